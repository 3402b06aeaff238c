/*
 * Holds a key and secret pair, both starting as empty strings rather than null.
 */
package com.garrora.xes.xeslogin.model;

public class AiVoiceConfig {

    public String key = "";
    public String secret = "";
}
