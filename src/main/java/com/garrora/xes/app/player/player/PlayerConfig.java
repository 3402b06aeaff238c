package com.garrora.xes.app.player.player;

/**
 * How a video view plays: built with PlayerConfig.Builder.
 */
public class PlayerConfig {
    /** Swiping sideways over the video seeks. */
    public boolean isGestureControlProgress = true;
    /** The list's urls are fetched by id when an item is reached, not known up front. */
    public boolean mIsGetUrlById;
    /** The position reached is kept on the device (by the video's id, else its url) and resumed. */
    public boolean savingProgress;
    /** Playing goes through the video cache. */
    public boolean enableCache;
    /** Sound only: no picture is drawn. */
    public boolean isAudio;
    /** The engine to play with; a new IjkPlayer when none is given. */
    public IjkPlayer mCustomMediaPlayer;

    private PlayerConfig() {
    }

    public static class Builder {
        private final PlayerConfig config = new PlayerConfig();

        public Builder savingProgressLocal() {
            config.savingProgress = true;
            return this;
        }

        public Builder setIsGetUrlById(boolean isGetUrlById) {
            config.mIsGetUrlById = isGetUrlById;
            return this;
        }

        public Builder enableCache() {
            config.enableCache = true;
            return this;
        }

        public Builder isAudio() {
            config.isAudio = true;
            return this;
        }

        public Builder setCustomMediaPlayer(IjkPlayer mediaPlayer) {
            config.mCustomMediaPlayer = mediaPlayer;
            return this;
        }

        public PlayerConfig build() {
            return config;
        }
    }
}
