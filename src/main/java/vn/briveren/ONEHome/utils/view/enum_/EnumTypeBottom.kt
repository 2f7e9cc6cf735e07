/*
 * Four constants naming the bottom variants: devices, scene, notification and detail.
 */
package vn.briveren.ONEHome.utils.view.enum_

enum class EnumTypeBottom {
    TYPE_BOTTOM_DEVICES,
    TYPE_BOTTOM_SCENE,
    TYPE_BOTTOM_NOTIFICATION,
    TYPE_BOTTOM_DETAIL,
}
