/*
 * Builds a themed loading dialog in one step. Builder collects the message and the two cancel
 * options, then build() inflates show_dialog, fills or hides the message view, and applies the
 * options to a new LoadingDialog. Both options default to true, so the dialog closes on back or an
 * outside touch unless the caller turns them off.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obvimex.zsyx.R;

/**
 * Modal spinner with a message (layout show_dialog: ProgressBar pb_load, TextView tv_load_dialog).
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.DialogTheme);
    }

    public static class Builder {
        private final Context context;
        private String message;
        /**
         * Defaults to true like cancelable; build() passes both values straight to the dialog.
         */
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /**
         * Each call makes a new dialog with its own freshly inflated view, so one Builder can
         * produce several dialogs.
         */
        public LoadingDialog build() {
            LoadingDialog dialog = new LoadingDialog(context);
            View view = LayoutInflater.from(context).inflate(R.layout.show_dialog, null);
            // Only the message view is looked up; the spinner is left as the layout defines it.
            TextView messageView = view.findViewById(R.id.tv_load_dialog);
            // Without a message only the spinner shows
            if (TextUtils.isEmpty(message)) {
                messageView.setVisibility(View.GONE);
            } else {
                messageView.setText(message);
            }
            dialog.setContentView(view);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            return dialog;
        }
    }
}
