package com.soldadex.ipcamera;

public final class R {
    private R() {}

    public static final class attr {
        public static int maxScale = 2130970049;
        public static int minScale = 2130970066;
        public static int onTouch = 2130970197;

        private attr() {}
    }

    public static final class raw {
        public static int fragment_mediacodec = 2131951620;
        public static int fragment_yuv = 2131951621;
        public static int vertex_shader = 2131951640;

        private raw() {}
    }
    
    public static final class styleable {
        public static int[] MGLSurfaceView;
        public static int MGLSurfaceView_maxScale;
        public static int MGLSurfaceView_minScale;
        public static int MGLSurfaceView_onTouch;

        static {
            MGLSurfaceView_maxScale = 0;
            MGLSurfaceView_minScale = 1;
            MGLSurfaceView_onTouch = 2;
            MGLSurfaceView = new int[]{attr.maxScale, attr.minScale, attr.onTouch};
        }

        private styleable() {}
    }
}
