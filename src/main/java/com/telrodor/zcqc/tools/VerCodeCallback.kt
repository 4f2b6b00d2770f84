/*
 * Defines a String callback whose body does nothing when invoked.
 */
package com.telrodor.zcqc.tools

val VerCodeCallback : (String)->Unit = {  }
