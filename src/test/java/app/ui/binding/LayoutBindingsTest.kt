/*
 * Inflates every data-binding layout of the app and checks the generated classes. Each layout must
 * produce its expected class, and every static inflate overload must build that same class. All
 * view and nested-binding fields must be set, and each of the first six variable ids must accept
 * some value. Inflation uses a themed context and a factory that swaps fragment hosts for frames.
 * Variable values come from candidates, built once from the setter types the bindings declare,
 * resolved from Koin or constructed reflectively. A second test clicks views and records which
 * handler methods the bindings call.
 */
package app.ui.binding

import android.app.Application
import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.feature.actions.BindingListener
import app.numpad.NumPadViewModel
import com.sellenia.edlock.R
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LayoutBindingsTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The AppTheme wrapper lets theme attributes referenced by the layouts resolve during
     * inflation.
     */
    private val context: Context = ContextThemeWrapper(app, R.style.AppTheme)
    /**
     * Both the plain XML tag and the container view's full class name are matched in factory2.
     */
    private val fragmentHosts = setOf("fragment", "androidx.fragment.app.FragmentContainerView")
    private val inflater = LayoutInflater.from(context).apply {
        // The activity layouts host their screens in a <fragment> or FragmentContainerView, which
        // only an activity inflates; the bindings do not bind those views, so a frame stands in.
        factory2 = object : LayoutInflater.Factory2 {
            // Returning null defers to the inflater's normal creation, so only fragment hosts are
            // replaced.
            override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet) =
                if (name in fragmentHosts) FrameLayout(context, attrs) else null

            // The form without a parent forwards to the other one, so both entry points behave the
            // same.
            override fun onCreateView(name: String, context: Context, attrs: AttributeSet) = onCreateView(null, name, context, attrs)
        }
    }
    /**
     * Passed as the root with attachToRoot false, so layout params come from it but the view is
     * never added.
     */
    private val parent = FrameLayout(context)

    /** The 49 layouts of LayoutBinderMapper and the concrete class it builds for each. */
    private val layouts = listOf(
        R.layout.activity_forget to BaseLayoutBindingImpl::class.java,
        R.layout.activity_lock to PlainBindingImpl::class.java,
        R.layout.activity_main to MainDrawerBinding::class.java,
        R.layout.activity_quiz to PlainLayoutBinding::class.java,
        R.layout.dialog_achieved_layout to AchievedDialogBindingImpl::class.java,
        R.layout.dialog_layout to ConfirmDialogBinding::class.java,
        R.layout.dialog_new_apps_layout to DialogConfirmBinding::class.java,
        R.layout.dialog_quiz_layout to QuizDialogBinding::class.java,
        R.layout.dialog_theme_layout to ThemeDialogBindingImpl::class.java,
        R.layout.dialog_tip_layout to TipDialogBindingImpl::class.java,
        R.layout.dialog_topic_layout to CreditsDialogBinding::class.java,
        R.layout.fragment_achievements to StatisticsBindingImpl::class.java,
        R.layout.fragment_app_lock to AppListBinding::class.java,
        R.layout.fragment_feedback to SettingsFeedbackBindingImpl::class.java,
        R.layout.fragment_forget to ForgetAuthBinding::class.java,
        R.layout.fragment_link_account to LinkAccountBinding::class.java,
        R.layout.fragment_loading to SkipButtonBinding::class.java,
        R.layout.fragment_lock to LockerLayoutBindingImpl::class.java,
        R.layout.fragment_menu to MenuBinding::class.java,
        R.layout.fragment_player_list to PlayerListBinding::class.java,
        R.layout.fragment_purchase to PurchaseBinding::class.java,
        R.layout.fragment_quiz_question to QuizBindingImpl::class.java,
        R.layout.fragment_quiz_splash to ButtonOnlyBindingImpl::class.java,
        R.layout.fragment_quiz_welcome to QuizWelcomeBinding::class.java,
        R.layout.fragment_sign_in to SignInBindingImpl::class.java,
        R.layout.fragment_sign_in_lock to LockerBinding::class.java,
        R.layout.fragment_sign_reset_password to ResetPasswordBindingImpl::class.java,
        R.layout.fragment_sign_up to SignUpSliderBinding::class.java,
        R.layout.fragment_sign_up_applications to SelectionBinding::class.java,
        R.layout.fragment_sign_up_email to SignUpFormBinding::class.java,
        R.layout.fragment_sign_up_social to SignUpBindingImpl::class.java,
        R.layout.fragment_splash to SplashBinding::class.java,
        R.layout.fragment_topics to InfoScreenBinding::class.java,
        R.layout.fragment_unlock to UnlockBinding::class.java,
        R.layout.fragment_webview to WebViewBindingImpl::class.java,
        R.layout.fragment_welcome to WelcomeBinding::class.java,
        R.layout.item_tooltip to TextOnlyBinding::class.java,
        R.layout.layout_header to HeaderBindingImpl::class.java,
        R.layout.layout_item_app to AppItemBindingImpl::class.java,
        R.layout.layout_item_avatar to AvatarItemBindingImpl::class.java,
        R.layout.layout_item_menu to MenuItemBindingImpl::class.java,
        R.layout.layout_item_player to PlayerItemBinding::class.java,
        R.layout.layout_item_purchase to PurchaseItemBindingImpl::class.java,
        R.layout.layout_item_question to QuestionItemBindingImpl::class.java,
        R.layout.layout_item_theme to ThemeItemBindingImpl::class.java,
        R.layout.layout_item_topic to TopicCardViewBinding::class.java,
        R.layout.layout_item_topic_container to TopicContainerBinding::class.java,
        R.layout.layout_num to NumPadBindingImpl::class.java,
        R.layout.layout_quiz_welcome_emojies to QuizWelcomeEmojiBinding::class.java
    )

    @Test
    fun everyLayoutBindsItsClassViewsAndVariables() {
        for ((layout, type) in layouts) {
            val name = context.resources.getResourceEntryName(layout)
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, parent, false)
            // DataBindingUtil picks the class through the app's binder mapper; on a mismatch the
            // message names the layout.
            assertEquals(name, type, binding.javaClass)
            for (inflate in staticInflates(type)) {
                // Each static inflate found up the hierarchy gets the argument list its arity
                // needs: the inflater alone, or the inflater, parent and false.
                val args = if (inflate.parameterCount == 1) arrayOf(inflater) else arrayOf(inflater, parent, false)
                assertEquals("$name ${inflate.declaringClass.simpleName}.inflate", type, inflate.invoke(null, *args).javaClass)
            }
            for (field in fieldsOf(type)) {
                // Only fields typed as a view or a nested binding must be non-null after
                // inflation; fields of other types are not checked.
                if (View::class.java.isAssignableFrom(field.type) || ViewDataBinding::class.java.isAssignableFrom(field.type)) {
                    assertNotNull("$name.${field.name}", field.get(binding))
                }
            }
            // After ids 1 to 6 are set, executePendingBindings evaluates the layout's expressions
            // with those values.
            for (id in 1..6) setEveryVariable(binding, id, name)
            binding.executePendingBindings()
        }
    }

    @Test
    fun clicksReachTheHandlersTheBindingsName() {
        val calls = mutableListOf<String>()
        val binding = DataBindingUtil.inflate<UnlockBinding>(inflater, R.layout.fragment_unlock, parent, false)
        binding.setUnlockCallbacks(recorder(BindingListener::class.java, calls))
        // The nested num pad binding gets its own recorder, since its buttons call its view model
        // and not the outer callbacks.
        binding.numLayoutBinding.setViewModel(recorder(NumPadViewModel::class.java, calls))
        binding.executePendingBindings()

        binding.closeButton.performClick()
        binding.numLayoutBinding.numButtonRankingBackspace.performClick()
        binding.numLayoutBinding.numButtonRanking7.performClick()

        // One entry per click, in click order; backspace and a digit land on the num pad's view
        // model, close on the unlock callbacks.
        assertEquals(listOf("onCloseButtonClicked", "onBackspaceClick", "onNumberClick"), calls)
    }

    /**
     * Walks from the concrete class up to, but not including, ViewDataBinding and gathers the
     * static methods named inflate.
     */
    private fun staticInflates(type: Class<*>) =
        generateSequence<Class<*>>(type) { it.superclass }.takeWhile { it != ViewDataBinding::class.java }
            .flatMap { it.declaredMethods.asSequence() }
            .filter { it.name == "inflate" && Modifier.isStatic(it.modifiers) }.toList()

    /**
     * Same walk for instance fields, each made accessible so that field.get works on private
     * members.
     */
    private fun fieldsOf(type: Class<*>) =
        generateSequence<Class<*>>(type) { it.superclass }.takeWhile { it != ViewDataBinding::class.java }
            .flatMap { it.declaredFields.asSequence() }
            .filter { !Modifier.isStatic(it.modifiers) }.onEach { it.isAccessible = true }.toList()

    /** Offers each variable type the bindings declare; an id that takes none of them fails. */
    private fun setEveryVariable(binding: ViewDataBinding, id: Int, name: String) {
        // Tries candidates in order. The generated setVariable casts the value to the variable's
        // type, so a wrong type throws ClassCastException and the next candidate is tried. An id
        // the binding does not use returns without throwing and accepts the first candidate.
        for (value in candidates) {
            try {
                binding.setVariable(id, value)
                return
            } catch (wrongType: ClassCastException) {
            }
        }
        fail("$name variable $id takes none of the candidates")
    }

    /**
     * The types are the parameter types of single-argument setters, other than setLifecycleOwner,
     * declared in app classes across all bindings. All interface types share one proxy that
     * implements them together, and each class type gets its own instance.
     */
    private val candidates: List<Any> by lazy {
        val types = layouts.flatMap { (_, type) -> type.methods.toList() }
            .filter { it.name.startsWith("set") && it.name != "setLifecycleOwner" && it.parameterCount == 1 }
            .filter { it.declaringClass.name.startsWith("app.") }.map { it.parameterTypes[0] }.toSet()
        val interfaces = types.filter { it.isInterface }.toTypedArray()
        listOf(noOp(*interfaces)) +
            types.filter { !it.isInterface }.map { instanceOf(it) }
    }

    /** The app's own instance where Koin provides one, else one built from its constructor. */
    private fun instanceOf(type: Class<*>): Any = GlobalContext.get().getOrNull(type.kotlin) ?: run {
        // Uses the non-synthetic public constructor with the most parameters. Application
        // parameters get the app, interfaces a no-op proxy and strings the class's simple name.
        // Booleans, longs and ints get false or zero, and anything else null.
        val constructor = type.constructors.filter { !it.isSynthetic }.maxByOrNull { it.parameterCount }!!
        constructor.newInstance(*constructor.parameterTypes.map { param ->
            when {
                param.isAssignableFrom(Application::class.java) -> app
                param.isInterface -> noOp(param)
                param == String::class.java -> type.simpleName
                else -> defaultOf(param)
            }
        }.toTypedArray())
    }

    /**
     * Answers every call with the default for its return type, so boolean, long and int methods
     * return false or 0 and all others return null.
     */
    private fun noOp(vararg types: Class<*>): Any =
        Proxy.newProxyInstance(javaClass.classLoader, types) { _, method, _ -> defaultOf(method.returnType) }

    private fun defaultOf(type: Class<*>): Any? = when (type) {
        java.lang.Boolean.TYPE -> false
        java.lang.Long.TYPE -> 0L
        java.lang.Integer.TYPE -> 0
        else -> null
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> recorder(type: Class<T>, calls: MutableList<String>): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, method, _ ->
            calls += method.name
            // Returning null suits the handler methods clicked here.
            null
        } as T
}
