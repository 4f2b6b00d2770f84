/*
 * Declares an empty class with no members, constructor parameters or supertype.
 */
package com.telrodor.zcqc.business.widget

class MyPageAdapter
