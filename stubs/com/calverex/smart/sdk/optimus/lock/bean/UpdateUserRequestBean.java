// Stand-in for the cloud SDK's UpdateUserRequestBean (com.calverex.smart.sdk.optimus.lock.bean.UpdateUserRequestBean).
// Member change of a Wi-Fi lock, sent as JSON text.
package com.calverex.smart.sdk.optimus.lock.bean;

import java.util.List;

public class UpdateUserRequestBean {
    public String userId;
    public String userName;
    public String avatarUrl;
    public List<String> unlockIds;
}
