/*
 * Presenter contract for the avatar picker: start builds the grid, uploadImage and updateImage
 * save the chosen avatar.
 */
package com.garrora.xol.newclass.business.signin.submodel.headpick.presenter;

import com.garrora.xol.base.business.mvp.Presenter.IBasePresenter;

import java.io.File;

public interface IHeadPickPresenter extends IBasePresenter {
    void uploadImage(File file);
    void updateImage(String avatar);
    void start();
}
