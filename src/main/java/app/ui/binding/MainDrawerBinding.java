/*
 * Binds a drawer layout to a MainDrawerViewModel. It locks the drawer closed unless the model's
 * drawer flag is true, and shows the progress bar only while the model's loading LiveData holds
 * true. Change tracking uses mDirtyFlags: 1 for the drawer observable, 2 for loading, 4 for a new
 * model and 8 for a full rebind. e() consumes these bits, and masks 13 and 14 decide which of the
 * two views to update.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import j.l.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;

import e.a.a.h.menu.MainDrawerViewModel;

import com.sellenia.edlock.R;

public class MainDrawerBinding extends AbstractMainDrawerBinding {
	
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds;
	public final ConstraintLayout contentLayout;
	public long mDirtyFlags;


	static {
		// Only slot 3, the FrameLayout, is found by id. Slots 0 to 2 are filled without an entry
		// in this table.
		SparseIntArray localSparseIntArray = new SparseIntArray();
		localSparseIntArray.put(R.id.mainNavContainer, 3);
		sViewsWithIds = localSparseIntArray;
	}

	public MainDrawerBinding(DataBindingComponent dcomp, View root) {
		// An array size of 4 covers indices 0 to 3, used as contentLayout, drawerLayout,
		// progressBar and the frame.
		this(dcomp, root, ViewDataBinding.a(dcomp, root, 4, sIncludes, sViewsWithIds));
	}

	// the views are mapped once and handed over here
	private MainDrawerBinding(DataBindingComponent dcomp, View root, Object[] bindings) {
		super(dcomp, root, 2
				, ((DrawerLayout) bindings[1])
				, ((FrameLayout) bindings[3])
				, ((ProgressBar) bindings[2]));
		// Every bit starts set until i() at the end of the constructor replaces them with 8.
		this.mDirtyFlags = -1;

		this.drawerLayout.setTag(null);
		this.contentLayout = ((ConstraintLayout) bindings[0]);
		this.contentLayout.setTag(null);
		this.progressBar.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Schedules the first full pass so the drawer lock and progress visibility are applied
		// even before any model is set.
		this.i();
	}


	@Override
	public boolean h() {
		synchronized (this) {
			if (this.mDirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	@Override
	public void i() {
		synchronized (this) {
			// Bit 8 is part of both mask 13 and mask 14, so a full pass refreshes the drawer lock
			// and the progress bar.
			this.mDirtyFlags = 8;
		}
		j();
	}

	@Override
	public boolean a(int localFieldId, Object object, int fieldId) {
		// Local field 0 is the drawer-state observable and 1 is the loading LiveData. Any other id
		// reports no change.
		if (localFieldId != 0) {
			if (localFieldId != 1) {
				return false;
			}
			return onChangeLiveData(fieldId);
		}
		return onChangeDrawerState(fieldId);
	}

	@Override
	public boolean a(int i, Object o) {
		// Variable id 4 is the only one accepted. Its value must be a MainDrawerViewModel or the
		// cast throws.
		if (4 == i) {
			setMainViewModel((MainDrawerViewModel) o);
			return true;
		}
		return false;
	}

	public final boolean onChangeLiveData(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 2;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeDrawerState(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 1;
			}
			return true;
		}
		return false;
	}

	@Override
	public void e() {
		long dirtyFlags = 0;
		boolean drawerEnabled;
		int visibility = View.VISIBLE;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		MainDrawerViewModel mainViewModel = this.mainViewModel;

		// Mask 15 covers every bit. When no bit is set, the drawer flag stays false and both view
		// updates below are skipped.
		if ((dirtyFlags & 15) != 0) {
			// Mask 13 is 1, 4 and 8. For example, if only loading changed (bit 2), 2 & 13 is 0, so
			// the drawer observable is not read and the lock is left as it was.
			if ((dirtyFlags & 13) != 0) {
				ObservableBoolean drawerState;
				if (mainViewModel != null) {
					drawerState = mainViewModel.getDrawerEnabled();
				} else {
					drawerState = null;
				}
				// Uses local field id 0, the same id that a(int, Object, int) sends to
				// onChangeDrawerState.
				updateRegistration(0, drawerState);

				if (drawerState != null) {
					drawerEnabled = drawerState.get();
				} else {
					drawerEnabled = false;
				}
			} else {
				drawerEnabled = false;
			}

			// Mask 14 is 2, 4 and 8. A new model (bit 4) gives 4 & 14 = 4, so the loading LiveData
			// is looked up again.
			long state = dirtyFlags & 14;
			if (state != 0) {
				LiveData loading;
				if (mainViewModel != null) {
					loading = mainViewModel.getLoading();
				} else {
					loading = null;
				}
				a(1, loading);
				boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
				if (state != 0) {
					if (isLoading) {
						dirtyFlags = dirtyFlags | 32;
					} else {
						dirtyFlags = dirtyFlags | 16;
					}
				}
				// The progress bar is shown only when the unboxed loading value is true. Any other
				// outcome hides it with GONE.
				if (!isLoading) {
					visibility = View.GONE;
				}
			}
		} else {
			drawerEnabled = false;
		}

		if ((dirtyFlags & 13) != 0) {
			DrawerLayout layout = this.drawerLayout;
			if (layout == null) {
				// A null drawerLayout raises Kotlin's uninitialized-property exception naming
				// drawerLayout. The throw that follows is never reached.
				kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("drawerLayout");
				throw null;
			}
			// LOCK_MODE_UNDEFINED leaves the drawer free to open. A false flag, or a missing
			// model, locks it closed.
			if (drawerEnabled) {
				layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNDEFINED);
			} else {
				layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
			}
		}

		if ((dirtyFlags & 14) != 0) {
			this.progressBar.setVisibility(visibility);
		}
	}

	public void setMainViewModel(MainDrawerViewModel mainViewModel) {
		this.mainViewModel = mainViewModel;
		synchronized (this) {
			// Bit 4 falls in both masks, so setting a model refreshes both the drawer lock and the
			// progress visibility on the next pass.
			this.mDirtyFlags |= 4;
		}
		a(4);
		super.j();
	}

}
