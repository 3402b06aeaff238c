package com.elbevio.english.engame.bean;

/**
 * Outcome of a created-game request (load, save or remove of the student's works), posted on
 * EventBus: whether it succeeded, which request it was, and its result.
 */
public class CreateGameStateBean {
    public static final int LOAD_CREATE_GAME = 1;
    public static final int SAVE_CREATE_GAME = 2;
    public static final int REMOVE_CREATE_GAME = 3;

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
