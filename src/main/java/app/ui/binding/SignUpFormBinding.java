/*
 * Binds the sign-up form layout to three variables, a navigator, an AuthViewModel and a presenter,
 * and shows the progress bar while the view model's loading LiveData holds true. Setters and the
 * LiveData callback OR bits into dirtyFlags: 0x1 means loading changed, 0x2 navigator, 0x4 view
 * model, 0x8 presenter and 0x10 a full rebind from i(). e() takes the flags and clears them under
 * the lock, then updates only what changed. Two ClickListener instances route clicks on the two
 * close buttons to handleClick, which calls whichever presenter or navigator is current at click
 * time.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import app.feature.actions.ActionListener;
import app.feature.actions.BindingListener;
import app.validation.state.AuthViewModel;
import app.core.main.callback.click.ClickListener;
import app.switchmap.base.BaseViewModel;

public class SignUpFormBinding extends SignUpBaseBinding implements ClickListener.ClickHandler {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Ids map to slots 4 to 15. Slots 0 to 3 are read from the array by fixed index: the root, the
     * two close buttons and the progress bar.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    /**
     * Second close button, which is not passed to the base class. It receives the navigator's
     * listener in e().
     */
    public final ImageButton closeButton2;
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;
    public long dirtyFlags = -1;


    static {
        viewIds.put(R.id.toolbarLayout, 4);
        viewIds.put(R.id.progressBar, 5);
        viewIds.put(R.id.toolbarInfo, 6);
        viewIds.put(R.id.toolbarInfoHint, 7);
        viewIds.put(R.id.signUpEmailHint, 8);
        viewIds.put(R.id.signUpEmailLayout, 9);
        viewIds.put(R.id.signUpEmailInput, 10);
        viewIds.put(R.id.signUpPasswordHint, 11);
        viewIds.put(R.id.signUpPasswordLayout, 12);
        viewIds.put(R.id.signUpPasswordInput, 13);
        viewIds.put(R.id.signUpAccept, 14);
        viewIds.put(R.id.signUpTerms, 15);
    }


    public SignUpFormBinding(DataBindingComponent bindingComponent, View root) {
        // 16 is the slot count, covering indices 0 to 15.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 16, includedLayouts, viewIds));
    }

    private SignUpFormBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The first progress bar argument (slot 3) becomes the base class's progressBar, the one
        // e() toggles. Slot 1 becomes closeButton.
        super(bindingComponent, root, 1,
                (ProgressBar) objects[3],
                (ProgressBar) objects[5],
                (MaterialButton) objects[14],
                (TextView) objects[8], (AppCompatEditText) objects[10], (TextInputLayout) objects[9], (TextView) objects[11],
                (AppCompatEditText) objects[13], (TextInputLayout) objects[12], (TextView) objects[15], (ImageButton) objects[1],
                (TextView) objects[6], (TextView) objects[7], (ConstraintLayout) objects[4]);
        rootLayout = (ConstraintLayout) objects[0];
        rootLayout.setTag(null);
        closeButton2 = (ImageButton) objects[2];
        closeButton2.setTag(null);
        progressBar.setTag(null);
        closeButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        firstClickListener = new ClickListener(this, 1);
        secondClickListener = new ClickListener(this, 2);
        // Sets the pending bits to 0x10 after all fields are assigned, so the first e() wires both
        // listeners and sets the progress bar.
        i();
    }


    /**
     * Ids 5, 4 and 3 select the navigator, view model and presenter. Any other id returns false
     * before any setter runs.
     */
    @Override
    public boolean a(int variableId, Object variable) {
        if (5 == variableId) {
            setNavigator((ActionListener) variable);
        } else if (4 == variableId) {
            setViewModel((AuthViewModel) variable);
        } else {
            if (3 != variableId) return false;
            setPresenter((BindingListener) variable);
        }
        return true;
    }


    /**
     * Receives the fieldId from a(int, Object, int). Only 0 marks bit 0x1, which falls inside
     * e()'s 0x15 mask and so triggers a progress bar refresh.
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
     * Works from a local copy of the flags, taken and cleared under the lock, so a change that
     * arrives during the bind sets bits for the next pass.
     */
    @Override
    public void e() {
        long flags;
        int progressBarState;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }


        BaseViewModel playerViewModel = this.viewModel;

        LiveData<Boolean> booleanLiveData = null;
        Boolean isProgressBarBool = null;
        // 0x15 is 0x1 | 0x4 | 0x10: a loading change, a new view model or a full rebind. Setting
        // only the navigator (0x2) or the presenter (0x8) skips this block, because both are read
        // at click time. For example, after setViewModel, flags 0x4 & 0x15 = 0x4, so the LiveData
        // is re-read, while 0x4 & 0x10 = 0 leaves the listeners alone.
        if ((flags & 0x15L) != 0L) {
            if (playerViewModel != null) {
                booleanLiveData = playerViewModel.getLoading();
            }
            a(0, booleanLiveData);
            if (booleanLiveData != null) {
                isProgressBarBool = booleanLiveData.getValue();
            }
            boolean isLiveDataTrue = ViewDataBinding.a(isProgressBarBool);
            if ((flags & 0x15L) != 0L)
                flags |= isLiveDataTrue ? 64L : 32L;

            progressBarState = (isLiveDataTrue) ? View.VISIBLE : View.GONE;
        } else {
            progressBarState = View.GONE;
        }

        // Only i() sets 0x10, so listeners are attached on the first bind and after each i() call.
        // closeButton2 gets id 2 (navigator) and closeButton gets id 1 (presenter).
        if ((flags & 0x10L) != 0) {
            closeButton2.setOnClickListener(secondClickListener);
            closeButton.setOnClickListener(firstClickListener);
        }
        // Guarded by the same mask as the computation, so visibility is written only when
        // progressBarState came from the LiveData branch.
        if ((flags & 0x15L) != 0)
            progressBar.setVisibility(progressBarState);
    }

    /**
     * True while any bit is still pending.
     */
    @Override
    public boolean h() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void i() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        j();
    }


    /**
     * Marks 0x2, a bit that no mask in e() includes, so nothing is rebound. handleClick uses the
     * new navigator on the next click.
     */
    @Override
    public void setNavigator(ActionListener navigator) {
        this.navigator = navigator;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        a(5);
        super.j();
    }

    /**
     * Bit 0x4 is inside e()'s 0x15 mask, so the next pass reads getLoading from the new model and
     * observes it.
     */
    public void setViewModel(AuthViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        a(4);
        super.j();
    }

    /**
     * e() never tests bit 0x8; the presenter is read from the field when the first close button is
     * clicked.
     */
    @Override
    public void setPresenter(BindingListener presenter) {
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        a(3);
        super.j();
    }

    /**
     * Only observed field 0, the loading LiveData, is handled; every other local field returns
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
     * Case 1 calls the presenter's onClose and case 2 calls the navigator's onNavigate, each
     * skipped while its target is null. Other ids do nothing.
     */
    @Override
    public final void handleClick(int viewId, View view) {
        BindingListener presenterListener;
        ActionListener navigationListener;
        switch (viewId) {
            case 1: {
                presenterListener = this.presenter;
                boolean hasPresenterListener = (presenterListener != null);
                if (hasPresenterListener) {
                    presenterListener.onClose();
                }
                break;
            }
            case 2: {
                navigationListener = this.navigator;
                boolean hasNavigationListener = (navigationListener != null);
                if (hasNavigationListener) {
                    navigationListener.onNavigate();
                }
                break;
            }
        }
    }
}
