// Stand-in for the transport uploader: keeps the dependencies it is built with.
package com.google.android.gms.internal.firebase_auth_api;

import android.content.Context;
import java.util.concurrent.Executor;

public class y1_2 {
    public final Context a;
    public final k4.d_2 b;
    public final q4.f_2 d;
    public final p4.c_2 e;
    public final Executor f;
    public final q4.f_2 g;
    public final g7.u0_2 h;
    public final z9.c_2 i;
    public final q4.f_2 B;

    public y1_2(Context context, k4.d_2 registry, q4.f_2 eventStore, p4.c_2 scheduler, Executor executor, q4.f_2 guard, g7.u0_2 clock, z9.c_2 uptimeClock, q4.f_2 metricsStore) {
        this.a = context;
        this.b = registry;
        this.d = eventStore;
        this.e = scheduler;
        this.f = executor;
        this.g = guard;
        this.h = clock;
        this.i = uptimeClock;
        this.B = metricsStore;
    }
}
