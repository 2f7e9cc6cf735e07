// Stand-in for the cloud SDK's User (com.calverex.smart.android.user.bean.User): the logged-in
// account of ThingHomeSdk's in-memory cloud.
package com.calverex.smart.android.user.bean;

public class User {
    public String uid;
    public String username;
    public String phoneCode;
    public String sid;

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }
}
