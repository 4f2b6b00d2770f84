/*
 * Boolean LiveData whose getValue returns false instead of null before anything is set.
 */
package com.telrodor.zcqc.frame

import androidx.lifecycle.MutableLiveData

class BooleanLiveData : MutableLiveData<Boolean>() {
    /**
     * 解决：执行setValue之前，获取value一直返回null的问题
     */
    override fun getValue(): Boolean {
        return super.getValue() ?: false
    }
}
