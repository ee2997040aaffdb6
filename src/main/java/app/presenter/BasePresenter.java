package app.presenter;

import androidx.databinding.ViewDataBinding;

import f5.o_2;

import app.base.PageConfig;

public abstract class BasePresenter<T, V extends ViewDataBinding> extends PageConfig<T,V> {
    public g5.a_2 disposables;

    public BasePresenter(T fragment, V binding) {
        super(fragment, binding);
    }

    public <T> void request(o_2<T> observable, z5.c_2<T> observer) {
        // Created on the first request, so a presenter that never requests holds none.
        if (disposables == null) disposables = new g5.a_2();
        // The observer is registered before subscribing, so it is held from the moment the request
        // starts.
        disposables.a(observer);
        observable.subscribeOn(b6.a_2.b())
                .observeOn(e5.b_2.c())
                .subscribe(observer);
    }
}
