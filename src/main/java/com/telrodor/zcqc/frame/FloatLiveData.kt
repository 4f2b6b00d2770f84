/*
 * Float LiveData that starts with defaultVal (0f unless given), so getValue has a value before any
 * set.
 */
package com.telrodor.zcqc.frame

import androidx.lifecycle.MutableLiveData

class FloatLiveData(defaultVal: Float = 0f) : MutableLiveData<Float>(defaultVal) {
    /**
     * 解决：执行setValue之前，获取value一直返回null的问题
     */
    override fun getValue(): Float {
        return super.getValue()!!
    }
}
