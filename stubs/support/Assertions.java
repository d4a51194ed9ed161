// Stand-in for the document store's internal assertions.
package support;

public class Assertions {
    public static void fail(String message) {
        throw new AssertionError("INTERNAL ASSERTION FAILED: " + message);
    }
}
