package com.garrora.xol.newclass.newclassroom.classevaluation.view;

/**
 * ClassEvaluationHandler never calls onLabelClick or onSubmitClick; the other six map to bridge
 * events.
 */
public interface IClassEvaluationListener {
    //页面加载成功
    void onLoadSuccess();
    //页面加载失败
    void onLoadError(String reason);
    //点击评价选项
    void onTypeClick();
    //点击了评价项中的标签
    void onLabelClick();
    //点击了提交按钮
    void onSubmitClick();
    //评价提交成功
    void onSubmitSuccess();
    //评价提交失败
    void onSubmitFail();
    //关闭
    void onClose();
}
