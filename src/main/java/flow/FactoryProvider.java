/*
 * Packs several unrelated helpers into one class: each constructor sets kind and decides what
 * first, second, third and limit hold. Kind 6 paces writes on s9.v_2 streams against a shared
 * window through write, ack and distribute, flushing the s9.d_2 writer; kind 5 is a bounded,
 * locked deque used through push, pop and isEmpty; kind 3 routes j7.o0_2 snapshots to listeners
 * through update and notifyListeners. get builds an audio config for kind 1 and otherwise picks a
 * camera graph object by the id in limit; onFailure serves kind 8 and toString kind 2. Only get
 * and toString check kind, so other methods can fail on their casts for other kinds.
 */
package flow;

import android.util.Log;

import androidx.camera.camera2.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk;
import androidx.camera.camera2.compat.quirk.PreviewOrientationIncorrectQuirk;
import androidx.camera.camera2.compat.quirk.TextureViewIsClosedQuirk;
import androidx.camera.camera2.compat.quirk.UseTorchAsFlashQuirk;

import app.bridge.MultiPurposeHolder;
import app.cache.p1_2;

import h0.c2_2;
import h0.u2_2;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeoutException;

import kotlin.jvm.internal.Intrinsics;

import r.a1_2;
import r.e3_2;
import r.h2_2;
import r.j3;
import r.l1_2;
import r.l3;
import r.m2_2;
import r.m3_2;
import r.p2_2;
import r.z2_2;

public class FactoryProvider implements v1.c_2, j8.b_2 {

    /**
     * Set once by each constructor; get and toString switch on it, while the other methods assume
     * the matching kind.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Meaning depends on kind: deque capacity, the initial connection window, the camera provider
     * id, or how many entries toString prints.
     */
    public int limit;

    /**
     * Kind 3: first holds the subscriber set, second maps keys to j7.i_2 entries read by update,
     * and third is the host.
     */
    public FactoryProvider(j7.h0_2 host) {
        this.kind = 3;
        this.first = new HashSet();
        this.limit = 1;
        this.third = host;
        this.second = new HashMap();
        // Hands the host a reference to this instance through its m_3 field before the constructor
        // returns.
        host.m_3 = this;
    }

    /**
     * Sends source on the stream at once when the whole payload fits the window and nothing is
     * already queued; otherwise queues it behind the pending bytes so their order is kept.
     */
    public void write(boolean endOfStream, s9.v_2 stream, ib.d_2 source, boolean flush) {
        Intrinsics.checkNotNullParameter(source, "source");
        // The usable window is the smaller of the stream's own c and the c of the s9.v_2 reached
        // through stream.g.first.
        int allowed = Math.min(stream.c, ((s9.v_2) stream.g.first).c);
        ib.d_2 pending = stream.a;
        boolean hasPending = pending.b > 0L;
        int size = (int) source.b;
        if (hasPending || allowed < size) {
            // With nothing queued, the part that fits goes out now without the end flag; while
            // bytes are pending nothing is sent, since it would overtake them. Example: allowed
            // 100, size 250, empty queue: 100 go out, then whatever source still holds is appended
            // to pending.
            if (!hasPending && allowed > 0) {
                stream.b(allowed, source, false);
            }
            pending.d(source, (int) source.b);
            // The end-of-stream request is ORed into f instead of being sent, because the final
            // bytes are still queued; an earlier true flag is never cleared here.
            stream.f = endOfStream | stream.f;
        } else {
            stream.b(size, source, endOfStream);
        }
        // Flushing is optional; an IOException from the writer is handed to g9.m_2.k rather than
        // thrown.
        if (flush) {
            try {
                ((s9.d_2) this.second).flush();
            } catch (IOException e) {
                g9.m_2.k(e);
            }
        }
    }

    /**
     * Removes the last element, which is the oldest because push adds at the front;
     * ArrayDeque.removeLast throws NoSuchElementException on an empty deque.
     */
    public Object pop() {
        synchronized (this.second) {
            return ((ArrayDeque) this.third).removeLast();
        }
    }

    /**
     * Adds value at the front, first evicting the oldest entry once the deque holds limit items.
     * Example: limit 2, deque [b, a], push c: a is evicted and the deque becomes [c, b].
     */
    public void push(Object value) throws Exception {
        Object evicted = null;
        synchronized (this.second) {
            if (((ArrayDeque) this.third).size() >= this.limit) {
                // pop takes the same lock again, which works because Java monitors are reentrant.
                evicted = pop();
            }
            ((ArrayDeque) this.third).addFirst(value);
        }
        // The evicted entry is closed after leaving the lock and only when a listener was given in
        // first; push declares Exception, so a failure in close reaches the caller.
        if (this.first != null && evicted != null) {
            ((p1_2) evicted).close();
        }
    }

    public boolean isEmpty() {
        synchronized (this.second) {
            return ((ArrayDeque) this.third).isEmpty();
        }
    }

    /**
     * For each snapshot whose key a is registered in the map, offers it to that entry's listeners
     * and stores it as the entry's latest b; snapshots with unknown keys are skipped.
     */
    public void update(List snapshots) {
        boolean raised = false;
        for (j7.o0_2 snapshot : (List<j7.o0_2>) snapshots) {
            j7.i_2 info = (j7.i_2) ((HashMap) this.second).get(snapshot.a);
            if (info != null) {
                ArrayList listeners = info.a;
                int size = listeners.size();
                int i = 0;
                // Every listener is called even after one returns true, so none misses the
                // snapshot.
                while (i < size) {
                    Object listener = listeners.get(i);
                    i++;
                    if (((j7.a0_2) listener).b(snapshot)) {
                        raised = true;
                    }
                }
                info.b = snapshot;
            }
        }
        // Subscribers in first are notified once per batch and only when some listener returned
        // true; an empty list notifies nobody.
        if (raised) {
            notifyListeners();
        }
    }

    /**
     * Calls a(null, null) on each g7.r_2 in the set; the HashSet is iterated directly, so changing
     * it during the loop throws ConcurrentModificationException.
     */
    public void notifyListeners() {
        for (g7.r_2 listener : (HashSet<g7.r_2>) this.first) {
            listener.a(null, null);
        }
    }

    /**
     * Adds delta to a window: a null stream means the connection-level s9.v_2 in first, after
     * which distribute shares the window out again.
     */
    public void ack(s9.v_2 stream, int delta) {
        if (stream == null) {
            ((s9.v_2) this.first).a(delta);
            distribute();
            return;
        }
        // For one stream, grows its window and at once writes what now fits, bounded as in write.
        stream.a(delta);
        com.google.android.gms.internal.firebase_auth_api.i0_2 frames = new com.google.android.gms.internal.firebase_auth_api.i0_2(8, (byte) 0);
        stream.c(Math.min(stream.c, ((s9.v_2) stream.g.first).c), frames);
        // The writer is flushed only when stream.c recorded output in frames.b.
        if (frames.b > 0) {
            try {
                ((s9.d_2) this.second).flush();
            } catch (IOException e) {
                g9.m_2.k(e);
            }
        }
    }

    /**
     * For kind 1 builds a fallback audio encoder config; any other kind reads the fields as a
     * camera graph and returns the object for the provider id in limit.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 1: {
                ((y0.a_2) this.second).getClass();
                b0.e_2.p("AudioEncCfgDefaultRslvr", "Using fallback AUDIO bitrate");
                b1.l_2 settings = (b1.l_2) this.first;
                int channelCount = settings.d;
                int sampleRate = settings.c;
                // The bitrate comes from r.x_2.r with the base 156000 and the configured channel
                // count and sample rate; the builder also takes the type string, limit and the
                // settings' b.
                int bitrate = r.x_2.r(156000, channelCount, 2, sampleRate, 48000);
                MultiPurposeHolder builder = new MultiPurposeHolder(4, (byte) 0);
                builder.context = (String) this.third;
                builder.view = this.limit;
                builder.extra = u2_2.UPTIME;
                builder.captchaSlot = channelCount;
                builder.state = settings.b;
                builder.tenantSlot = sampleRate;
                builder.params = bitrate;
                return builder.buildAudioConfig();
            }
            default: {
                q.a_2 parent = (q.a_2) this.third;
                j7.h0_2 providers = (j7.h0_2) this.first;
                q.b_2 graph = (q.b_2) this.second;
                // Ids 0 to 11 are handled; any other value throws AssertionError carrying the id.
                switch (this.limit) {
                    case 0: {
                        q.g_2 graphContext = (q.g_2) ((j8.b_2) providers.e).get();
                        l3 runtime = (l3) graph.k.get();
                        Object existing = ((j8.b_2) providers.b).get();
                        // When providers.b already yields an object, n8.j_2.a is called and null
                        // returned instead of building an m2_2.
                        if (existing != null) {
                            n8.j_2.a();
                            return null;
                        }
                        return new m2_2(graphContext, runtime, (p2_2) ((j8.b_2) providers.l).get(), (j8.b_2) providers.a, (j8.b_2) providers.k, (j8.b_2) providers.j);
                    }
                    case 1: {
                        q.e_2 graphSource = (q.e_2) providers.d;
                        m.n_2 camera = (m.n_2) graph.y.get();
                        graphSource.getClass();
                        camera.getClass();
                        if (b0.e_2.D("CXCP")) {
                            Log.d("CXCP", "Prepared UseCaseGraphContext (Deferred)");
                        }
                        return new q.g_2(new q.c_2(graphSource, 0), camera, graphSource.b, new q.c_2(graphSource, 1));
                    }
                    // Id 2 only checks providers.d for null, as getClass on a null reference
                    // throws NullPointerException, and yields null.
                    case 2:
                        ((q.e_2) providers.d).getClass();
                        return null;
                    case 3:
                        return new a1_2((j8.b_2) providers.c, (l3) graph.k.get());
                    case 4: {
                        q.g_2 graphContext = (q.g_2) ((j8.b_2) providers.e).get();
                        j8.b_2 secondary = (j8.b_2) providers.g;
                        return new z2_2((j8.b_2) providers.j, secondary, graphContext, (j8.b_2) providers.a, (l3) graph.k.get(), (b0.e0_2) parent.a.f);
                    }
                    case 5: {
                        aa.a_2 primary = (j8.b_2) providers.h;
                        aa.a_2 alternate = (j8.b_2) providers.i;
                        primary.getClass();
                        alternate.getClass();
                        // The static flag p.d_2.f chooses the alternate provider over the primary;
                        // both are null-checked first and the value they return must not be null.
                        if (p.d_2.f) {
                            Object alternateValue = alternate.get();
                            alternateValue.getClass();
                            return (r.l_2) alternateValue;
                        }
                        Object primaryValue = primary.get();
                        primaryValue.getClass();
                        return (r.l_2) primaryValue;
                    }
                    case 6: {
                        m.v_2 controller = (m.v_2) ((j8.b_2) providers.f).get();
                        l1_2 sessionState = (l1_2) graph.r.get();
                        h2_2 requestQueue = (h2_2) graph.q.get();
                        m3_2 captureState = (m3_2) graph.u.get();
                        l3 runtime = (l3) graph.k.get();
                        r.v0_2 listeners = (r.v0_2) graph.m_3.get();
                        o.a_2 quirks = (o.a_2) graph.j.get();
                        z.b_2 flashSource = graph.c.a();
                        s.e_2 torch = (s.e_2) graph.E.get();
                        quirks.getClass();
                        torch.getClass();
                        // Only when the quirk set contains UseTorchAsFlashQuirk is a b0.z_2 built
                        // around the torch; otherwise the shared p.a_2.A handler is used.
                        p.l_2 flashHandler = quirks.a().a(UseTorchAsFlashQuirk.class) ? new b0.z_2(quirks, flashSource, torch) : p.a_2.A;
                        r.k_2 session = (r.k_2) graph.e.get();
                        j8.b_2 secondary = (j8.b_2) providers.g;
                        q.g_2 graphContext = (q.g_2) ((j8.b_2) providers.e).get();
                        return new r.p0(controller, sessionState, requestQueue, captureState, runtime, listeners, flashHandler, session, secondary, graphContext);
                    }
                    case 7: {
                        r.k_2 session = (r.k_2) graph.e.get();
                        q.g_2 graphContext = (q.g_2) ((j8.b_2) providers.e).get();
                        m.t0_2 surfaces = (m.t0_2) graph.f.get();
                        l3 runtime = (l3) graph.k.get();
                        p.j_2 options = graph.a();
                        return new m.v_2(session, graphContext, surfaces, runtime, options);
                    }
                    case 8: {
                        q.g_2 graphContext = (q.g_2) ((j8.b_2) providers.e).get();
                        p.j_2 options = graph.a();
                        return new e3_2(graphContext, options);
                    }
                    case 9:
                        return new p.d_2((r.k_2) graph.e.get(), (j8.b_2) providers.h, (l3) graph.k.get(), (h2_2) graph.q.get());
                    case 10: {
                        p.e_2 surfaceHandler;
                        l3 runtime = (l3) graph.k.get();
                        u.x_2 scope = (u.x_2) parent.a.a_3;
                        x.g_2.e(scope);
                        o.a_2 quirks = (o.a_2) graph.j.get();
                        quirks.getClass();
                        c2_2 quirkSet = quirks.a();
                        // Any one of the three quirks switches to a fresh b5.k_2; with none of
                        // them the shared p.a_2.e is used.
                        if (!quirkSet.a(ConfigureSurfaceToSecondarySessionFailQuirk.class) && !quirkSet.a(PreviewOrientationIncorrectQuirk.class) && !quirkSet.a(TextureViewIsClosedQuirk.class)) {
                            surfaceHandler = p.a_2.e;
                        } else {
                            surfaceHandler = new b5.k_2();
                        }
                        return new j3(runtime, scope, surfaceHandler, (m.m0_2) ((j8.b_2) providers.k).get());
                    }
                    case 11:
                        return ((q.e_2) providers.d).c;
                    default:
                        throw new AssertionError(this.limit);
                }
            }
        }
    }

    // Splits the connection window among the streams that still have data queued
    public void distribute() {
        // Each pass gives every still-waiting stream at most an even share of the connection's c,
        // keeping unserved streams for the next pass; afterwards each stream writes the grant
        // gathered in d.
        s9.m_2 transport = (s9.m_2) this.third;
        s9.v_2[] streams = transport.j();
        // Arrays.asList is backed by the array, so shuffling reorders streams itself; the random
        // order varies which streams get the rounded-up shares.
        Collections.shuffle(Arrays.asList(streams));
        s9.v_2 connection = (s9.v_2) this.first;
        int remaining = connection.c;
        int count = streams.length;
        // Ends once no stream still wants bytes or the window is used up.
        while (count > 0 && remaining > 0) {
            // The share rounds up. Example: remaining 10, three streams wanting 2, 8 and 8: share
            // 4, grants 2, 4 and 4, remaining 0 after one pass.
            int share = (int) Math.ceil((float) remaining / count);
            int kept = 0;
            for (int index = 0; index < count && remaining > 0; index++) {
                s9.v_2 stream = streams[index];
                ib.d_2 pending = stream.a;
                // A stream wants the smaller of its own c and its pending byte count, less what d
                // already grants; a result of zero or below grants nothing.
                int granted = Math.min(remaining, Math.min(Math.max(0, Math.min(stream.c, (int) pending.b)) - stream.d, share));
                if (granted > 0) {
                    stream.d += granted;
                    remaining -= granted;
                }
                // Streams still short of their want are compacted to the front of the array for
                // the next pass.
                if ((Math.max(0, Math.min(stream.c, (int) pending.b)) - stream.d) > 0) {
                    streams[kept] = stream;
                    kept++;
                }
            }
            count = kept;
        }
        com.google.android.gms.internal.firebase_auth_api.i0_2 frames = new com.google.android.gms.internal.firebase_auth_api.i0_2(8, (byte) 0);
        // Every stream from a fresh transport.j() call writes its grant, even zero, and d is reset
        // so the next call starts from nothing.
        for (s9.v_2 stream : transport.j()) {
            stream.c(stream.d, frames);
            stream.d = 0;
        }
        // Flush only when some frame was written.
        if (frames.b > 0) {
            try {
                ((s9.d_2) this.second).flush();
            } catch (IOException e) {
                g9.m_2.k(e);
            }
        }
    }

    /**
     * Reports a timeout and any other error with different codes and logs it; in both cases the
     * Runnable in second runs afterwards.
     */
    public void onFailure(Throwable error) {
        if (error instanceof TimeoutException) {
            ((v3.w_2) this.first).R(102, 28, v3.z_2.E);
            com.google.android.gms.internal.play_billing.v_2.i("BillingClientTesting", "Asynchronous call to Billing Override Service timed out.", error);
        } else {
            ((v3.w_2) this.first).R(95, 28, v3.z_2.E);
            com.google.android.gms.internal.play_billing.v_2.i("BillingClientTesting", "An error occurred while retrieving billing override.", error);
        }
        ((Runnable) this.second).run();
    }

    /**
     * For kind 2 prints the first limit values of the int array in second, e.g. limit 3 over {4,
     * 0, 7, 9} gives "{4, 0, 7}"; the kind 2 constructor leaves limit at 0, giving "{}" until it
     * is raised. Other kinds use Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 2: {
                StringBuilder sb = new StringBuilder("{");
                for (int i = 0; i < this.limit; i++) {
                    if (i != 0) {
                        sb.append(", ");
                    }
                    sb.append(((int[]) this.second)[i]);
                }
                sb.append('}');
                return sb.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Kind 8: keeps the reporter and the Runnable used by onFailure, and also stores the callback
     * in third and limit.
     */
    public FactoryProvider(v3.w_2 reporter, int limit, v1.a_2 callback, Runnable onDone) {
        this.kind = 8;
        this.limit = limit;
        this.third = callback;
        this.second = onDone;
        this.first = reporter;
    }

    /**
     * Kind 1: resolver is null-checked through getClass before any field is set; type, limit and
     * settings feed the config that get builds.
     */
    public FactoryProvider(String type, int limit, y0.a_2 resolver, b1.l_2 settings) {
        this.kind = 1;
        resolver.getClass();
        this.third = type;
        this.limit = limit;
        this.second = resolver;
        this.first = settings;
    }

    /**
     * Kind 2: three arrays of the given length; toString reads second together with limit.
     */
    public FactoryProvider(int readBytesPerWakeTarget) {
        this.kind = 2;
        this.first = new int[readBytesPerWakeTarget];
        this.second = new int[readBytesPerWakeTarget];
        this.third = new g8.f_2[readBytesPerWakeTarget];
    }

    /**
     * Kind 6: keeps the transport and writer, sets limit to 65535 and creates the connection-level
     * s9.v_2 in first, passing this.
     */
    public FactoryProvider(s9.m_2 transport, s9.d_2 writer) {
        this.kind = 6;
        this.third = transport;
        this.second = writer;
        this.limit = 65535;
        this.first = new s9.v_2(this, 0, 65535, null);
    }

    /**
     * Kind 5: a fresh lock object in second guards the deque in third, sized to capacity, which
     * also becomes limit; first is the listener that makes push close evicted entries.
     */
    public FactoryProvider(int capacity, g9.m_2 listener) {
        this.kind = 5;
        this.second = new Object();
        this.limit = capacity;
        this.third = new ArrayDeque(capacity);
        this.first = listener;
    }

    /**
     * Kind 7: stores the name and the two lists as given.
     */
    public FactoryProvider(int limit, String name, ArrayList values, ArrayList others) {
        this.kind = 7;
        this.limit = limit;
        this.first = name;
        this.third = values;
        this.second = others;
    }

    /**
     * Kind 0: stores capacity, overflow policy, upstream emitter and context.
     */
    public FactoryProvider(int capacity, ab.a_2 overflow, Emitter upstream, fa.g_2 context) {
        this.kind = 0;
        this.third = upstream;
        this.limit = capacity;
        this.second = overflow;
        this.first = context;
    }

    /**
     * Kind 4: the camera graph pieces read by get, with id in limit choosing which object get
     * returns.
     */
    public FactoryProvider(q.a_2 parent, q.b_2 graph, j7.h0_2 providers, int id) {
        this.kind = 4;
        this.third = parent;
        this.second = graph;
        this.first = providers;
        this.limit = id;
    }
}
