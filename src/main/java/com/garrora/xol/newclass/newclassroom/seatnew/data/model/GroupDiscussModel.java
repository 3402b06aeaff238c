/*
 * Immutable pair of a discussion id and a source label, both final and set only by the
 * constructor.
 */
package com.garrora.xol.newclass.newclassroom.seatnew.data.model;

public class GroupDiscussModel {

    /**
     * 讨论Id
     */
    public final int discussId;
    /**
     * 从哪里来的
     */
    public final String from;

    public GroupDiscussModel(int discussId, String from) {
        this.discussId = discussId;
        this.from = from;
    }
}
