package com.evletix.music.Https;

import com.evletix.music.Model.ChagePwdModel;
import com.evletix.music.Model.ChaperTeacherInfoModel;
import com.evletix.music.Model.ChapterCourseInfoModel;
import com.evletix.music.Model.ChapterCourseModel;
import com.evletix.music.Model.ChapterInfoModel;
import com.evletix.music.Model.ChapterInfoModel1;
import com.evletix.music.Model.ChapterListModel;
import com.evletix.music.Model.ChapterMajorModel;
import com.evletix.music.Model.ChapterPackageModel;
import com.evletix.music.Model.ChapterTeacherModel;
import com.evletix.music.Model.ChongZhiModel;
import com.evletix.music.Model.ChpterCourseItemModel;
import com.evletix.music.Model.KaiPingBannerModel;
import com.evletix.music.Model.LeBiLogModel;
import com.evletix.music.Model.LeBiMoneyModel;
import com.evletix.music.Model.LeBiNumModel;
import com.evletix.music.Model.LianXiUsModel;
import com.evletix.music.Model.LoginCodeModel;
import com.evletix.music.Model.LoginModel;
import com.evletix.music.Model.LoginModel1;
import com.evletix.music.Model.LoginOutModel;
import com.evletix.music.Model.MsgListModel;
import com.evletix.music.Model.MsgModel;
import com.evletix.music.Model.MyInfoModel;
import com.evletix.music.Model.OrderDeleteModel;
import com.evletix.music.Model.OrderIndexModel;
import com.evletix.music.Model.OrderInfoModel;
import com.evletix.music.Model.OrderSubmitModel;
import com.evletix.music.Model.OrderUsedModel;
import com.evletix.music.Model.PwdLoginModel;
import com.evletix.music.Model.PwdLoginVisibleModel;
import com.evletix.music.Model.QuMuModel;
import com.evletix.music.Model.SavePhoneModel;
import com.evletix.music.Model.SearchResultModel;
import com.evletix.music.Model.ShouCangBiaoModel;
import com.evletix.music.Model.ShouCangModel;
import com.evletix.music.Model.ShouCangUnModel;
import com.evletix.music.Model.ShouYiListModel;
import com.evletix.music.Model.ShouYiMonthModel;
import com.evletix.music.Model.ShouYiYearModel;
import com.evletix.music.Model.TouTiaoModel;
import com.evletix.music.Model.TouTiaoXQModel;
import com.evletix.music.Model.UploadModel;
import com.evletix.music.Model.UserMsgCountModel;
import com.evletix.music.Model.UserProfileModel;
import com.evletix.music.Model.XieYiWenBenModel;
import com.evletix.music.Model.YuanXiaoFenLeiModel;
import com.evletix.music.Model.YuanXiaoModel;
import com.evletix.music.Model.YuanXiaoXQModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;

/**
 * 首页的网络请求接口
 */
public interface HomeApi {

    /**
     * 开屏Banner
     **/
    @GET("index/banner")
    Observable<KaiPingBannerModel> getKPBanner(@QueryMap HashMap<String, String> map);

    /**
     * 发送短信验证码
     **/
    @Multipart
    @POST("sms/send")
    Observable<LoginCodeModel> login(@Part("mobile") String parseImageFile1, @Part("event") String parseImageFile);

    /**
     * 头条列表
     **/
    @GET("index/article")
    Observable<TouTiaoModel> getTouTiao(@QueryMap HashMap<String, String> map);

    /**
     * 头条详情
     **/
    @GET("index/articleinfo")
    Observable<TouTiaoXQModel> getTouTiaoXiangQing(@QueryMap HashMap<String, String> map);

    /**
     * 数字音乐学校详情
     **/
    @GET("index/schoolinfo")
    Observable<YuanXiaoXQModel> getYuanxiaoXiangQing(@QueryMap HashMap<String, String> map);

    /**
     * 数字音乐学校分类
     **/
    @GET("index/category")
    Observable<YuanXiaoFenLeiModel> getYuanxiaoFenLei(@QueryMap HashMap<String, String> map);

    /**
     * 数字音乐学校列表
     **/
    @GET("index/school")
    Observable<YuanXiaoModel> getYuanxiao(@QueryMap HashMap<String, String> map);

    /**
     * 用户协议以及隐私政策
     **/
    @GET("index/text")
    Observable<XieYiWenBenModel> getXieYiWenBen(@QueryMap HashMap<String, String> map);

    /**
     * 注册登录
     **/
    @FormUrlEncoded
    @POST("user/mobilelogin")
    Observable<LoginModel> postLogin(@FieldMap Map<String, String> map);

    /**
     * 客服电话、个人中心、课程横板轮询
     **/
    @GET("index/phone")
    Observable<LianXiUsModel> getPhone(@QueryMap HashMap<String, String> map);

    /**
     * 上传图片
     **/
    @Multipart
    @POST("common/upload")
    Observable<UploadModel> getPictureUpload(@Part MultipartBody.Part file);

    /**
     * 区目列表
     **/
    @GET("index/province")
    Observable<QuMuModel> getQuMu(@QueryMap HashMap<String, String> map);

    /**
     * 获取短信验证码  发送短信接口
     **/
    @Multipart
    @POST("sms/send")
    Observable<LoginCodeModel> postSmsSend(@PartMap Map<String, RequestBody> map);

    /**
     * 密码登录
     **/
    @Multipart
    @POST("user/login")
    Observable<PwdLoginModel> postPwdLogin(@PartMap Map<String, RequestBody> map);

    /**
     * 后台首页开关   用于控制前端显示
     **/
    @Multipart
    @POST("index/visible")
    Observable<PwdLoginVisibleModel> postPwdLoginVisible(@PartMap Map<String, RequestBody> map);

    /**
     * 获取章节课程列表
     **/
    @GET("chapter/course")
    Observable<ChapterCourseModel> getChapterCourse(@QueryMap HashMap<String, String> map);

    /**
     * 获取章节课程
     **/
    @GET("chapter/courseinfo")
    Observable<ChapterCourseInfoModel> getChapterCourseInfo(@QueryMap HashMap<String, String> map);

    /**
     * 获取专业章节列表
     **/
    @GET("chapter/list")
    Observable<ChapterListModel> getChapterList(@QueryMap HashMap<String, String> map);

    /**
     * 章节课程列表
     **/
    @GET("chapter/courseitem")
    Observable<ChpterCourseItemModel> getChapterCourseItem(@QueryMap HashMap<String, String> map);

    /**
     * 获取章节套餐列表
     **/
    @GET("chapter/package")
    Observable<ChapterPackageModel> getChapterPackage(@QueryMap HashMap<String, String> map);

    /**
     * 获取章节专业
     **/
    @GET("chapter/major")
    Observable<ChapterMajorModel> getChapterMajor();

    /**
     * 搜索结果
     **/
    @GET("chapter/search")
    Observable<SearchResultModel> getChapterSearch(@QueryMap HashMap<String, String> map);

    /**
     * 获取章节老师列表
     **/
    @GET("chapter/teacher")
    Observable<ChapterTeacherModel> getChapterTeacher(@QueryMap HashMap<String, String> map);

    /**
     * 获取老师信息
     **/
    @GET("chapter/teacherinfo")
    Observable<ChaperTeacherInfoModel> getChapterTeacherInfo(@QueryMap HashMap<String, String> map);

    /**
     * 获取章节信息
     **/
    @GET("chapter/info")
    Observable<ChapterInfoModel> getChapterInfo(@QueryMap HashMap<String, String> map);
    /**
     * 获取章节信息1
     **/
    @GET("chapter/info")
    Observable<ChapterInfoModel1> getChapterInfo1(@QueryMap HashMap<String, String> map);

    /**
     * 上传头像昵称接口  修改个人信息接口
     **/
    @Multipart
    @POST("user/profile")
    Observable<UserProfileModel> postUserProfile(@PartMap Map<String, RequestBody> map);

    /**
     * 获取用户消息
     **/
    @GET("user/msglist")
    Observable<MsgListModel> getMsgList(@QueryMap HashMap<String, String> map);

    /**
     * 获取用户详情
     **/
    @GET("user/index")
    Observable<MyInfoModel> getMyInfo(@QueryMap HashMap<String, String> map);

    /**
     * 用户注销
     **/
    @Multipart
    @POST("user/logout")
    Observable<LoginOutModel> postLoginOut(@PartMap Map<String, RequestBody> map);

    /**
     * 查询余额
     **/
    @GET("user/getMoney")
    Observable<LeBiMoneyModel> getLeBi(@QueryMap HashMap<String, String> map);

    /**
     * 提交账单信息
     **/
    @Multipart
    @POST("order/submit")
    Observable<OrderSubmitModel> postOrderSubmit(@PartMap Map<String, RequestBody> map);

    /**
     * url:  /order/index
     * 说明：  获取课程订单列表
     **/
    @GET("order/index")
    Observable<OrderIndexModel> getOrderIndex(@QueryMap HashMap<String, String> map);

    /**
     * 用户消息数量
     **/
    @GET("user/msgcount")
    Observable<UserMsgCountModel> getUserMsgCount(@QueryMap HashMap<String, String> map);

    /**
     * 获取用户已完成订单列表
     **/
    @GET("order/info")
    Observable<OrderInfoModel> getOrderInfo(@QueryMap HashMap<String, String> map);


    /**
     * 获取用户所有收藏标记列表
     **/

    @GET("user/collectlist")
    Observable<ShouCangBiaoModel> getShouCangBiao(@QueryMap HashMap<String, String> map);

    /**
     * 订单核销
     **/
    @Multipart
    @POST("order/used")
    Observable<OrderUsedModel> postOrderUserd(@PartMap Map<String, RequestBody> map);

    /**
     * 保存个人手机号
     **/
    @Multipart
    @POST("user/savephone")
    Observable<SavePhoneModel> postSavePhone(@PartMap Map<String, RequestBody> map);

    /**
     * 修改密码
     **/
    @Multipart
    @POST("user/changepwd")
    Observable<ChagePwdModel> postChagePwd(@PartMap Map<String, RequestBody> map);

    /**
     * 用户提交反馈信息
     **/
    @Multipart
    @POST("user/msg")
    Observable<MsgModel> postMsg(@PartMap Map<String, RequestBody> map);

    /**
     * 获取收益日志列表
     **/
    @GET("shouyilist")
    Observable<ShouYiListModel> getShouYiList(@QueryMap HashMap<String, String> map);

    /**
     * 获取收益每月数据
     **/
    @GET("shouyimonth")
    Observable<ShouYiMonthModel> getShouYiMonth(@QueryMap HashMap<String, String> map);

    /**
     * 获取收益每年数据
     **/
    @GET("user/shouyiyear")
    Observable<ShouYiYearModel> getShouYiYear(@QueryMap HashMap<String, String> map);


    /**
     * 根据第三方登录类型登录
     **/
    @FormUrlEncoded
    @POST("user/thirdlogin")
    Observable<LoginModel1> postLogin1(@FieldMap Map<String, String> map);


    /**
     * 乐币日志
     **/
    @GET("user/moneylog")
    Observable<LeBiLogModel> getLeBiRiZhi(@QueryMap HashMap<String, String> map);

    /**
     * 删除已完成订单
     **/
    @Multipart
    @POST("order/delete")
    Observable<OrderDeleteModel> postOrderDelete(@PartMap Map<String, RequestBody> map);

    /**
     * 充值
     **/
    @Multipart
    @POST("user/walletin")
    Observable<ChongZhiModel> postWalletin(@PartMap Map<String, RequestBody> map);
    /**
     * 乐币兑换明细
     **/
    @GET("user/wallinconfig")
    Observable<LeBiNumModel> getLeBiNum(@QueryMap HashMap<String, String> map);

    /**
     * 收藏
     **/
    @Multipart
    @POST("user/collect")
    Observable<ShouCangModel> postCooect(@PartMap Map<String, RequestBody> map);

    /**
     * 取消收藏
     **/
    @Multipart
    @POST("user/uncollect")
    Observable<ShouCangUnModel> postUnCooect(@PartMap Map<String, RequestBody> map);

}
