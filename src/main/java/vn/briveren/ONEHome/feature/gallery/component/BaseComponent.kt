/*
 * Reusable Compose building blocks for the gallery feature: a slotted card, a fading dialog shell,
 * a small outlined circle, a bordered page button, and a looping Lottie loader hosted through
 * AndroidView. It also has a plain function that subtracts system-bar insets from the configured
 * screen size, and a pager-state factory. The Lottie path splits its work in two:
 * createLottieAnimationView builds the bare view in the AndroidView factory, and
 * configureLottieAnimation sets it up in the update pass. The composables keep no state between
 * them; each gets its text, colours and callbacks from the caller.
 */
package vn.briveren.ONEHome.feature.gallery.component

import android.content.Context
import android.content.res.Configuration
import android.view.Gravity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import vn.briveren.ONEHome.R
import vn.briveren.ohcommonui.ui.theme.borderDefaultColor
import vn.briveren.ohcommonui.ui.theme.contentTextStyle
import vn.briveren.ohcommonui.ui.theme.subtitleTextStyle
import vn.briveren.ohcommonui.ui.theme.textDefaultColor
import vn.briveren.ohcommonui.ui.theme.titleDashBoardTextStyle

/**
 * Card with a leading slot, title/subtitle and a trailing slot
 */
@Composable
fun ThreeContentCard(
    modifier: Modifier = Modifier,
    title: String? = "",
    subtitle: String? = LocalContext.current.getString(R.string.other_room),
    leading: @Composable () -> Unit = {},
    trailing: @Composable () -> Unit = {},
    maxLines: Int = 1,
    onClick: () -> Unit
) {
    // The modifier order matters here. The 8dp padding comes before clickable, and the card draws
    // its own surface inside the modifier chain, so the padding acts as an outer margin and the
    // click area matches the visible card.
    ElevatedCard(
        modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.Transparent)
            .padding(8.dp)
            .clickable { onClick() },
        elevation = CardDefaults.cardElevation(
            defaultElevation = 6.dp
        ),
    ) {
        // The 8dp spacer is measured first, and the rest is split 1:5:1 by weight. For a
        // 360dp-wide card, 40dp of padding leaves 320dp; minus the spacer that is 312dp, so
        // leading ≈ 44.6dp, text ≈ 222.9dp and trailing ≈ 44.6dp.
        Row(
            Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(20.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.CenterStart
            ) {
                leading()
            }
            Spacer(modifier = Modifier.width(8.dp))
            Column(
                modifier = Modifier.weight(5f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {

                // The title must not be null, since the !! throws NullPointerException on null;
                // the default of "" renders an empty first line.
                Text(
                    text = title!!,
                    textAlign = TextAlign.Start,
                    maxLines = maxLines,
                    style = titleDashBoardTextStyle()
                )
                Spacer(modifier = Modifier.height(8.dp))
                // A null subtitle falls back to the same string resource as the default, so
                // passing null and omitting the argument show the same text.
                Text(
                    text = subtitle ?: LocalContext.current.getString(R.string.other_room),
                    color = Color.Gray,
                    textAlign = TextAlign.Start,
                    maxLines = maxLines,
                    style = subtitleTextStyle()
                )
            }
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.CenterEnd
            ) {
                trailing()
            }
        }
    }
}

/**
 * Screen size minus the system bar insets, in dp
 */
fun getAvailableSizeDp(
    configuration: Configuration,
    density: Density,
    systemBarsInsets: WindowInsets
): Pair<Dp, Dp> {
    // Insets come in pixels, so the screen size is converted to pixels, the insets are subtracted,
    // and the result is converted back to dp.
    val insetTop = systemBarsInsets.getTop(density)
    val insetBottom = systemBarsInsets.getBottom(density)
    val insetStart = systemBarsInsets.getLeft(density, LayoutDirection.Ltr)
    val insetEnd = systemBarsInsets.getRight(density, LayoutDirection.Rtl)
    val insetsWidthPx = with(density) { configuration.screenWidthDp.dp.roundToPx() } - insetStart - insetEnd
    val width = with(density) { insetsWidthPx.toDp() }
    // Example: a screenHeightDp of 800 at density 2.75 gives 2200px; minus a 66px top and 132px
    // bottom that leaves 2002px, which is 728dp.
    val insetsHeightPx = with(density) { configuration.screenHeightDp.dp.roundToPx() } - insetTop - insetBottom
    val height = with(density) { insetsHeightPx.toDp() }
    return width to height
}

/**
 * The state is remembered without keys, so initialPage and initialPageOffset only apply on first
 * composition; later values passed by the caller are ignored.
 */
@ExperimentalFoundationApi
@Composable
fun rememberPager(
    initialPage: Int = 0,
    initialPageOffset: Float = 0f,
    pageCount: () -> Int
): PagerState {
    // One state for the composition's life; a new count is handed to it, as its pageCount reads it
    return remember { PagerStateImpl(initialPage, initialPageOffset, pageCount) }.apply { updatedPageCount.value = pageCount }
}

@Composable
fun AdvancedCustomDialog(
    visible: Boolean,
    onDismiss: () -> Unit,
    title: String,
    icon: ImageVector? = null,
    content: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit
) {
    // When visible turns false, the dialog stays composed until the 300ms fade-out ends, then
    // leaves composition.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(animationSpec = tween(300)),
        exit = fadeOut(animationSpec = tween(300))
    ) {
        // Back press and outside taps only call onDismiss; the dialog closes only once the caller
        // sets visible to false.
        Dialog(
            onDismissRequest = onDismiss,
            properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true)
        ) {
            Surface(
                modifier = Modifier.padding(10.dp),
                shape = RoundedCornerShape(20.dp),
                color = Color.White
            ) {
                // The column takes 90% of the width the Surface gives it, inside the Surface's
                // 10dp padding.
                Column(
                    modifier = Modifier
                        .fillMaxWidth(0.9f)
                        .padding(16.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = title,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        style = titleDashBoardTextStyle()
                    )
                    Spacer(modifier = Modifier.height(20.dp))
                    content()
                    Spacer(modifier = Modifier.height(10.dp))
                    // With SpaceBetween, two actions sit at the two ends of the row, a single
                    // action sits at the start, and three or more are spread evenly.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        actions()
                    }
                }
            }

        }
    }
}

/**
 * Lottie with Compose
 * */
@Composable
fun LottieAnimationCompose(
) {
    // The factory runs once to create the view; configuration happens in update, which runs after
    // creation. The view's layout box is fixed at 30dp square.
    AndroidView(
        factory = {
            createLottieAnimationView(it)
        },
        modifier = Modifier.size(30.dp, 30.dp),
        update = { view ->
            configureLottieAnimation(view)
        }
    )
}

/**
 * create Animation
 */
fun createLottieAnimationView(context: Context): LottieAnimationView =
    LottieAnimationView(context)

/**
 * config Animation after load
 */
fun configureLottieAnimation(mapView: LottieAnimationView) {
    mapView.apply {
        // The colour filter tints the whole animation with the orange resource colour.
        setColorFilter(ContextCompat.getColor(context, R.color.orange))
        // The String overload of setAnimation loads the file from the app's assets folder.
        setAnimation("animation/camera_loading.json")
        repeatCount = LottieDrawable.INFINITE
        foregroundGravity = Gravity.CENTER
        // Scaling by 3 draws the animation at about 90dp around its centre, past the 30dp layout
        // box, without changing the space it takes in layout.
        scaleX = 3f
        scaleY = 3f
        // Playback starts last, after the asset, loop count and scale are set.
        playAnimation()

    }
}

/**
 * Tạo vòng tròn và viền với kích thước nhỏ
 * */
@Composable
fun MiniRoundWithOutline(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit = {},
    borderColor: Color = borderDefaultColor(),
    size: Dp = 16.dp,
    containerColor: Color = Color.White,
    borderWidth: Int = 1,
    onClick: () -> Unit = { }
) {
    // The Int border width is turned into dp, so the default of 1 gives a 1dp stroke; the size
    // applies to both width and height, so CircleShape gives a true circle.
    Card(
        modifier
            .size(size)
            .clickable { onClick() },
        shape = CircleShape,
        colors = CardDefaults.cardColors(containerColor = containerColor),
        border = BorderStroke(borderWidth.dp, borderColor),
    ) {
        // Content is centred in the whole circle, so icons smaller than the size sit in the
        // middle.
        Box(modifier = Modifier
            .fillMaxSize()
            .background(Color.Transparent),
            contentAlignment = Alignment.Center

        ) {
            content()
        }

    }
}


/**
 * Page button
 * */
@Composable
fun PageButton(
    text: String,
    textColor: Color = textDefaultColor(),
    backgroundColor: Color,
    borderWidth: Dp = 1.dp,
    onClick: () -> Unit
) {
    val focusRequester = remember { FocusRequester() }
    val focusInteractionSource = remember { MutableInteractionSource() }
    val textInteractionSource = remember { MutableInteractionSource() }
    // The background and border are drawn before the padding, so they cover the full button;
    // focusable and clickable come after the padding and so act only on the area inside it.
    Box(
        modifier = Modifier
            .wrapContentSize()
            .clip(RoundedCornerShape(3.dp))
            .background(backgroundColor)
            .border(
                width = borderWidth,
                color = Color.Black,
                shape = RoundedCornerShape(3.dp)
            )
            .padding(
                start = 18.dp, top = 6.dp, end = 18.dp, bottom = 6.dp
            )
            .focusRequester(focusRequester)
            .focusable(enabled = true, interactionSource = focusInteractionSource)
            .clickable(
                enabled = true,
                onClick = { onClick() }
            ),
        contentAlignment = Alignment.Center
    ) {
        // The Text has its own clickable with no indication, so a tap on the label runs onClick
        // directly without a second ripple, while the outer clickable handles the focus-driven
        // click.
        Text(
            modifier = Modifier.clickable(
                interactionSource = textInteractionSource,
                indication = null
            ) {
                onClick()
            },
            text = text,
            color = textColor,
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            style = contentTextStyle()
        )
    }
}
