/*
 * Creates the home tab's view: the first_layout binding is inflated, wrapped by a HomePresenter
 * together with this fragment, initialised, and its root returned.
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

import app.binding.SearchListBinding;
import app.presenter.HomePresenter;

import com.obvimex.zsyx.R;

/**
 * Home tab: search, banner, class tiles and recommended videos.
 */
public class HomeFragment extends Fragment {
    /**
     * Public so that code holding the fragment can reach the presenter; it is null until
     * onCreateView has run.
     */
    public HomePresenter presenter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false keeps the view detached; the fragment manager attaches the returned root
        // to the container.
        SearchListBinding binding = DataBindingUtil.inflate(inflater, R.layout.first_layout, container, false);
        presenter = new HomePresenter(this, binding);
        presenter.init();
        return binding.getRoot();
    }
}
