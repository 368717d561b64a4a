package com.telretix.app.home.Model;

/**
 * One row of the side drawer: an id, the drawable shown as its icon (NavigateAdapter dispatches on
 * it) and the title text.
 */
public class SideMenu {
    /**
     * Stored but never returned; the drawer tells rows apart by icon.
     */
    private int id;
    private int icon;
    private String title;

    public SideMenu(int id, int icon, String title) {
        this.id = id;
        this.icon = icon;
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
