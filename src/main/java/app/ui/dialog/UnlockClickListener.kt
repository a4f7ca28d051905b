/*
 * On click, reports the unlock to the dialog's listener, marks the topic UNLOCKED, then re-renders
 * it with unchanged credits, so the button shows select.
 */
package app.ui.dialog

import android.view.View
import com.sellenia.edlock.data.model.sources.network.DataItem

class UnlockClickListener(private val dialog: TopicDialog, val topic: DataItem) :  View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.listener?.onUnlock(topic)
        topic.status = DataItem.TopicStatus.UNLOCKED
        dialog.showTopic(topic, dialog.credits)
    }
}
