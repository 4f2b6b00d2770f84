package com.telrodor.zcqc.business.model

import java.util.ArrayList

//大卖门店列表
data class SellingStoreBean(val index_store: BigSellingBean?, val store_city_list: ArrayList<CityBigSellingBean>)
