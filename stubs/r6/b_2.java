// Stand-in for the channel setup task: builds the channel from the holder and starts watching it.
package r6;

import android.content.Context;
import app.bridge.MultiPurposeHolder;
import java.util.concurrent.Callable;

public class b_2 implements Callable<q9.c_2> {
    public final MultiPurposeHolder a;
    public final int b;

    public b_2(MultiPurposeHolder holder, int kind) {
        this.a = holder;
        this.b = kind;
    }

    @Override
    public q9.c_2 call() {
        q9.c_2 channel = new q9.c_2((Context) a.context, (j7.e_2) a.tenantSlot, (r7.k_2) a.captchaSlot);
        ((s7.h_2) a.extra).a.post(() -> a.onConnectivityChanged(channel));
        return channel;
    }
}
