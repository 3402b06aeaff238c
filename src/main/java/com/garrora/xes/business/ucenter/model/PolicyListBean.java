/*
 * One policy entry made only of string fields: its type, display labels, language, flag, client
 * type, position, a URL and an H5 path URL.
 */
package com.garrora.xes.business.ucenter.model;

import java.io.Serializable;

public class PolicyListBean implements Serializable {
    public String policyType;
    public String url;
    public String name;
    public String h5PathUrl;
    public String language;
    public String flag;
    public String clientType;
    public String position;
}
