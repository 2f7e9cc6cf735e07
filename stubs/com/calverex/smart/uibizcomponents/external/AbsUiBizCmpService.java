// Stand-in for the UI component kit's AbsUiBizCmpService (com.calverex.smart.uibizcomponents.external.AbsUiBizCmpService):
// the app's UI feature settings. A feature's settings are the JSON asset "ui_feature/<name>.json";
// without it the feature has none (null).
package com.calverex.smart.uibizcomponents.external;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.calverex.smart.api.service.MicroService;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class AbsUiBizCmpService extends MicroService {
    public <T> T getFeatureBean(Context context, String feature, Class<T> type) {
        try (InputStream in = context.getAssets().open("ui_feature/" + feature + ".json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return JSON.parseObject(out.toString(StandardCharsets.UTF_8.name()), type);
        } catch (IOException e) {
            return null;
        }
    }
}
