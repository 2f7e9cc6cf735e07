package vn.briveren.smarthome;

public final class BuildConfig {}
