package com.telretix.app.network;

import com.pusher.client.PusherOptions;

import java.net.URI;

/**
 * One setting for every base URL: when the system property telretix.backend is set (for example
 * "http://127.0.0.1:12345"), a base URL such as "https://csvc.learnhub.example/api/" becomes
 * "http://127.0.0.1:12345/csvc.learnhub.example/api/", so one local server can tell the services
 * apart by the first path segment. Without the property the code's own hosts are used.
 */
public final class BackendHost {

    private BackendHost() {
    }

    public static String resolve(String url) {
        String backend = System.getProperty("telretix.backend");
        if (url == null || backend == null || backend.isEmpty()) {
            return url;
        }
        int scheme = url.indexOf("://");
        // A url without "://" is appended whole.
        String hostAndPath = scheme >= 0 ? url.substring(scheme + 3) : url;
        // Removes one trailing slash so the joined URL has no "//" at the seam.
        if (backend.endsWith("/")) {
            backend = backend.substring(0, backend.length() - 1);
        }
        return backend + "/" + hostAndPath;
    }

    /** The live chat socket's options: under the setting, the local server's host and port, without TLS. */
    public static PusherOptions socket(PusherOptions options) {
        String backend = System.getProperty("telretix.backend");
        if (backend == null || backend.isEmpty()) {
            return options;
        }
        // Only the host and port of the setting are used. Its path is ignored and TLS is turned
        // off whatever its scheme. A malformed value makes URI.create throw.
        URI uri = URI.create(backend);
        return options.setUseTLS(false).setHost(uri.getHost()).setWsPort(uri.getPort());
    }
}
