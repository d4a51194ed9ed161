// Stand-in for the sign-in library's argument errors.
package errors;

public class Errors {
    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
