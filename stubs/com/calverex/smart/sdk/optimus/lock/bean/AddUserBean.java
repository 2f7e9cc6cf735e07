// Stand-in for the cloud SDK's AddUserBean (com.calverex.smart.sdk.optimus.lock.bean.AddUserBean).
// Member to add to a Wi-Fi lock, sent as JSON text.
package com.calverex.smart.sdk.optimus.lock.bean;

import java.util.List;

public class AddUserBean {
    public String userId;
    public String userName;
    public String avatarUrl;
    public List<String> unlockIds;

    public AddUserBean(String userId, String userName, String avatarUrl, List<String> unlockIds) {
        this.userId = userId;
        this.userName = userName;
        this.avatarUrl = avatarUrl;
        this.unlockIds = unlockIds;
    }
}
