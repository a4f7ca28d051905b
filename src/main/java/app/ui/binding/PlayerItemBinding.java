/*
 * Binds a list item layout holding an image, a name label and a selection icon, none of which take
 * bound values. The constructor hands slots 0 to 3 to the base class. The cycle of i(), h() and
 * e() only sets and clears a dirty bit.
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

public class PlayerItemBinding extends AbstractMenuItemBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIds;

    static {
        // These slot numbers must match the casts in the private constructor: 1 is the image, 2
        // the name and 3 the selection icon. Slot 0 is the root item layout.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.playerImage, 1);
        viewIds.put(R.id.playerName, 2);
        viewIds.put(R.id.playerCurrentSelectedIcon, 3);
    }

    public long dirtyFlags = -1L;

    public PlayerItemBinding(DataBindingComponent component, View v) {
        // 4 is the slot count, one more than the highest index in viewIds.
        this(component, v, ViewDataBinding.a(component, v, 4, includedLayouts, viewIds));
    }

    private PlayerItemBinding(DataBindingComponent component, View v, Object[] objects) {
        super(component, v, 0, (ImageView) objects[3], (ImageView) objects[1], (ConstraintLayout) objects[0],
                (TextView) objects[2]);

        this.itemLayout.setTag(null);
        v.setTag(androidx.databinding.library.R.id.dataBinding, this);
        i();
    }


    @Override
    public boolean a(int variableId, Object variable) {
        return true;
    }


    /**
     * Only clears the flags; no view is updated here.
     */
    @Override
    public void e() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean h() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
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


    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
