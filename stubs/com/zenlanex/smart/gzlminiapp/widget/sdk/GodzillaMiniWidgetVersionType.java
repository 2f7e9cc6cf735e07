// Stand-in for the mini-app container SDK's version kind of a widget deploy (not in the tree).
package com.zenlanex.smart.gzlminiapp.widget.sdk;

public enum GodzillaMiniWidgetVersionType {
    VERSION_RELEASE,
    VERSION_PREVIEW,
    VERSION_DEVELOP
}
