package com.garrora.xes.app.message.mvp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elbevio.business.net.NetManagerHosts;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.message.api.API;
import com.garrora.xes.app.message.mvvm.activity.MessageDetailActivity;
import com.garrora.xes.app.message.mvvm.model.AppraiseVenueListBean;
import com.garrora.xes.app.message.net.MessageNetManager;
import com.garrora.xes.business.UserTap;
import com.garrora.xes.plugin.classgroup.R;
import com.garrora.xes.xeslogin.LoginServer;
import com.garrora.xes.xeslogin.view.activity.StartActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Evaluating a class from its card in the notices (a card's "native://evaluate" button of
 * evaluate_type 1): the page opens with the class, its score options and tags from the server; a
 * score, a tag and a comment given, the evaluation is sent and the card's action reported.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassAndVenueAppraiseActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void forget() {
        LoginServer.forget();
        PreferenceUtil.clearKey("student_id");
    }

    @Test
    public void aClassIsEvaluatedFromItsCard() throws Exception {
        LoginServer.use();
        StartActivityTest.routesUseTheTestApplication();
        MessageNetManager messages = MessageNetManager.Companion.getInstance();
        messages.setApi(NetManagerHosts.rebuild(messages).create(API.class));
        PreferenceUtil.put("student_id", "s1");
        LoginServer.REPLIES.put("/backstage/sharks/v1/im/chat/msg/unreadStatusChange", "{\"status\":\"0\",\"data\":\"\"}");
        LoginServer.REPLIES.put("/backstage/sharks/im/v1/card/list", "{\"status\":\"0\",\"data\":{\"cursor\":\"2\",\"cardNotices\":[{"
                + "\"card_id\":\"c1\",\"card_type\":\"9\",\"title\":\"Rate it\",\"time\":\"10:00\",\"actions\":[{\"action_name\":\"Evaluate\","
                + "\"action_type\":\"3\",\"action_url\":\"native://evaluate\",\"ext\":{\"class_id\":\"k1\",\"class_name\":\"Maths\","
                + "\"class_type\":3,\"evaluate_type\":1,\"msg_id\":\"m1\",\"curriculum_id\":\"cu1\"}}]}]}}");
        LoginServer.REPLIES.put("/v1/api/evaluate/getEvaluateTabs/1", "{\"status\":\"0\",\"data\":{\"tabs\":[{\"tag_desc\":\"Patient\","
                + "\"tag_id\":\"p1\"}],\"score\":{\"title\":\"Rate\",\"options\":[{\"option\":\"Teaching\",\"option_id\":1,\"score_level\":["
                + "{\"name\":\"bad\",\"score\":2},{\"name\":\"ok\",\"score\":4},{\"name\":\"fine\",\"score\":6},{\"name\":\"good\",\"score\":8},"
                + "{\"name\":\"great\",\"score\":10}]}]}}}");
        LoginServer.REPLIES.put("/backstage/xes/teacher/v1/user/comment", "{\"status\":\"0\",\"msg\":\"thanks\"}");
        LoginServer.REPLIES.put("/v1/im/users/s1/cards/c1/action", "{\"status\":\"0\",\"data\":{}}");

        ARouter.getInstance().build("/classgroup/message/MessageDetailActivity")
                .withString("msg_title_name", "Class notices").withString("msg_group_card_type", "7").navigation(app);
        Intent toDetail = StartActivityTest.awaitStarted(app, MessageDetailActivity.class.getName());
        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class, toDetail).setup().get();
        LoginServer.await(() -> detail.mAdapter.getItemCount() == 1);
        RecyclerView rows = detail.findViewById(R.id.message_detail_list_rv);
        ShadowLooper.idleMainLooper();
        View evaluate = null;
        for (int i = 0; i < rows.getChildCount() && evaluate == null; i++) {
            evaluate = rows.getChildAt(i).findViewById(R.id.item_msg_detail_action_btn);
        }
        UserTap.tap(evaluate);

        Intent toAppraise = StartActivityTest.awaitStarted(app, ClassAndVenueAppraiseActivity.class.getName());
        ClassAndVenueAppraiseActivity appraise = Robolectric.buildActivity(ClassAndVenueAppraiseActivity.class, toAppraise).setup().get();
        ViewGroup tags = appraise.findViewById(R.id.xes_classandVenue_appraise_tagLayout);
        LoginServer.await(() -> tags.getChildCount() == 1);
        assertTrue(LoginServer.RECEIVED.containsKey("/v1/api/evaluate/getEvaluateTabs/1"));
        View submit = appraise.findViewById(R.id.xes_classandVenue_appraise_btn_submit_appraise);
        assertFalse(submit.isEnabled());

        RecyclerView options = appraise.findViewById(R.id.class_venue_appraise_mark_recycler);
        ShadowLooper.idleMainLooper();
        UserTap.tap(((ViewGroup) options.getChildAt(0).findViewById(R.id.class_venue_appraise_mark_ratingbar)).getChildAt(4));
        UserTap.tap(tags.getChildAt(0));
        ((EditText) appraise.findViewById(R.id.xes_classandVenue_appraise_comment_content_et)).setText("Clear lessons");
        assertTrue(submit.isEnabled());
        appraise.findViewById(R.id.xes_classandVenue_appraise_scrol_view).scrollTo(0, submit.getBottom()); // down to the submit button
        UserTap.tap(submit);

        LoginServer.await(() -> LoginServer.RECEIVED.containsKey("/v1/im/users/s1/cards/c1/action"));
        String sent = LoginServer.RECEIVED.get("/backstage/xes/teacher/v1/user/comment");
        assertTrue(sent, sent.contains("\"starNum\":\"10\"") && sent.contains("\"teacherTags\":[\"p1\"]")
                && sent.contains("\"comment\":\"Clear lessons\"") && sent.contains("\"cardId\":\"m1\""));
    }

    @Test
    public void aVenueWithAPercentSignInItsNameIsShown() throws Exception {
        LoginServer.use();
        MessageNetManager messages = MessageNetManager.Companion.getInstance();
        messages.setApi(NetManagerHosts.rebuild(messages).create(API.class));
        PreferenceUtil.put("student_id", "s1");
        LoginServer.REPLIES.put("/v1/api/evaluate/getEvaluateTabs/2", "{\"status\":\"0\",\"data\":{\"tabs\":[{\"tag_desc\":\"Clean\","
                + "\"tag_id\":\"t1\"}],\"score\":{\"title\":\"Rate\",\"options\":[]}}}");
        AppraiseVenueListBean venue = new AppraiseVenueListBean();
        venue.venue_id = "v1";
        venue.venue_name = "Hall 5%";

        Intent toAppraise = new Intent(app, ClassAndVenueAppraiseActivity.class)
                .putExtra("CLASS_VENUE_APPRAISE_TYPE_KEY", 2)
                .putExtra("CLASS_VENUE_APPRAISE_SERVICEID", "sc1")
                .putExtra("CLASS_VENUE_APPRAISE_SERVICENAME", "North")
                .putExtra("CLASS_VENUE_APPRAISE_VENUEINFO", venue);
        ClassAndVenueAppraiseActivity appraise = Robolectric.buildActivity(ClassAndVenueAppraiseActivity.class, toAppraise).setup().get();

        TextView venueName = appraise.findViewById(R.id.xes_classandVenue_appraise_venue_tv);
        assertEquals(appraise.getString(R.string.service_center_info) + "Hall 5%", venueName.getText().toString());
    }
}
