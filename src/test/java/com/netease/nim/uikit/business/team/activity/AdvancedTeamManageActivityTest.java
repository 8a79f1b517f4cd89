/*
 * Robolectric tests for the team management screen opened from a team chat: handing the team to
 * another member through the contact picker, handing it over and leaving, dismissing the team,
 * rejecting an unknown or muted member, and hiding owner-only rows from a non-owner. The tid
 * helper reads the team id from the chat's intent. transfer drives the real picker and feeds its
 * result back. result skips the picker and delivers a fabricated result for a chosen account. Each
 * test then checks the latest toast, whether the screen is finishing, and the team state read back
 * through TeamService.
 */
package com.netease.nim.uikit.business.team.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.calverex.social.circle.ImTest;
import com.calverex.social.circle.R;
import com.calverex.social.circle.module.mine.viewModel.receive.LoginRec;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nim.uikit.business.session.activity.MessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

public class AdvancedTeamManageActivityTest extends ImTest {

    /**
     * The chat's EXTRA_SESSION_ID extra is the team id, so later TeamService queries hit the same
     * team the menu was opened for.
     */
    private static String tid(MessageActivity chat) {
        return chat.getIntent().getStringExtra("EXTRA_SESSION_ID");
    }

    /** Picks the member at position in the transfer picker that the row opened and hands the result back. */
    private static void transfer(AdvancedTeamManageActivity manage, int row, int position) {
        manage.findViewById(row).performClick();
        // The request intent is captured before the picker runs so that receiveResult below can
        // match it to the pending request and its request code.
        Intent request = shadowOf(manage).peekNextStartedActivityForResult().intent;
        ContactSelectActivity picker = started(manage);
        ListView list = picker.findViewById(R.id.nim_list);
        // The view argument is null and position doubles as the row id.
        list.performItemClick(null, position, position);
        // Passes the picker's own result code and intent back as if the picker had finished, which
        // runs the manage activity's result handling.
        shadowOf(manage).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /**
     * Builds the result shape the picker returns, a RESULT_DATA string list holding one account,
     * without opening the picker.
     */
    private static void result(AdvancedTeamManageActivity manage, int requestCode, String account) {
        Intent data = new Intent().putStringArrayListExtra("RESULT_DATA", new ArrayList<>(Arrays.asList(account)));
        Intent request = new Intent(manage, ContactSelectActivity.class);
        // Starting the activity for result first leaves a pending request with requestCode, which
        // receiveResult needs in order to answer it.
        manage.startActivityForResult(request, requestCode);
        shadowOf(manage).receiveResult(request, android.app.Activity.RESULT_OK, data);
    }

    @Test
    public void ownerTransfersTheTeamAndDismissesAnother() throws Exception {
        LoginRec red = register(newPhone(), "小红");
        register(newPhone(), "小明");
        MessageActivity chat = teamChat(red.getAccid());
        AdvancedTeamManageActivity manage = teamMenu(chat, 1);
        assertEquals("群管理", manage.getSupportActionBar().getTitle());
        transfer(manage, R.id.team_modify_manage, 0);
        assertEquals("转让成功", ShadowToast.getTextOfLatestToast());
        assertTrue(manage.isFinishing());
        // The new owner must be red, the member picked at position 0.
        assertEquals(TeamMemberType.Owner, NIMClient.getService(TeamService.class).queryTeamMemberBlock(tid(chat), red.getAccid()).getType());

        MessageActivity other = teamChat(red.getAccid());
        // The first manage screen has finished, so the dismiss case opens a menu from the newly
        // returned chat and checks that chat's own tid.
        AdvancedTeamManageActivity dismiss = teamMenu(other, 1);
        dismiss.findViewById(R.id.team_dissmiss).performClick();
        assertTrue(dismiss.isFinishing());
        assertNull(NIMClient.getService(TeamService.class).queryTeamBlock(tid(other)));
    }

    @Test
    public void transferChecksTheMemberAndRowsFollowTheRole() throws Exception {
        LoginRec red = register(newPhone(), "小红");
        LoginRec gang = register(newPhone(), "小刚");
        String myPhone = newPhone();
        LoginRec me = register(myPhone, "小明");
        MessageActivity chat = teamChat(red.getAccid(), gang.getAccid());
        String tid = tid(chat);
        NIMClient.getService(TeamService.class).muteTeamMember(tid, gang.getAccid(), true);
        AdvancedTeamManageActivity manage = teamMenu(chat, 1);
        // No step registers an account named nobody, so the manage screen must answer that it is
        // not a member.
        result(manage, 101, "nobody");
        assertEquals("成员不存在", ShadowToast.getTextOfLatestToast());
        result(manage, 101, gang.getAccid());
        // gang was muted at the start of the test, so the same request code is now refused with
        // the "unmute first" toast.
        assertEquals("该成员已被禁言，请先取消禁言", ShadowToast.getTextOfLatestToast());

        transfer(manage, R.id.team_modify_manage_and_quit, 0);
        assertEquals("转让成功", ShadowToast.getTextOfLatestToast());
        // After the transfer-and-quit row, the current user has no member record left in the team.
        assertNull(NIMClient.getService(TeamService.class).queryTeamMemberBlock(tid, me.getAccid()));

        MessageActivity again = teamChat(red.getAccid());
        // Ownership is moved to red directly through the service, so the menu opened next belongs
        // to a plain member.
        NIMClient.getService(TeamService.class).transferTeam(tid(again), red.getAccid(), false);
        AdvancedTeamManageActivity member = teamMenu(again, 1);
        for (int row : new int[]{R.id.team_mute_layout, R.id.team_set_manage_layout, R.id.team_modify_manage,
                R.id.team_modify_manage_and_quit, R.id.team_dissmiss}) {
            // Every owner-only row must be hidden for that member.
            assertEquals(View.GONE, member.findViewById(row).getVisibility());
        }
    }
}
