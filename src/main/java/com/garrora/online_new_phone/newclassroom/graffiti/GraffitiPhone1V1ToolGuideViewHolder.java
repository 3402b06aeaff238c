/*
 * Returns the ViewGroup passed to the constructor as the bind view, and inherits the layout
 * inflation and view wiring of the phone 1v1 tool holder.
 */
package com.garrora.online_new_phone.newclassroom.graffiti;

import android.view.ViewGroup;

public class GraffitiPhone1V1ToolGuideViewHolder extends GraffitiPhone1v1ToolViewHolder {

    private ViewGroup griff_tools_view;

    public GraffitiPhone1V1ToolGuideViewHolder(ViewGroup griff_tools_view){
        this.griff_tools_view = griff_tools_view;
    }

    @Override
    public ViewGroup getBindView(){
        return griff_tools_view;
    }

}
