/*
 * Holds a parsed lyric file: header values (title, artist, album, lyric author, display mode) and
 * the list of LrcContent lines. The no-arg constructor gives an empty entry that
 * LrcHelper.getLrcEntry fills through the setters and getLrcContent. The String constructor parses
 * directly and keeps lines in file order without sorting.
 */
package com.elbevio.english.enpassivelisten.lrcmanager;

import java.util.ArrayList;
import java.util.List;

/**
 * 歌词信息，包括歌词列表和一些描述信息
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

    public LrcEntry(String lrcFileStr) {
        List<String> listLrc = LrcHelper.getLrcPlusLineStringList(lrcFileStr);
        lrcContent = new ArrayList<>();

        if (listLrc != null && listLrc.size() > 0) {
            //描述信息放在第一句
            String firstLine = listLrc.get(0);
            this.title = LrcHelper.getTag(firstLine, "ti");
            this.author = LrcHelper.getTag(firstLine, "ar");
            this.album = LrcHelper.getTag(firstLine, "al");
            this.lrc_author = LrcHelper.getTag(firstLine, "by");
            // Unlike LrcHelper.getLrcEntry, mode is read unconditionally, so a header without a
            // numeric mode tag makes Integer.valueOf throw NumberFormatException.
            this.mode = Integer.valueOf(LrcHelper.getTag(firstLine, "mode"));

            //歌词主体
            for (int i = 1; i < listLrc.size(); i++) {
                LrcContent lrcContent = new LrcContent(listLrc.get(i));
                this.lrcContent.add(lrcContent);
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

    public void setLrcAuthor(String lrc_author) {
        this.lrc_author = lrc_author;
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
     * Returns the live list, not a copy; callers that add to it change this entry.
     */
    public List<LrcContent> getLrcContent() {
        return lrcContent;
    }
}
