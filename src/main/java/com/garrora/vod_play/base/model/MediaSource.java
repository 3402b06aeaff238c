/*
 * Wraps a list of SourceItem entries; the static create method is shorthand for the list
 * constructor.
 */
package com.garrora.vod_play.base.model;

import java.util.List;

public class MediaSource {

    public static MediaSource create(List<SourceItem> sourceList){
        return new MediaSource(sourceList);
    }

    public MediaSource() {
    }

    public MediaSource(List<SourceItem> sourceList) {
        // The list is stored by reference. It stays null when the object is built with the empty
        // constructor.
        this.sourceList = sourceList;
    }

    private List<SourceItem> sourceList;


    public List<SourceItem> getSourceList() {
        return sourceList;
    }

    public void setSourceList(List<SourceItem> sourceList) {
        this.sourceList = sourceList;
    }

    @Override
    public String toString() {
        return "MediaSource{" +
                "sourceList=" + sourceList +
                '}';
    }
}
