package com.elbevio.english.engame.bean;

/**
 * One saved record of a story game, as the record list request returns it: its id and the game's
 * own data string.
 */
public class StoryGameRecordBean {
    private String id;
    private String data;

    public String getId() {
        return id;
    }

    public String getData() {
        return data;
    }
}
