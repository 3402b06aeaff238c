/*
 * Builds GraffitiManager instances for the different class modes. Every factory method gets a
 * channel view model scoped to the given activity and reads the user name and live id from
 * AppGlobal, falling back to empty strings. It then feeds these, along with the teacher and own
 * ids from the view model, into GraffitiManager.Builder. The variants differ in the view model
 * type, the network service used, whether a local data service and a tag are set, and whether the
 * network service is returned with the manager in a GraffitiManagerHolder.
 */
package com.garrora.xol.newclass.newclassroom.graffiti.factory;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.garrora.online.channel.IGraffitiLocalService;
import com.garrora.online.graffiti.excutor.HandlerExecutor;
import com.garrora.online.graffiti.holder.GraffitiManager;
import com.garrora.online.graffiti.holder.IGraffitiManager;
import com.garrora.online.webgraffiti.WebGraffitiUtil;
import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.newclass.newclassroom.graffiti.holder.GraffitiManagerHolder;
import com.garrora.xol.newclass.newclassroom.graffiti.log.GraffitiAliLog;
import com.garrora.xol.newclass.newclassroom.graffiti.log.GraffitiLog;
import com.garrora.xol.newclass.newclassroom.graffiti.net.MarsGraffitiNetService;
import com.garrora.xol.newclass.newclassroom.graffiti.net.RobotMarsGraffitiNetService;
import com.garrora.xol.newclass.newclassroom.graffiti.track.GraffitiTrack;
import com.garrora.xol.newclass.online.mars.vm.ChannelViewModel;
import com.garrora.xol.newclass.online.mars.vm.SmartChannelViewModel;

/**
 * purpose:画板工厂类
 */
public class GraffitiFactory {
    /**
     * 建议直播课（本课）创建一个画板管理类
     */
    public static GraffitiManagerHolder createGraffitiManager(FragmentActivity context) {

        // ViewModelProviders.of(activity).get returns the instance stored for this activity, so
        // the manager shares channel state with other users of the same activity instead of
        // getting its own.
        ChannelViewModel channelViewModel = ViewModelProviders.of(context).get(ChannelViewModel.class);

        // When user info or live info is absent, the builder receives empty strings instead of
        // null for the label content and the manager id.
        String userName = AppGlobal.getInstance().getUserInfo() != null ? AppGlobal.getInstance().getUserInfo().userName : "";
        String courseId = AppGlobal.getInstance().getmLiveInfo() != null ? AppGlobal.getInstance().getmLiveInfo().liveId : "";

        //本课画板管理
        MarsGraffitiNetService marsGraffitiNetService = new MarsGraffitiNetService(channelViewModel, context);
        // The tag is read from the shared WebGraffitiUtil courseware value at build time, and this
        // variant sets no local data service.
        IGraffitiManager iGraffitiManager = new GraffitiManager.Builder()
                .setApplication(context.getApplication()) //设置application
                .setGraffitiManagerId(courseId)//设置涂鸦管理类id 建议直播课（本课）id 点播课id
                .setExecutor(new HandlerExecutor())//默认使用Handler实现
                .setAliLog(new GraffitiAliLog())//设置阿理日志
                .setCurrentTimeProvider(() -> SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp())//设置当前时间戳提供者
                .setGraffitiTrack(new GraffitiTrack())//设置涂鸦统计
                .setGraffitiLog(new GraffitiLog())// 设置涂鸦打印日志
                .setGraffitiNetService(marsGraffitiNetService)//设置网络接口
                .setLectureGraffitiUid(channelViewModel.getLectureName())//设置讲课老师uid
                .sendTutorGraffitiUid(channelViewModel.getTutorName())//设置辅导老师uid
                .setSendGraffitiUid(channelViewModel.getMyMarsName())//设置自己的uid
                .setSendLabelContent(userName)//设置标签内容
                .setTag(WebGraffitiUtil.getInstance().courseWare)
                .build();
        // The net service is returned with the manager so that callers can pass channel messages
        // to it through GraffitiManagerHolder.dealMessage.
        return new GraffitiManagerHolder(iGraffitiManager, marsGraffitiNetService);
    }


    /**
     * Robot-class variant: it uses RobotMarsGraffitiNetService, adds the caller's local data
     * service, and tags with the given courseware string. Only the manager is returned; the
     * network service built here is not handed back to the caller.
     */
    public static IGraffitiManager createRobotGraffitiManager(FragmentActivity context, IGraffitiLocalService iGraffitiLocalService, String courseWare) {

        // Uses the same activity-scoped view model lookup; the robot service is built against it.
        ChannelViewModel channelViewModel = ViewModelProviders.of(context).get(ChannelViewModel.class);

        String userName = AppGlobal.getInstance().getUserInfo() != null ? AppGlobal.getInstance().getUserInfo().userName : "";
        String courseId = AppGlobal.getInstance().getmLiveInfo() != null ? AppGlobal.getInstance().getmLiveInfo().liveId : "";

        //本课画板管理
        RobotMarsGraffitiNetService marsGraffitiNetService = new RobotMarsGraffitiNetService(channelViewModel, context);
        // The builder chain matches createGraffitiManager except for the extra
        // setGraffitiLocalService call and the caller-supplied tag.
        return new GraffitiManager.Builder()
                .setApplication(context.getApplication()) //设置application
                .setGraffitiManagerId(courseId)//设置涂鸦管理类id 建议直播课（本课）id 点播课id
                .setExecutor(new HandlerExecutor())//默认使用Handler实现
                .setAliLog(new GraffitiAliLog())//设置阿理日志
                .setCurrentTimeProvider(() -> SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp())//设置当前时间戳提供者
                .setGraffitiTrack(new GraffitiTrack())//设置涂鸦统计
                .setGraffitiLog(new GraffitiLog())// 设置涂鸦打印日志
                .setGraffitiNetService(marsGraffitiNetService)//设置网络接口
                .setGraffitiLocalService(iGraffitiLocalService)//设置本地数据服务接口
                .setLectureGraffitiUid(channelViewModel.getLectureName())//设置讲课老师uid
                .sendTutorGraffitiUid(channelViewModel.getTutorName())//设置辅导老师uid
                .setSendGraffitiUid(channelViewModel.getMyMarsName())//设置自己的uid
                .setSendLabelContent(userName)//设置标签内容
                .setTag(courseWare)
                .build();
    }

    /**
     * Variant for callers that already own a network service: the service is passed in rather than
     * created, a local data service is added, and no tag is set.
     */
    public static IGraffitiManager createGraffitiManagerrt(FragmentActivity context, MarsGraffitiNetService marsGraffitiNetService, IGraffitiLocalService iGraffitiLocalService) {

        // The lecture, tutor and own uids still come from the activity's ChannelViewModel,
        // independent of the supplied net service.
        ChannelViewModel channelViewModel = ViewModelProviders.of(context).get(ChannelViewModel.class);

        String userName = AppGlobal.getInstance().getUserInfo() != null ? AppGlobal.getInstance().getUserInfo().userName : "";
        String courseId = AppGlobal.getInstance().getmLiveInfo() != null ? AppGlobal.getInstance().getmLiveInfo().liveId : "";

        //本课画板管理
        return new GraffitiManager.Builder()
                .setApplication(context.getApplication()) //设置application
                .setGraffitiManagerId(courseId)//设置涂鸦管理类id 建议直播课（本课）id 点播课id
                .setExecutor(new HandlerExecutor())//默认使用Handler实现
                .setAliLog(new GraffitiAliLog())//设置阿理日志
                .setCurrentTimeProvider(() -> SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp())//设置当前时间戳提供者
                .setGraffitiTrack(new GraffitiTrack())//设置涂鸦统计
                .setGraffitiLog(new GraffitiLog())// 设置涂鸦打印日志
                .setGraffitiNetService(marsGraffitiNetService)//设置网络接口
                .setGraffitiLocalService(iGraffitiLocalService)//设置本地数据服务接口
                .setLectureGraffitiUid(channelViewModel.getLectureName())//设置讲课老师uid
                .sendTutorGraffitiUid(channelViewModel.getTutorName())//设置辅导老师uid
                .setSendGraffitiUid(channelViewModel.getMyMarsName())//设置自己的uid
                .setSendLabelContent(userName)//设置标签内容
                .build();
    }

    /**
     * Smart-class variant: it has the same shape as createGraffitiManager but reads the teacher
     * and own ids from SmartChannelViewModel, which MarsGraffitiNetService also accepts, and it
     * sets no tag.
     */
    public static GraffitiManagerHolder createSmartGraffitiManager(FragmentActivity fragmentActivity) {
        // Gets the smart-class view model from the same activity scope; ChannelViewModel is not
        // consulted here.
        SmartChannelViewModel smartChannelViewModel = ViewModelProviders.of(fragmentActivity).get(SmartChannelViewModel.class);

        String userName = AppGlobal.getInstance().getUserInfo() != null ? AppGlobal.getInstance().getUserInfo().userName : "";
        String courseId = AppGlobal.getInstance().getmLiveInfo() != null ? AppGlobal.getInstance().getmLiveInfo().liveId : "";

        //设置涂鸦网络接口
        MarsGraffitiNetService marsGraffitiNetService = new MarsGraffitiNetService(smartChannelViewModel, fragmentActivity);
        IGraffitiManager graffitiManager = new GraffitiManager.Builder()
                .setApplication(fragmentActivity.getApplication()) //设置application
                .setGraffitiManagerId(courseId)//设置涂鸦管理类id 建议直播课（本课）id 点播课id
                .setExecutor(new HandlerExecutor())//默认使用Handler实现
                .setAliLog(new GraffitiAliLog())//设置阿理日志
                .setCurrentTimeProvider(() -> SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp())//设置当前时间戳提供者
                .setGraffitiTrack(new GraffitiTrack())//设置涂鸦统计
                .setGraffitiLog(new GraffitiLog())// 设置涂鸦打印日志
                .setGraffitiNetService(marsGraffitiNetService)//设置网络接口
                .setLectureGraffitiUid(smartChannelViewModel.getLectureName())//设置讲课老师uid
                .setSendGraffitiUid(smartChannelViewModel.getMyMarsName())//设置自己的uid
                .sendTutorGraffitiUid(smartChannelViewModel.getTutorName())//设置辅导老师uid
                .setSendLabelContent(userName)
                .build();
        // The result is returned as a holder so the net service can receive channel messages, as
        // in createGraffitiManager.
        return new GraffitiManagerHolder(graffitiManager, marsGraffitiNetService);
    }

}
