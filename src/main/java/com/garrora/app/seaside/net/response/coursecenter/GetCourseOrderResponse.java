/*
 * Reply for course orders, nested two levels deep: the JSON data object holds an orders object
 * that maps to MyCourseOrderBean. toString chains through Orders down to the bean's own toString.
 */
package com.garrora.app.seaside.net.response.coursecenter;

import com.garrora.app.seaside.bean.course.MyCourseOrderBean;
import com.garrora.app.seaside.net.response.BaseResponse;

public class GetCourseOrderResponse extends BaseResponse {

    private Orders data;

    public Orders getData() {
        return data;
    }

    public void setData(Orders data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "GetCourseOrderResponse{" +
                "data=" + data +
                '}';
    }

    /**
     * A non-static inner class, so code creating one must do so through an enclosing instance, as
     * in response.new Orders().
     */
    public class Orders {
        private MyCourseOrderBean orders;

        public MyCourseOrderBean getOrders() {
            return orders;
        }

        public void setOrders(MyCourseOrderBean orders) {
            this.orders = orders;
        }

        @Override
        public String toString() {
            return "Orders{" +
                    "orders=" + orders +
                    '}';
        }
    }
}
