/*
 * Binds the quiz layout without any variables or observed fields: it only resolves views into the
 * parent's fields and keeps the dirty flag bookkeeping. Every view except the root is found
 * through the id map. The constructor marks the binding dirty through i(), and e() simply clears
 * the flag because there are no expressions to evaluate.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import j.l.ViewDataBinding;

import com.sellenia.edlock.R;

public class QuizBindingImpl extends QuizBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Registers each non-root view id under a slot from 1 to 31; slot 0 is left for the root,
        // which the constructor passes as rootConstraint.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.quizStreak, 1);
        sViewsWithIds.put(R.id.quizStreakValue, 2);
        sViewsWithIds.put(R.id.quizCrown, 3);
        sViewsWithIds.put(R.id.quizMasteredTopicCount, 4);
        sViewsWithIds.put(R.id.quizExperience, 5);
        sViewsWithIds.put(R.id.quizExperienceCount, 6);
        sViewsWithIds.put(R.id.dialogMenu, 7);
        sViewsWithIds.put(R.id.quizAvatar, 8);
        sViewsWithIds.put(R.id.quizImageBackground, 9);
        sViewsWithIds.put(R.id.quizProgressCount, 10);
        sViewsWithIds.put(R.id.quizProgressBar, 11);
        sViewsWithIds.put(R.id.quizStatisticsProgress, 12);
        sViewsWithIds.put(R.id.quizStatisticsPercent, 13);
        sViewsWithIds.put(R.id.quizStatisticsProgressIcon, 14);
        sViewsWithIds.put(R.id.quizLevelSkill, 15);
        sViewsWithIds.put(R.id.quizTablet, 16);
        sViewsWithIds.put(R.id.animConstraint, 17);
        sViewsWithIds.put(R.id.quizCardView, 18);
        sViewsWithIds.put(R.id.quizImageQuestion, 19);
        sViewsWithIds.put(R.id.quizPreviouslyBackground, 20);
        sViewsWithIds.put(R.id.quizResult, 21);
        sViewsWithIds.put(R.id.quizPreviouslyFirst, 22);
        sViewsWithIds.put(R.id.quizPreviouslySecond, 23);
        sViewsWithIds.put(R.id.quizPreviouslyThird, 24);
        sViewsWithIds.put(R.id.quizTextQuestion, 25);
        sViewsWithIds.put(R.id.quizResultNew, 26);
        sViewsWithIds.put(R.id.quizAnswers, 27);
        sViewsWithIds.put(R.id.quizHint, 28);
        sViewsWithIds.put(R.id.quizHintHelloIcon, 29);
        sViewsWithIds.put(R.id.quizHintText, 30);
        sViewsWithIds.put(R.id.quizHintIcon, 31);
    }

    public QuizBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty-two slots: the root at 0 plus the 31 ids registered above.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private QuizBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from the slot its view id was registered under; for example
        // R.id.quizHintIcon maps to 31, so bindings[31] becomes hintIcon, and R.id.quizStreak maps
        // to 1, so bindings[1] fills the quizStreak parameter.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Only the root's tag is cleared; the other views keep whatever tag they were inflated
        // with.
        this.rootConstraint.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding return it for that
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after every field is set, to mark the binding dirty.
        i();
    }

    @Override
    public void e() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean h() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void i() {
        // Overwrites the all-ones initial value with 1, the single flag this binding uses.
        synchronized(this) {
            dirtyFlags = 1;
        }
        j();
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean a(int localFieldId, @Nullable Object variable, int variableId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean a(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
