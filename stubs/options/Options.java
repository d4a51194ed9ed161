// Stand-in for the executor camera session callbacks run on.
package options;

import java.util.concurrent.Executor;

public interface Options extends Executor {
}
