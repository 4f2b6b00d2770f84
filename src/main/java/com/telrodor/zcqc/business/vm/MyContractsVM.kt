/*
 * Exposes a mutable LiveData of ResultState-wrapped contract data for other code to set and
 * observe.
 */
package com.telrodor.zcqc.business.vm

import androidx.lifecycle.MutableLiveData
import com.telrodor.zcqc.business.model.MyContractBean
import com.telrodor.zcqc.frame.base.BaseViewModel
import unnamed.ResultState

class MyContractsVM : BaseViewModel() {
    var contracts = MutableLiveData<ResultState<MyContractBean>>()
}
