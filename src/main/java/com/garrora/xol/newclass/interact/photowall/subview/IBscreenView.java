/*
 * Operations a photo-wall answer screen offers its host: clearing, the own-answer view and image,
 * like results, and recommended answer ids.
 */
package com.garrora.xol.newclass.interact.photowall.subview;

import android.view.View;

import java.util.List;

public interface IBscreenView {
    void setClearState();

    /**
     * 获取展示我的回答的View
     */
    View getMyAnswerView();

    void setMyAnswer(String imgUrl);

    void onLikeSuccess();

    void onLikeErr(String msg);

    void onRecommendAnswer(List<String> rectangleRecommendIds);


}
