/*
 * Robolectric tests of HolyShipActivity, checking that the launch intent opens it and the engine
 * holds it, that its static permission helpers report 1 or 0, that requests use code 0, and that
 * permission results reach the game as JSON.
 */
package com.pelrara.holyship;

import static com.pelrara.holyship.HolyShipActivity.*;
import static org.junit.Assert.*;

import com.unity3d.player.UnityPlayer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HolyShipActivityTest
{
    /**
     * JUnit creates a new instance for each test, so each test gets a freshly set-up activity.
     */
    HolyShipActivity activity = Robolectric.setupActivity(HolyShipActivity.class);

    @Test
    public void launchesActivityThatEngineHolds()
    {
        var intent = activity.getPackageManager().getLaunchIntentForPackage("com.pelrara.holyship");
        assertEquals(HolyShipActivity.class.getName(), intent.getComponent().getClassName());
        // A second activity built from the launch intent must replace the first as the engine's
        // current activity.
        assertSame(Robolectric.buildActivity(HolyShipActivity.class, intent).setup().get(), UnityPlayer.currentActivity);
    }

    @Test
    public void checksPermissionAndRationale()
    {
        Shadows.shadowOf(activity.getApplication()).grantPermissions("a");
        assertEquals(1, hasPermission("a"));
        assertEquals(0, hasPermission("b"));
        Shadows.shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale("a", true);
        assertEquals(1, shouldShowPermissionRationale("a"));
        assertEquals(0, shouldShowPermissionRationale("b"));
    }

    @Test
    public void requestsPermission()
    {
        requestPermission("a");
        var request = Shadows.shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{"a"}, request.requestedPermissions);
        assertEquals(0, request.requestCode);
    }

    @Test
    public void sendsResultsToGame()
    {
        // Grant results 0 and -1 are Android's granted and denied codes; the empty call checks
        // that empty arrays still send a message.
        activity.onRequestPermissionsResult(0, new String[]{"a", "b"}, new int[]{0, -1});
        activity.onRequestPermissionsResult(0, new String[0], new int[0]);
        // Each UnitySendMessage call is logged under this tag as object.method followed by a space
        // and the message.
        var log = ShadowLog.getLogsForTag("Unity");
        String sent = "AndroidListener.OnRequestPermissionsResult {\"permissions\":[";
        assertEquals(sent + "\"a\",\"b\"],\"grantResults\":[0,-1]}" + sent + "],\"grantResults\":[]}", log.get(0).msg + log.get(1).msg);
    }
}
