// Stand-in for the document store's App Check listener.
package credentials;

import appcheck.TokenOutcome;
import tokens.TokenUpdateListener;

public class AppCheckTokenListener implements TokenUpdateListener {
    public TokenOutcome latest;

    public void onTokenChanged(TokenOutcome outcome) {
        latest = outcome;
    }
}
