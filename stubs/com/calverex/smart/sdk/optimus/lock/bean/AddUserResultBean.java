// Stand-in for the cloud SDK's AddUserResultBean (com.calverex.smart.sdk.optimus.lock.bean.AddUserResultBean).
// Result of adding a Wi-Fi lock member.
package com.calverex.smart.sdk.optimus.lock.bean;

import java.util.List;

public class AddUserResultBean {
    public String userId;
    public String userName;
    public String avatarUrl;
    public List<String> unlockIds;
}
