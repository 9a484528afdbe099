/*
 * Drives MainAct through Robolectric and checks how ActManager moves from the start page to the
 * game page. Each test starts from a launched activity, reads the content view's first child and
 * the GameAct log, and advances the main looper to fire StartAct's delayed push. The tests assume
 * a 1500 ms delay and count GameAct log lines: three hooks at launch and three more after the
 * push.
 */
package com.weltaria.common.act.v2.template;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.galnevel.ballmaster.tg.StartAct;
import com.unity3d.player.UnityPlayer;
import com.weltaria.common.act.v2.ActManager;
import com.weltaria.common.act.v2.MainAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MainActTest {

    private ActivityController<MainAct> controller;
    private MainAct act;

    private static ActManager manager() {
        return ActManager.getInstance();
    }

    @Before
    public void launch() {
        // Echoing to stdout only helps with reading; the assertions read ShadowLog's stored
        // entries.
        ShadowLog.stream = System.out;
        controller = Robolectric.buildActivity(MainAct.class).setup();
        act = controller.get();
    }

    private View content() {
        return ((ViewGroup) act.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static List<String> gameLog() {
        return ShadowLog.getLogsForTag("GameAct").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void launchShowsStartPageAndPreparesGame() {
        // The background colour tells the start layout apart from the Unity view, whose solid
        // colour is different.
        assertEquals(0xFF1565C0, ((ColorDrawable) content().getBackground()).getColor());
        assertTrue(manager().getCurrentTemplate() instanceof StartAct);
        assertSame(manager().getCurrentTemplate(), manager().getStartTemplate());
        assertFalse(manager().isGameActExist());
        assertEquals(Arrays.asList("preInit", "preOnCreateBeforeSuper", "preOnCreate"), gameLog());
        assertSame(act, UnityPlayer.currentActivity);
    }

    @Test
    public void pushSwitchesOnceToGamePage() {
        BaseTemplate start = manager().getCurrentTemplate();
        // At 1400 ms the clock is still short of the 1500 ms delay, so no push has happened yet;
        // the next 100 ms reaches it exactly.
        idle(1400);
        assertFalse(manager().isGameActExist());
        idle(100);
        assertTrue(manager().isGameActExist());
        assertSame(manager().getGameTemplate(), manager().getCurrentTemplate());
        View unity = content();
        assertTrue(unity instanceof UnityPlayer);
        // Indices 3 to 5 are the lines logged after the three launch hooks, in the order the
        // callbacks reached the game page.
        assertEquals(Arrays.asList("onStart", "onResume", "onWindowFocusChanged true"), gameLog().subList(3, 6));

        // A second push from the old start page must change nothing: the same page stays current,
        // the same view stays shown, and no log line is added.
        start.notifyState.onStatePush();
        assertSame(manager().getGameTemplate(), manager().getCurrentTemplate());
        assertSame(unity, content());
        assertEquals(6, gameLog().size());
    }

    @Test
    public void callbacksReachCurrentPageAndActivity() {
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertTrue(act.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        // Lifecycle calls made while the start page is current must not reach GameAct, so its log
        // stays at the three launch hooks.
        controller.pause().stop().restart().start().resume();
        assertEquals(3, gameLog().size());

        idle(1500);
        controller.pause().resume();
        // Index 6 is the first line after the six logged through the push, and GameAct logs
        // nothing on pause, so this line shows that resume reached the game page.
        assertEquals("onResume", gameLog().get(6));
        assertTrue(act.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertFalse(act.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        act.onBackPressed();
        assertTrue(act.isFinishing());
    }
}
