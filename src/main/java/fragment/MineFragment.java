/*
 * Inflates the four_layout binding, builds a UserPresenter over it and this fragment, runs its
 * init and returns the root view.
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

import app.binding.DetailBinding;
import app.presenter.UserPresenter;

import com.obvimex.zsyx.R;

/**
 * Mine tab: account header and menu.
 */
public class MineFragment extends Fragment {
    /**
     * Null before onCreateView; every recreation of the view installs a new presenter on the new
     * binding.
     */
    public UserPresenter presenter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DetailBinding binding = DataBindingUtil.inflate(inflater, R.layout.four_layout, container, false);
        // The presenter gets the fragment as well as the binding, so it can use the fragment's
        // context and activity.
        presenter = new UserPresenter(this, binding);
        presenter.init();
        return binding.getRoot();
    }
}
