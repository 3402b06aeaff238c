/*
 * An image view that handles its own clicks. The attribute-set constructor registers it as its own
 * click listener, while the code-only constructor does not. On a click it logs the view id and
 * reads a ClassData from the view's tag, between the enter and exit trace calls.
 */
package com.elbevio.xesspeiyou.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.elbevio.jazhanghui.utils.Logs;
import com.elbevio.xesspeiyou.entity.ClassData;

import java.util.HashMap;
import java.util.Map;

@NBSInstrumented
public class TeacherPhotoGraphView extends ImageView implements View.OnClickListener {
    private final Context context;

    Map<String, String> params = new HashMap<String, String>();

    public TeacherPhotoGraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only views inflated from XML get the click listener.
        setOnClickListener(this);
        this.context = context;
    }

    public TeacherPhotoGraphView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        Logs.logI(">>" + v.getId(), null);

        // The tag must be a ClassData or null; any other type throws ClassCastException before the
        // exit trace call.
        ClassData data = (ClassData) v.getTag();
        if (data != null) {
        }
        NBSEventTraceEngine.onClickEventExit();
    }

}
