// Stand-in for the SQLite target cache; a stored target blob holds its listen sequence number: only the members this project calls.
package l7;

import android.database.DatabaseUtils;
import java.nio.ByteBuffer;

public class q0_2 {
    public final k0_2 a;
    public long f;

    public q0_2(k0_2 a) {
        this.a = a;
    }

    public Object k(byte[] proto) {
        return ByteBuffer.wrap(proto).getLong();
    }

    public void m() {
        f = DatabaseUtils.queryNumEntries(a.a, "targets");
    }
}
