package com.seldelix.new_tool_206.common;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;
import com.viterbi.common.base.VTBApplication;

/**
 * The application: the addresses of the terms and privacy pages and the shared video-cache proxy.
 */
public class App extends VTBApplication {
    public static final String TERMS_URL = "file:///android_asset/app_terms.html";
    public static final String PRIVACY_URL = "file:///android_asset/app_privacy.html";
    public static final String CHANNEL_NAME = "official";

    private static HttpProxyCacheServer proxy;

    /**
     * One proxy for the whole app, made on first use.
     */
    public static synchronized HttpProxyCacheServer getSdkHelper(Context context) {
        if (proxy == null) {
            proxy = new HttpProxyCacheServer(context.getApplicationContext());
        }
        return proxy;
    }
}
