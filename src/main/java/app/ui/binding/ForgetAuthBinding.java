/*
 * Binds a form layout whose views sit in a 15-slot array, wires two buttons to click callbacks and
 * sends their clicks to a ForgetFragmentListener. State lives in mDirtyFlags: bit 1 means
 * accountActions changed, and bit 2 means a full rebind. The constructor finishes by calling i(),
 * which sets bit 2. The next e() pass attaches the click callbacks once. After that, clicks go
 * through handleClick, which reads the current listener each time, so swapping the listener never
 * requires reattaching anything.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import j.l.ViewDataBinding;

import app.core.main.callback.click.ClickListener;
import app.forget.ForgetFragmentListener;

import com.sellenia.edlock.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public class ForgetAuthBinding extends AccountFormBinding implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each listed view id to its index in the bindings array. Indices 0, 1 and 2 do not
     * appear in this table.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Guarded by synchronized (this): bit 1 is set by setAccountActions, and bit 2 is set by i().
     */
    public long mDirtyFlags;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;

    static {
        SparseIntArray localSparseIntArray = new SparseIntArray();
        localSparseIntArray.put(R.id.toolbarLayout, 3);
        localSparseIntArray.put(R.id.toolbar, 4);
        localSparseIntArray.put(R.id.toolbarLogo, 5);
        localSparseIntArray.put(R.id.infoBar, 6);
        localSparseIntArray.put(R.id.infoText, 7);
        localSparseIntArray.put(R.id.forgetEmailAuthLayout, 8);
        localSparseIntArray.put(R.id.forgetEmailHint, 9);
        localSparseIntArray.put(R.id.forgetEmailLayout, 10);
        localSparseIntArray.put(R.id.forgetEmailInput, 11);
        localSparseIntArray.put(R.id.forgetCodeAuthLayout, 12);
        localSparseIntArray.put(R.id.forgetCodeLayout, 13);
        localSparseIntArray.put(R.id.forgetCodeInput, 14);
        sViewsWithIds = localSparseIntArray;
    }

    public ForgetAuthBinding(DataBindingComponent dcomp, View root) {
        // The array size of 15 covers indices 0 to 14, which the private constructor casts one by
        // one.
        this(dcomp, root, ViewDataBinding.a(dcomp, root, 15, sIncludes, sViewsWithIds));
    }

    // the views are mapped once and handed over here
    private ForgetAuthBinding(DataBindingComponent dcomp, View root, Object[] bindings) {
        super(dcomp, root, 0
                , ((ConstraintLayout) bindings[12])
                , ((AppCompatEditText) bindings[14])
                , ((TextInputLayout) bindings[13])
                , ((MaterialButton) bindings[2])
                , ((ConstraintLayout) bindings[8])
                , ((TextView) bindings[9])
                , ((AppCompatEditText) bindings[11])
                , ((TextInputLayout) bindings[10])
                , ((MaterialButton) bindings[1])
                , ((ConstraintLayout) bindings[0])
                , ((ConstraintLayout) bindings[6])
                , ((TextView) bindings[7])
                , ((Toolbar) bindings[4])
                , ((AppBarLayout) bindings[3])
                , ((ImageView) bindings[5]));
        // Starts with every bit set, but i() at the end of the constructor overwrites this with 2.
        this.mDirtyFlags = -1;
        // Clears the tags on the three directly bound views and records this binding under the
        // root's dataBinding tag.
        this.loginButton.setTag(null);
        this.closeButton.setTag(null);
        this.loginContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Both callbacks must exist before i() runs, because e() attaches them. loginButton gets
        // id 2 and closeButton gets id 1.
        this.mCallback1 = new ClickListener(this, 2);
        this.mCallback2 = new ClickListener(this, 1);
        i();
    }

    @Override
    public boolean h() {
        // True while any change is still waiting for e() to consume it.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void i() {
        synchronized (this) {
            // Replaces the flags with bit 2 only, so a pending bit 1 is dropped. Bit 2 alone is
            // enough to make e() attach the listeners.
            this.mDirtyFlags = 2;
        }
        j();
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean a(int i, Object o) {
        // Only variable id 1 is accepted. A value that is not a ForgetFragmentListener throws
        // ClassCastException, and every other id returns false.
        if (1 == i) {
            setAccountActions((ForgetFragmentListener) o);
            return true;
        }
        return false;
    }

    @Override
    public void e() {
        // Reads and clears the flags under the lock. A flag set while this method runs is
        // therefore kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // With only bit 1 set, for example after setAccountActions, nothing is redone here. The
        // listeners stay attached and read accountActions when clicked.
        if ((dirtyFlags & 2) != 0) {
            this.loginButton.setOnClickListener(this.mCallback1);
            this.closeButton.setOnClickListener(this.mCallback2);
        }
    }

    @Override
    public void setAccountActions(ForgetFragmentListener accountActions) {
        // The field is written before the flag is raised, so a click arriving in between already
        // sees the new listener.
        this.accountActions = accountActions;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        a(1);
        super.j();
    }

    @Override
    public final void handleClick(int id, View view) {
        // Id 1, from closeButton, calls onDismiss, and id 2, from loginButton, calls onConfirm.
        // Any other id, or a null listener, does nothing.
        if (id != 1) {
            if (id == 2) {

                ForgetFragmentListener forgetFragmentListener = this.accountActions;
                boolean hasForgetListener = (forgetFragmentListener != null);
                if (hasForgetListener) {
                    forgetFragmentListener.onConfirm();
                }
            }
        } else {

            ForgetFragmentListener forgetFragmentListener = this.accountActions;
            boolean hasForgetListener = (forgetFragmentListener != null);
            if (hasForgetListener) {
                forgetFragmentListener.onDismiss();
            }
        }
    }
}
