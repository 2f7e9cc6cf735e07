// Stand-in for the mini-app plugin bridge's ThingBaseUniPlugin (com.calverex.android.universal.base.ThingBaseUniPlugin):
// base of a native plugin; TUNIApiManager creates one per container and plugin, and passes the
// container's lifecycle on to it (the hooks do nothing unless a plugin overrides them).
package com.calverex.android.universal.base;

import android.content.Intent;

public abstract class ThingBaseUniPlugin {
    private final TUNIContext uniContext;

    protected ThingBaseUniPlugin(TUNIContext uniContext) {
        this.uniContext = uniContext;
    }

    public TUNIContext getUniContext() {
        return uniContext;
    }

    public void onContainerResume() {
    }

    public void onContainerPause() {
    }

    public void onContainerDestroy() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
