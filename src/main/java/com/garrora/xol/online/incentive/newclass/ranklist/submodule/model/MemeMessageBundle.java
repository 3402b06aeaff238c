/*
 * Holds a meme message's id, type, avatar and lottieId without behavior.
 */
package com.garrora.xol.online.incentive.newclass.ranklist.submodule.model;

public class MemeMessageBundle {

    public int id;

    public String type;

    public String avatar;

    public int lottieId;

}
