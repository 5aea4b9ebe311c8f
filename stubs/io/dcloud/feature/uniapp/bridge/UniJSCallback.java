// Stand-in for the uni-app runtime's JS callback, which no registry serves: only the members that the plugin uses.
package io.dcloud.feature.uniapp.bridge;

public interface UniJSCallback {
    /** Hands data to the page's callback, which stays callable afterwards. */
    void invokeAndKeepAlive(Object data);
}
