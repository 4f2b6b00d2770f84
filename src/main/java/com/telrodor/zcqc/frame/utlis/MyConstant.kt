/*
 * Holds app-wide constants: string keys used to pass values between screens and into storage,
 * integer codes grouped in numeric ranges, and a lazily loaded login token. The token path is the
 * only logic here. getToken reads from the store returned by kv() only while mToken is empty. It
 * then keeps the value in memory, so later calls never touch storage again. Assigning mToken
 * directly changes what every later getToken call returns, and it does not write anything to
 * storage. All the other members are compile-time constants, except canGetImei, which is mutable
 * shared state.
 */
package com.telrodor.zcqc.frame.utlis

import com.telrodor.zcqc.frame.ext.kv

object MyConstant {
    const val CHANNEL_BIG_SCREEN = "zcqc"
    /**
     * This mutable flag starts as true. Because it lives on a singleton object, a change made by
     * any caller is seen everywhere in the app for the rest of the process.
     */
    var canGetImei = true

    /**
     * An empty string means "not loaded yet". Once this holds a non-empty value, getToken returns
     * it as-is and does not re-read storage, even if the stored token changes later.
     */
    var mToken: String = ""

    // Falls back to the stored token when none is cached in memory
    fun getToken(): String {
        // A stored null becomes an empty string, so getToken never returns null. If storage also
        // has no token, mToken stays empty and the lookup runs again on the next call.
        if (mToken.isEmpty()) {
            mToken = kv().getString("token", "") ?: ""
        }
        return mToken
    }

    /**
     * This is the same string as the literal key that getToken reads from kv().
     */
    const val K_TOKEN = "token" //token
    const val K_DATA = "data" //数据
    const val K_DETAIL = "dataDetail" //数据
    const val K_STATUS = "status" //状态
    const val K_CONFIG = "config" //配置
    const val K_PAGE = "page"
    const val K_APP = "app"
    const val K_CGB = "cgb"
    const val K_BZB = "BZB"
    const val K_DETECTION = "detection"
    const val K_FILE_PATH = "filePath"
    const val K_PHONE = "phone"
    const val K_CODE = "code"
    const val K_TAKE_SITE_ID = "take_site_id"
    const val K_RETURN_SITE_ID = "return_site_id"
    const val K_NUMBER = "number"
    const val K_VIN = "vin"
    const val K_CAR_NUMBER = "car_number"
    const val K_URL = "mUrl"
    const val K_LOCAL_URL_D = "localUrl"
    const val K_HTML = "html"
    const val K_ID = "id"
    const val K_CAR_DETAIL = "carDetail"
    const val K_PLAN_ID = "plan_id" //租车方案id
    const val K_USER_ID = "user_id" //用户id
    const val K_STORE_ID = "store_id" //商户id
    const val K_ZC_COIN = "zc_coin"
    const val K_USE_COIN = "use_zc_coin"
    const val K_SCREEN_TYPE = "screenType"
    const val K_SALE_ID = "sale_id"
    const val K_TITLE = "title"
    const val K_INDEX = "index"
    const val K_FROM_LOGIN = "fromLogin"
    const val K_TRY_BUY = "isTryBuy"
    const val K_TRY_BUY_SHOP = "isTryBuyShop"
    const val K_FROM_HOME_TRY_BUY = "fromHomeTrybuy"
    const val K_TRIAL_CAR_ID = "zc_trial_car_id"
    const val K_AGREE_LICENSE = "agreeLicense"
    const val K_SEARCH = "search"
    const val K_SERCH_ITEM = "serch_item"
    const val K_REASON = "reason"
    const val K_ALL_SORT = "sort_type"
    const val K_CITY = "city"
    const val K_FORBID_TITLE = "forbidTitle"
    const val K_SAVE_HISTORY = "saveHistory"
    const val K_SEARCH_HISTORY = "searchHistory"
    const val K_BOOLEAN = "boolean"
    const val K_DATA_BOOLEAN = "dataBoolean"
    const val K_REMARK = "remark"
    const val K_INVITE_PHONE = "invite_phone"
    const val K_HAS_ORDER = "hasOrder"
    const val K_SHARE_UUID = "share_uuid"
    const val K_REFERRAL_CODE = "referral_code"
    const val K_IS_SHOW_SALE = "isShowSale"
    const val K_MONTH_ORDER_ID = "month_order_id"
    const val K_ORDER_NUMBER = "order_number"
    const val K_SIGN = "sign"
    const val K_TIME_STAMP = "timestamp"
    const val K_FIRST_OPEN = "firstOpen"
    const val K_NEW_PULL = "newPull"
    const val K_PAY_ORDEr_OK = "payOrderOK"
    const val K_PIC = "pic"
    const val K_DATE = "date"
    const val K_DATE_START = "startDate"
    const val K_DATE_END = "endDate"
    const val K_START_TIME = "startTime"
    const val K_END_TIME = "endTime"

    const val K_UM_FIRST_INSTALL = "firstInstallUM"

    /**
     * This has the same numeric value as C_FACE_SIGN_CLOSE. Code that receives both must tell them
     * apart by context, not by value.
     */
    const val E_LOGIN = 401

    ///////////事件
    const val C_TEST = 0

    /**
     * Navigation tags use 100–105. Values 103 and 104 are not assigned in this object.
     */
    const val TAG_GO_HOME = 100
    const val TAG_GO_BUY = 101
    const val TAG_REFRESH_BUY = 102
    const val TAG_CHANGE_HOME_TAB = 105

    const val C_COLLECT = 201 //收藏
    const val C_CAR_MORE_INFO = 202 //查看更多车辆信息
    const val C_IS_LOGIN = 203 //登录失效
    const val C_CLICK_COLLECT = 204 //一键收藏
    const val C_FEEDBACK = 205 //意见反馈
    const val C_CHANGE_CITY = 206 //修改城市
    const val C_SEARCH_FIN = 207 //搜
    const val C_SEARCH_FIN_2 = 208 //搜索页面搜索
    const val C_FROM_DETAIL_MORE = 209 //详情页筛选
    const val C_FROM_DETAIL_MORE2 = 210 //详情页筛选
    const val C_LOCATION_OK = 211 //定位加载完毕
    const val C_JUMP_MINE = 212 //跳转我的页面
    const val C_HISTORY = 213 //查看历史
    const val C_EMPTY_COllECT = 214 //清空收藏
    const val C_PK_DETAIL = 215 //PK详情
    const val C_REFRESH_PK = 216 //刷新PK
    const val C_DELETE_PK_CAR = 217 //删除对比的车辆
    const val C_REFRESH_PK_DETAIL = 218 //PK详情刷新
    const val C_ALL_PK_CAR = 219 //全部的PK车辆
    const val C_RENT_USER_LIST = 220 //客户列表
    const val C_RENT_USER_EDIT = 221 //人员编辑
    const val C_ORDER_LIST = 222 //订单列表
    const val C_ORDER_OK = 223 //下单成功
    const val C_DRIVER_AUTH = 224 //实名认证成功
    const val C_GO_LIFE = 225
    const val C_GET_USE_TIME = 226
    const val C_LOOK_PIC = 227
    const val C_REFRESH_LIFE = 228 //刷新性能参数
    const val C_ORDER_FEE_DESC = 229 //费用详情
    const val C_DRIVER_PIC_ELC = 230 //刷新电子驾驶证
    const val C_DRIVER_PIC = 231 //刷新人脸
    const val C_DRIVER_EXAMPLE = 232 //查看示例
    const val C_DRIVER_RESULT = 233 //实名认证结果
    const val C_REFRESH_ORDER = 234 //刷新订单列表
    const val C_RESET_AUTH = 235 //重制认证流程
    const val C_PAY_RECORD = 236 //支付记录
    const val C_SHOW_HOME_LOGIN = 237 //是否首页登录
    const val C_HOME_LOGIN = 238 //登录入口

    /**
     * The numbering continues straight on from 238, even though the prefixes switch between C_,
     * GO_ and TAG_. A prefix does not mark a separate range.
     */
    const val C_BIG_GPS_OK = 239 //gps
    const val GO_REPAIR_REPORT = 240 // 跳转救援登记
    const val GO_SETTING = 241 // 跳转系统设置
    const val GO_COIN_DETAIL = 242
    const val TAG_ASSESS_LIST = 243
    const val TAG_MY_COUPON = 244 // 我的优惠券
    const val TAG_SELECT_PLAN = 245 // 选择套餐
    const val TAG_TEST = 246 // 用来测试

    const val C_CUSTOM_PLAN = 247 //个性化套餐
    const val C_BZB_SIGN = 248 //保证保
    const val C_FACE_CARD_AUTH = 249 //人脸身份证
    const val C_FACE_AUTH = 250 //人脸认证
    const val C_CREDIT_PDF = 251 //个人征信查询
    const val C_CREDIT_GO_ORDER = 252
    const val C_AUTO_CLICK_ORDER = 253
    const val C_JIALIAN_PAY = 254
    const val C_REFRESH_PAY_CENTER = 255

    /**
     * The face-sign code starts a new hundred, away from the 201–255 block.
     */
    const val C_FACE_SIGN = 300

    const val C_ACCEPT_VIDEO = 400
    /**
     * The 400-block starts at 400, so this entry lands on 401, the same value as E_LOGIN.
     */
    const val C_FACE_SIGN_CLOSE = 401
    const val C_CLOSE_SIGN_WEB = 402
    const val C_NEXT_SIGN_WEB = 403
    const val C_SIGN_WEB = 404
    const val C_DISMISS_TITLE = 405
    const val C_REFUSE_KF = 406
    const val C_SERVICE_CHOOSE = 407
    const val C_CONTRACT_CHOOSE = 408
    const val C_FROM_CONTINUE_CONTRACT = 409
    const val C_FROM_MINE = 410

    const val TAG_LOGOUT = 500

    /**
     * Payment results sit at 10000 and above, well clear of every other code in this object.
     */
    const val C_PAY_SUCCESS = 10000
    const val C_PAY_FAIL = 10001

    const val K_SHARE_CHANNEL = "share_channel"
    const val K_SHARE_CHANNEL_V = "share_channel_value"

    const val K_CONSULT_TYPE = "consult_type" //首页留资类型

    const val K_TYPE = "type"

    const val K_RENTAL_CAR_START = "rental_car_start"
    const val K_RENTAL_CAR_END = "rental_car_end"

    const val K_EVALUATE_ID = "evaluate_id"
    const val K_EVALUATE_TYPE = "evaluate_type"
    const val K_EVALUATE_PRICE = "evaluate_car_price"

    const val K_PRICE = "price"

    const val K_BUSINESS = "business"
    const val K_BUSINESS_START = "businessStart"
    const val K_BUSINESS_END = "businessEnd"
    const val K_LICENSE_PGB = "license_pgb"
    const val K_LICENSE_CGB = "license_cgb"

    const val K_AMOUNT = "amount"

    const val K_BRAND = "brand"

    const val K_MIN_PRICE = "minPrice"

    /**
     * Holds a key string distinct from K_MIN_PRICE, so both limits can sit in one map or bundle.
     */
    const val K_MAX_PRICE = "maxPrice"

    const val K_SEARCH_NAME = "search_name"//最新上架，折扣，猜你喜欢

    //重新拉起APP
    const val K_RENTAL_CAR_ID = "rental_car_id"

    const val K_SORT_TYPE = "sortType"

    //接口参数常量
    const val K_PK_NUMBER = "pkNumber"
    /**
     * Keys for device identifiers. Nothing in this object connects the canGetImei flag to
     * K_PHONE_IMEI.
     */
    const val K_PHONE_UUID = "phoneUuid"
    const val K_ZOOM = "booleanZoom"
    const val K_PEM = "pemStr"
    const val K_PHONE_OAID = "oaid"
    const val K_PHONE_IMEI = "phoneimei"

    const val K_SMS_CODE = "sms_code"

    const val PAGE_TIME = 10
}
