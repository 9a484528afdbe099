/*
 * Routes every Android activity lifecycle and input callback to whichever of two page templates is
 * current, so one activity can first act as the start page and then as the game page. init loads
 * both templates by reflection from the app's package name and wires their notify listeners. The
 * start template's onStatePush switches the current template once to the game template, which then
 * replays create, start, resume and focus. registerContext must run first, because it sets the
 * activity and the templates that every forwarding method reads.
 */
package com.weltaria.common.act.v2;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.weltaria.common.UserAppHelper;
import com.weltaria.common.act.v2.itf.ActivityLifeCircleInterface;
import com.weltaria.common.act.v2.itf.GamePublicInterface;
import com.weltaria.common.act.v2.itf.NotifyCallListener;
import com.weltaria.common.act.v2.itf.NotifyStateListener;
import com.weltaria.common.act.v2.itf.StartPublicInterface;
import com.weltaria.common.act.v2.template.BaseTemplate;
import com.weltaria.common.act.v2.template.GameTemplate;
import com.weltaria.common.act.v2.template.StartTemplate;

import java.lang.ref.WeakReference;

public class ActManager implements ActivityLifeCircleInterface {

    /**
     * 是否已经合并模式
     */
    private static final boolean MERGE_MODE = false;

    /**
     * Kept from onCreate so that pushToGameTemplate can later give the game template the same
     * saved state the activity was created with.
     */
    private Bundle mSavedInstanceState;

    /**
     * Set only by registerContext; an instance made by getInstance alone keeps this null.
     */
    private Activity mAct;

    private GamePublicInterface gameAct;

    /**
     * Held weakly so that registering the start interface does not keep it alive; getStartTemplate
     * returns null once it is collected.
     */
    private WeakReference<StartPublicInterface> startAct;

    /**
     * Receives every forwarded callback; it starts as the start template and changes once, to the
     * game template.
     */
    private BaseTemplate currentTemplate;

    private StartTemplate startTemplate;
    private GameTemplate gameTemplate;

    /**
     * Replaced with a fresh instance on every registerContext call.
     */
    private static ActManager instance;

    private ActManager() {}

    public Activity getAct() {
        return mAct;
    }

    /**
     * Becomes true only after pushToGameTemplate has switched the current template.
     */
    public boolean isGameActExist() {
        return getCurrentTemplate() == gameTemplate;
    }

    /**
     * Class names come from the running app's package, e.g. package a.b loads a.b.StartAct and
     * a.b.GameAct. A loaded class of the wrong template type makes the casts below throw
     * ClassCastException.
     */
    public void init() {
        String packName = UserAppHelper.curApp().getPackageName();
        BaseTemplate start = registerTemplateForClassName(packName + ".StartAct");
        BaseTemplate game = registerTemplateForClassName(packName + ".GameAct");
        startTemplate = (StartTemplate) start;
        gameTemplate = (GameTemplate) game;
        // A missing or non-instantiable class gives null from registerTemplateForClassName, and
        // startup then fails here.
        if (startTemplate == null || gameTemplate == null) {
            throw new RuntimeException("Act 页面模板加载异常，请联系平台开发");
        }
        // Content-view requests from a template go to the host activity; onStatePush from the
        // start page is the only trigger for the switch to the game template.
        startTemplate.setNotifyState(new NotifyStateListener() {
            @Override
            public void onContentViewSet(int resId) {
                getContext().setContentView(resId);
            }

            @Override
            public void onContentViewSet(View view) {
                getContext().setContentView(view);
            }

            @Override
            public void onStatePush() {
                pushToGameTemplate();
            }
        });

        // The game template is the final state, so its push request has nothing to switch to and
        // does nothing.
        gameTemplate.setNotifyState(new NotifyStateListener() {
            @Override
            public void onContentViewSet(int resId) {
                getContext().setContentView(resId);
            }

            @Override
            public void onContentViewSet(View view) {
                getContext().setContentView(view);
            }

            @Override
            public void onStatePush() {

            }
        });

        // The start template is made current before preInit, so the game template is prepared
        // while the start page still receives callbacks.
        currentTemplate = start;
        gameTemplate.preInit();
    }

    private void pushToGameTemplate() {
        // After the first switch the current template is no longer the start template, so repeated
        // pushes return here and do nothing.
        if (MERGE_MODE || getCurrentTemplate() != startTemplate) {
            return;
        }
        //从启动页面跳转到游戏页面
        currentTemplate.onPause(new NotifyCallListener<Object>() {
            @Override
            public Object onCall() {
                return null;
            }
        });

        currentTemplate = gameTemplate;
        // From here on, the startTemplate checks in onCreate compare against null and never match
        // the game template.
        startTemplate = null;

        //Game On Create
        currentTemplate.onCreate(mSavedInstanceState, new NotifyCallListener<Object>() {
            @Override
            public Object onCall() {
                return null;
            }
        });

        currentTemplate.onStart(new NotifyCallListener<Object>() {
            @Override
            public Object onCall() {
                return null;
            }
        });

        currentTemplate.onResume(new NotifyCallListener<Object>() {
            @Override
            public Object onCall() {
                return null;
            }
        });

        currentTemplate.onWindowFocusChanged(true, new NotifyCallListener<Object>() {
            @Override
            public Object onCall() {
                return null;
            }
        });

    }

    public BaseTemplate getCurrentTemplate() {
        return currentTemplate;
    }

    /**
     * Needs an accessible no-argument constructor. Any load, access, instantiation or cast failure
     * is printed and turned into null.
     */
    BaseTemplate registerTemplateForClassName(String className) {
        try {
            Class clazz = Class.forName(className);
            return (BaseTemplate) clazz.newInstance();
        } catch (ClassNotFoundException | IllegalAccessException | InstantiationException | ClassCastException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Each call builds a new singleton bound to the given activity and loads its templates at
     * once.
     */
    static void registerContext(Activity act) {
        instance = new ActManager();
        instance.mAct = act;
        instance.init();
    }


    /**
     * Creates a bare instance when none exists; the forwarding methods rely on registerContext
     * having set currentTemplate first.
     */
    public static ActManager getInstance() {
        if (instance == null) {
            instance = new ActManager();
        }
        return instance;
    }

    private Activity getContext() {
        return mAct;
    }

    @Override
    public void onCreate(Bundle savedInstanceState, NotifyCallListener<Object> callListener) {
        mSavedInstanceState = savedInstanceState;
        if (gameTemplate != null && getCurrentTemplate() == startTemplate) {
            gameTemplate.preOnCreateBeforeSuper(savedInstanceState);
        }
        getCurrentTemplate().onCreate(savedInstanceState, callListener);
        if (gameTemplate != null && getCurrentTemplate() == startTemplate) {
            gameTemplate.preOnCreate(savedInstanceState);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState, NotifyCallListener<Object> callListener) {
        getCurrentTemplate().onRestoreInstanceState(savedInstanceState, callListener);
    }

    @Override
    public void onStart(NotifyCallListener<Object> callListener) {
        getCurrentTemplate().onStart(callListener);
    }

    @Override
    public void onResume(NotifyCallListener<Object> callListener) {
        getCurrentTemplate().onResume(callListener);
    }

    @Override
    public void onPause(NotifyCallListener<Object> callListener) {
        getCurrentTemplate().onPause(callListener);
    }

    @Override
    public void onStop(NotifyCallListener<Object> callListener) {
        getCurrentTemplate().onStop(callListener);
    }

    @Override
    public void onDestroy(NotifyCallListener<Object> callListener) {
        getCurrentTemplate().onDestroy(callListener);
    }

    @Override
    public Resources getResources(NotifyCallListener<Resources> callListener) {
        return null;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event, NotifyCallListener<Boolean> callListener) {
        return getCurrentTemplate().dispatchKeyEvent(event, callListener);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event, NotifyCallListener<Boolean> callListener) {
        return getCurrentTemplate().onKeyDown(keyCode, event, callListener);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event, NotifyCallListener<Boolean> callListener) {
        return getCurrentTemplate().onKeyUp(keyCode, event, callListener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev, NotifyCallListener<Boolean> callListener) {
        return getCurrentTemplate().dispatchTouchEvent(ev, callListener);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus, NotifyCallListener<Object> callListener) {
        getCurrentTemplate().onWindowFocusChanged(hasFocus, callListener);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig, NotifyCallListener<Object> callListener) {
        getCurrentTemplate().onConfigurationChanged(newConfig, callListener);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, NotifyCallListener<Object> callListener) {
        getCurrentTemplate().onRequestPermissionsResult(requestCode, permissions, grantResults, callListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data, NotifyCallListener<Object> callListener) {
        getCurrentTemplate().onActivityResult(requestCode, resultCode, data, callListener);
    }

    @Override
    public void onRestart(NotifyCallListener<Object> callListener) {
        getCurrentTemplate().onRestart(callListener);
    }

    @Override
    public void onNewIntent(Intent intent, NotifyCallListener<Object> callListener) {
        getCurrentTemplate().onNewIntent(intent, callListener);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, NotifyCallListener<Object> callListener) {
        getCurrentTemplate().onSaveInstanceState(outState, callListener);
    }

    @Override
    public void onBackPressed(NotifyCallListener<Object> callListener) {
        getCurrentTemplate().onBackPressed(callListener);
    }

    @Override
    public void onTrimMemory(int level, NotifyCallListener<Object> callListener) {
        getCurrentTemplate().onTrimMemory(level, callListener);
    }

    @Override
    public void onLowMemory(NotifyCallListener<Object> callListener) {
        getCurrentTemplate().onLowMemory(callListener);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event, NotifyCallListener<Boolean> callListener) {
        return getCurrentTemplate().onGenericMotionEvent(event, callListener);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event, NotifyCallListener<Boolean> callListener) {
        return getCurrentTemplate().onTouchEvent(event, callListener);
    }

    /**
     * Returns the interface registered through registerStartAct, not the startTemplate field.
     */
    public StartPublicInterface getStartTemplate() {
        if (startAct == null) {
            return null;
        }
        return startAct.get();
    }

    public GamePublicInterface getGameTemplate() {
        return gameAct;
    }

    public void registerStartAct(StartPublicInterface start) {
        startAct = new WeakReference<>(start);
    }

    /**
     * Unlike registerStartAct, this holds a strong reference until it is replaced.
     */
    public void registerGameAct(GamePublicInterface game) {
        gameAct = game;
    }
}
