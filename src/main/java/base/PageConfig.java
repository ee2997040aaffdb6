package base;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * Base of the presenters: holds the host (a fragment) and its binding, and is started by init().
 */
public abstract class PageConfig<T, V> {
    public T fragment;
    public V binding;
    public Context context;

    public PageConfig(T fragment, V binding) {
        this.fragment = fragment;
        this.binding = binding;
        // Presenters are built in onCreateView, where the fragment is attached and has a context
        if (fragment instanceof Fragment) {
            context = ((Fragment) fragment).getContext();
        } else if (fragment instanceof Context) {
            context = (Context) fragment;
        }
    }

    public abstract void init();
}
