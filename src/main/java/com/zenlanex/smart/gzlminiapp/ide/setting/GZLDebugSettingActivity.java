/*
 * Debug settings screen for the mini app runtime, backed by settings held in GZLDebugUtil.
 * onCreate fills the URL field with the last saved scan URL. It also checks the radio buttons that
 * match the stored inject-JS flag and JS engine type. Done or Enter in the URL field calls
 * openRouter, which rewrites the text into a route URL, opens it through GZLWrapper and saves it
 * for the next visit. onRadioButtonClicked stores the inject-JS flag, and openWidgetRouter opens
 * the "miniWidget" route.
 */
package com.zenlanex.smart.gzlminiapp.ide.setting;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.zenlanex.smart.gzlminiapp.R;
import com.zenlanex.smart.gzlminiapp.core.api.js_engine.JSEngineType;
import com.zenlanex.smart.gzlminiapp.core.debug.GZLDebugUtil;
import com.zenlanex.smart.gzlminiapp.smart_api.GZLWrapper;

@SuppressLint("all")
public class GZLDebugSettingActivity extends AppCompatActivity  {

    public EditText inputScanUrl;
    public EditText jsCodeInput;
    public String scanUrl;


    /**
     * Main-looper handler whose pending callbacks and messages are cleared in onDestroy, so none
     * of them run after the screen is gone.
     */
    public Handler mainHandler;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        mainHandler = new Handler(Looper.getMainLooper());
        setContentView(R.layout.activity_debug_setting);

        jsCodeInput = this.findViewById(R.id.et_js_code);

        inputScanUrl = this.findViewById(R.id.input_scan_url_id);
        inputScanUrl.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME actions arrive with a null event. A hardware Enter key delivers both a down
                // and an up event, and only the down event opens the URL, so one press opens it
                // once.
                if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    openRouter(v);
                    // Returning true consumes the action. Other actions return false and keep the
                    // default editor handling.
                    return true;
                }
                return false;
            }
        });
        // Prefills the field with the URL saved by the last openRouter call, if there is one.
        scanUrl = GZLDebugUtil.INSTANCE.getMiniAppScanUrl();
        if (!TextUtils.isEmpty(scanUrl)) {
            inputScanUrl.setText(scanUrl);
        }

        RadioButton injectYes = (RadioButton) findViewById(R.id.radiobutton_injectsebugjs);
        RadioButton injectNo = (RadioButton) findViewById(R.id.radiobutton_injectsebugjs_no);
        // Exactly one button of the pair is checked to mirror the stored flag, whatever state the
        // layout starts in.
        if (GZLDebugUtil.INSTANCE.isDebugInjectJs()) {
            injectYes.setChecked(true);
            injectNo.setChecked(false);
        } else {
            injectYes.setChecked(false);
            injectNo.setChecked(true);
        }

        RadioButton radioDefault = (RadioButton) findViewById(R.id.gzl_debug_jsengine_default);
        RadioButton radioV8 = (RadioButton) findViewById(R.id.gzl_debug_jsengine_v8);
        RadioButton radioQjs = (RadioButton) findViewById(R.id.gzl_debug_jsengine_qjs);
        RadioButton radioWrapperV8 = (RadioButton) findViewById(R.id.gzl_debug_jsengine_wrapper_v8);

        // The engine type is read again for each comparison. A type other than these four leaves
        // all four buttons as the layout set them.
        if (GZLDebugUtil.getJsEngineType() == JSEngineType.NONE){
            radioDefault.setChecked(true);
            radioV8.setChecked(false);
            radioQjs.setChecked(false);
            radioWrapperV8.setChecked(false);
        }else if (GZLDebugUtil.getJsEngineType() == JSEngineType.J2V8){
            radioDefault.setChecked(false);
            radioV8.setChecked(true);
            radioQjs.setChecked(false);
            radioWrapperV8.setChecked(false);
        }else if (GZLDebugUtil.getJsEngineType() == JSEngineType.QuickJS){
            radioDefault.setChecked(false);
            radioV8.setChecked(false);
            radioQjs.setChecked(true);
            radioWrapperV8.setChecked(false);
        }else if (GZLDebugUtil.getJsEngineType() == JSEngineType.WrapperV8){
            radioDefault.setChecked(false);
            radioV8.setChecked(false);
            radioQjs.setChecked(false);
            radioWrapperV8.setChecked(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
    }

    public void onRadioButtonClicked(View view) {
        int viewId = view.getId();
        // Only the two inject-JS buttons change a setting here; any other view id returns without
        // effect.
        if (viewId == R.id.radiobutton_injectsebugjs_no) {
            GZLDebugUtil.setDebugInjectJs(false);
        } else if (viewId == R.id.radiobutton_injectsebugjs) {
            GZLDebugUtil.setDebugInjectJs(true);
        }
    }

    public void openRouter(View view) {
        String uri = inputScanUrl.getText().toString();
        if (!TextUtils.isEmpty(uri)) {
            uri = uri.replace("Smart--", "Smart://");
            GZLWrapper.INSTANCE.openUrl(this, uri);
            // The rewritten form, not the typed text, is saved and shown next time. Empty input
            // skips both opening and saving.
            GZLDebugUtil.INSTANCE.setScanUrl(uri);
        }
    }

    public void openWidgetRouter(View view) {
        GZLWrapper.INSTANCE.openRoute(this, "miniWidget", null);
    }
}
