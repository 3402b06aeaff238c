package com.elbevio.quadelix.bcmpt.utils;

import static org.junit.Assert.assertEquals;

import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Keys of values kept for each student. */
@RunWith(RobolectricTestRunner.class)
public class PrefKeyTest {

    @Test
    public void theCartKeyFollowsAStudentSwitch() {
        String studentId = ClUserInfo.getInstance().getStudentId();
        ClUserInfo.getInstance().setStudentId("s-1");
        assertEquals("shoppingcart_unselected_s-1", PrefKey.getShoppingcartUnselected());
        ClUserInfo.getInstance().setStudentId("s-2");
        assertEquals("shoppingcart_unselected_s-2", PrefKey.getShoppingcartUnselected());
        ClUserInfo.getInstance().setStudentId(studentId);
    }
}
