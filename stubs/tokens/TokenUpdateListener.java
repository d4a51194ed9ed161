// Stand-in for the App Check token listener interface.
package tokens;

import appcheck.TokenOutcome;

public interface TokenUpdateListener {
    void onTokenChanged(TokenOutcome outcome);
}
