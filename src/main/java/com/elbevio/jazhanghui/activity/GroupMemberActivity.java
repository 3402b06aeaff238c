package com.elbevio.jazhanghui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.dto.GroupInfo;
import com.elbevio.jazhanghui.im.IMHelper;
import com.elbevio.jazhanghui.im.nim.MessageFilter;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks one member of the team "groupId" (without the user unless "containSelf"); the picked
 * member goes back as the "RESULET_EXTRA_DATA" GroupInfo.
 */
public class GroupMemberActivity extends BaseFragActivity {

    private final List<GroupInfo> members = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent data = new Intent();
                data.putExtra("RESULET_EXTRA_DATA", members.get(position));
                setResult(Activity.RESULT_OK, data);
                finish();
            }
        });
        setContentView(listView);

        final boolean containSelf = getIntent().getBooleanExtra("containSelf", false);
        final String self = IMHelper.getStudentEasemobId(XESUserInfo.sharedUserInfo().getUserId());
        NIMClient.getService(TeamService.class).queryMemberList(getIntent().getStringExtra("groupId"))
                .setCallback(new RequestCallbackWrapper<List<TeamMember>>() {
                    @Override
                    public void onResult(int code, List<TeamMember> result, Throwable exception) {
                        if (result == null) {
                            return;
                        }
                        for (TeamMember member : result) {
                            if (!containSelf && TextUtils.equals(member.getAccount(), self)) {
                                continue;
                            }
                            GroupInfo info = new GroupInfo();
                            info.id = member.getAccount();
                            info.nickName = member.getTeamNick();
                            members.add(info);
                            adapter.add(MessageFilter.getDisplayName(info.nickName, info.id));
                        }
                    }
                });
    }
}
