/*
 * Shows a permission prompt with the app's name and icon, a title, an optional detail text, and
 * reject and agree buttons. Button labels are localized from the mini app. A tap on either button
 * is reported to the result callback as FALSE or TRUE. The dialog itself does not dismiss in
 * onClick.
 */
package com.zenlanex.smart.gzlminiapp.core.more;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenlanex.smart.gzlminiapp.R;
import com.zenlanex.smart.gzlminiapp.core.api.callback.IGZLResultCallback;
import com.zenlanex.smart.gzlminiapp.core.app.MiniApp;
import com.zenlanex.smart.gzlminiapp.core.utils.GZLMiniAppUtil;

import org.jetbrains.annotations.NotNull;

public class GZLPermissionDialog extends GZLBaseDialog implements View.OnClickListener {

    public TextView appNameText;
    public TextView rejectButton;

    public TextView agreeButton;
    public TextView titleText;

    public SimpleDraweeView iconView;

    public TextView detailText;

    public IGZLResultCallback<Boolean> resultCallback;

    public GZLPermissionDialog(@NonNull @NotNull Context context, MiniApp miniApp) {
        super(context, miniApp);
        initViews(context);
    }

    private void initViews(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_miniapp_permission, null);
        setContentView(rootView);

        appNameText = rootView.findViewById(R.id.miniapp_permission_app);
        iconView = rootView.findViewById(R.id.miniapp_icon);
        titleText = rootView.findViewById(R.id.miniapp_permission_title);
        detailText = rootView.findViewById(R.id.miniapp_permission_detail);
        rejectButton = rootView.findViewById(R.id.miniapp_permission_btnno);
        // Labels are resolved once in the constructor, so they follow the mini app's language at
        // creation time.
        rejectButton.setText(GZLMiniAppUtil.getLocalizedString(miniApp, "MINI_PLATFORM_SCOPE_BTN_REJECT"));
        agreeButton = rootView.findViewById(R.id.miniapp_permission_btnyes);
        agreeButton.setText(GZLMiniAppUtil.getLocalizedString(miniApp, "MINI_PLATFORM_SCOPE_BTN_AGREE"));
        agreeButton.setOnClickListener(this);
        rejectButton.setOnClickListener(this);
    }

    /**
     * The icon string is parsed directly as a URI, so it needs to carry its own scheme. No
     * package-relative resolution is done, unlike the more sheet.
     */
    public void setAppInfo(String icon, @NonNull String appName) {
        appNameText.setText(appName);
        iconView.setImageURI(Uri.parse(icon));
    }

    public void setResultCallback(IGZLResultCallback<Boolean> resultCallback) {
        this.resultCallback = resultCallback;
    }

    /**
     * An empty or null detail leaves the detail view with whatever text it already has.
     */
    public void setPermissionText(@NonNull String title, @Nullable String detail) {
        titleText.setText(title);
        if (!TextUtils.isEmpty(detail)) {
            detailText.setText(detail);
        }
    }

    /**
     * Buttons are matched by instance. A tap is ignored when no callback has been set.
     */
    @Override
    public void onClick(View view) {
        if (view == rejectButton) {
            if (resultCallback != null) {
                resultCallback.callback(Boolean.FALSE);
            }
        } else if (view == agreeButton) {
            if (resultCallback != null) {
                resultCallback.callback(Boolean.TRUE);
            }
        }
    }
}
