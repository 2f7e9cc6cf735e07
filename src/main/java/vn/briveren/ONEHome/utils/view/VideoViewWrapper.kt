/*
 * Declares an empty class with no members or behavior.
 */
package vn.briveren.ONEHome.utils.view

class VideoViewWrapper
