package com.telretix.app.Profile.Model;

/**
 * Name and about text as loaded, kept to tell whether the user changed them.
 */
public class ProfileModel {
    /**
     * Starts empty rather than null, so comparing before anything is set does not fail.
     */
    private String name = "";

    private String about = "";

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }
}
