// Stand-in for the futures library's resolver.
package futures;

public interface FutureResolver {
    Object handle(FutureCompleter completer);
}
