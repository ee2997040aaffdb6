/*
 * Certification form whose user fills in identity, name, ID number, licence number, profession,
 * institution, section and title. Three choices come from wheel pickers backed by fixed string
 * lists, and the rest are typed. A role radio group decides whether the licence field is shown and
 * required. submitInfo checks the fields in order, stops at the first empty one with a toast, and
 * otherwise sends all of them with the stored token through requestData, reporting the result as a
 * toast.
 */
package com.obvimex.zsyx.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvimex.zsyx.R;
import com.obvimex.zsyx.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import base.PageConfig;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import api.ApiCallback;

import api.ApiClient;

import com.bigkoo.pickerview.view.OptionsPickerView;

import storage.SpUtil;

import app.ui.AppUtils;

/**
 * 用户认证
 */
public class UserRenZhenActiviy extends MyBaseActivity {

    public View titleBarView;
    public TextView titleTextView;

    public ImageView backImageView;
    public TextView messageTextView;

    public TextView identityTextView;
    /**
     * Starts true to match the licence group, which is visible by default. onRoleChanged updates
     * it, and submitInfo reads it to decide whether the licence number is required.
     */
    public boolean isDoctor = true;
    public EditText nameEditText;
    public EditText idNumberEditText;
    public EditText licenseNumberEditText;
    public TextView departmentTextView;
    public EditText institutionEditText;
    public EditText departmentEditText;
    public TextView jobTitleTextView;
    public ConstraintLayout licenseLayout;

    public RadioGroup roleRadioGroup;
    public RadioButton doctorRadioButton;
    public RadioButton otherRadioButton;

    public TextView submitTextView;

    /**
     * Filled by initOptionData. A picker row index maps straight to a position in these lists, so
     * their order defines what each index means.
     */
    public List<String> identityOptions;
    public List<String> departmentOptions;
    public List<String> jobTitleOptions;

    /**
     * A new picker is built and assigned on every tap of its text view.
     */
    public OptionsPickerView identityPicker;
    public OptionsPickerView departmentPicker;
    public OptionsPickerView jobTitlePicker;

    /**
     * Optional notice text from the intent's "message" extra; findViews shows it only when it is
     * non-empty.
     */
    public String message;

    /**
     * The order matters. message must be read before findViews decides whether to show it, and
     * bindListeners needs the views found by findViews, or its setOnClickListener calls hit null
     * fields.
     */
    @Override
    public void initViews() {
        message = this.getIntent().getStringExtra("message");
        initOptionData();
        findViews();
        bindListeners();
    }

    public final void findViews() {
        // The back button, title bar and title are looked up inside the titlebar container view,
        // not directly on the activity.
        backImageView = (ImageView) this.findViewById(R.id.titlebar).findViewById(R.id.back);
        titleBarView = (View) this.findViewById(R.id.titlebar).findViewById(R.id.title_bar_view);
        titleTextView = (TextView) this.findViewById(R.id.titlebar).findViewById(R.id.title_text);
        messageTextView = (TextView) this.findViewById(R.id.me_renzhen_message);

        identityTextView = (TextView) this.findViewById(R.id.me_renzhen_identity);
        departmentTextView = (TextView) this.findViewById(R.id.me_renzhen_professional);
        jobTitleTextView = (TextView) this.findViewById(R.id.me_renzhen_title);

        nameEditText = (EditText) this.findViewById(R.id.me_renzhen_name);
        idNumberEditText = (EditText) this.findViewById(R.id.me_renzhen_number);
        licenseNumberEditText = (EditText) this.findViewById(R.id.me_renzhen_licence);
        institutionEditText = (EditText) this.findViewById(R.id.me_renzhen_enterprice);
        departmentEditText = (EditText) this.findViewById(R.id.me_renzhen_section);

        submitTextView = (TextView) this.findViewById(R.id.me_renzhen_submit);

        roleRadioGroup = (RadioGroup) this.findViewById(com.google.android.material.R.id.group_divider);
        // The doctor button's id is what onRoleChanged compares against. Any other checked id
        // counts as non-doctor.
        doctorRadioButton = (RadioButton) this.findViewById(R.id.group_button_male);
        otherRadioButton = (RadioButton) this.findViewById(R.id.group_button_female);
        licenseLayout = (ConstraintLayout) this.findViewById(R.id.me_renzhen_licence_group);

        titleTextView.setText("用户认证");
        AppUtils.setupImmersionBar(this,titleBarView,R.color.bg_F6F5FA);

        // A null or empty message hides the notice view entirely.
        if (!TextUtils.isEmpty(message)) {
            messageTextView.setText(message);
            messageTextView.setVisibility(View.VISIBLE);
        }else{
            messageTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Three lists of fixed labels, rebuilt on each call. Each one feeds a single-column picker.
     */
    public final void initOptionData() {
        identityOptions = new ArrayList<>();
        identityOptions.add("医师");
        identityOptions.add("护士");
        identityOptions.add("药师");
        identityOptions.add("医技");
        identityOptions.add("其他");

        departmentOptions = new ArrayList<>();
        departmentOptions.add("预防保健科");
        departmentOptions.add("全科医疗科");
        departmentOptions.add("内科");
        departmentOptions.add("外科");
        departmentOptions.add("妇产科");
        departmentOptions.add("妇女保健科");
        departmentOptions.add("儿科");
        departmentOptions.add("小儿外科");
        departmentOptions.add("儿童保健科");
        departmentOptions.add("眼科");
        departmentOptions.add("耳鼻咽喉科");
        departmentOptions.add("口腔科");
        departmentOptions.add("皮肤科");
        departmentOptions.add("医疗美容科");
        departmentOptions.add("精神科");
        departmentOptions.add("传染科");
        departmentOptions.add("结核病科");
        departmentOptions.add("地方病科");
        departmentOptions.add("肿瘤科");
        departmentOptions.add("急诊医学科");
        departmentOptions.add("康复医学科");
        departmentOptions.add("运动医学科");
        departmentOptions.add("职业病科");
        departmentOptions.add("临终关怀科");
        departmentOptions.add("特种医学与军事医学科");
        departmentOptions.add("麻醉科");
        departmentOptions.add("疼痛科");
        departmentOptions.add("医学检验科");
        departmentOptions.add("病理科");
        departmentOptions.add("医学影像科");
        departmentOptions.add("中医科");
        departmentOptions.add("名族医学科");
        departmentOptions.add("中西医结合科");
        departmentOptions.add("重症医学科");
        departmentOptions.add("重症监护室");
        departmentOptions.add("感染（管理）科");

        jobTitleOptions = new ArrayList<>();
        jobTitleOptions.add("初级（医师/医士）");
        jobTitleOptions.add("中级（主治/主管）");
        jobTitleOptions.add("副高级（副主任医师）");
        jobTitleOptions.add("正高级（主任医师）");
        jobTitleOptions.add("其他");
    }

    public final void bindListeners(){
        this.backImageView.setOnClickListener(this::onBackClick);
        this.identityTextView.setOnClickListener(this::showIdentityPicker);
        this.departmentTextView.setOnClickListener(this::showDepartmentPicker);
        this.jobTitleTextView.setOnClickListener(this::showJobTitlePicker);
        this.roleRadioGroup.setOnCheckedChangeListener(this::onRoleChanged);
        this.submitTextView.setOnClickListener(this::submitInfo);
    }

    /**
     * The keyboard is hidden before the picker is shown. setSelectOptions(0) makes every newly
     * built picker open on the first entry, not on the previous choice.
     * setOutSideCancelable(false) stops taps outside the picker from closing it.
     */
    private void showIdentityPicker(View view) {
        AppUtils.hideKeyboard(this);
        identityPicker = new OptionsPickerBuilder(this, this::onIdentitySelected)
                .setOptionsSelectChangeListener(UserRenZhenActiviy::ignoreIdentityScroll)
                .setItemVisibleCount(5)
                .setTitleText("请选择身份类型")
                .setSubmitText("确定")
                .setCancelText("取消")
                .setContentTextSize(20)
                .setOutSideCancelable(false)
                .setSelectOptions(0)
                .setTitleSize(20)
                .setSubCalSize(16)
                .setTitleColor(getColor(R.color.bg_333333))
                .setCancelColor(getColor(R.color.bg_333333))
                .setSubmitColor(getColor(R.color.bg_02A3A3))
                .build();
        // Passing null for the second and third lists gives a single wheel, so only the first
        // index in onIdentitySelected carries meaning.
        identityPicker.setPicker(identityOptions, null, null);
        identityPicker.show();
    }

    /**
     * Same picker setup as showIdentityPicker, backed by departmentOptions and writing into
     * departmentTextView.
     */
    private void showDepartmentPicker(View view) {
        AppUtils.hideKeyboard(this);
        departmentPicker = new OptionsPickerBuilder(this, this::onDepartmentSelected)
                .setOptionsSelectChangeListener(UserRenZhenActiviy::ignoreDepartmentScroll)
                .setItemVisibleCount(5)
                .setTitleText("请选择专业类型")
                .setSubmitText("确定")
                .setCancelText("取消")
                .setContentTextSize(20)
                .setOutSideCancelable(false)
                .setSelectOptions(0)
                .setTitleSize(20)
                .setSubCalSize(16)
                .setTitleColor(getColor(R.color.bg_333333))
                .setCancelColor(getColor(R.color.bg_333333))
                .setSubmitColor(getColor(R.color.bg_02A3A3))
                .build();
        departmentPicker.setPicker(departmentOptions, null, null);
        departmentPicker.show();
    }

    /**
     * Same picker setup again, backed by jobTitleOptions and writing into jobTitleTextView.
     */
    private void showJobTitlePicker(View view) {
        AppUtils.hideKeyboard(this);
        jobTitlePicker = new OptionsPickerBuilder(this, this::onJobTitleSelected)
                .setOptionsSelectChangeListener(UserRenZhenActiviy::ignoreJobTitleScroll)
                .setItemVisibleCount(5)
                .setTitleText("请选择职称")
                .setSubmitText("确定")
                .setCancelText("取消")
                .setContentTextSize(20)
                .setOutSideCancelable(false)
                .setSelectOptions(0)
                .setTitleSize(20)
                .setSubCalSize(16)
                .setTitleColor(getColor(R.color.bg_333333))
                .setCancelColor(getColor(R.color.bg_333333))
                .setSubmitColor(getColor(R.color.bg_02A3A3))
                .build();
        jobTitlePicker.setPicker(jobTitleOptions, null, null);
        jobTitlePicker.show();
    }

    /**
     * Scroll callbacks for the three pickers do nothing, so a field's text changes only when the
     * user presses the picker's submit button.
     */
    public static void ignoreIdentityScroll(int itemIndex1, int itemIndex2, int itemIndex3) {

    }

    public static void ignoreDepartmentScroll(int itemIndex1, int itemIndex2, int itemIndex3) {

    }

    public static void ignoreJobTitleScroll(int itemIndex1, int itemIndex2, int itemIndex3) {

    }

    @Override
    public PageConfig createViewModel() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_renzhen;
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Copies the chosen label into the field. For example, picking the third row gives itemIndex1
     * = 2 and shows identityOptions.get(2). A filled text view is what later passes the emptiness
     * check in submitInfo.
     */
    private void onIdentitySelected(int itemIndex1, int itemIndex2, int itemIndex3, View event) {
        identityTextView.setText(identityOptions.get(itemIndex1));
    }

    private void onDepartmentSelected(int itemIndex1, int itemIndex2, int itemIndex3, View event) {
        departmentTextView.setText(departmentOptions.get(itemIndex1));
    }

    private void onJobTitleSelected(int itemIndex1, int itemIndex2, int itemIndex3, View event) {
        jobTitleTextView.setText(jobTitleOptions.get(itemIndex1));
    }

    /**
     * Any id other than the doctor button, including -1 when the group is cleared, sets isDoctor
     * false and hides the licence group.
     */
    private void onRoleChanged(RadioGroup radioGroup, int check) {
        if (check == doctorRadioButton.getId()) {
            isDoctor = true;
            licenseLayout.setVisibility(View.VISIBLE);
        }else{
            isDoctor = false;
            licenseLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The checks run in on-screen order and each returns after one toast, so the user sees only
     * the first empty field. The licence number is checked only when isDoctor is true.
     */
    private void submitInfo(View view) {
        AppUtils.hideKeyboard(this);
        if (TextUtils.isEmpty(identityTextView.getText())) {
            LogUtil.Toast("身份类型不能为空");
            return;
        }
        if (TextUtils.isEmpty(nameEditText.getText())) {
            LogUtil.Toast("姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(idNumberEditText.getText())) {
            LogUtil.Toast("证件号码不能为空");
            return;
        }
        if (isDoctor) {
            if (TextUtils.isEmpty(licenseNumberEditText.getText())) {
                LogUtil.Toast("执业证件号不能为空");
                return;
            }
        }
        if (TextUtils.isEmpty(departmentTextView.getText())) {
            LogUtil.Toast("专业不能为空");
            return;
        }
        if (TextUtils.isEmpty(institutionEditText.getText())) {
            LogUtil.Toast("执业机构不能为空");
            return;
        }
        if (TextUtils.isEmpty(departmentEditText.getText())) {
            LogUtil.Toast("所属科室或部门不能为空");
            return;
        }
        if (TextUtils.isEmpty(jobTitleTextView.getText())) {
            LogUtil.Toast("职称不能为空");
            return;
        }
        // The stored token is cast to String and sent as the first request argument.
        String token = (String) SpUtil.get("token");
        String user_role = identityTextView.getText().toString();
        String name = nameEditText.getText().toString();
        String number = idNumberEditText.getText().toString();
        // doc_id is read even for non-doctors, so it may be empty or hold text typed before the
        // role was switched.
        String doc_id = licenseNumberEditText.getText().toString();
        String department = departmentTextView.getText().toString();
        String enterprice = institutionEditText.getText().toString();
        String section = departmentEditText.getText().toString();
        String title = jobTitleTextView.getText().toString();
        // requestData from the base class runs the certification call and reports back through
        // this callback.
        this.requestData(ApiClient.create(1).submitCertification(token, user_role, name, number, doc_id, department, enterprice, section, title), new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                LogUtil.Toast("提交成功");
            }

            @Override
            public void onFailure(String msg) {
                LogUtil.Toast("提交异常：" + msg);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
