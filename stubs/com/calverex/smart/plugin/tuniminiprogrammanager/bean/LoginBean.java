// Stand-in for the cloud SDK's LoginBean (com.calverex.smart.plugin.tuniminiprogrammanager.bean.LoginBean).
// Arguments of a mini program login.
package com.calverex.smart.plugin.tuniminiprogrammanager.bean;

public class LoginBean {
}
