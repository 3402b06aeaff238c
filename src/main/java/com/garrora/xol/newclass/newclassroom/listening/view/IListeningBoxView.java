/*
 * Screen contract that ListeningBoxViewHelper drives after a list request: it hides loading, then
 * shows the empty view, the item list or the error view.
 */
package com.garrora.xol.newclass.newclassroom.listening.view;

import com.garrora.xol.newclass.newclassroom.listening.model.ListeningItem;

import java.util.List;

/**
 * 聆听闯关盒子 View 抽象接口（接口：IListeningBoxView）。
 * View 契约：setData/showLoading/showErrorView/showEmptyView 等，
 * 与 ListeningBoxViewHelper 的请求回调协同更新界面。
 */
public interface IListeningBoxView {
    void showLoading(boolean show);
    void showErrorView();
    void showEmptyView();
    void setData(List<ListeningItem> list);
    void setOnResetRequestListener(Runnable runnable);
    boolean isOpen();
}
