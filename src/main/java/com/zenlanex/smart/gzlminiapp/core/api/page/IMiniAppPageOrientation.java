/*
 * Single-method interface through which a mini-app page receives an orientation given as a string.
 */
package com.zenlanex.smart.gzlminiapp.core.api.page;

public interface IMiniAppPageOrientation {
    public void setOrientation(String orientation);
}
