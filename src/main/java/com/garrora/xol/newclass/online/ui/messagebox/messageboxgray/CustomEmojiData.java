/*
 * Static table of custom emojis. Each entry pairs an id, a drawable resource and a bracketed text
 * label. One list feeds the quick-tap row and the other the keyboard grid in CustomChatInputView.
 * getCustomEmojiResId maps an id back to its drawable by searching both lists.
 */
package com.garrora.xol.newclass.online.ui.messagebox.messageboxgray;

import com.garrora.xol.newclass.online.R;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.model.CustomEmojiBean;

import java.util.ArrayList;
import java.util.List;

public class CustomEmojiData {

    /**
     * 快速点击的表情
     */
    public final static List<CustomEmojiBean> QUICK_EMOTION_CUSTOM_EMOJI_LIST = new ArrayList<CustomEmojiBean>() {
        {
            add(new CustomEmojiBean("aixinlian", R.drawable.online_xolsc_custom_emoji_aixinlian, "[爱心脸]"));
            add(new CustomEmojiBean("guzhang", R.drawable.online_xolsc_custom_emoji_guzhang, "[鼓掌]"));
            add(new CustomEmojiBean("aixin", R.drawable.online_xolsc_custom_emoji_aixin, "[爱心]"));
            add(new CustomEmojiBean("dianzan", R.drawable.online_xolsc_custom_emoji_dianzan, "[点赞]"));
            add(new CustomEmojiBean("lihua", R.drawable.online_xolsc_custom_emoji_lihua, "[礼花]"));
    }};

    /**
     * 底部自定义键盘的emoji
     */
    public final static List<CustomEmojiBean> KEYBOARD_CUSTOM_EMOJI_LIST = new ArrayList<CustomEmojiBean>() {
        {
            add(new CustomEmojiBean("jingya", R.drawable.online_xolsc_custom_emoji_jingya, "[惊讶]"));
            add(new CustomEmojiBean("tanshou", R.drawable.online_xolsc_custom_emoji_tanshou, "[摊手]"));
            add(new CustomEmojiBean("youling", R.drawable.online_xolsc_custom_emoji_youling, "[幽灵]"));
            add(new CustomEmojiBean("xinsui", R.drawable.online_xolsc_custom_emoji_xinsui, "[心碎]"));
            add(new CustomEmojiBean("aoman", R.drawable.online_xolsc_custom_emoji_aoman, "[傲慢]"));
            add(new CustomEmojiBean("cool", R.drawable.online_xolsc_custom_emoji_cool, "[cool]"));
            add(new CustomEmojiBean("ok", R.drawable.online_xolsc_custom_emoji_ok, "[ok]"));
            add(new CustomEmojiBean("zhoumei", R.drawable.online_xolsc_custom_emoji_zhoumei, "[皱眉]"));
            add(new CustomEmojiBean("liulei", R.drawable.online_xolsc_custom_emoji_liulei, "[流泪]"));
            add(new CustomEmojiBean("fangdajing", R.drawable.online_xolsc_custom_emoji_fangdajing, "[放大镜]"));
            add(new CustomEmojiBean("ciya", R.drawable.online_xolsc_custom_emoji_ciya, "[呲牙]"));
            add(new CustomEmojiBean("biji", R.drawable.online_xolsc_custom_emoji_biji, "[笔记]"));
            add(new CustomEmojiBean("xu", R.drawable.online_xolsc_custom_emoji_xu, "[嘘]"));
            add(new CustomEmojiBean("qingzhu", R.drawable.online_xolsc_custom_emoji_qingzhu, "[庆祝]"));
            add(new CustomEmojiBean("daxiao", R.drawable.online_xolsc_custom_emoji_daxiao, "[大笑]"));
            add(new CustomEmojiBean("zzz", R.drawable.online_xolsc_custom_emoji_zzz, "[zzz]"));
            add(new CustomEmojiBean("xuanyun", R.drawable.online_xolsc_custom_emoji_xuanyun, "[眩晕]"));
            add(new CustomEmojiBean("feiwen", R.drawable.online_xolsc_custom_emoji_feiwen, "[飞吻]"));
            add(new CustomEmojiBean("jirou", R.drawable.online_xolsc_custom_emoji_jirou, "[肌肉]"));
            add(new CustomEmojiBean("ye", R.drawable.online_xolsc_custom_emoji_ye, "[耶]"));
            add(new CustomEmojiBean("liuhan", R.drawable.online_xolsc_custom_emoji_liuhan, "[流汗]"));
            add(new CustomEmojiBean("momotou", R.drawable.online_xolsc_custom_emoji_momotou, "[摸摸头]"));
            add(new CustomEmojiBean("ke", R.drawable.online_xolsc_custom_emoji_ke, "[可]"));
            add(new CustomEmojiBean("tushetou", R.drawable.online_xolsc_custom_emoji_tushetou, "[吐舌头]"));
    }};

    /**
     * Searches the quick list first and then the keyboard list, returning the first id match, so
     * on a duplicate id the quick list wins. An unknown or null id matches nothing and yields 0,
     * which is not a valid resource id, so callers must check for it.
     */
    public static int getCustomEmojiResId(String emojiId) {
        for (CustomEmojiBean emojiBean : QUICK_EMOTION_CUSTOM_EMOJI_LIST) {
            if (emojiBean.getEmojiId().equals(emojiId)) {
                return emojiBean.getEmojiResId();
            }
        }
        for (CustomEmojiBean emojiBean : KEYBOARD_CUSTOM_EMOJI_LIST) {
            if (emojiBean.getEmojiId().equals(emojiId)) {
                return emojiBean.getEmojiResId();
            }
        }
        return 0;
    }

}
