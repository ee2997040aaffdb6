/*
 * Backs the profile page. It registers itself with the binding, and updateUi switches the page
 * between a logged-out layout and the user's profile. init picks the layout from
 * AppUtils.isTokenExpired, or else fetches the profile with the stored token, which also caches
 * the approval status and message that openAuthentication reads. Logout goes through the server
 * for login types 1 to 3 and through the SDK for type 4, then clears login state and shows the
 * logged-out layout. Navigation methods share one Intent, and the BMI popup dims the window while
 * it is open.
 */
package app.presenter;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import com.obvimex.zsyx.R;
import com.obvimex.zsyx.activity.AboutZSActivity;
import com.obvimex.zsyx.activity.DeleteUserActivity;
import com.obvimex.zsyx.activity.LoginActivity;
import com.obvimex.zsyx.activity.UserLIkeActivity;
import com.obvimex.zsyx.activity.UserRenZhenActiviy;
import com.obvimex.zsyx.activity.WebViewActivity;
import com.obvimex.zsyx.model.UserInfoModel;
import com.obvimex.zsyx.utils.LogUtil;

import app.binding.DetailBinding;
import app.ui.AppUtils;

import sdk.AppSdkProvider;

import event.EventMessage;
import org.greenrobot.eventbus.EventBus;

import fragment.MineFragment;

import api.ApiCallback;
import api.ApiClient;

import storage.SpUtil;

public class UserPresenter extends BasePresenter<MineFragment, DetailBinding> {
    /**
     * Shared by every navigation method. Each call resets only the target class, so extras set by
     * one call stay on the Intent for later launches.
     */
    public Intent intent = new Intent();
    public PopupWindow popupWindow = new PopupWindow();
    /**
     * Parsed from the profile's approve_status; 2 makes openAuthentication refuse. It stays 0
     * until loadUserInfo succeeds.
     */
    public int approveStatus = 0;
    /**
     * statusMsg is sent as the "message" extra to the verification page. token holds the value
     * last read by logout or loadUserInfo.
     */
    public String statusMsg, token;

    public UserPresenter(MineFragment fragment, DetailBinding binding) {
        super(fragment, binding);
    }

    @Override
    public void init() {
        binding.setPresenter(this);
        LogUtil.e("打印当前登录状态是否失效=" + AppUtils.isTokenExpired());
        // Mode 1 is the logged-out layout. With a valid token, the profile fetch draws mode 2 once
        // it succeeds.
        if (AppUtils.isTokenExpired()) updateUi(1, null);
        else loadUserInfo();
    }

    // 退出登录
    public void logout() {
        String token = (String) SpUtil.get("token");
        if (TextUtils.isEmpty(token)) {
            LogUtil.Toast("您还未登录，请先登录");
            return;
        }
        // Login type stored at sign-in, 0 if absent. Types 1 to 3 log out through the server and 4
        // through the SDK. Any other value does nothing, not even a toast.
        int userThirdId = SpUtil.getOrDefault("user_login_type", 0);
        this.token = (String) SpUtil.get("token");
        if (userThirdId == 1 || userThirdId == 2 || userThirdId == 3) requestLogout(this.token);
        else if (userThirdId == 4) {
            // No server call is made on this path, so state is cleared at once and the exit event
            // carries 0 instead of a server response.
            AppSdkProvider.getInstance(fragment.getContext()).logout(fragment.getContext());
            EventBus.getDefault().post(new EventMessage<>("exit_type", 0));
            AppUtils.clearLoginState();
            updateUi(1, null);
            LogUtil.Toast("退出登录成功");
        }
    }

    // 打开用户收藏页面
    public void openUserLikes() {
        String token = (String) SpUtil.get("token");
        if (TextUtils.isEmpty(token)) {
            LogUtil.Toast("您还未登录，请先登录");
            return;
        }
        intent.setClass(fragment.getContext(), UserLIkeActivity.class);
        fragment.getActivity().startActivity(intent);
    }

    // 打开关于页面
    public void openAbout() {
        intent.setClass(fragment.getContext(), AboutZSActivity.class);
        fragment.getActivity().startActivity(intent);
    }

    // 打开注销页面
    public void openDeleteUser() {
        intent.setClass(fragment.getContext(), DeleteUserActivity.class);
        fragment.getActivity().startActivity(intent);
    }

    public void openPrivacyPage() {
        // The "type" extra picks the page WebViewActivity shows: 2 here, 1 for the agreement.
        intent.setClass(fragment.getContext(), WebViewActivity.class).putExtra("type",2);
        fragment.getActivity().startActivity(intent);
    }

    public void openAgreementPage() {
        intent.setClass(fragment.getContext(), WebViewActivity.class).putExtra("type",1);
        fragment.getActivity().startActivity(intent);
    }

    /**
     * Changes the alpha of the whole activity window: 0.5 while the BMI popup is open, 1 again
     * when it closes.
     */
    public void setWindowAlpha(Float alpha) {
        WindowManager.LayoutParams lp = fragment.getActivity().getWindow().getAttributes();
        lp.alpha = alpha;
        fragment.getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        fragment.getActivity().getWindow().setAttributes(lp);
    }

    // 请求退出登录
    public final void requestLogout(String token) {
        // Local login state is cleared only on success. On failure the toast shows and the user
        // stays logged in.
        request(ApiClient.create(1).logout(token), new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                LogUtil.Toast("退出登录成功");
                // Here the exit event carries the server's response data as its payload.
                EventBus.getDefault().post(new EventMessage<>("exit_type", data));
                AppUtils.clearLoginState();
                updateUi(1, null);
            }

            @Override
            public void onFailure(String msg) {
                LogUtil.Toast(msg);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    // 初始化用户信息
    public final void loadUserInfo() {
        // The token is read again from storage each time, so a login made since the last call is
        // used.
        token = (String) SpUtil.get("token");
        request(ApiClient.create(1).getUserInfo(token), new ApiCallback<UserInfoModel>() {
            @Override
            public void onSuccess(UserInfoModel data) {
                statusMsg = data.getStatus_msg();
                // approve_status arrives as a string. A non-numeric value throws
                // NumberFormatException inside onSuccess, before updateUi runs.
                approveStatus = Integer.parseInt(data.getApprove_status());
                updateUi(2, data);
            }

            @Override
            public void onFailure(String msg) {
                // Failure is only logged, so the page keeps whatever layout it had.
                LogUtil.d("请求出错=" + msg);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    //显示bmi计算器
    public void showBmiPopup() {
        View pv = LayoutInflater.from(fragment.getContext()).inflate(R.layout.item_bmi, null);
        int screenWidth1 = fragment.getActivity().getWindowManager().getDefaultDisplay().getWidth();
        // Width is 80% of the screen, truncated to int (a 1080px screen gives 864px); height wraps
        // the content.
        popupWindow = new PopupWindow(pv, (int) (screenWidth1 * 0.8), ConstraintLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Focusable so the two EditTexts can take typing; touches outside do not dismiss it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.showAtLocation(pv, Gravity.CENTER, 0, 0);
        setWindowAlpha(0.5F);
        // Restores full window alpha once the popup is closed by any means.
        popupWindow.setOnDismissListener(() -> {
            if (!popupWindow.isShowing()) setWindowAlpha(1f);
        });
        EditText editLth = pv.findViewById(R.id.edit_lth);
        EditText buzhou = pv.findViewById(R.id.buzhou);
        TextView bmi = pv.findViewById(R.id.bmi);
        pv.findViewById(R.id.btn_submit).setOnClickListener(v -> {
            if (TextUtils.isEmpty(editLth.getText())) {
                LogUtil.Toast("请输入正确的身高");
                return;
            }
            if (TextUtils.isEmpty(buzhou.getText())) {
                LogUtil.Toast("请输入正确的体重");
                return;
            }
            // Height is divided by 100 to get metres. For example, 175 and 70 give 70 / (1.75 ×
            // 1.75) ≈ 22.857, shown as "22.9" in the normal band.
            double shengao = Double.parseDouble(editLth.getText().toString());
            if (shengao <= 0) {
                LogUtil.Toast("请输入正确的身高");
                return;
            }
            double heightMeters = shengao / 100;
            double tiz = Double.parseDouble(buzhou.getText().toString());
            double bmiz = tiz / (heightMeters * heightMeters);
            String bmirs = String.format("%.1f", bmiz);
            // Bands: below 18.5 is low, 18.5 up to 24 is normal, 24 up to 27 is overweight, and 27
            // or more is high. The lower-bound checks in each else-if always hold once the
            // branches before them have failed.
            if (bmiz < 18.5) {
                bmi.setText("BMI:" + bmirs + "    您的体重偏低，请注意身体");
            } else if (bmiz >= 18.5 && bmiz < 24.0) {
                bmi.setText("BMI:" + bmirs + "    您的体重正常，请继续保持");

            } else if (bmiz >= 24.0 && bmiz < 27) {
                bmi.setText("BMI:" + bmirs + "    您的体重超重，请注意控制");

            } else {
                bmi.setText("BMI:" + bmirs + "    您的体重过高，请注意减肥");
            }
            // Hides the keyboard so the result text is not covered.
            AppUtils.hideKeyboardFor(buzhou);
        });
    }

    /**
     * Mode 1 hides the account-only rows and the dividers, shows placeholder texts and the default
     * avatar, and ignores data. Any other mode needs non-null data. An avatar without "http" in it
     * is treated as a path on the site's http host, so "/img/a.png" gets that host put in front.
     */
    public final void updateUi(int mode, UserInfoModel data) {
        if (mode == 1) {
            binding.deleteAccountLayout.setVisibility(View.GONE);
            binding.topDivider.setVisibility(View.GONE);
            binding.bottomDivider.setVisibility(View.GONE);
            binding.logoutLayout.setVisibility(View.GONE);
            binding.nameText.setText("未登录");
            binding.descText.setText("这个人很懒什么都没有留下");
            Glide.with(context).load("https://www.healthapp.example/assets/img/avatar.png")
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(20))).into(binding.avatarImage);
        } else {
            binding.deleteAccountLayout.setVisibility(View.VISIBLE);
            binding.topDivider.setVisibility(View.VISIBLE);
            binding.bottomDivider.setVisibility(View.VISIBLE);
            binding.logoutLayout.setVisibility(View.VISIBLE);
            binding.nameText.setText(data.getUsername());
            binding.descText.setText(TextUtils.isEmpty(data.getIntroduce()) ? "这个人很懒什么都没有留下" : data.getIntroduce());
            Glide.with(context).load(data.getAvatar().contains("http") ? data.getAvatar()
                    : "http://www.healthapp.example" + data.getAvatar())
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(20))).into(binding.avatarImage);
        }
    }

    public void redirectToLogin() {
        // Acts only when "islogin" is stored and false; if the key is absent, nothing happens. It
        // then opens login and finishes the current activity.
        if (SpUtil.get("islogin") != null && !(Boolean) SpUtil.get("islogin")) {
            intent.setClass(fragment.getContext(), LoginActivity.class);
            fragment.getContext().startActivity(intent);
            fragment.getActivity().finish();
        }
    }

    // 跳转认证页面
    public void openAuthentication() {
        // Turns away logged-out users and those already approved (status 2). Otherwise it opens
        // verification with the last status message, which is null if the profile never loaded.
        if (AppUtils.isTokenExpired()) {
            LogUtil.Toast("您还未登录，暂不能进行该操作");
            return;
        }
        if (approveStatus == 2) {
            LogUtil.Toast("您已经认证过了，无需认证");
            return;
        }
        intent.setClass(fragment.getContext(), UserRenZhenActiviy.class);
        intent.putExtra("message", statusMsg);
        fragment.getActivity().startActivity(intent);

    }
}
