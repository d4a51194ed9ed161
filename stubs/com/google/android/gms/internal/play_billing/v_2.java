// Stand-in for the billing library's logger: writes to android.util.Log.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public class v_2 {
    public static void i(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
