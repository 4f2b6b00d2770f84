/*
 * Pairs a value with a Duration as an immutable data class.
 */
package unnamed

import kotlin.SinceKotlin
import kotlin.time.Duration
import kotlin.time.ExperimentalTime

@SinceKotlin("1.3")
@ExperimentalTime
public data class TimedValue<out T>(val value: T, val duration: Duration)
