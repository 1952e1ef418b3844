// Stand-in for the video cache proxy (com.danikula.videocache, not served): no caching, the
// proxy URL is the original URL (pass-through).
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {
    public HttpProxyCacheServer(Context context) {
    }

    public String getProxyUrl(String url) {
        return url;
    }
}
