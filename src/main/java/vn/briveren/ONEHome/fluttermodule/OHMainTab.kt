/*
 * Lists three main tabs, each carrying a fixed lowercase string value.
 */
package vn.briveren.ONEHome.fluttermodule

enum class OHMainTab(val value: String) {
    HOME("home"),
    RULES("rules"),
    PROFILE("profile")
}
