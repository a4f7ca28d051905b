/*
 * Binds the lock pattern screen: a confirm and a cancel button that report to a
 * LockPatternViewModel, with a layout_num layout included under the root. setViewModel stores the
 * model and sets a bit in mDirtyFlags, while i() sets the full-bind bit here and also calls i() on
 * toolbarInclude. e() attaches the two click listeners on a full bind and then calls f() on
 * toolbarInclude on every pass, and h() reports pending work here or in toolbarInclude.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import j.l.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sellenia.edlock.R;
import com.sellenia.edlock.component.widget.LockPatternView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.core.main.callback.click.ClickListener;
import app.feature.actions.ActionListener;
import app.feature.lock.LockPatternViewModel;

public class LockerBinding extends LockPatternBinding implements ClickListener.ClickHandler {

    // Fields.

    public final ConstraintLayout mRoot;

    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;

    /**
     * Bits: 0x1 locker state changed, 0x4 view model set, 0x8 full first bind from i(); the
     * starting -1 is overwritten when the constructor calls i().
     */
    public long mDirtyFlags = -1;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);

    static {
        // The root in slot 0 includes layout_num, whose binding lands in slot 3 and is cast to
        // NumPadBinding in the private constructor; sViewsWithIds fills slots 4 to 9 of the 10.
        sIncludes.setIncludes(0,
                new String[]{"layout_num"},
                new int[]{3},
                new int[]{R.layout.layout_num});
        sViewsWithIds.put(R.id.toolbarLayout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.toolbarLogo, 6);
        sViewsWithIds.put(R.id.lockerPattern, 7);
        sViewsWithIds.put(R.id.lockerInfo, 8);
        sViewsWithIds.put(R.id.lockerGesturePattern, 9);
    }

    public LockerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and then handed to the base class.
    private LockerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (LockPatternView) bindings[9],
                (NumPadBinding) bindings[3],
                (TextView) bindings[8],
                (MaterialCardView) bindings[7],
                (MaterialButton) bindings[1],
                (MaterialButton) bindings[2],
                (Toolbar) bindings[5],
                (AppBarLayout) bindings[4],
                (ImageView) bindings[6]);
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        // The root ConstraintLayout is kept here because it is not among the views handed to the
        // base class.
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        // i() runs after both listeners exist so the first e() pass can attach them.
        i();
    }

    @Override
    public boolean a(int variableId, Object variable) {
        // Variable id 1 sets the view model; any id other than 1 and 5 returns false.
        boolean result = true;
        if (5 == variableId) {
            ActionListener actionListener = (ActionListener) variable;
        }
        else if (1 == variableId) {
            setViewModel((LockPatternViewModel) variable);
        }
        else {
            result = false;
        }
        return result;
    }

    /**
     * Only field id 0 of observed index 0 sets bit 0x1; any other field id changes nothing and
     * returns false.
     */
    public final boolean onChangeLockerState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void e() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only a full bind (0x8) attaches the listeners: confirm reports id 1 and cancel id 2 to
        // handleClick.
        if ((dirtyFlags & 0x8L) != 0) {
            this.confirmButton.setOnClickListener(this.mCallback1);
            this.cancelButton.setOnClickListener(this.mCallback2);
        }
        // Runs on every pass, whichever bits were set.
        this.toolbarInclude.f();
    }

    @Override
    public boolean h() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released, so pending work in toolbarInclude alone also makes
        // this binding report true.
        if (toolbarInclude.h()) {
            return true;
        }
        return false;
    }

    @Override
    public void i() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // The included binding is reset as well, so both run a full pass.
        toolbarInclude.i();
        j();
    }

    @Override
    public void setViewModel(LockPatternViewModel viewModel) {
        // handleClick reads this field at click time, so a new model takes effect on the next
        // click; 1 is its variable id in a(int,Object).
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        a(1);
        super.j();
    }

    @Override
    public void a(LifecycleOwner lifecycleOwner) {
        super.a(lifecycleOwner);
        // Passes on the same lifecycle owner, so toolbarInclude gets the one this binding was
        // given.
        toolbarInclude.a(lifecycleOwner);
    }

    @Override
    public boolean a(int index, Object o, int fieldId) {
        // Only index 0 is handled; any other index returns false.
        switch (index) {
            case 0: {
                return onChangeLockerState(fieldId);
            }
        }
        return false;
    }

    @Override
    public final void handleClick(int _internalCallbackId, View sourceView) {
        // viewModel != null
        boolean hasViewModel = false;
        // viewModel
        LockPatternViewModel viewModel = this.viewModel;

        // Id 1 (confirm) calls onNextClicked and id 2 (cancel) calls onSkipClicked; with no view
        // model set the click does nothing.
        switch (_internalCallbackId) {
            case 2: {
                // viewModel


                hasViewModel = (viewModel) != (null);
                if (hasViewModel) {


                    viewModel.onSkipClicked();
                }
                break;
            }
            case 1: {
                // viewModel


                hasViewModel = (viewModel) != (null);
                if (hasViewModel) {


                    viewModel.onNextClicked();
                }
                break;
            }
        }
    }
}
