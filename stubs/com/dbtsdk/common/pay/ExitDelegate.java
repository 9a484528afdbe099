/*
 * Stand-in for the ad SDK's exit callback, which is not rebuilt here.
 */
package com.dbtsdk.common.pay;

public interface ExitDelegate {
    void showExit();
}
