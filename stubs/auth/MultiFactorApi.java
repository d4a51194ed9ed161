// Stand-in for the sign-in plugin's multi-factor host API.
package auth;

public interface MultiFactorApi {
}
