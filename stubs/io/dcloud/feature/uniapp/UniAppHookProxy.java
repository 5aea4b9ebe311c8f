// Stand-in for the uni-app runtime's app hook type, which no registry serves: only the members that the plugin uses.
package io.dcloud.feature.uniapp;

import android.app.Application;

public interface UniAppHookProxy {
    void onCreate(Application application);

    void onSubProcessCreate(Application application);
}
