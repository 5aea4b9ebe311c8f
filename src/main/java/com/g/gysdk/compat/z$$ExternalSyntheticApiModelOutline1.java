/*
 * Groups static one-line helpers that each forward to a single Android or library call. They build
 * notifications, notification channels, channel groups and locale lists, register broadcast
 * receivers on an AppCompatActivity with a flags argument, request permissions from a
 * PermissionFragment, and set an insertion action-mode callback on a DCEditText. No state is
 * shared, and the helpers may be called in any order.
 */
package com.g.gysdk.compat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.LocaleList;
import android.view.ActionMode;

import androidx.appcompat.app.AppCompatActivity;

import com.hjq.permissions.PermissionFragment;

import io.dcloud.common.core.ui.keyboard.DCEditText;

import java.util.Locale;

public final /* synthetic */ class z$$ExternalSyntheticApiModelOutline1 {
    /**
     * Has an empty body, as do m, m$2 and m$3, so calling any of them does nothing.
     */
    public static /* synthetic */ void m$1() {
    }

    public static /* synthetic */ Notification.Builder m(Context context, String str) {
        return new Notification.Builder(context, str);
    }

    public static /* synthetic */ NotificationChannel m(String str, CharSequence charSequence, int i) {
        return new NotificationChannel(str, charSequence, i);
    }

    public static /* synthetic */ NotificationChannelGroup m(String str, CharSequence charSequence) {
        return new NotificationChannelGroup(str, charSequence);
    }

    public static /* synthetic */ void m() {
    }

    public static /* synthetic */ void m$2() {
    }

    /**
     * Returns what registerReceiver returns, the sticky Intent matching the filter or null, with i
     * passed through as its flags.
     */
    public static /* synthetic */ Intent m(AppCompatActivity appCompatActivity, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, int i) {
        return appCompatActivity.registerReceiver(broadcastReceiver, intentFilter, i);
    }

    public static /* synthetic */ void m$3() {
    }

    /**
     * Works like the four-argument form but also passes a permission the broadcaster must hold and
     * the Handler whose thread runs onReceive.
     */
    public static /* synthetic */ Intent m(AppCompatActivity appCompatActivity, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, String str, Handler handler, int i) {
        return appCompatActivity.registerReceiver(broadcastReceiver, intentFilter, str, handler, i);
    }

    public static /* synthetic */ LocaleList m(Locale[] localeArr) {
        return new LocaleList(localeArr);
    }

    public static /* synthetic */ void m(PermissionFragment permissionFragment, String[] strArr, int i) {
        permissionFragment.requestPermissions(strArr, i);
    }

    public static /* synthetic */ void m(DCEditText dCEditText, ActionMode.Callback callback) {
        dCEditText.setCustomInsertionActionModeCallback(callback);
    }
}
