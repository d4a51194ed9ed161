// Stand-in for the write-status counter that the flow control reuses: b counts the frames written.
package com.google.android.gms.internal.firebase_auth_api;

public class i0_2 {
    public int b;

    public i0_2(int kind, byte marker) {
    }
}
