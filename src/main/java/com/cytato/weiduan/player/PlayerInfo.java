/*
 * Tracks the current and previous line URL and id, plus buffering and play timestamps.
 */
package com.cytato.weiduan.player;

public class PlayerInfo {

    public String lastUrl;
    public String currentUrl;
    public String lastLineId;
    public String currentLineId;
    public volatile long beginBuffer;
    public volatile long beginPlayTime;
    public volatile long bufferTime;

    /**
     * Moves current values into last, then takes the new line's base url rather than getPlayUrl.
     */
    public void updateWithUrl(LineInfo lineInfo){
        this.lastUrl=currentUrl;
        this.currentUrl= lineInfo.getUrl();
        this.lastLineId=currentLineId;
        this.currentLineId= lineInfo.getLineId();
    }
}
