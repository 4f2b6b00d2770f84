/*
 * Holds the data of an order, covering its car, expenses by year, contract links, renewal options
 * and the provinces and cities offered for plate registration and car use. The helper methods read
 * the SaleCityBean lists: two build parallel lists of province names and city names, and one finds
 * a city by its name. The two single-city methods return a city only when a list holds exactly one
 * choice, and they get it through that name lookup.
 */
package com.telrodor.zcqc.business.model

data class TryBuyOrderBean(
    val car_info: CarSampleBean,
    val expense: ArrayList<Expense>,
    val expense_new: ExpenseNew?,//新押金方案
    val pay_amount: String,
    val rental_order_status: String,
    val signing_viewpdf_url: String,//合同pdf文件Url
    val rental_rule_contract_url: String,//租赁合同
    val rental_serve_contract_url: String,//服务合同
    val rental_accredit_contract_url: String,//授权合同
    val tenantry: Tenantry,//产权地址
    val installment_info: InstallmentInfo,//首付比例
    val use_car_city: ArrayList<City>,//车辆用车城市
    val license_plate_city: ArrayList<SaleCityBean>,//车辆上牌 城市
    val use_car_province_city: ArrayList<SaleCityBean>,//车辆用车城市 城市
    val zhima_free: Int,
    val installmentOkFlag: Int,
    val status: Int,
    val is_trial_cat: Int,//是否试乘
    val is_accredit: Int,//是否支持授权
    val accredit_text: String,//授权文字
    val signing_url: String,//签名链接
    val second_year_renew_option: Int,//第二年是否选择续签
    val first_year_expense: ArrayList<YearItemBean>,
    val second_year_expense: ArrayList<YearItemBean>,
    val signing_viewpdf_url_arr: ArrayList<PdfBean>,
    val renew_option: Int,//1是2否
    val plan_name: String,
    val overdue_fee_text: String,
    val third_year_renew_option: Int,//第三年是否选择续签
    val third_year_expense: ArrayList<YearItemBean>,
    val is_three_year_contract: Int,//是否三年方案
    val three_year_contract_current_year: Int//第几年签约
) {
    /**
     * Builds one inner list of city names per province, in the same order as getProvinceList, so
     * index i of both lists is the same province; two provinces with 3 and 1 cities give
     * [[a,b,c],[d]].
     */
    fun getCityList(target: ArrayList<SaleCityBean>): List<ArrayList<String>> {
        val cities = ArrayList<ArrayList<String>>()
        for (item in target) {
            val item2 = ArrayList<String>()
            for (item3 in item.city) {
                item2.add(item3.cgb_name)
            }
            // addAll(listOf(item2)) appends item2 as one element, not its names one by one.
            cities.addAll(listOf(item2))
        }
        return cities
    }

    fun getProvinceList(target: ArrayList<SaleCityBean>): ArrayList<String> {
        val provinces = ArrayList<String>()
        for (item in target) {
            provinces.add(item.pgb_name)
        }
        return provinces
    }

    /**
     * Scans the provinces in order and returns the first city whose cgb_name matches, or null when
     * nothing matches or target is empty. It copies the owning province's pgb onto that City,
     * which changes the object held inside target.
     */
    fun getSaleCityFromName(name: String, target: ArrayList<SaleCityBean>): City? {
        for (item in target) {
            for (item2 in item.city) {
                if (name == item2.cgb_name) {
                    item2.pgb = item.pgb
                    return item2
                }
            }
        }
        return null
    }

    fun getSingleCity(): City? {
        // A city is returned only when there is exactly one province with exactly one city; any
        // other shape gives null.
        if (license_plate_city != null && license_plate_city.size == 1 && license_plate_city[0].city != null && license_plate_city[0].city.size == 1) {
            return getSaleCityFromName(license_plate_city[0].city[0].cgb_name, license_plate_city)
        }
        return null

    }

    fun getSingleUseCity(): City? {
        // Applies the same one-province, one-city rule to use_car_province_city.
        if (use_car_province_city != null && use_car_province_city.size == 1 && use_car_province_city[0].city != null && use_car_province_city[0].city.size == 1) {
            return getSaleCityFromName(use_car_province_city[0].city[0].cgb_name, use_car_province_city)
        }
        return null

    }
}
