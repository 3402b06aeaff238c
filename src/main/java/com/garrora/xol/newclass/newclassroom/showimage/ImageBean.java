/*
 * Holds one image's URL, its question's id and index, and its per-question position label.
 */
package com.garrora.xol.newclass.newclassroom.showimage;

public class ImageBean {

    public String interactionId;
    public String multiPicIndex;
    public String imgUrl;
    public String index;


}
