/*
 * Holds the full detail record for one car listing, covering prices, images, spec rows, bidding,
 * subscription and store data, and carries it between Android components through a Parcel. The
 * secondary constructor and writeToParcel must handle exactly the same fields in exactly the same
 * order. Lists are preceded by their size, the nullable siteList by a 0/1 flag, and nested beans
 * use their own writeToParcel and CREATOR. Small predicate methods turn integer status codes into
 * display decisions. getSampleBasic and getShowBasic filter the basic rows against energy_type
 * when they are called.
 */
package com.telrodor.zcqc.business.model

import android.os.Parcel
import android.os.Parcelable

import com.telrodor.zcqc.frame.ext.logE

/**
 * Because this is a data class, equals, hashCode and copy cover every constructor field. That
 * includes the four var lists, which can be swapped out after construction and are read by the
 * filter methods only at call time.
 */
data class CarDetailBean(
        val emptyBean: Boolean = false,//为true则为空白bean占位，
        val name: String = "",
        val number: String = "",//编号
        val videoUrl: String = "",//查看视频
        val price: String = "",
        val model_price: String = "",
        val register_time: String = "",//上牌时间
        val address: String = "",
        val fq_price: String = "",
        val fq_picture: String = "",
        val zc_auth: Int = -1,//租车认证标签
        val zc_keep_price: Int = -1,//保住价格标签
        val is_show_fq: Int = -1,
        val is_collect: Int = -1,//是否收藏
        val energy_type: Int = -1,
        val mil: String = "",//里程
        val imgs: ArrayList<String> = arrayListOf(),
        val imgs_right45: String = "",
        var information: ArrayList<CarShowItem> = arrayListOf(),//基本信息
        var basic: ArrayList<CarShowItem> = arrayListOf(),//车辆基本信息
        var control: ArrayList<CarShowItem> = arrayListOf(),//操控配置
        var saleConfig: ArrayList<CarShowItem> = arrayListOf(),//销售配置
        val energy: ArrayList<CarShowItem> = arrayListOf(),//续航，充电
        val detection: DetectionBean = DetectionBean(),//检测报告
        val three_detection: DetectionBean = DetectionBean(),//三方检测
        val storeDesc: StoreDescBran = StoreDescBran(),
        val buyBackPrice: BuyBackPriceBean = BuyBackPriceBean(),
        val siteList: StoreBean? = null,
        val drive_money: String = "",//竞价车试驾金额
        val bid_open_time: String = "",//竞价开拍时间
        val bid_end_time: String = "",//竞价结束时间
        val trial_car_id: String = "",//试驾车id
        val intention_deposit: String = "",//意向金
        val button_status: Int = -1,//立即认购按钮状态
        val maintenance_info_flag: Int = -1,//竞价车车况
        val is_icb: Int = -1,// 是否是竞价车 1 是 0 否
        val programme_url: String = "",//竞价车标签说明
        val emission_type: String = "",//国标
        val license_plate_city: String = "",//上牌城市
        val left45_img: String = "",//左前45度图片
        val out_danger_url: String = "",//出险记录链接
        val full_money: String = "",//全款价格
        val is_trial_car: Int = -1,
        val can_consult_phone: Int = 3,//是否可以电话咨询
        val is_grey_out: Int = 1,//判断按钮置灰
        val new_button_status: Int = 0,//认购按钮状态
        val new_can_consult_phone: Int = 0,//是否可以电话咨询（新）
        val new_button_status_content: String = "",//认购状态提示
        val is_login: Int = 0,//是否登录
        val use_car_plan: ArrayList<UserCarPlanBean> = arrayListOf(),//方案数组
        val use_car_problem: CarProblemBean = CarProblemBean(),//问题列表
        val use_car_plan_see_url: String = "",//查看方案链接
        val bzb_is_show : Int = 2,//1显示2隐藏
        val bzb_month_pay : String = "",//起租月付
        val bzb_buy_back : String = "",//到期一次性回购价格
        val is_self_warehouse: Int = -1//车辆是否是自营仓库
) : Parcelable {
    // Reads the fields in exactly the order writeToParcel writes them, and a single shift corrupts
    // every later field. Each readString uses !!, so a null string in the parcel throws here.
    // writeToParcel only writes non-null strings, so its own output reads back cleanly.
    constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.createStringArrayList()!!,
            parcel.readString()!!,
            arrayListOf<CarShowItem>().apply { repeat(parcel.readInt()) { add(CarShowItem.CREATOR.createFromParcel(parcel)) } },
            arrayListOf<CarShowItem>().apply { repeat(parcel.readInt()) { add(CarShowItem.CREATOR.createFromParcel(parcel)) } },
            arrayListOf<CarShowItem>().apply { repeat(parcel.readInt()) { add(CarShowItem.CREATOR.createFromParcel(parcel)) } },
            arrayListOf<CarShowItem>().apply { repeat(parcel.readInt()) { add(CarShowItem.CREATOR.createFromParcel(parcel)) } },
            arrayListOf<CarShowItem>().apply { repeat(parcel.readInt()) { add(CarShowItem.CREATOR.createFromParcel(parcel)) } },
            DetectionBean.CREATOR.createFromParcel(parcel),
            DetectionBean.CREATOR.createFromParcel(parcel),
            StoreDescBran.CREATOR.createFromParcel(parcel),
            BuyBackPriceBean.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else StoreBean.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            arrayListOf<UserCarPlanBean>().apply { repeat(parcel.readInt()) { add(UserCarPlanBean.CREATOR.createFromParcel(parcel)) } },
            CarProblemBean.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt()
    ) {
    }

    //是否需要登录
    fun needLogin() = is_login !=2

    //立即可以点击
    fun canClick():Boolean = button_status ==1 || button_status ==2 || button_status ==6 || button_status ==5 || button_status ==8
    //展示租车认证标签
    fun canShowZcrz():Boolean = zc_auth ==1 || zc_auth ==2
    //展示保障价格标签
    fun canShowBzhg() : Boolean = zc_keep_price ==1 || zc_keep_price==2
    //展示立即认购按钮
    fun canShowBtn():Boolean = is_grey_out ==1
    // Any positive is_collect counts as collected, while the default -1 and 0 both give false.
    fun hasCollect():Boolean = is_collect >0
    // Builds a new list in the original order and leaves basic unchanged. It applies the same
    // energy rule as getShowBasic, but first drops any row whose isShowIndex is 0 or negative.
    fun getSampleBasic():ArrayList<CarShowItem> {
        val result = ArrayList<CarShowItem>()
        basic.forEach {
            // For example, with energy_type 1, a row with tram_type 2 and isShowIndex 3 is kept, a
            // row with tram_type 1 is dropped, and any row with isShowIndex 0 is dropped.
            if (it.isShowIndex > 0) {
                if (it.tram_type == 1) {//仅非电车显示
                    if (energy_type == 0) {//不是电车
                        result.add(it)
                    }
                } else if (it.tram_type == 2) {//仅电车显示
                    if (energy_type == 1) {//电车
                        result.add(it)
                    }
                } else {
                    // A tram_type other than 1 or 2 skips the energy check, so the row is kept
                    // whatever energy_type is.
                    result.add(it)
                }
            }
        }
        // If energy_type keeps its default of -1, every row with tram_type 1 or 2 is excluded, so
        // only rows with other tram_type values appear.
        return result
    }
    // Returns a new list of all basic rows that pass the energy rule, with no isShowIndex check,
    // so rows hidden by getSampleBasic still appear here.
    fun getShowBasic():ArrayList<CarShowItem> {
        val result = ArrayList<CarShowItem>()
        basic.forEach {
            if (it.tram_type == 1) {//仅非电车显示
                if (energy_type == 0) {//不是电车
                    result.add(it)
                }
            }else if (it.tram_type == 2) {//仅电车显示
                if (energy_type == 1) {//电车
                    result.add(it)
                }
            }else {
                // Rows with tram_type 0, or any value other than 1 and 2, always pass.
                result.add(it)
            }
        }
        return result
    }
    /**
     * 获取上牌时间的年月
     * 从2024-08-01格式 截取为2024-08
     */
    fun getYearMonth():String{
        return try {
            // Splitting on "-" needs at least three parts before it trims. "2024-08-01" becomes
            // "2024-08" and "2024-08-01-x" also gives "2024-08", while "2024-08" or "" is returned
            // unchanged.
            val split = register_time.split("-")
            if (split.size>2){
                "${split[0]}-${split[1]}"
            }else register_time
        }catch (e:Exception){
            // Logs the exception message only when it is non-null, then falls back to the
            // untouched register_time.
            e.message?.logE()
            register_time
        }
    }
    // Only the value 1 shows the section; the default 2 and any other value hide it.
    fun showBzb() : Boolean = bzb_is_show ==1
    // Returns 0 to report that no special objects, such as file descriptors, are in the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Adding or removing a field means changing this method and the secondary constructor at the
    // same position. Otherwise every value read after that point is misaligned.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The boolean is stored as 1 or 0, and the constructor treats any nonzero int as true.
        parcel.writeInt(if (emptyBean) 1 else 0)
        parcel.writeString(name)
        parcel.writeString(number)
        parcel.writeString(videoUrl)
        parcel.writeString(price)
        parcel.writeString(model_price)
        parcel.writeString(register_time)
        parcel.writeString(address)
        parcel.writeString(fq_price)
        parcel.writeString(fq_picture)
        parcel.writeInt(zc_auth)
        parcel.writeInt(zc_keep_price)
        parcel.writeInt(is_show_fq)
        parcel.writeInt(is_collect)
        parcel.writeInt(energy_type)
        parcel.writeString(mil)
        // This pairs with createStringArrayList in the constructor.
        parcel.writeStringList(imgs)
        parcel.writeString(imgs_right45)
        // The count comes first so the constructor can repeat exactly that many CarShowItem reads.
        // An empty list writes 0 and no items.
        parcel.writeInt(information.size)
        information.forEach {
            it.writeToParcel(parcel,flags)
        }
        parcel.writeInt(basic.size)
        basic.forEach {
            it.writeToParcel(parcel,flags)
        }
        parcel.writeInt(control.size)
        control.forEach {
            it.writeToParcel(parcel,flags)
        }
        parcel.writeInt(saleConfig.size)
        saleConfig.forEach {
            it.writeToParcel(parcel,flags)
        }
        parcel.writeInt(energy.size)
        energy.forEach {
            it.writeToParcel(parcel,flags)
        }
        // The nested beans are written unconditionally because these fields are non-null. Each one
        // must be read back through its own CREATOR in this same sequence.
        detection.writeToParcel(parcel, flags)
        three_detection.writeToParcel(parcel, flags)
        storeDesc.writeToParcel(parcel, flags)
        buyBackPrice.writeToParcel(parcel, flags)
        // A presence flag keeps the stream readable when siteList is null: 0 means nothing
        // follows, and 1 means a StoreBean follows.
        if (siteList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // siteList is a val, so the null check above lets it be used here without a safe call.
            siteList.writeToParcel(parcel, flags)
        }
        parcel.writeString(drive_money)
        parcel.writeString(bid_open_time)
        parcel.writeString(bid_end_time)
        parcel.writeString(trial_car_id)
        parcel.writeString(intention_deposit)
        parcel.writeInt(button_status)
        parcel.writeInt(maintenance_info_flag)
        parcel.writeInt(is_icb)
        parcel.writeString(programme_url)
        parcel.writeString(emission_type)
        parcel.writeString(license_plate_city)
        parcel.writeString(left45_img)
        parcel.writeString(out_danger_url)
        parcel.writeString(full_money)
        parcel.writeInt(is_trial_car)
        parcel.writeInt(can_consult_phone)
        parcel.writeInt(is_grey_out)
        parcel.writeInt(new_button_status)
        parcel.writeInt(new_can_consult_phone)
        parcel.writeString(new_button_status_content)
        parcel.writeInt(is_login)
        // use_car_plan follows the same size-prefix pattern as the CarShowItem lists.
        parcel.writeInt(use_car_plan.size)
        use_car_plan.forEach {
            it.writeToParcel(parcel,flags)
        }
        // use_car_problem is written after the plan items, and the constructor reads it after the
        // repeat loop.
        use_car_problem.writeToParcel(parcel, flags)
        parcel.writeString(use_car_plan_see_url)
        parcel.writeInt(bzb_is_show)
        parcel.writeString(bzb_month_pay)
        parcel.writeString(bzb_buy_back)
        // This is the last value in the stream and matches the constructor's final readInt.
        parcel.writeInt(is_self_warehouse)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CarDetailBean> {
            override fun createFromParcel(parcel: Parcel): CarDetailBean {
                // Delegates to the secondary constructor, so the parcel must already be at the
                // start of this bean's data.
                return CarDetailBean(parcel)
            }

            // Used when the platform needs a typed array of this bean; every slot starts out null.
            override fun newArray(size: Int): Array<CarDetailBean?> {
                return arrayOfNulls(size)
            }
        }
    }


}
