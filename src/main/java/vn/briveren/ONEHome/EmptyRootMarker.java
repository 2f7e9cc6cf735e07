/*
 * Declares an empty final class with no members of its own.
 */
package vn.briveren.ONEHome;

public final class EmptyRootMarker {
}
