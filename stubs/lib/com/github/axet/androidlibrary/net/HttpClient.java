/*
 * Small stand-in for axet android-library (com.github.axet:android-library, not served by Maven
 * Central), with only the members the app calls.
 */
package com.github.axet.androidlibrary.net;

import android.content.Context;

/**
 * Only its nested SpongyLoader is used.
 */
public class HttpClient {

    /**
     * In the library this installs an extra TLS security provider for old devices. The platform's
     * own TLS is enough here, so creating it loads nothing.
     */
    public static class SpongyLoader {
        public SpongyLoader(Context context, boolean next) {
        }
    }
}
