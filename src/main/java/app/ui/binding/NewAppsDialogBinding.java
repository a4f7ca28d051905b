/*
 * Holds the new-apps dialog's buttons and texts and its bindable dialogModel. It also inflates the
 * dialog_new_apps_layout layout with the library's default binding component. The inflated binding
 * is cast to this abstract type, so it must be a subclass that implements setDialogModel. The
 * constructor stores the three buttons and two texts it receives.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import j.l.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.sellenia.edlock.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.feature.actions.AchievedActions;

/**
 * Binding for new apps dialog.
 */
public abstract class NewAppsDialogBinding extends ViewDataBinding
  {
    public final MaterialButton declineButton;
    public final TextView messageText;
    public final TextView titleText;
    public AchievedActions dialogModel;
    public final MaterialButton acceptButton;
    public final FloatingActionButton dismissButton;

    public NewAppsDialogBinding(Object bindingComponent,
                                View root,
                                int localFieldCount,
                                MaterialButton declineButton,
                                MaterialButton acceptButton,
                                FloatingActionButton dismissButton,
                                TextView titleText,
                                TextView messageText,
                                View otherView)
      {
        super(bindingComponent, root, localFieldCount);
        this.declineButton = declineButton;
        this.acceptButton = acceptButton;
        this.dismissButton = dismissButton;
        this.titleText = titleText;
        this.messageText = messageText;
      }

    /**
     * Inflates with no parent and attachToParent set to false, so the caller has to place the
     * returned root view itself.
     */
    public static NewAppsDialogBinding inflate(LayoutInflater inflater)
      {
        return (NewAppsDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_new_apps_layout, null, false, DataBindingUtil.getDefaultComponent());
      }

    /**
     * @param dialogModel The new value.
     */
    public abstract void setDialogModel(AchievedActions dialogModel);
  }
