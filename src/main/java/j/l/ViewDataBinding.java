package j.l;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

/**
 * Base of the bindings that call the androidx.databinding runtime by one-letter names: they extend
 * this class (through their abstract parents), implement e(), h(), i(), a(int, Object) and
 * a(int, Object, int), and may override a(LifecycleOwner); the runtime reaches them through
 * executeBindings(), hasPendingBindings(), invalidateAll(), setVariable(), onFieldChange() and
 * setLifecycleOwner(). Each member's comment names the androidx member it stands for.
 */
public abstract class ViewDataBinding extends androidx.databinding.ViewDataBinding {

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /** executeBindings. */
    protected abstract void e();

    /** hasPendingBindings. */
    public abstract boolean h();

    /** invalidateAll. */
    public abstract void i();

    /** setVariable. */
    public abstract boolean a(int variableId, Object value);

    /** onFieldChange. */
    protected abstract boolean a(int localFieldId, Object object, int fieldId);

    @Override
    protected final void executeBindings() {
        e();
    }

    @Override
    public final boolean hasPendingBindings() {
        return h();
    }

    @Override
    public final void invalidateAll() {
        i();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return a(variableId, value);
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return a(localFieldId, object, fieldId);
    }

    /** requestRebind. */
    protected void j() {
        requestRebind();
    }

    /** executeBindingsOn(this): a binding runs the binding of a layout it includes this way. */
    public void f() {
        executeBindingsOn(this);
    }

    /** notifyPropertyChanged. */
    protected void a(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    /** updateLiveDataRegistration. */
    protected boolean a(int localFieldId, LiveData<?> observable) {
        return updateLiveDataRegistration(localFieldId, observable);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        a(lifecycleOwner);
    }

    /** setLifecycleOwner; a binding that passes the owner on to its includes overrides this. */
    public void a(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    /** mapBindings. */
    protected static Object[] a(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    /** safeUnbox. */
    protected static boolean a(Boolean boxed) {
        return safeUnbox(boxed);
    }

    /** getColorFromResource. */
    protected static int a(View view, int resourceId) {
        return getColorFromResource(view, resourceId);
    }

    /** inflateInternal. */
    protected static androidx.databinding.ViewDataBinding a(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }
}
