// Stand-in for the NetEase IM service behind the nimlib SDK (the SDK is not served in a usable form). Not an SDK
// class: the in-memory "server" all stand-in services use — the logged-in account and its online status, the other
// clients of the account, user infos, friends, messages, each account's recent contacts, teams and their members.
// Every call is answered at once; callbacks and observers run on the calling thread.
// Login takes any non-empty account + token (the app's own server issues them). kickOut / addOtherClient / sendFrom
// play the server's part (a forced logout, another device logging in, another account's client sending);
// createTeam / setTeamMember are the calls of the app's own server (a circle's group chat); reset() starts from an
// empty server.
package com.netease.nimlib.sdk;

import android.net.Uri;

import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.auth.OnlineClient;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class ImServer {
    public static final int OK = 200;
    public static final int LOGIN_REFUSED = 302;
    public static final int NOT_EXIST = 404;
    /** Any call made while logged out gets no answer: it times out. */
    public static final int TIMEOUT = 408;
    public static final int PARAM_ERROR = 414;
    public static final int NO_PERMISSION = 802;
    public static final int TEAM_NOT_EXIST = 803;
    public static final int NOT_TEAM_MEMBER = 804;
    public static final int ALREADY_IN_TEAM = 809;

    private static ImServer instance = new ImServer();

    public static ImServer get() {
        return instance;
    }

    /** Drops every account, message, team and observer. */
    public static void reset() {
        instance = new ImServer();
    }

    private String account;
    private final List<Observer<StatusCode>> statusObservers = new ArrayList<>();
    private final List<Observer<List<OnlineClient>>> clientObservers = new ArrayList<>();
    private final List<Observer<FriendChangedNotify>> friendObservers = new ArrayList<>();
    private final List<Observer<List<RecentContact>>> recentObservers = new ArrayList<>();
    private final List<OnlineClient> otherClients = new ArrayList<>();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, Set<String>> friends = new HashMap<>();
    /** Pending friend requests, by the account asked. */
    private final Map<String, List<AddFriendData>> friendRequests = new HashMap<>();
    private final List<Message> messages = new ArrayList<>();
    private final Map<String, Map<String, Recent>> recents = new HashMap<>();
    private final Map<String, TeamInfo> teams = new LinkedHashMap<>();
    private int lastTeamId = 10000;

    public String getAccount() {
        return account;
    }

    // ---------------------------------------------------------------- auth

    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        if (info == null || isEmpty(info.getAccount()) || isEmpty(info.getToken())) {
            return failed(LOGIN_REFUSED);
        }
        notifyStatus(StatusCode.LOGINING);
        account = info.getAccount();
        if (!users.containsKey(account)) {
            users.put(account, new User(account));
        }
        notifyStatus(StatusCode.LOGINED);
        return success(info);
    }

    public void logout() {
        account = null;
        otherClients.clear();
    }

    /** Server side: ends the session of the logged-in account with code (e.g. KICKOUT) and tells the observers. */
    public void kickOut(StatusCode code) {
        account = null;
        otherClients.clear();
        notifyStatus(code);
    }

    /** Server side: another client logs in with the logged-in account; the observers get the new list. */
    public OnlineClient addOtherClient(int clientType, String customTag) {
        Client client = new Client(clientType, customTag);
        otherClients.add(client);
        notifyClients();
        return client;
    }

    public InvocationFuture<Void> kickOtherClient(OnlineClient client) {
        if (account == null) {
            return failed(TIMEOUT);
        }
        if (!otherClients.remove(client)) {
            return failed(NOT_EXIST);
        }
        notifyClients();
        return success(null);
    }

    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        register(statusObservers, observer, register);
    }

    public void observeOtherClients(Observer<List<OnlineClient>> observer, boolean register) {
        register(clientObservers, observer, register);
    }

    private static <T> void register(List<T> observers, T observer, boolean register) {
        if (observer == null) {
            return;
        }
        observers.remove(observer);
        if (register) {
            observers.add(observer);
        }
    }

    private void notifyStatus(StatusCode code) {
        for (Observer<StatusCode> observer : new ArrayList<>(statusObservers)) {
            observer.onEvent(code);
        }
    }

    private void notifyClients() {
        for (Observer<List<OnlineClient>> observer : new ArrayList<>(clientObservers)) {
            observer.onEvent(new ArrayList<>(otherClients));
        }
    }

    // ---------------------------------------------------------------- users

    /** Server side: the app's own server creates the IM account of a user it registers, with the user's name. */
    public void createAccount(String acc, String name) {
        User user = new User(acc);
        user.name = name;
        users.put(acc, user);
    }

    public NimUserInfo getUserInfo(String acc) {
        return acc == null ? null : users.get(acc);
    }

    public InvocationFuture<Void> updateUserInfo(Map<UserInfoFieldEnum, Object> fields) {
        if (account == null) {
            return failed(TIMEOUT);
        }
        if (fields == null || fields.isEmpty()) {
            return failed(PARAM_ERROR);
        }
        for (Map.Entry<UserInfoFieldEnum, Object> field : fields.entrySet()) {
            if (field.getKey() == null || !field.getKey().getFieldType().isInstance(field.getValue())) {
                return failed(PARAM_ERROR);
            }
        }
        User me = users.get(account);
        // Fields other than these four pass the type check above but are not stored, whereas the
        // NIM service keeps every user info field it is sent.
        for (Map.Entry<UserInfoFieldEnum, Object> field : fields.entrySet()) {
            switch (field.getKey()) {
                case Name:
                    me.name = (String) field.getValue();
                    break;
                case AVATAR:
                    me.avatar = (String) field.getValue();
                    break;
                case GENDER:
                    me.gender = GenderEnum.genderOfValue((Integer) field.getValue());
                    break;
                case EMAIL:
                    me.email = (String) field.getValue();
                    break;
            }
        }
        return success(null);
    }

    private String displayName(String acc) {
        User user = users.get(acc);
        return user == null || isEmpty(user.name) ? acc : user.name;
    }

    // ---------------------------------------------------------------- friends

    public InvocationFuture<Void> addFriend(AddFriendData data) {
        if (account == null) {
            return failed(TIMEOUT);
        }
        if (data == null || data.getVerifyType() == null || isEmpty(data.getAccount()) || data.getAccount().equals(account)) {
            return failed(PARAM_ERROR);
        }
        String other = data.getAccount();
        if (data.getVerifyType() == VerifyType.DIRECT_ADD) {
            friendsOf(account).add(other);
            friendsOf(other).add(account);
            notifyFriends();
        } else {
            List<AddFriendData> pending = friendRequests.get(other);
            if (pending == null) {
                friendRequests.put(other, pending = new ArrayList<>());
            }
            pending.add(new AddFriendData(account, VerifyType.VERIFY_REQUEST, data.getMsg()));
        }
        return success(null);
    }

    public InvocationFuture<Void> deleteFriend(String other) {
        if (account == null) {
            return failed(TIMEOUT);
        }
        if (other == null || !friendsOf(account).remove(other)) {
            return failed(NOT_EXIST);
        }
        friendsOf(other).remove(account);
        notifyFriends();
        return success(null);
    }

    public void observeFriendChangedNotify(Observer<FriendChangedNotify> observer, boolean register) {
        register(friendObservers, observer, register);
    }

    private void notifyFriends() {
        for (Observer<FriendChangedNotify> observer : new ArrayList<>(friendObservers)) {
            observer.onEvent(new FriendChangedNotify());
        }
    }

    public boolean isMyFriend(String other) {
        return account != null && friendsOf(account).contains(other);
    }

    public List<String> getFriendAccounts() {
        return account == null ? new ArrayList<String>() : new ArrayList<>(friendsOf(account));
    }

    private Set<String> friendsOf(String acc) {
        Set<String> set = friends.get(acc);
        if (set == null) {
            friends.put(acc, set = new LinkedHashSet<>());
        }
        return set;
    }

    // ---------------------------------------------------------------- messages

    public static IMMessage newMessage(String sessionId, SessionTypeEnum type, MsgTypeEnum msgType, String content,
                                       MsgAttachment attachment) {
        Message message = new Message();
        message.uuid = UUID.randomUUID().toString();
        message.to = sessionId;
        message.sessionType = type;
        message.msgType = msgType;
        message.content = content;
        message.attachment = attachment;
        message.from = get().account;
        message.time = System.currentTimeMillis();
        return message;
    }

    public InvocationFuture<Void> sendMessage(IMMessage msg) {
        return sendFrom(account, msg);
    }

    /** Server side: the client of account from (a friend's phone, say) sends msg; the receivers' sessions hear of it. */
    public InvocationFuture<Void> sendFrom(String from, IMMessage msg) {
        if (from == null) {
            return failed(TIMEOUT);
        }
        if (!(msg instanceof Message)) {
            return failed(PARAM_ERROR);
        }
        Message m = (Message) msg;
        if (isEmpty(m.to) || (m.sessionType != SessionTypeEnum.P2P && m.sessionType != SessionTypeEnum.Team)
                || (m.msgType == MsgTypeEnum.text && isEmpty(m.content))) {
            return failed(PARAM_ERROR);
        }
        List<String> receivers = new ArrayList<>();
        if (m.sessionType == SessionTypeEnum.P2P) {
            receivers.add(m.to);
        } else {
            TeamInfo team = teams.get(m.to);
            if (team == null) {
                return failed(TEAM_NOT_EXIST);
            }
            if (!team.members.containsKey(from)) {
                return failed(NOT_TEAM_MEMBER);
            }
            receivers.addAll(team.members.keySet());
            receivers.remove(from);
        }
        m.from = from;
        m.time = System.currentTimeMillis();
        if (!messages.contains(m)) {
            messages.add(m);
        }
        touchRecent(from, m.to, m, false);
        for (String receiver : receivers) {
            touchRecent(receiver, m.sessionType == SessionTypeEnum.P2P ? from : m.to, m, true);
        }
        return success(null);
    }

    private void touchRecent(String owner, String contactId, Message last, boolean unread) {
        Map<String, Recent> list = recentsOf(owner);
        String key = last.sessionType + "/" + contactId;
        Recent recent = list.get(key);
        if (recent == null) {
            list.put(key, recent = new Recent(contactId, last.sessionType));
        }
        recent.last = last;
        if (unread) {
            recent.unread++;
        }
        notifyRecents(owner, Collections.<RecentContact>singletonList(recent));
    }

    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        register(recentObservers, observer, register);
    }

    /** The observers hear of the changed sessions of the logged-in account (those of others go to their clients). */
    private void notifyRecents(String owner, List<RecentContact> changed) {
        if (owner.equals(account)) {
            for (Observer<List<RecentContact>> observer : new ArrayList<>(recentObservers)) {
                observer.onEvent(changed);
            }
        }
    }

    private Map<String, Recent> recentsOf(String owner) {
        Map<String, Recent> list = recents.get(owner);
        if (list == null) {
            recents.put(owner, list = new HashMap<>());
        }
        return list;
    }

    public List<IMMessage> queryMessageListByUuid(List<String> uuids) {
        List<IMMessage> result = new ArrayList<>();
        if (uuids != null) {
            for (Message m : messages) {
                if (uuids.contains(m.uuid)) {
                    result.add(m);
                }
            }
        }
        return result;
    }

    public List<IMMessage> querySessionMessages(String sessionId, SessionTypeEnum type) {
        List<IMMessage> result = new ArrayList<>();
        if (account == null || sessionId == null) {
            return result;
        }
        for (Message m : messages) {
            if (m.sessionType == type && (type == SessionTypeEnum.Team ? sessionId.equals(m.to)
                    : (account.equals(m.from) && sessionId.equals(m.to)) || (sessionId.equals(m.from) && account.equals(m.to)))) {
                result.add(m);
            }
        }
        return result;
    }

    public InvocationFuture<List<RecentContact>> queryRecentContacts() {
        if (account == null) {
            return failed(TIMEOUT);
        }
        List<RecentContact> result = new ArrayList<RecentContact>(recentsOf(account).values());
        Collections.sort(result, new Comparator<RecentContact>() {
            @Override
            public int compare(RecentContact a, RecentContact b) {
                return Long.compare(b.getTime(), a.getTime());
            }
        });
        return success(result);
    }

    public void clearUnreadCount(String sessionId, SessionTypeEnum type) {
        if (account != null) {
            Recent recent = recentsOf(account).get(type + "/" + sessionId);
            if (recent != null) {
                recent.unread = 0;
                notifyRecents(account, Collections.<RecentContact>singletonList(recent));
            }
        }
    }

    public void clearAllUnreadCount() {
        if (account != null) {
            for (Recent recent : recentsOf(account).values()) {
                recent.unread = 0;
            }
            notifyRecents(account, new ArrayList<RecentContact>(recentsOf(account).values()));
        }
    }

    // ---------------------------------------------------------------- storage

    public AbortableFuture<String> upload(File file, String mimeType) {
        if (account == null) {
            return failed(TIMEOUT);
        }
        if (file == null || !file.isFile()) {
            return failed(NOT_EXIST);
        }
        // Nothing is stored. mimeType is ignored and the answer is the local file's own file URI,
        // whereas the NIM storage service answers with the URL of the uploaded copy.
        return success(Uri.fromFile(file).toString());
    }

    // ---------------------------------------------------------------- teams

    public InvocationFuture<CreateTeamResult> createTeam(Map<TeamFieldEnum, Serializable> fields, TeamTypeEnum type,
                                                         List<String> members) {
        if (account == null) {
            return failed(TIMEOUT);
        }
        String tid = String.valueOf(++lastTeamId);
        createTeam(tid, null, account);
        TeamInfo team = teams.get(tid);
        if (members != null) {
            for (String member : members) {
                if (!isEmpty(member)) {
                    setTeamMember(tid, member, true);
                }
            }
        }
        Serializable name = fields == null ? null : fields.get(TeamFieldEnum.Name);
        if (name != null && !isEmpty(name.toString())) {
            team.name = name.toString();
        } else {
            StringBuilder names = new StringBuilder();
            for (String member : team.members.keySet()) {
                if (names.length() > 0) {
                    names.append("、");
                }
                names.append(displayName(member));
            }
            team.name = names.toString();
        }
        return success(new CreateTeamResult(team));
    }

    /** Server side: the app's own server creates a team (a circle's group chat) under its own id, with its owner. */
    public void createTeam(String tid, String name, String owner) {
        TeamInfo team = new TeamInfo(tid, owner);
        team.name = name;
        team.members.put(owner, new Member(owner, TeamMemberType.Owner));
        teams.put(tid, team);
    }

    /** Server side: the app's own server adds an account to a team (in) or takes it out. */
    public void setTeamMember(String tid, String acc, boolean in) {
        TeamInfo team = teams.get(tid);
        if (team != null && !in) {
            team.members.remove(acc);
        } else if (team != null && !team.members.containsKey(acc)) {
            team.members.put(acc, new Member(acc, TeamMemberType.Normal));
        }
    }

    public InvocationFuture<Void> dismissTeam(String tid) {
        int check = checkOwner(tid);
        if (check != OK) {
            return failed(check);
        }
        teams.remove(tid);
        return success(null);
    }

    public InvocationFuture<List<TeamMember>> transferTeam(String tid, String newOwner, boolean quit) {
        int check = checkOwner(tid);
        if (check != OK) {
            return failed(check);
        }
        TeamInfo team = teams.get(tid);
        Member target = team.members.get(newOwner);
        if (target == null || newOwner.equals(account)) {
            return failed(NOT_TEAM_MEMBER);
        }
        target.type = TeamMemberType.Owner;
        team.creator = newOwner;
        team.members.get(account).type = TeamMemberType.Normal;
        if (quit) {
            team.members.remove(account);
        }
        return success(new ArrayList<TeamMember>(team.members.values()));
    }

    public InvocationFuture<Team> searchTeam(String tid) {
        if (account == null) {
            return failed(TIMEOUT);
        }
        TeamInfo team = tid == null ? null : teams.get(tid);
        return team == null ? this.<Team>failed(TEAM_NOT_EXIST) : this.<Team>success(team);
    }

    public InvocationFuture<Team> applyJoinTeam(String tid) {
        if (account == null) {
            return failed(TIMEOUT);
        }
        TeamInfo team = tid == null ? null : teams.get(tid);
        if (team == null) {
            return failed(TEAM_NOT_EXIST);
        }
        if (team.members.containsKey(account)) {
            return failed(ALREADY_IN_TEAM);
        }
        // Joining takes effect at once whatever the team's join mode, whereas the NIM service
        // holds an application to a team that requires verification until a manager answers it.
        team.members.put(account, new Member(account, TeamMemberType.Normal));
        return success(team);
    }

    public InvocationFuture<List<TeamMember>> queryMemberList(String tid) {
        if (account == null) {
            return failed(TIMEOUT);
        }
        TeamInfo team = tid == null ? null : teams.get(tid);
        if (team == null) {
            return failed(TEAM_NOT_EXIST);
        }
        return success(new ArrayList<TeamMember>(team.members.values()));
    }

    public Team queryTeam(String tid) {
        return tid == null ? null : teams.get(tid);
    }

    public TeamMember queryTeamMember(String tid, String acc) {
        TeamInfo team = tid == null ? null : teams.get(tid);
        return team == null || acc == null ? null : team.members.get(acc);
    }

    public InvocationFuture<Void> muteTeamMember(String tid, String acc, boolean mute) {
        if (account == null) {
            return failed(TIMEOUT);
        }
        TeamInfo team = tid == null ? null : teams.get(tid);
        if (team == null) {
            return failed(TEAM_NOT_EXIST);
        }
        Member me = team.members.get(account);
        Member target = acc == null ? null : team.members.get(acc);
        if (me == null || me.type == TeamMemberType.Normal) {
            return failed(NO_PERMISSION);
        }
        if (target == null) {
            return failed(NOT_TEAM_MEMBER);
        }
        // The owner can't be muted, and a manager can mute plain members only.
        if (target.type == TeamMemberType.Owner || (target.type == TeamMemberType.Manager && me.type != TeamMemberType.Owner)) {
            return failed(NO_PERMISSION);
        }
        target.mute = mute;
        return success(null);
    }

    public InvocationFuture<List<TeamMember>> setManagers(String tid, List<String> accounts, boolean manager) {
        int check = checkOwner(tid);
        if (check != OK) {
            return failed(check);
        }
        if (accounts == null || accounts.isEmpty()) {
            return failed(PARAM_ERROR);
        }
        TeamInfo team = teams.get(tid);
        List<TeamMember> changed = new ArrayList<>();
        for (String acc : accounts) {
            Member member = team.members.get(acc);
            if (member == null) {
                return failed(NOT_TEAM_MEMBER);
            }
            if (member.type == TeamMemberType.Owner) {
                return failed(PARAM_ERROR);
            }
            changed.add(member);
        }
        for (TeamMember member : changed) {
            ((Member) member).type = manager ? TeamMemberType.Manager : TeamMemberType.Normal;
        }
        return success(changed);
    }

    private int checkOwner(String tid) {
        if (account == null) {
            return TIMEOUT;
        }
        TeamInfo team = tid == null ? null : teams.get(tid);
        if (team == null) {
            return TEAM_NOT_EXIST;
        }
        return account.equals(team.creator) ? OK : NO_PERMISSION;
    }

    // ---------------------------------------------------------------- answers and records

    private static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    private <T> Result<T> success(T value) {
        return new Result<>(OK, value);
    }

    private <T> Result<T> failed(int code) {
        return new Result<>(code, null);
    }

    /** An answered call: the callback hears the answer as soon as it is set. */
    private static final class Result<T> implements AbortableFuture<T> {
        private final int code;
        private final T value;

        Result(int code, T value) {
            this.code = code;
            this.value = value;
        }

        @Override
        public void setCallback(RequestCallback<T> callback) {
            if (callback == null) {
                return;
            }
            if (code == OK) {
                callback.onSuccess(value);
            } else {
                callback.onFailed(code);
            }
        }

        @Override
        public boolean abort() {
            // Already answered: nothing left to abort.
            return false;
        }
    }

    private static final class Client implements OnlineClient {
        private final int clientType;
        private final String customTag;

        Client(int clientType, String customTag) {
            this.clientType = clientType;
            this.customTag = customTag;
        }

        @Override
        public int getClientType() {
            return clientType;
        }

        @Override
        public String getCustomTag() {
            return customTag;
        }

        // Compared by value: a client handed to another screen comes back as a copy.
        @Override
        public boolean equals(Object o) {
            return o instanceof Client && ((Client) o).clientType == clientType
                    && (customTag == null ? ((Client) o).customTag == null : customTag.equals(((Client) o).customTag));
        }

        @Override
        public int hashCode() {
            return clientType * 31 + (customTag == null ? 0 : customTag.hashCode());
        }
    }

    private static final class User implements NimUserInfo {
        private final String account;
        private String name;
        private String avatar;
        private GenderEnum gender = GenderEnum.UNKNOWN;
        private String email;

        User(String account) {
            this.account = account;
        }

        @Override
        public String getAccount() {
            return account;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getAvatar() {
            return avatar;
        }

        @Override
        public GenderEnum getGenderEnum() {
            return gender;
        }

        @Override
        public String getEmail() {
            return email;
        }
    }

    private static final class Message implements IMMessage {
        private String uuid;
        private String from;
        /** The receiving account of a P2P message, the team id of a team message. */
        private String to;
        private SessionTypeEnum sessionType;
        private MsgTypeEnum msgType;
        private String content;
        private MsgAttachment attachment;
        private long time;
        private Map<String, Object> remoteExtension;

        @Override
        public String getUuid() {
            return uuid;
        }

        @Override
        public String getSessionId() {
            return sessionType == SessionTypeEnum.P2P && to != null && to.equals(get().account) ? from : to;
        }

        @Override
        public SessionTypeEnum getSessionType() {
            return sessionType;
        }

        @Override
        public MsgTypeEnum getMsgType() {
            return msgType;
        }

        @Override
        public String getFromAccount() {
            return from;
        }

        @Override
        public String getContent() {
            return content;
        }

        @Override
        public MsgAttachment getAttachment() {
            return attachment;
        }

        @Override
        public Map<String, Object> getRemoteExtension() {
            return remoteExtension;
        }

        @Override
        public void setRemoteExtension(Map<String, Object> remoteExtension) {
            this.remoteExtension = remoteExtension;
        }
    }

    private static final class Recent implements RecentContact {
        private final String contactId;
        private final SessionTypeEnum sessionType;
        private Message last;
        private int unread;

        Recent(String contactId, SessionTypeEnum sessionType) {
            this.contactId = contactId;
            this.sessionType = sessionType;
        }

        @Override
        public String getContactId() {
            return contactId;
        }

        @Override
        public SessionTypeEnum getSessionType() {
            return sessionType;
        }

        @Override
        public String getRecentMessageId() {
            return last.uuid;
        }

        @Override
        public String getFromAccount() {
            return last.from;
        }

        @Override
        public String getContent() {
            return last.content;
        }

        @Override
        public MsgTypeEnum getMsgType() {
            return last.msgType;
        }

        @Override
        public MsgAttachment getAttachment() {
            return last.attachment;
        }

        @Override
        public long getTime() {
            return last.time;
        }

        @Override
        public int getUnreadCount() {
            return unread;
        }
    }

    private static final class TeamInfo implements Team {
        private final String id;
        private String name;
        private String creator;
        private final Map<String, Member> members = new LinkedHashMap<>();

        TeamInfo(String id, String creator) {
            this.id = id;
            this.creator = creator;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getCreator() {
            return creator;
        }

        @Override
        public int getMemberCount() {
            return members.size();
        }
    }

    private static final class Member implements TeamMember {
        private final String account;
        private TeamMemberType type;
        private boolean mute;

        Member(String account, TeamMemberType type) {
            this.account = account;
            this.type = type;
        }

        @Override
        public String getAccount() {
            return account;
        }

        @Override
        public TeamMemberType getType() {
            return type;
        }

        @Override
        public boolean isMute() {
            return mute;
        }
    }
}
