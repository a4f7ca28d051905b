/*
 * Sends a click to the dialog's listener as a select of the topic given when this was made.
 */
package app.ui.dialog

import android.view.View
import com.sellenia.edlock.data.model.sources.network.DataItem

class SelectClickListener(private val dialog: TopicDialog, private val topic: DataItem) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.listener?.onSelect(topic)
    }

}
