/*
 * Stand-in for the ad SDK's manager, which is not rebuilt here: one instance until it is released.
 */
package com.dbtsdk.ad.manager;

public class DbtAdSdkManager {

    private static DbtAdSdkManager instance;

    public static DbtAdSdkManager getInstance() {
        if (instance == null) {
            instance = new DbtAdSdkManager();
        }
        return instance;
    }

    public void onDestory() {
        instance = null;
    }
}
