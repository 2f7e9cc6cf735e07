package vn.briveren.ONEHome.data.lightingnew.model

/**
 * Codes are hex-digit strings, so 01020a and 01020d follow 010207. Every TypeLightingRequest entry
 * except DEFAULT has a code here with the same name.
 */
const val CEILING_LIGHT1 = "010201" // Đèn ốp trần 1

const val CEILING_LIGHT2 = "010202" // Đèn ốp trần 2

const val CEILING_LIGHT3 = "010203" // Đèn ốp trần 3

const val CEILING_LIGHT4 = "010204" // Đèn ốp trần 4

const val CEILING_LIGHT5 = "010207" // Đèn ốp trần 5

const val PANEL_LIGHTING_CIRCLE = "010205" // Đèn panel tròn

const val PANEL_LIGHTING_SQUARE = "010206" // Đèn panel vuông

const val SPOT_LIGHT = "01020a" // Spot_Light

const val LED_LIGHTING_CCT = "01020d" // Led Panel CCT

const val LED_LIGHT_CCT_RGB = "010401" // Đèn Led CCT RGB

const val BULB_LIGHT_RGB = "010402" // Bóng đèn Led
