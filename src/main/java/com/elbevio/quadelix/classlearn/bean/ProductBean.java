/*
 * Mutable holder of a product's ids, name, time range and schedule number, compared by value over
 * all eight fields.
 */
package com.elbevio.quadelix.classlearn.bean;

import java.util.Objects;

public class ProductBean {
    public String productId;

    public String scheduleId;

    public String productName;

    /**
     * 归属哪个课时
     */
    public String chapterId;

    public long starTime;

    public long endTime;

    /**
     * 指商品所在的课时的No
     */
    public int scheduleNo;

    public String goodsId;

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        ProductBean bean = (ProductBean) o;
        // Every field must match, and Objects.equals counts two null strings as equal.
        return endTime == bean.endTime && scheduleNo == bean.scheduleNo && starTime == bean.starTime && Objects.equals(productId, bean.productId) && Objects.equals(scheduleId, bean.scheduleId) && Objects.equals(productName, bean.productName) && Objects.equals(chapterId, bean.chapterId) && Objects.equals(goodsId, bean.goodsId);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields as equals, so changing any public field after using the
        // bean as a HashMap key or HashSet entry leaves it under a stale hash.
        return Objects.hash(productId, endTime, scheduleId, productName, scheduleNo, starTime, chapterId, goodsId);
    }
}
