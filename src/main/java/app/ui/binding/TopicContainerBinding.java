/*
 * Binding for the topic container item with no variables and no observed fields. The constructor
 * reads four views from the bindings array, tags the root with this binding and calls i(). Because
 * no variable ever sets a flag, e() only clears dirtyFlags, and h() is true only between i() and
 * the next e().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import j.l.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sellenia.edlock.R;

public class TopicContainerBinding extends TopicContainerBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 hold the title, recycler view and background; slot 0 is the root, read as
        // the topicContainer.
        sViewsWithIds.put(R.id.topicTitle, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.viewBackground, 3);
    }

    // dirty flag
    public long dirtyFlags = -1;

    public TopicContainerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.a(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TopicContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root ConstraintLayout in slot 0 doubles as topicContainer, so there is no separate
        // rootLayout field.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (TextView) bindings[1], (View) bindings[3]);
        // initialize views
        this.topicContainer.setTag(null);

        // Makes this binding retrievable from the root view through the data binding library's tag
        // key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        i();
    }

    @Override
    public void e() {
        synchronized (this) {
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
        // Sets 0x1 in place of the -1 start value, so h() reports work until the first pass of e()
        // clears it.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        j();
    }

    @Override
    public boolean a(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public boolean a(int variableId, Object value) {
        boolean variableSet = true;
        return variableSet;
    }
}
