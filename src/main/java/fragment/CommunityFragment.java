/*
 * Inflates the new_layout binding, hands it and this fragment to a CommunityPresenter and runs the
 * presenter's init before the root view is returned.
 */
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.binding.TabPagerBinding;
import app.presenter.CommunityPresenter;

import com.obvimex.zsyx.R;

/**
 * Community tab: a tab strip over the health news page.
 */
public class CommunityFragment extends Fragment {
    /**
     * Null until onCreateView runs; each time the view is recreated, a new presenter bound to the
     * new binding replaces it.
     */
    public CommunityPresenter presenter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        TabPagerBinding binding = DataBindingUtil.inflate(inflater, R.layout.new_layout, container, false);
        presenter = new CommunityPresenter(this, binding);
        presenter.init();
        return binding.getRoot();
    }
}
