/*
 * Packs several unrelated roles into one class, chosen by the constructor and recorded in kind: a
 * tooltip window, a share launcher, a JSON request body for email action codes, a user-update
 * callback, audio, resolution and video encoder config builders, a provider bundle, a gRPC
 * connectivity watcher and an activity lifecycle holder. Every role reuses the same seven Object
 * slots under different meanings, so a method is only usable on an instance whose constructor
 * filled those slots with the types it casts to. get() switches on kind: kind 3 builds a video
 * encoder config, and every other kind takes the provider path.
 */
package app.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Range;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import com.google.android.gms.internal.firebase_auth_api.d9_2;
import com.google.android.gms.internal.firebase_auth_api.l1_2;
import com.google.android.gms.internal.firebase_auth_api.m1_2;
import com.google.android.gms.internal.firebase_auth_api.n1_2;
import com.google.android.gms.internal.firebase_auth_api.q0_2;
import com.google.android.gms.internal.firebase_auth_api.q1_2;
import com.google.android.gms.internal.firebase_auth_api.t1_2;
import com.google.android.gms.internal.firebase_auth_api.x9_2;
import com.google.android.gms.internal.firebase_auth_api.y1_2;
import com.google.android.gms.tasks.Tasks;
import com.jumnert.uxuistudio.R;

import g7.u0_2;

import h0.u2_2;
import h0.v0_2;

import io.flutter.embedding.engine.plugins.lifecycle.HiddenLifecycleReference;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

import y0.x0_2;

public final class MultiPurposeHolder implements q0_2, com.google.android.gms.internal.firebase_auth_api.h0_2, v1.c_2, u8.b_2, l4.b_2 {
    // Selects which of the combined roles this instance plays.
    public final int kind;
    /**
     * These seven slots have no fixed type; each constructor assigns its own arguments to them,
     * and each method casts them back in the same order that constructor used.
     */
    public Object context;
    public Object view;
    public Object extra;
    public Object params;
    public Object state;
    public Object tenantSlot;
    public Object captchaSlot;

    /**
     * Kind 0 inflates the tooltip layout, keeps the message TextView in extra and prepares window
     * params in params; state, tenantSlot and captchaSlot receive a Rect and two int[2] arrays.
     */
    public MultiPurposeHolder(Context context) {
        this.kind = 0;
        this.params = new WindowManager.LayoutParams();
        this.state = new Rect();
        this.tenantSlot = new int[2];
        this.captchaSlot = new int[2];
        this.context = context;
        View tooltip = LayoutInflater.from(context).inflate(R.layout.abc_tooltip, null);
        this.view = tooltip;
        this.extra = (TextView) tooltip.findViewById(R.id.message);
        WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) this.params;
        layoutParams.setTitle(MultiPurposeHolder.class.getSimpleName());
        layoutParams.packageName = context.getPackageName();
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.windowAnimations = R.style.Animation_AppCompat_Tooltip;
        // Not-focusable and not-touchable keep the tooltip window from taking input focus or
        // touches away from the window under it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
    }

    // Starts the intent from the activity if there is one, otherwise as a new task from the context.
    public static final void launchIntent(MultiPurposeHolder holder, Intent intent) {
        // The view slot is read as an Activity; when it is null the intent is started from the
        // plain context in the context slot instead.
        Activity activity = (Activity) holder.view;
        if (activity != null) {
            activity.startActivityForResult(intent, 22643);
            return;
        }
        // Starting an activity from a context that is not an Activity requires the new-task flag
        // on Android.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        k8.c_2 callback = (k8.c_2) holder.extra;
        // The flag flips only once, so the stored result receives the unavailable string at most
        // once and is then cleared, even if this path runs again.
        if (callback.b.compareAndSet(false, true)) {
            w8.g_2 result = callback.a;
            if (result != null) {
                result.d("dev.fluttercommunity.plus/share/unavailable");
                callback.a = null;
            }
        }
        ((Context) holder.context).startActivity(intent);
    }

    // Returns the part of a MIME type before the slash, or "*" when there is none.
    public static String mimeTypePrefix(String mimeType) {
        if (mimeType != null && wa.j_2.U(mimeType, "/")) {
            return mimeType.substring(0, wa.j_2.X(mimeType, "/", 0, 6));
        }
        // A null type, or one without a slash, falls through to the wildcard.
        return "*";
    }

    /**
     * Maps action codes 1, 4, 6 and 7 to their names; any other code yields the unset name, which
     * zza() turns back into 0.
     */
    public static String requestTypeName(int requestType) {
        switch (requestType) {
            case 1:
                return "PASSWORD_RESET";
            case 4:
                return "VERIFY_EMAIL";
            case 6:
                return "EMAIL_SIGNIN";
            case 7:
                return "VERIFY_AND_CHANGE_EMAIL";
            default:
                return "REQUEST_TYPE_UNSET_ENUM_VALUE";
        }
    }

    /**
     * Slots are read here as mimeType, profile, inputTimebase, bitrate, captureSampleRate,
     * encodeSampleRate and channelCount; the profile in view is not part of the missing-field
     * check.
     */
    public f1.b_2 buildAudioConfig() {
        // Each null slot appends its field name, for example null context and null params give "
        // mimeType bitrate", which is logged and makes the method return null.
        String missing = "";
        if (this.context == null) {
            missing = " mimeType";
        }
        if (this.extra == null) {
            missing = missing + " inputTimebase";
        }
        if (this.params == null) {
            missing = missing + " bitrate";
        }
        if (this.state == null) {
            missing = missing + " captureSampleRate";
        }
        if (this.tenantSlot == null) {
            missing = missing + " encodeSampleRate";
        }
        if (this.captchaSlot == null) {
            missing = missing + " channelCount";
        }
        if (missing.isEmpty()) {
            f1.b_2 audioConfig = new f1.b_2((String) this.context, ((Integer) this.view).intValue(), (u2_2) this.extra, ((Integer) this.params).intValue(), ((Integer) this.state).intValue(), ((Integer) this.tenantSlot).intValue(), ((Integer) this.captchaSlot).intValue());
            // An AAC mime type with profile -1 is refused: the error is logged and null is
            // returned instead of the built config.
            if (!Objects.equals(this.context, "audio/mp4a-latm") || ((Integer) this.view).intValue() != -1) {
                return audioConfig;
            }
            g9.m_2.h("Encoder mime set to AAC, but no AAC profile was provided.");
            return null;
        }
        g9.m_2.o("Missing required properties:".concat(missing));
        return null;
    }

    /**
     * Slots are read as resolution, original resolution, dynamic range, session type, frame-rate
     * range, tenantSlot as the last config object, and captchaSlot as the zsl-disabled flag;
     * tenantSlot is not in the missing-field check.
     */
    public h0.n_2 buildResolutionConfig() {
        String missing = this.context == null ? " resolution" : "";
        if (this.view == null) {
            missing = missing.concat(" originalConfiguredResolution");
        }
        if (this.extra == null) {
            missing = missing.concat(" dynamicRange");
        }
        if (this.params == null) {
            missing = missing.concat(" sessionType");
        }
        if (this.state == null) {
            missing = missing.concat(" expectedFrameRateRange");
        }
        if (this.captchaSlot == null) {
            missing = missing.concat(" zslDisabled");
        }
        if (missing.isEmpty()) {
            return new h0.n_2((Size) this.context, (Size) this.view, (b0.i0_2) this.extra, ((Integer) this.params).intValue(), (Range) this.state, (v0_2) this.tenantSlot, ((Boolean) this.captchaSlot).booleanValue());
        }
        g9.m_2.o("Missing required properties:".concat(missing));
        return null;
    }

    /**
     * The activity's cache directory wins over the context's; the returned File under it is named
     * share_plus.
     */
    public File shareCacheDir() {
        Context cacheContext = (Context) this.context;
        Activity activity = (Activity) this.view;
        if (activity != null) {
            cacheContext = activity;
        }
        return new File(cacheContext.getCacheDir(), "share_plus");
    }

    /**
     * Reads the channel's current state, drops any earlier attempt timer kept in state, starts a
     * new one while connecting, and finally passes that state and a fresh callback to the channel.
     */
    public void onConnectivityChanged(q9.c_2 channel) {
        p9.j_2 connectivityState = channel.b.J();
        r.x_2.f(1, "GrpcCallProvider", "Current gRPC connectivity state: " + connectivityState);
        // Clearing first keeps at most one attempt timer in the state slot at a time.
        if (this.state != null) {
            r.x_2.f(1, "GrpcCallProvider", "Clearing the connectivityAttemptTimer");
            ((p4.c_2) this.state).k();
            this.state = null;
        }
        if (connectivityState == p9.j_2.CONNECTING) {
            r.x_2.f(1, "GrpcCallProvider", "Setting the connectivityAttemptTimer");
            // The new timer is stored in state so the next call can clear it.
            this.state = ((s7.h_2) this.extra).b(s7.g_2.CONNECTIVITY_ATTEMPT_TIMER, 15000, new r7.r_2(this, channel, 1));
        }
        channel.K(connectivityState, new r7.r_2(this, channel, 2));
    }

    @Override
    public Object get() {
        // Only kind 3 builds an encoder config; every other kind is treated as the provider bundle
        // filled by the kind-10 constructor.
        switch (this.kind) {
            case 3:
                {
                    String mimeType = (String) this.context;
                    Size resolution = (Size) this.params;
                    h0.j_2 videoProfile = (h0.j_2) this.state;
                    x0_2 videoSpec = (x0_2) this.extra;
                    // Capture and encode frame rates are resolved together from the video spec and
                    // the expected frame-rate range in captchaSlot.
                    e1.d_2 frameRates = e1.h_2.b(videoSpec, (Range) this.captchaSlot);
                    int captureFrameRate = frameRates.a;
                    int encodeFrameRate = frameRates.b;
                    b0.e_2.p("VidEncVdPrflRslvr",
                            "Resolved VIDEO frame rates: Capture frame rate = " + captureFrameRate + "fps. Encode frame rate = " + encodeFrameRate
                            + "fps.");
                    int bitrate = videoSpec.b;
                    // A bitrate of 0 in the video spec means none was requested, so one is derived
                    // from the profile, the dynamic range, the encode frame rate and the target
                    // width and height.
                    if (bitrate == 0) {
                        b0.e_2.p("VidEncVdPrflRslvr", "Using resolved VIDEO bitrate from EncoderProfiles");
                        bitrate = e1.h_2.d(videoProfile.c, ((b0.i0_2) this.tenantSlot).b, videoProfile.h, frameRates.b, videoProfile.d, resolution.getWidth(), videoProfile.e, resolution.getHeight(), videoProfile.f);
                    }
                    int profile = videoProfile.g;
                    f1.e_2 dataSpace = e1.h_2.a(profile, mimeType);
                    f1.c_2 builder = f1.d_2.d();
                    builder.a = mimeType;
                    u2_2 inputTimebase = (u2_2) this.view;
                    f1.d_2 encoderConfig = null;
                    // The builder is only finished when both inputTimebase and resolution are
                    // present; otherwise an error is logged and null is returned.
                    if (inputTimebase != null) {
                        builder.h = inputTimebase;
                        if (resolution != null) {
                            builder.i = resolution;
                            builder.g = bitrate;
                            builder.d = captureFrameRate;
                            builder.e = encodeFrameRate;
                            builder.b = profile;
                            builder.j = dataSpace;
                            encoderConfig = builder.a();
                        } else {
                            n8.j_2.k("Null resolution");
                        }
                    } else {
                        n8.j_2.k("Null inputTimebase");
                    }
                    return encoderConfig;
                }
            default:
                {
                    // Every provider is resolved on each call, so each call builds a new object
                    // from whatever the providers return at that moment.
                    Context appContext = (Context) ((aa.a_2) this.context).get();
                    k4.d_2 registry = (k4.d_2) ((aa.a_2) this.view).get();
                    q4.f_2 eventStore = (q4.f_2) ((aa.a_2) this.extra).get();
                    p4.c_2 scheduler = (p4.c_2) ((a0.i_2) this.params).get();
                    Executor executor = (Executor) ((aa.a_2) this.state).get();
                    q4.f_2 guard = (q4.f_2) ((aa.a_2) this.tenantSlot).get();
                    // The two clock objects are created fresh here rather than taken from a
                    // provider.
                    u0_2 clock = new u0_2(29);
                    z9.c_2 uptimeClock = new z9.c_2(28);
                    q4.f_2 metricsStore = (q4.f_2) ((aa.a_2) this.captchaSlot).get();
                    return new y1_2(appContext, registry, eventStore, scheduler, executor, guard, clock, uptimeClock, metricsStore);
                }
        }
    }

    @Override
    public void q(com.google.android.gms.internal.firebase_auth_api.j0_2 response) {
        // Slots hold the kind-1 constructor arguments: extra the new value, view the provider id,
        // context the failure callback.
        String updatedValue = (String) this.extra;
        String providerId = (String) this.view;
        List users = ((l1_2) response).a.a;
        // With no users in the response the callback gets the failure message and the user is not
        // passed on.
        if (users == null || users.isEmpty()) {
            ((q0_2) this.context).zza_3("No users.");
            return;
        }
        // Only the first user in the list is changed.
        n1_2 user = (n1_2) users.get(0);
        m1_2 providerList = user.f;
        List providers = providerList != null ? providerList.a : null;
        if (providers != null && !providers.isEmpty()) {
            // An empty provider id writes the value to the first provider entry; otherwise only
            // the first entry whose id equals it is changed, and none if no entry matches.
            if (TextUtils.isEmpty(providerId)) {
                ((t1_2) providers.get(0)).e = updatedValue;
            } else {
                for (int i = 0; i < providers.size(); i++) {
                    if (((t1_2) providers.get(i)).d.equals(providerId)) {
                        ((t1_2) providers.get(i)).e = updatedValue;
                        break;
                    }
                }
            }
        }
        // The flag and profile change are set on the user before both it and the request are
        // handed to the handler in tenantSlot.
        user.j = (Boolean) this.params;
        user.k = (u6.k0_2) this.state;
        ((com.google.android.gms.internal.firebase_auth_api.a0_2) this.tenantSlot).o((q1_2) this.captchaSlot, user);
    }

    @Override
    public String zza() throws JSONException {
        JSONObject json = new JSONObject();
        String type = (String) this.context;
        // Reverses requestTypeName: "PASSWORD_RESET" gives 1, "VERIFY_EMAIL" 4,
        // "VERIFY_AND_CHANGE_EMAIL" 7, "EMAIL_SIGNIN" 6, and any other name, such as the unset
        // one, 0.
        int requestType = !type.equals("PASSWORD_RESET") ? !type.equals("VERIFY_EMAIL") ? !type.equals("VERIFY_AND_CHANGE_EMAIL") ? !type.equals("EMAIL_SIGNIN") ? 0 : 6 : 7 : 4 : 1;
        json.put("requestType", requestType);
        String email = (String) this.view;
        if (email != null) {
            json.put("email", email);
        }
        String newEmail = (String) this.extra;
        if (newEmail != null) {
            json.put("newEmail", newEmail);
        }
        String idToken = (String) this.params;
        if (idToken != null) {
            json.put("idToken", idToken);
        }
        u6.b_2 settings = (u6.b_2) this.state;
        // The settings flags are always written, while each settings string is added only when it
        // is not null.
        if (settings != null) {
            json.put("androidInstallApp", settings.e);
            json.put("canHandleCodeInApp", settings.y);
            if (settings.a != null) {
                json.put("continueUrl", settings.a);
            }
            if (settings.b != null) {
                json.put("iosBundleId", settings.b);
            }
            if (settings.c != null) {
                json.put("iosAppStoreId", settings.c);
            }
            if (settings.d != null) {
                json.put("androidPackageName", settings.d);
            }
            if (settings.f != null) {
                json.put("androidMinimumVersion", settings.f);
            }
            if (settings.B != null) {
                json.put("dynamicLinkDomain", settings.B);
            }
            if (settings.C != null) {
                json.put("linkDomain", settings.C);
            }
        }
        String tenantId = (String) this.tenantSlot;
        if (tenantId != null) {
            json.put("tenantId", tenantId);
        }
        String captchaResponse = (String) this.captchaSlot;
        // A captcha response and the Android client type are mutually exclusive: the client type
        // is written only when there is no captcha response.
        if (captchaResponse != null) {
            x9_2.H(json, "captchaResp", captchaResponse);
        } else {
            json.put("clientType", "CLIENT_TYPE_ANDROID");
        }
        return json.toString();
    }

    /**
     * Kind 1 stores the arguments for q(): callback, provider id, new value, flag, profile change,
     * handler and request.
     */
    public MultiPurposeHolder(d9_2 api, q0_2 callback, String providerId, String updatedValue, Boolean flag, u6.k0_2 profileChange, com.google.android.gms.internal.firebase_auth_api.a0_2 handler, q1_2 request) {
        this.kind = 1;
        this.context = callback;
        this.view = providerId;
        this.extra = updatedValue;
        this.params = flag;
        this.state = profileChange;
        this.tenantSlot = handler;
        this.captchaSlot = request;
    }

    /**
     * Kind 2 keeps only the request-type name, which zza() later maps back to a code.
     */
    public MultiPurposeHolder(int requestType) {
        this.kind = 2;
        this.context = requestTypeName(requestType);
    }

    public MultiPurposeHolder(Context context, k8.c_2 callback) {
        this.kind = 7;
        // Calling getClass() on each argument throws NullPointerException at once when either is
        // null.
        context.getClass();
        callback.getClass();
        this.context = context;
        this.view = null;
        this.extra = callback;
        ya.y1_2 job = ya.d0_2.d();
        this.params = ya.d0_2.b(k0.r_2.u(job, db.o_2.a.e));
        this.state = fb.d_2.c.k(1, null);
        b.r_2 firstInitializer = new b.r_2(this, 5);
        this.tenantSlot = new ba.l_2(firstInitializer);
        c9.v_2 secondInitializer = new c9.v_2(15);
        this.captchaSlot = new ba.l_2(secondInitializer);
    }

    /**
     * Kind 3 rejects null arguments other than mimeType, then stores them in the slot order get()
     * reads.
     */
    public MultiPurposeHolder(String mimeType, u2_2 inputTimebase, x0_2 videoSpec, Size resolution, h0.j_2 videoProfile, b0.i0_2 dynamicRange, Range frameRateRange) {
        this.kind = 3;
        Objects.requireNonNull(inputTimebase);
        Objects.requireNonNull(videoSpec);
        Objects.requireNonNull(resolution);
        Objects.requireNonNull(videoProfile);
        Objects.requireNonNull(dynamicRange);
        Objects.requireNonNull(frameRateRange);
        this.context = mimeType;
        this.view = inputTimebase;
        this.extra = videoSpec;
        this.params = resolution;
        this.state = videoProfile;
        this.tenantSlot = dynamicRange;
        this.captchaSlot = frameRateRange;
    }

    /**
     * Kind 10 stores seven providers that get() resolves in its default branch.
     */
    public MultiPurposeHolder(aa.a_2 contextProvider, aa.a_2 registryProvider, aa.a_2 eventStoreProvider, a0.i_2 schedulerProvider, aa.a_2 executorProvider, aa.a_2 guardProvider, aa.a_2 metricsStoreProvider) {
        this.kind = 10;
        this.context = contextProvider;
        this.view = registryProvider;
        this.extra = eventStoreProvider;
        this.params = schedulerProvider;
        this.state = executorProvider;
        this.tenantSlot = guardProvider;
        this.captchaSlot = metricsStoreProvider;
    }

    /**
     * The byte parameter only distinguishes this signature; every slot stays null.
     */
    public MultiPurposeHolder(int kind, byte marker) {
        this.kind = kind;
    }

    public MultiPurposeHolder(s7.h_2 queue, Context context, j7.e_2 info, r7.k_2 credentials) {
        this.kind = 11;
        this.extra = queue;
        this.context = context;
        this.tenantSlot = info;
        this.captchaSlot = credentials;
        // The slots the task may read are assigned before the task is started, because Tasks.call
        // can run the callable on the executor as soon as it is submitted.
        this.view = Tasks.call(s7.q_2.c, new r6.b_2(this, 1));
    }

    /**
     * Kind 9 keeps the activity, the wrapped lifecycle and five empty sets.
     */
    public MultiPurposeHolder(Activity activity, Lifecycle lifecycle) {
        this.kind = 9;
        this.extra = new HashSet<>();
        this.params = new HashSet<>();
        this.state = new HashSet<>();
        this.tenantSlot = new HashSet<>();
        this.captchaSlot = new HashSet<>();
        this.context = activity;
        this.view = new HiddenLifecycleReference(lifecycle);
    }

    /**
     * Forwards the failure message to the callback held in context, which the kind-1 constructor
     * fills.
     */
    @Override
    public void zza_3(String message) {
        ((q0_2) this.context).zza_3(message);
    }
}
