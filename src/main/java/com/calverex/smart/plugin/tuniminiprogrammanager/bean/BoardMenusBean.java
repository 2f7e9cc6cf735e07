/*
 * Menu list to apply, with the affected page defaulting to EffectPage.current.
 */
package com.calverex.smart.plugin.tuniminiprogrammanager.bean;

import java.util.List;

public class BoardMenusBean {
    public EffectPage effectPage = EffectPage.current;
    public List<BoardItemBean> menus;
}
