/*
 * Binds the sign-up slider screen to an AuthViewModel and a BindingListener. It shows the progress
 * bar while the view model's loading LiveData holds true and sends close-button clicks to the
 * listener. Pending changes are bits in dirtyFlags: 0x1 means loading changed, 0x2 view model, 0x4
 * listener and 0x8 a full rebind from i(). e() takes the flags and clears them under the lock,
 * refreshes the progress bar under mask 0xB, and attaches the single click listener only under
 * 0x8.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import j.l.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.sellenia.edlock.R;
import com.sellenia.edlock.component.widget.discretescrollview.DiscreteScrollView;
import com.sellenia.edlock.component.widget.pageindicator.PageIndicator;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import app.feature.actions.BindingListener;
import app.validation.state.AuthViewModel;
import app.core.main.callback.click.ClickListener;
import app.switchmap.base.BaseViewModel;

public class SignUpSliderBinding extends AbstractSelectionBinding implements ClickListener.ClickHandler {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Ids map to slots 3 to 11. Slots 0 to 2 are read by fixed index.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public final ConstraintLayout rootLayout2;
    public final View.OnClickListener clickListener;
    public long dirtyFlags = -1;


    static {
        viewIds.put(R.id.toolbarLayout, 3);
        viewIds.put(R.id.progressBar, 4);
        viewIds.put(R.id.toolbarTitle, 5);
        viewIds.put(R.id.signUpSlider, 6);
        viewIds.put(R.id.signUpSliderIndicator, 7);
        viewIds.put(R.id.signUpNameHint, 8);
        viewIds.put(R.id.signUpNameLayout, 9);
        viewIds.put(R.id.signUpNameInput, 10);
        viewIds.put(R.id.signUpAccept, 11);
    }

    public SignUpSliderBinding(DataBindingComponent bindingComponent, View root) {
        // 12 is the slot count, covering indices 0 to 11.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 12, includedLayouts, viewIds));
    }

    private SignUpSliderBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 1,
                (ProgressBar) objects[2], (ProgressBar) objects[4], (MaterialButton) objects[11], (TextView) objects[8],
                (AppCompatEditText) objects[10], (TextInputLayout) objects[9], (DiscreteScrollView) objects[6],
                (PageIndicator) objects[7], (ImageButton) objects[1], (ConstraintLayout) objects[3], (TextView) objects[5]);
        rootLayout2 = (ConstraintLayout) objects[0];
        rootLayout2.setTag(null);
        progressBar.setTag(null);
        closeButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Its id 1 is never checked, because handleClick treats every click the same way.
        clickListener = new ClickListener(this, 1);
        i();
    }


    /**
     * Id 4 sets the view model and id 3 sets the listener. Any other id returns false without a
     * change.
     */
    @Override
    public boolean a(int variableId, Object variable) {
        if (4 == variableId) {
            setViewModel((AuthViewModel) variable);
        } else {
            if (3 != variableId) return false;
            setSelectionViewModel((BindingListener) variable);
        }
        return true;
    }


    /**
     * Called with the fieldId from a(int, Object, int); only 0 sets bit 0x1.
     */
    public final boolean onLiveDataChanged(int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Takes a local copy of the flags and zeroes the field under the lock, so bits set during the
     * bind survive for the next pass.
     */
    @Override
    public void e() {
        long flags;
        int progressBarState;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }


        BaseViewModel playerViewModel = this.playerViewModel;

        LiveData<Boolean> booleanLiveData = null;
        Boolean isProgressBarBool = null;
        // 0xB is 0x1 | 0x2 | 0x8: a loading change, a new view model or a full rebind. A new
        // listener alone (0x4) skips this block, since handleClick reads the field on each click.
        // For example, setViewModel leaves flags 0x2, and 0x2 & 0xB = 0x2 runs this block, while
        // 0x2 & 0x8 = 0 leaves the click listener as is.
        if ((flags & 0xBL) != 0L) {
            if (playerViewModel != null) {
                booleanLiveData = playerViewModel.getLoading();
            }
            a(0, booleanLiveData);
            if (booleanLiveData != null) {
                isProgressBarBool = booleanLiveData.getValue();
            }
            boolean isLiveDataTrue = ViewDataBinding.a(isProgressBarBool);
            if ((flags & 0xBL) != 0L)
                flags |= isLiveDataTrue ? 32L : 16L;

            progressBarState = (isLiveDataTrue) ? View.VISIBLE : View.GONE;
        } else {
            progressBarState = View.GONE;
        }

        // Uses the same mask as the branch above, so the GONE default from the else branch never
        // overwrites the current state.
        if ((flags & 0xBL) != 0)
            progressBar.setVisibility(progressBarState);
        // Only i() sets 0x8, so the listener is attached on the first bind and after each i()
        // call.
        if ((flags & 0x8L) != 0)
            closeButton.setOnClickListener(clickListener);
    }

    @Override
    public boolean h() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces the pending bits with 0x8, which the constructor relies on for the first e() to
     * wire the listener and set the progress bar.
     */
    @Override
    public void i() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        j();
    }


    /**
     * Stored in playerViewModel, the field e() reads getLoading from.
     */
    public void setViewModel(AuthViewModel viewModel) {
        this.playerViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        a(4);
        super.j();
    }

    /**
     * Only handleClick reads this field, and its bit 0x4 is outside both masks in e(), so setting
     * it updates no view.
     */
    @Override
    public void setSelectionViewModel(BindingListener selectionViewModel) {
        this.selectionViewModel = selectionViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        a(3);
        super.j();
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLiveDataChanged(fieldId);
        }
        return false;
    }


    /**
     * Ignores viewId: any click routed here calls onClose on the current listener, or does nothing
     * if none is set.
     */
    @Override
    public final void handleClick(int viewId, View view) {
        BindingListener selectionViewModel = this.selectionViewModel;
        boolean hasSelectionViewModel = (selectionViewModel != null);
        if (hasSelectionViewModel) {
            selectionViewModel.onClose();
        }
    }
}
