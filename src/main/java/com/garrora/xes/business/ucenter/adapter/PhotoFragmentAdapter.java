/*
 * Builds a horizontal pager of photo and video pages in one of two modes. In top mode mTotalList
 * holds, in order, an optional leading default item, the main video if one was given, and then the
 * banner items. The leading default item is a default video or, failing that, a single image built
 * from the default head image URL. getItem maps each position back to that order by subtracting
 * the number of leading video or default pages before it indexes bannerBeanList. In fullscreen
 * mode only the banner list is paged, through FullPhotoFragment, and the video fragments that
 * getItem creates can be reached through the two getters.
 */
package com.garrora.xes.business.ucenter.adapter;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.business.ucenter.model.MediaBean;
import com.garrora.xes.business.ucenter.view.fragment.FullPhotoFragment;
import com.garrora.xes.business.ucenter.view.fragment.SimplePhotoFragment;
import com.garrora.xes.business.ucenter.view.fragment.SimpleVideoFragment;

import java.util.ArrayList;

/**
 * 照片/视频轮播Fragment适配器
 */
public class PhotoFragmentAdapter extends FragmentPagerAdapter {
    /**
     * Pages for top mode in display order; getCount uses its size outside fullscreen mode.
     */
    private ArrayList<MediaBean> mTotalList;
    private ArrayList<MediaBean> bannerBeanList;
    private ArrayList<MediaBean> defaultImgList;
    //显示模式：顶部轮播或全屏
    private int mShowMode = 0;
    public static final int MODE_TOP = 0;
    private boolean hasVideo = false;
    //是否有默认图片作为首项
    private boolean isHasDefaultImg;
    private boolean isHasDefaultVideo;
    public static final int MODE_FULLSCREEN = 1;
    /**
     * Each holds the fragment from the latest getItem call that created it and is null before
     * that; FragmentPagerAdapter calls getItem only when it holds no fragment for a position.
     */
    private SimpleVideoFragment mSimpleVideoFragment;
    private SimpleVideoFragment mDefaultSimpleVideoFragment;

    public PhotoFragmentAdapter(FragmentManager fm, MediaBean videoBean, ArrayList<MediaBean> bannerList, int mode,
                                MediaBean defaultVideoBean, String defaultHeadImageUrl) {
        super(fm);
        bannerBeanList = bannerList;
        mShowMode = mode;
        mTotalList = new ArrayList<>();
        // A default video takes precedence, so when it is present the default head image URL is
        // ignored.
        if (defaultVideoBean != null) {
            mTotalList.add(defaultVideoBean);
            isHasDefaultVideo = true;
        } else {
            if (!TextUtils.isEmpty(defaultHeadImageUrl)) {
                MediaBean mediaBean = new MediaBean();
                mediaBean.url = defaultHeadImageUrl;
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
        // The main video joins the pages only in top mode, so hasVideo stays false in fullscreen
        // mode.
        if (videoBean != null && mShowMode == MODE_TOP) {
            mTotalList.add(videoBean);
            hasVideo = true;
        }
        //将视频的package_id、claId和首帧赋给第一个轮播项
        if (videoBean != null && bannerList != null && bannerList.size() > 0) {
            // This runs in both modes and changes the first item of the caller's list itself.
            bannerList.get(0).package_id = videoBean.package_id;
            bannerList.get(0).claId = videoBean.claId;
            bannerList.get(0).first_frame = videoBean.first_frame;
        }
        if (bannerList != null) {
            mTotalList.addAll(bannerList);
        }
    }

    public PhotoFragmentAdapter(FragmentManager fm, MediaBean videoBean, ArrayList<MediaBean> bannerList, MediaBean defaultVideoBean, String defaultHeadImageUrl) {
        // Delegates with mode 0, which is MODE_TOP.
        this(fm, videoBean, bannerList, 0, defaultVideoBean, defaultHeadImageUrl);

    }

    /**
     * Example in top mode with a default video, a main video and three banners: positions 0 and 1
     * are the two videos, and positions 2 to 4 open banner indexes 0 to 2 (position - 2). The
     * default video and default image pages pass "101", a main video in first place passes "102",
     * and a main video after a default item passes nothing.
     */
    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        if (mShowMode == MODE_FULLSCREEN) {
            fragment = FullPhotoFragment.newInstance(bannerBeanList, position);
        } else {
            MediaBean item = mTotalList.get(position);
            if (isHasDefaultVideo) {
                if (position == 0) {
                    mDefaultSimpleVideoFragment = SimpleVideoFragment.newInstance(mTotalList.get(position), "101");
                    return mDefaultSimpleVideoFragment;
                } else {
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
                }
            } else if (isHasDefaultImg) {
                if (position == 0) {
                    return SimplePhotoFragment.newInstance(defaultImgList, 0,"101");
                } else {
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
                }
            }
            if (hasVideo) {
                if (position == 0) {
                    mSimpleVideoFragment = SimpleVideoFragment.newInstance(mTotalList.get(position), "102");
                    return mSimpleVideoFragment;
                } else {
                    return SimplePhotoFragment.newInstance(bannerBeanList, position - 1);
                }
            } else {
                // With no leading default and no video, positions map straight onto banner
                // indexes.
                return SimplePhotoFragment.newInstance(bannerBeanList, position);
            }
        }
        return fragment;
    }

    public SimpleVideoFragment getVideoFragment() {
        return mSimpleVideoFragment;
    }

    public SimpleVideoFragment getDefaultVideoFragment() {
        return mDefaultSimpleVideoFragment;
    }

    @Override
    public int getCount() {
        // Fullscreen counts only banners, matching the indexes getItem hands to FullPhotoFragment.
        if (mShowMode == MODE_FULLSCREEN) {
            return ListUtils.isEmpty(bannerBeanList) ? 0 : bannerBeanList.size();
        }
        return ListUtils.isEmpty(mTotalList) ? 0 : mTotalList.size();
    }
}
