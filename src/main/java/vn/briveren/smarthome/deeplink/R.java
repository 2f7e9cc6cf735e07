package vn.briveren.smarthome.deeplink;

public final class R {}
