/*
 * Concrete avatar item binding with no bound variables. Construction gathers the root and the
 * avatarImage view into a two-slot array, tags the root with this binding and marks a full rebind.
 * Rebinding only clears the dirty mask, because no view depends on data.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import j.l.ViewDataBinding;

import com.sellenia.edlock.R;


public class AvatarItemBindingImpl extends AvatarItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    /**
     * Pending-change mask: 1 means a full rebind is pending, 0 means nothing is pending.
     */
    public long dirtyFlags;

    public AvatarItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Requests two view slots. Slot 0 is the root layout and slot 1 is the view registered in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AvatarItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ConstraintLayout) bindings[0]);
        // Starts with every bit set; the i() call below then replaces the mask with 1.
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
        return true;
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the avatarImage id to slot 1, matching the cast of bindings[1] to ImageView in the
        // constructor.
        sViewsWithIds.put(R.id.avatarImage, 1);
    }
}
