/*
 * Abstract binding for the topic dialog layout that exposes its button, credit views, description,
 * icon and title. It declares the setter for the dialog handler, which concrete subclasses
 * implement. The static inflate method builds the binding for dialog_topic_layout without a parent
 * and returns it as this type.
 */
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

public abstract class TopicDialogBinding extends ViewDataBinding{
    /**
     * Handler read by the subclass's click code. It stays null until setDialogHandler or a direct
     * assignment sets it.
     */
    public TopicDialogListener dialogHandler;
    public final MaterialButton dialogButton;
    public final TextView getMoreButton;
    public final FloatingActionButton floatingButton;
    public final TextView dialogCredits;
    public final ConstraintLayout dialogCreditsLayout;
    public final TextView dialogDescription;
    public final ImageView iconView;
    public final TextView dialogTitle;

    public TopicDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton dialogButton
        , TextView getMoreButton
        , FloatingActionButton floatingButton
        , TextView dialogCredits
        , ConstraintLayout dialogCreditsLayout
        , TextView dialogDescription
        , ImageView iconView
        , TextView dialogTitle
        , View topLineView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogButton = dialogButton;
        this.getMoreButton = getMoreButton;
        this.floatingButton = floatingButton;
        this.dialogCredits = dialogCredits;
        this.dialogCreditsLayout = dialogCreditsLayout;
        this.dialogDescription = dialogDescription;
        this.iconView = iconView;
        this.dialogTitle = dialogTitle;
    }

    public static TopicDialogBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false leaves the returned root detached, so the caller
        // must add it to a dialog or view itself. The concrete class is whichever binding the data
        // binding mapper registers for this layout.
        return (TopicDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_topic_layout, null, false, DataBindingUtil.getDefaultComponent());
    }

    //setters
    public abstract void setDialogHandler(TopicDialogListener dialogHandler);

}
