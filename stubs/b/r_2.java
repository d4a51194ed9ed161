// Stand-in for the share plugin's lazy initializer of the file-provider authority.
package b;

import android.content.Context;
import app.bridge.MultiPurposeHolder;
import java.util.function.Supplier;

public class r_2 implements Supplier<Object> {
    public final MultiPurposeHolder a;
    public final int b;

    public r_2(MultiPurposeHolder holder, int kind) {
        this.a = holder;
        this.b = kind;
    }

    @Override
    public Object get() {
        return ((Context) a.context).getPackageName() + ".flutter.share_provider";
    }
}
