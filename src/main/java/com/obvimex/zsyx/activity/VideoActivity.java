/*
 * Plays a video taken from the launching Intent, lets the user switch to another video, share the
 * current one, and page between two fragments under the player. onCreate finds the views,
 * registers with EventBus and builds the tabs. It then runs initVideoBuilderMode() and
 * startPlayLogic() before asking the server for the video's detail. currentModel is the shared
 * state: the player URL, title, share actions and detail request all read it, and getModel
 * replaces it when a "video_model" event arrives. refreshFlag and the SpUtil keys "refresh_model",
 * "isRefresh" and "user_see" carry state out of the activity.
 */
package com.obvimex.zsyx.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.obvimex.zsyx.R;
import com.obvimex.zsyx.model.MainTopListModel;
import com.obvimex.zsyx.utils.LogUtil;
import com.shuyu.gsyvideoplayer.GSYBaseActivityDetail;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import adapter.TabPagerAdapter;
import api.ApiCallback;
import api.ApiClient;
import app.ui.ActivityStack;
import app.ui.AppUtils;
import app.ui.LoginListener;
import event.EventMessage;
import fragment.CommentFragment;
import fragment.VideoListFragment;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import sdk.AppSdkProvider;
import storage.SpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays one MainTopListModel and shows two tabs below the player. The base class gets the player
 * from getGSYVideoPlayer() and its playback options from getGSYVideoOptionBuilder().
 */
public class VideoActivity extends GSYBaseActivityDetail<StandardGSYVideoPlayer> {
    /**
     * The same instance is returned from getGSYVideoPlayer(), so the base class drives this view.
     */
    public StandardGSYVideoPlayer videoPlayer;
    public MainTopListModel currentModel;
    public PopupWindow popupWindow;
    public ImageView backButton, shareButton;
    public TextView titleView;
    /**
     * Null until the first subscribeRequest call creates it; onDestroy checks for null before
     * disposing.
     */
    public CompositeDisposable disposables;

    public View statusBarView;
    public ViewPager2 viewPager;
    public TabLayout tabLayout;
    public List<Fragment> fragments;
    /**
     * Starts as "否" and is switched to "是" by getModel once the playing video has been replaced;
     * its value is copied into SpUtil each time a tab is selected.
     */
    public String refreshFlag = "否";
    /**
     * Indexed by tab position in setTabTitle, so it needs one entry for each fragment in
     * fragments.
     */
    public String[] tabTitles = new String[]{"相关推荐", "评论"};


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        ActivityStack.getInstance().push(this);
        Intent intent = getIntent();
        // The caller must put a MainTopListModel under "model". The title, playback URL, video detail
        // request and share actions all read fields from it.
        currentModel = (MainTopListModel) intent.getSerializableExtra("model");
        // getModel overwrites this same key whenever the playing video changes, so it always holds
        // the latest model.
        SpUtil.put("refresh_model", currentModel);
        // The status bar placeholder is looked up inside headerContainer rather than in the whole
        // layout.
        statusBarView = findViewById(R.id.headerContainer).findViewById(R.id.view);
        AppUtils.setupImmersionBar(this, statusBarView, R.color.black);
        videoPlayer = findViewById(R.id.videoPlayer);
        backButton = findViewById(R.id.img_back);
        titleView = findViewById(R.id.txt_title);
        shareButton = findViewById(R.id.shareButton);
        viewPager = findViewById(R.id.videoPager);
        tabLayout = findViewById(R.id.tabLayout);
        // Registration must happen before any event can reach getModel; onDestroy undoes it.
        EventBus.getDefault().register(this);
        fragments = new ArrayList();
        fragments.add(new VideoListFragment());
        fragments.add(new CommentFragment());
        // The order of the fragments fixes the tab order: position 0 is VideoListFragment and 1 is
        // CommentFragment, matching tabTitles.
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), getLifecycle(), fragments);
        viewPager.setAdapter(adapter);


        // attach() creates one tab per adapter page and calls onConfigureTab for each; without it
        // the TabLayout stays empty.
        new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                setTabTitle(tab, position);
            }


        }).attach();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // After a video swap through getModel this stores "是" instead of the initial "否".
                SpUtil.put("isRefresh", getRefreshFlag(VideoActivity.this));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // 处理标签未选中事件（可选）
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        titleView.setText(currentModel.getTitle());
        backButton.setOnClickListener(this::closeActivity);
        shareButton.setVisibility(View.VISIBLE);
        shareButton.setOnClickListener(this::showShareMenu);

        videoPlayer.getTitleTextView().setVisibility(View.GONE); // 隐藏标题
        videoPlayer.getBackButton().setVisibility(View.GONE); // 隐藏返回按钮


        // initVideoBuilderMode applies getGSYVideoOptionBuilder() to the player, so it must run
        // after currentModel and videoPlayer are set and before startPlayLogic().
        initVideoBuilderMode();
        videoPlayer.startPlayLogic();
        requestVideoDetail();
        // The stored counter goes up by one only when isTokenExpired() is true, then is written
        // back; for example 4 becomes 5 with an expired token and stays 4 otherwise.
        int user_see = (int) SpUtil.get("user_see");
        if (AppUtils.isTokenExpired()) {
            user_see++;
        }
        SpUtil.put("user_see", user_see);
        LogUtil.d("----------------------------------oncreate" + user_see);

    }

    private void closeActivity(View view) {
        finish();
    }

    private void showShareMenu(View view) {
        showSharePopup(currentModel);
    }

    /**
     * shareWebpage maps scene 1 to WXSceneSession; shareToTimeline below passes 2 for
     * WXSceneTimeline.
     */
    private void shareToSession(MainTopListModel model, View view) {
        shareWebpage(model, 1);
    }

    private void shareToTimeline(MainTopListModel model, View view) {
        shareWebpage(model, 2);
    }

    private void shareToQq(View view) {
        shareToQqApp();
    }

    private void shareToQzone(View view) {
        shareToQzoneApp();
    }


    @Override
    public boolean getDetailOrientationRotateAuto() {
        return true;
    }

    @Override
    public void clickForFullScreen() {
        LogUtil.d("点击了跳转横屏");
        // 点击了横屏 按钮
    }

    @Override
    public StandardGSYVideoPlayer getGSYVideoPlayer() {
        return videoPlayer;
    }

    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        // A new builder is made on each call. getModel repeats the same host-plus-getVideofiles()
        // concatenation, so any change to the URL must be made in both places.
        return new GSYVideoOptionBuilder()
                .setUrl("http://www.media.example" + currentModel.getVideofiles())
                .setCacheWithPlay(true)
                .setVideoTitle(currentModel.getTitle())
                .setIsTouchWiget(true)
                .setAutoFullWithSize(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setSeekRatio(1);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.d("----------------------------------onDestroy");
        // The unregister call runs only when isRegistered(this) reports true, matching the
        // register(this) call in onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Counterpart of the push(this) made in onCreate.
        ActivityStack.getInstance().finishTop();
        // Null when no request was ever subscribed; dispose cancels every observer added through
        // subscribeRequest.
        if (disposables != null) {
            disposables.dispose();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        LogUtil.d("----------------------------------onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d("----------------------------------onResume");


    }

    @Override
    public void onStart() {
        super.onStart();
        if (popupWindow != null && popupWindow.isShowing()) {

        }
        LogUtil.d("----------------------------------onstart");

    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtil.d("----------------------------------onStop");
    }

    @Subscribe
    public void getModel(EventMessage eventMessage) {
        // Only the "video_model" tag is handled; any other tag skips the switch and changes
        // nothing. The event data must be a MainTopListModel or the cast throws.
        switch (eventMessage.getTag().toString()) {
            case "video_model":
                currentModel = (MainTopListModel) eventMessage.getData();
                titleView.setText(currentModel.getTitle());
                // Playback is paused before setUp points the player at the new URL, which is built
                // the same way as in getGSYVideoOptionBuilder(), and then restarted.
                videoPlayer.onVideoPause();
                videoPlayer.setUp("http://www.media.example" + currentModel.getVideofiles(),
                        true, currentModel.getTitle());

                videoPlayer.startPlayLogic();
                // Marks that the video has changed since launch; the next tab selection stores
                // this value.
                refreshFlag = "是";
                SpUtil.put("refresh_model", currentModel);
                break;
        }
    }


    /**
     * Every network call in this activity goes through here so that onDestroy can cancel it.
     */
    public <T> void subscribeRequest(Observable<T> observable, DisposableObserver<T> roObserver) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        // The observer is added before subscribing, so a dispose in onDestroy also cancels a
        // request still in flight.
        disposables.add(roObserver);
        // Work runs on the io scheduler and results come back on the main thread, so ApiCallback
        // methods may touch views.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(roObserver);
    }

    /**
     * Fetches the detail for currentModel's id and only logs the result. It runs once from
     * onCreate, not again when getModel swaps the video.
     */
    public final void requestVideoDetail() {
        LogUtil.e("请求" + currentModel.getId());
        subscribeRequest(ApiClient.create(1).getVideoById(currentModel.getId()), new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object response) {
                LogUtil.e("请求成功" + response);
            }

            @Override
            public void onFailure(String msg) {
                LogUtil.e("请求失败" + msg);

            }

            @Override
            public void onFinish() {
                LogUtil.e("onFinish");
            }
        });
    }


    /**
     * Sends req_type 1, the title, share URL, app name and an image URL built from the host prefix
     * plus getImage() to the Tencent instance from AppSdkProvider, with a LoginListener receiving
     * the result.
     */
    public final void shareToQqApp() {
        // 准备要分享的内容
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", currentModel.getTitle());
        params.putString("summary", "要分享的摘要");
        params.putString("targetUrl", currentModel.getShare_url());
        params.putString("imageUrl", "http://www.media.example" + currentModel.getImage());
        params.putString("appName", getString(R.string.app_name));
        // 调用分享请求
        AppSdkProvider.getTencent(this).shareToQQ(this, params, new LoginListener());
    }


    /**
     * Unlike shareToQqApp, this sends no req_type or appName and an empty summary.
     */
    public final void shareToQzoneApp() {
        // 准备要分享的内容
        Bundle params = new Bundle();
        params.putString("title", currentModel.getTitle());
        params.putString("summary", "");
        params.putString("targetUrl", currentModel.getShare_url());
        params.putString("imageUrl", "http://www.media.example" + currentModel.getImage());
        // 调用分享请求
        AppSdkProvider.getTencent(this).shareToQzone(this, params, new LoginListener());
    }

    /**
     * Inflates a new popup on every call and stores it in popupWindow, replacing any earlier
     * reference.
     */
    public void showSharePopup(MainTopListModel model) {
        View popupView = LayoutInflater.from(this).inflate(R.layout.pop_menu, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The background drawable, together with focus and outside touch, lets a tap outside the
        // popup or the back key dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
        // The screen stays at half alpha while the popup shows; the dismiss listener below
        // restores it to 1.
        setWindowAlpha(0.5f);

        LinearLayout wechatHy = popupView.findViewById(R.id.wechat_hy);
        LinearLayout wechatPyq = popupView.findViewById(R.id.wechat_pyq);
        LinearLayout qq = popupView.findViewById(R.id.qq);
        LinearLayout qzone = popupView.findViewById(R.id.qzone);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });

        // The two options for WeChat share the model captured when the popup opened, while the QQ
        // and Qzone options read currentModel when tapped.
        wechatHy.setOnClickListener(v -> shareToSession(model, v));

        wechatPyq.setOnClickListener(v -> shareToTimeline(model, v));

        qq.setOnClickListener(v -> shareToQq(v));

        qzone.setOnClickListener(v -> shareToQzone(v));
    }


    /**
     * Builds a webpage message whose title and description are both the model's title, with the
     * launcher icon as its thumbnail, then sends it through the API object from AppSdkProvider.
     */
    public final void shareWebpage(MainTopListModel model, int scene) {
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = model.getShare_url();
        WXMediaMessage message = new WXMediaMessage(webPage);
        message.title = model.getTitle();
        message.description = model.getTitle();
        Bitmap thumbBmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        message.setThumbImage(thumbBmp);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = message;
        // A scene other than 1 or 2 leaves req.scene at the value the Req was created with.
        switch (scene) {
            case 1:
                req.scene = SendMessageToWX.Req.WXSceneSession;
                break;
            case 2:
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                break;
        }
        AppSdkProvider.getWxApi(this).sendReq(req);
    }


    /**
     * Appends the current time in milliseconds to the type, so "webpage" at 1000 ms gives
     * "webpage1000"; a null type gives only "1000".
     */
    public final String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void setWindowAlpha(Float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // The attributes object is changed in place and takes effect only when it is passed back
        // here.
        getWindow().setAttributes(lp);
    }

    /**
     * Lets the anonymous tab listener read refreshFlag through the activity it is given.
     */
    public static String getRefreshFlag(VideoActivity videoActivity) {
        return videoActivity.refreshFlag;
    }

    private void setTabTitle(TabLayout.Tab tab, int position) {
        // A position outside tabTitles throws ArrayIndexOutOfBoundsException.
        tab.setText(tabTitles[position]);
    }


}
