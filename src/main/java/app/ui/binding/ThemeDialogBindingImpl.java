/*
 * Binds the theme dialog layout with no variables. The constructor resolves the close button and
 * color list through the id map, keeps the RelativeLayout root in its own field and marks the
 * binding dirty; e() just clears that flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import j.l.ViewDataBinding;

import com.sellenia.edlock.R;

public class ThemeDialogBindingImpl extends ThemeDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the color list and slot 2 the close button; slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.themeColors, 1);
        sViewsWithIds.put(R.id.dialogClose, 2);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout root;

    public ThemeDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two registered views.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ThemeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The field this.root shadows the constructor parameter root: the next line clears the tag
        // on the field, and the line after tags the parameter.
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last so the dirty flag is set only after every field is assigned.
        i();
    }

    @Override
    public void e() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean h() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void i() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        j();
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean a(int localFieldId, @Nullable Object variable, int variableId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean a(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
