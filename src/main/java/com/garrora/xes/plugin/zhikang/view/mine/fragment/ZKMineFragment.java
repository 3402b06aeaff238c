/*
 * Shows the "Mine" page header as a login prompt for guests or the student's name and phone, and
 * routes taps to login, the ordered-course page or chat. The title's back icon reads a stored
 * popup configuration; if opportunity is 1 it shows an ad dialog, otherwise it tracks an exit
 * event and opens the main navigation activity. The dialog acts on skipType (open a link, save an
 * image behind the storage permission, or open a mini program). It sends show, click and close
 * events through AlertMaiDian and resets the stored opportunity to 0 on dismiss. After showing the
 * dialog, it asks the presenter to record the popup by bizId.
 */
package com.garrora.xes.plugin.zhikang.view.mine.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.plugin.zhikang.R;
import com.garrora.xes.plugin.zhikang.base.ZKBaseMvpFragment;
import com.garrora.xes.plugin.zhikang.common.ZKCommonTitleView;
import com.garrora.xes.plugin.zhikang.util.UserInfoUtil;
import com.garrora.xes.plugin.zhikang.util.ZKIntentUtil;
import com.garrora.xes.plugin.zhikang.util.ZKSPUtil;
import com.garrora.xes.plugin.zhikang.util.ZKSaveImageUtils;
import com.garrora.xes.plugin.zhikang.util.ZKSchemeJumpHelperUtils;
import com.garrora.xes.plugin.zhikang.util.ZKTracker;
import com.garrora.xes.plugin.zhikang.view.common.activity.ZKCommonWebViewActivity;
import com.garrora.xes.plugin.zhikang.view.mine.presenter.ZKMineContact;
import com.garrora.xes.plugin.zhikang.view.mine.presenter.ZKMinePresenter;
import com.garrora.xes.plugin.zhikang.widget.dialog.ZKHomeAdvDialog;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.HashMap;

public class ZKMineFragment extends ZKBaseMvpFragment<ZKMineContact.Presenter> implements ZKMineContact.View{

    @BindView(R.id.commonTitle)
    ZKCommonTitleView commonTitle;
    @BindView(R.id.bg1)
    View bg1;
    @BindView(R.id.bg2)
    View bg2;
    @BindView(R.id.icHeadIcon)
    ImageView icHeadIcon;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvUserPhone)
    TextView tvUserPhone;
    @BindView(R.id.viewClickToLogin)
    View viewClickToLogin;



    /**
     * 广告弹窗配置
     */
    private String bizId;//业务id
    private int skipType;//跳转类型：1.跳转链接 2.保存图片 3~6.跳转小程序
    private String skipUrl;
    private String savePic;
    private String coverPic;
    /**
     * Only used in tracking, as the seconds in the alert_type text when opportunity is 3.
     */
    private int browseTime;
    /**
     * 1 makes the back icon show the popup instead of leaving; 1 to 3 also pick the tracked
     * alert_type.
     */
    private int opportunity;
    /**
     * This and isAppletUrl are passed to the mini-program jump for skipType 3 to 6.
     */
    private String isAppleId;
    private String isAppletUrl;

    /**
     * The arguments bundle is empty; it is set so the fragment always has one.
     */
    public static ZKMineFragment newInstance() {
        Bundle args = new Bundle();
        ZKMineFragment fragment = new ZKMineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zk_fragment_new_mine;
    }

    @Override
    protected void initEventAndData() {
        // All popup fields are re-read from preferences on every tap, defaulting to "" or 0 when a
        // key is absent.
        commonTitle.setBackIcon(0, view -> {
            MethodAgent.onViewClicked(view);
            bizId = ZKSPUtil.get("isPopBizId","").toString();
            // The cast needs the stored value to be an Integer; the default 0 boxes to one.
            skipType = (int) ZKSPUtil.get("isPopSkipType",0);
            skipUrl = ZKSPUtil.get("isPopSkipUrl","").toString();
            savePic = ZKSPUtil.get("isPopSavePic","").toString();
            coverPic = ZKSPUtil.get("isPopCoverPic","").toString();
            browseTime = (int) ZKSPUtil.get("isPopBrowseTime",0);
            opportunity = (int) ZKSPUtil.get("isPopOpportunity",0);
            isAppleId = ZKSPUtil.get("isAppleId","").toString();
            isAppletUrl = ZKSPUtil.get("isAppletUrl","").toString();
            // Dismissing the dialog writes 0 back, so with a stored 1 the first tap shows the
            // popup and the next tap reads 0 and exits.
            if (opportunity==1){
                PopShow();
            }else {
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("izk_page_name", "我的");
                hashMap.put("izk_subject", "");
                ZKTracker.trackMap("izk_new_exit", hashMap);
                ZKIntentUtil.toMainNavigationActivity(mActivity);
            }

        });
        // Guests are sent to login first; signed-in users go on to the ordered-course page.
        bg1.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            if (UserInfoUtil.isGuest()) {
                ZKIntentUtil.toLoginActivity(mActivity);
            } else {
                ZKIntentUtil.toZKHasOrderedActivity(mActivity);
            }
        });
        bg2.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            if (UserInfoUtil.isGuest()) {
                ZKIntentUtil.toLoginActivity(mActivity);
            } else {
                ZKIntentUtil.startSobotChat(mActivity);
            }

        });
        viewClickToLogin.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            ZKIntentUtil.toLoginActivity(mActivity);
        });
    }

    /**
     * 首页弹窗
     */
    private void PopShow() {
        // show() returns at once, so the show event and the presenter call below run without
        // waiting for the user.
        new ZKHomeAdvDialog
                .builder(mContext)
                .setImageUrl(coverPic)
                .setOnclickLinstener(new ZKHomeAdvDialog.EnterClickListener() {
                    @Override
                    public void onClick() {
                        AlertMaiDian(2);
                        //跳转
                        if (skipType == 1) {//跳转链接
                            ZKCommonWebViewActivity.gotoCommonWebViewActivity(mContext, skipUrl, 0);
                        } else if (skipType == 2) {//保存图片
                            // From API 23 storage access is a runtime permission; if missing,
                            // request code 1 is used and the download resumes in
                            // onRequestPermissionsResult.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                if (ContextCompat.checkSelfPermission(mContext,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        != PackageManager.PERMISSION_GRANTED) {
                                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                                } else {
                                    ZKSaveImageUtils.donwloadImg(mContext, savePic);
                                }
                            } else {
                                ZKSaveImageUtils.donwloadImg(mContext, savePic);
                            }

                        } else if (skipType == 3 || skipType == 4 || skipType == 5 || skipType == 6) {//跳转小程序
                            // Types 3 through 6 all open the same mini-program target.
                            ZKSchemeJumpHelperUtils.jumpMiniProgram(mContext,isAppleId, isAppletUrl);

                        }
                    }
                })
                .setOndismissLinstener(dialog -> {
                    //弹窗消失后触发
                    AlertMaiDian(3);
                    // Resetting the stored flag makes later back taps exit directly.
                    ZKSPUtil.put("isPopOpportunity",0);
                }).show();
        AlertMaiDian(1);
        mPresenter.getHomePopRecord(bizId);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 1 is handled, the code PopShow requests with.
        switch (requestCode) {
            case 1:
                // An empty result, as from a cancelled request, counts as denial and shows the
                // failure toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ZKSaveImageUtils.donwloadImg(mContext, savePic);
                } else {
                    ToastUtil.show(mActivity, "权限申请失败");
                }
                break;
        }
    }
    /**
     * statuce 1, 2 and 3 send show, click and close events; other values build the map but send
     * nothing. alert_type is left out unless opportunity is 1 to 3, and skip_type is left out for
     * skipType 4 to 6. For example, opportunity 3 with browseTime 5 gives alert_type "浏览5秒".
     */
    private void AlertMaiDian(int statuce){
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("alert_grade", UserInfoUtil.getGradeId());
        hashMap.put("alert_from", "我的");
        if (opportunity == 1) {
            hashMap.put("alert_type", "跳出");
        }else if (opportunity == 2) {
            hashMap.put("alert_type", "进入");
        }else if (opportunity == 3) {
            hashMap.put("alert_type", "浏览"+browseTime+"秒");
        }
        if (skipType == 1) {
            hashMap.put("skip_type", "跳转链接");
        } else if (skipType == 2) {
            hashMap.put("skip_type", "保存图片");
        } else if (skipType == 3 ) {
            hashMap.put("skip_type", "跳转小程序客服");
        }
        if (statuce==1){
            ZKTracker.trackMap("show_alert", hashMap);
        }else if (statuce==2){
            ZKTracker.trackMap("click_alert", hashMap);
        }else if (statuce==3){
            ZKTracker.trackMap("close_alert", hashMap);
        }
    }
    @Override
    protected ZKMineContact.Presenter initInject() {
        // The presenter gets this fragment as its view for callbacks such as
        // getHomePopRecordFailure.
        return new ZKMinePresenter(this);
    }
    @Override
    public void getHomePopRecordFailure(int code, String message) {
        // Message and code are joined with no separator, so "error" with 500 shows "error500".
        ToastUtil.show(mContext,message+code);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (UserInfoUtil.isGuest()) {
            tvUserPhone.setVisibility(View.GONE);
            viewClickToLogin.setVisibility(View.VISIBLE);
            tvUserName.setText(R.string.click_to_login);
        } else {
            viewClickToLogin.setVisibility(View.GONE);
            tvUserPhone.setVisibility(View.VISIBLE);
            tvUserName.setText(UserInfoUtil.getStudentName());
            tvUserPhone.setText(UserInfoUtil.getPhone());
        }
    }
}
