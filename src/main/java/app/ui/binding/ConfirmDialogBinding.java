/*
 * Binds a two-button dialog layout. The constructor resolves the layout's views into slot indexes,
 * wraps click sources 1 and 2 in ClickListener objects, and requests a full rebind. Setting the
 * dialog actions through a(int, Object) or setDialogActions stores them and raises dirty bit 1.
 * e() attaches the two listeners only when bit 2 is pending. Clicks arrive in handleClick, which
 * reads mDialogActions at click time, so actions set after binding still reach the buttons. The
 * setters, e() and h() share mDirtyFlags, and they change or read it while holding a lock on this
 * binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import j.l.ViewDataBinding;

import com.sellenia.edlock.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.core.main.callback.click.ClickListener;
import app.feature.actions.AchievedActions;

/**
 * Binding for dialog with two action buttons.
 */
public class ConfirmDialogBinding extends DialogLayoutBinding
        implements ClickListener.ClickHandler
  {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    // Root view.
    public final RelativeLayout rootLayout;
    // Click source 2.
    public final View.OnClickListener declineListener;
    // Click source 1.
    public final View.OnClickListener acceptListener;
    public long mDirtyFlags;

    static
    {
      includes = null;
      // Each view id maps to the index the private constructor reads from the bindings array; for
      // example, dialogImage goes to slot 7, which is cast to the ImageView.
      viewIds = new SparseIntArray();
      viewIds.put(R.id.dialogTitle, 3);
      viewIds.put(R.id.dialogSubtitle, 4);
      viewIds.put(R.id.dialogDescription, 5);
      viewIds.put(R.id.topLineAccept, 6);
      viewIds.put(R.id.dialogImage, 7);
    }

    /**
     * Always returns false, so no field-change report ever marks this binding dirty.
     */
    @Override
    public boolean a(int localFieldId,
                     Object object,
                     int fieldId)
      {
        return false;
      }

    public ConfirmDialogBinding(DataBindingComponent bindingComponent,
                                View root)
      {
        // The private constructor reads indexes 0 through 7 of the array returned here, which
        // matches the count of 8.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 8, includes, viewIds));
      }

    private ConfirmDialogBinding(DataBindingComponent bindingComponent,
                                 View root,
                                 Object[] bindings)
      {
        super(bindingComponent, root, 0, (MaterialButton) bindings[1], (FloatingActionButton) bindings[2], (TextView) bindings[5], (ImageView) bindings[7], (TextView) bindings[4], (TextView) bindings[3], (View) bindings[6]);
        // The -1 is overwritten by i() at the end of the constructor, which leaves only bit 2 set.
        mDirtyFlags = -1L;
        okButton.setTag(null);
        closeButton.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding on the root view under the data-binding tag key, so the binding can
        // be found from its view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each listener carries the source number that handleClick branches on, so 1 and 2 must
        // stay in step with that method.
        declineListener = new ClickListener(this, 2);
        acceptListener = new ClickListener(this, 1);
        // Sets the full-rebind bit and calls j(), and runs only after every final field is
        // assigned.
        i();
      }

    @Override
    public void e()
      {
        long flags;

        // Flags are copied and cleared under the lock. A bit raised by a setter after the copy
        // stays set for the next pass instead of being lost.
        synchronized (this)
          {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
          }

        // Listeners are attached only on the first full binding.
        if ((flags & 2L) != 0L)
          {
            // okButton fires source 1 and closeButton fires source 2. Only bit 2, the full
            // rebind, attaches them.
            okButton.setOnClickListener(acceptListener);
            closeButton.setOnClickListener(declineListener);
          }
      }

    @Override
    public boolean h()
      {
        // Returns true while any dirty bit is set. e() is the only method that clears the bits
        // back to zero.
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
            // Bit 2 is the full-rebind flag. Bit 1 is reserved for mDialogActions.
            this.mDirtyFlags = 2L;
          }

        this.j();
      }

    @Override
    public boolean a(int variableId,
                     Object variable)
      {
        boolean isSet = true;

        // Variable id 1 is mDialogActions. Every other id returns false.
        if (1 == variableId)
          {
            setDialogActions((AchievedActions) variable);
          }
        else
          {
            isSet = false;
          }

        return isSet;
      }

    @Override
    public void setDialogActions(AchievedActions actions)
      {
        mDialogActions = actions;
        synchronized (this)
          {
            // Bit 1 triggers no view update in e(), because handleClick reads mDialogActions when
            // the click happens.
            mDirtyFlags |= 1L;
          }
        // Passes variable id 1, the same id that a(int, Object) maps to this setter.
        this.a(1);
        super.j();
      }

    @Override
    public final void handleClick(int sourceId,
                                  View view)
      {
        // Reads the field once, so the null check and the call use the same object. Source 1 calls
        // onConfirmClick and source 2 calls onAcceptClick. Any other source id, or null actions,
        // does nothing.
        AchievedActions actions = mDialogActions;
        boolean hasActions = false;
        if (sourceId != 1)
          {
            if (sourceId == 2)
              {
                hasActions = actions != null;
                if (hasActions)
                  {
                    actions.onAcceptClick();
                  }
              }
          }
        else
          {
            hasActions = actions != null;
            if (hasActions)
              {
                actions.onConfirmClick();
              }
          }
      }
  }
