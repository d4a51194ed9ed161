// Stand-in for the futures library's completer.
package futures;

import java.util.concurrent.CompletableFuture;

public class FutureCompleter extends CompletableFuture<Object> {
}
