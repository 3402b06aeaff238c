/*
 * Phone private chat panel with the tutor. On top of the parent fragment, it supplies its layout
 * and views and lifts the message box when the soft keyboard or emoji panel would cover it.
 * Keyboard heights from SoftKeyBoardListener are cached in a field and saved to SpUtil under the
 * key mKeyBoardHeight, and resizeMsgView reads the saved value back. Each show and hide posts the
 * panel's visibility to the activity's ClassViewModel tutorIsShow.
 */
package com.garrora.online_new_phone.newclassroom.tutorprivatemessage.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.garrora.online_new_phone.R;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.SpUtil;
import com.garrora.xol.newclass.business.classroom.submodules.tutorprivatemessage.view.ITutorPrivateMessageFragment;
import com.garrora.xol.newclass.business.classroom.submodules.tutorprivatemessage.view.TutorPrivateMessageFragment;
import com.garrora.xol.newclass.online.softkeyboardlistener.SoftKeyBoardListener;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ChatMessageBoxView;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ChatMessageInputView;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ChatMessgeBoxPreView;
import com.garrora.xol.newclass.splitclassroom.ClassViewModel;

public class TutorPrivateMessagePhoneFragment extends TutorPrivateMessageFragment implements ITutorPrivateMessageFragment {

    /**
     * Last keyboard height seen; zero until the keyboard first shows, and used as the fallback
     * when no height is saved.
     */
    private int mKeyBoardHeight = 0;

    @Override
    public int setLayoutId() {
        return R.layout.online_xolsc_phone_fragment_message_box_chat;
    }

    /**
     * 当软键盘弹起时，重新设置view的大小
     */
    private void resizeMsgView(boolean isShowPanel) {
        // restScreenH is screen height plus the getMiSupplementHeight extra, minus the box height
        // and 30dp. For example, 2000 + 0 - (1200 + 90) gives 710 px, and with a 900 px keyboard
        // the box shifts by 710 - 900 = -190, which is up 190 px. When the keyboard fits in the
        // remaining space, the box is not moved.
        if (isShowPanel) {
            ViewGroup.LayoutParams params = mChatMessageBoxView.getLayoutParams();
            int restScreenH = DensityUtil.getScreenHeight(getActivity()) + DensityUtil.getMiSupplementHeight(getActivity()) - (params.height + DensityUtil.dip2px(getActivity(), 30));
            // The saved value wins, so a height stored in an earlier session is used before the
            // keyboard has shown in this one.
            int keyBoardH = SpUtil.getInstance(getActivity()).getIntValue("mKeyBoardHeight", mKeyBoardHeight);
            if (restScreenH < keyBoardH) {
                mChatMessageBoxView.setTranslationY(restScreenH - keyBoardH);
            }
            mChatMessageBoxView.resize();
        } else {
            // 表情面板未显示时，位置重置回去
            if (!mChatMessageBoxView.isShowEmotionView()) {
                // While the emoji panel is open, the box keeps its raised offset.
                mChatMessageBoxView.setTranslationY(0);
            }
        }
    }

    @Override
    public void hide() {
        super.hide();
        // getActivity() is null once the fragment is detached, so no visibility is posted then.
        if (getActivity() != null) {
            // isShow() is read after super.hide() so the posted value reflects the hidden state;
            // postValue delivers it on the main thread later.
            ViewModelProviders.of(getActivity()).get(ClassViewModel.class).getTutorIsShow().postValue(isShow());
        }
    }


    @Override
    protected void initChatMsgPreView() {
        mChatMessgeBoxPreView = contentView.findViewById(R.id.v_chat_message_box_pre);
    }

    @Override
    protected void initChatMsgBoxView() {

        chatMessageInputView = contentView.findViewById(R.id.input_message_box_chat);
        mChatMessageBoxView = contentView.findViewById(R.id.v_chat_message_box);
        llChatMessageEmpty = contentView.findViewById(R.id.ll_chat_message_empty);
        // On keyboard show, the height is cached and saved only when it differs from the last one,
        // and then the box is raised; on hide the box is reset.
        SoftKeyBoardListener.setListener(getActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                if (mKeyBoardHeight != height) {
                    mKeyBoardHeight = height;
                    SpUtil.getInstance(getActivity()).putIntValue("mKeyBoardHeight", mKeyBoardHeight);
                }
                resizeMsgView(true);
            }

            @Override
            public void keyBoardHide(int height) {
                resizeMsgView(false);
            }
        });
        // The emoji panel drives the same logic: OnUp raises the box as if the keyboard had
        // opened, and onDown resets it unless the panel is still showing.
        chatMessageInputView.setmEmotionViewListener(new ChatMessageInputView.EmotionViewListener() {
            @Override
            public void onDown() {
                resizeMsgView(false);
            }

            @Override
            public void OnUp() {
                resizeMsgView(true);
            }

        });
        // 初始位置设置为0
        mChatMessageBoxView.setTranslationY(0);
    }

    @Override
    public void show(View preView) {
        super.show(preView);
        // 显示时位置重置为0
        if (mChatMessageBoxView != null) {
            mChatMessageBoxView.setTranslationY(0);
        }
        if (getActivity() != null) {
            ViewModelProviders.of(getActivity()).get(ClassViewModel.class).getTutorIsShow().postValue(isShow());
        }
    }
}
