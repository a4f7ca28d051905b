/*
 * Base for a drawer screen binding that keeps the DrawerLayout and a progress bar, and leaves a
 * mainViewModel field for subclasses to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import j.l.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import e.a.a.h.menu.MainDrawerViewModel;

public abstract class AbstractMainDrawerBinding extends ViewDataBinding {
	
	public final DrawerLayout drawerLayout;
	public final ProgressBar progressBar;

	public MainDrawerViewModel mainViewModel;

	/**
	 * The FrameLayout argument is not stored, and toolbarProgress is kept under the name
	 * progressBar.
	 */
	public AbstractMainDrawerBinding(Object dataBindingComponent, View root, int index
			, DrawerLayout drawerLayout, FrameLayout frameLayout
			, ProgressBar toolbarProgress) {
		super(dataBindingComponent, root, index);
		this.drawerLayout = drawerLayout;
		this.progressBar = toolbarProgress;
	}

}
