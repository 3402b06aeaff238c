package com.garrora.xes.xesapm.packet.base;

/**
 * Kind of an APM packet; the value is what is stored and sent.
 */
public enum PacketType {
    UNKNOWN(0),
    CRASH(1),
    ANR(2),
    NETWORK_PROP(3),
    NETWORK_RATE(4),
    MEMORY(5),
    CPU(6),
    BATTERY(7),
    ACTION(8),
    PAGE(9),
    STARTUP(10),
    USER_RT(11),
    USER_BUSINESS(12),
    USER_NETWORK(13),
    USER_BEHAVIOR(14),
    PLAYER_INFO(15),
    LOGIN_INFO(16),
    SIGNUP_PAY_INFO(17);

    private final int value;

    PacketType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * UNKNOWN for a value no type has.
     */
    public static PacketType fromValue(int value) {
        for (PacketType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
