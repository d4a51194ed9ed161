// Stand-in for the runtime's null checks.
package util;

public class NullChecks {
    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
