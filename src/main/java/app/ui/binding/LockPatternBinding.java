/*
 * Declares the views of a pattern-lock screen: the LockPatternView, a message, confirm and cancel
 * buttons, an app bar and a nested NumPadBinding for an included layout. The constructor registers
 * that nested binding with this one. setViewModel is left to a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import j.l.ViewDataBinding;

import com.sellenia.edlock.component.widget.LockPatternView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.feature.lock.LockPatternViewModel;

public abstract class LockPatternBinding extends ViewDataBinding {

    public final LockPatternView lockPatternView;
    public final NumPadBinding toolbarInclude;
    public final TextView messageText;
    public final MaterialButton confirmButton;
    public final MaterialButton cancelButton;
    public final AppBarLayout appBarLayout;
    public LockPatternViewModel viewModel;

    /**
     * patternCard, toolbar and appIcon arrive here but are not stored, so no field refers to them.
     */
    public LockPatternBinding(Object _bindingComponent, View _root, int _localFieldCount, LockPatternView lockPatternView, NumPadBinding toolbarInclude, TextView messageText, MaterialCardView patternCard, MaterialButton confirmButton, MaterialButton cancelButton, Toolbar toolbar, AppBarLayout appBarLayout, ImageView appIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lockPatternView = lockPatternView;
        this.toolbarInclude = toolbarInclude;
        // Marks this binding as the container of the included toolbar binding.
        ViewDataBinding containedBinding = this.toolbarInclude;
        // The null check lets construction succeed when no included binding is passed;
        // toolbarInclude then stays null and nothing is registered.
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        this.messageText = messageText;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.appBarLayout = appBarLayout;
    }

    public abstract void setViewModel(LockPatternViewModel viewModel);

}
