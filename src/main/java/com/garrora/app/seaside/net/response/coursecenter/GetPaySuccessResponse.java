/*
 * Reply for the purchase-success endpoint, whose data maps to a PaySuccessBean and stays null when
 * the data key is absent.
 */
package com.garrora.app.seaside.net.response.coursecenter;

import com.garrora.app.seaside.bean.course.PaySuccessBean;
import com.garrora.app.seaside.net.response.BaseResponse;

public class GetPaySuccessResponse extends BaseResponse {

    public PaySuccessBean getData() {
        return data;
    }

    public void setData(PaySuccessBean data) {
        this.data = data;
    }

    private PaySuccessBean data;
}
