package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.dialog.TopicDialogListener;

import com.sellenia.edlock.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Base for the topic dialog layout; subclasses supply the handler setter and their own bindings.
 */
public abstract class TopicDialogBinding extends ViewDataBinding{
    public TopicDialogListener dialogHandler;
    public final MaterialButton primaryButton;
    public final TextView titleView;
    public final FloatingActionButton floatingButton;
    public final TextView subtitleView;
    public final ConstraintLayout contentLayout;
    public final TextView descriptionView;
    public final ImageView iconView;
    public final TextView creditsView;

    /**
     * topLineView is accepted so the constructor matches the layout's views, but it is not stored.
     */
    public TopicDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton primaryButton
        , TextView titleView
        , FloatingActionButton floatingButton
        , TextView subtitleView
        , ConstraintLayout contentLayout
        , TextView descriptionView
        , ImageView iconView
        , TextView creditsView
        , View topLineView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.titleView = titleView;
        this.floatingButton = floatingButton;
        this.subtitleView = subtitleView;
        this.contentLayout = contentLayout;
        this.descriptionView = descriptionView;
        this.iconView = iconView;
        this.creditsView = creditsView;
    }

    /**
     * Inflates the dialog layout without a parent; the cast fails if that layout binds to a
     * different class.
     */
    public static TopicDialogBinding inflate(LayoutInflater inflater) {
        return (TopicDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_topic_layout, null, false, DataBindingUtil.getDefaultComponent());
    }

    //setters
    public abstract void setDialogHandler(TopicDialogListener dialogHandler);

}
