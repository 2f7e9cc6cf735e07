/*
 * Declares an empty final class; it defines no members at all.
 */
package vn.briveren.ONEHome.core.base;

public final class EmptyBaseMarkerTwo {
}
