/*
 * Shows the pathology class tab by inflating bingliku_layout and handing its binding to
 * BingLiKuClassPresenter, whose init() fills the grid.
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

import app.binding.RecyclerBinding;
import app.presenter.BingLiKuClassPresenter;

import com.obvimex.zsyx.R;

/**
 * Pathology library tab: grid of the top-level classes.
 */
public class BingLiKuFragment extends Fragment {
    public BingLiKuClassPresenter presenter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerBinding binding = DataBindingUtil.inflate(inflater, R.layout.bingliku_layout, container, false);
        // Built here, where the fragment is attached, because PageConfig reads the fragment's
        // context in its constructor.
        presenter = new BingLiKuClassPresenter(this, binding);
        presenter.init();
        // Inflated with attachToRoot false, so the fragment manager adds this root to the
        // container itself.
        return binding.getRoot();
    }
}
