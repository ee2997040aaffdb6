/*
 * Exercises the health news tab, the pathology class grid, the expandable class tree and the case
 * content screen under Robolectric, against the data the server field of AppTestBase returns. The
 * static helpers go through layOut, which sizes a RecyclerView at 720 by 20000 px so that every
 * row of these short lists gets a bound view holder. row, tap, rows and binding then read or click
 * those holders, and tap also idles the main looper so that work posted by the click has finished.
 * Robolectric records started activities but does not run them, so each test takes the intent from
 * getNextStartedActivity and builds the target itself with launch.
 */
package com.obvimex.zsyx;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.obvimex.zsyx.activity.BingLIContentActivity;
import com.obvimex.zsyx.activity.BingLiKuClassActivity;
import com.obvimex.zsyx.activity.MainActivity;
import com.obvimex.zsyx.activity.NewsWebActivity;
import com.obvimex.zsyx.activity.PhotoActivity;
import com.obvimex.zsyx.activity.WebViewActivity;
import com.obvimex.zsyx.model.BingLiKuClassModel;
import com.obvimex.zsyx.model.UserViewInfo;
import com.google.gson.JsonObject;
import com.previewlibrary.GPreviewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import api.ApiClient;
import app.binding.ItemImageBinding;
import app.binding.RecyclerListBinding;
import base.BaseBindingAdapter;
import fragment.BingLiKuFragment;
import fragment.CommunityFragment;
import fragment.HealthFragment;
import storage.SpUtil;

/** The health news tab and the pathology library (class grid, class tree, content). */
public class NewsPathologyTest extends AppTestBase {

    /** Lays a list out tall enough to bind every row. */
    static void layOut(RecyclerView list) {
        // Both specs are EXACTLY, so the list takes 720 x 20000 px whatever its content; with a
        // shorter height the layout manager would bind only the rows that fit, and
        // findViewHolderForAdapterPosition would return null for the rest.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        // measure alone creates no rows; layout is the step in which the layout manager binds view
        // holders for the positions that fit.
        list.layout(0, 0, 720, 20000);
    }

    /**
     * Lays the list out again on each call, so rows added or removed since the last pass are
     * bound; a position with no bound holder, such as one past the item count, ends in a
     * NullPointerException.
     */
    static View row(RecyclerView list, int position) {
        layOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Idling the main looper after the click runs whatever the click posted to it, so the next
     * rows or getNextStartedActivity call sees the finished change.
     */
    static void tap(RecyclerView list, int position) {
        row(list, position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of a list's rows, one string per row. */
    static List<String> rows(RecyclerView list) {
        layOut(list);
        // The array is sized from the adapter's item count, so a row the layout did not bind fails
        // here instead of being skipped; each entry joins the row's trimmed texts with "|", e.g.
        // title|summary|source|time for a news row.
        String[] out = new String[list.getAdapter().getItemCount()];
        for (int i = 0; i < out.length; i++) {
            out[i] = texts(list.findViewHolderForAdapterPosition(i).itemView).stream().map(String::trim)
                    .collect(Collectors.joining("|"));
        }
        return Arrays.asList(out);
    }

    /** MainActivity after the privacy consent, with the given tab count built. */
    static ActivityController<MainActivity> openMain(int tabs) {
        // The flag is stored before the activity is built so that setup already sees it; the tests
        // pass 3 tabs, or 4 after logIn, and openMain waits until that many fragments exist.
        SpUtil.put("is_first_app", false);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> main.get().fragments.size() == tabs);
        return main;
    }

    static HealthFragment newsPage(MainActivity main) {
        // Tab 1 of MainActivity holds a CommunityFragment whose presenter owns a second fragment
        // list; the news page is entry 0 of that list, and each presenter is awaited because it is
        // read right after.
        CommunityFragment community = (CommunityFragment) main.fragments.get(1);
        waitFor(() -> community.presenter != null);
        HealthFragment health = (HealthFragment) community.presenter.fragments.get(0);
        // Waiting for a non-empty adapter means the first page of news has arrived, so callers can
        // read rows at once.
        waitFor(() -> health.presenter != null && health.presenter.adapter.getItemCount() > 0);
        return health;
    }

    /** The binding of a row as it is now laid out. */
    @SuppressWarnings("unchecked")
    static <B> B binding(RecyclerView list, int position) {
        // Does not lay the list out, so it reads whatever holder the last rows, row, tap or layOut
        // call bound; the cast to B is unchecked, so asking for the wrong binding class fails with
        // ClassCastException where the result is assigned.
        return (B) ((BaseBindingAdapter.Holder) list.findViewHolderForAdapterPosition(position)).binding;
    }

    static BingLiKuClassModel classTree() {
        // Fetches the class tree synchronously with blockingFirst, so a test can put one of its
        // children into the "model" extra before launching the tree activity.
        return ApiClient.create(1).getClassTree().blockingFirst();
    }

    static <T extends android.app.Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void newsTabListsNewsAndRowOpensArticle() {
        MainActivity main = openMain(3).get();
        // Switches MainActivity to the second tab, where newsPage finds the news list.
        main.binding3.radioButtonSecond.performClick();
        RecyclerView list = newsPage(main).presenter.binding.recyclerView;
        assertEquals(10, list.getAdapter().getItemCount());
        // 1723075200 is an int count of seconds; multiplying it by 1000L gives the long
        // 1723075200000 ms instead of an int overflow, and the formatter uses the JVM's default
        // time zone, so the expected text follows the zone the test runs in.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(1723075200 * 1000L);
        assertEquals("世界高血压日科普|世界高血压日科普：专家为您解读要点。|示例来源|" + time, rows(list).get(0));

        // Clicking a news row records a start of NewsWebActivity; launched from that intent, it
        // shows the title and receives the article as HTML through loadDataWithBaseURL.
        row(list, 0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        NewsWebActivity article = launch(NewsWebActivity.class, intent);
        assertEquals("世界高血压日科普", article.titleView.getText().toString());
        assertTrue(shadowOf(article.webView).getLastLoadDataWithBaseURL().data.contains("<h3>世界高血压日科普</h3>"));
    }

    @Test
    public void newsPullAsksForPageOneAgain() {
        MainActivity main = openMain(3).get();
        main.binding3.radioButtonSecond.performClick();
        HealthFragment health = newsPage(main);
        // A copy of the first item, with a later createtime (1730000000 against 1723075200) and a
        // new title, is appended to the server's list; after the pull the test expects it in the
        // first row while the count stays at 10, so the refresh reloads page one and does not add
        // to the rows shown.
        JsonObject added = server.news().get(0).getAsJsonObject().deepCopy();
        added.addProperty("createtime", "1730000000");
        added.addProperty("title", "新发布的资讯");
        server.news().add(added);
        health.presenter.binding.refreshLayout.autoRefresh();
        waitFor(() -> {
            // Advancing the main looper's clock by 100 ms on each poll lets the refresh layout's
            // delayed steps run; rows lays the list out again each time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return rows(health.presenter.binding.recyclerView).get(0).startsWith("新发布的资讯|");
        });
        assertEquals(10, health.presenter.adapter.getItemCount());
    }

    @Test
    public void newsTabSurvivesRecreatingTheActivity() {
        ActivityController<MainActivity> main = openMain(3);
        main.get().binding3.radioButtonSecond.performClick();
        newsPage(main.get());
        // recreate destroys the activity and builds a new one, so the wait checks that the new
        // window shows the first news title again.
        main.recreate();
        waitFor(() -> texts(main.get().getWindow().getDecorView()).contains("世界高血压日科普"));
    }

    @Test
    public void pathologyTabShowsTopClassesAndTileOpensClassTree() {
        // Logged in, MainActivity builds four tabs; the third radio button moves the pager to
        // index 2, the pathology fragment.
        logIn("13800000001", "123456");
        MainActivity main = openMain(4).get();
        main.binding3.radioButtonThird.performClick();
        BingLiKuFragment library = (BingLiKuFragment) main.fragments.get(2);
        waitFor(() -> library.presenter != null && library.presenter.adapter.getItemCount() == 4);
        assertEquals(2, main.binding3.viewPager.getCurrentItem());
        RecyclerView grid = library.presenter.binding.recyclerView;
        assertEquals(Arrays.asList("消化系统", "呼吸系统", "乳腺", "淋巴造血系统"), rows(grid));

        // Tile 1 is 呼吸系统: its click records a start of BingLiKuClassActivity, which shows that
        // class as its title and its children, here only 肺, as rows.
        row(grid, 1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(BingLiKuClassActivity.class.getName(), intent.getComponent().getClassName());
        BingLiKuClassActivity tree = launch(BingLiKuClassActivity.class, intent);
        assertEquals("呼吸系统", tree.pageBinding.topLayout.titleText.getText().toString());
        assertEquals(Arrays.asList("肺"), rows(tree.pageBinding.recyclerView));
    }

    @Test
    public void classTreeIndentsByLevelAndTerminalRowOpensContent() {
        // Child 0 of the fetched tree is passed as the "model" extra; at first only its direct
        // children are rows.
        BingLiKuClassActivity tree = launch(BingLiKuClassActivity.class,
                new Intent().putExtra("model", classTree().getChildren().get(0)));
        RecyclerView list = tree.pageBinding.recyclerView;
        assertEquals(Arrays.asList("胃", "肝脏"), rows(list));
        // Tapping a row with children inserts them right after it; the indicator's left margin is
        // 40 px at the first level and 60 at the second, 20 more per level.
        tap(list, 0);
        assertEquals(Arrays.asList("胃", "胃腺癌", "胃肠道间质瘤", "肝脏"), rows(list));
        assertEquals(40, indent(list, 0));
        assertEquals(60, indent(list, 1));

        // Row 1 is now 胃腺癌, which has no children, so the tap starts BingLIContentActivity with
        // its id, 111, as a string extra.
        tap(list, 1);
        Intent intent = shadowOf(tree).getNextStartedActivity();
        assertEquals(BingLIContentActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("111", intent.getStringExtra("id"));
    }

    /** The left margin of a tree row's indicator. */
    static int indent(RecyclerView list, int position) {
        ItemImageBinding row = binding(list, position);
        return ((LinearLayout.LayoutParams) row.imageView.getLayoutParams()).leftMargin;
    }

    @Test
    public void classTreeExpandsOnceAndCollapseRemovesOnlyItsBranch() {
        BingLiKuClassActivity tree = launch(BingLiKuClassActivity.class,
                new Intent().putExtra("model", classTree().getChildren().get(0)));
        RecyclerView list = tree.pageBinding.recyclerView;
        // Two taps on the same row expand and collapse it; the third expands it again with exactly
        // two child rows, so children are not inserted twice.
        tap(list, 0);
        tap(list, 0);
        assertEquals(Arrays.asList("胃", "肝脏"), rows(list));
        tap(list, 0);
        assertEquals(Arrays.asList("胃", "胃腺癌", "胃肠道间质瘤", "肝脏"), rows(list));

        // Row 3, 肝脏, expands too; collapsing 胃 at row 0 then removes only its two children,
        // leaving 肝脏 expanded at row 1, where a tap collapses it.
        tap(list, 3);
        assertEquals(Arrays.asList("胃", "胃腺癌", "胃肠道间质瘤", "肝脏", "肝细胞癌"), rows(list));
        tap(list, 0);
        assertEquals(Arrays.asList("胃", "肝脏", "肝细胞癌"), rows(list));
        tap(list, 1);
        assertEquals(Arrays.asList("胃", "肝脏"), rows(list));
    }

    @Test
    public void contentPageShowsSectionsAndImagesOpenPreviewOrSlide() throws Exception {
        BingLIContentActivity content = launch(BingLIContentActivity.class, new Intent().putExtra("id", "111"));
        RecyclerView list = content.pageBinding.recyclerView;
        // Waits until all seven sections are in the adapter before reading them.
        waitFor(() -> list.getAdapter().getItemCount() == 7);
        assertEquals("胃腺癌", content.pageBinding.itemBinding.titleText.getText().toString());
        List<String> sections = rows(list);
        assertEquals(7, sections.size());
        assertEquals("(一)概述|胃腺癌是起源于胃黏膜上皮的恶性肿瘤，好发于胃窦部。", sections.get(0));
        // Section 2 has three images, and each adds its own two texts to the joined row after the
        // heading and body.
        assertEquals("(三)组织学特点|肿瘤细胞排列成腺管状、乳头状或实性巢状，可见黏液分泌。|HE|低倍|HE|中倍|HE|高倍", sections.get(2));
        assertEquals("(七)数字切片|提供全片扫描的数字切片供阅片。|数字切片|全片扫描", sections.get(6));
        // the sections with their images can be serialized, e.g. to be handed on
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(new ArrayList<>(content.adapter.getData()));

        // Taps image 1 of section 2's nested list: the intent carries the int extra id 1 and the
        // section's pictures as UserViewInfo, and PhotoActivity passes them on to the preview,
        // whose indicator reads 2/3 for index 1 of 3.
        tap(((RecyclerListBinding) binding(list, 2)).recyclerView, 1);
        Intent intent = shadowOf(content).getNextStartedActivity();
        assertEquals(1, intent.getIntExtra("id", -1));
        UserViewInfo picture = (UserViewInfo) intent.getParcelableArrayListExtra("list").get(1);
        assertEquals("https://bucket.object-storage.example/bingli/111/html3-2.jpg", picture.getUrl());
        PhotoActivity photo = launch(PhotoActivity.class, intent);
        GPreviewActivity preview = launch(GPreviewActivity.class, shadowOf(photo).getNextStartedActivity());
        assertEquals("2/3", preview.getIndicatorView().getText().toString());

        // The only image of section 6 opens WebViewActivity, which loads the slide address in
        // place of a picture preview.
        tap(((RecyclerListBinding) binding(list, 6)).recyclerView, 0);
        WebViewActivity slide = launch(WebViewActivity.class, shadowOf(content).getNextStartedActivity());
        WebView web = slide.findViewById(R.id.webview);
        assertEquals("http://slide.content.example/?id=slide-111-1", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void scrolledBackSectionShowsOnlyItsOwnImages() {
        BingLIContentActivity content = launch(BingLIContentActivity.class, new Intent().putExtra("id", "111"));
        RecyclerView list = content.pageBinding.recyclerView;
        waitFor(() -> list.getAdapter().getItemCount() == 7);
        // Six scrolls of 400 px down and six back, 2400 px each way, move row 0 out of the
        // laid-out area and back, so its holder is bound again, possibly reusing one that showed
        // another section.
        for (int step = 0; step < 12; step++) {
            list.scrollBy(0, step < 6 ? 400 : -400);
        }
        RecyclerView images = ((RecyclerListBinding) binding(list, 0)).recyclerView;
        // Section 0 has no images, so its nested list must show none, whether it has no adapter or
        // an empty one.
        assertEquals(0, images.getAdapter() == null ? 0 : images.getAdapter().getItemCount());
        // a section without text shows none, not the text its row held before
        content.adapter.getData().get(0).setContent("");
        // notifyItemChanged only marks the row; layOut binds it again so that the new empty
        // content is read.
        list.getAdapter().notifyItemChanged(0);
        layOut(list);
        assertEquals("", ((RecyclerListBinding) binding(list, 0)).contentText.getText().toString());
    }

    @Test
    public void failedContentRequestShowsTheError() {
        // Id 999 makes the request fail; the test expects the error as a toast and an empty
        // section list.
        BingLIContentActivity content = launch(BingLIContentActivity.class, new Intent().putExtra("id", "999"));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请求失败该病例暂无内容", ShadowToast.getTextOfLatestToast());
        assertEquals(0, content.adapter.getItemCount());
    }
}
