/*
 * Exposes a button and title, subtitle and description text views from a bound layout as final
 * fields, plus a navigator variable whose binding each concrete subclass supplies through
 * setNavigator.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.ui.welcome.WelcomeNavigator;

@SuppressWarnings("all")
public abstract class DetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Public and mutable; nothing in this class assigns it, so it reads null until a subclass sets
   * it.
   */
  public WelcomeNavigator mNavigator;

  public DetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, ImageView detailImage, TextView description, TextView subtitle,
      TextView infoText, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.description = description;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setNavigator(WelcomeNavigator navigator);
}
