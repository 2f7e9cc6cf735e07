// Stand-in for the cloud SDK's AccountInfoResp (com.calverex.smart.plugin.tuniminiprogrammanager.bean.AccountInfoResp).
// Account information a mini program asks for.
package com.calverex.smart.plugin.tuniminiprogrammanager.bean;

public class AccountInfoResp {
}
