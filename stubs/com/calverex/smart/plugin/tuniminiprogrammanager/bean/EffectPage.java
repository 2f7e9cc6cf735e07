// Stand-in for the cloud SDK's EffectPage (com.calverex.smart.plugin.tuniminiprogrammanager.bean.EffectPage).
// Pages a board menu change applies to.
package com.calverex.smart.plugin.tuniminiprogrammanager.bean;

public enum EffectPage {
    current
}
