// Stand-in for the App Check token result handed to token listeners.
package appcheck;

public class TokenOutcome {
    public final String token;
    public final Exception error;

    public TokenOutcome(String token, Exception error) {
        this.token = token;
        this.error = error;
    }
}
