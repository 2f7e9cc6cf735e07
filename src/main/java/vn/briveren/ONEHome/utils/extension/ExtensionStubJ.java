/*
 * Declares an empty final class with no fields or methods.
 */
package vn.briveren.ONEHome.utils.extension;

public final class ExtensionStubJ {}
