/*
 * Binds the unlock screen, which includes a number pad layout with its own binding. The
 * constructor builds two ClickListener objects, with ids 1 and 2, and calls i(). i() sets bit 0x10
 * and invalidates the pad binding as well. e() attaches the listeners to the close button and the
 * reset-patterns text only when bit 0x10 is set, then calls f() on the pad binding on every pass.
 * handleClick sends the close tap to unlockCallbacks and the reset tap to unlockViewModel, both
 * read at click time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import j.l.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.core.main.callback.click.ClickListener;
import app.feature.lock.LockPatternViewModel;
import app.feature.actions.BindingListener;
import app.ui.unlock.UnlockLabelListener;

import com.sellenia.edlock.R;
import com.sellenia.edlock.component.widget.LockPatternView;
import com.google.android.material.appbar.AppBarLayout;

public class UnlockBinding extends UnlockBaseBinding implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, has the layout_num layout included at slot 3, and the constructor
        // reads slot 3 as the NumPadBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"layout_num"}, new int[]{3}, new int[]{R.layout.layout_num});
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 9 are fixed here; slots 1 and 2, the close button and reset text, are read
        // without an entry in this map.
        sViewsWithIds.put(R.id.toolbarLayout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.toolbarLogo, 6);
        sViewsWithIds.put(R.id.unlockTitle, 7);
        sViewsWithIds.put(R.id.unlockInfo, 8);
        sViewsWithIds.put(R.id.unlockGesturePattern, 9);
    }

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // dirty flag
    public long dirtyFlags = -1;
    public final View.OnClickListener unlockClickListener;
    public final View.OnClickListener cancelClickListener;

    public UnlockBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.a(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private UnlockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1, matching the single local field 0 handled in a(int, Object, int).
        super(bindingComponent, root, 1, (Toolbar) bindings[5], (ImageButton) bindings[1],
                (AppBarLayout) bindings[4], (ImageView) bindings[6],
                (LockPatternView) bindings[9], (NumPadBinding) bindings[3],
                (TextView) bindings[8], (TextView) bindings[2], (ImageView) bindings[7]);
        // initialize views
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeButton.setTag(null);
        this.unlockResetPatterns.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // initialize clicks
        this.unlockClickListener = new ClickListener(this, 1);
        this.cancelClickListener = new ClickListener(this, 2);
        // Sets 0x10 in place of the -1 start value, also invalidates the pad binding, so the first
        // pass wires both click listeners.
        i();
    }

    @Override
    public boolean a(int variableId, Object value) {
        // Ids 6 and 3 go to the two setters; any id outside 6, 1 and 3 returns false, and a value
        // of the wrong type for its id throws ClassCastException on the cast.
        boolean variableSet = true;
        if (6 == variableId) {
            setUnlockViewModel((app.ui.unlock.UnlockLabelListener) value);
        } else if (1 == variableId) {
            LockPatternViewModel lockViewModel = (LockPatternViewModel) value;
        } else if (3 == variableId) {
            setUnlockCallbacks((BindingListener) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onLockStateChanged(int localFieldId) {
        // Only field id 0 marks bit 0x1 and asks for a rebind; other ids return false.
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void e() {
        // Read-and-clear under the lock, so bits set during this pass survive for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the 0x10 bit from i() rewires the listeners; the 0x2 and 0x8 bits from the setters
        // do not, since handleClick reads both fields at click time.
        if ((dirtyFlags & 0x10L) != 0) {
            closeButton.setOnClickListener(unlockClickListener);
            unlockResetPatterns.setOnClickListener(cancelClickListener);
        }
        // Runs on every pass regardless of this binding's flags, so the pad binding is processed
        // whenever this one is.
        numLayoutBinding.f();
    }

    @Override
    public boolean h() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the pad binding makes this binding report pending too, even when its own
        // flags are zero.
        if (numLayoutBinding.h()) {
            return true;
        }
        return false;
    }

    @Override
    public void i() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        numLayoutBinding.i();
        j();
    }

    @Override
    public boolean a(int localFieldId, Object observable, int fieldId) {
        // Local field 0 is the only observed field; changes on any other local field are ignored.
        switch (localFieldId) {
            case 0: {
                return onLockStateChanged(fieldId);
            }
        }
        return false;
    }

    @Override
    public void setUnlockViewModel(UnlockLabelListener unlockViewModel) {
        // Stored before bit 0x2 is raised, so a reset tap right after this call reaches the new
        // listener.
        this.unlockViewModel = unlockViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        a(6);
        super.j();
    }

    @Override
    public void setUnlockCallbacks(BindingListener unlockCallbacks) {
        // Stored before bit 0x8 is raised, so a close tap right after this call reaches the new
        // callbacks.
        this.unlockCallbacks = unlockCallbacks;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        a(3);
        super.j();
    }

    @Override
    public void a(LifecycleOwner lifecycleOwner) {
        super.a(lifecycleOwner);
        numLayoutBinding.a(lifecycleOwner);
    }

    @Override
    public final void handleClick(int viewId, View view) {
        // Each case skips quietly while its target is null: id 1, the close button, needs
        // unlockCallbacks, and id 2, the reset text, needs unlockViewModel.
        switch (viewId) {
            case 1: {
                // callback on unlockCallbacks
                boolean hasUnlockCallbacks = (unlockCallbacks) != (null);
                if (hasUnlockCallbacks) {
                    unlockCallbacks.onCloseButtonClicked();
                }
                break;
            }
            case 2: {
                // callback on unlockViewModel
                boolean hasUnlockViewModel = (unlockViewModel) != (null);
                if (hasUnlockViewModel) {
                    unlockViewModel.onUnlockLabelClicked();
                }
                break;
            }
            default:
                break;
        }
    }
}
