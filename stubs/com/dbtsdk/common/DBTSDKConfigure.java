/*
 * Stand-in for the ad SDK's entry, which is not rebuilt here: it logs what it is given and, having
 * no exit page of its own, hands the exit to the game through the delegate.
 */
package com.dbtsdk.common;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.dbtsdk.common.pay.ExitDelegate;

public class DBTSDKConfigure {

    private static final String TAG = "DBTSDK";

    public static void initSDK(Context context, String appId) {
        Log.i(TAG, "initSDK " + context.getPackageName() + " " + appId);
    }

    public static void setLogEnabled(boolean enabled) {
        Log.i(TAG, "setLogEnabled " + enabled);
    }

    public static void exit(Activity activity, ExitDelegate delegate) {
        Log.i(TAG, "exit " + activity);
        delegate.showExit();
    }
}
