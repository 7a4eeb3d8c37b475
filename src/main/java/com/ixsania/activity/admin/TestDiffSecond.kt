/*
 * Callable singleton returning true when both Test values compare equal with equals.
 */
package com.ixsania.activity.admin

internal object TestDiffSecond : (Test, Test) -> Boolean {

    override fun invoke(p1: Test, p2: Test) = (p1 == p2)
}
