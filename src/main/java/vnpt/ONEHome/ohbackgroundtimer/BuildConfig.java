package vnpt.ONEHome.ohbackgroundtimer;

public final class BuildConfig {}
