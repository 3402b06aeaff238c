/*
 * Returns the ViewGroup passed to the constructor as the bind view, and inherits the inflation and
 * view wiring of the standard phone tool holder.
 */
package com.garrora.online_new_phone.newclassroom.graffiti;

import android.view.ViewGroup;

public class GraffitiPhoneToolGuideViewHolder extends GraffitiPhoneToolViewHolder {

    private ViewGroup griff_tools_view;

    public GraffitiPhoneToolGuideViewHolder(ViewGroup griff_tools_view){
        this.griff_tools_view = griff_tools_view;
    }

    @Override
    public ViewGroup getBindView(){
        return griff_tools_view;
    }

}
