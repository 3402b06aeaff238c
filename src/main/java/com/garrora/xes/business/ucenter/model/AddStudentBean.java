/*
 * Request parameters for adding a student, inheriting the signing and token behaviour of
 * CommonRequestParam.
 */
package com.garrora.xes.business.ucenter.model;

import java.io.Serializable;

public class AddStudentBean extends CommonRequestParam implements Serializable {


    public String gridId;
    public String signToken;
    public String targetLoginName;
    public String targetPass;
    public String userName;
    public String areaCode;
    public String sex;

}
