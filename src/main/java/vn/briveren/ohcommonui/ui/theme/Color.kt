/*
 * Top-level colour values, a default Material 3 Typography and composable getters. The getters
 * that call isSystemInDarkTheme choose their value each time they are composed, and the others
 * return one colour in both modes. iconTint, progressColor and outlinedButtonContentColor take
 * their value from textColor or accentColor, so they follow dark mode too.
 */
package vn.briveren.ohcommonui.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/*
 * Colours of the shared Compose theme (gallery screens). A plain palette: one blue accent, neutral
 * greys for text and borders, a red warning; the composable ones follow the system dark mode.
 */

val PrimaryLight = Color(0xFF1E88E5)
val SecondaryLight = Color(0xFF43A047)
val TertiaryLight = Color(0xFFFB8C00)
val PrimaryDark = Color(0xFF90CAF9)
val SecondaryDark = Color(0xFFA5D6A7)
val TertiaryDark = Color(0xFFFFCC80)

val TextColor = Color(0xFF212121)
/**
 * An alias of PrimaryLight, not a separate value.
 */
val ColorPrimary = PrimaryLight
val ColorNeutral = Color(0xFF7F7F7F)
val ColorLight = Color(0xFFE0E0E0)
val ColorBackground = Color(0xFFFAFAFA)
val BackgroundColor = ColorBackground
/**
 * Has the same RGB as PrimaryLight, with a much lower alpha byte.
 */
val SelectionColor = Color(0x331E88E5)

val Typography = Typography()

@Composable
fun backgroundColor() = if (isSystemInDarkTheme()) Color(0xFF121212) else ColorBackground

@Composable
fun accentColor() = if (isSystemInDarkTheme()) PrimaryDark else PrimaryLight

@Composable
fun textColor() = if (isSystemInDarkTheme()) Color(0xFFEEEEEE) else TextColor

@Composable
fun textDefaultColor() = if (isSystemInDarkTheme()) Color(0xFFBDBDBD) else Color(0xFF424242)

@Composable
fun inactiveColor() = ColorNeutral

@Composable
fun dotInactiveColor() = ColorLight

/**
 * defaultColor and bottomBarColor return the same values in both modes.
 */
@Composable
fun defaultColor() = if (isSystemInDarkTheme()) Color(0xFF1E1E1E) else Color.White

@Composable
fun bottomBarColor() = if (isSystemInDarkTheme()) Color(0xFF1E1E1E) else Color.White

@Composable
fun borderDefaultColor() = ColorLight

@Composable
fun iconTint() = textColor()

@Composable
fun progressColor() = accentColor()

@Composable
fun outlinedButtonContentColor() = accentColor()

@Composable
fun warningColor() = Color(0xFFE53935)
