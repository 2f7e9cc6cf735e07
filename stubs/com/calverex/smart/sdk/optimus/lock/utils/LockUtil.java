// Stand-in for the lock SDK's LockUtil (com.calverex.smart.sdk.optimus.lock.utils.LockUtil):
// data point id/code lookups in a lock's schema, time plan days and the password encryption a
// lock shares with the cloud (AES with the device's local key, hex text).
package com.calverex.smart.sdk.optimus.lock.utils;

import com.calverex.smart.android.device.bean.SchemaBean;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.optimus.lock.bean.ble.ScheduleBean;

import java.nio.charset.StandardCharsets;
import java.util.EnumSet;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class LockUtil {

    /** Dp id of the given code in the device's schema; "" for an unknown device or code. */
    public static String convertCode2Id(String devId, String code) {
        DeviceBean bean = ThingHomeSdk.getDataInstance().getDeviceBean(devId);
        if (bean != null && code != null) {
            for (SchemaBean schema : bean.schemaMap.values()) {
                if (code.equals(schema.code)) {
                    return schema.id;
                }
            }
        }
        return "";
    }

    /** Dp code of the given id in the device's schema; "" for an unknown device or id. */
    public static String convertId2Code(String devId, String dpId) {
        DeviceBean bean = ThingHomeSdk.getDataInstance().getDeviceBean(devId);
        SchemaBean schema = bean == null || dpId == null ? null : bean.schemaMap.get(dpId);
        return schema == null || schema.code == null ? "" : schema.code;
    }

    /**
     * Days of a time plan's working-day mask, bit 6 Sunday down to bit 0 Saturday: 0x41 gives
     * {SUNDAY, SATURDAY}; 0 gives an empty set.
     */
    public static Set<ScheduleBean.DayOfWeek> parseWorkingDay(int workingDay) {
        Set<ScheduleBean.DayOfWeek> days = EnumSet.noneOf(ScheduleBean.DayOfWeek.class);
        ScheduleBean.DayOfWeek[] order = ScheduleBean.DayOfWeek.values();
        for (int i = 0; i < order.length; i++) {
            if ((workingDay & (1 << (order.length - 1 - i))) != 0) {
                days.add(order[i]);
            }
        }
        return days;
    }

    /** The password encrypted with the device's local key; null when the device or key is unknown. */
    public static String encryptPwd(String devId, String pwd) {
        DeviceBean bean = ThingHomeSdk.getDataInstance().getDeviceBean(devId);
        if (bean == null || pwd == null) {
            return null;
        }
        return aes(Cipher.ENCRYPT_MODE, bean.localKey, pwd);
    }

    static String aes(int mode, String localKey, String text) {
        if (localKey == null || localKey.length() < 16 || text == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(localKey.substring(0, 16).getBytes(StandardCharsets.UTF_8), "AES"));
            if (mode == Cipher.ENCRYPT_MODE) {
                byte[] out = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
                StringBuilder sb = new StringBuilder();
                for (byte b : out) {
                    sb.append(String.format("%02x", b));
                }
                return sb.toString();
            }
            if (text.length() % 2 != 0) {
                return null;
            }
            byte[] in = new byte[text.length() / 2];
            for (int i = 0; i < in.length; i++) {
                in[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
            }
            return new String(cipher.doFinal(in), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
