/*
 * Host activity that builds a widget dialog from its intent extras, shows it, and finishes when
 * the dialog goes away. The extras come either as one miniUrl or as separate keys. Either way a
 * deploy is built and given close and error callbacks that finish this activity, then passed to
 * GodzillaWidgetDialog.Builder. When widget_dialog_id_key is present, the shown dialog is
 * registered in GZLWidgetDialogControl under that id and announced on showDialog; onDestroy
 * unregisters it. The same id routes activity results and permission results to the dialog's
 * widget.
 */
package com.zenlanex.smart.gzlminiapp.widget.pop;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.zenlanex.smart.gzlminiapp.R;
import com.zenlanex.smart.gzlminiapp.core.api.utils.GZLLog;
import com.zenlanex.smart.gzlminiapp.widget.callback.IGodzillaMiniWidgetErrorCallback;
import com.zenlanex.smart.gzlminiapp.widget.error.GodzillaMiniWidgetError;
import com.zenlanex.smart.gzlminiapp.widget.event.EventDefineOfGZLInnerWidgetEvent;
import com.zenlanex.smart.gzlminiapp.widget.sdk.GZLMiniWidgetDeployBuilder;
import com.zenlanex.smart.gzlminiapp.widget.sdk.GodzillaMiniWidgetDeploy;
import com.calverex.android.eventbus.ThingLiveBus;

public class GZLWidgetDialogActivity extends AppCompatActivity {
    public Dialog dialog;
    /**
     * Set only in showDialog2: -1 when the extras lack widget_dialog_id_key, and left at 0 when
     * there are no extras at all.
     */
    public int widgetDialogId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns off the activity transition so only the dialog's own window animation is seen.
        overridePendingTransition(0, 0);
        setContentView(R.layout.activity_mini_widget_dialog);
        if (getIntent().getExtras() != null) {
            showDialog2(getIntent().getExtras());
        }
    }


    /**
     * Replaces the deploy's lifecycle and error callbacks in place. A close posts widgetDialogId
     * on closeEvent and then finishes, and any error just finishes. Callers ignore the return
     * value and rely on the mutation; a null deploy is left as is.
     */
    public final GodzillaMiniWidgetDeploy attachLifecycleCallbacks(@Nullable GodzillaMiniWidgetDeploy widgetDeploy) {
        if (widgetDeploy == null) {
            return null;
        }
        widgetDeploy.setLifecycleCallback(new IGZLWidgetDialogLifecycleCB() {
            @Override
            public void onClose() {
                ThingLiveBus.of(EventDefineOfGZLInnerWidgetEvent.class)
                        .closeEvent().postValue(widgetDialogId);
                GZLWidgetDialogActivity.this.finish();
            }
        });
        widgetDeploy.setErrorCallback(new IGodzillaMiniWidgetErrorCallback() {
            @Override
            public void onError(GodzillaMiniWidgetError error) {
                GZLWidgetDialogActivity.this.finish();
            }
        });
        return widgetDeploy;
    }

    /**
     * The id is read before the dialog is created so the callbacks attached during creation post
     * the right value. A null dialog, which Builder.build returns when the deploy is null, ends
     * the activity at once.
     */
    public final void showDialog2(Bundle bundle) {
        widgetDialogId = bundle.getInt("widget_dialog_id_key", -1);
        dialog = createDialog(bundle);
        if (dialog == null) {
            GZLLog.error("GZLWidgetDialogActivity",
                    "inner error: dialog show failed, check your required params are correct");
            finish();
            return;
        }


        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                GZLWidgetDialogActivity.this.finish();
            }
        });

        // GodzillaWidgetDialog wraps every dismiss listener so that it sends the dialog's hashCode
        // on dismissEvent. Comparing that value with this dialog's hashCode makes each host finish
        // only for its own dialog. The isFinishing check skips a second finish when the dismiss
        // listener above has already run.
        ThingLiveBus.of(EventDefineOfGZLInnerWidgetEvent.class).dismissEvent().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer instanceId) {
                if (dialog.hashCode() == instanceId) {
                    GZLLog.info("GZLWidgetDialogActivity", "onDismiss --- finish");
                    if (!GZLWidgetDialogActivity.this.isFinishing()) {
                        GZLWidgetDialogActivity.this.finish();
                        GZLWidgetDialogActivity.this.overridePendingTransition(0, 0);
                    }
                }
            }
        });
        dialog.show();
        // Without an id the dialog is shown but neither registered nor announced, so result
        // forwarding finds nothing for it.
        if (-1 == widgetDialogId) {
            return;
        }
        // The cast matches createDialog's declared return type, GodzillaWidgetDialog.
        GZLWidgetDialogControl.putDialog(widgetDialogId,(GodzillaWidgetDialog) dialog);
        ThingLiveBus.of(EventDefineOfGZLInnerWidgetEvent.class).showDialog().send(widgetDialogId);
    }

    /**
     * A non-empty miniUrl takes precedence, and every other extra is then ignored.
     */
    public final GodzillaWidgetDialog createDialog(Bundle intentExtras) {
        String miniUrl = intentExtras.getString("miniUrl");
        if (!TextUtils.isEmpty(miniUrl))
            return createDialogFromUrl(miniUrl);
        return createDialogFromBundle(intentExtras);
    }

    public final GodzillaWidgetDialog createDialogFromUrl(String miniUrl) {
        GodzillaMiniWidgetDeploy aPIWidgetDeploy = GZLMiniWidgetDeployBuilder.fromUrl(miniUrl).build();
        attachLifecycleCallbacks(aPIWidgetDeploy);

        return GodzillaWidgetDialog.Builder.fromUrl(miniUrl)
                .build(this, aPIWidgetDeploy);
    }

    /**
     * Missing extras fall back to content width 0, display mode 1, auto cache true and auto
     * dismiss true. An empty group id becomes 0L, while a non-numeric one such as "abc" makes
     * Long.parseLong throw NumberFormatException. miniAutoDismiss becomes the dialog's cancelable
     * flag.
     */
    public final GodzillaWidgetDialog createDialogFromBundle(Bundle intentExtras) {
        String miniProgramId = intentExtras.getString("miniProgramId");
        String miniChannelId = intentExtras.getString("channelId");
        String miniPath = intentExtras.getString("miniPagePath");
        String miniDeviceId = intentExtras.getString("miniDeviceId");
        String miniGroupId = intentExtras.getString("miniGroupId");
        String miniWidgetStyle = intentExtras.getString("miniWidgetStyle");
        String miniVersionType = intentExtras.getString("miniVersionType");
        String miniAppVersion = intentExtras.getString("miniAppVersion");
        String miniPosition = intentExtras.getString("miniPosition");
        int miniWidth = intentExtras.getInt("miniContentWidth", 0);
        int miniDisplayMode = intentExtras.getInt("miniDisplayMode", 1);
        boolean miniAutoCache = intentExtras.getBoolean("miniAutoCache", true);
        boolean miniAutoDismiss = intentExtras.getBoolean("miniAutoDismiss", true);


        GodzillaMiniWidgetDeploy aPIWidgetDeploy = GZLMiniWidgetDeployBuilder.newBuilder()
                .setMiniProgramId(miniProgramId)
                .setChannelId(miniChannelId)
                .setPagePath(miniPath)
                .setDeviceId(miniDeviceId)
                .setGroupId(TextUtils.isEmpty(miniGroupId) ? 0L : Long.parseLong(miniGroupId))
                .setVersionType(miniVersionType)
                .setAppVersion(miniAppVersion)
                .setWidgetStyle(miniWidgetStyle)
                .setAutoCache(miniAutoCache)
                .setDisplayMode(miniDisplayMode)
                .setContentWidth(miniWidth)
                .build();
        attachLifecycleCallbacks(aPIWidgetDeploy);
        return GodzillaWidgetDialog.Builder.newBuilder()
                .setPosition(miniPosition)
                .setCancelable(miniAutoDismiss)
                .build(this, aPIWidgetDeploy);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (-1 == widgetDialogId) {
            return;
        }
        GZLWidgetDialogControl.removeDialog(widgetDialogId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This activity receives the results, so they are handed to the widget of the dialog
        // registered under widgetDialogId, if one is registered.
        GodzillaWidgetDialog godzillaWidgetDialog = GZLWidgetDialogControl.getDialog(widgetDialogId);
        if (godzillaWidgetDialog != null) {
            godzillaWidgetDialog.getMiniWidget().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        GodzillaWidgetDialog godzillaWidgetDialog = GZLWidgetDialogControl.getDialog(widgetDialogId);
        if (godzillaWidgetDialog != null) {
            godzillaWidgetDialog.getMiniWidget().onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
