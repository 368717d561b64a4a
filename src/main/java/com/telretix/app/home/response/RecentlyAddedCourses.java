package com.telretix.app.home.response;

/**
 * A course card of the sample lists: its name and image resource.
 */
public class RecentlyAddedCourses {
    private String name;
    /**
     * Android resource id of the card image. It is 0 when never set, and 0 is not a valid resource
     * id.
     */
    private int resId;

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }
}
