/*
 * Shows and edits the signed-in student's profile: name, sex, birthday, grade, city, avatar,
 * phone, student number, schools and, for one city code, parent details. initEventAndData fills
 * the views from PreferenceUtil values and starts async queries through the presenter. setListener
 * wires throttled clicks that open dialogs, a date picker or child activities. Results come back
 * through onActivityResult and the PYStudentInfoContract.View and UserRefreshContract.View
 * callbacks, which update views and write preferences. The avatar path runs pick or capture, crop
 * in ClipActivity, upload, then a new audit query, and editFrom plus the avatar_audit_statusing
 * preference decide whether an audit failure warning shows.
 */
package com.garrora.xes.business.ucenter.view.activity;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.garrora.user.fusion.entity.TalAccErrorMsg;
import com.garrora.user.fusion.entity.TalAccReq;
import com.garrora.user.fusion.entity.TalAccResp;
import com.garrora.user.fusion.http.TalAccApiCallBack;
import com.garrora.user.fusion.manager.ITalAccRequestApi;
import com.garrora.user.fusion.manager.TalAccApiFactory;
import com.garrora.xes.app.common.ktx.userinfo.XesUserInfoRequest;
import com.garrora.xes.app.common.ktx.utils.LoginBusinessTrack;
import com.garrora.xes.app.common.utils.DateUtil;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.PatternUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.StringUtil;
import com.garrora.xes.app.common.utils.XesCityUtils;
import com.garrora.xes.app.common.utils.XesGradeUtil;
import com.garrora.xes.app.common.utils.XesUserNameUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.permission.PermissionBean;
import com.garrora.xes.app.permission.XesPermission;
import com.garrora.xes.app.picker.photo.activity.TrimPhotoActivity;
import com.garrora.xes.app.picker.photo.widget.TakePhotoUtils;
import com.garrora.xes.app.resource.base.BaseMvpActivity;
import com.garrora.xes.app.resource.dialog.CommonDialog;
import com.garrora.xes.app.resource.glide.ImageLoaderManager;
import com.garrora.xes.app.talaccsdk.manager.TalUserCenterManger;
import com.garrora.xes.app.talaccsdk.utils.TokenUtil;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.app.trackersdk.collecter.inter.ICidTracker;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.dialog.SexDialog;
import com.garrora.xes.business.ucenter.dialog.XesAvatarDialog;
import com.garrora.xes.business.ucenter.model.AuditStatus;
import com.garrora.xes.business.ucenter.model.AvatarAuditStatusBean;
import com.garrora.xes.business.ucenter.model.AvatarBean;
import com.garrora.xes.business.ucenter.model.CurrentSchoolBean;
import com.garrora.xes.business.ucenter.model.ParentInfoResultBean;
import com.garrora.xes.business.ucenter.presenter.PYStudentInfoContract;
import com.garrora.xes.business.ucenter.presenter.PYStudentInfoPresenter;
import com.garrora.xes.business.ucenter.presenter.UserRefreshContract;
import com.garrora.xes.business.ucenter.presenter.UserRefreshPresenter;
import com.garrora.xes.business.ucenter.utils.LoginOut;
import com.garrora.xes.business.ucenter.utils.OnTimeSelectListener;
import com.garrora.xes.business.ucenter.utils.PopupList;
import com.garrora.xes.business.ucenter.utils.TimePickerBuilder;
import com.garrora.xes.business.ucenter.widget.TimePickerView;
import com.garrora.xes.xeslogin.LoginIn;
import com.garrora.xes.xeslogin.model.UserBean;
import com.garrora.xes.xeslogin.view.activity.GradActivity;
import com.garrora.xes.xeslogin.view.activity.LoginActivity;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.business.completeinfo.CompleteInfoSuccSubscriber;
import com.elbevio.business.completeinfo.UpdateInfoSuccSubscriber;
import com.elbevio.business.util.StringUtils;
import com.elbevio.jazhanghui.activity.utils.completeinfo.ToCompleteInfoAspect;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements ICidTracker through getCid. It is registered on EventBus from initEventAndData until
 * onDestroy, so onCompleteSucc can receive CompleteInfoSuccSubscriber events while the screen
 * exists.
 */
public class PYStudentInfoActivity extends BaseMvpActivity<PYStudentInfoPresenter> implements PYStudentInfoContract.View, UserRefreshContract.View, ICidTracker {

    /**
     * Preference key for the warning text shown when an avatar fails its audit. When the stored
     * text is empty, the xes_edit_avatar_fail string is used instead.
     */
    private static final String XES_AUDIT_WARN =  "XES_AUDIT_WARN_WORD";

    // complteInfo() 的执行连接点，供 ToCompleteInfoAspect 环绕处理
    private static final JoinPoint.StaticPart COMPLETE_INFO_JOIN_POINT;

    static {
        // Built once when the class loads and reused by every complteInfo call to create a fresh
        // JoinPoint, so the signature string must keep matching complteInfo's name, owner and void
        // return.
        Factory factory = new Factory("PYStudentInfoActivity.java", PYStudentInfoActivity.class);
        COMPLETE_INFO_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "complteInfo",
                        "com.garrora.xes.business.ucenter.view.activity.PYStudentInfoActivity", "", "", "", "void"), 575);
    }

    /**
     * A second presenter, used only to reload the user after a sex or birthday edit succeeds. Its
     * reply arrives in userInfo.
     */
    private UserRefreshPresenter userRefreshPresenter;


    /**
     * Supplies mPresenter for BaseMvpActivity. Every presenter call in this class goes to this
     * instance, and it reports back through the View methods below.
     */
    @Override
    protected PYStudentInfoPresenter initInject() {
        return new PYStudentInfoPresenter(this);
    }


    /**
     * Views bound by findViewById in initEventAndData. setListener and the presenter callbacks
     * dereference them, so they must be bound before those run.
     */
    LinearLayout mLlQrcode;
    LinearLayout mLlUserName, mLlUserSex, xesUcBirthday;
    LinearLayout mLlGrade, mRlCurrentSchool, mLlTargetSchool, mNumLayout;
    TextView xesUcBirthdayText;
    LinearLayout mLlAvatar, mLlAddr;
    LinearLayout mLlCityChange, mLlCellphone, mLlParentNameMail;
    TextView mTvName, mTvCity, mTvGrad, mUserSexText, mTvParentInfo;
    TextView mTvCurrentSchool, mTvTargetSchool, mTvCellphone, mTvNumber;
    ImageView mIvAvatar, mIvNameChange;
    View mOnline, mTarget, mAddrLine;
    View hkViewLine;
    /**
     * Set only when the parent query returns both a non-empty name and a non-empty email. It is
     * passed as the parentInfo extra to ParentsModifyActivity and stays null until a complete
     * reply arrives.
     */
    private ParentInfoResultBean mParentInfoResultBean;
    /**
     * Holds the single copy entry that the PopupList on the student number offers.
     */
    private List<String> popupMenuItemList = new ArrayList<>();
    /**
     * Request codes for startActivityForResult. onActivityResult switches on them, so each value
     * must stay distinct.
     */
    public static final int PHOTOZOOM = 0; // 相册
    public static final int PHOTOTAKE = 1; // 拍照
    public static final int IMAGE_COMPLETE = 2; // 裁剪完成
    public static final int TARGET_SCCOOL = 5; // 目标学校
    public static final int CURRENT_SCCOOL = 6; // 当前学校
    public static final int USERNAME_INTENT = 7; // 修改姓名
    public static final int GRADE_INTENT = 16; // 修改年级
    public static final int PARENT_INFO = 20; // 处理家长信息
    TextView tvInfoKindReminder;
    TextView editAvatarDesc, editAvatarStatus;
    ImageView editCityIv,editAvatarMc;
    /**
     * Cache folder ending in a slash, plus a per-capture file name. Both are joined when the
     * camera starts and again in onActivityResult under PHOTOTAKE, so neither may change between
     * those two points.
     */
    private String photoSavePath;
    private String photoSaveName;
    /**
     * Last image path in the avatar pipeline: first the cached gallery copy or the captured photo,
     * then the cropped file returned by ClipActivity.
     */
    private String path;

    /**
     * Becomes true once an upload reply reaches changeAcatarInfo. It makes an audit failure show
     * its warning in this visit whatever avatar_audit_statusing holds, and initEventAndData resets
     * it.
     */
    private boolean editFrom = false;
    private String username;
    /**
     * Latest reply from getAuditStatus. It is null until that reply arrives or when the reply
     * itself is null. The name and avatar click handlers block editing only when it is non-null
     * and the relevant status is 1.
     */
    private AuditStatus auditStatus;

    @Override
    protected int getLayout() {
        return R.layout.xes_student_info_peiyou;
    }

    @Override
    protected void initEventAndData() {
        // Binds views and fills them from cached preferences first. It then starts the async
        // queries: audit status, user-name config, school data via changeTargetSchool and, for the
        // 00852 city code, parent info.
        setTitle(getResources().getString(R.string.student_info));
        mLlQrcode = findViewById(R.id.xes_uc_qrcode);
        mLlUserName = findViewById(R.id.xes_uc_username);
        mLlUserSex = findViewById(R.id.xes_uc_sex);
        mUserSexText = findViewById(R.id.xes_uc_xes_text);
        xesUcBirthday = findViewById(R.id.xes_uc_birthday);
        xesUcBirthdayText = findViewById(R.id.xes_uc_birthday_text);
        mLlGrade = findViewById(R.id.xes_uc_grade);
        mTvGrad = findViewById(R.id.xes_uc_grade_text);
        mTvNumber = findViewById(R.id.xes_uc_student_num);
        mNumLayout = findViewById(R.id.student_num_layout);
        mTvCity = findViewById(R.id.xes_uc_city);
        mTvName = findViewById(R.id.xes_uc_name);
        mLlAvatar = findViewById(R.id.xes_user_avatar);
        mIvAvatar = findViewById(R.id.xes_user_avatar_img);
        mLlTargetSchool = findViewById(R.id.xes_target_school);
        mRlCurrentSchool = findViewById(R.id.xes_current_school);
        mTvCurrentSchool = findViewById(R.id.xes_current_school_text);
        mTvTargetSchool = findViewById(R.id.xes_target_school_text);
        mLlCityChange = findViewById(R.id.xes_uc_city_change);
        mIvNameChange = findViewById(R.id.name_img_change);
        mLlCellphone = findViewById(R.id.xes_uc_cellphone);
        mTvCellphone = findViewById(R.id.xes_uc_cellphone_text);
        mOnline = findViewById(R.id.online_view);
        mTarget = findViewById(R.id.target_view);
        mAddrLine = findViewById(R.id.addrLine);
        mLlParentNameMail = findViewById(R.id.xes_parent_name_mail);
        mLlAddr = findViewById(R.id.xes_parent_name_addr);
        mTvParentInfo = findViewById(R.id.xes_parent_info_text);
        hkViewLine = findViewById(R.id.hkView);

        editAvatarDesc = findViewById(R.id.xes_edit_avatar_desc);
        editAvatarStatus = findViewById(R.id.xes_edit_statu_tv);
        editAvatarMc = findViewById(R.id.xes_user_avatar_mcimg);

        editCityIv = findViewById(R.id.xes_uc_city_iv);
        tvInfoKindReminder = findViewById(R.id.tv_info_kind_reminder);

        //小于14岁用户提醒格式处理
        String infoKindReminderText = getString(R.string.ucenter_info_kind_reminder);
        SpannableString spannableString = new SpannableString(infoKindReminderText);
        // The first five characters get the orange colour and the rest the grey one. For example,
        // a 20-character string is split into 0–5 and 5–20. A string shorter than five characters
        // makes setSpan throw IndexOutOfBoundsException.
        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.COLOR_F87420)), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.COLOR_969CA3)), 5, infoKindReminderText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvInfoKindReminder.setText(spannableString);
        //仅小于14岁用户显示提醒
        if (PreferenceUtil.getInt("user_age_before_14") == 1) {
            tvInfoKindReminder.setVisibility(View.VISIBLE);
        } else {
            tvInfoKindReminder.setVisibility(View.GONE);
        }
        // Must stay paired with the unregister in onDestroy; between the two calls, onCompleteSucc
        // receives CompleteInfoSuccSubscriber events.
        EventBus.getDefault().register(this);
        userRefreshPresenter = new UserRefreshPresenter(this);
        // 点击复制学员号
        popupMenuItemList.add(getResources().getString(R.string.copy_number));
        // showPopupList always returns true, so the copy menu is never suppressed for the student
        // number.
        new PopupList(this).bind(mTvNumber, popupMenuItemList, new PopupList.PopupListListener() {
            @Override
            public boolean showPopupList(View adapterView, View contextView, int contextPosition) {
                return true;
            }

            @Override
            public void onPopupListClick(View contextView, int contextPosition, int position) {
                ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // Spaces are stripped before copying, so a displayed "12 34" lands on the
                // clipboard as "1234". When no number is stored, the placeholder text shown in the
                // view is what gets copied.
                cmb.setText(mTvNumber.getText().toString().replaceAll(" ", ""));
                ToastUtil.show(PYStudentInfoActivity.this, getString(R.string.copy_succ));
                //学员中心学员号复制(学员中心，姓名按钮)
                TrackAgent.getInstance().track("14-021-005");
            }
        });
        // Computed once for setup only; the cellphone click handler checks the city code again on
        // each click.
        boolean isHongKong = "00852".equals(XesCityUtils.getUserCity().getCityCode());
        if (isHongKong){
            mLlParentNameMail.setVisibility(View.VISIBLE);
            hkViewLine.setVisibility(View.VISIBLE);
        }else{
            mLlParentNameMail.setVisibility(View.GONE);
            hkViewLine.setVisibility(View.GONE);
        }
        // setCityText further down calls changeTargetSchool again when a city has been chosen, so
        // school data can be requested twice on entry.
        changeTargetSchool();
        if (isHongKong){
            mAddrLine.setVisibility(View.GONE);
            mLlAddr.setVisibility(View.GONE);

            // The reply arrives in queryHKParentInfoSucceed or queryHKParentInfoFailed, and
            // PARENT_INFO results repeat this query.
            mPresenter.queryHKParentInfo();
        } else {
            mAddrLine.setVisibility(View.VISIBLE);
            mLlAddr.setVisibility(View.VISIBLE);
        }
        // Both flags are false here. The reply in querygetAuditStatus fills auditStatus and drives
        // the avatar overlays.
        mPresenter.getAuditStatus(false, false);
        getUserNameConfig();
        // Reset on every entry, so an audit failure from an earlier visit shows its warning only
        // through the avatar_audit_statusing preference.
        editFrom = false;
        if (TextUtils.isEmpty(PreferenceUtil.getStr("user_cellphone"))) {
            mTvCellphone.setText(getString(R.string.not));
            mTvCellphone.setTextColor(getResources().getColor(R.color.COLOR_BABDC9));
        } else {
            // The number is masked by PatternUtil.hiddenPhone for display only; the raw value
            // stays in preferences.
            mTvCellphone.setText(PatternUtil.hiddenPhone(PreferenceUtil.getStr("user_cellphone")));
            mTvCellphone.setTextColor(getResources().getColor(R.color.COLOR_1C234B));

        }
        if (TextUtils.isEmpty(PreferenceUtil.getStr("user_card_id"))) {
            mTvNumber.setText(getString(R.string.not));
            mTvNumber.setTextColor(getResources().getColor(R.color.COLOR_BABDC9));
        } else {
            mTvNumber.setText(PreferenceUtil.getStr("user_card_id"));
            mTvNumber.setTextColor(getResources().getColor(R.color.COLOR_1C234B));
        }
        // BOY and UNKNOWN both use the male default icon. Any other value, including an empty one,
        // gets the girl default icon. querygetAuditStatus applies the same rule.
        if (TalAccReq.EditUserInfoReq.BOY.equals(PreferenceUtil.getStr("user_sex"))) {
            mUserSexText.setText(getString(R.string.hk_man));
            ImageLoaderManager.getInstance().loadCircleImage(PreferenceUtil.getStr("py_avatar"), R.mipmap.consult_man_user_default_icon, mIvAvatar);
        } else  if (TalAccReq.EditUserInfoReq.UNKNOWN.equals(PreferenceUtil.getStr("user_sex"))) {
            mUserSexText.setText(getString(R.string.xes_unknow_txt));
            ImageLoaderManager.getInstance().loadCircleImage(PreferenceUtil.getStr("py_avatar"), R.mipmap.consult_man_user_default_icon, mIvAvatar);
        }  else {
            mUserSexText.setText(getString(R.string.hk_woman));
            ImageLoaderManager.getInstance().loadCircleImage(PreferenceUtil.getStr("py_avatar"), R.mipmap.consult_girl_default_icon, mIvAvatar);
        }
        setGradeText();
        setCityText();
        // The folder is created up front because the camera writes its capture file into it before
        // onActivityResult reads the file back.
        File temp = new File(this.getCacheDir(), "Xes/cache");
        if (!temp.exists()) {
            temp.mkdirs();
        }
        // Same folder as temp, kept as a string with a trailing slash so onActivityResult can
        // append photoSaveName directly.
        photoSavePath = this.getCacheDir() + "/Xes/cache/";

        if (TextUtils.isEmpty(PreferenceUtil.getStr("user_birthday"))) {
            xesUcBirthdayText.setText(getString(R.string.not_finished));
            xesUcBirthdayText.setTextColor(getResources().getColor(R.color.COLOR_BABDC9));
        } else {
            xesUcBirthdayText.setText(PreferenceUtil.getStr("user_birthday"));
            // mUserBirthday is only set when a birthday is stored. If it stays null, the picker
            // opens on its fixed default date instead of parsing a value.
            mUserBirthday = PreferenceUtil.getStr("user_birthday");
            xesUcBirthdayText.setTextColor(getResources().getColor(R.color.COLOR_1C234B));

        }
    }

    @Override
    protected void setListener() {
        // Every click stream uses throttleFirst, so further clicks within the window after a
        // handled one are dropped. Where an error consumer is given, handler errors go to
        // LogUtil.e instead of crashing the stream.
        RxView.clicks(mLlQrcode).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(o -> {
            Intent intent = new Intent(this, QRActivity.class);
            startActivity(intent);
        }, LogUtil::e);
        // 修改性别
        RxView.clicks(mLlUserSex).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(o -> {
            SexDialog dialog = new SexDialog(this);
            dialog.setiSexy(new SexDialog.ISexy() {
                @Override
                public void man() {
                    // Each choice acts only when it differs from the label now shown. sexTemp is
                    // set before changeUserSex because that method and its success callback both
                    // read the field.
                    if (!mUserSexText.getText().equals(getString(R.string.hk_man))) {
                        sexTemp = TalAccReq.EditUserInfoReq.BOY;
                        showLoadingDialog();
                        changeUserSex();
                    }
                }

                @Override
                public void woman() {
                    if (!mUserSexText.getText().equals(getString(R.string.hk_woman))) {
                        sexTemp = TalAccReq.EditUserInfoReq.GIRL;
                        showLoadingDialog();
                        changeUserSex();
                    }
                }

                @Override
                public void unKnown() {
                    if (!mUserSexText.getText().equals(getString(R.string.xes_unknow_txt))) {
                        sexTemp = TalAccReq.EditUserInfoReq.UNKNOWN;
                        showLoadingDialog();
                        changeUserSex();
                    }
                }
            });
            dialog.show();
        }, LogUtil::e);
        // 修改手机号：提示当前不支持
        RxView.clicks(mLlCellphone).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(o -> {
            //学员中心修改手机号码点击（学员中心，姓名按钮）
            TrackAgent.getInstance().track("14-021-002");
            CommonDialog dialog = new CommonDialog(this);
            // Same city code as in initEventAndData. For other cities, the title is formatted with
            // the service phone from StringUtils.
            if (XesCityUtils.getUserCity().getCityCode().equals("00852")){
                dialog.setTitle(getResources().getString(R.string.current_not_supp_hk_cellphone));
            }else {
                dialog.setTitle(getResources().getString(R.string.current_not_supp_cellphone, StringUtils.getServicePhone()));
            }
            dialog.setNeutralButtonColor(R.color.COLOR_CC000000);
            dialog.setNeutralButtonBg(R.drawable.bg_radius_24_f2f5f7);
            dialog.setOneButton("知道了", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // MethodAgent is told about the click first. When MethodAgent.trackSwitch is
                    // true, the handler returns before the 14-021-003 event with its toast_value
                    // is sent.
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("toast_value", "知道了");
                    //学员中心 Toast信息(学员中心，姓名按钮)
                    TrackAgent.getInstance().track("14-021-003", params);
                }
            });
            dialog.show();
        }, LogUtil::e);
        // 修改城市
        RxView.clicks(mLlCityChange).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(o -> {
            // The city can only be completed from here while it is still the default one, and
            // complteInfo hands control to ToCompleteInfoAspect. With a chosen city the click does
            // nothing.
            if (XesCityUtils.Companion.isDefault()) {
                complteInfo();
            }
        }, LogUtil::e);
        // 点击姓名处理
        RxView.clicks(mLlUserName).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(o -> {

            // A name with audit status 1 blocks editing with a toast. Any other status, or no
            // audit reply yet, opens UserNameActivity, whose result is handled under
            // USERNAME_INTENT.
            if (auditStatus != null) {
                if (auditStatus.getRealname().getReviewStatus() == 1) {
                    ToastUtil.show(mContext, R.string.py_username_audit);
                } else {
                    Intent intent = new Intent(PYStudentInfoActivity.this, UserNameActivity.class);
                    startActivityForResult(intent, USERNAME_INTENT);
                }
            } else {

                Intent intent = new Intent(PYStudentInfoActivity.this, UserNameActivity.class);
                startActivityForResult(intent, USERNAME_INTENT);
            }
        }, LogUtil::e);
        // 年级处理
        RxView.clicks(mLlGrade).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(o -> {
            // With a default city, completing info comes first. Otherwise GradActivity opens with
            // the local city code, save set to true and the stored grade id preselected; the
            // result comes back under GRADE_INTENT.
            if (XesCityUtils.Companion.isDefault()) {
                complteInfo();
            } else {
                Intent intent = new Intent(PYStudentInfoActivity.this, GradActivity.class);
                intent.putExtra("cityCode", XesCityUtils.getLocalCity().getCityCode());
                intent.putExtra("save", true);
                intent.putExtra("selected", PreferenceUtil.getStr("user_grade_id"));
                startActivityForResult(intent, GRADE_INTENT);
            }
        }, LogUtil::e);
        // 头像切换
        RxView.clicks(mLlAvatar).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(o -> {
            //学员中心点击头像（学员中心）
            TrackAgent.getInstance().track("14-021-001");
            // Editing is blocked only when an audit reply exists and the avatar status is 1. The
            // outer else branch repeats this whole flow for when no reply has arrived, so changes
            // here need mirroring there.
            if(auditStatus!=null){
                if(auditStatus.getAvatar().getReviewStatus()==1){
                    ToastUtil.show(mContext,R.string.py_avatar_tip);
                } else {
                    HashMap<String, Object> params = new HashMap<>();
                    // from is "first" when no card id was stored or the stored id differs from
                    // user_card_id, and "nofirst" when they match. Example: the first click on
                    // account A reports first and stores A; the next click on A reports nofirst;
                    // after switching to account B it reports first again.
                    String avatarCardId = PreferenceUtil.getStr("avatar_audit_student_info_id");
                    if (StringUtil.isEmpty(avatarCardId)) {
                        params.put("from", getResources().getString(R.string.xes_edit_avatar_first));
                        //头像审核查看（学员中心）
                        TrackAgent.getInstance().track("click", "129-1682", params);
                    } else {
                        if (!avatarCardId.equals(PreferenceUtil.getStr("user_card_id"))) {
                            //!= 学员号第一次编辑上传头像
                            params.put("from", getResources().getString(R.string.xes_edit_avatar_first));
                            //头像审核查看（学员中心）
                            TrackAgent.getInstance().track("click", "129-1682", params);
                        } else {
                            params.put("from", getResources().getString(R.string.xes_edit_avatar_nofirst));
                            //头像审核查看（学员中心）
                            TrackAgent.getInstance().track("click", "129-1682", params);
                        }
                    }
                    // Stored after tracking, so the comparison above always uses the id from the
                    // previous click.
                    PreferenceUtil.put("avatar_audit_student_info_id", PreferenceUtil.getStr("user_card_id"));
                    XesAvatarDialog dialog = new XesAvatarDialog(this);
                    dialog.show();
                    dialog.setiTakePhoto(() -> {
                        // A new name is chosen on each capture attempt, such as a millisecond
                        // count followed by .png. onActivityResult rebuilds the file path from
                        // this field.
                        photoSaveName = System.currentTimeMillis() + ".png";
                        XesPermission.requestPermission(this, new ArrayList<PermissionBean>() {{
                            add(new PermissionBean(new String[]{Manifest.permission.CAMERA}, getResources().getString(R.string.permission_permission_camera), String.format(getResources().getString(R.string.permission_to_apply_for), getResources().getString(R.string.permission_permission_camera)), getResources().getString(R.string.permission_camera_head)));
                        }}, () -> {
                            // The camera writes to photoSavePath/photoSaveName and returns under
                            // PHOTOTAKE. The dialog closes whether permission is granted or
                            // denied.
                            TakePhotoUtils.startActionCapture(this, PHOTOTAKE, new File(photoSavePath, photoSaveName));
                            dialog.dismiss();
                        }, (deniedList, neverAsk) -> {
                            dialog.dismiss();
                        }, true, true, 1);
                    });
                    dialog.setiAblum(() -> {
                        XesPermission.requestPermission(this, new ArrayList<PermissionBean>() {{
                            add(new PermissionBean(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, getResources().getString(R.string.permission_write_external_storage), String.format(getResources().getString(R.string.permission_to_apply_for), getResources().getString(R.string.permission_write_external_storage)), getResources().getString(R.string.permission_camera_head_sd)));
                        }}, () -> {
                            Intent xesIntent = new Intent(Intent.ACTION_PICK);
                            xesIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                            // The picked image's URI returns under PHOTOZOOM, where convertToCache
                            // copies it before cropping.
                            startActivityForResult(xesIntent, PHOTOZOOM);
                            dialog.dismiss();
                        }, (deniedList, neverAsk) -> {
                            dialog.dismiss();
                        }, true, true, 1);
                    });
                }
            } else {
                // Same steps as the branch above, taken while auditStatus is still null.
                HashMap<String, Object> params = new HashMap<>();
                String avatarCardId = PreferenceUtil.getStr("avatar_audit_student_info_id");
                if (StringUtil.isEmpty(avatarCardId)) {
                    params.put("from", getResources().getString(R.string.xes_edit_avatar_first));
                    //头像审核查看（学员中心）
                    TrackAgent.getInstance().track("click", "129-1682", params);
                } else {
                    if (!avatarCardId.equals(PreferenceUtil.getStr("user_card_id"))) {
                        //!= 学员号第一次编辑上传头像
                        params.put("from", getResources().getString(R.string.xes_edit_avatar_first));
                        //头像审核查看（学员中心）
                        TrackAgent.getInstance().track("click", "129-1682", params);
                    } else {
                        params.put("from", getResources().getString(R.string.xes_edit_avatar_nofirst));
                        //头像审核查看（学员中心）
                        TrackAgent.getInstance().track("click", "129-1682", params);
                    }
                }
                PreferenceUtil.put("avatar_audit_student_info_id", PreferenceUtil.getStr("user_card_id"));
                XesAvatarDialog dialog = new XesAvatarDialog(this);
                dialog.show();
                dialog.setiTakePhoto(() -> {
                    photoSaveName = System.currentTimeMillis() + ".png";
                    XesPermission.requestPermission(this, new ArrayList<PermissionBean>() {{
                        add(new PermissionBean(new String[]{Manifest.permission.CAMERA}, getResources().getString(R.string.permission_permission_camera), String.format(getResources().getString(R.string.permission_to_apply_for), getResources().getString(R.string.permission_permission_camera)), getResources().getString(R.string.permission_camera_head)));
                    }}, () -> {
                        TakePhotoUtils.startActionCapture(this, PHOTOTAKE, new File(photoSavePath, photoSaveName));
                        dialog.dismiss();
                    }, (deniedList, neverAsk) -> {
                        dialog.dismiss();
                    }, true, true, 1);
                });
                dialog.setiAblum(() -> {
                    XesPermission.requestPermission(this, new ArrayList<PermissionBean>() {{
                        add(new PermissionBean(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, getResources().getString(R.string.permission_write_external_storage), String.format(getResources().getString(R.string.permission_to_apply_for), getResources().getString(R.string.permission_write_external_storage)), getResources().getString(R.string.permission_camera_head_sd)));
                    }}, () -> {
                        Intent xesIntent = new Intent(Intent.ACTION_PICK);
                        xesIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        startActivityForResult(xesIntent, PHOTOZOOM);
                        dialog.dismiss();
                    }, (deniedList, neverAsk) -> {
                        dialog.dismiss();
                    }, true, true, 1);
                });
            }
        }, LogUtil::e);
        RxView.clicks(mLlTargetSchool).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(o -> {
        }, LogUtil::e);
        // 当前学校
        RxView.clicks(mRlCurrentSchool).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(o -> {
            // The school extra is set to "current". Whatever AreaActivity returns,
            // onActivityResult only triggers a fresh currentSchool query.
            Intent intent = new Intent(PYStudentInfoActivity.this, AreaActivity.class);
            intent.putExtra("school", "current");
            startActivityForResult(intent, CURRENT_SCCOOL);
        }, LogUtil::e);
        // 点击修改生日
        RxView.clicks(xesUcBirthday).throttleFirst(1000l, TimeUnit.MILLISECONDS).subscribe(o -> {
            showPickerDateView();
        }, LogUtil::e);

        //家长信息
        RxView.clicks(mLlParentNameMail).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            Intent intent = new Intent(this, ParentsModifyActivity.class);
            intent.putExtra("parentInfo", mParentInfoResultBean);
            startActivityForResult(intent, PARENT_INFO);
        });

        // Started without a request code, so nothing on this screen refreshes when the address
        // screen closes.
        RxView.clicks(mLlAddr).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            Bundle extras = new Bundle();
            extras.putString("addresstype", "from_mine_info");
            Intent intent = new Intent(this, AddressSelectActivity.class);
            intent.putExtras(extras);
            startActivity(intent);
        });
    }

    /**
     * 将选中的图片压缩保存到缓存文件，返回文件路径，失败时返回空串
     */
    private String convertToCache(Uri uri) {
        // Starts empty and is set only when the try block reaches its end. An IOException while
        // opening or writing leaves it empty, which onActivityResult treats as a stop.
        String path = "";
        FileOutputStream fos = null;
        InputStream is = null;
        try {
            is = this.getContentResolver()
                    .openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(is);

            // Always the same imgHead.jpg in the app's external files folder, so each gallery pick
            // overwrites the previous copy.
            File file = new File(this.getExternalFilesDir(null),
                    "imgHead.jpg");

            fos = new FileOutputStream(file);
            // JPEG at quality 80. flush runs only when compress reports success.
            if (bitmap != null && bitmap.compress(
                    Bitmap.CompressFormat.JPEG, 80,
                    fos)) {
                fos.flush();
            }
            path = file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Both streams are closed here on every path. An IOException from closing is printed
            // and not rethrown, so the path computed above is still returned.
            try {
                if (null != is) {
                    is.close();
                }
                if (null != fos) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return path;
    }

    /**
     * 生日选择控件
     */
    private TimePickerView timePickerBuilder;

    // 交由 ToCompleteInfoAspect 环绕处理
    private void complteInfo() {
        // Builds a JoinPoint for this call and hands a closure holding {this, joinPoint} to
        // ToCompleteInfoAspect.opPoint. The aspect reaches complteInfoBody only by running that
        // closure. Any Throwable it throws is rethrown unchanged through sneakyThrow.
        try {
            JoinPoint joinPoint = Factory.makeJP(COMPLETE_INFO_JOIN_POINT, this, this);
            ToCompleteInfoAspect.aspectOf().opPoint(
                    new PYStudentInfoActivity$CompleteInfoClosure(new Object[]{this, joinPoint})
                            .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Invoked from PYStudentInfoActivity$CompleteInfoClosure.run with the activity and join point
     * taken from the closure state.
     */
    static final void complteInfoBody(PYStudentInfoActivity activity, JoinPoint joinPoint) {
    }

    /**
     * The cast to the type parameter is unchecked because of erasure, so a checked Throwable can
     * leave complteInfo without a throws clause. The method never returns; its RuntimeException
     * return type only lets callers write throw sneakyThrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Sex value last chosen in the sex dialog, null until a choice is made. changeUserSex sends
     * it, and changeNameAndGradInfo, changePhotoInfo and changeAcatarInfo compare it with "1".
     */
    String sexTemp;

    /**
     * 修改性别
     */
    final void changeUserSex() {
        // Sends an edit request carrying only sex. Callers must set sexTemp and show the loading
        // dialog first, because both callbacks hide that dialog.
        TalAccReq.EditUserInfoReq req = new TalAccReq.EditUserInfoReq();
        req.sex = sexTemp;
        TalUserCenterManger.getInstance().getTalAccRequestsApi().editUserInfo(req, new TalAccApiCallBack<TalAccResp.StringResp>() {
            @Override
            public void onSuccess(TalAccResp.StringResp resp) {
                // The dialog is hidden and the toast shown before the finishing check, so both
                // happen even when the screen is closing.
                hideLoadingDialog();
                ToastUtil.show(PYStudentInfoActivity.this, getString(R.string.change_succed));
                if (mContext == null || mContext.isFinishing()) {
                    return;
                }
                if (TalAccReq.EditUserInfoReq.BOY.equals(sexTemp)) {
                    ImageLoaderManager.getInstance().loadCircleImage(PreferenceUtil.getStr("py_avatar"), R.mipmap.consult_man_user_default_icon, mIvAvatar);
                    mUserSexText.setText(getString(R.string.hk_man));
                } else if(TalAccReq.EditUserInfoReq.UNKNOWN.equals(sexTemp)){
                    mUserSexText.setText(getString(R.string.xes_unknow_txt));
                    ImageLoaderManager.getInstance().loadCircleImage(PreferenceUtil.getStr("py_avatar"), R.mipmap.consult_man_user_default_icon, mIvAvatar);
                } else {
                    mUserSexText.setText(getString(R.string.hk_woman));
                    ImageLoaderManager.getInstance().loadCircleImage(PreferenceUtil.getStr("py_avatar"), R.mipmap.consult_girl_default_icon, mIvAvatar);
                }
                // Written only after a successful reply, so initEventAndData and the avatar
                // defaults later see the confirmed value.
                PreferenceUtil.put("user_sex", sexTemp);

                // The reply's modify_time is passed as a string to reload the user. The result
                // lands in userInfo, which hands it to LoginIn.changeUserInfo.
                userRefreshPresenter.getUserInfo(TokenUtil.getToken(),
                        String.valueOf(resp.modify_time));
            }

            @Override
            public void onError(TalAccErrorMsg msg) {
                hideLoadingDialog();
                super.onError(msg);
                ToastUtil.show(PYStudentInfoActivity.this, msg.getMsg());
            }
        });
    }

    /**
     * Birthday string in DateUtil.dateFormat that seeds the picker. It is set from preferences on
     * load and after each successful save.
     */
    private String mUserBirthday;

    /**
     * 生日选择控件
     */
    private void showPickerDateView() {

        // selectedDate starts as now and is read to build endDate before it is overwritten below.
        // That order makes the selectable range end today.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 0 here is January.
        startDate.set(1970, 0, 1);
        Calendar endDate = Calendar.getInstance();

        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        if (mUserBirthday != null) {
            // The stored birthday is parsed with the same DateUtil.dateFormat it was written with.
            // Without one, the picker opens on the fixed default date instead.
            selectedDate.setTime(DateUtil.getDateByStr(mUserBirthday, DateUtil.dateFormat));
        } else {
            selectedDate.set(2010, 0, 1);
        }
        // A new picker is built on every click and kept in timePickerBuilder. On confirm, the
        // chosen date is saved through the account API before any view or preference changes.
        timePickerBuilder = new TimePickerBuilder(PYStudentInfoActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The request carries only the birthday, formatted with DateUtil.dateFormat.
                TalAccReq.EditUserInfoReq req = new TalAccReq.EditUserInfoReq();
                req.birthday = DateUtil.formatToStr(date, DateUtil.dateFormat);
                TalUserCenterManger.getInstance().getTalAccRequestsApi().editUserInfo(req, new TalAccApiCallBack<TalAccResp.StringResp>() {
                    @Override
                    public void onSuccess(TalAccResp.StringResp resp) {
                        // Nothing is updated once the activity is gone or finishing, so the text,
                        // the user_birthday preference and mUserBirthday keep their old values.
                        if (mContext == null) {
                            return;
                        }
                        if (mContext.isFinishing()) {
                            return;
                        }
                        xesUcBirthdayText.setText(DateUtil.formatToStr(date, DateUtil.dateFormat));
                        PreferenceUtil.put("user_birthday", DateUtil.formatToStr(date, DateUtil.dateFormat));
                        mUserBirthday = DateUtil.formatToStr(date, DateUtil.dateFormat);

                        userRefreshPresenter.getUserInfo(TokenUtil.getToken(),
                                String.valueOf(resp.modify_time));
                    }

                    @Override
                    public void onError(TalAccErrorMsg msg) {
                        super.onError(msg);
                        ToastUtil.show(mContext, msg.getMsg());
                    }
                });
            }
        }).setDate(selectedDate)
                .setTitleText(mContext.getResources().getString(R.string.birthday))
                .setCancelColor(mContext.getResources().getColor(R.color.COLOR_787F91))
                .setSubmitColor(mContext.getResources().getColor(R.color.COLOR_408FFE))
                .setTextColorCenter(mContext.getResources().getColor(R.color.COLOR_333333))
                .setTextColorOut(mContext.getResources().getColor(R.color.COLOR_787F91))
                .setDividerColor(mContext.getResources().getColor(R.color.COLOR_4DE5E5E5))
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.BLACK)
                .build();
        timePickerBuilder.show();

    }

    /**
     * Logs out with the server message, then starts the login screen.
     */
    @Override
    public void changeCityInfo(BaseResponse info) {
        LoginBusinessTrack.logoutTrack("切换城市，退登 ");
        LoginOut.loginOut(PYStudentInfoActivity.this, true, info.getMsg());
        //切换城市后退出登录并跳转登录页
        Intent intent = new Intent(PYStudentInfoActivity.this, LoginActivity.class);
        // CLEAR_TASK with NEW_TASK clears the existing task, including this screen, before
        // LoginActivity starts, and changecity is set to true for it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("changecity", true);
        startActivity(intent);
    }

    @Override
    public void changeNameAndGradInfo(BaseResponse info) {
        // Null replies are ignored. Status "0" counts as success; any other status toasts the
        // server message when one is present.
        if (info == null) {
            return;
        }
        if ("0".equals(info.getStatus())) {
            ToastUtil.show(PYStudentInfoActivity.this, getString(R.string.change_succed));
            // Only "1" maps to the male label. Any other sexTemp, including null or the unknown
            // value, is shown and stored as "2".
            if ("1".equals(sexTemp)) {
                mUserSexText.setText(getString(R.string.hk_man));

                PreferenceUtil.put("user_sex", "1");
                ImageLoaderManager.getInstance().loadCircleImage(PreferenceUtil.getStr("py_avatar"), R.mipmap.consult_man_user_default_icon, mIvAvatar);

            } else {
                mUserSexText.setText(getString(R.string.hk_woman));
                PreferenceUtil.put("user_sex", "2");
                ImageLoaderManager.getInstance().loadCircleImage(PreferenceUtil.getStr("py_avatar"), R.mipmap.consult_girl_default_icon, mIvAvatar);
            }

        } else {
            if (!TextUtils.isEmpty(info.getMsg())) {
                ToastUtil.show(PYStudentInfoActivity.this, info.getMsg());
            }

        }
    }

    @Override
    public void querygetAuditStatus(AuditStatus info, boolean isSilent, boolean isRefresh) {
        // Assigned before the null check, so a null reply clears auditStatus and the click
        // handlers fall back to opening the editors unchecked.
        this.auditStatus = info;
        if (info == null) {
            return;
        }
        // The name status matters only when it is 3, and then only as a toast unless isSilent is
        // set. The name text itself is set by getUserNameConfig.
        switch (info.getRealname().getReviewStatus()) {
            case 0:// 未审核
            case 1:// 审核中
                break;
            case 2:// 审核通过
                break;
                //审核失败
            case 3:
                if (!isSilent) {
                    ToastUtil.show(mContext, R.string.py_usernmae_tip);
                }
                break;
            default:
                break;
        }
        if (info != null) {
            // Without avatar data, the avatar views keep their current state.
            if (info.getAvatar() == null) {
                return;
            }

            switch (info.getAvatar().getReviewStatus()) {
                case 0:// 未审核
                    if (editAvatarDesc != null) {
                        editAvatarDesc.setVisibility(View.GONE);
                    }

                    if (editAvatarStatus != null) {
                        editAvatarStatus.setVisibility(View.GONE);
                    }
                    if (editAvatarMc != null) {
                        editAvatarMc.setVisibility(View.GONE);
                    }
                    // A null reviewData leaves the icon unchanged. An empty one shows the sex
                    // default icon, and a non-empty one is loaded as the image URL.
                    if (info.getAvatar().getReviewData() == null) {
                        return;
                    }
                    if (mIvAvatar != null) {
                        if (StringUtil.isEmpty(info.getAvatar().getReviewData())) {
                            // The girl icon is used unless user_sex is BOY or UNKNOWN, the same
                            // rule as initEventAndData.
                            if (!TalAccReq.EditUserInfoReq.BOY.equals(PreferenceUtil.getStr("user_sex")) && !TalAccReq.EditUserInfoReq.UNKNOWN.equals(PreferenceUtil.getStr("user_sex")) ) {
                                mIvAvatar.setImageResource(R.mipmap.consult_girl_default_icon);
                            } else {
                                mIvAvatar.setImageResource(R.mipmap.consult_man_user_default_icon);
                            }
                        } else {
                            if (!TalAccReq.EditUserInfoReq.BOY.equals(PreferenceUtil.getStr("user_sex")) && !TalAccReq.EditUserInfoReq.UNKNOWN.equals(PreferenceUtil.getStr("user_sex")) ) {
                                ImageLoaderManager.getInstance().loadCircleImage(info.getAvatar().getReviewData(), R.mipmap.consult_girl_default_icon, mIvAvatar);
                            } else {
                                ImageLoaderManager.getInstance().loadCircleImage(info.getAvatar().getReviewData(), R.mipmap.consult_man_user_default_icon, mIvAvatar);
                            }
                        }
                    }
                    break;
                case 1:// 审核中
                    if (editAvatarDesc != null) {
                        editAvatarDesc.setVisibility(View.GONE);
                    }
                    // Status 1 shows the "being audited" label and the mask over the image. These
                    // two views are used here without the null checks the other cases make.
                    editAvatarStatus.setText(getResources().getString(R.string.xes_exit_avatar_status_reiewing));
                    editAvatarStatus.setVisibility(View.VISIBLE);
                    editAvatarMc.setVisibility(View.VISIBLE);
                    ImageLoaderManager.getInstance().loadCircleImage(info.getAvatar().getReviewData(), R.mipmap.consult_man_user_default_icon, mIvAvatar);

                    if (info.getAvatar().getReviewData() == null) {
                        return;
                    }
                    if (mIvAvatar != null) {
                       if (StringUtil.isEmpty(info.getAvatar().getReviewData())) {
                           if (!TalAccReq.EditUserInfoReq.BOY.equals(PreferenceUtil.getStr("user_sex")) && !TalAccReq.EditUserInfoReq.UNKNOWN.equals(PreferenceUtil.getStr("user_sex")) ) {
                               mIvAvatar.setImageResource(R.mipmap.consult_girl_default_icon);
                           } else {
                               mIvAvatar.setImageResource(R.mipmap.consult_man_user_default_icon);
                           }
                       } else {
                           if (!TalAccReq.EditUserInfoReq.BOY.equals(PreferenceUtil.getStr("user_sex")) && !TalAccReq.EditUserInfoReq.UNKNOWN.equals(PreferenceUtil.getStr("user_sex")) ) {
                               ImageLoaderManager.getInstance().loadCircleImage(info.getAvatar().getReviewData(), R.mipmap.consult_girl_default_icon, mIvAvatar);
                           } else {
                               ImageLoaderManager.getInstance().loadCircleImage(info.getAvatar().getReviewData(), R.mipmap.consult_man_user_default_icon, mIvAvatar);
                           }
                       }
                    }
                    break;

                case 2:// 审核通过
                    if (editAvatarDesc != null) {
                        editAvatarDesc.setVisibility(View.GONE);
                    }
                    if (editAvatarStatus != null) {
                        editAvatarStatus.setVisibility(View.GONE);
                    }
                    if (editAvatarMc != null) {
                        editAvatarMc.setVisibility(View.GONE);
                    }
                    if (info.getAvatar().getReviewData() == null) {
                        return;
                    }
                    // Approved data becomes the cached py_avatar, so the next initEventAndData
                    // shows it without waiting for this reply.
                    PreferenceUtil.put("py_avatar", info.getAvatar().getReviewData());

                    if (mIvAvatar != null) {
                        if (StringUtil.isEmpty(info.getAvatar().getReviewData())) {
                            if (!TalAccReq.EditUserInfoReq.BOY.equals(PreferenceUtil.getStr("user_sex")) && !TalAccReq.EditUserInfoReq.UNKNOWN.equals(PreferenceUtil.getStr("user_sex")) ) {
                                mIvAvatar.setImageResource(R.mipmap.consult_girl_default_icon);
                            } else {
                                mIvAvatar.setImageResource(R.mipmap.consult_man_user_default_icon);
                            }
                        } else {
                            if (!TalAccReq.EditUserInfoReq.BOY.equals(PreferenceUtil.getStr("user_sex"))&& !TalAccReq.EditUserInfoReq.UNKNOWN.equals(PreferenceUtil.getStr("user_sex")) ) {
                                ImageLoaderManager.getInstance().loadCircleImage(PreferenceUtil.getStr("py_avatar"), R.mipmap.consult_girl_default_icon, mIvAvatar);
                            } else {
                                ImageLoaderManager.getInstance().loadCircleImage(PreferenceUtil.getStr("py_avatar"), R.mipmap.consult_man_user_default_icon, mIvAvatar);
                            }
                        }
                    }
                    // An approval event is tracked each time this reply reports status 2, not only
                    // the first time.
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("toast_value", getResources().getString(R.string.xes_success));
                    //头像审核查看（学员中心）
                    TrackAgent.getInstance().track("click", "129-1680", params);
                    break;
                case 3:// 审核失败

                    // Warning text comes from the preference when set, and from the
                    // xes_edit_avatar_fail string otherwise.
                    String XES_AUDIT_WARN_WORD = PreferenceUtil.getStr(XES_AUDIT_WARN);
                    if(TextUtils.isEmpty(XES_AUDIT_WARN_WORD)) {
                        XES_AUDIT_WARN_WORD = getResources().getString(R.string.xes_edit_avatar_fail);
                    }
                    if (editAvatarDesc != null) {
                        // The warning shows right after an upload in this visit (editFrom) or
                        // while avatar_audit_statusing is anything other than -1. Example: after
                        // an upload fails its audit, the warning shows and the key becomes -1.
                        // Reopening the screen later hides it, because editFrom is false and the
                        // key is -1.
                        if (editFrom) {
                            editAvatarDesc.setText(XES_AUDIT_WARN_WORD);
                            editAvatarDesc.setVisibility(View.VISIBLE);
                        } else {
                            if (PreferenceUtil.getInt("avatar_audit_statusing") != -1) {
                                editAvatarDesc.setText(XES_AUDIT_WARN_WORD);
                                editAvatarDesc.setVisibility(View.VISIBLE);
                            } else {
                                editAvatarDesc.setVisibility(View.GONE);
                            }
                        }
                    }

                    if (editAvatarStatus != null) {
                        editAvatarStatus.setVisibility(View.GONE);
                    }

                    if (editAvatarMc != null) {
                        editAvatarMc.setVisibility(View.GONE);
                    }

                    if (info.getAvatar().getReviewData() == null) {
                        return;
                    }
                    // Marks this failure as already shown. The early return above skips it when
                    // reviewData is null.
                    PreferenceUtil.put("avatar_audit_statusing", -1);
                    if (mIvAvatar != null) {
                        // Only an empty reviewData replaces the icon with the sex default. A
                        // non-empty rejected image leaves whatever is currently shown.
                        if (StringUtil.isEmpty(info.getAvatar().getReviewData())) {
                            if (!TalAccReq.EditUserInfoReq.BOY.equals(PreferenceUtil.getStr("user_sex")) && !TalAccReq.EditUserInfoReq.UNKNOWN.equals(PreferenceUtil.getStr("user_sex")) ) {
                                mIvAvatar.setImageResource(R.mipmap.consult_girl_default_icon);
                            } else {
                                mIvAvatar.setImageResource(R.mipmap.consult_man_user_default_icon);
                            }
                        }
                    }
                    HashMap<String, Object> params1 = new HashMap<>();
                    params1.put("toast_value", getResources().getString(R.string.xes_failed));
                    //头像审核查看（学员中心）
                    TrackAgent.getInstance().track("click", "129-1680", params1);
                    break;
                // Unknown statuses hide all three avatar overlays.
                default:
                    if (editAvatarDesc != null) {
                        editAvatarDesc.setVisibility(View.GONE);
                    }
                    if (editAvatarStatus != null) {
                        editAvatarStatus.setVisibility(View.GONE);
                    }
                    if (editAvatarMc != null) {
                        editAvatarMc.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }



    @Override
    public void queryHKParentInfoSucceed(ParentInfoResultBean parentInfoResultBean) {

        // Parent info counts as complete only with both a non-empty name and email. Only then is
        // it kept for the editor and the label cleared; otherwise the grey not-finished text is
        // shown.
        if (parentInfoResultBean != null && !StringUtil.isEmpty(parentInfoResultBean.name)
                && !StringUtil.isEmpty(parentInfoResultBean.email)) {
            mParentInfoResultBean = parentInfoResultBean;
            mTvParentInfo.setText("");
        } else {
            mTvParentInfo.setText(getString(R.string.not_finished));
            mTvParentInfo.setTextColor(getResources().getColor(R.color.COLOR_BABDC9));
        }

    }

    @Override
    public void queryHKParentInfoFailed() {
        // On failure the label is cleared, and mParentInfoResultBean keeps whatever it held
        // before.
        mTvParentInfo.setText("");
    }


    /**
     * 头像修改
     */
    @Override
    public void changePhotoInfo(BaseResponse<AvatarBean> info) {

        // A reply without data is ignored. Otherwise the new URL is cached as py_avatar before
        // loading, with the male default icon only when sexTemp is "1".
        if (info.getData() == null) {
            return;
        }
        ToastUtil.show(PYStudentInfoActivity.this, getResources().getString(R.string.change_phot_succ));

        PreferenceUtil.put("py_avatar", info.getData().getAvatar_url());
        if ("1".equals(sexTemp)) {
            ImageLoaderManager.getInstance().loadCircleImage(PreferenceUtil.getStr("py_avatar"), R.mipmap.consult_man_user_default_icon, mIvAvatar);
        } else {
            ImageLoaderManager.getInstance().loadCircleImage(PreferenceUtil.getStr("py_avatar"), R.mipmap.consult_girl_default_icon, mIvAvatar);
        }

    }


    public void changeAcatarInfo(TalAccResp.UploadAvatarResp resp) {
        // Called from the upload callback, which can arrive after the activity is destroyed; views
        // are left alone then.
        if(isDestroyed()){
            return;
        }
        // The label and mask are shown before the null checks on resp, so they appear even when
        // the reply carries no URL.
        if(editAvatarStatus != null) {
            editAvatarStatus.setText(getResources().getString(R.string.xes_exit_avatar_status_reiewing));
            editAvatarStatus.setVisibility(View.VISIBLE);
        }
        if(editAvatarMc != null) {
            editAvatarMc.setVisibility(View.VISIBLE);
        }
        if(resp==null){
            return;
        }
        if (resp.avatar_url == null) {
            return;
        }
        if(mIvAvatar == null){
            return;
        }
        if ("1".equals(sexTemp)) {
            ImageLoaderManager.getInstance().loadCircleImage(resp.avatar_url, mIvAvatar);
        } else {
            ImageLoaderManager.getInstance().loadCircleImage(resp.avatar_url, mIvAvatar);
        }

        // Re-queries both audit endpoints. querygetAuditStatus then redraws the overlays from the
        // fresh status.
        mPresenter.getAvatarAuditStatus();
        mPresenter.getAuditStatus(false, false);
        // Clearing the key together with setting editFrom makes a later audit failure show its
        // warning in this visit.
        PreferenceUtil.clearKey("avatar_audit_statusing");
        editFrom = true;
    }

    @Override
    public void currentSchoolInfo(BaseResponse<CurrentSchoolBean> info) {

        if (!TextUtils.isEmpty(info.getData().getRead_name())) {
            mTvCurrentSchool.setText(info.getData().getRead_name());
            mTvCurrentSchool.setTextColor(getResources().getColor(R.color.COLOR_1C234B));
        } else {
            mTvCurrentSchool.setText(getResources().getString(R.string.not_finished));
            mTvCurrentSchool.setTextColor(getResources().getColor(R.color.COLOR_BABDC9));
        }
        // The three target names are joined with a full-width comma, skipping empty ones. Example:
        // A, empty, C gives "A，C"; only B set gives "B"; all three empty shows the not-finished
        // text.
        if (TextUtils.isEmpty(info.getData().getTarget1_name()) && TextUtils.isEmpty(info.getData().getTarget2_name()) && TextUtils.isEmpty(info.getData().getTarget3_name())) {
            mTvTargetSchool.setText(getResources().getString(R.string.not_finished));
            mTvTargetSchool.setTextColor(getResources().getColor(R.color.COLOR_BABDC9));
        } else {
            mTvTargetSchool.setVisibility(View.VISIBLE);
            mTvTargetSchool.setText("");
            mTvTargetSchool.setTextColor(getResources().getColor(R.color.COLOR_1C234B));
            if (!TextUtils.isEmpty(info.getData().getTarget1_name())) {
                mTvTargetSchool.append(info.getData().getTarget1_name());
                if (!TextUtils.isEmpty(info.getData().getTarget2_name()) || !TextUtils.isEmpty(info.getData().getTarget3_name())) {
                    mTvTargetSchool.append("，");
                }
            }
            if (!TextUtils.isEmpty(info.getData().getTarget2_name())) {
                mTvTargetSchool.append(info.getData().getTarget2_name());
                if (!TextUtils.isEmpty(info.getData().getTarget3_name())) {
                    mTvTargetSchool.append("，");
                }

            }
            if (!TextUtils.isEmpty(info.getData().getTarget3_name())) {
                mTvTargetSchool.append(info.getData().getTarget3_name());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results return here, before super.onActivityResult is reached.
        if (resultCode != RESULT_OK) {
            return;
        }
        Uri originalUri;
        switch (requestCode) {
            case PHOTOZOOM: // 读取后再修改图片 最终获到图片

                if (data == null) {
                    return;
                }
                originalUri = data.getData();
                // The picked image is first re-encoded into imgHead.jpg. An empty path means that
                // step failed, and the flow stops without cropping.
                path = convertToCache(originalUri);
                if (TextUtils.isEmpty(path)) {
                    return;
                }
                TrimPhotoActivity.convertToBitmap(path, 600, 600);
                // ClipActivity gets the path and returns the cropped file path under
                // IMAGE_COMPLETE.
                Intent mIntent = new Intent(PYStudentInfoActivity.this, ClipActivity.class);
                mIntent.putExtra("path", path);
                startActivityForResult(mIntent, IMAGE_COMPLETE);
                break;
            case PHOTOTAKE: // 读取拍照后保存的图片
                // The camera returns no data here. The path is rebuilt from the folder and name
                // chosen before capture, which is why photoSaveName must not change in between.
                path = photoSavePath + photoSaveName;
                TrimPhotoActivity.convertToBitmap(path, 600, 600);
                Intent mIntent1 = new Intent(PYStudentInfoActivity.this, ClipActivity.class);
                mIntent1.putExtra("path", path);
                startActivityForResult(mIntent1, IMAGE_COMPLETE);
                break;
            case IMAGE_COMPLETE: // 获得最终图片
                if (data != null) {
                    // The cropped file path is uploaded with version 1. On success
                    // changeAcatarInfo updates the overlays and re-queries the audit; on failure
                    // the server message is toasted.
                    path = data.getStringExtra("path");
                    ITalAccRequestApi talAccRequestApi= TalAccApiFactory.getTalAccRequestApi();
                    TalAccReq.UploadAvatar uploadAvatar = new TalAccReq.UploadAvatar();
                    uploadAvatar.version = 1;
                    uploadAvatar.filePath = path;
                    talAccRequestApi.uploadAvatar(uploadAvatar, new TalAccApiCallBack<TalAccResp.UploadAvatarResp>() {
                        @Override
                        public void onSuccess(TalAccResp.UploadAvatarResp resp) {
                            changeAcatarInfo(resp);
                        }

                        @Override
                        public void onError(TalAccErrorMsg msg) {
                            super.onError(msg);
                            ToastUtil.show(PYStudentInfoActivity.this, msg.getMsg());
                        }
                    });
                }
                break;
            case TARGET_SCCOOL:
            case CURRENT_SCCOOL:
                // Both school screens lead to one refresh, and currentSchoolInfo rewrites both
                // labels from the reply.
                mPresenter.currentSchool(TokenUtil.getToken());
                break;
            case USERNAME_INTENT:
                // The name is reloaded through getUserNameConfig and the audit status re-queried.
                // Posting UpdateInfoSuccSubscriber lets other EventBus subscribers refresh too.
                username = data.getStringExtra("username");
                mPresenter.getAuditStatus(true, true);
                getUserNameConfig();
                EventBus.getDefault().post(new UpdateInfoSuccSubscriber());
                break;
            case GRADE_INTENT:
                // Grade text is re-read from XesGradeUtil, not from the result intent.
                setGradeText();
                EventBus.getDefault().post(new UpdateInfoSuccSubscriber());
                break;
            case PARENT_INFO:
                // Re-queries parent info so the stored bean and the label reflect the edit.
                mPresenter.queryHKParentInfo();
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A default grade shows a red prompt. Otherwise the saved grade name is shown in the normal
     * text colour.
     */
    private void setGradeText() {
        if (XesGradeUtil.XesGradeUtil.isDefaultGrade()) {
            mTvGrad.setTextColor(getResources().getColor(R.color.COLOR_F03426));
            mTvGrad.setText(getString(R.string.select_grade));
        } else {
            mTvGrad.setTextColor(getResources().getColor(R.color.COLOR_1C234B));
            mTvGrad.setText(XesGradeUtil.XesGradeUtil.getGradeInfo().getGrade_name());
        }
    }

    private void setCityText() {

        // A default city shows a red prompt and the edit icon. A chosen city hides the icon, shows
        // the name and re-runs changeTargetSchool.
        if (XesCityUtils.Companion.isDefault()) {
            mTvCity.setTextColor(getResources().getColor(R.color.COLOR_F03426));
            mTvCity.setText(getString(R.string.please_select_city));
            editCityIv.setVisibility(View.VISIBLE);
        } else {
            editCityIv.setVisibility(View.GONE);
            mTvCity.setTextColor(getResources().getColor(R.color.COLOR_1C234B));
            mTvCity.setText(XesCityUtils.Companion.getUserCity().getCityName());
            changeTargetSchool();
        }

    }

    private void changeTargetSchool() {
        // School data is requested only for cities other than 1111, 2222 and the default one. The
        // reply arrives in currentSchoolInfo.
        if ("1111".equals(XesCityUtils.getUserCity().getCityCode()) || "2222".equals(XesCityUtils.getUserCity().getCityCode()) || XesCityUtils.Companion.isDefault()) {
            mRlCurrentSchool.setVisibility(View.GONE);
            mLlTargetSchool.setVisibility(View.GONE);
            mOnline.setVisibility(View.GONE);
            mTarget.setVisibility(View.GONE);


        }else{
            mRlCurrentSchool.setVisibility(View.VISIBLE);
            mLlTargetSchool.setVisibility(View.VISIBLE);
            mOnline.setVisibility(View.VISIBLE);
            mTarget.setVisibility(View.VISIBLE);
            mPresenter.currentSchool(TokenUtil.getToken());
        }
        mRlCurrentSchool.setVisibility(View.GONE);
        mLlTargetSchool.setVisibility(View.GONE);
        mOnline.setVisibility(View.GONE);
        mTarget.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initEventAndData, so no events reach this instance after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Toolbar home and the back key both set result code 2 before finishing, so the caller
        // sees the same code either way.
        switch (item.getItemId()) {
            case android.R.id.home:
                setResult(2);
                finish();
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    // 点击返回逻辑处理
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key code is read from the event. After finish, the event still goes on to
        // super.onKeyDown.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            setResult(2);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void avatarAuditStatus(AvatarAuditStatusBean bean) {
    }

    @Override
    public void userInfo(UserBean response) {
        // Reply to the user reload that follows a sex or birthday edit, applied through
        // LoginIn.changeUserInfo with the activity context.
        LoginIn.changeUserInfo(response, mContext);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A view event is tracked on every resume, including returns from child activities, with
        // empty params.
        HashMap<String, Object> params = new HashMap<>();
        //曝光，进入学员中心 (学员中心(学员中心，姓名按钮))
        TrackAgent.getInstance().track("view","129-1683",params);
    }

    @Subscribe
    public void onCompleteSucc(CompleteInfoSuccSubscriber updateInfoSuccSubscriber) {
        // Runs when EventBus delivers a completion event. It re-reads city and grade, and
        // setCityText may request school data again.
        setCityText();
        setGradeText();
    }

    private void getUserNameConfig() {
        // When the config request succeeds and the name still needs completing, the tip is
        // appended in red after the stored name. Example: a 2-character name plus a 6-character
        // tip gives an 8-character string, red from 2 to 8. While isChecking is true the text is
        // left unchanged; every other case, including a failed request, shows the plain name.
        XesUserInfoRequest.Companion.requestUserNameConfig((b, userNameConfigBean) -> {
            String userName = PreferenceUtil.getStr("user_name");
            if (b) {
                if (XesUserNameUtil.isNeedComplUserName()) {
                    String userNameTVStr = PreferenceUtil.getStr("user_name_default_tips");
                    String tip = TextUtils.isEmpty(userNameTVStr) ? getString(R.string.ucenter_default_name_tips) : userNameTVStr;
                    String name = userName + tip;
                    SpannableString spannableString = new SpannableString(name);
                    spannableString.setSpan(new ForegroundColorSpan(mContext.getColor(R.color.COLOR_F03426)), userName.length(), name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mTvName.setText(spannableString);
                    // The callback must return a value, so every path returns null.
                    return null;
                }
                if (XesUserNameUtil.isChecking()) {
                    return null;
                }
            }

            mTvName.setText(userName);
            mTvName.setTextColor(getResources().getColor(R.color.COLOR_1C234B));
            return null;
        });
    }

    @Override
    public String getCid() {
        // Fixed id returned to ICidTracker callers for this screen.
        return "61_044";
    }

}
