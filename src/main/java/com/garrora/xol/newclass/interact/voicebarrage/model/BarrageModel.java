/*
 * Holds the parsed barrage recommendation response: a list of entries, each carrying only a
 * student id.
 */
package com.garrora.xol.newclass.interact.voicebarrage.model;

import java.io.Serializable;
import java.util.List;

/**
 * stuInfoList	array	被派发的名单
 * stuId	string	学生id
 */
public class BarrageModel implements Serializable {
    public List<Barrage> stuInfoList;

    public static class Barrage implements Serializable {
        public String stuId;
    }
}
