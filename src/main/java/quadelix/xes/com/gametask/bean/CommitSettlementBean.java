package quadelix.xes.com.gametask.bean;

/**
 * Reply of the settlement call: the points given for the task and which reward dialog shows
 * (showType 92 turntable, 93 game card).
 */
public class CommitSettlementBean {
    public boolean pointSuccess;
    public int point;
    public int showType;
    public String condition;
    public String message;

    public boolean isPointSuccess() {
        return pointSuccess;
    }

    public int getPoint() {
        return point;
    }

    public String getCondition() {
        return condition;
    }

    public String getMessage() {
        return message;
    }
}
