/*
 * Declares the app's HTTP API as a Retrofit interface, where each suspend function maps to one
 * endpoint and Retrofit builds the implementation at runtime. Most calls POST a HashMap<String,
 * String> as the request body, which is serialized by whatever converter the Retrofit instance is
 * built with. The rest are GETs that carry their inputs as query or path parameters, plus one
 * multipart upload. Every result is wrapped in BaseResponse with the payload type the converter
 * must produce. A non-2xx status makes the suspend call throw HttpException, and a network failure
 * makes it throw IOException, so callers handle both around each call.
 */
package unnamed

import com.telrodor.zcqc.business.model.AllCityBean
import com.telrodor.zcqc.business.model.AuthOcrBean
import com.telrodor.zcqc.business.model.AuthResultBean
import com.telrodor.zcqc.business.model.BigSellingBean
import com.telrodor.zcqc.business.model.CarAssessBean
import com.telrodor.zcqc.business.model.CarBrandBean
import com.telrodor.zcqc.business.model.CarDetailBean
import com.telrodor.zcqc.business.model.CarFilterBean
import com.telrodor.zcqc.business.model.CarInfoBean
import com.telrodor.zcqc.business.model.CarProjectAddBean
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
import com.telrodor.zcqc.business.model.TryCarCiyBean
import com.telrodor.zcqc.business.model.UpdateData
import com.telrodor.zcqc.business.model.UserBean
import com.telrodor.zcqc.business.model.VideoSignBean
import com.telrodor.zcqc.business.model.ZCBZBSignStatus
import com.telrodor.zcqc.frame.network.BaseResponse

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
 * 业务接口服务
 */
interface ZcApiService {

    /**
     * The body map's keys become the field names of the serialized request. A map cannot hold two
     * entries with the same key, so a later put replaces an earlier value for that key. Because
     * the return type is non-null, a 2xx response with no body makes Retrofit throw instead of
     * returning null.
     */
    @POST("/api/login")
    suspend fun login(@Body body: HashMap<String, String>): BaseResponse<UserBean>

    @POST("/api/login_off")
    suspend fun logoff(@Body body: HashMap<String, String>): BaseResponse<Any>

    @POST("/api/login_out")
    suspend fun logout(): BaseResponse<Any>

    @POST("/api/user_info")
    suspend fun getUserInfo(): BaseResponse<UserBean>

    @POST("/api/user_invite")
    suspend fun inviteUser(@Body body: HashMap<String, String>): BaseResponse<Any>

    @POST("/api/user_invite_qrcode")
    suspend fun getUserInviteQrcode(): BaseResponse<ExtraBean>

    @POST("/api/send_sms")
    suspend fun sendSms(@Body body: HashMap<String, String>): BaseResponse<Any>

    @POST("/api/user_feedback")
    suspend fun submitFeedback(@Body body: HashMap<String, String>): BaseResponse<Any>

    /**
     * This is a parameterless GET, so the request URL is the path alone. The payload is parsed
     * into PemBean.
     */
    @GET("/api/oaid/pem")
    suspend fun getOaidPem(): BaseResponse<PemBean>

    @POST("/api/zc_site_verify_bind_android")
    suspend fun bindSiteVerify(@Body body: HashMap<String, String>): BaseResponse<UserBean>

    /**
     * Retrofit turns the Int page into text for the query string, so page 2 requests
     * /api/index?page=2. A negative or zero value is passed through unchanged.
     */
    @GET("/api/index")
    suspend fun getHomeIndex(@Query("page") page: Int): BaseResponse<HomeBean>

    @POST("/api/index-new")
    suspend fun getHomeIndexNew(@Body body: HashMap<String, String>): BaseResponse<HomeBeanNew>

    @POST("/api/hot_car")
    suspend fun getHotCars(@Body body: HashMap<String, String>): BaseResponse<ArrayList<CarSampleBean>>

    /**
     * Retrofit reads the full generic return type from the method signature. This lets the
     * converter build the nested HashMap<String, ArrayList<AllCityBean>> rather than untyped maps.
     */
    @POST("/api/city_list")
    suspend fun getCityList(): BaseResponse<HashMap<String, ArrayList<AllCityBean>>>

    @POST("/api/city_gps")
    suspend fun getCityByGps(@Body body: HashMap<String, String>): BaseResponse<AllCityBean>

    @POST("/api/zc_site_city")
    suspend fun getSiteCities(@Body body: HashMap<String, String>): BaseResponse<ArrayList<City>>

    @POST("/api/rental_user_auth_information")
    suspend fun getRentalUserAuthInfo(@Body body: HashMap<String, String>): BaseResponse<AuthResultBean>

    @POST("/api/zc_site_list")
    suspend fun getSiteList(@Body body: HashMap<String, String>): BaseResponse<ArrayList<StoreBean>>

    @POST("/api/car_search_item")
    suspend fun getCarSearchItems(@Body body: HashMap<String, String>): BaseResponse<CarFilterBean>

    /**
     * The networkId argument is URL-encoded into the network_id query parameter. An empty string
     * still sends the parameter, as network_id=.
     */
    @GET("/api/rental_car_list")
    suspend fun getRentalCarList(@Query("network_id") networkId: String): BaseResponse<ArrayList<StoreCarBean>>

    @POST("/api/zc_data_burial_point_add")
    suspend fun addBurialPoint(@Body body: HashMap<String, String>): BaseResponse<Any>

    /**
     * This path starts with /car rather than /api. Its data is typed as Any, so the caller
     * receives whatever structure the converter builds and must inspect or cast it.
     */
    @GET("/car/car-config-more")
    suspend fun getCarConfigMore(@Query("number") number: String): BaseResponse<Any>

    /**
     * The body map selects which cars are compared. The response is a list of CarDetailBean, in
     * the order the server sends them.
     */
    @POST("/api/car_pk_desc")
    suspend fun getCarPkDesc(@Body body: HashMap<String, String>): BaseResponse<ArrayList<CarDetailBean>>

    @POST("/api/customer_list")
    suspend fun getCustomerList(@Body body: HashMap<String, String>): BaseResponse<ArrayList<CustomerBean>>

    @POST("/api/car_consult_price")
    suspend fun submitConsultPrice(@Body body: HashMap<String, String>): BaseResponse<Any>

    @POST("/api/zc_rental_user_auth")
    suspend fun authRentalUser(@Body body: HashMap<String, String>): BaseResponse<ExtraBean>

    @POST("/api/zc_rental_order_add")
    suspend fun addRentalOrder(@Body body: HashMap<String, String>): BaseResponse<Any>

    @POST("/api/bzb_introduce")
    suspend fun getBzbIntroduce(): BaseResponse<ExtraBean>

    @POST("/api/bzb_get_sign")
    suspend fun getBzbSignStatus(@Body body: HashMap<String, String>): BaseResponse<ZCBZBSignStatus>

    @POST("/api/bzb_auth_and_sign")
    suspend fun bzbAuthAndSign(@Body body: HashMap<String, String>): BaseResponse<ExtraBean>

    /**
     * This endpoint returns PayRecordBean, the same payload type as getLongRentalPayRecords, so
     * both results can be handled by the same code.
     */
    @POST("/api/zc_rental_order_pay_verify")
    suspend fun verifyRentalPay(@Body body: HashMap<String, String>): BaseResponse<PayRecordBean>

    @POST("/api/zc_rental_jialian_pay_detail")
    suspend fun getJialianPayDetail(@Body body: HashMap<String, String>): BaseResponse<JialianPayBean>

    @POST("/api/zc_rental_pay_detail")
    suspend fun getRentalPayDetail(@Body body: HashMap<String, String>): BaseResponse<PayInfoBean>

    @POST("/api/get_user_coupon_list")
    suspend fun getUserCouponList(): BaseResponse<ArrayList<CouponBean>>

    @POST("/api/credit_auth")
    suspend fun authCredit(@Body body: HashMap<String, String>): BaseResponse<Any>

    @POST("/api/credit_info")
    suspend fun getCreditInfo(): BaseResponse<CreditBean>

    @POST("/api/video_sign_start")
    suspend fun startVideoSign(@Body body: HashMap<String, String>): BaseResponse<Any>

    @POST("/api/video_sign")
    suspend fun getVideoSign(@Body body: HashMap<String, String>): BaseResponse<VideoSignBean>

    @POST("/api/query_credit_fdd_result")
    suspend fun queryCreditFddResult(@Body body: HashMap<String, String>): BaseResponse<ExtraBean>

    /**
     * freezeFund and unfreezeFund both POST with no body. Any account or order they act on has to
     * be identified outside these parameters.
     */
    @POST("/api/fund_freeze")
    suspend fun freezeFund(): BaseResponse<ExtraBean>

    @POST("/api/fund_un_freeze")
    suspend fun unfreezeFund(): BaseResponse<Any>

    @POST("/api/check_fund_freeze_status")
    suspend fun checkFundFreezeStatus(@Body body: HashMap<String, String>): BaseResponse<ExtraBean>

    @POST("/api/zc_id_card_auth")
    suspend fun authIdCard(@Body body: HashMap<String, String>): BaseResponse<Any>

    @POST("/api/zc_rental_user_auth_ocr")
    suspend fun authRentalUserOcr(@Body body: HashMap<String, String>): BaseResponse<AuthOcrBean>

    @POST("/api/zc_rental_user_auth_ocr_sub")
    suspend fun submitRentalUserOcr(@Body body: HashMap<String, String>): BaseResponse<Any>

    @POST("/api/zc_face_pic_auth")
    suspend fun authFacePic(@Body body: HashMap<String, String>): BaseResponse<ExtraBean>

    @POST("/api/credit_pdf")
    suspend fun getCreditPdf(): BaseResponse<ExtraBean>

    @POST("/api/zc_rental_order_detail")
    suspend fun getRentalOrderDetail(@Body body: HashMap<String, String>): BaseResponse<OrderInfoBean>

    @POST("/api/zc_rental_order_cancel")
    suspend fun cancelRentalOrder(@Body body: HashMap<String, String>): BaseResponse<Any>

    /**
     * This is a parameterless GET whose payload is DescBean. getLongRentalExpenseContent returns
     * the same type for the long-rental flow.
     */
    @GET("/api/zc_rental_order_expense_content")
    suspend fun getRentalOrderExpenseContent(): BaseResponse<DescBean>

    @POST("/api/second_year_renew")
    suspend fun getSecondYearRenew(@Body body: HashMap<String, String>): BaseResponse<OptionServiceBean>

    @POST("/api/second_year_renew_contract")
    suspend fun signSecondYearRenewContract(@Body body: HashMap<String, String>): BaseResponse<ExtraBean>

    @POST("/api/zc_rental_order_list")
    suspend fun getRentalOrderList(@Body body: HashMap<String, String>): BaseResponse<ArrayList<OrderBean>>

    @GET("/api/store_list")
    suspend fun getStoreList(): BaseResponse<ArrayList<BigSellingBean>>

    @POST("/api/zc_rental_order_long_detail_city")
    suspend fun getLongRentalDetailCity(@Body body: HashMap<String, String>): BaseResponse<TryCarCiyBean>

    /**
     * The path says trial while the payload type is spelled TrailCarBean. Both names are used
     * exactly as declared.
     */
    @POST("/api/select_trial_car")
    suspend fun selectTrialCar(@Body body: HashMap<String, String>): BaseResponse<TrailCarBean>

    @POST("/api/zc_rental_order_long_add")
    suspend fun addLongRentalOrder(@Body body: HashMap<String, String>): BaseResponse<ExtraBean>

    @POST("/api/evaluate_car")
    suspend fun evaluateCar(@Body body: HashMap<String, String>): BaseResponse<ExtraBean>

    @POST("/api/evaluate_car_list")
    suspend fun getEvaluateCarList(): BaseResponse<ArrayList<CarAssessBean>>

    @POST("/api/car_compare_history")
    suspend fun saveCompareHistory(@Body body: HashMap<String, String>): BaseResponse<Any>

    @POST("/api/car_browse_history_batch")
    suspend fun addBrowseHistoryBatch(@Body body: HashMap<String, String>): BaseResponse<Any>

    @POST("/api/zc_coin_pay_detail")
    suspend fun getCoinPayDetail(): BaseResponse<PayInfoBean>

    /**
     * This endpoint, getLongRentalDetail and getCustomTrialCarDetail all parse into
     * TryBuyOrderBean. Each differs only in its path and in the body fields the caller supplies.
     */
    @POST("/api/zc_rental_order_long_list_detail")
    suspend fun getLongRentalListDetail(@Body body: HashMap<String, String>): BaseResponse<TryBuyOrderBean>

    @POST("/api/zc_rental_order_long_detail")
    suspend fun getLongRentalDetail(@Body body: HashMap<String, String>): BaseResponse<TryBuyOrderBean>

    @POST("/api/custom_trial_car_detail")
    suspend fun getCustomTrialCarDetail(@Body body: HashMap<String, String>): BaseResponse<TryBuyOrderBean>

    @POST("/api/custom_trial_car_add")
    suspend fun addCustomTrialCar(@Body body: HashMap<String, String>): BaseResponse<ExtraBean>

    @GET("/api/zc_rental_orde_long_expense_content")
    suspend fun getLongRentalExpenseContent(): BaseResponse<DescBean>

    @POST("/api/trial_car_list")
    suspend fun getTrialCarList(@Body body: HashMap<String, String>): BaseResponse<TrialCarBean>

    @POST("/api/zc_rental_order_long_list_pay_record")
    suspend fun getLongRentalPayRecords(@Body body: HashMap<String, String>): BaseResponse<PayRecordBean>

    /**
     * Both this add call and getLongRentalSignInfo return CarProjectAddBean. A caller can
     * therefore treat the result of adding a sign record like a fetched sign record.
     */
    @POST("/api/zc_rental_order_long_list_sign_add")
    suspend fun addLongRentalSignRecord(@Body body: HashMap<String, String>): BaseResponse<CarProjectAddBean>

    @POST("/api/zc_rental_order_long_list_sign")
    suspend fun getLongRentalSign(@Body body: HashMap<String, String>): BaseResponse<PlanSignBean>

    @POST("/api/zc_rental_order_long_get_sign")
    suspend fun getLongRentalSignInfo(@Body body: HashMap<String, String>): BaseResponse<CarProjectAddBean>

    @POST("/api/coin_detail")
    suspend fun getCoinDetail(@Body body: HashMap<String, String>): BaseResponse<CoinDetailBean>

    @GET("/api/car_search")
    suspend fun searchCars(@QueryMap params: HashMap<String, String>): BaseResponse<ArrayList<CarSampleBean>>

    @GET("/api/all_see_car")
    suspend fun getAllSeeCars(@Query("number") number: String): BaseResponse<ArrayList<CarSampleBean>>

    @POST("/api/car_share_detail_log")
    suspend fun logCarShareDetail(@Body body: HashMap<String, String>): BaseResponse<Any>

    /**
     * The two query parameters are appended in declaration order. For example, number "A1" and
     * carType "2" request /api/car_desc?number=A1&carType=2.
     */
    @GET("/api/car_desc")
    suspend fun getCarDesc(
        @Query("number") number: String,
        @Query("carType") carType: String
    ): BaseResponse<CarDetailBean>

    @POST("/api/car_consult_phone")
    suspend fun getCarConsultPhone(@Body body: HashMap<String, String>): BaseResponse<ExtraBean>

    @POST("/api/car_collect_list")
    suspend fun getCollectCarList(@Body body: HashMap<String, String>): BaseResponse<ArrayList<CollectCarBean>>

    /**
     * The collected/not-collected answer arrives untyped as Any. The caller must read it from
     * whatever the converter produced.
     */
    @POST("/api/car_collect_is")
    suspend fun checkCarCollected(@Body body: HashMap<String, String>): BaseResponse<Any>

    @POST("/api/car_browse_history")
    suspend fun addBrowseHistory(@Body body: HashMap<String, String>): BaseResponse<Any>

    @POST("/api/car_compare_history_list")
    suspend fun getCompareHistoryList(@Body body: HashMap<String, String>): BaseResponse<ArrayList<CollectCarBean>>

    @POST("/api/car_browse_history_list")
    suspend fun getBrowseHistoryList(@Body body: HashMap<String, String>): BaseResponse<ArrayList<CollectCarBean>>

    /**
     * This parameterless GET returns a list of ExtraBean rather than a single object. An empty
     * list is a valid response.
     */
    @GET("/api/car_maintenance_text")
    suspend fun getCarMaintenanceText(): BaseResponse<ArrayList<ExtraBean>>

    @POST("/api/car_consult_price_info")
    suspend fun getCarConsultPriceInfo(@Body body: HashMap<String, String>): BaseResponse<CollectCarBean>

    @POST("/api/car_consult_price_push_clue")
    suspend fun pushConsultClue(@Body body: HashMap<String, String>): BaseResponse<Any>

    @POST("/api/car_maintenance_info")
    suspend fun getCarMaintenanceInfo(@Body body: HashMap<String, String>): BaseResponse<RepairReportBean>

    @POST("/api/car_owner/auth_sign_url")
    suspend fun getCarOwnerAuthSignUrl(): BaseResponse<ExtraBean>

    @POST("/api/car_owner/apply_car_owner")
    suspend fun applyCarOwner(@Body body: HashMap<String, String>): BaseResponse<ExtraBean>

    @POST("/api/car_owner/cooperation_sign_url")
    suspend fun getCooperationSignUrl(): BaseResponse<ExtraBean>

    /**
     * getAwaitingCollectionCars and getMyCollectionCars both POST with no body and parse into
     * lists of CarInfoBean. Only the path selects which list is returned.
     */
    @POST("/api/car_owner/awaiting_collection_car_list")
    suspend fun getAwaitingCollectionCars(): BaseResponse<ArrayList<CarInfoBean>>

    @POST("/api/car_owner/my_collection_car_list")
    suspend fun getMyCollectionCars(): BaseResponse<ArrayList<CarInfoBean>>

    @POST("/api/coin_income")
    suspend fun getCoinIncome(@Body body: HashMap<String, String>): BaseResponse<CoinDetailBean>

    /**
     * The withdrawal sends no amount or account fields. The result data is untyped, so success has
     * to be judged from BaseResponse itself.
     */
    @POST("/api/coin_withdraw")
    suspend fun withdrawCoin(): BaseResponse<Any>

    @Multipart
    @POST("/upload")
    suspend fun uploadPics(@Part parts: ArrayList<MultipartBody.Part>): BaseResponse<PicUploadBean>

    @POST("/api/sale_car")
    suspend fun submitSaleCar(@Body body: HashMap<String, String>): BaseResponse<Any>

    /**
     * getSaleBrandGroups, getSaleCarSeries and getSaleCarTypes all GET the same
     * /api/sale_car_brand path. The query parameters decide which shape the server returns, and
     * the converter parses it into this method's declared type. Callers must therefore pick the
     * method whose return type matches the parameters they pass.
     */
    @GET("/api/sale_car_brand")
    suspend fun getSaleBrandGroups(@QueryMap params: HashMap<String, String>): BaseResponse<HashMap<String, ArrayList<CarBrandBean>>>

    /**
     * The same endpoint as above, but the converter expects a flat list of CarSeriesBean. A
     * grouped map response would not fit this type.
     */
    @GET("/api/sale_car_brand")
    suspend fun getSaleCarSeries(@QueryMap params: HashMap<String, String>): BaseResponse<ArrayList<CarSeriesBean>>

    /**
     * The same endpoint again, this time expecting a map from string keys to lists of CarTypeBean,
     * grouped like the brand response.
     */
    @GET("/api/sale_car_brand")
    suspend fun getSaleCarTypes(@QueryMap params: HashMap<String, String>): BaseResponse<HashMap<String, ArrayList<CarTypeBean>>>

    /**
     * This parameterless GET returns SaleCityExtra. The other sale-car lookups return ExtraBean or
     * grouped maps.
     */
    @GET("/api/sale_car_city")
    suspend fun getSaleCarCities(): BaseResponse<SaleCityExtra>

    @GET("/api/sale_car_colour")
    suspend fun getSaleCarColours(): BaseResponse<ExtraBean>

    @POST("/api/app_show_content")
    suspend fun getAppShowContent(@Body body: HashMap<String, String>): BaseResponse<ShowContentBean>

    @GET("/api/store_list_self")
    suspend fun getSelfStoreList(): BaseResponse<SellingStoreBean>

    /**
     * The body map supplies the fields for the code request. The result is untyped, so the caller
     * relies on BaseResponse for success.
     */
    @POST("/api/send_fdd_code")
    suspend fun sendFddCode(@Body body: HashMap<String, String>): BaseResponse<Any>

    @POST("/api/check_rental_pay")
    suspend fun checkRentalPay(@Body body: HashMap<String, String>): BaseResponse<ExtraBean>

    @POST("/api/contract_been_signed")
    suspend fun getContractBeenSigned(@Body body: HashMap<String, String>): BaseResponse<ExtraBean>

    /**
     * This POST has no body and parses into UpdateData. getCarConfig has the same shape but parses
     * into ConfigBean.
     */
    @POST("/api/get_app_config")
    suspend fun getAppConfig(): BaseResponse<UpdateData>

    @POST("/api/car_config")
    suspend fun getCarConfig(): BaseResponse<ConfigBean>

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path instead
     * of the host root. The /api paths replace any path in the base URL. The page number is
     * URL-encoded into the {page} segment, so page 0 requests user_article/list/0/json.
     */
    @GET("user_article/list/{page}/json")
    suspend fun getArticleList(@Path("page") page: Int): BaseResponse<ArrayList<MyData>>

    @POST("/api/customer_remark")
    suspend fun saveCustomerRemark(@Body body: HashMap<String, String>): BaseResponse<Any>

    /**
     * This hits the same relative endpoint as getArticleList, but expects the list wrapped in
     * TData. The two methods only work if the server's payload matches the one the caller chooses.
     */
    @GET("user_article/list/{page}/json")
    suspend fun getArticleListPaged(@Path("page") page: Int): BaseResponse<TData<ArrayList<MyData>>>
}
