// Stand-in for the cloud SDK's LoginResult (com.calverex.smart.plugin.tuniminiprogrammanager.bean.LoginResult).
// Result of a mini program login.
package com.calverex.smart.plugin.tuniminiprogrammanager.bean;

public class LoginResult {
}
