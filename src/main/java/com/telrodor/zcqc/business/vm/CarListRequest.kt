/*
 * Suspending request object that, when invoked from a coroutine, fetches the collection cars
 * through apiService and returns the wrapped response.
 */
package com.telrodor.zcqc.business.vm

import com.telrodor.zcqc.business.model.CarInfoBean
import com.telrodor.zcqc.frame.network.BaseResponse
import com.telrodor.zcqc.frame.network.apiService
import java.util.ArrayList

/** 刷新车辆收藏数据  */
class CarListRequest {

    suspend operator fun invoke(): BaseResponse<ArrayList<CarInfoBean>> =
        apiService.getMyCollectionCars()
}
