/*
 * Serializable pair of a name string and a URL string, with no behaviour.
 */
package com.garrora.xol.newclass.business.classroom.submodules.tutorprivatemessage.model;

import java.io.Serializable;

public class UploadWavModel implements Serializable{
    public String name;
    public String url;
}
