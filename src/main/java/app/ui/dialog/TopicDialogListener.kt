/*
 * Actions the topic dialog reports: cancel, plus select, unlock or get-more for a topic.
 */
package app.ui.dialog

import com.sellenia.edlock.data.model.sources.network.DataItem

interface TopicDialogListener {
    fun onCancel()
    fun onSelect(topic: DataItem)
    fun onUnlock(topic: DataItem)
    fun onGetMore(topic: DataItem)
}
