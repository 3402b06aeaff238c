package com.garrora.app.seaside.net.response.practice;

import com.garrora.app.seaside.bean.practice.PracticeReportBean;
import com.garrora.app.seaside.net.response.BaseResponse;
import java.util.List;

/**
 * Reply of the report list: one page of reports and how many are unread.
 */
public class PracticeReportResponse extends BaseResponse {

    private PracticeReportResponse.Data data;

    public PracticeReportResponse.Data getData() {
        return data;
    }

    public void setData(PracticeReportResponse.Data data) {
        this.data = data;
    }

    public static class Data {
        private int unread;
        private List<PracticeReportBean> list;

        public int getUnread() {
            return unread;
        }

        public void setUnread(int unread) {
            this.unread = unread;
        }

        public List<PracticeReportBean> getList() {
            return list;
        }

        public void setList(List<PracticeReportBean> list) {
            this.list = list;
        }
    }
}
