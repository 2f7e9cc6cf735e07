package vn.briveren.ONEHome.feature.devices.add.smartlight.ui.activity

/**
 * Intent extra keys shared by screens; each value equals its own name.
 */
const val KEY_MODEL_ADDING = "KEY_MODEL_ADDING"
const val KEY_GATEWAY = "KEY_GATEWAY"
