/*
 * Robolectric tests for MultiPurposeHolder, whose constructor overloads each set up an unrelated
 * role: a tooltip window scaffold, a share launcher, an out-of-band code request serialized to
 * JSON, a provider-update callback, audio, resolution and video encoder config builders, an
 * uploader factory, and a channel task that is replaced when it stays connecting. The tests read
 * and write the holder's generic slots directly, so which slot a role uses is fixed by these
 * assertions. The class itself implements q0_2 so it can serve as the failure callback and record
 * messages.
 */
package app.bridge;

import static android.os.Looper.getMainLooper;
import static h0.u2_2.UPTIME;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Range;
import android.util.Size;
import android.view.View;
import android.view.WindowManager;
import com.google.android.gms.internal.firebase_auth_api.*;
import com.google.android.gms.tasks.Task;
import com.jumnert.uxuistudio.R;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MultiPurposeHolderTest implements q0_2 {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Messages that reach zza_3, checked in providerUpdate; q responses are ignored.
     */
    private final List<String> failures = new ArrayList<>();

    @Override
    public void zza_3(String message) {
        failures.add(message);
    }

    @Override
    public void q(j0_2 response) {
    }

    /**
     * Builds a bare holder and fills seven slots in order (context, view, extra, params, state,
     * tenantSlot, captchaSlot) so the builder tests can feed any inputs; fewer than seven values
     * throws ArrayIndexOutOfBoundsException.
     */
    private static MultiPurposeHolder slots(Object... values) {
        MultiPurposeHolder holder = new MultiPurposeHolder(0, (byte) 0);
        holder.context = values[0];
        holder.view = values[1];
        holder.extra = values[2];
        holder.params = values[3];
        holder.state = values[4];
        holder.tenantSlot = values[5];
        holder.captchaSlot = values[6];
        return holder;
    }

    /**
     * Newest log message under the tag Report, where the builders explain a null result; it throws
     * if nothing was logged under that tag.
     */
    private static String lastReport() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Report");
        return logs.get(logs.size() - 1).msg;
    }

    /**
     * With no users the list is empty, which providerUpdate expects to be reported as No users.
     */
    private static l1_2 response(Object... users) {
        l1_2 response = new l1_2();
        response.a = new m1_2();
        response.a.a = List.of(users);
        return response;
    }

    /**
     * Polls the task every 5 ms, then idles the main looper so callbacks posted there run before
     * the result is read; getResult throws if the task failed.
     */
    private static Object await(Object task) throws InterruptedException {
        while (!((Task<?>) task).isComplete()) {
            Thread.sleep(5);
        }
        shadowOf(getMainLooper()).idle();
        return ((Task<?>) task).getResult();
    }

    @Test
    public void tooltipScaffold() {
        MultiPurposeHolder holder = new MultiPurposeHolder(app);
        // The inflated layout goes in view and its message child in extra.
        assertSame(((View) holder.view).findViewById(R.id.message), holder.extra);
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) holder.params;
        assertEquals("MultiPurposeHolder", params.getTitle().toString());
        assertEquals(app.getPackageName(), params.packageName);
        assertEquals(1002, params.type);
        // Both sizes are WRAP_CONTENT (-2), the format is TRANSLUCENT (-3), and flags 24 =
        // FLAG_NOT_FOCUSABLE (8) + FLAG_NOT_TOUCHABLE (16), so the window takes neither focus nor
        // touches.
        assertEquals(-2, params.width);
        assertEquals(-2, params.height);
        assertEquals(-3, params.format);
        assertEquals(R.style.Animation_AppCompat_Tooltip, params.windowAnimations);
        assertEquals(24, params.flags);
    }

    @Test
    public void shareLaunchIntent() {
        k8.c_2 pending = new k8.c_2();
        List<Object> answers = new ArrayList<>();
        // The two launches from the application context record one share-unavailable reply in
        // total through pending.a.
        pending.a = answers::add;
        MultiPurposeHolder holder = new MultiPurposeHolder(app, pending);
        MultiPurposeHolder.launchIntent(holder, new Intent());
        pending.a = answers::add;
        MultiPurposeHolder.launchIntent(holder, new Intent());
        assertEquals(List.of("dev.fluttercommunity.plus/share/unavailable"), answers);
        // Started from a non-activity context, the intent carries FLAG_ACTIVITY_NEW_TASK, which
        // the platform requires there.
        assertTrue((shadowOf(app).getNextStartedActivity().getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // With an Activity in the view slot the launch goes through startActivityForResult with
        // request code 22643.
        holder.view = activity;
        MultiPurposeHolder.launchIntent(holder, new Intent());
        assertEquals(22643, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void shareCacheDir() {
        // The directory is a share_plus folder under the given context's cache dir; an Activity
        // placed in view takes precedence over that context.
        Context context = app.createDeviceProtectedStorageContext();
        MultiPurposeHolder holder = new MultiPurposeHolder(context, new k8.c_2());
        assertEquals(new File(context.getCacheDir(), "share_plus"), holder.shareCacheDir());
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        holder.view = activity;
        assertEquals(new File(activity.getCacheDir(), "share_plus"), holder.shareCacheDir());
    }

    @Test
    public void mimeTypePrefix() {
        // The part before the slash is returned; no slash or null yields the wildcard *.
        assertEquals("image", MultiPurposeHolder.mimeTypePrefix("image/png"));
        assertEquals("*", MultiPurposeHolder.mimeTypePrefix("text"));
        assertEquals("*", MultiPurposeHolder.mimeTypePrefix(null));
    }

    @Test
    public void outOfBandCodeRequest() throws Exception {
        // With only the request type set, the JSON holds just requestType and clientType; unset
        // fields are left out.
        assertEquals("{\"requestType\":4,\"clientType\":\"CLIENT_TYPE_ANDROID\"}", new MultiPurposeHolder(4).zza());
        MultiPurposeHolder holder = new MultiPurposeHolder(7);
        // The slots supply email, newEmail and idToken, settings the link fields, and tenantSlot
        // and captchaSlot the last two keys; comparing whole strings also fixes the key order, and
        // canHandleCodeInApp appears as false without being set.
        holder.view = "a@x.io";
        holder.extra = "b@x.io";
        holder.params = "tok";
        u6.b_2 settings = new u6.b_2();
        settings.a = "url";
        settings.b = "ios";
        settings.c = "123";
        settings.d = "pkg";
        settings.e = true;
        settings.f = "21";
        settings.B = "dl";
        settings.C = "ld";
        holder.state = settings;
        holder.tenantSlot = "t1";
        holder.captchaSlot = "cap";
        assertEquals("{\"requestType\":7,\"email\":\"a@x.io\",\"newEmail\":\"b@x.io\",\"idToken\":\"tok\",\"androidInstallApp\":true,"
                + "\"canHandleCodeInApp\":false,\"continueUrl\":\"url\",\"iosBundleId\":\"ios\",\"iosAppStoreId\":\"123\",\"androidPackageName\":\"pkg\","
                + "\"androidMinimumVersion\":\"21\",\"dynamicLinkDomain\":\"dl\",\"linkDomain\":\"ld\",\"tenantId\":\"t1\",\"captchaResp\":\"cap\"}", holder.zza());
        // Code 2 maps to REQUEST_TYPE_UNSET_ENUM_VALUE.
        assertEquals("PASSWORD_RESET", MultiPurposeHolder.requestTypeName(1));
        assertEquals("EMAIL_SIGNIN", MultiPurposeHolder.requestTypeName(6));
        assertEquals("REQUEST_TYPE_UNSET_ENUM_VALUE", MultiPurposeHolder.requestTypeName(2));
    }

    @Test
    public void providerUpdate() {
        t1_2 google = new t1_2();
        google.d = "google.com";
        t1_2 password = new t1_2();
        password.d = "password";
        n1_2 user = new n1_2();
        user.f = new m1_2();
        user.f.a = List.of(google, password);
        a0_2 next = new a0_2();
        q1_2 request = new q1_2();
        u6.k0_2 change = new u6.k0_2();
        // Empty provider id and no users: q reports No users. to this class, zza_3 forwards boom
        // to it, and next gets no user.
        MultiPurposeHolder holder = new MultiPurposeHolder(new d9_2(), this, "", "v", true, null, next, null);
        holder.q(response());
        holder.zza_3("boom");
        assertEquals(List.of("No users.", "boom"), failures);
        assertNull(next.user);
        // Provider id password: only the matching provider entry gets v2 in e, the user ends with
        // j TRUE and change in k, and next receives both request and user.
        new MultiPurposeHolder(new d9_2(), this, "password", "v2", true, change, next, request).q(response(user));
        assertNull(google.e);
        assertEquals("v2", password.e);
        assertEquals(Boolean.TRUE, user.j);
        assertSame(change, user.k);
        assertSame(request, next.request);
        assertSame(user, next.user);
        // An empty provider id with the flag false writes v3 into the google entry.
        new MultiPurposeHolder(new d9_2(), this, "", "v3", false, change, next, request).q(response(user));
        assertEquals("v3", google.e);
    }

    @Test
    public void buildAudioConfig() {
        // All seven inputs present give an equal f1.b_2; the failures below show that slots 3, 4
        // and 6 (from 0) hold bitrate, captureSampleRate and channelCount.
        assertEquals(new f1.b_2("audio/opus", 2, UPTIME, 64000, 48000, 44100, 2), slots("audio/opus", 2, UPTIME, 64000, 48000, 44100, 2).buildAudioConfig());
        // AAC mime with profile -1 yields null and logs the reason.
        assertNull(slots("audio/mp4a-latm", -1, UPTIME, 64000, 48000, 44100, 2).buildAudioConfig());
        assertEquals("Encoder mime set to AAC, but no AAC profile was provided.", lastReport());
        // Several missing required inputs are all named in one message.
        assertNull(slots("audio/opus", 2, UPTIME, null, null, 44100, null).buildAudioConfig());
        assertEquals("Missing required properties: bitrate captureSampleRate channelCount", lastReport());
    }

    @Test
    public void buildResolutionConfig() {
        Size size = new Size(640, 480);
        b0.i0_2 range = new b0.i0_2();
        Range<Integer> fps = new Range<>(15, 30);
        assertEquals(new h0.n_2(size, size, range, 1, fps, null, true), slots(size, size, range, 1, fps, null, true).buildResolutionConfig());
        // Nulls in slots 0, 2 and 6 are reported as resolution, dynamicRange and zslDisabled.
        assertNull(slots(null, size, null, 1, fps, null, null).buildResolutionConfig());
        assertEquals("Missing required properties: resolution dynamicRange zslDisabled", lastReport());
    }

    @Test
    public void videoEncoderConfig() {
        y0.x0_2 spec = new y0.x0_2();
        Size size = new Size(960, 540);
        h0.j_2 profile = new h0.j_2();
        profile.c = 8_000_000;
        profile.d = 30;
        profile.e = 1920;
        profile.f = 1080;
        profile.g = 2;
        profile.h = 8;
        b0.i0_2 hdr = new b0.i0_2();
        hdr.b = 10;
        // The seven-argument constructor builds a video encoder config; with spec.b unset the
        // expected bitrate is 2_500_000, and once spec.b is set that value is used instead.
        MultiPurposeHolder holder = new MultiPurposeHolder("video/hevc", UPTIME, spec, size, profile, hdr, new Range<>(15, 30));
        assertEquals(new f1.d_2("video/hevc", 2, 30, 30, 2_500_000, UPTIME, size, f1.e_2.BT2020_HLG), holder.get());
        spec.b = 4_000_000;
        assertEquals(4_000_000, ((f1.d_2) holder.get()).bitrate());
        // Each get reads the slots again: a null params slot logs Null resolution and a null view
        // slot logs Null inputTimebase.
        holder.params = null;
        assertNull(holder.get());
        assertEquals("Null resolution", lastReport());
        holder.view = null;
        assertNull(holder.get());
        assertEquals("Null inputTimebase", lastReport());
    }

    @Test
    public void uploaderFactory() {
        Executor executor = Runnable::run;
        a0.i_2 scheduler = new a0.i_2();
        scheduler.value = (p4.c_2) () -> { };
        // Each get builds a new y1_2: the application and the scheduler value are shared, while h
        // and i are new objects every time.
        MultiPurposeHolder holder = new MultiPurposeHolder(() -> app, k4.d_2::new, q4.f_2::new, scheduler, () -> executor, q4.f_2::new, q4.f_2::new);
        y1_2 first = (y1_2) holder.get();
        assertSame(app, first.a);
        assertSame(scheduler.value, first.e);
        y1_2 second = (y1_2) holder.get();
        assertNotSame(first.h, second.h);
        assertNotSame(first.i, second.i);
    }

    @Test
    public void channelSetupAndConnectivity() throws Exception {
        j7.e_2 info = new j7.e_2();
        r7.k_2 credentials = new r7.k_2();
        MultiPurposeHolder holder = new MultiPurposeHolder(new s7.h_2(), app, info, credentials);
        // The view slot holds a Task that resolves to the created channel.
        Object task = holder.view;
        q9.c_2 channel = (q9.c_2) await(task);
        assertSame(app, channel.context);
        assertSame(info, channel.info);
        assertSame(credentials, channel.credentials);
        channel.moveTo(p9.j_2.CONNECTING);
        channel.moveTo(p9.j_2.READY);
        // After CONNECTING then READY the state slot stays null, and 15 s of waiting keeps the
        // same task.
        assertNull(holder.state);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(15000));
        assertSame(task, holder.view);
        // Staying in CONNECTING for 15 s replaces the task with one that resolves to a new
        // channel.
        channel.moveTo(p9.j_2.CONNECTING);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(15000));
        assertNotSame(task, holder.view);
        assertNotSame(channel, await(holder.view));
    }
}
