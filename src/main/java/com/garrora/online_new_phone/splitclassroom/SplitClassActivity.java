/*
 * Phone split-classroom screen. It supplies the base live-class activity with a phone view binding
 * and with phone versions of the content, tools, encourage and system layer controllers. Every
 * piece is produced by the factory overrides below, and the activity keeps no state of its own.
 */
package com.garrora.online_new_phone.splitclassroom;

import android.content.Context;

import com.garrora.online_new_phone.databinding.OnlineXolscSplitPhoneActivityClassSplitBinding;
import com.garrora.online_new_phone.splitclassroom.layer.content.PhoneContentLayerController;
import com.garrora.online_new_phone.splitclassroom.layer.encourage.PhoneEncourageLayerController;
import com.garrora.online_new_phone.splitclassroom.layer.system.PhoneSystemLayerController;
import com.garrora.online_new_phone.splitclassroom.layer.tools.PhoneToolsLayerController;
import com.garrora.xol.newclass.splitclassroom.BaseLiveClassActivity;
import com.garrora.xol.newclass.splitclassroom.layer.content.BaseContentLayerController;
import com.garrora.xol.newclass.splitclassroom.layer.encourage.BaseEncourageLayerController;
import com.garrora.xol.newclass.splitclassroom.layer.system.BaseSystemLayerController;
import com.garrora.xol.newclass.splitclassroom.layer.tools.BaseToolsLayerController;

public class SplitClassActivity extends BaseLiveClassActivity<OnlineXolscSplitPhoneActivityClassSplitBinding> {

    @Override
    protected OnlineXolscSplitPhoneActivityClassSplitBinding getViewBinding() {
        // The binding is inflated with the activity's own layout inflater and no parent. The base
        // class receives it to use as the screen's layout.
        return OnlineXolscSplitPhoneActivityClassSplitBinding.inflate(getLayoutInflater());
    }

    @Override
    protected BaseContentLayerController<?> getContentLayerController(Context context) {
        // Each controller factory ignores its context argument and passes this activity instead,
        // so every controller gets the activity as its context. A new controller is built on each
        // call.
        return new PhoneContentLayerController(this);
    }

    @Override
    protected BaseToolsLayerController<?> getToolsLayerController(Context context) {
        // The tools layer follows the same pattern and returns the phone implementation behind the
        // base controller type.
        return new PhoneToolsLayerController(this);
    }

    @Override
    protected BaseEncourageLayerController<?> getEncourageLayerController(Context context) {
        return new PhoneEncourageLayerController(this);
    }

    @Override
    protected BaseSystemLayerController<?> getSystemLayerController(Context context) {
        // The system layer is the last of the four layers, again built fresh from this activity.
        return new PhoneSystemLayerController(this);
    }
}
