/*
 * Holds one lyric document: header metadata (title, artist, album, lyric author, mode) and its
 * list of LrcContent lines. An entry made by the empty constructor is filled through setters and
 * getLrcContent, as LrcHelper.getLrcEntry does. The String constructor parses the text itself with
 * the same LrcHelper calls.
 */
package com.elbevio.jazhanghui.activity.mvp.audioplay.lrcmanager;

import java.util.ArrayList;
import java.util.List;

/**
 * 歌词内容
 */
public class LrcEntry {

    public static final int MODE_PURE_TEXT = 1;
    public static final int MODE_TIMESTAMP_TEXT = 2;
    public static final int MODE_TIMESTAMP_CONVERSATION = 3;

    private String title;
    private String author;
    private String album;
    private String lrc_author;
    private int mode;
    private List<LrcContent> lrcContent;

    public LrcEntry() {
        lrcContent = new ArrayList<>();
    }

    /**
     * Chunk 0 is the header, and every later chunk becomes one LrcContent. A header without a mode
     * tag passes null to Integer.valueOf, which throws, and the lines are kept in text order
     * without sorting.
     */
    public LrcEntry(String allLrcString) {
        lrcContent = new ArrayList<>();

        List<String> lrcPlusStringList = LrcHelper.getLrcPlusLineStringList(allLrcString);
        if (lrcPlusStringList != null && lrcPlusStringList.size() > 0) {
            String lrcPlusHead = lrcPlusStringList.get(0);
            title = LrcHelper.getTag(lrcPlusHead, "ti");
            author = LrcHelper.getTag(lrcPlusHead, "ar");
            album = LrcHelper.getTag(lrcPlusHead, "al");
            lrc_author = LrcHelper.getTag(lrcPlusHead, "by");
            mode = Integer.valueOf(LrcHelper.getTag(lrcPlusHead, "mode"));

            for (int i = 1; i < lrcPlusStringList.size(); i++) {
                String content = lrcPlusStringList.get(i);
                lrcContent.add(new LrcContent(content));
            }
        }
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAuthor() {
        return author;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public String getAlbum() {
        return album;
    }

    public void setLrcAuthor(String lrcAuthor) {
        this.lrc_author = lrcAuthor;
    }

    public String getLrcAuthor() {
        return lrc_author;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

    /**
     * Returns the live list, so callers that add to it or sort it change this entry.
     */
    public List<LrcContent> getLrcContent() {
        return lrcContent;
    }
}
