package com.weltaria.common.act.v2.itf;

import android.view.View;

/**
 * How a template asks the host activity for a content view and for the push to the game page.
 */
public interface NotifyStateListener {
    void onContentViewSet(int resId);

    void onContentViewSet(View view);

    void onStatePush();
}
