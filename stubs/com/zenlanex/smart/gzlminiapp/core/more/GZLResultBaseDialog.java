/*
 * Stand-in for the mini-app container SDK's yes/no dialog base (not in the tree): a dialog with a
 * yes and a no button; any click closes it, subclasses report the answer through resultCallback.
 */
package com.zenlanex.smart.gzlminiapp.core.more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zenlanex.smart.gzlminiapp.R;
import com.zenlanex.smart.gzlminiapp.core.api.callback.IGZLResultCallback;

public abstract class GZLResultBaseDialog extends DialogFragment implements View.OnClickListener {
    @Nullable
    public IGZLResultCallback<Boolean> resultCallback;

    public void setResultCallback(@Nullable IGZLResultCallback<Boolean> resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_miniapp_personal, container, false);
        root.findViewById(R.id.miniapp_personal_btnyes).setOnClickListener(this);
        root.findViewById(R.id.miniapp_personal_btnno).setOnClickListener(this);
        return root;
    }

    @Override
    public void onClick(View view) {
        dismissAllowingStateLoss();
    }
}
