/*
 * Immutable pair of a room id and a graffiti id that can only be built through the static factory,
 * because the constructor is private.
 */
package com.garrora.xol.newclass.newclassroom.graffiti.model;

public class SynScreenInItData {

    private final String synGraffitiId;

    private final String roomId;

    public static SynScreenInItData createSynScreenInitData(String roomId, String synGraffitiId) {
        return new SynScreenInItData(roomId, synGraffitiId);
    }

    /**
     * The factory and this constructor both take roomId first, while the fields are assigned in
     * the other order; callers must not swap the two String arguments.
     */
    private SynScreenInItData(String roomId, String synGraffitiId) {
        this.synGraffitiId = synGraffitiId;
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getSynGraffitiId() {
        return synGraffitiId;
    }

    @Override
    public String toString() {
        return "SynScreenInItData{" +
                "roomId='" + roomId + '\'' +
                ", synGraffitiId='" + synGraffitiId + '\'' +
                '}';
    }
}
