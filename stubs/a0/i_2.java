// Stand-in for the store's SQL statement (bound values, row callback), the transport-context builder and an instance provider.
package a0;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.function.Consumer;

public class i_2 {
    public SQLiteDatabase a;
    public String b;
    public byte[] c;
    public g4.c_2 d;
    public Object[] e = new Object[0];
    public String f;
    public Object value;

    public i_2() {
    }

    public i_2(SQLiteDatabase a, String b) {
        this.a = a;
        this.b = b;
    }

    public void z(Object... args) {
        e = args;
    }

    public Cursor T() {
        return a.rawQueryWithFactory((db, driver, table, query) -> {
            for (int i = 0; i < e.length; i++) {
                if (e[i] instanceof String) {
                    query.bindString(i + 1, (String) e[i]);
                } else {
                    query.bindLong(i + 1, ((Number) e[i]).longValue());
                }
            }
            return new SQLiteCursor(driver, table, query);
        }, b, null, null);
    }

    public int G(Consumer rows) {
        Cursor cursor = T();
        int count = 0;
        try {
            while (cursor.moveToNext()) {
                count++;
                rows.accept(cursor);
            }
        } finally {
            cursor.close();
        }
        return count;
    }

    public void S(String backendName) {
        f = backendName;
    }

    public j4.i_2 A() {
        return new j4.i_2(f, c, d);
    }

    public Object get() {
        return value;
    }
}
