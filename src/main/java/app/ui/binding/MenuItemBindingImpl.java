/*
 * Binds an item row that has no variables and no observables. It maps six views, tags the root
 * with this binding, and its rebind pass only clears the dirty flag. Views are never updated here
 * after construction, so all content comes from the layout itself or from code that uses the view
 * fields directly.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import j.l.ViewDataBinding;

import com.sellenia.edlock.R;

public class MenuItemBindingImpl extends MenuItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Slots 1 to 5 are found by id. Slot 0, the FrameLayout that becomes badgeContainer, is
        // not in this table.
        SparseIntArray localSparseIntArray = new SparseIntArray();
        localSparseIntArray.put(R.id.topLineMenu, 1);
        localSparseIntArray.put(R.id.itemMenuIcon, 2);
        localSparseIntArray.put(R.id.itemMenuTitle, 3);
        localSparseIntArray.put(R.id.itemMenuArrow, 4);
        localSparseIntArray.put(R.id.bottomLineMenu, 5);
        sViewsWithIds = localSparseIntArray;
    }

    public MenuItemBindingImpl(DataBindingComponent dcomp, View root) {
        // An array size of 6 covers indices 0 to 5, which the private constructor casts.
        this(dcomp, root, ViewDataBinding.a(dcomp, root, 6, sIncludes, sViewsWithIds));
    }

    // the views are mapped once and handed over here
    private MenuItemBindingImpl(DataBindingComponent dcomp, View root, Object[] bindings) {
        super(dcomp, root, 0
                , ((View) bindings[5])
                , ((ImageView) bindings[4])
                , ((ImageView) bindings[2])
                , ((FrameLayout) bindings[0])
                , ((TextView) bindings[3])
                , ((View) bindings[1]));
        this.mDirtyFlags = -1;
        // Only badgeContainer's tag is cleared. The root's dataBinding tag then points back to
        // this binding.
        this.badgeContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        this.i();
    }

    @Override
    public boolean h() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void i() {
        synchronized (this) {
            // A single pending bit. Since e() does no view work, the bit only keeps h() true until
            // the next pass.
            this.mDirtyFlags = 1;
        }
        j();
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean a(int i, Object o) {
        // Every variable id is reported as handled and the value is discarded, so setting a
        // variable has no visible effect.
        return true;
    }

    @Override
    public void e() {
        // Nothing is bound, so clearing the flag is all this pass does.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
