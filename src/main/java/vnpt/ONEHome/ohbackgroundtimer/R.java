package vnpt.ONEHome.ohbackgroundtimer;

public final class R {
    /** String resource IDs. */
    public static final class string {
        public static int app_name = 0x7f140277;
        private string() {}
    }
}
