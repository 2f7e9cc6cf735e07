/*
 * Declares an empty public class Demo with no members or behavior.
 */
package vn.briveren.camera.ohtuyacamerasdk

class Demo {
}
