// Stand-in for the default surface processor with its pending snapshots: only the members this project calls.
package r0;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class e_2 extends s0.d_2 {
    public final ArrayList<a_2> f = new ArrayList<>();

    public e_2(g_2 a, Executor e) {
        super(a, e);
    }
}
