/*
 * Carries no state of its own; it only implements AdminTabs.
 */
package com.core.activity.admin

class SecondaryTab : AdminTabs
