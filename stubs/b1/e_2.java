// Stand-in for the encoder's executor holder: only the members this project calls.
package b1;

import java.util.concurrent.Executor;

public final class e_2 {
    public final Executor a;

    public e_2(Executor a) {
        this.a = a;
    }
}
