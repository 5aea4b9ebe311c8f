// Stand-in for the uni-app runtime's holder of a page's own web view, which no registry serves.
package io.dcloud.common.adapter.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class WebParentView extends FrameLayout {
    public WebParentView(Context context) {
        super(context);
    }
}
