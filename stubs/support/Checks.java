// Stand-in for the document store's hard assertions.
package support;

public class Checks {
    public static void require(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
