/*
 * Base binding for an item row that keeps its icon, container layout and title. A static helper
 * inflates the row from a fixed layout resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import j.l.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.sellenia.edlock.R;

public abstract class AbstractMenuItemBinding extends ViewDataBinding {

	public final ImageView itemIcon;
	public final ConstraintLayout itemLayout;
	public final TextView itemTitle;


	/**
	 * The arrowIcon argument is accepted but not stored, so subclasses cannot reach it through
	 * this class.
	 */
	public AbstractMenuItemBinding(Object dc, View item
			, int index, ImageView arrowIcon
			, ImageView itemIcon, ConstraintLayout itemLayout
			, TextView itemTitle) {
		super(dc, item, index);
		this.itemIcon = itemIcon;
		this.itemLayout = itemLayout;
		this.itemTitle = itemTitle;
	}

	/**
	 * Inflates R.layout.layout_item_player with DataBindingUtil's default component and casts the
	 * result. That layout's binding must therefore extend this class, or the cast throws
	 * ClassCastException.
	 */
	public static AbstractMenuItemBinding inflate(LayoutInflater inflater, ViewGroup layout, boolean attachToLayout) {
		return (AbstractMenuItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_player, layout, attachToLayout, DataBindingUtil.getDefaultComponent());
	}

}
