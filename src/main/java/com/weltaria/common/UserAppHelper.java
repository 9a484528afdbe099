/*
 * Finds the running Application through ActivityThread by reflection, so no Context has to be
 * passed in.
 */
package com.weltaria.common;

import android.app.Application;

public class UserAppHelper {

    /** The running Application, as ActivityThread holds it. */
    public static Application curApp() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            // Any reflection failure comes back as an unchecked exception, with its cause kept.
            throw new IllegalStateException(e);
        }
    }
}
