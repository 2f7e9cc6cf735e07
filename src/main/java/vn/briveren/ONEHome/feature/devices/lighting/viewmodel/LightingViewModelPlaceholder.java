/*
 * Declares an empty final class with no declared fields or methods.
 */
package vn.briveren.ONEHome.feature.devices.lighting.viewmodel;

public final class LightingViewModelPlaceholder {
}
