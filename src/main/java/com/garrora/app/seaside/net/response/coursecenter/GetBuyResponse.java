/*
 * Reply whose data is a BuyOrderBean. The data field is public as well as exposed through its
 * getter and setter.
 */
package com.garrora.app.seaside.net.response.coursecenter;

import com.garrora.app.seaside.bean.course.BuyOrderBean;
import com.garrora.app.seaside.net.response.BaseResponse;

public class GetBuyResponse extends BaseResponse {

    public BuyOrderBean data;

    public BuyOrderBean getData() {
        return data;
    }

    public void setData(BuyOrderBean data) {
        this.data = data;
    }
}
