/*
 * Declares an empty final class that has no fields or methods.
 */
package vn.briveren.ONEHome.core.base;

public final class EmptyBaseMarker {
}
