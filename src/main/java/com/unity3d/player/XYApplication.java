/*
 * Application class that initialises the DBT SDK before the base onCreate, releases the ad manager
 * on terminate, and exposes methods for Unity to call: the API level and an exit dialog.
 */
package com.unity3d.player;

import android.app.Application;
import android.os.Build;

import com.dbtsdk.ad.manager.DbtAdSdkManager;
import com.dbtsdk.common.DBTSDKConfigure;
import com.dbtsdk.common.pay.ExitDelegate;

public class XYApplication extends Application {
    public XYApplication() {
        super();
    }

    @Override
    public void onCreate() {
        // 初始化SDK，传入控制台获取的appId
        DBTSDKConfigure.initSDK(this,"YOUR_APP_ID");

        // 关闭调试日志
        DBTSDKConfigure.setLogEnabled(false);
        super.onCreate();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        DbtAdSdkManager.getInstance().onDestory();
    }

    /**
     * Gives the device's API level, e.g. 30 on Android 11.
     */
    public int GetApiVersion() {
        return Build.VERSION.SDK_INT;
    }

    public void ShowExit() {
        // 显示退出界面
        DBTSDKConfigure.exit(UnityPlayer.currentActivity, new ExitDelegate() {
            @Override
            public void showExit() {
             // 发送信息通知unity显示退出
                UnityPlayer.UnitySendMessage("GameController", "ShowExitPanel", "");
            }
        });
    }
}
