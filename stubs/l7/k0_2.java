// Stand-in for the document store's SQLite persistence: opens the tables its SQL names: only the members this project calls.
package l7;

import android.database.sqlite.SQLiteDatabase;

public class k0_2 {
    public final SQLiteDatabase a;
    public final y_2 h;
    public final q0_2 f;

    public k0_2(SQLiteDatabase a, y_2 h) {
        this.a = a;
        this.h = h;
        a.execSQL("CREATE TABLE IF NOT EXISTS targets (target_id INTEGER PRIMARY KEY, target_proto BLOB, last_listen_sequence_number INTEGER)");
        a.execSQL("CREATE TABLE IF NOT EXISTS target_documents (target_id INTEGER, path TEXT, sequence_number INTEGER)");
        this.f = new q0_2(this);
    }

    public a0.i_2 Y(String sql) {
        return new a0.i_2(a, sql);
    }

    public void u(String sql, Object... args) {
        a.execSQL(sql, args);
    }
}
