/*
 * Concrete binding for the sign-up screen. Setters store an action object or the progress model,
 * set a dirty bit under the lock and request a rebind. executeBindings reads the model's loading
 * LiveData, registers it as observed field 0 and shows the progress bar while the value is true;
 * when that LiveData changes, onFieldChange marks bit 0x1 so the next pass reads it again. On a
 * full invalidate it also attaches the five click listeners, whose ids route clicks in handleClick
 * to the card, theme or sign-up actions.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import app.core.main.callback.click.ClickListener;
import app.feature.actions.ActionListener;
import app.feature.actions.BindingListener;
import app.feature.actions.SignUpActions;
import app.validation.state.AuthViewModel;

public class SignUpBindingImpl extends SignUpBinding implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bits: 0x1 loading value changed, 0x2 sign-up actions, 0x4 theme actions, 0x8 progress model,
     * 0x10 card actions, 0x20 full invalidate; the -1 start is replaced by invalidateAll in the
     * constructor.
     */
    public long dirtyFlags = -1L;

    static {
        includes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 7 to 12; slots 0 to 6 are tagged views whose tags the
        // constructor clears.
        sViewsWithIds.put(com.sellenia.edlock.R.id.toolbarLayout, 7);
        sViewsWithIds.put(com.sellenia.edlock.R.id.progressBar, 8);
        sViewsWithIds.put(com.sellenia.edlock.R.id.toolbarInfo, 9);
        sViewsWithIds.put(com.sellenia.edlock.R.id.toolbarInfoHint, 10);
        sViewsWithIds.put(com.sellenia.edlock.R.id.signUpSkip, 11);
        sViewsWithIds.put(com.sellenia.edlock.R.id.signUpTerms, 12);
    }

    public final View.OnClickListener nextClickListener;
    public final View.OnClickListener cardClickListener;
    public final View.OnClickListener termsClickListener;
    public final View.OnClickListener backClickListener;
    public final View.OnClickListener skipClickListener;

    public final ConstraintLayout rootLayout;
    public final ImageButton backButton;

    public SignUpBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 13, includes, sViewsWithIds));
    }

    private SignUpBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 6 becomes toolbarProgress, the bar whose visibility follows the loading value; slot
        // 1 is the toolbar back button and slot 2 the separate backButton kept in this class.
        super(component, view, 1, (ProgressBar) bindings[6], (ProgressBar) bindings[8],
                (MaterialButton) bindings[5], (MaterialButton) bindings[4],
                (MaterialButton) bindings[3], (TextView) bindings[11], (TextView) bindings[12],
                (ImageButton) bindings[1], (TextView) bindings[9], (TextView) bindings[10],
                (ConstraintLayout) bindings[7]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (ImageButton) bindings[2];
        this.backButton.setTag(null);
        this.toolbarProgress.setTag(null);
        this.signUpSkipButton.setTag(null);
        this.signUpTermsButton.setTag(null);
        this.signUpNextButton.setTag(null);
        this.toolbarBackButton.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Ids match handleClick: 1 card, 2 theme, 3 next, 4 terms, 5 skip.
        this.nextClickListener = new ClickListener(this, 3);
        this.cardClickListener = new ClickListener(this, 1);
        this.termsClickListener = new ClickListener(this, 4);
        this.backClickListener = new ClickListener(this, 2);
        this.skipClickListener = new ClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean changeMade = true;
        if (1 == variableId) {
            setSignUpActions((SignUpActions) variable);
        } else if (5 == variableId) {
            setThemeActions((ActionListener) variable);
        } else if (4 == variableId) {
            setProgressModel((AuthViewModel) variable);
        } else if (3 == variableId) {
            setCardActions((BindingListener) variable);
        } else {
            changeMade = false;
        }
        return changeMade;
    }

    /**
     * Bit 0x1 falls within the 0x29 mask, so the next pass rereads the loading value and updates
     * the bar; returning true asks the library to rebind.
     */
    public final boolean onChangeSignUpViewModel(int fieldId) {
        // field id 0 reports a change of all properties
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;

        // 0 equals View.VISIBLE; it is applied only after the 0x29 block below has replaced it.
        int signUpViewIn = 0;

        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        // 0x29 is 0x1 | 0x8 | 0x20: the loading value changed, a new model was set, or a full
        // invalidate happened. For example, after invalidateAll the flags are 0x20, so the
        // LiveData is fetched and the visibility set, while a pass from setThemeActions alone
        // (0x4) skips both.
        if ((flags & 0x29L) != 0) {
            LiveData<Boolean> progressModel = mProgressModel != null ? mProgressModel.getLoading() : null;
            // Registering as field 0 makes the library observe this LiveData and report its
            // changes through onFieldChange; a null LiveData removes the previous observation.
            updateLiveDataRegistration(0, progressModel);

            // safeUnbox turns a null model, null LiveData or null value into false, which hides
            // the bar.
            boolean showProgress = ViewDataBinding.safeUnbox(progressModel != null ? progressModel.getValue() : null);
            if ((flags & 0x29L) != 0L) {
                flags |= showProgress ? 0x80L : 0x40L;
            }

            // GONE rather than INVISIBLE, so the hidden bar takes no space in the layout.
            signUpViewIn = showProgress ? View.VISIBLE : View.GONE;
        }

        if ((flags & 0x20L) != 0L) {
            // The inner backButton calls the theme actions, while toolbarBackButton calls the card
            // actions.
            this.backButton.setOnClickListener(backClickListener);
            this.signUpSkipButton.setOnClickListener(skipClickListener);
            this.signUpTermsButton.setOnClickListener(termsClickListener);
            this.signUpNextButton.setOnClickListener(nextClickListener);
            this.toolbarBackButton.setOnClickListener(cardClickListener);
        }

        if ((flags & 0x29L) != 0L) {
            this.toolbarProgress.setVisibility(signUpViewIn);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no included binding to ask, so only this binding's own bits count.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x20 drops other pending bits; none is lost, since 0x20 also meets the
            // 0x29 mask and rereads the loading value.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public void setSignUpActions(SignUpActions actions) {
        this.mSignUpActions = actions;

        synchronized (this) {
            dirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setThemeActions(ActionListener actions) {
        this.mThemeActions = actions;

        synchronized (this) {
            dirtyFlags |= 0x4L;
        }

        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Bit 0x8 makes the next pass switch the LiveData registration to the new model's loading
     * value; a null model hides the progress bar.
     */
    public void setProgressModel(AuthViewModel actions) {
        this.mProgressModel = actions;

        synchronized (this) {
            dirtyFlags |= 0x8L;
        }

        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setCardActions(BindingListener actions) {
        this.mCardActions = actions;

        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }

        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int view, View clickView) {
        boolean callbackNotNull;
        switch (view) {
            case 1:
                callbackNotNull = this.mCardActions != null;
                if (callbackNotNull) {
                    this.mCardActions.onCardActionClicked();
                }
                break;
            case 2:
                callbackNotNull = this.mThemeActions != null;
                if (callbackNotNull) {
                    this.mThemeActions.onThemeActionClicked();
                }
                break;
            case 3:
                callbackNotNull = this.mSignUpActions != null;
                if (callbackNotNull) {
                    this.mSignUpActions.onNextClicked();
                }
                break;
            case 4:
                callbackNotNull = this.mSignUpActions != null;
                if (callbackNotNull) {
                    this.mSignUpActions.onTermsClicked();
                }
                break;
            case 5:
                callbackNotNull = this.mSignUpActions != null;
                if (callbackNotNull) {
                    this.mSignUpActions.onSkipClicked();
                }
                break;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldIndex, Object object, int fieldId) {
        switch (localFieldIndex) {
            case 0:
                return onChangeSignUpViewModel(fieldId);
        }
        return false;
    }

}
