package com.weltaria.common.act.v2.template;

import android.os.Bundle;

/**
 * The game page. Its hooks run while the start page is current: preInit once both pages are
 * loaded, the other two in the activity's onCreate, before and after the start page's onCreate.
 */
public abstract class GameTemplate extends BaseTemplate {

    public void preInit() {
    }

    public void preOnCreateBeforeSuper(Bundle savedInstanceState) {
    }

    public void preOnCreate(Bundle savedInstanceState) {
    }
}
