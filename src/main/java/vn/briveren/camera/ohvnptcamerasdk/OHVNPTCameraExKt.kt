/*
 * Declares an empty class with no members or behavior.
 */
package vn.briveren.camera.ohvnptcamerasdk

class OHVNPTCameraExKt
