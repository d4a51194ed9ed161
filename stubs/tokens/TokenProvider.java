// Stand-in for the App Check token provider interface.
package tokens;

public interface TokenProvider {
}
