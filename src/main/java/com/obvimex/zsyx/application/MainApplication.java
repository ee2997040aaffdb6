/*
 * Supplies the refresh header and footer for every SmartRefreshLayout and keeps static handles to
 * the application and its context. The static block registers both builders when the class loads,
 * so layouts created later use them. onCreate then records the instance and context and
 * initializes SpUtil with that context.
 */
package com.obvimex.zsyx.application;

import android.app.Application;
import android.content.Context;

import com.obvimex.zsyx.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import storage.SpUtil;

public class MainApplication extends Application {
    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(
                (context, layout) -> buildHeader(context, layout));

        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(
                (context, layout) -> buildFooter(context, layout));
    }

    /**
     * Assigned in onCreate, so it is null until the framework has created the application.
     */
    public static Context appContext;
    public static MainApplication instance;

    public static MainApplication getInstance() {
        if (instance == null) {
            instance = new MainApplication();
        }
        return instance;
    }

    // 返回头部刷新view
    public static RefreshHeader buildHeader(Context context, RefreshLayout layout) {
        // The colors are applied to each layout as its header is built, so every layout gets the
        // same pair.
        layout.setPrimaryColorsId(R.color.white, R.color.text_color);
        return new ClassicsHeader(context);
    }


    // 返回脚部刷新view
    public static RefreshFooter buildFooter(Context context, RefreshLayout layout) {
        // The 20.0F drawable size is applied to every footer the global creator returns.
        return new ClassicsFooter(context).setDrawableSize(20.0F);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        // Runs after appContext is assigned, so SpUtil receives the application-wide context.
        SpUtil.getInstance(appContext).init();

    }

}
