/*
 * Holds one store vehicle and derives two display values from its fields: whether the car is
 * usable, taken from its use status, and a subtitle that joins its descriptive text fields with
 * pipe separators.
 */
package com.telrodor.zcqc.business.model

data class StoreCarBean(
        /**
         * 表显里程
         */
        val case: String,
        /**
         * 车辆排放
         */
     val engine_type: String,
        /**
         * 车辆ID
         */
        val id: Int,

        /**
         * 车辆主图
         */
     val left45_img: String,
        /**
         * 车辆名称
         */
     val name: String,
        val network_id: Int,
        /**
         * 租金
         */
     val rental_money: String,
        val deduction_money: String,
        /**
         * 使用状态，100为空闲状态
         */
     val use_status: Int,
     /**
      * 车辆座位数
      */
     val seat_num: String,
     /**
      * 车辆结构
      */
     val structure: String,
) {

        /**
         * True only when use_status is exactly 100; every other value, including zero, means the
         * car is not usable.
         */
        fun canUse(): Boolean = use_status == 100

        /**
         * This is rebuilt on each read because the getter has no backing field; it appends case,
         * engine_type, structure and then seat_num, and skips any that are empty.
         */
        val subTitle: String
                get() {
                        val buffer = StringBuffer()
                        if (!case.isNullOrEmpty()){
                                buffer.append(case)
                        }

                        if (!engine_type.isNullOrEmpty()){
                                // The separator is added only when text is already present, so the
                                // result never starts or ends with one; for example, an empty case
                                // with engine_type X and seat_num 5 gives "X | 5".
                                if (buffer.isNotEmpty()){
                                        buffer.append(" | ")
                                }
                                buffer.append(engine_type)
                        }

                        if (!structure.isNullOrEmpty()){
                                if (buffer.isNotEmpty()){
                                        buffer.append(" | ")
                                }
                                buffer.append(structure)
                        }

                        if (!seat_num.isNullOrEmpty()){
                                if (buffer.isNotEmpty()){
                                        buffer.append(" | ")
                                }
                                buffer.append(seat_num)
                        }
                        // If all four fields are empty, this returns an empty string.
                        return buffer.toString()

                }
}
