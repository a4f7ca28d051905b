/*
 * Binds one theme list item that has no variables. It resolves the container, image, name and
 * check views into four slots and passes them to ThemeItemBinding. Its flag methods keep a single
 * full-rebind bit, which e() clears without writing any view. The item's image, name and check
 * state are therefore not set by this binding.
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

/**
 * Binding for theme item.
 */
public class ThemeItemBindingImpl extends ThemeItemBinding
  {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;

    static
    {
      includes = null;
      viewIds = new SparseIntArray();
      // Slot 1 is the theme image, slot 2 the name and slot 3 the check mark. Slot 0 is the
      // container.
      viewIds.put(R.id.themeImage, 1);
      viewIds.put(R.id.themeName, 2);
      viewIds.put(R.id.themeChecked, 3);
    }

    @Override
    public boolean a(int localFieldId,
                     Object object,
                     int fieldId)
      {
        // Always returns false, so no field change marks this item dirty.
        return false;
      }

    public ThemeItemBindingImpl(DataBindingComponent bindingComponent,
                             View root)
      {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 4, includes, viewIds));
      }

    private ThemeItemBindingImpl(DataBindingComponent bindingComponent,
                              View root,
                              Object[] bindings)
      {
        // The arguments must follow the superclass parameter order: bindings[3] (themeChecked)
        // first, then the image, the container and the name.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[2]);
        // The -1 is replaced by i() at the end of the constructor, which leaves only bit 1 set.
        mDirtyFlags = -1L;
        // Only the container's tag is cleared here. The other three views are resolved through
        // viewIds.
        themeContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        i();
      }

    @Override
    public void e()
      {
        synchronized (this)
          {
            this.mDirtyFlags = 0L;
          }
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

        return false;
      }

    @Override
    public void i()
      {
        synchronized (this)
          {
            // Bit 1 is the only flag this item uses, and e() clears it.
            this.mDirtyFlags = 1L;
          }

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
