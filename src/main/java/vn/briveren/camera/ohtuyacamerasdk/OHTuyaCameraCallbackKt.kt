package vn.briveren.camera.ohtuyacamerasdk
