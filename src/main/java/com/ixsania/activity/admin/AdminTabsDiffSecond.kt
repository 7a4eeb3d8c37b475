/*
 * Callable singleton returning true when both AdminTabs values compare equal with equals.
 */
package com.ixsania.activity.admin

internal object AdminTabsDiffSecond : (AdminTabs, AdminTabs) -> Boolean {

    override fun invoke(p1: AdminTabs, p2: AdminTabs) = (p1 == p2)
}
