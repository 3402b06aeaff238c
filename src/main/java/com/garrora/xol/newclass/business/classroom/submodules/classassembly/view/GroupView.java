/*
 * A card that shows one team: its name, a flag from the global flag array, and up to five rounded
 * member avatars. Every constructor ends in initView, which inflates the card layout into this
 * FrameLayout and collects the five avatar views in order. setData then fills them from one team's
 * info.
 */
package com.garrora.xol.newclass.business.classroom.submodules.classassembly.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.business.classroom.submodules.classassembly.model.GroupAssemblyDataModel;
import com.garrora.xol.newclass.online.img.ImageManager;

import java.util.ArrayList;
import java.util.List;

public class GroupView extends FrameLayout {

    private Context mContext;

    private TextView mTxtGroupName;
    private ImageView mImgFlag;
    private ImageView mImgHead1;
    private ImageView mImgHead2;
    private ImageView mImgHead3;
    private ImageView mImgHead4;
    private ImageView mImgHead5;
    /**
     * Avatar views mem1 to mem5 in order; student i goes to entry i.
     */
    private List<ImageView> mListHead;


    public GroupView(Context context) {
        this(context,null);
    }

    public GroupView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public GroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    /**
     * Expects info and its studentList to be non-null. GroupViewHolder filters out null and empty
     * teams before calling this.
     */
    public void setData(GroupAssemblyDataModel.GroupAssembleInfo info){
        mTxtGroupName.setText(info.groupName);
        // teamFlag counts from 1, so 1 picks flag 0. A value of 0, or one past the end of the
        // array, leaves the image untouched.
        int flag = info.teamFlag-1;
        if(AppGlobal.getInstance().getTeamFlag() != null) {
            if (flag >= 0 && flag < AppGlobal.getInstance().getTeamFlag().length) {
                mImgFlag.setImageResource(AppGlobal.getInstance().getTeamFlag()[flag]);
            }
        }
        List<GroupAssemblyDataModel.StudentListBean> studentList = info.studentList;
        for (int i=0;i<mListHead.size();i++){
            // Students beyond five are ignored, and unused slots go INVISIBLE so they keep their
            // space.
            if (i<studentList.size()){
                mListHead.get(i).setVisibility(VISIBLE);
                ImageManager.getInstance(OnlineApplication.APPLICATION).showCornerImage(mListHead.get(i),
                        studentList.get(i).avatar,
                        DensityUtil.dip2px(getContext(),5),
                        R.drawable.online_image_head_icon_default_rect);

            }else{
                mListHead.get(i).setVisibility(INVISIBLE);
            }
        }
    }


    private void initView(Context context){
        this.mContext = context;
        View inflate = LayoutInflater.from(context)
                .inflate(R.layout.online_xolsc_business_layout_group_assembly,this,true);

        mTxtGroupName = inflate.findViewById(R.id.tv_group_name);
        mImgFlag=inflate.findViewById(R.id.iv_flag);
        mImgHead1 = inflate.findViewById(R.id.iv_mem1);
        mImgHead2 = inflate.findViewById(R.id.iv_mem2);
        mImgHead3 = inflate.findViewById(R.id.iv_mem3);
        mImgHead4 = inflate.findViewById(R.id.iv_mem4);
        mImgHead5 = inflate.findViewById(R.id.iv_mem5);
        mListHead = new ArrayList<>();
        mListHead.add(mImgHead1);
        mListHead.add(mImgHead2);
        mListHead.add(mImgHead3);
        mListHead.add(mImgHead4);
        mListHead.add(mImgHead5);
    }


}
