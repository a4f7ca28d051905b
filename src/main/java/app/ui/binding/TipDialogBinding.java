/*
 * Exposes the tip dialog's button, title, message, icon and page indicator views, carries a
 * nullable tip listener variable, and inflates the tip dialog layout without attaching it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.tip.dialog.TipBindingListener;

import com.sellenia.edlock.R;
import com.google.android.material.button.MaterialButton;
import com.rd.PageIndicatorView;

@SuppressWarnings("all")
public abstract class TipDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton dialogButton;

  @NonNull
  public final TextView message;

  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Nothing in this class assigns it, so it reads null until a subclass sets it.
   */
  @Nullable
  public TipBindingListener tip;

  /**
   * The page indicator is the last parameter but the third field declared; callers must follow the
   * parameter order, not the field order.
   */
  public TipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton dialogButton, TextView message, ImageView icon, TextView title,
      PageIndicatorView pageIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogButton = dialogButton;
    this.message = message;
    this.icon = icon;
    this.title = title;
    this.pageIndicator = pageIndicator;
  }

  public abstract void setTip(@Nullable TipBindingListener tip);

  /**
   * Inflates R.layout.dialog_tip_layout with no parent and without attaching, so the caller must
   * place the returned root view itself.
   */
  @NonNull
  public static TipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return (TipDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_tip_layout, null, false, DataBindingUtil.getDefaultComponent());
  }
}
