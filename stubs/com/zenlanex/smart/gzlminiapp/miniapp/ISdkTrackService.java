// Stand-in for the mini-app container SDK's optimus service interface of its version report (not in
// the tree).
package com.zenlanex.smart.gzlminiapp.miniapp;

import android.content.Context;

public interface ISdkTrackService {
    void init(Context context);

    Object identifier();

    String version();
}
