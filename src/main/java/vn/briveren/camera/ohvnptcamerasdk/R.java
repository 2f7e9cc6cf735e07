package vn.briveren.camera.ohvnptcamerasdk;

public final class R {
  private R() {}

  public static final class attr {
    public static int keepScreenOn = 0x7f0404bd;

    public static int maxScale = 0x7f0405c1;

    public static int minScale = 0x7f0405d2;

    private attr() {}
  }

  public static final class id {
    public static int texture_view = 0x7f0a11d1;

    private id() {}
  }

  public static final class layout {
    public static int zoomable_texture_view_layout = 0x7f0d0656;

    private layout() {}
  }

  public static final class styleable {
    public static int OHCameraView_keepScreenOn = 0;

    public static int OHCameraView_maxScale = 1;

    public static int OHCameraView_minScale = 2;

    public static int ZoomableTextureView_maxScale = 0;

    public static int ZoomableTextureView_minScale = 1;

    public static int[] OHCameraView = new int[] {
      0x7f0404bd, 0x7f0405c1, 0x7f0405d2
    };

    public static int[] ZoomableTextureView = new int[] {
      0x7f0405c1, 0x7f0405d2
    };

    private styleable() {}
  }
}
