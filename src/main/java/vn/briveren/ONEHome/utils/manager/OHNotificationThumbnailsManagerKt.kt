package vn.briveren.ONEHome.utils.manager
