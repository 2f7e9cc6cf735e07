// Stand-in for the cloud SDK's AlbumBean (com.calverex.thinglock.videolock.bean.AlbumBean).
// Media album of a video lock.
package com.calverex.thinglock.videolock.bean;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class AlbumBean {
    public List<JSONObject> datas;
}
