package vn.briveren.ONEHome.feature.gallery.ui

import dagger.hilt.android.AndroidEntryPoint

/**
 * Annotated with @AndroidEntryPoint for Hilt dependency injection.
 */
@AndroidEntryPoint
class OHUIGalleryActivity : Hilt_OHUIGalleryActivity()
