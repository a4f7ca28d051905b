/*
 * Binds the menu layout, whose root includes a header layout as a nested binding. The static block
 * registers layout_header into slot 1, and the constructor passes that HeaderBinding up together
 * with the menu list and the version text. Most of the work goes to the include. e() clears its
 * own flags and then hands the include to executeBindingsOn. h() falls back to the include's
 * pending state, and i() invalidates the include as well. a(int, Object) returns true for every id
 * without storing anything.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import j.l.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sellenia.edlock.R;

/**
 * Binding for menu layout.
 */
public class MenuBinding extends RecyclerLayoutBinding
  {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    // Root view.
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    static
    {
      // Size 4 matches the four binding slots. Entry 0 records that the root view holds one
      // include, layout_header, placed in slot 1.
      includes = new ViewDataBinding.IncludedLayouts(4);
      includes.setIncludes(0, new String[]{"layout_header"}, new int[]{1}, new int[]{R.layout.layout_header});
      viewIds = new SparseIntArray();
      viewIds.put(R.id.menuItems, 2);
      viewIds.put(R.id.menuVersionNameInfo, 3);
    }

    @Override
    public boolean a(int localFieldId,
                     Object object,
                     int fieldId)
      {
        if (localFieldId != 0)
          {
            return false;
          }
        return markDirty(fieldId);
      }

    public MenuBinding(DataBindingComponent bindingComponent,
                       View root)
      {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 4, includes, viewIds));
      }

    private MenuBinding(DataBindingComponent bindingComponent,
                        View root,
                        Object[] bindings)
      {
        // Slot 1 is the included header's binding, cast to HeaderBinding. Slots 2 and 3 come from
        // viewIds.
        super(bindingComponent, root, 1, (RecyclerView) bindings[2], (HeaderBinding) bindings[1], (TextView) bindings[3]);
        // The -1 is replaced by i() at the end of the constructor, which leaves only bit 2 set.
        mDirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        i();
      }

    @Override
    public void a(LifecycleOwner lifecycleOwner)
      {
        // The owner is set on this binding through super and then passed on to the included header
        // as well.
        super.a(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
      }

    /**
     * Raises bit 1 for fieldId 0 only. e() clears every bit without testing any, so any dirty bit
     * leads to the same pass.
     */
    public final boolean markDirty(int fieldId)
      {
        if (fieldId != 0)
          {
            return false;
          }
        else
          {
            synchronized (this)
              {
                this.mDirtyFlags |= 1L;
                return true;
              }
          }
      }

    @Override
    public void e()
      {
        synchronized (this)
          {
            // Own flags are cleared without being read, because this binding writes no views of
            // its own. Only the nested header does.
            this.mDirtyFlags = 0L;
          }

        executeBindingsOn(toolbarInclude);
      }

    @Override
    public boolean h()
      {
        synchronized (this)
          {
            if (this.mDirtyFlags != 0L)
              {
                return true;
              }
          }

        // When no bits of this binding are set, pending work in the header still counts.
        return toolbarInclude.hasPendingBindings();
      }

    @Override
    public void i()
      {
        synchronized (this)
          {
            this.mDirtyFlags = 2L;
          }

        // Invalidating the include keeps the header in step with a full rebind of the menu.
        toolbarInclude.invalidateAll();
        this.j();
      }

    @Override
    public boolean a(int variableId,
                     Object variable)
      {
        // Returns true for any id and stores nothing.
        return true;
      }
  }
