/*
 * Admin tab with no data; separate instances count as different in the adapter's equality-based
 * diff.
 */
package com.core.activity.admin

class MainTab : AdminTabs {
    constructor() {

    }
}
