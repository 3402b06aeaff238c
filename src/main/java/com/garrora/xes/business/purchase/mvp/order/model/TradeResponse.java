/*
 * Payment trade response for a mini program platform. It carries a platform, a token, flow and
 * bill numbers, and a body with the path, scheme, mini program name, query and app id used to open
 * the mini program.
 */
package com.garrora.xes.business.purchase.mvp.order.model;

public class TradeResponse {

    /**
     * platform : applet
     * token : TOKEN_PLACEHOLDER
     * body : {"path":"/pages/ddzfjg/ddzfjg?token=TOKEN_PLACEHOLDER&applet=30","scheme":"","miniProgramName":"MINI_PROGRAM_NAME_PLACEHOLDER","query":"","wxAppId":"WX_APP_ID_PLACEHOLDER"}
     * payFlowNo : PAY_FLOW_NO_PLACEHOLDER
     * payBillNo : PAY_BILL_NO_PLACEHOLDER
     */

    public String platform;
    public String token;
    /**
     * Stays null when the response has no body, so callers reading path or wxAppId need to check
     * it first.
     */
    public MiniProgramBean body;
    public String payFlowNo;
    public String payBillNo;

    /**
     * Launch data for the mini program; per the sample, scheme and query may be empty strings.
     */
    public static class MiniProgramBean {
        /**
         * path : /pages/ddzfjg/ddzfjg?token=TOKEN_PLACEHOLDER&applet=30
         * scheme :
         * miniProgramName : MINI_PROGRAM_NAME_PLACEHOLDER
         * query :
         * wxAppId : WX_APP_ID_PLACEHOLDER
         */
        public String path;
        public String scheme;
        public String miniProgramName;
        public String query;
        public String wxAppId;
    }
}
