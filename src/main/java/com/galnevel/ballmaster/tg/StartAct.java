/*
 * The start page: it shows its layout and, a short time later, asks for the push to the game page.
 */
package com.galnevel.ballmaster.tg;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.weltaria.common.act.v2.ActManager;
import com.weltaria.common.act.v2.itf.NotifyCallListener;
import com.weltaria.common.act.v2.itf.StartPublicInterface;
import com.weltaria.common.act.v2.template.StartTemplate;

public class StartAct extends StartTemplate implements StartPublicInterface {

    /** How long the start page shows before the push, in ms. */
    private static final long PUSH_DELAY = 1500;

    public StartAct() {
        ActManager.getInstance().registerStartAct(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState, NotifyCallListener<Object> callListener) {
        super.onCreate(savedInstanceState, callListener);
        notifyState.onContentViewSet(R.layout.start_page);
        new Handler(Looper.getMainLooper()).postDelayed(notifyState::onStatePush, PUSH_DELAY);
    }
}
