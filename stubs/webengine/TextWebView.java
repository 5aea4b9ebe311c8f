// Stand-in for the system web view's engine, a renderer that Robolectric does not have: a WebView
// that shows the page loaded into it as plain text, keeps its frame, takes focus, measures to the
// whole page when measured UNSPECIFIED and draws all of it, as a web view with whole-document drawing does.
package webengine;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.Html;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.webkit.WebView;

public class TextWebView extends WebView {
    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private CharSequence text = "";

    public TextWebView(Context context) {
        super(context);
        setWillNotDraw(false);
        paint.setTextSize(16 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        text = Html.fromHtml(data, Html.FROM_HTML_MODE_LEGACY);
    }

    private StaticLayout page(int width) {
        return StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(width, 1)).build();
    }

    @Override
    protected boolean setFrame(int left, int top, int right, int bottom) {
        setLeft(left);
        setTop(top);
        setRight(right);
        setBottom(bottom);
        return true;
    }

    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        // Always returns true and only tells the parent, unlike View, which returns false when the
        // view cannot take focus.
        getParent().requestChildFocus(this, this);
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? getWidth() : MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? page(width).getHeight() : MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.WHITE);
        page(getWidth()).draw(canvas);
    }
}
