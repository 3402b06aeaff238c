/*
 * Fragment shell that hosts a BaseRedBagView created by the subclass in dealRedBagView and
 * forwards the interaction lifecycle to it. onCreateView builds and wires the view first, then
 * calls the base implementation, and returns the view as the fragment's content. Start, answer,
 * stop, finish and playback stop/finish all go through dispatchCommand. On group-class pad
 * devices, dispatchCommand also posts false on START and true on STOP, FINISH or CLEAR to the bus
 * key switch_chat_view_show_red. ViewModel LiveData pushes the theme and points into the view, and
 * resume and stop toggle the redbag_in sound player.
 */
package com.garrora.xol.newclass.interact.redbag.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.base.manager.InteractAnswerListener;
import com.garrora.xol.newclass.interact.base.model.InteractEventState;
import com.garrora.xol.newclass.interact.base.model.InteractModel;
import com.garrora.xol.newclass.interact.base.model.RevertInteractMessage;
import com.garrora.xol.newclass.interact.base.view.BaseInteractFragment;
import com.garrora.xol.newclass.interact.redbag.subview.BaseRedBagView;
import com.garrora.xol.newclass.interact.redbag.vm.RedBagVM;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;

import java.util.Map;

public abstract class AbstractRedBagFragment extends BaseInteractFragment<ViewBinding, RedBagVM> implements InteractAnswerListener {

    /**
     * Assigned by the subclass in dealRedBagView. It is null before onCreateView, when there was
     * no context, and after onDestroy, which is why every forwarding method checks it.
     */
    public BaseRedBagView mRedBagView;

    /**
     * 初始化ViewModel
     */
    @Override
    protected void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(RedBagVM.class);
        // LiveData delivers only while this fragment is at least started and then replays the
        // latest value, so a theme or point emitted earlier still reaches the view once it exists.
        getBaseVM().getRedBagThemeLD().observe(this, theme -> setRedBagTheme(theme));
        getBaseVM().getPointLD().observe(this, point -> {
            if (mRedBagView != null)
                mRedBagView.setRedBagPoint(point);
        });
    }

    /**
     * 设置回调接口
     *
     * @param callBack
     */
    public void setCallBack(CallBack callBack) {
        // Takes effect only once the view exists; a callback passed earlier is not stored anywhere
        // and is lost.
        if (mRedBagView != null)
            mRedBagView.setCallBack(callBack);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view must exist before the base onCreateView runs. This method returns mRedBagView,
        // which is null when there was no context.
        createAndInitView();
        super.onCreateView(inflater, container, savedInstanceState);
        return mRedBagView;
    }

    @Override
    protected int setLayout() {
        // No layout id or binding is supplied, because the content view comes from dealRedBagView
        // instead.
        return 0;
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void start(InteractModel interactModel) {
        dispatchCommand(interactModel.getInteractEventType(), interactModel.getInteractEventState(), interactModel.getData());
    }

    @Override
    protected void answer(InteractModel interactModel) {
        // The base answer handling runs first, and then the event is forwarded the same way as
        // start, stop and finish.
        super.answer(interactModel);
        dispatchCommand(interactModel.getInteractEventType(), interactModel.getInteractEventState(), interactModel.getData());
    }


    @Override
    protected void stop(InteractModel interactModel) {
        dispatchCommand(interactModel.getInteractEventType(), interactModel.getInteractEventState(), interactModel.getData());
    }

    @Override
    protected void finish(InteractModel interactModel) {
        dispatchCommand(interactModel.getInteractEventType(), interactModel.getInteractEventState(), interactModel.getData());
    }

    @Override
    protected void revert(InteractModel interactModel) {
        // A replay without a message does nothing, and without a view the message is dropped.
        RevertInteractMessage message = interactModel.getRevertInteractMessage();
        if (message == null) {
            return;
        }
        if (mRedBagView != null) {
            mRedBagView.onRevertInteractMessage(message);
            if(AppGlobal.getInstance().IsGroupClassPadType()){
                // last is the index of the newest entry in message.interaction, so the list is
                // expected to hold at least one entry.
                int last = message.interaction.size() - 1;
                RevertInteractMessage.InteractMessage interactMessage = message.interaction.get(last);
                // The bus is only touched when the newest entry is neither a stop nor a finish,
                // meaning the interaction is still open at this point of the replay.
                if(!interactMessage.module.equals(InteractEventState.STOP.getState()) && !interactMessage.module.equals(InteractEventState.FINISH.getState())){
                    if(message.upMessage == null){
                        //报错了，不该出现
                        return;
                    }
                    // With no up-messages and a body message present, false is posted, the same
                    // value dispatchCommand posts on START.
                    if(message.upMessage.size() <= 0 && interactMessage.bodyMessage != null){
                        LiveDataBus.get().with("switch_chat_view_show_red", Boolean.class).setValue(false);
                    }
                }
            }
        }
    }

    @Override
    public void stopInteractPlayBack() {
        // Playback stop and finish carry no data, so the view's onInteractEvent receives a null
        // map.
        dispatchCommand(InteractEventType.RED_BAG, InteractEventState.STOP, null);
    }

    @Override
    public void finishInteractPlayBack() {
        dispatchCommand(InteractEventType.RED_BAG, InteractEventState.FINISH, null);
    }

    private void dispatchCommand(InteractEventType interactEventType, InteractEventState state, Map data) {
        if (mRedBagView != null) {
            if(AppGlobal.getInstance().IsGroupClassPadType()){
                // Other states leave the bus untouched. The view is notified in every state, but
                // only while mRedBagView exists, so after onDestroy neither the bus nor the view
                // hears anything.
                switch (state){
                    case START:
                        LiveDataBus.get().with("switch_chat_view_show_red", Boolean.class).setValue(false);

                        break;
                    case STOP:
                    case FINISH:
                    case CLEAR:
                        LiveDataBus.get().with("switch_chat_view_show_red", Boolean.class).setValue(true);
                        break;
                    default:
                        break;
                }
            }
            mRedBagView.onInteractEvent(interactEventType, state, data);
        }
    }

    public void setRedBagTheme(String theme) {
        if (mRedBagView != null)
            mRedBagView.setRedBagTheme(theme);
    }

    /**
     * 停止资源
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mRedBagView != null) {
            // The view's stop runs before the reference is cleared; afterwards every forwarding
            // method finds null and returns.
            mRedBagView.stop();
            mRedBagView = null;
        }
        getBaseVM().stopMediaPlayer();
        getBaseVM().stopBackGroundMediaPlayer();
    }

    /**
     * 初始化红包View
     */
    private void createAndInitView() {
        // Without a context no view is built, and onCreateView then returns null.
        if (getContext() == null)
            return;

        dealRedBagView();
        // dealRedBagView must assign mRedBagView, because this line dereferences it without a
        // check.
        mRedBagView.setPresenter(getBaseVM());
        mRedBagView.setViewCallBack(new ViewCallBack() {
            @Override
            public void close() {
                // Closing removes the fragment and posts true, the same value dispatchCommand
                // posts on STOP, FINISH and CLEAR.
                removeFragment();
                LiveDataBus.get().with("switch_chat_view_show_red", Boolean.class).setValue(true);
            }

            @Override
            public void onAnswer() {
                // With no answer listener set, the answer from the view is ignored.
                if (getOnAnswerListener() != null) {
                    getOnAnswerListener().onAnswer();
                }
            }
        });
    }


    @Override
    public void setOnAnswerListener(InteractAnswerListener.OnAnswerListener onAnswerListener) {
        this.mOnAnswerListener = onAnswerListener;
    }

    public InteractAnswerListener.OnAnswerListener getOnAnswerListener() {
        return mOnAnswerListener;
    }

    private InteractAnswerListener.OnAnswerListener mOnAnswerListener;


    @Override
    public void onResume() {
        super.onResume();
        // onStop makes the same call with the first argument false; the other arguments are
        // identical.
        viewModel.dealPlayer(true, getContext(), R.raw.redbag_in, true);
    }

    @Override
    public void onStop() {
        super.onStop();
        viewModel.dealPlayer(false, getContext(), R.raw.redbag_in, true);
    }

    /**
     * 创建RedBagView并处理回调
     */
    protected abstract void dealRedBagView();

    /**
     * View回调
     */
    public interface ViewCallBack {
        void close();

        void onAnswer();
    }

    /**
     * 业务逻辑回调
     */
    public interface CallBack {
        void addPoint(int point);
    }

}
