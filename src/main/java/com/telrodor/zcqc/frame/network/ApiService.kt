/*
 * Declares the app's HTTP API as a Retrofit interface. Retrofit builds a proxy from the
 * annotations, and each suspend method sends one request and resumes with the reply parsed into
 * BaseResponse around the declared payload type. Arguments travel in one of three ways: a HashMap
 * serialized as the body by @Body, a HashMap or single values turned into URL query parameters, or
 * a list of parts for a multipart upload. The methods share no state, and any order between them
 * is left to callers.
 */
package com.telrodor.zcqc.frame.network

import com.telrodor.zcqc.business.model.AllCityBean
import com.telrodor.zcqc.business.model.AuthOcrBean
import com.telrodor.zcqc.business.model.AuthResultBean
import com.telrodor.zcqc.business.model.BigSellingBean
import com.telrodor.zcqc.business.model.CarAssessBean
import com.telrodor.zcqc.business.model.CarBrandBean
import com.telrodor.zcqc.business.model.CarDetailBean
import com.telrodor.zcqc.business.model.CarFilterBean
import com.telrodor.zcqc.business.model.CarSampleBean
import com.telrodor.zcqc.business.model.CarSeriesBean
import com.telrodor.zcqc.business.model.CarTypeBean
import com.telrodor.zcqc.business.model.City
import com.telrodor.zcqc.business.model.CoinDetailBean
import com.telrodor.zcqc.business.model.CollectCarBean
import com.telrodor.zcqc.business.model.ConfigBean
import com.telrodor.zcqc.business.model.CouponBean
import com.telrodor.zcqc.business.model.CreditBean
import com.telrodor.zcqc.business.model.CustomerBean
import com.telrodor.zcqc.business.model.DescBean
import com.telrodor.zcqc.business.model.ExtraBean
import com.telrodor.zcqc.business.model.HomeBean
import com.telrodor.zcqc.business.model.HomeBeanNew
import com.telrodor.zcqc.business.model.JialianPayBean
import com.telrodor.zcqc.business.model.MyData
import com.telrodor.zcqc.business.model.OptionServiceBean
import com.telrodor.zcqc.business.model.OrderBean
import com.telrodor.zcqc.business.model.OrderInfoBean
import com.telrodor.zcqc.business.model.PayInfoBean
import com.telrodor.zcqc.business.model.PayRecordBean
import com.telrodor.zcqc.business.model.PemBean
import com.telrodor.zcqc.business.model.PicUploadBean
import com.telrodor.zcqc.business.model.PlanSignBean
import com.telrodor.zcqc.business.model.RepairReportBean
import com.telrodor.zcqc.business.model.SaleCityExtra
import com.telrodor.zcqc.business.model.SellingStoreBean
import com.telrodor.zcqc.business.model.ShowContentBean
import com.telrodor.zcqc.business.model.StoreBean
import com.telrodor.zcqc.business.model.StoreCarBean
import com.telrodor.zcqc.business.model.TData
import com.telrodor.zcqc.business.model.TrailCarBean
import com.telrodor.zcqc.business.model.TrialCarBean
import com.telrodor.zcqc.business.model.TryBuyOrderBean
import com.telrodor.zcqc.business.model.UpdateData
import com.telrodor.zcqc.business.model.UserBean
import com.telrodor.zcqc.business.model.VideoSignBean
import com.telrodor.zcqc.business.model.ZCBZBSignStatus

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Paths that begin with a slash resolve against the host root of the Retrofit base URL and discard
 * any path segment the base URL carries; only the two paths at the end lack the slash. Because the
 * methods are suspend and return the body type directly, a non-2xx reply makes the call throw
 * HttpException instead of returning a BaseResponse.
 */
interface ApiService {

    /*我的*/
    @POST("/api/get_user_coupon_list")
    suspend fun getCoupons(): BaseResponse<ArrayList<CouponBean>>
    @POST("/api/coin_income")
    suspend fun getCoinIn(@Body map:HashMap<String,String>): BaseResponse<CoinDetailBean>
    @POST("/api/coin_detail")
    suspend fun getCoinDetail(@Body map:HashMap<String,String>): BaseResponse<CoinDetailBean>
    /**
     * No parameter is declared, yet POST needs a body, so Retrofit sends an empty request body;
     * the same holds for the other parameterless POST methods here.
     */
    @POST("/api/coin_withdraw")
    suspend fun withDrawCoin():BaseResponse<Any>
    @POST("/api/zc_coin_pay_detail")
    suspend fun getCoinPayDetail():BaseResponse<PayInfoBean>
    @GET("/api/oaid/pem")
    suspend fun getPem():BaseResponse<PemBean>
    /*美店*/
    @POST("/api/zc_site_city")
    suspend fun getStoreCity(@Body map:HashMap<String,String>): BaseResponse<ArrayList<City>>
    @POST("/api/zc_site_list")
    suspend fun getStoreList(@Body map:HashMap<String,String>): BaseResponse<ArrayList<StoreBean>>
    @GET("/api/rental_car_list")
    suspend fun getStoreCarList(@Query("network_id") network_id:String): BaseResponse<ArrayList<StoreCarBean>>

    /*大卖场*/
    @GET("/api/store_list")
    suspend fun getBigSellingList():BaseResponse<ArrayList<BigSellingBean>>
    @GET("/api/store_list_self")
    suspend fun getBigSellingListNew():BaseResponse<SellingStoreBean>

    @GET("/api/sale_car_brand")
    suspend fun getCarBrandList(@QueryMap map:HashMap<String,String>): BaseResponse<HashMap<String,ArrayList<CarBrandBean>>>
    @GET("/api/sale_car_brand")
    suspend fun getCarSeriesList(@QueryMap map:HashMap<String,String>): BaseResponse<ArrayList<CarSeriesBean>>
    @GET("/api/sale_car_brand")
    suspend fun getCarTypeList(@QueryMap map:HashMap<String,String>): BaseResponse<HashMap<String,ArrayList<CarTypeBean>>>
    @GET("/api/sale_car_colour")
    suspend fun getCarColor(): BaseResponse<ExtraBean>
    @GET("/api/sale_car_city")
    suspend fun getSaleCityList(): BaseResponse<SaleCityExtra>
    /**
     * The payload type Any leaves the data untyped, so callers should treat it as opaque; this
     * applies to each method here declared with BaseResponse<Any>.
     */
    @POST("/api/sale_car")
    suspend fun saleCar(@Body map:HashMap<String,String>): BaseResponse<Any>

    /*登录*/
    @POST("/api/send_sms")
    suspend fun getSmsCode(@Body map:HashMap<String,String>): BaseResponse<Any>
    @POST("/api/login")
    suspend fun login(@Body map:HashMap<String,String>): BaseResponse<UserBean>
    /**
     * login_off and login_out below are distinct endpoints: this one takes a body map, logOut
     * takes none.
     */
    @POST("/api/login_off")
    suspend fun logoff(@Body map:HashMap<String,String>): BaseResponse<Any>

    @POST("/api/login_out")
    suspend fun logOut(): BaseResponse<Any>
    /**
     * Despite the method name, the request goes to get_app_config and its reply is parsed as
     * UpdateData.
     */
    @POST("/api/get_app_config")
    suspend fun checkUpdate(): BaseResponse<UpdateData>
    /*用户信息*/
    @POST("/api/user_info")
    suspend fun getUserInfo(): BaseResponse<UserBean>
    @POST("/api/user_feedback")
    suspend fun feedback(@Body map:HashMap<String,String>): BaseResponse<Any>

    @POST("/api/car_config")
    suspend fun getConfig(): BaseResponse<ConfigBean>

    @POST("/api/city_list")
    suspend fun getAllCity(): BaseResponse<HashMap<String,ArrayList<AllCityBean>>>
    @POST("/api/city_gps")
    suspend fun getLocation(@Body map:HashMap<String,String>): BaseResponse<AllCityBean>

    /*首页*/
    @POST("/api/index-new")
    suspend fun getHomeData(@Body map:HashMap<String,String>): BaseResponse<HomeBeanNew>
    /**
     * Two home endpoints coexist: index-new above is a POST taking a body map and returning
     * HomeBeanNew, while this one is a GET paged by an Int that Retrofit converts with toString,
     * so page 2 becomes ?page=2.
     */
    @GET("/api/index")
    suspend fun getHomeInfo(@Query("page")number:Int): BaseResponse<HomeBean>
    /*车辆搜索*/
    @GET("/api/car_search")
    suspend fun getCarList(@QueryMap map:HashMap<String,String>): BaseResponse<ArrayList<CarSampleBean>>
    /**
     * Search criteria travel as query parameters on the GET above, whereas the filter options come
     * from a POST body on car_search_item.
     */
    @POST("/api/car_search_item")
    suspend fun getFilterItem(@Body map:HashMap<String,String>): BaseResponse<CarFilterBean>
    @POST("/api/car_pk_desc")
    suspend fun getPKDesc(@Body map:HashMap<String,String>): BaseResponse<ArrayList<CarDetailBean>>
    @POST("/api/hot_car")
    suspend fun getHotCar(@Body map:HashMap<String,String>): BaseResponse<ArrayList<CarSampleBean>>
    /*用户评估车*/
    @POST("/api/evaluate_car")
    suspend fun getCarAssess(@Body map:HashMap<String,String>): BaseResponse<ExtraBean>
    /*用户评估车列表*/
    @POST("/api/evaluate_car_list")
    suspend fun getCarAssessList(): BaseResponse<ArrayList<CarAssessBean>>
    @POST("/api/car_consult_phone")
    suspend fun consultPhone(@Body map:HashMap<String,String>): BaseResponse<ExtraBean>
    @POST("/api/car_consult_price")
    suspend fun consultPrice(@Body map:HashMap<String,String>): BaseResponse<Any>
    @POST("/api/car_consult_price_push_clue")
    suspend fun putConsultPrice(@Body map:HashMap<String,String>): BaseResponse<Any>
    @POST("/api/user_invite")
    suspend fun bindInvite(@Body map:HashMap<String,String>): BaseResponse<Any>
    @GET("/api/all_see_car")
    suspend fun getAllSee(@Query("number") number: String): BaseResponse<ArrayList<CarSampleBean>>
    /**
     * Both values become separate query parameters in declaration order, so number A1 and carType
     * 1 give ?number=A1&carType=1.
     */
    @GET("/api/car_desc")
    suspend fun getCarDetail(@Query("number") number:String,@Query("carType")carType:String): BaseResponse<CarDetailBean>
    /**
     * This path sits under /car rather than /api, still resolved from the host root.
     */
    @GET("/car/car-config-more")
    suspend fun getCarConfigMore(@Query("number") number:String): BaseResponse<Any>
    @POST("/api/car_compare_history")
    suspend fun addPKNumber(@Body map:HashMap<String,String>): BaseResponse<Any>
    /**
     * History is added in batches through car_browse_history_batch, while removal goes through the
     * plain car_browse_history path; which entries are affected is decided by the body map.
     */
    @POST("/api/car_browse_history_batch")
    suspend fun addHistory(@Body map:HashMap<String,String>): BaseResponse<Any>
    @POST("/api/car_browse_history")
    suspend fun delHistory(@Body map:HashMap<String,String>): BaseResponse<Any>
    @POST("/api/car_browse_history_list")
    suspend fun getHistoryList(@Body map:HashMap<String,String>): BaseResponse<ArrayList<CollectCarBean>>
    @POST("/api/car_collect_is")
    suspend fun changeCollect(@Body map:HashMap<String,String>): BaseResponse<Any>

    @POST("/api/car_share_detail_log")
    suspend fun putShareLog(@Body map:HashMap<String,String>): BaseResponse<Any>
    @POST("/api/car_compare_history_list")
    suspend fun getCompareHistory(@Body map:HashMap<String,String>): BaseResponse<ArrayList<CollectCarBean>>
    @POST("/api/car_collect_list")
    suspend fun getCollectList(@Body map:HashMap<String,String>): BaseResponse<ArrayList<CollectCarBean>>
    @POST("/api/zc_data_burial_point_add")
    suspend fun putPoint(@Body map:HashMap<String,String>): BaseResponse<Any>
    @POST("/api/app_show_content")
    suspend fun getShowContent(@Body map:HashMap<String,String>): BaseResponse<ShowContentBean>
    @POST("/api/select_trial_car")
    suspend fun searchTrialCar(@Body map:HashMap<String,String>): BaseResponse<TrailCarBean>
    @POST("/api/trial_car_list")
    suspend fun getTrialCarList(@Body map:HashMap<String,String>): BaseResponse<TrialCarBean>
    /**
     * Freezing here and unfreezing through fund_un_freeze further down take no body, while
     * check_fund_freeze_status takes a map.
     */
    @POST("/api/fund_freeze")
    suspend fun getFreezeOrder():BaseResponse<ExtraBean>
    @POST("/api/car_maintenance_info")
    suspend fun getCarRepairInfo(@Body map:HashMap<String,String>): BaseResponse<RepairReportBean>
    @GET("/api/car_maintenance_text")
    suspend fun getReportLevelTips(): BaseResponse<ArrayList<ExtraBean>>
    /*-----------登录体系-----------*/
    @POST("/api/zc_id_card_auth")
    suspend fun idCardAuth(@Body map:HashMap<String,String>): BaseResponse<Any>
    /**
     * The identity and authorization endpoints in this block each take a body map; results come
     * back as ExtraBean, AuthResultBean or AuthOcrBean, or untyped Any for submissions.
     */
    @POST("/api/zc_rental_user_auth")
    suspend fun getDriverAuthURL(@Body map:HashMap<String,String>): BaseResponse<ExtraBean>
    @POST("/api/check_rental_pay")
    suspend fun checkPayResult(@Body map:HashMap<String,String>): BaseResponse<ExtraBean>
    @POST("/api/rental_user_auth_information")
    suspend fun checkAuthCode(@Body map:HashMap<String,String>): BaseResponse<AuthResultBean>
    @POST("/api/zc_rental_user_auth_ocr")
    suspend fun getUserAuthOcr(@Body map:HashMap<String,String>): BaseResponse<AuthOcrBean>
    @POST("/api/zc_face_pic_auth")
    suspend fun uploadFacePic(@Body map:HashMap<String,String>): BaseResponse<ExtraBean>
    @POST("/api/zc_rental_user_auth_ocr_sub")
    suspend fun pushUserAuthOcr(@Body map:HashMap<String,String>): BaseResponse<Any>

    /*账单*/
    @POST("/api/zc_rental_order_list")
    suspend fun getOrderList(@Body map:HashMap<String,String>): BaseResponse<ArrayList<OrderBean>>
    @POST("/api/zc_rental_jialian_pay_detail")
    suspend fun getJialianPayInfo(@Body map:HashMap<String,String>): BaseResponse<JialianPayBean>
 /*发起订单*/
    @POST("/api/zc_rental_order_add")
    suspend fun createOrder(@Body map:HashMap<String,String>): BaseResponse<Any>
    /**
     * Creating and cancelling an order both return untyped Any, so only the response wrapper
     * carries anything a caller can rely on.
     */
    @POST("/api/zc_rental_order_cancel")
    suspend fun cancelOrder(@Body map:HashMap<String,String>): BaseResponse<Any>
    @POST("/api/zc_rental_order_pay_verify")
    suspend fun checkPay(@Body map:HashMap<String,String>): BaseResponse<PayRecordBean>
    @POST("/api/zc_rental_pay_detail")
    suspend fun getPayDetail(@Body map:HashMap<String,String>): BaseResponse<PayInfoBean>
    @POST("/api/zc_rental_order_detail")
    suspend fun getOrderInfo(@Body map:HashMap<String,String>): BaseResponse<OrderInfoBean>
    @GET("/api/zc_rental_order_expense_content")
    suspend fun getOrderFeeDesc(): BaseResponse<DescBean>

    /*试算*/
    @POST("/api/custom_trial_car_add")
    suspend fun createCustomTryBuyOrder(@Body map:HashMap<String,String>): BaseResponse<ExtraBean>

    @POST("/api/custom_trial_car_detail")
    suspend fun customPlanCheck(@Body map:HashMap<String,String>): BaseResponse<TryBuyOrderBean>
    @GET("/api/zc_rental_orde_long_expense_content")
    suspend fun getTryBuyFeeDesc(): BaseResponse<DescBean>
    @POST("/api/zc_rental_order_long_add")
    suspend fun createTryBuyOrder(@Body map:HashMap<String,String>): BaseResponse<ExtraBean>
    @POST("/api/customer_list")
    suspend fun getCustomers(@Body map:HashMap<String,String>): BaseResponse<ArrayList<CustomerBean>>
    @POST("/api/customer_remark")
    suspend fun postRemark(@Body map:HashMap<String,String>): BaseResponse<Any>
    @POST("/api/car_consult_price_info")
    suspend fun getConsultPriceInfo(@Body map:HashMap<String,String>): BaseResponse<CollectCarBean>

    @POST("/api/zc_rental_order_long_detail")
    suspend fun getTryBuyOrder(@Body map:HashMap<String,String>): BaseResponse<TryBuyOrderBean>
    @POST("/api/zc_rental_order_long_list_pay_record")
    suspend fun getPayRecord(@Body map:HashMap<String,String>): BaseResponse<PayRecordBean>
    @POST("/api/zc_rental_order_long_list_detail")
    suspend fun getTryBuyOrderDetailInfo(@Body map:HashMap<String,String>): BaseResponse<TryBuyOrderBean>

    @POST("/api/query_credit_fdd_result")
    suspend fun queryCreditResult(@Body map: HashMap<String, String>): BaseResponse<ExtraBean>
    @POST("/api/second_year_renew_contract")
    suspend fun previewContract(@Body map: HashMap<String, String>): BaseResponse<ExtraBean>
    @POST("/api/second_year_renew")
    suspend fun secondYearRenew(@Body map: HashMap<String, String>): BaseResponse<OptionServiceBean>
    @POST("/api/credit_auth")
    suspend fun agreeCredit(@Body map:HashMap<String,String>): BaseResponse<Any>
    @POST("/api/credit_info")
    suspend fun getCreditInfo(): BaseResponse<CreditBean>
    @POST("/api/credit_pdf")
     suspend fun getCreditPdf():BaseResponse<ExtraBean>
    @POST("/api/bzb_auth_and_sign")
    suspend fun authAndSignBZB(@Body map:HashMap<String,String>): BaseResponse<ExtraBean>
    @POST("/api/bzb_get_sign")
    suspend fun checkBZBSignUrl(@Body map:HashMap<String,String>): BaseResponse<ZCBZBSignStatus>
    @POST("/api/bzb_introduce")
    suspend fun getBZBIntro(): BaseResponse<ExtraBean>
    @POST("/api/send_fdd_code")
    suspend fun sendBZBFddSms(@Body map:HashMap<String,String>): BaseResponse<Any>

    @POST("/api/zc_rental_order_long_list_sign_add")
    suspend fun signPlan(@Body map:HashMap<String,String>): BaseResponse<ExtraBean>
    @POST("/api/zc_rental_order_long_list_sign")
    suspend fun getPlanSign(@Body map:HashMap<String,String>): BaseResponse<PlanSignBean>
    @POST("/api/contract_been_signed")
    suspend fun checkContractSign(@Body map:HashMap<String,String>): BaseResponse<ExtraBean>

    @POST("/api/fund_un_freeze")
    suspend fun unFreezeOrder():BaseResponse<Any>
    /**
     * Unlike the other verification calls, this one is parsed as a UserBean.
     */
    @POST("/api/zc_site_verify_bind_android")
    suspend fun checkBigScreenVerify(@Body map:HashMap<String,String>): BaseResponse<UserBean>

    @POST("/api/user_invite_qrcode")
    suspend fun getInviteQrc():BaseResponse<ExtraBean>

    @POST("/api/video_sign")
    suspend fun getVideoSign(@Body map:HashMap<String,String>):BaseResponse<VideoSignBean>
    @POST("/api/video_sign_start")
    suspend fun pushHXEvent(@Body map:HashMap<String,String>):BaseResponse<Any>

    @POST("/api/check_fund_freeze_status")
    suspend fun checkFreeze(@Body map:HashMap<String,String>):BaseResponse<ExtraBean>
    @POST("/api/zc_rental_order_long_get_sign")
    suspend fun checkRentalSignUrl(@Body map:HashMap<String,String>):BaseResponse<ExtraBean>

    @Multipart
    @POST("/upload")
    suspend fun uploadFile(@Part parts: ArrayList<MultipartBody.Part>): BaseResponse<PicUploadBean>

    /**
     * No leading slash, so this path is appended to the base URL's path instead of replacing it;
     * {page} is filled with the Int's string form, so page 0 gives user_article/list/0/json.
     */
    @GET("user_article/list/{page}/json")
    suspend fun getTopAritrilList(@Path("page") page: Int): BaseResponse<ArrayList<MyData>>

    /**
     * Same URL as the previous method; only the declared payload differs, wrapping the list in
     * TData, so the reply must match that nesting for conversion to succeed.
     */
    @GET("user_article/list/{page}/json")
    suspend fun getTopAritrilList2(@Path("page") page: Int): BaseResponse<TData<ArrayList<MyData>>>

}
