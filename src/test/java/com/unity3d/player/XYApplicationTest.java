/*
 * Checks XYApplication under Robolectric: the ad SDK calls logged at application start, the
 * release of the ad manager on termination, the reported API level, and that ShowExit reaches
 * Unity once the game page is current. Log lines are read back from ShadowLog by tag and compared
 * in order.
 */
package com.unity3d.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dbtsdk.ad.manager.DbtAdSdkManager;
import com.weltaria.common.act.v2.MainAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class XYApplicationTest {

    /**
     * Robolectric has already run this Application's onCreate before each test, which is why the
     * start-up log exists without any explicit call.
     */
    private final XYApplication app = (XYApplication) RuntimeEnvironment.getApplication();

    private static List<String> log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void startInitsAdSdkWithLogOff() {
        assertEquals(Arrays.asList("initSDK com.galnevel.ballmaster.tg YOUR_APP_ID", "setLogEnabled false"), log("DBTSDK"));
    }

    @Test
    public void endReleasesAdManager() {
        DbtAdSdkManager manager = DbtAdSdkManager.getInstance();
        app.onTerminate();
        // A different instance after onTerminate shows the old one was released, because
        // getInstance creates a new one only when none is held.
        assertNotSame(manager, DbtAdSdkManager.getInstance());
    }

    @Test
    public void apiVersionIsDevicesLevel() {
        assertEquals(35, app.GetApiVersion());
    }

    @Test
    public void showExitOnGamePageTellsUnity() {
        Robolectric.buildActivity(MainAct.class).setup();
        // 1500 ms matches StartAct's PUSH_DELAY, so the game page is current by the time ShowExit
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        app.ShowExit();
        assertEquals(Arrays.asList("UnitySendMessage GameController.ShowExitPanel()"), log("Unity"));
    }
}
