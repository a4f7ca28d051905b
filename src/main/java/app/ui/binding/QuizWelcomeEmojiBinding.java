/*
 * Binds the emoji and progress header included in the quiz welcome screen, with no variables of
 * its own. Its single dirty bit comes from invalidateAll. Each executeBindings that sees that bit
 * loads the welcome emoji into the image slot and puts a randomly picked greeting from a string
 * array into the text slot. Because the parent's invalidateAll cascades here, every full
 * invalidation of the quiz welcome screen can show a different greeting.
 */
package app.ui.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.main.emoji.EmojiBindingAdapters;
import app.core.main.emoji.EmojiCategory;

import com.sellenia.edlock.R;

import kotlin.collections.ArraysKt;
import kotlin.random.Random;

public class QuizWelcomeEmojiBinding extends ProgressBinding  {

    // region Static Includes
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 7 are found by id and slot 0 is the root. Slots 1 and 2, the greeting text
        // and the emoji image, are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.quizTitle, 3);
        sViewsWithIds.put(R.id.quizProgressLayout, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.progressCrown, 6);
        sViewsWithIds.put(R.id.quizSubtitle, 7);
    }

    // endregion
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final ConstraintLayout root;

    public QuizWelcomeEmojiBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private QuizWelcomeEmojiBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ProgressBar) bindings[5],
                (ImageView) bindings[6],
                (ImageView) bindings[2],
                (ConstraintLayout) bindings[4],
                (TextView) bindings[7],
                (TextView) bindings[3],
                (TextView) bindings[1]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // The two views without an id entry have their plain tags reset to null after mapping.
        this.imageValue.setTag(null);
        this.textProgress3.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return false
                || mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll(){
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the flags under the lock, so a change that arrives during the pass
        // sets a fresh bit for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            EmojiBindingAdapters.loadEmoji(this.imageValue, R.drawable.default_emoji, EmojiCategory.WELCOME);
            TextView greetingView = this.textProgress3;
            // random greeting, falls back to the default one on any failure
            try {
                Context context = greetingView.getContext();
                String[] greetings = context.getResources().getStringArray(R.array.greeting);
                // ArraysKt.random throws NoSuchElementException for an empty array, and the catch
                // turns that into the default greeting. For n entries each is picked with
                // probability 1/n; with 4 entries that is one quarter.
                greetingView.setText(ArraysKt.random(greetings, Random.Default));
            } catch (Exception e) {
                greetingView.setText(R.string.default_greeting);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

}
