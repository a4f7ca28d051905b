/*
 * Binds the multi-page tip dialog and drives its paging from the binding's click handler. The
 * constructor maps seven slots, keeps the close image itself and creates two ClickListeners;
 * invalidateAll sets bit 0x2 so the next executeBindings attaches them. setTip stores the
 * TipBindingListener, and handleClick casts it to TipDialog to dismiss it, advance its tip index
 * and restyle the dialog's own binding page by page. The main button moves the tip index 0, 1, 2
 * and then back to 0.
 */
package app.ui.binding;

import android.animation.AnimatorInflater;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.main.callback.click.ClickListener;
import app.tip.dialog.TipBindingListener;
import app.tip.dialog.TipDialog;

import com.sellenia.edlock.R;
import com.google.android.material.button.MaterialButton;
import com.rd.PageIndicatorView;

/**
 * Binds the tip dialog layout; click ids 1 and 2 route to the close icon and the main button
 * through handleClick.
 */
public class TipDialogBindingImpl extends TipDialogBinding implements ClickListener.ClickHandler {

    // region Static Includes
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 6 are found by id. Slot 0 is the root, slot 1 the close image and slot 2 the
        // main button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialogTitle, 3);
        sViewsWithIds.put(R.id.dialogDescription, 4);
        sViewsWithIds.put(R.id.topLineAccept, 5);
        sViewsWithIds.put(R.id.dialogImage, 6);
    }

    // endregion
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final RelativeLayout root;
    public final ImageView closeImage;
    // callbacks
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;

    public TipDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TipDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (MaterialButton) bindings[2],
                (TextView) bindings[4],
                (ImageView) bindings[6],
                (TextView) bindings[3],
                (PageIndicatorView) bindings[5]
        );
        this.dialogButton.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        // The close image is not one of the superclass views, so this class keeps it in its own
        // field.
        this.closeImage = (ImageView) bindings[1];
        this.closeImage.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return false
                || mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll(){
        synchronized(this) {
            // Setting just bit 0x2 replaces the all-ones start value, so after construction only
            // the listener pass is pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 1: {
                setTip((TipBindingListener) variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // dialogButton gets callback 2 for paging and closeImage gets callback 1 for closing,
            // matching the cases in handleClick.
            this.dialogButton.setOnClickListener(mCallback2);
            this.closeImage.setOnClickListener(mCallback1);
        }
    }

    @Override
    public void setTip(TipBindingListener tip) {
        this.tip = tip;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings. Clicks read the tip field when they
            // happen, so a new tip needs no rebinding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                TipBindingListener tipListener = this.tip;
                // tip != null
                if (tipListener != null) {
                    // The cast requires the tip to be a TipDialog instance; any other
                    // TipBindingListener throws ClassCastException here.
                    TipDialog tipDialog = (TipDialog) tipListener;
                    // Closing dismisses first and then calls the next listener, and the tip index
                    // is left unchanged.
                    tipDialog.dismiss();
                    tipDialog.getOnNextListener().invoke();
                }
                break;
            }
            case 2: {
                TipBindingListener tipListener = this.tip;
                // tip != null
                if (tipListener != null) {
                    TipDialog tipDialog = (TipDialog) tipListener;
                    int tipIndex = tipDialog.getTipIndex();
                    // Example: on the third page the index is 2, so the main button resets it to
                    // 0, dismisses, calls the next listener and restores the first page through
                    // showFirstTip.
                    if (tipIndex == 2) {
                        // last tip reached: start over and close
                        tipDialog.setTipIndex(0);
                        tipDialog.dismiss();
                        tipDialog.getOnNextListener().invoke();
                        tipDialog.showFirstTip();
                    } else {
                        // Otherwise the index moves one step, for example from 0 to 1, and is read
                        // back from the dialog to pick the page.
                        tipDialog.setTipIndex(tipIndex + 1);
                        int nextIndex = tipDialog.getTipIndex();
                        if (nextIndex == 0) {
                            tipDialog.showFirstTip();
                        } else if (nextIndex == 1) {
                            // Page 1 swaps the icon, title, description and button label, and
                            // selects the second indicator dot.
                            tipDialog.getBinding().icon.setImageDrawable(ContextCompat.getDrawable(tipDialog.getContext(), R.drawable.ic_quiz));
                            tipDialog.getBinding().title.setText(R.string.second_tip_dialog_title);
                            tipDialog.getBinding().message.setText(R.string.second_tip_dialog_description);
                            tipDialog.getBinding().dialogButton.setText(R.string.tip_dialog_next_button);
                            tipDialog.getBinding().pageIndicator.setSelected(1);
                        } else if (nextIndex == 2) {
                            // Page 2 also turns the button into the final action: white text,
                            // green tint, elevation 2 and the Material button state animator.
                            tipDialog.getBinding().icon.setImageDrawable(ContextCompat.getDrawable(tipDialog.getContext(), R.drawable.ic_smile));
                            tipDialog.getBinding().title.setText(R.string.third_tip_dialog_title);
                            tipDialog.getBinding().message.setText(R.string.third_tip_dialog_description);
                            tipDialog.getBinding().dialogButton.setText(R.string.tip_dialog_got_button);
                            tipDialog.getBinding().dialogButton.setTextColor(ContextCompat.getColor(tipDialog.getContext(), android.R.color.white));
                            tipDialog.getBinding().pageIndicator.setSelected(2);
                            tipDialog.getBinding().dialogButton.setStateListAnimator(AnimatorInflater.loadStateListAnimator(tipDialog.getContext(),
                                    R.animator.mtrl_btn_state_list_anim));
                            tipDialog.getBinding().dialogButton.setElevation(2.0F);
                            tipDialog.getBinding().dialogButton.setBackgroundTintList(ContextCompat.getColorStateList(tipDialog.getContext(), R.color.colorGreenButton));
                        }
                    }
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): tip
        flag 1 (0x2L): null
    flag mapping end*/

}
