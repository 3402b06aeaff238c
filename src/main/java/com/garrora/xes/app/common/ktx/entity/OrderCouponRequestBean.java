package com.garrora.xes.app.common.ktx.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Request body for coupon queries and price calculation when ordering.
 */
public class OrderCouponRequestBean implements Serializable {

    public String studentUid;
    public String originalClassId;
    public String originalRegistId;
    /**
     * An int that defaults to 0, so an unset price reads the same as a zero price.
     */
    public int originalRemainingPrice;
    public List<Coupon> selectedCoupons; //出使优惠券列表

    /**
     * Held as a String even though its codes are numbers; compare it as text.
     */
    public String goodsType; // 0:课堂含辅导 ; 1:课堂包(不限量) ; 2:课包(定量,课堂不含辅导); 3:只买课程 ; 4:小班; 5:大班 //app端编码用
    public String clientType;  //底层传递的clienttype
    public List<GoodsListBean> goodsList;
    /**
     * Starts at -1, outside the listed codes 0 to 2, so an unset value can be told apart.
     */
    public int stageType = -1; //底层新增参数，课堂包0 课包1 辅导2
    /**
     * Both default to 0 when paging is not set.
     */
    public int pageNo;
    public int pageSize;
    public List<Integer> stageNums; //期数
    public String pageSource; // 打点用
    public String calculateCouponPrice1v1; //计算优惠券价格1v1
    public List<String> calculateCouponPrice; //计算优惠券价格1v多(包)
    public List<OtherGoodBean> otherGoodsList; //所有的友商商品 加购入参,
    public String isAllCourse;   //brender1v1 用，是否为全科：1是，0否(type=5)
    public String classId;   // brender1v1 用入参 返回 为了查询在读数据
    public String targetClassId; // (升级查询用 type=5)

    // 课堂包（不限量）
    public String calCouponPrice; //计算优惠券价格1v多
    public List<String> promotionIds;  //美好活动参数
    public String shouldPrice;  //智能匹配阶段,只买课程下单分期优惠 新增参数, 选择了阶段更新
    public List<SelectStage> selectStageList; // 下单含辅导 阶段列表入参新增参数selectStageList,选择了阶段更新

    public String productId; //查询优惠券
    public AllSelectCouponsBean allSelectedCoupons; // 支持聚合的选择优惠券参数数据
    public int totalCurriculumCount;


    public static class SelectStage implements Serializable {
        public int stageNum; //期数
        public List<CurriculumRange> curriculumRanges; //课次列表(智能匹配阶段)
    }
    /**
     * Both ends default to 0.
     */
    public static class CurriculumRange implements Serializable {
        public int start;
        public int end;
    }

    /**
     * Its goodsType belongs to each item and is separate from the outer goodsType.
     */
    public static class GoodsListBean implements Serializable {
        public String goodsType; //商品类型
        public String goodsId;
        public List<Coupon> coupons;
    }
}
