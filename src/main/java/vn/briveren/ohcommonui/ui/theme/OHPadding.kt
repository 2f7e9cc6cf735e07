/*
 * Fixed dp spacing constants for layouts; declaration order is not size order, e.g. paddingGiant
 * is 35dp while paddingJumbo is 32dp.
 */
package vn.briveren.ohcommonui.ui.theme

import androidx.compose.ui.unit.dp

object OHPadding {

  val paddingNone = 0.dp

  val paddingTiny = 4.dp

  val paddingXSmall = 6.dp

  val paddingSmall = 8.dp

  val paddingLarge = 20.dp

  val paddingXXLarge = 30.dp

  val paddingSmallMedium = 12.dp

  val paddingXLarge = 24.dp

  val paddingMedium = 16.dp

  val paddingGiant = 35.dp

  val paddingJumbo = 32.dp

  val paddingHuge = 48.dp

  val paddingMassive = 60.dp
}
