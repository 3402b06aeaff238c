/*
 * Declares the recording callback pair and RecordSimpleListener, whose empty bodies let callers
 * override only the callback they need. onRecordStop receives an int error code.
 */
package com.cytato.livesdk;

public class CommonListener {
    public interface RecordListener {
        /**
         * 录制成功回调
         */
        void onRecordSuccess();

        /**
         * 录制停止回调
         *
         * @param error 错误码
         */
        void onRecordStop(int error);
    }

    public static class RecordSimpleListener implements RecordListener {


        @Override
        public void onRecordSuccess() {

        }

        @Override
        public void onRecordStop(int error) {

        }
    }
}
