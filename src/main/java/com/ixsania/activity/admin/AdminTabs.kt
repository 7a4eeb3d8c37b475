/*
 * Sealed marker type for admin tabs, so a when over it can be exhaustive.
 */
package com.ixsania.activity.admin

sealed interface AdminTabs
