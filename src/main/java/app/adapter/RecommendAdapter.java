package app.adapter;

import android.content.Context;
import android.content.Intent;

import base.BaseBindingAdapter;

import com.obvimex.zsyx.activity.VideoActivity;
import com.obvimex.zsyx.model.MainTopListModel;

import java.util.List;

/**
 * Video rows (home recommendations, a class's video list): a tap opens the video page.
 */
public class RecommendAdapter extends MainTopListAdapter {
    public RecommendAdapter(Context context, List<MainTopListModel> list) {
        super(context, list);
    }

    /**
     * Replaces the related-video click of MainTopListAdapter, which switches the video inside
     * VideoActivity instead of opening it.
     */
    @Override
    public void onItemClick(MainTopListModel topListModel, int position, BaseBindingAdapter.Holder holder) {
        Intent intent = new Intent(getContext(), VideoActivity.class);
        intent.putExtra("model", topListModel);
        getContext().startActivity(intent);
    }
}
