/*
 * Binds one ApplicationModel to a list row: its icon, a lock or unlock chevron, its name, and a
 * line saying how long ago it was last used. setApplication, or a(int,Object) with id 2, stores
 * the model and sets bit 0x1 of mDirtyFlags, and i() sets bit 0x2 for a first full pass. e() takes
 * and clears those bits under the object's lock and, if either is set, reads the model once and
 * writes every view. h() reports whether any bit is still waiting.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import j.l.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.sellenia.edlock.R;
import com.sellenia.edlock.data.model.destination.ApplicationModel;

public class AppItemBindingImpl extends AppItemBinding {

    // Fields.

    public AppItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 5 matches the view slots 0 to 4 cast in the private constructor; with sIncludes and
        // sViewsWithIds both null, no included layouts and no id-only views are declared.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and then handed to the base class.
    private AppItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((ImageView) bindings[1]), ((ConstraintLayout) bindings[0]), ((ImageView) bindings[4]), ((TextView) bindings[2]), ((TextView) bindings[3]));
        this.appIcon.setTag(null);
        this.itemContainer.setTag(null);
        this.chevronIcon.setTag(null);
        this.appName.setTag(null);
        this.appDescription.setTag(null);
        // Tagging the root with this binding under the dataBinding id lets the binding be looked
        // up from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // i() runs last so the first e() pass writes every view.
        i();
    }

    public static final SparseIntArray sViewsWithIds = null;
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Bit 0x1 means the model was set and 0x2 means a full first bind; the starting -1 is
     * overwritten when the constructor calls i().
     */
    public long mDirtyFlags = -1;

    // Methods.

    @Override
    public boolean a(int variableId, Object variable) {
        // Returns true only for variable id 2, which stores the model through setApplication; any
        // other id changes nothing and returns false, so the caller can tell the id is not bound
        // here.
        boolean result = true;
        if (2 == variableId) {
            setApplication((ApplicationModel) variable);
        }
        else {
            result = false;
        }
        return result;
    }

    @Override
    public void e() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setApplication arriving while
        // this pass runs sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CharSequence appModelName = null;
        boolean appModelIsLocked = false;
        ApplicationModel app = this.application;
        long appModelLastUsed = 0;
        Drawable chevronDrawable = null;
        Drawable appModelIcon = null;

        // Either bit (mask 0x3) leads to the same reads; with a null model the name stays null,
        // lock false, icon null and lastUsed 0, so the row shows the unlock chevron and the
        // infrequently-used text.
        if ((dirtyFlags & 0x3L) != 0) {


            if (app != null) {
                // read app.name
                appModelName = app.getName();
                // read app.isLocked
                appModelIsLocked = app.isLocked();
                // read app.icon
                appModelIcon = app.getIcon();
                // read app.lastUsed
                appModelLastUsed = app.getLastUsed();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (appModelIsLocked) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read appModelIsLocked ? @drawable/ic_lock : @drawable/ic_unlock
            chevronDrawable = this.chevronIcon.getContext().getDrawable(appModelIsLocked ? R.drawable.ic_lock : R.drawable.ic_unlock);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.appIcon, appModelIcon);
            ImageViewBindingAdapter.setImageDrawable(this.chevronIcon, chevronDrawable);

            // the name is only set again when its text has changed
            CharSequence oldName = this.appName.getText();
            // The write is skipped when both are the same reference, or when there is no new name
            // and the view is already empty.
            if (appModelName != oldName && (appModelName != null || oldName.length() != 0)) {
                if (appModelName instanceof Spanned) {
                    if (!appModelName.equals(oldName)) {
                        this.appName.setText(appModelName);
                    }
                } else {
                    boolean nameChanged;
                    if ((appModelName == null) != (oldName == null)) {
                        nameChanged = true;
                    } else if (appModelName == null) {
                        nameChanged = false;
                    } else if (appModelName.length() != oldName.length()) {
                        nameChanged = true;
                    } else {
                        nameChanged = false;
                        // Example: a new String "Maps" against a view already showing "Maps" has
                        // equal length and equal chars, so nameChanged stays false and setText is
                        // not called.
                        for (int index = 0; index < appModelName.length(); index++) {
                            if (appModelName.charAt(index) != oldName.charAt(index)) {
                                nameChanged = true;
                                break;
                            }
                        }
                    }
                    if (nameChanged) {
                        this.appName.setText(appModelName);
                    }
                }
            }

            // the description tells how long ago the app was last used
            Context context = this.appDescription.getContext();
            // A lastUsed of 0 or below, which is also what a null model leaves, counts as no
            // usable time, so the row says infrequently used.
            if (appModelLastUsed <= 0L) {
                this.appDescription.setText(context.getString(R.string.infrequently_used));
            } else {
                // Each unit is the whole count of that unit modulo the next one up. Example:
                // elapsed 3,700,000 ms gives days 0, hours 1 and minutes 61 % 60 = 1, so the hour
                // branch shows 1 hour; elapsed 45,000 ms gives minutes 0 and seconds 45.
                long elapsed = System.currentTimeMillis() - appModelLastUsed;
                long seconds = elapsed / 1000L % 60;
                long minutes = elapsed / 60000L % 60;
                long hours = elapsed / 3600000L % 24;
                long days = elapsed / 86400000L;
                // Only the largest non-zero unit is shown, and past 365 days the row falls back to
                // infrequently used; with days at most 365 here, none of the int casts can
                // overflow.
                if (days <= 365L) {
                    if (days > 0L) {
                        this.appDescription.setText(context.getResources()
                                .getQuantityString(R.plurals.day, (int) days, Long.valueOf(days)));
                    } else if (hours > 0L) {
                        this.appDescription.setText(context.getResources()
                                .getQuantityString(R.plurals.hour, (int) hours, Long.valueOf(hours)));
                    } else if (minutes > 0L) {
                        this.appDescription.setText(context.getResources()
                                .getQuantityString(R.plurals.minute, (int) minutes, Long.valueOf(minutes)));
                    } else {
                        // Under a second ago, or a time ahead of the clock, reads as 0 seconds.
                        seconds = Math.max(seconds, 0L);
                        // Example: with lastUsed 5,000 ms ahead of the clock, elapsed is -5000,
                        // every unit is 0 or negative, and seconds of -5 is raised to 0.
                        this.appDescription.setText(context.getResources()
                                .getQuantityString(R.plurals.seconds, (int) seconds, Long.valueOf(seconds)));
                    }
                } else {
                    this.appDescription.setText(context.getString(R.string.infrequently_used));
                }
            }
        }
    }

    @Override
    public boolean h() {
        // True while a bit set by setApplication or i() has not yet been consumed by e().
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void i() {
        synchronized (this) {
            // Replaces rather than adds to the flags, leaving only the full-bind bit 0x2, which
            // e() handles the same as 0x1.
            mDirtyFlags = 0x2L;
        }
        j();
    }

    @Override
    public void setApplication(ApplicationModel application) {
        // The model is stored before its bit is set, so a pass that sees bit 0x1 reads this model;
        // 2 is its variable id in a(int,Object).
        this.application = application;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        a(2);
        super.j();
    }

    @Override
    public boolean a(int index, Object o, int fieldId) {
        // Always returns false, so a change notice from any observed object never marks this row
        // dirty.
        return false;
    }
}
