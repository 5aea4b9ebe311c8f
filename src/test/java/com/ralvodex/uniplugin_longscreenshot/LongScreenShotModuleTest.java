/*
 * Drives the plugin's module the way the runtime would, through LongScreenShotExample's start,
 * page and call: load the classes named in package.json, build a page of web views, invoke a JS
 * method and answer its permission request. Every screenshot check goes through shotHeight, which
 * demands exactly one reply and turns it into the saved PNG's pixel height, or -1 for a 400
 * answer. Heights are compared across web views of different paragraph counts to show which view
 * was captured. Output files go under a per-test temporary folder.
 */
package com.ralvodex.uniplugin_longscreenshot;

import static com.ralvodex.uniplugin_longscreenshot.LongScreenShotExample.call;
import static com.ralvodex.uniplugin_longscreenshot.LongScreenShotExample.page;
import static com.ralvodex.uniplugin_longscreenshot.LongScreenShotExample.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;

import io.dcloud.feature.uniapp.common.UniModule;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class LongScreenShotModuleTest {
    /**
     * Each test gets a fresh root that is deleted afterwards, so files written by one test never
     * show up in another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Records the whole-document switch, which Robolectric's WebView drops. */
    @Implements(WebView.class)
    public static class WholeDocumentShadow extends ShadowWebView {
        /**
         * Static because the shadowed method is static; the test resets it to false before
         * start(), so a true value can only come from that call.
         */
        static boolean enabled;

        @Implementation
        protected static void enableSlowWholeDocumentDraw() {
            enabled = true;
        }
    }

    private static String paragraphs(int count) {
        StringBuilder html = new StringBuilder();
        for (int i = 0; i < count; i++) {
            // Each paragraph wraps in the text web view, so the count sets the measured page
            // height; 60 paragraphs give a page taller than the screen.
            html.append("<p>Paragraph ").append(i).append(" of the page, long enough to wrap in the view.</p>");
        }
        return html.toString();
    }

    private String shotOptions(String fileName, int webViewIndex) {
        // Example: root /tmp/r, fileName "a.png", index 1 gives
        // {"path":"/tmp/r/shots","fileName":"a.png","webViewIndex":1}; the shots folder is not
        // created here.
        return "{\"path\":\"" + folder.getRoot() + "/shots\",\"fileName\":\"" + fileName
                + "\",\"webViewIndex\":" + webViewIndex + "}";
    }

    /** The page's view group, as page() builds it. */
    private static ViewGroup pageView(Activity activity) {
        // The content frame's first child is the FrameLayout that page() passed to setContentView.
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Adds a text field to the page and gives it the focus, away from the web views. */
    private static Activity focusTextField(Activity activity) {
        EditText input = new EditText(activity);
        // Appended after the hidden runtime web view, so the web views keep their positions in the
        // group.
        pageView(activity).addView(input);
        // Asserted so that the later 400 answers are known to come from focus having left every
        // web view.
        assertTrue(input.requestFocus());
        return activity;
    }

    /** The one reply of a call; returns the saved image's height, or -1 when it answered 400. */
    private static int shotHeight(List<Object> replies) throws Exception {
        // One reply proves the callback fired and was not called a second time.
        assertEquals(1, replies.size());
        JSONObject reply = (JSONObject) replies.get(0);
        if ("400".equals(reply.getString("code"))) {
            assertEquals("截屏失败", reply.getString("msg"));
            return -1;
        }
        assertEquals("200", reply.getString("code"));
        assertTrue(new File(reply.getString("filePath")).isFile());
        byte[] png = Files.readAllBytes(Paths.get(reply.getString("filePath")));
        // Decoding the file itself checks that a readable PNG was written, not just that the reply
        // named a path.
        return BitmapFactory.decodeByteArray(png, 0, png.length).getHeight();
    }

    @Test
    @Config(shadows = WholeDocumentShadow.class)
    public void appStartTurnsOnWholeDocumentDrawing() throws Exception {
        WholeDocumentShadow.enabled = false;
        start();
        assertTrue(WholeDocumentShadow.enabled);
    }

    @Test
    public void removePathEmptiesTheFolder() throws Exception {
        UniModule module = start();
        Activity activity = page("");
        File dir = folder.newFolder("shots");
        for (String name : new String[] {"a.png", "b.png", "c.png"}) {
            assertTrue(new File(dir, name).createNewFile());
        }
        // Passed as a plain string: call hands options over unparsed when the JS method takes a
        // String.
        List<Object> replies = call(module, activity, "removePath", dir.getPath(), true);
        assertEquals("200", ((JSONObject) replies.get(0)).getString("code"));
        // The folder held only the three files, so an empty listing means each was deleted.
        assertEquals(0, dir.list().length);
        replies = call(module, activity, "removePath", "", true);
        assertEquals("400", ((JSONObject) replies.get(0)).getString("code"));
    }

    @Test
    public void longScreenShotSavesTheWholePage() throws Exception {
        Activity activity = page(paragraphs(60));
        int height = shotHeight(call(start(), activity, "longScreenShot", shotOptions("page.png", 0), true));
        // Taller than the screen shows the whole page was drawn, not only the visible part.
        assertTrue(height > activity.getResources().getDisplayMetrics().heightPixels);
        // The path names an existing plain file, so the folder cannot be made and saving must
        // answer 400.
        String unwritable = "{\"path\":\"" + folder.newFile("taken") + "\",\"fileName\":\"page.png\"}";
        assertEquals(-1, shotHeight(call(start(), activity, "longScreenShot", unwritable, true)));
        assertEquals(-1, shotHeight(call(start(), focusTextField(activity), "longScreenShot", shotOptions("f.png", 0), true)));
    }

    @Test
    public void longScreenShotWebViewSavesTheEmbeddedViewAtTheIndex() throws Exception {
        UniModule module = start();
        // Embedded views hold 1 and 20 paragraphs, so first below second shows that index 0 and 1
        // pick the embedded views in order, skipping the page's own view; index 2 falls on the
        // hidden runtime web view and must answer 400.
        Activity activity = page(paragraphs(60), paragraphs(1), paragraphs(20));
        int first = shotHeight(call(module, activity, "longScreenShotWebView", shotOptions("0.png", 0), true));
        int second = shotHeight(call(module, activity, "longScreenShotWebView", shotOptions("1.png", 1), true));
        assertTrue(0 < first && first < second);
        assertEquals(-1, shotHeight(call(module, activity, "longScreenShotWebView", shotOptions("2.png", 2), true)));
        Activity textField = focusTextField(page(paragraphs(3), paragraphs(1)));
        assertEquals(-1, shotHeight(call(module, textField, "longScreenShotWebView", shotOptions("f.png", 0), true)));
        Activity oneWebView = page(paragraphs(3));
        // Removing the last child drops the hidden runtime web view, leaving only the page's own
        // view.
        pageView(oneWebView).removeViewAt(pageView(oneWebView).getChildCount() - 1);
        assertEquals(-1, shotHeight(call(module, oneWebView, "longScreenShotWebView", shotOptions("o.png", 0), true)));
    }

    @Test
    public void longScreenShotNvueSavesThePage() throws Exception {
        Activity activity = page(paragraphs(3));
        // Only checks that some non-empty image was saved.
        assertTrue(shotHeight(call(start(), activity, "longScreenShotNvue", shotOptions("nvue.png", 0), true)) > 0);
    }

    @Test
    public void noFileNameAnswersNothingAndDeniedPermissionAnswers400() throws Exception {
        UniModule module = start();
        Activity activity = page(paragraphs(3));
        String noFileName = "{\"path\":\"" + folder.getRoot() + "/shots\"}";
        // Without a fileName no reply comes at all, and no permission is requested, as the next
        // line checks.
        assertTrue(call(module, activity, "longScreenShot", noFileName, true).isEmpty());
        assertNull(shadowOf(activity).getLastRequestedPermission());
        // grant false answers the permission request with denial, which must give 400 and write no
        // file.
        assertEquals(-1, shotHeight(call(module, activity, "longScreenShot", shotOptions("page.png", 0), false)));
        assertTrue(!new File(folder.getRoot(), "shots/page.png").exists());
    }
}
