/*
 * Phone navigation item for subjects. It supplies its own layout and binds the unread text and
 * icon into the base class fields, without changing their visibility or text.
 */
package com.garrora.online_new_phone.newclassroom.navigation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrora.online_new_phone.R;
import com.garrora.xol.newclass.newclassroom.navigation.view.AbNavItemView;

public class PhoneNavSubjectItemView extends AbNavItemView {
    public PhoneNavSubjectItemView(Context context) {
        super(context);
    }

    public PhoneNavSubjectItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhoneNavSubjectItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.online_xolsc_phone_navigation_subject;
    }

    /**
     * Unlike the listening item, the unread view keeps the visibility that the layout gives it.
     */
    @Override
    protected void initView() {
        mTvUnReadMsg = findViewById(R.id.tv_unread_message);
        mIvItemView = findViewById(R.id.iv_icon);
    }
}
