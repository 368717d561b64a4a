package com.telretix.app.home.request;

/**
 * Parameters of a YouTube class list request. The event type is sent as
 * the name of its constant.
 */
public class YoutubeRequest {
    /**
     * The constants are lowercase because name() is the value sent. Renaming a constant changes
     * what goes out.
     */
    public enum EventType {
        scheduled, all
    }

    public enum Type {
        video
    }

    public enum Part {
        snippet
    }

    private String channelId;
    private EventType eventType;
    private Type type;
    private Part part;
    private int page;

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setEventType(EventType eventType) {
        this.eventType = eventType;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public void setPart(Part part) {
        this.part = part;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * An unset event type gives null rather than throwing. Otherwise the result is "scheduled" or
     * "all".
     */
    public String getEventType() {
        return eventType == null ? null : eventType.name();
    }
}
