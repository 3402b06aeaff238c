/*
 * Builds the pages of a ViewPager2 banner from up to three sources: an optional leading default
 * item (a video, or else one image made from a URL string), an optional video, and a list of
 * banner images. The init block joins them into one page list in that order and records in flags
 * which parts exist. createFragment uses those flags to map each position back to a video fragment
 * or to an index in the image list, and caches each fragment it creates by position.
 * onPageSelected and mutePlayFirstVideo look fragments up in that cache, so they only reach pages
 * that have already been created.
 */
package com.garrora.xes.business.course.mvvm.detail.adapter

import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garrora.xes.app.common.ktx.base.BaseMvvmFragment
import com.garrora.xes.app.common.ktx.entity.MediaBean
import com.garrora.xes.business.course.mvvm.detail.fragment.DetailBannerPhotoFragment
import com.garrora.xes.business.course.mvvm.detail.fragment.DetailBannerVideoFragment

class DetailBannerAdapter(
    fragmentActivity: FragmentActivity,
    videoBean: MediaBean?,
    private val bannerBeanList: ArrayList<MediaBean>?,
    defaultVideoBean: MediaBean?,
    defaultImg: String?
) : FragmentStateAdapter(fragmentActivity) {
    internal var defaultVideoFragment: DetailBannerVideoFragment? = null
    internal var simpleVideoFragment: DetailBannerVideoFragment? = null

    /**
     * Page list whose size getItemCount reports; its order (default item, video, banner images)
     * must match the offsets createFragment subtracts.
     */
    private val mTotalList = ArrayList<MediaBean>()
    /**
     * Maps a position to the last fragment created for it; a recreated page overwrites its entry,
     * and entries are never removed.
     */
    private val bannerFragments = HashMap<Int, Fragment>()

    private var isHasDefaultVideo: Boolean = false       //是否有默认视频
    private var isHasDefaultImg: Boolean = false         //是否有默认图片
    private var hasVideo: Boolean = false                //是否有视频

    private val defaultImgList = ArrayList<MediaBean>()

    /**
     * Example: a default video, a video and three banner images give five pages: 0 default video,
     * 1 video, 2 to 4 banner images 0 to 2.
     */
    init {
        if (defaultVideoBean != null) {
            mTotalList.add(defaultVideoBean)
            isHasDefaultVideo = true
        } else {
            // With no default video, a non-empty defaultImg becomes a one-item list, so page 0 can
            // be shown by the photo fragment.
            if (!TextUtils.isEmpty(defaultImg)) {
                val bean = MediaBean()
                bean.url = defaultImg
                defaultImgList.clear()
                defaultImgList.add(bean)
                mTotalList.addAll(defaultImgList)
                isHasDefaultImg = true
            } else {
                isHasDefaultImg = false
            }

            isHasDefaultVideo = false
        }
        if (videoBean != null) {
            mTotalList.add(videoBean)
            hasVideo = true
        }
        if (videoBean != null) {
            // This writes into the caller's first banner item, so the change is visible wherever
            // that list is shared.
            if (bannerBeanList != null && bannerBeanList.size > 0) {
                //将视频的第一帧数据映射到首张图片上
                bannerBeanList[0].claId = videoBean.claId
                bannerBeanList[0].first_frame = videoBean.first_frame
            }
        }
        if (bannerBeanList != null) {
            mTotalList.addAll(bannerBeanList)
        }
    }

    /**
     * 切换页面调用
     */
    fun onPageSelected(originPos: Int, currentPos: Int) {
        // A position that was never created gives null here, and the type checks below then skip
        // it.
        val originFragment = bannerFragments[originPos]
        val currentFragment = bannerFragments[currentPos]
        if (originFragment is DetailBannerVideoFragment) {
            originFragment.onPageScrolled(false)
        }
        if (currentFragment is DetailBannerVideoFragment) {
            currentFragment.onPageScrolled(true)
        }
    }

    /**
     * 暂停指定位置上正在播放的视频
     */
    fun mutePlayFirstVideo(pos: Int) {
        // Does nothing unless the page at pos is a created video fragment whose player is playing;
        // any exception is printed and swallowed.
        try {
            val firstFragment = bannerFragments[pos]
            if (firstFragment is DetailBannerVideoFragment) {
                val player = firstFragment.videoPlayer
                if (player != null && player.isPlaying) {
                    player.pause()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return mTotalList.size
    }

    override fun createFragment(position: Int): Fragment {
        val bean = mTotalList[position]
        val fragment: BaseMvvmFragment<*, *>
        // Three layouts share the same scheme: each leading page that is present shifts the banner
        // image index down by one, so the index is position minus the number of leading pages.
        if (isHasDefaultVideo) {
            fragment = if (position == 0) {
                //默认视频
                defaultVideoFragment = DetailBannerVideoFragment.newInstance(bean, "101")
                defaultVideoFragment!!
            } else {
                if (hasVideo) {
                    if (position == 1) {
                        //视频
                        simpleVideoFragment = DetailBannerVideoFragment.newInstance(bean)
                        // pauseVideo is called on the new fragment before the pager has attached
                        // it.
                        simpleVideoFragment?.pauseVideo()
                        simpleVideoFragment!!
                    } else {
                        //大图
                        DetailBannerPhotoFragment.newInstance(
                            bannerBeanList,
                            position - 2
                        )
                    }
                } else {
                    // Default video but no video: position 3 maps to banner image 2.
                    DetailBannerPhotoFragment.newInstance(bannerBeanList, position - 1)
                }
            }
        } else if (isHasDefaultImg) {
            fragment = if (position == 0) {
                //默认图片
                DetailBannerPhotoFragment.newInstance(defaultImgList, 0, "101")
            } else {
                if (hasVideo) {
                    if (position == 1) {
                        //视频
                        simpleVideoFragment = DetailBannerVideoFragment.newInstance(bean)
                        simpleVideoFragment?.pauseVideo()
                        simpleVideoFragment!!
                    } else {
                        //大图
                        DetailBannerPhotoFragment.newInstance(
                            bannerBeanList,
                            position - 2
                        )
                    }
                } else {
                    DetailBannerPhotoFragment.newInstance(bannerBeanList, position - 1)
                }
            }
        } else {
            // With no default item, a video, if present, takes page 0 and the images start at page
            // 1; otherwise positions map to image indexes directly.
            fragment = if (hasVideo) {
                if (position == 0) {
                    //第一页的视频
                    simpleVideoFragment = DetailBannerVideoFragment.newInstance(bean, "102")
                    simpleVideoFragment!!
                } else {
                    //大图
                    DetailBannerPhotoFragment.newInstance(bannerBeanList, position - 1)
                }
            } else {
                //大图
                DetailBannerPhotoFragment.newInstance(bannerBeanList, position)
            }
        }
        // Cached so the selection and pause methods can find this page later.
        bannerFragments[position] = fragment
        return fragment
    }

    fun getDefaultVideoFragment(): DetailBannerVideoFragment? {
        return defaultVideoFragment
    }

    fun getSimpleVideoFragment(): DetailBannerVideoFragment? {
        return simpleVideoFragment
    }
}
