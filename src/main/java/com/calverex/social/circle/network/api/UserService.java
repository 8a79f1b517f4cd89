/*
 * Declares Retrofit methods for login, registration, passwords, points and withdrawals, uploads,
 * profile lookups and friend handling. Login, registration, code login, password reset and
 * password change send a request object with @Body, which the configured converter serializes.
 * doLogin, registerAppAccount, getCode, doForgetPwd, userLoginAppByCode and the two plain upload
 * calls carry no token header, while the rest add one. Several replies use their own types
 * (ProbeSmsRec, ForgetRec, UploadRec) or the DataE wrapper instead of Data, so each reply must be
 * read in the shape its method declares.
 */
package com.calverex.social.circle.network.api;

import com.calverex.social.circle.module.mine.viewModel.receive.ForgetRec;
import com.calverex.social.circle.module.mine.viewModel.receive.IntegralDetailsRec;
import com.calverex.social.circle.module.mine.viewModel.receive.IntegralRec;
import com.calverex.social.circle.module.mine.viewModel.receive.LoginRec;
import com.calverex.social.circle.module.mine.viewModel.receive.ProbeSmsRec;
import com.calverex.social.circle.module.mine.viewModel.receive.ScanCodeRec;
import com.calverex.social.circle.module.mine.viewModel.receive.WithdrawRec;
import com.calverex.social.circle.module.mine.viewModel.receive.WithdrawSuccessRec;
import com.calverex.social.circle.module.mine.viewModel.submit.ForgetSub;
import com.calverex.social.circle.module.mine.viewModel.submit.LoginCodeSub;
import com.calverex.social.circle.module.mine.viewModel.submit.LoginSub;
import com.calverex.social.circle.module.mine.viewModel.submit.RegisterSub;
import com.calverex.social.circle.module.mine.viewModel.submit.UpdatePwdSub;
import com.calverex.social.circle.module.mine.viewModel.submit.WithdrawSub;
import com.calverex.social.circle.module.moment.viewModel.receive.UploadRec;
import com.calverex.social.circle.network.entity.Data;
import com.calverex.social.circle.network.entity.DataE;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface UserService {

    // 用户登录
    @POST("user/userLoginApp")
    Call<Data<LoginRec>> doLogin(@Body LoginSub subBody);

    // 注册
    @POST("user/registerUserApp")
    Call<Data<LoginRec>> registerAppAccount(@Body RegisterSub subBody);

    // 发送手机验证码
    @FormUrlEncoded
    @POST("user/sendCodeToPhone")
    Call<ProbeSmsRec> getCode(@Field("userName") String userName);

    // 忘记密码
    @POST("user/doResetPassWord")
    Call<ForgetRec> doForgetPwd(@Body ForgetSub subBody);

    // 修改密码
    @POST("user/updatePassWord")
    Call<Data> updatePassWord(@Header("token") String token, @Body UpdatePwdSub subBody);

    // 提现
    @POST("integral/integralToCard")
    Call<Data<WithdrawSuccessRec>> integralToCard(@Header("token") String token, @Body WithdrawSub subBody);

    // 提现记录
    @POST("integral/integralToCardRecord")
    Call<DataE<List<WithdrawRec>>> integralToCardRecord(@Header("token") String token);

    // 获取个人基本信息
    @POST("user/getUserInfo")
    Call<Data<LoginRec>> getUserInfo(@Header("token") String token);

    // 更新个人基本信息
    @FormUrlEncoded
    @POST("user/updateUserInfo")
    Call<Data> updateUserInfo(@Header("token") String token, @Field("data") String userInfo);

    // 扫描搜索用户
    @FormUrlEncoded
    @POST("user/getUserInfoByCircleNumber")
    Call<Data<ScanCodeRec>> getUserInfoByCircleNumber(@Header("token") String token, @Field("circleNumber") String circleNumber);

    // 上传图片文件
    @Multipart
    @POST("upload.do")
    Call<UploadRec> doUploadImageFile(@PartMap Map<String, RequestBody> map);

    // 上传视频文件
    @Multipart
    @POST("uploadVideo.do")
    Call<UploadRec> doUploadVideoFile(@PartMap Map<String, RequestBody> map);

    // 发朋友圈上传视频
    @Multipart
    @POST("uploadVideo.do?dirName=firendCircle")
    Call<UploadRec> doUploadFriendCircleVideoFile(@Header("token") String token, @PartMap Map<String, RequestBody> map);

    // 发圈子上传视频
    @Multipart
    @POST("uploadVideo.do?dirName=schoolCircle")
    Call<UploadRec> doUploadSchoolCircleVideoFile(@Header("token") String token, @PartMap Map<String, RequestBody> map);

    // 发朋友圈上传图片
    @Multipart
    @POST("upload.do?dirName=firendCircle")
    Call<UploadRec> doUploadFriendCircleImageFile(@Header("token") String token, @PartMap Map<String, RequestBody> body);

    // 发圈子上传图片
    @Multipart
    @POST("upload.do?dirName=memberCircle")
    Call<UploadRec> doUploadSchoolCircleImageFile(@Header("token") String token, @PartMap Map<String, RequestBody> body);

    // 通过code登录
    @POST("user/userLoginAppByCode")
    Call<Data<LoginRec>> userLoginAppByCode(@Body LoginCodeSub subBody);

    // 上传身份证件图片
    @Multipart
    @POST("upload.do?dirName=identityImg")
    Call<UploadRec> doUploadIdentityImageFile(@Header("token") String token, @PartMap Map<String, RequestBody> map);

    // 获取积分对照表
    @GET("integral/getTodayType")
    Call<DataE<IntegralRec>> getIntegralTodayType(@Header("token") String token);

    // 根据方式获取积分
    @FormUrlEncoded
    @POST("integral/getIntegralByType")
    Call<DataE> getIntegralByType(@Header("token") String token, @Field("type") String type);

    // 登录获取积分
    @POST("user/getLoginIntegral")
    Call<DataE> getLoginIntegral(@Header("token") String token);

    // 积分明细通过获取时间
    @FormUrlEncoded
    @POST("integral/getDayLog")
    Call<DataE<IntegralDetailsRec>> getIntegralDayLog(@Header("token") String token, @Field("dateStr") String dateStr);

    // 删除好友
    @FormUrlEncoded
    @POST("friends/delFriend")
    Call<Data> delFriend(@Header("token") String token, @Field("userId") String userId, @Field("friendUserId") String friendUserId);


    /**
     * 举报、投诉
     */
    @FormUrlEncoded
    @POST("user/addComplaintTeam")
    Call<Data> addComplaintTeam(@Header("token") String token, @Field("tid") String tid, @Field("tName") String tName,
                                @Field("complaintReason") String complaintReason);

    /**
     * 同意或拒绝好友申请
     */
    @FormUrlEncoded
    @POST("friends/setAgreeOrRefuseFriend")
    Call<Data> agreeOrRefuseFriend(@Field("type") String type, @Header("token") String token, @Field("userId") String userId,
                                   @Field("friendUserId") String friendUserId);
}
