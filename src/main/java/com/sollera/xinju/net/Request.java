/*
 * Declares the backend's HTTP endpoints as a Retrofit service. They cover account and login,
 * scenes, IoT devices, letters and pen friends, blacklist, home content, schedules, commemoration
 * days and storage items. Most methods take a header map, which UplodPhoto fills from
 * NetWorkManager.getToken(). POST methods send a RequestBody as the body, and GET methods send a
 * string map as query parameters. Each returns an RxJava Observable of the parsed reply, usually a
 * BaseBean with a typed payload, though a few map straight to their own bean. Some paths, such as
 * saveUserBaseInfo and letter/write, are shared by several methods that differ only in Java name
 * or return type.
 */
package com.sollera.xinju.net;

import com.sollera.xinju.assistant.anniversary.bean.CalendarBean;
import com.sollera.xinju.assistant.anniversary.bean.FestivalBean;
import com.sollera.xinju.assistant.anniversary.bean.JiNianRiBean;
import com.sollera.xinju.assistant.anniversary.bean.JiaRibean;
import com.sollera.xinju.assistant.anniversary.bean.QuanRiChengBean;
import com.sollera.xinju.assistant.anniversary.bean.richengBean;
import com.sollera.xinju.home.bean.HomeLifeBean;
import com.sollera.xinju.home.bean.ModifySceneBean;
import com.sollera.xinju.home.bean.SceneBean;
import com.sollera.xinju.home.bean.TianQiBean;
import com.sollera.xinju.home.bean.XieDaiBean;
import com.sollera.xinju.home.bean.anxinBean;
import com.sollera.xinju.home.bean.tongzhiBean;
import com.sollera.xinju.jiaju.bean.FenLeiBean;
import com.sollera.xinju.jiaju.bean.mySheBei;
import com.sollera.xinju.jiaju.bean.sheBeiJiLu;
import com.sollera.xinju.jiaju.bean.shebeiBean;
import com.sollera.xinju.jieyou.bean.XiaoXiBean;
import com.sollera.xinju.jieyou.bean.XinDetailsBean;
import com.sollera.xinju.jieyou.bean.XinDetailsBean1;
import com.sollera.xinju.jieyou.bean.XinZhiBean;
import com.sollera.xinju.jieyou.bean.fachuBean;
import com.sollera.xinju.jieyou.bean.friendBean;
import com.sollera.xinju.jieyou.bean.haoyouBean;
import com.sollera.xinju.jieyou.bean.leixingType;
import com.sollera.xinju.jieyou.bean.penNameBean;
import com.sollera.xinju.jieyou.bean.xinBean;
import com.sollera.xinju.mine.Bean.UserInfoBean;
import com.sollera.xinju.mine.Bean.heiMingdanbean;
import com.sollera.xinju.mode.CodeBean;
import com.sollera.xinju.mode.loginCodeBean;
import com.sollera.xinju.mode.loginbean;
import com.sollera.xinju.nets.BaseBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

/**
 * Retrofit builds the implementation at run time from these annotations, and the shown callers
 * obtain it through NetWorkManager.getRequest(). A returned Observable does nothing until
 * subscribed, and each subscription makes its own HTTP call, so the subscriber chooses the
 * threads, as UplodPhoto does with subscribeOn(Schedulers.io()) and
 * observeOn(AndroidSchedulers.mainThread()). Paths beginning with a slash resolve from the host
 * root of the configured base URL, while the schedule detail path without one resolves under the
 * base URL's own path. The two getChangJiNG methods coexist because Java overloads them by
 * parameter types: one GETs scene info with a query map, the other POSTs a scene check body.
 */
public interface Request {

    /**
     * Fields in an interface are implicitly public static final, so this is a compile-time
     * constant reachable as Request.api without any instance.
     */
    String api = "";

        //登录
    @POST("/jusafe-jaxUser/user/auth/loginByPwd")
    Observable<BaseBean<loginbean>> login(@HeaderMap Map<String,String> map,@Body RequestBody params);
    //验证码登录
    @POST("/jusafe-jaxUser/user/auth/loginByCode")
    Observable<BaseBean<loginCodeBean>> loginCode(@HeaderMap Map<String,String> map,@Body RequestBody params);
    //注册
    @POST("/jusafe-jaxUser/user/auth/register")
    Observable<BaseBean> zhuce(@HeaderMap Map<String,String> map,@Body RequestBody params);
    //忘记密码
    @POST("/jusafe-jaxUser/user/auth/forgetPwd")
    Observable<CodeBean> WangJiMiMa(@HeaderMap Map<String,String> map,@Body RequestBody params);
    //设置密码
    @POST("/jusafe-jaxUser/user/auth/setPwd")
    Observable<CodeBean> setingMiMa(@HeaderMap Map<String,String> map,@Body RequestBody params);
    //设置基本信息
    @POST("/jusafe-jaxUser/user/jaxuser/saveUserBaseInfo")
    Observable<BaseBean<loginbean>> setingXinXi(@HeaderMap Map<String,String> map,@Body RequestBody params);
    //设置基本信息
    @POST("/jusafe-jaxUser/user/jaxuser/saveUserBaseInfo")
    Observable<BaseBean> setting(@HeaderMap Map<String,String> map,@Body RequestBody params);
    //更新登录状态
    @POST("/jusafe-jaxUser/user/jaxuser/updateLoginStatus")
    Observable<BaseBean<loginbean>> tuichu(@HeaderMap Map<String,String> map,@Body RequestBody params);
    //修改密码
    @POST("/jusafe-jaxUser/user/auth/updatePwd")
    Observable<BaseBean> UpDatePwd(@HeaderMap Map<String,String> headrs, @Body RequestBody params);
    //修改手机
    @POST("/jusafe-jaxUser/user/jaxuser/updateMobile")
    Observable<BaseBean> UpDatePhone(@HeaderMap Map<String,String> headrs, @Body RequestBody params);
    //修改昵称
    @POST("/jusafe-jaxUser/user/jaxuser/updateNickName")
    Observable<BaseBean> UpDateNike(@HeaderMap Map<String,String> headrs, @Body RequestBody params);
    //修改头像
    @POST("/jusafe-jaxUser/user/jaxuser/updateUserPic")
    Observable<BaseBean> UpDateImg(@HeaderMap Map<String,String> headrs, @Body RequestBody params);
    //完善信息
    @POST("/jusafe-jaxUser/user/jaxuser/saveUserBaseInfo")
    Observable<BaseBean> UpDatexinxi(@HeaderMap Map<String,String> headrs, @Body RequestBody params);
    //获取验证码
    @POST("/jusafe-third-party/third/sms/sendMessage")
    Observable<BaseBean> getCode(@HeaderMap Map<String,String> params,@Body RequestBody body);
    //注销
    @POST("/jusafe-jaxUser/user/jaxuser/userLogout")
    Observable<BaseBean> Zhuxiao(@HeaderMap Map<String,String> headrs);
    //获取个人信息
    @GET("/jusafe-jaxUser/user/jaxuser/getUserInfo")
    Observable<BaseBean<UserInfoBean>> GetUserInfo(@HeaderMap Map<String,String> headrs);

    /************************场景*****************************/
    //场景列表
    @GET("/jusafe-business/business/userscene/getList")
    Observable<BaseBean<SceneBean>> getChangJiNGList(@HeaderMap Map<String,String> map, @QueryMap Map<String,String> params);
    //添加场景
    @POST("/jusafe-business/business/userscene/createUserScene")
    Observable<BaseBean> postChangJing(@HeaderMap Map<String,String> headrs, @Body RequestBody params);
    //删除场景
    @POST("/jusafe-business/business/userscene/deleteUserScene")
    Observable<BaseBean> delChangJiNG(@HeaderMap Map<String,String> headrs, @Body RequestBody params);
    //设置场景
    @POST("/jusafe-business/business/userscene/updateUserScene")
    Observable<BaseBean> upChangJing(@HeaderMap Map<String,String> headrs, @Body RequestBody params);
    //获取场景信息
    @GET("/jusafe-business/business/userscene/getSceneInfo")
    Observable<BaseBean<ModifySceneBean>> getChangJiNG(@HeaderMap Map<String,String> map, @QueryMap Map<String,String> params);
    //更新场景检查
    @POST("/jusafe-business/business/userscenecheck/update")
    Observable<BaseBean> getChangJiNG(@HeaderMap Map<String,String> headrs, @Body RequestBody params);

    //场景即时检查
    @POST("/jusafe-business/business/userscenecheck/instantCheck")
    Observable<BaseBean> setChangJing(@HeaderMap Map<String,String> headrs, @Body RequestBody params);
    /************************场景*****************************/

    //更新推送设备
    @POST("/jusafe-jaxUser/user/jaxuser/updateUserDevice")
    Observable<BaseBean> addTuisong(@HeaderMap Map<String,String> headrs,@Body RequestBody params);
    //添加设备
    @POST("/jusafe-business/business/iotdevice/create")
    Observable<BaseBean> addSheBei(@HeaderMap Map<String,String> headrs,@Body RequestBody params);
    //编辑设备
    @POST("/jusafe-business/business/iotdevice/updateIotDevice")
    Observable<BaseBean> bianjiSheBei(@HeaderMap Map<String,String> headrs,@Body RequestBody params);
    //查看设备
    @GET("/jusafe-business/business/iotdevice/getList")
    Observable<BaseBean<mySheBei>> getSheBeiList(@HeaderMap Map<String,String> headrs, @QueryMap Map<String,String> params);
    //删除设备
    @POST("/jusafe-business/business/iotdevice/deleteDevice")
    Observable<BaseBean> ShanChuSheBei(@HeaderMap Map<String,String> headrs,@Body RequestBody params);
    //获取设备详情
    @GET("/jusafe-business/business/iotdevice/getDeviceById")
    Observable<BaseBean<shebeiBean>> getXiangQing(@HeaderMap Map<String,String> headrs, @QueryMap Map<String,String> params);
    //获取设备记录
    @GET("/jusafe-mq-counsmer/business/iotequipmentalarm/getListByDeviceId")
    Observable<BaseBean<sheBeiJiLu>> getSheBeiJiLuList(@HeaderMap Map<String,String> headrs, @QueryMap Map<String,String> params);


    //设置经纬度
    @POST("/jusafe-jaxUser/user/jaxuser/updateUserLocation")
    Observable<BaseBean> jingweidu(@HeaderMap Map<String,String> headrs,@Body RequestBody params);
    //上传多图
    @Multipart
    @POST("/jusafe-third-party/third/oss/uploadOssList")
    Observable<BaseBean<ArrayList>> upload(@Part List<MultipartBody.Part> part);

    //上传头像
    @Multipart
    @POST("/jusafe-third-party/third/oss/uploadUserAvatar")
    Observable<BaseBean<String>> uploadTouXiang(@HeaderMap Map<String,String> map, @Part List<MultipartBody.Part> part);
    //广场信件列表
    @GET("/jusafe-business/business/letter/getLetterList")
    Observable<BaseBean<XinDetailsBean1>> getGuangChangList(@HeaderMap Map<String,String> map, @QueryMap Map<String,String> params);
    //广场点赞
    @POST("/jusafe-business/business/letter/clickLiked")
    Observable<BaseBean> setDianZan(@HeaderMap Map<String,String> map, @Body RequestBody params);
    //广场收藏
    @POST("/jusafe-business/business/letter/clickCollected")
    Observable<BaseBean> setShouCang(@HeaderMap Map<String,String> map, @Body RequestBody params);
    //广场删除信
    @POST("/jusafe-business/business/letter/delLetter")
    Observable<BaseBean> setShanchu(@HeaderMap Map<String,String> map, @QueryMap Map<String,String> params);
    //公开回信列表
    @GET("/jusafe-business/business/letter/getLetterReplyList")
    Observable<BaseBean<xinBean>> getgongkaiList(@HeaderMap Map<String,String> map, @QueryMap Map<String,String> params);
    //回信详情
    @GET("/jusafe-business/business/letter/getReplyInfo")
    Observable<BaseBean<fachuBean>> getHuiXinList(@HeaderMap Map<String,String> map, @QueryMap Map<String,String> params);
    //黑名单列表
    @GET("/jusafe-business/black/blackList")
    Observable<BaseBean<heiMingdanbean>> getHeiMingDanList(@HeaderMap Map<String,String> map, @QueryMap Map<String,String> params);
    //黑名单解除
    @POST("/jusafe-business/black/unBlack")
    Observable<BaseBean> postJieChu(@HeaderMap Map<String,String> map, @Body RequestBody params);
    //信件投诉类型列表
    @GET("/jusafe-business/business/letter/getLetterComplaintTypeList")
    Observable<BaseBean<ArrayList<leixingType>>> getTouSuList(@HeaderMap Map<String,String> map, @QueryMap Map<String,String> params);
    //广场投诉
    @POST("/jusafe-business/business/letter/litterComplaint")
    Observable<BaseBean> setToushu(@HeaderMap Map<String,String> map, @Body RequestBody params);
    //我的信箱列表
    @GET("/jusafe-business/business/letter/getLetterBox")
    Observable<BaseBean<xinBean>> getXinXiangList(@HeaderMap Map<String,String> map, @QueryMap Map<String,String> params);
    //拉黑
    @POST("/jusafe-business/black/blackUser")
    Observable<BaseBean> setLahei(@HeaderMap Map<String,String> map, @Body RequestBody params);
    //发出的信列表
    @GET("/jusafe-business/business/letter/getSentInfo")
    Observable<BaseBean<fachuBean>> getfachuList(@HeaderMap Map<String,String> map, @QueryMap Map<String,String> params);
    //信件详情
    @GET("/jusafe-business/business/letter/getLetterInfo")
    Observable<XinDetailsBean> getXinDetails(@HeaderMap Map<String,String> map, @QueryMap Map<String,String> params);
    //回信
    @POST("/jusafe-business/business/letter/writeBack")
    Observable<BaseBean> adddHuiXin(@HeaderMap Map<String,String> map, @Body RequestBody params);
    //写信
    @POST("/jusafe-business/business/letter/write")
    Observable<BaseBean> adddXin(@HeaderMap Map<String,String> map, @Body RequestBody params);
    //写信
    @POST("/jusafe-business/business/letter/write")
    Observable<BaseBean> xinJuBao(@HeaderMap Map<String,String> map, @Body RequestBody params);
    //判断用户是否设置笔名
    @GET("/jusafe-jaxUser/user/jaxuser/judgeUserIsSetPenName")
    Observable<BaseBean<penNameBean>> getisBiming(@HeaderMap Map<String,String> map, @QueryMap Map<String,String> params);
    //更新笔名
    @POST("/jusafe-business/business/letter/updateUserPenName")
    Observable<BaseBean> adddBiming(@HeaderMap Map<String,String> map, @Body RequestBody params);
    //设置为已读
    @GET("/jusafe-business/cloudPay/read")
    Observable<BaseBean> ReadNews(@QueryMap Map<String,String> params);
    //好友列表
    @GET("/jusafe-business/business/letter/getFriendsList")
    Observable<BaseBean<ArrayList<haoyouBean>>> BiYouList(@HeaderMap Map<String,String> map, @QueryMap Map<String,String> params);
    //获取好友详情
    @GET("/jusafe-business/business/letter/getFriendsInfo")
    Observable<BaseBean<friendBean>> GetBIyou(@HeaderMap Map<String,String> headers,@QueryMap Map<String,String> map);
    //获取信纸列表
    @GET("/jusafe-business/business/letter/appGetPaperList")
    Observable<XinZhiBean> getXinZhi(@HeaderMap Map<String,String> map, @QueryMap Map<String,String> params);
    //是否为首次回信
    @GET("/jusafe-business/business/letter/isFirstReply")
    Observable<BaseBean> getisDiyici(@HeaderMap Map<String,String> map, @QueryMap Map<String,String> params);
    //我的信
    @GET("/jusafe-business/business/letter/getLetterListByUserId")
    Observable<BaseBean<XinDetailsBean1>> getxinjianList(@HeaderMap Map<String,String> map, @QueryMap Map<String,String> params);
    //首页内容列表
    @GET("/jusafe-business/business/index/getHomeContentList")
    Observable<BaseBean<HomeLifeBean>> GetHomeContentList(@HeaderMap Map<String,String> map, @QueryMap Map<String,String> params);
    //首页天气
    @GET("/jusafe-business/business/index/getWeather")
    Observable<BaseBean<TianQiBean>> getTianQi(@HeaderMap Map<String,String> map, @QueryMap Map<String,String> params);
    //获取安心产品配置
    @GET("/jusafe-proInsurance/sysConfigInsurance/getByconfigType")
    Observable<BaseBean<anxinBean>> getanxinchanpin(@HeaderMap Map<String,String> map, @QueryMap Map<String,String> params);
    //获取未读信件数量
    @GET("/jusafe-business/business/letter/getNotReadLetterCount")
    Observable<tongzhiBean> getXinNum(@HeaderMap Map<String,String> map, @QueryMap Map<String,String> params);
    //物联设备分类
    @GET("/jusafe-business/business/iotdevicecategory/getList")
    Observable<BaseBean<ArrayList<FenLeiBean>>> getwuLianFenLei(@HeaderMap Map<String,String> map, @QueryMap Map<String,String> params);
    //获取协议
    @GET("/jusafe-business/business/agreement/appGetAgreementInfo")
    Observable<BaseBean> GetAgreementInfo(@HeaderMap Map<String,String> map, @QueryMap Map<String,String> params);
    //检查APP升级
    @GET("/jusafe-business/appVersion/findLastVersion")
    Observable<BaseBean> GetNewApp(@HeaderMap Map<String,String> headers);
    //反馈
    @POST("/jusafe-business/business/adviceFeedback/create")
    Observable<BaseBean> FeedBack(@HeaderMap Map<String,String> headers,@Body RequestBody body);
    //获取消息铃铛
    @GET("/jusafe-business/business/notification/getUnreadNum")
    Observable<tongzhiBean> Gettongzhi(@HeaderMap Map<String,String> headers, @QueryMap Map<String,String> map);
    //公告消息列表
    @GET("/jusafe-business/business/notification/getLetterNotificationList")
    Observable<XiaoXiBean> getXiaoXiList(@HeaderMap Map<String,String> headers, @QueryMap Map<String,String> map);
    //获取日历页面列表
    @GET("/jusafe-business/business/schedule/getByToday")
    Observable<BaseBean<CalendarBean>> getRiChengList(@HeaderMap Map<String,String> headers, @QueryMap Map<String,String> map);
    //添加日程
    @POST("/jusafe-business/business/schedule/insertSchedule")
    Observable<BaseBean> postRiCheng(@HeaderMap Map<String,String> headers,@Body RequestBody body);
    //修改日程
    @POST("/jusafe-business/business/schedule/updateSchedule")
    Observable<BaseBean> postRiCheng_xg(@HeaderMap Map<String,String> headers,@Body RequestBody body);
    //删除日程
    @POST("/jusafe-business/business/schedule/deleteSchedule")
    Observable<BaseBean> postRiCheng_sc(@HeaderMap Map<String,String> headers,@Body RequestBody body);
    //获取日程详情
    @GET("jusafe-business/business/schedule/getById")
    Observable<BaseBean<richengBean>> geRiCheng(@HeaderMap Map<String,String> headers, @QueryMap Map<String,String> map);
    //重大节日
    @GET("/jusafe-business/business/commemoration/getHolidayList")
    Observable<BaseBean<FestivalBean>> getJiRiList(@HeaderMap Map<String,String> headers, @QueryMap Map<String,String> map);
    //纪念日列表
    @GET("/jusafe-business/business/commemoration/getCommemorationList")
    Observable<BaseBean<JiNianRiBean>> getJiNianRiList(@HeaderMap Map<String,String> headers, @QueryMap Map<String,String> map);

    /**
     * Fetches the full schedule list from getScheduleList into a QuanRiChengBean payload,
     * alongside getRiChengList, which reads the day view from getByToday into a CalendarBean. Each
     * entry of the query map becomes one URL-encoded query parameter. Retrofit rejects a null map,
     * key or value with an IllegalArgumentException while building the request, so the subscriber
     * receives an error and nothing is sent.
     */
    @GET("/jusafe-business/business/schedule/getScheduleList")
    Observable<BaseBean<QuanRiChengBean>> getQuanRiChengList(@HeaderMap Map<String,String> headers, @QueryMap Map<String,String> map);
    //添加收纳
    @POST("/jusafe-business/business/userlibrary/save")
    Observable<BaseBean> getAddKu(@HeaderMap Map<String,String> headers, @Body RequestBody body);

    //获取收纳数据
    @GET("/jusafe-business/business/userlibrary/getLibraryList")
    Observable<BaseBean<ArrayList<XieDaiBean>>> getKu(@HeaderMap Map<String,String> headers, @QueryMap Map<String,String> map);

    //删除收纳
    @POST("/jusafe-business/business/userlibrary/delete")
    Observable<BaseBean> delKu(@HeaderMap Map<String,String> headers, @Body RequestBody body);

    //删除纪念日
    @POST("/jusafe-business/business/commemoration/deleteDayOfCommemoration")
    Observable<BaseBean> DelJiNianRiList(@HeaderMap Map<String,String> headers, @Body RequestBody body);

    /**
     * Creates a commemoration day, sending the RequestBody unchanged as the POST body, so the
     * caller decides its content and media type. The reply is a plain BaseBean, so only its status
     * code and message tell whether it worked, the way UplodPhoto treats code "0" as success. This
     * call, the update below and DelJiNianRiList all sit under commemoration/, and getJiNianRiList
     * reads the resulting list into JiNianRiBean.
     */
    @POST("/jusafe-business/business/commemoration/insertDayOfCommemoration")
    Observable<BaseBean> postJiNianRi(@HeaderMap Map<String,String> headers, @Body RequestBody body);

    /**
     * Updates a commemoration day with the same header-and-body shape as the insert above. The
     * path carries no identifier and there is no query map, so any record key must travel inside
     * the body. Like the insert and delete, it returns an untyped BaseBean, so a caller needing
     * the new state fetches the list again with getJiNianRiList.
     */
    @POST("/jusafe-business/business/commemoration/updateDayOfCommemoration")
    Observable<BaseBean> UpdateJiNianRi(@HeaderMap Map<String,String> headers, @Body RequestBody body);

    /**
     * Reads per-day entries for a month from dayDesc/getMonthDay. The payload is a list of
     * JiaRibean rather than a single bean, so BaseBean's data holds an ArrayList, which may be
     * empty. The month to read is given only through the query map, whose keys the server defines.
     */
    @GET("/jusafe-business/business/dayDesc/getMonthDay")
    Observable<BaseBean<ArrayList<JiaRibean>>> getJieJiaRiList(@HeaderMap Map<String,String> headers, @QueryMap Map<String,String> map);

}
