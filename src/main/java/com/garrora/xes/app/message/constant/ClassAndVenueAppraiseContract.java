/*
 * Shared keys and codes for the class and venue appraisal screens: string keys, a venue appraisal
 * type code, and a chain of state codes. Interface fields are implicitly public static final, so
 * every entry here is a compile-time constant.
 */
package com.garrora.xes.app.message.constant;

public interface ClassAndVenueAppraiseContract {
    public String CLASS_VENUE_APPRAISE_VENUEINFO = "CLASS_VENUE_APPRAISE_VENUEINFO";
    public String CLASS_VENUE_APPRAISE_SERVICENAME = "CLASS_VENUE_APPRAISE_SERVICENAME";
    public String CLASS_VENUE_APPRAISE_SERVICEID = "CLASS_VENUE_APPRAISE_SERVICEID";
    public String CLASS_VENUE_APPRAISE_TYPE_KEY = "CLASS_VENUE_APPRAISE_TYPE_KEY";
    public String CLASS_APPRAISE_CURRICULUMID = "curriculumId";
    public String SELECT_VENUE_DATA_KEY = "SELECT_VENUE_DATA_KEY";
    public String CLASS_VENUE_APPRAISE_PUSH = "CLASS_VENUE_APPRAISE_PUSH";
	 public String AL_SELECTED_VENUE_KEY = "AL_SELECTED_VENUE_KEY";
    public static final int VENUE_APPRAISE_TYPE = 2;
    public String CLASS_APPRAISE_SUCCESS_ACTIVITY_RESULT_KEY = "CLASS_APPRAISE_SUCCESS_ACTIVITY_RESULT_KEY";
    public static final int NONE_STATE = 0;
    /**
     * Each state code adds to the one before it, giving 0, 1, 4, 8 and 16, so all five codes
     * differ.
     */
    public static final int GET_CLASS_TAG_INFO = NONE_STATE + 1;
    public static final int GET_TAG_INFO = GET_CLASS_TAG_INFO + 3;
    public static final int GET_CLASS_INFO = GET_TAG_INFO + 4;
    public static final int GET_VENUE_LIST_DATA = GET_CLASS_INFO + 8;

}
