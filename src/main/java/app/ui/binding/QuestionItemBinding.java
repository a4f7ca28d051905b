/*
 * Abstract binding for a question list item that holds its card and name text, with inflate
 * creating the concrete binding through the default data-binding component. The caller chooses the
 * parent and whether to attach to it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellenia.edlock.R;
import com.google.android.material.card.MaterialCardView;

public abstract class QuestionItemBinding extends ViewDataBinding {

    public final MaterialCardView questionLayout;
    public final TextView questionName;

    public QuestionItemBinding(Object component, View view, int binding,
                               MaterialCardView questionLayout, TextView name) {
        super(component, view, binding);

        this.questionLayout = questionLayout;
        this.questionName = name;
    }

    /**
     * Pass attachToRoot false when a RecyclerView adapter inflates the row, since the list
     * attaches the item view itself.
     */
    public static QuestionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.layout_item_question, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
