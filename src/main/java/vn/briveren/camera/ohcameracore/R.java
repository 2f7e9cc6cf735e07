package vn.briveren.camera.ohcameracore;

public final class R {
  private R() {}
}
