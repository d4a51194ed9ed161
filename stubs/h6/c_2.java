// Stand-in for the listenable future: only the members this project calls.
package h6;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class c_2 extends CompletableFuture {
    public void i(Runnable listener, Executor executor) {
        whenComplete((value, error) -> executor.execute(listener));
    }
}
