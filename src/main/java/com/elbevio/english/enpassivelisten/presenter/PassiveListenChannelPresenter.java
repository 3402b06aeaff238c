/*
 * Presenter for the album channel screen: it sends channel, audio-list and role-ID requests
 * through PassiveListenRequest and passes the results to the view. Results reach the view only
 * while the activity taken from the view in the constructor is not finishing. randomListenList
 * picks random albums until their audio counts add up to at least 100 or every album has been
 * used, and stores the chosen IDs in listenListIds. Depending on the network type, it then asks
 * for confirmation, shows an error toast, or requests the audio lists at once.
 */
package com.elbevio.english.enpassivelisten.presenter;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.garrora.xes.app.player.constant.PassiveListenConstant;
import com.garrora.xes.app.player.model.RoleIdBean;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.NetDialogCallback;
import com.elbevio.quadelix.englishtools.utills.bean.EnglishClassBean;
import com.elbevio.quadelix.englishtools.utills.dtoast.EnToastUtil;
import com.elbevio.quadelix.englishtools.utills.manager.DialogUtilsEnglish;
import com.elbevio.quadelix.englishtools.utills.utils.NetworkUtils;
import com.elbevio.english.enpassivelisten.R;
import com.elbevio.english.enpassivelisten.bean.ChanelListBean;
import com.elbevio.english.enpassivelisten.bean.ListenListBean;
import com.elbevio.english.enpassivelisten.contract.PassiveListenChanelContract;
import com.elbevio.english.enpassivelisten.request.PassiveListenRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 专辑列表Presenter
 */
public class PassiveListenChannelPresenter implements PassiveListenChanelContract.Presenter{
    private PassiveListenChanelContract.View mView;
    private AppCompatActivity mActivity;
    //已经随机过的数据
    private List<Integer> randomList = new ArrayList<>();
    //需要获取列表的数据
    private ArrayList<String> listenListIds = new ArrayList<>();
    public PassiveListenChannelPresenter(PassiveListenChanelContract.View view) {
        this.mView = view;
        // The activity is stored once here and reused for every finishing check, dialog and toast.
        this.mActivity = mView.getOwnActivity();
    }

    /**
     *  专辑列表请求
     */
    @Override
    public void loadChanel(final int type,String courseType,int gradeID, int  chaptersID,List<EnglishClassBean> classBeen){

        PassiveListenRequest._instance.passiveChanelRequest(courseType, chaptersID, gradeID, classBeen, new NetDialogCallback<ChanelListBean>(){
            @Override
            public void onSuccess(ChanelListBean chanelListBean) {
                if(mView != null && mActivity != null && !mActivity.isFinishing()){
                    mView.onChanelSuccess(type, chanelListBean);
                }
            }

            @Override
            public void onError(ClHttpException error, String msg) {
                // An error with a null exception is dropped, as is any result that arrives once
                // the activity is finishing.
                if(mView != null && mActivity != null && !mActivity.isFinishing() && error != null){
                    mView.onChanelError(error.getMessage());
                }
            }

        });

    }

    /**
     * 获取专辑item数组
     * */
    @Override
    public void loadAudioList(List<String> ids){
        // The callback gets the activity and true, and super.onSuccess()/onError() run before the
        // view check, so the base callback's own handling runs even when the result is then
        // dropped.
        PassiveListenRequest._instance.passiveInventoryRequest(ids,new NetDialogCallback<List<ListenListBean>>(mActivity, true) {
            @Override
            public void onSuccess(List<ListenListBean> listenListBeen) {
                super.onSuccess();
                if(mView != null && mActivity != null && !mActivity.isFinishing()){
                    mView.onAudioListSuccess(listenListBeen);
                }
            }

            @Override
            public void onError(ClHttpException error, String msg) {
                super.onError();
                if(mView != null && mActivity != null && !mActivity.isFinishing() && error != null){
                    mView.onAudioListError(error.getMessage());
                }
            }
        });
    }

    @Override
    public void loadRoleInfo(){

        // Only success is handled: the role IDs are cached in a static holder without involving
        // the view, and failures are ignored.
        PassiveListenRequest._instance.passiveQueryRoleIDRequest(new NetDialogCallback<List<RoleIdBean>>(){
            @Override
            public void onSuccess(List<RoleIdBean> roleIdBeans) {
                PassiveListenConstant.cacheRoleId(roleIdBeans);
            }

            @Override
            public void onError(ClHttpException error, String msg) {
            }

        });
    }

    /**
     * 功能：控制随机请求，随机选取专辑直到音频总数不少于100
     */
    public void randomListenList(List<ChanelListBean.ListenlistsBean> list){
        // Returns early on a null or empty list or a finishing activity, so listenListIds keeps
        // its previous contents.
        if(list == null || list.size() ==0 || mActivity.isFinishing()){
            return ;
        }
        listenListIds.clear();
        int temt = 0;
        //产生随机范围下标
        Random r =new Random();
        // Draws random indexes, skips any already drawn, and adds each new album's audio count to
        // the sum. It stops once the sum reaches 100 or every index has been drawn. With counts
        // 40, 70, 30 and draws 1 then 0, the sum goes 70, then 110, so two IDs are kept. Repeated
        // draws just loop again, so near the end it may spin several times.
        do {
            int num = r.nextInt(list.size());
            if(!randomList.contains(num)){
                randomList.add(num);
                // getAudioNumber must parse as an int, otherwise NumberFormatException is thrown
                // here.
                temt = temt +Integer.parseInt(list.get(num).getAudioNumber());
                listenListIds.add(list.get(num).getListenlistId());

                if(temt >= 100){
                    break;
                }
            }
        }while (randomList.size() != list.size());
        // Cleared so the next call starts with no indexes excluded.
        randomList.clear();
        // A network type of 1 with the tips flag unset shows a mobile-data confirmation first. A
        // type of 0 shows a toast and requests nothing. Any other result loads at once.
        if((NetworkUtils.hasNetWork(mActivity) == 1) && !PassiveListenConstant.IS_SHOW_TIPS){
            DialogUtilsEnglish.getInstance().showQuitDialog(mActivity, "您正在使用移动网络，确定要播放么", "", "确定", "取消", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodAgent.onViewClicked(view);
                    MethodAgent.visualizedOnViewClicked(view);
                    // When MethodAgent.trackSwitch is set, the click is consumed and nothing is
                    // requested.
                    if (MethodAgent.trackSwitch) {
                        return;
                    }
                    // Only the confirm button loads. listenListIds is read at click time, so a new
                    // draw before the click changes which IDs are requested.
                    if(view.getId() == R.id.ent_btn_dialog_quit_sure){
                        loadAudioList(listenListIds);
                    }
                }
            });
        }else if(NetworkUtils.hasNetWork(mActivity) == 0){
            EnToastUtil.showShortToast(mActivity,"网络出问题了，请检查网络");
        }else {
            loadAudioList(listenListIds);
        }
    }
}
