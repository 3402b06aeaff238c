/*
 * Drives the message layer's pat and focus prompts. On construction it wraps a subclass-supplied
 * PatBaseView in a PatBaseViewHolder and subscribes to the "pomelo_message_pat" and
 * "pomelo_message_focus" bus events. A pat reply both sends a tutor private message with the pat's
 * title and posts the reply map to the server. Pat audio is stopped when the controller stops.
 */
package com.garrora.xol.newclass.splitclassroom.layer.system.sub;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.business.classroom.submodules.tutorprivatemessage.model.TutorMsgModel;
import com.garrora.xol.newclass.business.smallclassroom.submodules.pat.PatBaseView;
import com.garrora.xol.newclass.business.smallclassroom.submodules.pat.PatBaseViewHolder;
import com.garrora.xol.newclass.online.ui.messagebox.viewbundle.MESSAGEBOXTYP;
import com.garrora.xol.newclass.splitclassroom.layer.base.BaseViewController;
import com.garrora.xol.newclass.splitclassroom.layer.system.vm.MessageViewModel;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 消息页面的UI层控制器
 *
 */
public abstract class BaseMessageViewController<T extends ViewBinding> extends BaseViewController<T, MessageViewModel> {
    /**
     * Set during construction, so it exists before any pat or focus event arrives. onStop still
     * null-checks it.
     */
    public PatBaseViewHolder patBaseViewHolder;


    public BaseMessageViewController(ViewGroup root) {
        super(root);
        // Runs inside the constructor, so the superclass constructor must already have set binding
        // and mLifecycleOwner, and getPatBaseView is called before the subclass's own fields are
        // initialised.
        addPatView(binding.getRoot());

    }

    @Override
    public void setupView(View rootView) {
    }

    @Override
    public MessageViewModel setupSubViewModel() {
        return ViewModelProviders.of(activity).get(MessageViewModel.class);
    }

    private void addPatView(View rootView) {
        patBaseViewHolder = new PatBaseViewHolder(getContext(), getPatBaseView(rootView));
        // The reply listener is set again on every pat message, so each report click handles the
        // map it is given.
        LiveDataBus.get().with("pomelo_message_pat", Map.class).observe(mLifecycleOwner, map -> {
            patBaseViewHolder.showPat(map,binding.getRoot());
            patBaseViewHolder.setReportPatReplyListener(new PatBaseViewHolder.ReportPatReplyListener() {
                @Override
                public void onReportClick(Map map, int callTime) {
                    // The map's "title" becomes the text of a pat-reply tutor message; the whole
                    // map is then posted as the request parameters.
                    String title = (String) map.get("title");
                    LiveDataBus.get().with("send_tutor_private_message",
                            TutorMsgModel.class).setValue(new TutorMsgModel(MESSAGEBOXTYP.MESSAGEBOXTYPE_PAT_REPLY, title));
                    reportPatReply(map);
                }
            });
        });
        LiveDataBus.get().with("pomelo_message_focus", Map.class).observe(mLifecycleOwner, map -> {
            // The "bubbleContent" value is cast to String and passed to showFocus without a null
            // check.
            String focusStr = (String) map.get("bubbleContent");
            patBaseViewHolder.showFocus(focusStr);
        });
    }

    final void reportPatReply(Map params) {
        // The call is queued asynchronously, and both the response and a failure are only logged,
        // so callers get no result back.
        AnyNetWorkManager.getInstance().getApi().postPatResp(params).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                LogUtil.e("PatResponse", "Success, response = " + response);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                LogUtil.e("PatResponse", "fail");
            }
        });
    }



    protected abstract PatBaseView getPatBaseView(View rootView);

    @Override
    public void onStop() {
        super.onStop();
        // Stops any pat audio still playing once the controller stops.
        if(patBaseViewHolder!=null){
            patBaseViewHolder.stopPatAudio();
        }
    }
}
