/*
 * Contract GameTaskActivity fulfils and hands to GameTaskPresenter: loading a game path, reading
 * or moving the current game index, finding the next unanswered game, and showing loading, toast
 * and game-over UI.
 */
package quadelix.xes.com.gametask.activity;

import android.content.Context;

public interface GameTaskView {

    // 清理数据
    void cleanData();

    // 释放 Activity
    void finishActivity();

    // 游戏结束弹窗
    void showGameOverDialog(boolean showStar,String headTitle, String starValue, String label, String starStandard, String bottomTitle,
                            boolean rightSingle, String leftButton, String rightButton, int leftOrRight, String tractlistToString);

    // 如果有的话就返回view的上下文
    Context getContext();

    // 加载游戏
    void loadGame(String modelPath);

    // 获取顺序
    int getSelectorIndex();

    // 设置顺序
    void setSelectorIndex(int selectorIndex);

    boolean getIsDuplicateAnswerOver();

    // 显示背景图
    void showBgImage();

    void showLoadDialog();

    void dismissDialog();

    void showMapSimpleTextToast(String msg);

    /**
     * Moves the index to the next unanswered game, or -1 when none remain.
     */
    void hasNextGame();
}
