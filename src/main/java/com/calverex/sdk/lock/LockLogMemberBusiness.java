/*
 * Wraps lock device cloud calls for access logs, member count, detail, update and panel lists,
 * unlock-method binding, data-point sync and scale history users as asynchronous requests. Each
 * method builds a fresh ApiParams from an endpoint name fixed in the constructor and a version
 * hard-coded in the method. It copies its arguments into post fields, then hands the params, the
 * expected result type and the caller's listener to the inherited Business helpers. The only state
 * shared between calls is the final endpoint names, so calls need no set order and results reach
 * the caller only through the listener.
 */
package com.calverex.sdk.lock;

import com.calverex.smart.android.base.ApiParams;
import com.calverex.smart.android.network.Business;
import com.calverex.smart.android.network.ThingApiParams;
import com.calverex.thinglock.videolock.bean.LatestLogBean;
import com.calverex.thinglock.videolock.bean.LogsListBean;
import com.calverex.thinglock.videolock.bean.SyncDataBean;
import com.calverex.thinglock.videolock.bean.WifiLockUserBean;
import com.calverex.thinglock.videolock.bean.WifiLockUserDetail;

import java.util.ArrayList;
import java.util.List;

public class LockLogMemberBusiness extends Business {

    /**
     * Endpoint names, assigned once in the constructor. The version sent with each is chosen in
     * the method that uses it, so latestLogApi goes out as version 2.0 while memberCountApi goes
     * out as 1.0.
     */
    public final String latestLogApi;
    public final String logListApi;
    public final String opmodeSyncRiseApi;
    public final String unlockBindApi;
    public final String panelMemberListApi;
    public final String scaleHistoryUserAddApi;
    public final String scaleHistoryUserDeleteApi;
    public final String memberUpdateApi;
    public final String memberDetailApi;
    public final String memberCountApi;

    public LockLogMemberBusiness() {
        latestLogApi = "thing.m.device.lock.log.latest";
        logListApi = "thing.m.device.lock.log.list";
        opmodeSyncRiseApi = "thing.m.device.opmode.sync.rise";
        unlockBindApi = "thing.m.device.user.unlock.bind";
        panelMemberListApi = "thing.m.device.member.panel.list";
        scaleHistoryUserAddApi = "m.smart.scale.history.user.add";
        scaleHistoryUserDeleteApi = "m.smart.scale.history.user.delete";
        memberUpdateApi = "thing.m.device.member.update";
        memberDetailApi = "thing.m.device.member.detail";
        memberCountApi = "thing.m.device.member.count";
    }

    public void getLatestLog(String devId, int userType, String thinggroupId, ResultListener<LatestLogBean> listener) {
        ThingApiParams params = new ApiParams(latestLogApi, "2.0");
        params.putPostData("devId", devId);
        params.putPostData("userType", userType);
        // The thinggroupId argument is posted under the key userId, not under its own name.
        params.putPostData("userId", thinggroupId);
        asyncRequest(params, LatestLogBean.class, listener);
    }

    public void getMemberCount(String devId, ResultListener<String> listener) {
        ThingApiParams params = new ApiParams(memberCountApi, "1.0");
        params.putPostData("devId", devId);
        // The count is requested as String.class, so the listener receives the server's value as
        // text, and any numeric parsing is left to the caller.
        asyncRequest(params, String.class, listener);
    }

    public void getMemberDetail(String devId, String userId, ResultListener<WifiLockUserDetail> listener) {
        ThingApiParams params = new ApiParams(memberDetailApi, "1.0");
        params.putPostData("devId", devId);
        params.putPostData("userId", userId);
        asyncRequest(params, WifiLockUserDetail.class, listener);
    }

    /**
     * @param limit         Number returned
     * @param userIds       Member ids
     */
    public void getLogList(String devId, String logCategories, String userIds, boolean isImage, Long startTime, Long endTime, String lastRowKey, int limit, int userType, String userId, ResultListener<LogsListBean> listener) {
        // Every argument is forwarded unchanged, including the nullable Long start and end times
        // and lastRowKey. isImage is sent under the key onlyShowMediaRecord. This method keeps no
        // cursor, so paging relies on the caller passing lastRowKey and limit on each call.
        ThingApiParams params = new ApiParams(logListApi, "2.0");
        params.putPostData("devId", devId);
        params.putPostData("logCategories", logCategories);
        params.putPostData("userIds", userIds);
        params.putPostData("onlyShowMediaRecord", isImage);
        params.putPostData("startTime", startTime);
        params.putPostData("endTime", endTime);
        params.putPostData("lastRowKey", lastRowKey);
        params.putPostData("limit", limit);
        params.putPostData("userType", userType);
        params.putPostData("userId", userId);
        asyncRequest(params, LogsListBean.class, listener);
    }

    public void syncDataRise(String devId, List<String> dpIds, ResultListener<SyncDataBean> listener) {
        ThingApiParams params = new ApiParams(opmodeSyncRiseApi, "2.0");
        params.putPostData("devId", devId);
        params.putPostData("dpIds", dpIds);
        // syncDataRise is the only call in this class that sets setSessionRequire(true). The dpIds
        // list is posted as given.
        params.setSessionRequire(true);
        asyncRequest(params, SyncDataBean.class, listener);
    }

    public void bindUnlockUser(String devId, String userId, String[] unlockId, ResultListener<Boolean> listener) {
        ThingApiParams params = new ApiParams(unlockBindApi, "1.0");
        params.putPostData("devId", devId);
        params.putPostData("userId", userId);
        // The unlockId array goes out under the plural key unlockIds, and the listener receives a
        // Boolean.
        params.putPostData("unlockIds", unlockId);
        asyncRequest(params, Boolean.class, listener);
    }

    /**
     * userName is sent as name and userIcon as avatar. Birthday is a long, and height and weight
     * are ints posted without conversion. The unit label travels separately under the key
     * locakHeighUnit.
     */
    public void addScaleHistoryUser(String devId, String userName, String userIcon, String sex, long birthday, int height, int weight, String locakHeighUnit, ResultListener<String> listener) {
        ThingApiParams params = new ApiParams(scaleHistoryUserAddApi, "1.0");
        params.putPostData("devId", devId);
        params.putPostData("name", userName);
        params.putPostData("avatar", userIcon);
        params.putPostData("sex", sex);
        params.putPostData("birthday", birthday);
        params.putPostData("height", height);
        params.putPostData("weight", weight);
        params.putPostData("locakHeighUnit", locakHeighUnit);
        asyncRequest(params, String.class, listener);
    }

    /**
     * Unlike getMemberDetail, this uses version 2.0 and posts userName and avatar beside the
     * userId that picks the member.
     */
    public void updateMember(String devId, String userId, String userName, String avatar, ResultListener<Boolean> listener) {
        ThingApiParams params = new ApiParams(memberUpdateApi, "2.0");
        params.putPostData("devId", devId);
        params.putPostData("userId", userId);
        params.putPostData("userName", userName);
        params.putPostData("avatar", avatar);
        asyncRequest(params, Boolean.class, listener);
    }

    public void deleteScaleHistoryUser(String devId, String userId, ResultListener<Boolean> listener) {
        ThingApiParams params = new ApiParams(scaleHistoryUserDeleteApi, "1.0");
        params.putPostData("devId", devId);
        params.putPostData("userId", userId);
        asyncRequest(params, Boolean.class, listener);
    }

    /**
     * asyncArrayList is used with WifiLockUserBean as the element class, so the listener receives
     * an ArrayList of members rather than the single object asyncRequest would give.
     */
    public void listMembersPanel(String devId, ResultListener<ArrayList<WifiLockUserBean>> listener) {
        ThingApiParams params = new ApiParams(panelMemberListApi, "2.0");
        params.putPostData("devId", devId);
        asyncArrayList(params, WifiLockUserBean.class, listener);
    }

}
