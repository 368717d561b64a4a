package branotia;

/**
 * How SdkController loads images: from its cache and the SDK server (DEFAULT) or from the cache
 * only.
 */
public enum LoadMode {
    DEFAULT,
    /**
     * With CACHE_ONLY, an image that is missing from the cache is never requested from the server.
     */
    CACHE_ONLY
}
