// Stand-in for the cloud SDK's BoardItemBean (com.calverex.smart.plugin.tuniminiprogrammanager.bean.BoardItemBean).
// One board menu item.
package com.calverex.smart.plugin.tuniminiprogrammanager.bean;

public class BoardItemBean {
}
