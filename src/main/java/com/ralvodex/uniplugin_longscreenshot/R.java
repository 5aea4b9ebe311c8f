package com.ralvodex.uniplugin_longscreenshot;

public final class R {
    private R() {}
}
