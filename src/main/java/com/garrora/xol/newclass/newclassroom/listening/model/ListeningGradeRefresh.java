/*
 * Bundles an activity id with a JSON package as one value; both final fields are set once by the
 * constructor.
 */
package com.garrora.xol.newclass.newclassroom.listening.model;

import org.json.JSONObject;

/**
 * 聆听闯关批改刷新载体。
 */
public class ListeningGradeRefresh {
    public final String actId;
    public final JSONObject packageJson;

    public ListeningGradeRefresh(String actId, JSONObject packageJson) {
        this.actId = actId;
        this.packageJson = packageJson;
    }
}
