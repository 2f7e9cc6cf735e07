// Stand-in for the cloud SDK's IUser (com.calverex.sdk.user.model.IUser): the account module.
package com.calverex.sdk.user.model;

public interface IUser {
    boolean isLogin();
}
