/*
 * Checks app and library helper classes through Robolectric by calling their public methods and
 * asserting on the Android state they leave behind: finishing activities, SharedPreferences values
 * read through SpUtil, toasts, started intents, logs and scroll positions. Several tests need an
 * object to be released while the code under test may still point at it; handOverAndCollect
 * creates the object, passes it on from a separate frame and forces garbage collection until a
 * weak reference clears. The coroutine test uses completion to record each result a coroutine
 * delivers. It also uses Interceptor to observe whether intercepted() consults the context.
 * RecordingTarget writes Glide lifecycle callbacks into a shared list so the order across targets
 * can be compared.
 */
package com.obvimex.zsyx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.bumptech.glide.manager.u_2;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.contrarywind.view.WheelView;
import com.obvimex.zsyx.activity.LoginActivity;
import com.obvimex.zsyx.activity.MainActivity;
import com.obvimex.zsyx.application.MainApplication;
import com.tencent.tauth.Tencent;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import app.accessibility.AccessibilityActionHandler;
import app.accessibility.AccessibilityClickableSpan;
import app.coroutines.CoroutineIntrinsicsKt;
import app.ui.ActivityStack;
import app.ui.AppUtils;
import app.ui.LoginListener;
import app.wheel.WheelFlingListener;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import sdk.AppSdkProvider;
import storage.SpUtil;

/** The library-like public classes through their public calls. */
public class LibraryClassesTest extends AppTestBase {

    /**
     * The Robolectric application, used to build views, to reach the secure settings resolver and
     * to convert pixels; the AppUtils test asserts it is the same instance as
     * MainApplication.getInstance().
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void activityStackFinishesTopOneAllAndSkipsCollected() throws Exception {
        ActivityStack stack = new ActivityStack();
        // The stack is empty here, so finishActivity is expected to finish an activity it does not
        // hold.
        Activity early = started();
        stack.finishActivity(early); // nothing pushed yet
        assertTrue(early.isFinishing());
        Activity first = started();
        Activity second = started();
        stack.push(first);
        stack.push(second);
        // A third activity is pushed and then left unreachable, so the stack can only still reach
        // it weakly; getTopActivity must skip that cleared entry and return second.
        handOverAndCollect(Activity::new, stack::push);
        assertSame(second, stack.getTopActivity());

        // finishTop finishes the top activity and removes it, which makes first the top again.
        stack.finishTop();
        assertTrue(second.isFinishing());
        assertSame(first, stack.getTopActivity());

        Activity third = started();
        stack.push(third);
        // Finishing an entry below the top leaves the top unchanged.
        stack.finishActivity(first);
        assertTrue(first.isFinishing());
        assertSame(third, stack.getTopActivity());

        // exitProcess finishes what remains and empties the stack, so getTopActivity then returns
        // null.
        stack.exitProcess();
        assertTrue(third.isFinishing());
        assertNull(stack.getTopActivity());
    }

    @Test
    public void appUtilsFormatsTimesTokensSignatureAndPixels() throws Exception {
        assertSame(context, MainApplication.getInstance()); // the started application, whose context AppUtils reads
        // Each offset below is subtracted from this single reading, while formatTimeAgo reads the
        // clock again; the offsets sit well inside their buckets, so a few milliseconds of drift
        // cannot change the label.
        long now = System.currentTimeMillis();
        // Read as Beijing time: 2024-01-01 00:00 UTC
        assertEquals(1704067200000L, AppUtils.parseDateTime("2024-01-01 08:00:00").getTime());
        // Text that does not match the pattern yields null instead of an exception.
        assertNull(AppUtils.parseDateTime("yesterday"));
        long day = 86400_000L;
        String[] expected = {"刚刚", "1分钟前", "2小时前", "3天前", "1周前", "1个月前", "1年前"};
        // The labels show flooring: 7,300,000 ms is 2 h 1 min 40 s and reads as 2 hours, and 10
        // days reads as 1 week.
        long[] ago = {10_000L, 90_000L, 7300_000L, 3 * day, 10 * day, 40 * day, 400 * day};
        for (int i = 0; i < ago.length; i++) {
            assertEquals(expected[i], AppUtils.formatTimeAgo(new Date(now - ago[i])));
        }

        // Expiry is stored as whole seconds in an int, so the current time is divided by 1000
        // before it is compared.
        int nowSeconds = (int) (now / 1000);
        // With no token stored, the token counts as expired.
        assertTrue(AppUtils.isTokenExpired());
        SpUtil.put("token", "T1");
        // An expiry one hour ahead is valid; an expiry one second in the past is not.
        SpUtil.put("is_out_time", nowSeconds + 3600);
        assertFalse(AppUtils.isTokenExpired());
        SpUtil.put("is_out_time", nowSeconds - 1);
        assertTrue(AppUtils.isTokenExpired());
        // The expiry is pushed into the future again so that the expired result after clearing
        // must come from the removed token and not from the time.
        SpUtil.put("is_out_time", nowSeconds + 3600);
        AppUtils.clearLoginState();
        assertNull(SpUtil.get("token"));
        assertTrue(AppUtils.isTokenExpired());
        assertEquals(false, SpUtil.get("islogin"));
        assertEquals("-1", SpUtil.get("user_type"));

        // md5 takes the text and a second argument and returns a lowercase hex digest, which is
        // compared here with a fixed value.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", AppUtils.md5("a", "bc"));
        assertEquals("", AppUtils.md5("", "key"));
        // A fixed ANDROID_ID makes the deviceid field of the signed string predictable.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        String timestamp, signature;
        // buildSignature reads its own timestamp; the pair is retried until the timestamp is the
        // same before and after, so the expected string uses the value the signature was built
        // from.
        do {
            timestamp = AppUtils.currentTimestamp();
            signature = AppUtils.buildSignature();
        } while (!timestamp.equals(AppUtils.currentTimestamp()));
        // The expected input lists the parameters sorted by key and joined with &, then hashes
        // them with the signing key as the second argument.
        assertEquals(AppUtils.md5("appid=YOUR_APP_ID&channel=channel&deviceid=9774d56d682e549c&platform=android"
                + "&timestamp=" + timestamp + "&version=" + AppUtils.getVersionName()
                + "&versioncode=" + AppUtils.getVersionCode(), "YOUR_SIGN_KEY"), signature);

        // xhdpi: density 2, 20.6 px rounded
        assertEquals(21, AppUtils.dpToPx(context, 10.3f));
    }

    @Test
    public void qqLoginAnswerIsStoredAndOpensMainElseToasts() throws Exception {
        // setup() takes the activity through create, start and resume before its result callback
        // is called.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The QQ session the SDK holds after the user approved
        String openId = Tencent.readProfiles().keys().next();
        // The SDK session is given the same openid and token that the answer below reports.
        AppSdkProvider.getTencent(login).setOpenId(openId);
        AppSdkProvider.getTencent(login).setAccessToken("AT1", "7776000");
        JSONObject answer = new JSONObject().put("ret", 0).put("openid", openId)
                .put("access_token", "AT1").put("expires_in", 7776000);
        // The result for REQUEST_LOGIN reaches the login listener, which stores the token, the
        // openid and expires_in as the string "7776000" even though the answer holds a number,
        // then starts MainActivity with islogin set.
        login.onActivityResult(Tencent.REQUEST_LOGIN, Activity.RESULT_OK, qqResult(answer.toString()));
        assertEquals("AT1", SpUtil.get("access_token"));
        assertEquals(openId, SpUtil.get("openid"));
        assertEquals("7776000", SpUtil.get("expires_in"));
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("islogin", false));
        // Work posted to the main thread must run before the logs are read, because the message
        // containing the profile name is logged from there.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("zsyx").stream().anyMatch(l -> l.msg.contains("杏林小舟")));

        // An empty JSON object, a body that is not JSON and a cancelled result each end in their
        // own toast, and no exception is thrown.
        login.onActivityResult(Tencent.REQUEST_LOGIN, Activity.RESULT_OK, qqResult("{}"));
        assertEquals("返回为空，登录失败", ShadowToast.getTextOfLatestToast());
        login.onActivityResult(Tencent.REQUEST_LOGIN, Activity.RESULT_OK, qqResult("<html>"));
        assertEquals("response is not JSON", ShadowToast.getTextOfLatestToast());
        login.onActivityResult(Tencent.REQUEST_LOGIN, Activity.RESULT_CANCELED, null);
        assertEquals("取消登录", ShadowToast.getTextOfLatestToast());
        // A listener called directly with null falls into the same empty-response toast as "{}".
        new LoginListener().onComplete(null);
        assertEquals("返回为空，登录失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void coroutineRunsOnFirstResumePassesResultAndIsIntercepted() {
        // results holds what the coroutine delivers to its completion, and calls holds the
        // arguments of each run of the body.
        List<Object> results = new ArrayList<>();
        List<Object> calls = new ArrayList<>();
        Function2<String, Continuation<? super String>, Object> suspending = (receiver, continuation) -> {
            calls.addAll(List.of(receiver, continuation));
            // Returning COROUTINE_SUSPENDED means the body has not finished, so the completion
            // receives nothing until the continuation given to the body is resumed.
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        };
        Continuation<Unit> coroutine = CoroutineIntrinsicsKt.createCoroutineUnintercepted(
                suspending, "receiver", completion(EmptyCoroutineContext.INSTANCE, results));
        // Creating the coroutine must not run the body yet.
        assertTrue(calls.isEmpty());
        // EmptyCoroutineContext holds no interceptor, so intercepted returns the same object.
        assertSame(coroutine, CoroutineIntrinsicsKt.intercepted(coroutine));
        // The first resume runs the body with the receiver and with the coroutine itself as its
        // continuation.
        coroutine.resumeWith(Unit.INSTANCE);
        assertEquals(List.of("receiver", coroutine), calls);
        assertTrue(results.isEmpty());
        // The function resumes the continuation it was given with its result
        ((Continuation<Object>) calls.get(1)).resumeWith("done");
        assertEquals("done", results.get(0));
        // A resume after completion delivers a failure result, and throwOnFailure raises it as
        // IllegalStateException.
        coroutine.resumeWith(Unit.INSTANCE);
        assertThrows(IllegalStateException.class, () -> ResultKt.throwOnFailure(results.get(1)));

        // With an interceptor in the context, intercepted() gives its continuation
        List<Object> viaInterceptor = new ArrayList<>();
        Interceptor interceptor = new Interceptor();
        // This body returns a value without suspending, so the coroutine completes during its
        // first resume.
        Function2<String, Continuation<? super String>, Object> direct = (receiver, continuation) -> receiver + "!";
        Continuation<Unit> plain = CoroutineIntrinsicsKt.createCoroutineUnintercepted(
                direct, "hi", completion(interceptor, viaInterceptor));
        Continuation<Unit> intercepted = CoroutineIntrinsicsKt.intercepted(plain);
        // intercepted asks the context's interceptor to wrap plain, which records the unwrapped
        // continuation.
        assertSame(plain, interceptor.wrapped.get(0));
        // Resuming the wrapper forwards to plain, which runs the body and passes "hi!" to the
        // completion.
        intercepted.resumeWith(Unit.INSTANCE);
        assertEquals(List.of("hi!"), viaInterceptor);
    }

    @Test
    public void glideTrackerForwardsLifecycleToWeaklyHeldTargets() throws Exception {
        u_2 tracker = new u_2();
        List<String> calls = new ArrayList<>();
        RecordingTarget a = new RecordingTarget("a", calls);
        RecordingTarget b = new RecordingTarget("b", calls);
        tracker.track(a);
        tracker.track(b);
        tracker.track(a);
        handOverAndCollect(() -> new RecordingTarget("gone", calls), tracker::track);
        // a was tracked twice and the third target was collected, and the test expects only the
        // two live, distinct targets to be counted.
        assertEquals(2, tracker.getAll().size());

        tracker.onStart();
        tracker.onStop();
        tracker.onDestroy();
        // Sorting makes the assertion independent of the order in which targets are visited.
        calls.sort(null);
        assertEquals(List.of("a destroy", "a start", "a stop", "b destroy", "b start", "b stop"), calls);

        calls.clear();
        // After untrack, only a still receives events.
        tracker.untrack(b);
        tracker.onStop();
        assertEquals(List.of("a stop"), calls);
        tracker.clear();
        assertTrue(tracker.getAll().isEmpty());
    }

    @Test
    public void clickableSpanPerformsNodeActionWithSpanIdForHandler() {
        View view = new View(context);
        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain(view);
        // The id androidx core uses for the clickable-span accessibility action.
        int actionId = androidx.core.R.id.accessibility_action_clickable_span;
        List<Integer> handled = new ArrayList<>();
        // The node's action reaches a handler with its arguments
        AccessibilityActionHandler handler = (target, arguments) ->
                handled.add(arguments.extras.getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID"));
        // The shadow routes performAction calls on the node here; the bundle is wrapped in
        // SpanActionB and passed to the handler only when the action id matches.
        shadowOf(info).setOnPerformActionListener((action, bundle) -> {
            AccessibilityActionHandler.ActionBase arguments = new AccessibilityActionHandler.SpanActionB();
            arguments.setExtras(bundle);
            return action == actionId && handler.perform(view, arguments);
        });

        // onClick performs the action on the wrapped node, passing span id 7 in the bundle, so the
        // handler records 7.
        new AccessibilityClickableSpan(7, AccessibilityNodeInfoCompat.wrap(info), actionId).onClick(view);
        assertEquals(List.of(7), handled);
    }

    @Test
    public void wheelFlingForwardsVerticalVelocity() {
        WheelView wheel = new WheelView(context);
        WheelView reference = new WheelView(context);
        // An ACTION_UP event at (300, 100); only the velocities passed to onFling matter.
        MotionEvent up = MotionEvent.obtain(0, 80, MotionEvent.ACTION_UP, 300, 100, 0);
        // onFling returns true; the horizontal 2500 is ignored and the vertical -800 is forwarded.
        assertTrue(new WheelFlingListener(wheel).onFling(null, up, 2500f, -800f));
        // A second wheel scrolled directly by the same velocity gives the expected end position.
        reference.scrollBy(-800f);
        // Five seconds of main-looper time let both scroll animations run to their end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // A negative vertical velocity ends in a positive total scroll, and matching the reference
        // shows the velocity is forwarded unchanged.
        assertTrue(wheel.getTotalScrollY() > 0);
        assertEquals(reference.getTotalScrollY(), wheel.getTotalScrollY(), 0f);
    }

    private static Activity started() {
        // A fully set-up plain activity, so isFinishing reflects a call to finish().
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static Intent qqResult(String response) {
        // Puts the raw response text under key_response, the extra the QQ result handling reads.
        return new Intent().putExtra("key_response", response);
    }

    /** Hands a new object over, keeping no reference, and runs the GC until it is gone. */
    private static <T> void handOverAndCollect(Supplier<T> make, Consumer<T> take) throws InterruptedException {
        // handOver runs in its own frame, so once it returns no local variable here holds the
        // object and only the weak reference remains.
        WeakReference<T> ref = handOver(make, take);
        // Up to 50 rounds of GC with 20 ms pauses, about one second, before failing with "not
        // collected".
        for (int i = 0; i < 50 && ref.get() != null; i++) {
            System.gc();
            Thread.sleep(20);
        }
        assertNull("not collected", ref.get());
    }

    private static <T> WeakReference<T> handOver(Supplier<T> make, Consumer<T> take) {
        T made = make.get();
        take.accept(made);
        return new WeakReference<>(made);
    }

    private static <T> Continuation<T> completion(CoroutineContext context, List<Object> results) {
        // The context given here decides whether intercepted() finds an interceptor; each result,
        // whether a value or a failure, is appended in arrival order.
        return new Continuation<T>() {
            @Override
            public CoroutineContext getContext() {
                return context;
            }

            @Override
            public void resumeWith(Object result) {
                results.add(result);
            }
        };
    }

    /** Wraps each continuation it is asked for, and remembers which. */
    private static class Interceptor extends AbstractCoroutineContextElement implements ContinuationInterceptor {
        final List<Continuation<?>> wrapped = new ArrayList<>();

        Interceptor() {
            // Registering under ContinuationInterceptor.Key is what lets a context lookup find
            // this element as the interceptor.
            super(ContinuationInterceptor.Key);
        }

        @Override
        public <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation) {
            wrapped.add(continuation);
            // The wrapper passes context and results straight through, yet it is a distinct
            // object, so the test can tell that interception took place.
            return new Continuation<T>() {
                @Override
                public CoroutineContext getContext() {
                    return continuation.getContext();
                }

                @Override
                public void resumeWith(Object result) {
                    continuation.resumeWith(result);
                }
            };
        }

        @Override
        public void releaseInterceptedContinuation(Continuation<?> continuation) {}
    }

    /**
     * Appends "<name> <event>" to the shared list for start, stop and destroy, and ignores
     * resource callbacks.
     */
    private static class RecordingTarget extends CustomTarget<Drawable> {
        final String name;
        final List<String> calls;

        RecordingTarget(String name, List<String> calls) {
            this.name = name;
            this.calls = calls;
        }

        @Override
        public void onStart() {
            calls.add(name + " start");
        }

        @Override
        public void onStop() {
            calls.add(name + " stop");
        }

        @Override
        public void onDestroy() {
            calls.add(name + " destroy");
        }

        @Override
        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {}

        @Override
        public void onLoadCleared(Drawable placeholder) {}
    }
}
