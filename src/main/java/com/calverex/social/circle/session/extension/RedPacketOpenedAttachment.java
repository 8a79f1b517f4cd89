/*
 * Notice attachment under TYPE_RED_PACKET_OPENED that records who sent a packet, who opened it,
 * the packet id and whether the packet is now used up. getDesc compares both accounts with the
 * current IM account from NIMRedPacketClient and picks one of four summary sentences. It resolves
 * the other accounts to display names. packData writes all four fields.
 */
package com.calverex.social.circle.session.extension;

import android.text.TextUtils;

import com.calverex.social.circle.redpacket.NIMRedPacketClient;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 红包被领取的通知：谁领取了谁的红包
 */
public class RedPacketOpenedAttachment extends CustomAttachment {
    private final String sendAccount;
    private final String openAccount;
    private final String redPacketId;
    /**
     * Read only by getDesc, and only in the sentence shown to the sender.
     */
    private final boolean isGetDone;

    public RedPacketOpenedAttachment(String sendAccount, String openAccount, String redPacketId, boolean isGetDone) {
        super(TYPE_RED_PACKET_OPENED);
        this.sendAccount = sendAccount;
        this.openAccount = openAccount;
        this.redPacketId = redPacketId;
        this.isGetDone = isGetDone;
    }

    /**
     * 会话列表中的摘要，以当前账号的角度描述（单聊、群聊都用昵称）
     */
    public String getDesc(SessionTypeEnum sessionType, String contactId) {
        // Cached account; after NIMRedPacketClient.clear the next call fetches the current login
        // again.
        String me = NIMRedPacketClient.getAccount();
        boolean iSent = TextUtils.equals(sendAccount, me);
        boolean iOpened = TextUtils.equals(openAccount, me);
        // Checked first because both flags are true when someone opens their own packet; otherwise
        // that case would fall into the iOpened branch.
        if (iSent && iOpened) {
            return "你领取了自己的红包";
        } else if (iOpened) {
            return "你领取了" + UserInfoHelper.getUserDisplayName(sendAccount) + "的红包";
        } else if (iSent) {
            // Example: with isGetDone true the sender sees the opener's name, then the note that
            // the packet is used up.
            return UserInfoHelper.getUserDisplayName(openAccount) + "领取了你的红包" + (isGetDone ? "，你的红包已被领完" : "");
        }
        // Neither account is the current one, so both names are looked up.
        return UserInfoHelper.getUserDisplayName(openAccount) + "领取了" + UserInfoHelper.getUserDisplayName(sendAccount) + "的红包";
    }

    @Override
    protected JSONObject packData() throws JSONException {
        return new JSONObject().put("sendAccount", sendAccount).put("openAccount", openAccount)
                .put("redPacketId", redPacketId).put("isGetDone", isGetDone);
    }
}
