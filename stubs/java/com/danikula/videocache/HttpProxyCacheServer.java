// Stand-in for the video cache proxy (com.danikula.videocache): no caching, the
// proxy URL is the original URL (pass-through).
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {
    private final Context context;

    public HttpProxyCacheServer(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public String getProxyUrl(String url) {
        return url;
    }
}
