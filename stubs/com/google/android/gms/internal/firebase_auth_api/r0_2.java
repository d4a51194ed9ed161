// Stand-in for the sign-in library's static hook run before a phone sign-in request; counts its calls.
package com.google.android.gms.internal.firebase_auth_api;

public class r0_2 {
    public static int calls;

    public static synchronized void a() {
        calls++;
    }
}
