// Stand-in for the NetEase IM UIKit: the teams and members the UIKit looks up.
package com.netease.nim.uikit.api.model.team;

import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

public interface TeamProvider {
    Team getTeamById(String teamId);

    TeamMember getTeamMember(String teamId, String account);
}
