/*
 * Marker type for the items shown by the admin tab adapter.
 */
package com.core.activity.admin

interface AdminTabs
