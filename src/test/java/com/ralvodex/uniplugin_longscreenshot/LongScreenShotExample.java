package com.ralvodex.uniplugin_longscreenshot;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.dcloud.common.adapter.ui.WebParentView;
import io.dcloud.feature.uniapp.UniAppHookProxy;
import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

import webengine.TextWebView;

/**
 * The start: does the uni-app runtime's part for one call of a JS method, as a page makes it.
 * mvn -q -B test -Dtest=LongScreenShotExample -Dcall=&lt;method&gt; -Doptions=&lt;json, or the folder for removePath&gt;
 *     [-Dpage=&lt;html file&gt;] [-Dwebviews=&lt;html files, comma-separated&gt;]
 */
@RunWith(RobolectricTestRunner.class)
public class LongScreenShotExample {

    /** Reads package.json, runs the app hook's onCreate and creates the module, as the runtime does at app start. */
    static UniModule start() throws Exception {
        // The path is relative to the working directory. The plugin's hook class and plugin list
        // sit under _dp_nativeplugin.android.
        JSONObject android = JSON.parseObject(new String(Files.readAllBytes(Paths.get("package.json")), UTF_8))
                .getJSONObject("_dp_nativeplugin").getJSONObject("android");
        // The hook class needs a public no-argument constructor.
        UniAppHookProxy hook = (UniAppHookProxy) Class.forName(android.getString("hooksClass")).newInstance();
        hook.onCreate(RuntimeEnvironment.getApplication());
        // Only the first plugin entry is created.
        String module = android.getJSONArray("plugins").getJSONObject(0).getString("class");
        return (UniModule) Class.forName(module).newInstance();
    }

    /**
     * Builds a page as the runtime does: in the page's view group a WebParentView holding the page's own
     * web view (focused), one web view per embedded web-view component, then the runtime's own last web view,
     * which the page does not show.
     */
    static Activity page(String own, String... embedded) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout pageView = new FrameLayout(activity);
        WebParentView parent = new WebParentView(activity);
        WebView ownView = webView(activity, own);
        parent.addView(ownView);
        pageView.addView(parent);
        for (String html : embedded) {
            pageView.addView(webView(activity, html));
        }
        WebView last = webView(activity, "");
        last.setVisibility(View.INVISIBLE);
        pageView.addView(last);
        activity.setContentView(pageView);
        // Runs the pending layout pass so the views have their sizes before focus is set.
        shadowOf(Looper.getMainLooper()).idle();
        ownView.requestFocus();
        return activity;
    }

    private static WebView webView(Activity activity, String html) {
        WebView webView = new TextWebView(activity);
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        return webView;
    }

    /**
     * Calls the module's JS method by name on the page, answers the permission request that it makes
     * (granted or denied) through onRequestPermissionsResult, and returns the replies that its callback got.
     */
    static List<Object> call(UniModule module, Activity activity, String method, String options, boolean grant)
            throws Exception {
        List<Object> replies = new ArrayList<>();
        module.mUniSDKInstance = new UniSDKInstance(activity);
        for (Method jsMethod : module.getClass().getMethods()) {
            // Every public overload with this name and the mark is invoked, each with the same
            // callback.
            if (jsMethod.getName().equals(method) && jsMethod.isAnnotationPresent(UniJSMethod.class)) {
                // A method taking a String, such as removePath, gets the options text unparsed.
                // Any other gets it parsed as a JSON object.
                Object argument = jsMethod.getParameterTypes()[0] == String.class ? options : JSON.parseObject(options);
                // Each invokeAndKeepAlive argument is collected in call order.
                jsMethod.invoke(module, argument, (UniJSCallback) replies::add);
            }
        }
        // The activity keeps its last request between calls. If this call asks for nothing, an
        // earlier call's request is answered again.
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request != null) {
            int[] results = new int[request.requestedPermissions.length];
            // Every permission in the request gets the same result.
            Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            module.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        }
        return replies;
    }

    private static String read(String file) throws Exception {
        // An unset property gives an empty page.
        return file == null ? "" : new String(Files.readAllBytes(Paths.get(file)), UTF_8);
    }

    @Test
    public void run() throws Exception {
        UniModule module = start();
        List<String> embedded = new ArrayList<>();
        // Splitting an empty string gives one empty entry, which the check below drops.
        for (String file : System.getProperty("webviews", "").split(",")) {
            if (!file.isEmpty()) {
                embedded.add(read(file));
            }
        }
        Activity activity = page(read(System.getProperty("page")), embedded.toArray(new String[0]));
        for (Object reply : call(module, activity, System.getProperty("call"), System.getProperty("options"), true)) {
            System.out.println("reply: " + JSON.toJSONString(reply));
        }
    }
}
