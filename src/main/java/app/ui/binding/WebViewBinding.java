/*
 * Exposes the toolbar, app bar and web view of a bound layout as final fields set once at
 * construction.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import j.l.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

@SuppressWarnings("all")
public abstract class WebViewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Takes the toolbar first and the app bar second, the reverse of the field declaration order.
   */
  public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, AppBarLayout appBar, ImageView toolbarLogo, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.appBar = appBar;
    this.webView = webView;
  }
}
