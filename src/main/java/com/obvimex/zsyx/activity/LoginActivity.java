/*
 * Runs the login screen, which offers phone login by password or SMS code plus WeChat and QQ
 * sign-in, and every route ends in submitLogin. Phone login is checked on the form, then goes
 * through checkAgreement, which either submits at once or shows an agreement dialog whose Agree
 * button submits. WeChat sign-in sends an SDK auth request, gets the code back as an EventBus
 * "wx_code" event, then fetches an access token and user info before submitting. QQ sign-in logs
 * in through the Tencent SDK, stores the token on the shared tencent object, reads the user
 * profile and then submits. The loginType field carries the chosen route across these async steps,
 * so submitLogin reads whichever value it holds when a callback finally fires.
 */
package com.obvimex.zsyx.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import api.ApiCallback;
import api.ApiClient;
import api.WxApiService;

import com.obvimex.zsyx.R;
import com.obvimex.zsyx.model.LoginModel;
import com.obvimex.zsyx.model.WxModel;
import com.obvimex.zsyx.model.WxUserInfo;
import com.obvimex.zsyx.utils.LogUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import app.binding.FormBindingImpl;

import event.EventMessage;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.json.JSONException;
import org.json.JSONObject;

import com.tencent.connect.UserInfo;
import com.tencent.tauth.UiError;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import base.PageConfig;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import sdk.AppSdkProvider;

import app.ui.ActivityStack;
import app.ui.AppUtils;
import app.ui.LoginListener;

import storage.SpUtil;

/**
 * Login modes are kept as ints in loginType: 1 is password, 2 is SMS code, 3 is WeChat and 4 is
 * QQ; submitLogin builds its request from them.
 */
public class LoginActivity extends MyBaseActivity {
    public FormBindingImpl binding2;
    /**
     * Stays set across mode switches, so returning to password mode restores the mask the eye icon
     * last chose.
     */
    public boolean passwordVisible = false; // 密码可见性标志
    //微信登录相关参数
    public String wxCode = "";
    //QQ登录相关参数
    public LoginListener qqLoginListener; //qq登录监听
    public Tencent tencent;
    /**
     * Filled by the QQ callbacks and read by submitLogin case 4; they stay null until a QQ login
     * gets that far.
     */
    public String openid,openName,avatar,gender;
    public Context context;
    public UserInfo qqUserInfo;
    //协议窗口相关
    public View dialogView;
    public AlertDialog.Builder dialogBuilder;
    public AlertDialog dialog;
    public TextView agreementText;
    // 密码输入允许的字符
    public String acceptedChars;

    /**
     * Starts at 2 to match switchLoginMode's SMS branch; onLoginClick recomputes it from the form
     * before each phone login.
     */
    public int loginType = 2; //默认短信
    /**
     * Replaced by the WeChat user-info response; until then submitLogin case 3 would read an empty
     * object.
     */
    public WxUserInfo wxUserInfo = new WxUserInfo();
    public long lastTime = 0L;
    /**
     * Kept in a field so onDestroy can cancel a countdown that is still running.
     */
    public CountDownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.login_layout;
    }

    @Override
    public void initViews() {
        // The agreement spans in buildAgreementText use this context to start WebViewActivity and
        // to read colors.
        context = this;
        binding2 = (FormBindingImpl) binding;
        AppUtils.setupImmersionBar(this, binding2.topLayout.statusBarView, R.color.bar_start_color);
        qqLoginListener = new LoginListener();
        binding2.topLayout.titleText.setText("登录页面");
        // 注册EventBus
        EventBus.getDefault().register(this);
        tencent = AppSdkProvider.getTencent(this);
        acceptedChars = getResources().getString(R.string.accepted_chars);
        binding2.topLayout.backButton.setOnClickListener(this::goMain);
        // 注册事件点击
        binding2.textViewSecond.setOnClickListener(this::switchLoginMode);
        binding2.textViewFifth.setOnClickListener(this::onSendCodeClick);
        binding2.imageView.setOnClickListener(this::togglePasswordVisibility);
        binding2.button.setOnClickListener(this::onLoginClick);
        binding2.layout.setOnClickListener(this::onWechatLoginClick);
        binding2.layoutSecond.setOnClickListener(this::onQqLoginClick);

        binding2.textView.setText(buildAgreementText());
        // Without LinkMovementMethod the ClickableSpans in the agreement text draw but never get
        // clicks.
        binding2.textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
    // 返回首页
    private void goMain(View v) {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }
    // 处理登录切换
    private void switchLoginMode(View v) {
        binding2.editText.setText("");
        // The toggle label names the mode the user will switch to, so text containing the code
        // wording means switching into SMS mode and relabelling the toggle for password.
        if (binding2.textViewSecond.getText().toString().contains("验证码")) {
            // 验证码登录
            loginType = 2;
            binding2.textViewThird.setText(R.string.forget_password);
            binding2.textViewSecond.setText(R.string.password_login);
            binding2.imageView.setVisibility(View.GONE);
            binding2.editText.setHint("请输入验证码");
            binding2.textViewFifth.setVisibility(View.VISIBLE);
            // Code mode uses a plain number keyboard, and the code is never masked.
            binding2.editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            binding2.editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            // 密码登录
            loginType = 1;
            binding2.textViewThird.setText(R.string.forget_password_hint);
            binding2.textViewSecond.setText(R.string.verify_code_login);
            binding2.editText.setHint("请输入密码");
            binding2.imageView.setVisibility(View.VISIBLE);
            binding2.textViewFifth.setVisibility(View.GONE);
            // The number input keeps no mask of its own; the eye's state sets it
            binding2.editText.setTransformationMethod(passwordVisible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            // Limits typed characters to the accepted_chars resource; getInputType decides which
            // keyboard the field asks for.
            binding2.editText.setKeyListener(new DigitsKeyListener() {
                @Override
                public char[] getAcceptedChars() {
                    return acceptedChars.toCharArray();
                }

                @Override
                public int getInputType() {
                    return android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
                }
            });
        }
    }
    //短信获取
    private void onSendCodeClick(View v) {
        sendVerifyCode();
    }
    // 处理眼睛图标点击事件
    private void togglePasswordVisibility(View v) {
        // Flips the flag, swaps the eye icon, and switches between masked and plain text.
        if (passwordVisible) {
            // 隐藏密码
            passwordVisible = false;
            binding2.imageView.setImageDrawable(getDrawable(R.drawable.eye_close));
            binding2.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            // 显示密码
            passwordVisible = true;
            binding2.imageView.setImageDrawable(getDrawable(R.drawable.eye_open));
            binding2.editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        // 光标移到末尾
        binding2.editText.setSelection(binding2.editText.length());
    }
    // 登录按钮点击
    private void onLoginClick(View v) {
        // The phone login's own mode, also after an unfinished WeChat or QQ attempt
        loginType = binding2.textViewFifth.getVisibility() == View.VISIBLE ? 2 : 1;
        // The account field must pass isPhoneNumber for both password and code login.
        if (!isPhoneNumber(binding2.editTextSecond.getText().toString())) {
            LogUtil.Toast("请输入正确的账号");
            return;
        }
        // The same field holds either the password or the code, so the message depends on
        // loginType.
        if (TextUtils.isEmpty(binding2.editText.getText())) {
            LogUtil.Toast(loginType == 1 ? "密码不能为空" : "验证码不能为空");
            return;
        }
        // 检查协议同意状态
        checkAgreement();
    }

    //微信登录
    private void onWechatLoginClick(View v) {
        // Unlike phone login, social sign-in shows no agreement dialog; it stops with a toast
        // until the box is checked.
        if (!binding2.checkBox.isChecked()) {
            LogUtil.Toast(LoginActivity.this.getString(R.string.please_agree_length));
            return;
        }
        // Set before the request goes out because the token and user-info callbacks later call
        // submitLogin(loginType).
        loginType = 3;
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        // The result comes back through EventBus as a "wx_code" EventMessage handled by onEvent.
        AppSdkProvider.getWxApi(LoginActivity.this).sendReq(req);
    }

    //QQ登录
    private void onQqLoginClick(View v) {
        if (!binding2.checkBox.isChecked()) {
            LogUtil.Toast(LoginActivity.this.getString(R.string.please_agree_length));
            return;
        }
        loginType = 4;
        LogUtil.e("获取appid=" + tencent.getAppId());
        // Login starts only when QQ is installed and no valid session exists; in any other case
        // the click does nothing.
        if (tencent.isQQInstalled(LoginActivity.this)){
            if (!tencent.isSessionValid()){
                tencent.login(LoginActivity.this, "all", new IUiListener() {

                    @Override
                    public void onError(UiError e) {
                        LogUtil.e(  e.errorDetail + "  " + e.errorCode);
                    }

                    @Override
                    public void onComplete(Object o) {
                        if (o==null){
                            LogUtil.Toast("返回为空，登录失败");
                            return;
                        }
                        // An empty JSON object is treated the same as null: a toast and no login.
                        JSONObject jo = (JSONObject) o;
                        if(jo.length() == 0){
                            LogUtil.Toast("返回为空，登录失败");
                            return;
                        }
                        LogUtil.d("获取QQtoken");
                        try {
                            openid = jo.getString("openid");
                            tencent.setOpenId(openid);
                            // Storing openid and token on tencent lets requestQqUserInfo build its
                            // UserInfo from tencent.getQQToken().
                            tencent.setAccessToken(jo.getString("access_token"),jo.getString("expires_in"));
                            requestQqUserInfo();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onWarning(int i) {

                    }
                });
            }
        }
    }

    //发送短信方法
    public final void sendVerifyCode() {
        // The account must be a phone number before any code is requested.
        if (!isPhoneNumber(binding2.editTextSecond.getText().toString())) {
            LogUtil.Toast("请输入正确的手机号");
            return;
        }
        // The request is sent asynchronously; a failure only shows the error text as a toast.
        requestData(ApiClient.create(1).sendVerifyCode(binding2.editTextSecond.getText().toString()), new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                LogUtil.d("请求成功"+data);
            }

            @Override
            public void onFailure(String error) {
                LogUtil.Toast(error);
                LogUtil.d("请求失败"+error);
            }

            @Override
            public void onFinish() {

            }
        });
        // No new code can be asked for until the countdown ends
        binding2.textViewFifth.setEnabled(false);
        // 启动 CountDownTimer，60 秒倒计时，间隔 1 秒
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding2.textViewFifth.setText(millisUntilFinished / 1000 + "S");
            }

            @Override
            public void onFinish() {
                // Restores the label and re-enables the button so the user can ask for another
                // code.
                binding2.textViewFifth.setText("重新获取验证码");
                binding2.textViewFifth.setEnabled(true);
            }
        }.start();
    }
    // 构建协议链接
    public final SpannableString buildAgreementText() {
        // Builds a fresh SpannableString on each call, so the login page and the dialog each get
        // their own spans.
        SpannableString text = new SpannableString(getResources().getString(R.string.agreement_text));
        ClickableSpan t1l = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("type",1);
                startActivity(intent);
            }
            @Override
            public void updateDrawState(android.text.TextPaint ds) {
                ds.setUnderlineText(false); // 去掉下划线
            }
        };
        ClickableSpan t2l = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("type",2);
                startActivity(intent);

            }
            @Override
            public void updateDrawState(android.text.TextPaint ds) {
                ds.setUnderlineText(false); // 去掉下划线
            }
        };
        // The two links are fixed ranges 7–13 and 14–20 of the agreement_text string, so the
        // string must keep its links at those positions and be at least 20 characters long, or
        // setSpan throws. Each link opens WebViewActivity with extra "type" 1 or 2 and is drawn in
        // the web_view_navi color with no underline.
        text.setSpan(t1l, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(context.getColor(R.color.web_view_navi)), 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(t2l, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(context.getColor(R.color.web_view_navi)), 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }
    // 检查协议同意状态
    public final void checkAgreement() {
        // A checked box submits at once; otherwise the dialog takes over and only its Agree button
        // goes on to submit.
        if (binding2.checkBox.isChecked()) {
            // 已同意协议，直接登录
            submitLogin(loginType);
        } else {
            dialogView = getLayoutInflater().inflate(R.layout.layout_dialog, null, false);
            dialogBuilder = new AlertDialog.Builder(this, R.style.CustomDialog);
            dialogBuilder.setView(dialogView);
            // The dialog cannot be dismissed by tapping outside or pressing back; it closes only
            // through Agree or Cancel.
            dialogBuilder.setCancelable(false);
            // 显示对话框
            dialog = dialogBuilder.show();
            // 设置对话框宽度为屏幕的80%，高度自适应内容
            dialog.getWindow().setLayout((int) (getWindowManager().getDefaultDisplay().getWidth() * 0.8), WindowManager.LayoutParams.WRAP_CONTENT);
            // 获取对话框中的按钮和TextView
            TextView btnAgree = dialogView.findViewById(R.id.btn_agree);
            TextView btnCancel = dialogView.findViewById(R.id.btn_cancel);
            agreementText = dialogView.findViewById(R.id.agreement_text);
            agreementText.setText(buildAgreementText());
            agreementText.setHighlightColor(getResources().getColor(R.color.main_bule)); // 设置高亮颜色
            agreementText.setMovementMethod(LinkMovementMethod.getInstance());
            // Both handlers dismiss the dialog field, which holds the dialog most recently shown.
            btnAgree.setOnClickListener(this::onAgreeClick);
            btnCancel.setOnClickListener(this::onCancelClick);
        }
    }
    // 处理同意协议
    private void onAgreeClick(View v) {
        // Checking the box first means the next login attempt skips the dialog.
        binding2.checkBox.setChecked(true);
        submitLogin(loginType);
        // 关闭对话框
        dialog.dismiss();
    }
    // 处理取消协议
    private void onCancelClick(View v) {
        // 关闭对话框
        dialog.dismiss();
    }

    @Override
    public PageConfig createViewModel() {
        // Returns null, so this page supplies no PageConfig.
        return null;
    }
    //QQ登录回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with request code 11101 go to Tencent.onActivityResultData with qqLoginListener;
        // every result is logged whether or not it matches.
        if (requestCode==11101){
            Tencent.onActivityResultData(requestCode,resultCode,data,qqLoginListener);
        }
        LogUtil.e(requestCode+" ，"+resultCode+" ,"+data);
    }
    //QQ req
    public final void requestQqUserInfo(){
        // Depends on the openid and access token set on tencent in the login callback.
        qqUserInfo = new UserInfo(this,tencent.getQQToken());
        qqUserInfo.getUserInfo(new IUiListener() {
            @Override
            public void onError(UiError e) {

            }

            @Override
            public void onComplete(Object o) {
                LogUtil.e("getUserInfo="+o.toString());
                try {
                    JSONObject jsonObject = (JSONObject) o;
                    // Reads the avatar, gender and nickname into fields that submitLogin case 4
                    // reads; a missing key throws JSONException, which is only printed, so nothing
                    // is submitted.
                    avatar = jsonObject.getString("figureurl_qq_1");
                    gender=jsonObject.getString("gender");
                    openName=jsonObject.getString("nickname");
                    submitLogin(loginType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onWarning(int i) {

            }
        });

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this page in ActivityStack as soon as it is created.
        ActivityStack.getInstance().push(this);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // 注销EventBus
        EventBus.getDefault().unregister(this);
        // Cancelling stops a running countdown from updating the label after the page is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
    // 接收事件
    @Subscribe
    public void onEvent(EventMessage event) {
        // Only the "wx_code" tag is handled; all other tags are ignored.
        switch (event.getTag().toString()) {
            case "wx_code":
                wxCode = (String) event.getData();
                LogUtil.e("打印code="+wxCode);
                // An empty code stops the WeChat flow before any token request is sent.
                if (TextUtils.isEmpty(wxCode)){
                    return;
                }
                fetchWxAccessToken();
                break;
            default:
                break;
        }
    }
    //微信核心操作
    public final void fetchWxAccessToken() {
        // Builds a new Retrofit instance with a Gson converter each time it runs; fetchWxUserInfo
        // does the same.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiClient.getBaseUrl("https://api.weixin.qq.com/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        WxApiService wechatApiService = retrofit.create(WxApiService.class);

        // Trades the code from the SDK for an access token, sending the grant type
        // "authorization_code".
        Call<WxModel> call = wechatApiService.getAccessToken(
                "YOUR_WX_APP_ID",
                "YOUR_WX_APP_SECRET",
                wxCode,
                "authorization_code"
        );

        call.enqueue(new Callback<WxModel>() {
            @Override
            public void onResponse(Call<WxModel> call, Response<WxModel> resp) {
                if (null!=resp){
                    // The token and openid from this reply become the arguments of the user-info
                    // request.
                    fetchWxUserInfo(resp.body().getAccess_token(),resp.body().getOpenid());
                }
                LogUtil.e("—————————onResponse———————————"+resp.body().toString());
            }

            @Override
            public void onFailure(Call<WxModel> call, Throwable t) {
                LogUtil.e("—————————onFailure———————————"+t.getMessage());
            }
        });
    }
    //微信获取用户信息
    public final void fetchWxUserInfo(String token, String id) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiClient.getBaseUrl("https://api.weixin.qq.com/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        WxApiService wechatApiService = retrofit.create(WxApiService.class);

        Call<WxUserInfo> call = wechatApiService.getUserInfo(
                token,
                id);

        call.enqueue(new Callback<WxUserInfo>() {
            @Override
            public void onResponse(Call<WxUserInfo> call, Response<WxUserInfo> resp) {
                LogUtil.e("用户信息："+resp.body().toString());
                // The response body replaces wxUserInfo, and submitLogin then sends its fields
                // under loginType.
                wxUserInfo = resp.body();
                submitLogin(loginType);
            }

            @Override
            public void onFailure(Call<WxUserInfo> call, Throwable t) {
                LogUtil.e("用户信息："+t.getMessage());
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back starts MainActivity and then still reaches super.onKeyDown, so the default back
        // handling also runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 返回键回到首页
            startActivity(new Intent(this, MainActivity.class));
        }
        //Menu等...
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            // Returning true uses up the menu key so nothing else handles it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Sends the login request for the given mode; the "type" and "account" fields always come from
     * way and the phone field, and other fields depend on the mode.
     */
    public final void submitLogin(int  way) {
        // Saves the mode as passed, so QQ is stored as 4 even though the request sends type 3.
        SpUtil.put("user_login_type",way);
        HashMap<String,String> map = new HashMap<>();
        map.put("type",String.valueOf(way));
        map.put("account",binding2.editTextSecond.getText().toString());
        switch (way) {
            case 1:
                // Password and code both come from the same editText; only the key differs.
                map.put("password", binding2.editText.getText().toString());
                break;
            case 2:
                map.put("code", binding2.editText.getText().toString());
                break;
            case 3:
                map.put("avatar",wxUserInfo.getHeadimgurl());
                map.put("gender",String.valueOf(wxUserInfo.getSex()));
                map.put("platform","wechat");
                map.put("openid",wxUserInfo.getOpenid());
                map.put("openname",wxUserInfo.getNickname());
                break;
            case 4:
                // QQ overwrites "type" with 3, the same as WeChat, and the two are told apart by
                // "platform".
                map.put("type",String.valueOf(3));
                map.put("avatar",avatar);
                // Maps the profile gender to a code: "男" gives "1" and any other value gives "2".
                // The result is written back into the gender field.
                gender = gender.equals("男")?"1":"2";
                map.put("gender",gender);
                map.put("platform","qq");
                map.put("openid",openid);
                map.put("openname",openName);
                break;
            default:
                break;
        }
        requestData(ApiClient.create(1).login(map), new ApiCallback<LoginModel>() {
            @Override
            public void onSuccess(LoginModel data) {
                LogUtil.d("登录成功");
                // On success the token, expiry and login flag are saved before MainActivity opens
                // and this page finishes.
                SpUtil.put("token",data.getAccess_token());
                SpUtil.put("is_out_time",data.getExpires_time());
                SpUtil.put("islogin",Boolean.TRUE);
                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                startActivity(intent);
                LogUtil.Toast("登录成功");
                finish();
            }

            @Override
            public void onFailure(String error) {
                LogUtil.Toast(error);
                LogUtil.d("登录失败："+error);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
