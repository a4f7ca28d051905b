/*
 * Concrete sign-in binding that receives the form's views once, routes four click listeners into
 * one handleClick switch and sets the progress bar's visibility from the view model's loading
 * LiveData. The setters and the LiveData callback set bits in dirtyFlags under the object's lock.
 * e() takes and clears those bits in one step, then updates only the views whose bits were set.
 * Clicks read the listener field at click time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import j.l.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.sellenia.edlock.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.main.feature.forget.AuthListener;
import app.validation.email.SignInListener;
import app.validation.email.SignInViewModel;
import app.core.main.callback.click.ClickListener;
import app.switchmap.base.BaseViewModel;

public class SignInBindingImpl extends SignInBinding implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 16 belong to the listed ids; going by the constructor's casts, the unlisted slots
     * 0 to 5 are the root, the forgot link, the login, register and social sign-in buttons, and
     * the progress bar.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.signInTitle, 6);
        viewIdMap.put(R.id.signInEmailConstraint, 7);
        viewIdMap.put(R.id.signInEmailHint, 8);
        viewIdMap.put(R.id.signInEmailLayout, 9);
        viewIdMap.put(R.id.signInEmailInput, 10);
        viewIdMap.put(R.id.signInPasswordConstraint, 11);
        viewIdMap.put(R.id.signInPasswordHint, 12);
        viewIdMap.put(R.id.signInPasswordLayout, 13);
        viewIdMap.put(R.id.signInPasswordInput, 14);
        viewIdMap.put(R.id.signInSocialTitle, 15);
        viewIdMap.put(R.id.signInSocialButton, 16);
    }

    public final ConstraintLayout rootLayout;

    public final View.OnClickListener signInListener;

    public final View.OnClickListener registerListener;

    public final View.OnClickListener forgotPasswordListener;

    public final View.OnClickListener socialSignInListener;

    // Bit 0: loading LiveData, bit 1: listener, bit 2: view model, bit 3: full rebind.
    public long dirtyFlags = -1L;

    public SignInBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 17, sIncludes, viewIdMap));
    }

    // Receives the views found once in the layout, indexed by their binding position.
    private SignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which e() uses for the loading
        // LiveData.
        super(bindingComponent, root, 1, (ProgressBar) bindings[5], (MaterialButton) bindings[2], (ConstraintLayout) bindings[7], (TextView) bindings[8], (AppCompatEditText) bindings[10], (TextInputLayout) bindings[9], (MaterialButton) bindings[3], (TextView) bindings[1], (MaterialButton) bindings[4], (ConstraintLayout) bindings[11], (TextView) bindings[12], (AppCompatEditText) bindings[14], (TextInputLayout) bindings[13], (ConstraintLayout) bindings[16], (TextView) bindings[15], (TextView) bindings[6]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags are cleared on the root and on the five views that e() later updates.
        this.progressBar.setTag(null);
        this.loginButton.setTag(null);
        this.registerButton.setTag(null);
        this.forgotPasswordLink.setTag(null);
        this.socialSignInButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // These ids are the cases in handleClick: 2 login, 3 register, 1 forgot password, 4 social
        // sign-in. Changing an id means changing its case too.
        this.signInListener = new ClickListener(this, 2);
        this.registerListener = new ClickListener(this, 3);
        this.forgotPasswordListener = new ClickListener(this, 1);
        this.socialSignInListener = new ClickListener(this, 4);
        // i() replaces the initial -1 with 0x8, so the first update pass both attaches the click
        // listeners and sets the progress visibility.
        i();
    }

    @Override
    public boolean a(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 sets the listener and id 4 the view model; any other id returns false to report
        // that it was not handled.
        if (1 == variableId) {
            setListener((SignInListener) variable);
        } else if (4 == variableId) {
            setViewModel((SignInViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Field id 0 marks bit 0 and returns true; any other id changes nothing and returns false.
     */
    public final boolean onLiveDataChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void e() {
        // Copying and zeroing dirtyFlags in one locked step means a change signalled while views
        // are being updated sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean viewLoading = null;
        int progressVisibility = 0;
        java.lang.Boolean viewModelLoading = null;
        BaseViewModel viewModel = this.viewModel;
        // Mask 0xd covers bits 0, 2 and 3: loading changed, view model replaced, or full rebind. A
        // listener change alone (0x2) gives 0 here and touches no view.
        final long dirtyFlagsMergedSyncstateLoading = dirtyFlags & 0xdL;
        if (dirtyFlagsMergedSyncstateLoading != 0) {
            LiveData syncStateLoading = null;
            if (viewModel != null) {
                syncStateLoading = viewModel.getLoading();
            }
            // Passes the current LiveData, null when there is no view model, to local field 0, the
            // slot that a(int, Object, int) routes to onLiveDataChanged.
            a(0, syncStateLoading);
            viewLoading = syncStateLoading != null ? (Boolean) syncStateLoading.getValue() : viewModelLoading;
            final boolean progressShown = ViewDataBinding.a(viewLoading);
            if (dirtyFlagsMergedSyncstateLoading != 0) {
                dirtyFlags |= progressShown ? 0x20L : 0x10L;
            }
            // Example: right after construction the flags are 0x8 and no view model is set, so the
            // LiveData is null and viewLoading falls back to the always-null viewModelLoading.
            // ViewDataBinding.a(null) alone then picks VISIBLE or GONE.
            progressVisibility = progressShown ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
        // Of the methods here, only i() sets bit 3, so listeners are attached on a full rebind and
        // not on every setter call.
        if ((dirtyFlags & 0x8L) != 0) {
            this.loginButton.setOnClickListener(this.signInListener);
            this.registerButton.setOnClickListener(this.registerListener);
            this.forgotPasswordLink.setOnClickListener(this.forgotPasswordListener);
            this.socialSignInButton.setOnClickListener(this.socialSignInListener);
        }
    }

    @Override
    public boolean h() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void i() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        j();
    }

    @Override
    public void setListener(SignInListener Listener) {
        this.listener = Listener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Bit 0x2 passes neither mask in e(), since the listener is used only when handleClick
        // reads it; a(1) uses the same id that a(int, Object) maps to this setter.
        a(1);
        super.j();
    }

    public void setViewModel(SignInViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 makes the next e() fetch the new view model's loading LiveData and recompute
            // the visibility.
            dirtyFlags |= 0x4L;
        }
        a(4);
        super.j();
    }

    @Override
    public boolean a(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only the loading LiveData is observed.
                return onLiveDataChanged(fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // Every case reads the listener field at click time and does nothing while it is null;
        // cases 2 to 4 call it through its AuthListener type.
        switch (sourceId) {
            case 1: {
                final SignInListener listener = this.listener;
                boolean hasListener = listener != null;
                if (hasListener) {
                    listener.onForgotPasswordClick();
                }
                break;
            }
            case 2: {
                final AuthListener viewModel = this.listener;
                final boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.onLoginClick();
                }
                break;
            }
            case 3: {
                final AuthListener viewModel = this.listener;
                final boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.onRegisterClick();
                }
                break;
            }
            case 4: {
                final AuthListener viewModel = this.listener;
                final boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.onSocialSignInClick();
                }
                break;
            }
        }
    }
}
