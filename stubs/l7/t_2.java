// Stand-in for the mutation queue: its batches and last stream token: only the members this project calls.
package l7;

import java.util.ArrayList;
import java.util.HashSet;

public class t_2 {
    public final ArrayList<n7.i_2> b = new ArrayList<>();
    public Object c;

    public void f(n7.i_2 batch, com.google.protobuf.ByteString token) {
        c = token;
    }

    public void h(n7.i_2 batch) {
        b.remove(batch);
    }

    public void a() {
        m.b_2.q("A batch is queued twice", new HashSet<>(b).size() == b.size());
    }
}
