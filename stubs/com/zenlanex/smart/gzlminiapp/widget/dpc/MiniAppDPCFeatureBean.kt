package com.zenlanex.smart.gzlminiapp.widget.dpc

/**
 * Stand-in for the mini-app container SDK's UI feature config of home-screen widget cards (not in
 * the tree): the content style passed to the widget and its scale (0: the widget's own).
 */
class MiniAppDPCFeatureBean {
    var contentStyle: String? = null
    var miniWidgetStyle: Float = 0f
}
