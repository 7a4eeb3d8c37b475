/*
 * Holds one shared list of stages, each a title and a host, set by initConfigStages and read by
 * index; before that, reads return empty values.
 */
package com.core.managers

class StageManager {
    data class Stage(val title: String, val host: String)

    private var configStages: ArrayList<Stage>? = null

    fun initConfigStages(stages: ArrayList<Stage>) {
        configStages = stages
    }

    fun getTitles(): Array<String> {
        return configStages?.map { it.title }?.toTypedArray() ?: arrayOf()
    }

    fun getHostById(id: Int): String {
        // Only a null list gives ""; an id outside the list's range makes get throw
        // IndexOutOfBoundsException.
        return configStages?.get(id)?.host ?: ""
    }

    companion object {
        val instance: StageManager by lazy { StageManager() }
    }
}
