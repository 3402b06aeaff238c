/*
 * Static helpers for the whiteboard code that share no state. They build the color picker's
 * selection list, shorten display names to a width budget in which non-ASCII characters count
 * double, and convert dp to pixels and colors to hex text. They also build and split the
 * "$$"-joined database key, read an action's last point and check strings for emptiness. One
 * helper merges a sorted list into another while queuing the items the second lacked.
 */
package com.garrora.online.graffiti.logic;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.garrora.online.graffiti.mode.ColorSelectMode;
import com.garrora.online.py.WXWBAction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Queue;

/**
 * 封装一些简单的逻辑方法
 */
public class GraffitiLogic {

    private static final String TAG = "GraffitiLogic";

    /**
     * 用于对多个颜色进行状态切换
     *
     * @param position 第一次加载或者切换颜色时传递的位置,所谓位置就是索引
     * @param colors   所有颜色的集合
     * @return 返回选择项颜色列表
     */
    public static List<ColorSelectMode> getColorSelectModeList(int position, int[] colors) {
        // A negative position selects the first color.
        if (position < 0) {
            position = 0;
        }
        // A null array yields an empty, non-null list.
        if (colors == null) {
            return new ArrayList<>();
        }
        int length = colors.length;
        // A position past the end selects the last color, so position 5 with three colors marks
        // index 2. With an empty array the position becomes -1, the loop never runs and an empty
        // list is returned.
        if (position > length - 1) {
            position = length - 1;
        }
        List<ColorSelectMode> list = new ArrayList<>(length);
        for (int i = 0; i < length; i++) {
            ColorSelectMode mode = new ColorSelectMode();
            mode.setColor(colors[i]);
            // When the array is non-empty, exactly one entry is marked selected.
            if (i == position) {
                mode.setSelect(true);
            } else {
                mode.setSelect(false);

            }
            list.add(mode);
        }
        return list;
    }

    /**
     * 控制用户昵称的显示长度
     *
     * @param showName       用户昵称
     * @param maxShowTwoSize 按照两个英文字节的长度 确定最终的长度,若此值为8则表示8个英文或者4个中文长度
     * @return 截取后的用户昵称
     */
    public static String handleTextShowLength(String showName, int maxShowTwoSize) {
        // Null or empty names are returned as they are.
        if (TextUtils.isEmpty(showName)) {
            return showName;
        }
        // sumLen counts width over the whole string: code units below 128 count 1 and all others
        // count 2. charCount ends as the last index that still fits within maxShowTwoSize.
        int sumLen = 0;
        int charCount = 0;
        for (int i = 0; i < showName.length(); i++) {
            char c = showName.charAt(i);
            if (c < 128) {
                sumLen += 1;
            } else {
                sumLen += 2;
            }
            /**  获取结束字符数(英文占1个字符，中文占2个字符)  */
            if (maxShowTwoSize == sumLen) {
                charCount = i;
            } else if (c >= 128 && maxShowTwoSize + 1 == sumLen) {
                // A wide character that jumps the width from max-1 to max+1 does not fit, so the
                // cut ends before it. With max 4, "a中文" reaches widths 1, 3 and 5, so charCount is
                // 1 and the result is "a中…".
                charCount = i - 1;
            }
        }
        // Names within the limit come back unchanged. Longer names keep indices 0..charCount and
        // gain an ellipsis: with max 4, "ab中文" reaches 4 at index 2, which gives "ab中…".
        if (sumLen <= maxShowTwoSize) {
            return showName;
        } else {
            return showName.substring(0, charCount + 1) + "…";
        }
    }

    /**
     * @param dipValue dipValue
     * @param context  上下文
     * @return 像素大小
     */
    public static int dip2px(Context context, float dipValue) {
        // Without a context there is no display density, so 0 is returned.
        if (context == null) {
            return 0;
        }
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: 3dp at
        // density 1.5 gives 4.5 + 0.5 = 5.
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * 获取数据库存储的key值
     */
    public static String getDbKey(String liveId, String courseId, String pageId, String uid) {
        // Joins the four ids with "$$" and a fixed suffix, so ("L1", "C1", "P1", "U1") gives
        // "L1$$C1$$P1$$U1$$v_1_s_1". parsePagIdFromDbKey and GraffitiDbKeyMode.parseDbKey read the
        // third segment back as the page id. A null argument appears as the text "null".
        return liveId + "$$" + courseId + "$$" + pageId + "$$" + uid + "$$v_1_s_1";
    }

    /**
     * Returns the final point of the action's point list, or null when that list is null or empty.
     * The action itself must not be null.
     */
    public static WXWBAction.PointData getLastPointData(WXWBAction action) {
        List<WXWBAction.PointData> pointList = action.getPointList();
        if (pointList != null) {
            int size = pointList.size();
            if (size > 0) {
                return pointList.get(size - 1);
            }
        }
        return null;
    }


    /**
     * Returns the third segment of the key as the page id, splitting on "_" when tool is true and
     * on "$$" otherwise. A null or empty key gives "", and a key with fewer than three segments is
     * returned whole.
     */
    public static String parsePagIdFromDbKey(String dbKey, boolean tool) {
        if (TextUtils.isEmpty(dbKey)) {
            return "";
        } else {
            if (tool) {
                String[] split = dbKey.split("_");
                if (split.length < 3) {
                    return dbKey;
                } else {
                    return split[2];
                }

            } else {
                // split takes a regex in which $ is an anchor, so both dollars are escaped.
                // "L1$$C1$$P1$$U1$$v_1_s_1" yields "P1".
                String[] split = dbKey.split("\\$\\$");
                if (split.length < 3) {
                    return dbKey;
                } else {
                    return split[2];
                }
            }

        }
    }

    /**
     * Returns true only when at least one argument is passed and none is null or empty. A call
     * with no arguments returns false.
     */
    public static boolean checkParamsIsNoEmpty(String... param) {
        if (param == null || param.length < 1) {
            return false;
        }
        for (String str : param) {
            if (TextUtils.isEmpty(str)) {
                return false;
            }
        }
        return true;

    }

    /**
     * 重新构建待消费的集合
     *
     * @param lecture 要合并的集合
     * @param tutor   要合并的集合
     * @param merge   结果集合
     * @param <T>     泛型限制
     */
    public static <T> void mergeAndInsertFailQueue(List<T> lecture, List<T> tutor, Queue<T> merge, Comparator<? super T> comparator) {
        // Both lists are required. tutor must already be sorted by comparator and must accept add,
        // because it is searched and extended in place.
        if (lecture == null || tutor == null) {
            return;
        }
        for (int i = 0; i < lecture.size(); i++) {
            T node = lecture.get(i);
            int index = Collections.binarySearch(tutor, node, comparator);
            // An item missing from tutor is queued and also inserted at its insertion point
            // (-index - 1). This keeps tutor sorted, so a repeat of the item later in lecture is
            // found and not queued twice. Example: with tutor [1, 3] and lecture [2, 3, 2], the
            // first 2 gives -2, is queued and is inserted at index 1. The 3 and the second 2 are
            // then found, so merge receives only 2.
            if (index < 0) {
                merge.offer(node);
                index = -index - 1;
                try {
                    tutor.add(index, node);
                } catch (IndexOutOfBoundsException ex) {

                }

            }
        }
    }

    /**
     * 利用二分查找算法查询对应msgId的下标
     *
     * @param position 排查开始的位置
     * @param prev     排除结束的位置
     */
    private int binarySearch(int position, int prev, WXWBAction action, List<WXWBAction> mCurrentGraffitiList) {
        // Searches the inclusive range position..prev of a list sorted by ascending msgId. Returns
        // the matching index, or -1 when no element matches.
        int low = position;
        int high = prev;
        while (low <= high) {
            // The unsigned shift halves the sum correctly even when low + high overflows int.
            int mid = (low + high) >>> 1;
            WXWBAction midVal = mCurrentGraffitiList.get(mid);
            long a = midVal.getMsgId();
            long b = action.getMsgId();

            if (a == b) {
                return mid;
            } else if (a > b) {
                high = mid - 1;
            } else if (a < b) {
                low = mid + 1;
            }
        }
        return -1;
    }

    public static void testGraffitiActions(List<WXWBAction> actionList) {

        // Scans adjacent pairs for the first msgId step that is not +1. index then holds the
        // earlier element's position, or stays -1 when all ids are consecutive or the list has
        // fewer than two elements.
        int index = -1;
        for (int i = 0; i < actionList.size() - 1; i++) {
            WXWBAction currentAction = actionList.get(i);
            WXWBAction nextAction = actionList.get(i + 1);
            if (nextAction.getMsgId() - currentAction.getMsgId() != 1) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            while (index < actionList.size()) {
                index++;
            }
        }
    }

    public static String colorToHex(int color) {
        // Builds lowercase "#rrggbb" text from the red, green and blue channels; alpha is dropped.
        StringBuffer stringBuffer = new StringBuffer();
        // 获取R分量
        String R = Integer.toHexString(Color.red(color));
        // 获取G分量
        String G = Integer.toHexString(Color.green(color));
        // 获取B分量
        String B = Integer.toHexString(Color.blue(color));
        // 不够两位则前面补零
        if (R.length() == 1)
            R = "0" + R;
        if (G.length() == 1)
            G = "0" + G;
        if (B.length() == 1)
            B = "0" + B;
        // Each channel is 0-255, so it needs at most two hex digits. With the padding,
        // Color.rgb(255, 8, 0) comes out as "#ff0800".
        stringBuffer.append("#");
        stringBuffer.append(R);
        stringBuffer.append(G);
        stringBuffer.append(B);
        return stringBuffer.toString();
    }
}
