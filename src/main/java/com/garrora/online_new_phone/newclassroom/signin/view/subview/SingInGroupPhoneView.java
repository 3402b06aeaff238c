/*
 * Phone variant of the sign-in group view: it inflates the phone group layout and binds the group
 * list plus a summary of the chosen team. The summary shows the user and four other members. It
 * wires the go-to-class and change-image buttons to this view as their click listener, and it
 * supplies the phone item adapter and the list spacing. The head, name and partner lists put the
 * user first and the others after, so one index means one person in all three lists.
 */
package com.garrora.online_new_phone.newclassroom.signin.view.subview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.newclassroom.signin.view.adapter.SignInGroupPhoneAdapter;
import com.garrora.xol.newclass.business.signin.view.adapter.SignInGroupAdapter;
import com.garrora.xol.newclass.business.signin.view.subview.SignInGroupListViewModel;
import com.garrora.xol.newclass.business.signin.view.subview.SignInGroupView;

import java.util.ArrayList;
import java.util.List;

public class SingInGroupPhoneView  extends SignInGroupView{
    public SingInGroupPhoneView(Context context) {
        super(context);
    }

    public SingInGroupPhoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SingInGroupPhoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected SignInGroupAdapter getSignInGroupAdapter(List<SignInGroupListViewModel.GroupInfoViewModel> mData, Context context) {
        // Returns the phone adapter, whose holder binds the phone item layout's ids.
        return new SignInGroupPhoneAdapter(mData, context);
    }

    @Override
    protected void initView() {

        // With attachToRoot false the root gets layout params from this parent without being added
        // to it; addView then adds it exactly once.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.online_xolsc_phone_view_signin_group, this, false);
        addView(rootView);

        //分组列表
        mRecyclerView = rootView.findViewById(R.id.recyclerview);

        //分组简介
        mTeamPennant = rootView.findViewById(R.id.img_team_pennant);
        mTeamName = rootView.findViewById(R.id.txt_team_name);
        mTeamExplain = rootView.findViewById(R.id.txt_team_explain);
        // The four other members' head images; the user's own head is mHeadMe.
        mHead1 = rootView.findViewById(R.id.img_head_other1);
        mHead2 = rootView.findViewById(R.id.img_head_other2);
        mHead3 = rootView.findViewById(R.id.img_head_other3);
        mHead4 = rootView.findViewById(R.id.img_head_other4);
        mHeadMe = rootView.findViewById(R.id.img_head_me);
        mIvPickLoading = rootView.findViewById(R.id.iv_head_pick_loading);
        mName1 = rootView.findViewById(R.id.txt_name_other1);
        mName2 = rootView.findViewById(R.id.txt_name_other2);
        mName3 = rootView.findViewById(R.id.txt_name_other3);
        mName4 = rootView.findViewById(R.id.txt_name_other4);
        mNameMe = rootView.findViewById(R.id.txt_name_me);
        mPartner1 = rootView.findViewById(R.id.img_partner_other1);
        mPartner2 = rootView.findViewById(R.id.img_partner_other2);
        mPartner3 = rootView.findViewById(R.id.img_partner_other3);
        mPartner4 = rootView.findViewById(R.id.img_partner_other4);
        mPartnerMe = rootView.findViewById(R.id.img_partner_me);

        mGotoClass = rootView.findViewById(R.id.txt_goto_class);

        mChangeImage = rootView.findViewById(R.id.txt_change_image);
        // Both buttons share this view as their click listener.
        mGotoClass.setOnClickListener(this);
        mChangeImage.setOnClickListener(this);

        // Index 0 of mHeadList, mNameList and mPartnerList is always the user and indices 1 to 4
        // are the others in numbered order, so one index refers to the same person in all three
        // lists.
        mHeadList = new ArrayList<>();
        mHeadList.add(mHeadMe);
        mHeadList.add(mHead1);
        mHeadList.add(mHead2);
        mHeadList.add(mHead3);
        mHeadList.add(mHead4);
        mNameList = new ArrayList<>();
        mNameList.add(mNameMe);
        mNameList.add(mName1);
        mNameList.add(mName2);
        mNameList.add(mName3);
        mNameList.add(mName4);
        mPartnerList = new ArrayList<>();
        mPartnerList.add(mPartnerMe);
        mPartnerList.add(mPartner1);
        mPartnerList.add(mPartner2);
        mPartnerList.add(mPartner3);
        mPartnerList.add(mPartner4);
    }

    @Override
    protected RecyclerView.ItemDecoration getGroupRecyclerSpaceItemDecoration() {
        // Phone spacing for the group list, passed as SpaceItemDecoration's two arguments; each
        // call creates a new decoration object.
        return new SpaceItemDecoration(34, 18);
    }

}
