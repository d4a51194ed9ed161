// Stand-in for the set of response header names that may be logged.
package remote;

import java.util.Set;

public class HeaderNames {
    public static final Set<String> ALLOWED = Set.of("date", "x-google-backends", "x-google-service");
}
