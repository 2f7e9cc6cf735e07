/*
 * Loading dialog that uses the default-animation dialog style and fills itself with the loading
 * layout when constructed. Because the base class overrides setContentView(View), the window is
 * sized right after the view is set.
 */
package com.zenlanex.smart.gzlminiapp.core.more;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.zenlanex.smart.gzlminiapp.R;
import com.zenlanex.smart.gzlminiapp.core.app.MiniApp;

import org.jetbrains.annotations.NotNull;

public class GZLLoadingDialog extends GZLBaseDialog {
    public GZLLoadingDialog(@NonNull @NotNull Context context, MiniApp miniApp) {
        super(context, miniApp, R.style.MiniAppDialogDefAnim);
        setLoadingView(context);
    }

    public final void setLoadingView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.gzl_loading_dialog, null);
        setContentView(view);
    }
}
