/*
 * Groups DataItem entries under a title, a Gravity alignment and a priority; the list is mutable,
 * so add appends entries after construction.
 */
package com.sellenia.edlock.data.model.destination

import android.view.Gravity
import com.sellenia.edlock.data.model.sources.network.DataItem

class TopicContainer(
    var gravity : Int = Gravity.START,
    var title: String? = null,
    var dataItem : MutableList<DataItem> =  mutableListOf(),
    var priority: Int = 0
) {

    /**
     * Starts from the primary defaults, so gravity stays Gravity.START.
     */
    constructor(title: String, item : DataItem, priority : Int) : this(){
        this.title = title
        this.dataItem.add(item)
        this.priority = priority
    }

    fun add(item : DataItem) {
        dataItem.add(item)
    }
}
