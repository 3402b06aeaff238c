/*
 * Feeds a mixed course list into a RecyclerView. Each item's show type picks the row kind: 0 is a
 * course card, 2 a header title, 3 a banner, and any other value the empty state. Binding casts
 * the item to the bean that row kind expects and hands it to its holder. An A/B-test flag decides
 * whether course rows use the test layout and holder, which also receive the subject name and lid.
 * Binding a course row stores it in the shared course field, then sends a card-show tracking event
 * built from it unless a preference switch is "1". Order and attention clicks are forwarded to
 * listeners set by the host.
 */
package com.garrora.xes.plugin.zhikang.view.course.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.plugin.zhikang.R;
import com.garrora.xes.plugin.zhikang.constants.ZKABTestConstants;
import com.garrora.xes.plugin.zhikang.util.ZKSPUtil;
import com.garrora.xes.plugin.zhikang.util.ZKTracker;
import com.garrora.xes.plugin.zhikang.view.course.fragment.ZKCourseListFragment;
import com.garrora.xes.plugin.zhikang.view.course.model.ZKCourseListResponseBean;
import com.garrora.xes.plugin.zhikang.view.course.model.ZKCourseListResponseBean.CourseListBean;
import com.garrora.xes.plugin.zhikang.view.course.model.ZKCourseListResponseBean.EmptyBean;
import com.garrora.xes.plugin.zhikang.view.course.model.ZKItemType;
import com.garrora.xes.plugin.zhikang.view.course.viewholder.ZKCourseABTestHolder;
import com.garrora.xes.plugin.zhikang.view.course.viewholder.ZKCourseEmptyHolder;
import com.garrora.xes.plugin.zhikang.view.course.viewholder.ZKCourseHolder;
import com.garrora.xes.plugin.zhikang.view.course.viewholder.ZKCourseTopHolder;
import com.garrora.xes.plugin.zhikang.view.course.viewholder.ZKDataBannerHolder;
import com.garrora.xes.plugin.zhikang.widget.popupwindow.CustomPopWindow;

import java.util.HashMap;
import java.util.List;

public class ZKCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Items in display order, kept by reference, so the caller must notify after changing it. Each
     * item's getShowType must match its class, because each bind method casts by row kind and a
     * mismatch throws ClassCastException.
     */
    private List<ZKItemType> mList;

    /**
     * Business line id set through setLid and compared with "10001" and "10002" during tracking.
     * It must be set before a course row binds while tracking is on, otherwise calling equals on
     * null throws.
     */
    private String mLid;

    private LayoutInflater mInflater;

    /**
     * Subject label passed to A/B course rows and used as the izk_from prefix in tracking; an
     * empty or null value marks the recommended list.
     */
    private String mSubJectName;

    /**
     * Course most recently bound. Both tracking methods read it, so it refers to the right card
     * only directly after a dealCourseData call.
     */
    private CourseListBean course;

    public ZKCourseAdapter(Context context, List<ZKItemType> list, String subJectName) {
        this.mInflater = LayoutInflater.from(context);
        this.mList = list;
        this.mSubJectName = subJectName;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            // The A/B flag is read when the holder is created and selects the test layout and
            // holder. The holder's class then steers which branch of onBindViewHolder handles the
            // row.
            case 0:

                // 课程项
                if (ZKABTestConstants.ZK_AB_TEST_BEAN_COURSE_LIST_STYLE.isCourseListTest()) {

                    view = mInflater.inflate(R.layout.zk_item_new_course_ab_test,parent,false);

                    return new ZKCourseABTestHolder(view);
                }

                view = mInflater.inflate(R.layout.zk_item_new_course,parent,false);

                return new ZKCourseHolder(view);

            case 3:

                view = mInflater.inflate(R.layout.zk_view_holder_banner,parent,false);

                return new ZKDataBannerHolder(view);

            case 2:

                view = mInflater.inflate(R.layout.zk_item_course_top,parent,false);

                return new ZKCourseTopHolder(view);

            // Any show type other than 0, 2 or 3 falls through to the empty-state row.
            default:

                view = mInflater.inflate(R.layout.zk_item_course_empty, parent,false);

                return new ZKCourseEmptyHolder(view);

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Both branches dispatch on the holder's class. They differ only in which course holder
        // they accept and in the subject and lid passed to the test holder.
        if (ZKABTestConstants.ZK_AB_TEST_BEAN_COURSE_LIST_STYLE.isCourseListTest()) {


            if (holder instanceof ZKDataBannerHolder){

                dealBannerData((ZKDataBannerHolder) holder, position);

            } else if (holder instanceof ZKCourseABTestHolder){


                // This bind must come before the tracking call below, because it sets the course
                // field that buriedPoint reads.
                dealCourseData((ZKCourseABTestHolder) holder, position,
                        mSubJectName,mLid);

                //终止adapter埋点
                if (!ZKSPUtil.get("termination_of_adapter_buried_point", "")
                        .toString().equals("1")) {
                    buriedPoint();
                }

            } else if (holder instanceof ZKCourseEmptyHolder){

                dealEmptyData((ZKCourseEmptyHolder) holder, position);

            } else if (holder instanceof ZKCourseTopHolder){

                dealTopData((ZKCourseTopHolder) holder, position);

            }

        } else {

            if (holder instanceof ZKDataBannerHolder){

                dealBannerData((ZKDataBannerHolder) holder, position);

            } else if (holder instanceof ZKCourseHolder){


                // As in the A/B branch, binding first sets the course field that the tracking call
                // reads.
                dealCourseData((ZKCourseHolder) holder, position);

               //终止adapter埋点
                if (!ZKSPUtil.get("termination_of_adapter_buried_point", "")
                        .toString().equals("1")) {
                    buriedPoint();
                }

            } else if (holder instanceof ZKCourseEmptyHolder){

                dealEmptyData((ZKCourseEmptyHolder) holder, position);

            } else if (holder instanceof ZKCourseTopHolder){

                dealTopData((ZKCourseTopHolder) holder, position);

            }
        }



    }

    /**
     * 处理banner
     * @param holder
     * @param position
     */
    private void dealBannerData(ZKDataBannerHolder holder, int position){

        // The banner holder also receives the lid together with the banner list.
        ZKCourseListResponseBean.Banners banners
                = (ZKCourseListResponseBean.Banners) mList.get(position);

        if (banners != null){

            holder.setData(banners.getBannerList(),mLid);

        }

    }

    /**
     * 处理课程列表项数据
     * 正常
     * @param holder
     * @param position
     */
    private void dealCourseData(ZKCourseHolder holder, int position){

        // Overwrites the shared course field, which the tracking call right after this bind reads.
        course = (CourseListBean) mList.get(position);

        if (course != null){

            holder.setData(course, position);

            // Copied to a final local so the order callback keeps this row's course; the field
            // changes on every later bind.
            final CourseListBean boundCourse = course;

            holder.setOnOrderClickListener((CustomPopWindow popWindow,
                                            String courseId, String lessonId,
                                            String isTv, int state)-> {

                // With no order listener set, the click is dropped.
                if (mOnOrderClickListener != null){

                    mOnOrderClickListener.onClick(popWindow,boundCourse,courseId,
                            lessonId,isTv,state);

                }

            });

            // Forwards the bean and position the holder reports; the click is dropped when no
            // attention listener is set.
            holder.setOnCluClickListener(new ZKCourseHolder.OnCluClickListener() {
                @Override
                public void onClick(CourseListBean bean, int position) {

                    if (mOnClutentionClickListener != null){

                        mOnClutentionClickListener.onClick(bean,position);

                    }

                }
            });

        }

    }

    /**
     * 处理课程列表项数据
     * abtest
     * @param holder
     * @param position
     */
    private void dealCourseData(ZKCourseABTestHolder holder, int position, String subJectName, String mLid){

        // Same flow as the normal course row, but the holder also gets the subject name and lid
        // for its layout.
        course = (CourseListBean) mList.get(position);

        if (course != null){

            holder.setData(course, position,subJectName,mLid);

            // A local copy pins this row's course for the callback, since later binds replace the
            // field.
            final CourseListBean boundCourse = course;

            holder.setOnOrderClickListener((CustomPopWindow popWindow,
                                            String courseId, String lessonId,
                                            String isTv, int state)-> {

                if (mOnOrderClickListener != null){

                    mOnOrderClickListener.onClick(popWindow,boundCourse,courseId,
                            lessonId,isTv,state);

                }

            });

            holder.setOnCluClickListener(new ZKCourseABTestHolder.OnCluClickListener() {
                @Override
                public void onClick(CourseListBean bean, int position) {

                    if (mOnClutentionClickListener != null){

                        mOnClutentionClickListener.onClick(bean,position);

                    }

                }
            });

        }

    }

    /**
     * 处理列表为空的情况数据
     * @param holder
     * @param position
     */
    private void dealEmptyData(ZKCourseEmptyHolder holder, int position){

        // The empty-state row carries an EmptyBean, which is passed whole to its holder.
        EmptyBean emptyBean = (EmptyBean) mList.get(position);

        if (emptyBean != null){

            holder.setData(emptyBean);

        }

    }

    /**
     * 处理头部数据
     * @param holder
     * @param position
     */
    private void dealTopData(ZKCourseTopHolder holder, int position){

        // A header row is also a CourseListBean, but only its title is shown.
        CourseListBean topBean = (CourseListBean) mList.get(position);

        if (topBean != null){

            holder.setData(topBean.getTitle());

        }

    }

    public void setLid(String mLid) {

        this.mLid = mLid;

    }

    @Override
    public int getItemCount() {

        // A null list shows no rows, so getItemViewType is never called without a list.
        return mList == null ? 0 : mList.size();

    }

    @Override
    public int getItemViewType(int position) {

        // The returned show type drives the switch in onCreateViewHolder.
        return mList.get(position).getShowType();

    }

    /**
     * 订阅等按钮点击
     */
    public interface OnOrderClickListener{

        void onClick(CustomPopWindow popWindow,
                     CourseListBean courseListBean,
                     String courseId,
                     String lessonId,
                     String isTv,
                     int state);

    }

    /**
     * Receives order-button clicks together with the course bound to that row; it may stay null.
     */
    private OnOrderClickListener mOnOrderClickListener;

    public void setOnOrderClickListener(OnOrderClickListener onOrderClickListener) {
        this.mOnOrderClickListener = onOrderClickListener;
    }

    /**
     * 课程卡片展示埋点
     */
    public void buriedPoint(){

        // An event is always sent, with an empty map when neither condition below holds.
        HashMap<String,String> map = new HashMap<>();

        // Fields are filled only for the one-to-one list (lid "10001") or the eight-to-eight list
        // (lid "10002"), and only while the fragment's matching static flag is on.
        if (ZKCourseListFragment.mShowOneToOne && mLid.equals("10001")) { //一对一
            innerBuriedPoint(map);

        } else if (ZKCourseListFragment.mShowEightToEight && mLid.equals("10002")) {
            innerBuriedPoint(map);

        }

        ZKTracker.trackMap("izk_new_course_card_show", map);

    }

    private void innerBuriedPoint(HashMap<String,String> map){
        // Sets izk_from. An empty subject gives 推荐列表. Otherwise, for example, subject 数学 gives
        // 数学列表, unless the special eight-to-eight case below applies.
        if (TextUtils.isEmpty(mSubJectName))
            map.put("izk_from", "推荐列表");
        else {
            // 8对8 列表中出现的1对1课程 izk_from 记为空列表推荐
            if ( (ZKCourseListFragment.mShowEightToEight
                    && mLid.equals("10002")
                    && "1对1".equals(course.getCategoryTypeName()))) {
                map.put("izk_from", "空列表推荐");
            } else {
                map.put("izk_from", mSubJectName + "列表");
            }
        }

        // The remaining fields copy attributes of the course field, so it must already hold the
        // row just bound.
        map.put("izk_product_type", course.getCategoryTypeName());
        map.put("izk_study_type", course.getTeachModeName());
        map.put("izk_course_type", course.getCourseTypeName());
        map.put("izk_course_id", course.getCourseId());
        map.put("izk_course_name", course.getCourseName());
        map.put("izk_course_grade", course.getGradeName());
        map.put("izk_course_subject", course.getSubjectName());
        map.put("izk_course_term", course.getTermName());
        // The school name falls back to an empty string when school info is absent.
        map.put("izk_course_school", course.getSchoolInfo() != null?course.getSchoolInfo().getName():"");
        // The reserve count is sent as a decimal string, e.g. 12 becomes "12".
        map.put("izk_quota", String.valueOf(course.getReserveNum()));
    }

    public interface OnClutentionClickListener{

        void onClick(CourseListBean courseListBean, int position);

    }

    /**
     * Receives attention clicks from either course holder; it may stay null.
     */
    private OnClutentionClickListener mOnClutentionClickListener;

    public void setOnClutentionClickListener(OnClutentionClickListener onClutentionClickListener) {
        this.mOnClutentionClickListener = onClutentionClickListener;
    }
}
