/*
 * Parsed installment payment data. It holds a total price, flags for whether everything is paid
 * and whether installments are offered, an expiry, a default mode, change rules and tips.
 * splitPayDetails has one entry per split mode, and each entry lists its payment periods as
 * SplitPayDetailItem. switchModeDefault, showMore and isChecked are marked as outside variables
 * and are not in the sample JSON, so they keep their Java defaults until client code sets them.
 */
package com.garrora.xes.business.purchase.mvp.order.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class SplitBean {

    /**
     * "totalPrice": 10000, //总金额
     * "splitPayDetails": [
     * {
     * "splitMode": 1, //分期模式
     * "splitModeLabel": "全款" //分期模式名字
     * "payDetails": [
     * {
     * "payDetailId": 1, //支付期ID
     * "payDetailLabel": "" //支付期描述
     * "payDetailPrice": 10000 //支付金额
     * }
     * ]
     * }
     * ],
     * "allPayed": true, //是否全部已支付
     * "splitPay": true, //是否显示分期支付tab
     * "expireTime": 1698139128000, //过期时间
     * "tips": [ //提示信息
     * "分期支付为第三方平台，产品已免手续费；",
     * "分期支付过程若对支付不满意不想购买可全额退款；",
     * "第一期学费包含一期教务散播费：每月3天、3节课、共计180元，逢学期变更之月延期不支持退款"
     * ],
     * "splitModeDefault": 2, //默认使用分期模式，0-全款，1-3期， 2-6期
     * "payModeChangePermit": true, //分期模式是否允许变更
     * "payModeChangeTips": "" //分期模式变更的提示信息，如为空，则不提示
     * }
     */

    public Contract contract;

    /**
     * 总金额
     */
    private int totalPrice;

    /**
     * 是否全部已支付
     */
    private boolean isAllPayed;

    /**
     * 是否显示分期支付tab
     */
    private boolean isSplitPay;

    /**
     * 过期时间
     */
    private long expireTime;

    /**
     * 默认使用分期模式
     */
    private int splitModeDefault;

    /**
     * 分期模式是否允许变更
     */
    private boolean isPayModeChangePermit;

    /**
     * 分期模式变更的提示信息
     */
    private String payModeChangeTips;

    /**
     * 提示信息
     */
    private List<String> tips;

    /**
     * 错误提示
     */
    private String toast;

    /**
     * 分期支付详情
     */
    private List<SplitPayDetail> splitPayDetails;

    /**
     * 外部变量
     */
    public int switchModeDefault;


    /**
     * Same unit as payDetailPrice; in the sample, the full payment's single period of 10000 equals
     * the total of 10000.
     */
    public int getTotalPrice() {
        return totalPrice;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public List<String> getTips() {
        return tips;
    }

    /**
     * The boolean getters use a getX name instead of isX.
     */
    public boolean getAllPayed() {
        return isAllPayed;
    }

    public boolean getSplitPay() {
        return isSplitPay;
    }

    public int getSplitModeDefault() {
        return splitModeDefault;
    }

    public boolean getPayModeChangePermit() {
        return isPayModeChangePermit;
    }

    /**
     * Turns null into "" so callers can test for an empty tip without a null check. Per the
     * sample, an empty tip means no prompt is shown.
     */
    public String getPayModeChangeTips() {
        return payModeChangeTips == null ? "" : payModeChangeTips;
    }


    public String getToast() {
        return toast;
    }

    /**
     * May be null when the response has no details; setSplitPayDetails replaces the whole list.
     */
    public List<SplitPayDetail> getSplitPayDetails() {
        return splitPayDetails;
    }

    public void setSplitPayDetails(List<SplitPayDetail> splitPayDetails) {
        this.splitPayDetails = splitPayDetails;
    }

    /**
     * One split mode with its label, package id, process text and periods. showMore is set only
     * through its setter.
     */
    public static class SplitPayDetail {

        /**
         * 支付过程
         */
        private String payProcess;

        /**
         * 分期模式
         */
        private int splitMode;

        /**
         * 分期模式名字
         */
        private String splitModeLabel;

        /**
         * 该分期模式下的期数
         */
        private List<SplitPayDetailItem> items;

        /**
         * 包ID
         */
        private String packageId;

        /**
         * 外部变量
         */
        private boolean showMore; // 是否展示更多


        public String getPayProcess() {
            return payProcess;
        }

        public int getSplitMode() {
            return splitMode;
        }

        public String getSplitModeLabel() {
            return splitModeLabel;
        }

        public String getPackageId() {
            return packageId;
        }

        /**
         * May be null when the response omits items.
         */
        public List<SplitPayDetailItem> getItems() {
            return items;
        }

        public void setItems(List<SplitPayDetailItem> items) {
            this.items = items;
        }

        public boolean isShowMore() {
            return showMore;
        }

        public void setShowMore(boolean showMore) {
            this.showMore = showMore;
        }
    }

    /**
     * One payment period with id, label, price and status. isChecked is selection state kept by
     * the client.
     */
    public static class SplitPayDetailItem {

        /**
         * 支付期Id
         */
        private String payDetailId;

        /**
         * 支付期描述
         */
        private String payDetailLabel;

        /**
         * 支付期金额
         */
        private int payDetailPrice;

        /**
         * 支付期状态
         *
         * 1: 已支付
         * 0: 可支付
         * 2:分期支付，首期之后期数未到支付期暂不显示
         */
        private int payDetailStatus;

        /**
         * 外部变量
         */
        private boolean isChecked;

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public String getPayDetailId() {
            return payDetailId;
        }

        /**
         * Never returns null, because null and "" both come back as "".
         */
        public String getPayDetailLabel() {
            return TextUtils.isEmpty(payDetailLabel) ? "" : payDetailLabel;
        }

        public int getPayDetailPrice() {
            return payDetailPrice;
        }

        /**
         * Values follow the field comment: 1 paid, 0 payable, 2 a later installment period not yet
         * due.
         */
        public int getPayDetailStatus() {
            return payDetailStatus;
        }
    }

    /**
     * 合同签署
     */
    public static class Contract implements Serializable{
        /**
         * 是否需要签合同 1:需要 0:不需要
         */
        public int needSignContract;
        /**
         * 合同url
         */
        public String contractUrl;
        /**
         * 合同url id
         */
        public String contractPdfId;

        /**
         * 企业库编号
         */
        public String contractNo;

        /**
         * 签约通知跳转链接
         */
        public String wxEsignUrl;
        public int state; // -1:未签署 1:未上传 2:已上传
        public int onePersonClass; // 1 一人多课 0 一人一课
    }


}
