package api;

import io.reactivex.observers.DisposableObserver;

/**
 * Observer for one ApiService call. onSuccess gets the reply's data, onFailure the server's msg
 * (or the network error's message), and onFinish runs last after either of them.
 */
public abstract class ApiCallback<T> extends DisposableObserver<T> {

    public abstract void onSuccess(T result);

    public abstract void onFailure(String message);

    public abstract void onFinish();

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        // Some exceptions carry no message; their class name is shown instead of null.
        onFailure(e.getMessage() != null ? e.getMessage() : e.toString());
        onFinish();
    }

    @Override
    public void onComplete() {
        onFinish();
    }
}
