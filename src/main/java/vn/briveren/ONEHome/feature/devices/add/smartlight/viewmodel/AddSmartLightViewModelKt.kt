package vn.briveren.ONEHome.feature.devices.add.smartlight.viewmodel
