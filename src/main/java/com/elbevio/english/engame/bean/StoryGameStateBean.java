package com.elbevio.english.engame.bean;

/**
 * Outcome of a story game record request (load, save or remove), posted on EventBus: whether it
 * succeeded, which request it was, and its result (the records, or the error message).
 */
public class StoryGameStateBean {
    public static final int LOAD_STORY_GAME = 1;
    public static final int SAVE_STORY_GAME = 2;
    public static final int REMOVE_STORY_GAME = 3;

    private boolean success;
    private int state;
    private String result;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
