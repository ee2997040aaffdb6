/*
 * Drives the home tab, the class tiles, a class's video list and the video page through
 * Robolectric, against the local ApiServer that AppTestBase starts for each test. Tests build
 * screens through the helpers at the end: openHome, openList and openVideo create activities, row
 * and selectTab let the main looper settle before views are touched, and await polls until an
 * asynchronous network reply has been applied. Login state comes from AppTestBase.logIn writing to
 * SpUtil, so a test that logs in as different users changes what the tiles allow. Texts, ids and
 * counts asserted here rely on the data that server serves.
 */
package com.obvimex.zsyx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obvimex.zsyx.activity.MainActivity;
import com.obvimex.zsyx.activity.UserRenZhenActiviy;
import com.obvimex.zsyx.activity.VideoActivity;
import com.obvimex.zsyx.activity.VideoListActivity;
import com.obvimex.zsyx.model.MainClassModel;
import com.obvimex.zsyx.model.MainTopListModel;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import api.ApiClient;
import app.presenter.CommentPresenter;
import app.presenter.HomePresenter;
import app.presenter.VideoListPresenter;
import dialog.ConfirmDialog;
import fragment.CommentFragment;
import fragment.HomeFragment;
import fragment.VideoListFragment;
import server.ApiServer;
import sdk.AppSdkProvider;
import storage.SpUtil;

/** Home tab, class tiles, a class's video list and the video page. */
public class HomeVideoTest extends AppTestBase {

    /**
     * Checks that the home tab renders recommended videos, banner and tiles from the server,
     * reloads on pull and opens a recommended row.
     */
    @Test
    public void homeTabShowsServerDataAndReloadsOnPull() {
        HomePresenter home = openHome();
        await(() -> home.recommendAdapter.getItemCount() == 6);
        assertEquals(3, home.bannerAdapter.getRealCount());
        List<String> screen = texts(home.binding.getRoot());
        assertTrue(screen.containsAll(List.of("民众健康", "细胞对话", "医生进修", "高血压的日常管理", "冰冻切片常见陷阱")));
        List<MainTopListModel> before = home.recommendVideos;
        home.binding.refreshLayout.autoRefresh();
        // Compared by reference: the reload counts as done once the presenter holds a new list
        // object, even if its contents are equal.
        await(() -> home.recommendVideos != before);
        // The pull's refresh indicator must have been finished once the reply was applied.
        assertFalse(home.binding.refreshLayout.isRefreshing());
        // a recommended row opens the video page with its video
        row(home.binding.secondRecyclerView, 1).performClick();
        // getNextStartedActivity returns the intent of the activity the fragment's activity most
        // recently asked to start.
        Intent next = shadowOf(home.fragment.getActivity()).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), next.getComponent().getClassName());
        // Row 1 is the second recommended video, so its title is the one expected here.
        assertEquals("糖尿病饮食指导", ((MainTopListModel) next.getSerializableExtra("model")).getTitle());
    }

    /**
     * The hint text acts as the search button: an empty query asks for input, otherwise the query
     * itself is toasted.
     */
    @Test
    public void searchButtonToastsTypedTextOrAsksForInput() {
        HomePresenter home = openHome();
        home.binding.hintText.performClick();
        assertEquals("请输入查找的内容", ShadowToast.getTextOfLatestToast());
        // Passing false only fills the query and does not submit it; the click below is what
        // triggers the search.
        home.binding.searchView.setQuery("高血压", false);
        home.binding.hintText.performClick();
        assertEquals("高血压", ShadowToast.getTextOfLatestToast());
    }

    /**
     * While logged out, only the first tile opens its video list; the others toast instead of
     * starting an activity.
     */
    @Test
    public void tilesWhenLoggedOutOpenOnlyClassOne() {
        HomePresenter home = openHome();
        row(home.binding.recyclerView, 1).performClick();
        assertEquals("您还未登录，且该分类只有医务工作者可观看", ShadowToast.getTextOfLatestToast());
        // Null means the tap on tile 1 started no activity at all.
        assertNull(shadowOf(home.fragment.getActivity()).getNextStartedActivity());
        assertEquals("民众健康", openedClass(home, 0).getName());
        // a fourth tile (云端会诊) is not open yet
        MainClassModel fourth = new MainClassModel();
        // Id 4 is what selects the not-yet-open toast asserted below; other fields are left unset.
        fourth.setId(4);
        home.classes.add(fourth);
        // Rebinding the adapter makes a view holder for the new fourth tile; row settles layout
        // before it is fetched.
        home.classAdapter.setDatas(home.classes);
        row(home.binding.recyclerView, 3).performClick();
        assertEquals("该功能暂未开通", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Logs in three users in turn; each openHome builds a new MainActivity, so the tiles read the
     * login stored just before.
     */
    @Test
    public void tilesFollowTheUsersCertification() {
        logIn("13800000002", "123456"); // approve_status 0: not certified
        HomePresenter home = openHome();
        row(home.binding.recyclerView, 0).performClick();
        // The tile tap shows a ConfirmDialog, the latest dialog Robolectric has recorded.
        ConfirmDialog dialog = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("您还未认证，是否去认证？"));
        dialog.findViewById(R.id.fourth_text).performClick(); // 确定
        assertFalse(dialog.isShowing());
        assertEquals(UserRenZhenActiviy.class.getName(),
                shadowOf(home.fragment.getActivity()).getNextStartedActivity().getComponent().getClassName());

        logIn("13800000003", "654321"); // approve_status 1: under review
        // A fresh home screen so the presenter sees the second user's login rather than the first.
        home = openHome();
        row(home.binding.recyclerView, 2).performClick();
        assertEquals("您当前正在审核中，请审核完成后再观看", ShadowToast.getTextOfLatestToast());
        assertEquals("民众健康", openedClass(home, 0).getName());

        logIn("13800000001", "123456"); // approve_status 2: certified
        // A certified user may open tile 2, which a logged-out user cannot.
        assertEquals("医生进修", openedClass(openHome(), 2).getName());
    }

    /**
     * Covers paging in VideoListActivity, including a failed load-more page, a pull back to page 1
     * and opening a row.
     */
    @Test
    public void videoListPagesAndOpensAVideo() throws Exception {
        VideoListActivity list = openList(1, "民众健康");
        // Asserted right after setup, before the first page's reply has arrived.
        assertTrue(list.loadingDialog.isShowing());
        await(() -> list.adapter.getItemCount() == 10);
        assertEquals("民众健康", list.binding5.headerBinding.titleText.getText().toString());
        assertFalse(list.loadingDialog.isShowing());
        // a failed next page is asked for again by the next load-more
        ApiServer down = ApiServer.start(0);
        down.stop();
        ApiClient.setBaseUrl(down.baseUrl());
        list.binding5.refreshLayout.autoLoadMore();
        // Any toast counts here as the list having handled the failed request.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        // Pointing back at the live server lets the repeated load-more succeed.
        ApiClient.setBaseUrl(server.baseUrl());
        list.binding5.refreshLayout.autoLoadMore();
        // 13 = the 10 rows of page 1 plus 3 from page 2, so the failed attempt did not move the
        // list past page 2.
        await(() -> list.adapter.getItemCount() == 13);
        assertEquals("幽门螺杆菌知多少", list.adapter.getData().get(12).getTitle());
        list.binding5.refreshLayout.autoRefresh(); // a pull starts again at page 1
        await(() -> list.adapter.getItemCount() == 10);
        row(list.binding5.recyclerView, 0).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(list.adapter.getData().get(0), next.getSerializableExtra("model"));
    }

    /**
     * Class 2 has no videos on the server, so the empty layout must replace the list.
     */
    @Test
    public void videoListWithoutVideosShowsNoData() {
        VideoListActivity list = openList(2, "细胞对话");
        await(() -> !list.loadingDialog.isShowing());
        assertEquals(View.VISIBLE, list.binding5.includedBinding.emptyLayout.getVisibility());
        assertEquals("暂无数据", list.binding5.includedBinding.emptyText.getText().toString());
        assertEquals(View.GONE, list.binding5.recyclerView.getVisibility());
    }

    /**
     * Plays the video from its intent, loads both tabs, then taps a related video and checks the
     * page switches to it in place.
     */
    @Test
    public void videoPagePlaysAndSwitchesToARelatedVideo() {
        VideoActivity page = openVideo(video(1));
        // The play URL is the media host joined with the video's file path, as asserted again for
        // the related video below.
        assertEquals("http://www.media.example/uploads/video/1.mp4", page.videoPlayer.getPlayUrl());
        assertEquals("高血压的日常管理", page.videoPlayer.getPlayTitle());
        assertTrue(page.videoPlayer.isPlaying());
        // fragments holds the related-videos page at index 0 and the comments page at index 1,
        // matching the tab order.
        VideoListPresenter related = ((VideoListFragment) page.fragments.get(0)).presenter;
        await(() -> related.adapter.getItemCount() == 10);
        // The comments tab is only selected here, and its first page is awaited after the switch.
        selectTab(page, 1);
        CommentPresenter comments = ((CommentFragment) page.fragments.get(1)).presenter;
        await(() -> comments.adapter.getItemCount() == 10);
        selectTab(page, 0);

        MainTopListModel other = related.adapter.getData().get(0);
        row(related.binding.recyclerView, 0).performClick();
        assertEquals(other.getTitle(), page.titleView.getText().toString());
        // Same host prefix as for video 1, followed by the related video's file path.
        assertEquals("http://www.media.example" + other.getVideofiles(), page.videoPlayer.getPlayUrl());
        assertEquals(other.getTitle(), page.videoPlayer.getPlayTitle());
        assertTrue(page.videoPlayer.isPlaying());
        selectTab(page, 1); // the comments reload for the new video, which has none
        await(() -> comments.binding.includedBinding.emptyLayout.getVisibility() == View.VISIBLE);
        assertEquals("暂无评论，请添加评论", comments.binding.includedBinding.emptyText.getText().toString());
        assertEquals(0, comments.adapter.getItemCount());
        selectTab(page, 0); // and so do the related videos
        // After the switch the related list is rebuilt for the new video: it now holds video 1 and
        // no longer the playing one.
        await(() -> related.adapter.getData().contains(video(1)));
        assertFalse(related.adapter.getData().contains(other));
        // One item decoration after the reload, so reloading adds no second divider.
        assertEquals(1, related.binding.recyclerView.getItemDecorationCount());
    }

    /**
     * Page 1 gives 10 comments and load-more 2 more; after a successful send the list reloads page
     * 1, with the new comment first.
     */
    @Test
    public void commentsPageAndASentCommentShowsAfterRefresh() {
        logIn("13800000001", "123456");
        VideoActivity page = openVideo(video(1));
        selectTab(page, 1);
        CommentPresenter comments = ((CommentFragment) page.fragments.get(1)).presenter;
        await(() -> comments.adapter.getItemCount() == 10);
        comments.binding.refreshLayout.autoLoadMore();
        await(() -> comments.adapter.getItemCount() == 12);
        comments.binding.inputText.setText("很有帮助");
        comments.binding.sendButton.performClick();
        await(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        // The input is cleared as soon as the send succeeds, before the list has reloaded.
        assertEquals("", comments.binding.inputText.getText().toString());
        await(() -> comments.adapter.getItemCount() == 10 && "很有帮助".equals(comments.adapter.getData().get(0).getContent()));
    }

    /**
     * The login check runs first: with text but no login the login prompt is toasted; logged in,
     * empty text gets the invalid-comment toast.
     */
    @Test
    public void sendingACommentNeedsLoginAndText() {
        VideoActivity page = openVideo(video(1));
        selectTab(page, 1);
        CommentPresenter comments = ((CommentFragment) page.fragments.get(1)).presenter;
        comments.binding.inputText.setText("很有帮助");
        comments.binding.sendButton.performClick();
        assertEquals("请先登录，再添加评论", ShadowToast.getTextOfLatestToast());
        logIn("13800000001", "123456");
        comments.binding.inputText.setText("");
        comments.binding.sendButton.performClick();
        assertEquals("请添加有效评论", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Swaps the WeChat API for a recording proxy, taps the four share entries and checks two
     * WeChat requests plus two QQ completions in the log.
     */
    @Test
    public void shareSendsWeChatRequestsAndCallsQq() throws Exception {
        List<BaseReq> sent = new ArrayList<>();
        // getWxApi only creates its API while the static field is null, so setting it here makes
        // the activity use the proxy.
        Field wx = AppSdkProvider.class.getDeclaredField("wxApi");
        wx.setAccessible(true);
        // Every proxied call answers false except sendReq, which records its request in sent and
        // answers true.
        wx.set(null, Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> method.getName().equals("sendReq") && sent.add((BaseReq) args[0])));
        try {
            VideoActivity page = openVideo(video(14));
            page.shareButton.performClick();
            View popup = page.popupWindow.getContentView();
            // Tapped in this order, so the session request comes before the timeline one in sent.
            for (int id : new int[]{R.id.wechat_hy, R.id.wechat_pyq, R.id.qq, R.id.qzone}) {
                popup.findViewById(id).performClick();
            }
            settle();
            assertEquals(2, sent.size());
            SendMessageToWX.Req session = (SendMessageToWX.Req) sent.get(0);
            assertEquals(SendMessageToWX.Req.WXSceneSession, session.scene);
            assertEquals(SendMessageToWX.Req.WXSceneTimeline, ((SendMessageToWX.Req) sent.get(1)).scene);
            assertEquals("胃癌病理诊断要点", session.message.title);
            // The shared web page is the video's share_url, and its title is the video's title.
            assertEquals(video(14).getShare_url(), ((WXWebpageObject) session.message.mediaObject).webpageUrl);
            // QQ and Qzone: the QQ stand-in completes both shares and hands {"ret":0} to LoginListener
            assertEquals(2, ShadowLog.getLogsForTag("zsyx").stream()
                    .filter(log -> log.msg.equals("BaseIUiListener =[\"ret\"]")).count());
        } finally {
            // Cleared so that later tests create a real WeChat API again.
            wx.set(null, null);
        }
    }

    /**
     * user_see counts the video pages opened while logged out: two opens give 2, and an open after
     * login leaves it at 2.
     */
    @Test
    public void viewCounterCountsOnlyWhileLoggedOut() {
        openVideo(video(1));
        openVideo(video(2));
        assertEquals(2, SpUtil.get("user_see"));
        logIn("13800000001", "123456");
        openVideo(video(1));
        assertEquals(2, SpUtil.get("user_see"));
    }

    // ---- helpers

    private HomePresenter openHome() {
        // Stored before MainActivity is built so that its setup reads false.
        SpUtil.put("is_first_app", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fragments list fills and the presenter is assigned asynchronously; presenter is null
        // until HomeFragment's onCreateView has run.
        await(() -> !main.fragments.isEmpty() && ((HomeFragment) main.fragments.get(0)).presenter != null);
        return ((HomeFragment) main.fragments.get(0)).presenter;
    }

    /** Taps a class tile, expects VideoListActivity to open and returns the class it got. */
    private MainClassModel openedClass(HomePresenter home, int position) {
        // Asserts that VideoListActivity was started and returns the class model passed to it.
        row(home.binding.recyclerView, position).performClick();
        Intent next = shadowOf(home.fragment.getActivity()).getNextStartedActivity();
        assertEquals(VideoListActivity.class.getName(), next.getComponent().getClassName());
        return (MainClassModel) next.getSerializableExtra("model");
    }

    private VideoListActivity openList(int id, String name) {
        MainClassModel model = new MainClassModel();
        model.setId(id);
        model.setName(name);
        // The list page reads the class from the "model" extra, so only id and name are set.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoListActivity.class).putExtra("model", model);
        return Robolectric.buildActivity(VideoListActivity.class, intent).setup().get();
    }

    private VideoActivity openVideo(MainTopListModel model) {
        // Seeded to 0 only when absent, so the counter test starts from 0 and a value already
        // stored is kept.
        if (SpUtil.get("user_see") == null) SpUtil.put("user_see", 0); // as MainActivity stores it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class).putExtra("model", model);
        VideoActivity page = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        // Lets the player start and the first tab's initial posts run before the page is returned.
        settle();
        return page;
    }

    /** A recommended video of the server (ids 1, 2, 5, 14, 15, 18). */
    private static MainTopListModel video(int id) {
        // A synchronous call on the test thread; blockingFirst waits for the server's home data
        // before the search.
        for (MainTopListModel m : ApiClient.create(1).getHomeData().blockingFirst().getRecommend_video()) {
            if (m.getId() == id) return m;
        }
        // Only ids among the recommended videos can be used; any other id fails the test here.
        throw new AssertionError("no recommended video " + id);
    }

    private static void selectTab(VideoActivity page, int position) {
        // Clicks the tab's own view, as a user would, rather than selecting it in code.
        page.tabLayout.getTabAt(position).view.performClick();
        settle();
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition only finds holders that have been laid out, so layout
        // must run first; a missing row ends in a NullPointerException.
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Waits for a reply with the clock running (refreshes start late), then settles. */
    private static void await(BooleanSupplier condition) {
        // Each poll moves the main-looper clock on 100 ms so delayed posts can fire; waitFor also
        // sleeps 10 ms between polls and fails after 10 s.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
        settle();
    }

    /** Lets animations and delayed posts (refresh header, smooth scrolls) run. */
    private static void settle() {
        // Two seconds of looper time, enough for the refresh header and the smooth scrolls this
        // file waits on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
