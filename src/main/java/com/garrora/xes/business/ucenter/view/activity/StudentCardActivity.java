/*
 * Shows the signed-in student as the top card and the other students on the account in a list
 * below it, and lets the user switch to one of them, unbind one, add a student or open the current
 * student's details. Network calls go through the presenter, and their results come back through
 * the view callbacks: studentItemInfo, changeCardInfo, unbindInfo, unreadMsgInfo and userInfo.
 * Each of these rebuilds cardBeans, where index 0 is always the top card. listUiChange then pushes
 * the list into the adapter and, through viewClose, syncs the manage button, the edit mode and the
 * add-student footer. A successful switch also resets session, push, IM and audio state in
 * notifyInfo, and finish reports that a switch happened.
 */
package com.garrora.xes.business.ucenter.view.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.view.RxView;
import com.garrora.xes.app.common.ktx.update.util.DownloadApk;
import com.garrora.xes.app.common.ktx.userinfo.UserNameConfigBean;
import com.garrora.xes.app.common.ktx.userinfo.XesUserInfoRequest;
import com.garrora.xes.app.common.ktx.utils.XesCommonUtil;
import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.XesCityUtils;
import com.garrora.xes.app.common.utils.XesGradeUtil;
import com.garrora.xes.app.common.utils.XesUserNameUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.business.ucenter.helper.TalPushConfig;
import com.garrora.xes.app.net.NetHelper;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.player.player.ControlAudioDialog;
import com.garrora.xes.app.resource.base.BaseMvpActivity;
import com.garrora.xes.app.resource.dialog.CommonDialog;
import com.garrora.xes.app.talaccsdk.manager.TalUserCenterManger;
import com.garrora.xes.app.talaccsdk.utils.TokenUtil;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.app.trackersdk.collecter.inter.ICidTracker;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.adapter.ChangeStudentAdapter;
import com.garrora.xes.business.ucenter.config.ClassConfig;
import com.elbevio.jazhanghui.activity.mvp.navigator.view.activity.RefreshParentClass;
import com.garrora.xes.business.ucenter.model.StudentUnreadMsgBean;
import com.garrora.xes.business.ucenter.model.UnBindeBean;
import com.garrora.xes.business.ucenter.net.CenterApis;
import com.garrora.xes.business.ucenter.net.CenterNetManager;
import com.garrora.xes.business.ucenter.presenter.StudentCardContract;
import com.garrora.xes.business.ucenter.presenter.StudentCardPresenter;
import com.garrora.xes.business.ucenter.utils.AudioPlayManager;
import com.garrora.xes.business.ucenter.utils.NotificationUitls;
import com.garrora.xes.xeslogin.LoginIn;
import com.garrora.xes.xeslogin.baseadapter.wrapper.HeaderAndFooterWrapper;
import com.garrora.xes.xeslogin.config.ImConfig;
import com.garrora.xes.xeslogin.model.GuestBean;
import com.garrora.xes.xeslogin.model.ReadSchoolBean;
import com.garrora.xes.xeslogin.model.RefreshSchoolOtto;
import com.garrora.xes.xeslogin.model.StudyPageRefreshOtto;
import com.garrora.xes.xeslogin.model.UserBean;
import com.garrora.xes.xeslogin.model.UserFlowOtto;
import com.garrora.xes.xeslogin.util.SelectCouesePrefUtils;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.business.checklogin.LoginSuccSubscriber;
import com.elbevio.business.net.NetSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.greenrobot.eventbus.EventBus;

/**
 * 学生卡片页
 */

public class StudentCardActivity extends BaseMvpActivity<StudentCardPresenter> implements StudentCardContract.View, ICidTracker {

    /**
     * Holds every card shown. Index 0 is the current student (istop true) and any others follow in
     * server order. Each rebuild clears the list first and then refills it.
     */
    RecyclerView mRvStudent;
    private List<UserBean> cardBeans = new ArrayList<>();
    private ChangeStudentAdapter mChangeStudentAdapter;
    /**
     * True while the manage (edit) mode is on. In that mode, tapping a card does nothing and
     * listUiChange leaves the manage controls alone.
     */
    private boolean isUnbinde = false;
    /**
     * Set only in onCreateOptionsMenu, at the same time as mTvManager. viewClose touches it only
     * after checking that mTvManager is non-null.
     */
    private MenuItem item;
    /**
     * Set by notifyInfo once a switch has applied, and returned to the caller in finish.
     */
    boolean isSwitchUserSuccess = false;
    private TextView mViewAddStudent;
    private TextView mTvManager;
    /**
     * Footer row attached to the wrapper below the student cards. It holds the add-student button,
     * mViewAddStudent.
     */
    private View footer;
    private HeaderAndFooterWrapper headerAndFooterWrapper;

    @Override
    protected StudentCardPresenter initInject() {
        // Gives the base activity its presenter. The presenter calls back into this class through
        // the StudentCardContract.View methods.
        return new StudentCardPresenter(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.layout_student_card;
    }

    @Override
    protected void initEventAndData() {
        // Asks for the student list before the RecyclerView is set up. The reply comes back later
        // through studentItemInfo, which relies on the adapter and wrapper built below.
        setTitle(getString(R.string.my_account));
        stateLoading();
        mPresenter.getStudentItem();
        mRvStudent = findViewById(R.id.student_recycle);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRvStudent.setLayoutManager(linearLayoutManager);
        // Turns off the change cross-fade, so the frequent notifyDataSetChanged calls redraw cards
        // without animating each one.
        DefaultItemAnimator animator = (DefaultItemAnimator) mRvStudent.getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        mChangeStudentAdapter = new ChangeStudentAdapter(this);
        // The wrapper adds the footer after the adapter's items, so list refreshes go through the
        // wrapper to keep the footer in place.
        headerAndFooterWrapper = new HeaderAndFooterWrapper(mChangeStudentAdapter);
        //尾巴
        footer = LayoutInflater.from(this).inflate(R.layout.footer_student_card, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        footer.setLayoutParams(params);
        mChangeStudentAdapter.setHasStableIds(true);
        headerAndFooterWrapper.setHasStableIds(true);
        headerAndFooterWrapper.addFootView(footer);
        mViewAddStudent = footer.findViewById(R.id.add_student);
        mRvStudent.setAdapter(headerAndFooterWrapper);
        headerAndFooterWrapper.notifyDataSetChanged();
        mChangeStudentAdapter.setiCard(new ChangeStudentAdapter.ICard() {
            @Override
            public void click(UserBean userBean) {
                // While in manage mode, taps are ignored so that only the delete action reacts.
                if (isUnbinde) {
                    return;
                }
                // The top card is the current student, so tapping it opens that student's info
                // page. Request code 1 is matched in onActivityResult.
                if (userBean.istop) {
                    Intent intent = new Intent(StudentCardActivity.this, PYStudentInfoActivity.class);
                    startActivityForResult(intent, 1);
                    viewClose(mTvManager.getVisibility());
                    HashMap<String, String> map = new HashMap<>();
                    map.put("stu_id", userBean.getStu_id());
                    TrackAgent.getInstance().track("14-013-005", map);
                } else {
                    try {
                        // A switch is allowed at most once per 10 seconds, based on a stored
                        // timestamp. Example: last switch at t and a tap at t+4000 ms shows the
                        // toast and stops. A tap at t+12000 ms stores the new time and goes on. If
                        // the gap is zero or negative, it also stores the time and goes on.
                        long student_item_time = PreferenceUtil.getLong("student_card_time");
                        if (student_item_time == 0) {
                            PreferenceUtil.put("student_card_time", System.currentTimeMillis());
                        } else if ((System.currentTimeMillis() - PreferenceUtil.getLong("student_card_time") < 10000) && (System.currentTimeMillis() - PreferenceUtil.getLong("student_card_time") > 0)) {
                            ToastUtil.show(StudentCardActivity.this,getString(R.string.student_card_change));
                            return;
                        }else {
                            PreferenceUtil.put("student_card_time", System.currentTimeMillis());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The loading dialog stays up until the switch reply arrives and either fails
                    // (changeCardInfo) or the follow-up unread query returns (unreadMsgInfo).
                    showLoadingDialog();
                    mPresenter.changeStudent(userBean.getUid());
                    HashMap<String, String> map = new HashMap<>();
                    map.put("stu_id", userBean.getStu_id());
                    TrackAgent.getInstance().track("14-013-006", map);
                }
            }

            @Override
            public void delete(UserBean userBean) {
                TrackAgent.getInstance().track("14-013-002");
                // The warning text depends on whether the student has a phone number. Both paths
                // show the same dialog.
                if (TextUtils.isEmpty(userBean.getPhone())) {
                    unbindDialog(userBean, getString(R.string.unbind_tips_no_cellphone));
                } else {
                    unbindDialog(userBean, getString(R.string.unbind_tips_cellphone));

                }
            }
        });
    }

    /**
     * 学生解绑提示
     *
     * @param userBean
     * @param content
     */
    private void unbindDialog(UserBean userBean, String content) {
        CommonDialog commonDialog = new CommonDialog(StudentCardActivity.this);
        commonDialog.setPositiveButton(getString(R.string.btn_ok_str), v -> {
            // When the top card is being unbound, the request uses the second card's uid with type
            // "2", and only if a second card exists. Any other card is unbound by its own uid with
            // type "1". The reply comes back in unbindInfo.
            if (userBean.istop) {
                if (cardBeans.size() >= 2) {
                    showLoadingDialog();
                    mPresenter.unbindStudent(cardBeans.get(1).getUid(), "2");
                }
            } else {
                showLoadingDialog();
                mPresenter.unbindStudent(userBean.getUid(), "1");
            }
            HashMap<String, String> map = new HashMap<>();
            map.put("Y/N", "Y");
            TrackAgent.getInstance().track("14-013-003", map);
        });
        commonDialog.setNegativeButton(getString(R.string.cancel), v -> {
            MethodAgent.onViewClicked(v);
            HashMap<String, String> map = new HashMap<>();
            map.put("Y/N", "N");
            TrackAgent.getInstance().track("14-013-003", map);
        });
        commonDialog.setTitle(getString(R.string.sure_unbind));
        commonDialog.setContent(content);
        // The dialog is fully set up before show, so the title, content and size are in place when
        // it first draws.
        commonDialog.setMessageTextSize(17);
        commonDialog.show();
    }

    @SuppressLint("CheckResult")
    @Override
    protected void setListener() {
        // throttleFirst lets through only the first tap in each one-second window, so a double tap
        // opens AddStudentActivity once. This relies on mViewAddStudent having been found in
        // initEventAndData. Request code 0 is matched in onActivityResult.
        RxView.clicks(mViewAddStudent).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(o -> {
            TrackAgent.getInstance().track("14-013-008");
            Intent intent = new Intent(StudentCardActivity.this, AddStudentActivity.class);
            startActivityForResult(intent, 0);
            // Leaving the page through the footer exits manage mode and keeps the manage button as
            // it was.
            viewClose(mTvManager.getVisibility());
        }, LogUtil::e);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The manage button is built hidden. listUiChange shows it once there is more than one
        // card.
        getMenuInflater().inflate(R.menu.menu_manager, menu);
        item = menu.findItem(R.id.menu_manager);
        View view = item.getActionView();
        mTvManager = view.findViewById(R.id.tv_top_bar_right_text);
        mTvManager.setText(getString(R.string.manager_card));
        mTvManager.setTextColor(getResources().getColor(R.color.COLOR_000000));
        mTvManager.setVisibility(View.GONE);
        item.setVisible(false);
        mTvManager.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            // The label works as the state flag: "manage" means enter edit mode and "completed"
            // means leave it. Entering edit mode switches the adapter to its swipe/edit look and
            // hides the add-student footer.
            if (getString(R.string.manager_card).equals(mTvManager.getText().toString())) {
                TrackAgent.getInstance().track("14-013-001");
                mTvManager.setText(getString(R.string.hk_completed));
                mChangeStudentAdapter.setSmooth(true);
                headerAndFooterWrapper.notifyDataSetChanged();
                isUnbinde = true;
                if (mViewAddStudent != null) {
                    mViewAddStudent.setVisibility(View.GONE);
                }
            } else {
                // Leaving edit mode keeps the manage button visible and restores the normal card
                // look and the footer.
                viewClose(View.VISIBLE);
            }
        });
        return true;
    }

    /**
     * Exits manage mode and sets the manage button's visibility, with the menu item visible only
     * when the button is. It resets the label, refreshes the list in normal mode, and shows the
     * add-student footer only while there are fewer than 6 cards. Example: 6 cards hides the
     * footer and 5 shows it.
     */
    private void viewClose(int visibility) {
        isUnbinde = false;
        if (mTvManager != null) {
            mTvManager.setVisibility(visibility);
            if (mTvManager.getVisibility() == View.VISIBLE) {
                item.setVisible(true);
            } else {
                item.setVisible(false);
            }
            mTvManager.setText(getString(R.string.manager_card));
        }
        if (mChangeStudentAdapter != null) {
            if (headerAndFooterWrapper != null) {
                mChangeStudentAdapter.setSmooth(false);
                headerAndFooterWrapper.notifyDataSetChanged();
            }
        }
        if (mViewAddStudent != null && cardBeans != null) {
            if (cardBeans.size() >= 6) {
                mViewAddStudent.setVisibility(View.GONE);
            } else {
                mViewAddStudent.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void changeCardInfo(BaseResponse<UnBindeBean> response) {
        // A null response or null data is left as is. A status other than "0" only hides the
        // loading dialog.
        if (response != null && response.getData() != null) {
            if ("0".equals(response.getStatus())) {
                ToastUtil.show(this, getString(R.string.change_success));
                // Rebuilds the card list from the reply, which also switches the session to the
                // new current user.
                changeAndUnbind(response.getData());
                listUiChange();
                // Tells audio listeners to stop, closes the notification through a broadcast
                // scoped to this app's package, and posts a refresh with no audio model.
                EventBus.getDefault().post(new com.garrora.xes.app.player.player.ControlAudioDialog());
                Intent intent = new Intent("com.xesapp.notification.close");
                intent.setPackage(getPackageName());
                sendBroadcast(intent);
                RefreshParentClass refreshParentClass = new RefreshParentClass();
                refreshParentClass.mAudioModel = null;
                EventBus.getDefault().post(refreshParentClass);

                CenterApis centerApi = CenterNetManager.getInstance().getApi();
                // The reading school is fetched only when a student id is stored. The result, or
                // blanks when it has no data, is saved to preferences.
                if (!TextUtils.isEmpty(PreferenceUtil.getStr("student_id"))) {
                    NetHelper.getInstance().request(centerApi.getReadingSchool(),
                            new NetSubscriber<BaseResponse<ReadSchoolBean>>(null, 4) {

                                @Override
                                public void onDataWithoutView(BaseResponse<ReadSchoolBean> response) {
                                    super.onDataWithoutView(response);
                                    ReadSchoolBean mSchoolBean = response.getData();
                                    if (mSchoolBean != null) {
                                        PreferenceUtil.put("read_school_id", mSchoolBean.schoolId);
                                        PreferenceUtil.put("read_school_name", mSchoolBean.schoolName);
                                        PreferenceUtil.put("read_district_id", mSchoolBean.schoolDistrict);
                                    } else {
                                        PreferenceUtil.put("read_school_id", "");
                                        PreferenceUtil.put("read_school_name", "");
                                        PreferenceUtil.put("read_district_id", "");
                                    }
                                    EventBus.getDefault().post(new RefreshSchoolOtto());
                                }

                                @Override
                                public void onDataFailWithoutView(BaseResponse<ReadSchoolBean> response) {
                                    // The refresh event is posted on success, on a data failure
                                    // and on a network failure, so listeners always get told to
                                    // reload whatever came back.
                                    EventBus.getDefault().post(new RefreshSchoolOtto());
                                }

                                @Override
                                public void onNetFailed(int code, String msg) {
                                    super.onNetFailed(code, msg);
                                    EventBus.getDefault().post(new RefreshSchoolOtto());
                                }
                            });

                }
            } else {
                hideLoadingDialog();
            }
        }

    }

    @Override
    public void unbindInfo(BaseResponse<UnBindeBean> response) {
        // Same flow as a switch but without the side broadcasts. On status "0" the returned
        // current and remaining users replace the list.
        if (response != null && response.getData() != null) {
            if ("0".equals(response.getStatus())) {
                ToastUtil.show(this, getString(R.string.have_unbind));
                changeAndUnbind(response.getData());
                listUiChange();
            } else {
                hideLoadingDialog();
            }
        }
    }

    /**
     * Puts the returned current user first and marks it as top. If a current user is present, it
     * switches the session to it through notifyInfo and takes its token. Otherwise it rebuilds the
     * top card from preferences. The remaining users follow. When there are any, the unread query
     * keeps the loading dialog until unreadMsgInfo hides it. When there are none, the dialog is
     * hidden here.
     */
    private void changeAndUnbind(UnBindeBean data) {
        cardBeans.clear();
        String token = null;
        if (data.current_user != null) {
            cardBeans.add(data.current_user);
            cardBeans.get(0).istop = true;
            token = data.current_user.tal_token;
            notifyInfo(cardBeans.get(0));
        } else {
            cardBeans.add(setTopCard());
        }
        if (!ListUtils.isEmpty(data.switch_over_user)) {
            cardBeans.addAll(data.switch_over_user);
            getUnreadMsg();
        } else {
            hideLoadingDialog();
        }
        listUiChange();
        if (mPresenter != null) {
            // Falls back to the stored token when the current user has none or is missing, so
            // getUserInfo always gets a value to send.
            if (TextUtils.isEmpty(token)) {
                token = TokenUtil.getToken();
            }
            mPresenter.getUserInfo(token);
        }
    }

    /**
     * Moves the whole app over to the given user. It logs out the old session, stores the new
     * token and user data, clears notifications, reloads class and IM config, unbinds push and
     * posts refresh events. It also records the selected grade and stops any audio that is
     * playing.
     */
    private void notifyInfo(UserBean userBean) {
        isSwitchUserSuccess = true;
        XesUserNameUtil.resetUserNameStatus();
        TalUserCenterManger.getInstance().getTalAccSessionApi().logout(0);
        // The new token is stored before LoginIn.changeUserInfo and the config reloads that
        // follow, so those calls run with the new user's token.
        TokenUtil.setToken(false, userBean.tal_token);
        LoginIn.changeUserInfo(userBean, this);
        NotificationUitls.cancleAllNotifacation(XesCommonUtil.getInstance().getApplicationInstance());
        ClassConfig.getClassRoomConfig(false);
        GuestBean.initUserCenterUser(userBean);
        try {
            // Push unbinding is wrapped so that an exception there does not stop the rest of the
            // switch.
            TalPushConfig.unBindUser();
        } catch (Exception e) {
            e.printStackTrace();
        }
        LoginIn.changeStudentFreshIm(this, userBean);
        LoginIn.getPushEnable(this);
        // The login-success event is posted only after the IM config has loaded.
        ImConfig.getConfigInfo(() -> {
            LoginSuccSubscriber loginSuccSubscriber = new LoginSuccSubscriber();
            EventBus.getDefault().post(loginSuccSubscriber);

        });

        ImConfig.needLoginConfigInfo();
        EventBus.getDefault().post(new UserFlowOtto());
        EventBus.getDefault().post(new StudyPageRefreshOtto());
        SelectCouesePrefUtils.setSelectCourseGradeId(userBean.getGradeID());
        SelectCouesePrefUtils.setSelectCourseGradeName(userBean.getGrd_name());
        // The "password" key is cleared only when the user has at least two cities. A null list or
        // a list of fewer than two keeps it.
        if (!(userBean.getCity_list() == null || userBean.getCity_list().size() < 2)) {
            PreferenceUtil.clearKey("password");
        }

        PreferenceUtil.clearKey("ignore");
        DownloadApk.getInstance().startUpdateService(this, null);
        // A second audio-control event, this one with showAudioDialog false, hides the player
        // dialog. The player is released only if it is not idle.
        com.garrora.xes.app.player.player.ControlAudioDialog controlAudioDialog = new com.garrora.xes.app.player.player.ControlAudioDialog();
        controlAudioDialog.showAudioDialog = false;
        EventBus.getDefault().post(controlAudioDialog);
        if (!AudioPlayManager.getPlaymanager().isIdling()) {
            AudioPlayManager.getPlaymanager().releaseAudio();
        }
    }

    /**
     * Builds the top card from locally stored profile values. Grade and city are left blank while
     * they are still the defaults.
     */
    private UserBean setTopCard() {
        UserBean userBean = new UserBean();
        userBean.istop = true;
        userBean.setStu_id(PreferenceUtil.getStr("student_id"));
        userBean.setAvatar(PreferenceUtil.getStr("py_avatar"));
        userBean.setUsername(PreferenceUtil.getStr("user_name"));
        userBean.setGrd_name(XesGradeUtil.XesGradeUtil.isDefaultGrade() ? "" : XesGradeUtil.XesGradeUtil.getGradeInfo().getGrade_name());
        userBean.setCard(PreferenceUtil.getStr("user_card_id"));
        userBean.setCity(XesCityUtils.Companion.isDefault() ? "" : XesCityUtils.getUserCity().getCityName());
        userBean.setUid(PreferenceUtil.getStr("uid"));
        userBean.setPhone(PreferenceUtil.getStr("user_cellphone"));
        userBean.setSex(PreferenceUtil.getStr("user_sex"));
        userBean.local_city = XesCityUtils.getLocalCity().getCityCode();
        userBean.local_city_name = XesCityUtils.getLocalCity().getCityName();
        return userBean;
    }

    @Override
    public void studentInfo(BaseResponse<UserBean> response) {

    }

    @Override
    public void studentItemInfo(BaseResponse<List<UserBean>> response) {
        // Leaves the loading state even when the response is null. In that case the list is not
        // touched.
        stateMain();
        if (response == null) {
            return;
        }
        cardBeans.clear();
        // The top card always comes from local preferences here, and the server list follows it.
        cardBeans.add(setTopCard());
        if (!ListUtils.isEmpty(response.getData())) {
            cardBeans.addAll(response.getData());
            getUnreadMsg();
        }
        listUiChange();
    }

    @Override
    public void unreadMsgInfo(BaseResponse<List<StudentUnreadMsgBean>> response) {

        // The loading dialog is hidden first, so it closes even when the response is null or
        // empty.
        hideLoadingDialog();
        if (response == null) {
            return;
        }


        if (!ListUtils.isEmpty(response.getData())) {
            List<StudentUnreadMsgBean> unreadMsgBeans = response.getData();
            // Maps each unread key to its flag. Keys use the same "stuId-cityId" form that
            // getUnreadMsg sends.
            HashMap<String, Boolean> stu_city_map = new HashMap<>();
            for (int i = 0; i < unreadMsgBeans.size(); i++) {
                stu_city_map.put(unreadMsgBeans.get(i).key, unreadMsgBeans.get(i).unread_flag);
            }
            for (int i = 0; i < cardBeans.size(); i++) {
                // Every card, the top one included, gets its key set, and its flag is looked up by
                // that key. A key with no match gives false. Example: a card with stu "A" and city
                // "1" gets key "A-1" and takes the flag stored under "A-1".
                cardBeans.get(i).stu_city = cardBeans.get(i).getStu_id() + "-" + cardBeans.get(i).getCity_id();
                cardBeans.get(i).unread_flag = stu_city_map.get(cardBeans.get(i).stu_city) == null ? false : stu_city_map.get(cardBeans.get(i).stu_city);
            }
        }
        listUiChange();
    }

    /**
     * 获取未读消息
     */
    private void getUnreadMsg() {
        // Builds the key list from the non-top cards only, adding each new key at the front.
        // Example: cards (A,1) then (B,2) give "A-1," then "B-2,A-1,". The trailing comma is then
        // dropped, which gives "B-2,A-1". It is called only after at least one non-top card was
        // added.
        String stu_city = "";
        for (int i = 1; i < cardBeans.size(); i++) {
            stu_city = cardBeans.get(i).getStu_id() + "-" + cardBeans.get(i).getCity_id() + "," + stu_city;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("key_list", stu_city.substring(0, stu_city.length() - 1));
        mPresenter.getUnreadMsg(map);
    }

    @Override
    public void userInfo(UserBean userBean) {
        // Saves the fetched user data, then reloads the user-name config. The inner adapter is
        // refreshed only when that reload succeeds.
        LoginIn.changeUserInfo(userBean, mContext);

        // 刷新用户信息
        XesUserInfoRequest.Companion.requestUserNameConfig(new Function2<Boolean, UserNameConfigBean, Unit>() {
            @Override
            public Unit invoke(Boolean success, UserNameConfigBean userNameConfigBean) {

                if (success) {
                    mChangeStudentAdapter.notifyDataSetChanged();
                }
                // Returns null in place of Unit.INSTANCE. The value is not used by this callback.
                return null;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the list after AddStudentActivity returns result 1 (request 0) or
        // PYStudentInfoActivity returns result 2 (request 1). Other results leave the list as it
        // is.
        if (requestCode == 0 && resultCode == 1) {
            mPresenter.getStudentItem();
        }
        if (requestCode == 1 && resultCode == 2) {
            mPresenter.getStudentItem();
        }
    }

    /**
     * Does nothing when the list is empty. With only the top card, it hides the other cards and
     * the manage button. With more cards and no edit mode, it shows them. During edit mode, the
     * controls are left as they are. Either way, the adapter gets the current list.
     */
    private void listUiChange() {
        if (ListUtils.isEmpty(cardBeans)) {
            return;
        }
        if (cardBeans.size() <= 1) {
            mChangeStudentAdapter.setHidenOther(true);
            viewClose(View.GONE);
        } else if (!isUnbinde) {
            mChangeStudentAdapter.setHidenOther(false);
            viewClose(View.VISIBLE);
        }
        mChangeStudentAdapter.setmList(cardBeans);
        // Refreshes through the wrapper rather than the inner adapter, so the footer position
        // stays in step.
        headerAndFooterWrapper.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mChangeStudentAdapter != null) {
            if (headerAndFooterWrapper != null) {
                // Coming back to the page always shows cards in the normal, non-edit look.
                // isUnbinde and the manage label are not reset here.
                mChangeStudentAdapter.setSmooth(false);
                headerAndFooterWrapper.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void finish() {
        // Always ends with RESULT_CANCELED. The caller tells a switch apart only by the
        // isSwitchUserSuccess extra.
        Intent intent = new Intent();
        intent.putExtra("isSwitchUserSuccess", this.isSwitchUserSuccess);
        setResult(Activity.RESULT_CANCELED, intent);
        super.finish();
    }

    @Override
    public String getCid() {
        // Fixed page id used by the tracking SDK for this screen.
        return "61_042";
    }
}
