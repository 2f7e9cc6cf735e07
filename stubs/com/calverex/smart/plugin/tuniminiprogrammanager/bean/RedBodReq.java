// Stand-in for the cloud SDK's RedBodReq (com.calverex.smart.plugin.tuniminiprogrammanager.bean.RedBodReq).
// Red dot of a board menu item to show or hide.
package com.calverex.smart.plugin.tuniminiprogrammanager.bean;

public class RedBodReq {
}
