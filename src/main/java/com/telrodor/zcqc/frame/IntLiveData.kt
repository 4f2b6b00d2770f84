/*
 * Int LiveData whose getValue returns 0 instead of null before anything is set.
 */
package com.telrodor.zcqc.frame

import androidx.lifecycle.MutableLiveData

class IntLiveData : MutableLiveData<Int>() {
    /**
     * 解决：执行setValue之前，获取value一直返回null的问题
     */
    override fun getValue(): Int {
        return super.getValue() ?: 0
    }
}
