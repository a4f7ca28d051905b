/*
 * Binds the info screen. The constructor resolves 19 view slots, wraps four click sources in
 * ClickListener objects and requests a full rebind. The setters for the credits model, view model
 * and info model each store their value and raise a dirty bit. e() copies and clears those bits.
 * It then refreshes loadingBar visibility from the view model's loading LiveData and, on a full
 * rebind, attaches the four click listeners. handleClick routes clicks to infoModel or
 * creditsModel, reading each field when the click happens.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import j.l.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sellenia.edlock.R;
import com.google.android.material.appbar.AppBarLayout;

import app.switchmap.base.BaseViewModel;
import app.core.main.callback.click.ClickListener;
import app.feature.actions.ActionListener;
import app.feature.actions.BindingListener;
import app.topics.nav.TopicsViewModel;

/**
 * Binding for info screen.
 */
public class InfoScreenBinding extends InfoBinding
        implements ClickListener.ClickHandler
  {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    // Click source 3.
    public final View.OnClickListener openCreditsListener;
    // Click source 1.
    public final View.OnClickListener navigateInfoListener;
    // Click source 4.
    public final View.OnClickListener shareListener;
    // Click source 2.
    public final View.OnClickListener closeListener;
    /**
     * Bit 1 is local field 0 (the loading value), bit 2 is creditsModel, bit 4 is viewModel, bit 8
     * is infoModel and bit 16 is the full rebind.
     */
    public long mDirtyFlags;

    static
    {
      includes = null;
      // Slots 6 to 18 are looked up by view id. Slots 0 to 5 are read by the constructor without
      // an entry here; for example, slot 4 becomes shareButton.
      viewIds = new SparseIntArray();
      viewIds.put(R.id.toolbarLayout, 6);
      viewIds.put(R.id.toolbar, 7);
      viewIds.put(R.id.toolbarLogo, 8);
      viewIds.put(R.id.toolbarTitle, 9);
      viewIds.put(R.id.infoCredits, 10);
      viewIds.put(R.id.customToolbarLayout, 11);
      viewIds.put(R.id.progressBar, 12);
      viewIds.put(R.id.customToolbarTitle, 13);
      viewIds.put(R.id.toolbarCredits, 14);
      viewIds.put(R.id.currentTopicHint, 15);
      viewIds.put(R.id.currentTopicValue, 16);
      viewIds.put(R.id.nestedScroll, 17);
      viewIds.put(R.id.recyclerView, 18);
    }

    /**
     * Only local field 0 is tracked, and its change is passed to markDirty, which accepts only
     * fieldId 0.
     */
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

    public InfoScreenBinding(DataBindingComponent bindingComponent,
                             View root)
      {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 19, includes, viewIds));
      }

    private InfoScreenBinding(DataBindingComponent bindingComponent,
                              View root,
                              Object[] bindings)
      {
        // Arguments follow the InfoBinding parameter order. For example, bindings[3] becomes
        // toolbarBackButton and bindings[1] becomes navigateInfoButton, the views that receive the
        // source 3 and source 1 listeners in e().
        super(bindingComponent, root, 1, (TextView) bindings[15], (TextView) bindings[16], (ImageButton) bindings[3], (ConstraintLayout) bindings[11], (TextView) bindings[13], (TextView) bindings[10], (ImageButton) bindings[2], (NestedScrollView) bindings[17], (ConstraintLayout) bindings[0], (ProgressBar) bindings[5], (ProgressBar) bindings[12], (RecyclerView) bindings[18], (Toolbar) bindings[7], (ImageButton) bindings[1], (TextView) bindings[14], (ImageButton) bindings[4], (AppBarLayout) bindings[6], (ImageView) bindings[8], (TextView) bindings[9]);
        // The -1 is replaced by i() at the end of the constructor, which leaves only bit 16 set.
        mDirtyFlags = -1L;
        toolbarBackButton.setTag(null);
        closeButton.setTag(null);
        rootLayout.setTag(null);
        loadingBar.setTag(null);
        navigateInfoButton.setTag(null);
        shareButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source numbers 1 to 4 must match the branches in handleClick.
        openCreditsListener = new ClickListener(this, 3);
        navigateInfoListener = new ClickListener(this, 1);
        shareListener = new ClickListener(this, 4);
        closeListener = new ClickListener(this, 2);
        i();
      }

    @Override
    public boolean a(int variableId,
                     Object variable)
      {
        boolean isSet = true;

        // Ids 5, 4 and 3 select the credits model, the view model and the info model. Any other id
        // returns false and changes nothing.
        if (5 == variableId)
          {
            setCreditsModel((ActionListener) variable);
          }
        else if (4 == variableId)
          {
            setViewModel((TopicsViewModel) variable);
          }
        else if (3 == variableId)
          {
            setInfoModel((BindingListener) variable);
          }
        else
          {
            isSet = false;
          }

        return isSet;
      }

    /**
     * Raises bit 1 only for fieldId 0, and that bit makes the next e() re-read the loading value.
     * Any other fieldId returns false and leaves the flags alone.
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

        BaseViewModel model = viewModel;
        int visibility = View.VISIBLE;
        // Mask 21 covers bits 1, 4 and 16: the loading value, the view model and the full rebind.
        // A pass with only bit 2 or bit 8 skips this block, since 2 & 21 = 0, and leaves
        // loadingBar unchanged.
        long changed = flags & 21L;

        if (changed != 0L)
          {
            LiveData loading;

            // A null view model gives null LiveData, which in turn gives a null loading value.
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
                    flags |= 64L;
                  }
                else
                  {
                    flags |= 32L;
                  }
              }

            // Loading bar is shown only while loading.
            if (!isLoading)
              {
                visibility = View.GONE;
              }
          }

        // Listeners are attached only on the first full binding.
        if ((16L & flags) != 0L)
          {
            toolbarBackButton.setOnClickListener(openCreditsListener);
            closeButton.setOnClickListener(closeListener);
            navigateInfoButton.setOnClickListener(navigateInfoListener);
            shareButton.setOnClickListener(shareListener);
          }

        // This uses the same mask as the block above, so visibility is written only on a pass that
        // computed it. Otherwise the VISIBLE default would be written to the bar.
        if ((flags & 21L) != 0L)
          {
            loadingBar.setVisibility(visibility);
          }
      }

    @Override
    public boolean h()
      {
        // Returns true while any of the five bits is set.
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
            // Bit 16 alone both attaches the listeners and, through mask 21, refreshes the loading
            // bar on the next e().
            this.mDirtyFlags = 16L;
          }

        this.j();
      }

    @Override
    public void setCreditsModel(ActionListener creditsModel)
      {
        this.creditsModel = creditsModel;
        synchronized (this)
          {
            // Bit 2 causes no view work in e(). The new model still takes effect because
            // handleClick reads creditsModel when a click occurs.
            mDirtyFlags |= 2L;
          }
        this.a(5);
        super.j();
      }

    public void setViewModel(TopicsViewModel viewModel)
      {
        this.viewModel = viewModel;
        synchronized (this)
          {
            // Bit 4 lies inside mask 21, so the next e() fetches the loading LiveData from the new
            // view model.
            mDirtyFlags |= 4L;
          }
        this.a(4);
        super.j();
      }

    @Override
    public void setInfoModel(BindingListener infoModel)
      {
        this.infoModel = infoModel;
        synchronized (this)
          {
            // Bit 8 causes no view work in e(). handleClick reads infoModel at click time.
            mDirtyFlags |= 8L;
          }
        this.a(3);
        super.j();
      }

    /**
     * Sources 1 and 3 call infoModel.onNavigate, while sources 2 and 4 call creditsModel.onAction.
     * Each branch copies the field into a local and skips the call when it is null. Any other
     * source id does nothing.
     */
    @Override
    public final void handleClick(int sourceId,
                                  View view)
      {
        boolean hasModel;

        if (sourceId != 1)
          {
            if (sourceId != 2)
              {
                if (sourceId != 3)
                  {
                    if (sourceId == 4)
                      {
                        ActionListener shareModel = creditsModel;
                        hasModel = false;

                        if (shareModel != null)
                          {
                            hasModel = true;
                          }

                        if (hasModel)
                          {
                            shareModel.onAction();
                          }
                      }
                  }
                else
                  {
                    BindingListener backModel = infoModel;
                    hasModel = false;

                    if (backModel != null)
                      {
                        hasModel = true;
                      }

                    if (hasModel)
                      {
                        backModel.onNavigate();
                      }
                  }
              }
            else
              {
                ActionListener closeModel = creditsModel;
                hasModel = false;

                if (closeModel != null)
                  {
                    hasModel = true;
                  }

                if (hasModel)
                  {
                    closeModel.onAction();
                  }
              }
          }
        else
          {
            BindingListener navigateModel = infoModel;
            hasModel = false;

            if (navigateModel != null)
              {
                hasModel = true;
              }

            if (hasModel)
              {
                navigateModel.onNavigate();
              }
          }
      }
  }
