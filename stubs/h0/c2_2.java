// Stand-in for the camera library's quirk set: the quirk objects present on a camera.
package h0;

import java.util.List;

public class c2_2 {
    public final List<Object> a;

    public c2_2(List<Object> quirks) {
        a = quirks;
    }

    public boolean a(Class<?> type) {
        for (Object quirk : a) {
            if (type.isInstance(quirk)) {
                return true;
            }
        }
        return false;
    }
}
