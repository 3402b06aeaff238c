package com.elbevio.jazhanghui.payment;

import static org.junit.Assert.assertEquals;

import com.elbevio.xesspeiyou.entity.PayDetail;

import org.junit.Test;

import java.util.Arrays;

/** The order page's price: PaymentManager sums the per-class price details it shows. */
public class PaymentManagerTest {

    private static PayDetail detail(String last, String dr, String activity) {
        PayDetail d = new PayDetail();
        d.lastPrice = last;
        d.drDiscount = dr;
        d.activityDiscount = activity;
        return d;
    }

    @Test
    public void sumAddsEveryDiscountAndReadsMissingOrBadAmountsAsZero() {
        PayDetail total = PaymentManager.sum(Arrays.asList(detail("100", "20", "5"), detail("200", null, "x")));
        assertEquals(300.0, Double.parseDouble(total.lastPrice), 0.001);
        assertEquals(20.0, Double.parseDouble(total.drDiscount), 0.001);
        assertEquals(5.0, Double.parseDouble(total.activityDiscount), 0.001);
    }
}
