/*
 * Exercises CallbackDispatcher, which is built from a target object and an int kind, by calling
 * each of its callback methods against small real or in-memory targets and asserting what those
 * targets record. Each test builds fresh dispatchers through cd and pairs every target with the
 * kind value that test expects for it. Several targets use got::add as their sink, so the got list
 * collects what was forwarded. The fs instance and the rooms/a key serve as shared fixtures.
 * Robolectric supplies the Android classes and the main looper that resolveMultiFactor needs.
 */
package app.callbacks;

import static org.junit.Assert.*;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import app.AppHandle;
import app.dispatch.DispatchRunnable;
import appcheck.*;
import auth.*;
import authimpl.*;
import authmodel.*;
import base.CaptureStage;
import billing.*;
import capture.*;
import cct.LogBatch;
import channel.Messenger;
import com.google.android.gms.internal.firebase_auth_api.p_2;
import com.google.android.gms.tasks.*;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.components.*;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.*;
import com.sun.net.httpserver.HttpServer;
import core.*;
import credentials.*;
import docstore.*;
import engine.*;
import holders.ValueHolder;
import inapp.*;
import io.flutter.plugins.firebase.appcheck.FlutterFirebaseAppRegistrar;
import java.io.*;
import java.net.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.*;
import local.*;
import model.*;
import mutation.*;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import results.*;
import shared.*;

@RunWith(RobolectricTestRunner.class)
public class CallbackDispatcherTest {
    /**
     * JUnit 4 creates a new test instance for each test method, so got starts empty in every test.
     */
    final FirebaseFirestore fs = new FirebaseFirestore();
    final ArrayList<Object> got = new ArrayList<>();
    final DocKey key = new DocKey("rooms/a");

    static CallbackDispatcher cd(Object target, int kind) {
        return new CallbackDispatcher(target, kind);
    }

    /**
     * Unwraps a ResultBox that holds a ResultFailure and returns its error; a box holding a
     * success value fails with ClassCastException instead.
     */
    static Throwable failure(Object box) {
        return ((ResultFailure) ((ResultBox) box).value).error;
    }

    /**
     * Wraps one event in a LogBatch and sends it through a CctBackend-backed dispatcher. A null
     * key leaves the API-key header unset, which the server records as the text null.
     */
    HttpResult post(String url, Object event, String key) throws Exception {
        var batch = new LogBatch();
        batch.events.add(event);
        return cd(new transport.CctBackend(LogBatch.ENCODER, 5000), 0).send(new ValueHolder(new URL(url), batch, key));
    }

    @Test
    public void send() throws Exception {
        // Port 0 asks the OS for a free ephemeral port, which is read back through getAddress
        // below.
        var server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            // A path ending in gz makes the handler gzip its response, so both the compressed and
            // the plain response paths get parsed.
            boolean gz = path.endsWith("gz");
            got.add(ex.getRequestHeaders().getFirst("Content-Type") + ex.getRequestHeaders().getFirst("X-Goog-Api-Key"));
            // The request body is always read through GZIPInputStream, so this handler only works
            // if the sender compresses what it posts.
            got.add(new String(new GZIPInputStream(ex.getRequestBody()).readAllBytes()));
            ex.getResponseHeaders().add("Content-Encoding", gz ? "gzip" : "identity");
            ex.getResponseHeaders().add("Location", "http://127.0.0.1/next");
            // The status comes from the first three characters after the slash, so /307 yields
            // substring(1, 4) = 307 and /200gz yields 200.
            ex.sendResponseHeaders(Integer.parseInt(path.substring(1, 4)), 0);
            try (var out = gz ? new GZIPOutputStream(ex.getResponseBody()) : ex.getResponseBody()) {
                out.write("{\"nextRequestWaitMillis\":1234}".getBytes());
            }
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        assertEquals(1234, post(base + "/200gz", "e1", "k1").waitMillis);
        assertEquals(1234, post(base + "/200", "e2", null).waitMillis);
        // Records alternate between header and body per request: content type plus k1, then the
        // body ["e1"], then content type plus null for the second post.
        assertEquals(List.of("application/jsonk1", "[\"e1\"]", "application/jsonnull"), got.subList(0, 3));
        assertEquals("http://127.0.0.1/next", post(base + "/307", "e3", null).redirect.toString());
        assertEquals(404, post(base + "/404", "e4", null).status);
        // A plain Object as the event gives status 400 even though the /200 path would make the
        // server answer 200.
        assertEquals(400, post(base + "/200", new Object(), null).status);
        server.stop(0);
        // Once the server is stopped the connection fails, and the result reports status 500.
        assertEquals(500, post(base + "/200", "e5", null).status);
    }

    @Test
    public void thenStoresToken() throws Exception {
        // The Runnable argument is a no-op, and autoRefresh must be on for then to schedule a
        // pending refresh.
        var refresh = new RefreshManager(new Refresher(Executors.newSingleThreadScheduledExecutor(), () -> {}), new Object());
        refresh.autoRefresh = true;
        var core = new AppCheckCore(null, got::add, refresh);
        var events = new messaging.EventStream();
        var listener = new AppCheckTokenListener();
        core.streamListeners.add(new listeners.StreamListener(events));
        core.addTokenListener(listener);
        var token = new AppCheckToken("t1", 0, 3600000);
        assertSame(token, cd(core, 0).then((Object) token).getResult());
        // got::add is the core's storage executor, so the token write arrives as a kind 12
        // DispatchRunnable that carries the token as its second value.
        var store = (DispatchRunnable) got.get(0);
        assertTrue(store.kind == 12 && store.second == token);
        // A token with expiresIn 3600000 ms gives nextRefreshMillis 2100000. The 400000 ms token
        // below gives 340000.
        assertTrue(core.cachedToken == token && refresh.nextRefreshMillis == 2100000 && refresh.refresher.pending != null);
        assertTrue(events.events.equals(List.of(Map.of("token", "t1"))) && listener.latest.token == "t1");
        cd(core, 0).then((Object) new AppCheckToken("t2", 0, 400000));
        assertEquals(340000, refresh.nextRefreshMillis);
    }

    @Test
    public void thenTaskSnapshots() throws Exception {
        // pendingWrites on the doc should surface as both hasPendingWrites and fromCache on the
        // snapshot.
        var doc = new Doc(key, Doc.FOUND, new Version(5));
        doc.pendingWrites = true;
        var snap = (DocSnapshot) cd(new DocRef(key, fs), 11).then(Tasks.forResult(doc));
        assertTrue(snap.hasPendingWrites && snap.fromCache && snap.doc == doc);
        var view = new ViewState();
        var result = (QueryResult) cd(new QueryRef("q", fs), 12).then(Tasks.forResult(view));
        assertTrue(result.view == view && result.query.query == "q" && result.firestore == fs);
        // Kind 13 expects a list of at most one document. A found doc becomes the snapshot's doc,
        // a MISSING doc gives a null doc, a failed task rethrows its exception, and two docs trip
        // an assertion.
        var lookup = cd(new DocLookup(fs), 13);
        assertSame(doc, ((DocSnapshot) lookup.then(Tasks.forResult(List.of(doc)))).doc);
        assertNull(((DocSnapshot) lookup.then(Tasks.forResult(List.of(new Doc(key, Doc.MISSING, Version.NONE))))).doc);
        assertThrows(IOException.class, () -> lookup.then(Tasks.forException(new IOException())));
        assertThrows(AssertionError.class, () -> lookup.then(Tasks.forResult(List.of(doc, doc))));
    }

    @Test
    public void thenTaskRecordsReadVersions() throws Exception {
        var state = cd(new TransactionState(), 0);
        var a = new Doc(key, Doc.FOUND, new Version(1));
        var b = new Doc(new DocKey("rooms/b"), Doc.MISSING, new Version(3));
        Task task = Tasks.forResult(List.of(a, b));
        // then returns the same task it was given while recording each document's version in the
        // TransactionState.
        assertSame(task, state.then(task));
        state.then(Tasks.forResult(List.of(a, b)));
        // The MISSING rooms/b is recorded as Version.NONE even though it was built with version 3.
        // Reading the same versions twice is accepted.
        assertEquals(Map.of(key, new Version(1), b.key, Version.NONE), ((TransactionState) state.target).readVersions);
        // Reading rooms/a again at version 2 after version 1 was recorded throws StoreException.
        var e = assertThrows(StoreException.class, () -> state.then(Tasks.forResult(List.of(new Doc(key, Doc.FOUND, new Version(2))))));
        assertEquals("Document version changed between two reads.", e.getMessage());
    }

    @Test
    public void getBackfillsIndex() {
        var tracker = new IndexTracker();
        // With a budget of 10, all three keys (rooms/a and rooms/b from the remote cache, rooms/c
        // only as an overlay) are processed. With a budget of 2, the returned count stops at 2.
        assertEquals(3, backfill(tracker, 10));
        var rooms = tracker.offsets.get("rooms");
        // rooms/a reports pending writes because its overlay belongs to batch 4, and batch 4 is
        // the largest overlay batch id, which is the one the stored offset keeps.
        assertTrue(tracker.entries.size() == 3 && tracker.entries.get(key).hasPendingWrites() && rooms.batchId == 4);
        assertEquals("rooms/b", rooms.documentKey.path());
        assertEquals(2, backfill(new IndexTracker(), 2));
    }

    int backfill(IndexTracker tracker, int budget) {
        // The starting offset uses Version.NONE, an empty key and batch id -1, so every document
        // and overlay lies after it.
        tracker.offsets.put("rooms", new Offset(Version.NONE, new DocKey(""), -1));
        var remote = new RemoteCache();
        for (String path : List.of("rooms/a", "rooms/b")) {
            remote.docs.put(new DocKey(path), new Doc(new DocKey(path), Doc.FOUND, new Version(1)));
        }
        var overlays = new OverlayCache();
        var c = new DocKey("rooms/c");
        // rooms/c exists only as a patch overlay in batch 3, with no remote document behind it.
        overlays.overlays.put(c, new PendingOverlay(new PatchChange(c), 3));
        overlays.overlays.put(key, new PendingOverlay(new Change(key), 4));
        var ref = new StoreRef(new LocalStore(tracker, new DocumentsView(remote, overlays)));
        // get returns the processed-document count as an Object, which is cast to int here.
        return (int) cd(new h0_2(budget, ref, ref), 0).get();
    }

    @Test
    public void resolveMultiFactor() {
        var reply = new DataHolder(null, null);
        var host = cd(new MultiFactorHost(), 0);
        // The list holds, in order, a resolver id, phone assertion data and a TOTP assertion id.
        // An unknown resolver id makes the reply carry the Resolver not found error.
        host.resolveMultiFactor(Arrays.asList("none", null, null), reply);
        assertEquals("Resolver not found", ((Exception) reply.second).getMessage());
        var app = new AppHandle("second");
        var resolver = new MfaResolver("second", new MfaSession("pending"), new AuthUser());
        // resolvers and assertions are static maps, so these entries stay visible to any later
        // test in the same JVM.
        MultiFactorHost.resolvers.put("r1", resolver);
        MultiFactorHost.assertions.put("t1", new TotpAssertion());
        var auth = FirebaseAuth.getInstance(app);
        auth.k = "tenant";
        host.resolveMultiFactor(Arrays.asList("r1", new PhoneAssertionData("vid", "123"), null), reply);
        host.resolveMultiFactor(Arrays.asList("r1", null, "t1"), reply);
        // The sign-in requests are posted to the main looper and only reach auth.e after the
        // looper is idled.
        ShadowLooper.idleMainLooper();
        var phone = (p_2) auth.e.requests.get(0);
        var totp = (p_2) auth.e.requests.get(1);
        assertTrue(((PhoneAssertion) phone.assertion).credential.verificationId == "vid" && phone.tenantId == null && phone.pendingCredential == "pending" && phone.app == app);
        assertTrue(totp.assertion instanceof TotpAssertion && totp.tenantId == "tenant");
        // reply.first ends up holding the resolver and the TOTP request, matching the second call.
        assertEquals(List.of(resolver, totp), reply.first);
    }

    @Test
    public void onUserSelectedAlternativeBilling() throws Exception {
        var messenger = new Messenger();
        // The first product has an offer token and subs type. The second has no offer and another
        // type string, which should map to INAPP.
        var products = new ArrayList<>(List.of(new ProductInfo("p1", "offer", "subs"), new ProductInfo("p2", null, "other")));
        cd(new CallbackApi(messenger), 0).onUserSelectedAlternativeBilling(new DataHolder(new JSONObject("{\"externalTransactionToken\":\"tok\"}"), products));
        Object[] sent = messenger.sent.get(0);
        // The channel name must match the pigeon name character for character, including the
        // lowercase a in alternativeBilling.
        assertEquals("dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseCallbackApi.userSelectedalternativeBilling", sent[0]);
        var details = (UserChoiceDetails) ((List) sent[1]).get(0);
        var subs = (UserChoiceProduct) details.products.get(0);
        assertTrue(details.originalExternalTransactionId == null && details.externalTransactionToken.equals("tok"));
        assertTrue(subs.type == ProductType.SUBS && subs.offerToken == "offer" && ((UserChoiceProduct) details.products.get(1)).type == ProductType.INAPP);
    }

    @Test
    public void billingClientSetupIsDone() {
        cd((channels.ResultSink) got::add, 0).billingClientSetupIsDone(new BillingOutcome(3, "unavailable"));
        var payload = (ReplyPayload) got.get(0);
        // The billing outcome is flattened into a map of responseCode and debugMessage, while the
        // payload's own debugMessage stays empty.
        assertTrue(payload.result.equals(Map.of("responseCode", 3, "debugMessage", "unavailable")) && payload.debugMessage == "");
    }

    @Test
    public void onImageAvailable() {
        var stage = new CaptureStage();
        var image = new ImageHandle();
        var closed = new IllegalStateException();
        var capture = cd(stage, 10);
        // Before currentRequest is set, a null image produces no entry, so received holds three
        // items after these four calls, not four.
        capture.onImageAvailable(() -> image);
        capture.onImageAvailable(() -> null);
        stage.currentRequest = new RequestInfo(3);
        capture.onImageAvailable(() -> null);
        capture.onImageAvailable(() -> { throw closed; });
        var empty = (CaptureError) stage.received.get(1);
        var thrown = (CaptureError) stage.received.get(2);
        assertTrue(stage.received.get(0) == image && empty.requestId == 3 && empty.failure.code == 2);
        // A thrown IllegalStateException is wrapped as the cause of a CaptureError, and a null
        // image gets code 2 with a fixed message tied to request 3.
        assertTrue(thrown.failure.getCause() == closed && empty.failure.getMessage() == "Failed to acquire latest image");
        var forward = cd(new support.ImageForwarder(got::add), 0);
        forward.onImageAvailable(() -> image);
        forward.onImageAvailable(() -> null);
        forward.onImageAvailable(() -> { throw closed; });
        // ImageForwarder passes on only the non-null image and swallows the exception from the
        // third supplier.
        assertEquals(List.of(image), got);
    }

    @Test
    public void onEvent() {
        var event = new Event();
        // The outer dispatcher's target is itself a dispatcher, so the event passes through both
        // and is added to got once.
        cd(cd((EventTarget) got::add, 0), 0).onEvent(event);
        assertEquals(List.of(event), got);
    }

    @Test
    public void apply() {
        // The first two apply calls are only checked for not throwing.
        cd(new dates.DateConverter(), 7).apply(1000L);
        var doc = new Doc(key, Doc.FOUND, Version.NONE);
        cd(new ViewProcessor(), 22).apply(doc);
        assertEquals(true, cd(new DocumentMatcher("rooms"), 0).apply(doc));
    }

    @Test
    public void attachCompleter() throws Exception {
        var completers = new ArrayList<CallbackToFutureAdapter.Completer>();
        var future = CallbackToFutureAdapter.getFuture(completers::add);
        var completer = completers.get(0);
        var ref = new AtomicReference();
        var registry = new CameraRegistry();
        // attachCompleter returns a debug tag and, for these two kinds, stores the completer in
        // the AtomicReference or the registry.
        assertEquals("mReleasedFuture", cd(ref, 8).attachCompleter(completer));
        assertEquals("CameraRepository-deinit", cd(registry, 14).attachCompleter(completer));
        assertTrue(ref.get() == completer && registry.deinitCompleter == completer);
        var request = new ValueHolder((Callable) () -> "fetched", null, null);
        // For a ValueHolder that wraps a Callable, the tag starts with the holder's toString plus
        // [fetch@, and the callable's value completes the future.
        assertTrue(((String) cd(request, 0).attachCompleter(completer)).startsWith(request + " [fetch@"));
        assertEquals("fetched", future.get(5, TimeUnit.SECONDS));
    }

    @Test
    public void applyPending() {
        var wrapper = new flash.FlashWrapper();
        wrapper.pendingListener = () -> got.add("done");
        var pending = cd(wrapper, 0);
        pending.applyPending();
        // The second applyPending does nothing, so the pending listener runs only once.
        pending.applyPending();
        assertEquals(List.of("done"), got);
    }

    @Test
    public void create() {
        var app = new AppHandle("storage");
        // Runnable::run makes the component runtime initialize on the calling thread, and the
        // container only provides the AppHandle.
        var container = ComponentRuntime.builder(Runnable::run).addComponent(Component.of(AppHandle.class, app)).build();
        assertSame(app, ((FirebaseStorage) cd(new StorageRegistrar(), 4).create(container)).app);
        // This create call is only checked for not throwing against the same container.
        cd(new FlutterFirebaseAppRegistrar("app-check", "1.0"), 0).create(container);
    }

    @Test
    public void handle() {
        var credentials = new AppCheckCredentials();
        var core = new AppCheckCore(null, null, null);
        // Kind 17 stores the provided core as tokenProvider and registers the credentials'
        // listener. A provider that yields null clears tokenProvider.
        cd(credentials, 17).handle(() -> core);
        assertTrue(credentials.tokenProvider == core && core.tokenListeners.equals(List.of(credentials.tokenListener)));
        cd(credentials, 17).handle(() -> null);
        assertNull(credentials.tokenProvider);
        var auth = new AuthCredentials();
        var source = new TokenSource();
        source.currentUser = "u1";
        // AuthCredentials copies the source's current user and adds its idTokenListener to the
        // source.
        cd(auth, 0).handle(() -> source);
        assertTrue(auth.user == "u1" && source.listeners.equals(List.of(auth.idTokenListener)));
    }

    @Test
    public void replyWithResult() {
        var reply = cd((ResultCallback) got::add, 0);
        // A three-element list becomes a ChannelError failure, an empty list becomes a Unit
        // success, and a non-list value becomes a failure whose message names
        // VideoRecordEventStart.
        reply.replyWithResult(List.of("code", "message", "details"));
        reply.replyWithResult(List.of());
        reply.replyWithResult("no list");
        var error = (ChannelError) failure(got.get(0));
        assertEquals("code message details", error.code + " " + error.getMessage() + " " + error.details);
        assertSame(kotlin.Unit.INSTANCE, ((ResultBox) got.get(1)).value);
        assertTrue(failure(got.get(2)).getMessage().contains(".VideoRecordEventStart."));
    }
}
