// Stand-in for the document store's index backfiller.
package com.google.firebase.storage;

public class h0_2 {
    public final int b;
    public final Object e;
    public final Object f;

    public h0_2(int b, Object e, Object f) {
        this.b = b;
        this.e = e;
        this.f = f;
    }
}
