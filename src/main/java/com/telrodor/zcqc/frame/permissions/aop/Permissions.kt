package com.telrodor.zcqc.frame.permissions.aop

/**
 * Marks a function that needs these permissions. Nothing weaves a check around it in this build, so
 * the annotation only documents the need.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class Permissions(vararg val value: String)
