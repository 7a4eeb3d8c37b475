package com.core.activity.admin

data class Test(
    val test_id: Int,
    val const_name: String,
    val description: String,
    val groups: List<String>,
    val app: Int,
    val disable_groups_equalizing: Int,
) : java.io.Serializable {
    // Groups are numbered from 1; position 0 is reserved for "not participating"
    fun getDescFull() = "$test_id. $description\n" +
            groups.mapIndexed { i, name ->
                "$name(${i + 1})"
            }.joinToString(", ")

    /**
     * Same header as getDescFull but without the group list, still ending in a newline.
     */
    val descShort
        get() = "$test_id. $description\n"
}
