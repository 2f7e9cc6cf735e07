/*
 * Builds hex-string commands that add, update, cancel and remove a lock user's unlock methods, and
 * that set or remove a member's time window; it also maps numeric unlock types to ids through
 * LockUtil. Each builder joins two-character hex fields in order: unlock type, extra byte, admin
 * flag, user number, then a slot or FF, then fields for that command. Numbers go through
 * Integer.toHexString and are padded only from one character to two, so values above 0xff give
 * wider fields. Every method is static and shares no state.
 */
package com.calverex.smart.sdk.optimus.lock.utils;

import android.text.TextUtils;

import com.calverex.smart.sdk.optimus.lock.bean.ble.OpModeRequest;
import com.calverex.smart.sdk.optimus.lock.bean.ble.ScheduleBean;
import com.calverex.smart.sdk.optimus.lock.bean.ble.TimeScheduleInfo;

public class OpModeUtils {

    /**
     * Fixed time field placed after the slot in the add, cancel and update commands.
     */
    public static final String PERMANENT_TIME = "386cd30072bc9b7f000000000000000000";

    /**
     * Codes 1 and 8 both resolve to unlock_password; any unlisted code, such as 0 or 7, returns
     * "00" without calling LockUtil.
     */
    public static String parseUnlockTypeId(String uuid, int data) {
        if (data == 2) {
            return LockUtil.convertCode2Id(uuid, "unlock_card");
        } else if (data == 3) {
            return LockUtil.convertCode2Id(uuid, "unlock_fingerprint");
        } else if (data == 4) {
            return LockUtil.convertCode2Id(uuid, "unlock_face");
        } else if (data == 1) {
            return LockUtil.convertCode2Id(uuid, "unlock_password");
        } else if (data == 5) {
            return LockUtil.convertCode2Id(uuid, "unlock_hand");
        } else if (data == 6) {
            return LockUtil.convertCode2Id(uuid, "unlock_finger_vein");
        } else if (data == 8) {
            return LockUtil.convertCode2Id(uuid, "unlock_password");
        }
        return "00";

    }

    /**
     * Only fingerprint, card and face get their own type code; every other type, hand and finger
     * vein included, is sent as 01. Example: user 5, password "123", user type 50, 3 uses gives 01
     * 00 01 05 FF, the time field, then 03 03 010203.
     */
    public static String parseAddOpModeToCommand(OpModeRequest request) {
        String userNum = Integer.toHexString(request.getLockUserId());
        if (userNum.length() == 1) {
            userNum = "0" + userNum;
        }
        String type;
        switch (request.getUnlockType()) {
            case "unlock_fingerprint":
                type = "03";
                break;
            case "unlock_card":
                type = "02";
                break;
            case "unlock_face":
                type = "04";
                break;
            default:
                type = "01";
                break;
        }
        // Always "00", since the hex of 0 is the single character "0".
        String extData = "0" + Integer.toHexString(0);
        String admin;
        if (request.getUserType() == 50 || request.getUserType() == 10) {
            admin = "01";
        } else {
            admin = "00";
        }
        String effectiveTime;
        // Only use counts 1 to 254 are encoded; 0, negatives and 255 or more become 00.
        if (request.getTimes() > 0 && request.getTimes() < 255) {
            effectiveTime = Integer.toHexString(request.getTimes());
            if (effectiveTime.length() == 1) {
                effectiveTime = "0" + effectiveTime;
            }
        } else {
            effectiveTime = "00";
        }
        String passwordLen;
        String password;
        // The length counts characters, and each character is written as "0" plus the character
        // itself, so "12" becomes "0102".
        if (TextUtils.equals("unlock_password", request.getUnlockType()) && !TextUtils.isEmpty(request.getPassword())) {
            passwordLen = Integer.toHexString(request.getPassword().length());
            if (passwordLen.length() == 1) {
                passwordLen = "0" + passwordLen;
            }
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < request.getPassword().length(); i++) {
                sb.append("0").append(request.getPassword().charAt(i));
            }
            password = sb.toString();
        } else {
            passwordLen = "01";
            password = "01";
        }

        return type + extData + admin + userNum + "FF" + PERMANENT_TIME + effectiveTime + passwordLen + password;
    }

    /**
     * Type 03 and extra byte fe (the hex of 254), then the add layout with slot FF, a 00 use count
     * and a 01 length and password.
     */
    public static String parseCancelOpModeToCommand(int id, int type) {
        String userNum = Integer.toHexString(id);
        if (userNum.length() == 1) {
            userNum = "0" + userNum;
        }

        String admin;
        if (type == 50 || type == 10) {
            admin = "01";
        } else {
            admin = "00";
        }

        return "03" + Integer.toHexString(254) + admin + userNum + "FF" + PERMANENT_TIME + "000101";
    }

    /**
     * Same layout as the add command, but the type is always 01, the slot comes from the unlock
     * id, and any non-empty password is sent whatever the unlock type.
     */
    public static String parseUpdateOpModeToCommand(OpModeRequest request) {
        String userNum = Integer.toHexString(request.getLockUserId());
        if (userNum.length() == 1) {
            userNum = "0" + userNum;
        }
        String extData = "0" + Integer.toHexString(0);
        String admin;
        if (request.getUserType() == 50 || request.getUserType() == 10) {
            admin = "01";
        } else {
            admin = "00";
        }
        // The unlock id must contain '-', or index 1 throws; the text after it is copied without
        // hex conversion, so "x-3" gives "03".
        String unLockId = request.getUnlockId().split("-")[1];
        if (unLockId.length() == 1) {
            unLockId = "0" + unLockId;
        }

        String effectiveTime;
        if (request.getTimes() > 0 && request.getTimes() < 255) {
            effectiveTime = Integer.toHexString(request.getTimes());
            if (effectiveTime.length() == 1) {
                effectiveTime = "0" + effectiveTime;
            }
        } else {
            effectiveTime = "00";
        }

        String passwordLen;
        String password;
        String pwd = request.getPassword();
        if (!TextUtils.isEmpty(pwd)) {
            passwordLen = Integer.toHexString(pwd.length());
            if (passwordLen.length() == 1) {
                passwordLen = "0" + passwordLen;
            }
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < pwd.length(); i++) {
                sb.append("0").append(pwd.charAt(i));
            }
            password = sb.toString();
        } else {
            passwordLen = "01";
            password = "01";
        }

        return "01" + extData + admin + userNum + unLockId + PERMANENT_TIME + effectiveTime + passwordLen + password;
    }

    public static String parseUpdateMemberTimeToCommand(int memberId, int type, TimeScheduleInfo info) {
        String admin;
        if (type == 50 || type == 10) {
            admin = "01";
        } else {
            admin = "00";
        }
        String userNum = Integer.toHexString(memberId);
        if (userNum.length() == 1) {
            userNum = "0" + userNum;
        }
        String effectiveTime = Long.toHexString(info.getEffectiveTime());
        String invalidTime = Long.toHexString(info.getExpiredTime());
        String workStatus;
        String week;
        String startTime;
        String endTime;
        // Only a single entry that is not all-day is sent as a weekly window, status 02 with its
        // day mask and start and end times; no entries, several entries or one all-day entry send
        // 00 with zero week and times.
        if (info.getScheduleDetails().size() == 1 && !(info.getScheduleDetails().get(0)).allDay) {
            workStatus = "02";
            week = Integer.toHexString((info.getScheduleDetails().get(0)).workingDay);
            if (week.length() == 1) {
                week = "0" + week;
            }
            ScheduleBean item = info.getScheduleDetails().get(0);
            startTime = LockV2Utils.getScheduleTime(item.effectiveTime);
            endTime = LockV2Utils.getScheduleTime(item.invalidTime);
        } else {
            workStatus = "00";
            week = "00";
            startTime = "0000";
            endTime = "0000";
        }
        // Start and expiry are hex without padding, so this block's width depends on their values.
        String extraData = effectiveTime + invalidTime + workStatus + "000000" + week + startTime + endTime;
        return "0000" + admin + userNum + "FF" + extraData + "000000";
    }

    /**
     * Same 0000, admin and user-number prefix as the time command, ending in FF00.
     */
    public static String parseRemoveMemberToCommand(int id, int type) {
        String admin;
        if (type == 50 || type == 10) {
            admin = "01";
        } else {
            admin = "00";
        }
        String userNum = Integer.toHexString(id);
        if (userNum.length() == 1) {
            userNum = "0" + userNum;
        }
        return "0000" + admin + userNum + "FF00";
    }

    public static String parseRemoveOpModeToCommand(String uuid, int id, int type, String unlockCode) {
        String userNum = Integer.toHexString(id);
        if (userNum.length() == 1) {
            userNum = "0" + userNum;
        }
        String itemType;
        // The part of unlockCode before the first '-' is turned back into a type name; names not
        // listed fall to 01.
        switch (LockUtil.convertId2Code(uuid, unlockCode.split("-")[0])) {
            case "unlock_password":
                itemType = "01";
                break;
            case "unlock_fingerprint":
                itemType = "03";
                break;
            case "unlock_card":
                itemType = "02";
                break;
            case "unlock_face":
                itemType = "04";
                break;
            case "unlock_hand":
                itemType = "05";
                break;
            case "unlock_finger_vein":
                itemType = "06";
                break;
            default:
                itemType = "01";
        }

        String extData = "0" + Integer.toHexString(0);
        String admin;
        if (type == 50 || type == 10) {
            admin = "01";
        } else {
            admin = "00";
        }
        // The slot is the text after the first '-', used without hex conversion. Example: a
        // fingerprint code with index 7, user 12, ordinary user gives 03 00 00 0c 07 01.
        String idx = unlockCode.split("-")[1];
        if (idx.length() == 1) {
            idx = "0" + idx;
        }
        return itemType + extData + admin + userNum + idx + "01";
    }
}
