// Stand-in for the location client: keeps its listener registrations: only the members this project calls.
package p9;

import java.util.HashMap;

public class n0_2 {
    public final HashMap<Object, d_2> a = new HashMap<>();

    public Object u(com.google.android.gms.common.api.internal.ListenerHolder listener, d_2 request) {
        a.put(listener, request);
        return listener;
    }
}
