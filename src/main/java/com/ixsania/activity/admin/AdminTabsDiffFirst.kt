/*
 * Function object reporting whether two AdminTabs are equal, via their equals method.
 */
package com.ixsania.activity.admin

internal object AdminTabsDiffFirst : (AdminTabs, AdminTabs) -> Boolean {

    override fun invoke(p1: AdminTabs, p2: AdminTabs) = (p1 == p2)
}
