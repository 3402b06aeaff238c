/*
 * Receives the result of a game answer commit as the payload type inside the BaseResponse that
 * commitGameRequest returns. No field carries @SerializedName, so each is filled by its field
 * name.
 */
package quadelix.xes.com.gametask.bean;

public class CommitResult {
    /**
     * When the response omits a key, the field keeps its Java default: the three ints stay 0 and
     * pointSuccess stays false, so a missing answerSaveEnum reads the same as a sent 0.
     */
    private int answerSaveEnum;
    private String message;
    private int point;
    private boolean pointSuccess;
    private String questionId;
    private String studentId;
    private String taskId;
    private String passMessage;
    private int allowTaskPoint;

    public String getPassMessage() {
        return passMessage;
    }

    public void setPassMessage(String passMessage) {
        this.passMessage = passMessage;
    }

    public int getAllowTaskPoint() {
        return allowTaskPoint;
    }

    public void setAllowTaskPoint(int allowTaskPoint) {
        this.allowTaskPoint = allowTaskPoint;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public int getAnswerSaveEnum() {
        return answerSaveEnum;
    }

    public void setAnswerSaveEnum(int answerSaveEnum) {
        this.answerSaveEnum = answerSaveEnum;
    }

    /**
     * The getter uses the is-prefix form, but Gson maps JSON by the field name pointSuccess, not
     * by the method name.
     */
    public boolean isPointSuccess() {
        return pointSuccess;
    }

    public void setPointSuccess(boolean pointSuccess) {
        this.pointSuccess = pointSuccess;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
