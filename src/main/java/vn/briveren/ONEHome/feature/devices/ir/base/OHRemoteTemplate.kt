/*
 * Declares an empty class that OHIRRemoteView holds as its optional template.
 */
package vn.briveren.ONEHome.feature.devices.ir.base

class OHRemoteTemplate
