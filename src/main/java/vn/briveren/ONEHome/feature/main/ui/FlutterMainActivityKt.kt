package vn.briveren.ONEHome.feature.main.ui
