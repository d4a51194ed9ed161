/*
 * Robolectric tests for PipelineTask, whose constructors take a selector number or a typed first
 * argument and pick one of many unrelated behaviours, reached through methods such as g, C, a,
 * get, c, f, e, b, then, apply and apply_2, and through its use as a component factory. Each test
 * builds the collaborators by hand, calls one method and asserts visible effects: listener calls,
 * completer state, database rows or returned values. An in-memory SQLite database is created for
 * each test instance and closed after every test.
 */
package app.cache;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.util.SparseArray;
import app.bridge.MultiPurposeHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.internal.firebase_auth_api.y1_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.*;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PipelineTaskTest {
    private final SQLiteDatabase db = SQLiteDatabase.create(null);

    @After
    public void close() {
        db.close();
    }

    /**
     * Links the completer's b field to an l1.k_2 built around it; tests read completion through
     * b.isDone().
     */
    private static l1.h_2 completer() {
        var completer = new l1.h_2();
        completer.b = new l1.k_2(completer);
        return completer;
    }

    @Test
    public void gForwardsFirstToListener() {
        var got = new ArrayList<>();
        var value = new g2_2();
        var pair = new e1.c_2(null, null);
        // Kinds 0 and 3 both pass their second constructor argument to the listener when g runs,
        // in call order.
        new PipelineTask(0, value, (h0.k1_2) got::add).g(null);
        new PipelineTask(3, pair, (h0.k1_2) got::add).g(null);
        assertEquals(Arrays.asList(value, pair), got);
    }

    @Test
    public void cStoresSurfaceRecreationCompleter() {
        var slot = new AtomicReference<>();
        var request = new p2_2(new b0.i0_2());
        var completer = completer();
        // Kind 1 stores the completer in the AtomicReference and returns a tag naming the request
        // by its hashCode.
        assertEquals("SurfaceRequest-surface-recreation(" + request.hashCode() + ")", new PipelineTask(1, request, slot).C(completer));
        assertSame(completer, slot.get());
    }

    @Test
    public void cInitialisesGlRenderer() {
        var renderer = new r0.g_2();
        var dual = new r0.g_2();
        var completer = completer();
        // Both renderer wrappers, given an inline executor, return the same tag and leave
        // renderer.a true and the completer done before the assertions run.
        assertEquals("Init GlRenderer", new PipelineTask(new r0.e_2(renderer, Runnable::run), new i0_2()).C(completer));
        assertEquals("Init GlRenderer", new PipelineTask(new s0.d_2(dual, Runnable::run), new i0_2()).C(completer()));
        assertTrue(renderer.a.get() && dual.a.get() && completer.b.isDone());
    }

    @Test
    public void cStartsAudioEncoder() {
        var encoder = new y0.e0_2(new b1.e_2(Runnable::run), new l0.h_2());
        var completer = completer();
        // Kind 4 hands the completer to the encoder and completes it only after encoder.I
        // completes.
        assertEquals("audioEncodingFuture", new PipelineTask(4, encoder, new y0.g_2()).C(completer));
        assertSame(completer, encoder.K.c);
        assertFalse(completer.b.isDone());
        encoder.I.complete(null);
        assertTrue(completer.b.isDone());
    }

    @Test
    public void aReconfiguresRendererOnFormatChange() {
        var renderer = new r0.g_2();
        renderer.b(null);
        var range = new b0.i0_2();
        range.b = 10;
        // Kind 18 listener: four output infos, with the range at 10 and then 8, leave exactly two
        // entries in renderer.n, YUV then DEFAULT.
        var listener = new PipelineTask(18, new r0.e_2(renderer, Runnable::run), new p2_2(range));
        listener.a(new m_2(true));
        listener.a(new m_2(true));
        listener.a(new m_2(false));
        range.b = 8;
        listener.a(new m_2(true));
        assertEquals(Arrays.asList(t0.f_2.YUV, t0.f_2.DEFAULT), renderer.n);
    }

    /**
     * Resolves x7.a_2 from a runtime whose factory is kind 3 with the name key; extractor.a_3
     * picks the value read, and the result is joined as key=value.
     */
    private static String version(int kind) {
        var extractor = new g9.m_2();
        extractor.a_3 = kind;
        var entry = ComponentRuntime.builder(Runnable::run).addComponent(Component.of(RuntimeEnvironment.getApplication(), Context.class))
                .addComponent(Component.builder(x7.a_2.class).add(Dependency.required(Context.class)).factory(new PipelineTask(3, "key", extractor)).build()).build().get(x7.a_2.class);
        return entry.a + "=" + entry.b;
    }

    @Test
    public void createRunsFactoryOrBuildsLibraryVersions() {
        var component = Component.builder(Object.class).add(Dependency.required(String.class)).factory(container -> container.get(String.class)).build();
        // Kind 2 wraps the component so its own factory still runs: Object resolves to the
        // registered String made.
        var runtime = ComponentRuntime.builder(Runnable::run).addComponent(Component.of("made", String.class)).addComponent(component.withFactory(new PipelineTask(2, "section", component))).build();
        assertEquals("made", runtime.get(Object.class));
        var context = RuntimeEnvironment.getApplication();
        var info = context.getApplicationInfo();
        // Selectors 5 and 6 give target and minimum SDK; 7 and 0 give empty values until the watch
        // feature and an installer are set.
        assertEquals(List.of("key=" + info.targetSdkVersion, "key=" + info.minSdkVersion, "key=", "key="), List.of(version(5), version(6), version(7), version(0)));
        shadowOf(context.getPackageManager()).setSystemFeature("android.hardware.type.watch", true);
        // The installer name store/app beta comes back as store_app_beta, with slash and space
        // turned into underscores.
        context.getPackageManager().setInstallerPackageName(context.getPackageName(), "store/app beta");
        assertEquals(List.of("key=watch", "key=store_app_beta"), List.of(version(7), version(0)));
    }

    @Test
    public void getAcknowledgesWriteBatch() {
        var key = new m7.h_2("rooms/a");
        var remote = new l7.y_2();
        var version = new m7.n_2(5);
        // Remote starts with an old document at version 1, while versions maps the key to version
        // 5.
        remote.a.put(key, new m7.k_2(key, new m7.n_2(1), "old", true));
        var batch = new n7.i_2(7, List.of(new n7.h_2(key, "new")));
        var queue = new l7.t_2();
        queue.b.add(batch);
        var overlays = new l7.b_2();
        overlays.a.put(7, "overlay");
        var versions = new y6.c_2();
        versions.put(key, version);
        var store = new j7.h0_2();
        store.f = queue;
        store.g = overlays;
        store.h = remote;
        store.i = new z_2(remote);
        var results = new ArrayList<>(List.of(new n7.j_2(version, List.of("t"))));
        // Kind 8 acknowledges the batch: the remote document becomes new at version 5, the queue
        // and overlays are emptied, and the z_2 cache holds only this key.
        var task = new PipelineTask(8, store, new b1.k_2(batch, null, results, null, versions));
        var doc = (m7.k_2) ((Map) task.get()).get(key);
        assertEquals(List.of("new", 0), List.of(doc.b, doc.c.a(version)));
        assertSame(doc, remote.a.get(key));
        assertTrue(queue.b.isEmpty() && overlays.a.isEmpty());
        assertEquals(Set.of(key), ((z_2) store.i).c.keySet());
        // With no version for the key, a second get fails with IllegalStateException.
        versions.clear();
        assertThrows(IllegalStateException.class, task::get);
    }

    @Test
    public void getCollectsLeastRecentlyUsed() {
        var persistence = new l7.k0_2(db, new l7.y_2());
        // Targets 1 and 2 share sequence number 1 and the rest use their id; each sequence is also
        // stored as 8 big-endian bytes.
        for (long id = 1; id <= 10; id++) {
            long sequence = id < 3 ? 1 : id;
            db.execSQL("INSERT INTO targets VALUES (?, ?, ?)", new Object[]{id, ByteBuffer.allocate(8).putLong(sequence).array(), sequence});
        }
        // 152 document rows in all: the shared doc under targets 1 and 0, plus 150 more under
        // target 0.
        db.execSQL("INSERT INTO target_documents VALUES (1, 't/doc', 1), (0, 't/doc', 1)");
        for (int i = 0; i < 150; i++) {
            db.execSQL("INSERT INTO target_documents VALUES (0, ?, 1)", new Object[]{"o/" + i});
        }
        persistence.f.m();
        var store = new j7.h0_2();
        var active = new SparseArray<>();
        // Target 2 is registered as active.
        active.put(2, "listening");
        store.m_3 = active;
        // Thresholds -1 and Long.MAX_VALUE remove no document rows while 0 removes all 152; by the
        // end exactly one of the ten target rows is gone.
        for (long threshold : new long[]{-1, Long.MAX_VALUE, 0}) {
            new PipelineTask(9, store, new e1.c_2(new i1.e_2(persistence), new j7.v_2(threshold))).get();
            assertEquals(threshold == 0 ? 0 : 152, DatabaseUtils.queryNumEntries(db, "target_documents"));
        }
        assertEquals(9, DatabaseUtils.queryNumEntries(db, "targets"));
    }

    @Test
    public void getChecksBundlesAndNamedQueries() {
        var bundles = new l7.a_2();
        var bundle = new i7.d_2("b", new m7.n_2(5));
        bundles.a.put("b", bundle);
        bundles.b.put("q", "query");
        var store = new j7.h0_2();
        store.l = bundles;
        // Kind 10 is true for the stored bundle and false for a newer version or an unknown id;
        // kind 11 returns the named query.
        assertEquals(List.of(true, false, false, "query"), List.of(new PipelineTask(10, store, bundle).get(),
                new PipelineTask(10, store, new i7.d_2("b", new m7.n_2(6))).get(), new PipelineTask(10, store, new i7.d_2("c", new m7.n_2(1))).get(),
                new PipelineTask(11, store, "q").get()));
    }

    /**
     * Modes 1, 2 and 0 map to infinite, finite and non-recurring phases, as cMapsProductDetails
     * asserts.
     */
    private static v3.g_2 phase(int mode) {
        return new v3.g_2("$1", 1000000, "USD", "P1M", 3, mode);
    }

    @Test
    public void cMapsProductDetails() {
        var client = new n9.j_2();
        var callback = new l9.k_2();
        var phases = new v3.h_2(new ArrayList<>(List.of(phase(1), phase(2), phase(0))));
        var tags = new ArrayList<>();
        // One offer carries g8.c_2(12, 6) and the other none, so the mapped field is 12 or null.
        var offers = new ArrayList<>(List.of(new v3.i_2("base", null, "tok", phases, tags, new g8.c_2(12, 6)), new v3.i_2("base", "o", "tok", phases, tags, null)));
        var subs = new v3.j_2("s", "subs", "T", "N", "D", offers, null);
        // The null entry in the one-time list is dropped, leaving one mapped item.
        var inapp = new v3.j_2("i", "inapp", "T", "N", "D", null, new ArrayList<>(Arrays.asList(new v3.f_2("$2", 2, "USD"), null)));
        var task = new PipelineTask(0, client, callback);
        // Caches products by id in the client, reports the result message, maps types to SUBS and
        // INAPP, and lists unfetched ids.
        task.c(new v3.e_2(0, "ok"), new u6.i0_2(0, List.of(subs, inapp), List.of(new v3.l_2("gone"))));
        var reply = (n9.a0_2) callback.a;
        var sub = (n9.z_2) reply.b.get(0);
        var one = (n9.z_2) reply.b.get(1);
        var offer = (n9.k0_2) sub.h.get(0);
        assertSame(subs, client.f.get("s"));
        assertEquals(Arrays.asList("ok", n9.b0_2.SUBS, n9.b0_2.INAPP, 12L, null, 2L, 1, "gone"), Arrays.asList(reply.a.b, sub.d, one.d,
                offer.f.a, ((n9.k0_2) sub.h.get(1)).f, one.f.a, one.g.size(), ((n9.l0_2) reply.c.get(0)).a));
        assertEquals(List.of(n9.i0_2.INFINITE_RECURRING, n9.i0_2.FINITE_RECURRING, n9.i0_2.NON_RECURRING), offer.e.stream().map(p -> ((n9.y_2) p).b).toList());
        // A failure code with null lists still replies, with empty product and unfetched lists.
        task.c(new v3.e_2(3, "x"), new u6.i0_2(0, null, null));
        reply = (n9.a0_2) callback.a;
        assertTrue(reply.b.isEmpty() && reply.c.isEmpty());
    }

    @Test
    public void fNotifiesBothListenersInOrder() {
        var order = new ArrayList<>();
        // Kind 0 with two listeners calls them in constructor order.
        new PipelineTask(0, (u7.a_2) e -> order.add("first"), (u7.a_2) e -> order.add("second")).f(new u7.b_2());
        assertEquals(List.of("first", "second"), order);
    }

    @Test
    public void apply2FiltersDocumentsOrLoadsEvents() {
        var listed = new m7.h_2("other/x");
        // Kind 12 accepts rooms/a and the listed key and rejects other/y.
        var filter = new PipelineTask(12, new j7.d0_2("rooms"), Set.of(listed));
        assertEquals(List.of(true, true, false), List.of(filter.apply_2(new m7.k_2(new m7.h_2("rooms/a"), null, null, true)),
                filter.apply_2(new m7.k_2(listed, null, null, false)), filter.apply_2(new m7.k_2(new m7.h_2("other/y"), null, null, true))));
        var events = new q4.f_2(db, new q4.a_2(3));
        // Five events, the fifth with a NULL payload; metadata gives event 2 two pairs.
        db.execSQL("INSERT INTO events VALUES (1, 'cct', 0, 'AQ==', 'a'), (2, 'cct', 2, 'AQ==', 'b'), (3, 'cct', 1, 'AQ==', 'c'),"
                + " (4, 'cct', 1, 'AQ==', 'd'), (5, 'cct', 0, NULL, 'e')");
        db.execSQL("INSERT INTO event_metadata VALUES (2, 'k', 'v'), (2, 'k2', 'v2')");
        var context = new j4.i_2("cct", new byte[]{1}, g4.c_2.HIGHEST);
        var loaded = (List<q4.b_2>) new PipelineTask(0, events, context).apply_2(db);
        // Three events load, ids 2, 1 and 3, and event 2 carries its metadata as a map.
        assertEquals(List.of(2L, 1L, 3L), loaded.stream().map(e -> e.a).toList());
        assertEquals(Map.of("k", "v", "k2", "v2"), loaded.get(0).c.b);
    }

    @Test
    public void bDeletesEventsAndRecordsDrops() {
        var store = new q4.f_2(db, new q4.a_2(10));
        db.execSQL("INSERT INTO events (_id) VALUES (1), (2), (3)");
        var uploader = new y1_2(null, null, store, null, null, null, null, null, store);
        // Kind 14 deletes the given ids, leaving only event 2, read as one value through
        // group_concat.
        new PipelineTask(14, uploader, List.of(1L, 3L)).b();
        assertEquals(2, DatabaseUtils.longForQuery(db, "SELECT group_concat(_id) FROM events", null));
        // Kind 15 records each source's dropped count under the reason string used in the query.
        new PipelineTask(15, uploader, new HashMap<>(Map.of("src", 4))).b();
        assertEquals(4, DatabaseUtils.longForQuery(db, "SELECT events_dropped_count FROM log_event_dropped WHERE log_source = 'src' AND reason = 'INVALID_PAYLOD'", null));
    }

    @Test
    public void eClearsOwnerFlagBeforeListener() {
        var owner = new c9.l_2();
        var event = new c9.j_2();
        var seen = new Object[2];
        // Kind 0 with these listener types leaves owner.a false by the time the listener runs and
        // passes the event through.
        new PipelineTask(0, owner, (c9.k1_2) e -> {
            seen[0] = owner.a;
            seen[1] = e;
        }).e(event);
        assertArrayEquals(new Object[]{false, event}, seen);
    }

    @Test
    public void thenRelaysResultAggregatesOrListenerTask() throws Exception {
        var function = new g7.e_2();
        var source = new TaskCompletionSource<>();
        var data = Map.of("a", 1);
        // Kind 5 wraps function and result into g7.f_2 on success and passes the exact exception
        // on failure.
        new PipelineTask(5, function, source).then(Tasks.forResult(data));
        var result = (g7.f_2) source.getTask().getResult();
        assertEquals(List.of(function, data), List.of(result.a, result.b));
        var failed = new TaskCompletionSource<>();
        var error = new Exception("x");
        new PipelineTask(5, function, failed).then(Tasks.forException(error));
        assertSame(error, failed.getTask().getException());
        var aggregator = new r7.i_2();
        // Kind 19 renames aggregate aliases through the map; a result without the alias throws
        // IllegalStateException.
        var task = new PipelineTask(19, aggregator, new HashMap<>(Map.of("aggregate_0", "total")));
        var value = new e8.w2_2();
        assertEquals(Map.of("total", value), task.then(Tasks.forResult(new e8.z0_2(Map.of("aggregate_0", value)))));
        assertThrows(IllegalStateException.class, () -> task.then(Tasks.forResult(new e8.z0_2(Map.of("x", value)))));
        var denied = new g7.i0_2("denied", g7.h0_2.UNAUTHENTICATED);
        // An unauthenticated error is rethrown as the same object, and aggregator.c.a ends at 1.
        assertSame(denied, assertThrows(g7.i0_2.class, () -> task.then(Tasks.forException(denied))));
        assertEquals(1, aggregator.c.a);
        var holder = new MultiPurposeHolder(4);
        var request = new p9.d_2();
        holder.params = request;
        var listener = ListenerHolders.createListenerHolder(new Object(), Looper.getMainLooper(), "location");
        var client = new p9.n0_2();
        // With a holder first, then returns a task of the listener and registers the holder's
        // request for it in the client.
        assertSame(listener, ((Task) new PipelineTask(0, holder, listener).then(Tasks.forResult(client))).getResult());
        assertSame(request, client.a.get(listener));
    }

    @Test
    public void applyQueuesSnapshotOrFails() throws Exception {
        var processor = new r0.e_2(new r0.g_2(), Runnable::run);
        var pipeline = new v0.d_2();
        pipeline.v = new z_2(processor);
        var holder = new n9.h_2();
        holder.b = pipeline;
        var request = new h0.b_2();
        request.d = holder;
        var stage = new h0.s0_2();
        stage.b.put(h0.s0_2.g, 80);
        // Kind 0 apply queues one snapshot carrying 80 and 0 from the stage, and completing its
        // future completes the returned one.
        var task = new PipelineTask(0, request, new ArrayList<>(List.of(stage)));
        var future = task.apply(null);
        var snapshot = processor.f.get(0);
        assertEquals(List.of(80, 0), List.of(snapshot.a, snapshot.b));
        snapshot.c.b.complete("jpeg");
        assertEquals("jpeg", future.get());
        // Without a pipeline the returned future fails with the not-ready message.
        pipeline.v = null;
        var failure = assertThrows(ExecutionException.class, () -> task.apply(null).get());
        assertEquals("Failed to take picture: pipeline is not ready.", failure.getCause().getMessage());
    }
}
