/*
 * Concrete binding for a question list item: the constructor maps the root card and the name text,
 * hands them to QuestionItemBinding and schedules a first pass. Variable id 2 is accepted as an
 * ApplicationModel, yet executeBindings only clears the dirty bits, so no view content changes
 * through this binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellenia.edlock.R;
import com.sellenia.edlock.data.model.destination.ApplicationModel;
import com.google.android.material.card.MaterialCardView;

public class QuestionItemBindingImpl extends QuestionItemBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Only 0x2 is ever set, by invalidateAll; setVariable sets no bit.
     */
    public long dirtyFlags = -1L;

    static {
        includes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the name text; slot 0, the root card, needs no id.
        sViewsWithIds.put(R.id.questionName, 1);
    }

    public QuestionItemBindingImpl(DataBindingComponent component, View view) {
        // 2 slots: the root card and the name.
        this(component, view, mapBindings(component, view, 2, includes, sViewsWithIds));
    }

    private QuestionItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (MaterialCardView) bindings[0], (TextView) bindings[1]);

        this.questionLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldIndex, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean changeMade;
        // A value for id 2 that is not an ApplicationModel throws ClassCastException; other ids
        // return false.
        if (2 == variableId) {
            // accepted, but not bound to any view
            ApplicationModel applicationModel = (ApplicationModel) variable;
            changeMade = true;
        } else {
            changeMade = false;
        }
        return changeMade;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
