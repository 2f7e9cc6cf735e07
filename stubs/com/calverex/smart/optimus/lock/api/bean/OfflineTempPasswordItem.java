// Stand-in for the cloud SDK's OfflineTempPasswordItem (com.calverex.smart.optimus.lock.api.bean.OfflineTempPasswordItem).
// One entry of the offline password list; pwd holds the password as sent by the cloud.
package com.calverex.smart.optimus.lock.api.bean;

public class OfflineTempPasswordItem {
    public String pwd;

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }
}
