package vn.briveren.ONEHome.feature.main.viewmodel
