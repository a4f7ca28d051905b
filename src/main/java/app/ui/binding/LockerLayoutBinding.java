/*
 * Abstract binding for the lock-pattern screen: it holds the pattern view, an included number-pad
 * binding, the description text, skip, next and info buttons and the root layout, and declares
 * setters for three action objects. The nested number-pad binding is linked as a contained binding
 * so its rebind requests go through this parent. LockerLayoutBindingImpl maps the views, supplies
 * these arguments and routes button clicks to the action objects.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sellenia.edlock.component.widget.LockPatternView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.feature.actions.ActionListener;
import app.feature.actions.BindingListener;
import app.feature.lock.LockPatternViewModel;

public abstract class LockerLayoutBinding extends ViewDataBinding {

    /**
     * The three action fields are read by the subclass when a button is clicked; a null field
     * makes that click do nothing.
     */
    public LockPatternViewModel mLockerActions;
    public ActionListener mThemeActions;
    public BindingListener mCardActions;
    public final LockPatternView lockerPattern;
    public final NumPadBinding lockerNum;
    public final TextView lockerDescription;
    public final MaterialButton skipButton;
    public final MaterialButton nextButton;
    public final ImageButton infoButton;
    public final ConstraintLayout rootLayout;

    public LockerLayoutBinding(Object component, View view, int variable, TextView lockerDescription,
                               LockPatternView lockerPattern, NumPadBinding lockerNum, TextView lockerInfo,
                               MaterialCardView lockerGesturePattern, MaterialButton skipButton,
                               MaterialButton nextButton, TextView lockerTitle, ProgressBar progressBar,
                               ImageButton infoButton, ConstraintLayout toolbarLayout) {

        super(component, view, variable);

        this.lockerPattern = lockerPattern;
        this.lockerNum = lockerNum;
        // A null number pad is allowed and is then not linked as a child binding.
        if (this.lockerNum != null) {
            setContainedBinding(this.lockerNum);
        }

        this.lockerDescription = lockerInfo;
        this.skipButton = skipButton;
        this.nextButton = nextButton;
        this.infoButton = infoButton;
        this.rootLayout = toolbarLayout;
    }

    /**
     * Each setter is implemented by LockerLayoutBindingImpl, which stores the object, marks its
     * dirty bit under the lock and requests a rebind.
     */
    public abstract void setLockerActions(LockPatternViewModel actions);

    public abstract void setCardActions(BindingListener actions);

    public abstract void setThemeActions(ActionListener actions);

}
