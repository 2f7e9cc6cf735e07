/*
 * Lists the lighting types a request can name; each entry past DEFAULT shares its name with a hex
 * code constant in this package.
 */
package vn.briveren.ONEHome.data.lightingnew.model

import androidx.annotation.Keep

@Keep
enum class TypeLightingRequest {
    DEFAULT,
    CEILING_LIGHT1,
    CEILING_LIGHT2,
    CEILING_LIGHT3,
    CEILING_LIGHT4,
    CEILING_LIGHT5,
    PANEL_LIGHTING_CIRCLE,
    PANEL_LIGHTING_SQUARE,
    SPOT_LIGHT,
    LED_LIGHTING_CCT,
    LED_LIGHT_CCT_RGB,
    BULB_LIGHT_RGB
}
