package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.binding.RefreshListBinding;
import app.presenter.VideoListPresenter;

import com.obvimex.zsyx.R;

import java.util.Objects;

import storage.SpUtil;

/**
 * Related videos of the video playing in VideoActivity.
 */
public class VideoListFragment extends Fragment {
    public VideoListPresenter presenter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RefreshListBinding binding = DataBindingUtil.inflate(inflater, R.layout.about_layout, container, false);
        presenter = new VideoListPresenter(this, binding);
        presenter.init();
        return binding.getRoot();
    }

    /**
     * VideoActivity stores "是" under "isRefresh" when its tab is selected after a related video
     * replaced the one playing; the page then reloads once for the video now in "refresh_model".
     */
    @Override
    public void onResume() {
        super.onResume();
        if ("是".equals(SpUtil.get("isRefresh"))
                && !Objects.equals(SpUtil.get("refresh_model"), presenter.refreshModel)) {
            presenter.reload();
        }
    }
}
