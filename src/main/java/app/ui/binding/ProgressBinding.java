/*
 * Exposes a progress bar, a value image, three text labels and their container from a bound layout
 * as non-null final fields, all assigned once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("all")
public abstract class ProgressBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageValue;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textProgress1;

  @NonNull
  public final TextView textProgress2;

  @NonNull
  public final TextView textProgress3;

  /**
   * Argument order differs from field declaration order, and the three TextView parameters share a
   * type, so a swap still compiles but sends text to the wrong label.
   */
  public ProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, ImageView imageProgress, ImageView imageValue,
      ConstraintLayout container, TextView textProgress1, TextView textProgress2,
      TextView textProgress3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.imageValue = imageValue;
    this.container = container;
    this.textProgress1 = textProgress1;
    this.textProgress2 = textProgress2;
    this.textProgress3 = textProgress3;
  }
}
