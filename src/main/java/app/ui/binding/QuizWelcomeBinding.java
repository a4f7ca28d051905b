/*
 * Concrete quiz menu binding that routes the two material buttons to the quiz handler and drives
 * the included emoji layout along with itself. The constructor maps eight slots, with the include
 * in slot 3, builds two ClickListeners and calls invalidateAll, which also invalidates the child.
 * Each executeBindings pass attaches the listeners when bit 0x4 is set, then always runs the
 * child's pending bindings. hasPendingBindings, invalidateAll and setLifecycleOwner likewise
 * forward to the child, and the handler is read only when a button is clicked.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.core.main.callback.click.ClickListener;
import app.core.main.ui.quiz.welcome.QuizWelcomeHandler;

import com.sellenia.edlock.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class QuizWelcomeBinding extends QuizMenuBinding implements ClickListener.ClickHandler {

    // region Static Includes
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots cover the whole layout. The include of layout_quiz_welcome_emojies is
        // attached under the root at index 0, and its binding is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"layout_quiz_welcome_emojies"}, new int[]{3}, new int[]{R.layout.layout_quiz_welcome_emojies});
        sViewsWithIds = new SparseIntArray();
        // Slots found by view id are 4 for the floating button, 5 for the avatar, and 6 and 7 for
        // the two background views. Slots 1 and 2 are the two buttons.
        sViewsWithIds.put(R.id.dialogMenu, 4);
        sViewsWithIds.put(R.id.quizWelcomeAvatar, 5);
        sViewsWithIds.put(R.id.quizImageBackground, 6);
        sViewsWithIds.put(R.id.quizWelcomeImageBackground, 7);
    }

    // endregion
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final ConstraintLayout root;
    // callbacks
    public final View.OnClickListener mCallback40;
    public final View.OnClickListener mCallback39;

    public QuizWelcomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private QuizWelcomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument declares one local field, which onFieldChange treats as field 0, the
        // included layout.
        super(bindingComponent, root, 1,
                (FloatingActionButton) bindings[4],
                (ImageView) bindings[6],
                (MaterialButton) bindings[1],
                (ImageView) bindings[5],
                (View) bindings[7],
                (ProgressBinding) bindings[3],
                (MaterialButton) bindings[2]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback40 = new ClickListener(this, 2);
        mCallback39 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags, so a pending change in the emoji layout alone
        // still reports true.
        if (emojiLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll(){
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // Cascades to the included binding, so a full invalidation also reruns whatever that
        // layout binds.
        emojiLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 1: {
                setQuizHandler((QuizWelcomeHandler) variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }

    public final boolean onChangeIncludedLayout(int fieldId) {
        switch (fieldId) {
            case 0 :
                // Bit 0x1 records a change in the included layout. executeBindings does not test
                // it, since the child is executed on every pass anyway.
                synchronized(this){
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                return onChangeIncludedLayout(fieldId);
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.firstButton.setOnClickListener(mCallback39);
            this.secondButton.setOnClickListener(mCallback40);
        }
        // Runs outside the 0x4 check, so the child's pending bindings execute even when only the
        // handler or include bits changed.
        executeBindingsOn(emojiLayoutBinding);
    }

    @Override
    public void setQuizHandler(QuizWelcomeHandler quizHandler) {
        this.quizHandler = quizHandler;
        synchronized(this) {
            // Bit 0x2 only marks the binding pending. The new handler takes effect at the next
            // click, because handleClick reads the field then.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emojiLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void handleClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                QuizWelcomeHandler quizHandlerFirst = this.quizHandler;
                // quizHandler != null
                if (quizHandlerFirst != null) {
                    quizHandlerFirst.onFirstButtonClick();
                }
                break;
            }
            case 2: {
                QuizWelcomeHandler quizHandlerSecond = this.quizHandler;
                // quizHandler != null
                if (quizHandlerSecond != null) {
                    quizHandlerSecond.onSecondButtonClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): emojiLayoutBinding
        flag 1 (0x2L): quizHandler
        flag 2 (0x4L): null
    flag mapping end*/

}
