// Stand-in for the sign-in library's multi-factor session.
package authimpl;

public class MfaSession {
    public final String pendingCredential;

    public MfaSession(String pendingCredential) {
        this.pendingCredential = pendingCredential;
    }
}
