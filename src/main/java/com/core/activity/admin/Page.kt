package com.core.activity.admin

/**
 * The admin panel's page as GET /admin/main returns it (HTML); reaching it proves the login.
 */
class Page(val html: String)
