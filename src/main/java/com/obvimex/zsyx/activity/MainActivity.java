/*
 * Runs the main bottom-tab screen: a ViewPager2 of fragments kept in step with a RadioGroup, a
 * privacy consent dialog on first launch, a version check that can offer or force a download, and
 * a login banner shown while the token is expired. On first launch tabs are built only after the
 * user agrees: onPrivacyAgree posts an EventBus "is_loading" message, which onSetLogin turns into
 * a call to initTabs. Later launches call initTabs directly. initTabs builds three pages for a
 * logged-out user, or asks the server for user info, after which setupTabs may add a library page.
 * tabMode, fragments and the two id arrays are shared state, with page index i matching position i
 * of the array for the active mode.
 */
package com.obvimex.zsyx.activity;

import android.content.Intent;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import adapter.TabPagerAdapter;
import app.binding.RadioTabsBinding;
import app.ui.ActivityStack;
import app.ui.AppUtils;
import common.UpdateHelper;

import com.obvimex.zsyx.R;
import com.obvimex.zsyx.model.UserInfoModel;
import com.obvimex.zsyx.model.VerSionModel;
import com.obvimex.zsyx.utils.LogUtil;
import com.obvimex.zsyx.view.MyProgress;

import navigation.IntentUtil;

import base.PageConfig;

import event.EventMessage;

import fragment.BingLiKuFragment;
import fragment.CommunityFragment;
import fragment.HomeFragment;
import fragment.MineFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import api.ApiCallback;
import api.ApiClient;

import storage.SpUtil;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends MyBaseActivity<PageConfig, RadioTabsBinding> {
    /**
     * Alias of the base class binding, assigned at the start of initViews and used by every
     * handler below.
     */
    public RadioTabsBinding binding3;
    /**
     * Time in ms of the last back press that showed the exit hint. Starting at 0 means the first
     * press always shows the hint.
     */
    public long lastBackPressTime = 0;
    /**
     * Pages in tab order, filled by initTabs or setupTabs and handed to TabPagerAdapter. Its size
     * must equal the length of the id array for the current tabMode.
     */
    public List<Fragment> fragments;
    public boolean isFirstApp;
    public AlertDialog.Builder privacyDialogBuilder;
    public AlertDialog privacyDialog;
    public View privacyDialogView;
    public TextView agreementText;

    /**
     * Radio ids in page order for the three-page layout: page 0 is rb1, page 1 is rb3 and page 2
     * is rb2.
     */
    public int[] tabIdsNormal = {
            R.id.rb1, R.id.rb3, R.id.rb2
    };

    /**
     * Radio ids for the four-page layout, with rb4 at index 2 for the library page. Used while
     * tabMode is 1.
     */
    public int[] tabIdsWithLibrary = {
            R.id.rb1, R.id.rb3, R.id.rb4, R.id.rb2
    };

    public String token;
    public AlertDialog.Builder updateDialogBuilder;
    public AlertDialog updateDialog;
    public View updateView;
    public UpdateHelper updateHelper;
    /**
     * Shared by both agreement links; its class and "type" extra are set just before each start.
     */
    public Intent webIntent = new Intent();
    /**
     * 0 selects the three-page layout and 1 the four-page layout. Set by setupTabs and read by the
     * page-change callback.
     */
    public int tabMode = 0;

    @Override
    public void initViews() {
        fragments = new ArrayList<>();
        binding3 = binding;
        AppUtils.setupImmersionBar(this,binding3.view,R.color.color_ED);
        // Registered before the privacy dialog can appear, so the "is_loading" post from
        // onPrivacyAgree reaches onSetLogin.
        EventBus.getDefault().register(this);
        // Reset on every creation; loadUserInfo later overwrites user_type with the approval
        // status.
        SpUtil.put("user_type","-1");
        SpUtil.put("user_see",0);

        // The privacy dialog is shown until the user has agreed once
        isFirstApp = (boolean) SpUtil.getOrDefault("is_first_app",true);
        if(isFirstApp){
            showPrivacyDialog();
        }else{
            initTabs();
        }

        // Keeps the radio buttons in step with swipes by checking the id at the new position,
        // colouring that button color_16 and the rest color_EE. For example, in tabMode 1 page 2
        // checks rb4 and highlights radioButtonThird, while in tabMode 0 page 2 checks rb2 and
        // highlights radioButtonFourth.
        binding3.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (tabMode == 1) {
                    binding3.radioGroup.check(tabIdsWithLibrary[position]);
                    switch (position) {
                        case 0:
                            binding3.radioButton.setTextColor(getColor(R.color.color_16));
                            binding3.radioButtonSecond.setTextColor(getColor(R.color.color_EE));
                            binding3.radioButtonThird.setTextColor(getColor(R.color.color_EE));
                            binding3.radioButtonFourth.setTextColor(getColor(R.color.color_EE));
                            break;
                        case 1:
                            binding3.radioButton.setTextColor(getColor(R.color.color_EE));
                            binding3.radioButtonSecond.setTextColor(getColor(R.color.color_16));
                            binding3.radioButtonThird.setTextColor(getColor(R.color.color_EE));
                            binding3.radioButtonFourth.setTextColor(getColor(R.color.color_EE));
                            break;
                        case 2:
                            binding3.radioButton.setTextColor(getColor(R.color.color_EE));
                            binding3.radioButtonSecond.setTextColor(getColor(R.color.color_EE));
                            binding3.radioButtonThird.setTextColor(getColor(R.color.color_16));
                            binding3.radioButtonFourth.setTextColor(getColor(R.color.color_EE));
                            break;
                        case 3:
                            binding3.radioButton.setTextColor(getColor(R.color.color_EE));
                            binding3.radioButtonSecond.setTextColor(getColor(R.color.color_EE));
                            binding3.radioButtonThird.setTextColor(getColor(R.color.color_EE));
                            binding3.radioButtonFourth.setTextColor(getColor(R.color.color_16));
                            break;
                    }
                } else {
                    // In the three-page layout radioButtonThird is hidden, so only the other three
                    // buttons are recoloured.
                    binding3.radioGroup.check(tabIdsNormal[position]);
                    switch (position) {
                        case 0:
                            binding3.radioButton.setTextColor(getColor(R.color.color_16));
                            binding3.radioButtonSecond.setTextColor(getColor(R.color.color_EE));
                            binding3.radioButtonFourth.setTextColor(getColor(R.color.color_EE));
                            break;
                        case 1:
                            binding3.radioButton.setTextColor(getColor(R.color.color_EE));
                            binding3.radioButtonSecond.setTextColor(getColor(R.color.color_16));
                            binding3.radioButtonFourth.setTextColor(getColor(R.color.color_EE));
                            break;
                        case 2:
                            binding3.radioButton.setTextColor(getColor(R.color.color_EE));
                            binding3.radioButtonSecond.setTextColor(getColor(R.color.color_EE));
                            binding3.radioButtonFourth.setTextColor(getColor(R.color.color_16));
                            break;
                    }
                }
            }
        });

        // Both arrays start with rb1, so the first tab is checked in either mode.
        binding3.radioGroup.check(tabMode == 0 ? tabIdsNormal[0] : tabIdsWithLibrary[0]);

        // The banner layout and its button both open LoginActivity and close this screen.
        binding3.layout.setOnClickListener(this::onLoginClick);
        binding3.button.setOnClickListener(this::onRegisterClick);
    }

    private void onLoginClick(View v) {
        IntentUtil.startActivity(this, LoginActivity.class);
        finish();
    }

    private void onRegisterClick(View v) {
        IntentUtil.startActivity(this, LoginActivity.class);
        finish();
    }

    /**
     * Finds the page for a checked radio id by linear search. For example, rb3 is at index 1, so
     * the pager moves to page 1. An id not in the array leaves the page unchanged.
     */
    private void onTabCheckedNormal(RadioGroup group, int checkedId) {
        for (int index = 0; index < tabIdsNormal.length; index++) {
            if (tabIdsNormal[index] == checkedId) {
                binding3.viewPager.setCurrentItem(index);
                return;
            }
        }
    }

    /**
     * Same mapping over tabIdsNormal; setupTabs installs this one for a logged-in user without the
     * library page.
     */
    private void onTabCheckedNormalAlt(RadioGroup group, int checkedId) {
        for (int index = 0; index < tabIdsNormal.length; index++) {
            if (tabIdsNormal[index] == checkedId) {
                binding3.viewPager.setCurrentItem(index);
                return;
            }
        }
    }

    /**
     * Four-page mapping, where rb4 is at index 2, so checking it opens the library page.
     */
    private void onTabCheckedWithLibrary(RadioGroup group, int checkedId) {
        for (int index = 0; index < tabIdsWithLibrary.length; index++) {
            if (tabIdsWithLibrary[index] == checkedId) {
                binding3.viewPager.setCurrentItem(index);
                return;
            }
        }
    }

    /**
     * Stores consent first so the next launch skips the dialog, then posts "is_loading" so
     * onSetLogin builds the tabs.
     */
    private void onPrivacyAgree(View v) {
        SpUtil.put("is_first_app",false);
        EventBus.getDefault().post(new EventMessage<>("is_loading",0));
        privacyDialog.dismiss();
    }

    /**
     * Keeps the first-launch flag set so the dialog shows again next time, then ends the whole
     * process.
     */
    private void onPrivacyDeny(View v) {
        SpUtil.put("is_first_app",true);
        privacyDialog.dismiss();
        ActivityStack.getInstance().exitProcess();
    }

    /**
     * Starts the version check, then builds the tabs. With an expired token three pages are built
     * at once; otherwise they are built after the user-info request. If no token is stored,
     * loadUserInfo returns early and no adapter is set.
     */
    public final void initTabs() {
        checkUpdate();
        if (AppUtils.isTokenExpired()) {
            LogUtil.d("MainActivity未登录");
            fragments.add(new HomeFragment());
            fragments.add(new CommunityFragment());
            fragments.add(new MineFragment());
            binding3.radioButtonThird.setVisibility(View.GONE);
            binding3.radioGroup.setOnCheckedChangeListener(this::onTabCheckedNormal);
            binding3.viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), getLifecycle(), fragments));
            // The limit equals the page count, so every page stays created once it has loaded.
            binding3.viewPager.setOffscreenPageLimit(fragments.size());
        } else {
            LogUtil.d("MainActivity已登录");
            loadUserInfo();
        }
    }

    /**
     * Compares the server's newversion with the local version code as integers, so both must be
     * integer strings or parseInt throws. For example, "12" against "11" shows the update dialog,
     * while "11" against "11" does nothing. A failed request only logs and shows a toast.
     */
    public final void checkUpdate() {
        LogUtil.d("请求更新接口");
        requestData(ApiClient.create(1).checkVersion(AppUtils.getVersionName(),
                AppUtils.getVersionCode()), new ApiCallback<VerSionModel>() {
            @Override
            public void onSuccess(VerSionModel result) {
                LogUtil.d("---------------" + result.toString());
                if (Integer.parseInt(result.getNewversion()) > Integer.parseInt(AppUtils.getVersionCode())) {
                    updateView = getLayoutInflater().inflate(R.layout.dialog_update, null, false);
                    updateDialogBuilder = new AlertDialog.Builder(MainActivity.this, R.style.BottomDialog);
                    updateDialogBuilder.setView(updateView);
                    // An enforced update can't be closed with back or a tap outside
                    updateDialogBuilder.setCancelable(!"1".equals(result.getEnforce()));
                    updateDialog = updateDialogBuilder.show();
                    // The dialog is 80% of the screen width, for example 864 px on a 1080 px wide
                    // display.
                    updateDialog.getWindow().setLayout((int) (getWindowManager().getDefaultDisplay().getWidth() * 0.8), WindowManager.LayoutParams.WRAP_CONTENT);
                    TextView content = updateView.findViewById(R.id.content);
                    LinearLayout update_status = updateView.findViewById(R.id.update_status);
                    MyProgress download_bar = updateView.findViewById(R.id.download_bar);
                    // The server content is rendered as HTML, so its tags format the release
                    // notes.
                    content.setText(Html.fromHtml(result.getContent()));

                    updateView.findViewById(R.id.tv_cancle).setOnClickListener(v -> onCancelClick(result,v));

                    updateView.findViewById(R.id.tv_confirm).setOnClickListener(v -> onConfirmClick(update_status,result,download_bar,v));
                }
            }

            // With enforce "1" the dialog stays open and only a toast appears. Otherwise the
            // dialog closes and any download started by onConfirmClick is cancelled.
            private void onCancelClick(VerSionModel result, View v) {
                if (result.getEnforce().equals("1")) {
                    LogUtil.Toast("当前版本需要强制更新");
                } else {
                    updateDialogBuilder.setCancelable(true);
                    updateDialog.dismiss();
                    if (updateHelper != null) {
                        updateHelper.cancel();
                    }
                }
            }

            // Each tap creates and resets a new UpdateHelper, shows the progress row and downloads
            // from the base URL plus the server's relative downloadurl. The progress listener is
            // attached after the download starts.
            private void onConfirmClick(LinearLayout update_status, VerSionModel result, MyProgress download_bar, View v) {
                updateHelper = new UpdateHelper(MainActivity.this);
                updateHelper.reset();
                update_status.setVisibility(View.VISIBLE);
                String downloadUrl = ApiClient.getBaseUrl("https://app.example/") + result.getDownloadurl();
                updateHelper.download(downloadUrl, "正在下载", "");

                updateHelper.setUpdateListener((progress, total) -> updateProgress(download_bar,progress,total));
            }

            // Ignores updates until both values are positive, which also avoids dividing by zero.
            // The float cast keeps the fraction: 256 of 1024 gives 25.0, where int division would
            // give 0. Reaching 100 closes the dialog.
            private void updateProgress(MyProgress download_bar, int progress, int total) {
                if (progress > 0 && total > 0) {
                    float ss = (float) progress / total * 100;
                    download_bar.setProgress((int) ss);
                    if (ss >= 100) {
                        updateDialog.dismiss();
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                LogUtil.e("请求更新接口异常：" + message);
                LogUtil.Toast(message);
            }

            @Override
            public void onFinish() {

            }
        });
    }


    /**
     * An empty or null stored token means no request is made. On success the approval status is
     * saved as user_type before the tabs are built.
     */
    public final void loadUserInfo() {
        token = (String) SpUtil.get("token");
        if (TextUtils.isEmpty(token)) return;

        requestData(ApiClient.create(1).getUserInfo(token), new ApiCallback<UserInfoModel>() {
            @Override
            public void onSuccess(UserInfoModel result) {
                LogUtil.e("首页请求用户信息=" + result.toString());
                SpUtil.put("user_type", result.getApprove_status());
                setupTabs(result);
            }

            @Override
            public void onFailure(String message) {
                LogUtil.d("请求出错MainActivity获取用户信息=" + message);
                // Without user info the tabs are built as for a user without the library
                setupTabs(new UserInfoModel());
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Appends Home and Community, then a library page only when introduce contains the marker
     * text, then Mine. With the marker, tabMode becomes 1 and four pages match tabIdsWithLibrary;
     * without it, tabMode is 0 and three pages match tabIdsNormal. The checked listener installed
     * here must use the same array as the page list.
     */
    public final void setupTabs(UserInfoModel result) {
        fragments.add(new HomeFragment());
        fragments.add(new CommunityFragment());
        if (!TextUtils.isEmpty(result.getIntroduce())) {
            if (result.getIntroduce().contains("病理库")) {
                tabMode = 1;
                binding3.radioButtonThird.setVisibility(View.VISIBLE);
                fragments.add(new BingLiKuFragment());
                binding3.radioGroup.setOnCheckedChangeListener(this::onTabCheckedWithLibrary);
            } else {
                tabMode = 0;
                binding3.radioButtonThird.setVisibility(View.GONE);
                binding3.radioGroup.setOnCheckedChangeListener(this::onTabCheckedNormalAlt);
            }
        } else {
            tabMode = 0;
            binding3.radioButtonThird.setVisibility(View.GONE);
            binding3.radioGroup.setOnCheckedChangeListener(this::onTabCheckedNormalAlt);
        }
        fragments.add(new MineFragment());
        binding3.viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), getLifecycle(), fragments));
        binding3.viewPager.setOffscreenPageLimit(fragments.size());
    }

    @Override
    public int getLayoutId() {
        return R.layout.mainactivity_layout;
    }

    @Override
    public PageConfig createViewModel() {
        // No page config is used; the base class skips its init when this is null.
        return null;
    }

    public final void showPrivacyDialog() {
        privacyDialogView = getLayoutInflater().inflate(R.layout.dialog_agree_privacy_policy, null, false);
        privacyDialogBuilder = new AlertDialog.Builder(this, R.style.BottomDialog);
        privacyDialogBuilder.setView(privacyDialogView);
        // Not cancelable, so only the agree or deny buttons can close it.
        privacyDialogBuilder.setCancelable(false);
        privacyDialog = privacyDialogBuilder.show();
        privacyDialog.getWindow().setLayout((int) (getWindowManager().getDefaultDisplay().getWidth() * 0.8), WindowManager.LayoutParams.WRAP_CONTENT);
        TextView confirm = privacyDialogView.findViewById(R.id.tv_confirm);
        TextView cancel = privacyDialogView.findViewById(R.id.tv_cancle);
        agreementText = privacyDialogView.findViewById(R.id.content);
        agreementText.setText(createAgreementText());
        // A transparent highlight hides the tap highlight on the links. LinkMovementMethod is what
        // lets the ClickableSpans receive taps.
        agreementText.setHighlightColor(getResources().getColor(R.color.transparent));
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        confirm.setOnClickListener(this::onPrivacyAgree);
        cancel.setOnClickListener(this::onPrivacyDeny);
    }

    /**
     * Builds the consent text from a string resource with two coloured, non-underlined links. Both
     * open WebViewActivity through the shared webIntent, with type 1 or type 2. The ranges must
     * lie within the resource text, or setSpan throws IndexOutOfBoundsException.
     */
    public final SpannableString createAgreementText() {
        SpannableString ss = new SpannableString(MainActivity.this.getResources().getString(R.string.privacy_dialog_content));
        ClickableSpan userAgreement = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                webIntent.setClass(MainActivity.this, WebViewActivity.class);
                webIntent.putExtra("type", 1);
                startActivity(webIntent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan privacyAgreement = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                webIntent.setClass(MainActivity.this, WebViewActivity.class);
                webIntent.putExtra("type", 2);
                startActivity(webIntent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        // The two agreement links sit at fixed character ranges of the dialog text
        ss.setSpan(userAgreement, 92, 98, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The end index is exclusive, so each range covers six characters, and the character at 98
        // between the two links stays plain.
        ss.setSpan(new ForegroundColorSpan(getColor(R.color.color_00)), 92, 98, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(privacyAgreement, 99, 105, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(getColor(R.color.color_00)), 99, 105, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews.
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onSetLogin(EventMessage message) {
        switch (message.getTag().toString()) {
            case "exit_type":
                LogUtil.e(SpUtil.get("is_out_time").toString());
                binding3.layout.setVisibility(View.VISIBLE);
                break;
            case "is_loading":
                initTabs();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume: an expired token clears the stored token and login flag and
        // shows the banner, while a valid one hides it.
        if (AppUtils.isTokenExpired()){
            binding3.layout.setVisibility(View.VISIBLE);
            SpUtil.put("token","");
            SpUtil.put("islogin",false);
        }
        else {
            binding3.layout.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        long currentTime = System.currentTimeMillis();
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (currentTime - lastBackPressTime > 2000) {
                LogUtil.Toast("再按一次返回键退出", 1000);
                lastBackPressTime = currentTime;
                return true;
            } else {
                ActivityStack.getInstance().exitProcess();
            }
        }
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
