/*
 * Drives LoginActivity under Robolectric by typing into binding2 fields, clicking views and
 * checking toasts, started intents, dialogs and SpUtil values. Each test opens its page through
 * open, which records the controller so destroyPages can destroy it after the test. Successful
 * logins are checked through loggedIn, which waits for the page to finish, checks that
 * MainActivity was started and that the login was stored, and returns the token. username then
 * reads that token's profile back through ApiClient, and the server field supplies the SMS code
 * sent to a phone. The WeChat test installs a signed WeChat package, then feeds the SDK's answer
 * in through WXEntryActivity.
 */
package com.obvimex.zsyx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;

import com.obvimex.zsyx.activity.LoginActivity;
import com.obvimex.zsyx.activity.MainActivity;
import com.obvimex.zsyx.activity.WebViewActivity;
import com.obvimex.zsyx.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import api.ApiClient;
import sdk.AppSdkProvider;
import storage.SpUtil;

/** LoginActivity's four ways in (SMS code, password, WeChat, QQ), the agreement and the way back. */
public class LoginActivityTest extends AppTestBase {

    /**
     * Every page opened in a test is kept so it can be destroyed afterwards.
     */
    private final List<ActivityController<LoginActivity>> opened = new ArrayList<>();

    private LoginActivity open() {
        // setup() takes the page through create, start and resume so its views and listeners are
        // ready.
        opened.add(Robolectric.buildActivity(LoginActivity.class).setup());
        return opened.get(opened.size() - 1).get();
    }

    /** Destroyed pages leave EventBus, so a later test's "wx_code" reaches only its own page. */
    @After
    public void destroyPages() {
        for (ActivityController<LoginActivity> page : opened) page.destroy();
    }

    private static void fill(LoginActivity activity, String phone, String secret) {
        // editTextSecond holds the phone number, and editText holds the code or the password,
        // depending on the mode.
        activity.binding2.editTextSecond.setText(phone);
        activity.binding2.editText.setText(secret);
    }

    /** Waits for the login to open MainActivity and checks what it stored; returns the token. */
    private static String loggedIn(LoginActivity activity) {
        // The page finishes only after the login succeeded, so waiting on it also waits for the
        // network round trip.
        waitFor(() -> activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(true, SpUtil.get("islogin"));
        // is_out_time is stored in seconds and must lie in the future.
        assertTrue((Integer) SpUtil.get("is_out_time") > System.currentTimeMillis() / 1000);
        return (String) SpUtil.get("token");
    }

    private static String username(String token) {
        // blockingFirst makes the profile request synchronous, so the name can be compared right
        // away.
        return ApiClient.create(1).getUserInfo(token).blockingFirst().getUsername();
    }

    @Test
    public void smsCodeLoginAsksForCodeCountsDownAndLogsIn() {
        LoginActivity activity = open();
        fill(activity, "13912345678", "");
        // textViewFifth requests an SMS code for the phone number.
        activity.binding2.textViewFifth.performClick();
        waitFor(() -> server.lastCode("13912345678") != null);
        // Right after the request the label shows a 60-second countdown and stays disabled.
        assertEquals("60S", activity.binding2.textViewFifth.getText().toString());
        assertFalse(activity.binding2.textViewFifth.isEnabled()); // no second code during the countdown
        // Moving the main looper 61 seconds on takes the countdown past zero, which restores the
        // label and re-enables it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新获取验证码", activity.binding2.textViewFifth.getText().toString());
        assertTrue(activity.binding2.textViewFifth.isEnabled());

        activity.binding2.checkBox.setChecked(true);
        activity.binding2.layout.performClick(); // a WeChat login left unanswered
        // The code the server sent to this phone.
        activity.binding2.editText.setText(server.lastCode("13912345678"));
        activity.binding2.button.performClick();
        // A new phone number registers an account named after its last four digits
        assertEquals("用户5678", username(loggedIn(activity)));
        // The code login is stored as login type 2.
        assertEquals(2, SpUtil.get("user_login_type"));
    }

    @Test
    public void badPhoneAndEmptyOrWrongCodeShowTheirMessages() {
        LoginActivity activity = open();
        // The box is ticked first so the agreement check does not stop these validations.
        activity.binding2.checkBox.setChecked(true);
        // "12345" fails the phone check both for the code request and for the login button.
        fill(activity, "12345", "1234");
        activity.binding2.textViewFifth.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        activity.binding2.button.performClick();
        assertEquals("请输入正确的账号", ShadowToast.getTextOfLatestToast());

        fill(activity, "13912345678", "");
        activity.binding2.textViewFifth.performClick();
        waitFor(() -> server.lastCode("13912345678") != null);
        // An empty code is rejected before any request is made.
        activity.binding2.button.performClick();
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        // Prefixing a 0 gives a code that cannot equal the one sent.
        activity.binding2.editText.setText("0" + server.lastCode("13912345678"));
        activity.binding2.button.performClick();
        waitFor(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        // A rejected code leaves the page open and stores no token.
        assertFalse(activity.isFinishing());
        assertNull(SpUtil.get("token"));
    }

    @Test
    public void passwordModeShowsEyeAndLogsInWithRightPassword() {
        LoginActivity activity = open();
        // textViewSecond switches between code and password mode and relabels itself each time.
        activity.binding2.textViewSecond.performClick();
        assertEquals("请输入密码", activity.binding2.editText.getHint().toString());
        assertEquals("验证码登录", activity.binding2.textViewSecond.getText().toString());
        assertEquals("忘记密码？请切换至验证码登录", activity.binding2.textViewThird.getText().toString());
        assertEquals(View.VISIBLE, activity.binding2.imageView.getVisibility());
        assertEquals(View.GONE, activity.binding2.textViewFifth.getVisibility());

        // Each tap on the eye flips the password between shown and hidden
        fill(activity, "13800000001", "123456");
        activity.binding2.imageView.performClick();
        assertTrue(activity.binding2.editText.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        activity.binding2.imageView.performClick();
        assertTrue(activity.binding2.editText.getTransformationMethod() instanceof PasswordTransformationMethod);

        activity.binding2.checkBox.setChecked(true);
        activity.binding2.button.performClick();
        assertEquals("张明", username(loggedIn(activity)));
        // The password login is stored as login type 1.
        assertEquals(1, SpUtil.get("user_login_type"));
    }

    @Test
    public void passwordErrorsShowTheirMessagesAndCodeModeComesBack() {
        LoginActivity activity = open();
        activity.binding2.textViewSecond.performClick();
        activity.binding2.checkBox.setChecked(true);
        fill(activity, "13800000001", "");
        // An empty password is rejected locally.
        activity.binding2.button.performClick();
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        activity.binding2.editText.setText("654321");
        activity.binding2.button.performClick();
        // A wrong password is refused by the server, and the page stays open.
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());

        // Switching back restores the code mode, with the code no longer masked
        activity.binding2.textViewSecond.performClick();
        assertFalse(activity.binding2.editText.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals("请输入验证码", activity.binding2.editText.getHint().toString());
        assertEquals(View.GONE, activity.binding2.imageView.getVisibility());
        assertEquals(View.VISIBLE, activity.binding2.textViewFifth.getVisibility());
    }

    @Test
    public void untickedAgreementAsksFirstAndItsLinksOpenTheTexts() {
        LoginActivity activity = open();
        // WeChat and QQ only ask to tick the box
        activity.binding2.layout.performClick();
        assertEquals(activity.getString(R.string.please_agree_length), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        activity.binding2.layoutSecond.performClick();
        assertEquals(activity.getString(R.string.please_agree_length), ShadowToast.getTextOfLatestToast());

        Spanned agreement = (Spanned) activity.binding2.textView.getText();
        // The agreement text holds two links, the first opening type 1 and the second type 2.
        ClickableSpan[] links = agreement.getSpans(0, agreement.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        for (int type = 1; type <= 2; type++) {
            links[type - 1].onClick(activity.binding2.textView);
            Intent web = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(type, web.getIntExtra("type", 0));
        }

        // In password mode with the box unticked, the login button shows the agreement dialog
        // instead of logging in.
        activity.binding2.textViewSecond.performClick();
        fill(activity, "13800000003", "654321");
        activity.binding2.button.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Cancelling closes the dialog, leaves the box unticked and starts nothing.
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.binding2.checkBox.isChecked());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.binding2.button.performClick();
        dialog = ShadowDialog.getLatestDialog();
        // Agreeing ticks the box and continues the same login without a second tap.
        dialog.findViewById(R.id.btn_agree).performClick();
        assertTrue(activity.binding2.checkBox.isChecked());
        assertFalse(dialog.isShowing());
        assertEquals("王芳", username(loggedIn(activity)));
    }

    @Test
    public void weChatLoginSendsAuthRequestAndLogsInWithTheReturnedCode() throws Exception {
        // WeChat is installed (signed as the SDK expects) so the request can reach it
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature((String) signature.get(null))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);

        LoginActivity activity = open();
        activity.binding2.checkBox.setChecked(true);
        // With the box ticked, the WeChat button sends an auth request to the WeChat package with
        // the SENDAUTH command and the userinfo scope.
        activity.binding2.layout.performClick();
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(request);
        assertEquals("com.tencent.mm", request.getComponent().getPackageName());
        assertEquals(ConstantsAPI.COMMAND_SENDAUTH, request.getIntExtra("_wxapi_command_type", 0));
        assertEquals("snsapi_userinfo", request.getStringExtra("_wxapi_sendauth_req_scope"));

        // WeChat answers the request as its SDK does: the response plus the message extras and checksum
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-code-new";
        resp.state = "wechat_sdk_demo_test";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        Intent answer = new Intent(activity, WXEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                // the SDK's own checksum, as its MMessageActV2 builds it
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, "com.tencent.mm"));
        // WXEntryActivity handles the answer and finishes at once, and the returned code then
        // completes the login on the open page.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get();
        assertTrue(entry.isFinishing());

        assertEquals("微信新用户", username(loggedIn(activity)));
        // The WeChat login is stored as login type 3.
        assertEquals(3, SpUtil.get("user_login_type"));
    }

    @Test
    public void qqLoginSignsInThroughQqAndSendsItsProfile() {
        LoginActivity activity = open();
        // No QQ session yet (the SDK keeps one per process)
        AppSdkProvider.getInstance(activity).logout(activity);
        activity.binding2.checkBox.setChecked(true);
        // layoutSecond starts the QQ login.
        activity.binding2.layoutSecond.performClick();
        String token = loggedIn(activity);
        assertEquals("杏林小舟", username(token));
        // The profile sent from QQ carries the sex value "1".
        assertEquals("1", ApiClient.create(1).getUserInfo(token).blockingFirst().getSex());
        // The QQ login is stored as login type 4.
        assertEquals(4, SpUtil.get("user_login_type"));
    }

    @Test
    public void backReturnsToMainActivity() {
        LoginActivity activity = open();
        // The toolbar back button opens MainActivity and finishes the page.
        activity.binding2.topLayout.backButton.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        LoginActivity other = open();
        // A fresh page is used because the first one has already finished; the hardware back key
        // takes the same way to MainActivity.
        other.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(MainActivity.class.getName(), shadowOf(other).getNextStartedActivity().getComponent().getClassName());
    }
}
