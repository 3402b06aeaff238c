/*
 * Maps title key strings to Android drawable resource IDs for each place a title is drawn: message
 * boxes, seat boxes, chat name tags, playback achievement pop-ups and incentive images. Every
 * method is a stateless lookup, so callers pass the same title string and pick the method for the
 * spot being drawn. Two key families appear. The twelve "xinshou…shenwang" keys are used by
 * checkTitle, the message, seat, border and incentive lookups. The ten "mengxin…xueshen3" keys are
 * used by getTiredRes, getChatUserTitleResource and getCurrentTireRes. A result of 0 means no
 * drawable, but several lookups fall back to a default drawable instead, so callers must know
 * which behavior applies.
 */
package com.garrora.xol.newclass.online.utility;

import android.text.TextUtils;

import com.garrora.xol.newclass.online.R;

import java.util.Arrays;
import java.util.List;

/**
 * 各种头衔资源显示（邮件消息、聊天消息、头像）
 */
public class TiredOutResUtils {

    /**
     * 判断是否为头衔之一 true 是
     */
    public static boolean checkTitle(String title) {
        // The list is rebuilt on every call, and membership is by exact, case-sensitive equals, so
        // "Xinshou", "mengxin" or "xueshen1" give false. A null title also gives false rather than
        // throwing. The twelve keys are exactly the cases of getMsgWinTitleRes,
        // getSeatWinTitleRes, getSeatWinTitleBorderRes, getPlaybackAchievementTitleBorderRes and
        // getTireResByType, so a true result means those lookups hit a real case instead of their
        // default.
        List<String> titleList = Arrays.asList("xinshou", "nengshou", "gaoshou", "xueba", "xueba1", "xueba2", "xueba3", "xuesheng", "xuesheng1",
                "xuesheng2", "xueshen","shenwang");
        return titleList.contains(title);
    }

    /**
     * mengxin ：萌新 nengshou：能手 gaoshou： 高手 dashen：大神 chaoshen：超神 xuesheng：学生 xueshen：学神
     * 其它情况使用
     * {@link #getCurrentTireRes(String)}
     * @param tiredType 头衔title
     * @return resID，0为不显示
     */
    public static int getTiredRes(String tiredType) {
        // res starts at 0, so any key outside the ten branches comes back as 0, meaning show
        // nothing. That includes null, empty strings and keys of the other family such as "xueba".
        int res = 0;
        // Calling equals on the literal rather than on tiredType means a null argument cannot
        // throw NullPointerException; it just falls through every branch.
        if ("mengxin".equals(tiredType)) {
            res = R.drawable.online_message_box_win_title_mengxin;
        } else if ("nengshou".equals(tiredType)) {
            res = R.drawable.online_message_box_win_title_nengshou;
        } else if ("gaoshou".equals(tiredType)) {
            res = R.drawable.online_message_box_win_title_gaoshou;
        } else if ("dashen".equals(tiredType)) {
            res = R.drawable.online_message_box_win_title_dashen;
        } else if ("chaoshen".equals(tiredType)) {
            res = R.drawable.online_message_box_win_title_chaoshen;
        } else if ("xuesheng".equals(tiredType)) {
            res = R.drawable.online_message_box_win_title_xuesheng;
        } else if ("xueshen".equals(tiredType)) {
            // xueshen, xueshen1, xueshen2 and xueshen3 each get their own drawable here, whereas
            // getCurrentTireRes collapses all four onto one seat drawable.
            res = R.drawable.online_message_box_win_title_xueshen;
        } else if ("xueshen1".equals(tiredType)) {
            res = R.drawable.online_message_box_win_title_xueshen1;
        } else if ("xueshen2".equals(tiredType)) {
            res = R.drawable.online_message_box_win_title_xueshen2;
        } else if ("xueshen3".equals(tiredType)) {
            res = R.drawable.online_message_box_win_title_xueshen3;
        }
        return res;
    }


    /**
     * 功能描述：消息框中每位同学左侧的文字
     *
     * @return int 返回类型
     */
    public static int getMsgWinTitleRes(String title) {
        // Default of 0 is only returned for empty input; every non-empty string gets a real
        // drawable through the default branch below.
        int res = 0;
        // The empty check has to stay before the switch, because switching on a null String throws
        // NullPointerException.
        if (TextUtils.isEmpty(title)) {
            return res;
        }
        switch (title) {
            case "xinshou":
                res = R.drawable.online_xolsc_title_msg_xinshou;
                break;
            case "nengshou":
                res = R.drawable.online_xolsc_title_msg_nengshou;
                break;
            case "gaoshou":
                res = R.drawable.online_xolsc_title_msg_gaoshou;
                break;
            case "xueba":
                res = R.drawable.online_xolsc_title_msg_xueba;
                break;
            case "xueba1":
                res = R.drawable.online_xolsc_title_msg_xueba1;
                break;
            case "xueba2":
                res = R.drawable.online_xolsc_title_msg_xueba2;
                break;
            case "xueba3":
                res = R.drawable.online_xolsc_title_msg_xueba3;
                break;
            case "xuesheng":
                res = R.drawable.online_xolsc_title_msg_xuesheng;
                break;
            case "xuesheng1":
                res = R.drawable.online_xolsc_title_msg_xuesheng1;
                break;
            case "xuesheng2":
                res = R.drawable.online_xolsc_title_msg_xuesheng2;
                break;
            case "xueshen":
                res = R.drawable.online_xolsc_title_msg_xueshen;
                break;
            case "shenwang":
                res = R.drawable.online_xolsc_title_msg_shenwang;
                break;
            // Any non-empty key not listed falls back to the xinshou image instead of 0. For
            // example "mengxin" or "dashen" from the other key family still show the xinshou
            // message title.
            default:
                res = R.drawable.online_xolsc_title_msg_xinshou;
                break;
        }

        return res;
    }

    /**
     * 功能描述：聊天中用户名右侧文字框中的头衔
     *
     * @return int 返回类型
     */
    public static int getChatUserTitleResource(String tiredType) {
        // Same ten keys and the same online_message_box_win_title_* drawables as getTiredRes, so
        // for any input, null included, both methods return the same ID, and unknown keys give 0.
        int res = 0;
        if ("mengxin".equals(tiredType)) {
            res = R.drawable.online_message_box_win_title_mengxin;
        } else if ("nengshou".equals(tiredType)) {
            res = R.drawable.online_message_box_win_title_nengshou;
        } else if ("gaoshou".equals(tiredType)) {
            res = R.drawable.online_message_box_win_title_gaoshou;
        } else if ("dashen".equals(tiredType)) {
            res = R.drawable.online_message_box_win_title_dashen;
        } else if ("chaoshen".equals(tiredType)) {
            res = R.drawable.online_message_box_win_title_chaoshen;
        } else if ("xuesheng".equals(tiredType)) {
            res = R.drawable.online_message_box_win_title_xuesheng;
        } else if ("xueshen".equals(tiredType)) {
            res = R.drawable.online_message_box_win_title_xueshen;
        } else if ("xueshen1".equals(tiredType)) {
            res = R.drawable.online_message_box_win_title_xueshen1;
        } else if ("xueshen2".equals(tiredType)) {
            res = R.drawable.online_message_box_win_title_xueshen2;
        } else if ("xueshen3".equals(tiredType)) {
            res = R.drawable.online_message_box_win_title_xueshen3;
        }
        return res;
    }

    /**
     * 功能描述：位置上每位同学左侧的文字
     *
     * @return int 返回类型
     */
    public static int getSeatWinTitleRes(String title) {
        // Same shape as getMsgWinTitleRes but returns the seat-box drawables. Null or empty gives
        // 0, and any other unknown key gives the xinshou seat image.
        int res = 0;
        if (TextUtils.isEmpty(title)) {
            return res;
        }
        switch (title) {
            case "xinshou":
                res = R.drawable.online_xolsc_title_seat_xinshou;
                break;
            case "nengshou":
                res = R.drawable.online_xolsc_title_seat_nengshou;
                break;
            case "gaoshou":
                res = R.drawable.online_xolsc_title_seat_gaoshou;
                break;
            case "xueba":
                res = R.drawable.online_xolsc_title_seat_xueba;
                break;
            case "xueba1":
                res = R.drawable.online_xolsc_title_seat_xueba1;
                break;
            case "xueba2":
                res = R.drawable.online_xolsc_title_seat_xueba2;
                break;
            case "xueba3":
                res = R.drawable.online_xolsc_title_seat_xueba3;
                break;
            case "xuesheng":
                res = R.drawable.online_xolsc_title_seat_xuesheng;
                break;
            case "xuesheng1":
                res = R.drawable.online_xolsc_title_seat_xuesheng1;
                break;
            case "xuesheng2":
                res = R.drawable.online_xolsc_title_seat_xuesheng2;
                break;
            case "xueshen":

                res = R.drawable.online_xolsc_title_seat_xueshen;
                break;
            case "shenwang":
                res = R.drawable.online_xolsc_title_seat_shenwang;
                break;
            // Unknown non-empty keys show the xinshou seat text, which keeps this result paired
            // with the xinshou underline that getSeatWinTitleBorderRes returns for the same key.
            default:
                res = R.drawable.online_xolsc_title_seat_xinshou;
                break;
        }

        return res;
    }

    /**
     * 功能描述：位置上每位同学左侧的文字下方的线
     *
     * @return int 返回类型
     */
    public static int getSeatWinTitleBorderRes(String title) {
        // Companion to getSeatWinTitleRes: for a given key the two return a matching text image
        // and underline. They share the same twelve cases, the same xinshou fallback and the same
        // 0 for empty input, so any key added to one should be added to the other.
        int res = 0;
        if (TextUtils.isEmpty(title)) {
            return res;
        }
        switch (title) {
            case "xinshou":
                res = R.drawable.online_xolsc_title_seat_border_xinshou;
                break;
            case "nengshou":
                res = R.drawable.online_xolsc_title_seat_border_nengshou;
                break;
            case "gaoshou":
                res = R.drawable.online_xolsc_title_seat_border_gaoshou;
                break;
            case "xueba":
                res = R.drawable.online_xolsc_title_seat_border_xueba;
                break;
            case "xueba1":
                res = R.drawable.online_xolsc_title_seat_border_xueba1;
                break;
            case "xueba2":
                res = R.drawable.online_xolsc_title_seat_border_xueba2;
                break;
            case "xueba3":
                res = R.drawable.online_xolsc_title_seat_border_xueba3;
                break;
            case "xuesheng":
                res = R.drawable.online_xolsc_title_seat_border_xuesheng;
                break;
            case "xuesheng1":
                res = R.drawable.online_xolsc_title_seat_border_xuesheng1;
                break;
            case "xuesheng2":
                res = R.drawable.online_xolsc_title_seat_border_xuesheng2;
                break;
            case "xueshen":
                res = R.drawable.online_xolsc_title_seat_border_xueshen;
                break;
            case "shenwang":
                res = R.drawable.online_xolsc_title_seat_border_shenwang;
                break;
            // The fallback mirrors getSeatWinTitleRes, so an unrecognized title like "dashen"
            // still gets a consistent xinshou text and underline pair.
            default:
                res = R.drawable.online_xolsc_title_seat_border_xinshou;
                break;
        }

        return res;
    }

    /**
     * 功能描述：回看成就弹窗文字下的线
     *
     * @return int 返回类型
     */
    public static int getPlaybackAchievementTitleBorderRes(String title) {
        // Null or empty gives 0 and unknown keys fall back to the xinshou achievement underline,
        // following the same rules as the seat border lookup but with its own drawable set.
        int res = 0;
        if (TextUtils.isEmpty(title)) {
            return res;
        }
        switch (title) {
            case "xinshou":
                res = R.drawable.online_xolsc_achievement_title_border_xinshou;
                break;
            case "nengshou":
                res = R.drawable.online_xolsc_achievement_title_border_nengshou;
                break;
            case "gaoshou":
                res = R.drawable.online_xolsc_achievement_title_border_gaoshou;
                break;
            case "xueba":
                res = R.drawable.online_xolsc_achievement_title_border_xueba;
                break;
            case "xueba1":
                res = R.drawable.online_xolsc_achievement_title_border_xueba1;
                break;
            case "xueba2":
                res = R.drawable.online_xolsc_achievement_title_border_xueba2;
                break;
            case "xueba3":
                res = R.drawable.online_xolsc_achievement_title_border_xueba3;
                break;
            case "xuesheng":
                res = R.drawable.online_xolsc_achievement_title_border_xuesheng;
                break;
            case "xuesheng1":
                res = R.drawable.online_xolsc_achievement_title_border_xuesheng1;
                break;
            case "xuesheng2":
                res = R.drawable.online_xolsc_achievement_title_border_xuesheng2;
                break;
            case "xueshen":
                res = R.drawable.online_xolsc_achievement_title_border_xueshen;
                break;
            case "shenwang":
                res = R.drawable.online_xolsc_achievement_title_border_shenwang;
                break;
            // Any key not matched above, including keys of the mengxin family, draws the xinshou
            // underline in the achievement pop-up.
            default:
                res = R.drawable.online_xolsc_achievement_title_border_xinshou;
                break;
        }

        return res;
    }

    /**
     * 功能描述：获取当前用户的头衔
     *
     * @return int 返回类型
     */
    public static int getCurrentTireRes(String tiredType) {
        // No initial value is needed because every path below either returns early or assigns res
        // in a case or the default.
        int res;
        // Unlike getTiredRes and getChatUserTitleResource, this lookup never returns 0. Null,
        // empty and unknown keys all get the mengxin seat drawable, so the current user always has
        // a title image.
        if (TextUtils.isEmpty(tiredType)) {
            return R.drawable.online_seat_box_win_title_mengxin;
        }
        switch (tiredType) {
            case "mengxin":
                res = R.drawable.online_seat_box_win_title_mengxin;
                break;
            case "nengshou":
                res = R.drawable.online_seat_box_win_title_nengshou;
                break;
            case "gaoshou":
                res = R.drawable.online_seat_box_win_title_gaosheou;
                break;
            case "dashen":
                res = R.drawable.online_seat_box_win_title_dashen;
                break;
            case "chaoshen":
                res = R.drawable.online_seat_box_win_title_chaosheng;
                break;
            case "xuesheng":
                res = R.drawable.online_seat_box_win_title_xuesheng;
                break;
            // The four xueshen keys fall through to one drawable, so "xueshen2" gives exactly the
            // same ID as "xueshen".
            case "xueshen":
            case "xueshen1":
            case "xueshen2":
            case "xueshen3":
                res = R.drawable.online_seat_box_win_title_xueshen;
                break;
            default:
                res = R.drawable.online_seat_box_win_title_mengxin;
                break;
        }
        return res;
    }

    /**
     * Picks one of four image variants for a title key: type 1 gives the _frame drawable, 2 the
     * plain one, 3 the _dark one and 4 the _big one. Both inputs must match for a non-zero result.
     * For example ("xueba1", 3) gives online_xolsc_incentive_title_xueba_1_dark, while ("xueba1",
     * 5), ("mengxin", 1) or a null key all give 0.
     */
    public static int getTireResByType(String tiredType, int type) {
        int res = 0;
        if (TextUtils.isEmpty(tiredType)) {
            return res;
        }
        switch (tiredType) {
            case "xinshou":
                if (type == 1) {
                    res = R.drawable.online_xolsc_incentive_title_xinshou_frame;
                } else if (type == 2) {
                    res = R.drawable.online_xolsc_incentive_title_xinshou;
                } else if (type == 3) {
                    res = R.drawable.online_xolsc_incentive_title_xinshou_dark;
                } else if (type == 4) {
                    res = R.drawable.online_xolsc_incentive_title_xinshou_big;
                }

                break;
            case "nengshou":
                if (type == 1) {
                    res = R.drawable.online_xolsc_incentive_title_nengshou_frame;
                } else if (type == 2) {
                    res = R.drawable.online_xolsc_incentive_title_nengshou;
                } else if (type == 3) {
                    res = R.drawable.online_xolsc_incentive_title_nengshou_dark;
                } else if (type == 4) {
                    res = R.drawable.online_xolsc_incentive_title_nengshou_big;
                }
                break;
            case "gaoshou":
                if (type == 1) {
                    res = R.drawable.online_xolsc_incentive_title_gaoshou_frame;
                } else if (type == 2) {
                    res = R.drawable.online_xolsc_incentive_title_gaoshou;
                } else if (type == 3) {
                    res = R.drawable.online_xolsc_incentive_title_gaoshou_dark;
                } else if (type == 4) {
                    res = R.drawable.online_xolsc_incentive_title_gaoshou_big;
                }

                break;
            case "xueba":
                if (type == 1) {
                    res = R.drawable.online_xolsc_incentive_title_xueba_frame;
                } else if (type == 2) {
                    res = R.drawable.online_xolsc_incentive_title_xueba;
                } else if (type == 3) {
                    res = R.drawable.online_xolsc_incentive_title_xueba_dark;
                } else if (type == 4) {
                    res = R.drawable.online_xolsc_incentive_title_xueba_big;
                }
                break;
            // Numbered keys such as "xueba1" map to resource names with an underscore before the
            // digit (xueba_1_*). Renaming or adding drawables must follow that pattern.
            case "xueba1":
                if (type == 1) {
                    res = R.drawable.online_xolsc_incentive_title_xueba_1_frame;
                } else if (type == 2) {
                    res = R.drawable.online_xolsc_incentive_title_xueba_1;
                } else if (type == 3) {
                    res = R.drawable.online_xolsc_incentive_title_xueba_1_dark;
                } else if (type == 4) {
                    res = R.drawable.online_xolsc_incentive_title_xueba_1_big;
                }
                break;
            case "xueba2":
                if (type == 1) {
                    res = R.drawable.online_xolsc_incentive_title_xueba_2_frame;
                } else if (type == 2) {
                    res = R.drawable.online_xolsc_incentive_title_xueba_2;
                } else if (type == 3) {
                    res = R.drawable.online_xolsc_incentive_title_xueba_2_dark;
                } else if (type == 4) {
                    res = R.drawable.online_xolsc_incentive_title_xueba_2_big;
                }
                break;
            case "xueba3":
                if (type == 1) {
                    res = R.drawable.online_xolsc_incentive_title_xueba_3_frame;
                } else if (type == 2) {
                    res = R.drawable.online_xolsc_incentive_title_xueba_3;
                } else if (type == 3) {
                    res = R.drawable.online_xolsc_incentive_title_xueba_3_dark;
                } else if (type == 4) {
                    res = R.drawable.online_xolsc_incentive_title_xueba_3_big;
                }

                break;
            case "xuesheng":
                if (type == 1) {
                    res = R.drawable.online_xolsc_incentive_title_xuesheng_frame;
                } else if (type == 2) {
                    res = R.drawable.online_xolsc_incentive_title_xuesheng;
                } else if (type == 3) {
                    res = R.drawable.online_xolsc_incentive_title_xuesheng_dark;
                } else if (type == 4) {
                    res = R.drawable.online_xolsc_incentive_title_xuesheng_big;
                }
                break;
            case "xuesheng1":
                if (type == 1) {
                    res = R.drawable.online_xolsc_incentive_title_xuesheng_1_frame;
                } else if (type == 2) {
                    res = R.drawable.online_xolsc_incentive_title_xuesheng_1;
                } else if (type == 3) {
                    res = R.drawable.online_xolsc_incentive_title_xuesheng_1_dark;
                } else if (type == 4) {
                    res = R.drawable.online_xolsc_incentive_title_xuesheng_1_big;
                }
                break;
            case "xuesheng2":
                if (type == 1) {
                    res = R.drawable.online_xolsc_incentive_title_xuesheng_2_frame;
                } else if (type == 2) {
                    res = R.drawable.online_xolsc_incentive_title_xuesheng_2;
                } else if (type == 3) {
                    res = R.drawable.online_xolsc_incentive_title_xuesheng_2_dark;
                } else if (type == 4) {
                    res = R.drawable.online_xolsc_incentive_title_xuesheng_2_big;
                }
                break;
            case "xueshen":
                if (type == 1) {
                    res = R.drawable.online_xolsc_incentive_title_xueshen_frame;
                } else if (type == 2) {
                    res = R.drawable.online_xolsc_incentive_title_xueshen;
                } else if (type == 3) {
                    res = R.drawable.online_xolsc_incentive_title_xueshen_dark;
                } else if (type == 4) {
                    res = R.drawable.online_xolsc_incentive_title_xueshen_big;
                }
                break;
            case "shenwang":
                if (type == 1) {
                    res = R.drawable.online_xolsc_incentive_title_shenwang_frame;
                } else if (type == 2) {
                    res = R.drawable.online_xolsc_incentive_title_shenwang;
                } else if (type == 3) {
                    res = R.drawable.online_xolsc_incentive_title_shenwang_dark;
                } else if (type == 4) {
                    res = R.drawable.online_xolsc_incentive_title_shenwang_big;
                }
                break;
            // Unknown keys keep res at 0 here, unlike the message, seat and border lookups, which
            // fall back to xinshou.
            default:
                break;

        }
        return res;
    }


}
