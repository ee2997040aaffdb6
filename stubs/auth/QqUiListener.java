// Stand-in for com.tencent.tauth.IUiListener of the QQ open SDK (not served here).
package auth;

/**
 * Receives the result of a QQ request (login, share, user info) on the main thread.
 */
public interface QqUiListener {
    void onComplete(Object response);

    void onError(QqUiError e);

    void onCancel();

    void onWarning(int code);
}
