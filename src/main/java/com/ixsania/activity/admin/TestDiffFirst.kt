/*
 * Function object reporting whether two Test values are equal, via their equals method.
 */
package com.ixsania.activity.admin

internal object TestDiffFirst : (Test, Test) -> Boolean {

    override fun invoke(p1: Test, p2: Test) = (p1 == p2)
}
