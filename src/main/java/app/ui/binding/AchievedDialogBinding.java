/*
 * Abstract base binding for the achievement dialog layout: it holds the celebration image, close
 * button and subtitle views plus the actions object, and inflate builds the concrete binding
 * through the data-binding library with no parent and the default component.
 * AchievedDialogBindingImpl fills these fields from the mapped views and wires the close button to
 * the actions object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellenia.edlock.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.feature.actions.AchievedActions;

public abstract class AchievedDialogBinding extends ViewDataBinding {

    /**
     * Set through setDialogActions in the subclass; handleClick there reads it on each click and
     * does nothing while it is null.
     */
    public AchievedActions mDialogActions;
    public final ImageView celebrationImage;
    public final FloatingActionButton closeButton;
    public final TextView dialogSubtitle;


    /**
     * The int is the count of observable fields that ViewDataBinding tracks, passed straight
     * through; the subclass passes 0.
     */
    public AchievedDialogBinding(Object component, View view, int dialog, ImageView celebrationImage,
                                 FloatingActionButton closeButton, TextView dialogTitle,
                                 TextView dialogSubtitle, TextView dialogDescription) {
        super(component, view, dialog);

        this.celebrationImage = celebrationImage;
        this.closeButton = closeButton;
        this.dialogSubtitle = dialogSubtitle;
    }

    /**
     * The binding is not attached to any parent, so the caller adds the root view itself, for
     * example as a dialog's content.
     */
    public static AchievedDialogBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.dialog_achieved_layout, null, false, DataBindingUtil.getDefaultComponent());
    }

}
