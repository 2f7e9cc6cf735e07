/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package vn.briveren.ONEHome.core.base;

public final class EmptyBaseMarkerThree {
}
