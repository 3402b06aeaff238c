/*
 * Phone navigation item for listening that supplies its own layout and binds the unread text and
 * icon into the base class fields. Unlike the subject item, it hides the unread text at setup and
 * blanks it after every count update, so no unread number is shown.
 */
package com.garrora.online_new_phone.newclassroom.navigation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrora.online_new_phone.R;
import com.garrora.xol.newclass.newclassroom.navigation.view.AbNavItemView;

public class PhoneNavListeningItemView extends AbNavItemView {
    public PhoneNavListeningItemView(Context context) {
        super(context);
    }

    public PhoneNavListeningItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhoneNavListeningItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.online_xolsc_phone_navigation_listening;
    }


    @Override
    protected void initView() {
        mTvUnReadMsg = findViewById(R.id.tv_unread_message);
        mIvItemView = findViewById(R.id.iv_icon);
        // findViewById returns null if the layout has no such id, hence the check before hiding.
        if(mTvUnReadMsg!=null){
            mTvUnReadMsg.setVisibility(View.GONE);
        }
    }


    @Override
    public void notityUnReadCount() {
        super.notityUnReadCount();
        // Runs after the base update, so any text the base class sets is replaced with an empty
        // string.
        if(mTvUnReadMsg!=null){  mTvUnReadMsg.setText(""); }
    }
}
