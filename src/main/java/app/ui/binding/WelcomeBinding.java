/*
 * Binds the welcome screen and routes taps on three of its views to a WelcomeNavigator. The
 * constructor maps seven slots and clears the plain tags of the button, subtitle and description.
 * It then creates three ClickListeners with source ids 1 to 3 and calls invalidateAll, whose bit
 * 0x2 makes the next executeBindings attach them. setNavigator, also reached through setVariable
 * with id 1, stores the navigator in mNavigator, and handleClick reads it at each tap.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.main.callback.click.ClickListener;
import app.ui.welcome.WelcomeNavigator;

import com.sellenia.edlock.R;
import com.google.android.material.button.MaterialButton;

public class WelcomeBinding extends DetailBinding implements ClickListener.ClickHandler {

    // region Static Includes
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Title, subtitle and logo are found by id in slots 4 to 6; slots 1 to 3 hold the button
        // and the two clickable text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.welcomeTitle, 4);
        sViewsWithIds.put(R.id.welcomeSubTitle, 5);
        sViewsWithIds.put(R.id.welcomeLogo, 6);
    }

    // endregion
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final ConstraintLayout root;
    // callbacks
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;

    public WelcomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private WelcomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must match the DetailBinding constructor parameters; slot 1 is
        // the button and slot 6 the logo image.
        super(bindingComponent, root, 0,
                (MaterialButton) bindings[1],
                (ImageView) bindings[6],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[4]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.button.setTag(null);
        this.subtitle.setTag(null);
        this.description.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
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
                setNavigator((WelcomeNavigator) variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        // Returns false for any id other than 1, so callers can tell the variable did not belong
        // to this layout.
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
        // Source ids: the button sends 1, which signs up, while the subtitle sends 2 and the
        // description 3, both of which sign in.
        if ((dirtyFlags & 0x2L) != 0) {
            this.button.setOnClickListener(mCallback1);
            this.description.setOnClickListener(mCallback3);
            this.subtitle.setOnClickListener(mCallback2);
        }
    }

    @Override
    public void setNavigator(WelcomeNavigator navigator) {
        this.mNavigator = navigator;
        synchronized(this) {
            // Bit 0x1 only marks the binding pending. The listeners already attached read
            // mNavigator at tap time, so none is reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // A tap made before any navigator is set finds null and does nothing.
                WelcomeNavigator detailSignUp = this.mNavigator;
                // detail != null
                if (detailSignUp != null) {
                    detailSignUp.onSignUp();
                }
                break;
            }
            case 2: {
                WelcomeNavigator detailSignIn = this.mNavigator;
                // detail != null
                if (detailSignIn != null) {
                    detailSignIn.onSignIn();
                }
                break;
            }
            // Same action as source 2: a tap on the description also calls onSignIn.
            case 3: {
                WelcomeNavigator detailSignIn = this.mNavigator;
                // detail != null
                if (detailSignIn != null) {
                    detailSignIn.onSignIn();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): null
    flag mapping end*/

}
