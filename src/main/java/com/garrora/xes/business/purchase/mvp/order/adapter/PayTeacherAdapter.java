/*
 * Binds cards for adding a teacher or a class group on WeChat, built on BaseRecycleAdapter. Items
 * whose content_type is "1" are class groups, and their button opens a WeChat mini program at
 * route_url. Other items are tutors. If WeChat is installed and the account is bound with a jump
 * url and a program id, the tutor button opens the mini program at wx_jump_url. Otherwise it
 * copies wx_number and, after 1.5 seconds, sets PaySuccessActivity.isAddTeacherWeChat and switches
 * to WeChat. A single disposable shared by all rows tracks that pending switch, and the owner is
 * expected to call onDestroy to cancel it.
 */
package com.garrora.xes.business.purchase.mvp.order.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrora.xes.app.common.ktx.utils.ClipboardUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.resource.glide.ImageLoaderManager;
import com.garrora.xes.app.resource.widget.NoDoubleClickListener;
import com.garrora.xes.app.share.XesShareTool;
import com.garrora.xes.app.share.bean.SHARE_MEDIA;
import com.garrora.xes.app.web.WXLaunchMiniUtil;
import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.mvp.order.activity.PaySuccessActivity;
import com.garrora.xes.business.purchase.mvp.order.model.PayTeacherBean;
import com.garrora.xes.business.purchase.utils.TrackUtil;
import com.garrora.xes.business.purchase.widget.EllipsizeTextView;
import com.garrora.xes.xeslogin.baseadapter.BaseRecycleAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PayTeacherAdapter extends BaseRecycleAdapter {
    /**
     * Shared by all rows: only the latest delayed WeChat switch is kept, and starting a new one
     * disposes the older one.
     */
    private Disposable disposable;

    /**
     * Takes a raw List; bindItemView skips items that are not PayTeacherBean.
     */
    public PayTeacherAdapter(Context mContext, List mList) {
        super(mContext, mList);
    }

    @Override
    protected BaseHolder getViewholder(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_pay_teacher;
    }

    @Override
    protected void bindItemView(BaseHolder holder, Object listBean, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Items of any other type leave the recycled holder as it was.
        if (listBean instanceof PayTeacherBean) {
            PayTeacherBean postData = (PayTeacherBean) listBean;

            ImageLoaderManager.getInstance().loadCircleImage(postData.tutor_photo,
                    R.mipmap.icon_default_teacher, viewHolder.mImage);

            viewHolder.tvClassDes.setText(postData.subtitle);

            // With no button text the button is hidden, though both branches below still attach a
            // click listener.
            if (!TextUtils.isEmpty(postData.button_text)) {
                viewHolder.mBtnAddwx.setVisibility(View.VISIBLE);
                viewHolder.mBtnAddwx.setText(postData.button_text);
            } else {
                viewHolder.mBtnAddwx.setVisibility(View.GONE);
            }
            //content_type 1=教务微信群  非1=老师微信
            if ("1".equals(postData.content_type)) {
                //教务微信群
                viewHolder.mTvClassName.setVisibility(View.GONE);
                String jiaowuwxqun = postData.class_name + "-微信群";
                // The ellipsis setup is applied before the text, and only in the group branch; the
                // tutor branch sets its title without it.
                viewHolder.tvClassTitle.setEllipsizeText("...", 4);
                viewHolder.tvClassTitle.setText(jiaowuwxqun);
                // Logs the class id, then opens the mini program using route_url as the path.
                viewHolder.mBtnAddwx.setOnClickListener(v -> {
                    HashMap<String, String> params1 = new HashMap<>();
                    params1.put("cla_id", postData.class_id);
                    TrackUtil.track("click", "129-1569", params1);
                    openMiniProgram(postData.mini_program_id, postData.route_url, postData.mini_program_type);
                });

                // The view event is logged on every bind, so a row scrolled back into view logs it
                // again.
                TrackUtil.track("view", "129-1571", null);
            } else {
                HashMap<String, String> params = new HashMap<>();
                params.put("class_type", postData.class_type);
                TrackUtil.track("view", "129-2600", params);
                //老师微信
                viewHolder.mTvClassName.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(postData.tag_name)) {
                    viewHolder.mTvClassName.setText(postData.class_name);
                } else {
                    // Example: class_name "Math" with tag_name "A" shows "Math（A）"; an empty tag
                    // shows only the class name.
                    viewHolder.mTvClassName.setText(postData.class_name + "（" + postData.tag_name + "）");
                }

                String tutorTitle = "Hi，我是" + postData.tutor_name + "老师";
                viewHolder.tvClassTitle.setText(tutorTitle);
                viewHolder.mBtnAddwx.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        HashMap<String, String> params1 = new HashMap<>();
                        params1.put("cla_id", postData.class_id);
                        TrackUtil.track("click", "129-1804", params1);
                        //是否安装微信客户端
                        boolean isInstallWx = XesShareTool.isShareAppInstalled((Activity) mContext, SHARE_MEDIA.WEIXIN);
                        if (!isInstallWx) {
                            ToastUtil.show(mContext, mContext.getString(R.string.add_teacher_wx_add_noweixin));
                            return;
                        }

                        // The mini program route needs all three conditions: bind status "1", a
                        // jump url and a program id. Anything else falls to the copy path, and if
                        // wx_number is also empty the click only logs the event.
                        if ("1".equals(postData.wx_bind_status) && !TextUtils.isEmpty(postData.wx_jump_url) && !TextUtils.isEmpty(postData.mini_program_id)) {
                            //已绑定微信, 启动小程序进行添加
                            openMiniProgram(postData.mini_program_id, postData.wx_jump_url, postData.mini_program_type);

                        } else {
                            //未绑定微信, 复制科目微信号
                            if (!TextUtils.isEmpty(postData.wx_number)) {
                                ClipboardUtil.INSTANCE.clipboardCopyText(mContext, postData.wx_number);
                                ToastUtil.show(mContext, mContext.getResources().getString(R.string.add_to_wx));
                                if (disposable != null)
                                    disposable.dispose();
                                // Waits 1500 ms off the main thread, then on the main thread sets
                                // the static flag and opens WeChat. Disposing the earlier
                                // subscription first means rapid taps give a single switch.
                                disposable = Observable.just("bind")
                                        .delay(1500, TimeUnit.MILLISECONDS)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(s -> {
                                            PaySuccessActivity.isAddTeacherWeChat = true;
                                            ClipboardUtil.INSTANCE.toWX(mContext);
                                        });
                            }

                        }
                    }
                });
            }

        }
    }

    private void openMiniProgram(String miniProgramId, String mini_route_url, String mPathType) {
        // A new WXLaunchMiniUtil is created for each request.
        WXLaunchMiniUtil wxLaunchMiniUtil = new WXLaunchMiniUtil(mContext);
        wxLaunchMiniUtil.sendReq(miniProgramId, mini_route_url, mPathType);
    }

    class ViewHolder extends BaseHolder {

        EllipsizeTextView tvClassTitle;
        TextView tvClassDes;
        TextView mTvClassName;
        ImageView mImage;
        Button mBtnAddwx;

        public ViewHolder(View itemView) {
            super(itemView);
            tvClassTitle = itemView.findViewById(R.id.tv_class_title);
            tvClassDes = itemView.findViewById(R.id.tv_class_des);
            mTvClassName = itemView.findViewById(R.id.tv_class_name);
            mImage = itemView.findViewById(R.id.image);
            mBtnAddwx = itemView.findViewById(R.id.btn_addwx);
        }
    }

    /**
     * Cancels a pending delayed switch so WeChat is not opened after the owning screen has ended.
     */
    public void onDestroy() {
        if (disposable != null)
            disposable.dispose();
    }
}
