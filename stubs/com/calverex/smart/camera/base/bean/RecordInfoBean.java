// Stand-in for the cloud SDK's RecordInfoBean (com.calverex.smart.camera.base.bean.RecordInfoBean).
// SD card recordings of one day (as the camera reports them, JSON).
package com.calverex.smart.camera.base.bean;

import com.calverex.smart.camera.middleware.cloud.bean.TimePieceBean;
import java.util.List;

public class RecordInfoBean {
    public int count;
    public List<TimePieceBean> items;
}
