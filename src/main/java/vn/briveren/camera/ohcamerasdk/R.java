package vn.briveren.camera.ohcamerasdk;

public final class R {
  private R() {}
}
