/*
 * Binds the keypad layout to a NumPadViewModel, using a bit mask of dirty flags to decide which
 * listeners to reattach on each pass. setViewModel sets bit 0x1 and the constructor sets bit 0x2;
 * e() then consumes the mask, refreshing the digit handler for either bit and attaching the
 * backspace listener only for 0x2. Digit taps reach onNumberClick through NumPadClickHandler, and
 * backspace taps come back through handleClick to onBackspaceClick.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import j.l.ViewDataBinding;

import app.numpad.NumPadViewModel;
import app.core.main.callback.click.ClickListener;

import com.sellenia.edlock.R;

public class NumPadBindingImpl extends NumPadBinding implements ClickListener.ClickHandler  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the four point image ids to slots 12 to 15 of the bindings array; slots 0 to 11 have no
     * entry here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.numPointFirst, 12);
        sViewsWithIds.put(R.id.numPointSecond, 13);
        sViewsWithIds.put(R.id.numPointThird, 14);
        sViewsWithIds.put(R.id.numPointFourth, 15);
    }
    /**
     * Created lazily on the first pass that has a view model and reused afterwards, so later
     * passes only swap its value instead of allocating a new listener.
     */
    @Nullable
    public NumPadClickHandler clickHandler;
    @NonNull
    public final android.view.View.OnClickListener clickListener;

    public NumPadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: 0 for the root layout, 1 to 11 for the buttons and 12 to 15 for the point
        // images.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private NumPadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Digit 0 comes from slot 10 while digits 1 to 9 come from slots 1 to 9, so slot n holds
        // digit n except for zero; backspace is slot 11. The point images are passed as first,
        // fourth, second, third (slots 12, 15, 13, 14) to match the parent constructor.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.ImageButton) bindings[11]
            );
        this.numpad.setTag(null);
        this.numButtonRanking0.setTag(null);
        this.numButtonRanking1.setTag(null);
        this.numButtonRanking2.setTag(null);
        this.numButtonRanking3.setTag(null);
        this.numButtonRanking4.setTag(null);
        this.numButtonRanking5.setTag(null);
        this.numButtonRanking6.setTag(null);
        this.numButtonRanking7.setTag(null);
        this.numButtonRanking8.setTag(null);
        this.numButtonRanking9.setTag(null);
        this.numButtonRankingBackspace.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding recover it from that
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The listener stub calls handleClick with id 1 when backspace is tapped.
        clickListener = new ClickListener(this, 1);
        // Runs after clickListener is assigned, so the first pass attaches a non-null backspace
        // listener.
        i();
    }

    @Override
    public boolean a(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((NumPadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NumPadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // The bit is set under the same lock e() uses to read and clear the mask, so a concurrent
        // pass cannot drop it.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        a(1);
        super.j();
    }

    @Override
    public void e() {
        // Example: right after construction the mask is 0x2 and mViewModel is null, so the handler
        // stays null, the digit buttons get a null listener and backspace gets clickListener. A
        // later setViewModel leaves the mask at 0x1, so the handler is created or reused and
        // pointed at the model, and only the digits are rebound.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NumPadViewModel viewModel = mViewModel;
        NumPadClickHandler viewModelA11Y = null;

        // With a null view model the handler local stays null, so the next block clears every
        // digit listener instead of reusing the old handler.
        if (((dirtyFlags & 0x3L) != 0) && (viewModel != null)) {
            viewModelA11Y = clickHandler;
            if (viewModelA11Y == null) {
                viewModelA11Y = new NumPadClickHandler();
                clickHandler = viewModelA11Y;
            }
            viewModelA11Y.value = viewModel;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.numButtonRanking0.setOnClickListener(viewModelA11Y);
            this.numButtonRanking1.setOnClickListener(viewModelA11Y);
            this.numButtonRanking2.setOnClickListener(viewModelA11Y);
            this.numButtonRanking3.setOnClickListener(viewModelA11Y);
            this.numButtonRanking4.setOnClickListener(viewModelA11Y);
            this.numButtonRanking5.setOnClickListener(viewModelA11Y);
            this.numButtonRanking6.setOnClickListener(viewModelA11Y);
            this.numButtonRanking7.setOnClickListener(viewModelA11Y);
            this.numButtonRanking8.setOnClickListener(viewModelA11Y);
            this.numButtonRanking9.setOnClickListener(viewModelA11Y);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.numButtonRankingBackspace.setOnClickListener(this.clickListener);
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
        // Replaces the mask, including the all-ones initial value, with 0x2 alone; bit 0x1 comes
        // later from setViewModel.
        synchronized(this) {
            dirtyFlags = 0x2L;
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

    // Listener Stub Implementations
    @Override
    public final void handleClick(int button, android.view.View callbackArg_0) {
        // The button id is not checked: every call goes to onBackspaceClick, and a tap before a
        // view model is set does nothing.
        NumPadViewModel viewModel = mViewModel;
        boolean hasViewModel = false;

        hasViewModel = (viewModel) != (null);
        if (hasViewModel) {
            viewModel.onBackspaceClick();
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    public static class NumPadClickHandler implements android.view.View.OnClickListener{
        public NumPadViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNumberClick(arg0);
        }
    }
}
