/*
 * Names two bundle keys, each mapped to a fixed string by value.
 */
package vn.briveren.ONEHome.fluttermodule

enum class OHUIKeyBundle {
    BundleDefault,
    BundleScenario;

    val value: String
        get() = when (this) {
            BundleDefault -> "OHUIBundle"
            BundleScenario -> "OHUIBundleScenario"
        }
}
