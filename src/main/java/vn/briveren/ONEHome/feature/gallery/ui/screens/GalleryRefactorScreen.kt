/*
 * Shows a paged camera gallery in Jetpack Compose, with one, four or nine live camera views per
 * page. A file-level view model reference is assigned each time GalleryRefactorScreen composes,
 * and every other composable and helper here reads it, so the root screen must compose first. Data
 * flows down from the view model's flows (the camera list paired with a default layout, the chosen
 * grid type, the page index, the selection set and each item's status) through the pager, the page
 * content and each item. Taps, long presses and dialog buttons flow back through the private
 * helpers into the view model. Each page change stops all streams, waits, then starts streams for
 * the new page.
 */
package vn.briveren.ONEHome.feature.gallery.ui.screens

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.core.*
import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.grid.*
import androidx.compose.foundation.pager.*
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.ceil
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.devices.camera.detail.view.DetailCameraActivity
import vn.briveren.ONEHome.feature.devices.refactor.camera.feature.detail.ui.CameraDetailActivity
import vn.briveren.ONEHome.feature.gallery.component.BaseCompose
import vn.briveren.ONEHome.feature.gallery.component.AdvancedCustomDialog
import vn.briveren.ONEHome.feature.gallery.component.LottieAnimationCompose
import vn.briveren.ONEHome.feature.gallery.component.PageButton
import vn.briveren.ONEHome.feature.gallery.component.rememberPager
import vn.briveren.ONEHome.feature.gallery.navigation.navigateToRoute
import vn.briveren.ONEHome.feature.gallery.navigation.RouteScreens
import vn.briveren.ONEHome.feature.gallery.viewmodel.CameraItemStatus
import vn.briveren.ONEHome.feature.gallery.viewmodel.CameraTriggerState
import vn.briveren.ONEHome.feature.gallery.viewmodel.GalleryItemViewModel
import vn.briveren.ONEHome.feature.gallery.viewmodel.GalleryRefactorAppBarMode
import vn.briveren.ONEHome.feature.gallery.viewmodel.GalleryRefactorViewModel
import vn.briveren.ONEHome.feature.gallery.viewmodel.PageCustom
import vn.briveren.ONEHome.utils.Constant.GalleryLayout
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.isKHJCamera
import vn.briveren.ONEHome.utils.extension.isTuyaCamera
import vn.briveren.ONEHome.utils.extension.isVnptCamera
import vn.briveren.ONEHome.utils.extension.showShortToast
import vn.briveren.ohcommonui.ui.theme.accentColor
import vn.briveren.ohcommonui.ui.theme.backgroundColor
import vn.briveren.ohcommonui.ui.theme.bottomBarColor
import vn.briveren.ohcommonui.ui.theme.defaultColor
import vn.briveren.ohcommonui.ui.theme.dotInactiveColor
import vn.briveren.ohcommonui.ui.theme.inactiveColor
import vn.briveren.ohcommonui.ui.theme.progressColor
import vn.briveren.ohcommonui.ui.theme.textColor
import vn.briveren.ohcommonui.ui.theme.warningColor
import vn.briveren.ohcommonui.ui.theme.contentTextStyle
import vn.briveren.ohcommonui.ui.theme.titleDashBoardTextStyle

/**
 * Shared by every function in this file. It is set only inside GalleryRefactorScreen, so reading
 * it before that composable has run throws UninitializedPropertyAccessException.
 */
internal lateinit var viewModel: GalleryRefactorViewModel

@Composable
fun GalleryRefactorScreen(innerPadding: PaddingValues, vm :GalleryRefactorViewModel) {
    viewModel = vm
    val configuration = LocalConfiguration.current
    // Landscape is judged from the dp size, not from the orientation field. For example, 800 by
    // 400 dp gives true and 400 by 800 dp gives false.
    val isLandscape = configuration.screenWidthDp > configuration.screenHeightDp
    val deviceListPairState = viewModel.galleryCamerasWithType.collectAsStateWithLifecycle()
    val isLoadingState = viewModel.loading.collectAsStateWithLifecycle()
    val isBaseCompose = LocalContext.current is BaseCompose

    Box(
        Modifier
            .fillMaxSize()
            .padding(innerPadding)
            .background(backgroundColor()),
        contentAlignment = Alignment.Center
    ) {
        // While loading is true, only the spinner shows, even if a camera list is already
        // available.
        if (isLoadingState.value) {
            CircularProgressIndicator(
                modifier = Modifier
                    .width(64.dp),
                color = Color.LightGray,
                trackColor = progressColor(),
            )
        }  else {
            // The first element of the pair is the camera list. When it is empty, the empty-state
            // prompt replaces the gallery in both orientations.
            if (deviceListPairState.value.first.isEmpty()) {
                GalleryEmptyDevice()
            } else {
                // In landscape only the pager is drawn. The layout selector and the page dots
                // appear only in portrait.
                if (isLandscape) {
                    CameraGalleryView(true)
                } else {
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .background(backgroundColor())
                            .align(Alignment.Center),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        GalleryViewNumber()
                        Spacer(modifier = Modifier.height(20.dp))
                        CameraGalleryView(false)
                        Spacer(modifier = Modifier.height(20.dp))
                        PageIndicator()
                    }
                }
            }
        }
    }
}

@Composable
fun GalleryViewNumber() {
    val gridTypeState = viewModel.gridType.collectAsState()
    val deviceListPairState = viewModel.galleryCamerasWithType.collectAsStateWithLifecycle()

    // A grid type the user has picked overrides the default layout carried in the pair's second
    // element. A null grid type means no choice has been made yet.
    val type = gridTypeState.value ?: deviceListPairState.value.second

    Row(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.Transparent),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label puts a zero before the layout's value. The selected layout is drawn filled
        // with the accent colour and no border; the other is drawn transparent with a 1 dp border.
        PageButton(
            text = "0${GalleryLayout.Four.value}",
            textColor = if (type == GalleryLayout.Four) Color.White else inactiveColor(),
            backgroundColor = if (type == GalleryLayout.Four) accentColor() else Color.Transparent,
            borderWidth = if (type == GalleryLayout.Four) 0.dp else 1.dp,
            onClick = {
                viewModel.setPageIndex(0)
                viewModel.setGridType(GalleryLayout.Four)
            }
        )
        // Both buttons reset the page index to 0 before changing the grid type. The page count
        // depends on the cells per page, so an index kept from the old layout could point past the
        // last page.
        Spacer(modifier = Modifier.width(40.dp))
        PageButton(
            text = "0${GalleryLayout.Nine.value}",
            textColor = if (type == GalleryLayout.Nine) Color.White else inactiveColor(),
            backgroundColor = if (type == GalleryLayout.Nine) accentColor() else Color.Transparent,
            borderWidth = if (type == GalleryLayout.Nine) 0.dp else 1.dp,
            onClick = {
                viewModel.setPageIndex(0)
                viewModel.setGridType(GalleryLayout.Nine)
            }
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CameraGalleryView(isLandscape: Boolean) {
    val gridTypeState = viewModel.gridType.collectAsState()
    val deviceListPairState = viewModel.galleryCamerasWithType.collectAsState()
    val deviceList = deviceListPairState.value.first
    val viewType = gridTypeState.value ?: deviceListPairState.value.second
    // Maps the layout to cells per page. The when covers all three layouts, so no else branch is
    // needed.
    val viewNumberValue = when (viewType) {
        GalleryLayout.One -> 1
        GalleryLayout.Four -> 4
        GalleryLayout.Nine -> 9
    }
    // Rounds up so a partial last page still counts. For example, 10 cameras give ceil(10 / 9) = 2
    // pages in the nine grid and ceil(10 / 4) = 3 in the four grid.
    val pageCount = ceil(deviceList.size.toFloat() / viewNumberValue).toInt()

    // The initial page comes from the view model's saved index. The count lambda reads pageCount,
    // so the pager follows changes to the list or the layout.
    val pagerState = rememberPager(viewModel.pageIndex.value) { pageCount }
    LaunchedEffect(pagerState) {
        // snapshotFlow emits the current page when collection starts and again on each change.
        // Streams are therefore also set up for the first page shown.
        snapshotFlow { pagerState.currentPage }.collect { selectedPage ->
            viewModel.setAppBarMode(GalleryRefactorAppBarMode.Default)
            viewModel.setPage(PageCustom(pagerState.pageCount,pagerState.currentPage))
            // Streams are stopped first, then the 500 ms delay runs, and only then is the new
            // index stored and streams started. collect handles one emission at a time, so a swipe
            // made during the delay is handled after this block ends.
            viewModel.stopAllItem()
            delay(500)
            viewModel.setPageIndex(selectedPage)
            viewModel.setupStreams()
        }
    }

    HorizontalGalleryPager(deviceList, viewNumberValue, isLandscape, pagerState)
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun HorizontalGalleryPager(
    list: List<DeviceResponse>,
    viewNumber: Int,
    isLandscape: Boolean,
    pagerState: PagerState,

    ) {
    // The pager is fixed at 16:9. Snapping uses a medium-bouncy, low-stiffness spring, so pages
    // settle with a slight overshoot.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier
            .aspectRatio(16f / 9f)
            .background(backgroundColor()),
        flingBehavior = PagerDefaults.flingBehavior(
            state = pagerState,
            snapAnimationSpec = spring(
                dampingRatio = Spring.DampingRatioMediumBouncy,
                stiffness = Spring.StiffnessLow
            )
        ),
    )
    { page ->
        viewModel.setPage(PageCustom(pagerState.pageCount,pagerState.currentPage))
        // Each page composes its own slice of the list. The page count and current page are also
        // pushed to the view model during composition, and the page indicator reads them from
        // there.
        PageContent(page, viewNumber, list, pagerState, isLandscape)
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun PageContent(
    page: Int,
    viewNumber: Int,
    list: List<DeviceResponse>,
    pagerState: PagerState,
    isLandscape: Boolean
) {
    // The slice starts at page times cells per page. For example, page 2 in the four grid covers
    // indices 8 to 11; a short last page simply has fewer items.
    val startIndex = page * viewNumber
    val currentList = list.filterIndexed { index, _ ->
        index >= startIndex && index < startIndex + viewNumber
    }

    // With one camera per page, the page number is used directly as the list index, and the
    // filtered slice is not used.
    if (viewNumber == 1) {
        GalleryItem(list[page], viewNumber, pagerState, page, isLandscape)
    } else {
        // Four cells make a 2 by 2 grid and nine cells make a 3 by 3 grid, both inside the same
        // 16:9 frame.
        val columns = if (viewNumber == 4) 2 else 3
        LazyVerticalGrid(
            columns = GridCells.Fixed(columns),
            modifier = Modifier
                .aspectRatio(16f / 9f)
                .background(backgroundColor())
        ) {
            // Items are keyed by camera id, falling back to the position when the id is null. This
            // keeps each item's remembered state attached to its camera when the list changes.
            items(currentList.size, key = { currentList[it].id ?: it }) { index ->
                GalleryItem(currentList[index], viewNumber, pagerState, page, isLandscape)
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun GalleryItem(
    cameraResponse: DeviceResponse,
    viewNumber: Int,
    pagerState: PagerState,
    currentPageNumber: Int,
    isLandscape: Boolean
) {
    val context = LocalContext.current
    val baseComposeActivity = context as? BaseCompose

    // The per-camera model may be null. In that case no camera view is drawn and the status is
    // null, so the status overlay shows nothing.
    val managerModel = viewModel.getItemModel(cameraResponse)
    val selectedIdsState = viewModel.selectedIds.collectAsState()
    val selectedIds by selectedIdsState

    val showDialog = remember { mutableStateOf(false) }
    val isShared = remember {
        baseComposeActivity?.dataManager?.isSharing() == true
    }

    val stateItemManageCamera = managerModel?.itemStatus?.collectAsStateWithLifecycle()
    val pageTrigger = managerModel?.pageTriggerFlow?.collectAsStateWithLifecycle()
    // Content counts as ready only after the page trigger reports DataReceived.
    val isReadyShowContent = pageTrigger?.value == CameraTriggerState.DataReceived

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor())
            .padding(0.25.dp)
            .aspectRatio(16f / 9f)
    ) {
        // The camera view sits underneath. The box above it stays black until the camera is Online
        // and data has been received, then turns transparent so the video shows through.
        managerModel?.let {
            CameraView(Modifier.fillMaxSize(), it)
        }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    if (isReadyShowContent && stateItemManageCamera?.value == CameraItemStatus.Online) Color.Transparent else Color.Black
                )
                .aspectRatio(16f / 9f),
            contentAlignment = Alignment.Center
        ) {
            when (stateItemManageCamera?.value) {
                CameraItemStatus.Online -> {
                    // In the single landscape layout, only the item on the pager's current page
                    // shows the loading animation. A neighbouring page made visible by a swipe
                    // shows the model's saved screenshot instead, if there is one.
                    if (isLandscape && viewNumber == 1) {
                        if (currentPageNumber == pagerState.currentPage) {
                            if (!isReadyShowContent)
                                LottieAnimationCompose()
                        } else {
                            managerModel?.screenshotBitmap?.let {
                                Image(
                                    bitmap = it.asImageBitmap(),
                                    contentDescription = "Image from file",
                                    modifier = Modifier.fillMaxSize()
                                )
                            }
                        }
                    } else if (!isReadyShowContent) {
                        LottieAnimationCompose()
                    }
                }

                CameraItemStatus.Offline -> {
                    CameraStatusContent(
                        R.drawable.ic_camera_warning,
                        context.getString(R.string.error_device_loss_connection),
                        warningColor(),
                        viewNumber
                    )
                }

                CameraItemStatus.Sleep -> {
                    CameraStatusContent(
                        R.drawable.ic_sleeping,
                        context.getString(R.string.camera_is_on_sleep_label),
                        textColor(),
                        viewNumber
                    )
                }

                CameraItemStatus.Locked -> {
                    // In the nine grid the text is hidden for Locked and ServiceLocked, so those
                    // cells show only the icon.
                    CameraStatusContent(
                        R.drawable.ic_lock_camera_gallery,
                        context.getString(R.string.device_set_password),
                        textColor(),
                        viewNumber,
                        showTitle = viewNumber != GalleryLayout.Nine.value
                    )
                }

                // An Unknown status shows the loading animation with no text.
                CameraItemStatus.Unknown -> {
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.SpaceBetween
                    ) {
                        LottieAnimationCompose()
                    }
                }

                CameraItemStatus.ServiceLocked -> {
                    CameraStatusContent(
                        R.drawable.ic_lock_camera_gallery,
                        context.getString(R.string.gallery_service_active_locked),
                        textColor(),
                        viewNumber,
                        showTitle = viewNumber != GalleryLayout.Nine.value
                    )
                }

                CameraItemStatus.Updating -> {
                    CameraStatusContent(
                        R.drawable.ic_camera_warning,
                        context.getString(R.string.camera_updating_fw),
                        warningColor(),
                        viewNumber
                    )
                }

                // Null occurs only when no item model exists, and nothing is drawn.
                null -> {}
            }
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(bottomBarColor())
                .align(Alignment.BottomStart),
            contentAlignment = Alignment.BottomStart
        ) {
            // The name bar sits at the bottom of the cell. The font is 8 sp in the nine grid and
            // 12 sp otherwise, and long names are cut with an ellipsis on a single line.
            Text(
                text = cameraResponse.name.toString(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(3.dp),
                color = textColor(),
                fontSize = if (viewNumber == GalleryLayout.Four.value) 12.sp else if (viewNumber == GalleryLayout.Nine.value) 8.sp else 12.sp,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = contentTextStyle()
            )
        }
        // The remove icon on a selected item opens this dialog. Cancel only deselects the camera,
        // while Agree deselects it and then removes it from the gallery.
        AdvancedCustomDialog(visible = showDialog.value,
            onDismiss = { showDialog.value = false },
            title = context.getString(R.string.dialog_alert_camera_lock_title),
            icon = Icons.Default.Close, content = {
                Text(
                    text = context.getString(R.string.gallery_delete_camera_confirm),
                    textAlign = TextAlign.Center, style = contentTextStyle()
                )
            }, actions = {
                OutlinedButton(
                    onClick = { deselectItemAndDismiss(cameraResponse, showDialog) },
                    modifier = Modifier.weight(1f), border = BorderStroke(
                        width = 1.dp, color = accentColor()
                    ), content = {
                        Text(text = context.getString(R.string.cancel), style = contentTextStyle())
                    })
                Spacer(modifier = Modifier.width(16.dp))
                Button(
                    onClick = { removeItemAndDismiss(cameraResponse, showDialog) },
                    modifier = Modifier.weight(1f), colors = ButtonDefaults.buttonColors(
                        containerColor = accentColor()
                    ), content = {
                        Text(text = context.getString(R.string.agree), style = contentTextStyle())
                    })
            })

        // Overlay for selection: long click selects the camera, click opens it
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(if (selectedIds.contains(cameraResponse.id)) Color.Black.copy(alpha = 0.6f) else defaultColor())
                .combinedClickable(onLongClick = { selectItemIfAllowed(cameraResponse, baseComposeActivity) },
                    onClick = {
                        handleItemClick(
                            cameraResponse,
                            baseComposeActivity,
                            stateItemManageCamera,
                            selectedIds
                        )
                    }),
            contentAlignment = Alignment.TopEnd
        ) {
            // The remove icon appears only on selected items. The dark overlay also marks them,
            // and a tap on the icon opens the confirmation dialog.
            if (selectedIds.contains(cameraResponse.id)) {
                Image(imageVector = ImageVector.vectorResource(R.drawable.ic_remove),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(10.dp)
                        .size(if (viewNumber == GalleryLayout.Four.value) 25.dp else if (viewNumber == GalleryLayout.Nine.value) 20.dp else 25.dp)
                        .clickable {
                            showDialog.value = true
                        })
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun PageIndicator(modifier: Modifier = Modifier) {
    // Reads the page count and index that the pager writes to the view model, not the pager state
    // itself.
    val state = viewModel.page.collectAsState()
    Row(
        modifier
            .fillMaxWidth()
            .background(backgroundColor()), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically
    ) {
        // One dot is drawn per page. The current page gets a 12 dp accent dot; the others are 8 dp
        // at 30 percent alpha.
        repeat(state.value.pageCount) { iteration ->
            val color = if (iteration == state.value.pageIndex) {
                accentColor()
            } else dotInactiveColor().copy(alpha = 0.3f)
            Spacer(modifier = Modifier.width(5.dp))
            Box(
                modifier = Modifier
                    .padding(4.dp)
                    .size(if (iteration == state.value.pageIndex) 12.dp else 8.dp)
                    .clip(CircleShape)
                    .background(color)
            )
        }
    }
}

/**
 * Shown when the gallery has no cameras. It offers the only way out of this state: the add-camera
 * route.
 */
@Composable
fun GalleryEmptyDevice() {
    Column(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.Transparent),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.img_empty_update),
            contentDescription = "",
            modifier = Modifier.wrapContentSize(),
            contentScale = ContentScale.Crop,
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = LocalContext.current.getString(R.string.gallery_empty),
            style = titleDashBoardTextStyle(),
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The app bar is switched to AddCamera mode before navigating, so the bar matches the
        // screen that opens.
        Button(
            onClick = {
                viewModel.setAppBarMode(GalleryRefactorAppBarMode.AddCamera)
                navigateToRoute(RouteScreens.AddCameraToGallery)
            }, modifier = Modifier.wrapContentHeight(), colors = ButtonDefaults.buttonColors(containerColor = accentColor())
        ) {
            Text(text = LocalContext.current.getString(R.string.gallery_add_camera))
        }
    }
}

@Composable
fun CameraStatusContent(
    drawableRes: Int,
    title: String,
    color: Color,
    viewNumber: Int,
    showTitle: Boolean = true
) {
    // The icon is 18 dp in the nine grid and 20 dp otherwise.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        Image(
            imageVector = ImageVector.vectorResource(drawableRes),
            contentDescription = "",
            modifier = Modifier.size(
                if (viewNumber == GalleryLayout.Four.value) 20.dp else if (viewNumber == GalleryLayout.Nine.value) 18.dp else 20.dp
            )
        )
        Spacer(modifier = Modifier.height(5.dp))
        if (showTitle) {
            Text(
                text = title,
                color = color,
                fontSize = if (viewNumber == GalleryLayout.Four.value) 8.sp else 8.sp,
                textAlign = TextAlign.Center,
                style = contentTextStyle()
            )
        }
    }
}

@Composable
private fun CameraView(modifier: Modifier, model: GalleryItemViewModel) {
    // This scope launches a requestLayout call on the camera view each time AndroidView runs its
    // update block.
    val listener = rememberCoroutineScope()
    // The factory attaches the model's camera view and only then calls reInitView, so
    // re-initialisation runs on a view that is already detached and sized.
    AndroidView(
        factory = { context ->
            val view = attachCameraView(context, model)
            model.reInitView()
            view
        },
        modifier = modifier,
        update = { mapView ->
            listener.launch {
                mapView.requestLayout()
            }
        }
    )
}

fun attachCameraView(context: Context, managerViewModel: GalleryItemViewModel): View {
    // The camera view is obtained from the item model and can outlive this composable. An Android
    // view may have only one parent, so it is removed from any previous parent before AndroidView
    // adds it.
    val cameraView = managerViewModel.getCameraView(context)
    (cameraView.parent as? ViewGroup)?.removeView(cameraView)
    // MATCH_PARENT in both directions lets the view fill the 16:9 cell, and clipToOutline clips
    // its drawing to the view's outline.
    cameraView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    cameraView.clipToOutline = true
    return cameraView
}

private fun deselectItemAndDismiss(item: DeviceResponse, showDialog: MutableState<Boolean>) {
    viewModel.setSelectedId(item.id, false)
    showDialog.value = false
}

/**
 * The camera is deselected and the dialog closed before removal is requested, so no selection is
 * left pointing at a removed camera.
 */
private fun removeItemAndDismiss(item: DeviceResponse, showDialog: MutableState<Boolean>) {
    viewModel.setSelectedId(item.id, false)
    showDialog.value = false
    viewModel.removeCameraFromGallery(item.id)
}

private fun selectItemIfAllowed(item: DeviceResponse, baseCompose: BaseCompose?) {
    // Sharing accounts cannot select cameras and get a warning toast instead. A null activity
    // counts as not sharing, so selection still happens.
    val isShared = baseCompose?.dataManager?.isSharing() ?: false
    if (isShared) {
        baseCompose?.getString(R.string.error_common_action_denied)?.let { errorMsg ->
            showShortToast(baseCompose, errorMsg, Constant.ToastStatus.WARNING)
        }
        return
    }
    viewModel.setSelectedId(item.id, true)
}

private fun handleItemClick(item: DeviceResponse, baseCompose: BaseCompose?, stateItemManageCamera: State<CameraItemStatus?>?, selectedIds: Set<Long>) {
    // A device whose service status is locked shows the activity's notification dialog instead of
    // opening. Otherwise the detail opens only when the item status is neither Locked nor
    // ServiceLocked and the camera is not selected. With a null activity nothing opens.
    if (Constant.DeviceServiceActiveStatus.isLocked(item.serviceActiveStatus)) {
        baseCompose?.showNotificationDialog(item.name, viewModel.compositeDisposable)
    } else {
        if (stateItemManageCamera?.value != CameraItemStatus.Locked
            && stateItemManageCamera?.value != CameraItemStatus.ServiceLocked
            && !selectedIds.contains(item.id)
        ) {
            baseCompose?.let { openCameraDetail(item, it) }
        }
    }
}

fun openCameraDetail(device: DeviceResponse, activity: BaseCompose) {
    // VNPT cameras are recorded by uid and all others by deviceEui. This runs before the type
    // check, so it happens even for types that open nothing.
    viewModel.selectItem(if (device.isVnptCamera()) device.uid else device.deviceEui)
    val bundle = Bundle().apply {
        putParcelable("KEY_SEND_CAMERA", device)
        putBoolean("gallery_to_liveview", true)
    }
    // KHJ cameras open DetailCameraActivity, while VNPT and Tuya cameras open
    // CameraDetailActivity. Both receive the same bundle with the device and the gallery flag, and
    // any other camera type opens no screen.
    if (device.isKHJCamera()) {
        activity.openActivity(DetailCameraActivity::class.java, bundle)
    } else if (device.isVnptCamera() || device.isTuyaCamera()) {
        activity.openActivity(CameraDetailActivity::class.java, bundle)
    }
}
