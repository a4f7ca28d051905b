/*
 * Binding for a layout whose only mapped view is a ConstraintLayout root, with no variables and no
 * bound expressions. i() sets its dirty bit and e() clears it without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import j.l.ViewDataBinding;

public class PlainLayoutBinding extends SingleLayoutBaseBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        viewIds = null;
    }

    public long dirtyFlags = -1L;

    public PlainLayoutBinding(DataBindingComponent bindingComponent, View v) {
        // Asks for a single slot and passes slot 0 to the base class as the root layout. With null
        // viewIds, no other view is mapped.
        super(bindingComponent, v, 0,
                (ConstraintLayout) ViewDataBinding.a(bindingComponent, v, 1, includedLayouts, viewIds)[0]);
        this.rootLayout.setTag(null);
        v.setTag(androidx.databinding.library.R.id.dataBinding, this);
        i();
    }


    /**
     * Returns true for any variable id without storing the value.
     */
    @Override
    public boolean a(int variableId, Object variable) {
        return true;
    }


    @Override
    public void e() {
        synchronized (this) {
            dirtyFlags = 0;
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
            dirtyFlags = 1;
        }
        j();
    }


    /**
     * Nothing is observed, so every change callback returns false.
     */
    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
