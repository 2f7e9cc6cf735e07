// Stand-in for the cloud SDK's BackMiniProgramBean (com.calverex.smart.plugin.tuniminiprogrammanager.bean.BackMiniProgramBean).
// Arguments of navigating back from a mini program.
package com.calverex.smart.plugin.tuniminiprogrammanager.bean;

public class BackMiniProgramBean {
}
