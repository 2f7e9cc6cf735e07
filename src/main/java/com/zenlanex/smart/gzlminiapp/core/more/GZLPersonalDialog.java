/*
 * Maps the personal-info dialog's yes and no buttons to TRUE and FALSE on the inherited result
 * callback, after the base class handles the click first.
 */
package com.zenlanex.smart.gzlminiapp.core.more;

import android.view.View;

import com.zenlanex.smart.gzlminiapp.R;

public class GZLPersonalDialog extends GZLResultBaseDialog {
    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.miniapp_personal_btnyes) {
            if (resultCallback != null) {
                resultCallback.callback(Boolean.TRUE);
            }
        } else if (view.getId() == R.id.miniapp_personal_btnno) {
            if (resultCallback != null) {
                resultCallback.callback(Boolean.FALSE);
            }
        }
    }
}
