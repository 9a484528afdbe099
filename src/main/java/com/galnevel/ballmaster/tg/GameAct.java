/*
 * The game page: its hooks make the Unity view, which its onCreate shows. Each step is logged.
 */
package com.galnevel.ballmaster.tg;

import android.os.Bundle;
import android.util.Log;

import com.unity3d.player.UnityPlayer;
import com.weltaria.common.act.v2.ActManager;
import com.weltaria.common.act.v2.itf.GamePublicInterface;
import com.weltaria.common.act.v2.itf.NotifyCallListener;
import com.weltaria.common.act.v2.template.GameTemplate;

/**
 * GameAct both extends GameTemplate and implements the memberless GamePublicInterface.
 */
public class GameAct extends GameTemplate implements GamePublicInterface {

    private static final String TAG = "GameAct";

    /**
     * This field stays null until preOnCreate has run, so onCreate depends on the hooks running in
     * that order first.
     */
    private UnityPlayer mUnityPlayer;

    public GameAct() {
        // The page hands itself to ActManager as it is constructed, before any hook or callback
        // reaches it.
        ActManager.getInstance().registerGameAct(this);
    }

    @Override
    public void preInit() {
        Log.i(TAG, "preInit");
    }

    @Override
    public void preOnCreateBeforeSuper(Bundle savedInstanceState) {
        Log.i(TAG, "preOnCreateBeforeSuper");
    }

    @Override
    public void preOnCreate(Bundle savedInstanceState) {
        Log.i(TAG, "preOnCreate");
        // The view is built on the activity that ActManager holds, and MainActTest expects
        // UnityPlayer.currentActivity to be MainAct after launch.
        mUnityPlayer = new UnityPlayer(ActManager.getInstance().getAct());
    }

    @Override
    public void onCreate(Bundle savedInstanceState, NotifyCallListener<Object> callListener) {
        // This runs the activity's own onCreate through the listener before the content view is
        // replaced.
        super.onCreate(savedInstanceState, callListener);
        // After the push, the tests find this UnityPlayer as the only child of
        // android.R.id.content.
        notifyState.onContentViewSet(mUnityPlayer);
    }

    @Override
    public void onStart(NotifyCallListener<Object> callListener) {
        Log.i(TAG, "onStart");
        // Each logged step then goes on to BaseTemplate, which runs the activity's handling;
        // MainActTest checks these log lines in order.
        super.onStart(callListener);
    }

    @Override
    public void onResume(NotifyCallListener<Object> callListener) {
        Log.i(TAG, "onResume");
        super.onResume(callListener);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus, NotifyCallListener<Object> callListener) {
        Log.i(TAG, "onWindowFocusChanged " + hasFocus);
        super.onWindowFocusChanged(hasFocus, callListener);
    }
}
