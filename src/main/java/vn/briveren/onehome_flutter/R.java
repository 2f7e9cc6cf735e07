package vn.briveren.onehome_flutter;

public final class R {}
