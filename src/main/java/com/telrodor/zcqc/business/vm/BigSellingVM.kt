/*
 * getData passes the getSelfStoreList call together with sellingData to request. sellingData is
 * typed to hold a ResultState of SellingStoreBean.
 */
package com.telrodor.zcqc.business.vm

import androidx.lifecycle.MutableLiveData
import com.telrodor.zcqc.business.model.SellingStoreBean
import com.telrodor.zcqc.frame.base.BaseViewModel
import com.telrodor.zcqc.frame.ext.request
import com.telrodor.zcqc.frame.network.apiService
import unnamed.ResultState

/**
 * 大额代销主页
 */
class BigSellingVM : BaseViewModel() {
	var sellingData : MutableLiveData<ResultState<SellingStoreBean>> = MutableLiveData()

	/**
	 * 获得主页数据
	 */

	fun getData() {
		request(
			{
				apiService.getSelfStoreList()
			},
			sellingData

		)
	}




}
