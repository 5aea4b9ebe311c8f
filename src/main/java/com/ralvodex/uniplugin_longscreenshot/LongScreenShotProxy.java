/*
 * Turns on WebView whole-document drawing when the application is created, so content beyond the
 * screen can be drawn; sub-process creation does nothing.
 */
package com.ralvodex.uniplugin_longscreenshot;

import android.app.Application;
import android.webkit.WebView;

import io.dcloud.feature.uniapp.UniAppHookProxy;

/**
 * 开启WebView整页绘制，供长截图使用
 */
public class LongScreenShotProxy implements UniAppHookProxy {

    @Override
    public void onCreate(Application application) {
        WebView.enableSlowWholeDocumentDraw();
    }

    @Override
    public void onSubProcessCreate(Application application) {

    }
}
