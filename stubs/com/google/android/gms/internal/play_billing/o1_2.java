// Stand-in for the billing library's static hook: nothing to do outside the billing service.
package com.google.android.gms.internal.play_billing;

public class o1_2 {
    public static void e() {
    }
}
