package vn.briveren.ONEHome.utils.extension

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The app-wide network monitor NetworkModule hands to the HTTP client; it holds the application
 * context and no member of it is called yet.
 */
class OHNetworkMonitor @Inject constructor(@ApplicationContext context: Context)
