// Stand-in for the cloud SDK's ThingCameraConstants (com.calverex.smart.camera.api.ThingCameraConstants):
// the video clarity modes a camera session takes.
package com.calverex.smart.camera.api;

public class ThingCameraConstants {
    public enum VideoClarityMode {
        THING_CLARITY_SD(2), THING_CLARITY_HD(4);

        private final int value;

        VideoClarityMode(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }
}
