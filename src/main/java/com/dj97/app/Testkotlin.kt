/*
 * Creates two closed ranges, 1..10 and 10..20, and prints a fixed message.
 */
package com.dj97.app

import kotlin.ranges.IntRange

fun main() {
    val xs : IntRange = IntRange(1, 10)
    val ys : IntRange = IntRange(10, 20)
    print("x is outside the range")
}
