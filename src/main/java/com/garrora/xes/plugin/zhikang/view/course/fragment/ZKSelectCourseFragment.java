/*
 * Builds a course list screen that shows either one title with one course list page or two radio
 * tabs over a two-page ViewPager of ZKCourseListFragment pages, filtered by the selected grade.
 * Setup reads the arguments, wires the views and asks the presenter for tab data and live data,
 * keyed by the grade id held as the tag of mTvGrade. Tab success stores the tab entries and grade
 * list and then requests filters, and filter success picks the one-tab or two-tab layout from the
 * number of entries, while each failure falls back to a single title with an error state. The back
 * button reads popup settings from ZKSPUtil and either shows an advert dialog or tracks the exit
 * and opens the main navigation screen. State is shared across classes through static fields:
 * ZKTrackConstants.TAB_PAGE, ZKCommonFilterBean.mFilterBean and the two visibility flags of
 * ZKCourseListFragment.
 */
package com.garrora.xes.plugin.zhikang.view.course.fragment;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.NetworkUtil;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.plugin.zhikang.R;
import com.garrora.xes.plugin.zhikang.base.ZKBaseMvpFragment;
import com.garrora.xes.plugin.zhikang.track.ZKTrackConstants;
import com.garrora.xes.plugin.zhikang.util.ClickRepeatUtils;
import com.garrora.xes.plugin.zhikang.util.UserInfoUtil;
import com.garrora.xes.plugin.zhikang.util.ZKIntentUtil;
import com.garrora.xes.plugin.zhikang.util.ZKSPUtil;
import com.garrora.xes.plugin.zhikang.util.ZKSaveImageUtils;
import com.garrora.xes.plugin.zhikang.util.ZKSchemeJumpHelperUtils;
import com.garrora.xes.plugin.zhikang.util.ZKTracker;
import com.garrora.xes.plugin.zhikang.view.common.activity.ZKCommonWebViewActivity;
import com.garrora.xes.plugin.zhikang.view.common.model.ZKCommonFilterBean;
import com.garrora.xes.plugin.zhikang.view.course.model.ZKFilterResponseBean;
import com.garrora.xes.plugin.zhikang.view.course.model.ZKLiveResponseBean;
import com.garrora.xes.plugin.zhikang.view.course.model.ZKTabResponseBean;
import com.garrora.xes.plugin.zhikang.view.course.presenter.ZKSelectCourseContact;
import com.garrora.xes.plugin.zhikang.view.course.presenter.ZKSelectCoursePresenter;
import com.garrora.xes.plugin.zhikang.widget.dialog.ZKHomeAdvDialog;
import com.garrora.xes.plugin.zhikang.widget.dialog.ZKLiveDialog;
import com.garrora.xes.plugin.zhikang.widget.dialog.ZkSelectCourseGradeDialog;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * OO\OE科目详情列表
 */

public class ZKSelectCourseFragment extends ZKBaseMvpFragment<ZKSelectCourseContact.Presenter> implements ZKSelectCourseContact.View {

    @BindView(R.id.rb_one_to_one)
    RadioButton mRbOneToOne;
    @BindView(R.id.rb_one_to_eight)
    RadioButton mRbOneToEight;
    @BindView(R.id.rg_course_tab)
    RadioGroup mRgCourseTab;
    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.vp_course_list)
    ViewPager mVpCourseList;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.ml_container)
    MultipleStatusLayout mMlContainer;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_grade)
    TextView mTvGrade;
    @BindView(R.id.iv_select_arrow)
    ImageView mIvSelectArrow;
    @BindView(R.id.ll_select_grade)
    LinearLayout mLlSelectGrade;
    /**
     * Underline indicator that setRadioStatus slides along translationX: 0 px for the first tab
     * and 65 dp converted to pixels for the second.
     */
    @BindView(R.id.view_top_selected)
    View mViewTopSelected;
    /**
     * Spacer whose height is set to the status bar height, so the header sits below the status
     * bar.
     */
    @BindView(R.id.view_status)
    View mViewStatus;
    /**
     * Read from the "from" argument and only stored here.
     */
    private int mFrom;
    /**
     * Compared with the tab entry values in showTwoTab to pick the starting page, and passed to
     * the filter request.
     */
    private String mLid;
    /**
     * Fallback title for showOneTab whenever tab or filter data can't be used.
     */
    private String mTypeName;

    /**
     * Tab entries of name and value from the last tab response; getFilterSuccess reads its size,
     * so it must be set before the filter response arrives.
     */
    private List<ZKTabResponseBean.HomePageBean> mHomePage;
    /**
     * Grade choices for the grade dialog; a tap on the grade selector is ignored while this is
     * null or empty.
     */
    private List<ZKTabResponseBean.GroupListBean> mGrades;

    /**
     * Created lazily on the first grade tap and then reused, so its default grade and grade list
     * are the ones current at that first tap.
     */
    private ZkSelectCourseGradeDialog mSelectCourseGradeDialog;
    /**
     * Backing list for the pager adapter; cleared on each tab response and refilled with one or
     * two course list pages.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Built in initViewPager, which runs before any request, so every callback can call
     * notifyDataSetChanged on it.
     */
    private FragmentPagerAdapter mFragmentPagerAdapter;
    /**
     * One animator reused for every tab switch; target, duration, values and property are set
     * again on each call before start.
     */
    private ObjectAnimator mTranslationAnimator = new ObjectAnimator();
    /**
     * Created on the first rotation and bound to the view passed then; later calls only change its
     * start and end angles.
     */
    private ObjectAnimator mRotateAnimator;
    /**
     * Kept so showTwoTab can remove the previous page listener before adding a new one; without
     * this, each grade change would stack another listener.
     */
    private ViewPager.OnPageChangeListener mTabPageListener;
    /**
     * Popup settings reloaded from ZKSPUtil on every back press. skipType picks the click action
     * (1 web page, 2 save image, 3 to 6 mini program); opportunity 1 makes back show the popup;
     * both also feed the popup tracking.
     */
    private int skipType;
    private String skipUrl;
    private String bizId;
    private String savePic;
    private String coverPic;
    private int browseTime;
    private int opportunity;
    private String isAppleId;
    private String isAppletUrl;
    /**
     * Floating live entry, hidden until showLive fills and shows it.
     */
    @BindView(R.id.rl_living)
    RelativeLayout mRlLiving;
    @BindView(R.id.iv_animation)
    ImageView mIvAnimation;
    @BindView(R.id.tv_course_name)
    TextView mTvCourseName;
    @BindView(R.id.tv_people_count)
    TextView mTvPeopleCount;

    /**
     * Packs the arguments under the keys "from", "lid" and "typename"; initEventAndData reads them
     * back with the same keys, so both sides must change together.
     */
    public static ZKSelectCourseFragment newInstance(int from, String lid, String typeName) {
        Bundle bundle = new Bundle();
        bundle.putInt("from", from);
        bundle.putString("lid", lid);
        bundle.putString("typename", typeName);
        ZKSelectCourseFragment fragment = new ZKSelectCourseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected ZKSelectCourseContact.Presenter initInject() {
        // The presenter gets this fragment as its view and answers through the get...Success and
        // get...Failure callbacks below.
        return new ZKSelectCoursePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zk_fragment_select_course;
    }

    @Override
    protected void initEventAndData() {
        // With no arguments, mFrom stays 0 and mLid and mTypeName stay null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.mFrom = bundle.getInt("from");
            this.mLid = bundle.getString("lid");
            this.mTypeName = bundle.getString("typename");
        }
        // Listeners and the adapter are installed before any request is sent, so a fast response
        // always finds the adapter in place.
        this.setStatusHeight();
        this.setRadioListener();
        this.initViewPager();
        this.setClickListener();
        // The text shows the grade name while the tag holds the grade id; every later request and
        // every new course page reads the id from the tag.
        this.mTvGrade.setText(UserInfoUtil.getGradeName());
        this.mTvGrade.setTag(UserInfoUtil.getGradeId());
        // The loading state stays until getTabInfoSuccess shows content or showOneTab shows an
        // error.
        this.mMlContainer.showLoading();
        //获取tab 数据
        this.mPresenter.getTabInfo(this.mTvGrade.getTag().toString());
        //获取直播
        this.mPresenter.getLiveInfo((String) this.mTvGrade.getTag());

    }

    /**
     * 设置状态栏高度
     */
    private void setStatusHeight() {
        // Changes the existing layout params object in place, before the view is first laid out.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mViewStatus.getLayoutParams();
        layoutParams.height = ScreenUtil.getStatusBarHeight(mActivity);
    }

    /**
     * 设置radio 监听
     */
    private void setRadioListener() {
        // Maps the checked button to a pager page: the first button goes to page 0 and any other
        // id to page 1.
        mRgCourseTab.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_one_to_one) {
                this.setRadioStatus(mRbOneToOne, mRbOneToEight, false);
                mVpCourseList.setCurrentItem(0);
            } else {
                this.setRadioStatus(mRbOneToEight, mRbOneToOne, true);
                mVpCourseList.setCurrentItem(1);
            }
        });
    }

    /**
     * 设置radio button 状态
     */
    private void setRadioStatus(RadioButton selectedRadioButton, RadioButton unSelectRadioButton, boolean isToRightMove) {
        //设置选中的radio button
        selectedRadioButton.setChecked(true);
        // The chosen button gets a bold typeface and the dark color, and the other button gets the
        // normal typeface and the grey color, so only one tab looks active.
        selectedRadioButton.setTypeface(Typeface.DEFAULT_BOLD);
        selectedRadioButton.setTextColor(getResources().getColor(R.color.COLOR_D9000000));
        //设置未选中的radio button
        unSelectRadioButton.setChecked(false);
        unSelectRadioButton.setTextColor(getResources().getColor(R.color.COLOR_99333333));
        unSelectRadioButton.setTypeface(Typeface.DEFAULT);
        //动画移动view
        mTranslationAnimator.setTarget(mViewTopSelected);
        mTranslationAnimator.setDuration(300);
        if (isToRightMove) {
            mTranslationAnimator.setFloatValues(0, ScreenUtil.dip2px(mActivity, 65));
        } else {
            mTranslationAnimator.setFloatValues(ScreenUtil.dip2px(mActivity, 65), 0);
        }
        mTranslationAnimator.setPropertyName("translationX");
        mTranslationAnimator.start();
    }

    /**
     * 设置viewpager
     */
    private void initViewPager() {
        //设置适配器
        mFragmentPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            // Pages come straight from mFragmentList, so the adapter holds no list of its own.
            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return mFragmentList.size();
            }

            @Override
            public long getItemId(int position) {
                // FragmentPagerAdapter tags cached fragments by item id; using the hashCode of
                // each new instance keeps a reload from getting back the old page cached at the
                // same position.
                return mFragmentList.get(position).hashCode();
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes the pager drop and rebuild every page on
                // notifyDataSetChanged, which a grade change needs after the list is cleared and
                // refilled.
                return POSITION_NONE;
            }
        };
        mVpCourseList.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // Reports the page change to the tracking agent before the fragment's own
                // handling.
                MethodAgent.onViewPagerPageSelected(i);
                // Swiping keeps the radio styling and the static TAB_PAGE string in step with the
                // page; TAB_PAGE is later read by the exit tracking and AlertMaiDian.
                if (mRgCourseTab.getVisibility() == View.VISIBLE) {
                    if (i == 0) {
                        ZKTrackConstants.TAB_PAGE = "1对1";
                        setRadioStatus(mRbOneToOne, mRbOneToEight, false);
                    } else {
                        ZKTrackConstants.TAB_PAGE = "8人班";
                        setRadioStatus(mRbOneToEight, mRbOneToOne, true);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The adapter is attached after the listener, and it stays empty until a tab or filter
        // callback adds pages.
        mVpCourseList.setAdapter(mFragmentPagerAdapter);
    }

    /**
     * 设置点击事件
     */
    private void setClickListener() {
        //选择年级
        mLlSelectGrade.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            // ClickRepeatUtils filters quick repeat taps; the arrow turns here and turns back in
            // the dialog's dismiss listener.
            if (!ClickRepeatUtils.clickRepeat() && !ListUtils.isEmpty(mGrades)) {
                rotateAnimator(mIvSelectArrow);
                showSelectGradeDialog();
            }
        });
        // 返回事件
        mIvBack.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            // The popup settings are read again on each press, so values saved elsewhere since the
            // last press are used.
            ZKSPUtil.put("termination_of_adapter_buried_point", "0");
            bizId = ZKSPUtil.get("isPopBizId", "").toString();
            // These casts expect an Integer stored under the key; a value of another type would
            // throw ClassCastException.
            skipType = (int) ZKSPUtil.get("isPopSkipType", 0);
            skipUrl = ZKSPUtil.get("isPopSkipUrl", "").toString();
            savePic = ZKSPUtil.get("isPopSavePic", "").toString();
            coverPic = ZKSPUtil.get("isPopCoverPic", "").toString();
            browseTime = (int) ZKSPUtil.get("isPopBrowseTime", 0);
            opportunity = (int) ZKSPUtil.get("isPopOpportunity", 0);
            isAppleId = ZKSPUtil.get("isAppleId", "").toString();
            isAppletUrl = ZKSPUtil.get("isAppletUrl", "").toString();
            // With opportunity 1, back shows the advert popup and stays on this screen; any other
            // value tracks the exit and leaves.
            if (opportunity == 1) {
                PopShow();
            } else {
                HashMap<String, String> params = new HashMap<>();
                if ("1对1".equals(ZKTrackConstants.TAB_PAGE)) {
                    // The page name is built as TAB_PAGE plus the subject page text plus a fixed
                    // suffix, using the first-tab subject constants when TAB_PAGE holds the
                    // first-tab string and the other-tab constants otherwise.
                    params.put("izk_page_name", ZKTrackConstants.TAB_PAGE + ZKTrackConstants.OO_SUBJECT_PAGE + "列表");
                    params.put("izk_subject", ZKTrackConstants.OO_SUBJECT_NAME);
                    Log.e("ZKSelectCourseFragment", ZKTrackConstants.TAB_PAGE + ZKTrackConstants.OO_SUBJECT_PAGE + "列表   " + ZKTrackConstants.OO_SUBJECT_NAME);
                } else {
                    params.put("izk_page_name", ZKTrackConstants.TAB_PAGE + ZKTrackConstants.OE_SUBJECT_PAGE + "列表");
                    params.put("izk_subject", ZKTrackConstants.OE_SUBJECT_NAME);
                    Log.e("ZKSelectCourseFragment", ZKTrackConstants.TAB_PAGE + ZKTrackConstants.OE_SUBJECT_PAGE + "列表   " + ZKTrackConstants.OE_SUBJECT_NAME);
                }
                ZKTracker.trackMap("izk_new_exit", params);
                ZKIntentUtil.toMainNavigationActivity(mActivity);
            }
        });
        // 重新请求
        mMlContainer.setRetryListener(v -> {
            // Retry only asks for the tab data again; live data isn't requested again here.
            MethodAgent.onViewClicked(v);
            mPresenter.getTabInfo(this.mTvGrade.getTag().toString());
        });
    }

    /**
     * 权限申请的回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 1 matches the permission request made for the save-image action in PopShow;
        // a grant downloads savePic and a refusal shows a toast.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ZKSaveImageUtils.donwloadImg(mContext, savePic);
            } else {
                ToastUtil.show(mActivity, "权限申请失败");
            }
        }
    }

    /**
     * 选课首页弹框
     */
    private void PopShow() {
        // Shows the advert with coverPic; a click tracks type 2 and then acts on skipType, and
        // skipType values other than 1 to 6 do nothing beyond the tracking.
        new ZKHomeAdvDialog.builder(mContext)
                .setImageUrl(coverPic)
                .setOnclickLinstener(new ZKHomeAdvDialog.EnterClickListener() {
                    @Override
                    public void onClick() {
                        AlertMaiDian(2);
                        if (skipType == 1) {
                            ZKCommonWebViewActivity.gotoCommonWebViewActivity(mContext, skipUrl, 0);
                        } else if (skipType == 2) {
                            // Below Android M storage permission is granted at install, so the
                            // image is downloaded at once; from M on it is requested at runtime
                            // when not yet granted.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                int check = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                // 验证是否许可权限
                                if (check != PackageManager.PERMISSION_GRANTED) {
                                    // 申请权限
                                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                                } else {
                                    ZKSaveImageUtils.donwloadImg(mContext, savePic);
                                }
                            } else {
                                ZKSaveImageUtils.donwloadImg(mContext, savePic);
                            }
                        } else if (skipType == 3 || skipType == 4 || skipType == 5 || skipType == 6) {
                            ZKSchemeJumpHelperUtils.jumpMiniProgram(mContext, isAppleId, isAppletUrl);
                        }
                    }
                })
                .setOndismissLinstener(dialog -> {
                    // Resetting isPopOpportunity to 0 on dismiss makes the next back press leave
                    // the screen instead of showing the popup again.
                    ZKSPUtil.put("isPopOpportunity", 0);
                    AlertMaiDian(3);
                }
                ).show();
        // The show event is tracked, and the presenter records the display with bizId, right after
        // the dialog is shown.
        AlertMaiDian(1);
        this.mPresenter.getHomePopRecord(bizId);
    }

    //弹框埋点
    private void AlertMaiDian(int msg_type) {
        //埋点
        HashMap<String, String> maps = new HashMap<>();
        // Builds the popup tracking map: grade id, source page, a popup type from opportunity and
        // an action from skipType.
        maps.put("alert_grade", UserInfoUtil.getGradeId());
        if ("1对1".equals(ZKTrackConstants.TAB_PAGE)) {
            maps.put("alert_from", ZKTrackConstants.TAB_PAGE + ZKTrackConstants.OO_SUBJECT_PAGE + "列表");
        } else {
            maps.put("alert_from", ZKTrackConstants.TAB_PAGE + ZKTrackConstants.OE_SUBJECT_PAGE + "列表");
        }

        // Example: opportunity 3 with browseTime 5 puts the browse text with 5 and the seconds
        // unit into alert_type; other values add no alert_type key.
        if (opportunity == 1) {
            maps.put("alert_type", "跳出");
        } else if (opportunity == 2) {
            maps.put("alert_type", "进入");
        } else if (opportunity == 3) {
            maps.put("alert_type", "浏览" + browseTime + "秒");
        }
        // Only skipType 1 to 3 add a skip_type key, so values 4 to 6 are tracked without one.
        if (skipType == 1) {
            maps.put("skip_type", "跳转链接");
        } else if (skipType == 2) {
            maps.put("skip_type", "保存图片");
        } else if (skipType == 3) {
            maps.put("skip_type", "跳转小程序客服");
        }
        // msg_type 1, 2 and 3 send the show, click and close events; any other value sends
        // nothing.
        if (msg_type == 1) {
            ZKTracker.trackMap("show_alert", maps);
        } else if (msg_type == 2) {
            ZKTracker.trackMap("click_alert", maps);
        } else if (msg_type == 3) {
            ZKTracker.trackMap("close_alert", maps);
        }
    }

    /**
     * 选择年级的弹框
     */
    private void showSelectGradeDialog() {
        // On confirm the new grade id and name go to the tag and text and only the tab data is
        // requested again, which rebuilds the pages for that grade.
        if (mSelectCourseGradeDialog == null) {
            mSelectCourseGradeDialog = new ZkSelectCourseGradeDialog(mActivity);
            mSelectCourseGradeDialog.setDefaultGradeId((String) mTvGrade.getTag());
            mSelectCourseGradeDialog.setGradeData(mGrades);
            mSelectCourseGradeDialog.setOnConfirmClickedListener(bean -> {
                HashMap<String, String> params = new HashMap<>();
                params.put("izk_grade", bean.getGradeId());
                ZKTracker.trackMap("izk_new_select_grade", params);
                mTvGrade.setTag(bean.getGradeId());
                mTvGrade.setText(bean.getGradeName());
                ZKSelectCourseFragment.this.mPresenter.getTabInfo(this.mTvGrade.getTag().toString());
            });
            mSelectCourseGradeDialog.setOnDismissListener(dialog -> {
                rotateAnimator(mIvSelectArrow);
            });
        }
        mSelectCourseGradeDialog.show();
    }

    private void rotateAnimator(View view) {
        // Example: 0 turns to 180 and 180 turns to 0, since 360 % 360 is 0; a view stopped at 90
        // would turn to 270.
        float currentAngle = view.getRotation();
        float targetAngle = (currentAngle + 180) % 360;
        if (mRotateAnimator == null) {
            mRotateAnimator = new ObjectAnimator();
            mRotateAnimator.setTarget(view);
            mRotateAnimator.setPropertyName("rotation");
            mRotateAnimator.setDuration(500);
        }
        mRotateAnimator.setFloatValues(currentAngle, targetAngle);
        mRotateAnimator.start();
    }

    @Override
    public void getTabInfoSuccess(ZKTabResponseBean zkTabResponseBean) {
        //显示内容
        this.mMlContainer.showContent();
        //清空当前数据
        this.mFragmentList.clear();
        // Old pages are removed before anything new is added, so even a later error never leaves
        // stale pages on screen.
        this.mFragmentPagerAdapter.notifyDataSetChanged();
        // A null response takes the one-title fallback; otherwise the entries are kept and the
        // layout waits for the filter response.
        if (zkTabResponseBean != null) {
            //记录课程列表的tab显示状态
            this.mHomePage = zkTabResponseBean.getHomePage();
            //获取课程列表首部筛选条件
            this.mPresenter.getFilter(this.mLid, (String) this.mTvGrade.getTag());
            //记录需要显示的年级列表
            this.mGrades = zkTabResponseBean.getGroupList();
        } else {
            //显示一个TextView
            this.showOneTab(this.mTypeName, false, null);
        }
    }

    @Override
    public void getTabInfoFailure(int errorCode, String errorMsg) {
        //显示一个TextView
        this.showOneTab(this.mTypeName, false, null);
    }

    @Override
    public void getFilterSuccess(ZKFilterResponseBean zkFilterResponseBean) {
        // The filter response goes into a static holder that the course list pages can read.
        this.mMlContainer.showContent();
        ZKCommonFilterBean.mFilterBean = zkFilterResponseBean;
        // Two or more entries give two tabs built from the first two, exactly one gives a single
        // page with that entry's value, and none takes the filter failure path with its error
        // state.
        if (this.mHomePage.size() > 1) {
            this.showTwoTab(this.mHomePage);
        } else if (this.mHomePage.size() == 1) {
            this.showOneTab(this.mHomePage.get(0).getName(), true, this.mHomePage.get(0).getValue());
        } else {
            this.getFilterFailure(0, "");
        }
    }

    @Override
    public void getFilterFailure(int errorCode, String errorMsg) {
        //显示一个TextView
        this.showOneTab(this.mTypeName, false, null);
    }

    @Override
    public void getLiveInfoSuccess(ZKLiveResponseBean zkLiveResponseBean) {
        // The live entry is hidden when there is no response, the status is 0, or there is no
        // broadcast.
        if (zkLiveResponseBean == null || zkLiveResponseBean.getStatus() == 0 || zkLiveResponseBean.getLiveBroadcast() == null) {
            this.mRlLiving.setVisibility(View.GONE);
        } else {
            // The isPopLiveDialog flag makes the live dialog appear only until it is first
            // dismissed; after that, later responses go straight to the floating entry.
            Boolean isPopLiveDialog = (Boolean) ZKSPUtil.get("isPopLiveDialog", false);
            if (isPopLiveDialog) {
                showLive(zkLiveResponseBean);
            } else {
                HashMap<String, String> params = new HashMap<>();
                params.put("stu_grade", UserInfoUtil.getGradeName());
                params.put("city_name", UserInfoUtil.getCityName());
                ZKTracker.trackMap("show_popup_live", params);
                this.mRlLiving.setVisibility(View.GONE);
                new ZKLiveDialog.builder(mActivity)
                        .setTitle(zkLiveResponseBean.getLiveBroadcast().getLiveTitle())
                        .setImageUrl(zkLiveResponseBean.getLiveBroadcast().getLiveIcon())
                        .setMessage(zkLiveResponseBean.getLiveBroadcast().getLiveInnerTitle())
                        .setOnclickLinstener(new ZKLiveDialog.EnterClickListener() {
                            @Override
                            public void onClick() {
                                ZKTracker.trackMap("click_button_enter", params);
                                ZKIntentUtil.toLiveMainActivity(mActivity);
                            }
                        }).setOndismissLinstener(dialog -> {
                            // Dismissal sets the flag and then shows the floating entry, so the
                            // dialog and the entry are never shown together.
                            ZKSPUtil.put("isPopLiveDialog", true);
                            showLive(zkLiveResponseBean);
                        }
                ).show();

            }
        }

    }

    /**
     * Fills and shows the floating live entry with an animated GIF, the live title and the view
     * count, and tracks each display.
     */
    private void showLive(ZKLiveResponseBean zkLiveResponseBean) {
        HashMap<String, String> params = new HashMap<>();
        params.put("stu_grade", UserInfoUtil.getGradeName());
        params.put("city_name", UserInfoUtil.getCityName());
        ZKTracker.trackMap("show_button_live", params);
        this.mRlLiving.setVisibility(View.VISIBLE);
        Glide.with(mActivity).asGif().load(R.mipmap.zk_liveing_animation).into(mIvAnimation);
        this.mTvCourseName.setText(zkLiveResponseBean.getLiveBroadcast().getLiveTitle());
        this.mTvPeopleCount.setText(zkLiveResponseBean.getLiveBroadcast().getViewNum());
        // The click listener is replaced on each call, so only the latest params are tracked on a
        // tap.
        mRlLiving.setOnClickListener(v -> {
            ZKTracker.trackMap("click_button_enter_live", params);
            ZKIntentUtil.toLiveMainActivity(mActivity);
        });
    }

    @Override
    public void getLiveInfoFailure(int errorCode, String errorMsg) {
        // Live failures show only the error message as a toast and leave the live entry as it was.
        ToastUtil.show(mActivity, errorMsg);
    }

    @Override
    public void getHomePopRecordFailure(int errorCode, String errorMsg) {
        ToastUtil.show(mActivity, errorMsg);
    }

    //仅显示一个tv
    private void showOneTab(String title, boolean isSuccess, String lesson_code) {
        // The tab bar is made INVISIBLE rather than GONE, so it still takes its space while the
        // single title shows in its place.
        this.mTvTitle.setVisibility(View.VISIBLE);
        this.mRlTop.setVisibility(View.INVISIBLE);
        // The title drops that fixed word wherever it appears, and a null title becomes an empty
        // string.
        this.mTvTitle.setText(title != null ? title.replace("智康", "") : "");
        // On success one course page is added for lesson_code; on failure the error state is
        // chosen by network availability, with a retry button whose listener asks for the tab data
        // again.
        if (isSuccess) {
            this.mFragmentList.add(ZKCourseListFragment.newInstance(lesson_code, (String) this.mTvGrade.getTag()));
            this.mFragmentPagerAdapter.notifyDataSetChanged();
        } else if (NetworkUtil.isNetAvailable(mActivity)) {
            this.mMlContainer.showError(getResources().getString(R.string.network_service_error), R.mipmap.zk_course_empty_icon, getString(R.string.retry_again));
        } else {
            this.mMlContainer.showError(getResources().getString(R.string.zk_net_error), R.mipmap.zk_course_empty_icon, getString(R.string.retry_again));
        }
    }

    /**
     * 显示两个tab
     * 使用mHomePage的前两项
     */
    private void showTwoTab(List<ZKTabResponseBean.HomePageBean> mHomePage) {
        // Needs at least two entries, which getFilterSuccess checks; only the first two are used
        // and any others are ignored.
        this.mRlTop.setVisibility(View.VISIBLE);
        this.mTvTitle.setVisibility(View.INVISIBLE);
        this.mRbOneToOne.setText(mHomePage.get(0).getName());
        this.mRbOneToEight.setText(mHomePage.get(1).getName());

        for (int i = 0; i < 2; i++) {
            this.mFragmentList.add(ZKCourseListFragment.newInstance(mHomePage.get(i).getValue(), (String) this.mTvGrade.getTag()));
        }

        int initPosition;
        // The page whose value equals mLid starts selected; any mLid that doesn't match the first
        // entry, including one matching neither, starts on page 1.
        if (this.mLid.equals(mHomePage.get(0).getValue())) {
            initPosition = 0;
            // Static flags on ZKCourseListFragment mark which list is showing; they are set here
            // because moving to a page that is already current fires no onPageSelected.
            ZKCourseListFragment.mShowOneToOne = true;
            ZKCourseListFragment.mShowEightToEight = false;
        } else {
            initPosition = 1;
            ZKCourseListFragment.mShowOneToOne = false;
            ZKCourseListFragment.mShowEightToEight = true;
        }

        // Notifying after both pages are added lets the pager know of two pages before
        // setCurrentItem moves to one of them.
        this.mFragmentPagerAdapter.notifyDataSetChanged();

        // The old listener is removed first, so repeated grade changes leave exactly one such
        // listener.
        this.mVpCourseList.removeOnPageChangeListener(this.mTabPageListener);
        this.mTabPageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                MethodAgent.onViewPagerPageSelected(i);
                // Each page change resets this preference key to "0", the same value the back
                // button writes.
                ZKSPUtil.put("termination_of_adapter_buried_point", "0");

                if (i == 0) {
                    ZKCourseListFragment.mShowOneToOne = true;
                    ZKCourseListFragment.mShowEightToEight = false;
                } else {
                    ZKCourseListFragment.mShowOneToOne = false;
                    ZKCourseListFragment.mShowEightToEight = true;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };
        this.mVpCourseList.addOnPageChangeListener(this.mTabPageListener);
        // Scrolls to the starting page; reaching page 1 also fires the listener set in
        // initViewPager, which moves the radio styling and the indicator to the second tab.
        this.mVpCourseList.setCurrentItem(initPosition, true);
    }

}
