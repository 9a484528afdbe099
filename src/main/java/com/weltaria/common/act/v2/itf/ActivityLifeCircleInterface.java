/*
 * Declares the callback set a page receives, where each method mirrors an Activity method plus a
 * listener that runs the host's super call. Void callbacks take NotifyCallListener<Object>, whose
 * result is ignored. The boolean callbacks and getResources take a typed listener, so a page can
 * return either the host's own answer or one of its own. BaseTemplate implements each method by
 * invoking the listener, and MainAct passes its callbacks to ActManager with the same parameters.
 */
package com.weltaria.common.act.v2.itf;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * The activity callbacks that a page receives; callListener runs the host activity's own handling.
 */
public interface ActivityLifeCircleInterface {
    /**
     * A page that overrides this without invoking the listener leaves Activity.onCreate unrun,
     * which Android rejects.
     */
    void onCreate(Bundle savedInstanceState, NotifyCallListener<Object> callListener);
    void onRestoreInstanceState(Bundle savedInstanceState, NotifyCallListener<Object> callListener);
    void onStart(NotifyCallListener<Object> callListener);
    void onResume(NotifyCallListener<Object> callListener);
    void onPause(NotifyCallListener<Object> callListener);
    void onStop(NotifyCallListener<Object> callListener);
    void onDestroy(NotifyCallListener<Object> callListener);
    /**
     * The listener yields the activity's own Resources, which a page may return as they are or
     * replace.
     */
    Resources getResources(NotifyCallListener<Resources> callListener);
    /**
     * In MainAct this boolean becomes the activity's return value, so true marks the event as
     * consumed.
     */
    boolean dispatchKeyEvent(KeyEvent event, NotifyCallListener<Boolean> callListener);
    boolean onKeyDown(int keyCode, KeyEvent event, NotifyCallListener<Boolean> callListener);
    boolean onKeyUp(int keyCode, KeyEvent event, NotifyCallListener<Boolean> callListener);
    boolean dispatchTouchEvent(MotionEvent ev, NotifyCallListener<Boolean> callListener);
    void onWindowFocusChanged(boolean hasFocus, NotifyCallListener<Object> callListener);
    void onConfigurationChanged(Configuration newConfig, NotifyCallListener<Object> callListener);
    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, NotifyCallListener<Object> callListener);
    void onActivityResult(int requestCode, int resultCode, Intent data, NotifyCallListener<Object> callListener);
    void onRestart(NotifyCallListener<Object> callListener);
    void onNewIntent(Intent intent, NotifyCallListener<Object> callListener);
    void onSaveInstanceState(Bundle outState, NotifyCallListener<Object> callListener);
    void onBackPressed(NotifyCallListener<Object> callListener);
    void onTrimMemory(int level, NotifyCallListener<Object> callListener);
    void onLowMemory(NotifyCallListener<Object> callListener);
    boolean onGenericMotionEvent(MotionEvent event, NotifyCallListener<Boolean> callListener);
    boolean onTouchEvent(MotionEvent event, NotifyCallListener<Boolean> callListener);
}
