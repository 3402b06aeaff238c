/*
 * Callbacks the avatar picker presenter drives: showPickView receives grid items, showPickAvatar
 * the preselected avatar, onSuccess and onErr the save result.
 */
package com.garrora.xol.newclass.business.signin.submodel.headpick.view;

import com.garrora.xol.base.business.mvp.View.IBaseFragment;
import com.garrora.xol.newclass.business.signin.submodel.headpick.mode.HeadPickMode;

import java.util.List;

public interface IHeadPickView extends IBaseFragment {
    void showPickView(List<HeadPickMode> data);
    void onSuccess(String url);
    void onErr(String tips);
    void showPickAvatar(boolean isConfigAvatar, String avatarUrl);
}
