/*
 * Concrete header binding that receives the header's views once, in fixed slots, and keeps dirty
 * flags; it binds no variables, so its update pass only clears the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import j.l.ViewDataBinding;

import com.sellenia.edlock.R;

public class HeaderBindingImpl extends HeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each header view id to its slot in the array built by the public constructor; slot 0 is
     * the root, so headerIcon, headerTitle and headerLogout take slots 1 to 3.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.headerIcon, 1);
        viewIdMap.put(R.id.headerTitle, 2);
        viewIdMap.put(R.id.headerLogout, 3);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public HeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 4, sIncludes, viewIdMap));
    }

    // Receives the views found once in the layout, indexed by their binding position.
    private HeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow viewIdMap: bindings[3] is the headerLogout view and bindings[2] is the
        // title, so reordering the map without these casts would swap the two text views.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        i();
    }

    @Override
    public boolean a(int variableId, Object variable) {
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void e() {
        synchronized (this) {
            // Clears the pending flags under the same lock that h() and i() use; no view is
            // touched.
            this.dirtyFlags = 0;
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
            dirtyFlags = 0x1L;
        }
        j();
    }

    @Override
    public boolean a(int localFieldId, Object observable, int fieldId) {
        return false;
    }
}
