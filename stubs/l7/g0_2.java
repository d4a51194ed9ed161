// Stand-in for the target remover: drops a target row and its documents unless it is active: only the members this project calls.
package l7;

import android.database.Cursor;
import android.util.SparseArray;
import java.util.function.Consumer;

public final class g0_2 implements Consumer {
    public final q0_2 a;
    public final SparseArray b;
    public final int[] c;

    public g0_2(q0_2 a, SparseArray b, int[] c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public void accept(Object row) {
        int targetId = ((Cursor) row).getInt(0);
        if (b.get(targetId) == null) {
            a.a.u("DELETE FROM target_documents WHERE target_id = ?", targetId);
            a.a.u("DELETE FROM targets WHERE target_id = ?", targetId);
            c[0]++;
        }
    }
}
