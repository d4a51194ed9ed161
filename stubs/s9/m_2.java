// Stand-in for the HTTP/2 connection: only the list of its active streams.
package s9;

import java.util.ArrayList;

public class m_2 {
    public final ArrayList<v_2> a = new ArrayList<>();

    public v_2[] j() {
        return a.toArray(new v_2[0]);
    }
}
