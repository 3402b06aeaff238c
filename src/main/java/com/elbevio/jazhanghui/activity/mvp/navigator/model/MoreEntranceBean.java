/*
 * Holds one entrance entry's data: ids, display name and image, an auth app id and scheme, an app
 * store link and a web link, with getters and setters for the private fields. The public h5_url
 * and oauth_type fields are read directly, and isWeb derives a flag from oauth_type.
 */
package com.elbevio.jazhanghui.activity.mvp.navigator.model;

import java.io.Serializable;

public class MoreEntranceBean implements Serializable {
    private String business_id ;
    private String business ;
    private String business_img ;
    private int implict ;
    private String oauth_appid ;
    private String oauth_scheme ;
    private String appstore_url ;
    public String h5_url ;

    public int oauth_type ;

    /**
     * Returns true only when oauth_type is exactly 2. The default value 0 and every other value
     * give false, so an unset type never counts as web.
     */
    public boolean isWeb (){
        return oauth_type ==2 ;
    }

    public String getBusiness_id() {
        return business_id;
    }

    public void setBusiness_id(String business_id) {
        this.business_id = business_id;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public String getBusiness_img() {
        return business_img;
    }

    public void setBusiness_img(String business_img) {
        this.business_img = business_img;
    }

    public int getImplict() {
        return implict;
    }

    public void setImplict(int implict) {
        this.implict = implict;
    }

    public String getOauth_appid() {
        return oauth_appid;
    }

    public void setOauth_appid(String oauth_appid) {
        this.oauth_appid = oauth_appid;
    }

    public String getOauth_scheme() {
        return oauth_scheme;
    }

    public void setOauth_scheme(String oauth_scheme) {
        this.oauth_scheme = oauth_scheme;
    }

    public String getAppstore_url() {
        return appstore_url;
    }

    public void setAppstore_url(String appstore_url) {
        this.appstore_url = appstore_url;
    }
}
