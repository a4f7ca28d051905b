/*
 * Abstract base for the quiz dialog binding. It keeps the close button, the six menu rows and the
 * sound switch as fields, plus the QuizDialogListener that receives the clicks. Its static inflate
 * method builds the dialog_quiz_layout view and casts the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import j.l.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.ui.dialog.QuizDialogListener;

import com.sellenia.edlock.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class QuizDialogBaseBinding extends ViewDataBinding {

    public final FloatingActionButton closeButton;

    public final LinearLayout bypassMenu;

    public final LinearLayout themeMenu;

    public final LinearLayout topicMenu;

    public final LinearLayout soundMenu;

    public final LinearLayout feedbackMenu;

    public final LinearLayout quitMenu;

    public final Switch soundSwitch;

    /**
     * Set through setQuizViewModel; QuizDialogBinding.handleClick calls it and skips the call
     * while it is null.
     */
    public QuizDialogListener listener;

    public QuizDialogBaseBinding(Object bindingComponent, View root, int localFieldCount,
          ImageView bypassIcon, TextView bypassText, FloatingActionButton closeButton,
          ImageView feedbackICon, TextView feedbackText, LinearLayout bypassMenu,
          LinearLayout themeMenu, LinearLayout topicMenu, LinearLayout soundMenu,
          LinearLayout feedbackMenu, LinearLayout quitMenu, ImageView quitIcon, TextView quitText,
          ImageView soundIcon, Switch soundSwitch, TextView soundText, ImageView themeChecked,
          TextView themeText, ImageView topicImage, TextView topicText) {
        // Of the twenty views passed in, only eight are stored; the icons, texts, theme check and
        // topic image are dropped here.
        super(bindingComponent, root, localFieldCount);

        this.closeButton = closeButton;
        this.bypassMenu = bypassMenu;
        this.themeMenu = themeMenu;
        this.topicMenu = topicMenu;
        this.soundMenu = soundMenu;
        this.feedbackMenu = feedbackMenu;
        this.quitMenu = quitMenu;
        this.soundSwitch = soundSwitch;
    }

    /**
     * The parameter is a QuizDialogListener, not a view model, and implementations store it in
     * listener.
     */
    public abstract void setQuizViewModel(QuizDialogListener listener);

    /**
     * Inflates with a null parent and attachToRoot false, so the caller must attach the returned
     * root itself; the default DataBindingComponent is used.
     */
    public static QuizDialogBaseBinding inflate(LayoutInflater inflater) {
        return (QuizDialogBaseBinding) ViewDataBinding
              .a(inflater, R.layout.dialog_quiz_layout,
                    null, false, DataBindingUtil.getDefaultComponent());
    }
}
