/*
 * Packs one of many small deferred actions into a Runnable so it can be posted to an executor or
 * handler and run later. An integer kind picks the action, and two untyped slots carry its
 * arguments, which run() casts back to the types that kind expects. The actions cover
 * pending-write waiters and user changes in a sync engine, listener add and remove, app check
 * token load and save, camera and GL surface setup, stream header logging and close handling, and
 * network callback teardown. Each branch runs once and returns. The class keeps no state of its
 * own beyond the three final fields, so any ordering between actions comes from whoever posts
 * them.
 */
package app.dispatch;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.hardware.camera2.CameraCaptureSession;
import android.net.ConnectivityManager;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import appcheck.AppCheckCore;
import appcheck.AppCheckToken;
import appcheck.TokenStorage;

import auth.User;

import cache.CameraEvent;
import cache.IntEnums;
import cache.NetworkHolder;
import app.cache.PipelineTask;
import cache.ResultWrapper;
import cache.SurfaceRequest;

import callbacks.FrameCallback;

import collection.KeySet;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.play_billing.o1_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.components.Lazy;
import com.google.protobuf.ByteString;

import common.Logger;
import common.ThreadGuard;

import core.FirestoreClient;
import core.Listener;
import core.SyncEngine;

import dual.SurfaceConfig;
import dual.SurfaceSession;

import effects.CameraConfig;
import effects.CameraSession;
import effects.SessionCallback;
import effects.SurfaceFrameListener;
import effects.SurfaceOutput;

import errors.Reporter;

import events.Event;

import firestore.ErrorCode;
import firestore.FirestoreException;
import firestore.QueryListener;

import fonts.TypefaceCallback;

import function.Consumer;

import gl.GlUtil;

import io.grpc.Status;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import local.ConfigureIndexesTask;
import local.MutationQueue;
import local.StartTask;
import local.TargetSet;

import model.DocumentKey;

import mutation.Mutation;
import mutation.MutationBatch;

import network.NetworkCallback;
import network.ReceiverCallback;

import observe.ObservedState;
import observe.StateObserver;

import options.Options;

import org.json.JSONException;
import org.json.JSONObject;

import registry.Registry;

import remote.HeaderNames;
import remote.NetworkStatus;
import remote.RemoteStore;
import remote.RetryState;
import remote.StreamState;
import remote.WatchStream;

import rpc.AsciiMarshaller;
import rpc.Metadata;
import rpc.StringKey;

import storage.Persistence;

import streams.StreamListener;

import support.CaptureHolder;
import support.Checks;

import targets.TargetChange;

import tasks.Runner;

import util.NullChecks;

import work.Task;

public final class DispatchRunnable implements Runnable {

    /**
     * Selects the branch in run(). Values 0 to 28 each have their own case, and any other value,
     * such as 29 or -1, falls to the default surface-output branch.
     */
    public final int kind;
    /**
     * First argument, cast in run() to the type the chosen kind expects. A mismatched type throws
     * ClassCastException only when the runnable executes, not when it is built.
     */
    public final Object first;
    public final Object second;

    public DispatchRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Looks up the receiver from the host at run time rather than when the runnable was
            // built, then hands it the event.
            case 0: {
                ActionHost host = (ActionHost)this.first;
                Event event = (Event)this.second;
                host.getReceiver().deliver(event);
                return;
            }
            case 1: {
                FirestoreClient firestoreClient = (FirestoreClient)this.first;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource)this.second;
                SyncEngine syncEngine = firestoreClient.syncEngine;
                HashMap pendingWrites = (HashMap)syncEngine.pendingWrites;
                // Only a warning: the waiter below is still registered even while the network is
                // off.
                if (!((RemoteStore)syncEngine.remoteStore).networkEnabled) {
                    Logger.log(1, "h0", "The network is disabled. The task returned by 'awaitPendingWrites()' will not complete until the network is enabled.");
                }
                // -1 means the mutation queue holds no pending batch, so there is nothing to wait
                // for and the task completes at once with null.
                int batchId = ((MutationQueue)((SyncEngine)syncEngine.store).mutationQueue).highestPendingBatchId();
                if (batchId == -1) {
                    taskCompletionSource.setResult(null);
                } else {
                    // Waiters are grouped by batch id, and the list is created on first use. For
                    // example, two calls made while batch 7 is the highest pending batch both land
                    // in the list under key 7.
                    if (!pendingWrites.containsKey(batchId)) {
                        pendingWrites.put(batchId, new ArrayList());
                    }
                    ((List)pendingWrites.get(batchId)).add(taskCompletionSource);
                }
                return;
            }
            case 2: {
                FirestoreClient firestoreClient = (FirestoreClient)this.first;
                User user = (User)this.second;
                // Precondition: a credential change that arrives before the sync engine exists
                // fails here rather than on a null field.
                Checks.require("SyncEngine not yet initialized", firestoreClient.syncEngine != null);
                Logger.log(1, "FirestoreClient", "Credential changed. Current user: %s", user.uid);
                SyncEngine syncEngine = firestoreClient.syncEngine;
                // The equality test is taken before the field is overwritten. An unchanged user
                // skips the whole local reset below and only restarts the streams.
                boolean sameUser = ((User)syncEngine.current).equals(user);
                syncEngine.current = user;
                if (!sameUser) {
                    HashMap pendingWrites = (HashMap)syncEngine.pendingWrites;
                    Iterator iterator = pendingWrites.entrySet().iterator();
                    while (iterator.hasNext()) {
                        // Every waiter under every batch id fails with CANCELLED, because the
                        // batches it waited on belong to the previous user's queue.
                        for (TaskCompletionSource taskCompletionSource : (List<TaskCompletionSource>)((Map.Entry)iterator.next()).getValue()) {
                            taskCompletionSource.setException(new FirestoreException("'waitForPendingWrites' task is cancelled due to User change.", ErrorCode.CANCELLED));
                        }
                    }
                    pendingWrites.clear();
                    SyncEngine localStore = (SyncEngine)syncEngine.store;
                    Persistence persistence = (Persistence)localStore.store;
                    // Batches are read once before setUser and again after both start tasks. The
                    // key set then covers documents touched by the old user's writes and by the
                    // new user's writes, so the recomputed view can drop the old local edits and
                    // show the new ones.
                    List oldBatches = ((MutationQueue)localStore.mutationQueue).allBatches();
                    localStore.setUser(user);
                    persistence.runTask("Start IndexManager", new StartTask(localStore, 0));
                    persistence.runTask("Start MutationQueue", new StartTask(localStore, 1));
                    List newBatches = ((MutationQueue)localStore.mutationQueue).allBatches();
                    // Starts empty and grows through insert, whose return value replaces the set.
                    // A key found in both batch lists is kept only once.
                    KeySet keySet = DocumentKey.EMPTY_KEY_SET;
                    Iterator batchLists = Arrays.asList(new List[]{oldBatches, newBatches}).iterator();
                    while (batchLists.hasNext()) {
                        Iterator batches = ((List)batchLists.next()).iterator();
                        while (batches.hasNext()) {
                            MutationBatch mutationBatch = (MutationBatch)batches.next();
                            for (Mutation mutation : (List<Mutation>)mutationBatch.mutations) {
                                keySet = keySet.insert(mutation.key);
                            }
                        }
                    }
                    // Emits the current documents for every collected key, with null as the second
                    // argument.
                    syncEngine.emitChanges(((NetworkHolder)localStore.documents).getDocuments(keySet), null);
                }
                RemoteStore remoteStore = (RemoteStore)syncEngine.remoteStore;
                // Streams restart only if the network is enabled. Kind 27 uses the same sequence:
                // mark the network disabled, stop the streams, set the online state to 1, inhibit
                // backoff on both streams, then start them again.
                if (remoteStore.networkEnabled) {
                    Logger.log(1, "RemoteStore", "Restarting streams for new credential.");
                    remoteStore.networkEnabled = false;
                    remoteStore.stopStreams();
                    remoteStore.onlineState.setState(1);
                    remoteStore.writeStream.inhibitBackoff();
                    remoteStore.watchStream.inhibitBackoff();
                    remoteStore.startStreams();
                }
                return;
            }
            case 3: {
                FirestoreClient firestoreClient = (FirestoreClient)this.first;
                ArrayList indexes = (ArrayList)this.second;
                SyncEngine localStore = firestoreClient.localStore;
                Persistence persistence = (Persistence)localStore.store;
                // Index configuration runs as a named persistence task, and the list is passed
                // through unchanged.
                persistence.runTask("Configure indexes", new ConfigureIndexesTask(localStore, indexes, 1));
                return;
            }
            case 4: {
                FirestoreClient firestoreClient = (FirestoreClient)this.first;
                QueryListener queryListener = (QueryListener)this.second;
                ((HashSet)firestoreClient.eventManager.listeners).remove(queryListener);
                return;
            }
            case 5: {
                FirestoreClient firestoreClient = (FirestoreClient)this.first;
                Listener listener = (Listener)this.second;
                ((HashSet)firestoreClient.eventManager.listeners).add(listener);
                // The listener is called with two nulls only after it has been added to the set.
                listener.onEvent(null, null);
                return;
            }
            case 6: {
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource)this.first;
                Registry registry = (Registry)this.second;
                o1_2.e();
                // The task completes before registry.refresh() runs, so code reacting to the task
                // can't assume the refresh has already happened.
                taskCompletionSource.setResult(null);
                registry.refresh();
                return;
            }
            case 7: {
                Runner runner = (Runner)this.first;
                CountDownLatch countDownLatch = (CountDownLatch)this.second;
                // countDown sits in finally, so a thread waiting on the latch is released even
                // when run() throws. The exception still propagates.
                try {
                    runner.run();
                    return;
                }
                finally {
                    countDownLatch.countDown();
                }
            }
            case 8: {
                SyncEngine syncEngine = (SyncEngine)this.first;
                TargetChange targetChange = (TargetChange)this.second;
                // In this branch the engine's current field holds a target set, and the change is
                // applied to it in place.
                TargetSet targetSet = (TargetSet)syncEngine.current;
                targetSet.apply(targetChange);
                return;
            }
            case 9: {
                SyncEngine syncEngine = (SyncEngine)this.first;
                ByteString streamToken = (ByteString)this.second;
                MutationQueue mutationQueue = (MutationQueue)syncEngine.mutationQueue;
                // Stores the stream token on the mutation queue so it is kept for the stream.
                mutationQueue.setLastStreamToken(streamToken);
                return;
            }
            case 10: {
                Consumer consumer = (Consumer)this.first;
                CameraEvent cameraEvent = (CameraEvent)this.second;
                consumer.accept(cameraEvent);
                return;
            }
            case 11: {
                AppCheckCore appCheckCore = (AppCheckCore)this.first;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource)this.second;
                // Loads a stored token into the core's cache. The task then completes with null
                // whether or not a token was found, so callers learn only that loading finished.
                TokenStorage tokenStorage = appCheckCore.storage;
                String tag = TokenStorage.LOG.tag;
                Lazy prefs = tokenStorage.prefs;
                AppCheckToken appCheckToken = null;
                String tokenTypeName = ((SharedPreferences)prefs.get()).getString("com.google.firebase.appcheck.TOKEN_TYPE", null);
                String storedToken = ((SharedPreferences)prefs.get()).getString("com.google.firebase.appcheck.APP_CHECK_TOKEN", null);
                // Both keys must be present. If either is missing, nothing is parsed and the
                // cached token keeps whatever value it had before.
                if (tokenTypeName != null && storedToken != null) {
                    try {
                        // token types are encoded as 1 = default, 2 = unknown
                        int tokenType = 2;
                        if (tokenTypeName != null) {
                            // DEFAULT maps to 1, UNKNOWN keeps 2, and any other name is reported
                            // and becomes 0.
                            if (tokenTypeName.equals("DEFAULT_APP_CHECK_TOKEN")) {
                                tokenType = 1;
                            } else if (!tokenTypeName.equals("UNKNOWN_APP_CHECK_TOKEN")) {
                                Reporter.illegalArgument("No enum constant com.google.firebase.appcheck.internal.StorageHelper.TokenType." + tokenTypeName);
                                tokenType = 0;
                            }
                        } else {
                            NullChecks.fail("Name is null");
                            tokenType = 0;
                        }
                        // The ordinal chooses the parser: 0 uses parseStored, 1 uses fromRawToken,
                        // and any other value only logs an error and leaves the token null.
                        int ordinal = IntEnums.ordinal(tokenType);
                        if (ordinal == 0) {
                            appCheckToken = AppCheckToken.parseStored(storedToken);
                        } else if (ordinal == 1) {
                            appCheckToken = AppCheckToken.fromRawToken(storedToken);
                        } else {
                            Log.e(tag, "Reached unreachable section in #retrieveAppCheckToken()", null);
                        }
                    }
                    catch (IllegalArgumentException e) {
                        // A type that fails to parse removes both keys, so the next load finds
                        // nothing instead of failing the same way again.
                        Log.e(tag, "Failed to parse TokenType of stored token " + " with type [" + tokenTypeName + "] with exception: " + e.getMessage(), null);
                        SharedPreferences.Editor editor = ((SharedPreferences)prefs.get()).edit();
                        editor.remove("com.google.firebase.appcheck.APP_CHECK_TOKEN").remove("com.google.firebase.appcheck.TOKEN_TYPE").apply();
                    }
                }

                // Only a non-null result overwrites the cache, so a failed load keeps any earlier
                // token.
                if (appCheckToken != null) {
                    appCheckCore.cachedToken = appCheckToken;
                }
                taskCompletionSource.setResult(null);
                return;
            }
            case 12: {
                AppCheckCore appCheckCore = (AppCheckCore)this.first;
                AppCheckToken appCheckToken = (AppCheckToken)this.second;
                // Saves a token and always tags it with the default type, or removes both keys
                // when the token is null. apply() writes asynchronously and does not report
                // failure.
                Lazy prefs = appCheckCore.storage.prefs;
                if (appCheckToken != null) {
                    SharedPreferences.Editor editor = ((SharedPreferences)prefs.get()).edit();
                    String serialized = null;
                    try {
                        // The token is stored as JSON with token, receivedAt and expiresIn. On a
                        // JSON failure serialized stays null, and SharedPreferences treats a null
                        // putString as removing that key.
                        JSONObject json = new JSONObject();
                        json.put("token", appCheckToken.token);
                        json.put("receivedAt", appCheckToken.receivedAt);
                        json.put("expiresIn", appCheckToken.expiresIn);
                        serialized = json.toString();
                    }
                    catch (JSONException e) {
                        Log.e("n6.b", "Could not serialize token: " + e.getMessage());
                    }
                    editor.putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", serialized).putString("com.google.firebase.appcheck.TOKEN_TYPE", "DEFAULT_APP_CHECK_TOKEN").apply();
                } else {
                    SharedPreferences.Editor editor = ((SharedPreferences)prefs.get()).edit();
                    // A null token clears what is stored.
                    editor.remove("com.google.firebase.appcheck.APP_CHECK_TOKEN").remove("com.google.firebase.appcheck.TOKEN_TYPE").apply();
                }
                return;
            }
            case 13: {
                JobService jobService = (JobInfoSchedulerService)this.first;
                JobParameters jobParameters = (JobParameters)this.second;
                // Passing false tells the scheduler that the job doesn't want to be rescheduled.
                jobService.jobFinished(jobParameters, false);
                return;
            }
            case 14: {
                TypefaceCallback typefaceCallback = (TypefaceCallback)this.first;
                Typeface typeface = (Typeface)this.second;
                // Passes the loaded typeface to the callback on whatever thread runs this
                // runnable.
                typefaceCallback.onTypefaceReady(typeface);
                return;
            }
            case 15: {
                CaptureHolder captureHolder = (CaptureHolder)this.first;
                CameraCaptureSession cameraCaptureSession = (CameraCaptureSession)this.second;
                // Reports the capture sequence to the holder's callback as aborted, with -1 as the
                // sequence id.
                captureHolder.callback.onCaptureSequenceAborted(cameraCaptureSession, -1);
                return;
            }
            case 16: {
                StateObserver stateObserver = (StateObserver)this.first;
                ObservedState observedState = (ObservedState)this.second;
                // Pushes the new state into the observer.
                stateObserver.update(observedState);
                return;
            }
            case 17: {
                SurfaceTexture surfaceTexture = (SurfaceTexture)this.second;
                Surface surface = (Surface)this.first;
                // The Surface is released before the SurfaceTexture it was built on.
                surface.release();
                surfaceTexture.release();
                return;
            }
            case 18: {
                ThreadGuard threadGuard = (ThreadGuard)this.first;
                Runnable runnable = (Runnable)this.second;
                ThreadLocal threadLocal = threadGuard.running;
                // The flag is set only while the wrapped runnable runs. remove() in finally clears
                // it even when the runnable throws, so later tasks on the same thread don't see
                // it.
                threadLocal.set(Boolean.TRUE);
                try {
                    runnable.run();
                    return;
                }
                finally {
                    threadLocal.remove();
                }
            }
            case 19: {
                CameraSession cameraSession = (CameraSession)this.first;
                SessionCallback sessionCallback = (SessionCallback)this.second;
                // Queues the callback on the session's pending list. Nothing here invokes it.
                cameraSession.pendingCallbacks.add(sessionCallback);
                return;
            }
            case 20: {
                CameraSession cameraSession = (CameraSession)this.first;
                SurfaceOutput surfaceOutput = (SurfaceOutput)this.second;
                // Gets the output's surface on the session executor, with a Task of kind 1 as its
                // callback. It then registers that surface with the GL config and records the
                // output-to-surface pair in the map.
                Surface surface = surfaceOutput.getSurface(cameraSession.executor, new Task(1, cameraSession, surfaceOutput));
                cameraSession.config.registerOutputSurface(surface);
                cameraSession.outputSurfaces.put(surfaceOutput, surface);
                return;
            }
            case 21: {
                CameraSession cameraSession = (CameraSession)this.first;
                SurfaceRequest surfaceRequest = (SurfaceRequest)this.second;
                // Counts every accepted input request before any setup happens.
                cameraSession.inputCount = cameraSession.inputCount + 1;
                CameraConfig cameraConfig = cameraSession.config;
                // Both checks run before any SurfaceTexture is created: the config must be
                // initialized, and the current thread must be its GL thread.
                GlUtil.checkInitialized(cameraConfig.initialized, true);
                GlUtil.checkGlThread(cameraConfig.glThread);
                int textureId = cameraConfig.textureId;
                SurfaceTexture surfaceTexture = new SurfaceTexture(textureId);
                Size size = surfaceRequest.resolution;
                // The texture's buffers match the requested resolution; a 1920x1080 request gives
                // 1920x1080 buffers.
                surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
                Surface surface = new Surface(surfaceTexture);
                Options options = cameraSession.executor;
                // The update listener and the frame listener run on the session executor.
                // Frame-available callbacks go to the session itself on its handler.
                surfaceRequest.setUpdateListener(options, new PipelineTask(18, cameraSession, surfaceRequest));
                surfaceRequest.provideSurface(surface, options, new SurfaceFrameListener(cameraSession, surfaceRequest, surfaceTexture, surface));
                surfaceTexture.setOnFrameAvailableListener(cameraSession, cameraSession.handler);
                return;
            }
            case 22: {
                AtomicReference atomicReference = (AtomicReference)this.second;
                SurfaceOutput surfaceOutput = (SurfaceOutput)this.first;
                // The consumer is read from the reference when this runs, not when it was posted,
                // so whichever consumer was set last receives the wrapped output.
                Consumer consumer = (Consumer)atomicReference.get();
                ResultWrapper resultWrapper = new ResultWrapper(surfaceOutput);
                consumer.accept(resultWrapper);
                return;
            }
            case 23: {
                StreamListener streamListener = (StreamListener)this.first;
                Metadata metadata = (Metadata)this.second;
                WatchStream baseStream = (WatchStream)streamListener.stream;
                // All header work is skipped unless debug logging is on.
                if (Logger.isDebugEnabled()) {
                    HashMap headers = new HashMap();
                    Set keys;
                    // A size of 0 gives an empty name set and no log line.
                    if (metadata.size == 0) {
                        keys = Collections.EMPTY_SET;
                    } else {
                        HashSet names = new HashSet(metadata.size);
                        for (int i = 0; i < metadata.size; i++) {
                            byte[] bytes = metadata.nameBytes(i);
                            // The two-argument constructor builds each char from one byte with a
                            // zero high byte.
                            names.add(new String(bytes, 0));
                        }
                        keys = Collections.unmodifiableSet(names);
                    }
                    for (String name : (Set<String>)keys) {
                        // Only names in the allowlist are read and logged, compared in lowercase
                        // under the English locale. Values are read with the ASCII marshaller.
                        if (!HeaderNames.ALLOWED.contains(name.toLowerCase(Locale.ENGLISH))) {
                            continue;
                        }
                        AsciiMarshaller marshaller = Metadata.ASCII_MARSHALLER;
                        String value = (String)metadata.get(new StringKey(name, marshaller));
                        headers.put(name, value);
                    }
                    // Nothing is logged when none of the headers are allowed.
                    if (!headers.isEmpty()) {
                        Logger.log(1, baseStream.getClass().getSimpleName(), "(%x) Stream received headers: %s", System.identityHashCode(baseStream), headers);
                    }
                }
                return;
            }
            case 24: {
                StreamListener streamListener = (StreamListener)this.first;
                Status status = (Status)this.second;
                // An OK status logs at level 1 and any other status at level 2. The identity hash,
                // printed in hex, tells stream instances apart.
                boolean isOk = status.isOk();
                WatchStream baseStream = (WatchStream)streamListener.stream;
                if (isOk) {
                    Logger.log(1, baseStream.getClass().getSimpleName(), "(%x) Stream closed.", System.identityHashCode(baseStream));
                } else {
                    Logger.log(2, baseStream.getClass().getSimpleName(), "(%x) Stream closed with status: %s.", System.identityHashCode(baseStream), status);
                }
                // The stream must already be started. It is then closed in the Error state with
                // the given status, even when that status is OK.
                Checks.require("Can't handle server close on non-started stream!", baseStream.isStarted());
                baseStream.close(StreamState.Error, status);
                return;
            }
            case 25: {
                NetworkHolder networkHolder = (NetworkHolder)this.first;
                NetworkCallback networkCallback = (NetworkCallback)this.second;
                // Unregisters the callback through the held connectivity service.
                ConnectivityManager connectivityManager = (ConnectivityManager)networkHolder.service;
                connectivityManager.unregisterNetworkCallback(networkCallback);
                return;
            }
            case 26: {
                NetworkHolder networkHolder = (NetworkHolder)this.first;
                ReceiverCallback receiverCallback = (ReceiverCallback)this.second;
                Context context = (Context)networkHolder.context;
                // Unregisters the broadcast receiver from the held context.
                context.unregisterReceiver(receiverCallback);
                return;
            }
            case 27: {
                RemoteStore remoteStore = (RemoteStore)this.first;
                NetworkStatus networkStatus = (NetworkStatus)this.second;
                RetryState retryState = remoteStore.onlineState;
                // The restart is skipped when the network is disabled, or when the status matches
                // the state already held: REACHABLE with state 2, or UNREACHABLE with state 3. For
                // example, UNREACHABLE while the state is 2 passes both clauses and restarts if
                // the network is enabled.
                if ((!networkStatus.equals(NetworkStatus.REACHABLE) || !IntEnums.matches(retryState.state, 2))
                        && (!networkStatus.equals(NetworkStatus.UNREACHABLE) || !IntEnums.matches(retryState.state, 3))
                        && remoteStore.networkEnabled) {
                    Logger.log(1, "RemoteStore", "Restarting streams for network reachability change.");
                    remoteStore.networkEnabled = false;
                    remoteStore.stopStreams();
                    retryState.setState(1);
                    remoteStore.writeStream.inhibitBackoff();
                    remoteStore.watchStream.inhibitBackoff();
                    remoteStore.startStreams();
                }
                return;
            }
            case 28: {
                SurfaceSession surfaceSession = (SurfaceSession)this.first;
                SurfaceRequest surfaceRequest = (SurfaceRequest)this.second;
                // Counts every accepted input request before setup.
                surfaceSession.inputCount++;
                SurfaceConfig surfaceConfig = surfaceSession.config;
                boolean primary = surfaceRequest.primary;
                Size size = surfaceRequest.resolution;
                GlUtil.checkInitialized(surfaceConfig.initialized, true);
                GlUtil.checkGlThread(surfaceConfig.glThread);
                // Primary requests bind the primary texture id, and all others bind the secondary
                // one. Both sizes come from the request's resolution.
                int textureId = primary ? surfaceConfig.primaryTextureId : surfaceConfig.secondaryTextureId;
                SurfaceTexture surfaceTexture = new SurfaceTexture(textureId);
                surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
                Surface surface = new Surface(surfaceTexture);
                FrameCallback frameCallback = new FrameCallback(surfaceSession, surfaceTexture, surface);
                surfaceRequest.provideSurface(surface, surfaceSession.executor, frameCallback);
                // A primary texture is stored and the branch returns before any frame-available
                // listener is set. Only the secondary texture gets the session as its listener on
                // the session handler here.
                if (primary) {
                    surfaceSession.primaryTexture = surfaceTexture;
                    return;
                }
                surfaceSession.secondaryTexture = surfaceTexture;
                surfaceTexture.setOnFrameAvailableListener(surfaceSession, surfaceSession.handler);
                return;
            }
            default: {
                SurfaceSession surfaceSession = (SurfaceSession)this.first;
                SurfaceOutput surfaceOutput = (SurfaceOutput)this.second;
                // Reached for any kind outside 0 to 28. Mirrors kind 20 for the dual session,
                // using a Task of kind 2, then registers the surface and records the
                // output-to-surface pair.
                Surface surface = surfaceOutput.getSurface(surfaceSession.executor, new Task(2, surfaceSession, surfaceOutput));
                surfaceSession.config.registerOutputSurface(surface);
                surfaceSession.outputSurfaces.put(surfaceOutput, surface);
                return;
            }
        }
    }
}
