/*
 * Concrete binding for the achievement dialog: the constructor maps the inflated view tree into an
 * array, hands the views to the base class and schedules a first bind. Setting the actions object
 * or invalidating records bits in dirtyFlags under the instance lock and asks for a rebind;
 * executeBindings then consumes the bits and attaches the close listener. Clicks come back through
 * handleClick to the actions object, which is read at click time, so it can be set before or after
 * the first bind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellenia.edlock.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.core.main.callback.click.ClickListener;
import app.feature.actions.AchievedActions;

public class AchievedDialogBindingImpl extends AchievedDialogBinding implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 marks a new actions object and 0x2 a full invalidate; the -1 start value is replaced
     * by invalidateAll at the end of the constructor.
     */
    public long dirtyFlags = -1L;

    static {
        includes = null;
        // Views found by id get the slots set here (2 to 5); slot 0, the root, and slot 1, the
        // close button, are not listed and have their tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.celebrationImage, 2);
        sViewsWithIds.put(R.id.dialogTitle, 3);
        sViewsWithIds.put(R.id.dialogSubtitle, 4);
        sViewsWithIds.put(R.id.dialogDescription, 5);
    }

    public final View.OnClickListener closeClickListener;

    public final FrameLayout rootLayout;

    public AchievedDialogBindingImpl(DataBindingComponent component, View view) {
        // 6 is the array size, covering slots 0 to 5.
        this(component, view, mapBindings(component, view, 6, includes, sViewsWithIds));
    }

    private AchievedDialogBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The subtitle field receives slot 4, the view mapped from R.id.dialogSubtitle, and the
        // close button comes from slot 1.
        super(component, view, 0, (ImageView) bindings[2], (FloatingActionButton) bindings[1],
                (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3]);

        // The layout tags are only needed by mapBindings, so they are cleared once the views are
        // found.
        this.closeButton.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root view so the data-binding library can find it from
        // that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // The 1 is the id handed back to handleClick; this dialog has a single clickable view, so
        // handleClick does not look at it.
        this.closeClickListener = new ClickListener(this, 1);
        // Sets dirtyFlags to 0x2 and requests the first executeBindings, which installs the click
        // listener.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean changeMade = true;
        if (1 == variableId) {
            setDialogActions((AchievedActions) variable);
        } else {
            changeMade = false;
        }
        return changeMade;
    }

    /**
     * executeBindings only tests bit 0x2, so a new actions object changes no view; it takes effect
     * because handleClick reads the field on each click.
     */
    public void setDialogActions(AchievedActions actions) {
        this.mDialogActions = actions;

        synchronized (this) {
            dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((flags & 0x2L) != 0) {
            this.closeButton.setOnClickListener(closeClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after each setter or
        // invalidateAll.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR drops a pending 0x1, which loses nothing since
            // executeBindings only tests 0x2.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void handleClick(int view, View clickView) {
        boolean dialogNonNull = mDialogActions != null;
        if (dialogNonNull) {
            this.mDialogActions.onCloseClicked();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldIndex, Object object, int fieldId) {
        return false;
    }

}
