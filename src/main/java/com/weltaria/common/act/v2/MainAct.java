/*
 * The launcher activity: it registers with ActManager, then hands it every callback with its super.
 */
package com.weltaria.common.act.v2;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.weltaria.common.act.v2.itf.NotifyCallListener;

/**
 * Each override passes ActManager a listener that wraps the matching superclass method, so the
 * current page decides when the platform's own handling runs.
 */
public class MainAct extends Activity {

    /**
     * The singleton is looked up on each call rather than cached, and every callback goes to that
     * same instance.
     */
    private static ActManager manager() {
        return ActManager.getInstance();
    }

    /**
     * This adapts a void super call to NotifyCallListener<Object> by running it and returning
     * null, which the void callbacks never read; the boolean callbacks pass their lambdas straight
     * through, so super's result comes back as the return value.
     */
    private static NotifyCallListener<Object> call(Runnable superCall) {
        return () -> {
            superCall.run();
            return null;
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ActManager receives this activity before onCreate is forwarded, so the activity is
        // already registered when the pages' onCreate hooks run.
        ActManager.registerContext(this);
        // Activity.onCreate runs only when the page invokes the listener, which BaseTemplate and
        // both shown pages do first.
        manager().onCreate(savedInstanceState, call(() -> super.onCreate(savedInstanceState)));
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        manager().onRestoreInstanceState(savedInstanceState, call(() -> super.onRestoreInstanceState(savedInstanceState)));
    }

    @Override
    protected void onStart() {
        manager().onStart(call(super::onStart));
    }

    @Override
    protected void onResume() {
        manager().onResume(call(super::onResume));
    }

    @Override
    protected void onPause() {
        manager().onPause(call(super::onPause));
    }

    @Override
    protected void onStop() {
        manager().onStop(call(super::onStop));
    }

    @Override
    protected void onDestroy() {
        manager().onDestroy(call(super::onDestroy));
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The page's answer becomes the activity's answer; with BaseTemplate's default, that is
        // exactly what Activity returns.
        return manager().dispatchKeyEvent(event, () -> super.dispatchKeyEvent(event));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // MainActTest expects true for KEYCODE_BACK on both pages and false for KEYCODE_A once the
        // game page is current.
        return manager().onKeyDown(keyCode, event, () -> super.onKeyDown(keyCode, event));
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return manager().onKeyUp(keyCode, event, () -> super.onKeyUp(keyCode, event));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return manager().dispatchTouchEvent(ev, () -> super.dispatchTouchEvent(ev));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // GameAct logs the focus value here before passing on, which is how the tests see the
        // focus reach the game page.
        manager().onWindowFocusChanged(hasFocus, call(() -> super.onWindowFocusChanged(hasFocus)));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        manager().onConfigurationChanged(newConfig, call(() -> super.onConfigurationChanged(newConfig)));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        manager().onRequestPermissionsResult(requestCode, permissions, grantResults,
                call(() -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        manager().onActivityResult(requestCode, resultCode, data, call(() -> super.onActivityResult(requestCode, resultCode, data)));
    }

    @Override
    protected void onRestart() {
        manager().onRestart(call(super::onRestart));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        manager().onNewIntent(intent, call(() -> super.onNewIntent(intent)));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        manager().onSaveInstanceState(outState, call(() -> super.onSaveInstanceState(outState)));
    }

    @Override
    public void onBackPressed() {
        // MainActTest expects the activity to be finishing after this runs on the game page.
        manager().onBackPressed(call(super::onBackPressed));
    }

    @Override
    public void onTrimMemory(int level) {
        manager().onTrimMemory(level, call(() -> super.onTrimMemory(level)));
    }

    @Override
    public void onLowMemory() {
        manager().onLowMemory(call(super::onLowMemory));
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        return manager().onGenericMotionEvent(event, () -> super.onGenericMotionEvent(event));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return manager().onTouchEvent(event, () -> super.onTouchEvent(event));
    }
}
