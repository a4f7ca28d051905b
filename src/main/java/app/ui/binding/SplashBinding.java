/*
 * Binds the splash layout, which has no variables or tracked fields. The constructor resolves the
 * root layout and the logo image. The flag methods only set, test and clear a single full-rebind
 * bit. e() writes no views, so a binding pass just clears the pending state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import j.l.ViewDataBinding;

import com.sellenia.edlock.R;

/**
 * Binding for splash view.
 */
public class SplashBinding extends ImageItemBinding
  {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    // Root view.
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    static
    {
      includes = null;
      viewIds = new SparseIntArray();
      // The logo is slot 1 and is passed to the superclass. Slot 0 is the root layout.
      viewIds.put(R.id.splashLogo, 1);
    }

    @Override
    public boolean a(int localFieldId,
                     Object object,
                     int fieldId)
      {
        // Always returns false, so no field change marks this binding dirty.
        return false;
      }

    public SplashBinding(DataBindingComponent bindingComponent,
                         View root)
      {
        // The private constructor reads two slots: 0 for the root and 1 for the logo.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 2, includes, viewIds));
      }

    private SplashBinding(DataBindingComponent bindingComponent,
                          View root,
                          Object[] bindings)
      {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        // The -1 is replaced by i() at the end of the constructor, which leaves only bit 1 set.
        mDirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        i();
      }

    @Override
    public void e()
      {
        synchronized (this)
          {
            // Clears the flags and writes no view.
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
            // After construction, bit 1 is the only bit ever set, and e() clears it.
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
