/*
 * Wraps a city map whose values are typed Any, so readers must cast them.
 */
package com.telrodor.zcqc.business.model

data class TryCarCiyBean(val city: Map<String,Any>)
