/*
 * Groups static one-line helpers that each forward to a single Android or library call. They build
 * camera2 output configurations, a keystore key-spec builder and ExifInterface readers from a file
 * descriptor or a stream, set a preferred color space on bitmap decode options, and request
 * permissions on an activity. They share no state and need no call order. Each returns whatever
 * the wrapped call returns, and the ExifInterface helpers pass its IOException through unchanged.
 */
package com.g.gysdk.compat;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.hardware.camera2.params.OutputConfiguration;
import android.media.ExifInterface;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Size;
import android.view.Surface;

import com.fsyang.plugin.photo.util.PermissionUtils;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;

public final /* synthetic */ class z$$ExternalSyntheticApiModelOutline0 {
    /**
     * Has an empty body, as do m$1 and m$2, so calling it has no effect.
     */
    public static /* synthetic */ void m() {
    }

    public static /* synthetic */ OutputConfiguration m(Surface surface) {
        return new OutputConfiguration(surface);
    }

    public static /* synthetic */ OutputConfiguration m(Size size, Class cls) {
        return new OutputConfiguration(size, cls);
    }

    public static /* synthetic */ void m$1() {
    }

    public static /* synthetic */ KeyGenParameterSpec.Builder m(String str, int i) {
        return new KeyGenParameterSpec.Builder(str, i);
    }

    public static /* synthetic */ void m(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static /* synthetic */ ExifInterface m(FileDescriptor fileDescriptor) throws IOException {
        return new ExifInterface(fileDescriptor);
    }

    public static /* synthetic */ void m$2() {
    }

    public static /* synthetic */ ExifInterface m(InputStream inputStream) throws IOException {
        return new ExifInterface(inputStream);
    }

    public static /* synthetic */ void m(PermissionUtils.PermissionActivity permissionActivity, String[] strArr, int i) {
        permissionActivity.requestPermissions(strArr, i);
    }
}
