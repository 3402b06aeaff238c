/*
 * Picture entry with its URL and token; selected starts false because the constructor leaves it
 * unset.
 */
package com.garrora.xol.newclass.interact.subjective.model;

public class PrePicItem {
    public String imaUrl;
    public String imageToken;
    public boolean selected;

    public PrePicItem(String imaUrl, String imageToken) {
        this.imaUrl = imaUrl;
        this.imageToken = imageToken;
    }
}
