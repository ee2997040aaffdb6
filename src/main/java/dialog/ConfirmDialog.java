package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import app.binding.QuadTextItemBinding;

import com.obvimex.zsyx.R;

/**
 * Title, message and cancel / confirm buttons. A button hands the dialog to its listener and the
 * listener decides whether to dismiss it; a button without a listener just closes the dialog.
 * Layout dialog_layout: firstText title, secondText message, thirdText cancel, fourthText confirm.
 */
public class ConfirmDialog extends Dialog {
    public interface Listener {
        void onClick(ConfirmDialog dialog);
    }

    private final QuadTextItemBinding binding;
    private Listener onConfirm;
    private Listener onCancel;

    public ConfirmDialog(Context context) {
        super(context, R.style.DialogTheme);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_layout, null, false);
        setContentView(binding.getRoot());
        binding.thirdText.setOnClickListener(v -> onButton(onCancel));
        binding.fourthText.setOnClickListener(v -> onButton(onConfirm));
    }

    private void onButton(Listener listener) {
        if (listener != null) {
            listener.onClick(this);
        } else {
            dismiss();
        }
    }

    public void setTitleText(String title) {
        binding.firstText.setText(title);
    }

    public void setMessage(String message) {
        binding.secondText.setText(message);
    }

    public void setOnConfirm(Listener listener) {
        onConfirm = listener;
    }

    public void setOnCancel(Listener listener) {
        onCancel = listener;
    }
}
