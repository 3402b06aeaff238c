package com.garrora.xol.newclass.newclassroom.seatnew.helper;

import com.google.gson.Gson;

/**
 * Turns the seat models into text for the seat logs: toJson as JSON, toString through the
 * object's own toString. A null gives "null"; an object Gson can't write falls back to toString.
 */
public class TextHelper {

    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        if (object == null) {
            return "null";
        }
        try {
            return GSON.toJson(object);
        } catch (Exception e) {
            return object.toString();
        }
    }

    public static String toString(Object object) {
        return String.valueOf(object);
    }
}
