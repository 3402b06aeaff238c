package com.elbevio.jazhanghui.im.nim.cache;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.HashMap;
import java.util.Map;

/**
 * Teams the user belongs to, kept once read from the NIM team service.
 */
public class TeamManager {

    private static final TeamManager instance = new TeamManager();

    private final Map<String, Team> teams = new HashMap<>();

    public static TeamManager getInstance() {
        return instance;
    }

    /** The team with this id, from the cache or else from the local NIM database; null if unknown. */
    public synchronized Team getTeamById(String id) {
        Team team = teams.get(id);
        if (team == null) {
            team = NIMClient.getService(TeamService.class).queryTeamBlock(id);
            if (team != null) {
                teams.put(id, team);
            }
        }
        return team;
    }
}
