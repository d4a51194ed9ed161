/*
 * Bundles a numeric kind and two captured objects into one callback that implements many
 * interfaces, so each interface method switches on kind and casts first and second to the types
 * that branch expects. The branches cover camera work (surface recreation, renderer setup, audio
 * encoder start, still snapshots), Firebase component creation with tracing, platform-derived
 * key/value pairs, local document cache upkeep (write acknowledgement, size-triggered LRU garbage
 * collection, bundle lookups), event store reads and deletes over SQLite, mapping of
 * product-details responses, and task continuations. Fields are final and set only by
 * constructors, so an instance's kind never changes between calls; a kind paired with objects of
 * other types fails with ClassCastException when a method first casts them.
 */
package app.cache;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Trace;
import android.util.SparseArray;

import app.bridge.MultiPurposeHolder;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import e8.w2_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import l7.q0_2;

public final class PipelineTask implements h0.k1_2, l1.i_2, ComponentFactory, Continuation, s7.v_2, s7.s_2, r4.b_2, q4.d_2, o2, m0.a_2, u7.a_2 {
    /**
     * Branch selector read by the switching methods; the methods without a switch (a, c, f, e and
     * apply) ignore it and cast first and second directly.
     */
    public final int kind;
    /**
     * First captured operand; its runtime type depends on kind, e.g. the trace section name for
     * kind 2 in create.
     */
    public final Object first;
    /**
     * Second captured operand paired with first, e.g. the Component whose factory kind 2 wraps, or
     * the AtomicReference that receives the completer for kind 1.
     */
    public final Object second;

    /**
     * General constructor that performs no checks, so agreement between kind and the operand types
     * is the caller's duty.
     */
    public PipelineTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind to 17, the value C matches for an r0.e_2 owner, so this owner type cannot be
     * paired with another branch.
     */
    public PipelineTask(r0.e_2 owner, i0_2 pair) {
        this.kind = 17;
        this.first = owner;
        this.second = pair;
    }

    /**
     * Same as the r0.e_2 form but with kind 21, the branch in C that casts first to s0.d_2.
     */
    public PipelineTask(s0.d_2 owner, i0_2 pair) {
        this.kind = 21;
        this.first = owner;
        this.second = pair;
    }

    /**
     * Each branch passes the completer on to code that resolves it later and returns a string
     * naming the operation; kind 1 only parks the completer, kinds 17 and 21 schedule renderer
     * setup, and any other kind starts audio encoding.
     */
    @Override
    public final Object C(l1.h_2 completer) {
        switch (this.kind) {
            case 1:
                p2_2 surfaceRequest = (p2_2) this.first;
                ((AtomicReference) this.second).set(completer);
                // Appending the request's hashCode makes labels for different surface requests
                // distinguishable.
                return "SurfaceRequest-surface-recreation(" + surfaceRequest.hashCode() + ")";
            case 17:
                r0.e_2 owner = (r0.e_2) this.first;
                i0_2 pair = (i0_2) this.second;
                // The owner receives both the setup runnable, which carries the completer, and a
                // g0.t_2 built with 6 as b's second argument.
                owner.b(new b1.c_2(owner, pair, completer), new g0.t_2(6));
                return "Init GlRenderer";
            case 21:
                s0.d_2 owner2 = (s0.d_2) this.first;
                i0_2 pair2 = (i0_2) this.second;
                // Identical to kind 17 except for the owner's static type.
                owner2.b(new b1.c_2(owner2, pair2, completer), new g0.t_2(6));
                return "Init GlRenderer";
            default:
                y0.e0_2 encoder = (y0.e0_2) this.first;
                y0.g_2 callback = (y0.g_2) this.second;
                // encodingTask holds the completer so the encoder side can finish it; the same
                // task is handed to both the start runnable and the listener below.
                n0.c_2 encodingTask = new n0.c_2(4, encoder, completer);
                b1.e_2 executorHolder = encoder.F;
                l0.h_2 executor = encoder.d;
                u6.i0_2 startTask = new u6.i0_2(23, encoder, encodingTask);
                // The start work is submitted through executorHolder.a, wrapping executor and
                // startTask in a b1.c_2 runnable.
                executorHolder.a.execute(new b1.c_2(executorHolder, executor, startTask, 0));
                // Registers a v.d0_2 callback on encoder.I to run on executor, carrying the
                // completer, encodingTask and the caller's y0.g_2 callback.
                encoder.I.i(new v.d0_2(encoder, completer, encodingTask, callback), executor);
                return "audioEncodingFuture";
        }
    }

    @Override
    public final void a(m_2 outputInfo) {
        r0.e_2 processor = (r0.e_2) this.first;
        // YUV is chosen only when both second's c.a() check and outputInfo.d hold; with
        // outputInfo.d false the format is DEFAULT whatever c.a() returns.
        t0.f_2 format = ((p2_2) this.second).c.a() && outputInfo.d ? t0.f_2.YUV : t0.f_2.DEFAULT;
        r0.g_2 renderer = processor.a;
        // These two calls run on every invocation, before and independent of the format
        // comparison.
        t0.i_2.d(renderer.a, true);
        t0.i_2.c(renderer.c);
        // Re-applying through k(renderer.m) happens only on a real change, so repeated identical
        // output info leaves the format untouched after the two calls above.
        if (renderer.l != format) {
            renderer.l = format;
            renderer.k(renderer.m);
        }
    }

    @Override
    public final void g(h0.l1_2 observable) {
        switch (this.kind) {
            case 0:
                ((h0.k1_2) this.second).g((g2_2) this.first);
                return;
            default:
                ((h0.k1_2) this.second).g((e1.c_2) this.first);
                return;
        }
    }

    @Override
    public final Object create(ComponentContainer container) {
        switch (this.kind) {
            case 2:
                String sectionName = (String) this.first;
                Component component = (Component) this.second;
                try {
                    // endSection sits in finally so begin and end stay paired even when the
                    // wrapped factory throws, leaving no trace section open.
                    Trace.beginSection(sectionName);
                    return component.getFactory().create(container);
                } finally {
                    Trace.endSection();
                }
            default:
                String key = (String) this.first;
                g9.m_2 extractor = (g9.m_2) this.second;
                Context context = container.get(Context.class);
                // Stays the empty default whenever the chosen case finds nothing, e.g. no
                // installer recorded or no matching device feature.
                String value = "";
                switch (extractor.a_3) {
                    case 5:
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            // Case 5 reports the target SDK as decimal text, e.g. targetSdkVersion
                            // 33 becomes "33".
                            value = String.valueOf(applicationInfo.targetSdkVersion);
                        }
                        break;
                    case 6:
                        ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                        // ApplicationInfo.minSdkVersion exists only from API 24, so older devices
                        // leave the value empty.
                        if (applicationInfo2 != null && Build.VERSION.SDK_INT >= 24) {
                            value = String.valueOf(applicationInfo2.minSdkVersion);
                        }
                        break;
                    case 7:
                        // Features are tested in order and the first match wins, so a device
                        // declaring both television and watch reports "tv"; embedded is checked
                        // last and only on API 26 and later.
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            value = "tv";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            value = "watch";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            value = "auto";
                        } else if (Build.VERSION.SDK_INT >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            value = "embedded";
                        }
                        break;
                    default:
                        // The default case reports the installing package name passed through
                        // FirebaseCommonRegistrar.a; a null installer name leaves the value empty.
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            value = FirebaseCommonRegistrar.a(installerPackageName);
                            break;
                        }
                        break;
                }
                return new x7.a_2(key, value);
        }
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 8: {
                j7.h0_2 localStore = (j7.h0_2) this.first;
                b1.k_2 batchResult = (b1.k_2) this.second;
                n7.i_2 batch = (n7.i_2) batchResult.b;
                ArrayList results = (ArrayList) batchResult.d;
                ((l7.t_2) localStore.f).f(batch, (com.google.protobuf.ByteString) batchResult.e);
                l7.y_2 documentCache = (l7.y_2) localStore.h;
                HashSet keys = batch.b();
                List mutations = batch.d;
                Iterator iterator = keys.iterator();
                while (iterator.hasNext()) {
                    m7.h_2 key = (m7.h_2) iterator.next();
                    // Each key in the batch is read from the document cache and compared with the
                    // version recorded for it in batchResult.f.
                    m7.k_2 document = documentCache.m(key);
                    m7.n_2 ackVersion = (m7.n_2) ((y6.c_2) batchResult.f).g(key);
                    // Every written key must have a version in batchResult.f; the condition and
                    // message go to m.b_2.q.
                    m.b_2.q("docVersions should contain every doc in the write.", ackVersion != null);
                    // Only documents whose stored version compares below the acknowledged one are
                    // changed; a cached version equal to or newer than the ack is left as is.
                    if (document.c.a(ackVersion) < 0) {
                        int size = mutations.size();
                        // Mutations and results are paired by position, so mutation i uses
                        // results.get(i); their counts are checked before the loop.
                        boolean sizesMatch = results.size() == size;
                        m.b_2.q("Mismatch between mutations length (%d) and results length (%d)", sizesMatch, size,
                                results.size());
                        for (int i = 0; i < size; i++) {
                            n7.h_2 mutation = (n7.h_2) mutations.get(i);
                            // A batch may hold several mutations of one document; each whose key
                            // equals the document's is applied in list order.
                            if (mutation.a.equals(document.a)) {
                                mutation.b(document, (n7.j_2) results.get(i));
                            }
                        }
                        // The document is written back only when f() holds, with batchResult.c as
                        // the version argument.
                        if (document.f()) {
                            documentCache.C(document, (m7.n_2) batchResult.c);
                        }
                    }
                }
                ((l7.t_2) localStore.f).h(batch);
                ((l7.t_2) localStore.f).a();
                ((l7.b_2) localStore.g).r(batch.a);
                z_2 localDocuments = (z_2) localStore.i;
                // Collects keys only for results whose b list is non-empty; e.g. if only results 0
                // and 2 are non-empty, just the keys of mutations 0 and 2 are added.
                HashSet changedKeys = new HashSet<>();
                for (int i = 0; i < results.size(); i++) {
                    if (!((n7.j_2) results.get(i)).b.isEmpty()) {
                        changedKeys.add(((n7.h_2) mutations.get(i)).a);
                    }
                }
                // Reloads those keys through the document cache and passes them to P on
                // localDocuments.
                localDocuments.P(((l7.y_2) localDocuments.b).K(changedKeys));
                // The returned value covers every key in the batch, not only the changed ones.
                return ((z_2) localStore.i).v(batch.b());
            }
            case 9: {
                j7.h0_2 localStore = (j7.h0_2) this.first;
                e1.c_2 gcParams = (e1.c_2) this.second;
                // Targets held by the local store, passed to the target-removal callback below.
                SparseArray activeTargets = (SparseArray) localStore.m_3;
                Object gcDelegate = gcParams.b;
                long threshold = ((j7.v_2) gcParams.c).a;
                long upperBound = -1L;
                l7.n_2 gcResult;
                // A threshold of -1 turns collection off and yields the no-argument l7.n_2 result
                // without touching the database.
                if (threshold == -1L) {
                    r.x_2.f(1, "LruGarbageCollector", "Garbage collection skipped; disabled");
                    gcResult = new l7.n_2();
                } else {
                    l7.k0_2 persistence = (l7.k0_2) ((i1.e_2) gcDelegate).b;
                    Cursor pageCountCursor = persistence.Y("PRAGMA page_count").T();
                    Long pageCountValue = null;
                    try {
                        if (pageCountCursor.moveToFirst()) {
                            pageCountValue = pageCountCursor.getLong(0);
                        }
                    } catch (Throwable th) {
                        if (pageCountCursor != null) {
                            try {
                                pageCountCursor.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                        }
                        throw th;
                    }
                    pageCountCursor.close();
                    long pageCount = pageCountValue;
                    Cursor pageSizeCursor = persistence.Y("PRAGMA page_size").T();
                    Long pageSize;
                    try {
                        pageSize = pageSizeCursor.moveToFirst() ? Long.valueOf(pageSizeCursor.getLong(0)) : null;
                    } catch (Throwable th) {
                        if (pageSizeCursor != null) {
                            try {
                                pageSizeCursor.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                        }
                        throw th;
                    }
                    pageSizeCursor.close();
                    // Size in bytes, e.g. 25,000 pages of 4096 bytes give 102,400,000; anything
                    // below threshold skips collection.
                    long cacheSize = pageSize * pageCount;
                    if (cacheSize >= threshold) {
                        long startTime = System.currentTimeMillis();
                        l7.k0_2 countPersistence = (l7.k0_2) ((i1.e_2) gcDelegate).b;
                        // Target count read from the target cache, added to the orphan count
                        // below.
                        long targetCount = countPersistence.f.f;
                        // Orphans are document paths with exactly one row in target_documents,
                        // that row having target_id 0.
                        Cursor orphanCursor = countPersistence.Y("SELECT COUNT(*) FROM (SELECT sequence_number FROM target_documents GROUP BY path HAVING COUNT(*) = 1 AND target_id = 0)")
                                .T();
                        Long orphanCount = null;
                        try {
                            if (orphanCursor.moveToFirst()) {
                                orphanCount = orphanCursor.getLong(0);
                            }
                        } catch (Throwable th) {
                            if (orphanCursor != null) {
                                try {
                                    orphanCursor.close();
                                } catch (Throwable th2) {
                                    th.addSuppressed(th2);
                                }
                            }
                            throw th;
                        }
                        orphanCursor.close();
                        // Collect ten percent of all sequence numbers.
                        int sequenceCount = (int) (10 / 100.0F * (orphanCount + targetCount));
                        // Large caches are capped, e.g. 20,000 in total would give 2,000, which is
                        // logged and reduced to 1000.
                        if (sequenceCount > 1000) {
                            r.x_2.f(1, "LruGarbageCollector",
                                    s7.u_2.h(sequenceCount,
                                    "Capping sequence numbers to collect down to the maximum of 1000 from "));
                            sequenceCount = 1000;
                        }
                        long countedTime = System.currentTimeMillis();
                        // With a count of 0 no sequence numbers are scanned and upperBound keeps
                        // its initial -1 for the removal queries.
                        if (sequenceCount != 0) {
                            l7.o_2 sequenceBuffer = new l7.o_2();
                            sequenceBuffer.a = sequenceCount;
                            // A queue sized by the count and ordered by l7.o_2.c gathers sequence
                            // numbers from both passes; its head afterwards becomes upperBound.
                            sequenceBuffer.b = new PriorityQueue<>(sequenceCount, l7.o_2.c);
                            // The mode 0 consumer receives each decoded target proto; the mode 1
                            // consumer below receives raw orphan sequence numbers.
                            l7.l_2 targetConsumer = new l7.l_2(sequenceBuffer, 0);
                            q0_2 targetCache = ((l7.k0_2) ((i1.e_2) gcDelegate).b).f;
                            Cursor targetCursor = targetCache.a.Y("SELECT target_proto FROM targets").T();
                            try {
                                while (targetCursor.moveToNext()) {
                                    targetConsumer.accept(targetCache.k(targetCursor.getBlob(0)));
                                }
                            } catch (Throwable th) {
                                if (targetCursor != null) {
                                    try {
                                        targetCursor.close();
                                    } catch (Throwable th2) {
                                        th.addSuppressed(th2);
                                    }
                                }
                                throw th;
                            }
                            targetCursor.close();
                            l7.l_2 documentConsumer = new l7.l_2(sequenceBuffer, 1);
                            Cursor documentCursor = ((l7.k0_2) ((i1.e_2) gcDelegate).b)
                                    .Y("select sequence_number from target_documents group by path having COUNT(*) = 1 AND target_id = 0")
                                    .T();
                            try {
                                while (documentCursor.moveToNext()) {
                                    documentConsumer.accept(documentCursor.getLong(0));
                                }
                            } catch (Throwable th) {
                                if (documentCursor != null) {
                                    try {
                                        documentCursor.close();
                                    } catch (Throwable th2) {
                                        th.addSuppressed(th2);
                                    }
                                }
                                throw th;
                            }
                            documentCursor.close();
                            upperBound = (Long) ((PriorityQueue) sequenceBuffer.b).peek();
                        }
                        long determinedTime = System.currentTimeMillis();
                        q0_2 targets = ((l7.k0_2) ((i1.e_2) gcDelegate).b).f;
                        // One-element array lets the removal callback increment a count this
                        // method reads afterwards.
                        int[] removedTargets = new int[1];
                        // Targets whose last listen sequence number is at or below upperBound are
                        // handed to l7.g0_2, and targets.m() runs once after the whole query.
                        a0.i_2 targetQuery = targets.a.Y("SELECT target_id FROM targets WHERE last_listen_sequence_number <= ?");
                        targetQuery.z(upperBound);
                        targetQuery.G(new l7.g0_2(targets, activeTargets, removedTargets, 2));
                        targets.m();
                        int targetsRemoved = removedTargets[0];
                        long targetsTime = System.currentTimeMillis();
                        i1.e_2 documentDelegate = (i1.e_2) gcDelegate;
                        l7.k0_2 documentPersistence = (l7.k0_2) documentDelegate.b;
                        int[] removedDocuments = new int[1];
                        ArrayList removedPaths = new ArrayList<>();
                        // One-element array holds the last path seen so the callback can move the
                        // paging key forward between queries; it starts at m7.m_2.b.
                        m7.m_2[] lastPath = {m7.m_2.b};
                        // Remove orphaned documents page by page, 100 at a time.
                        while (true) {
                            // Each page selects up to 100 orphan paths with sequence numbers at or
                            // below upperBound and paths after lastPath, so pages do not overlap.
                            a0.i_2 documentQuery = documentPersistence.Y("select path from target_documents group by path having COUNT(*) = 1 AND target_id = 0 AND sequence_number <= ? AND path > ? LIMIT ?");
                            documentQuery.z(upperBound, h5.a_2.q(lastPath[0]), 100);
                            // The loop ends when G returns a value other than 100, e.g. 250
                            // orphans give pages of 100, 100 and 50, stopping after the third.
                            if (documentQuery.G(new l7.f0_2(documentDelegate, removedDocuments, removedPaths, lastPath, 0)) != 100) {
                                break;
                            }
                        }
                        // All removed paths are passed to documentPersistence.h in one call after
                        // paging finishes.
                        documentPersistence.h.b(removedPaths);
                        int documentsRemoved = removedDocuments[0];
                        long documentsTime = System.currentTimeMillis();
                        // The timing summary is built only when r.x_2.m() is true; each phase time
                        // is the difference of successive currentTimeMillis readings.
                        if (r.x_2.m()) {
                            String summary = "LRU Garbage Collection:\n\tCounted targets in "
                                    + (countedTime - startTime) + "ms\n";
                            r.x_2.f(1, "LruGarbageCollector",
                                    summary.concat("\tDetermined least recently used " + sequenceCount + " sequence numbers in "
                                    + (determinedTime - countedTime) + "ms\n")
                                    .concat("\tRemoved " + targetsRemoved + " targets in "
                                    + (targetsTime - determinedTime) + "ms\n")
                                    .concat("\tRemoved " + documentsRemoved + " documents in "
                                    + (documentsTime - targetsTime) + "ms\n")
                                    .concat("Total Duration: " + (documentsTime - startTime) + "ms"));
                        }
                        // Result carrying true and the three counts; skipped runs return the
                        // no-argument l7.n_2 instead.
                        return new l7.n_2(true, sequenceCount, targetsRemoved, documentsRemoved);
                    }
                    r.x_2.f(1, "LruGarbageCollector",
                            "Garbage collection skipped; Cache size " + cacheSize + " is lower than threshold " + threshold);
                    gcResult = new l7.n_2();
                }
                return gcResult;
            }
            case 10: {
                j7.h0_2 localStore = (j7.h0_2) this.first;
                i7.d_2 bundle = (i7.d_2) this.second;
                // Looks up a stored bundle under the same bundle.a.
                i7.d_2 existing = ((l7.a_2) localStore.l).j(bundle.a);
                // True only when one exists and its c.a compares at or above the incoming one; a
                // missing or older stored entry yields false.
                return Boolean.valueOf(existing != null && existing.c.a.a(bundle.c.a) >= 0);
            }
            default: {
                j7.h0_2 localStore = (j7.h0_2) this.first;
                String name = (String) this.second;
                // Any other kind returns localStore.l.k(name) directly.
                return ((l7.a_2) localStore.l).k(name);
            }
        }
    }

    /**
     * Maps the product details response into n9 types and passes it, with the mapped billing
     * result, to callback. A null product list or null unfetched list becomes the shared empty
     * list EmptyList.INSTANCE.
     */
    public void c(v3.e_2 billingResult, u6.i0_2 response) {
        n9.j_2 client = (n9.j_2) this.first;
        l9.k_2 callback = (l9.k_2) this.second;
        // This and the later getClass calls dereference their operand, so a null required field
        // throws NullPointerException before mapping continues.
        client.getClass();
        List productDetails = (List) response.b;
        if (productDetails != null) {
            for (v3.j_2 details : (List<v3.j_2>) productDetails) {
                // Each product details object is stored in client.f under details.c before any
                // mapping, so the map is filled even when mapping later throws.
                client.f.put(details.c, details);
            }
        }
        n9.r_2 result = h5.a_2.r(billingResult);
        EmptyList emptyList = EmptyList.INSTANCE;
        List products;
        if (productDetails != null) {
            // collectionSizeOrDefault presizes each list from its source, falling back to 10 for
            // iterables that are not collections.
            ArrayList mappedProducts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(productDetails, 10));
            products = mappedProducts;
            for (v3.j_2 details : (List<v3.j_2>) productDetails) {
                details.getClass();
                String description = details.g;
                description.getClass();
                String name = details.f;
                name.getClass();
                String productId = details.c;
                productId.getClass();
                String productType = details.d;
                productType.getClass();
                // Only "subs" maps to SUBS; "inapp" and any other type map to INAPP, e.g. a type
                // "foo" becomes INAPP.
                boolean isInApp = productType.equals("inapp");
                n9.b0_2 type = n9.b0_2.INAPP;
                if (!isInApp && productType.equals("subs")) {
                    type = n9.b0_2.SUBS;
                }
                String title = details.e;
                title.getClass();
                // The single offer from details.a() maps to null when absent.
                v3.f_2 offer = details.a();
                n9.v_2 oneTimeOffer;
                if (offer == null) {
                    oneTimeOffer = null;
                } else {
                    long priceMicros = offer.b;
                    String formattedPrice = offer.a;
                    formattedPrice.getClass();
                    String currencyCode = offer.c;
                    currencyCode.getClass();
                    oneTimeOffer = new n9.v_2(priceMicros, formattedPrice, currencyCode);
                }
                // Null entries in details.k are skipped, so oneTimeOffers can be shorter than its
                // source; a null source list stays null rather than empty.
                ArrayList offers = details.k;
                ArrayList oneTimeOffers;
                if (offers != null) {
                    oneTimeOffers = new ArrayList<>();
                    int size = offers.size();
                    int i = 0;
                    while (i < size) {
                        v3.f_2 offerItem = (v3.f_2) offers.get(i);
                        i++;
                        n9.v_2 mappedOffer;
                        if (offerItem == null) {
                            mappedOffer = null;
                        } else {
                            long priceMicros = offerItem.b;
                            String formattedPrice = offerItem.a;
                            formattedPrice.getClass();
                            String currencyCode = offerItem.c;
                            currencyCode.getClass();
                            mappedOffer = new n9.v_2(priceMicros, formattedPrice, currencyCode);
                        }
                        if (mappedOffer != null) {
                            oneTimeOffers.add(mappedOffer);
                        }
                    }
                } else {
                    oneTimeOffers = null;
                }
                ArrayList subscriptionOffers = details.j;
                ArrayList mappedSubscriptionOffers;
                if (subscriptionOffers != null) {
                    mappedSubscriptionOffers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(subscriptionOffers, 10));
                    int size = subscriptionOffers.size();
                    int i = 0;
                    while (i < size) {
                        v3.i_2 subscriptionOffer = (v3.i_2) subscriptionOffers.get(i);
                        i++;
                        subscriptionOffer.getClass();
                        String basePlanId = subscriptionOffer.a;
                        basePlanId.getClass();
                        // offerId is not checked and may be null in the mapped offer.
                        String offerId = subscriptionOffer.b;
                        String offerToken = subscriptionOffer.c;
                        offerToken.getClass();
                        ArrayList offerTags = subscriptionOffer.e;
                        offerTags.getClass();
                        v3.h_2 pricingPhases = subscriptionOffer.d;
                        pricingPhases.getClass();
                        ArrayList phaseList = (ArrayList) pricingPhases.b;
                        phaseList.getClass();
                        ArrayList mappedPhases = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(phaseList, 10));
                        int phaseCount = phaseList.size();
                        int j = 0;
                        while (j < phaseCount) {
                            v3.g_2 phase = (v3.g_2) phaseList.get(j);
                            j++;
                            phase.getClass();
                            long cycleCount = phase.e;
                            int recurrenceMode = phase.f;
                            // Mode 1 maps to INFINITE_RECURRING, mode 2 to FINITE_RECURRING, any
                            // other value to NON_RECURRING.
                            n9.i0_2 recurrence = recurrenceMode != 1 ? recurrenceMode != 2 ? n9.i0_2.NON_RECURRING
                                    : n9.i0_2.FINITE_RECURRING : n9.i0_2.INFINITE_RECURRING;
                            long priceMicros = phase.b;
                            String billingPeriod = phase.d;
                            billingPeriod.getClass();
                            String formattedPrice = phase.a;
                            formattedPrice.getClass();
                            String currencyCode = phase.c;
                            currencyCode.getClass();
                            mappedPhases.add(new n9.y_2(cycleCount, recurrence, priceMicros, billingPeriod, formattedPrice,
                                    currencyCode));
                        }
                        g8.c_2 installmentPlan = subscriptionOffer.f;
                        n9.u_2 installment;
                        // No installment plan gives a null installment in the mapped offer.
                        if (installmentPlan == null) {
                            installment = null;
                        } else {
                            long commitmentCount = installmentPlan.a;
                            int subsequentCommitmentCount = installmentPlan.b;
                            installment = new n9.u_2(commitmentCount, subsequentCommitmentCount);
                        }
                        mappedSubscriptionOffers.add(new n9.k0_2(basePlanId, offerId, offerToken, offerTags, mappedPhases,
                                installment));
                    }
                } else {
                    // Absent subscription offers stay null per product; only the top-level product
                    // and unfetched lists fall back to EmptyList.
                    mappedSubscriptionOffers = null;
                }
                mappedProducts.add(new n9.z_2(description, name, productId, type, title, oneTimeOffer, oneTimeOffers,
                        mappedSubscriptionOffers));
            }
        } else {
            products = emptyList;
        }
        Iterable unfetched = (List) response.c;
        List unfetchedProducts;
        if (unfetched != null) {
            ArrayList mappedUnfetched = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(unfetched, 10));
            unfetchedProducts = mappedUnfetched;
            for (v3.l_2 unfetchedProduct : (Iterable<v3.l_2>) unfetched) {
                unfetchedProduct.getClass();
                String productId = unfetchedProduct.b;
                // Each unfetched product must have an id; a null id throws through requireNonNull.
                mappedUnfetched.add(new n9.l0_2(Objects.requireNonNull(productId)));
            }
        } else {
            unfetchedProducts = emptyList;
        }
        // Result, products and unfetched list are delivered together to callback through
        // n9.o0_2.a.
        n9.o0_2.a(new n9.a0_2(result, products, unfetchedProducts), callback);
    }

    @Override
    public final void f(u7.b_2 event) {
        u7.a_2 firstListener = (u7.a_2) this.first;
        u7.a_2 secondListener = (u7.a_2) this.second;
        firstListener.f(event);
        secondListener.f(event);
    }

    @Override
    public final Object apply_2(Object input) {
        switch (this.kind) {
            case 12: {
                j7.d0_2 filter = (j7.d0_2) this.first;
                Set allowedKeys = (Set) this.second;
                m7.k_2 document = (m7.k_2) input;
                // Passes when filter.b matches or the document's key is listed in allowedKeys.
                return filter.b(document) || allowedKeys.contains(document.a);
            }
            default: {
                q4.f_2 eventStore = (q4.f_2) this.first;
                j4.i_2 transportContext = (j4.i_2) this.second;
                SQLiteDatabase database = (SQLiteDatabase) input;
                q4.a_2 config = eventStore.d;
                // Reads up to config.b events for the requested context first.
                ArrayList events = eventStore.h(database, transportContext, config.b);
                // Fills the remaining room from the other priorities in the enum's declared order;
                // e.g. a limit of 200 with 150 found leaves 50 for the next priority, and the loop
                // stops once nothing remains.
                for (g4.c_2 priority : g4.c_2.values()) {
                    if (priority != transportContext.c) {
                        int remaining = config.b - events.size();
                        if (remaining <= 0) {
                            break;
                        }
                        a0.i_2 contextBuilder = j4.i_2.a();
                        contextBuilder.S(transportContext.a);
                        // On a null priority, n8.j_2.k is called with a message and null is
                        // returned instead of the events.
                        if (priority == null) {
                            n8.j_2.k("Null priority");
                            return null;
                        }
                        contextBuilder.d = priority;
                        contextBuilder.c = transportContext.b;
                        events.addAll(eventStore.h(database, contextBuilder.A(), remaining));
                    }
                }
                HashMap metadata = new HashMap<>();
                // Builds a comma-separated id list, e.g. ids 3, 7 and 9 give "event_id IN
                // (3,7,9)".
                StringBuilder selection = new StringBuilder("event_id IN (");
                for (int i = 0; i < events.size(); i++) {
                    selection.append(((q4.b_2) events.get(i)).a);
                    if (i < events.size() - 1) {
                        selection.append(',');
                    }
                }
                selection.append(')');
                Cursor query = database.query("event_metadata",
                        new String[]{"event_id", "name", "value"}, selection.toString(), null, null, null, null);
                try {
                    while (query.moveToNext()) {
                        long eventId = query.getLong(0);
                        // Metadata rows are grouped into one set per event id, created on the
                        // first row seen for that id.
                        Set set = (Set) metadata.get(eventId);
                        if (set == null) {
                            set = new HashSet<>();
                            metadata.put(eventId, set);
                        }
                        set.add(new q4.e_2(query.getString(1), query.getString(2)));
                    }
                } finally {
                    // finally closes the cursor even when reading a row throws.
                    query.close();
                }
                ListIterator listIterator = events.listIterator();
                while (listIterator.hasNext()) {
                    q4.b_2 event = (q4.b_2) listIterator.next();
                    long eventId = event.a;
                    // Events without metadata rows are kept unchanged.
                    if (!metadata.containsKey(eventId)) {
                        continue;
                    }
                    b5.d_2 eventBuilder = event.c.c();
                    for (q4.e_2 entry : (Set<q4.e_2>) metadata.get(eventId)) {
                        eventBuilder.b(entry.a, entry.b);
                    }
                    // Replaces the event in place with a copy whose payload carries every metadata
                    // pair, keeping list order.
                    listIterator.set(new q4.b_2(eventId, event.b, eventBuilder.d()));
                }
                return events;
            }
        }
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 14:
                com.google.android.gms.internal.firebase_auth_api.y1_2 scheduler = (com.google.android.gms.internal.firebase_auth_api.y1_2) this.first;
                Iterable ids = (Iterable) this.second;
                q4.f_2 eventStore = (q4.f_2) scheduler.d;
                eventStore.getClass();
                // Empty ids return before any SQL is built, so no statement with an empty id list
                // is compiled.
                if (!ids.iterator().hasNext()) {
                    return null;
                }
                // q4.f_2.q turns the ids into the list text appended after "in ".
                String statement = "DELETE FROM events WHERE _id in ".concat(q4.f_2.q(ids));
                eventStore.b().compileStatement(statement).execute();
                return null;
            default:
                com.google.android.gms.internal.firebase_auth_api.y1_2 scheduler2 = (com.google.android.gms.internal.firebase_auth_api.y1_2) this.first;
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.second).entrySet()) {
                    q4.f_2 store = (q4.f_2) scheduler2.B;
                    // Each map value is an Integer count widened to long and recorded with reason
                    // INVALID_PAYLOD for its key.
                    long count = ((Integer) entry.getValue()).intValue();
                    String key = (String) entry.getKey();
                    store.k(count, m4.c_2.INVALID_PAYLOD, key);
                }
                return null;
        }
    }

    /**
     * Clears owner.a before notifying the listener, so the listener already sees the flag false.
     */
    public final void e(c9.j_2 event) {
        c9.l_2 owner = (c9.l_2) this.first;
        c9.k1_2 listener = (c9.k1_2) this.second;
        owner.a = false;
        listener.i(event);
    }

    @Override
    public final Object then(Task task) throws Exception {
        switch (this.kind) {
            case 5:
                g7.e_2 function = (g7.e_2) this.first;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.second;
                if (task.isSuccessful()) {
                    // Success wraps the result map with the function in a g7.f_2 and failure
                    // forwards the exception; this branch itself returns null.
                    taskCompletionSource.setResult(new g7.f_2(function, (Map) task.getResult()));
                } else {
                    taskCompletionSource.setException(task.getException());
                }
                return null;
            case 19:
                r7.i_2 aggregator = (r7.i_2) this.first;
                HashMap aliasMap = (HashMap) this.second;
                aggregator.getClass();
                if (!task.isSuccessful()) {
                    // An UNAUTHENTICATED failure first calls aggregator.c.a(); every failure is
                    // then rethrown so the continuation's task fails.
                    if (task.getException() instanceof g7.i0_2
                            && ((g7.i0_2) task.getException()).a_3 == g7.h0_2.UNAUTHENTICATED) {
                        aggregator.c.a();
                    }
                    throw task.getException();
                }
                HashMap aggregates = new HashMap<>();
                Iterator iterator = ((e8.z0_2) task.getResult()).v().u().entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    // Every returned key must appear in aliasMap; e.g. if aliasMap maps "a0" to
                    // "total", the value for "a0" is stored under "total".
                    m.b_2.q("%s not present in aliasMap", aliasMap.containsKey(entry.getKey()), entry.getKey());
                    aggregates.put((String) aliasMap.get(entry.getKey()), (w2_2) entry.getValue());
                }
                return aggregates;
            default:
                MultiPurposeHolder holder = (MultiPurposeHolder) this.first;
                ListenerHolder listenerHolder = (ListenerHolder) this.second;
                // The result of u is wrapped in an already-completed task.
                return Tasks.forResult(((p9.n0_2) task.getResult()).u(listenerHolder, (p9.d_2) holder.params));
        }
    }

    @Override
    public final h6.c_2 apply(Object input) {
        h0.b_2 captureRequest = (h0.b_2) this.first;
        ArrayList captureStages = (ArrayList) this.second;
        n9.h_2 pipelineHolder = (n9.h_2) captureRequest.d;
        // Only stage 0 is read, so captureStages must be non-empty; missing options default to
        // quality 100 and rotation 0.
        Integer quality = (Integer) ((h0.s0_2) captureStages.get(0)).b.c(h0.s0_2.g, 100);
        Objects.requireNonNull(quality);
        int jpegQuality = quality;
        Integer rotation = (Integer) ((h0.s0_2) captureStages.get(0)).b.c(h0.s0_2.f, 0);
        Objects.requireNonNull(rotation);
        int rotationDegrees = rotation;
        z_2 processorHolder = ((v0.d_2) pipelineHolder.b).v;
        // Without a processor holder the method returns a failed future at once instead of
        // attempting capture.
        if (processorHolder != null) {
            r0.e_2 processor = (r0.e_2) processorHolder.b;
            // The completer and future are linked by hand, with both fields set before the request
            // is sent, so the request can resolve the future.
            l1.h_2 completer = new l1.h_2();
            completer.c = new l1.n_2();
            l1.k_2 future = new l1.k_2(completer);
            completer.b = future;
            completer.a = m.y_2.class;
            try {
                r0.a_2 snapshotRequest = new r0.a_2(jpegQuality, rotationDegrees, completer);
                // The snapshot request travels with the completer; the f0_2 wrapper built from the
                // completer is b's second argument.
                processor.b(new i2.b_2(19, processor, snapshotRequest), new androidx.lifecycle.f0_2(completer, 23));
                // The label replaces the class set above only after b returns without throwing.
                completer.a = "DefaultSurfaceProcessor#snapshot";
            } catch (Exception e) {
                // An exception while submitting fails the returned future instead of propagating
                // to the caller.
                future.c(e);
            }
            return m0.g_2.e(future);
        }
        return new m0.i_2(new Exception("Failed to take picture: pipeline is not ready."), 1);
    }
}
