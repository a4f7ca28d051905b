/*
 * Concrete binding for the lock-pattern screen, with the number-pad layout included at slot 5.
 * Setters store an action object, set a dirty bit under the lock and request a rebind;
 * invalidateAll sets the full-rebind bit and invalidates the number pad too. executeBindings
 * attaches the four click listeners on a full rebind and then drives the number-pad binding, and
 * hasPendingBindings also asks the pad. Clicks arrive in handleClick with the id given to each
 * ClickListener and go to the card, theme or locker actions when they are set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sellenia.edlock.component.widget.LockPatternView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.core.main.callback.click.ClickListener;
import app.feature.actions.ActionListener;
import app.feature.actions.BindingListener;
import app.feature.lock.LockPatternViewModel;

public class LockerLayoutBindingImpl extends LockerLayoutBinding implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bits: 0x1 number-pad change, 0x2 theme actions, 0x4 locker actions, 0x8 card actions, 0x10
     * full invalidate. The -1 start is overwritten by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;

    static {
        // 13 slots in all; the children of slot 0 include layout_num, whose binding is placed in
        // slot 5.
        includes = new ViewDataBinding.IncludedLayouts(13);
        includes.setIncludes(0, new String[]{"layout_num"}, new int[]{5}, new int[]{com.sellenia.edlock.R.layout.layout_num});
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 6 to 12; slots 1 to 4 are the tagged buttons whose tags the
        // constructor clears.
        sViewsWithIds.put(com.sellenia.edlock.R.id.toolbarLayout, 6);
        sViewsWithIds.put(com.sellenia.edlock.R.id.progressBar, 7);
        sViewsWithIds.put(com.sellenia.edlock.R.id.lockerTitle, 8);
        sViewsWithIds.put(com.sellenia.edlock.R.id.lockerDescription, 9);
        sViewsWithIds.put(com.sellenia.edlock.R.id.lockerPattern, 10);
        sViewsWithIds.put(com.sellenia.edlock.R.id.lockerInfo, 11);
        sViewsWithIds.put(com.sellenia.edlock.R.id.lockerGesturePattern, 12);
    }

    public final View.OnClickListener cancelClickListener;
    public final View.OnClickListener cardClickListener;
    public final View.OnClickListener nextClickListener;
    public final View.OnClickListener themeClickListener;
    public final ConstraintLayout rootLayout3;
    public final ImageButton infoButtonView;


    public LockerLayoutBindingImpl(DataBindingComponent component, View view) {
        // 13 matches the slot count declared for includes.
        this(component, view, mapBindings(component, view, 13, includes, sViewsWithIds));
    }

    private LockerLayoutBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot order differs from parameter order: skip is slot 3, next is slot 4, the info button
        // is slot 1, and the toolbarLayout view from slot 6 becomes the inherited rootLayout
        // field, while the actual root at slot 0 is kept in rootLayout3.
        super(component, view, 1, (TextView) bindings[9], (LockPatternView) bindings[12],
                (NumPadBinding) bindings[5], (TextView) bindings[11], (MaterialCardView) bindings[10],
                (MaterialButton) bindings[3], (MaterialButton) bindings[4], (TextView) bindings[8],
                (ProgressBar) bindings[7], (ImageButton) bindings[1], (ConstraintLayout) bindings[6]);

        this.skipButton.setTag(null);
        this.nextButton.setTag(null);
        this.rootLayout3 = (ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        // Slot 2 is a second image button that is not passed to the parent class; executeBindings
        // gives it the theme listener.
        this.infoButtonView = (ImageButton) bindings[2];
        this.infoButtonView.setTag(null);
        this.infoButton.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Ids match the cases in handleClick: 1 card, 2 theme, 3 skip, 4 next.
        this.themeClickListener = new ClickListener(this, 2);
        this.cancelClickListener = new ClickListener(this, 3);
        this.cardClickListener = new ClickListener(this, 1);
        this.nextClickListener = new ClickListener(this, 4);
        // Also invalidates the number pad, so both bindings run a full first pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean changeMade = true;
        if (5 == variableId) {
            setThemeActions((ActionListener) variable);
        } else if (1 == variableId) {
            setLockerActions((LockPatternViewModel) variable);
        } else if (3 == variableId) {
            setCardActions((BindingListener) variable);
        } else {
            changeMade = false;
        }
        return changeMade;
    }

    @Override
    public void setThemeActions(ActionListener actions) {
        this.mThemeActions = actions;

        synchronized (this) {
            dirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLockerActions(LockPatternViewModel actions) {
        this.mLockerActions = actions;

        synchronized (this) {
            dirtyFlags |= 0x4L;
        }

        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setCardActions(BindingListener actions) {
        this.mCardActions = actions;

        synchronized (this) {
            dirtyFlags |= 0x8L;
        }

        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        if ((flags & 0x10L) != 0L) {
            this.skipButton.setOnClickListener(this.cancelClickListener);
            this.nextButton.setOnClickListener(this.nextClickListener);
            // The slot-2 button calls the theme actions, while the inherited infoButton from slot
            // 1 calls the card actions.
            this.infoButtonView.setOnClickListener(this.themeClickListener);
            this.infoButton.setOnClickListener(this.cardClickListener);
        }

        executeBindingsOn(lockerNum);
    }

    @Override
    public boolean hasPendingBindings() {
        // The own bits are checked under the lock; the pad is asked afterwards, so a pending pad
        // rebind also counts as pending here.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (lockerNum.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assignment replaces any setter bits; nothing is lost since a full pass reattaches every
        // listener.
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        // Passes the full invalidate down to the included number pad.
        lockerNum.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The pad gets the same owner, so both bindings follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.lockerNum.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void handleClick(int view, View clickView) {
        boolean callbackNotNull;
        switch (view) {
            case 1:
                callbackNotNull = this.mCardActions != null;
                if (callbackNotNull) {
                    this.mCardActions.onCardActionClicked();
                }
                break;
            case 2:
                callbackNotNull = this.mThemeActions != null;
                if (callbackNotNull) {
                    this.mThemeActions.onThemeActionClicked();
                }
                break;
            case 3:
                callbackNotNull = this.mLockerActions != null;
                if (callbackNotNull) {
                    this.mLockerActions.onSkipClicked();
                }
                break;
            case 4:
                callbackNotNull = this.mLockerActions != null;
                if (callbackNotNull) {
                    this.mLockerActions.onNextClicked();
                }
                break;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldIndex, Object object, int fieldId) {
        switch (localFieldIndex) {
            case 0:
                return onChangeLockNum(fieldId);
        }
        return false;
    }

    /**
     * Setting 0x1 keeps hasPendingBindings true until the next executeBindings clears it;
     * returning true tells the library a rebind is needed, while other field ids return false.
     */
    public final boolean onChangeLockNum(int fieldId) {
        // field id 0 reports a change of all properties
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
