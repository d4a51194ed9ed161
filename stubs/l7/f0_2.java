// Stand-in for the orphan remover: drops a document's sentinel row and notes its key: only the members this project calls.
package l7;

import android.database.Cursor;
import java.util.ArrayList;
import java.util.function.Consumer;

public final class f0_2 implements Consumer {
    public final i1.e_2 a;
    public final int[] b;
    public final ArrayList c;
    public final m7.m_2[] d;

    public f0_2(i1.e_2 a, int[] b, ArrayList c, m7.m_2[] d, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public void accept(Object row) {
        m7.m_2 path = new m7.m_2(((Cursor) row).getString(0));
        ((k0_2) a.b).u("DELETE FROM target_documents WHERE path = ? AND target_id = 0", path.a);
        c.add(new m7.h_2(path.a));
        b[0]++;
        d[0] = path;
    }
}
