/*
 * Concrete password reset binding that turns button clicks into calls on the two action variables.
 * Construction collects nine view slots, stores the root and creates two ClickListener objects
 * numbered 1 and 2 that call back into handleClick. i() sets flag 4, and the next e() attaches
 * both listeners to the buttons. The setters only store the variable and mark a bit, because
 * handleClick reads the current variable at click time instead of copying it into views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import j.l.ViewDataBinding;

import com.sellenia.edlock.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import app.core.main.callback.click.ClickListener;
import app.feature.actions.BindingListener;
import app.validation.status.PasswordResetActions;

public class ResetPasswordBindingImpl extends ResetPasswordBinding implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout;

    /**
     * Bits: 1 means passwordResetActions changed, 2 means backActions changed, 4 means full
     * invalidation. Only bit 4 causes work in e().
     */
    public long dirtyFlags;

    public final View.OnClickListener resetClickListener;

    public final View.OnClickListener backClickListener;

    public ResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 is the root, 1 and 2 are the reset and back buttons, and 3 to 8 are the
        // ids mapped in the static block.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the static map, for example slot 8 is the email input and 7 its layout.
        // Changing the map means changing these indices too.
        super(bindingComponent, root, 0, (MaterialButton) bindings[1],
                (ConstraintLayout) bindings[5], (TextView) bindings[6],
                (AppCompatEditText) bindings[8], (TextInputLayout) bindings[7],
                (TextView) bindings[4], (MaterialButton) bindings[2],
                (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resetButton.setTag(null);
        this.backButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The number passed here is the source id handleClick switches on: 1 for reset, 2 for
        // back.
        this.resetClickListener = new ClickListener(this, 1);
        this.backClickListener = new ClickListener(this, 2);
        i();
    }

    @Override
    public boolean a(int variableId, Object variable) {
        boolean result = true;
        if (1 == variableId) {
            setPasswordResetActions((PasswordResetActions) variable);
        } else if (3 == variableId) {
            setBackActions((BindingListener) variable);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public void e() {
        long dirtyFlagsCopy;
        synchronized (this) {
            // Copying and clearing under the same lock means a setter running concurrently puts
            // its bit into the fresh mask instead of losing it.
            dirtyFlagsCopy = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Click listeners are attached only on a full invalidation (flag 4).
        if ((dirtyFlagsCopy & 4L) != 0L) {
            this.resetButton.setOnClickListener(this.resetClickListener);
            this.backButton.setOnClickListener(this.backClickListener);
        }
    }

    @Override
    public boolean h() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void i() {
        synchronized (this) {
            // Replaces rather than ORs the mask, so any pending bit 1 or 2 is dropped. Bit 4
            // covers everything anyway.
            this.dirtyFlags = 4L;
        }
        j();
    }

    @Override
    public void setPasswordResetActions(PasswordResetActions passwordResetActions) {
        this.passwordResetActions = passwordResetActions;
        synchronized (this) {
            // Bit 1 alone triggers nothing in e(); the new value takes effect on the next reset
            // click.
            this.dirtyFlags |= 1L;
        }
        a(1);
        super.j();
    }

    @Override
    public void setBackActions(BindingListener backActions) {
        this.backActions = backActions;
        synchronized (this) {
            // Bit 2 alone triggers nothing in e(); the back click reads the field directly.
            this.dirtyFlags |= 2L;
        }
        a(3);
        super.j();
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Dispatches clicks by the id each ClickListener was created with.
    @Override
    public final void handleClick(int sourceId, View view) {
        // Records only whether the variable was non-null. A click before the matching setter has
        // run does nothing.
        boolean hasAction = false;
        if (sourceId == 1) {
            PasswordResetActions passwordResetActionsActivity = this.passwordResetActions;
            hasAction = passwordResetActionsActivity != null;
            if (hasAction) {
                passwordResetActionsActivity.resetPassword();
            }
        } else if (sourceId == 2) {
            BindingListener backActionsActivity = this.backActions;
            hasAction = backActionsActivity != null;
            if (hasAction) {
                backActionsActivity.onBackClicked();
            }
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 8 serve views found by id; the constructor casts depend on these exact
        // indices.
        sViewsWithIds.put(R.id.resetPasswordTitle, 3);
        sViewsWithIds.put(R.id.resetPasswordPasswordDescription, 4);
        sViewsWithIds.put(R.id.resetPasswordEmailConstraint, 5);
        sViewsWithIds.put(R.id.resetPasswordEmailHint, 6);
        sViewsWithIds.put(R.id.resetPasswordEmailLayout, 7);
        sViewsWithIds.put(R.id.resetPasswordEmailInput, 8);
    }
}
