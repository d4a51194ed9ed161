// Stand-in for the document store's App Check credentials.
package credentials;

import tokens.TokenProvider;

public class AppCheckCredentials {
    public final AppCheckTokenListener tokenListener = new AppCheckTokenListener();
    public TokenProvider tokenProvider;
}
