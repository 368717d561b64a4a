package com.telretix.app.Educator.DashBoard.Model;

/**
 * One dashboard tile: the value shown, its caption and the drawable resource of its icon.
 */
public class DashBoardModel {
    /**
     * Kept as text so it goes straight to setText, whether it holds a count or a rating.
     */
    private String count;
    private String title;
    private int image;

    public DashBoardModel(String count, String title, int image) {
        this.count = count;
        this.title = title;
        this.image = image;
    }

    public String getCount() {
        return count;
    }

    public String getTitle() {
        return title;
    }

    public int getImage() {
        return image;
    }
}
