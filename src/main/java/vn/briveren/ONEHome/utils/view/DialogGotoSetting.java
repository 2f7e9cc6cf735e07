/*
 * A modal prompt that shows a title and a description with two text buttons, tvNotNow to decline
 * and tvGoToSetting to confirm. The constructor inflates the view-binding layout, gives the window
 * a transparent background and wrap-content size, and wires both buttons to the click handlers.
 * Callers register either callback or both after construction. A confirm click notifies both
 * callbacks in turn, a decline click notifies only the secondary one, and either click dismisses
 * the dialog. Tapping outside cancels the dialog without invoking either callback field.
 */
package vn.briveren.ONEHome.utils.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import vn.briveren.ONEHome.R;
import vn.briveren.ONEHome.databinding.DialogGotoSettingsBinding;

public class DialogGotoSetting extends Dialog {
    public GotoSettingDialogCallback callback;
    public GotoSettingDialogCallback2 secondaryCallback;

    public DialogGotoSetting(@NonNull Context context, int themeResId, String title, String description) {
        super(context, themeResId);
        DialogGotoSettingsBinding binding = DialogGotoSettingsBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        // getWindow() can be null; in that case the transparent background and wrap-content size
        // are skipped and the theme's defaults stay.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(context.getDrawable(R.color.transparent));
            getWindow().setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        setCanceledOnTouchOutside(true);
        binding.tvTitle.setText(title);
        binding.tvDescription.setText(description);
        binding.tvNotNow.setOnClickListener(this::onNegativeClick);
        binding.tvGoToSetting.setOnClickListener(this::onPositiveClick);
    }

    public interface GotoSettingDialogCallback {
        public void onConfirm();
    }

    /**
     * Unlike GotoSettingDialogCallback, this callback also hears the decline button, and both
     * callbacks can be set at once.
     */
    public interface GotoSettingDialogCallback2 {
        public void onConfirm();

        public void onCancel();
    }

    /**
     * Only secondaryCallback is told about a decline, because the primary interface has no cancel
     * method.
     */
    public final void onNegativeClick(View view) {
        if (secondaryCallback != null) {
            secondaryCallback.onCancel();
        }
        dismiss();
    }

    /**
     * callback runs before secondaryCallback, and dismiss comes last, so both callbacks run while
     * the dialog is still showing.
     */
    public final void onPositiveClick(View view) {
        if (callback != null) {
            callback.onConfirm();
        }
        if (secondaryCallback != null) {
            secondaryCallback.onConfirm();
        }
        dismiss();
    }

    public void setCallback(GotoSettingDialogCallback callback) {
        this.callback = callback;
    }

    public void setSecondaryCallback(GotoSettingDialogCallback2 secondaryCallback) {
        this.secondaryCallback = secondaryCallback;
    }
}
