package quadelix.xes.com.gametask.bean;

/**
 * Reply of the add-points call made when every game of a task is passed.
 */
public class AddAllGameSore {
    public boolean pointSuccess;
    public int point;
    public String message;

    public int getPoint() {
        return point;
    }

    public String getMessage() {
        return message;
    }
}
