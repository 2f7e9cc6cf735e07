/*
 * Builds hex-string commands for the unlock methods of a Zigbee lock and converts weekday sets to
 * and from a one-byte day mask. The command builders share private helpers for a two-character
 * type, a two-character admin flag and a four-character user number, and end with a four-character
 * serial, either SN_DEFAULT or one taken from a hardware id. All methods are static and keep no
 * state.
 */
package com.calverex.smart.sdk.optimus.lock.utils;

import android.text.TextUtils;

import com.calverex.smart.android.common.utils.L;
import com.calverex.smart.optimus.lock.api.zigbee.request.OpModeAddRequest;
import com.calverex.smart.optimus.lock.api.zigbee.request.ScheduleBean;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class ZigbeeLockUtils {

    /**
     * Serial field that every builder except removal sends.
     */
    public static final String SN_DEFAULT = "03e7";

    /**
     * The text after the first '-' is padded to four characters, so "x-a" gives "000a". If nothing
     * follows the '-', as in "x-", indexing throws and SN_DEFAULT is returned.
     */
    private static String getHardwareId(String hardwareId) {
        if (!hardwareId.contains("-")){
            return hardwareId;
        }
        String sn = SN_DEFAULT;
        try {
            String[] split = hardwareId.split("-");
            sn = split[1];
            if (sn.length() == 1) return "000" + sn;
            if (sn.length() == 2) return "00" + sn;
            if (sn.length() == 3) return "0" + sn;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sn;
    }

    /**
     * Pads the hex number to four characters: 300 is "12c", which becomes "012c".
     */
    private static String getLockUserId(int id) {
        String userNum = Integer.toHexString(id);
        if (userNum.length() == 1) {
            return "000" + userNum;
        } else if (userNum.length() == 2) {
            return "00" + userNum;
        } else if (userNum.length() == 3) {
            return "0" + userNum;
        }
        return userNum;
    }

    /**
     * Null, empty and unlisted types give 00, unlike the OpModeUtils builders, which use 01.
     */
    private static String getType(String type) {
        if (TextUtils.isEmpty(type)) return "00";
        switch (type) {
            case "unlock_fingerprint":
                return "03";
            case "unlock_card":
                return "02";
            case "unlock_face":
                return "04";
            case "unlock_password":
                return "01";
            default:
                return "00";
        }
    }

    private static String getAdmin(int userType) {
        if (userType == 50 || userType == 10) {
            return "01";
        } else {
            return "00";
        }
    }

    /**
     * Each character becomes its unpadded hex code, so "12" gives "3132".
     */
    public static String getPassword(String password) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < password.length(); i++) {
            sb.append(Integer.toHexString(password.charAt(i)));
        }
        return sb.toString();
    }

    public static String parseAddOpModeToCommand(OpModeAddRequest request) {
        String id = getLockUserId(request.getLockUserId());
        String sn = SN_DEFAULT;
        return getType(request.getUnlockType()) + "00"
                + getAdmin(request.getUserType()) + id + sn;
    }


    /**
     * Fixed action 0800 replaces the type and extra byte, and zero fields come before the password
     * in character-code hex.
     */
    public static String parseAddOpModePwdToCommand(OpModeAddRequest request) {
        String id = getLockUserId(request.getLockUserId());
        String sn = SN_DEFAULT;
        String action = "0800";
        return action + getAdmin(request.getUserType()) + id + sn + "000000000000000000000000000000" + getPassword(request.getPassword());
    }

    /**
     * The last byte is 00 when isDeviceFailed is true and 01 otherwise.
     */
    public static String parseRemoveOpModeToCommand(String unlockType, int id, int type, String hardwareId, boolean isDeviceFailed) {
        return getType(unlockType) + "00"
                + getAdmin(type) + getLockUserId(id) + getHardwareId(hardwareId) + ((isDeviceFailed) ? "00" : "01");
    }

    public static String parseCancelOpModeToCommand(String unlockType, int id, int type) {
        return getType(unlockType) + Integer.toHexString(254)
                + getAdmin(type) + getLockUserId(id) + SN_DEFAULT;
    }

    /**
     * Sunday is the leftmost of seven binary digits and Saturday the rightmost; the digits are
     * read as base 2 and written as two hex characters. Example: Monday and Friday give "0100010",
     * which is 34 or "22"; all seven days give "7f". A null or empty set gives "00".
     */
    public static String convertWorkingDay(Set<ScheduleBean.DayOfWeek> weekdays) {
        if (weekdays == null || weekdays.isEmpty()) return "00";
        StringBuilder dayOfWeekCount = new StringBuilder("0000000");
        for (ScheduleBean.DayOfWeek weekday : weekdays) {
            switch (weekday) {
                case SUNDAY:
                    dayOfWeekCount.replace(0, 1, "1");
                    break;
                case MONDAY:
                    dayOfWeekCount.replace(1, 2, "1");
                    break;
                case TUESDAY:
                    dayOfWeekCount.replace(2, 3, "1");
                    break;
                case WEDNESDAY:
                    dayOfWeekCount.replace(3, 4, "1");
                    break;
                case THURSDAY:
                    dayOfWeekCount.replace(4, 5, "1");
                    break;
                case FRIDAY:
                    dayOfWeekCount.replace(5, 6, "1");
                    break;
                case SATURDAY:
                    dayOfWeekCount.replace(6, 7, "1");
                    break;
            }
        }
        L.i("convertWorkingDay", "dayOfWeekCount:" + dayOfWeekCount);
        String workingDay = Integer.toHexString(Integer.parseInt(dayOfWeekCount.toString(), 2));
        L.i("convertWorkingDay", "hexString:" + workingDay);
        if (workingDay.length() == 1) {
            return "0" + workingDay;
        } else if (workingDay.length() == 2) {
            return workingDay;
        }
        return "00";
    }

    /**
     * Zero gives an empty set. Example: 34 is "100010" in binary, padded to "0100010", which gives
     * Monday and Friday.
     */
    public static Set<ScheduleBean.DayOfWeek> parseWorkingDay(int workingDay) {
        Set<ScheduleBean.DayOfWeek> scheduleDayOfWeekSet = new HashSet<>();
        if (workingDay != 0) {
            // The binary digits are parsed as a decimal number so that %07d can pad them back to
            // seven characters with leading zeros.
            String dayOfWeek = String.format(Locale.CHINA, "%07d", Integer.parseInt(Integer.toBinaryString(workingDay)));
            StringBuilder dayOfWeekCount = new StringBuilder(dayOfWeek);
            if (TextUtils.equals(dayOfWeekCount.substring(0, 1), "1")) {
                scheduleDayOfWeekSet.add(ScheduleBean.DayOfWeek.SUNDAY);
            }
            if (TextUtils.equals(dayOfWeekCount.substring(1, 2), "1")) {
                scheduleDayOfWeekSet.add(ScheduleBean.DayOfWeek.MONDAY);
            }
            if (TextUtils.equals(dayOfWeekCount.substring(2, 3), "1")) {
                scheduleDayOfWeekSet.add(ScheduleBean.DayOfWeek.TUESDAY);
            }
            if (TextUtils.equals(dayOfWeekCount.substring(3, 4), "1")) {
                scheduleDayOfWeekSet.add(ScheduleBean.DayOfWeek.WEDNESDAY);
            }
            if (TextUtils.equals(dayOfWeekCount.substring(4, 5), "1")) {
                scheduleDayOfWeekSet.add(ScheduleBean.DayOfWeek.THURSDAY);
            }
            if (TextUtils.equals(dayOfWeekCount.substring(5, 6), "1")) {
                scheduleDayOfWeekSet.add(ScheduleBean.DayOfWeek.FRIDAY);
            }
            if (TextUtils.equals(dayOfWeekCount.substring(6, 7), "1")) {
                scheduleDayOfWeekSet.add(ScheduleBean.DayOfWeek.SATURDAY);
            }
        }
        return scheduleDayOfWeekSet;
    }
}
