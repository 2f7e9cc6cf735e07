// Stand-in for the cloud SDK's BoardBean (com.calverex.smart.plugin.tuniminiprogrammanager.bean.BoardBean).
// Title of a mini program's board.
package com.calverex.smart.plugin.tuniminiprogrammanager.bean;

public class BoardBean {
}
