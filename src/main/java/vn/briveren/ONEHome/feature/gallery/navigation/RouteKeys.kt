/*
 * Declares no members, so it holds no keys for routes to use.
 */
package vn.briveren.ONEHome.feature.gallery.navigation

object RouteKeys {
}
