/*
 * Inflates the health_layout binding, gives it and this fragment to a HealthPresenter, runs that
 * presenter's init and returns the binding's root as the fragment's view.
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

import app.binding.BannerRecyclerBinding;
import app.presenter.HealthPresenter;

import com.obvimex.zsyx.R;

/**
 * Health news list.
 */
public class HealthFragment extends Fragment {
    /**
     * Stays null until onCreateView has run, and is replaced whenever the view is created again.
     */
    public HealthPresenter presenter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        BannerRecyclerBinding binding = DataBindingUtil.inflate(inflater, R.layout.health_layout, container, false);
        presenter = new HealthPresenter(this, binding);
        // init runs before the root is returned, so the presenter has set up its views before the
        // fragment shows them.
        presenter.init();
        return binding.getRoot();
    }
}
