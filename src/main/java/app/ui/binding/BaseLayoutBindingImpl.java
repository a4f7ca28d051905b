/*
 * Concrete base layout binding with no variables and no id-mapped views. It takes the only view
 * slot, the root, from a one-element array and tags the root with this binding. Its dirty-flag
 * methods only track whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import j.l.ViewDataBinding;


public class BaseLayoutBindingImpl extends BaseLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because only the root is needed, and slot 0 is the root itself.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public long dirtyFlags;

    public BaseLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 of the one-slot array is cast to ConstraintLayout and passed straight to the
        // superclass constructor.
        super(bindingComponent, root, 0, (ConstraintLayout) ViewDataBinding.a(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        i();
    }

    @Override
    public void e() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
            this.dirtyFlags = 1L;
        }
        j();
    }

    @Override
    public boolean a(int index, Object data) {
        // Returns true for every id, so no variable is ever rejected.
        return true;
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
