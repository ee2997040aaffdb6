/*
 * Tests the Mine tab's presenter and the account pages it opens: the login header, logout with a
 * password or QQ login, the certification form, the personalisation switches, the about, privacy
 * and agreement pages, account deletion and the BMI popup. openMine launches MainActivity with
 * consent stored, waits until the last fragment is a MineFragment with a presenter, then keeps
 * that presenter and its DetailBindingImpl in fields the tests read. Pages the tab starts are
 * taken from shadow intents by started and then built as real activities from those intents.
 * Dialog options are tapped by searching the dialog's view tree for their text, not by id.
 * Server-side effects are checked by calling ApiClient directly with a stored token.
 */
package com.obvimex.zsyx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.obvimex.zsyx.activity.AboutZSActivity;
import com.obvimex.zsyx.activity.DeleteUserActivity;
import com.obvimex.zsyx.activity.LoginActivity;
import com.obvimex.zsyx.activity.MainActivity;
import com.obvimex.zsyx.activity.UserLIkeActivity;
import com.obvimex.zsyx.activity.UserRenZhenActiviy;
import com.obvimex.zsyx.activity.WebViewActivity;
import com.obvimex.zsyx.model.UserInfoModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import api.ApiClient;
import app.binding.DetailBindingImpl;
import app.presenter.UserPresenter;
import fragment.MineFragment;
import sdk.AppSdkProvider;
import storage.SpUtil;

/** The Mine tab (fragment.MineFragment inside MainActivity) and the account pages it opens. */
public class MineTest extends AppTestBase {
    /**
     * Set by openMine; each call replaces all three, so after a second openMine they point at the
     * new activity.
     */
    private MainActivity main;
    private UserPresenter mine;
    private DetailBindingImpl page;

    /**
     * The body of a password login (type "1"), used after deletion to show the account can no
     * longer log in.
     */
    private static HashMap<String, String> passwordForm(String tel, String password) {
        HashMap<String, String> form = new HashMap<>();
        form.put("type", "1");
        form.put("account", tel);
        form.put("password", password);
        return form;
    }

    /** MainActivity (privacy agreed) once its Mine tab shows this name. */
    private void openMine(String name) {
        SpUtil.put("is_first_app", false);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The Mine tab is the last fragment whether three or four pages are built, so the wait
        // needs at least three fragments and a non-null presenter on the last one.
        waitFor(() -> main.fragments.size() >= 3
                && ((MineFragment) main.fragments.get(main.fragments.size() - 1)).presenter != null);
        mine = ((MineFragment) main.fragments.get(main.fragments.size() - 1)).presenter;
        page = (DetailBindingImpl) mine.binding;
        // The name arrives with the asynchronous user info, so it is polled until it matches; for
        // a logged-out user it is the logged-out label.
        waitFor(() -> text(page.nameText).equals(name));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Depth-first search in child order: returns the first TextView whose whole text equals
     * wanted, or null when nothing matches.
     */
    private static View find(View view, String wanted) {
        if (view instanceof TextView && text(view).equals(wanted)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), wanted);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the latest dialog's button or option with this text. */
    private static void tapInDialog(String wanted) {
        // Searching from the decor view finds both the dialog's buttons and the options in its
        // lists.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), wanted).performClick();
    }

    /** The intent the page started, checked for its target. */
    private Intent started(Activity from, Class<?> target) {
        // getNextStartedActivity pops the intent, so each started intent can be checked only once;
        // a copy is returned to build the target activity from.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(target.getName(), intent.getComponent().getClassName());
        return new Intent(intent);
    }

    @Test
    public void headerShowsLoginStateAndTapOpensLoginOnlyWhenLoggedOut() {
        openMine("未登录");
        assertEquals("这个人很懒什么都没有留下", text(page.descText));
        assertEquals(View.GONE, page.logoutLayout.getVisibility());
        // Logged out, tapping the header starts LoginActivity and finishes main; logged in, the
        // same tap starts nothing.
        page.contentLayout.performClick();
        started(main, LoginActivity.class);
        assertTrue(main.isFinishing());

        logIn("13800000001", "123456");
        openMine("张明");
        assertEquals("病理科主治医师，参与病理库病例整理", text(page.descText));
        assertEquals(View.VISIBLE, page.logoutLayout.getVisibility());
        page.contentLayout.performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
    }

    @Test
    public void logoutThroughServerClearsLoginAndShowsLoginBar() {
        // The token is kept so that, after logout, the server can be asked directly whether it
        // still accepts it.
        String token = logIn("13800000001", "123456");
        openMine("张明");
        assertEquals(View.GONE, main.binding3.layout.getVisibility());
        page.logoutLayout.performClick();
        waitFor(() -> "退出登录成功".equals(toast()));
        assertNull(SpUtil.get("token"));
        assertEquals(false, SpUtil.get("islogin"));
        assertEquals(View.VISIBLE, main.binding3.layout.getVisibility());
        assertEquals("未登录", text(page.nameText));
        // blockingFirst rethrows the request's error as a RuntimeException, so a rejected old
        // token shows up here.
        assertThrows(RuntimeException.class, () -> ApiClient.create(1).getUserInfo(token).blockingFirst());
    }

    @Test
    public void logoutOfQqLoginAndWhenLoggedOut() {
        openMine("未登录");
        // With no login, the logout row only shows a toast.
        page.logoutLayout.performClick();
        assertEquals("您还未登录，请先登录", toast());

        // Signing the QQ client out first means the login below starts from a fresh session.
        AppSdkProvider.getInstance(main).logout(main); // the QQ client starts signed out
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The agreement checkbox is checked before layoutSecond is tapped; the started intent is
        // polled, and the login type is then stored as 4.
        login.binding2.checkBox.setChecked(true);
        login.binding2.layoutSecond.performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(4, SpUtil.get("user_login_type"));
        openMine("杏林小舟");
        page.logoutLayout.performClick();
        assertEquals("退出登录成功", toast());
        // Logging out of a QQ login must also end the Tencent session, besides clearing the token
        // and showing the login bar.
        assertFalse(AppSdkProvider.getTencent(main).isSessionValid());
        assertNull(SpUtil.get("token"));
        assertEquals(View.VISIBLE, main.binding3.layout.getVisibility());
        assertEquals("未登录", text(page.nameText));
    }

    @Test
    public void certificationSubmitsFormAndServerSetsPending() {
        String token = logIn("13800000002", "123456");
        openMine("李华");
        page.menuItem2.performClick();
        Intent intent = started(main, UserRenZhenActiviy.class);
        UserRenZhenActiviy form = Robolectric.buildActivity(UserRenZhenActiviy.class, intent).setup().get();
        // The form built from the tab's intent shows the current certification status, which is
        // hidden when no intent is given.
        assertEquals("未认证", text(form.messageTextView));
        form.identityTextView.performClick();
        // Identity, department and job title are picked from dialog options, and the picked text
        // is written back into the field.
        tapInDialog("护士");
        form.departmentTextView.performClick();
        tapInDialog("内科");
        form.jobTitleTextView.performClick();
        tapInDialog("中级（主治/主管）");
        assertEquals("护士", text(form.identityTextView));
        form.nameEditText.setText("李华");
        form.idNumberEditText.setText("110101199001011234");
        form.licenseNumberEditText.setText("NS2020001");
        form.institutionEditText.setText("市第一医院");
        form.departmentEditText.setText("内科病房");
        form.submitTextView.performClick();
        waitFor(() -> "提交成功".equals(toast()));
        // After submitting, the server reports approve_status "1" with a pending-review message
        // for this token.
        UserInfoModel info = ApiClient.create(1).getUserInfo(token).blockingFirst();
        assertEquals("1", info.getApprove_status());
        assertEquals("认证资料已提交，正在审核中", info.getStatus_msg());
    }

    @Test
    public void certificationOpensOnlyWhenLoggedInAndNotCertified() {
        // The menu opens certification only for a logged-in user who is not certified yet; the
        // other two cases toast and start nothing.
        openMine("未登录");
        page.menuItem2.performClick();
        assertEquals("您还未登录，暂不能进行该操作", toast());
        assertNull(shadowOf(main).getNextStartedActivity());

        logIn("13800000001", "123456");
        openMine("张明");
        page.menuItem2.performClick();
        assertEquals("您已经认证过了，无需认证", toast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    private static String submit(UserRenZhenActiviy form) {
        // Resetting first means the returned text comes from this submit, not from an earlier
        // toast that is still the latest.
        ShadowToast.reset();
        form.submitTextView.performClick();
        return toast();
    }

    @Test
    public void certificationChecksFieldsInFormOrderAndRoleDropsLicence() {
        UserRenZhenActiviy form = Robolectric.buildActivity(UserRenZhenActiviy.class).setup().get();
        assertEquals(View.GONE, form.messageTextView.getVisibility());
        assertEquals("身份类型不能为空", submit(form));
        form.identityTextView.performClick();
        tapInDialog("医师");
        assertEquals("姓名不能为空", submit(form));
        form.nameEditText.setText("赵一");
        assertEquals("证件号码不能为空", submit(form));
        form.idNumberEditText.setText("110101199001011234");
        assertEquals("执业证件号不能为空", submit(form));
        // Choosing the other role hides the licence layout and skips the licence check, so the
        // next error is the specialty; choosing doctor brings both back.
        form.otherRadioButton.setChecked(true);
        assertEquals(View.GONE, form.licenseLayout.getVisibility());
        assertEquals("专业不能为空", submit(form));
        form.doctorRadioButton.setChecked(true);
        assertEquals(View.VISIBLE, form.licenseLayout.getVisibility());
        assertEquals("执业证件号不能为空", submit(form));
        form.otherRadioButton.setChecked(true);
        form.departmentTextView.performClick();
        tapInDialog("病理科");
        assertEquals("执业机构不能为空", submit(form));
        form.institutionEditText.setText("市第一医院");
        assertEquals("所属科室或部门不能为空", submit(form));
        form.departmentEditText.setText("病理科");
        assertEquals("职称不能为空", submit(form));
    }

    @Test
    public void personalisationRestoresSwitchesAndSavesAnswers() {
        // The switches are restored from SpUtil when the page opens.
        SpUtil.put("user_like", true);
        SpUtil.put("user_like_plus", false);
        UserLIkeActivity like = Robolectric.buildActivity(UserLIkeActivity.class).setup().get();
        assertTrue(like.binding4.switchFirst.isChecked());
        assertFalse(like.binding4.switchSecond.isChecked());

        // Turning the second switch on saves at once, with no dialog.
        like.binding4.switchSecond.performClick();
        assertEquals(true, SpUtil.get("user_like_plus"));

        // Turning the first switch off asks for confirmation first; the stored value stays true
        // until the confirm button is tapped, and both the switch and the preference then turn
        // off.
        like.binding4.switchFirst.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(true, SpUtil.get("user_like"));
        tapInDialog("确定");
        assertEquals(false, SpUtil.get("user_like"));
        assertFalse(like.binding4.switchFirst.isChecked());
        assertFalse(dialog.isShowing());

        // Cancelling the dialog keeps both the stored value and the switch on.
        like.binding4.switchSecond.performClick();
        tapInDialog("取消");
        assertEquals(true, SpUtil.get("user_like_plus"));
        assertTrue(like.binding4.switchSecond.isChecked());
    }

    @Test
    public void aboutPrivacyAndAgreementPagesOpenFromMenu() {
        openMine("未登录");
        page.menuItem5.performClick();
        AboutZSActivity about = Robolectric.buildActivity(AboutZSActivity.class, started(main, AboutZSActivity.class)).setup().get();
        assertEquals("关于示例应用", text(about.pageBinding.topLayout.titleText));
        assertWebPage(page.menuItem3, "隐私政策", "http://www.media.example/privacy.html");
        assertWebPage(page.menuItem4, "用户协议", "http://www.media.example/service.html");
    }

    /**
     * Opens the page from the menu row, then checks its title and the URL the WebView shadow last
     * loaded.
     */
    private void assertWebPage(View menuItem, String title, String url) {
        menuItem.performClick();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, started(main, WebViewActivity.class)).setup().get();
        assertEquals(title, text(web.findViewById(R.id.txt_title)));
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void deleteAccountClearsLoginThenDoneOpensMain() {
        logIn("13800000003", "654321");
        openMine("王芳");
        page.deleteAccountLayout.performClick();
        DeleteUserActivity delete = Robolectric.buildActivity(DeleteUserActivity.class, started(main, DeleteUserActivity.class)).setup().get();
        assertEquals("用户注销", text(delete.pageBinding.topLayout.titleText));
        assertEquals("https://www.medapp.example/closeanaccount.html", shadowOf(delete.pageBinding.webView).getLastLoadedUrl());
        // A successful deletion clears the token and login flag; the done button then starts
        // MainActivity and finishes the page, and the same credentials can no longer log in.
        delete.pageBinding.deleteButton.performClick();
        waitFor(() -> "您已经成功注销账号".equals(toast()));
        assertNull(SpUtil.get("token"));
        assertEquals(false, SpUtil.get("islogin"));
        delete.pageBinding.doneButton.performClick();
        started(delete, MainActivity.class);
        assertTrue(delete.isFinishing());
        assertThrows(RuntimeException.class, () -> ApiClient.create(1).login(passwordForm("13800000003", "654321")).blockingFirst());
    }

    @Test
    public void deleteAccountFailureShowsMessageAndKeepsLogin() {
        String token = logIn("13800000003", "654321");
        // The token is logged out on the server first, so deletion fails as an expired login; the
        // stored token stays, and done just finishes without starting anything.
        ApiClient.create(1).logout(token).blockingFirst();
        DeleteUserActivity delete = Robolectric.buildActivity(DeleteUserActivity.class).setup().get();
        delete.pageBinding.deleteButton.performClick();
        waitFor(() -> toast() != null);
        assertEquals("注销失败：登录已失效，请重新登录", toast());
        assertEquals(token, SpUtil.get("token"));
        delete.pageBinding.doneButton.performClick();
        assertNull(shadowOf(delete).getNextStartedActivity());
        assertTrue(delete.isFinishing());
    }

    /** Fills the BMI popup and calculates; returns the result line. */
    private String bmi(String height, String weight) {
        // edit_lth takes the height in centimetres and buzhou the weight; the result line is read
        // from the bmi view after the calculation.
        View popup = mine.popupWindow.getContentView();
        ((EditText) popup.findViewById(R.id.edit_lth)).setText(height);
        ((EditText) popup.findViewById(R.id.buzhou)).setText(weight);
        popup.findViewById(R.id.btn_submit).performClick();
        return text(popup.findViewById(R.id.bmi));
    }

    @Test
    public void bmiPopupGivesClassesAtTheirBoundsAndToastsEmptyFields() {
        openMine("未登录");
        page.menuItem1.performClick();
        assertTrue(mine.popupWindow.isShowing());
        // 100 cm makes the BMI equal to the weight
        assertEquals("BMI:18.4    您的体重偏低，请注意身体", bmi("100", "18.4"));
        // Bounds from these cases: below 18.5 is underweight, 18.5 is normal, 24 and 26.9 are
        // overweight, and 27 is high; a whole number like 24 is shown with one decimal, as 24.0.
        assertEquals("BMI:18.5    您的体重正常，请继续保持", bmi("100", "18.5"));
        assertEquals("BMI:24.0    您的体重超重，请注意控制", bmi("100", "24"));
        assertEquals("BMI:26.9    您的体重超重，请注意控制", bmi("100", "26.9"));
        assertEquals("BMI:27.0    您的体重过高，请注意减肥", bmi("100", "27"));
        // An empty height or weight gives no result line and is reported only by a toast.
        bmi("", "60");
        assertEquals("请输入正确的身高", toast());
        bmi("170", "");
        assertEquals("请输入正确的体重", toast());
    }
}
