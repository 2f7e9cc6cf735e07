/*
 * Hosts the camera gallery as a Compose screen that is backed by one GalleryRefactorViewModel, and
 * switches between a portrait and a landscape Scaffold by comparing screen width with height. Both
 * layouts pass one NavHostController and the view model to AppNavigation. The view model's app bar
 * mode decides what the toolbars show: in AddCamera mode they show a Done button and a select-all
 * footer, and otherwise they show sort and add actions. Add and sort are refused with a warning
 * toast for sharing accounts. Back handling either returns through the view model or stops all
 * cameras and finishes, and the lifecycle hooks pass resume and stop on to the view model.
 */
package vn.briveren.ONEHome.feature.gallery.ui

import androidx.activity.compose.BackHandler
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import dagger.hilt.android.AndroidEntryPoint
import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.feature.devices.refactor.camera.manager.SessionCameraManager
import vn.briveren.ONEHome.feature.gallery.component.BaseCompose
import vn.briveren.ONEHome.feature.gallery.component.MiniRoundWithOutline
import vn.briveren.ONEHome.feature.gallery.component.PageButton
import vn.briveren.ONEHome.feature.gallery.component.getAvailableSizeDp
import vn.briveren.ONEHome.feature.gallery.navigation.AppNavigation
import vn.briveren.ONEHome.feature.gallery.navigation.RouteScreens
import vn.briveren.ONEHome.feature.gallery.navigation.canNavigateBack
import vn.briveren.ONEHome.feature.gallery.navigation.navigateTo
import vn.briveren.ONEHome.feature.gallery.ui.sort.GallerySortFragment
import vn.briveren.ONEHome.feature.gallery.viewmodel.GalleryRefactorAppBarMode
import vn.briveren.ONEHome.feature.gallery.viewmodel.GalleryRefactorViewModel
import vn.briveren.ONEHome.utils.Constant.GalleryLayout
import vn.briveren.ONEHome.utils.Constant
import vn.briveren.ONEHome.utils.extension.destroyViews
import vn.briveren.ONEHome.utils.extension.resetLogoutTimer
import vn.briveren.ONEHome.utils.extension.showToast
import vn.briveren.ohcommonui.ui.theme.ColorBackground
import vn.briveren.ohcommonui.ui.theme.ColorLight
import vn.briveren.ohcommonui.ui.theme.ColorNeutral
import vn.briveren.ohcommonui.ui.theme.ColorPrimary
import vn.briveren.ohcommonui.ui.theme.labelTextStyle

@AndroidEntryPoint
class GalleryComposeActivity : BaseCompose() {
    /**
     * viewModels() hands back a Lazy, so the view model is created on first access and reused for
     * the life of the activity.
     */
    private val viewModelLazy: Lazy<GalleryRefactorViewModel> = viewModels()

    /**
     * Every composable below calls this instead of holding its own reference, so they all read and
     * write the same instance and its shared flows.
     */
    override fun getViewModel(): GalleryRefactorViewModel = viewModelLazy.value

    @Composable
    override fun renderContent() {
        // Created above the orientation branch so that whichever layout is rendered receives the
        // same controller and back stack.
        val navController = rememberNavController()

        val configuration = LocalConfiguration.current
        // Orientation is worked out from dp sizes, so a square screen, where width equals height,
        // is treated as portrait.
        val isLandscape = configuration.screenWidthDp > configuration.screenHeightDp

        // Sends system back through the same path as the toolbar's back icon, so both either step
        // back inside the gallery or leave it.
        BackHandler(
            onBack = { onBackNavigate() }
        )

        if (isLandscape) {
            LandscapeLayout(navController)
        } else {
            PortraitLayout(navController)
        }

    }

    // region: Functions Render Layout

    @Composable
    fun PortraitLayout(navController: NavHostController) {

        // Portrait always uses the ordinary toolbar, whatever the current route is.
        Scaffold(
            topBar = {
                TopToolbar()
            },
            bottomBar = {
                FooterCheckAll()
            },
            containerColor = ColorBackground,
            contentColor = ColorBackground
        ) { padding ->
            AppNavigation(navController, padding, getViewModel())
        }
    }

    @Composable
    fun LandscapeLayout(navController: NavHostController) {
        // The route is read as state from the back stack, so the top bar recomposes whenever the
        // destination changes.
        val currentRoute = rememberCurrentRoute(navController)

        Scaffold(
            modifier = Modifier.wrapContentWidth(),
            topBar = {
                if (currentRoute == RouteScreens.GalleryRefactorScreen.getRoute()) {
                    // The grid-type toolbar appears only on the gallery route; every other route
                    // in landscape falls back to the ordinary toolbar.
                    TopToolbarLandscape()
                } else {
                    TopToolbar()
                }
            },
            bottomBar = {
                FooterCheckAll()
            },
            containerColor = ColorBackground,
            contentColor = ColorBackground
        ) { padding ->
            AppNavigation(navController, padding, getViewModel())
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun TopToolbar() {
        val appBarMode by getViewModel().appBarMode.collectAsState()
        // Holds the size of the first element of galleryCamerasWithType, and that size decides
        // whether sorting is enabled.
        val listSelectedSize = remember { mutableIntStateOf(0) }
        val selectedDevices by getViewModel().checkedCameras.collectAsState()
        val isActionRestricted = remember { dataManager.isSharing() }
        // Keyed on Unit, so collection starts once when the toolbar enters composition and is
        // cancelled when it leaves.
        LaunchedEffect(Unit) {
            getViewModel().galleryCamerasWithType.collect {
                listSelectedSize.intValue = it.first.size
            }
        }

        CenterAlignedTopAppBar(
            title = {
                Text(
                    text = if (appBarMode == GalleryRefactorAppBarMode.AddCamera) {
                        stringResource(R.string.select_camera)
                    } else {
                        stringResource(R.string.live_view_setting)
                    },
                    textAlign = TextAlign.Center
                )
            },
            navigationIcon = {
                IconButton(onClick = { onBackNavigate() }) {
                    Icon(painter = painterResource(R.drawable.ic_back), contentDescription = null)
                }
            },
            actions = {
                if (appBarMode == GalleryRefactorAppBarMode.AddCamera) {
                    // Done is enabled only when at least one camera is checked. The button's own
                    // content colours are transparent, so the visible label colour comes from the
                    // Text below.
                    TextButton(
                        onClick = { refreshGallery() },
                        enabled = selectedDevices.isNotEmpty(),
                        colors = ButtonDefaults.textButtonColors(
                            contentColor = Color.Transparent,
                            disabledContentColor = Color.Transparent
                        ),
                        contentPadding = PaddingValues(16.dp, 8.dp)
                    ) {
                        Text(
                            text = stringResource(R.string.btn_done),
                            color = if (selectedDevices.isNotEmpty()) ColorPrimary else ColorNeutral
                        )
                    }
                } else {
                    // Outside AddCamera mode the toolbar shows sort and add, and sorting is
                    // enabled according to the collected list size.
                    GalleryToolbarActions(listSelectedSize.intValue)
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = ColorBackground
            )
        )
    }

    @Composable
    fun FooterCheckAll() {
        val appBarMode by getViewModel().appBarMode.collectAsState()

        // This footer exists only in AddCamera mode. Returning early leaves the Scaffold's bottom
        // slot empty.
        if (appBarMode != GalleryRefactorAppBarMode.AddCamera) return

        val checkAll by getViewModel().isCheckAll.collectAsState()

        BottomAppBar(
            containerColor = ColorPrimary,
            contentColor = ColorPrimary
        ) {
            Column(
                Modifier
                    .fillMaxSize()
                    .padding(12.dp)
                    .background(
                        Color.Transparent
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // Each tap writes the inverse of the current check-all state to the view model.
                // The icon redraws from the isCheckAll flow, not from local state.
                MiniRoundWithOutline(
                    content = {
                        Icon(
                            painter = painterResource(
                                if (checkAll) R.drawable.ic_checked else R.drawable.ic_unchecked
                            ),
                            contentDescription = null,
                            tint = Color.Unspecified
                        )
                    },
                    borderColor = ColorLight,
                    size = 20.dp,
                    containerColor = Color.Transparent,
                    onClick = { getViewModel().setCheckAll(!checkAll) }
                )
                Spacer(Modifier.height(8.dp))
                // The label is read from the activity's resources through getString instead of
                // stringResource.
                Text(
                    getString(R.string.bottom_selected_bar_text_select_all),
                    color = ColorLight,
                    textAlign = TextAlign.Center,
                    style = labelTextStyle()
                )
            }
        }
    }


    //region: Functions Render Component

    @Composable
    fun PageIndicator() {
        val page by getViewModel().page.collectAsState()
        Row(
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Draws one dot per page, so a pageCount of 0 draws nothing. For example, with
            // pageCount 3 and pageIndex 1 the dots are 8dp, 12dp and 8dp, and only the middle one
            // is in the primary colour.
            for (index in 0 until page.pageCount) {
                val color = if (index == page.pageIndex) {
                    ColorPrimary
                } else {
                    ColorNeutral.copy(alpha = 0.30F)
                }
                Spacer(Modifier.width(5.dp))
                Box(
                    modifier = Modifier
                        .padding(4.dp)
                        .size(if (index == page.pageIndex) 12.dp else 8.dp)
                        .clip(CircleShape)
                        .background(color)
                )
            }
        }
    }

    @Composable
    fun TopToolbarLandscape() {
        val selectedType by getViewModel().gridType.collectAsState()
        val devicesAndType by getViewModel().galleryCamerasWithType.collectAsStateWithLifecycle()
        // The second value of the returned pair is taken as the height left over after the system
        // bars.
        val screenHeight = getAvailableSizeDp(
            LocalConfiguration.current,
            LocalDensity.current,
            WindowInsets.systemBars
        ).second
        // The grid takes seven eighths of that height, and its width is set to 16:9. For example,
        // 320dp of height gives a grid height of 280dp and a width of 280 × 16 / 9 ≈ 497.8dp.
        val gridHeight = screenHeight * 7 / 8
        val gridWidth = gridHeight * 16 / 9
        val devices = devicesAndType.first
        // A grid type the user picked in the view model wins, and when that is null the type
        // delivered with the device list is used.
        val type = selectedType ?: devicesAndType.second

        Box(
            modifier = Modifier
                .background(ColorLight)
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(10.dp),
            contentAlignment = Alignment.Center
        ) {
            // With no devices only the padded light box is drawn, with no layout buttons and no
            // page dots.
            if (devices.isNotEmpty()) {
                Row(
                    modifier = Modifier
                        .width(gridWidth)
                        .padding(start = 2.5.dp, end = 2.5.dp)
                        .wrapContentHeight(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Each label is a zero placed in front of the layout's value. The selected
                        // layout is filled with the primary colour, shows white text and has no
                        // border, while the other is outlined at 1dp.
                        PageButton(
                            "0${GalleryLayout.Four.value}",
                            if (type == GalleryLayout.Four) Color.White else ColorPrimary,
                            if (type == GalleryLayout.Four) ColorPrimary else Color.Transparent,
                            if (type == GalleryLayout.Four) 0.dp else 1.dp,
                            {
                                // The page is reset to the first one before the grid type changes,
                                // because a page index from one layout need not exist in the
                                // other.
                                getViewModel().setPageIndex(0)
                                getViewModel().setGridType(GalleryLayout.Four)
                            }
                        )
                        Spacer(Modifier.width(40.dp))
                        PageButton(
                            "0${GalleryLayout.Nine.value}",
                            if (type == GalleryLayout.Nine) Color.White else ColorPrimary,
                            if (type == GalleryLayout.Nine) ColorPrimary else Color.Transparent,
                            if (type == GalleryLayout.Nine) 0.dp else 1.dp,
                            {
                                getViewModel().setPageIndex(0)
                                getViewModel().setGridType(GalleryLayout.Nine)
                            }
                        )
                    }
                    Row(
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        PageIndicator()
                        // Sort and add are shown in the landscape bar only on tablets, and there
                        // they are driven by the device count instead of the collected list size.
                        if (resources.getBoolean(R.bool.isTablet)) {
                            Spacer(Modifier.width(16.dp))
                            GalleryToolbarActions(devices.size)
                        }
                    }
                }
            }
        }
    }

    @Composable
    fun GalleryToolbarActions(listSize: Int) {
        // Sorting needs at least two items, so with 0 or 1 the button is disabled and greyed out.
        IconButton(onClick = { openSortScreen() }, enabled = listSize > 1) {
            Icon(
                painter = painterResource(R.drawable.ic_sort),
                contentDescription = null,
                tint = if (listSize > 1) ColorPrimary else ColorNeutral
            )
        }
        // Add is always enabled here. Permission is checked only on click, through isActionDenied
        // in openAddCamera.
        IconButton(
            onClick = { openAddCamera() }
        ) {
            Icon(painter = painterResource(R.drawable.ic_add), contentDescription = null)
        }
    }

    @Composable
    fun rememberCurrentRoute(navController: NavHostController): String? {
        // The back stack is collected as state, so callers recompose on every navigation. The
        // route is null until an entry exists.
        val backStackEntry by navController.currentBackStackEntryAsState()
        return backStackEntry?.destination?.route
    }

    // Shows a warning and returns true when the current account may not change the gallery
    private fun isActionDenied(): Boolean {
        // Sharing status is read fresh on every call and never cached, so each click sees the
        // current value.
        val denied = dataManager.isSharing()
        if (denied) {
            showToast(getString(R.string.error_common_action_denied), Constant.ToastStatus.WARNING)
        }
        return denied
    }

    fun onBackNavigate() {
        // While a screen inside the gallery can be left, back is handed to the view model and the
        // activity stays open.
        if (canNavigateBack()) {
            getViewModel().navigateBack()
            return
        }
        // Only when there is no in-gallery screen to return to are all camera sessions stopped,
        // and then the activity finishes.
        SessionCameraManager.stopAllCameras()
        finish()
    }

    fun openAddCamera() {
        if (isActionDenied()) return
        // The mode is set before navigating, so the destination opens with the AddCamera title,
        // the Done button and the select-all footer already in place.
        getViewModel().setAppBarMode(GalleryRefactorAppBarMode.AddCamera)
        navigateTo(RouteScreens.AddCameraToGallery.getRoute())
    }

    fun openSortScreen() {
        if (isActionDenied()) return
        // The mode is reset to None before the sort fragment is added, so the toolbar underneath
        // is back in its ordinary state.
        getViewModel().setAppBarMode(GalleryRefactorAppBarMode.None)
        addFragment(GallerySortFragment(), true)
    }

    fun refreshGallery() {
        // This is reached only from the Done button, which is enabled only once at least one
        // camera is selected.
        getViewModel().refreshGallery()
    }

    override fun onDataReceiverActivityForResult(activityResult: ActivityResult) {
        // The base handling always runs first, whatever the result code is.
        super.onDataReceiverActivityForResult(activityResult)
        // Only results carrying this code reload the device list; any other result does nothing
        // more here.
        if (activityResult.resultCode == 156) {
            getViewModel().reloadDevices()
        }
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, including when another activity is opened from this screen.
        destroyViews()
    }

    override fun onResume() {
        super.onResume()
        // The view model is told about the resume first, then the logout timer is reset, and then
        // camera sessions are released.
        getViewModel().onScreenResume()
        resetLogoutTimer()
        SessionCameraManager.releaseAllCameras()
    }

    override fun onStop() {
        super.onStop()
        // Mirrors onScreenResume so that the view model can pair its resume and stop work.
        getViewModel().onScreenStop()
    }
}
