// Stand-in for the cloud SDK's BoardIconBean (com.calverex.smart.plugin.tuniminiprogrammanager.bean.BoardIconBean).
// Icon of a mini program's board.
package com.calverex.smart.plugin.tuniminiprogrammanager.bean;

public class BoardIconBean {
}
