/*
 * Activity that, on creation, sets itself as UnityPlayer.currentActivity, the activity the engine
 * holds.
 */
package com.pelrara.holyship;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

public class UnityPlayerActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstance)
    {
        super.onCreate(savedInstance);
        UnityPlayer.currentActivity = this;
    }
}
