/*
 * Binds the link-account screen's views to two variables, a SignUpActions handler and an
 * AuthViewModel, and keeps the progress bar in step with the view model's loading LiveData.
 * Setters and the LiveData callback OR bits into dirtyFlags: 1 means loading changed, 2 the
 * handler was set, 4 the view model was set, and 8 a full rebind requested by i(). e() takes the
 * flags and zeroes them under the lock, then updates only the parts whose bits were pending.
 * Clicks on the three buttons reach handleClick through ClickListener instances numbered 1 to 3,
 * and handleClick forwards each click to the handler if one is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import j.l.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.sellenia.edlock.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import app.feature.actions.SignUpActions;
import app.validation.state.AuthViewModel;
import app.core.main.callback.click.ClickListener;
import app.switchmap.base.BaseViewModel;

public class LinkAccountBinding extends AbstractForgetAuthBinding implements ClickListener.ClickHandler {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps layout view ids to slots in the objects array the private constructor receives. Slots 0
     * to 4 are not listed here; the constructor reads them by fixed index as the root, three
     * buttons and the progress bar.
     */
    public static final SparseIntArray viewIds;
    public final ConstraintLayout rootLayout;

    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener thirdClickListener;
    public final View.OnClickListener secondClickListener;

    /**
     * Bitmask of pending changes that e() reads and clears. Every write happens inside
     * synchronized (this), so a setter running at the same time as e() cannot lose a bit.
     */
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbarLayout, 5);
        viewIds.put(R.id.toolbar, 6);
        viewIds.put(R.id.linkAccountTitle, 7);
        viewIds.put(R.id.linkAccountEmailConstraint, 8);
        viewIds.put(R.id.linkAccountEmailHint, 9);
        viewIds.put(R.id.linkAccountEmailLayout, 10);
        viewIds.put(R.id.linkAccountEmailInput, 11);
        viewIds.put(R.id.linkAccountPasswordConstraint, 12);
        viewIds.put(R.id.linkAccountPasswordHint, 13);
        viewIds.put(R.id.linkAccountPasswordLayout, 14);
        viewIds.put(R.id.linkAccountPasswordInput, 15);
        viewIds.put(R.id.linkAccountSocialTitle, 16);
        viewIds.put(R.id.linkAccountSocialButton, 17);
    }

    public LinkAccountBinding(DataBindingComponent component, View v) {
        // The 18 is the slot count, which covers indices 0 to 17; 17 is the highest slot in
        // viewIds.
        this(component, v,
                ViewDataBinding.a(component, v, 18, includedLayouts, viewIds));
    }

    private LinkAccountBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 1,
                (MaterialButton) objects[1], (ConstraintLayout) objects[8], (TextView) objects[9],
                (AppCompatEditText) objects[11], (TextInputLayout) objects[10],
                (MaterialButton) objects[2], (MaterialButton) objects[3],
                (ConstraintLayout) objects[12], (TextView) objects[13],
                (AppCompatEditText) objects[15], (TextInputLayout) objects[14],
                (ConstraintLayout) objects[17], (TextView) objects[16],
                (TextView) objects[7], (ProgressBar) objects[4], (Toolbar) objects[6],
                (AppBarLayout) objects[5]);
        // i() at the end of the constructor overwrites this, so only bit 8 is left pending.
        this.dirtyFlags = -1L;
        this.sendCodeButton.setTag(null);
        this.submitButton.setTag(null);
        this.cancelButton.setTag(null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        // Stores this binding on the root view under the data-binding tag id.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // The numbers 1, 3 and 2 are the ids handleClick switches on. These listeners are attached
        // to the buttons only in bindEvents.
        firstClickListener = new ClickListener(this, 1);
        thirdClickListener = new ClickListener(this, 3);
        secondClickListener = new ClickListener(this, 2);

        // Runs last, so every view field above is assigned before a full rebind is requested.
        i();
    }


    /**
     * Variable id 1 sets the handler and id 4 sets the view model. Any other id returns false and
     * changes nothing.
     */
    @Override
    public boolean a(int variableId, Object variable) {
        boolean result = true;
        if (1 == variableId) {
            setForgetViewModel((SignUpActions) variable);
        } else if (4 == variableId) {
            setViewModel((AuthViewModel) variable);
        } else {
            result = false;
        }
        return result;
    }


    /**
     * Receives the fieldId from a(int, Object, int) and marks bit 1 only when that id is 0. Any
     * other id returns false.
     */
    public final boolean onLiveDataChanged(int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies the flags and clears them under the lock, then works from the local copy. A change
     * that arrives during the bind therefore sets fresh bits for the next pass instead of being
     * wiped.
     */
    @Override
    public void e() {
        long flags;
        BaseViewModel viewModel;
        int progressBarVisibility = View.GONE;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        viewModel = this.playerState;
        LiveData<Boolean> isButtonEnabledLiveData;
        Boolean isButtonEnabled = null;
        // 13 is bits 1, 4 and 8: a loading change, a new view model or a full rebind. A new
        // handler alone (bit 2) leaves the progress bar untouched. For example, flags 4 gives 4 &
        // 13 = 4, so this block runs, while 4 & 8 = 0 skips bindEvents.
        if ((flags & 13L) != 0L) {
            isButtonEnabledLiveData = null;
            // With no view model, a null LiveData is passed on and getValue is skipped, so
            // isButtonEnabled stays null.
            if (viewModel != null) {
                isButtonEnabledLiveData = viewModel.getLoading();
            }
            a(0, isButtonEnabledLiveData);


            if (isButtonEnabledLiveData != null) {
                isButtonEnabled = isButtonEnabledLiveData.getValue();
            }
            boolean buttonEnabledBool = ViewDataBinding.a(isButtonEnabled);
            if ((flags & 13L) != 0L) {
                flags |= buttonEnabledBool ? 32L : 16L;
            }
            // The progress bar is only shown while the loading state is true
            if (buttonEnabledBool)
                progressBarVisibility = View.VISIBLE;

        }

        // Only i() sets bit 8, so the click listeners are attached on the first bind and after
        // each i() call, not on every variable change.
        if ((flags & 8L) != 0L)
            bindEvents();

        // Uses the same mask as the computation above, so visibility is written only when it was
        // just recomputed. Otherwise the GONE default would overwrite the current state.
        if ((flags & 13L) != 0L)
            progressBar.setVisibility(progressBarVisibility);
    }

    /**
     * The listener objects are created once in the constructor and reused here, so each full
     * rebind attaches the same instances.
     */
    private void bindEvents() {
        sendCodeButton.setOnClickListener(firstClickListener);
        submitButton.setOnClickListener(secondClickListener);
        cancelButton.setOnClickListener(thirdClickListener);
    }

    /**
     * Returns whether any change is still waiting for e().
     */
    @Override
    public boolean h() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the pending bits with 8 rather than ORing it in. Bit 8 drives both the listener
     * wiring and the progress bar in e().
     */
    @Override
    public void i() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        j();
    }

    /**
     * Only observed field 0, the loading LiveData, is tracked; every other local field returns
     * false.
     */
    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLiveDataChanged(fieldId);
        }
        return false;
    }

    /**
     * Stores the handler and marks bit 2. handleClick reads the field at click time, so a replaced
     * handler takes effect without rebinding the listeners.
     */
    @Override
    public void setForgetViewModel(SignUpActions forgetViewModel) {
        this.forgetViewModel = forgetViewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        a(1);
        super.j();
    }

    /**
     * The view model goes into playerState, the field e() reads getLoading from. Bit 4 makes the
     * next e() re-read the LiveData and observe it again.
     */
    public void setViewModel(AuthViewModel viewModel) {
        this.playerState = viewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        a(4);
        super.j();
    }

    /**
     * Each case reads forgetViewModel afresh and does nothing when it is null, so clicks before
     * setForgetViewModel are dropped. An id outside 1 to 3 falls through the switch with no
     * effect.
     */
    @Override
    public final void handleClick(int viewId, View view) {
        SignUpActions forgetListener;
        boolean hasForgetListener = false;
        switch (viewId) {
            case 1: {
                forgetListener = this.forgetViewModel;
                hasForgetListener = (forgetListener != null);
                if (hasForgetListener) {
                    forgetListener.onSendCodeClick();
                }
                break;
            }
            case 2: {
                forgetListener = this.forgetViewModel;
                hasForgetListener = (forgetListener != null);
                if (hasForgetListener) {
                    forgetListener.onSubmitClick();
                }
                break;
            }
            case 3: {
                forgetListener = this.forgetViewModel;
                hasForgetListener = (forgetListener != null);
                if (hasForgetListener) {
                    forgetListener.onCancelClick();
                }
                break;
            }
        }
    }

}
