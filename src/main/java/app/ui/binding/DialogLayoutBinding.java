/*
 * Abstract binding for the generic dialog layout: it exposes the OK and close buttons, title,
 * icon, subtitle and description views, plus an actions object that a subclass sets through
 * setDialogActions. inflate creates it without a parent using the default component, so the caller
 * attaches the root view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import j.l.ViewDataBinding;

import com.sellenia.edlock.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.feature.actions.AchievedActions;

public abstract class DialogLayoutBinding extends ViewDataBinding {

    public AchievedActions mDialogActions;
    public final MaterialButton okButton;
    public final FloatingActionButton closeButton;
    public final TextView titleText;
    public final ImageView iconImage;
    public final TextView subtitleText;
    public final TextView descriptionText;


    /**
     * The int is passed to ViewDataBinding as its count of observed fields; each view argument
     * lands in the field of the same role.
     */
    public DialogLayoutBinding(Object component, View view, int dialog, MaterialButton okButton,
                               FloatingActionButton closeButton, TextView titleText, ImageView iconImage,
                               TextView subtitle, TextView description, View view2) {
        super(component, view, dialog);

        this.okButton = okButton;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitle;
        this.descriptionText = description;
    }

    public static DialogLayoutBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.dialog_layout, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Declared abstract so callers can set the actions on the base type that inflate returns
     * without knowing the concrete class.
     */
    public abstract void setDialogActions(AchievedActions actions);

}
