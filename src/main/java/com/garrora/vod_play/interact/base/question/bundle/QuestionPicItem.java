/*
 * Pairs an image url with its token and a selection flag, for the list of pictures on a subjective
 * question.
 */
package com.garrora.vod_play.interact.base.question.bundle;

public class QuestionPicItem {

    public QuestionPicItem(String imageUrl, String imaToken){
        imaUrl = imageUrl;
        imageToken = imaToken;
    }

    public String imaUrl;

    public String imageToken;

    /**
     * Starts false; the constructor does not set it.
     */
    public boolean selected;
}
