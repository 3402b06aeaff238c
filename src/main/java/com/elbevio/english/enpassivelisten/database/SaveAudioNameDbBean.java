package com.elbevio.english.enpassivelisten.database;

import com.elbevio.english.enpassivelisten.bean.Audio;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * One cached audio of a student's last listening list; the audio itself is kept serialized.
 */
@DatabaseTable(tableName = "save_audio_name_db")
public class SaveAudioNameDbBean {
    public static final String ID = "id";
    public static final String STUDENT_ID = "student_id";
    public static final String AUDIO_ID = "audio_id";
    public static final String AUDIO_OBJ = "audio_obj";

    @DatabaseField(generatedId = true, columnName = ID)
    private int id;

    @DatabaseField(dataType = DataType.STRING, columnName = STUDENT_ID)
    private String studentId;

    @DatabaseField(dataType = DataType.STRING, columnName = AUDIO_ID)
    private String audioId;

    @DatabaseField(dataType = DataType.SERIALIZABLE, columnName = AUDIO_OBJ)
    private Audio audioObj;

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setAudioId(String audioId) {
        this.audioId = audioId;
    }

    public Audio getAudioObj() {
        return audioObj;
    }

    public void setAudioObj(Audio audioObj) {
        this.audioObj = audioObj;
    }
}
