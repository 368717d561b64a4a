/*
 * Holds a comment author as mapped by Gson: an id, a name, nested profile info, social info with
 * an avatar, and a token. It can also be built by hand through the three-argument constructor.
 */
package com.telretix.app.forum.model.getcommentmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telretix.app.forum.model.post.Info;

public class User {

    @SerializedName("social_info")
    @Expose
    private socialInfo socialInfo;

    @SerializedName("id")
    @Expose
    private Integer id;



    /**
     * This is the post package's Info type, imported above, so the same profile shape is shared
     * with the post model.
     */
    @SerializedName("info")
    @Expose
    private com.telretix.app.forum.model.post.Info info;


    @SerializedName("name")
    @Expose
    private String name;


    /**
     * Typed as Object, so Gson accepts any JSON value here, such as a string, a number, an object
     * or null. Callers must check the runtime type before using it.
     */
    @SerializedName("firebase_token")
    @Expose
    private Object firebaseToken;


    public socialInfo getSocialInfo() {
        return socialInfo;
    }

    public void setSocialInfo(socialInfo socialInfo) {
        this.socialInfo = socialInfo;
    }


    /**
     * Sets only name, id and info. socialInfo and firebaseToken stay null unless set later. The
     * parameter order is name first, which differs from the field order.
     */
    public User(String name,Integer id, Info info) {
        this.id = id;
        this.info = info;
        this.name = name;
    }

    public Info getInfo() {
        return info;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getFirebaseToken() {
        return firebaseToken;
    }

    public void setFirebaseToken(Object firebaseToken) {
        this.firebaseToken = firebaseToken;
    }

}
