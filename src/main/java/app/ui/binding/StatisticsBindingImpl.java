/*
 * Concrete statistics binding that receives the screen's views once, sends close-button clicks to
 * the listener and sets the loading indicator's visibility from the view model's loading LiveData.
 * The setters and the LiveData callback set bits in dirtyFlags under the object's lock. e() takes
 * and clears those bits in one step, then updates only the affected views.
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
import androidx.databinding.DataBindingComponent;
import j.l.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sellenia.edlock.R;
import com.google.android.material.appbar.AppBarLayout;

import app.feature.actions.BindingListener;
import app.ui.main.feature.statistics.StatisticsViewModel;
import app.core.main.callback.click.ClickListener;
import app.switchmap.base.BaseViewModel;

public class StatisticsBindingImpl extends StatisticsBinding implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 18 belong to the listed ids; going by the constructor's casts, the unlisted slots
     * 0 to 2 are the root, the close button and the loading indicator.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.toolbarLayout, 3);
        viewIdMap.put(R.id.toolbar, 4);
        viewIdMap.put(R.id.toolbarLogo, 5);
        viewIdMap.put(R.id.toolbarTitle, 6);
        viewIdMap.put(R.id.currentProgressHint, 7);
        viewIdMap.put(R.id.progressBar, 8);
        viewIdMap.put(R.id.currentTopicHint, 9);
        viewIdMap.put(R.id.currentTopicValue, 10);
        viewIdMap.put(R.id.achievementsPlayerStatistics, 11);
        viewIdMap.put(R.id.quizCrown, 12);
        viewIdMap.put(R.id.quizMasteredTopicCount, 13);
        viewIdMap.put(R.id.quizCorrectAnsweredIcon, 14);
        viewIdMap.put(R.id.quizCorrectAnswered, 15);
        viewIdMap.put(R.id.quizExperienceIcon, 16);
        viewIdMap.put(R.id.quizExperience, 17);
        viewIdMap.put(R.id.recyclerView, 18);
    }

    public final ConstraintLayout rootLayout;

    public final View.OnClickListener clickListener;

    // Bit 0: loading LiveData, bit 1: view model, bit 2: listener, bit 3: full rebind.
    public long dirtyFlags = -1L;

    public StatisticsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 19, sIncludes, viewIdMap));
    }

    // Receives the views found once in the layout, indexed by their binding position.
    private StatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the loading LiveData.
        // bindings[2] becomes loadingIndicator, which e() drives, while bindings[8] becomes
        // progressBar, which nothing here updates.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[11], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[10], (ProgressBar) bindings[2], (ProgressBar) bindings[8], (TextView) bindings[15], (ImageView) bindings[14], (ImageView) bindings[12], (TextView) bindings[17], (ImageView) bindings[16], (TextView) bindings[13], (RecyclerView) bindings[18], (Toolbar) bindings[4], (ImageButton) bindings[1], (AppBarLayout) bindings[3], (ImageView) bindings[5], (TextView) bindings[6]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingIndicator.setTag(null);
        this.closeButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // handleClick ignores sourceId, so every click through this listener calls onCloseClick.
        this.clickListener = new ClickListener(this, 1);
        i();
    }

    @Override
    public boolean a(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 4 sets the view model and id 3 the listener, unlike the sign-in binding, where 1 is
        // the listener; any other id returns false.
        if (4 == variableId) {
            setViewModel((StatisticsViewModel) variable);
        } else if (3 == variableId) {
            setListener((BindingListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onLiveDataChanged(int fieldId) {
        // Field id 0 marks bit 0 and returns true; any other id changes nothing and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void e() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean viewLoading = null;
        java.lang.Boolean viewModelLoading = null;
        int progressVisibility = 0;
        BaseViewModel viewModel = this.viewModel;
        // Mask 0xb covers bits 0, 1 and 3: loading changed, view model replaced, or full rebind. A
        // listener change (0x4) alone gives 0.
        final long dirtyFlagsMergedSyncstateLoading = dirtyFlags & 0xbL;
        if (dirtyFlagsMergedSyncstateLoading != 0) {
            LiveData syncStateLoading = null;
            if (viewModel != null) {
                syncStateLoading = viewModel.getLoading();
            }
            // Passes the LiveData, null without a view model, to local field 0, which a(int,
            // Object, int) routes to onLiveDataChanged.
            a(0, syncStateLoading);
            viewLoading = syncStateLoading != null ? (Boolean) syncStateLoading.getValue() : viewModelLoading;
            final boolean progressShown = ViewDataBinding.a(viewLoading);
            if (dirtyFlagsMergedSyncstateLoading != 0) {
                dirtyFlags |= progressShown ? 0x20L : 0x10L;
            }
            // Example: setViewModel adds 0x2, and 0x2 & 0xb is non-zero, so the next pass reads
            // the new LiveData. The indicator is shown if ViewDataBinding.a returns true for its
            // value, and set GONE otherwise.
            progressVisibility = progressShown ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.loadingIndicator.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Of the methods here, only i() sets bit 3, so the close listener is attached on a
            // full rebind and not on every setter call.
            this.closeButton.setOnClickListener(this.clickListener);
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
        synchronized (this) {
            // Assigns 0x8, replacing the initial -1, so the first pass attaches the close listener
            // and sets the indicator's visibility.
            dirtyFlags = 0x8L;
        }
        j();
    }

    public void setViewModel(StatisticsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        a(4);
        super.j();
    }

    @Override
    public void setListener(BindingListener Listener) {
        this.listener = Listener;
        synchronized (this) {
            // Bit 0x4 passes neither mask in e(), because handleClick reads the field itself at
            // click time.
            dirtyFlags |= 0x4L;
        }
        a(3);
        super.j();
    }

    @Override
    public boolean a(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only the loading LiveData is observed.
                return onLiveDataChanged(fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // Reading the field on each click means a listener set later takes effect at once; a null
        // listener makes the click do nothing.
        final BindingListener listener = this.listener;
        boolean hasListener = listener != null;
        if (hasListener) {
            listener.onCloseClick();
        }
    }
}
