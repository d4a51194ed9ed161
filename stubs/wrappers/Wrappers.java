// Stand-in for the plugins' helpers.
package wrappers;

import auth.WrappedError;
import java.util.Collections;
import java.util.List;

public class Wrappers {
    public static WrappedError wrapError(Exception error) {
        return new WrappedError(error);
    }

    public static List listOf(Object value) {
        return Collections.singletonList(value);
    }
}
