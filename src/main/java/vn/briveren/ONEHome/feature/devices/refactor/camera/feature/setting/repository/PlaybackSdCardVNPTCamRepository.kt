/*
 * Declares an empty repository interface with no members; PlaybackSdCardVNPTCamRepositoryImpl
 * implements it.
 */
package vn.briveren.ONEHome.feature.devices.refactor.camera.feature.setting.repository

interface PlaybackSdCardVNPTCamRepository
