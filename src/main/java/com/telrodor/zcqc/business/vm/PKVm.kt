/*
 * Fetches a side-by-side comparison of several cars and prepares each car's rows for display.
 * startPK sends the number string to getCarPkDesc, runs fillCheckLightValues on the result and
 * only then publishes it through carDetails; on failure it shows the error message as a toast. The
 * fill step gives each row of information, basic, control and saleConfig the values of the same
 * row across all cars, then removes basic rows tied to an energy type that no car has.
 * toCollectCars separately maps the same beans to CollectCarBean.
 */
package com.telrodor.zcqc.business.vm

import androidx.lifecycle.MutableLiveData
import com.telrodor.zcqc.business.model.CarDetailBean
import com.telrodor.zcqc.business.model.CollectCarBean
import com.telrodor.zcqc.frame.base.BaseViewModel
import com.telrodor.zcqc.frame.ext.request
import com.telrodor.zcqc.frame.network.apiService
import unnamed.showToast

class PKVm : BaseViewModel() {
    /**
     * Receives the list only after fillCheckLightValues has changed it in place.
     */
    val carDetails = MutableLiveData<ArrayList<CarDetailBean>>()

    /**
     * 列表中没有能源类型 0 时移除 tram_type 为 1 的基础参数，没有能源类型 1 时移除 tram_type 为 2 的基础参数
     */
    private fun removeUnwantedBasic(
        carDetail: ArrayList<CarDetailBean>,
        energyTypes: ArrayList<Int>
    ) {
        // Both flags start true and are cleared when a type appears. For example, energy types [0,
        // 0] clear gas only, so elc stays true and every tram_type 2 row is removed.
        var gas = true
        var elc = true
        for (energyType: Int in energyTypes) {
            if (energyType == 1) {
                elc = false
            }
            if (energyType == 0) {
                gas = false
            }
        }
        if (gas) {
            // Rows are removed in place from every bean, including empty ones.
            for (carDetailBean: CarDetailBean in carDetail as List<CarDetailBean>) {
                carDetailBean.basic.removeIf { it.tram_type == 1 }
            }
        }
        if (elc) {
            for (carDetailBean: CarDetailBean in carDetail as List<CarDetailBean>) {
                carDetailBean.basic.removeIf { it.tram_type == 2 }
            }
        }
    }


    /**
     * Row i of each section must line up across all cars. Row counts come from the current bean,
     * so each other bean needs at least as many rows in that section, or indexing fails.
     */
    fun fillCheckLightValues(list: ArrayList<CarDetailBean>) {
        val energyTypes = ArrayList<Int>()
        for (carDetailBean: CarDetailBean? in list) {
            if (carDetailBean != null) {
                // Empty beans still get their rows filled but add no energy type, so a list of
                // only empty beans loses both tram_type 1 and tram_type 2 rows.
                if (!carDetailBean.emptyBean) {
                    energyTypes.add(carDetailBean.energy_type)
                }
                for (i in 0 until carDetailBean.information.size) {
                    // Holds one value per car in list order. With three cars, row 0 of every car
                    // gets the same values [v0, v1, v2].
                    val forCheckLight = ArrayList<String>()
                    for (i1 in list.indices) {
                        forCheckLight.add(
                            list[i1]!!.information[i].value
                        )
                    }
                    carDetailBean.information[i].forCheckLight = forCheckLight
                }
                for (i in 0 until carDetailBean.basic.size) {
                    val forCheckLight = ArrayList<String>()
                    for (i1 in list.indices) {
                        forCheckLight.add(
                            list[i1]!!.basic[i].value
                        )
                    }
                    carDetailBean.basic[i].forCheckLight = forCheckLight
                }
                for (i in 0 until carDetailBean.control.size) {
                    val forCheckLight = ArrayList<String>()
                    for (i1 in list.indices) {
                        forCheckLight.add(
                            list[i1]!!.control[i].value
                        )
                    }
                    carDetailBean.control[i].forCheckLight = forCheckLight
                }
                for (i in 0 until carDetailBean.saleConfig.size) {
                    val forCheckLight = ArrayList<String>()
                    for (i1 in list.indices) {
                        forCheckLight.add(
                            list[i1]!!.saleConfig[i].value
                        )
                    }
                    carDetailBean.saleConfig[i].forCheckLight = forCheckLight
                }

            }
        }
        // Runs after filling, so basic forCheckLight lists are built from the unfiltered row
        // positions.
        removeUnwantedBasic(list, energyTypes)
    }

    fun startPK(listNumber: String) {
        request<ArrayList<CarDetailBean>>({
            val map = HashMap<String, String>()
            map["number"] = listNumber
            apiService.getCarPkDesc(map)
        }, {
            fillCheckLightValues(it)
            carDetails.value = it
        }, {
            showToast(it.errorMsg)
        }, true)
    }

    /**
     * Copies the listing fields one to one and keeps list order; an empty input gives an empty
     * result.
     */
    fun toCollectCars(list: ArrayList<CarDetailBean>): ArrayList<CollectCarBean> {
        val result = ArrayList<CollectCarBean>()
        for (carDetailBean in list) {
            val collectCarBean = CollectCarBean(
                index_imgs = carDetailBean.imgs_right45,
                car_series_mode = carDetailBean.name,
                mil =  carDetailBean.mil,
                price = carDetailBean.price,
                register_time = carDetailBean.register_time,
                number = carDetailBean.number
            )
            result.add(collectCarBean)
        }
        return result
    }
}
