/*
 * Holds observable state for a screen showing MyData: a result-state holder for the loaded data,
 * an account string and an error message string, which observers read and update.
 */
package com.telrodor.zcqc.business.vm

import androidx.lifecycle.MutableLiveData
import com.telrodor.zcqc.business.model.MyData
import com.telrodor.zcqc.frame.StringLiveData
import com.telrodor.zcqc.frame.base.BaseViewModel
import unnamed.ResultState

class MyDataVM : BaseViewModel() {

    /**
     * Wraps MyData in ResultState so observers receive success or failure through one value.
     */
    var data = MutableLiveData<ResultState<MyData>>()

    val account = StringLiveData()

    var errorMessage: StringLiveData = StringLiveData()

    fun clearInputs(){
        val inputBean: Map<String, String> = HashMap<String, String>().apply {
            put("account", "")
            put("pwd", "")
        }
    }

}
