/*
 * Declares an empty main entry point that does nothing when run.
 */
package vn.briveren.camera.ohvnptcamerasdk

fun main() {

}
