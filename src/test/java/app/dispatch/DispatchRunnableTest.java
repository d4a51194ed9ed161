/*
 * Drives DispatchRunnable, a Runnable built from an int kind and two arguments, through kinds 0 to
 * 29. Each kind is paired with fixtures that record its side effect. The run helper executes each
 * runnable synchronously, so the assertions see the effects at once. client() wires a SyncEngine
 * whose store is a second SyncEngine (localStore) over Persistence and a network-enabled
 * RemoteStore, and keeps all three in fields for inspection. Robolectric supplies the application,
 * shared preferences, connectivity, receivers, services and logs.
 */
package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.graphics.*;
import android.hardware.camera2.CameraCaptureSession;
import android.net.*;
import android.util.Base64;
import android.util.Size;
import android.view.Surface;
import appcheck.*;
import auth.User;
import cache.*;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.protobuf.ByteString;
import common.*;
import core.*;
import dual.*;
import effects.*;
import events.*;
import firestore.*;
import function.Consumer;
import io.grpc.Status;
import java.util.*;
import local.*;
import model.DocumentKey;
import mutation.*;
import network.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import remote.*;
import rpc.*;
import storage.Persistence;
import streams.StreamListener;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    /**
     * The shared-preferences key under which the stored token's type is read back.
     */
    private static final String TYPE = "com.google.firebase.appcheck.TOKEN_TYPE";
    private final android.app.Application app = RuntimeEnvironment.getApplication();
    private final List<Object> got = new ArrayList<>();
    private SyncEngine syncEngine;
    private SyncEngine localStore;
    private RemoteStore remote;

    /**
     * Runs on the test thread, so exceptions from the runnable reach assertThrows directly.
     */
    private static void run(int kind, Object first, Object second) {
        new DispatchRunnable(kind, first, second).run();
    }

    /**
     * Both engines are set to user alice, so running kind 2 with bob later counts as a user
     * change.
     */
    private FirestoreClient client() {
        localStore = new SyncEngine();
        localStore.store = new Persistence();
        localStore.documents = new NetworkHolder();
        localStore.setUser(new User("alice"));
        remote = new RemoteStore();
        remote.networkEnabled = true;
        syncEngine = new SyncEngine();
        syncEngine.store = localStore;
        syncEngine.remoteStore = remote;
        syncEngine.current = new User("alice");
        return new FirestoreClient(syncEngine);
    }

    private static MutationBatch batch(int id, DocumentKey key) {
        return new MutationBatch(id, List.of(new Mutation(key)));
    }

    /**
     * Marks the config initialized and makes the current thread its GL thread, which lets the
     * camera input-surface kinds pass their thread checks.
     */
    private CameraConfig ready(CameraConfig config) {
        config.initialized = true;
        config.glThread = Thread.currentThread();
        return config;
    }

    @Test
    public void deliversEventToReceiver() {
        var event = new Event();
        // Kind 0 gets the Receiver from the ActionHost and picks the deliver(Event) overload. The
        // Request overload is left empty.
        run(0, (ActionHost) () -> new Receiver() {
            public void deliver(Event e) {
                got.add(e);
            }

            public void deliver(Request r) {
            }
        }, event);
        assertEquals(List.of(event), got);
    }

    @Test
    public void awaitPendingWrites() {
        var client = client();
        var now = new TaskCompletionSource<>();
        // With no pending batches, kind 1 completes the source at once.
        run(1, client, now);
        assertTrue(now.getTask().isComplete());
        ((MutationQueue) localStore.mutationQueue).batches.add(batch(7, null));
        var first = new TaskCompletionSource<>();
        var second = new TaskCompletionSource<>();
        // Once batch 7 is pending, each source is queued under id 7 in call order instead of
        // completing.
        run(1, client, first);
        run(1, client, second);
        assertEquals(List.of(first, second), syncEngine.pendingWrites.get(7));
    }

    @Test
    public void credentialChange() {
        var client = client();
        var keyA = new DocumentKey("rooms/a");
        ((MutationQueue) localStore.mutationQueue).batches.add(batch(1, keyA));
        var keyB = new DocumentKey("rooms/b");
        var bobQueue = new MutationQueue();
        // bob's batch also touches rooms/a, so the emitted change set is the union of both users'
        // keys without duplicates.
        bobQueue.batches.add(new MutationBatch(2, List.of(new Mutation(keyB), new Mutation(new DocumentKey("rooms/a")))));
        ((NetworkHolder) localStore.documents).docs.put(keyA, "doc a");
        localStore.queues.put("bob", bobQueue);
        var waiter = new TaskCompletionSource<>();
        syncEngine.pendingWrites.put(1, List.of(waiter));
        run(2, client, new User("bob"));
        // Changing the user cancels alice's waiters with CANCELLED and empties pendingWrites.
        assertEquals(ErrorCode.CANCELLED, ((FirestoreException) waiter.getTask().getException()).code);
        assertTrue(syncEngine.pendingWrites.isEmpty());
        assertEquals(List.of("Start IndexManager", "Start MutationQueue"), ((Persistence) localStore.store).labels);
        assertEquals(Set.of(keyA, keyB), syncEngine.emitted.get(0).keySet());
        assertEquals("doc a", syncEngine.emitted.get(0).get(keyA));
        assertEquals(1, remote.onlineState.state);
        remote.onlineState.state = 2;
        // Repeating kind 2 with the same user emits nothing new, yet it sets the online state back
        // from 2 to 1.
        run(2, client, new User("bob"));
        assertEquals(1, syncEngine.emitted.size());
        assertEquals(1, remote.onlineState.state);
    }

    @Test
    public void configureIndexesAndListeners() {
        var client = client();
        // Kind 3 records only the Configure indexes label, even with an empty index list.
        run(3, client, new ArrayList<>());
        assertEquals(List.of("Configure indexes"), ((Persistence) localStore.store).labels);
        var query = new QueryListener();
        client.eventManager.listeners.add(query);
        run(4, client, query);
        Listener listener = (value, error) -> got.add(value == null && error == null);
        // Kind 4 removes the query listener. Kind 5 adds the new listener and calls it once with a
        // null value and a null error.
        run(5, client, listener);
        assertEquals(Set.of(listener), client.eventManager.listeners);
        assertEquals(List.of(true), got);
    }

    @Test
    public void completesThenRefreshesAndCountsDownEvenOnThrow() {
        var done = new TaskCompletionSource<>();
        var registry = new registry.Registry(Map.of("key", "value"));
        // Kind 6 completes the task and then copies the registry's source map into values.
        run(6, done, registry);
        assertTrue(done.getTask().isSuccessful());
        assertEquals(registry.source, registry.values);
        var latch = new java.util.concurrent.CountDownLatch(1);
        assertThrows(IllegalStateException.class, () -> run(7, (tasks.Runner) () -> {
            throw new IllegalStateException();
        }, latch));
        // Kind 7 counts the latch down even though the runner threw, and then lets the exception
        // propagate.
        assertEquals(0, latch.getCount());
    }

    @Test
    public void appliesTargetChangeAndStoresStreamToken() {
        var engine = new SyncEngine();
        var targets = new TargetSet();
        engine.current = targets;
        var change = new targets.TargetChange();
        run(8, engine, change);
        assertEquals(List.of(change), targets.applied);
        // setUser is needed first so that a MutationQueue exists to receive the stream token.
        engine.setUser(new User("alice"));
        var token = ByteString.copyFrom(new byte[] {1});
        run(9, engine, token);
        assertSame(token, ((MutationQueue) engine.mutationQueue).lastStreamToken);
    }

    @Test
    public void handsValuesToCallbacks() {
        var event = new CameraEvent();
        run(10, (Consumer) got::add, event);
        run(14, (fonts.TypefaceCallback) got::add, Typeface.DEFAULT);
        // The capture holder reports an aborted sequence with id -1, as the expected list below
        // shows.
        run(15, new support.CaptureHolder(new CameraCaptureSession.CaptureCallback() {
            public void onCaptureSequenceAborted(CameraCaptureSession session, int sequenceId) {
                got.add(sequenceId);
            }
        }), null);
        var state = new observe.ObservedState();
        run(16, (observe.StateObserver) got::add, state);
        var session = new CameraSession(null, null, null, null);
        var callback = new SessionCallback();
        // Kind 19 queues the session callback in pendingCallbacks instead of calling it.
        run(19, session, callback);
        assertEquals(List.of(event, Typeface.DEFAULT, -1, state), got);
        assertEquals(List.of(callback), session.pendingCallbacks);
    }

    private AppCheckCore appCheck() {
        // Runnable::run makes token storage writes happen synchronously inside run.
        return new AppCheckCore(new TokenStorage(app, "appcheck"), Runnable::run, null);
    }

    /**
     * Kind 11 loads the stored token into cachedToken and completes the source, then load returns
     * whatever was cached.
     */
    private AppCheckToken load() {
        var core = appCheck();
        var loaded = new TaskCompletionSource<>();
        run(11, core, loaded);
        assertTrue(loaded.getTask().isComplete());
        return core.cachedToken;
    }

    @Test
    public void storesAndLoadsTokens() {
        run(12, appCheck(), new AppCheckToken("tok", 1000, 3600000));
        var prefs = app.getSharedPreferences("appcheck", Context.MODE_PRIVATE);
        var token = load();
        // token, receivedAt and expiresIn survive a store-and-load round trip unchanged.
        assertEquals("tok 1000 3600000", token.token + " " + token.receivedAt + " " + token.expiresIn);
        // A raw three-part token whose middle part is base64url JSON with iat and exp. Stored with
        // the UNKNOWN type, it loads back as the same string.
        var raw = "h." + Base64.encodeToString("{\"iat\":1,\"exp\":61}".getBytes(), Base64.URL_SAFE) + ".s";
        prefs.edit().putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", raw).putString(TYPE, "UNKNOWN_APP_CHECK_TOKEN").commit();
        assertEquals(raw, load().token);
        prefs.edit().putString(TYPE, "OTHER").commit();
        // An unrecognized stored type makes the load clear all preferences.
        load();
        assertTrue(prefs.getAll().isEmpty());
        run(12, appCheck(), new AppCheckToken("tok", 1000, 3600000));
        // Storing a null token removes the entry written just before.
        run(12, appCheck(), null);
        assertTrue(prefs.getAll().isEmpty());
    }

    @Test
    public void finishesJobWithoutReschedule() {
        var service = Robolectric.setupService(JobInfoSchedulerService.class);
        // Kind 13 finishes the job and does not ask for a reschedule.
        run(13, service, null);
        assertTrue(shadowOf(service).getIsJobFinished());
        assertFalse(shadowOf(service).getIsRescheduleNeeded());
    }

    @Test
    public void releasesSurfaceThenTextureAndGuardsThread() {
        var texture = new SurfaceTexture(0) {
            public void release() {
                got.add("texture");
            }
        };
        // Kind 17 releases the surface before the texture, which the got order below checks.
        run(17, new Surface(texture) {
            public void release() {
                got.add("surface");
            }
        }, texture);
        var guard = new ThreadGuard();
        // Kind 18 sets guard.running while the runnable executes and clears it afterwards, even
        // when the runnable throws.
        run(18, guard, (Runnable) () -> got.add(guard.running.get()));
        assertEquals(List.of("surface", "texture", true), got);
        assertThrows(IllegalStateException.class, () -> run(18, guard, (Runnable) () -> {
            throw new IllegalStateException();
        }));
        assertNull(guard.running.get());
    }

    @Test
    public void registersOutputSurfacesAndWrapsOutput() {
        var camera = new CameraSession(Runnable::run, new CameraConfig(), null, null);
        var output = new SurfaceOutput(new Surface(new SurfaceTexture(0)));
        // Kind 20 adds the surface to the config's outputs and maps the output to it, with
        // listener kind 1. Kind 29 does the same for the dual session with listener kind 2.
        run(20, camera, output);
        assertEquals(List.of(output.surface), camera.config.outputs);
        assertSame(output.surface, camera.outputSurfaces.get(output));
        assertEquals(1, output.listener.kind);
        var dual = new SurfaceSession(Runnable::run, new SurfaceConfig(), null);
        run(29, dual, output);
        assertSame(output.surface, dual.outputSurfaces.get(output));
        assertEquals(2, output.listener.kind);
        // Kind 22 wraps the output in a ResultWrapper and hands it to the consumer held in the
        // reference.
        run(22, output, new java.util.concurrent.atomic.AtomicReference<Consumer>(got::add));
        assertSame(output, ((ResultWrapper) got.get(0)).output);
    }

    @Test
    public void providesInputSurfacesOnlyOnReadyGlThread() {
        var renderer = new r0.g_2();
        renderer.b(new app.cache.i0_2());
        var camera = new CameraSession(Runnable::run, ready(new CameraConfig()), null, renderer);
        var hdr = new b0.i0_2();
        hdr.b = 10;
        var request = new SurfaceRequest(new Size(1920, 1080), true, hdr);
        // Kind 21 creates an input surface for the request and counts it, but only on the ready GL
        // thread.
        run(21, camera, request);
        assertEquals(1, camera.inputCount);
        assertNotNull(request.surface);
        request.setTransformationInfo(new app.cache.m_2(true));
        assertEquals(t0.f_2.YUV, renderer.l);
        var dual = new SurfaceSession(Runnable::run, (SurfaceConfig) ready(new SurfaceConfig()), null);
        var primary = new SurfaceRequest(new Size(640, 480), true, null);
        var secondary = new SurfaceRequest(new Size(640, 480), false, null);
        // In the dual session, a primary request is bound to primaryTexture and a non-primary one
        // to secondaryTexture.
        run(28, dual, primary);
        run(28, dual, secondary);
        assertEquals(2, dual.inputCount);
        assertSame(dual.primaryTexture, shadowOf(primary.surface).getSurfaceTexture());
        assertSame(dual.secondaryTexture, shadowOf(secondary.surface).getSurfaceTexture());
        dual.config.glThread = new Thread();
        // Running from a thread other than glThread, or after initialized is cleared, throws
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> run(28, dual, primary));
        camera.config.initialized = false;
        assertThrows(IllegalStateException.class, () -> run(21, camera, request));
    }

    @Test
    public void logsAllowedHeadersAndClosesStartedStream() {
        var headers = new Metadata();
        headers.put("date", "today");
        headers.put("x-secret", "hidden");
        var stream = new WatchStream();
        var listener = new StreamListener(stream);
        Logger.debugEnabled = true;
        // Debug logging must be on for kind 23 to log. Only the date header appears in the logged
        // map, and x-secret is left out.
        run(23, listener, headers);
        Logger.debugEnabled = false;
        assertTrue(ShadowLog.getLogsForTag("WatchStream").get(0).msg.endsWith("{date=today}"));
        stream.started = true;
        var status = Status.UNAVAILABLE.withDescription("unavailable");
        // Kind 24 closes a started stream with the given status. A stream that was never started
        // makes it throw.
        run(24, listener, status);
        assertSame(status, stream.closeStatus);
        assertThrows(IllegalStateException.class, () -> run(24, new StreamListener(new WatchStream()), status));
    }

    @Test
    public void unregistersNetworkCallbackAndReceiver() {
        var holder = new NetworkHolder();
        var service = app.getSystemService(ConnectivityManager.class);
        holder.service = service;
        holder.context = app;
        var callback = new NetworkCallback();
        service.registerNetworkCallback(new NetworkRequest.Builder().build(), callback);
        // Kinds 25 and 26 unregister the network callback and the broadcast receiver that were
        // registered just before.
        run(25, holder, callback);
        assertTrue(shadowOf(service).getNetworkCallbacks().isEmpty());
        var receiver = new ReceiverCallback();
        app.registerReceiver(receiver, new IntentFilter("net.CHANGE"), Context.RECEIVER_NOT_EXPORTED);
        run(26, holder, receiver);
        assertTrue(shadowOf(app).getRegisteredReceivers().isEmpty());
    }

    @Test
    public void restartsStreamsOnReachabilityChange() {
        var store = new RemoteStore();
        store.networkEnabled = true;
        store.onlineState.state = 2;
        // REACHABLE leaves state 2 unchanged, while UNREACHABLE moves it to 1 and restarts the
        // watch stream.
        run(27, store, NetworkStatus.REACHABLE);
        assertEquals(2, store.onlineState.state);
        run(27, store, NetworkStatus.UNREACHABLE);
        assertEquals(1, store.onlineState.state);
        assertTrue(store.watchStream.started);
        store.onlineState.state = 3;
        run(27, store, NetworkStatus.UNREACHABLE);
        // With state 3, UNREACHABLE makes no change, and with the network disabled, REACHABLE
        // makes none either, so the state stays at 3.
        store.networkEnabled = false;
        run(27, store, NetworkStatus.REACHABLE);
        assertEquals(3, store.onlineState.state);
    }
}
