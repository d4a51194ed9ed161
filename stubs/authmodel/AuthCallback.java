// Stand-in for the sign-in library's callback that completes sign-in on its FirebaseAuth.
package authmodel;

import com.google.firebase.auth.FirebaseAuth;

public class AuthCallback {
    public final FirebaseAuth auth;

    public AuthCallback(FirebaseAuth auth) {
        this.auth = auth;
    }
}
