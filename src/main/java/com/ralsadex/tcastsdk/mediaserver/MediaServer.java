package com.ralsadex.tcastsdk.mediaserver;

/**
 * The media server that shares this phone's media with the TV.
 */
public class MediaServer {

    /**
     * A served media item: its id, its address and its type.
     */
    public static class MediaState {
        private final String id;
        private final String url;
        private final String type;

        protected MediaState(String id, String url, String type) {
            this.id = id;
            this.url = url;
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }

        public String getType() {
            return type;
        }
    }
}
