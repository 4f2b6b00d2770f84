package com.telrodor.zcqc.business.model

/**
 * All fields are non-null, so parsing fails or yields nulls at runtime if the response omits any
 * of them; status and pay_status carry the coded values noted beside them.
 */
data class ExtraBean(val url: String,
                     val html: String,//返回html协议的内容
                     val signing_url: String,//签名地址（该参数为下单成功的签名地址，现只针对跳转子供应链升值免服务费颜色进行签约，而非下单成功）仅针对子供应链升值免服务费
                     val qrcode_url: String,//二维码的支付连接(目前芝麻欠呗使用)
                     val user_auth_url: String,//预授权地址(用于支付欠呗点击确认欠呗之前的人脸验证)
                     val order_number: String,//返回订单编号
                     val consultPhone: String,//申请绑定bzb>type=5>绑定成功的返回参数
                     val evaluate_car_price: String,//预览金额
                     val title:String,//类型为22是选车页提交订单的弹窗信息 标题
                     val content:String,//类型为22是选车页提交订单的弹窗信息 内容
                     val ali_str:String,//阿里支付信息
                     val status:Int,//0车源还在  1车源已下  98成交订单释放  99提车时取消订单释放
                     val pay_status:Int,//0首付款未支付完成   1首付款已支付完成
                     val fund_freeze_status:Int,//	-1未选择签约微笑车管家服务  0当前微笑车管家服务未签约  1当前微笑车管家服务已签约
                     val list: ArrayList<CarColorBean>,
                     val img:String,//出现问题二维码
                     val msg: String)
