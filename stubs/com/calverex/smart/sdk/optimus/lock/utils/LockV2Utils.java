// Stand-in for the lock SDK's LockV2Utils (com.calverex.smart.sdk.optimus.lock.utils.LockV2Utils):
// time plan encoding of lock commands and decryption of passwords the cloud sends.
package com.calverex.smart.sdk.optimus.lock.utils;

import javax.crypto.Cipher;

public class LockV2Utils {

    /** A minute of the day as lock command text: hour and minute, two hex digits each (8:30 gives "081e"). */
    public static String getScheduleTime(int minuteOfDay) {
        return String.format("%02x%02x", minuteOfDay / 60, minuteOfDay % 60);
    }

    /** Decrypts a password encrypted with the device's local key; null if it does not decrypt. */
    public static String getDecryptPwd(String localKey, String encryptPwd) {
        return LockUtil.aes(Cipher.DECRYPT_MODE, localKey, encryptPwd);
    }
}
