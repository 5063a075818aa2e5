/*
 * Moshi qualifier annotation, kept at runtime so Moshi reflection finds it.
 */
package com.zenmetec.challenges.utility.moshiAdapters

import com.squareup.moshi.JsonQualifier

@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class DateOnlyWithUTCTimeZoneAndUSLocale
