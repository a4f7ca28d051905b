/*
 * Abstract base for the unlock screen binding. It holds the close button, app bar,
 * LockPatternView, unlock texts and title image, plus a nested NumPadBinding for the included
 * number pad, which the constructor links as a contained binding. It keeps an UnlockLabelListener
 * and a BindingListener that the subclass stores through the two abstract setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import j.l.ViewDataBinding;

import app.feature.actions.BindingListener;
import app.ui.unlock.UnlockLabelListener;

import com.sellenia.edlock.component.widget.LockPatternView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class UnlockBaseBinding extends ViewDataBinding {

    public final ImageButton closeButton;

    public final AppBarLayout toolbarLayout;

    public final LockPatternView lockPatternView;

    /**
     * The binding of the included number pad layout; UnlockBinding passes calls to it when it
     * binds, checks for pending changes, invalidates or gets a lifecycle owner.
     */
    public final NumPadBinding numLayoutBinding;

    public final TextView unlockInfo;

    public final TextView unlockResetPatterns;

    public final ImageView unlockTitle;

    public UnlockLabelListener unlockViewModel;

    public BindingListener unlockCallbacks;

    public UnlockBaseBinding(Object bindingComponent, View root, int localFieldCount,
          Toolbar toolbar, ImageButton closeButton, AppBarLayout toolbarLayout,
          ImageView toolbarLogo, LockPatternView lockPatternView, NumPadBinding numLayout,
          TextView unlockInfo, TextView unlockResetPatterns, ImageView unlockTitle) {
        // The toolbar and toolbarLogo parameters are accepted but not stored as fields.
        super(bindingComponent, root, localFieldCount);

        this.closeButton = closeButton;
        this.toolbarLayout = toolbarLayout;
        this.lockPatternView = lockPatternView;
        this.numLayoutBinding = numLayout;
        // link the included layout's binding to this one
        ViewDataBinding binding = this.numLayoutBinding;
        // The null check means a layout without the pad include still builds, though UnlockBinding
        // itself calls numLayoutBinding without checking.
        if (binding != null) {
            setContainedBinding(binding);
        }
        this.unlockInfo = unlockInfo;
        this.unlockResetPatterns = unlockResetPatterns;
        this.unlockTitle = unlockTitle;
    }

    /**
     * The implementation stores the listener and raises a dirty bit; handleClick uses it for the
     * reset-patterns tap.
     */
    public abstract void setUnlockViewModel(UnlockLabelListener unlockViewModel);
    /**
     * The implementation stores the callbacks; handleClick uses them for the close button tap.
     */
    public abstract void setUnlockCallbacks(BindingListener unlockCallbacks);
}
