/*
 * Pages through a teacher's showcase items with one fragment per item. An item of type 0 becomes a
 * video fragment that receives the auto-play and landscape flags given to the constructor. Any
 * other type becomes a picture fragment that also gets its page index. The list is kept by
 * reference, and the page count follows its size, with 0 when it is null or empty.
 */
package com.garrora.xes.business.ucenter.teacherinfo.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.TeacherInfo;
import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.business.ucenter.teacherinfo.fragment.TeacherPictureFragment;
import com.garrora.xes.business.ucenter.teacherinfo.fragment.TeacherVideoFragment;

import java.util.ArrayList;

public class PicAndVideoFragmentAdapter extends FragmentPagerAdapter {
    private ArrayList<TeacherInfo.TeacherElegant> mTotalList;
    private TeacherPictureFragment pictureFragment;
    private TeacherVideoFragment videoFragment;

    private Boolean mAutoPlay;
    private Boolean mLandscape;

    public PicAndVideoFragmentAdapter(FragmentManager fm, ArrayList<TeacherInfo.TeacherElegant> mTotalList, Boolean mAutoPlay, Boolean mLandscape) {
        super(fm);
        this.mTotalList = mTotalList;
        this.mAutoPlay = mAutoPlay;
        this.mLandscape = mLandscape;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when its FragmentManager holds no fragment for the
        // position yet. The two fields keep the most recently created video and picture fragments.
        TeacherInfo.TeacherElegant bean = mTotalList.get(position);
        if (bean.type == 0) {
            videoFragment = TeacherVideoFragment.newInstance(bean, mAutoPlay, mLandscape);
            return videoFragment;
        } else {
            pictureFragment = TeacherPictureFragment.newInstance(bean, position);
            return pictureFragment;
        }
    }

    @Override
    public int getCount() {
        return ListUtils.isEmpty(mTotalList) ? 0 : mTotalList.size();
    }
}
