/*
 * Builds text styles by copying a Material typography slot from the current theme and overriding
 * colour, size, weight and font family with bundled regular or semi-bold font resources.
 */
package vn.briveren.ohcommonui.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import vn.briveren.ONEHome.R

/**
 * Composable because MaterialTheme.typography reads the enclosing theme; fields not overridden
 * here, such as line height, come from that theme's bodySmall, so results differ under different
 * themes.
 */
@Composable
fun contentTextStyle() = MaterialTheme.typography.bodySmall.copy(
  color = TextColor,
  fontSize = 13.sp,
  fontWeight = FontWeight.W400,
  fontFamily = FontFamily(Font(R.font.opensans_regular)),
)

@Composable
fun subtitleTextStyle() = MaterialTheme.typography.bodyMedium.copy(
  color = TextColor,
  fontSize = 15.sp,
  fontWeight = FontWeight.W400,
  fontFamily = FontFamily(Font(R.font.opensans_regular)),
)

@Composable
fun titleDashBoardTextStyle() = MaterialTheme.typography.titleLarge.copy(
  color = TextColor,
  fontSize = 16.sp,
  fontWeight = FontWeight.W600,
  fontFamily = FontFamily(Font(R.font.opensans_semi_bold)),
)

@Composable
fun labelTextStyle() = MaterialTheme.typography.labelMedium.copy(
  color = TextColor,
  fontSize = 13.sp,
  fontWeight = FontWeight.W600,
  fontFamily = FontFamily(Font(R.font.opensans_semi_bold)),
)
