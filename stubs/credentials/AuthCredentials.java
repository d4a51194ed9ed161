// Stand-in for the document store's auth credentials.
package credentials;

import authimpl.TokenSource;

public class AuthCredentials {
    public final Object idTokenListener = new Object();
    public TokenSource authProvider;
    public Object user;

    public void updateUser() {
        user = authProvider.currentUser;
    }
}
