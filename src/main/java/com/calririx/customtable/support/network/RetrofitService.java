/*
 * Declares the backend endpoints the app calls through Retrofit, each returning an RxJava
 * Observable, so a request goes out only once something subscribes. Relative paths resolve against
 * the base URL the Retrofit instance is built with, while the streaming download takes a full URL
 * instead. POST methods take a free-form Map that the configured converter writes as the request
 * body, so callers decide the key names. Most replies arrive wrapped in BaseData; the download and
 * the image-token call are parsed without that wrapper.
 */
package com.calririx.customtable.support.network;

import com.calririx.customtable.constant.ImageTokenInfo;
import com.calririx.customtable.mine.data.CustomData;
import com.calririx.customtable.mine.data.CustomerBean;
import com.calririx.customtable.mine.data.DesignData;
import com.calririx.customtable.mine.data.LoginData;
import com.calririx.customtable.uCustom.data.BaseCustomTab;
import com.calririx.customtable.uCustom.data.ChildTab;
import com.calririx.customtable.uCustom.data.CustomFather;
import com.calririx.customtable.uCustom.data.OrderData;
import com.calririx.customtable.uMeasure.data.CustomerID;
import com.calririx.customtable.uMeasure.data.MeasureData;
import com.calririx.customtable.uMeasure.data.MeasureDataorder;
import com.calririx.customtable.uOrder.data.OrderRVPdata;
import com.calririx.customtable.uOrder.data.SiampleRS;
import com.calririx.customtable.uhome.data.ClothBean;
import com.calririx.customtable.uhome.data.CustomCardBean;
import com.calririx.customtable.uhome.data.FormatData;
import com.calririx.customtable.uhome.data.HomeData;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit generates the implementation at runtime from these annotations, and each method call
 * builds a fresh request.
 */
public interface RetrofitService {

    /**
     * Takes no parameters, so this POST is sent without a body.
     */
    @POST("home/home")
    Observable<BaseData<HomeData>> FetchHomeData();

    @POST("User/login")
    Observable<BaseData<LoginData>> Login(@Body Map<String, Object> param);

    /**
     * Shares the LoginData result with Login, so both login routes can feed the same handling of
     * the returned user data.
     */
    @POST("User/tokenLogin")
    Observable<BaseData<LoginData>> TokenLogin(@Body Map<String, Object> param);

    /**
     * Yields the same CustomFather type as FetchDeisgnData, though from a different path.
     */
    @POST("Come/homeFive")
    Observable<BaseData<CustomFather>> FetchChooseData(@Body Map<String, Object> param);

    //爱好两级列表的获取
    @POST("Come/elementcan")
    Observable<BaseData<List<BaseCustomTab>>>FetchlastListData(@Body Map<String, Object> param);

    @POST("Come/defHome")
    Observable<BaseData<List<FormatData>>> SetDefaultFormat(@Body Map<String, Object> param);

    @POST("Figure/index")
    Observable<BaseData<MeasureData>> FetchMeasureData(@Body Map<String, Object> param);

    @POST("Figure/getFigure")
    Observable<BaseData<MeasureDataorder>> FetchMeasureDataOrder(@Body Map<String, Object> param);

    @POST("Come/homeChangeCart")
    Observable<BaseData<CustomFather>> FetchDeisgnData(@Body Map<String, Object> param);

    /**
     * The payload is typed as a plain String, so the caller must parse any structured result
     * itself.
     */
    @POST("Figure/save")
    Observable<BaseData<String>> SaveAndSubmitOrder(@Body Map<String, Object> param);

    /**
     * Same path as AddOrder and CartAdd; each parses the reply into its own payload type, so the
     * server reply must fit whichever one is called.
     */
    @POST("Cart/cartAdd")
    Observable<BaseData<String>> SaveOrder(@Body Map<String, Object> param);


    //        更多数据请求
    @POST("Come/elementcan")
    Observable<BaseData<List<ChildTab>>> GetMoreData(@Body Map<String, Object> param);

    //      获取当前款待提交的订单里含有的面料等信息

    @POST("Cart/getCart")
    Observable<BaseData<List<OrderData>>> FetchCartDetail(@Body Map<String, Object> param);

    /**
     * A plain GET without parameters, so the server alone decides which formats come back.
     */
    @GET("Format/home")
    Observable<BaseData<List<CustomCardBean>>> GetFormat();

    @GET("home/homeDesign")
    Observable<BaseData<List<ClothBean>>> GetSuitCloth();//自定义猜你喜欢套装布匹信息请求

    //    加入清单请求
    @POST("Cart/cartAdd")
    Observable<BaseData<OrderData>> AddOrder(@Body Map<String, Object> param);

    //    获取购物清单网路请求
    @POST("Cart/getCartList")
    Observable<BaseData<List<DesignData>>> FetchDesignList(@Body Map<String, Object> param);

    @POST("Cart/delCart")
    Observable<BaseData<SiampleRS>> DeletDesign(@Body Map<String, Object> param);


    //    SORDER订单模块请求
    @POST("order/orderList")
    Observable<BaseData<List<OrderRVPdata>>> FetchOrderList(@Body Map<String, Object> param);

    /**
     * Shares the SiampleRS result type with DeletDesign.
     */
    @POST("Order/cancelOrder")
    Observable<BaseData<SiampleRS>> CancleOrder(@Body Map<String, Object> param);

    /**
     * The payload is a list of integers whose meaning per position is set by the server.
     */
    @GET("order/getOrderStatus")
    Observable<BaseData<List<Integer>>> FetchOderNumber();


    //    顾客模块数据请求
    @POST("Customer/getCustomerList")
    Observable<BaseData<List<CustomData>>> FetchCustomerList(@Body Map<String, Object> param);

    //    顾客模块数据请求
    @POST("Customer/getCustomer")
    Observable<BaseData<CustomerID>> FetchCustomer(@Body Map<String, Object> param);

    //    单个用户的个人信息及尺寸信息
    @POST("customer/getCustomerInfo")
    Observable<BaseData<CustomerBean>> FetchCustomerInfo(@Body Map<String, Object> param);


    //     web端data获取请求
    @GET
    @Streaming
    Observable<ResponseBody> getDownload(@Url String fullUrl);


    /**
     * Identical in path and types to SaveOrder.
     */
    @POST("Cart/cartAdd")
    Observable<BaseData<String>>CartAdd(@Body Map<String,Object> param);

    //    获取图片token
    @GET("comment/img")
    Observable<ImageTokenInfo> GetImagToken();



}
