package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.binding.CommentDialogBinding;
import app.presenter.CommentPresenter;

import com.obvimex.zsyx.R;

import java.util.Objects;

import storage.SpUtil;

/**
 * Comments of the video playing in VideoActivity.
 */
public class CommentFragment extends Fragment {
    public CommentPresenter presenter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        CommentDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.comment_layout, container, false);
        presenter = new CommentPresenter(this, binding);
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
