package com.telretix.app.liveChat.Model;

/**
 * A live chat user. Sent and received as JSON text with the keys name, url and id.
 */
public class UserModel {
    private String name;

    private String url;

    private String id;

    /**
     * Every field is fixed here. There are no setters.
     */
    public UserModel(String name, String url, String id) {
        this.name = name;
        this.url = url;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getId() {
        return id;
    }
}
