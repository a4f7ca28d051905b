/*
 * Abstract base for a topic container list item. It keeps the recycler view, the ConstraintLayout
 * container and the title text as fields. inflate builds layout_item_topic_container under a
 * caller-given parent and casts the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import j.l.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sellenia.edlock.R;

public abstract class TopicContainerBaseBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final ConstraintLayout topicContainer;

    public final TextView topicTitle;

    public TopicContainerBaseBinding(Object bindingComponent, View root, int localFieldCount,
          RecyclerView recyclerView, ConstraintLayout topicContainer, TextView topicTitle,
          View viewBackground) {
        // The viewBackground parameter is accepted but not stored.
        super(bindingComponent, root, localFieldCount);

        this.recyclerView = recyclerView;
        this.topicContainer = topicContainer;
        this.topicTitle = topicTitle;
    }

    /**
     * root and attachToRoot are passed straight through, so the caller decides whether the item is
     * attached to its parent now or later, as a list adapter does.
     */
    public static TopicContainerBaseBinding inflate(LayoutInflater inflater,
          ViewGroup root, boolean attachToRoot) {
        return (TopicContainerBaseBinding) ViewDataBinding
              .a(inflater,
                    R.layout.layout_item_topic_container, root, attachToRoot,
                    DataBindingUtil.getDefaultComponent());
    }
}
