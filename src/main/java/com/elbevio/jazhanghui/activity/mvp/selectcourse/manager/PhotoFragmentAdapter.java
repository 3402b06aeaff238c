/*
 * Builds the ordered page list for a media pager and creates the fragment for each page. In
 * MODE_TOP the pages are an optional lead page, then an optional video page, then the banner
 * images. The lead page is a default video bean or, failing that, a default image url wrapped in a
 * MediaBean. The constructor records which pages are present in isHasDefaultVideo, isHasDefaultImg
 * and hasVideo, and getItem uses the same flags to subtract the leading offset, so each later
 * position maps back to an index in bannerBeanList. In MODE_FULLSCREEN the other pages are ignored
 * and positions map one-to-one onto the banner list.
 */
package com.elbevio.jazhanghui.activity.mvp.selectcourse.manager;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.garrora.xes.app.common.utils.ListUtils;
import com.elbevio.jazhanghui.activity.mvp.courcedetial.model.MediaBean;

import java.util.ArrayList;

public class PhotoFragmentAdapter extends FragmentPagerAdapter {
    public static final int MODE_TOP = 0;
    public static final int MODE_FULLSCREEN = 1;
    private ArrayList<MediaBean> mTotalList;
    private ArrayList<MediaBean> bannerBeanList;

    private SimpleVideoFragment mSimpleVideoFragment;
    private SimpleVideoFragment mDefaultSimpleVideoFragment;

    private int mShowMode = MODE_TOP;
    private boolean hasVideo = false;
    private boolean isHasDefaultImg;
    private boolean isHasDefaultVideo;


    private ArrayList<MediaBean> defaultImgList;


    // 默认视频 > 默认图片 > 视频 > list
    public PhotoFragmentAdapter(FragmentManager fm, MediaBean bean, ArrayList<MediaBean> bannerBean, MediaBean defaultBean, String defaultImg) {
        // Defaults to MODE_TOP, so a non-null video bean always becomes its own page.
        this(fm, bean, bannerBean, MODE_TOP, defaultBean, defaultImg);
    }

    public PhotoFragmentAdapter(FragmentManager fm, MediaBean bean, ArrayList<MediaBean> bannerBean, int mode, MediaBean defaultBean, String defaultImg) {
        super(fm);
        bannerBeanList = bannerBean;
        mShowMode = mode;
        mTotalList = new ArrayList<MediaBean>();
        // A default video bean takes priority over a default image. When both are given,
        // defaultImg is ignored and defaultImgList stays null.
        if (null != defaultBean) {
            mTotalList.add(defaultBean);
            isHasDefaultVideo = true;
        } else {
            if (!TextUtils.isEmpty(defaultImg)) {
                MediaBean mediaBean = new MediaBean();
                mediaBean.url = defaultImg;
                defaultImgList = new ArrayList<>();
                defaultImgList.clear();
                defaultImgList.add(mediaBean);
                mTotalList.addAll(defaultImgList);
                isHasDefaultImg = true;
            } else {
                isHasDefaultImg = false;
            }
            isHasDefaultVideo = false;
        }

        // The video bean becomes a page only in MODE_TOP. In fullscreen, hasVideo stays false and
        // the bean is not listed.
        if (bean != null && mShowMode == MODE_TOP) {
            mTotalList.add(bean);
            hasVideo = true;
        }

        // Copies the video's package_id, claId and first_frame into the first banner entry in
        // either mode. The banner list is kept by reference, so this writes into the caller's own
        // MediaBean object.
        if (bean != null && null != bannerBeanList && bannerBeanList.size() > 0) {
            bannerBeanList.get(0).package_id = bean.package_id;
            bannerBeanList.get(0).claId = bean.claId;
            bannerBeanList.get(0).first_frame = bean.first_frame;
        }
        if (bannerBeanList != null) {
            mTotalList.addAll(bannerBeanList);
        }
    }


    /**
     * Follows the constructor's ordering, where each leading page shifts banner indices by one.
     * Example: a default video, a video bean and three banners give five entries. Position 0 is
     * the default video tagged "101", position 1 is the video, and position 3 becomes banner index
     * 3 - 2 = 1. FragmentPagerAdapter calls this only for positions it has no cached fragment for,
     * so the stored video fragments are the latest ones created.
     */
    @Override
    public Fragment getItem(int position) {
        if (mShowMode == MODE_FULLSCREEN) {
            return FullPhotoFragment.newInstance(bannerBeanList, position);
        }
        MediaBean bean = mTotalList.get(position);
        if (isHasDefaultVideo) {
            if (position == 0) {
                mDefaultSimpleVideoFragment = SimpleVideoFragment.newInstance(mTotalList.get(position), "101");
                return mDefaultSimpleVideoFragment;
            }
            if (hasVideo) {
                if (position == 1) {
                    mSimpleVideoFragment = SimpleVideoFragment.newInstance(mTotalList.get(position));
                    mSimpleVideoFragment.pauseVideo();
                    return mSimpleVideoFragment;
                } else {
                    return SimplePhotoFragment.newInstance(bannerBeanList, position - 2);
                }
            } else {
                return SimplePhotoFragment.newInstance(bannerBeanList, position - 1);
            }
        } else if (isHasDefaultImg) {
            if (position == 0) {
                // The default image is served from its own one-item list at index 0, tagged "101"
                // so SimplePhotoFragment scales it with FIT_CENTER.
                return SimplePhotoFragment.newInstance(defaultImgList, 0, "101");
            } else if (hasVideo) {
                if (position == 1) {
                    mSimpleVideoFragment = SimpleVideoFragment.newInstance(mTotalList.get(position));
                    mSimpleVideoFragment.pauseVideo();
                    return mSimpleVideoFragment;
                } else {
                    return SimplePhotoFragment.newInstance(bannerBeanList, position - 2);
                }
            } else {
                return SimplePhotoFragment.newInstance(bannerBeanList, position - 1);
            }
        } else {
            if (hasVideo) {
                if (position == 0) {
                    // With no leading page, the video sits at position 0 and is tagged "102"
                    // rather than paused.
                    mSimpleVideoFragment = SimpleVideoFragment.newInstance(mTotalList.get(position), "102");
                    return mSimpleVideoFragment;
                } else {
                    return SimplePhotoFragment.newInstance(bannerBeanList, position - 1);
                }
            } else {
                return SimplePhotoFragment.newInstance(bannerBeanList, position);
            }
        }
    }

    /**
     * Null until getItem has built a non-default video page.
     */
    public SimpleVideoFragment getVideoFragment() {
        return mSimpleVideoFragment;
    }

    public SimpleVideoFragment getDefaultVideoFragment() {
        return mDefaultSimpleVideoFragment;
    }

    /**
     * Fullscreen counts only banners, and a null or empty banner list gives zero pages.
     */
    @Override
    public int getCount() {
        if (mShowMode == MODE_FULLSCREEN) {
            return ListUtils.isEmpty(bannerBeanList) ? 0 : bannerBeanList.size();
        }
        return ListUtils.isEmpty(mTotalList) ? 0 : mTotalList.size();
    }
}
