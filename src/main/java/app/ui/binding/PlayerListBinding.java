/*
 * Binds the player list screen. The constructor resolves six view slots and requests a full
 * rebind. setListModel stores the model and marks it dirty. e() shows progressBar only while the
 * model's loading LiveData reports loading. The dirty bits live in mDirtyFlags and are read and
 * cleared under a lock on this binding: bit 1 for local field 0, bit 2 for a new list model and
 * bit 4 for the full rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import j.l.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sellenia.edlock.R;
import com.google.android.material.appbar.AppBarLayout;

import app.switchmap.base.BaseViewModel;
import app.main.core.feature.player.PlayerListModel;

/**
 * Binding for player list.
 */
public class PlayerListBinding extends ListToolbarBinding
  {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;

    static
    {
      includes = null;
      viewIds = new SparseIntArray();
      // Slots 2 to 5 are found by view id. Slots 0 and 1, the root layout and progressBar, are
      // read by the constructor directly.
      viewIds.put(R.id.toolbarLayout, 2);
      viewIds.put(R.id.toolbar, 3);
      viewIds.put(R.id.toolbarLogo, 4);
      viewIds.put(R.id.playerList, 5);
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
        // Only local field 0 is tracked. Its change goes to markDirty, which raises bit 1 for
        // fieldId 0.
        return markDirty(fieldId);
      }

    public PlayerListBinding(DataBindingComponent bindingComponent,
                             View root)
      {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 6, includes, viewIds));
      }

    private PlayerListBinding(DataBindingComponent bindingComponent,
                              View root,
                              Object[] bindings)
      {
        // bindings[5], registered under playerList, becomes recyclerView, and bindings[1] becomes
        // progressBar.
        super(bindingComponent, root, 1, (RecyclerView) bindings[5], (ProgressBar) bindings[1], (ConstraintLayout) bindings[0], (Toolbar) bindings[3], (AppBarLayout) bindings[2], (ImageView) bindings[4]);
        // The -1 is replaced by i() at the end of the constructor, which leaves only bit 4 set.
        mDirtyFlags = -1L;
        progressBar.setTag(null);
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        i();
      }

    @Override
    public boolean a(int variableId,
                     Object variable)
      {
        boolean isSet = true;

        // Only variable id 4 is recognised, and it sets the list model. Any other id returns
        // false.
        if (4 == variableId)
          {
            setListModel((PlayerListModel) variable);
          }
        else
          {
            isSet = false;
          }

        return isSet;
      }

    /**
     * Raises bit 1 only for fieldId 0, and returns false for any other id.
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
                mDirtyFlags |= 1L;
                return true;
              }
          }
      }

    @Override
    public void e()
      {
        long flags;

        synchronized (this)
          {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
          }

        BaseViewModel model = listModel;
        int visibility = View.VISIBLE;
        // Mask 7 covers all three bits, so every dirty pass re-reads the loading value. For
        // example, after setListModel the flags are 2, and 2 & 7 = 2, so the new model's LiveData
        // is fetched.
        long changed = flags & 7L;

        if (changed != 0L)
          {
            LiveData loading;

            // A null list model gives null LiveData, which in turn gives a null loading value.
            if (model != null)
              {
                loading = model.getLoading();
              }
            else
              {
                loading = null;
              }

            a(0, loading);
            Boolean loadingValue;

            if (loading != null)
              {
                loadingValue = (Boolean) loading.getValue();
              }
            else
              {
                loadingValue = null;
              }

            boolean isLoading = ViewDataBinding.a(loadingValue);

            if (changed != 0L)
              {
                if (isLoading)
                  {
                    flags |= 16L;
                  }
                else
                  {
                    flags |= 8L;
                  }
              }

            // Progress bar is shown only while loading.
            if (!isLoading)
              {
                visibility = View.GONE;
              }
          }

        // This uses the same mask as above, so progressBar is written only on a pass that computed
        // its visibility.
        if ((flags & 7L) != 0L)
          {
            progressBar.setVisibility(visibility);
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
            // Bit 4 lies inside mask 7, so the first e() after construction sets progressBar
            // visibility.
            this.mDirtyFlags = 4L;
          }

        this.j();
      }

    public void setListModel(PlayerListModel listModel)
      {
        this.listModel = listModel;
        synchronized (this)
          {
            mDirtyFlags |= 2L;
          }
        // Passes variable id 4, the id that a(int, Object) maps to this setter.
        this.a(4);
        super.j();
      }
  }
