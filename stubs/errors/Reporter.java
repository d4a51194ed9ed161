// Stand-in for the runtime's error reporter.
package errors;

public class Reporter {
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
