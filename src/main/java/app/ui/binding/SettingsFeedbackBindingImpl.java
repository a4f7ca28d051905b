/*
 * Concrete feedback settings binding that routes clicks on the back and feedback buttons to the
 * two action variables. Construction gathers fifteen view slots, clears tags on the root and both
 * buttons, and builds two ClickListener objects numbered 1 for back and 2 for feedback. i() sets
 * bit 4 so the next e() attaches both listeners. The setters only store the variable and mark a
 * bit, since handleClick reads the variable at click time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import j.l.ViewDataBinding;

import com.sellenia.edlock.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import app.core.main.callback.click.ClickListener;
import app.feedback.FeedbackResultListener;
import app.feature.actions.BindingListener;

public class SettingsFeedbackBindingImpl extends SettingsFeedbackBinding implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    /**
     * Bits: 1 means feedbackActions changed, 2 means backActions changed, 4 means full
     * invalidation. Only bit 4 does work in e().
     */
    public long dirtyFlags;

    public final View.OnClickListener backClickListener;

    public final View.OnClickListener feedbackClickListener;

    public SettingsFeedbackBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: 0 is the root, 1 and 2 are the back and feedback buttons, and 3 to 14
        // come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private SettingsFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the mapping: slot 0 becomes rootLayout, 1 backButton, 2 feedbackButton, 13
        // emailLayout and 14 emailInput. Each index must match the static map.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[9], (AppCompatEditText) bindings[14],
                (AppCompatEditText) bindings[11], (TextView) bindings[12], (TextInputLayout) bindings[13],
                (ConstraintLayout) bindings[0], (TextInputLayout) bindings[10], (ConstraintLayout) bindings[6],
                (TextView) bindings[2], (TextView) bindings[7], (NestedScrollView) bindings[8], (Toolbar) bindings[4],
                (ImageButton) bindings[1], (AppBarLayout) bindings[3], (ImageView) bindings[5]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.feedbackButton.setTag(null);
        this.backButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Click numbering differs from ResetPasswordBindingImpl: here 1 is back and 2 is feedback.
        this.backClickListener = new ClickListener(this, 1);
        this.feedbackClickListener = new ClickListener(this, 2);
        i();
    }

    @Override
    public boolean a(int variableId, Object variable) {
        boolean result = true;
        if (1 == variableId) {
            setFeedbackActions((FeedbackResultListener) variable);
        } else if (3 == variableId) {
            setBackActions((BindingListener) variable);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public void e() {
        long dirtyFlagsCopy;
        synchronized (this) {
            dirtyFlagsCopy = this.dirtyFlags;
            // Clearing under the lock keeps a concurrent setter's bit in the new mask rather than
            // losing it.
            this.dirtyFlags = 0L;
        }
        // Click listeners are attached only on a full invalidation (flag 4).
        if ((dirtyFlagsCopy & 4L) != 0L) {
            this.feedbackButton.setOnClickListener(this.feedbackClickListener);
            this.backButton.setOnClickListener(this.backClickListener);
        }
    }

    @Override
    public boolean h() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void i() {
        synchronized (this) {
            // Overwrites the mask, so earlier setter bits are dropped; bit 4 already triggers
            // listener attachment.
            this.dirtyFlags = 4L;
        }
        j();
    }

    @Override
    public void setFeedbackActions(FeedbackResultListener feedbackActions) {
        this.feedbackActions = feedbackActions;
        synchronized (this) {
            // Bit 1 changes nothing in e(); the new listener is picked up on the next feedback
            // click.
            this.dirtyFlags |= 1L;
        }
        a(1);
        super.j();
    }

    @Override
    public void setBackActions(BindingListener backActions) {
        this.backActions = backActions;
        synchronized (this) {
            // Bit 2 changes nothing in e(); the new listener is picked up on the next back click.
            this.dirtyFlags |= 2L;
        }
        a(3);
        super.j();
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Dispatches clicks by the id each ClickListener was created with.
    @Override
    public final void handleClick(int sourceId, View view) {
        // Only records whether the chosen variable was non-null. A click with that variable unset
        // is ignored.
        boolean hasAction = false;
        if (sourceId == 1) {
            // Source id 1 is the back button, matching backClickListener's construction.
            BindingListener backActionsFragment = this.backActions;
            hasAction = backActionsFragment != null;
            if (hasAction) {
                backActionsFragment.onBackClicked();
            }
        } else if (sourceId == 2) {
            // Source id 2 is the feedback button, which calls onResult rather than passing any
            // input text.
            FeedbackResultListener feedbackActionsFragment = this.feedbackActions;
            hasAction = feedbackActionsFragment != null;
            if (hasAction) {
                feedbackActionsFragment.onResult();
            }
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 14 are the views found by id. Every index here is also a cast position in the
        // constructor, so renumbering one breaks the matching cast.
        sViewsWithIds.put(R.id.toolbarLayout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbarLogo, 5);
        sViewsWithIds.put(R.id.infoBar, 6);
        sViewsWithIds.put(R.id.infoText, 7);
        sViewsWithIds.put(R.id.scrollContainer, 8);
        sViewsWithIds.put(R.id.feedbackContainer, 9);
        sViewsWithIds.put(R.id.feedbackTextLayout, 10);
        sViewsWithIds.put(R.id.feedbackEditText, 11);
        sViewsWithIds.put(R.id.feedbackEmailHint, 12);
        sViewsWithIds.put(R.id.feedbackEmailLayout, 13);
        sViewsWithIds.put(R.id.feedbackEditEmail, 14);
    }
}
