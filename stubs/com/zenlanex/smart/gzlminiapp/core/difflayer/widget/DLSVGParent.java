// Stand-in for the mini-app SDK's same-layer container view that sits under the page WebView.
package com.zenlanex.smart.gzlminiapp.core.difflayer.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class DLSVGParent extends FrameLayout {
    public DLSVGParent(Context context) { super(context); }
}
