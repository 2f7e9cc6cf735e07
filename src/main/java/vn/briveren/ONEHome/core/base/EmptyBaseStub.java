/*
 * Declares an empty final class that holds no fields or methods.
 */
package vn.briveren.ONEHome.core.base;

public final class EmptyBaseStub {
}
