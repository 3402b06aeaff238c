/*
 * Mutable holder of what a note detail view shows: the student's id, name and header, two image
 * lists, a level, the view type, and whether the item is sealed or came from a revert. Every field
 * starts at its Java default, so the lists and the view type are null until they are set.
 */
package com.garrora.xol.newclass.interact.subjective.model;

import java.util.List;

public class NoteDetailViewData {

    private boolean fromRevert;

    public boolean isFromRevert() {
        return fromRevert;
    }

    public void setFromRevert(boolean fromRevert) {
        this.fromRevert = fromRevert;
    }

    //是否已盖章的
    public boolean isSealed() {
        return sealed;
    }

    public void setSealed(boolean sealed) {
        this.sealed = sealed;
    }

    //是否已盖章的
    private boolean sealed;

    private String stuName;

    private String stuHeader;

    private List<String> imgList;
    private int stuId;


    public String getStuName() {
        return stuName;
    }

    public void setStuName(String stuName) {
        this.stuName = stuName;
    }

    public String getStuHeader() {
        return stuHeader;
    }

    public void setStuHeader(String stuHeader) {
        this.stuHeader = stuHeader;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public int getStuId() {
        return stuId;
    }

    public void setStuId(int stuId) {
        this.stuId = stuId;
    }

    public NoteDetailViewType getNoteDetailViewType() {
        return noteDetailViewType;
    }

    public void setNoteDetailViewType(NoteDetailViewType noteDetailViewType) {
        this.noteDetailViewType = noteDetailViewType;
    }

    private NoteDetailViewType noteDetailViewType;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    private int level;

    private List<String> answerImgs;

    public List<String> getAnswerImgs() {
        return answerImgs;
    }

    public void setAnswerImgs(List<String> answerImgs) {
        this.answerImgs = answerImgs;
    }

    /**
     * Leaves out fromRevert, sealed and answerImgs, so those values do not appear in logged
     * output.
     */
    @Override
    public String toString() {
        return "NoteDetailViewData{" +
                "stuName='" + stuName + '\'' +
                ", stuHeader='" + stuHeader + '\'' +
                ", imgList=" + imgList +
                ", stuId=" + stuId +
                ", level=" + level +
                ", noteDetailViewType=" + noteDetailViewType +
                '}';
    }
}
