/*
 * A top-level constant holding the Chinese text "requesting network...".
 */
package com.telrodor.zcqc.frame.utlis

const val NETTING: String = "请求网络中..."
