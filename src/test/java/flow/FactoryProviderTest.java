/*
 * Exercises FactoryProvider, whose constructors each build a different helper. These are a
 * window-limited frame writer over a transport, a bounded queue that closes evicted items, a
 * registry that routes snapshots to listeners, an audio encoder config source, an id-keyed factory
 * over a graph, an int table with a printable prefix, and a failure callback. The tests run under
 * Robolectric so that log calls can be read back from ShadowLog.
 */
package flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.camera.camera2.compat.quirk.TextureViewIsClosedQuirk;
import androidx.camera.camera2.compat.quirk.UseTorchAsFlashQuirk;
import app.cache.p1_2;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeoutException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FactoryProviderTest {
    /**
     * Counts flush calls on out, so tests can check exactly when the writer flushes.
     */
    private int flushes;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream() {
        @Override
        public void flush() {
            flushes++;
        }
    };
    private final s9.m_2 transport = new s9.m_2();
    private final s9.d_2 writer = new s9.d_2(out);
    private final FactoryProvider flow = new FactoryProvider(transport, writer);

    /**
     * Builds a stream with the given id and initial send window, and registers it on the transport
     * so that a connection-wide ack can find it.
     */
    private s9.v_2 stream(int id, int window) {
        s9.v_2 stream = new s9.v_2(flow, id, window, null);
        transport.a.add(stream);
        return stream;
    }

    /**
     * ISO-8859-1 maps each char to one byte, so window sizes match string lengths.
     */
    private static ib.d_2 bytes(String text) {
        ib.d_2 buffer = new ib.d_2();
        buffer.f(text.getBytes(StandardCharsets.ISO_8859_1));
        return buffer;
    }

    /**
     * An expected frame in the order the writer stores it: stream id, end-of-stream flag, payload
     * text.
     */
    private static List<Object> frame(int id, boolean endOfStream, String data) {
        return Arrays.asList(id, endOfStream, data);
    }

    @Test
    public void writeSendsWithinWindowAndQueuesTheRest() {
        s9.v_2 stream = stream(3, 5);
        // A window of 5 lets all of "abc" out at once, but nothing is flushed because the last
        // argument is false.
        flow.write(false, stream, bytes("abc"), false);
        assertEquals(0, flushes);
        // End-of-stream is asked for but only 2 window bytes remain. So "de" goes out without the
        // end flag, "fg" is queued, stream.f records the pending end, and the true last argument
        // flushes once.
        flow.write(true, stream, bytes("defg"), true);
        // With no window left, "h" is queued behind "fg".
        flow.write(false, stream, bytes("h"), false);
        assertEquals(Arrays.asList(frame(3, false, "abc"), frame(3, false, "de")), writer.a);
        assertEquals("fgh", new String(stream.a.a, StandardCharsets.ISO_8859_1));
        assertTrue(stream.f);
        assertEquals(1, flushes);
    }

    @Test
    public void writeReportsFlushFailureAndChecksSource() {
        // A writer whose flush throws. The failure is logged under tag "Report" rather than
        // thrown, while a null source does throw NullPointerException.
        FactoryProvider failing = new FactoryProvider(new s9.m_2(), new s9.d_2(new ByteArrayOutputStream() {
            @Override
            public void flush() throws IOException {
                throw new IOException("socket closed");
            }
        }));
        s9.v_2 stream = new s9.v_2(failing, 1, 10, null);
        failing.write(false, stream, bytes("ab"), true);
        assertEquals("socket closed", ShadowLog.getLogsForTag("Report").get(0).throwable.getMessage());
        assertThrows(NullPointerException.class, () -> failing.write(false, stream, null, false));
    }

    @Test
    public void ackGrowsStreamWindowAndDrainsQueue() {
        s9.v_2 stream = stream(5, 0);
        flow.write(true, stream, bytes("abcdef"), false);
        // A zero window queues all six bytes. Acking 4 sends "abcd" and flushes, even though the
        // write asked for no flush.
        flow.ack(stream, 4);
        assertEquals(1, flushes);
        // Acking 10 more sends "ef" with the end flag and leaves a window of 10 - 2 = 8.
        flow.ack(stream, 10);
        assertEquals(Arrays.asList(frame(5, false, "abcd"), frame(5, true, "ef")), writer.a);
        assertEquals(8, stream.c);
        assertEquals(2, flushes);
        // With nothing queued, a further ack neither sends nor flushes.
        flow.ack(stream, 1);
        assertEquals(2, flushes);
    }

    @Test
    public void ackConnectionDistributesWindowAcrossStreams() {
        ((s9.v_2) flow.first).c = 0;
        for (int id = 1; id <= 3; id++) {
            flow.write(false, stream(id, 100), bytes("12345"), false);
        }
        // A connection ack of 10 is split over the three waiting streams as frames of 2, 4 and 4
        // bytes, totalling 10. Each stream's d field ends at 0, and one flush covers the whole
        // ack.
        flow.ack(null, 10);
        List<Integer> sent = new ArrayList<>();
        for (List<Object> frame : writer.a) {
            sent.add(((String) frame.get(2)).length());
        }
        sent.sort(null);
        assertEquals(Arrays.asList(2, 4, 4), sent);
        for (s9.v_2 stream : transport.a) {
            assertEquals(0, stream.d);
        }
        assertEquals(1, flushes);
    }

    @Test
    public void boundedQueueEvictsAndClosesOldest() throws Exception {
        List<String> closed = new ArrayList<>();
        // Capacity 2, so pushing a third item evicts the oldest and closes it. Pops return the
        // rest in insertion order, and popping an empty queue throws NoSuchElementException.
        FactoryProvider queue = new FactoryProvider(2, new g9.m_2());
        p1_2 first = () -> closed.add("first");
        p1_2 second = () -> closed.add("second");
        p1_2 third = () -> closed.add("third");
        queue.push(first);
        queue.push(second);
        queue.push(third);
        assertEquals(Arrays.asList("first"), closed);
        assertSame(second, queue.pop());
        assertSame(third, queue.pop());
        assertTrue(queue.isEmpty());
        assertThrows(NoSuchElementException.class, queue::pop);

        // With null as the second argument, evicting first at capacity 1 does not close it, so
        // closed still has one entry.
        FactoryProvider silent = new FactoryProvider(1, null);
        silent.push(first);
        silent.push(second);
        assertEquals(Arrays.asList("first"), closed);
    }

    @Test
    public void updateRoutesSnapshotsToQueryListeners() {
        j7.h0_2 host = new j7.h0_2();
        // The constructor installs the registry on the host as host.m_3.
        FactoryProvider registry = new FactoryProvider(host);
        assertSame(registry, host.m_3);
        List<Object> events = new ArrayList<>();
        j7.i_2 info = new j7.i_2();
        // The map in second holds per-query listeners, and the set in first holds listeners told
        // after each update.
        info.a.add(new j7.a0_2((value, error) -> events.add(value)));
        ((HashMap<Object, j7.i_2>) registry.second).put("q1", info);
        ((HashSet<g7.r_2>) registry.first).add((value, error) -> events.add("in sync"));
        j7.o0_2 snapshot = new j7.o0_2();
        snapshot.a = "q1";
        j7.o0_2 unknown = new j7.o0_2();
        unknown.a = "q2";
        // Only "q1" is registered, so "q2" is ignored. The q1 listener gets its snapshot, info.b
        // keeps it, and then the set listener gets "in sync". Repeating the same snapshot adds no
        // events at all.
        registry.update(Arrays.asList(snapshot, unknown));
        assertEquals(Arrays.asList(snapshot, "in sync"), events);
        assertSame(snapshot, info.b);
        registry.update(Arrays.asList(snapshot));
        assertEquals(2, events.size());
    }

    @Test
    public void audioEncoderConfigUsesFallbackBitrate() {
        b1.l_2 settings = new b1.l_2();
        settings.b = 44100;
        settings.c = 44100;
        settings.d = 1;
        Object config = new FactoryProvider("audio/mp4a-latm", 2, new y0.a_2(), settings).get();
        // 71662 is the bitrate the provider fills in for these settings. The other fields come
        // from the mime type, profile 2 and the settings.
        assertEquals(new f1.b_2("audio/mp4a-latm", 2, h0.u2_2.UPTIME, 71662, 44100, 44100, 1), config);
    }

    @Test
    public void graphIdsBuildTheirProducts() {
        q.a_2 parent = new q.a_2();
        parent.a = parent;
        parent.a_3 = new u.x_2();
        j7.h0_2 providers = new j7.h0_2();
        r.p2_2 adapter = new r.p2_2();
        r.l_2 primary = new r.l_2();
        r.l_2 alternate = new r.l_2();
        q.e_2 source = new q.e_2();
        source.c = "bound";
        providers.b = (j8.b_2) () -> null;
        providers.d = source;
        providers.e = (j8.b_2) () -> new q.g_2(null, null, null, null);
        providers.f = (j8.b_2) () -> new m.v_2(null, null, null, null, null);
        providers.h = (j8.b_2) () -> primary;
        providers.i = (j8.b_2) () -> alternate;
        providers.k = (j8.b_2) m.m0_2::new;
        providers.l = (j8.b_2) () -> adapter;
        s.e_2 torch = new s.e_2();
        List<Object> quirks = new ArrayList<>();
        q.b_2 graph = new q.b_2();
        graph.k = r.l3::new;
        graph.r = r.l1_2::new;
        graph.q = r.h2_2::new;
        graph.u = r.m3_2::new;
        graph.m_3 = r.v0_2::new;
        graph.j = () -> new o.a_2(new h0.c2_2(quirks));
        graph.E = () -> torch;
        graph.e = r.k_2::new;
        graph.c = z.b_2::new;
        // Each id builds one product from the graph and the providers. Ids 0, 5, 6, 10 and 11 map
        // to the products asserted below, and id 12 fails with an AssertionError whose message is
        // "12".
        java.util.function.IntFunction<Object> build = id -> new FactoryProvider(parent, graph, providers, id).get();

        assertSame(adapter, ((r.m2_2) build.apply(0)).c);
        assertSame(primary, build.apply(5));
        assertSame(p.a_2.A, ((r.p0) build.apply(6)).g);
        assertSame(p.a_2.e, ((r.j3) build.apply(10)).c);
        assertSame("bound", build.apply(11));
        assertEquals("12", assertThrows(AssertionError.class, () -> build.apply(12)).getMessage());

        // Adding the two quirks switches ids 6 and 10 to other products, and id 6 then wraps
        // torch. A non-null providers.b makes id 0 return null.
        quirks.add(new UseTorchAsFlashQuirk());
        quirks.add(new TextureViewIsClosedQuirk());
        assertSame(torch, ((b0.z_2) ((r.p0) build.apply(6)).g).c);
        assertTrue(((r.j3) build.apply(10)).c instanceof b5.k_2);
        providers.b = (j8.b_2) () -> "existing";
        assertNull(build.apply(0));
        // The static flag makes id 5 pick alternate. The finally block resets the flag so later
        // tests see the default.
        p.d_2.f = true;
        try {
            assertSame(alternate, build.apply(5));
        } finally {
            p.d_2.f = false;
        }
    }

    @Test
    public void intArrayToString() {
        // Table of size 3. toString prints only the first limit entries, so it prints "{}" before
        // limit is set and "{1, 2}" once limit is 2.
        FactoryProvider table = new FactoryProvider(3);
        ((int[]) table.second)[0] = 1;
        ((int[]) table.second)[1] = 2;
        assertEquals("{}", table.toString());
        table.limit = 2;
        assertEquals("{1, 2}", table.toString());
    }

    @Test
    public void onFailureReportsBillingOverrideFailure() {
        v3.w_2 reporter = new v3.w_2();
        int[] runs = {0};
        // Each failure reports once and runs the callback once. A TimeoutException is reported
        // with 102 and any other exception with 95, both with 28 and v3.z_2.E. Both are also
        // logged under "BillingClientTesting" with the throwable attached.
        FactoryProvider failure = new FactoryProvider(reporter, 0, new v1.a_2(), () -> runs[0]++);
        TimeoutException timeout = new TimeoutException();
        failure.onFailure(timeout);
        failure.onFailure(new IllegalStateException());
        assertEquals(Arrays.asList(Arrays.asList(102, 28, v3.z_2.E), Arrays.asList(95, 28, v3.z_2.E)), reporter.a);
        assertEquals(2, runs[0]);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("BillingClientTesting");
        assertEquals(2, logs.size());
        assertSame(timeout, logs.get(0).throwable);
    }
}
