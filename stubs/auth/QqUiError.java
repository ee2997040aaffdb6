// Stand-in for com.tencent.tauth.UiError of the QQ open SDK (not served here).
package auth;

/**
 * Error handed to QqUiListener.onError.
 */
public class QqUiError {
    public int errorCode;
    public String errorMessage;
    public String errorDetail;

    public QqUiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }
}
