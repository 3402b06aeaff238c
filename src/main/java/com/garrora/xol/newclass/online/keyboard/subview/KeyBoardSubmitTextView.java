/*
 * Provides the keyboard's submit button as a text view whose background is chosen by a style and a
 * state. Every constructor funnels into the three-argument one, which fills a two-level map from
 * style to state to drawable id; setBackgroundResource then looks the pair up and applies the
 * result. Two styles are registered, each with four states.
 */
package com.garrora.xol.newclass.online.keyboard.subview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.garrora.xol.newclass.online.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: 键盘提交TextView
 */
public class KeyBoardSubmitTextView extends AppCompatTextView {

    public KeyBoardSubmitTextView(Context context) {
        this(context, null);
    }

    public KeyBoardSubmitTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyBoardSubmitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // init runs after the superclass constructor, so the map is filled before any caller can
        // ask for a background.
        init();
    }

    //map存储按钮种类及其所对应的不同状态对应的图片id
    public Map<ResourceType, Map<ResourceStatus, Integer>> resourceTypeMap;

    private void init() {
        if (resourceTypeMap == null) {
            resourceTypeMap = new HashMap<>();
        }
        //打√样式
        Map<ResourceStatus, Integer> mapTick = new HashMap<>();
        mapTick.put(ResourceStatus.All, R.drawable.online_selector_key_board_commit_tick);
        mapTick.put(ResourceStatus.Normal, R.drawable.online_icon_key_board_commit_tick_normal);
        mapTick.put(ResourceStatus.Pressed, R.drawable.online_icon_key_board_commit_tick_press);
        mapTick.put(ResourceStatus.Disable, R.drawable.online_icon_key_board_commit_tick_disable);
        resourceTypeMap.put(ResourceType.Tick, mapTick);

        //举手样式
        Map<ResourceStatus, Integer> mapHandInQuestion = new HashMap<>();
        mapHandInQuestion.put(ResourceStatus.All, R.drawable.online_selector_key_board_commit_hand_in_question);
        mapHandInQuestion.put(ResourceStatus.Normal, R.drawable.online_icon_key_board_commit_hand_in_question_normal);
        mapHandInQuestion.put(ResourceStatus.Pressed, R.drawable.online_icon_key_board_commit_hand_in_question_pressed);
        mapHandInQuestion.put(ResourceStatus.Disable, R.drawable.online_icon_key_board_commit_hand_in_question_disable);
        resourceTypeMap.put(ResourceType.Hand_In_Question, mapHandInQuestion);
    }

    public void setBackgroundResource(ResourceType resourceType, ResourceStatus resourceStatus) {
        int resId = 0;
        // A null or unregistered style skips the lookup and leaves resId at 0.
        if (resourceType != null && resourceTypeMap.containsKey(resourceType)) {
            Map<ResourceStatus, Integer> map = resourceTypeMap.get(resourceType);
            // A missing inner map, a null state or a state without an entry also falls back to 0,
            // for example Tick with a null state.
            if (map == null || resourceStatus == null || map.get(resourceStatus) == null) {
                resId = 0;
            } else {
                resId = map.get(resourceStatus);
            }
        }
        // Passing 0 to the view's setBackgroundResource clears the background instead of setting
        // one. This method overloads, not overrides, the single-int version, which stays available
        // to callers.
        super.setBackgroundResource(resId);
    }

    /**
     * enum 资源类型
     */
    public enum ResourceType {
        /**
         * 打√样式 (已对应背景资源文件)
         */
        Tick,
        /**
         * 举手样式 (已对应背景资源文件)
         */
        Hand_In_Question
    }

    public enum ResourceStatus {
        /**
         * 正常
         */
        Normal,
        /**
         * 按压
         */
        Pressed,
        /**
         * 不可用
         */
        Disable,
        /**
         * 全部
         */
        All
    }
}
