package vn.briveren.smarthome;

public final class R {
    /** XML resource IDs. */
    public static final class xml {
        public static int oh_smarthome_network_security_config = 0x7f180007;
        private xml() {}
    }
}
