/*
 * Holds one tutorial page's drawable resource id, title and description, all fixed when it is
 * constructed.
 */
package com.evnotor.endoscopecamera;

/**
 * One tutorial page: its image, title and description.
 */
public class TutorialItem {
    /**
     * A drawable resource id, which TutorialAdapter passes to ImageView.setImageResource.
     */
    private final int imageRes;
    private final String title;
    private final String description;

    public TutorialItem(int imageRes, String title, String description) {
        this.imageRes = imageRes;
        this.title = title;
        this.description = description;
    }

    public int getImageRes() {
        return imageRes;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
