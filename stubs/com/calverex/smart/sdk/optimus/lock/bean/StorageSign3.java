// Stand-in for the cloud SDK's StorageSign3 (com.calverex.smart.sdk.optimus.lock.bean.StorageSign3).
// Signed upload target from the storage API: the URL to PUT to, the headers to send and the key of the stored object.
package com.calverex.smart.sdk.optimus.lock.bean;

import java.util.Map;

public class StorageSign3 {
    public String url;
    public Map<String,String> headers;
    public String cloudKey;
}
