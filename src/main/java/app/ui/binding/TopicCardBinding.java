/*
 * Holds a topic card's views for its concrete subclass and inflates the layout_item_topic layout
 * with the library's default binding component. The constructor keeps the image, its frame, the
 * overlay, the crown icon, the percentage text and the title. The inflated binding is cast to this
 * abstract type, so it must be a subclass such as TopicCardViewBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import j.l.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.sellenia.edlock.R;

/**
 * Binding for topic card.
 */
public abstract class TopicCardBinding extends ViewDataBinding
  {
    // Topic image.
    public final ImageView topicImage;
    // Layout for image.
    public final FrameLayout topicImageLayout;
    public final FrameLayout topicOverlay;
    public final ImageView topicProgressCrown;
    // Progress percentage of topic.
    public final TextView topicProgressPercent;
    // Topic title.
    public final TextView topicTitle;

    /**
     * TopicCardViewBinding's super call must follow this parameter order. The two FrameLayouts and
     * the two TextViews could be swapped without a compile error.
     */
    public TopicCardBinding(Object bindingComponent,
                            View root,
                            int localFieldCount,
                            ImageView topicImage,
                            FrameLayout topicImageLayout,
                            ConstraintLayout topicLayout,
                            FrameLayout topicOverlay,
                            ImageView topicProgressCrown,
                            TextView topicProgressPercent,
                            TextView topicTitle)
      {
        super(bindingComponent, root, localFieldCount);
        this.topicImage = topicImage;
        this.topicImageLayout = topicImageLayout;
        this.topicOverlay = topicOverlay;
        this.topicProgressCrown = topicProgressCrown;
        this.topicProgressPercent = topicProgressPercent;
        this.topicTitle = topicTitle;
      }

    public static TopicCardBinding inflate(LayoutInflater inflater,
                                           ViewGroup parent,
                                           boolean attachToParent)
      {
        // The parent is used for layout parameters, and the card is added to it only when
        // attachToParent is true.
        return (TopicCardBinding) inflateInternal(inflater, R.layout.layout_item_topic, parent, attachToParent, DataBindingUtil.getDefaultComponent());
      }
  }
