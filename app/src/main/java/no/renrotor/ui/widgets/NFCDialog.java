/*
 * A full-width, titleless dialog for the NFC search screen whose only way out is its cancel
 * button. Built through Builder, it inflates its view binding in onCreate and makes itself
 * non-cancelable, so back presses and outside taps do not close it. Pressing cancel dismisses the
 * dialog and then calls the OnCancelListener.
 */
package no.renrotor.ui.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import no.renrotor.databinding.DialogNfcSearchBinding;

public class NFCDialog extends Dialog {

    private DialogNfcSearchBinding binding;

    private OnCancelListener mOnCancelListener;

    /**
     * Package-private, so code outside this package creates the dialog through Builder.
     */
    NFCDialog(@NonNull Context context, OnCancelListener mOnCancelListener) {
        super(context);
        this.mOnCancelListener = mOnCancelListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be requested before setContentView, which the window does not allow the other way
        // round.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        binding = DialogNfcSearchBinding.inflate(LayoutInflater.from(getContext()));
        binding.btnCancel.setOnClickListener(view -> {
            dismiss();
            // The listener is called with no null check, so it must be set before the button is
            // pressed.
            mOnCancelListener.onClick();
        });
        setContentView(binding.getRoot());
        setCancelable(false);
        // Runs after setContentView so the layout applies to the window content: full width,
        // height wrapped to the content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Passes its values straight to the constructor without checking them.
     */
    public static class Builder {

        private Context context;
        private OnCancelListener onCancelListener;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setOnCancelListener(OnCancelListener onCancelListener) {
            this.onCancelListener = onCancelListener;
            return this;
        }

        public NFCDialog create() {
            return new NFCDialog(context, onCancelListener);
        }
    }

    /**
     * Separate from the framework cancel listener: it takes no arguments and is called only from
     * the cancel button.
     */
    public interface OnCancelListener {
        void onClick();
    }
}
