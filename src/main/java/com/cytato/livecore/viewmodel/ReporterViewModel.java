/*
 * Collects analytics events into a Gson JsonObject and hands them to an IGroupLogReporter. A
 * caller creates a ParamBuilder, sets the event name, trace id, secondary log type and
 * event-content fields, then passes it to report. report forwards the whole builder to the
 * injected reporter. The ViewModel hooks are empty here, so the reporter is the only state this
 * class keeps.
 */
package com.cytato.livecore.viewmodel;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.cytato.livecore.WcrContext;
import com.cytato.livecore.network.reporter.IGroupLogReporter;
import com.cytato.livestream.interfaces.ILiveStreamEngine;
import com.cytato.msgchannel.IChannelService;

public class ReporterViewModel implements ViewModel {

    /**
     * Package-private and null until setmReporter runs; report dereferences it, so calling report
     * first throws NullPointerException.
     */
    IGroupLogReporter mReporter;

    public void setmReporter(IGroupLogReporter mReporter) {
        this.mReporter = mReporter;
    }



    public static class ParamBuilder {

        String traceId;
        String secondLogType;
        JsonObject param = new JsonObject();
        JsonObject eventContent = new JsonObject();

        public String getTraceId() {
            return traceId;
        }

        public void setTraceId(String traceId) {
            this.traceId = traceId;
        }

        public String getSecondLogType() {
            return secondLogType;
        }

        public void setSecondLogType(String secondLogType) {
            this.secondLogType = secondLogType;
        }

        public ParamBuilder addEventNameParam(String value) {
            // A null or empty name is stored as "-". addParam then repeats the same substitution,
            // which leaves "-" unchanged.
            String eventName = TextUtils.isEmpty(value) ? "-" :value;
            addParam("event_name", eventName);
            return this;
        }

        /**
         * Gson's addProperty replaces any earlier value stored under the same key.
         */
        private void addParam(String key, String value) {
            String string = TextUtils.isEmpty(value) ? "-" :value;
            param.addProperty(key, string);
        }

        public ParamBuilder addSecondLogType(String secondLogType) {
            this.secondLogType = secondLogType;
            return this;
        }

        public ParamBuilder addTraceId(String traceId) {
            this.traceId = traceId;
            return this;
        }

        /**
         * Within this class, only getParam uses this overload, to nest the content object under
         * "event_content".
         */
        private void addParam(String key, JsonObject value) {
            param.add(key, value);
        }

        /**
         * Only this String overload turns null or empty values into "-"; the int and JsonElement
         * overloads store exactly what they receive.
         */
        public ParamBuilder addEventContentParam(String key, String value) {
            String m = TextUtils.isEmpty(value) ? "-" :value;
            eventContent.addProperty(key, m);
            return this;
        }

        public ParamBuilder addEventContentParam(String key, int value) {
            eventContent.addProperty(key, value);
            return this;
        }

        /**
         * Gson stores a null element as JsonNull rather than skipping the key.
         */
        public ParamBuilder addEventContentParam(String key, JsonElement value) {
            eventContent.add(key, value);
            return this;

        }

        /**
         * Adds event_content only when at least one content field exists. For example,
         * addEventNameParam("join") plus addEventContentParam("code", 3) yields
         * {"event_name":"join","event_content":{"code":3}}. traceId and secondLogType stay as
         * separate fields and are not part of the result.
         */
        public JsonObject getParam() {
            if (eventContent.size() > 0) {
                addParam("event_content", eventContent);
            }
            return param;
        }

    }


    public void report(ParamBuilder builder){
        // Passes the builder itself rather than the JSON from getParam.
        mReporter.reportCustom(builder);
    }

    /**
     * All four ViewModel hooks have empty bodies, so channel, stream engine, context and reset
     * have no effect on this class.
     */
    @Override
    public void setChannelService(IChannelService channelService) {

    }

    @Override
    public void reset() {

    }

    @Override
    public void setStreamEngine(ILiveStreamEngine mCurApiWrapper) {

    }

    @Override
    public void setWcrContext(WcrContext wcrContext) {

    }
}
