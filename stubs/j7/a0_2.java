// Stand-in for a query listener: raises an event to its callback when the snapshot changes.
package j7;

public class a0_2 {
    public final g7.r_2 a;
    public o0_2 c;

    public a0_2(g7.r_2 callback) {
        a = callback;
    }

    public boolean b(o0_2 snapshot) {
        if (snapshot == c) {
            return false;
        }
        c = snapshot;
        a.a(snapshot, null);
        return true;
    }
}
