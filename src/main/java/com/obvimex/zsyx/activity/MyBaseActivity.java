/*
 * Provides the base for data-bound activities. onCreate runs beforeCreate ahead of super.onCreate
 * and sets the layout through data binding unless useDataBinding is overridden. It then creates
 * and initializes the optional page config, calls initViews and pushes the activity onto
 * ActivityStack. requestData runs a request on the io scheduler, delivers results on the main
 * thread and keeps the observer so onDestroy can dispose it.
 */
package com.obvimex.zsyx.activity;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.ActivityStack;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;

import base.PageConfig;

import dialog.LoadingDialog;

import io.reactivex.observers.DisposableObserver;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public abstract class MyBaseActivity<T extends PageConfig, V extends ViewDataBinding> extends AppCompatActivity {
    public LoadingDialog loadingDialog;
    public T viewModel;
    public V binding;
    public CompositeDisposable compositeDisposable;

    public abstract int getLayoutId();
    public abstract T createViewModel();
    public abstract void initViews();

    /**
     * When this returns false, binding and viewModel stay null and the plain layout is set
     * instead.
     */
    public boolean useDataBinding() {
        return true;
    }

    public void beforeCreate() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        beforeCreate();
        super.onCreate(savedInstanceState);
        if (useDataBinding()) {
            binding = DataBindingUtil.setContentView(this, getLayoutId());
            viewModel = createViewModel();
            if (viewModel != null) {
                viewModel.init();
            }
        } else {
            setContentView(getLayoutId());
        }
        // Runs after binding is assigned, so subclasses can use it inside initViews.
        initViews();
        ActivityStack.getInstance().push(this);
    }

    public <T> void requestData(Observable<T> observable, DisposableObserver<T> observer) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        // Added before subscribing, so a request still pending at onDestroy is disposed and its
        // callbacks stop.
        compositeDisposable.add(observer);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void showLoadingDialog(String msg) {
        // Closes any dialog still showing so only one is on screen; the new one is sized 600 by
        // 450 px.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = new LoadingDialog.Builder(this)
                .setMessage(msg)
                .setCancelable(false)
                .setCanceledOnTouchOutside(true)
                .build();

        WindowManager.LayoutParams params = loadingDialog.getWindow().getAttributes();
        params.width = 600;
        params.height = 450;
        loadingDialog.getWindow().setAttributes(params);

        loadingDialog.show();
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityStack.getInstance().finishActivity(this);
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    /**
     * Accepts 11 digits that start with 1 and whose second and third digits fall in the listed
     * ranges. For example, 13812345678 matches, while 12345678901 fails on its second digit.
     */
    public static boolean isPhoneNumber(String str) throws PatternSyntaxException {
        String regExp = "^[1](([3][0-9])|([4][5-9])|([5][0-3,5-9])|([6][5,6])|([7][0-8])|([8][0-9])|([9][1,8,9]))[0-9]{8}$";

        Pattern pattern = Pattern.compile(regExp);
        Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }
}
