// Part of the speech evaluation SDK (com.garrora.speech) whose other classes the first commit holds; written from its
// callers. The SDK's engine (native offline decoder and its models) and its licence platform are not in the tree: the
// licence check stays in force and, with no licence server to grant it, always refuses (see TalAuthClient).
package com.garrora.speech.entity;

/** Evaluation parameters; -1 keeps the engine's default. */
public class TalEvalParams {
    public TalServerType serverType = TalServerType.SERVER_TYPE_NATIVE;
    public TalLanguageType languageType = TalLanguageType.LANG_TYPE_EN;
    public TalAudioChanel audioChanel = TalAudioChanel.CHANEL_SINGLE;
    /** Silence allowed before speech starts, in seconds. */
    public float vadStSilSec = -1f;
    /** Silence after speech that ends the recording, in seconds. */
    public float vadPauseSec = -1f;
    /** Longest recording, in seconds. */
    public int vadMaxSec = -1;
    public float suffixPenalQuick = -1f;
    /** Where the recorded audio is saved; empty for none. */
    public String saveFilePath = "";
}
