/*
 * Holds one car listing's fields, with helpers that turn integer flags into show or hide decisions
 * and the registration date into a year label.
 */
package com.telrodor.zcqc.business.model

data class CollectCarBean(
    val car_id:String="",//	车源id
    val car_series_mode:String="",//	车系id
    val index_imgs:String="",//	封面图
    val is_video:Int=-1,//是否有视频
    val mil:String="",//里程
    val number:String="",//车牌
    val is_zc_auth:Int=-1,//资产认证
    val is_zc_keep_price:Int=-1,//是否保值回购
    val sale_places:String="",//	销售地点
    val price:String="",//	价格
    val register_time:String="",//	上牌时间
    val status:Int=-1,//状态
    val phone:String="",//	联系方式
    val city_name:String="",//	城市名称
    val drive_money:String="",//	自驾价
    val is_trial_cat:Int=0,//是否是试驾车(2是)
    val videoUrl:String=""
){
    /**
     * Flag values 1 and 2 both show the badge; the default -1 and any other value hide it.
     */
    fun canShowBzhg():Boolean{
        return is_zc_keep_price==1||is_zc_keep_price==2
    }

    fun canShowZcrz():Boolean{
        return is_zc_auth==1||is_zc_auth==2
    }

    /**
     * Keeps the text before the first '-', so "2019-05-01" gives "2019年"; a date without '-' is
     * kept whole with 年 appended.
     */
    fun getYear():String {
        val list = register_time.split("-")
        return if (list.isNotEmpty()) {
            "${list[0]}年"
        } else {
            register_time
        }
    }

    /**
     * Only the value 2 marks a trial car; the default 0 does not.
     */
    fun isTryCar():Boolean{
        return is_trial_cat==2
    }
}
