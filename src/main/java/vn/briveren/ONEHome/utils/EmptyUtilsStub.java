/*
 * Declares an empty final class with no fields or methods.
 */
package vn.briveren.ONEHome.utils;

public final class EmptyUtilsStub {}
