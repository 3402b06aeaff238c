/*
 * Phone variant of the sign-in view: it names the phone layout and binds that layout's views into
 * the fields inherited from SignInXView.
 */
package com.garrora.online_new_phone.newclassroom.signin.view.subview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.online_new_phone.R;
import com.garrora.xol.base.business.view.TALLottieAnimationView;
import com.garrora.xol.newclass.business.signin.view.subview.SignInXView;

public class SignInXPhoneView extends SignInXView {

    public SignInXPhoneView(Context context) {
        super(context);
    }

    public SignInXPhoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SignInXPhoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getlayoutId() {
        // Every id looked up in initView must exist in this layout.
        return R.layout.online_xolsc_phone_view_signin_x;
    }

    @Override
    protected void initView(View view) {
        // Each lookup fills an inherited field directly; an id missing from the phone layout
        // leaves that field null.
        mRecyclerView = view.findViewById(R.id.rv_partner);
        mTvGoClass = view.findViewById(R.id.tv_goto_class);
        mTvName = view.findViewById(R.id.tv_name);
        mTvPick = view.findViewById(R.id.tv_pick_head);
        mIvPick = view.findViewById(R.id.iv_head_pick);
        // The head-pick loading indicator is a separate view from the pick image mIvPick.
        mIvPickLoading = view.findViewById(R.id.iv_head_pick_loading);
        mImgHead = view.findViewById(R.id.iv_head);
        mLottieView = view.findViewById(R.id.lottie_view);
    }
}
