/*
 * Singleton holding the views of an authorization screen. initComponents looks up each view by
 * resource name in the given Activity through GetResourceId, other code reads them through the
 * getters, and destroyView drops the references.
 */
package com.garrora.bean;

import android.app.Activity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.garrora.util.GetResourceId;

public class AuthComponents {
    /**
     * Static and process-wide, so the views it holds outlive their Activity unless destroyView is
     * called.
     */
    private static volatile AuthComponents instance = null;
    private RadioGroup authListRG;
    private ImageView logoIV;
    private TextView appNameTV;
    private TextView permissionTV;
    private Button authBtn;
    private TextView cancelAuth, authTitile;


    private AuthComponents() {

    }

    public static AuthComponents getInstance() {
        if (instance == null) {
            synchronized (AuthComponents.class) {
                if (instance == null) {
                    instance = new AuthComponents();
                }
            }
        }
        return instance;
    }

    /**
     * Must run after the Activity has set its content view, or findViewById returns null and so do
     * the getters. Calling it again replaces all seven references with the new Activity's views.
     */
    public void initComponents(Activity authActivity) {
        // Views are looked up by these name strings, which must match the layout's ids exactly as
        // spelled.
        authListRG = (RadioGroup) authActivity.findViewById(GetResourceId.getId(authActivity, "talbrain_permission_list"));
        authBtn = (Button) authActivity.findViewById(GetResourceId.getId(authActivity, "talbrain_permission_btn_authrize"));
        logoIV = (ImageView) authActivity.findViewById(GetResourceId.getId(authActivity, "talbrain_psermission_user_img"));
        appNameTV = (TextView) authActivity.findViewById(GetResourceId.getId(authActivity, "talbrain_permission_user_name"));
        permissionTV = (TextView) authActivity.findViewById(GetResourceId.getId(authActivity, "talbrain_permission_text"));
        cancelAuth = (TextView) authActivity.findViewById(GetResourceId.getId(authActivity, "talbrain_permission_cancel"));
        authTitile = (TextView) authActivity.findViewById(GetResourceId.getId(authActivity, "talbrain_permission_title"));
    }


    public RadioGroup getAuthListRG() {
        return authListRG;
    }

    public ImageView getLogoIV() {
        return logoIV;
    }

    public TextView getAppNameTV() {
        return appNameTV;
    }

    public TextView getPermissionTV() {
        return permissionTV;
    }

    public Button getAuthBtn() {
        return authBtn;
    }

    public void setAuthListRG(RadioGroup authListRG) {
        this.authListRG = authListRG;
    }

    public void setLogoIV(ImageView logoIV) {
        this.logoIV = logoIV;
    }

    public void setAppNameTV(TextView appNameTV) {
        this.appNameTV = appNameTV;
    }

    public void setPermissionTV(TextView permissionTV) {
        this.permissionTV = permissionTV;
    }

    public void setAuthBtn(Button authBtn) {
        this.authBtn = authBtn;
    }

    public TextView getCancelAuth() {
        return cancelAuth;
    }

    public TextView getAuthTitile() {
        return authTitile;
    }

    public void setAuthTitile(TextView authTitile) {
        this.authTitile = authTitile;
    }

    public void setCancelAuth(TextView cancelAuth) {
        this.cancelAuth = cancelAuth;
    }

    /**
     * Clears every view field so the singleton no longer references the finished Activity's views;
     * getters return null until initComponents runs again.
     */
    public void destroyView() {
        authListRG = null;
        authBtn = null;
        logoIV = null;
        appNameTV = null;
        permissionTV = null;
        cancelAuth = null;
        authTitile = null;

    }


}
