/*
 * Stand-in for the TAL account SDK (com.garrora.user.fusion): whether a visitor without an
 * account gets a guest session. Called members only.
 */
package com.garrora.user.fusion.config;

public class TalAccTouristConfig {
    private final boolean touristEnabled;

    private TalAccTouristConfig(boolean touristEnabled) {
        this.touristEnabled = touristEnabled;
    }

    /** Guests allowed. */
    public static TalAccTouristConfig getDefault() {
        return new TalAccTouristConfig(true);
    }

    public boolean isTouristEnabled() {
        return touristEnabled;
    }
}
