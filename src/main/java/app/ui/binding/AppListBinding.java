/*
 * Binds the app list screen: a loading indicator, two sort labels whose colors show which sort is
 * active, and three click targets. The statistics view model comes in through
 * setStatisticsViewModel and the click target through setViewState; each setter ORs a bit into
 * mDirtyFlags, and the loading and sort-by-usage LiveData do the same through
 * onChangeFirstViewModel and onChangeSecondViewModel. e() takes and clears the bits, reads both
 * values, and writes only the views whose bits are set. Clicks arrive in handleClick through three
 * ClickListener objects and are passed on to the view state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.core.main.callback.click.ClickListener;
import app.feature.actions.ActionListener;
import e.a.a.h.usagetip.AppListViewModel;
import e.a.a.h.usagetip.AppListActions;

public class AppListBinding extends HomeBinding implements ClickListener.ClickHandler {

    // Fields.

    public final View.OnClickListener mCallback2;
    /**
     * Each listener carries the id its click is reported with in handleClick: 1 for sort by usage,
     * 2 for sort by name, 3 for the try action.
     */
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;

    /**
     * Bits: 0x1 loading value changed, 0x2 sort-by-usage value changed, 0x4 view state set, 0x10
     * statistics view model set, 0x20 full first bind from i(); the starting -1 is overwritten
     * when the constructor calls i().
     */
    public long mDirtyFlags = -1;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // Initialisations.

    static {
        // These ids fill slots 5 to 22 of the 23 view slots; the private constructor casts each
        // slot to its view type, so a slot changed here must change there too.
        sViewsWithIds.put(R.id.toolbarLayout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.toolbarLogo, 7);
        sViewsWithIds.put(R.id.statisticsContainer, 8);
        sViewsWithIds.put(R.id.appInfo, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
        sViewsWithIds.put(R.id.progressCrown, 11);
        sViewsWithIds.put(R.id.quizCrown, 12);
        sViewsWithIds.put(R.id.quizMasteredTopicCount, 13);
        sViewsWithIds.put(R.id.quizCorrectAnsweredIcon, 14);
        sViewsWithIds.put(R.id.quizCorrectAnswered, 15);
        sViewsWithIds.put(R.id.quizExperienceIcon, 16);
        sViewsWithIds.put(R.id.quizExperience, 17);
        sViewsWithIds.put(R.id.sortBackgroundLine, 18);
        sViewsWithIds.put(R.id.appSortToolbar, 19);
        sViewsWithIds.put(R.id.appLineBackground, 20);
        sViewsWithIds.put(R.id.appList, 21);
        sViewsWithIds.put(R.id.appFabTop, 22);
    }

    public AppListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and then handed to the base class.
    private AppListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, ((FloatingActionButton) bindings[22]), ((TextView) bindings[9]), ((ConstraintLayout) bindings[0]), ((View) bindings[20]), ((RecyclerView) bindings[21]), ((TextView) bindings[2]), ((TextView) bindings[1]), ((ConstraintLayout) bindings[19]), ((MaterialButton) bindings[3]), ((ProgressBar) bindings[4]), ((ProgressBar) bindings[10]), ((ImageView) bindings[11]), ((TextView) bindings[15]), ((ImageView) bindings[14]), ((ImageView) bindings[12]), ((TextView) bindings[17]), ((ImageView) bindings[16]), ((TextView) bindings[13]), ((View) bindings[18]), ((ConstraintLayout) bindings[8]), ((Toolbar) bindings[6]), ((AppBarLayout) bindings[5]), ((ImageView) bindings[7]));

        this.contentContainer.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.actionButton.setTag(null);
        this.loadingIndicator.setTag(null);
        // Lets the binding be looked up from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // The ids 1 to 3 are the cases switched on in handleClick, so both places must change
        // together.
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        // i() is called after the listeners exist so the 0x20 pass in e() can attach them.
        i();
    }

    // Methods.

    @Override
    public boolean a(int variableId, Object variable) {
        // Variable ids 1, 5 and 4 go to the view state, action handler and statistics view model
        // setters, and any other id returns false; a value of the wrong type for its id fails at
        // the cast.
        boolean result = true;
        if (1 == variableId) {
            setViewState((AppListActions) variable);
        } else if (5 == variableId) {
            setActionHandler((ActionListener) variable);
        } else if (4 == variableId) {
            setStatisticsViewModel((AppListViewModel) variable);
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Reached for observed index 0, the loading LiveData; only field id 0 sets bit 0x1, and any
     * other id marks nothing and returns false.
     */
    public final boolean onChangeFirstViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for observed index 1, the sort-by-usage LiveData; only field id 0 sets bit 0x2.
     */
    public final boolean onChangeSecondViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void e() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorInactive = 0;
        int colorInactive1 = 0;
        int visibility = View.VISIBLE;
        // setStatisticsViewModel stores the statistics view model in the actionHandler field, so
        // it is read from there.
        AppListViewModel statisticsViewModel = this.actionHandler;

        // 0x33 is the union of the two masks below; 0x20 and 0x10 sit in both, so a first bind or
        // a new view model refreshes both values, while 0x1 or 0x2 alone refreshes only its own.
        if ((0x33L & dirtyFlags) != 0) {


            if ((0x31L & dirtyFlags) != 0) {


                    androidx.lifecycle.LiveData<Boolean> firstViewModelIsLoading = null;
                    if (statisticsViewModel != null) {
                        // read statisticsViewModel.getLoading()
                        firstViewModelIsLoading = statisticsViewModel.getLoading();
                    }
                    a(0, firstViewModelIsLoading);

                    Boolean firstViewModelIsLoadingValue = null;
                    if (firstViewModelIsLoading != null) {
                        // read statisticsViewModel.getLoading() value
                        firstViewModelIsLoadingValue = firstViewModelIsLoading.getValue();
                    }
                    boolean safeUnboxFirstViewModelIsLoading = ViewDataBinding.a(firstViewModelIsLoadingValue);
                    if ((dirtyFlags & 0x31L) != 0) {
                        if (safeUnboxFirstViewModelIsLoading) {
                            dirtyFlags |= 0x80L;
                        } else {
                            dirtyFlags |= 0x40L;
                        }
                    }


                    // read safeUnboxFirstViewModelIsLoading ? View.VISIBLE : View.GONE
                    visibility = (safeUnboxFirstViewModelIsLoading) ? View.VISIBLE : View.GONE;
            }

            if ((0x32L & dirtyFlags) != 0) {


                    androidx.lifecycle.LiveData<Boolean> secondViewModelIsSelected = null;
                    if (statisticsViewModel != null) {
                        // read statisticsViewModel.getSortByUsage()
                        secondViewModelIsSelected = statisticsViewModel.getSortByUsage();
                    }
                    a(1, secondViewModelIsSelected);

                    Boolean secondViewModelIsSelectedValue = null;
                    if (secondViewModelIsSelected != null) {
                        // read statisticsViewModel.getSortByUsage() value
                        secondViewModelIsSelectedValue = secondViewModelIsSelected.getValue();
                    }
                    boolean safeUnboxSecondViewModelIsSelected = ViewDataBinding.a(secondViewModelIsSelectedValue);
                    if ((dirtyFlags & 0x32L) != 0) {
                        if (safeUnboxSecondViewModelIsSelected) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                        } else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                        }
                    }


                    // read safeUnboxSecondViewModelIsSelected ? @color/colorInactive : @color/colorActive
                    colorInactive1 = (safeUnboxSecondViewModelIsSelected) ? ViewDataBinding.a(this.titleText, com.sellenia.edlock.R.color.colorInactive)
                            : ViewDataBinding.a(this.titleText, com.sellenia.edlock.R.color.colorActive);
                    // read safeUnboxSecondViewModelIsSelected ? @color/colorActive : @color/colorInactive
                    colorInactive = (safeUnboxSecondViewModelIsSelected) ? ViewDataBinding.a(this.subtitleText, com.sellenia.edlock.R.color.colorActive)
                            : ViewDataBinding.a(this.subtitleText, com.sellenia.edlock.R.color.colorInactive);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners are attached only on a full bind (0x20), which only i() sets; later passes
            // leave them in place.
            this.titleText.setOnClickListener(this.mCallback2);
            this.subtitleText.setOnClickListener(this.mCallback1);
            this.actionButton.setOnClickListener(this.mCallback3);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Both labels are colored in the same pass from the same sort value, so they always
            // show opposite states.
            this.titleText.setTextColor(colorInactive1);
            this.subtitleText.setTextColor(colorInactive);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.loadingIndicator.setVisibility(visibility);
        }
    }

    @Override
    public boolean h() {
        synchronized (this) {
            // True while any bit from a setter, an observer or i() is waiting for e().
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void i() {
        synchronized (this) {
            // The full-bind bit alone meets the 0x31 and 0x32 masks and the 0x20 listener check,
            // so the next pass writes everything.
            mDirtyFlags = 0x20L;
        }
        j();
    }

    @Override
    public void setViewState(AppListActions viewState) {
        // Only the field and bit 0x4 change; e() does not read the view state, and handleClick
        // reads the field at click time, so a new view state takes effect on the next click.
        this.viewState = viewState;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        a(1);
        super.j();
    }

    @Override
    public void setActionHandler(ActionListener actionHandler) {
    }

    public void setStatisticsViewModel(AppListViewModel statisticsViewModel) {
        // Bit 0x10 makes the next pass re-read both LiveData from the new model; 4 is its variable
        // id in a(int,Object).
        this.actionHandler = statisticsViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        a(4);
        super.j();
    }

    @Override
    public boolean a(int index, Object o, int fieldId) {
        // Index 0 and 1 are the numbers paired with the loading and sort-by-usage LiveData in e();
        // any other index returns false.
        switch (index) {
            case 0: {
                return onChangeFirstViewModel(fieldId);
            }
            case 1: {
                return onChangeSecondViewModel(fieldId);
            }
        }
        return false;
    }

    @Override
    public final void handleClick(int _internalCallbackId, View view) {
        // viewState
        AppListActions viewState = this.viewState;
        // viewState != null
        boolean hasViewState = false;


        // The view state is read once as the click arrives, and with none set the click is
        // ignored; id 2 comes from the title, 3 from the action button and 1 from the subtitle.
        switch (_internalCallbackId) {
            case 2: {
                // viewState


                hasViewState = (viewState) != (null);
                if (hasViewState) {


                    viewState.onSortByNameClick();
                }
                break;
            }
            case 3: {
                // viewState


                hasViewState = (viewState) != (null);
                if (hasViewState) {


                    viewState.onTryClick();
                }
                break;
            }
            case 1: {
                // viewState


                hasViewState = (viewState) != (null);
                if (hasViewState) {


                    viewState.onSortByUsageClick();
                }
                break;
            }
        }
    }
}
