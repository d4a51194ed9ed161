// Stand-in for the share plugin's lazy initializer of the pending-intent mutability flag.
package c9;

import android.app.PendingIntent;
import android.os.Build;
import java.util.function.Supplier;

public class v_2 implements Supplier<Object> {
    public final int a;

    public v_2(int kind) {
        this.a = kind;
    }

    @Override
    public Object get() {
        return Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE : 0;
    }
}
