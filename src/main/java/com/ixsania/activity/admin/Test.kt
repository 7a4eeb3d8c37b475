/*
 * Serializable test record that builds a one-line short description and a full one listing groups
 * with one-based positions.
 */
package com.ixsania.activity.admin

data class Test(
        val test_id: Int,
        val const_name: String,
        val description: String,
        val groups: List<String>,
        val app: Int,
        val disable_groups_equalizing: Int
) : java.io.Serializable {
    val descShort: String
        get() {
            return "$test_id. $description\n"
        }

    /**
     * For example, groups [a, b] give the line "a(1), b(2)" after the description.
     */
    val descFull: String
        get() {
            return "$test_id. $description\n${groups.mapIndexed { i, s ->  "$s(${i + 1})"}.joinToString(", ")}"
        }
}
