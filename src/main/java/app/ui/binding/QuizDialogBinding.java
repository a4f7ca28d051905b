/*
 * Binds the quiz dialog's menu rows and close button to a QuizDialogListener. The constructor
 * creates six ClickListener objects, with ids 1 to 6, and calls i(), which sets bit 0x2. The next
 * pass of e() attaches the six listeners to closeButton and to the bypass, theme, topic, feedback
 * and quit rows. setQuizViewModel only stores the listener and sets bit 0x1. handleClick reads the
 * listener at click time and calls one method on it for each id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import j.l.ViewDataBinding;

import app.core.main.callback.click.ClickListener;
import app.ui.dialog.QuizDialogListener;

import com.sellenia.edlock.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class QuizDialogBinding extends QuizDialogBaseBinding implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slots, 7 to 20, are read in the constructor; slots 1 to 6 hold the six clickable
        // views and slot 0 the root.
        sViewsWithIds.put(R.id.bypassIcon, 7);
        sViewsWithIds.put(R.id.bypassText, 8);
        // The layout's menuSound view lands in slot 9, which the constructor passes on as the
        // soundMenu row.
        sViewsWithIds.put(R.id.menuSound, 9);
        sViewsWithIds.put(R.id.soundIcon, 10);
        sViewsWithIds.put(R.id.soundText, 11);
        sViewsWithIds.put(R.id.soundSwitch, 12);
        sViewsWithIds.put(R.id.themeChecked, 13);
        sViewsWithIds.put(R.id.themeText, 14);
        sViewsWithIds.put(R.id.topicImage, 15);
        sViewsWithIds.put(R.id.topicText, 16);
        sViewsWithIds.put(R.id.feedbackICon, 17);
        sViewsWithIds.put(R.id.feedbackText, 18);
        sViewsWithIds.put(R.id.quitIcon, 19);
        sViewsWithIds.put(R.id.quitText, 20);
    }

    // views
    public final RelativeLayout rootLayout;

    // dirty flag
    public long dirtyFlags = -1;
    /**
     * Each listener is tied to one handleClick id: close 6, theme 4, quit 3, bypass 1, topic 5,
     * feedback 2.
     */
    public final View.OnClickListener closeClickListener;
    public final View.OnClickListener themeClickListener;
    public final View.OnClickListener quitClickListener;
    public final View.OnClickListener bypassClickListener;
    public final View.OnClickListener topicClickListener;
    public final View.OnClickListener feedbackClickListener;

    public QuizDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.a(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private QuizDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the parent constructor's parameter list; for example slot 6
        // becomes closeButton and slot 1 becomes bypassMenu.
        super(bindingComponent, root, 0, (ImageView) bindings[7],
                (TextView) bindings[8],
                (FloatingActionButton) bindings[6], (ImageView) bindings[17],
                (TextView) bindings[18], (LinearLayout) bindings[1],
                (LinearLayout) bindings[4], (LinearLayout) bindings[5],
                (LinearLayout) bindings[9], (LinearLayout) bindings[2],
                (LinearLayout) bindings[3], (ImageView) bindings[19],
                (TextView) bindings[20], (ImageView) bindings[10],
                (Switch) bindings[12], (TextView) bindings[11],
                (ImageView) bindings[13], (TextView) bindings[14],
                (ImageView) bindings[15], (TextView) bindings[16]);
        // initialize views
        this.closeButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bypassMenu.setTag(null);
        this.themeMenu.setTag(null);
        this.topicMenu.setTag(null);
        this.feedbackMenu.setTag(null);
        this.quitMenu.setTag(null);

        // Stores this binding on the root view under the data binding library's tag key, so the
        // binding can be found from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // initialize clicks
        this.closeClickListener = new ClickListener(this, 6);
        this.themeClickListener = new ClickListener(this, 4);
        this.quitClickListener = new ClickListener(this, 3);
        this.bypassClickListener = new ClickListener(this, 1);
        this.topicClickListener = new ClickListener(this, 5);
        this.feedbackClickListener = new ClickListener(this, 2);
        // Replaces the -1 start value with 0x2, so the first pass wires the click listeners.
        i();
    }

    @Override
    public boolean a(int variableId, Object value) {
        // Only variable id 1 is accepted; its value must be a QuizDialogListener or the cast
        // throws.
        boolean variableSet = true;
        if (1 == variableId) {
            setQuizViewModel((QuizDialogListener) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void e() {
        // Read-and-clear under the lock, so a flag raised during this pass is kept rather than
        // lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the 0x2 bit from i() attaches listeners; the sound row and sound switch get none
        // here. Setting a new listener sets 0x1 and needs no rewiring, because the handlers reach
        // it only at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            closeButton.setOnClickListener(closeClickListener);
            bypassMenu.setOnClickListener(bypassClickListener);
            themeMenu.setOnClickListener(themeClickListener);
            topicMenu.setOnClickListener(topicClickListener);
            feedbackMenu.setOnClickListener(feedbackClickListener);
            quitMenu.setOnClickListener(quitClickListener);
        }
    }

    @Override
    public boolean h() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void i() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        j();
    }

    @Override
    public boolean a(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public void setQuizViewModel(QuizDialogListener listener) {
        // The field is set before bit 0x1, so a click right after this call already reaches the
        // new listener.
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        a(1);
        super.j();
    }

    @Override
    public final void handleClick(int viewId, View view) {
        // Every case skips quietly while listener is null, so early taps are lost rather than
        // failing.
        switch (viewId) {
            case 1: {
                // callback on listener
                boolean hasListener = (listener) != (null);
                if (hasListener) {
                    listener.onBypassClicked();
                }
                break;
            }
            case 2: {
                // callback on listener
                boolean hasListener = (listener) != (null);
                if (hasListener) {
                    listener.onFeedbackClicked();
                }
                break;
            }
            case 3: {
                // callback on listener
                boolean hasListener = (listener) != (null);
                if (hasListener) {
                    listener.onQuitClicked();
                }
                break;
            }
            case 4: {
                // callback on listener
                boolean hasListener = (listener) != (null);
                if (hasListener) {
                    listener.onThemeClicked();
                }
                break;
            }
            case 5: {
                // callback on listener
                boolean hasListener = (listener) != (null);
                if (hasListener) {
                    listener.onTopicClicked();
                }
                break;
            }
            case 6: {
                // callback on listener
                boolean hasListener = (listener) != (null);
                if (hasListener) {
                    listener.onCloseClicked();
                }
                break;
            }
            default:
                break;
        }
    }
}
