/*
 * Declares no members; CameraNotificationRepository implements it as its type.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.notification.repository

interface ICameraNotificationRepository
