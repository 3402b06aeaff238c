/*
 * Wraps a list of PreParamsClass entries, and toString renders the whole object as JSON with a new
 * Gson.
 */
package com.elbevio.jazhanghui.beans;

import com.google.gsons.Gson;

import java.util.ArrayList;

public class ClassPreParamsInfo {

    public ArrayList<PreParamsClass> claList;

    public String toString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
