package com.garrora.xes.business.purchase.mvvm.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.garrora.xes.business.purchase.mvvm.cart.entity.CartAmountRequestBean;
import com.garrora.xes.business.purchase.mvvm.cart.entity.CartOrderListItemBean;
import com.garrora.xes.business.purchase.mvvm.cart.entity.CartOrderListItemBean.OrderClassItem;
import com.garrora.xes.business.purchase.mvvm.cart.entity.CartOrderListItemBean.StageItem;
import com.garrora.xes.business.purchase.mvvm.cart.entity.CartOrderListItemBean.StagingStyle;
import com.garrora.xes.business.purchase.mvvm.cart.viewmodel.CourseCartViewModel;
import com.garrora.xes.app.common.utils.GsonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The cart's selection rules: how a class's stages may be ticked, and what is priced after a load. */
@RunWith(RobolectricTestRunner.class)
public class CartSelectionRulesTest {
    private OrderClassItem item(String json) {
        return GsonUtil.gson().fromJson(json, OrderClassItem.class);
    }

    @Test
    public void stagingStyleFollowsStageTypeAndSelectableStages() {
        assertEquals(StagingStyle.STYLE_SPLIT_DISABLE, item("{\"stageType\":1,\"stages\":[{\"stagesNum\":1,\"canSelect\":0}]}").getStagingStyle());
        assertEquals(StagingStyle.STYLE_SPLIT_SINGLE, item("{\"stageType\":1,\"isSplitStage\":true,\"stages\":[{\"stagesNum\":1,\"canSelect\":1}]}").getStagingStyle());
        assertEquals(StagingStyle.STYLE_SPLIT_MERGE, item("{\"stageType\":1,\"stages\":[{\"stagesNum\":1,\"canSelect\":1}]}").getStagingStyle());
        assertEquals(StagingStyle.STYLE_NO_SPLIT_MULTI_ENABLE, item("{\"stageType\":0,\"stages\":[{\"stagesNum\":1,\"canSelect\":0},{\"stagesNum\":2,\"canSelect\":1}]}").getStagingStyle());
        assertEquals(StagingStyle.STYLE_NO_SPLIT_SINGLE_DISABLE, item("{\"stageType\":0,\"stages\":[{\"stagesNum\":1,\"canSelect\":2}]}").getStagingStyle());
        assertEquals(StagingStyle.STYLE_NO_SPLIT_DISABLE, item("{\"stageType\":0}").getStagingStyle());
        // bound stages win over everything else
        assertEquals(StagingStyle.STYLE_STAGES_MERGE, item("{\"stageType\":1,\"bindingStages\":[],\"stages\":[]}").getStagingStyle());
    }

    @Test
    public void onlyDefaultTickedClassesArePricedAndABoundGroupIsAllOrNothing() {
        CourseCartViewModel model = new CourseCartViewModel();
        OrderClassItem bound = item("{\"classId\":\"C1\",\"registId\":\"R1\",\"selectedDefault\":1,\"bindingStages\":[[1,2],[3]],"
                + "\"stages\":[{\"stagesNum\":1,\"canSelect\":1},{\"stagesNum\":2,\"canSelect\":0},{\"stagesNum\":3,\"canSelect\":1}]}");
        OrderClassItem unticked = item("{\"classId\":\"C2\",\"registId\":\"R2\",\"selectedDefault\":0,\"stageType\":0,"
                + "\"stages\":[{\"stagesNum\":1,\"canSelect\":1}]}");
        CartOrderListItemBean.OrderGroupDataItem group = new CartOrderListItemBean.OrderGroupDataItem();
        group.setItems(Arrays.asList(bound, unticked));
        CartOrderListItemBean cart = new CartOrderListItemBean();
        cart.setOrderGroupData(Arrays.asList(group));
        List<CartOrderListItemBean> list = new ArrayList<>(Arrays.asList(cart));

        model.getTickManager().refreshCache(list);
        model.refreshAmountInfoByCache(list);

        CartAmountRequestBean.AmountItem priced = model.getAmountInfo().get("C1_R1");
        // stage 2 cannot be ticked, so its group [1, 2] drops stage 1 too; group [3] stays
        assertEquals(1, priced.getStageInfos().size());
        assertEquals("3", priced.getStageInfos().get(0).getStageNum());
        assertFalse(model.getAmountInfo().containsKey("C2_R2"));
    }
}
