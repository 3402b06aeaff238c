/*
 * Builds JSON payloads for the photo wall and commits them over the Pomelo channel through
 * InteractAnswerPomeloLogic. The two sendPhotoMessage overloads submit an answer: one with a
 * single uploaded image URL and optional incentive data, the other with a list of image strings.
 * sendCommentMessage and sendScanMessage report one student commenting on or viewing another
 * student's photo. Each body carries a server-synchronised millisecond timestamp, as a string, and
 * the actId.
 */
package com.garrora.xol.newclass.interact.photowall.model.logic;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.garrora.online.channel.pomelo.middleware.EPomeloConnectError;
import com.garrora.online.channel.pomelo.protocol.PomeloMessage;
import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.pomelo.PomeloConnectManager;
import com.garrora.xol.newclass.interact.photowall.model.ImageModel;
import com.garrora.xol.newclass.interact.subjective.subjectbox.utils.SubjectLog;
import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;
import com.garrora.xol.newclass.interact.utility.InteractAnswerPomeloLogic;
import com.garrora.xol.newclass.newclassroom.incentive.Result;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;

import java.util.List;

public class SendMessageLogic {

    /**
     * Produces {timestamp, actId, answerList:[{queId, queType, answer:url, score:0, realScore:0}],
     * ext:{excitationType, excitationValue, token}}. imageModel must be non-null because its url
     * is read without a check.
     */
    public static void sendPhotoMessage(Result result, String actId, String token, ImageModel imageModel, BaseQuestionBundle question, String type, PomeloConnectManager.IPostMessageCallback callback) {
        JsonObject answerObject = new JsonObject();
        // With no question, queId and queType are left out of the answer object.
        if (question != null) {
            answerObject.addProperty("queId", question.queId);
            answerObject.addProperty("queType", question.queType);
        }
        answerObject.addProperty("answer", imageModel.url);
        answerObject.addProperty("score", 0);
        answerObject.addProperty("realScore", 0);
        JsonArray answerArray = new JsonArray();
        answerArray.add(answerObject);

        JsonObject extObject = new JsonObject();
        // A null result leaves out both excitation fields. isPoint chooses "point", otherwise
        // "like", and both carry result.num.
        if (result != null) {
            if (result.isPoint) {
                extObject.addProperty("excitationType", "point");
                extObject.addProperty("excitationValue", result.num);
            } else {
                extObject.addProperty("excitationType", "like");
                extObject.addProperty("excitationValue", result.num);
            }
        }
        extObject.addProperty("token", token);

        JsonObject bodyMessage = new JsonObject();
        // The timestamp is turned into a string by prefixing "", so it is sent as a JSON string,
        // not a number.
        bodyMessage.addProperty("timestamp", "" + SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp());
        bodyMessage.addProperty("actId", actId);
        bodyMessage.add("answerList", answerArray);
        bodyMessage.add("ext", extObject);
        InteractAnswerPomeloLogic.commit(bodyMessage, type, callback);
    }

    /**
     * Unlike the single-image overload, answer is empty and the images go in an answers array in
     * list order. images must be non-null, and an empty list sends an empty array. ext holds only
     * the token.
     */
    public static void sendPhotoMessage(String actId, String token, List<String> images, BaseQuestionBundle question, String type, PomeloConnectManager.IPostMessageCallback callback) {
        JsonObject answerObject = new JsonObject();
        if (question != null) {
            answerObject.addProperty("queId", question.queId);
            answerObject.addProperty("queType", question.queType);
        }
        answerObject.addProperty("answer", "");
        JsonArray imageArray = new JsonArray();
        for (String path : images) {
            imageArray.add(path);
        }
        answerObject.add("answers", imageArray);
        answerObject.addProperty("score", 0);
        answerObject.addProperty("realScore", 0);
        JsonArray answerArray = new JsonArray();
        answerArray.add(answerObject);

        JsonObject extObject = new JsonObject();
        extObject.addProperty("token", token);

        JsonObject bodyMessage = new JsonObject();
        bodyMessage.addProperty("timestamp", "" + SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp());
        bodyMessage.addProperty("actId", actId);
        bodyMessage.add("answerList", answerArray);
        bodyMessage.add("ext", extObject);
        // The whole body is logged before commit.
        SubjectLog.log("commit bodyMessage : " + bodyMessage.toString());
        InteractAnswerPomeloLogic.commit(bodyMessage, type, callback);
    }

    /**
     * Commits under the PHOTO_WALL event type with the extra tag "COMMENT". fromStuId is the
     * current user's id, turned into a string.
     */
    public static void sendCommentMessage(String toStuId, String comment, String actId) {
        JsonObject bodyMessage = new JsonObject();
        bodyMessage.addProperty("timestamp", "" + SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp());
        bodyMessage.addProperty("actId", actId);
        bodyMessage.addProperty("fromStuId", "" + AppGlobal.getInstance().getUserInfo().stuId);
        bodyMessage.addProperty("toStuId", toStuId);
        bodyMessage.addProperty("comment", comment);
        // The callback is empty, so connection errors and responses are both ignored.
        InteractAnswerPomeloLogic.commit(bodyMessage, InteractEventType.PHOTO_WALL.getType(), "COMMENT", new PomeloConnectManager.IPostMessageCallback() {
            @Override
            public void connectError(EPomeloConnectError error) {
            }

            @Override
            public void haveResponseMessage(PomeloMessage.Message msg) {
            }
        });
    }

    /**
     * Same shape as the comment message but without the comment field, committed with the tag
     * "VIEW"; its outcome is also ignored.
     */
    public static void sendScanMessage(String toStuId, String actId) {
        JsonObject bodyMessage = new JsonObject();
        bodyMessage.addProperty("timestamp", "" + SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp());
        bodyMessage.addProperty("actId", actId);
        bodyMessage.addProperty("fromStuId", "" + AppGlobal.getInstance().getUserInfo().stuId);
        bodyMessage.addProperty("toStuId", toStuId);
        InteractAnswerPomeloLogic.commit(bodyMessage, InteractEventType.PHOTO_WALL.getType(), "VIEW", new PomeloConnectManager.IPostMessageCallback() {
            @Override
            public void connectError(EPomeloConnectError error) {
            }

            @Override
            public void haveResponseMessage(PomeloMessage.Message msg) {
            }
        });
    }
}
