/*
 * Declares Retrofit methods for posts, circles, comments, likes, blacklists, events, complaints,
 * nearby discovery and bullet-chat messages. A Retrofit instance turns the interface into an
 * implementation whose methods build requests against its base URL. Every method sends the session
 * token in a token header, and any other arguments go as url-encoded form fields. Calling a method
 * only builds a Call, and nothing is sent until the caller executes or enqueues it. The reply is
 * converted into the Data wrapper, which often holds ListData or ListDatas for paged lists.
 * Create, update, publish and batch-delete calls each pass one data string that the caller has
 * already built.
 */
package com.calverex.social.circle.network.api;

import com.calverex.social.circle.module.mine.viewModel.receive.BlackRec;
import com.calverex.social.circle.module.moment.bean.MCommentItem;
import com.calverex.social.circle.module.moment.bean.MomentItem;
import com.calverex.social.circle.module.moment.bean.PushCommentItem;
import com.calverex.social.circle.module.moment.viewModel.UniversityItem;
import com.calverex.social.circle.module.moment.viewModel.receive.CheckCreateCircle;
import com.calverex.social.circle.module.moment.viewModel.receive.CircleRec;
import com.calverex.social.circle.module.moment.viewModel.receive.EventAndActionRec;
import com.calverex.social.circle.module.moment.viewModel.receive.EventDetailsRec;
import com.calverex.social.circle.module.moment.viewModel.receive.NearActionRec;
import com.calverex.social.circle.module.moment.viewModel.receive.NearEventBean;
import com.calverex.social.circle.module.moment.viewModel.receive.NearPeopleRec;
import com.calverex.social.circle.module.moment.viewModel.receive.PeopleProfileRec;
import com.calverex.social.circle.module.moment.viewModel.receive.SystemRec;
import com.calverex.social.circle.module.moment.viewModel.submit.CreateMemberCircleSub;
import com.calverex.social.circle.network.entity.Data;
import com.calverex.social.circle.network.entity.ListData;
import com.calverex.social.circle.network.entity.ListDatas;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface MomentService {

    /**
     * - 获取某圈子所有帖子 ：id 圈子id
     */
    @FormUrlEncoded
    @POST("society/getSocietyListById")
    Call<Data<ListData<MomentItem>>> getSocietyListById(@Header("token") String token,
                                                        @Field("sortType") String sortType,
                                                        @Field("id") String id,
                                                        @Field("page") Integer page,
                                                        @Field("rows") Integer rows);


    /**
     * 查看某人所有说说
     */
    @FormUrlEncoded
    @POST("user/getUserDynamicInfo")
    Call<Data<ListData<MomentItem>>> getUserDynamicInfo(@Header("token") String token, @Field("accid") String accid,
                                                        @Field("page") int page,
                                                        @Field("rows") int rows);



    /**
     * - 获取单个圈子信息 ：societyId 圈子id
     */
    @FormUrlEncoded
    @POST("society/getOneSocietyById")
    Call<Data<CircleRec>> getOneSocietyById(@Header("token") String token, @Field("societyId") String societyId);


    /**
     * - 我的朋友圈分页
     */
    @FormUrlEncoded
    @POST("moments/getMeAllMoments")
    Call<Data<ListData<MomentItem>>> getMeAllMoments(@Header("token") String token, @Field("page") Integer page,
                                                     @Field("rows") Integer rows);

    /**
     * - 我好友朋友圈分页
     */
    @FormUrlEncoded
    @POST("friends/getMyFriendMoments")
    Call<Data<ListData<MomentItem>>> getMyFriendMoments(@Header("token") String token, @Field("page") Integer page,
                                                        @Field("rows") Integer rows);

    /**
     * - 我的圈子分页
     */
    @FormUrlEncoded
    @POST("society/getMeSocietyCircles")
    Call<Data<ListData<MomentItem>>> getMeSchoolCircles(@Header("token") String token, @Field("page") Integer page,
                                                        @Field("rows") Integer rows);

    /**
     * - 获取单条帖子信息
     */
    @FormUrlEncoded
    @POST("society/getSocietyOneById")
    Call<Data<MomentItem>> getSchoolCircleDetailsById(@Header("token") String token, @Field("id") String id, @Field("page") Integer page,
                                                      @Field("rows") Integer rows);

    /**
     * - 获取某人的所有圈子帖子 ：accid 朋友accid
     */
    @FormUrlEncoded
    @POST("society/getSocietyCirclesByAccid")
    Call<Data<ListData<MomentItem>>> getSocietyCirclesByAccid(@Header("token") String token,
                                                              @Field("accid") String accid,
                                                              @Field("page") int page,
                                                              @Field("rows") int rows);


    /**
     * - 获取我前段时间所有说说点赞，以及评论列表
     */
    @FormUrlEncoded
    @POST("moments/getNotice")
    Call<Data<ListDatas<PushCommentItem>>> getFJPushComment(@Header("token") String token, @Field("page") int page,
                                                            @Field("rows") int rows);

    /**
     * - 获取我前段时间所有圈子点赞，以及评论列表
     */
    @FormUrlEncoded
    @POST("society/getNotice")
    Call<Data<ListDatas<PushCommentItem>>> getJPushSocietyComment(@Header("token") String token, @Field("page") int page,
                                                                  @Field("rows") int rows);


    /**
     * - 获取我前段时间所有活动点赞，以及评论列表
     */
    @FormUrlEncoded
    @POST("userEvent/getNotice")
    Call<Data<ListDatas<PushCommentItem>>> getJPushEventComment(@Header("token") String token, @Field("page") int page,
                                                                @Field("rows") int rows);

    /**
     * - 我收藏的圈子
     */
    @POST("society/getMeLikeSociety")
    Call<Data<List<CircleRec>>> getMeLikeSociety(@Header("token") String token);

    /**
     * - 我加入的圈子(type = join) 或 我管理的圈子(type = admin)
     */
    @FormUrlEncoded
    @POST("society/getMeSociety")
    Call<Data<ListData<CircleRec>>> getMeSchoolCircleJoin(@Header("token") String token,
                                                          @Field("search") String search, @Field("type") String type,
                                                          @Field("page") Integer page, @Field("rows") Integer rows);

    /**
     * - 好友圈子帖子分页
     */
    @FormUrlEncoded
    @POST("friends/getMyFriendSocietyCircles")
    Call<Data<ListData<MomentItem>>> getMyFriendSocietyCircles(@Header("token") String token,
                                                               @Field("page") int page,
                                                               @Field("rows") int rows);

    /**
     * - 好友活动分页
     */
    @FormUrlEncoded
    @POST("friends/getMyFriendEvents")
    Call<Data<ListData<MomentItem>>> getMyFriendEvents(@Header("token") String token,
                                                       @Field("page") Integer page,
                                                       @Field("rows") Integer rows);

    /**
     * - 获取某人的所有帖子
     */
    @FormUrlEncoded
    @POST("moments/getMomentsByUserId")
    Call<Data<ListData<MomentItem>>> getMomentsByUserId(@Header("token") String token, @Field("accid") String accid,
                                                        @Field("page") Integer page,
                                                        @Field("rows") Integer rows);

    /**
     * - 根据朋友圈id获取单个朋友圈详情
     */
    @FormUrlEncoded
    @POST("moments/getUserMomentOneById")
    Call<Data<MomentItem>> getUserMomentOneById(@Header("token") String token, @Field("id") String id);

    /**
     * - 根据朋友圈id获取单个朋友圈详情
     */
    @FormUrlEncoded
    @POST("moments/getUserMomentOneById")
    Call<Data<MomentItem>> getOneMomentById(@Header("token") String token, @Field("id") String id);

    /**
     * - 移除朋友朋友圈
     */
    @FormUrlEncoded
    @POST("moments/removeFriendMoments")
    Call<Data> removeFriendMoments(@Header("token") String token, @Field("userMomentsId") String userMomentsId);

    /**
     * - 移除圈子帖子
     */
    @FormUrlEncoded
    @POST("society/removeSocietyCircles")
    Call<Data> removeSocietyCircles(@Header("token") String token,
                                    @Field("societyCirclesId") String societyCirclesId);

    /**
     * - 群组点赞
     */
    @FormUrlEncoded
    @POST("society/doLike")
    Call<Data> doSocietyLike(@Header("token") String token, @Field("societyCirclesId") String societyCirclesId);

    /**
     * 朋友圈点赞
     */
    @FormUrlEncoded
    @POST("moments/doLike")
    Call<Data> doMomentLike(@Header("token") String token,
                            @Field("type") String type,
                            @Field("userMomentsId") String userMomentsId);

    /**
     * 活动点赞
     */
    @FormUrlEncoded
    @POST("userEvent/doLike")
    Call<Data> doEventLike(@Header("token") String token,
                           @Field("id") String id,
                           @Field("type") String type);

    /**
     * - 发布群组评论
     */
    @FormUrlEncoded
    @POST("society/doComment")
    Call<Data<MCommentItem>> doSendComment(@Header("token") String token,
                                           @Field("commentId") String commentId,
                                           @Field("content") String content,
                                           @Field("societyCirclesId") String societyCirclesId,
                                           @Field("type") String type);
    /**
     * - 发布校友圈评论
     */
    @FormUrlEncoded
    @POST("moments/doComment")
    Call<Data<MCommentItem>> doMomentAndReply(@Header("token") String token,
                                              @Field("commentId") String commentId,
                                              @Field("content") String content,
                                              @Field("type") String type,
                                              @Field("userMomentsId") String userMomentsId);

    /**
     * - 发布活动评论
     */
    @FormUrlEncoded
    @POST("userEvent/doComment")
    Call<Data<UniversityItem>> doEventComment(@Header("token") String token,
                                              @Field("commentId") String commentId,
                                              @Field("content") String content,
                                              @Field("userEventId") String userEventId,
                                              @Field("type") String type);

    /**
     * 获取活动详情评论列表
     */
    @FormUrlEncoded
    @POST("userEvent/findOneUserEventComment")
    Call<Data<ListData<UniversityItem>>> findOneUserEventComment(@Header("token") String token,
                                                                 @Field("id") String id,
                                                                 @Field("page") int page,
                                                                 @Field("rows") int rows);

    /**
     * - 圈子删除评论
     */
    @FormUrlEncoded
    @POST("society/removeComment")
    Call<Data> doRemoveComment(@Header("token") String token, @Field("commentId") String commentId);

    /**
     * - 朋友圈删除评论
     */
    @FormUrlEncoded
    @POST("moments/removeComment")
    Call<Data> removeComment(@Header("token") String token, @Field("commentId") String commentId);

    /**
     * - 活动删除评论
     */
    @FormUrlEncoded
    @POST("userEvent/removeComment")
    Call<Data> doEventRemoveComment(@Header("token") String token, @Field("commentId") String commentId);

    /*
        用户黑名单
     */
    @FormUrlEncoded
    @POST("user/getBlackList")
    Call<Data<List<BlackRec>>> getBlackList(@Header("token") String token, @Field("accid") String accid);

    /**
     * Posts one accid to the blacklist-add endpoint. The reply is declared with the raw Data type,
     * so the declaration gives no payload type and callers can only rely on the wrapper's own
     * fields. It shares the accid field name with removeBlackList below and getBlackList above.
     * getBlackList returns a plain List of BlackRec, not a paged ListData, so a refreshed list
     * after this call arrives in one reply.
     */
    @FormUrlEncoded
    @POST("user/addBlackList")
    Call<Data> addBlackList(@Header("token") String token, @Field("accid") String accid);

    /**
     * Counterpart of addBlackList that takes the same single accid field. The reply is again the
     * raw Data wrapper with no typed payload. A null accid is dropped from the form body rather
     * than sent empty.
     */
    @FormUrlEncoded
    @POST("user/removeBlackList")
    Call<Data> removeBlackList(@Header("token") String token, @Field("accid") String accid);


    /**
     * - 想加入某圈子
     */
    @FormUrlEncoded
    @POST("society/addSociety")
    Call<Data> joinSchoolCircle(@Header("token") String token, @Field("societyId") String societyId);

    /**
     * - 退出某圈子
     */
    @FormUrlEncoded
    @POST("society/removeSocietyMember")
    Call<Data> quitSchoolCircle(@Header("token") String token, @Field("societyId") String societyId);

    /**
     * - 移除某圈子成员
     */
    @FormUrlEncoded
    @POST("society/removeToQZ")
    Call<Data> removeToQZ(@Header("token") String token,
                          @Field("societyId") String societyId,
                          @Field("societyMemberId") String societyMemberId);

    /**
     * - 删除圈子成员
     */
    @FormUrlEncoded
    @POST("society/delSocietyMember")
    Call<Data> delSocietyMember(@Header("token") String token, @Field("data") String data);

    /**
     * - 圈子添加群组
     */
    @FormUrlEncoded
    @POST("society/addSocietyGroupChat")
    Call<Data> addSocietyGroupChat(@Header("token") String token, @Field("societyId") String societyId);

    /**
     * - 圈子添加管理员
     */
    @FormUrlEncoded
    @POST("society/addGLY")
    Call<Data> addGLY(@Header("token") String token,
                      @Field("societyId") String societyId,
                      @Field("societyMemberId") String societyMemberId);

    /**
     * - 移除圈子管理员
     */
    @FormUrlEncoded
    @POST("society/removeGLY")
    Call<Data> removeGLY(@Header("token") String token,
                         @Field("societyId") String societyId,
                         @Field("societyMemberId") String societyMemberId);

    /**
     * - 去发布个人朋友圈
     */
    @FormUrlEncoded
    @POST("moments/addFriendMoments")
    Call<Data> sendFriendMoments(@Header("token") String token, @Field("data") String data);

    /**
     * - 去发布个人圈子
     */
    @FormUrlEncoded
    @POST("society/addSocietyCircles")
    Call<Data> addSocietyCircles(@Header("token") String token, @Field("data") String data);

    /**
     * Creates an event from a single data form field, in the same way as sendFriendMoments,
     * addSocietyCircles, createMemberSociety and updateMemberSociety. The whole payload is
     * serialized by the caller into one string before the call, so this interface never sees its
     * structure. Whatever string is given is passed on unchanged, and a null one drops the field
     * entirely.
     */
    @FormUrlEncoded
    @POST("userEvent/addUserEvents")
    Call<Data> addUserEvents(@Header("token") String token, @Field("data") String data);

    /**
     * - 移除个人圈子
     */
    @FormUrlEncoded
    @POST("society/removeSociety")
    Call<Data> removeSchoolCircle(@Header("token") String token, @Field("societyId") String societyId);

    /**
     * Deletes an event by userEventId, the same id name that doEventComment posts. The other
     * delete calls each use their own id field name: removeFriendMoments uses userMomentsId,
     * removeSocietyCircles uses societyCirclesId and removeSchoolCircle uses societyId. An id must
     * therefore be sent under the field name its endpoint expects.
     */
    @FormUrlEncoded
    @POST("userEvent/removeUserEvent")
    Call<Data> removeUserEvent(@Header("token") String token, @Field("userEventId") String userEventId);


    /**
     * Files a complaint against the user given by accid, with a free-text reason. Both values are
     * sent as form fields. UserService.addComplaintTeam is the counterpart that sends tid and
     * tName in place of accid.
     */
    @FormUrlEncoded
    @POST("user/addComplaint")
    Call<Data> addComplaint(@Header("token") String token, @Field("accid") String accid,
                            @Field("complaintReason") String complaintReason);


    /**
     * - 检查是否可以创建圈子
     */
    @POST("society/isCanCreateSociety")
    Call<Data<CheckCreateCircle>> checkCanCreateCircle(@Header("token") String token);

    /**
     * - 创建圈子
     */
    @FormUrlEncoded
    @POST("society/createSociety")
    Call<Data> createMemberSociety(@Header("token") String token, @Field("data") String data);

    /**
     * - 修改圈子
     */
    @FormUrlEncoded
    @POST("society/updateSociety")
    Call<Data> updateMemberSociety(@Header("token") String token, @Field("data") String data);

    /**
     * Fetches one event's detail by id. EventDetailsRec is bound to Object here, so the part of
     * the reply typed by that parameter has no concrete class in the declaration, and callers must
     * cast or convert it themselves. The event's comments are paged separately through
     * findOneUserEventComment, which takes the same id plus page and rows.
     */
    @FormUrlEncoded
    @POST("userEvent/findOneUserEvent")
    Call<Data<EventDetailsRec<Object>>> findOneUserEvent(@Header("token") String token, @Field("id") String id);

    /**
     * - 查询系统参数圈子分类
     */
    @FormUrlEncoded
    @POST("systemParam/findByParamCode")
    Call<Data<SystemRec>> findByParamCode(@Header("token") String token, @Field("paramCode") String paramCode);

    /**
     * - 获取用户信息 accid
     */
    @FormUrlEncoded
    @POST("user/getUserInfoByAccid")
    Call<Data<PeopleProfileRec>> getUserInfoByAccid(@Header("token") String token, @Field("accid") String accid);


    /****************************************** 亲近指数接口**************************************/

    /**
     * - 查看用户用户附近的人
     */
    @POST("people/getPeopleNearby")
    Call<Data<List<NearPeopleRec>>> getPeopleNearby(@Header("token") String token);

    /**
     * - 查看附近的群组
     */
    @POST("people/getSocietyNearby")
    Call<Data<List<CreateMemberCircleSub>>> getSocietyNearby(@Header("token") String token);

    /**
     * 上传保存用户经纬度
     */
    @FormUrlEncoded
    @POST("people/updateNearby")
    Call<Data> updateNearby(@Header("token") String token, @Field("latitude") String latitude, @Field("longitude") String longitude);


    /**
     * 获取指定用户的动态
     */
    @FormUrlEncoded
    @POST("userEvent/getUserEventsListByAccid")
    Call<Data<ListData<MomentItem>>> getUserEventsListByAccid(@Header("token") String token, @Field("accid") String accid,
                                                              @Field("page") int page,
                                                              @Field("rows") int rows);

    /**
     * 获取社交圈,活动
     */
    @FormUrlEncoded
    @POST("people/getNearbySocietyAndEvent")
    Call<Data<EventAndActionRec>> getNearbySocietyAndEvent(@Header("token") String token, @Field("zoomLevel") String zoomLevel);


    /**
     * 获取社交圈、活动(新接口)
     */
    @FormUrlEncoded
    @POST("people/getNearbySocietyAndEventNew")
    Call<Data<EventAndActionRec>> getNearbySocietyAndEventNew(@Header("token") String token, @Field("zoomLevel") String zoomLevel);

    /**
     * 获取各种动态列表
     */
    @FormUrlEncoded
    @POST("people/getNearbySocietyAndEventList")
    Call<Data<ListData<MomentItem>>> getNearbySocietyAndEventList(@Header("token") String token, @Field("type") String type,
                                                                  @Field("page") Integer number,
                                                                  @Field("rows") Integer size);

    /**
     * 获取附近用户的动态(校友圈)
     */
    @FormUrlEncoded
    @POST("people/getUserMomentsNearby")
    Call<Data<List<NearActionRec>>> getUserMomentsNearby(@Header("token") String token, @Field("zoomLevel") String zoomLevel);

    /**
     * 获取附近用户的动态(校友圈，新接口)
     */
    @FormUrlEncoded
    @POST("people/getUserMomentsNearbyNew")
    Call<Data<List<NearActionRec>>> getUserMomentsNearbyNew(@Header("token") String token, @Field("zoomLevel") String zoomLevel);


    /**
     * 获取用户的活动(校友圈)
     */
    @FormUrlEncoded
    @POST("userEvent/getUserEventsList")
    Call<Data<List<NearEventBean>>> getUserEventsList(@Header("token") String token,
                                                      @Field("latitude") String latitude,
                                                      @Field("longitude") String longitude);

    /****************************************** 弹幕接口**************************************/
    /**
     * 发送弹幕消息
     */
    @FormUrlEncoded
    @POST("userBarrage/sendBarrage")
    Call<Data> sendBarrage(@Header("token") String token,
                           @Field("content") String content,
                           @Field("isOpenUserInfo") String isOpenUserInfo,
                           @Field("latitude") double latitude,
                           @Field("longitude") double longitude);

    /**
     * 获取弹幕列表
     */
    @POST("userBarrage/getBarrageList")
    Call<Data> getBarrageList(@Header("token") String token);
}
