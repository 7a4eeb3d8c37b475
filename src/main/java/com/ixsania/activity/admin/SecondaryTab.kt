/*
 * Stateless marker class implementing AdminTabs; it carries no data of its own.
 */
package com.ixsania.activity.admin

class SecondaryTab : AdminTabs
