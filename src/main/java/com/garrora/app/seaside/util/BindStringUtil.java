/*
 * Formats course values into display strings for data binding: a time range, prices in yuan and a
 * comma-joined staff list, all through static, stateless methods.
 */
package com.garrora.app.seaside.util;

import android.text.TextUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class BindStringUtil {

    public static String courseTime(String start, String end) {
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
            return "";
        }
        // Both ends must be non-empty; "9:00" and "10:00" give "9:00 - 10:00", while a missing end
        // gives "".
        return start + " - " + end;
    }

    /**
     * 课程价格处理
     *
     * @param money 课程价格
     */
    public static String costMoney(double money) {
        // Zero, including -0.0, skips the formatter and gets no space, so 0 shows as "￥0" while
        // 12.5 shows as "￥ 12.50".
        if (money == 0) {
            return "￥0";
        }
        DecimalFormat df = new DecimalFormat("0.00");
        df.setRoundingMode(RoundingMode.HALF_UP);
        return "￥ " + df.format(money);

    }

    /**
     * 课程价格处理---取整
     *
     * @param money 课程价格
     */
    public static String costMoneyYuan(double money) {
        if (money == 0) {
            return "0元";
        }
        // The cast truncates toward zero rather than rounding, so 9.99 gives "9元".
        return (int) money + "元";

    }

    /**
     * 课程支付价格
     *
     * @param money 课程价格
     */
    public static String costMoney(String money) {
        return "￥ " + (money == null ? "" : money);
    }

    public static String getCourseString(String teach, String assistant, String counselor) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(teach)) {
            sb.append(teach);
        }

        // A comma is added only after existing text, so empty names leave no stray separators:
        // (null, "A", "B") gives "A,B".
        if (!TextUtils.isEmpty(assistant)) {
            if (!TextUtils.isEmpty(sb)) {
                sb.append(',');
            }
            sb.append(assistant);
        }

        if (!TextUtils.isEmpty(counselor)) {
            if (!TextUtils.isEmpty(sb)) {
                sb.append(',');
            }
            sb.append(counselor);
        }
        return sb.toString();
    }

}
