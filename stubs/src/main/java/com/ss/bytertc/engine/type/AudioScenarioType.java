// Stand-in for the outside SDK class com.ss.bytertc.engine.type.AudioScenarioType (no registry serves it): only the members the app calls.
package com.ss.bytertc.engine.type;

public enum AudioScenarioType {
    AUDIO_SCENARIO_COMMUNICATION, AUDIO_SCENARIO_GAME_STREAMING, AUDIO_SCENARIO_MUSIC;
}
