// Stand-in for the photo plugin's permission helper, which no registry serves: only the activity that is used.
package com.fsyang.plugin.photo.util;

import android.app.Activity;

public final class PermissionUtils {
    public static class PermissionActivity extends Activity {
    }
}
