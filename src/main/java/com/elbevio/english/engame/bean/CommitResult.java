package com.elbevio.english.engame.bean;

/**
 * Outcome of a game answer commit, posted on EventBus: success, or the failure's message.
 */
public class CommitResult {
    private boolean success;
    private String failureString;

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setFailureString(String failureString) {
        this.failureString = failureString;
    }
}
