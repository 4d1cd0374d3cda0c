/*
 * Declares the app's HTTP API for Retrofit, which builds an implementation whose methods return
 * cold Observables: nothing is sent until subscription, and each subscription repeats the request.
 * Every path starts with a slash, so it resolves against the host of the base URL instead of being
 * appended to the base URL's path. Nearly every response arrives wrapped in BaseJson; getQuku
 * returns a bare QukuBean, which is the source type CommonCache.getQuku expects. getNewDance,
 * getRenqiDance and getDownloadDance return the exact Observable types that the same-named
 * CommonCache providers take as sources.
 */
package com.dj97.app.mvp.model.api.service;

import com.dj97.app.mvp.model.entity.AddressBean;
import com.dj97.app.mvp.model.entity.BaseJson;
import com.dj97.app.mvp.model.entity.ChatBean;
import com.dj97.app.mvp.model.entity.CircleBean;
import com.dj97.app.mvp.model.entity.CommentJsonBean;
import com.dj97.app.mvp.model.entity.CommentsInteractBean;
import com.dj97.app.mvp.model.entity.CrystalDetailBean;
import com.dj97.app.mvp.model.entity.CrystalRechargeBean;
import com.dj97.app.mvp.model.entity.DanceByBoxBean;
import com.dj97.app.mvp.model.entity.DanceDownloadBean;
import com.dj97.app.mvp.model.entity.DanceTypeBean;
import com.dj97.app.mvp.model.entity.DanceWorldBean;
import com.dj97.app.mvp.model.entity.DjListBean;
import com.dj97.app.mvp.model.entity.DownloadDetailBean;
import com.dj97.app.mvp.model.entity.FocusBean;
import com.dj97.app.mvp.model.entity.GoodsBean;
import com.dj97.app.mvp.model.entity.GoodsDetailsBean;
import com.dj97.app.mvp.model.entity.HomePageBannerBean;
import com.dj97.app.mvp.model.entity.HomePageRecommendNewBean;
import com.dj97.app.mvp.model.entity.HomePageZhuantiHotDanceBean;
import com.dj97.app.mvp.model.entity.HotListBean;
import com.dj97.app.mvp.model.entity.HotSearchTagBean;
import com.dj97.app.mvp.model.entity.InitialConfigBean;
import com.dj97.app.mvp.model.entity.MessageCenterBean;
import com.dj97.app.mvp.model.entity.OSSDataBean;
import com.dj97.app.mvp.model.entity.OrderDataBean;
import com.dj97.app.mvp.model.entity.OrderDetailsDataBean;
import com.dj97.app.mvp.model.entity.PayJsonBean;
import com.dj97.app.mvp.model.entity.PreOrderBean;
import com.dj97.app.mvp.model.entity.QukuBean;
import com.dj97.app.mvp.model.entity.SearchResultBean;
import com.dj97.app.mvp.model.entity.ShopGoodsDataBean;
import com.dj97.app.mvp.model.entity.SignJsonBean;
import com.dj97.app.mvp.model.entity.SongListBean;
import com.dj97.app.mvp.model.entity.TaskJsonBean;
import com.dj97.app.mvp.model.entity.UploadResponseBean;
import com.dj97.app.mvp.model.entity.UserBean;
import com.dj97.app.mvp.model.entity.UserJsonBean;
import com.dj97.app.mvp.model.entity.VideoListBean;
import com.dj97.app.mvp.model.entity.VideoSortBean;
import com.dj97.app.mvp.model.entity.VipPriceBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * <pre>
 *     des   : 创建用户api的retrofit interface
 * </pre>
 */

public interface UserService {


    @POST("/index/index/initialConfig")
    Observable<BaseJson<InitialConfigBean>> initialConfig();

    @FormUrlEncoded
    @POST("/index/appinterface/register")
    Observable<BaseJson<UserJsonBean>> register(@FieldMap Map<String, String> params);

    /**
     * Path casing varies between endpoints: "Appinterface" here, "appinterface" for register.
     * Retrofit sends a path exactly as written, so a path copied into a new method must keep its
     * letters unchanged. The result is a UserJsonBean, the same type returned by register,
     * loginPassword, qqLogin, getUserInfo and editMobile, so one handler can read the user payload
     * for all of them.
     */
    @FormUrlEncoded
    @POST("/index/Appinterface/login")
    Observable<BaseJson<UserJsonBean>> login(@FieldMap Map<String, String> params);

    /**
     * Uses the same form-encoded request shape as login but a separate path. The interface fixes
     * only the path and the UserJsonBean result, so which credential fields go into the map is
     * decided entirely by the caller. A Map holds one value per key, so no field can be sent twice
     * through this parameter.
     */
    @FormUrlEncoded
    @POST("/index/appinterface/loginPassword")
    Observable<BaseJson<UserJsonBean>> loginPassword(@FieldMap Map<String, String> params);


    /**
     * All form fields come from the map, and the reply parses into the same UserJsonBean as the
     * other sign-in calls, so what follows a successful sign-in can be shared. An empty map still
     * sends a POST, with an empty form body.
     */
    @FormUrlEncoded
    @POST("/index/appinterface/qqLogin")
    Observable<BaseJson<UserJsonBean>> qqLogin(@FieldMap Map<String, String> params);


    @GET("/index/Appinterface/sendSms")
    Observable<BaseJson<String>> sendSms(@QueryMap Map<String, String> params);


    /**
     * A form-encoded POST whose result has the same UserJsonBean shape the sign-in calls produce,
     * so a fetched profile can stand in for one obtained at login without conversion. Each
     * subscription to the returned Observable repeats the request, so a screen that needs the
     * result in several places should subscribe once and share it.
     */
    @FormUrlEncoded
    @POST("/index/Appinterface/getUserInfo")
    Observable<BaseJson<UserJsonBean>> getUserInfo(@FieldMap Map<String, String> params);

    //首页推荐数据
    @FormUrlEncoded
    @POST("/index/Appinterface/home")
    Observable<BaseJson<HomePageRecommendNewBean>> getFeaturedRecommend(@FieldMap Map<String, String> params);

    //首页推荐轮播图
    @FormUrlEncoded
    @POST("/index/Appinterface/getBanner")
    Observable<BaseJson<List<HomePageBannerBean>>> getFeaturedRecommendBanner(@FieldMap Map<String, String> params);

    //热门舞曲
    @FormUrlEncoded
    @POST("/index/Appinterface/popularDance")
    Observable<BaseJson<List<HomePageZhuantiHotDanceBean.DanceHotBean>>> getFeaturedRecommendHotDance(@FieldMap Map<String, String> params);

    //独家专辑
    @GET("/index/Appinterface/albumList")
    Observable<BaseJson<List<SongListBean>>> albumList(@QueryMap Map<String, String> params);

    //今日推荐
    @GET("/index/Appinterface/dailyRecommend")
    Observable<BaseJson<List<HomePageZhuantiHotDanceBean.DanceHotBean>>> exclusiveToday();

    //最新歌曲
    @GET("/index/Appinterface/getNewDance")
    Observable<BaseJson<List<HomePageZhuantiHotDanceBean.DanceHotBean>>> getNewDance(@QueryMap Map<String, String> params);

    //最热歌曲
    @GET("/index/Appinterface/getRenqiDance")
    Observable<BaseJson<List<HomePageZhuantiHotDanceBean.DanceHotBean>>> getRenqiDance(@QueryMap Map<String, String> params);

    //最受欢迎歌曲
    @GET("/index/Appinterface/getDownloadDance")
    Observable<BaseJson<List<HomePageZhuantiHotDanceBean.DanceHotBean>>> getDownloadDance(@QueryMap Map<String, String> params);

    /**
     * The data type is Object, which this interface also uses for many write and status calls such
     * as collectBox, focusUser, sign, the address calls, the cart calls, confirmOrder and
     * getRewardCrystal. The converter fills it with whatever structure the JSON holds, so a caller
     * that reads it must check its runtime type before casting.
     */
    @FormUrlEncoded
    @POST("/index/appinterface/collectDanceByBox")
    Observable<BaseJson<Object>> addToDanceBox(@FieldMap Map<String, String> params);

    //专辑详情
    @GET("/index/Appinterface/albumDetails")
    Observable<BaseJson<List<HomePageZhuantiHotDanceBean.DanceHotBean>>> getalbumDetails(@QueryMap Map<String, String> params);

    //舞曲分类列表
    @GET("/index/Appinterface/danceType")
    Observable<BaseJson<List<DanceTypeBean>>> danceType(@QueryMap Map<String, String> params);

    //舞曲盒子
    @GET("/index/Appinterface/getDanceBox")
    Observable<BaseJson<List<HomePageRecommendNewBean.DanceBoxBean>>> getDanceBox(@QueryMap Map<String, String> params);

    //版宝分类列表
    @FormUrlEncoded
    @POST("/index/Appinterface/getDanceByBox")
    Observable<BaseJson<DanceByBoxBean>> getDanceByBox(@FieldMap Map<String, String> params);

    /*
    *收藏歌手
    * */
    @FormUrlEncoded
    @POST("/index/appinterface/getDjList")
    Observable<BaseJson<List<DjListBean>>> getDjList(@FieldMap Map<String, String> params);


    //舞曲世界
    @GET("/index/Appinterface/getDance")
    Observable<BaseJson<DanceWorldBean>> getDance(@QueryMap Map<String, String> params);

    //热门搜索标签
    @FormUrlEncoded
    @POST("/index/appinterface/heatSearchList")
    Observable<BaseJson<List<HotSearchTagBean>>> getHotTag(@FieldMap Map<String, String> params);

    //搜索结果
    @FormUrlEncoded
    @POST("/index/appinterface/heatSearch")
    Observable<BaseJson<List<SearchResultBean>>> search(@FieldMap Map<String, String> params);

    //编辑用户信息
    @FormUrlEncoded
    @POST("/index/Appinterface/editUserInfo")
    Observable<BaseJson<UserBean>> editUserInfo(@FieldMap Map<String, String> params);

    //自主创建box
    @FormUrlEncoded
    @POST("/index/Appinterface/addBox")
    Observable<BaseJson<SongListBean>> addBox(@FieldMap Map<String, String> params);

    //收藏box
    @FormUrlEncoded
    @POST("/index/Appinterface/collectBox")
    Observable<BaseJson<Object>> collectBox(@FieldMap Map<String, String> params);

    //自己创建的歌单列表
    @GET("/index/Appinterface/getBoxList")
    Observable<BaseJson<List<SongListBean>>> getBoxList(@QueryMap Map<String, String> params);

    //收藏的歌单列表
    @GET("/index/Appinterface/getCollectBoxList")
    Observable<BaseJson<List<SongListBean>>> getCollectBoxList(@QueryMap Map<String, String> params);

    //我关注的好友列表
    @GET("/index/Appinterface/guanzhuList")
    Observable<BaseJson<List<FocusBean>>> guanzhuList(@QueryMap Map<String, String> params);

    //粉丝列表
    @GET("/index/Appinterface/fensiList")
    Observable<BaseJson<List<FocusBean>>> fensiList(@QueryMap Map<String, String> params);

    //消息中心
    @GET("/index/Appinterface/messageCentre")
    Observable<BaseJson<MessageCenterBean>> messageCentre(@QueryMap Map<String, String> params);

    @GET("/index/Appinterface/privateLetter")
    Observable<BaseJson<List<ChatBean>>> privateLetter(@QueryMap Map<String, String> params);

    //添加用户关注
    @FormUrlEncoded
    @POST("/index/Appinterface/guanzhu")
    Observable<BaseJson<Object>> focusUser(@FieldMap Map<String, String> params);

    //发送消息
    @FormUrlEncoded
    @POST("/index/Appinterface/sendOutMsg")
    Observable<BaseJson<Object>> sendOutMsg(@FieldMap Map<String, String> params);

    //上传头像
    @Multipart
    @POST("/index/Appinterface/uploadImg")
    Observable<BaseJson<UploadResponseBean>> upLoadImg(@Part MultipartBody.Part profile);

    //任务中心
    @FormUrlEncoded
    @POST("/index/Appinterface/getTask")
    Observable<BaseJson<TaskJsonBean>> getTask(@FieldMap Map<String, String> params);

    //签到
    @FormUrlEncoded
    @POST("/index/Appinterface/sign")
    Observable<BaseJson<Object>> sign(@FieldMap Map<String, String> params);

    //签到列表
    @GET("/index/Appinterface/signList")
    Observable<BaseJson<SignJsonBean>> signList(@QueryMap Map<String, String> params);

    //完成任务
    @FormUrlEncoded
    @POST("/index/Appinterface/completeTask")
    Observable<BaseJson<Object>> completeTask(@FieldMap Map<String, String> params);

    //发现动态
    @GET("/index/Appinterface/getActivityList")
    Observable<BaseJson<List<CircleBean>>> getCircleList(@QueryMap Map<String, String> params);

    //具体动态
    @GET("/index/Appinterface/getActivity")
    Observable<BaseJson<CircleBean>> getActivity(@QueryMap Map<String, String> params);

    //动态点赞
    @FormUrlEncoded
    @POST("/index/Appinterface/activitySupport")
    Observable<BaseJson<Object>> dianzanDynamic(@FieldMap Map<String, String> params);

    //动态评论
    @FormUrlEncoded
    @POST("/index/Appinterface/activityComment")
    Observable<BaseJson<List<String>>> activityComment(@FieldMap Map<String, String> params);

    //发布动态
    @FormUrlEncoded
    @POST("/index/Appinterface/releaseActivity")
    Observable<BaseJson<List<String>>> releaseCircle(@FieldMap Map<String, String> params);

    //评论列表
    @GET("/index/Appinterface/getActivityComment")
    Observable<BaseJson<List<CommentJsonBean>>> getActivityComment(@QueryMap Map<String, String> params);

    //退出登录
    @FormUrlEncoded
    @POST("/index/Appinterface/outLogin")
    Observable<BaseJson<Object>> outLogin(@FieldMap Map<String, String> params);

    //删除圈子
    @GET("/index/Appinterface/deleteActivity")
    Observable<BaseJson<List<String>>> deleteActivity(@QueryMap Map<String, String> params);

    //删除歌单
    @GET("/index/Appinterface/deleteBox")
    Observable<BaseJson<Object>> deleteBox(@QueryMap Map<String, String> params);

    //个人反馈
    @FormUrlEncoded
    @POST("/index/Appinterface/feedback")
    Observable<BaseJson<Object>> feedback(@FieldMap Map<String, String> params);

    //举报
    @FormUrlEncoded
    @POST("/index/Appinterface/reportMsg")
    Observable<BaseJson<Object>> reportMsg(@FieldMap Map<String, String> params);

    //获取我的评论信息
    @GET("/index/Appinterface/commentMsg")
    Observable<BaseJson<List<CommentsInteractBean>>> commentMsg(@QueryMap Map<String, String> params);

    //获取赞过我的消息
    @GET("/index/Appinterface/supportNotify")
    Observable<BaseJson<List<CommentsInteractBean>>> supportNotify(@QueryMap Map<String, String> params);

    //支付
    @FormUrlEncoded
    @POST("/index/appinterface/userPay")
    Observable<BaseJson<PayJsonBean>> userPay(@FieldMap Map<String, String> params);

    //版宝-介绍页的收藏/取消收藏
    @FormUrlEncoded
    @POST("/index/appinterface/collectDance")
    Observable<BaseJson<Object>> collectDance(@FieldMap Map<String, String> params);

    //版宝-介绍页的是否收藏/取消收藏
    @FormUrlEncoded
    @POST("/index/appinterface/isCollectDance")
    Observable<BaseJson<Object>> isCollectDance(@FieldMap Map<String, String> params);

    //版宝-免费是否超过试听歌曲/取消收藏
    @FormUrlEncoded
    @POST("/index/account/getListenList")
    Observable<BaseJson<Object>> getVipListenList(@FieldMap Map<String, String> params);

    //版宝-介绍页的购买
    @FormUrlEncoded
    @POST("/index/appinterface/buyDance")
    Observable<BaseJson<List<HomePageZhuantiHotDanceBean.DanceHotBean>>> buyDance(@FieldMap Map<String, String> params);

    //版宝-介绍页的获取评论列表
    @FormUrlEncoded
    @POST("/index/appinterface/getdanceComment")
    Observable<BaseJson<List<CommentJsonBean>>> getdanceComment(@FieldMap Map<String, String> params);

    //版宝-介绍页的添加评论
    @FormUrlEncoded
    @POST("/index/appinterface/danceComment")
    Observable<BaseJson<Object>> danceComment(@FieldMap Map<String, String> params);

    //DJ舞曲-介绍页的播放记录
    @FormUrlEncoded
    @POST("/index/appinterface/playDance")
    Observable<BaseJson<Object>> playDance(@FieldMap Map<String, String> params);

    //版宝-介绍页的获取版宝详情
    @FormUrlEncoded
    @POST("/index/appinterface/danceDetails")
    Observable<BaseJson<HomePageZhuantiHotDanceBean.DanceHotBean>> danceDetails(@FieldMap Map<String, String> params);

    //版宝-介绍页的点赞
    @POST("/index/appinterface/iLike")
    Observable<BaseJson<Object>> iLike(@QueryMap Map<String, String> params);

    //版宝-介绍页的会员转换
    @FormUrlEncoded
    @POST("/index/appinterface/convertVip")
    Observable<BaseJson<Object>> convertVip(@FieldMap Map<String, String> params);

    //版宝-介绍页的下载版宝详情
    @FormUrlEncoded
    @POST("/index/appinterface/downloadDetail")
    Observable<BaseJson<DownloadDetailBean>> downloadDetail(@FieldMap Map<String, String> params);

    //舞曲下载
    @FormUrlEncoded
    @POST("/index/appinterface/danceDownload")
    Observable<BaseJson<DanceDownloadBean>> danceDownload(@FieldMap Map<String, String> params);

    //版宝-介绍页的获取最新舞曲mp3url
    @FormUrlEncoded
    @POST("/index/appinterface/getMp3Url")
    Observable<BaseJson<DanceDownloadBean>> getMp3Url(@FieldMap Map<String, String> params);

    //版宝-曲库获取每日首发歌单
    @GET("/index/Appinterface/quLibrary")
    Observable<QukuBean> getQuku();

    //版宝-商城-获取商品列表
    @GET("/shop/goods/getGoods")
    Observable<BaseJson<ShopGoodsDataBean>> getShopMallGoodsData(@Query("page") String page,
                                                                 @Query("pageNum") String pageNum);


    //版宝-商城-获取商品详情
    @GET("/shop/goods/detail")
    Observable<BaseJson<GoodsDetailsBean>> getGoodsDetails(@QueryMap Map<String, String> params);

    //版宝-商城-获取商品列表
    @POST("/shop/goods/getGoods")
    Observable<BaseJson<GoodsBean>> getGoods();


    //版宝-商城-获取支付信息
    @POST("/shop/pay/getPayInfo")
    Observable<BaseJson<Object>> getPayInfo(@QueryMap Map<String, String> params);


    //版宝-商城-订单-获取订单列表
    @GET("/shop/order/getMyList")
    Observable<BaseJson<List<OrderDataBean>>> getMyOrderList(@QueryMap Map<String, String> params);

    //版宝-商城-订单-获取订单详情
    @GET("/shop/order/getDetail")
    Observable<BaseJson<OrderDetailsDataBean>> getOrderDetail(@QueryMap Map<String, String> params);

    //版宝-商城-获取省
    @GET("/shop/address/getProvinces")
    Observable<BaseJson<List<AddressBean>>> getProvinces();

    //版宝-商城-获取市
    @GET("/shop/address/getCities")
    Observable<BaseJson<List<AddressBean>>> getCities(@QueryMap Map<String, String> params);

    //版宝-商城-获取区
    @GET("/shop/address/getAreas")
    Observable<BaseJson<List<AddressBean>>> getAreas(@QueryMap Map<String, String> params);

    //创建地址
    @FormUrlEncoded
    @POST("/shop/address/createAddress")
    Observable<BaseJson<Object>> createAddress(@FieldMap Map<String, String> params);

    //删除地址
    @FormUrlEncoded
    @POST("/shop/address/delAddress")
    Observable<BaseJson<Object>> delAddress(@FieldMap Map<String, String> params);

    //编辑地址
    @FormUrlEncoded
    @POST("/shop/address/editAddress")
    Observable<BaseJson<Object>> editAddress(@FieldMap Map<String, String> params);

    //设置默认地址
    @FormUrlEncoded
    @POST("/shop/address/setDefault")
    Observable<BaseJson<Object>> setDefault(@FieldMap Map<String, String> params);

    //获取用户地址
    @GET("/shop/address/getMyAddress")
    Observable<BaseJson<Object>> getMyAddress(@QueryMap Map<String, String> params);

    //是否已收藏
    @GET("/index/appinterface/getIsCollection")
    Observable<BaseJson<Object>> getIsCollection(@QueryMap Map<String, String> params);

    //充值水晶
    @FormUrlEncoded
    @POST("/index/account/createForListen")
    Observable<BaseJson<Object>> createForListen(@FieldMap Map<String, String> params);

    //获取充值列表
    @FormUrlEncoded
    @POST("/index/account/rechargeList")
    Observable<BaseJson<List<CrystalRechargeBean>>> rechargeList(@FieldMap Map<String, String> params);

    //水晶明细
    @GET("/index/Appinterface/amountDetail")
    Observable<BaseJson<List<CrystalDetailBean>>> amountDetail(@QueryMap Map<String, String> params);

    //获取vip价格
    @GET("/index/Appinterface/vipScheme")
    Observable<BaseJson<List<VipPriceBean>>> vipScheme(@QueryMap Map<String, String> params);


    //商城/购物车/获取购物车列表
    @FormUrlEncoded
    @POST("/shop/cart/getList")
    Observable<BaseJson<Object>> getCarList(@FieldMap Map<String, String> params);


    //商城/购物车/修改商品数量
    @POST("/shop/cart/chargeNumber")
    Observable<BaseJson<Object>> chargeCarNumber(@QueryMap Map<String, String> params);

    //商城/购物车/商品删除
    @POST("/shop/cart/del")
    Observable<BaseJson<Object>> delCarIds(@QueryMap Map<String, String> params);

    //商城/购物车/获取购物车数量
    @GET("/shop/cart/getCount")
    Observable<BaseJson<Object>> getCarCount();

    //商城/购物车/提交订单
    @POST("/shop/cart/submitOrder")
    Observable<BaseJson<Object>> submitOrder(@QueryMap Map<String, String> params);

    //修改密码
    @FormUrlEncoded
    @POST("/index/appinterface/changePassword")
    Observable<BaseJson<Object>> changePassword(@FieldMap Map<String, String> params);

    //修改手机
    @FormUrlEncoded
    @POST("/index/appinterface/editMobile")
    Observable<BaseJson<UserJsonBean>> editMobile(@FieldMap Map<String, String> params);

    //结算获取地址选择结算信息
    @POST("/shop/cart/choiceAddress")
    Observable<BaseJson<PreOrderBean>> choiceAddressBuy(@QueryMap Map<String, String> params);

    //商品详情/添加购物车
    @POST("/shop/cart/goodsAddCart")
    Observable<BaseJson<Object>> goodsAddCart(@QueryMap Map<String, String> params);

    //列表舞曲/添加购物车
    @POST("/shop/cart/danceAddCart")
    Observable<BaseJson<Object>> danceAddCart(@QueryMap Map<String, String> params);

    //购物车/单独删除舞曲
    @POST("/shop/cart/delOneDance")
    Observable<BaseJson<Object>> delOneDance(@QueryMap Map<String, String> params);

    //支付/确认支付
    @GET("/index/Appinterface/confirmOrder")
    Observable<BaseJson<Object>> confirmOrder(@QueryMap Map<String, String> params);

    //订单/取消订单
    @POST("/shop/order/cancelOne")
    Observable<BaseJson<Object>> cancelOneOrder(@QueryMap Map<String, String> params);

    //DJ高清舞曲
    @FormUrlEncoded
    @POST("/index/appinterface/getDJFengyun")
    Observable<BaseJson<List<HotListBean.DjuserBean>>> getDJFengyun(@FieldMap Map<String, String> params);

    //短视频标签
    @GET("/index/appinterface/getShortvideotype")
    Observable<BaseJson<List<VideoSortBean>>> getVideoSortData(@QueryMap Map<String, String> params);

    //短视频列表
    @POST("/index/appinterface/getShortvideo")
    Observable<BaseJson<List<VideoListBean>>> getVideoData(@QueryMap Map<String, String> params);


    //短视频上传
    @POST("/index/appinterface/userVideopublish")
    Observable<BaseJson<Object>> sendVideoData(@QueryMap Map<String, String> params);

    //获取OSS上传信息
    @GET("/index/appinterface/upload")
    Observable<BaseJson<OSSDataBean>> getOOSData(@QueryMap Map<String, String> params);

    //用户中心热榜
    @GET("/index/Appinterface/getPopularList")
    Observable<BaseJson<HotListBean>> getPopularList();

    //奖励水晶
    @GET("/index/appinterface/rewardCrystal")
    Observable<BaseJson<Object>> getRewardCrystal(@QueryMap Map<String, String> params);
}
