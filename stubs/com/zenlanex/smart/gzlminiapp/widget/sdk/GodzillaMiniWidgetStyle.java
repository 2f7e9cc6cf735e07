// Stand-in for the mini-app container SDK's size style of a widget deploy (not in the tree): a size
// type ("tiny_<ratio>", "small_<ratio>", "middle", "large" or "custom") and a height/width ratio. A
// plain number is a custom style of that ratio.
package com.zenlanex.smart.gzlminiapp.widget.sdk;

import android.text.TextUtils;

public class GodzillaMiniWidgetStyle {
    public static final String CUSTOM = "custom";

    private final String sizeType;
    private final float ratio;

    private GodzillaMiniWidgetStyle(String sizeType, float ratio) {
        this.sizeType = sizeType;
        this.ratio = ratio;
    }

    public static GodzillaMiniWidgetStyle create(float ratio) {
        return new GodzillaMiniWidgetStyle(CUSTOM, ratio);
    }

    /** Null or empty gives a custom style of ratio 1. */
    public static GodzillaMiniWidgetStyle parse(String style) {
        if (TextUtils.isEmpty(style)) {
            return create(1f);
        }
        try {
            return create(Float.parseFloat(style));
        } catch (NumberFormatException ignored) {
            // a named size type
        }
        float ratio = 1f;
        int sep = style.lastIndexOf('_');
        if (sep >= 0) {
            try {
                ratio = Float.parseFloat(style.substring(sep + 1));
            } catch (NumberFormatException ignored) {
                // the type carries no ratio
            }
        }
        return new GodzillaMiniWidgetStyle(style, ratio);
    }

    public String getSizeType() {
        return sizeType;
    }

    public float getRatio() {
        return ratio;
    }

    public float getScale() {
        return ratio;
    }

    @Override
    public String toString() {
        return CUSTOM.equals(sizeType) ? String.valueOf(ratio) : sizeType;
    }
}
