/*
 * Offers three JS-callable capture modes to a uni-app page, each of which saves a bitmap of a view
 * to a file and reports back through a callback. Each entry method stores its callback, and
 * beCommonLongScreenShot stores the path and file name and asks for storage permissions with
 * request code 100, 101 or 102. onRequestPermissionsResult dispatches on that code to the matching
 * capture routine, which finds a view, draws it with viewShot and hands the bitmap to saveShot.
 * The callback, path, name and index are shared instance fields, so a new request made before the
 * permission result arrives replaces the pending request's values.
 */
package com.ralvodex.uniplugin_longscreenshot;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;

import io.dcloud.common.adapter.ui.WebParentView;
import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

import java.util.ArrayList;
import java.util.List;

public class LongScreenShotModule extends UniModule {
    private  final String TAG = "LongScreenShotModule";
    /**
     * Set by each entry method and invoked by saveShot with invokeAndKeepAlive, so later shots
     * reuse the same JS callback.
     */
    private UniJSCallback longScreenShotCallback;
    private String filePath;
    private String fileName;

    /**
     * Holds the result of searchWebView; longscreenShot clears it before each search so a WebView
     * from an earlier call is never reused.
     */
    private WebView myWebView;
    /**
     * Set by searchPageView to the group whose focused child is a WebParentView; shotWebView
     * clears it before searching.
     */
    ViewGroup pageView;

    /**
     * Zero-based index into the filtered WebView list in shotWebView; it is 0 when options is null
     * or has no webViewIndex.
     */
    private int webViewIndex;

    /**
     * 原生方法
     * @param options path：存放路径 fileName:文件名
     * @param callback
     */
    @UniJSMethod
    public void longScreenShot(JSONObject options, UniJSCallback callback) {
        longScreenShotCallback = callback;
        beCommonLongScreenShot(options, 100);
    }

    /**
     * 页面中的webView长截图
     * @param options path：存放路径 fileName:文件名 webViewIndex:当前页面第几个webview
     * @param callback
     */
    @UniJSMethod
    public void longScreenShotWebView(JSONObject options, UniJSCallback callback) {
        longScreenShotCallback = callback;
        webViewIndex = 0;
        if(options != null && options.containsKey("webViewIndex")){
            webViewIndex = options.getIntValue("webViewIndex");
        }
        beCommonLongScreenShot(options, 101);
    }

    /**
     * 删除路径下的文件夹所有文件
     * @param path 文件夹路径
     * @param callback
     */
    @UniJSMethod
    public void removePath(String path, UniJSCallback callback) {
        if(callback != null){
            // Passes on whatever FileUtils.removeFilePath returns; with a null callback nothing is
            // removed at all.
            callback.invokeAndKeepAlive(FileUtils.removeFilePath(path));
        }
    }

    /**
     * 原生方法
     * @param options path：存放路径 fileName:文件名
     * @param callback
     */
    @UniJSMethod
    public void longScreenShotNvue(JSONObject options, UniJSCallback callback) {
        longScreenShotCallback = callback;
        beCommonLongScreenShot(options, 102);
    }

    /**
     * 校验权限开始截屏
     * @param options path：存放路径 fileName:文件名
     * @param requestCode 100：安卓原生方法 101：页面中webview截屏 102：nvue截屏
     */
    private void beCommonLongScreenShot(JSONObject options, int requestCode) {
        // Does nothing, and never invokes the callback, when options is null or path or fileName
        // is missing or empty.
        if((options != null) && (options.getString("path") != null) && (!TextUtils.isEmpty(options.getString("path")))
                && (options.getString("fileName") != null) && (!TextUtils.isEmpty(options.getString("fileName")))) {
            filePath = options.getString("path");
            fileName = options.getString("fileName");
            Activity activity = (Activity) mUniSDKInstance.getContext();
            // The result arrives later in onRequestPermissionsResult, where the request code
            // selects which capture runs.
            activity.requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE","android.permission.WRITE_EXTERNAL_STORAGE"}, requestCode);
        }
    }

    /**
     * 权限校验回调
     * @param requestCode 100：安卓原生方法 101：页面中webview截屏 102：nvue截屏
     * @param permissions permissions
     * @param grantResults grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Requires exactly two results, both granted; a denial for one of this module's codes
        // reports failure through saveShot(null), and other codes are ignored.
        if(grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            if(requestCode == 100) {
                longscreenShot();
            } else if(requestCode == 101) {
                shotWebView();
            } else if(requestCode == 102){
                shotScreenNvue();
            }
        } else if(requestCode == 100 || requestCode == 101 || requestCode == 102) {
            saveShot(null);
        }
    }

    /**
     * 安卓原生方法截取当前uni的webview
     */
    private void shotWebView(){
        pageView = null;
        ViewGroup decorView = (ViewGroup) ((Activity) mUniSDKInstance.getContext()).getWindow().getDecorView();
        searchPageView(decorView);
        Bitmap bitmap = null;
        if (pageView != null) {
            List<WebView> webViewList = findWebViewsInViewGroup(pageView);
            // The size check avoids subList(1, 0), which would throw for a single WebView. subList
            // drops the first and last WebViews found: four found leaves the middle two, so index
            // 0 picks the second WebView overall, and exactly two found leaves an empty list.
            if(webViewList.size() > 1){
                List<WebView> validWebViewList = webViewList.subList(1, webViewList.size() - 1);
                Log.d(TAG, "shotWebView: " + validWebViewList.size());
                // An index past the end leaves bitmap null, so saveShot reports failure.
                if(webViewIndex <= validWebViewList.size() - 1){
                    bitmap = viewShot(validWebViewList.get(webViewIndex));
                }
            }
        }
        saveShot(bitmap);
    }

    /**
     * 递归查找当前页面中webview
     * @param view
     */
    private void searchPageView(ViewGroup view) {
        // Walks down the focus chain only; if the chain breaks before a WebParentView is found,
        // pageView stays null and the shot fails.
        if (view.getFocusedChild() instanceof WebParentView) {
            pageView = view;
        } else if (view.getFocusedChild() instanceof ViewGroup) {
            searchPageView((ViewGroup) view.getFocusedChild());
        }
    }

    /**
     * Nvue页面截屏
     */
    private void shotScreenNvue() {
        // Captures the activity's content root directly instead of searching for a WebView.
        saveShot(viewShot(((Activity) mUniSDKInstance.getContext()).findViewById(android.R.id.content)));
    }

    /**
     * 安卓原生方法截取当前uni的webview
     */
    private void longscreenShot() {
        myWebView = null;
        ViewGroup decorView = (ViewGroup) ((Activity) mUniSDKInstance.getContext()).getWindow().getDecorView();
        searchWebView(decorView);
        Bitmap bitmap = null;
        if (myWebView != null) {
            bitmap = viewShot(myWebView);
        }
        saveShot(bitmap);
    }

    /**
     * 保存截图并回调
     * @param bitmap 截图，为null或保存失败时截屏失败
     */
    private void saveShot(Bitmap bitmap) {
        JSONObject options = new JSONObject();
        String picPath = null;
        // The bitmap is recycled right after it is written, so it must not be used after saveShot.
        if (bitmap != null) {
            picPath = FileUtils.bitmap2Path(bitmap, filePath, fileName);
            bitmap.recycle();
            Log.d(TAG, "图片路径: " + picPath);
        }
        // A null return from bitmap2Path counts as failure, just like a null bitmap, and yields
        // code 400.
        if (picPath != null) {
            options.put("code", "200");
            options.put("filePath", picPath);
        } else {
            options.put("code", "400");
            options.put("msg", "截屏失败");
        }
        longScreenShotCallback.invokeAndKeepAlive(options);
    }

    /**
     * 递归查找当前页面中webview
     * @param view
     */
    private void searchWebView(ViewGroup view) {
        // Takes a WebView only when it has no focused child itself, so the deepest WebView on the
        // focus chain is chosen.
        if (view.getFocusedChild() == null && view instanceof WebView) {
            myWebView = (WebView) view;
        } else if (view.getFocusedChild() instanceof ViewGroup) {
            searchWebView((ViewGroup) view.getFocusedChild());
        }
    }

    private List<WebView> findWebViewsInViewGroup(ViewGroup viewGroup) {
        List<WebView> webViewList = new ArrayList<>();
        // Collects depth-first in child order; the index used by shotWebView refers to this order.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof WebView) {
                webViewList.add((WebView) child);
            } else if (child instanceof ViewGroup) {
                webViewList.addAll(findWebViewsInViewGroup((ViewGroup) child));
            }
        }
        return webViewList;
    }

    /**
     * 截取一个View
     *
     * @param view
     */
    public Bitmap viewShot(View view) {
        if (view == null) {
            return null;
        }
        Bitmap whiteBmp = null;
        // 打开图像缓存
        view.setDrawingCacheEnabled(true);

        view.buildDrawingCache();

        // 测量View大小
        int size = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        view.measure(size, size);
        // A zero measured width or height skips drawing and returns null.
        if (view.getMeasuredWidth() > 0 && view.getMeasuredHeight() > 0) {
            try {
              whiteBmp = Bitmap.createBitmap(view.getMeasuredWidth(),
                    view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            } catch (OutOfMemoryError e) {
                // On a first OutOfMemoryError it requests a collection and tries once more; a
                // second failure returns null.
                System.gc();
                try {
                    whiteBmp = Bitmap.createBitmap(view.getMeasuredWidth(),
                            view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                } catch (OutOfMemoryError error) {
                    return whiteBmp;
                }
            }
            Canvas canvas = new Canvas(whiteBmp);

            Paint paint = new Paint();
            canvas.drawBitmap(whiteBmp, 0, whiteBmp.getHeight(), paint);
            // 将View绘制到画布上
            view.draw(canvas);
        }
        // 关闭并释放图像缓存
        view.setDrawingCacheEnabled(false);
        return whiteBmp;
    }
}
