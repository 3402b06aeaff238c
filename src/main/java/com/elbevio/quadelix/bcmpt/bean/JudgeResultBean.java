/*
 * Holds one question's judging result: a question id and a list of integer judge values, as in the
 * sample [1,1,1].
 */
package com.elbevio.quadelix.bcmpt.bean;

import java.io.Serializable;
import java.util.List;

public class JudgeResultBean implements Serializable {

    /**
     * The explicit no-argument constructor leaves both fields null.
     */
    public JudgeResultBean(){

    }
    /**
     * queId : 103
     * judge : [1,1,1]
     */

    private String queId;
    private List<Integer> judge;

    public String getQueId() {
        return queId;
    }

    public void setQueId(String queId) {
        this.queId = queId;
    }

    public List<Integer> getJudge() {
        return judge;
    }

    public void setJudge(List<Integer> judge) {
        this.judge = judge;
    }

    /**
     * Prints the list through its own toString, so a null list shows as judge=null.
     */
    @Override
    public String toString() {
        return "JudgeResultBean{" +
                "queId='" + queId + '\'' +
                ", judge=" + judge +
                '}';
    }
}
