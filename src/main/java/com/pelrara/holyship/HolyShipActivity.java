/*
 * Bridges Android runtime permissions to Unity. The static methods act on the current Unity
 * activity to check one permission, ask whether to show a rationale, or request it, returning 1 or
 * 0 instead of booleans. When the system delivers the request outcome, the permission names and
 * grant codes are serialized to JSON with Gson and sent to the Unity object "AndroidListener"
 * through "OnRequestPermissionsResult".
 */
package com.pelrara.holyship;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.google.gson.Gson;
import com.unity3d.player.UnityPlayer;

public class HolyShipActivity extends UnityPlayerActivity
{
    public static int hasPermission(String permission)
    {
        // Yields 1 only when the check equals PERMISSION_GRANTED; any other result gives 0.
        return ContextCompat.checkSelfPermission(UnityPlayer.currentActivity, permission) == PackageManager.PERMISSION_GRANTED ? 1 : 0;
    }

    public static int shouldShowPermissionRationale(String permission)
    {
        return ActivityCompat.shouldShowRequestPermissionRationale(UnityPlayer.currentActivity, permission) ? 1 : 0;
    }

    public static void requestPermission(String permission)
    {
        // Every request uses code 0, and the JSON sent to Unity omits the code.
        ActivityCompat.requestPermissions(UnityPlayer.currentActivity, new String[]{permission}, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstance)
    {
        super.onCreate(savedInstance);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        Gson gson = new Gson();
        RequestPermissionsResult result = new RequestPermissionsResult(permissions, grantResults);
        String jsonResult = gson.toJson(result);

        UnityPlayer.UnitySendMessage("AndroidListener", "OnRequestPermissionsResult", jsonResult);
    }

    private class RequestPermissionsResult
    {
        public String[] permissions;
        public int[] grantResults;

        public RequestPermissionsResult(String[] permissions, int[] grantResults)
        {
            this.permissions = permissions;
            this.grantResults = grantResults;
        }
    }
}
