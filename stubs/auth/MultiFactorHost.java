// Stand-in for the sign-in plugin's multi-factor registries, keyed by the ids the Dart side holds.
package auth;

import java.util.HashMap;

public class MultiFactorHost implements MultiFactorApi {
    public static final HashMap resolvers = new HashMap<>();
    public static final HashMap assertions = new HashMap<>();
}
