// Stand-in for the sign-in library's multi-factor resolver.
package authimpl;

public class MfaResolver {
    public final String appName;
    public final MfaSession session;
    public final AuthUser user;

    public MfaResolver(String appName, MfaSession session, AuthUser user) {
        this.appName = appName;
        this.session = session;
        this.user = user;
    }
}
