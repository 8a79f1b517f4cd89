// Stand-in for the NetEase IM SDK (nimlib): teams (group chats) and their members.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.ImServer;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class TeamService {

    public InvocationFuture<CreateTeamResult> createTeam(Map<TeamFieldEnum, Serializable> fields, TeamTypeEnum type,
                                                         String postscript, List<String> members) {
        // The postscript is ignored in this stub, unlike the IM SDK, where it goes to the invited
        // members as the invitation's note.
        return ImServer.get().createTeam(fields, type, members);
    }

    public InvocationFuture<Void> dismissTeam(String teamId) {
        return ImServer.get().dismissTeam(teamId);
    }

    public InvocationFuture<List<TeamMember>> transferTeam(String teamId, String account, boolean quit) {
        return ImServer.get().transferTeam(teamId, account, quit);
    }

    public InvocationFuture<Team> searchTeam(String teamId) {
        return ImServer.get().searchTeam(teamId);
    }

    public InvocationFuture<Team> applyJoinTeam(String teamId, String postscript) {
        // The postscript is dropped here, while the IM SDK passes it to the team managers with the
        // join request.
        return ImServer.get().applyJoinTeam(teamId);
    }

    public InvocationFuture<List<TeamMember>> queryMemberList(String teamId) {
        return ImServer.get().queryMemberList(teamId);
    }

    public Team queryTeamBlock(String teamId) {
        return ImServer.get().queryTeam(teamId);
    }

    public TeamMember queryTeamMemberBlock(String teamId, String account) {
        return ImServer.get().queryTeamMember(teamId, account);
    }

    public InvocationFuture<Void> muteTeamMember(String teamId, String account, boolean mute) {
        return ImServer.get().muteTeamMember(teamId, account, mute);
    }

    public InvocationFuture<List<TeamMember>> addManagers(String teamId, List<String> accounts) {
        return ImServer.get().setManagers(teamId, accounts, true);
    }

    public InvocationFuture<List<TeamMember>> removeManagers(String teamId, List<String> accounts) {
        return ImServer.get().setManagers(teamId, accounts, false);
    }
}
