package com.cytato.msgchannel.model;

/** One message the client sends into the room's stream, as its JSON fields. */
public class MessageContent {
    private String uuid;
    private long index;
    private String message;
    private String save;
    private String targetId;
    private String traceId;
    private String type;
    private String userid;

    public String getUuid() { return uuid; }
    public void setUuid(String uuid) { this.uuid = uuid; }
    public long getIndex() { return index; }
    public void setIndex(long index) { this.index = index; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public String getSave() { return save; }
    public void setSave(String save) { this.save = save; }
    public String getTargetId() { return targetId; }
    public void setTargetId(String targetId) { this.targetId = targetId; }
    public String getTraceId() { return traceId; }
    public void setTraceId(String traceId) { this.traceId = traceId; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getUserid() { return userid; }
    public void setUserid(String userid) { this.userid = userid; }
}
