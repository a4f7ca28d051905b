/*
 * Concrete binding for the topic dialog layout that adds the credits views and wires the floating
 * button to the dialog handler's cancel callback. Construction maps the view tree into ten slots,
 * passes them to the TopicDialogBinding constructor, creates one ClickListener and calls
 * invalidateAll, whose 0x2 bit makes the next executeBindings attach that listener.
 * setDialogHandler, also reached through setVariable with id 1, stores the handler, sets bit 0x1
 * and requests a rebind. handleClick reads the stored handler at the moment of each click.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.main.callback.click.ClickListener;
import app.ui.dialog.TopicDialogListener;

import com.sellenia.edlock.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class CreditsDialogBinding extends TopicDialogBinding implements ClickListener.ClickHandler {

    // region Static Includes
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 9 are found by view id. Slot 0 is the root, and slot 1, the floating button, has
     * no entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialogIcon, 2);
        sViewsWithIds.put(R.id.dialogTitle, 3);
        sViewsWithIds.put(R.id.dialogDescription, 4);
        sViewsWithIds.put(R.id.topLineAccept, 5);
        sViewsWithIds.put(R.id.dialogCreditsLayout, 6);
        sViewsWithIds.put(R.id.dialogCredits, 7);
        sViewsWithIds.put(R.id.dialogBuyCredits, 8);
        sViewsWithIds.put(R.id.dialogButton, 9);
    }

    // endregion
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final RelativeLayout root;
    // callbacks
    public final View.OnClickListener mCallback37;

    public CreditsDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CreditsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (MaterialButton) bindings[9],
                (TextView) bindings[8],
                (FloatingActionButton) bindings[1],
                (TextView) bindings[7],
                (ConstraintLayout) bindings[6],
                (TextView) bindings[4],
                (ImageView) bindings[2],
                (TextView) bindings[3],
                (View) bindings[5]
        );
        // A view mapped without an id entry has its plain tag reset to null once it is in place.
        this.floatingButton.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback37 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return false
                || mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll(){
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 1: {
                setDialogHandler((TopicDialogListener) variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 comes from invalidateAll, so the listener is attached on the first pass and on
        // later full invalidations, not when the handler changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.floatingButton.setOnClickListener(mCallback37);
        }
    }

    @Override
    public void setDialogHandler(TopicDialogListener dialogHandler) {
        this.dialogHandler = dialogHandler;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings; it only keeps hasPendingBindings true
            // until the next pass clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int sourceId , View callbackArg_0) {
        // Copying the field to a local makes the null check and the call use the same reference,
        // even if the field is reassigned in between.
        TopicDialogListener dialogHandlerOnCancel = this.dialogHandler;
        // dialogHandler != null
        if (dialogHandlerOnCancel != null) {
            dialogHandlerOnCancel.onCancel();
        }
    }
    /* flag mapping
        flag 0 (0x1L): dialogHandler
        flag 1 (0x2L): null
    flag mapping end*/

}
