/*
 * Carries a prompt text, a protocol title and jump link, and a list of items between Android
 * components through a Parcel. Each item has a title, a url, a goods name and a list of goods, and
 * each goods entry has a name, an id and a level string. Every type rebuilds itself by reading
 * fields in exactly the order its writeToParcel wrote them. Nested lists are rebuilt through the
 * element type's CREATOR, so the three levels must keep matching read and write orders.
 */
package com.garrora.xes.business.purchase.mvp.order.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 带看课程推广信息
 */
public class PayPromoteInfo implements Parcelable {

    public String promptContent;
    //协议内容前面的文字描述
    public String protocolTitle;
    public String protocolJumpTitle;
    //协议URL
    public String protocolUrl;

    public List<PayPromoteItem> districtsAggr;

    /**
     * Reads fields in the same order writeToParcel writes them. Moving one read shifts every later
     * field onto the wrong value.
     */
    protected PayPromoteInfo(Parcel in) {
        promptContent = in.readString();
        protocolTitle = in.readString();
        protocolJumpTitle = in.readString();
        protocolUrl = in.readString();
        // createTypedArrayList rebuilds each element through PayPromoteItem.CREATOR and pairs with
        // writeTypedList in writeToParcel.
        districtsAggr = in.createTypedArrayList(PayPromoteItem.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(promptContent);
        dest.writeString(protocolTitle);
        dest.writeString(protocolJumpTitle);
        dest.writeString(protocolUrl);
        // A null districtsAggr is written as a null list, so the reading side gets null back
        // rather than an empty list.
        dest.writeTypedList(districtsAggr);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets a Parcel or Intent extra recreate PayPromoteInfo through the protected constructor.
     */
    public static final Creator<PayPromoteInfo> CREATOR = new Creator<PayPromoteInfo>() {
        @Override
        public PayPromoteInfo createFromParcel(Parcel in) {
            return new PayPromoteInfo(in);
        }

        @Override
        public PayPromoteInfo[] newArray(int size) {
            return new PayPromoteInfo[size];
        }
    };

    /**
     * One promoted entry; it is parcelled on its own so the outer list can be written with
     * writeTypedList.
     */
    public static class PayPromoteItem implements Parcelable {

        public String title;
        public String url;

        public ArrayList<PromoteGoodsInfo> goods;
        public String goodsName;

        /**
         * goodsName is read before goods even though goods is declared first; this matches the
         * write order at 75 to 78, which is what counts.
         */
        protected PayPromoteItem(Parcel in) {
            title = in.readString();
            url = in.readString();
            goodsName = in.readString();
            goods = in.createTypedArrayList(PromoteGoodsInfo.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(url);
            dest.writeString(goodsName);
            dest.writeTypedList(goods);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<PayPromoteItem> CREATOR = new Creator<PayPromoteItem>() {
            @Override
            public PayPromoteItem createFromParcel(Parcel in) {
                return new PayPromoteItem(in);
            }

            @Override
            public PayPromoteItem[] newArray(int size) {
                return new PayPromoteItem[size];
            }
        };

        /**
         * Innermost entry; per the field comments, id is used for jumping and mLevel is shown
         * inside a circle.
         */
        public static class PromoteGoodsInfo implements Parcelable {

            public String name;
            public String id;//跳转使用
            public String mLevel;//显示在圆圈里面

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.name);
                dest.writeString(this.id);
                dest.writeString(this.mLevel);
            }

            /**
             * Reads name, id and mLevel in the order 111 to 113 write them.
             */
            protected PromoteGoodsInfo(Parcel in) {
                this.name = in.readString();
                this.id = in.readString();
                this.mLevel = in.readString();
            }

            public static final Creator<PromoteGoodsInfo> CREATOR = new Creator<PromoteGoodsInfo>() {
                @Override
                public PromoteGoodsInfo createFromParcel(Parcel source) {
                    return new PromoteGoodsInfo(source);
                }

                @Override
                public PromoteGoodsInfo[] newArray(int size) {
                    return new PromoteGoodsInfo[size];
                }
            };
        }
    }
}
