// Stand-in for com.tencent.tauth.IUiListener of the QQ open SDK (not served here).
package com.tencent.tauth;

/**
 * Receives the result of a QQ request (login, share, user info) on the main thread.
 */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError e);

    void onCancel();

    void onWarning(int code);
}
