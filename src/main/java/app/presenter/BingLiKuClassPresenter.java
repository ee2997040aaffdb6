/*
 * Shows the case-library categories as a four-column grid. init builds an empty adapter and grid
 * layout, loads a fixed header image into the image view, then calls loadClasses, which fetches
 * the class tree through the inherited request helper. On success every child of the returned root
 * is appended to classes, and that list is handed to the adapter. The failure and finish callbacks
 * do nothing, so the grid keeps whatever it showed before.
 */
package app.presenter;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.BingLiKuClassGridAdapter;
import app.binding.RecyclerBinding;

import com.bumptech.glide.Glide;
import com.obvimex.zsyx.model.BingLiKuClassModel;
import com.obvimex.zsyx.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import fragment.BingLiKuFragment;

import api.ApiCallback;
import api.ApiClient;

public class BingLiKuClassPresenter extends BasePresenter<BingLiKuFragment, RecyclerBinding> {


    public List<BingLiKuClassModel> classes = new ArrayList<>();
    public BingLiKuClassGridAdapter adapter;

    public BingLiKuClassPresenter(BingLiKuFragment fragment, RecyclerBinding binding) {
        super(fragment, binding);
    }

    @Override
    public void init() {
        // The adapter starts with its own empty list so the grid can be attached before any data
        // arrives.
        adapter = new BingLiKuClassGridAdapter(fragment.getContext(), new ArrayList<>());
        binding.recyclerView.setAdapter(adapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(fragment.getActivity(), 4);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        Glide.with(fragment.getContext()).load("http://api.medvideo.example/static/img/bingli/top.png").into(binding.imageView);
        loadClasses();
    }

    public final void loadClasses() {
        request(ApiClient.create(1).getClassTree(), new ApiCallback<BingLiKuClassModel>() {
            @Override
            public void onSuccess(BingLiKuClassModel BingLiKuClassModel) {
                LogUtil.e("打印接口请求的数据="+BingLiKuClassModel.getChildren().size());
                // classes is only appended to here, so each successful call adds the root's
                // children after whatever the list already holds.
                for(int i=0;i<BingLiKuClassModel.getChildren().size();i++){
                    classes.add(BingLiKuClassModel.getChildren().get(i));
                }
                adapter.setDatas(classes);
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onFinish() {

            }
        });
    }
}
