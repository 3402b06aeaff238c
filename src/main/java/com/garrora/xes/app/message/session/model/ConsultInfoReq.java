package com.garrora.xes.app.message.session.model;

/**
 * Request for an advisor consult session: where it was asked from, and for a question on a
 * diagnosis (evaluation) the diagnosis it is about and whether the advisor is called at once.
 */
public class ConsultInfoReq {

    public enum FromType {
        FROM_TYPE_HOME_PAGE("home_page"),
        FROM_TYPE_EVALUATION("evaluation");

        public final String value;

        FromType(String value) {
            this.value = value;
        }
    }

    public String type;
    public boolean isAutoCall;
    public String diagnosis_content;
    public String diagnosis_id;
    public String diagnosis_url;
}
