// Stand-in for BRV's DividerOrientation (BRV is not served on Maven Central): only what this app calls.
package com.drake.brv.annotaion

/** HORIZONTAL: space between rows, VERTICAL: space between columns, GRID: both. */
enum class DividerOrientation {
    VERTICAL, HORIZONTAL, GRID
}
