package com.telretix.app.liveClasses.adapter;

import com.telretix.app.liveClasses.model.LiveCourseTodayClassesItem;

/**
 * Interface to be implemented by the object that wants to be told when a class card is clicked
 */
public interface zoomInterface{
    /**
     * Gives the meeting id and password along with the class item for the card that was tapped.
     */
    void cardClicked(String zoomId, String zoomPassword, LiveCourseTodayClassesItem currentClass);
}
