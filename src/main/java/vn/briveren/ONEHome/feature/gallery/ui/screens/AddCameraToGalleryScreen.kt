/*
 * Lists cameras that are not yet in a gallery so the user can pick some to add. On entry the
 * screen asks the view model to load them once, then collects cameraList and shows either a
 * centered empty message or a scrolling list of rows. Each row reads checkedCameras and flips its
 * own membership through setCameraChecked, so the selection lives in the view model and not in
 * these composables. Back presses go to updateAppBarAndNavigate when canNavigateBack allows it.
 */
package vn.briveren.ONEHome.feature.gallery.ui.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import vn.briveren.ONEHome.R
import vn.briveren.ONEHome.data.network.model.response.DeviceResponse
import vn.briveren.ONEHome.feature.gallery.component.MiniRoundWithOutline
import vn.briveren.ONEHome.feature.gallery.component.ThreeContentCard
import vn.briveren.ONEHome.feature.gallery.navigation.canNavigateBack
import vn.briveren.ONEHome.feature.gallery.viewmodel.GalleryRefactorViewModel
import vn.briveren.ohcommonui.ui.theme.BackgroundColor
import vn.briveren.ohcommonui.ui.theme.SelectionColor

@Composable
fun AddCameraToGalleryScreen(
    innerPadding: PaddingValues,
    viewModel: GalleryRefactorViewModel
) {
    // Collected as state, so each new cameraList emission recomposes the column and can switch
    // between the placeholder and the list.
    val deviceList by viewModel.cameraList.collectAsState()
    // This handler takes every back press while the screen is composed. When canNavigateBack
    // returns false the press does nothing, and the default system back action does not run
    // either.
    BackHandler {
        if (canNavigateBack()) {
            viewModel.updateAppBarAndNavigate()
        }
    }
    // Keyed on Unit, the load runs once when the screen enters composition and is not repeated on
    // recomposition. It runs again only if the screen leaves and re-enters composition.
    LaunchedEffect(Unit) {
        viewModel.loadDevicesNotInGallery()
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding)
            .background(BackgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This check chooses the whole body: a list with zero devices shows only the placeholder,
        // and one or more devices show only the list.
        if (deviceList.isEmpty()) {
            EmptyListPlaceholder()
        } else {
            // weight(1f) gives the list the height left in the column, so it scrolls inside that
            // space instead of measuring all rows.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                // Rows are addressed by index with no key, so they are tied to position. If the
                // list is reordered, each slot shows whatever device now sits at that index.
                items(deviceList.size) { index ->
                    ListItem(viewModel, deviceList[index])
                }
            }
        }
    }
}

@Composable
fun EmptyListPlaceholder() {
    // fillMaxSize with 16dp padding centers the message in the space left after innerPadding.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(R.string.fragment_home_devices_empty),
            color = Color.Gray,
            style = MaterialTheme.typography.titleMedium
        )
    }
}

@Composable
fun ListItem(
    viewModel: GalleryRefactorViewModel,
    deviceResponse: DeviceResponse
) {
    // Each row collects checkedCameras on its own, so any change to the set recomposes every
    // visible row. Membership is tested with contains on the DeviceResponse, so it follows that
    // type's equality.
    val checked by viewModel.checkedCameras.collectAsState()
    // The image is the camera's avatar URL. The indoor camera image shows while loading and if
    // loading fails. The card and
    // the outlined dot toggle selection the same way, flipping the state seen in this
    // composition.
    ThreeContentCard(
        modifier = Modifier.fillMaxWidth(),
        title = deviceResponse.name,
        subtitle = deviceResponse.roomName,
        leading = {
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(deviceResponse.avatar)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .width(45.dp)
                    .height(45.dp),
                placeholder = painterResource(R.drawable.img_camera_indoor),
                error = painterResource(R.drawable.img_camera_indoor),
                contentScale = ContentScale.FillBounds
            )
        },
        trailing = {
            MiniRoundWithOutline(
                content = {
                    // Filled dot marking a selected camera
                    if (checked.contains(deviceResponse)) {
                        // The Box has no content and only draws a 6dp circle. With 4dp padding on
                        // each side it takes up 14dp inside the outline.
                        Box(
                            modifier = Modifier
                                .padding(4.dp)
                                .size(6.dp)
                                .clip(CircleShape)
                                .background(SelectionColor),
                            contentAlignment = Alignment.Center,
                        ) {

                        }
                    }
                },
                onClick = { viewModel.setCameraChecked(deviceResponse, !checked.contains(deviceResponse)) }
            )
        },
        maxLines = 2,
        onClick = { viewModel.setCameraChecked(deviceResponse, !checked.contains(deviceResponse)) }
    )
}
