/*
 * Base for presenters that get a page host and its data binding through PageConfig and run network
 * calls: request subscribes on the io scheduler, delivers results on the main thread, and keeps
 * each observer in one shared CompositeDisposable.
 */
package app.presenter;

import androidx.databinding.ViewDataBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import base.PageConfig;

public abstract class BasePresenter<T, V extends ViewDataBinding> extends PageConfig<T,V> {
    public CompositeDisposable disposables;

    public BasePresenter(T fragment, V binding) {
        super(fragment, binding);
    }

    public <T> void request(Observable<T> observable, DisposableObserver<T> observer) {
        // The container is created on first use, so it stays null until the first request.
        if (disposables == null) disposables = new CompositeDisposable();
        disposables.add(observer);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
