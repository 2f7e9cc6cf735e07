package vn.briveren.ONEHome.feature.devices.refactor.camera.manager.vnpt
