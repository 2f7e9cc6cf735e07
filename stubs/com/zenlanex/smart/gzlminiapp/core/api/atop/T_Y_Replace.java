package com.zenlanex.smart.gzlminiapp.core.api.atop;

/**
 * Stand-in for the mini-app container SDK's brand name parts used to build API names, hosts and
 * kit names (not in the tree). The parts are this app's neutral names.
 */
public final class T_Y_Replace {
    private static final String BRAND = "thing";

    private T_Y_Replace() {
    }

    /** Prefix of the cloud API names, e.g. "thing.m.miniprogram...". */
    public static String getApiPrefix() {
        return BRAND;
    }

    /** Prefix of brand kit names, e.g. "ThingKit". */
    public static String getBrandPrefix() {
        return Character.toUpperCase(BRAND.charAt(0)) + BRAND.substring(1);
    }

    /** Domain part in front of the region suffix of a host name, e.g. "thing". */
    public static String getDomainPart() {
        return BRAND;
    }
}
