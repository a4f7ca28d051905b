/*
 * Binds a topic card layout that has no variables. The constructor resolves eight slots, passes
 * seven of them to TopicCardBinding and keeps the CoordinatorLayout root itself. The flag methods
 * track a single full-rebind bit, which e() clears without writing any view. The card's title,
 * image and progress are therefore not filled in by this binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import j.l.ViewDataBinding;

import com.sellenia.edlock.R;

/**
 * Binding for topic item.
 */
public class TopicCardViewBinding extends TopicCardBinding
  {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    // Root view.
    public final CoordinatorLayout rootLayout;
    public long mDirtyFlags;

    static
    {
      includes = null;
      viewIds = new SparseIntArray();
      // Slots 1 to 7 are found by view id. Slot 0 is the root.
      viewIds.put(R.id.topicLayout, 1);
      viewIds.put(R.id.topicImageLayout, 2);
      viewIds.put(R.id.topicImage, 3);
      viewIds.put(R.id.topicTitle, 4);
      viewIds.put(R.id.topicOverlay, 5);
      viewIds.put(R.id.topicProgressPercent, 6);
      viewIds.put(R.id.topicProgressCrown, 7);
    }

    @Override
    public boolean a(int localFieldId,
                     Object object,
                     int fieldId)
      {
        // Always returns false, so no field change marks this card dirty.
        return false;
      }

    public TopicCardViewBinding(DataBindingComponent bindingComponent,
                                View root)
      {
        // The count 8 covers slots 0 to 7, which the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 8, includes, viewIds));
      }

    private TopicCardViewBinding(DataBindingComponent bindingComponent,
                                 View root,
                                 Object[] bindings)
      {
        // bindings[1], registered as topicLayout, goes to the superclass, while the root in slot 0
        // stays in this class.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (FrameLayout) bindings[2], (ConstraintLayout) bindings[1], (FrameLayout) bindings[5], (ImageView) bindings[7], (TextView) bindings[6], (TextView) bindings[4]);
        // The -1 is replaced by i() at the end of the constructor, which leaves only bit 1 set.
        mDirtyFlags = -1L;
        rootLayout = (CoordinatorLayout) bindings[0];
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
            // Bit 1 is the only flag this card uses, and e() clears it.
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
