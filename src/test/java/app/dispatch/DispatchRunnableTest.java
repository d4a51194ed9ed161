package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Size;
import android.view.Surface;
import app.cache.i0_2;
import app.cache.m_2;
import appcheck.AppCheckCore;
import appcheck.AppCheckToken;
import appcheck.TokenStorage;
import auth.User;
import cache.CameraEvent;
import cache.NetworkHolder;
import cache.ResultWrapper;
import cache.SurfaceRequest;
import callbacks.FrameCallback;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.protobuf.l_2;
import common.Logger;
import common.ThreadGuard;
import core.FirestoreClient;
import core.SyncEngine;
import dual.SurfaceConfig;
import dual.SurfaceSession;
import effects.CameraConfig;
import effects.CameraSession;
import effects.SessionCallback;
import effects.SurfaceFrameListener;
import effects.SurfaceOutput;
import events.Event;
import events.Request;
import firestore.ErrorCode;
import firestore.FirestoreException;
import firestore.QueryListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;
import local.MutationQueue;
import local.TargetSet;
import model.DocumentKey;
import mutation.Mutation;
import mutation.MutationBatch;
import network.NetworkCallback;
import network.ReceiverCallback;
import observe.ObservedState;
import options.Options;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import registry.Registry;
import remote.NetworkStatus;
import remote.RemoteStore;
import remote.StreamState;
import remote.WatchStream;
import rpc.Metadata;
import rpc.Status;
import storage.Persistence;
import streams.StreamListener;
import support.CaptureHolder;
import targets.TargetChange;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Options direct = Runnable::run;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Object> got = new ArrayList<>();
    private final DocumentKey keyA = new DocumentKey("rooms/a");
    private final DocumentKey keyB = new DocumentKey("rooms/b");

    private static void run(int kind, Object first, Object second) {
        new DispatchRunnable(kind, first, second).run();
    }

    private SyncEngine syncEngine;
    private SyncEngine localStore;
    private RemoteStore remote;

    private FirestoreClient client() {
        localStore = new SyncEngine();
        localStore.store = new Persistence();
        NetworkHolder documents = new NetworkHolder();
        documents.docs.put(keyA, "doc a");
        localStore.documents = documents;
        localStore.setUser(new User("alice"));
        remote = new RemoteStore();
        remote.networkEnabled = true;
        remote.onlineState.state = 2;
        syncEngine = new SyncEngine();
        syncEngine.store = localStore;
        syncEngine.remoteStore = remote;
        syncEngine.current = new User("alice");
        return new FirestoreClient(syncEngine);
    }

    private static MutationBatch batch(int id, DocumentKey key) {
        return new MutationBatch(id, List.of(new Mutation(key)));
    }

    @Test
    public void deliversEventToReceiver() {
        Event event = new Event();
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
        FirestoreClient client = client();
        TaskCompletionSource<Void> now = new TaskCompletionSource<>();
        run(1, client, now);
        assertTrue(now.getTask().isComplete());
        MutationQueue queue = (MutationQueue) localStore.mutationQueue;
        queue.batches.add(batch(3, keyA));
        queue.batches.add(batch(7, keyA));
        TaskCompletionSource<Void> first = new TaskCompletionSource<>();
        TaskCompletionSource<Void> second = new TaskCompletionSource<>();
        run(1, client, first);
        run(1, client, second);
        assertFalse(first.getTask().isComplete());
        assertEquals(List.of(first, second), syncEngine.pendingWrites.get(7));
    }

    @Test
    public void credentialChangeCancelsWaitersAndEmitsBothUsersKeys() {
        FirestoreClient client = client();
        ((MutationQueue) localStore.mutationQueue).batches.add(batch(1, keyA));
        MutationQueue bobQueue = new MutationQueue();
        bobQueue.batches.add(batch(2, keyB));
        localStore.queues.put("bob", bobQueue);
        TaskCompletionSource<Void> waiter = new TaskCompletionSource<>();
        syncEngine.pendingWrites.put(1, new ArrayList<>(List.of(waiter)));
        run(2, client, new User("bob"));
        assertEquals(ErrorCode.CANCELLED, ((FirestoreException) waiter.getTask().getException()).code);
        assertTrue(syncEngine.pendingWrites.isEmpty());
        assertEquals(new User("bob"), syncEngine.current);
        assertSame(bobQueue, localStore.mutationQueue);
        assertTrue(bobQueue.started && localStore.indexesStarted);
        assertEquals(List.of("Start IndexManager", "Start MutationQueue"), ((Persistence) localStore.store).labels);
        assertEquals(Set.of(keyA, keyB), syncEngine.emitted.get(0).keySet());
        assertEquals(1, remote.onlineState.state);
        assertTrue(remote.networkEnabled && remote.writeStream.backoffInhibited && remote.watchStream.started);
    }

    @Test
    public void sameUserOnlyRestartsStreams() {
        FirestoreClient client = client();
        run(2, client, new User("alice"));
        assertTrue(syncEngine.emitted.isEmpty());
        assertTrue(remote.watchStream.backoffInhibited);
        remote.networkEnabled = false;
        remote.onlineState.state = 3;
        run(2, client, new User("alice"));
        assertEquals(3, remote.onlineState.state);
    }

    @Test
    public void configureIndexes() {
        FirestoreClient client = client();
        run(3, client, new ArrayList<>(List.of("index a")));
        assertEquals(List.of("Configure indexes"), ((Persistence) localStore.store).labels);
        assertEquals(List.of("index a"), localStore.indexes);
    }

    @Test
    public void removeAndAddListener() {
        FirestoreClient client = client();
        QueryListener query = new QueryListener();
        client.eventManager.listeners.add(query);
        run(4, client, query);
        core.Listener listener = (value, error) -> got.add(value == null && error == null);
        run(5, client, listener);
        assertEquals(Set.of(listener), client.eventManager.listeners);
        assertEquals(List.of(true), got);
    }

    @Test
    public void completesTaskThenRefreshesRegistry() {
        TaskCompletionSource<Void> done = new TaskCompletionSource<>();
        Registry registry = new Registry(Map.of("key", "value"));
        run(6, done, registry);
        assertTrue(done.getTask().isSuccessful());
        assertEquals(Map.of("key", "value"), registry.values);
    }

    @Test
    public void runnerCountsLatchDownEvenWhenItThrows() {
        CountDownLatch latch = new CountDownLatch(1);
        tasks.Runner failing = () -> {
            throw new IllegalStateException("boom");
        };
        assertThrows(IllegalStateException.class, () -> run(7, failing, latch));
        assertEquals(0, latch.getCount());
    }

    @Test
    public void appliesTargetChangeAndStoresStreamToken() {
        SyncEngine engine = new SyncEngine();
        TargetSet targets = new TargetSet();
        engine.current = targets;
        TargetChange change = new TargetChange();
        run(8, engine, change);
        assertEquals(List.of(change), targets.applied);
        engine.setUser(new User("alice"));
        l_2 token = new l_2(new byte[] {1, 2});
        run(9, engine, token);
        assertSame(token, ((MutationQueue) engine.mutationQueue).lastStreamToken);
    }

    @Test
    public void handsValuesToTheirCallbacks() {
        CameraEvent event = new CameraEvent();
        run(10, (function.Consumer) got::add, event);
        run(14, (fonts.TypefaceCallback) got::add, android.graphics.Typeface.DEFAULT);
        run(15, new CaptureHolder(new CameraCaptureSession.CaptureCallback() {
            public void onCaptureSequenceAborted(CameraCaptureSession session, int sequenceId) {
                got.add(sequenceId);
            }
        }), null);
        ObservedState state = new ObservedState();
        run(16, (observe.StateObserver) got::add, state);
        CameraSession session = new CameraSession(direct, new CameraConfig(), handler, new r0.g_2());
        SessionCallback callback = new SessionCallback();
        run(19, session, callback);
        assertEquals(List.of(event, android.graphics.Typeface.DEFAULT, -1, state), got);
        assertEquals(List.of(callback), session.pendingCallbacks);
    }

    private AppCheckCore appCheck() {
        return new AppCheckCore(new TokenStorage(app, "appcheck"), direct, null);
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences("appcheck", Context.MODE_PRIVATE);
    }

    @Test
    public void storesTokenAndLoadsItBack() {
        run(12, appCheck(), new AppCheckToken("tok", 1000, 3600000));
        assertEquals("DEFAULT_APP_CHECK_TOKEN", prefs().getString("com.google.firebase.appcheck.TOKEN_TYPE", null));
        AppCheckCore core = appCheck();
        TaskCompletionSource<Void> loaded = new TaskCompletionSource<>();
        run(11, core, loaded);
        assertTrue(loaded.getTask().isComplete());
        assertEquals("tok", core.cachedToken.token);
        assertEquals(1000, core.cachedToken.receivedAt);
        assertEquals(3600000, core.cachedToken.expiresIn);
    }

    @Test
    public void loadsUnknownTokenFromRawString() {
        String claims = Base64.encodeToString("{\"iat\":1000,\"exp\":4600}".getBytes(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        String raw = "h." + claims + ".s";
        prefs().edit().putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", raw).putString("com.google.firebase.appcheck.TOKEN_TYPE", "UNKNOWN_APP_CHECK_TOKEN").commit();
        AppCheckCore core = appCheck();
        run(11, core, new TaskCompletionSource<Void>());
        assertEquals(raw, core.cachedToken.token);
        assertEquals(1000000, core.cachedToken.receivedAt);
        assertEquals(3600000, core.cachedToken.expiresIn);
    }

    @Test
    public void badTokenTypeRemovesBothKeys() {
        prefs().edit().putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", "tok").putString("com.google.firebase.appcheck.TOKEN_TYPE", "OTHER").commit();
        AppCheckCore core = appCheck();
        TaskCompletionSource<Void> loaded = new TaskCompletionSource<>();
        run(11, core, loaded);
        assertTrue(loaded.getTask().isComplete());
        assertNull(core.cachedToken);
        assertTrue(prefs().getAll().isEmpty());
    }

    @Test
    public void finishesJobWithoutReschedule() {
        JobInfoSchedulerService service = Robolectric.setupService(JobInfoSchedulerService.class);
        run(13, service, null);
        assertTrue(shadowOf(service).getIsJobFinished());
        assertFalse(shadowOf(service).getIsRescheduleNeeded());
    }

    @Test
    public void releasesSurfaceThenTexture() {
        SurfaceTexture texture = new SurfaceTexture(0) {
            public void release() {
                got.add("texture");
            }
        };
        Surface surface = new Surface(texture) {
            public void release() {
                got.add("surface");
            }
        };
        run(17, surface, texture);
        assertEquals(List.of("surface", "texture"), got);
    }

    @Test
    public void runsWithRunningFlagClearedAfterEvenOnThrow() {
        ThreadGuard guard = new ThreadGuard();
        run(18, guard, (Runnable) () -> got.add(guard.running.get()));
        assertEquals(List.of(true), got);
        assertNull(guard.running.get());
        assertThrows(IllegalStateException.class, () -> run(18, guard, (Runnable) () -> {
            throw new IllegalStateException();
        }));
        assertNull(guard.running.get());
    }

    @Test
    public void registersOutputSurfacePerOutput() {
        CameraSession camera = new CameraSession(direct, new CameraConfig(), handler, new r0.g_2());
        SurfaceOutput output = new SurfaceOutput(new Surface(new SurfaceTexture(0)));
        run(20, camera, output);
        assertEquals(List.of(output.surface), camera.config.outputs);
        assertSame(output.surface, camera.outputSurfaces.get(output));
        assertEquals(1, output.listener.kind);
        SurfaceSession dual = new SurfaceSession(direct, new SurfaceConfig(), handler);
        run(29, dual, output);
        assertSame(output.surface, dual.outputSurfaces.get(output));
        assertEquals(2, output.listener.kind);
        assertSame(dual, output.listener.session);
    }

    @Test
    public void givesCurrentConsumerResultWrapper() {
        AtomicReference<function.Consumer> current = new AtomicReference<>();
        SurfaceOutput output = new SurfaceOutput(null);
        DispatchRunnable task = new DispatchRunnable(22, output, current);
        current.set(got::add);
        task.run();
        assertSame(output, ((ResultWrapper) got.get(0)).output);
    }

    @Test
    public void providesCameraInputSurfaceAndItsUpdatesReachTheRenderer() {
        r0.g_2 renderer = new r0.g_2();
        renderer.b(new i0_2());
        CameraConfig config = new CameraConfig();
        config.initialized = true;
        config.glThread = Thread.currentThread();
        CameraSession camera = new CameraSession(direct, config, handler, renderer);
        SurfaceRequest request = new SurfaceRequest(new Size(1920, 1080), true, () -> true);
        run(21, camera, request);
        assertEquals(1, camera.inputCount);
        assertNotNull(shadowOf(request.surface).getSurfaceTexture());
        assertTrue(request.resultListener instanceof SurfaceFrameListener);
        request.setTransformationInfo(new m_2(true));
        assertEquals(t0.f_2.YUV, renderer.l);
    }

    @Test
    public void providesDualInputSurfaces() {
        SurfaceConfig config = new SurfaceConfig();
        config.initialized = true;
        config.glThread = Thread.currentThread();
        SurfaceSession dual = new SurfaceSession(direct, config, handler);
        SurfaceRequest primary = new SurfaceRequest(new Size(640, 480), true, () -> false);
        SurfaceRequest secondary = new SurfaceRequest(new Size(640, 480), false, () -> false);
        run(28, dual, primary);
        run(28, dual, secondary);
        assertEquals(2, dual.inputCount);
        assertSame(dual.primaryTexture, shadowOf(primary.surface).getSurfaceTexture());
        assertSame(dual.secondaryTexture, shadowOf(secondary.surface).getSurfaceTexture());
        assertTrue(secondary.resultListener instanceof FrameCallback);
    }

    @Test
    public void inputSurfaceFailsGlChecks() {
        SurfaceConfig config = new SurfaceConfig();
        SurfaceSession dual = new SurfaceSession(direct, config, handler);
        SurfaceRequest request = new SurfaceRequest(new Size(640, 480), true, () -> false);
        assertThrows(IllegalStateException.class, () -> run(28, dual, request));
        config.initialized = true;
        config.glThread = new Thread();
        CameraSession camera = new CameraSession(direct, config, handler, new r0.g_2());
        assertThrows(IllegalStateException.class, () -> run(21, camera, request));
        assertEquals(1, camera.inputCount);
        assertNull(request.surface);
    }

    @Test
    public void logsOnlyAllowedHeadersWhenDebugging() {
        Metadata headers = new Metadata();
        headers.put("date", "today");
        headers.put("x-secret", "hidden");
        StreamListener listener = new StreamListener(new WatchStream());
        run(23, listener, headers);
        assertTrue(ShadowLog.getLogsForTag("WatchStream").isEmpty());
        Logger.debugEnabled = true;
        try {
            run(23, listener, headers);
        } finally {
            Logger.debugEnabled = false;
        }
        String logged = ShadowLog.getLogsForTag("WatchStream").get(0).msg;
        assertTrue(logged.endsWith("Stream received headers: {date=today}"));
    }

    @Test
    public void closesStartedStreamWithStatus() {
        WatchStream stream = new WatchStream();
        stream.started = true;
        Status status = new Status(14, "unavailable");
        run(24, new StreamListener(stream), status);
        assertFalse(stream.started);
        assertEquals(StreamState.Error, stream.finalState);
        assertSame(status, stream.closeStatus);
        assertTrue(ShadowLog.getLogsForTag("WatchStream").get(0).msg.endsWith("Stream closed with status: " + status + "."));
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> run(24, new StreamListener(new WatchStream()), new Status(0, null)));
        assertEquals("Can't handle server close on non-started stream!", e.getMessage());
    }

    @Test
    public void unregistersNetworkCallbackAndReceiver() {
        NetworkHolder holder = new NetworkHolder();
        ConnectivityManager service = app.getSystemService(ConnectivityManager.class);
        holder.service = service;
        holder.context = app;
        NetworkCallback callback = new NetworkCallback();
        service.registerNetworkCallback(new NetworkRequest.Builder().build(), callback);
        run(25, holder, callback);
        assertTrue(shadowOf(service).getNetworkCallbacks().isEmpty());
        ReceiverCallback receiver = new ReceiverCallback();
        app.registerReceiver(receiver, new IntentFilter("net.CHANGE"), Context.RECEIVER_NOT_EXPORTED);
        run(26, holder, receiver);
        app.sendBroadcast(new Intent("net.CHANGE"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(receiver.last);
    }

    @Test
    public void restartsStreamsOnReachabilityChange() {
        RemoteStore store = new RemoteStore();
        store.networkEnabled = true;
        store.onlineState.state = 2;
        run(27, store, NetworkStatus.REACHABLE);
        assertEquals(2, store.onlineState.state);
        run(27, store, NetworkStatus.UNREACHABLE);
        assertEquals(1, store.onlineState.state);
        assertTrue(store.networkEnabled && store.watchStream.started && store.writeStream.backoffInhibited);
        store.onlineState.state = 3;
        run(27, store, NetworkStatus.UNREACHABLE);
        store.networkEnabled = false;
        run(27, store, NetworkStatus.REACHABLE);
        assertEquals(3, store.onlineState.state);
    }
}
