package com.zenlanex.smart.gzlminiapp.widget.dpc

/**
 * Stand-in for the mini-app container SDK's home-screen widget card record (not in the tree): the
 * widget URL of the card.
 */
class HomeDPCData {
    var iconUrl: String? = null
}
