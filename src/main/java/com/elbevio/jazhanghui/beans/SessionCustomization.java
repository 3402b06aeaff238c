package com.elbevio.jazhanghui.beans;

import android.app.Activity;
import android.content.Intent;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * What a chat screen changes for one session: its background (an image uri, else a colour) and
 * the "+" panel's actions. Handed to the screen in the "customization" extra; a session that
 * needs the screen's activity results overrides onActivityResult.
 */
public class SessionCustomization implements Serializable {

    public String backgroundUri;

    public int backgroundColor;

    public transient ArrayList<BaseAction> actions;

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}
