/*
 * Gives a page default handling for every callback of ActivityLifeCircleInterface: each method
 * only invokes the listener, so the host's super call runs and, for the boolean and Resources
 * methods, its result is returned unchanged. Subclasses override just the callbacks they need and
 * call super to keep that handling, as GameAct does for onStart, onResume and
 * onWindowFocusChanged. The notifyState field is the page's only link back to the host, and both
 * shown pages use it in onCreate to choose the content view.
 */
package com.weltaria.common.act.v2.template;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.weltaria.common.act.v2.itf.ActivityLifeCircleInterface;
import com.weltaria.common.act.v2.itf.NotifyCallListener;
import com.weltaria.common.act.v2.itf.NotifyStateListener;

/**
 * A page of the host activity. Each callback by default runs the activity's own handling, which
 * Android needs for onCreate, onStart, onResume and the like.
 */
public abstract class BaseTemplate implements ActivityLifeCircleInterface {

    /** Through it the page asks for a content view and for the push to the game page. */
    protected NotifyStateListener notifyState;

    /**
     * Must be set before the page's onCreate, since StartAct and GameAct dereference notifyState
     * there and would throw NullPointerException if it were unset.
     */
    public void setNotifyState(NotifyStateListener notifyState) {
        this.notifyState = notifyState;
    }

    @Override
    public void onCreate(Bundle savedInstanceState, NotifyCallListener<Object> callListener) {
        // StartAct and GameAct call this first and only afterwards ask notifyState for a content
        // view.
        callListener.onCall();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState, NotifyCallListener<Object> callListener) {
        callListener.onCall();
    }

    @Override
    public void onStart(NotifyCallListener<Object> callListener) {
        callListener.onCall();
    }

    @Override
    public void onResume(NotifyCallListener<Object> callListener) {
        callListener.onCall();
    }

    @Override
    public void onPause(NotifyCallListener<Object> callListener) {
        callListener.onCall();
    }

    @Override
    public void onStop(NotifyCallListener<Object> callListener) {
        callListener.onCall();
    }

    @Override
    public void onDestroy(NotifyCallListener<Object> callListener) {
        callListener.onCall();
    }

    @Override
    public Resources getResources(NotifyCallListener<Resources> callListener) {
        // Returns the activity's own Resources untouched; an override can return different ones
        // without invoking the listener.
        return callListener.onCall();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event, NotifyCallListener<Boolean> callListener) {
        // By default a key event counts as consumed exactly when the activity itself consumes it.
        return callListener.onCall();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event, NotifyCallListener<Boolean> callListener) {
        return callListener.onCall();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event, NotifyCallListener<Boolean> callListener) {
        return callListener.onCall();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev, NotifyCallListener<Boolean> callListener) {
        return callListener.onCall();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus, NotifyCallListener<Object> callListener) {
        // GameAct overrides this to log the focus value before it calls here.
        callListener.onCall();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig, NotifyCallListener<Object> callListener) {
        callListener.onCall();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, NotifyCallListener<Object> callListener) {
        callListener.onCall();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data, NotifyCallListener<Object> callListener) {
        callListener.onCall();
    }

    @Override
    public void onRestart(NotifyCallListener<Object> callListener) {
        callListener.onCall();
    }

    @Override
    public void onNewIntent(Intent intent, NotifyCallListener<Object> callListener) {
        callListener.onCall();
    }

    @Override
    public void onSaveInstanceState(Bundle outState, NotifyCallListener<Object> callListener) {
        callListener.onCall();
    }

    @Override
    public void onBackPressed(NotifyCallListener<Object> callListener) {
        // The activity's own back handling runs here, and MainActTest expects the activity to be
        // finishing afterwards.
        callListener.onCall();
    }

    @Override
    public void onTrimMemory(int level, NotifyCallListener<Object> callListener) {
        callListener.onCall();
    }

    @Override
    public void onLowMemory(NotifyCallListener<Object> callListener) {
        callListener.onCall();
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event, NotifyCallListener<Boolean> callListener) {
        return callListener.onCall();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event, NotifyCallListener<Boolean> callListener) {
        // The Boolean is unboxed on return, so a listener that returned null would throw
        // NullPointerException; MainAct's listeners return super's boxed boolean.
        return callListener.onCall();
    }
}
