/*
 * Forwards a button click to the dialog's listener as a get-more request for the dialog's current
 * topic.
 */
package app.ui.dialog

import android.view.View
import com.sellenia.edlock.data.model.sources.network.DataItem

class GetMoreClickListener(private val dialog: TopicDialog, item: DataItem) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.listener?.onGetMore(dialog.currentTopic)
    }
}
