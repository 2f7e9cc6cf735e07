// Stand-in for the cloud SDK's Base64 helper (com.calverex.smart.android.common.utils.Base64),
// on top of java.util.Base64.
package com.calverex.smart.android.common.utils;

public class Base64 {
    /** Decodes Base64 text given as bytes; line breaks and other MIME padding are ignored. */
    public static byte[] decodeBase64(byte[] data) {
        return java.util.Base64.getMimeDecoder().decode(data);
    }
}
