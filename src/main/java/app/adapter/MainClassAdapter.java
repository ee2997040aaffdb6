/*
 * Lists the home categories, each with an icon chosen by its position, and decides whether a tap
 * may open the category's video list. The checks run in a fixed order: first position 3, then an
 * expired token, then the stored user_type. Each check can end the click with a toast, a dialog,
 * or by doing nothing.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;

import base.BaseBindingAdapter;

import app.binding.MainClassItemBinding;

import com.bumptech.glide.Glide;
import com.obvimex.zsyx.R;
import com.obvimex.zsyx.activity.UserRenZhenActiviy;
import com.obvimex.zsyx.activity.VideoListActivity;
import com.obvimex.zsyx.model.MainClassModel;
import com.obvimex.zsyx.utils.LogUtil;

import java.util.List;

import dialog.ConfirmDialog;
import storage.SpUtil;
import app.ui.AppUtils;

public class MainClassAdapter extends BaseBindingAdapter<MainClassModel, MainClassItemBinding> {
    public MainClassAdapter(Context context, List<MainClassModel> list) {
        super(context, list);
    }

    /**
     * Used as the dialog's cancel callback, and does nothing but dismiss it.
     */
    public static void dismissDialog(ConfirmDialog pDialog) {
        pDialog.dismiss();
    }

    /**
     * Starts the verification screen before dismissing the dialog that offered it.
     */
    private void openRealNameAuth(ConfirmDialog pDialog) {
        Intent intent = new Intent(getContext(), UserRenZhenActiviy.class);
        getContext().startActivity(intent);
        pDialog.dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.class_item_layout;
    }

    @Override
    public void onBind(MainClassItemBinding binding, MainClassModel mainClassModel, BaseBindingAdapter.Holder holder, int position) {
        // Icons follow the position and not the model, so only the first four positions get one.
        if (position == 0) {
            Glide.with(getContext()).load(R.mipmap.people_helath).into(binding.imageView);
        } else if (position == 1) {
            Glide.with(getContext()).load(R.mipmap.xibao_img).into(binding.imageView);
        } else if (position == 2) {
            Glide.with(getContext()).load(R.mipmap.doctor_img).into(binding.imageView);
        } else if (position == 3) {
            Glide.with(getContext()).load(R.mipmap.bingli).into(binding.imageView);
        }
        binding.textView.setText(mainClassModel.getName());
    }

    @Override
    public void onItemClick(MainClassModel mainClassModel, int position, BaseBindingAdapter.Holder holder) {
        super.onItemClick(mainClassModel, position, holder);
        // Position 3 shows a toast and stops before any login check, whoever the user is.
        if (position == 3) {
            LogUtil.Toast("该功能暂未开通");
            return;
        }
        boolean tokenExpired = AppUtils.isTokenExpired();
        // With an expired token, only the category with id 1 opens. Any other id shows a toast.
        if (tokenExpired) {
            if (mainClassModel.getId() != 1) {
                LogUtil.Toast("您还未登录，且该分类只有医务工作者可观看");
                return;
            }
            Intent intent = new Intent(getContext(), VideoListActivity.class);
            // The whole model travels as the "model" extra.
            intent.putExtra("model", mainClassModel);
            getContext().startActivity(intent);
            return;
        }
        // user_type is stored as a String and parsed here. It must hold a decimal integer, or
        // parseInt throws.
        int userType = Integer.parseInt((String) SpUtil.get("user_type"));
        // Type 0 gets a dialog. Confirm opens UserRenZhenActiviy, and cancel only dismisses.
        if (userType == 0) {
            ConfirmDialog pDialog2 = new ConfirmDialog(getContext());
            pDialog2.setMessage("您还未认证，是否去认证？");
            pDialog2.setTitleText("认证提示");
            pDialog2.setOnCancel(d2 -> {
                dismissDialog(d2);
            });
            pDialog2.setOnConfirm(d2 -> {
                openRealNameAuth(d2);
            });
            pDialog2.show();
            return;
        }
        // Type 1 may open only id 1 and gets a toast for anything else. Type 2 may open any
        // category. Any other type returns silently. For example, type 1 with id 3 shows a toast,
        // while type 2 with id 3 opens VideoListActivity.
        if (userType != 1) {
            if (userType != 2) {
                return;
            }
        } else if (mainClassModel.getId() != 1) {
            LogUtil.Toast("您当前正在审核中，请审核完成后再观看");
            return;
        }
        Intent intent = new Intent(getContext(), VideoListActivity.class);
        intent.putExtra("model", mainClassModel);
        getContext().startActivity(intent);
    }
}
