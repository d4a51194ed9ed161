package app.callbacks;

import static org.junit.Assert.*;

import app.AppHandle;
import appcheck.*;
import auth.MultiFactorHost;
import auth.PhoneAssertionData;
import authimpl.AuthUser;
import authimpl.MfaResolver;
import authimpl.MfaSession;
import authimpl.TokenSource;
import authmodel.DataHolder;
import authmodel.PhoneAssertion;
import authmodel.TotpAssertion;
import base.CaptureStage;
import billing.BillingOutcome;
import billing.ProductInfo;
import capture.CaptureError;
import capture.RequestInfo;
import cct.LogBatch;
import channel.Messenger;
import com.google.android.gms.internal.firebase_auth_api.p_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageRegistrar;
import com.google.firebase.storage.h0_2;
import com.sun.net.httpserver.HttpServer;
import components.DependencyContainer;
import core.DocumentsView;
import core.ImageHandle;
import credentials.AppCheckCredentials;
import credentials.AuthCredentials;
import dates.DateConverter;
import docstore.*;
import encoders.DataEncoder;
import engine.TransactionState;
import engine.ViewProcessor;
import engine.ViewState;
import flash.FlashWrapper;
import futures.FutureCompleter;
import holders.ValueHolder;
import inapp.CallbackApi;
import inapp.ProductType;
import inapp.ReplyPayload;
import inapp.UserChoiceDetails;
import io.flutter.plugins.firebase.appcheck.FlutterFirebaseAppRegistrar;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.util.*;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import json.EncoderConfig;
import listeners.StreamListener;
import local.*;
import messaging.EventStream;
import model.*;
import mutation.*;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import results.ResultBox;
import results.ResultFailure;
import results.UnitValue;
import shared.CameraRegistry;
import shared.HttpResult;
import support.ImageForwarder;
import transport.CctBackend;

@RunWith(RobolectricTestRunner.class)
public class CallbackDispatcherTest {
    final com.google.firebase.firestore.FirebaseFirestore fs = new com.google.firebase.firestore.FirebaseFirestore();
    final ArrayList<Object> got = new ArrayList<>();

    static CallbackDispatcher cd(Object target, int kind) {
        return new CallbackDispatcher(target, kind);
    }

    HttpResult post(String url, Object event, String key) throws Exception {
        Map<Class<?>, Function> encoders = Map.of(LogBatch.class, b -> Map.of("events", ((LogBatch) b).events));
        LogBatch batch = new LogBatch();
        batch.events.add(event);
        CctBackend backend = new CctBackend(new DataEncoder(new EncoderConfig(encoders, Map.of(), null, true)), 5000);
        return cd(backend, 0).send(new ValueHolder(new URL(url), batch, key));
    }

    @Test
    public void send() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            got.add(ex.getRequestMethod() + " " + ex.getRequestHeaders().getFirst("Content-Type") + " " + ex.getRequestHeaders().getFirst("X-Goog-Api-Key"));
            got.add(new String(new GZIPInputStream(ex.getRequestBody()).readAllBytes()));
            byte[] body = "{\"nextRequestWaitMillis\":1234}".getBytes();
            if (path.equals("/gz")) {
                ByteArrayOutputStream zipped = new ByteArrayOutputStream();
                try (GZIPOutputStream out = new GZIPOutputStream(zipped)) {
                    out.write(body);
                }
                body = zipped.toByteArray();
                ex.getResponseHeaders().add("Content-Encoding", "gzip");
            }
            ex.getResponseHeaders().add("Location", "http://127.0.0.1/next");
            int code = path.equals("/gz") || path.equals("/plain") ? 200 : Integer.parseInt(path.substring(1));
            ex.sendResponseHeaders(code, code == 200 ? body.length : -1);
            ex.getResponseBody().write(code == 200 ? body : new byte[0]);
            ex.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            HttpResult ok = post(base + "/gz", "e1", "key1");
            assertEquals(200, ok.status);
            assertEquals(1234, ok.waitMillis);
            assertEquals(Arrays.asList("POST application/json key1", "{\"events\":[\"e1\"]}"), got);
            assertEquals(1234, post(base + "/plain", "e2", null).waitMillis);
            assertEquals("POST application/json null", got.get(2));
            HttpResult moved = post(base + "/307", "e3", null);
            assertEquals(307, moved.status);
            assertEquals("http://127.0.0.1/next", moved.redirect.toString());
            assertEquals(404, post(base + "/404", "e4", null).status);
            assertEquals(400, post(base + "/plain", new Object(), null).status);
        } finally {
            server.stop(0);
        }
        ServerSocket closed = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"));
        closed.close();
        assertEquals(500, post("http://127.0.0.1:" + closed.getLocalPort() + "/", "e5", null).status);
    }

    @Test
    public void thenStoresAndSpreadsToken() throws Exception {
        RefreshManager refresh = new RefreshManager(new Refresher(Executors.newSingleThreadScheduledExecutor(), () -> {}), new Object());
        refresh.autoRefresh = true;
        AppCheckCore core = new AppCheckCore(new TokenStorage(RuntimeEnvironment.getApplication(), "tokens"), Runnable::run, refresh);
        EventStream events = new EventStream();
        core.streamListeners.add(new StreamListener(events));
        AppCheckCredentials credentials = new AppCheckCredentials();
        cd(credentials, 17).onTaskReady(() -> core);
        long now = System.currentTimeMillis();
        AppCheckToken token = new AppCheckToken("t1", now, 3600000);
        assertSame(token, cd(core, 0).then((Object) token).getResult());
        String stored = RuntimeEnvironment.getApplication().getSharedPreferences("tokens", 0).getString("com.google.firebase.appcheck.APP_CHECK_TOKEN", null);
        assertEquals("t1", new JSONObject(stored).getString("token"));
        assertTrue(core.cachedToken == token && refresh.nextRefreshMillis == now + 2100000 && refresh.refresher.pending != null);
        assertEquals(List.of(Map.of("token", "t1")), events.events);
        assertEquals("t1", credentials.tokenListener.latest.token);
        cd(core, 0).then((Object) new AppCheckToken("t2", now, 400000));
        assertEquals(now + 340000, refresh.nextRefreshMillis);
    }

    @Test
    public void onTaskReadyAppCheck() {
        AppCheckCredentials credentials = new AppCheckCredentials();
        AppCheckCore core = new AppCheckCore(null, null, null);
        cd(credentials, 17).onTaskReady(() -> core);
        assertTrue(credentials.tokenProvider == core && core.tokenListeners.equals(List.of(credentials.tokenListener)));
        cd(credentials, 17).onTaskReady(() -> null);
        assertNull(credentials.tokenProvider);
    }

    @Test
    public void thenTaskWrapsDocumentAndQuery() throws Exception {
        DocKey key = new DocKey("rooms/a");
        Doc doc = new Doc(key, Doc.FOUND, new Version(5));
        doc.pendingWrites = true;
        DocSnapshot snap = (DocSnapshot) cd(new DocRef(key, fs), 11).then(Tasks.forResult(doc));
        assertTrue(snap.hasPendingWrites && snap.fromCache && snap.doc == doc && snap.key == key);
        assertFalse(((DocSnapshot) cd(new DocRef(key, fs), 11).then(Tasks.forResult(null))).hasPendingWrites);
        QueryRef query = new QueryRef("q", fs);
        ViewState view = new ViewState();
        QueryResult result = (QueryResult) cd(query, 12).then(Tasks.forResult(view));
        assertTrue(result.view == view && result.query != query && result.query.query == "q" && result.firestore == fs);
    }

    @Test
    public void thenTaskLooksUpOneDocument() throws Exception {
        DocKey key = new DocKey("rooms/a");
        Doc found = new Doc(key, Doc.FOUND, new Version(5));
        CallbackDispatcher lookup = cd(new DocLookup(fs), 13);
        assertSame(found, ((DocSnapshot) lookup.then(Tasks.forResult(List.of(found)))).doc);
        DocSnapshot missing = (DocSnapshot) lookup.then(Tasks.forResult(List.of(new Doc(key, Doc.MISSING, Version.NONE))));
        assertTrue(missing.doc == null && missing.key == key);
        Exception failure = new Exception("offline");
        assertSame(failure, assertThrows(Exception.class, () -> lookup.then(Tasks.forException(failure))));
        assertThrows(AssertionError.class, () -> lookup.then(Tasks.forResult(List.of(found, found))));
    }

    @Test
    public void thenTaskRecordsReadVersions() throws Exception {
        TransactionState state = new TransactionState();
        Doc a = new Doc(new DocKey("rooms/a"), Doc.FOUND, new Version(1));
        Doc b = new Doc(new DocKey("rooms/b"), Doc.MISSING, Version.NONE);
        Task task = Tasks.forResult(List.of(a, b));
        assertSame(task, cd(state, 0).then(task));
        assertEquals(Map.of(a.key, new Version(1), b.key, Version.NONE), state.readVersions);
        cd(state, 0).then(Tasks.forResult(List.of(a)));
        Task changed = Tasks.forResult(List.of(new Doc(a.key, Doc.FOUND, new Version(2))));
        StoreException e = assertThrows(StoreException.class, () -> cd(state, 0).then(changed));
        assertEquals("Document version changed between two reads.", e.getMessage());
        assertEquals(StoreErrorCode.ABORTED, e.code);
    }

    @Test
    public void getBackfillsIndex() {
        IndexTracker tracker = new IndexTracker();
        assertEquals(4, backfill(tracker, 10));
        assertEquals(4, tracker.entries.size());
        assertTrue(tracker.entries.get(new DocKey("rooms/a")).hasPendingWrites());
        Offset rooms = tracker.offsets.get("rooms");
        assertTrue(rooms.batchId == 4 && rooms.documentKey.path().equals("rooms/b"));
        assertEquals(List.of("rooms", "users"), new ArrayList<>(tracker.offsets.keySet()));
        IndexTracker limited = new IndexTracker();
        assertEquals(2, backfill(limited, 2));
        assertEquals(-1, limited.offsets.get("users").batchId);
    }

    int backfill(IndexTracker tracker, int budget) {
        Offset start = new Offset(Version.NONE, new DocKey(""), -1);
        tracker.offsets.put("rooms", start);
        tracker.offsets.put("users", start);
        RemoteCache remote = new RemoteCache();
        for (String path : List.of("rooms/a", "rooms/b", "users/u")) {
            remote.docs.put(new DocKey(path), new Doc(new DocKey(path), Doc.FOUND, new Version(path.length() - 6)));
        }
        OverlayCache overlays = new OverlayCache();
        overlays.overlays.put(new DocKey("rooms/c"), new PendingOverlay(new PatchChange(new DocKey("rooms/c")), 3));
        overlays.overlays.put(new DocKey("rooms/a"), new PendingOverlay(new Change(new DocKey("rooms/a")), 4));
        StoreRef ref = new StoreRef(new LocalStore(tracker, new DocumentsView(remote, overlays)));
        return (Integer) cd(new h0_2(budget, ref, ref), 0).get();
    }

    @Test
    public void resolveMultiFactor() {
        DataHolder reply = new DataHolder(null, null);
        cd(new MultiFactorHost(), 0).resolveMultiFactor(Arrays.asList("none", null, null), reply);
        assertEquals("Resolver not found", ((Exception) reply.second).getMessage());
        AppHandle app = new AppHandle("second");
        AuthUser user = new AuthUser();
        MfaResolver resolver = new MfaResolver("second", new MfaSession("pending"), user);
        MultiFactorHost.resolvers.put("r1", resolver);
        TotpAssertion totp = new TotpAssertion();
        MultiFactorHost.assertions.put("t1", totp);
        FirebaseAuth auth = FirebaseAuth.getInstance(app);
        auth.k = "tenant";
        cd(new MultiFactorHost(), 0).resolveMultiFactor(Arrays.asList("r1", new PhoneAssertionData("vid", "123"), null), reply);
        cd(new MultiFactorHost(), 0).resolveMultiFactor(Arrays.asList("r1", null, "t1"), reply);
        ShadowLooper.idleMainLooper();
        p_2 phone = (p_2) auth.e.requests.get(0);
        p_2 second = (p_2) auth.e.requests.get(1);
        assertEquals("vid", ((PhoneAssertion) phone.assertion).credential.verificationId);
        assertTrue(phone.tenantId == null && phone.pendingCredential.equals("pending") && phone.app == app && phone.d == user && phone.e.auth == auth);
        assertTrue(second.assertion == totp && second.tenantId.equals("tenant"));
        assertEquals(List.of(resolver, second), reply.first);
    }

    @Test
    public void onUserSelectedAlternativeBilling() throws Exception {
        Messenger messenger = new Messenger();
        List<ProductInfo> products = List.of(new ProductInfo("p1", "offer", "subs"), new ProductInfo("p2", null, "other"));
        cd(new CallbackApi(messenger), 0).onUserSelectedAlternativeBilling(new DataHolder(new JSONObject("{\"externalTransactionToken\":\"tok\"}"), new ArrayList<>(products)));
        Object[] sent = messenger.sent.get(0);
        assertEquals("dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseCallbackApi.userSelectedalternativeBilling", sent[0]);
        UserChoiceDetails details = (UserChoiceDetails) ((List) sent[1]).get(0);
        assertTrue(details.originalExternalTransactionId == null && details.externalTransactionToken.equals("tok"));
        inapp.UserChoiceProduct first = (inapp.UserChoiceProduct) details.products.get(0);
        inapp.UserChoiceProduct other = (inapp.UserChoiceProduct) details.products.get(1);
        assertTrue(first.type == ProductType.SUBS && first.offerToken.equals("offer") && other.type == ProductType.INAPP && other.productId.equals("p2"));
    }

    @Test
    public void billingClientSetupIsDone() {
        cd((channels.ResultSink) got::add, 0).billingClientSetupIsDone(new BillingOutcome(3, "unavailable"));
        ReplyPayload payload = (ReplyPayload) got.get(0);
        assertEquals(Map.of("responseCode", 3, "debugMessage", "unavailable"), payload.result);
        assertEquals("", payload.debugMessage);
    }

    @Test
    public void onImageAvailableToCaptureStage() {
        CaptureStage stage = new CaptureStage();
        ImageHandle image = new ImageHandle();
        cd(stage, 10).onImageAvailable(() -> image);
        cd(stage, 10).onImageAvailable(() -> null);
        stage.currentRequest = new RequestInfo(3);
        cd(stage, 10).onImageAvailable(() -> null);
        IllegalStateException closed = new IllegalStateException();
        cd(stage, 10).onImageAvailable(() -> { throw closed; });
        assertEquals(3, stage.received.size());
        CaptureError empty = (CaptureError) stage.received.get(1);
        CaptureError thrown = (CaptureError) stage.received.get(2);
        assertTrue(stage.received.get(0) == image && empty.requestId == 3 && empty.failure.code == 2 && thrown.failure.getCause() == closed);
        assertEquals("Failed to acquire latest image", empty.failure.getMessage());
    }

    @Test
    public void onImageAvailableForwards() {
        ImageHandle image = new ImageHandle();
        ImageForwarder forwarder = new ImageForwarder(got::add);
        cd(forwarder, 0).onImageAvailable(() -> image);
        cd(forwarder, 0).onImageAvailable(() -> null);
        cd(forwarder, 0).onImageAvailable(() -> { throw new IllegalStateException(); });
        assertEquals(List.of(image), got);
    }

    @Test
    public void onEvent() {
        Event event = new Event();
        cd(cd((EventTarget) got::add, 0), 0).onEvent(event);
        assertEquals(List.of(event), got);
    }

    @Test
    public void apply() {
        assertEquals(new Date(1000), cd(new DateConverter(), 7).apply(1000L));
        ViewProcessor view = new ViewProcessor();
        Doc doc = new Doc(new DocKey("rooms/a"), Doc.FOUND, Version.NONE);
        assertNull(cd(view, 22).apply(doc));
        assertSame(doc, cd(view, 22).apply(doc));
        assertEquals(true, cd(new DocumentMatcher("rooms"), 0).apply(doc));
        assertEquals(false, cd(new DocumentMatcher("users"), 0).apply(doc));
    }

    @Test
    public void handle() throws Exception {
        AtomicReference ref = new AtomicReference();
        FutureCompleter completer = new FutureCompleter();
        assertEquals("mReleasedFuture", cd(ref, 8).handle(completer));
        CameraRegistry registry = new CameraRegistry();
        assertEquals("CameraRepository-deinit", cd(registry, 14).handle(completer));
        assertTrue(ref.get() == completer && registry.deinitCompleter == completer);
        ValueHolder request = new ValueHolder((Callable) () -> "fetched", null, null);
        assertTrue(((String) cd(request, 0).handle(completer)).startsWith(request + " [fetch@"));
        assertEquals("fetched", completer.get(5, TimeUnit.SECONDS));
    }

    @Test
    public void applyPending() {
        FlashWrapper flash = new FlashWrapper();
        flash.pendingListener = () -> got.add("done");
        cd(flash, 0).applyPending();
        cd(flash, 0).applyPending();
        assertEquals(List.of("done"), got);
    }

    @Test
    public void create() {
        DependencyContainer container = new DependencyContainer();
        AppHandle app = new AppHandle("storage");
        container.instances.put(AppHandle.class, app);
        assertSame(app, ((FirebaseStorage) cd(new StorageRegistrar(), 4).create(container)).app);
        assertEquals("fire-app-check/1.0", cd(new FlutterFirebaseAppRegistrar("fire-app-check", "1.0"), 0).create(container));
    }

    @Test
    public void onTaskReadyAuth() {
        AuthCredentials credentials = new AuthCredentials();
        TokenSource source = new TokenSource();
        source.currentUser = "u1";
        cd(credentials, 0).onTaskReady(() -> source);
        assertTrue(credentials.user == "u1" && source.listeners.equals(List.of(credentials.idTokenListener)));
    }

    @Test
    public void replyWithResult() {
        for (int kind = 0; kind < 2; kind++) {
            cd((ResultCallback) got::add, kind).replyWithResult(List.of("code", "message", "details"));
            cd((ResultCallback) got::add, kind).replyWithResult(List.of());
            cd((ResultCallback) got::add, kind).replyWithResult("no list");
        }
        ChannelError error = (ChannelError) ((ResultFailure) ((ResultBox) got.get(0)).value).error;
        assertEquals("code message details", error.code + " " + error.getMessage() + " " + error.details);
        assertSame(UnitValue.INSTANCE, ((ResultBox) got.get(4)).value);
        String video = ((ResultFailure) ((ResultBox) got.get(2)).value).error.getMessage();
        String zoom = ((ResultFailure) ((ResultBox) got.get(5)).value).error.getMessage();
        assertTrue(video.contains(".VideoRecordEventStart.pigeon_newInstance'") && zoom.contains(".ZoomState.pigeon_newInstance'"));
    }
}
