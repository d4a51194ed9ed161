// Stand-in for the event store: events, their metadata and dropped counts in a real SQLite database: only the members this project calls.
package q4;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import java.util.ArrayList;
import java.util.HashMap;

public class f_2 {
    public SQLiteDatabase a;
    public a_2 d;

    public f_2() {
    }

    public f_2(SQLiteDatabase a, a_2 d) {
        this.a = a;
        this.d = d;
        a.execSQL("CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, extras TEXT, transport_name TEXT)");
        a.execSQL("CREATE TABLE IF NOT EXISTS event_metadata (event_id INTEGER, name TEXT, value TEXT)");
        a.execSQL("CREATE TABLE IF NOT EXISTS log_event_dropped (log_source TEXT, reason TEXT, events_dropped_count INTEGER)");
    }

    public SQLiteDatabase b() {
        return a;
    }

    public ArrayList h(SQLiteDatabase database, j4.i_2 context, int limit) {
        String extras = context.b == null ? "" : Base64.encodeToString(context.b, Base64.NO_WRAP);
        String[] args = {context.a, String.valueOf(context.c.ordinal()), extras, String.valueOf(limit)};
        Cursor cursor = database.rawQuery("SELECT _id, transport_name FROM events"
                + " WHERE backend_name = ? AND priority = ? AND IFNULL(extras, '') = ? ORDER BY _id LIMIT ?", args);
        ArrayList events = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                // Metadata stays empty here, while the real store fills it from event_metadata.
                events.add(new b_2(cursor.getLong(0), context, new b5.d_2.Event(cursor.getString(1), new HashMap<>())));
            }
        } finally {
            cursor.close();
        }
        return events;
    }

    public static String q(Iterable ids) {
        StringBuilder list = new StringBuilder("(");
        for (Object id : ids) {
            list.append(list.length() > 1 ? "," : "").append(id);
        }
        return list.append(')').toString();
    }

    public void k(long count, m4.c_2 reason, String logSource) {
        // Always inserts a new row, while the real store adds count to an existing row for the
        // same log source and reason.
        a.execSQL("INSERT INTO log_event_dropped VALUES (?, ?, ?)", new Object[]{logSource, reason.name(), count});
    }
}
