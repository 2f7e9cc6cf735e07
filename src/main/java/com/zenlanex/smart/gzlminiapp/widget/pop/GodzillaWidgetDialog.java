/*
 * Bottom, top or centred dialog that hosts one GodzillaMiniWidget inside a rounded container.
 * Construction stamps the dialog's hashCode into the deploy's extra bundle, builds the widget,
 * rounds the corners and picks a background by gravity, and sets window size and animation. It
 * also registers a close handler with GZLMiniAppManager that dismisses this dialog when asked for
 * that hashCode. Each dismiss listener is wrapped so that dismissing always sends the hashCode on
 * dismissEvent, which GZLWidgetDialogActivity matches to finish itself. Builder carries gravity
 * and cancelability, read from explicit values or from a URL's query parameters.
 */
package com.zenlanex.smart.gzlminiapp.widget.pop;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.GravityInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;

import com.zenlanex.smart.gzlminiapp.R;
import com.zenlanex.smart.gzlminiapp.core.app.GZLMiniAppManager;
import com.zenlanex.smart.gzlminiapp.core.pad.GZLPadUtil;
import com.zenlanex.smart.gzlminiapp.core.utils.StatusBarUtil;
import com.zenlanex.smart.gzlminiapp.widget.event.EventDefineOfGZLInnerWidgetEvent;
import com.zenlanex.smart.gzlminiapp.widget.radiuslayout.RadiusLinearLayout;
import com.zenlanex.smart.gzlminiapp.widget.sdk.GodzillaMiniWidget;
import com.zenlanex.smart.gzlminiapp.widget.sdk.GodzillaMiniWidgetDeploy;
import com.zenlanex.smart.gzlminiapp.widget.util.GZLWidgetConvertUtils;
import com.calverex.android.eventbus.ThingLiveBus;

public class GodzillaWidgetDialog extends Dialog {

    public GodzillaMiniWidget miniWidget;

    public GodzillaWidgetDialog(@NonNull Context context, @NonNull Builder builder, @NonNull GodzillaMiniWidgetDeploy deploy) {
        super(context, R.style.MiniAppDialog);
        initContent(deploy, builder.getGravity());
    }

    public final void initContent(GodzillaMiniWidgetDeploy deploy, @GravityInt int gravity) {
        // The hashCode is written into the deploy before the widget is built from it, so the close
        // handler below can match a later request against this same value.
        deploy.getExtraBundle().putInt("miniWidgetDialogId", hashCode());

        miniWidget = new GodzillaMiniWidget.Builder(getContext())
                .setDeploy(deploy)
                .setWidgetOptions(deploy.getWidgetOptions())
                .build();


        RadiusLinearLayout radiusLinearLayout = new RadiusLinearLayout(getContext());
        RadiusLinearLayout.LayoutParams layoutParams =
                new RadiusLinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int radius = getContext().getResources().getDimensionPixelSize(R.dimen.wrapper_theme_dimen_c2);

        View widgetView = miniWidget.getWidgetView();
        // BOTTOM and any unlisted gravity set the first four radii and use the bottom background.
        // TOP sets the last four radii with the top background. CENTER sets all eight and sets no
        // background resource.
        switch (gravity) {
            case Gravity.BOTTOM:
            default:
                layoutParams.setRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
                radiusLinearLayout.setBackgroundResource(R.drawable.miniapp_dialog_background);
                break;
            case Gravity.TOP:
                layoutParams.setRadii(new float[]{0, 0, 0, 0, radius, radius, radius, radius});
                radiusLinearLayout.setBackgroundResource(R.drawable.miniapp_widget_pop_top_bg);
                break;
            case Gravity.CENTER:
                layoutParams.setRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
                break;
        }
        radiusLinearLayout.addView(widgetView, layoutParams);
        applyWindowParams(gravity);

        setContentView(radiusLinearLayout);

        // Dismiss this dialog for the mini app context created with this dialog's id
        GZLMiniAppManager.getInstance().addCloseHandler(data -> {
            // Returns FALSE for a null request or one from another context or dialog id, leaving
            // this dialog open; returns TRUE only after dismissing it.
            if (data == null) return Boolean.FALSE;
            if (data.getContext() != GodzillaWidgetDialog.this.getContext()
                    || data.getExtraBundle().getInt("miniWidgetDialogId") != GodzillaWidgetDialog.this.hashCode()) {
                return Boolean.FALSE;
            }
            GodzillaWidgetDialog.this.dismiss();
            return Boolean.TRUE;
        });
    }

    public GodzillaMiniWidget getMiniWidget() {
        return miniWidget;
    }

    /**
     * On pad layout the width is the pad width, or MATCH_PARENT when no size is returned, the
     * window is offset down by the status bar height, and the height is left as it was. Otherwise
     * the window is full width and wraps its content.
     */
    public final void applyWindowParams(@GravityInt int gravity) {
        Window window = getWindow();
        if (window == null)
            return;
        WindowManager.LayoutParams wlp = window.getAttributes();
        if (wlp == null)
            wlp = new WindowManager.LayoutParams();

        if (GZLPadUtil.isPadLayoutEnabled()) {
            int[] size = GZLPadUtil.getPadSize(getContext());
            wlp.width = size == null ? ViewGroup.LayoutParams.MATCH_PARENT : size[0];
            wlp.y = StatusBarUtil.getStatusBarHeight(getContext());
        } else {
            // Set the width of the bottom panel to fill the screen
            wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // Tests the vertical bits against TOP. For example, TOP|CENTER_HORIZONTAL (0x31) passes,
        // while BOTTOM (0x50) masks to 0x10 and fails.
        if ((gravity & 0x30) == Gravity.TOP) {
            wlp.windowAnimations = R.style.MiniAppDialogTopInAnimation;
        } else {
            // Any gravity that is neither top nor exactly CENTER, LEFT for example, is forced to
            // BOTTOM with the bottom animation. CENTER keeps whatever animation the window already
            // has.
            if (Gravity.CENTER != gravity) {
                wlp.windowAnimations = R.style.MiniAppDialogAnimation;
                gravity = Gravity.BOTTOM;
            }
        }
        window.setGravity(gravity);
        window.setAttributes(wlp);
        window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
    }

    @Override
    public void setOnDismissListener(@Nullable OnDismissListener listener) {
        // Every listener is wrapped, even null, so the dismiss event is always sent.
        super.setOnDismissListener(new OnWidgetDialogDismissListener(listener));
    }

    public static class Builder {

        public boolean cancelable = true;
        public @GravityInt
        int gravity = Gravity.BOTTOM;
        public @Px
        int contentWidth = 0;

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Reads miniPosition and miniAutoDismiss from the query string. A URL ending in
         * "?miniAutoDismiss=false" yields a non-cancelable dialog, a missing parameter keeps true,
         * and an empty URL gives all defaults.
         */
        public static Builder fromUrl(String miniUrl) {
            if (TextUtils.isEmpty(miniUrl)) {
                return newBuilder();
            }
            Uri uri = Uri.parse(miniUrl);
            return newBuilder().setPosition(uri.getQueryParameter("miniPosition"))
                    .setCancelable(uri.getBooleanQueryParameter("miniAutoDismiss", true));
        }


        @Nullable
        public GodzillaWidgetDialog build(Context context, @Nullable GodzillaMiniWidgetDeploy deploy) {
            if (context == null || deploy == null) {
                return null;
            }
            GodzillaWidgetDialog godzillaWidgetDialog = new GodzillaWidgetDialog(context, this, deploy);

            godzillaWidgetDialog.setCancelable(cancelable);
            return godzillaWidgetDialog;
        }

        public int getGravity() {
            return gravity;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setPosition(String position) {
            this.gravity = GZLWidgetConvertUtils.positionToGravity(position);
            return this;
        }
    }

    public static class OnWidgetDialogDismissListener implements DialogInterface.OnDismissListener {

        public DialogInterface.OnDismissListener listener;

        public OnWidgetDialogDismissListener(DialogInterface.OnDismissListener listener) {
            this.listener = listener;
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            // The event is sent before the wrapped listener runs, carrying the same hashCode that
            // GZLWidgetDialogActivity compares against.
            ThingLiveBus.of(EventDefineOfGZLInnerWidgetEvent.class).dismissEvent().send(dialog.hashCode());
            if (listener != null) {
                listener.onDismiss(dialog);
            }
        }
    }


}
