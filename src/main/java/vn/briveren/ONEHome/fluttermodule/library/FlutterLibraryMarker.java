/*
 * Declares an empty final class with no fields or methods.
 */
package vn.briveren.ONEHome.fluttermodule.library;

public final class FlutterLibraryMarker {}
