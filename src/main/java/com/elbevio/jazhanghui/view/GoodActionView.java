/*
 * Inflates feed_good_action into itself and switches between two states. Enabled shows the action
 * tag text on a plain background; disabled shows a submitted icon on a shaped background with the
 * text cleared. The tag is kept in a field so that enabling again can restore the text.
 */
package com.elbevio.jazhanghui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.utils.StringUtil;

public class GoodActionView extends RelativeLayout {

    private RelativeLayout backgroundLayout;
    private TextView contentText;
    private ImageView submittedIcon;
    private String actionTag;

    public GoodActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        View view = View.inflate(getContext(), R.layout.feed_good_action, this);
        backgroundLayout = (RelativeLayout) view.findViewById(R.id.rl_bg_white);
        contentText = (TextView) view.findViewById(com.garrora.app.seaside.R.id.tv_content);
        submittedIcon = (ImageView) findViewById(R.id.iv_submited);
    }

    public void setActionTag(String actionTag) {
        this.actionTag = actionTag;
        contentText.setText(this.actionTag);
    }

    public void setGoodActionEnable(boolean enable) {
        if (enable) {
            backgroundLayout.setBackgroundDrawable(null);
            // A null or empty tag leaves whatever text the view already shows, which is an empty
            // string after a disable.
            if(!StringUtil.isNullOrEmpty(actionTag)) {
                contentText.setText(actionTag);
            }
            submittedIcon.setVisibility(View.GONE);
        } else {
            backgroundLayout.setBackgroundResource(R.drawable.bg_shape_goodaction);
            // Only the displayed text is cleared; actionTag is kept so it can be shown again on
            // re-enable.
            contentText.setText("");
            submittedIcon.setVisibility(View.VISIBLE);
        }
    }
}
