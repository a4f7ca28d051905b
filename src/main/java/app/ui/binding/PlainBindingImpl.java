/*
 * Concrete plain binding that keeps just the root ConstraintLayout. The public constructor
 * requests a one-slot view array. The private one stores slot 0, tags the root with this binding
 * and marks a full rebind. Rebinding only clears the dirty mask, and any variable id is accepted.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import j.l.ViewDataBinding;


public class PlainBindingImpl extends PlainBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    /**
     * Declared here rather than in PlainBinding, so only this implementation exposes the root.
     */
    public final ConstraintLayout rootLayout;

    public PlainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private PlainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        // Assigned after super() because PlainBinding's constructor takes no view arguments.
        this.rootLayout = (ConstraintLayout) bindings[0];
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
    public boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean a(int index, Object data) {
        // Every id counts as handled; nothing is stored.
        return true;
    }

    static {
        sIncludes = null;
        // With no id map, the root in slot 0 is the only view looked up.
        sViewsWithIds = null;
    }
}
