package vn.briveren.camera.ohtuyacamerasdk;

public final class R {
  private R() {}

  public static final class id {
    public static int thing_camera_view = 0x7f0a11d8;

    private id() {}
  }

  public static final class layout {
    public static int thing_camera_view = 0x7f0d05b9;

    private layout() {}
  }
}
