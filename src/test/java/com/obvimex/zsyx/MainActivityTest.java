/*
 * Drives MainActivity through Robolectric and checks its startup flow: the first-run privacy
 * dialog with its two agreement links, the version check that leads to the update dialog, the
 * download and the Android 8 install-permission hand-off, the tab set chosen from login state, and
 * the double-back exit. Each test reads its results from Robolectric shadows, such as started
 * intents, the latest dialog, the latest toast and the process-kill flag, and from SpUtil keys
 * such as is_first_app and token. Work that arrives asynchronously, like the update dialog or the
 * pager adapter, is polled with the inherited waitFor before it is inspected. Tests that must skip
 * the privacy dialog store is_first_app as false before launching.
 */
package com.obvimex.zsyx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Process;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.obvimex.zsyx.activity.AndroidOPermissionActivity;
import com.obvimex.zsyx.activity.LoginActivity;
import com.obvimex.zsyx.activity.MainActivity;
import com.obvimex.zsyx.activity.WebViewActivity;
import com.obvimex.zsyx.view.MyProgress;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;


import app.ui.ActivityStack;
import event.EventMessage;
import storage.SpUtil;
import ui.InstallHelper;

/** MainActivity: privacy consent, tabs for logged-out and logged-in users, the version check, back to exit. */
public class MainActivityTest extends AppTestBase {

    /**
     * Runs the full create, start and resume lifecycle through setup(), so the activity's dialogs
     * and network requests have begun before a test looks at them.
     */
    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * The dialog field is only assigned once the version response arrives, so reading it straight
     * after launch could give null; this polls until it is set.
     */
    private static Dialog updateDialog(MainActivity activity) {
        waitFor(() -> activity.updateDialog != null);
        return activity.updateDialog;
    }


    @Test
    public void firstRunConsentsThenDownloadsAndInstallsUpdate() {
        MainActivity activity = launch();
        // With is_first_app unset, launch shows the privacy dialog, and it is the most recent
        // dialog.
        Dialog privacy = ShadowDialog.getLatestDialog();
        TextView content = privacy.findViewById(R.id.content);
        assertTrue(content.getText().toString().startsWith("欢迎使用"));
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        // Link i is paired with names[i] and types[i]: the span over the user agreement must open
        // WebViewActivity with type 1, and the one over the privacy policy with type 2.
        int[] types = {1, 2};
        String[] names = {"《用户协议》", "《隐私政策》"};
        for (int i = 0; i < 2; i++) {
            assertEquals(names[i], text.subSequence(text.getSpanStart(links[i]), text.getSpanEnd(links[i])).toString());
            // Calls the span directly instead of simulating a touch, then pops the next started
            // intent so each iteration checks only its own launch.
            links[i].onClick(content);
            Intent web = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(types[i], web.getIntExtra("type", -1));
        }

        privacy.findViewById(R.id.tv_confirm).performClick();
        assertFalse(privacy.isShowing());
        // Confirming stores false under is_first_app, the same key the later tests set by hand to
        // skip this dialog.
        assertEquals(false, SpUtil.get("is_first_app"));

        // The seed's version 2 is newer than the app's: the update dialog shows its notes.
        Dialog update = updateDialog(activity);
        assertTrue(update.isShowing());
        assertTrue(((TextView) update.findViewById(R.id.content)).getText().toString().contains("新增病理库分类浏览"));
        update.findViewById(R.id.tv_confirm).performClick();
        // Confirm switches the dialog into download mode by revealing update_status; the dialog
        // closes itself once the download ends, and only then is the bar at 100.
        assertEquals(View.VISIBLE, update.findViewById(R.id.update_status).getVisibility());
        MyProgress bar = update.findViewById(R.id.download_bar);
        waitFor(() -> !update.isShowing());
        assertEquals(100, bar.getProgress());

        // Android 8+: the install permission is asked for first, then the APK is handed to the installer.
        Intent ask = shadowOf(activity).getNextStartedActivity();
        assertEquals(AndroidOPermissionActivity.class.getName(), ask.getComponent().getClassName());
        // The permission activity is built with the very intent MainActivity started, so it
        // receives whatever extras were put in it.
        AndroidOPermissionActivity permission = Robolectric.buildActivity(AndroidOPermissionActivity.class, ask).setup().get();
        // A granted result for request code 1 is expected to lead to an ACTION_VIEW intent with
        // the APK MIME type, after which the permission activity finishes.
        permission.onRequestPermissionsResult(1, new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES},
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(permission.isFinishing());
    }

    @Test
    public void refusedConsentExits() {
        MainActivity activity = launch();
        // Tapping tv_cancle refuses consent: is_first_app stays true, the activity finishes and
        // the process is killed.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancle).performClick();
        assertEquals(true, SpUtil.get("is_first_app"));
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        // A null adapter shows that the pager is never set up after a refusal, so the tabs depend
        // on consent.
        assertNull(activity.binding3.viewPager.getAdapter());
    }

    @Test
    public void laterRunLoggedOutShowsLoginBarAndKeepsTabsAndPagesTogether() {
        SpUtil.put("is_first_app", false);
        MainActivity activity = launch();
        assertNull(activity.privacyDialog);
        // Cancelling the update dialog only hides it; a logged-out user gets three pages with the
        // third radio button hidden.
        updateDialog(activity).findViewById(R.id.tv_cancle).performClick();
        assertFalse(activity.updateDialog.isShowing());
        assertEquals(3, activity.binding3.viewPager.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.binding3.radioButtonThird.getVisibility());

        // Radio button -> page, and page -> checked button and highlighted text.
        activity.binding3.radioButtonFourth.performClick();
        // With the third button hidden, radioButtonFourth maps to page index 2, not 3; in the
        // logged-in test below, the same button maps to index 3.
        assertEquals(2, activity.binding3.viewPager.getCurrentItem());
        // color_16 is the highlight for the checked button and color_EE the colour of the others.
        int on = activity.getColor(R.color.color_16);
        int off = activity.getColor(R.color.color_EE);
        assertEquals(on, activity.binding3.radioButtonFourth.getCurrentTextColor());
        assertEquals(off, activity.binding3.radioButton.getCurrentTextColor());
        activity.binding3.viewPager.setCurrentItem(1);
        // Going to page 1 checks rb3, which is the id of radioButtonSecond, so page-to-button
        // mapping goes by id rather than by the binding names.
        assertEquals(R.id.rb3, activity.binding3.radioGroup.getCheckedRadioButtonId());
        assertEquals(on, activity.binding3.radioButtonSecond.getCurrentTextColor());
        assertEquals(off, activity.binding3.radioButtonFourth.getCurrentTextColor());

        // The login bar is shown only when logged out, and its button starts LoginActivity.
        assertEquals(View.VISIBLE, activity.binding3.layout.getVisibility());
        activity.binding3.button.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedInUserInfoDecidesTabs() {
        logIn("13800000001", "123456");
        SpUtil.put("is_first_app", false);
        MainActivity library = launch();
        // Tabs wait for the user info request, so the adapter is polled; this first account gets
        // four pages, the third button and no login bar.
        waitFor(() -> library.binding3.viewPager.getAdapter() != null);
        assertEquals(4, library.binding3.viewPager.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, library.binding3.radioButtonThird.getVisibility());
        assertEquals(View.GONE, library.binding3.layout.getVisibility());
        library.binding3.radioButtonThird.performClick();
        // With four pages, the third button maps to index 2, and index 3 checks rb2, the id behind
        // radioButtonFourth, which is highlighted.
        assertEquals(2, library.binding3.viewPager.getCurrentItem());
        library.binding3.viewPager.setCurrentItem(3);
        assertEquals(R.id.rb2, library.binding3.radioGroup.getCheckedRadioButtonId());
        assertEquals(library.getColor(R.color.color_16), library.binding3.radioButtonFourth.getCurrentTextColor());
        // Logging out elsewhere shows the login bar again.
        EventBus.getDefault().post(new EventMessage<>("exit_type", 0));
        assertEquals(View.VISIBLE, library.binding3.layout.getVisibility());

        // The second account's user info yields only three pages and keeps the third button
        // hidden.
        logIn("13800000002", "123456");
        SpUtil.put("is_first_app", false);
        MainActivity plain = launch();
        waitFor(() -> plain.binding3.viewPager.getAdapter() != null);
        assertEquals(3, plain.binding3.viewPager.getAdapter().getItemCount());
        assertEquals(View.GONE, plain.binding3.radioButtonThird.getVisibility());

        // A token the server no longer knows: the user info request fails, the tabs still come
        SpUtil.put("token", "unknown");
        // The failed request falls back to the same three-page set as a logged-out user.
        MainActivity failed = launch();
        waitFor(() -> failed.binding3.viewPager.getAdapter() != null);
        assertEquals(3, failed.binding3.viewPager.getAdapter().getItemCount());
    }

    @Test
    public void installAllowedInSettingsGoesAheadThoughSettingsAnswersCanceled() {
        // A one-element array lets the anonymous callback record success in a variable the test
        // can read.
        boolean[] allowed = {false};
        // The static callback is set before the activity is built, because this activity is
        // created without any intent.
        AndroidOPermissionActivity.installCallback = new InstallHelper.Callback() {
            @Override
            public void onSuccess() {
                allowed[0] = true;
            }

            @Override
            public void onFailure() {
            }
        };
        AndroidOPermissionActivity permission = Robolectric.buildActivity(AndroidOPermissionActivity.class).setup().get();
        // A denied result shows a dialog, and its fourth_text option starts the unknown-sources
        // settings screen for a result.
        permission.onRequestPermissionsResult(1, new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES},
                new int[]{PackageManager.PERMISSION_DENIED});
        ShadowDialog.getLatestDialog().findViewById(R.id.fourth_text).performClick();
        Intent settings = shadowOf(permission).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        // Install permission is granted before a CANCELED result is delivered, so the success
        // asserted below must follow the package manager's answer, not the result code.
        shadowOf(permission.getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(permission).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertTrue(allowed[0]);
        assertTrue(permission.isFinishing());
    }

    @Test
    public void closedPageLeavesTheOthersOpenAndDropsItsRequests() {
        SpUtil.put("is_first_app", false);
        // The controller is kept so the test can drive main's later lifecycle itself.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // A whole LoginActivity lifecycle ends while main stays open; main must neither finish nor
        // lose its place at the top of ActivityStack.
        Robolectric.buildActivity(LoginActivity.class).setup().pause().stop().destroy();
        assertFalse(main.get().isFinishing());
        assertSame(main.get(), ActivityStack.getInstance().getTopActivity());
        main.pause().stop().destroy();
        // Destroying main disposes its compositeDisposable, which drops any requests still
        // running.
        assertTrue(main.get().compositeDisposable.isDisposed());
    }

    @Test
    public void failedVersionCheckShowsItsMessage() {
        // The failure message is set on the test server before launch, so the version check fails
        // and its message must come back as a toast.
        server.versionFailure = "服务器维护中";
        SpUtil.put("is_first_app", false);
        launch();
        waitFor(() -> "服务器维护中".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void enforcedUpdateCannotBeCancelled() {
        // Setting enforce to "1" on the version payload makes the update dialog refuse both the
        // back key and its cancel button.
        server.version().addProperty("enforce", "1");
        SpUtil.put("is_first_app", false);
        MainActivity activity = launch();
        Dialog update = updateDialog(activity);
        update.onBackPressed();
        assertTrue(update.isShowing());
        update.findViewById(R.id.tv_cancle).performClick();
        assertTrue(update.isShowing());
        assertEquals("当前版本需要强制更新", ShadowToast.getTextOfLatestToast());
        // From then on the back key does not close it either.
        update.onBackPressed();
        assertTrue(update.isShowing());
    }

    @Test
    public void backOnceWarnsAndTwiceWithinTwoSecondsExits() {
        SpUtil.put("is_first_app", false);
        MainActivity activity = launch();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次返回键退出", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // A second press after more than 2 s only warns again.
        activity.lastBackPressTime -= 2100;
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
