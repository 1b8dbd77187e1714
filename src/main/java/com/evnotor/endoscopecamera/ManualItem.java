/*
 * Holds one manual section's title, subtitle and body text, all fixed when it is constructed and
 * returned unchanged by the getters.
 */
package com.evnotor.endoscopecamera;

/**
 * One section of the user manual.
 */
public class ManualItem {
    private final String title;
    private final String subtitle;
    private final String content;

    public ManualItem(String title, String subtitle, String content) {
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getContent() {
        return content;
    }
}
