/*
 * Hook for handing out log reports: an implementation receives a ReportParams that carries a trace
 * id, an lc value and a second log type.
 */
package com.cytato.livecore.listener;

/**
 * 描述：日志上报拦截器
 */
public interface ILogReporterInterceptor {
    void report(ReportParams reportParams);

    /**
     * Fluent value holder: each setter returns this so calls can chain. The fields are
     * package-private, so code in the same package can also set them directly. Any field that is
     * never set stays null and prints as null in toString.
     */
    public static class ReportParams {
        String traceId;
        String lc;
        String secondLogType;

        public String getTraceId() {
            return traceId;
        }

        public String getSecondLogType() {
            return secondLogType;
        }

        public ReportParams setTraceId(String traceId) {
            this.traceId = traceId;
            return this;
        }

        public ReportParams setSecondLogType(String secondLogType) {
            this.secondLogType = secondLogType;
            return this;
        }

        public String getLc() {
            return lc;
        }

        public ReportParams setLc(String lc) {
            this.lc = lc;
            return this;
        }

        @Override
        public String toString() {
            return "ReportParams{" +
                    "traceId='" + traceId + '\'' +
                    ", lc='" + lc + '\'' +
                    ", secondLogType='" + secondLogType + '\'' +
                    '}';
        }
    }

}
