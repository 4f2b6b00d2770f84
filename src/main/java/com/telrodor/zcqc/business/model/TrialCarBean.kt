/*
 * Groups selected car samples, questions, a banner image string and introduction text.
 */
package com.telrodor.zcqc.business.model

data class TrialCarBean(val selectedList: ArrayList<CarSampleBean>,
                        val question: ArrayList<QuestionBean>, val bannerImg: String, val introduce: String)
