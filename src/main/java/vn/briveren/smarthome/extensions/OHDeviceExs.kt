package vn.briveren.smarthome.extensions
