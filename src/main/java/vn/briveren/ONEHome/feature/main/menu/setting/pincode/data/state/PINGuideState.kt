package vn.briveren.ONEHome.feature.main.menu.setting.pincode.data.state

// States for PIN guide requirements
sealed class PINGuideState {
    /**
     * Sealed, so a when over these three objects needs no else.
     */
    object Initial : PINGuideState()
    object PINGuideNeeded : PINGuideState()
    object PINGuideNotNeeded : PINGuideState()
}
