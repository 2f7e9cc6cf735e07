/*
 * Declares an empty final class with no fields or methods.
 */
package vn.briveren.ONEHome.feature.main.ui;

public final class MainUiPlaceholder {
}
