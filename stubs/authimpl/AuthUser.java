// Stand-in for the sign-in library's user.
package authimpl;

public class AuthUser {
}
