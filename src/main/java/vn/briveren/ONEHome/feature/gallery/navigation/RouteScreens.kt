/*
 * Names each gallery destination and builds its route string from a root name plus {key}
 * placeholders.
 */
package vn.briveren.ONEHome.feature.gallery.navigation

/**
 * Declares [RouteScreens]s that will be part of the NavHost.
 */

sealed class RouteScreens(val root: String) {

    private val route = "$root"

    fun withArgument(key: String?): String {
        return withArguments(listOf(key))
    }

    /**
     * For keys deviceItem and id, this yields root/{deviceItem}/{id}. A null key becomes {null}
     * through string interpolation.
     */
    private fun withArguments(keys: List<String?>): String {
        val builder = StringBuilder()
        builder.append(root)
        keys.forEach { key ->
            builder.append("/{$key}")
        }
        return builder.toString()
    }

    open fun getRoute(): String {
        return route
    }

    object GalleryRefactorScreen : RouteScreens("galleryRefactorScreen")
    object AddCameraToGallery : RouteScreens("addCameraToGallery") {
        val deviceItemRoute = withArgument("deviceItem")

        override fun getRoute() = deviceItemRoute
    }
}
