// Stand-in for the uni-app runtime's module base class, which no registry serves: only the members that the plugin uses.
package io.dcloud.feature.uniapp.common;

import io.dcloud.feature.uniapp.UniSDKInstance;

public class UniModule {
    /** The page that the module serves; the runtime sets it. */
    public UniSDKInstance mUniSDKInstance;

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
