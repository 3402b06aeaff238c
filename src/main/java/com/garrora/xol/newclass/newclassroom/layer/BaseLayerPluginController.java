/*
 * Shows a teacher view on the plugin layer while this student is the target of a private chat. A
 * private-chat update from baseClassVM decides whether the current user is the chat target. If so
 * and no teacher view is held, it requests one by posting a fresh TeacherViewBeen to the
 * teacher-view LiveData; otherwise it removes the held view. The teacher-view observer adds each
 * posted bean with a non-zero fromLayout into the subclass's root FrameLayout, replacing the
 * previous one. baseClassVM must be bound before attachRoot, since onCreatedView registers both
 * observers.
 */
package com.garrora.xol.newclass.newclassroom.layer;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.newclassroom.seatnew.view.SeatItemView;
import com.garrora.xol.newclass.online.model.ClassStateMessage;
import com.garrora.xol.newclass.online.model.TeacherViewBeen;

public abstract class BaseLayerPluginController<O, V extends ViewBinding> extends ViewController<O, V> {
    /**
     * The only state: the bean whose view is currently in the root, or null when none is shown.
     */
    private TeacherViewBeen teacherViewBeen;

    public BaseLayerPluginController(Context context) {
        super(context);
    }

    @Override
    protected void onBindView(Object data) {

    }

    @Override
    protected void onCreatedView(View view) {
        initLiveData();
    }

    /**
     * Overridable; a subclass that overrides without calling super loses both observers.
     */
    protected void initLiveData() {
        baseClassVM.getTeacherViewLiveData().observe(mLifecycleOwner, new Observer<TeacherViewBeen>() {
            @Override
            public void onChanged(TeacherViewBeen teacherViewBeen) {
                // A bean with fromLayout 0, such as an empty request, is not added by this
                // controller.
                if (teacherViewBeen != null && teacherViewBeen.fromLayout != 0) {

                    addTeacherView(teacherViewBeen);
                }
            }
        });

        //监听私聊消息
        baseClassVM.getPrivateChatLiveData().observe(mLifecycleOwner, new Observer<ClassStateMessage.PrivateChat>() {
            @Override
            public void onChanged(ClassStateMessage.PrivateChat privateChat) {
                if (privateChat == null) {//数据为null 不处理
                    aliYunLog("私聊privateChat == null return");
                    return;
                }
                //是否获取到老师view 通知 baseClassVM
                if (isGetTeacherView(privateChat)) {
                    //如果老师view 已经有了  不在请求
                    if (teacherViewBeen != null && teacherViewBeen.teacherView != null) {
                        aliYunLog("teacherViewBeen != null return");
                    } else {
                        aliYunLog("请求获取老师view");
                        // Posting to the same LiveData this controller observes; the observer
                        // above adds nothing unless the posted bean has a non-zero fromLayout.
                        baseClassVM.getTeacherViewLiveData().setValue(new TeacherViewBeen());
                    }
                } else {
                    removeTeacherView();
                }
            }
        });
    }

    /**
     * 是否获取老师的 TeacherView
     */
    private boolean isGetTeacherView(ClassStateMessage.PrivateChat privateChat) {

        // Only the first listed student is compared, as strings of whole numbers, e.g. a first
        // entry of 12345.0 becomes "12345" and matches stuId 12345; an empty or null list or no
        // active chat gives false.
        if (((privateChat.isHasPrivateChat() && privateChat.getStuList() != null && privateChat.getStuList().size() >= 1 && TextUtils.equals("" + ((Number) privateChat.getStuList().get(0)).intValue(), "" + AppGlobal.getInstance().getUserInfo().stuId)))) {
            aliYunLog("isGetTeacherView 是否获取老师 view  true");
            return true;
        }
        aliYunLog("isGetTeacherView 是否获取老师 view  false");
        return false;
    }

    /**
     * 添加老师View 到屏幕
     */
    private void addTeacherView(TeacherViewBeen teacherViewBeen) {
        // The previous view is removed and unbound first, so at most one teacher view is in the
        // root.
        if (this.teacherViewBeen != null) {
            removeTeacherView();
        }
        aliYunLog("添加老师view ：" + teacherViewBeen);
        this.teacherViewBeen = teacherViewBeen;
        View teacherView = teacherViewBeen.teacherView;
        if (teacherView != null) {
            FrameLayout.LayoutParams layoutParms = new FrameLayout.LayoutParams(this.teacherViewBeen.width, this.teacherViewBeen.height);
            // A view can have only one parent, and addView throws if it still has one, so it is
            // detached from any previous parent first.
            if (teacherView.getParent() != null) {
                ((ViewGroup) teacherView.getParent()).removeView(teacherView);
            }
            getRootView().addView(teacherView, layoutParms);
        } else {
            aliYunLog("添加老师view ：teacherView 为null");
        }
    }

    private void removeTeacherView() {
        if (teacherViewBeen != null && teacherViewBeen.teacherView != null) {
            getRootView().removeView(teacherViewBeen.teacherView);
            //如果是 用SeatItemView 实现的view
            if (teacherViewBeen.fromLayout == 1 && teacherViewBeen.teacherView instanceof SeatItemView) {
                //解绑 老师的 vm
                aliYunLog("解绑老师view 与 VM");
                ((SeatItemView) teacherViewBeen.teacherView).unbind();
            }
            aliYunLog("移除老师view removeTeacherView   清空数据");
            // Clearing the bean's view as well as the field drops the reference held through any
            // other holder of the same bean.
            teacherViewBeen.teacherView = null;
            teacherViewBeen = null;
        }
    }

    protected abstract FrameLayout getRootView();

    /**
     * Each message goes both to the local log and to the remote log under this controller's module
     * name.
     */
    private void aliYunLog(String msg) {
        LogUtil.i("BaseLayerPluginController", msg);
        AliyunLogManager.logger()
                .addMainModule("BaseLayerPluginController")
                .addSubModule("插件层消息")
                .addObjContent(msg)
                .log();
    }
}
