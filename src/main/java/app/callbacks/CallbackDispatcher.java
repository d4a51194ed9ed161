/*
 * Wraps one target object and an integer kind so that a single class can serve as many different
 * callbacks, with kind choosing the branch and target cast to the type that branch expects. Its
 * branches send gzipped JSON log batches over HTTP, cache App Check tokens and schedule their
 * refresh, and turn document reads into snapshots or transaction read versions. Others backfill
 * indexes collection by collection, finish multi-factor sign-in, relay billing, camera and
 * deferred-provider callbacks, and map channel replies to results. No state is shared between
 * calls except what each target holds.
 */
package app.callbacks;

import android.os.SystemClock;
import android.util.Log;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.storage.StorageRegistrar;

import io.flutter.plugins.firebase.appcheck.FlutterFirebaseAppRegistrar;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import org.json.JSONObject;

import app.AppHandle;
import appcheck.AppCheckCore;
import appcheck.AppCheckToken;
import appcheck.RefreshManager;
import appcheck.Refresher;
import appcheck.TokenOutcome;
import auth.MultiFactorApi;
import auth.MultiFactorHost;
import auth.PhoneAssertionData;
import auth.ReplyAdapter;
import auth.WrappedError;
import authapi.AuthApiClient;
import authimpl.AuthUser;
import authimpl.MfaResolver;
import authimpl.MfaSession;
import authimpl.ResolverContinuation;
import authimpl.TokenSource;
import authmodel.AuthCallback;
import authmodel.DataHolder;
import authmodel.FactorAssertion;
import authmodel.PhoneAssertion;
import authmodel.PhoneCredential;
import authmodel.TotpAssertion;
import base.CaptureStage;
import billing.BillingOutcome;
import billing.ProductInfo;
import capture.CaptureError;
import capture.RequestInfo;
import capture.TaskRunnable;
import cct.LogBatch;
import cct.ResponseParser;
import channel.PigeonChannel;
import channels.ResultSink;
import conversion.Converters;
import core.CaptureFailure;
import core.DocumentsView;
import core.FlashListener;
import core.ImageHandle;
import core.LogUtil;
import credentials.AppCheckCredentials;
import credentials.AppCheckTokenListener;
import credentials.AuthCredentials;
import dates.DateConverter;
import app.dispatch.DispatchRunnable;
import docstore.DocLookup;
import docstore.DocRef;
import docstore.DocSnapshot;
import docstore.DocumentMatcher;
import docstore.QueryRef;
import docstore.QueryResult;
import docstore.StoreErrorCode;
import docstore.StoreException;
import encoders.DataEncoder;
import engine.TransactionState;
import engine.ViewProcessor;
import engine.ViewState;
import errors.Errors;
import executors.ExecutorHolder;
import flash.FlashWrapper;
import functions.ValueMapper;
import holders.ValueHolder;
import inapp.CallbackApi;
import inapp.ProductType;
import inapp.Replies;
import inapp.ReplyHandler;
import inapp.ReplyPayload;
import inapp.UserChoiceDetails;
import inapp.UserChoiceProduct;
import json.EncoderConfig;
import json.JsonEncoderContext;
import listeners.CompletionForwarder;
import listeners.StreamListener;
import local.BatchResult;
import local.IndexTracker;
import local.OverlayCache;
import local.RemoteCache;
import local.StoreRef;
import logging.DebugLog;
import messaging.Codec;
import messaging.EventStream;
import messaging.IncomingHandler;
import messaging.ReplyListener;
import model.Doc;
import model.DocKey;
import model.Offset;
import model.Version;
import mutation.Change;
import mutation.PatchChange;
import mutation.PendingOverlay;
import results.ResultBox;
import results.ResultFailure;
import shared.CameraRegistry;
import shared.HttpResult;
import shared.ImageListener;
import shared.ImageReaderHandle;
import sorted.DocumentMap;
import support.Assertions;
import support.ImageForwarder;
import tokens.TokenProvider;
import tokens.TokenUpdateListener;
import transport.CctBackend;
import util.Transform;
import util.ValueSupplier;
import wrappers.Wrappers;

/**
 * Shared callback object; {@code kind} selects which behaviour each callback method runs.
 */
public final class
CallbackDispatcher
implements
		ReplyListener,
		ComponentFactory,
		IncomingHandler,
		ValueMapper,
		CallbackToFutureAdapter.Resolver,
		ImageListener,
		Continuation,
		Deferred.DeferredHandler,
		ValueSupplier,
		Transform,
		FlashListener,
		SuccessContinuation
{
	/**
	 * Branch selector: each method compares it against a few fixed values and sends every other
	 * value to its default or else branch.
	 */
	public final int kind;
	/**
	 * Cast to a different type in each branch, so it must match kind; a mismatched pair fails with
	 * ClassCastException at the cast.
	 */
	public final Object target;

	public CallbackDispatcher( Object target, int kind )
	{
		this.kind = kind;
		this.target = target;
	}

	/**
	 * request.first is the URL, request.second the LogBatch and request.third an optional API key.
	 * Connection and encoding failures return 500 and 400 with zero wait, and redirects return
	 * their Location. Only a 200 has its body read, for the wait time.
	 */
	public HttpResult send( ValueHolder request ) throws IOException
	{
		CctBackend config = (CctBackend) this.target;
		URL url = (URL) request.first;
		String tag = LogUtil.getTag( "CctTransportBackend" );

		if( Log.isLoggable( tag, Log.INFO ) )
		{
			Log.i( tag, String.format( "Making request to: %s", url ) );
		}

		HttpURLConnection connection = (HttpURLConnection) url.openConnection();
		connection.setConnectTimeout( 30 * 1000 );
		// Connect timeout is fixed at 30 000 ms, while the read timeout comes from the backend
		// config.
		connection.setReadTimeout( config.readTimeout );
		connection.setDoOutput( true );
		// Redirects are not followed here, so the 301/302/307 branch below can hand the Location
		// back to the caller.
		connection.setInstanceFollowRedirects( false );
		connection.setRequestMethod( "POST" );
		connection.setRequestProperty( "User-Agent", "datatransport/3.1.8 android/" );
		connection.setRequestProperty( "Content-Encoding", "gzip" );
		connection.setRequestProperty( "Content-Type", "application/json" );
		connection.setRequestProperty( "Accept-Encoding", "gzip" );

		String key = (String) request.third;

		// The key header is sent only when a key was supplied.
		if( key != null )
		{
			connection.setRequestProperty( "X-Goog-Api-Key", key );
		}

		// Write the gzipped JSON body; connection and encoding failures map to fixed status codes
		try( OutputStream out = connection.getOutputStream();
				OutputStream stream = new GZIPOutputStream( out ) )
		{
			DataEncoder serializer = config.dataEncoder;
			LogBatch input = (LogBatch) request.second;
			BufferedWriter writer = new BufferedWriter( new OutputStreamWriter( stream ) );
			EncoderConfig encoderConfig = (EncoderConfig) serializer.config;
			// Builds a JSON encoder from the config's object encoders, value encoders, fallback
			// encoder and null-skipping flag, writing through the gzip stream.
			JsonEncoderContext context = new JsonEncoderContext( writer, encoderConfig.objectEncoders,
					encoderConfig.valueEncoders, encoderConfig.fallbackEncoder, encoderConfig.ignoreNullValues );
			context.encode( input );
			context.finish();
			// The writer itself is never closed, so this flush is what moves its buffered text
			// into the gzip stream. Without it, closing the resources would write a gzip trailer
			// around a truncated body.
			context.writer.flush();
		}
		catch( ConnectException | UnknownHostException exception )
		{
			// These subclasses of IOException are caught before the general IOException, so an
			// unreachable host is reported as 500 and not 400.
			LogUtil.error( exception, "CctTransportBackend", "Couldn't open connection, returning with 500" );

			return new HttpResult( 500, null, 0L );
		}
		catch( EncodingException | IOException exception )
		{
			LogUtil.error( exception, "CctTransportBackend", "Couldn't encode request, returning with 400" );

			return new HttpResult( 400, null, 0L );
		}

		// Reading the status can still throw IOException, which propagates out of send unmapped.
		int responseCode = connection.getResponseCode();
		String statusTag = LogUtil.getTag( "CctTransportBackend" );

		if( Log.isLoggable( statusTag, Log.INFO ) )
		{
			Log.i( statusTag, String.format( "Status Code: %d", responseCode ) );
		}

		LogUtil.debugFormat( "CctTransportBackend", "Content-Type: %s", connection.getHeaderField( "Content-Type" ) );

		LogUtil.debugFormat( "CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField( "Content-Encoding" ) );

		// For a redirect the Location header becomes the result's URL and the wait stays 0.
		if( responseCode == 302 || responseCode == 301 || responseCode == 307 )
		{
			String location = connection.getHeaderField( "Location" );
			return new HttpResult( responseCode, new URL( location ), 0L );
		}

		// Every other non-200 status returns at once without touching the response body.
		if( responseCode != 200 )
		{
			return new HttpResult( responseCode, null, 0L );
		}

		// The body is gunzipped only when the server labels it gzip; otherwise the raw stream is
		// parsed.
		try( InputStream in = connection.getInputStream();
				InputStream stream = "gzip".equals( connection.getHeaderField( "Content-Encoding" ) )
						? new GZIPInputStream( in )
						: in )
		{
			long waitMillis = ResponseParser.parse( new BufferedReader( new InputStreamReader( stream ) ) ).waitMillis;
			return new HttpResult( responseCode, null, waitMillis );
		}

	} // end send

	@Override
	public Task then( Object result )
	{
		AppCheckCore tokenManager = (AppCheckCore) this.target;
		AppCheckToken tokenInfo = (AppCheckToken) result;
		tokenManager.backgroundExecutor.execute( new DispatchRunnable( 12, tokenManager, tokenInfo ) );
		tokenManager.cachedToken = tokenInfo;
		RefreshManager retryMgr = tokenManager.refreshManager;
		retryMgr.getClass();
		AppCheckToken retryInfo;
		if( tokenInfo != null )
		{
			retryInfo = tokenInfo;
		}
		else
		{
			retryInfo = AppCheckToken.fromRawToken( tokenInfo.token );
		}

		// Refresh halfway through the token's lifetime plus five minutes, capped to a minute before expiry
		retryMgr.nextRefreshMillis = retryInfo.receivedAt + (long) ( retryInfo.expiresIn * 0.5 ) + 300000L;

		// Worked example with receivedAt 0 and expiresIn 3 600 000 ms: 1 800 000 + 300 000 = 2 100
		// 000 is kept. With expiresIn 400 000: 200 000 + 300 000 = 500 000 exceeds 400 000, so it
		// becomes 340 000.
		long when = retryMgr.nextRefreshMillis;
		long receivedAt = retryInfo.receivedAt;
		long expiresIn = retryInfo.expiresIn;

		if( when > receivedAt + expiresIn )
		{
			retryMgr.nextRefreshMillis = ( receivedAt + expiresIn ) - 60000L;
		}

		// A refresh is scheduled only when the manager allows it. The delay can be zero or
		// negative if the refresh time has already passed.
		if( retryMgr.shouldSchedule() )
		{
			Refresher refresher = retryMgr.refresher;
			long retryAt = retryMgr.nextRefreshMillis;
			retryMgr.clock.getClass();
			// The delay is measured against the wall clock, the same clock as receivedAt.
			long retryInMs = retryAt - System.currentTimeMillis();
			refresher.schedule( retryInMs );

		} // end if

		ArrayList listenerList = tokenManager.streamListeners;
		// The listener count is read once before the loop, and listeners are visited in list
		// order.
		int listenerCount = listenerList.size();

		for( int i = 0; i < listenerCount; i++ )
		{
			StreamListener listener = (StreamListener) listenerList.get( i );
			EventStream events = listener.events;

			tokenInfo.getClass();

			// Each listener gets its own map holding only the "token" entry.
			HashMap map = new HashMap<>();
			map.put( "token", tokenInfo.token );
			events.emit( map );

		} // end for

		Preconditions.checkNotNull( tokenInfo );

		// The outcome carries the token and a null second argument, and one instance is shared by
		// all token listeners.
		TokenOutcome outcome = new TokenOutcome( tokenInfo.token, null );

		ArrayList tokenListenerList = tokenManager.tokenListeners;
		int tokenListenerCount = tokenListenerList.size();

		for( int k = 0; k < tokenListenerCount; k++ )
		{
			TokenUpdateListener tokenListener = (TokenUpdateListener) tokenListenerList.get( k );
			tokenListener.onTokenChanged( outcome );

		} // end for

		return Tasks.forResult( tokenInfo );

	} // end then

	@Override
	public Object then( Task task ) throws Exception
	{
		Object target = this.target;

		if( this.kind == 11 )
		{
			DocRef docRef = (DocRef) target;
			Doc doc = (Doc) task.getResult();
			// A null document counts as having no pending writes.
			boolean hasPendingWrites = ( doc != null ) && doc.hasPendingWrites();
			return new DocSnapshot( docRef.firestore, docRef.key, doc, true, hasPendingWrites );
		}

		else if( this.kind != 12 )
		{

			if( this.kind != 13 )
			{
				// Transaction branch: a failed task skips recording and is returned unchanged. A
				// successful one records each read document's version, using Version.NONE for
				// documents known to be missing.
				TransactionState transaction = (TransactionState) target;
				transaction.getClass();

				if( task.isSuccessful() )
				{
					for( Doc doc : (List<Doc>) task.getResult() )
					{
						HashMap readVersions = transaction.readVersions;
						boolean found = doc.isFound();
						DocKey key = doc.key;
						Version version;

						if( found )
						{
							version = doc.version;
						}
						else
						{
							if( !doc.isMissing() )
							{
								Assertions.fail( "Unexpected document type in transaction: " + doc );
								throw null;
							}
							version = Version.NONE;
						}

						// Repeated reads must agree. If v5 is recorded first and a later read also
						// returns v5, it is skipped; if it returns v6, the transaction aborts with
						// ABORTED.
						if( readVersions.containsKey( key ) )
						{
							if( !( (Version) readVersions.get( key ) ).equals( version ) )
							{
								throw new StoreException( "Document version changed between two reads.",
										StoreErrorCode.ABORTED );
							}
							continue;
						}

						readVersions.put( key, version );

					} // end for
				}

				// The original task, not a new result, is returned so later steps see the same
				// documents.
				return task;

			} // end if

			else
			{

				FirebaseFirestore firestore = ( (DocLookup) target ).firestore;

				// A failed lookup rethrows the task's own exception, so callers see the underlying
				// error.
				if( !task.isSuccessful() )
				{
					throw task.getException();

				} // end if

				List list = (List) task.getResult();

				// Only a single-document result is accepted, because the lookup asked for one key.
				if( list.size() != 1 )
				{
					Assertions.fail( "Mismatch in docs returned from document lookup." );
					throw null;
				}

				Doc doc = (Doc) list.get( 0 );
				DocSnapshot snapshot;

				if( doc.isFound() )
				{
					snapshot = new DocSnapshot( firestore, doc.key, doc, false, false );
				}
				else
				{
					if( !doc.isMissing() )
					{
						Assertions.fail( "BatchGetDocumentsRequest returned unexpected document type: "
								+ Doc.class.getCanonicalName() );
						throw null;
					}

					// The document is known not to exist
					DocKey key = doc.key;
					snapshot = new DocSnapshot( firestore, key, null, false, false );
				}

				return snapshot;

			} // end else

		} // end if

		else
		{

			// The query is rewrapped with the same Firestore instance before being returned with
			// the view state.
			QueryRef queryRef = (QueryRef) target;
			FirebaseFirestore firestore = queryRef.firestore;
			return new QueryResult( new QueryRef( queryRef.query, firestore ), (ViewState) task.getResult(), firestore );

		} // end else

	} // end then

	@Override
	public Object get()
	{
		com.google.firebase.storage.h0_2 backfiller = (com.google.firebase.storage.h0_2) this.target;
		StoreRef storeRef = (StoreRef) backfiller.e;
		IndexTracker indexTracker = (IndexTracker) storeRef.store.indexTracker;
		HashSet collectionProcessed = new HashSet<>();
		int collectionCountLeft;
		int initialSize;
		collectionCountLeft = initialSize = backfiller.b;

		// Process collections until the document budget is used up or a collection comes round again
		while( collectionCountLeft > 0 )
		{
			String currCollection = indexTracker.nextCollectionToUpdate();

			// Stops when there is nothing left to update or a collection repeats, so no collection
			// is processed twice in one call.
			if( ( currCollection == null )
					|| collectionProcessed.contains( currCollection ) )
			{
				break;
			}

			DebugLog.log(
					1,
					"IndexBackfiller",
					"Processing collection: %s",
					currCollection );

			IndexTracker indexTracker2 = (IndexTracker) storeRef.store.indexTracker;
			DocumentsView documentsView = (DocumentsView) ( (StoreRef) backfiller.f ).store.documentsView;
			Offset existingOffset = indexTracker2.minOffset( currCollection );
			// Remote documents are read after the collection's saved offset, at most
			// collectionCountLeft of them.
			Map indexedDocs = ( (RemoteCache) documentsView.remoteCache ).documentsMatching( currCollection, existingOffset, collectionCountLeft );
			Map overlays;

			// Overlays fill only the budget the remote read left unused. With 50 left and 50
			// documents read, no overlays are fetched.
			if( collectionCountLeft - indexedDocs.size() > 0 )
			{
				overlays = ( (OverlayCache) documentsView.overlayCache ).overlaysAfter( existingOffset.batchId,
						collectionCountLeft - indexedDocs.size(), currCollection );
			}
			else
			{
				overlays = new HashMap<>();
			}

			// -1 means no overlay was seen; the later max with the stored batch id then keeps the
			// stored one.
			int largestBatchId = -1;

			for( PendingOverlay overlay : (Collection<PendingOverlay>) overlays.values() )
			{
				if( !indexedDocs.containsKey( overlay.change.key ) )
				{
					Change change = overlay.change;
					DocKey key = change.key;
					// A PatchChange needs its base document from the remote cache to apply onto;
					// any other change gets an invalid placeholder for its key.
					indexedDocs.put( key, change instanceof PatchChange
							? ( (RemoteCache) documentsView.remoteCache ).read( key )
							: Doc.invalid( key ) );

				} // end if

				largestBatchId = Math.max( largestBatchId, overlay.batchId );

			} // end for

			documentsView.populateOverlays( overlays, indexedDocs.keySet() );
			BatchResult batchResult = BatchResult.of( largestBatchId, documentsView.computeViews( indexedDocs, overlays, Collections.EMPTY_SET ) );
			DocumentMap rowsForCollection = batchResult.documents;
			indexTracker2.updateIndexEntries( rowsForCollection );

			Iterator iterator = rowsForCollection.iterator();
			// Starting from the stored offset means the offset only ever moves forward.
			Offset latestOffset = existingOffset;

			while( iterator.hasNext() )
			{
				Offset docOffset = Offset.fromDocument( (Doc) ( (Map.Entry) iterator.next() ).getValue() );

				if( docOffset.compareTo( latestOffset ) > 0 )
				{
					latestOffset = docOffset;
				}

			} // end while

			// The batch id likewise never drops below the one already stored for the collection.
			int newBatchId = Math.max( batchResult.batchId, existingOffset.batchId );
			Offset newOffset = new Offset( latestOffset.readTime, latestOffset.documentKey, newBatchId );

			DebugLog.log(
					1,
					"IndexBackfiller",
					"Updating offset: %s",
					newOffset );

			indexTracker2.updateCollectionOffset( currCollection, newOffset );

			// A collection that produced no rows leaves the budget unchanged but is still marked
			// processed, so the loop cannot spin on it.
			collectionCountLeft -= rowsForCollection.size();
			collectionProcessed.add( currCollection );

		}

		return initialSize - collectionCountLeft;

	} // end get

	@Override
	public void resolveMultiFactor( Object arg, DataHolder callback )
	{
		MultiFactorApi multiFactorApi = (MultiFactorApi) target;
		arg.getClass();

		List multiFactorParams = (List) arg;

		Object resolverIdElement = multiFactorParams.get( 0 );
		resolverIdElement.getClass();

		String resolverId = (String) resolverIdElement;

		PhoneAssertionData phoneAssertionData = (PhoneAssertionData) multiFactorParams.get( 1 );
		String totpAssertionId = (String) multiFactorParams.get( 2 );

		ReplyAdapter cloudCompletionListener = new ReplyAdapter( callback, 23 );

		( (MultiFactorHost) multiFactorApi ).getClass();

		// Resolvers and TOTP assertions come from static maps on MultiFactorHost, shared by all
		// callers.
		MfaResolver resolver = (MfaResolver) MultiFactorHost.resolvers.get( resolverId );

		if( resolver == null )
		{
			WrappedError notFoundError = Wrappers.wrapError( new Exception( "Resolver not found" ) );

			ResultFailure cloudResult = new ResultFailure( notFoundError );

			cloudCompletionListener.invoke( new ResultBox( cloudResult ) );

			return;

		} // end if

		FactorAssertion assertion;

		// Phone data takes priority; the TOTP id is used only when no phone data was sent.
		if( phoneAssertionData != null )
		{
			PhoneCredential credential = PhoneCredential.create(
					phoneAssertionData.verificationId,
					phoneAssertionData.verificationCode );

			assertion = new PhoneAssertion( credential );

		} // end if
		else
		{
			assertion = (FactorAssertion) MultiFactorHost.assertions.get( totpAssertionId );

		} // end else

		// Fails with NullPointerException when neither source yields an assertion.
		assertion.getClass();

		FirebaseAuth firebaseAuth = FirebaseAuth.getInstance(
				AppHandle.byName( resolver.appName ) );
		MfaSession session = resolver.session;
		AuthUser user = resolver.user;
		AppHandle app = firebaseAuth.a;
		AuthApiClient apiClient = firebaseAuth.e;
		// The resolver must carry a session, and its pending credential must be non-empty in both
		// branches.
		Preconditions.checkNotNull( session );

		Task firebaseTask;

		if( assertion instanceof PhoneAssertion )
		{
			PhoneAssertion phoneAssertion = (PhoneAssertion) assertion;
			String pendingCredential = session.pendingCredential;
			Preconditions.checkNotEmpty( pendingCredential );
			AuthCallback authCallback = new AuthCallback( firebaseAuth );
			apiClient.getClass();
			com.google.android.gms.internal.firebase_auth_api.r0_2.a();
			com.google.android.gms.internal.firebase_auth_api.m0_2 signInRequest = new com.google.android.gms.internal.firebase_auth_api.p_2(
					phoneAssertion, pendingCredential, null );
			signInRequest.e( app );
			signInRequest.e = authCallback;

			if( user != null )
			{
				signInRequest.d = user;
			}

			firebaseTask = apiClient.execute( signInRequest );

		} // end if

		else
		{
			// Any assertion type other than phone or TOTP goes to Errors.invalidArgument and the
			// method returns.
			if( !( assertion instanceof TotpAssertion ) )
			{
				Errors.invalidArgument( "multiFactorAssertion must be either PhoneMultiFactorAssertion or TotpMultiFactorAssertion." );
				return;

			} // end if

			TotpAssertion totpAssertion = (TotpAssertion) assertion;
			String pendingCredential = session.pendingCredential;
			Preconditions.checkNotEmpty( pendingCredential );
			// Unlike the phone branch, the TOTP request passes this value where the phone request
			// passes null.
			String tenantId = firebaseAuth.k;
			AuthCallback authCallback = new AuthCallback( firebaseAuth );
			apiClient.getClass();
			com.google.android.gms.internal.firebase_auth_api.m0_2 totpSignInRequest = new com.google.android.gms.internal.firebase_auth_api.p_2(
					totpAssertion,
					pendingCredential,
					tenantId );

			totpSignInRequest.e( app );

			totpSignInRequest.e = authCallback;

			if( user != null )
			{
				totpSignInRequest.d = user;
			}

			firebaseTask = apiClient.execute( totpSignInRequest );

		} // end else

		// Success or failure of the sign-in goes through ResolverContinuation and is then
		// forwarded to the reply adapter.
		firebaseTask.continueWithTask( new ResolverContinuation( resolver, 2 ) )
				.addOnCompleteListener( new CompletionForwarder( 16, cloudCompletionListener ) );

	} // end resolveMultiFactor

	public void onUserSelectedAlternativeBilling( DataHolder result )
	{
		CallbackApi callbackApi = (CallbackApi) this.target;
		JSONObject details = (JSONObject) result.first;
		String originalTransactionId = details.optString( "originalExternalTransactionId" );

		// optString returns "" for an absent key, so a missing original id is sent as null.
		if( originalTransactionId.isEmpty() )
		{
			originalTransactionId = null;
		}

		String newExternalTransactionToken = details.optString( "externalTransactionToken" );
		newExternalTransactionToken.getClass();

		ArrayList products = (ArrayList) result.second;
		products.getClass();

		// Sized to the product list's size, since the argument is a Collection.
		int capacity = CollectionsKt.collectionSizeOrDefault( products, 10 );
		ArrayList mappedProducts = new ArrayList<>( capacity );
		int productCount = products.size();

		int index = 0;

		while( index < productCount )
		{
			Object item = products.get( index );
			index++;
			ProductInfo productInfo = (ProductInfo) item;
			productInfo.getClass();
			String productId = productInfo.productId;
			productId.getClass();
			String offerToken = productInfo.offerToken;
			String productType = productInfo.productType;
			productType.getClass();
			boolean isInApp = productType.equals( "inapp" );
			ProductType type = ProductType.INAPP;

			// "subs" maps to SUBS; "inapp" and any other string map to INAPP.
			if( !isInApp && productType.equals( "subs" ) )
			{
				type = ProductType.SUBS;
			}

			mappedProducts.add( new UserChoiceProduct(
					productId,
					offerToken,
					type ) );

		} // end while

		UserChoiceDetails request = new UserChoiceDetails(
				originalTransactionId,
				newExternalTransactionToken,
				mappedProducts );

		KindCallback console = new KindCallback( 8 );
		ResultAdapter resultAdapter = new ResultAdapter( 1, console );

		callbackApi.getClass();

		String channelName = "dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseCallbackApi.userSelectedalternativeBilling";

		// The message is a one-element list holding the details, and the reply goes to the
		// ResultAdapter built above.
		new PigeonChannel( callbackApi.messenger, channelName, (Codec) CallbackApi.codec.getValue(), null, 6 )
				.send( Wrappers.listOf( request ), new ReplyHandler( resultAdapter, channelName, 2 ) );

	} // end onUserSelectedAlternativeBilling

	@Override
	public void onImageAvailable( ImageReaderHandle reader )
	{
		if( this.kind != 10 )
		{
			ImageForwarder forwarder = (ImageForwarder) this.target;
			reader.getClass();

			try
			{
				ImageHandle image = reader.acquireLatestImage();

				// A null image is skipped here, and an IllegalStateException is only logged.
				if( image != null )
				{
					forwarder.sink.onImage( image );

				} // end if

			} // end try
			catch( IllegalStateException exception )
			{
				if( LogUtil.isErrorEnabled() )
				{
					Log.e( "CXCP", "Failed to acquire latest image" );

				}
			} // end catch
		}
		else
		{
			CaptureStage stage = (CaptureStage) this.target;

			try
			{
				ImageHandle imageProxySnapshot = reader.acquireLatestImage();
				StringBuilder builder = new StringBuilder( "OnImageAvailableListener: mCurrentRequest ID = " );
				RequestInfo currentRequest = (RequestInfo) stage.currentRequest;

				LogUtil.debug( "CaptureNode",
						builder.append( currentRequest == null ? null : Integer.valueOf( currentRequest.requestId ) )
								.append( ", image.isNull = " )
								.append( imageProxySnapshot == null )
								.toString() );

				// A null image fails the current request with code 2, and nothing is reported when
				// no request is in flight.
				if( imageProxySnapshot != null )
				{
					stage.handleImage( imageProxySnapshot );

				} // end if

				else
				{
					RequestInfo currRequest = (RequestInfo) stage.currentRequest;

					if( currRequest != null )
					{
						int requestId = currRequest.requestId;

						CaptureFailure failure = new CaptureFailure( 2, "Failed to acquire latest image", null );

						stage.reportError( new CaptureError(
								requestId,
								failure ) );

					}

				}

			} // end try
			catch( IllegalStateException exception )
			{
				// The catch reports the same code-2 failure but keeps the exception as its cause.
				RequestInfo currRequest = (RequestInfo) stage.currentRequest;

				if( currRequest != null )
				{
					int requestId = currRequest.requestId;

					CaptureFailure failure = new CaptureFailure( 2, "Failed to acquire latest image", exception );

					stage.reportError( new CaptureError(
							requestId,
							failure ) );

				} // end if
			} // end catch
		} // end else

	} // end onImageAvailable

	public void onEvent( Event event )
	{
		// Two wrapping levels: this target is another dispatcher whose own target receives the
		// event.
		CallbackDispatcher inner = (CallbackDispatcher) this.target;

		EventRelay.forward( event, (EventTarget) inner.target );

	} // end onEvent

	@Override
	public Object apply( Object input )
	{
		switch( this.kind )
		{
			case( 7 ):
			{
				return ( (DateConverter) this.target ).convert( (Long) input );
			}

			case( 22 ):
			{
				return ( (ViewProcessor) this.target ).process( (Doc) input );
			}

			default:
			{
				DocumentMatcher matcher = (DocumentMatcher) this.target;
				Doc doc = (Doc) input;
				doc.getClass();

				return !matcher.matching(
						Wrappers.listOf( doc ) )
						.isEmpty();
			}

		} // end switch

	} // end apply

	public void billingClientSetupIsDone( BillingOutcome billingResult )
	{
		ResultSink sink = (ResultSink) this.target;

		billingResult.getClass();

		// The converted billing result is paired with an empty string before delivery to the sink.
		ReplyPayload payload = new ReplyPayload( Converters.toReply( billingResult ), "" );
		Replies.deliver( payload, sink );

	} // end billingClientSetupIsDone

	@Override
	public Object attachCompleter( CallbackToFutureAdapter.Completer completer )
	{
		switch( this.kind )
		{
			case( 8 ):
			{
				( (AtomicReference) this.target ).set( completer );
				return "mReleasedFuture";
			}

			case( 14 ):
			{
				CameraRegistry repo = (CameraRegistry) this.target;
				synchronized( repo.lock )
				{
					repo.deinitCompleter = completer;
					return "CameraRepository-deinit";
				}
			}

			default:
			{
				ValueHolder request = (ValueHolder) this.target;

				ExecutorHolder.executor().execute( new TaskRunnable(
						24,
						request,
						completer ) );

				// The label combines the request and the uptime at the moment of attaching.
				return request + " [fetch@" + SystemClock.uptimeMillis() + "]";
			}

		} // end switch

	} // end attachCompleter

	@Override
	public void applyPending()
	{
		FlashWrapper flashWrapper = (FlashWrapper) this.target;
		synchronized( flashWrapper.lock )
		{

			// A missing pending listener is only logged; completePendingListener is still called
			// under the same lock.
			if( flashWrapper.pendingListener == null )
			{
				LogUtil.warn( "ScreenFlashWrapper", "apply: pendingListener is null!" );

			}

			flashWrapper.completePendingListener();
		}
	} // end applyPending

	@Override
	public Object create( ComponentContainer container )
	{
		// kind 4 builds the storage component; any other kind builds the app registrar's
		// component.
		switch( this.kind )
		{
			case( 4 ):
			{
				return StorageRegistrar.a( (StorageRegistrar) this.target, container );
			}

			default:
			{
				return FlutterFirebaseAppRegistrar.a( (FlutterFirebaseAppRegistrar) this.target, container );
			}

		} // end switch

	} // end create

	@Override
	public void handle( Provider taskEnd )
	{
		Object target = this.target;

		if( this.kind != 17 )
		{
			AuthCredentials authCredentials = (AuthCredentials) target;

			synchronized( authCredentials )
			{
				authCredentials.authProvider = (TokenSource) taskEnd.get();
				// The current user is read from the new provider before the listener is added, so
				// later token changes arrive through the listener.
				authCredentials.updateUser();
				authCredentials.authProvider.addListener( authCredentials.idTokenListener );

			} // end synchronized
		}

		else
		{
			AppCheckCredentials appCheckCredentials = (AppCheckCredentials) target;

			synchronized( appCheckCredentials )
			{
				TokenProvider provider = (TokenProvider) taskEnd.get();
				appCheckCredentials.tokenProvider = provider;

				// The provider may be absent, in which case it is stored as null and no listener
				// is attached.
				if( provider != null )
				{
					AppCheckTokenListener tokenListener = appCheckCredentials.tokenListener;
					( (AppCheckCore) provider ).addTokenListener( tokenListener );

				} // end if

			} // end synchronized

		} // end else

	} // end handle

	@Override
	public void replyWithResult( Object message )
	{
		ResultCallback callback = (ResultCallback) this.target;

		if( this.kind != 0 )
		{
			if( message instanceof List )
			{
				List replyList = (List) message;

				if( replyList.size() > 1 )
				{
					Object codeElement = replyList.get( 0 );
					codeElement.getClass();
					String code = (String) codeElement;

					Object messageElement = replyList.get( 1 );
					messageElement.getClass();
					String errorMessage = (String) messageElement;

					String details = (String) replyList.get( 2 );

					ChannelError channelError = new ChannelError( code, errorMessage, details );

					callback.invoke( new ResultBox( new ResultFailure( channelError ) ) );

				} // end if

				else
				{
					callback.invoke( new ResultBox( Unit.INSTANCE ) );

				} // end else

			} // end if

			else
			{
				ChannelError channelError = new ChannelError( "channel-error",
						"Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.ZoomState.pigeon_newInstance'.",
						"" );

				callback.invoke( new ResultBox( new ResultFailure( channelError ) ) );

			} // end else

		} // end if

		else
		{
			if( message instanceof List )
			{
				List replyList = (List) message;

				if( replyList.size() > 1 )
				{
					Object codeElement = replyList.get( 0 );
					codeElement.getClass();
					String code = (String) codeElement;

					Object messageElement = replyList.get( 1 );
					messageElement.getClass();
					String errorMessage = (String) messageElement;

					String details = (String) replyList.get( 2 );

					ChannelError channelError = new ChannelError( code, errorMessage, details );

					callback.invoke( new ResultBox( new ResultFailure( channelError ) ) );

				} // end if

				else
				{
					callback.invoke( new ResultBox( Unit.INSTANCE ) );

				} // end else

			} // end if

			else
			{
				ChannelError channelError = new ChannelError( "channel-error",
						"Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.VideoRecordEventStart.pigeon_newInstance'.",
						"" );

				callback.invoke( new ResultBox( new ResultFailure( channelError ) ) );

			} // end else
		} // end else
	} // end replyWithResult
}
