/*
 * Maps the app's layout resource ids and root view tags to the binding classes that wrap an
 * inflated view. getDataBinder first turns a layout id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the one tag expected for
 * that layout, and only then constructs the matching binding. getLayoutId runs the other way, from
 * a root tag back to a layout id, through a separate map built on first use. collectDependencies
 * adds the library's base-adapters mapper so that it is combined with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.sellenia.edlock.R;

import app.ui.binding.AchievedDialogBindingImpl;
import app.ui.binding.AppItemBindingImpl;
import app.ui.binding.AppListBinding;
import app.ui.binding.AvatarItemBindingImpl;
import app.ui.binding.BaseLayoutBindingImpl;
import app.ui.binding.ButtonOnlyBindingImpl;
import app.ui.binding.ConfirmDialogBinding;
import app.ui.binding.CreditsDialogBinding;
import app.ui.binding.DialogConfirmBinding;
import app.ui.binding.ForgetAuthBinding;
import app.ui.binding.HeaderBindingImpl;
import app.ui.binding.InfoScreenBinding;
import app.ui.binding.LinkAccountBinding;
import app.ui.binding.LockerBinding;
import app.ui.binding.LockerLayoutBindingImpl;
import app.ui.binding.MainDrawerBinding;
import app.ui.binding.MenuBinding;
import app.ui.binding.MenuItemBindingImpl;
import app.ui.binding.NumPadBindingImpl;
import app.ui.binding.PlainBindingImpl;
import app.ui.binding.PlainLayoutBinding;
import app.ui.binding.PlayerItemBinding;
import app.ui.binding.PlayerListBinding;
import app.ui.binding.PurchaseBinding;
import app.ui.binding.PurchaseItemBindingImpl;
import app.ui.binding.QuestionItemBindingImpl;
import app.ui.binding.QuizBindingImpl;
import app.ui.binding.QuizDialogBinding;
import app.ui.binding.QuizWelcomeBinding;
import app.ui.binding.QuizWelcomeEmojiBinding;
import app.ui.binding.ResetPasswordBindingImpl;
import app.ui.binding.SelectionBinding;
import app.ui.binding.SettingsFeedbackBindingImpl;
import app.ui.binding.SignInBindingImpl;
import app.ui.binding.SignUpBindingImpl;
import app.ui.binding.SignUpFormBinding;
import app.ui.binding.SignUpSliderBinding;
import app.ui.binding.SkipButtonBinding;
import app.ui.binding.SplashBinding;
import app.ui.binding.StatisticsBindingImpl;
import app.ui.binding.TextOnlyBinding;
import app.ui.binding.ThemeDialogBindingImpl;
import app.ui.binding.ThemeItemBindingImpl;
import app.ui.binding.TipDialogBindingImpl;
import app.ui.binding.TopicCardViewBinding;
import app.ui.binding.TopicContainerBinding;
import app.ui.binding.UnlockBinding;
import app.ui.binding.WebViewBindingImpl;
import app.ui.binding.WelcomeBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for 49 layouts, with no instance state; both tables are static, filled once in static
 * initializers and only read by this class afterwards. Four places describe the same set of
 * layouts and must change together: the local constants, INTERNAL_LAYOUT_ID_LOOKUP, the switch in
 * getDataBinder and the KEYS map. A layout added to only some of them ends up recognized by tag
 * but yielding no binding, or yielding a binding that getLayoutId cannot find from its tag.
 */
public class LayoutBinderMapper extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 49 with no gaps or repeats, one per layout in name order.
   * They start at 1 because SparseIntArray.get returns 0 for a key that was never put, so 0 must
   * stay free to mean an unknown layout. Renumbering is harmless as long as every value stays
   * positive and unique and the case labels follow.
   */
  private static final int LAYOUT_ACTIVITY_FORGET = 1;

  private static final int LAYOUT_ACTIVITY_LOCK = 2;

  private static final int LAYOUT_ACTIVITY_MAIN = 3;

  private static final int LAYOUT_ACTIVITY_QUIZ = 4;

  private static final int LAYOUT_DIALOG_ACHIEVEDLAYOUT = 5;

  private static final int LAYOUT_DIALOG_LAYOUT = 6;

  private static final int LAYOUT_DIALOG_NEWAPPSLAYOUT = 7;

  private static final int LAYOUT_DIALOG_QUIZLAYOUT = 8;

  private static final int LAYOUT_DIALOG_THEMELAYOUT = 9;

  private static final int LAYOUT_DIALOG_TIPLAYOUT = 10;

  private static final int LAYOUT_DIALOG_TOPICLAYOUT = 11;

  private static final int LAYOUT_FRAGMENT_ACHIEVEMENTS = 12;

  private static final int LAYOUT_FRAGMENT_APPLOCK = 13;

  private static final int LAYOUT_FRAGMENT_FEEDBACK = 14;

  private static final int LAYOUT_FRAGMENT_FORGET = 15;

  private static final int LAYOUT_FRAGMENT_LINKACCOUNT = 16;

  private static final int LAYOUT_FRAGMENT_LOADING = 17;

  private static final int LAYOUT_FRAGMENT_LOCK = 18;

  private static final int LAYOUT_FRAGMENT_MENU = 19;

  private static final int LAYOUT_FRAGMENT_PLAYERLIST = 20;

  private static final int LAYOUT_FRAGMENT_PURCHASE = 21;

  private static final int LAYOUT_FRAGMENT_QUIZQUESTION = 22;

  private static final int LAYOUT_FRAGMENT_QUIZSPLASH = 23;

  private static final int LAYOUT_FRAGMENT_QUIZWELCOME = 24;

  private static final int LAYOUT_FRAGMENT_SIGNIN = 25;

  private static final int LAYOUT_FRAGMENT_SIGNINLOCK = 26;

  private static final int LAYOUT_FRAGMENT_SIGNRESETPASSWORD = 27;

  private static final int LAYOUT_FRAGMENT_SIGNUP = 28;

  private static final int LAYOUT_FRAGMENT_SIGNUPAPPLICATIONS = 29;

  private static final int LAYOUT_FRAGMENT_SIGNUPEMAIL = 30;

  private static final int LAYOUT_FRAGMENT_SIGNUPSOCIAL = 31;

  private static final int LAYOUT_FRAGMENT_SPLASH = 32;

  private static final int LAYOUT_FRAGMENT_TOPICS = 33;

  private static final int LAYOUT_FRAGMENT_UNLOCK = 34;

  private static final int LAYOUT_FRAGMENT_WEBVIEW = 35;

  private static final int LAYOUT_FRAGMENT_WELCOME = 36;

  private static final int LAYOUT_ITEM_TOOLTIP = 37;

  private static final int LAYOUT_LAYOUT_HEADER = 38;

  private static final int LAYOUT_LAYOUT_ITEM_APP = 39;

  private static final int LAYOUT_LAYOUT_ITEM_AVATAR = 40;

  private static final int LAYOUT_LAYOUT_ITEM_MENU = 41;

  private static final int LAYOUT_LAYOUT_ITEM_PLAYER = 42;

  private static final int LAYOUT_LAYOUT_ITEM_PURCHASE = 43;

  private static final int LAYOUT_LAYOUT_ITEM_QUESTION = 44;

  private static final int LAYOUT_LAYOUT_ITEM_THEME = 45;

  private static final int LAYOUT_LAYOUT_ITEM_TOPIC = 46;

  private static final int LAYOUT_LAYOUT_ITEM_TOPICCONTAINER = 47;

  private static final int LAYOUT_LAYOUT_NUM = 48;

  private static final int LAYOUT_LAYOUT_QUIZWELCOMEEMOJIES = 49;

  /**
   * Resource layout id to local number. It is public and mutable, so a put from anywhere changes
   * what getDataBinder recognizes. The initial capacity of 49 matches the number of puts below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(49);

  static {
    // Each put pairs one layout resource with its constant. Layout resource ids are distinct per
    // layout, so no entry overwrites another. If a layout is missing here, getDataBinder returns
    // null for it even when a case exists in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget, LAYOUT_ACTIVITY_FORGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock, LAYOUT_ACTIVITY_LOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITY_MAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quiz, LAYOUT_ACTIVITY_QUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_achieved_layout, LAYOUT_DIALOG_ACHIEVEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layout, LAYOUT_DIALOG_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_apps_layout, LAYOUT_DIALOG_NEWAPPSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_quiz_layout, LAYOUT_DIALOG_QUIZLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_theme_layout, LAYOUT_DIALOG_THEMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip_layout, LAYOUT_DIALOG_TIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_topic_layout, LAYOUT_DIALOG_TOPICLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_achievements, LAYOUT_FRAGMENT_ACHIEVEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_lock, LAYOUT_FRAGMENT_APPLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENT_FEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forget, LAYOUT_FRAGMENT_FORGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_link_account, LAYOUT_FRAGMENT_LINKACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_loading, LAYOUT_FRAGMENT_LOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lock, LAYOUT_FRAGMENT_LOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu, LAYOUT_FRAGMENT_MENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_list, LAYOUT_FRAGMENT_PLAYERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchase, LAYOUT_FRAGMENT_PURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quiz_question, LAYOUT_FRAGMENT_QUIZQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quiz_splash, LAYOUT_FRAGMENT_QUIZSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quiz_welcome, LAYOUT_FRAGMENT_QUIZWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in, LAYOUT_FRAGMENT_SIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in_lock, LAYOUT_FRAGMENT_SIGNINLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_reset_password, LAYOUT_FRAGMENT_SIGNRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up, LAYOUT_FRAGMENT_SIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_applications, LAYOUT_FRAGMENT_SIGNUPAPPLICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_email, LAYOUT_FRAGMENT_SIGNUPEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_social, LAYOUT_FRAGMENT_SIGNUPSOCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENT_SPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topics, LAYOUT_FRAGMENT_TOPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unlock, LAYOUT_FRAGMENT_UNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENT_WEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome, LAYOUT_FRAGMENT_WELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tooltip, LAYOUT_ITEM_TOOLTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header, LAYOUT_LAYOUT_HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_app, LAYOUT_LAYOUT_ITEM_APP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_avatar, LAYOUT_LAYOUT_ITEM_AVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_menu, LAYOUT_LAYOUT_ITEM_MENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_player, LAYOUT_LAYOUT_ITEM_PLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_purchase, LAYOUT_LAYOUT_ITEM_PURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_question, LAYOUT_LAYOUT_ITEM_QUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_theme, LAYOUT_LAYOUT_ITEM_THEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_topic, LAYOUT_LAYOUT_ITEM_TOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_topic_container, LAYOUT_LAYOUT_ITEM_TOPICCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_num, LAYOUT_LAYOUT_NUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_quiz_welcome_emojies, LAYOUT_LAYOUT_QUIZWELCOMEEMOJIES);
  }

  /**
   * Builds the binding for a single-root view. Example: for R.layout.fragment_menu the lookup
   * gives 19, the view's tag must equal "layout/fragment_menu_0", and the result is a new
   * MenuBinding over that view. The layout id is checked before the tag, so a view of an unknown
   * layout returns null even without a tag, while a known layout always needs its exact tag or the
   * call throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get yields 0 when layoutId was never put, which the next test treats as
    // unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are stored, so this test is the membership check; unknown ids skip
    // straight to the final return null without reading the tag.
    if(localizedLayoutId > 0) {
      // Only the tag of the view passed in is read; no child views are examined.
      final Object tag = view.getTag();
      // A missing tag is reported differently from a wrong tag: it throws a plain
      // RuntimeException, not the IllegalArgumentException used inside the switch. A caller
      // catching only IllegalArgumentException will not catch this one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape. It does an exact, case-sensitive equals against
      // "layout/<name>_0" for that layout's own name and returns a new binding; otherwise it
      // throws an IllegalArgumentException quoting the received tag. equals is called on the
      // literal, so a tag of any type is compared without a cast, and a non-String tag simply
      // fails. There is no default branch: a positive number with no case leaves the switch and
      // returns null.
      switch(localizedLayoutId) {
        // The binding class is chosen per layout, not by similarity between class name and layout
        // name; activity_forget is bound by BaseLayoutBindingImpl. Each of the 49 cases constructs
        // a different class, so no binding is shared between layouts.
        case  LAYOUT_ACTIVITY_FORGET: {
          if ("layout/activity_forget_0".equals(tag)) {
            return new BaseLayoutBindingImpl(bindingComponent, view);
          }
          // A tag such as "layout/activity_forget_1" fails the whole-string equals and lands here,
          // with the bad tag in the message for diagnosis.
          throw new IllegalArgumentException("The tag for activity_forget is invalid. Received: " + tag);
        }
        // activity_lock is bound by PlainBindingImpl, while activity_quiz below uses
        // PlainLayoutBinding. These are two distinct classes and must not be swapped.
        case  LAYOUT_ACTIVITY_LOCK: {
          if ("layout/activity_lock_0".equals(tag)) {
            return new PlainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_lock is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_MAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainDrawerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_QUIZ: {
          if ("layout/activity_quiz_0".equals(tag)) {
            return new PlainLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_quiz is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_ACHIEVEDLAYOUT: {
          if ("layout/dialog_achieved_layout_0".equals(tag)) {
            return new AchievedDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_achieved_layout is invalid. Received: " + tag);
        }
        // dialog_layout is bound by ConfirmDialogBinding, and dialog_new_apps_layout, in the next
        // case, by DialogConfirmBinding. The similar names refer to two different classes.
        case  LAYOUT_DIALOG_LAYOUT: {
          if ("layout/dialog_layout_0".equals(tag)) {
            return new ConfirmDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_NEWAPPSLAYOUT: {
          if ("layout/dialog_new_apps_layout_0".equals(tag)) {
            return new DialogConfirmBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_apps_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_QUIZLAYOUT: {
          if ("layout/dialog_quiz_layout_0".equals(tag)) {
            return new QuizDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_quiz_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_THEMELAYOUT: {
          if ("layout/dialog_theme_layout_0".equals(tag)) {
            return new ThemeDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_theme_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_TIPLAYOUT: {
          if ("layout/dialog_tip_layout_0".equals(tag)) {
            return new TipDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tip_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_TOPICLAYOUT: {
          if ("layout/dialog_topic_layout_0".equals(tag)) {
            return new CreditsDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_topic_layout is invalid. Received: " + tag);
        }
        // Worked tag check: a view inflated from fragment_achievements carries
        // "layout/fragment_achievements_0" and gets a StatisticsBindingImpl. The same view without
        // a tag never reaches this case, because the null check above throws first.
        case  LAYOUT_FRAGMENT_ACHIEVEMENTS: {
          if ("layout/fragment_achievements_0".equals(tag)) {
            return new StatisticsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_achievements is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_APPLOCK: {
          if ("layout/fragment_app_lock_0".equals(tag)) {
            return new AppListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_lock is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_FEEDBACK: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new SettingsFeedbackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_FORGET: {
          if ("layout/fragment_forget_0".equals(tag)) {
            return new ForgetAuthBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forget is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_LINKACCOUNT: {
          if ("layout/fragment_link_account_0".equals(tag)) {
            return new LinkAccountBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_link_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_LOADING: {
          if ("layout/fragment_loading_0".equals(tag)) {
            return new SkipButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loading is invalid. Received: " + tag);
        }
        // fragment_lock uses LockerLayoutBindingImpl, while fragment_sign_in_lock further down
        // uses LockerBinding. Keep each class with its own layout when editing either case.
        case  LAYOUT_FRAGMENT_LOCK: {
          if ("layout/fragment_lock_0".equals(tag)) {
            return new LockerLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lock is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_MENU: {
          if ("layout/fragment_menu_0".equals(tag)) {
            return new MenuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_PLAYERLIST: {
          if ("layout/fragment_player_list_0".equals(tag)) {
            return new PlayerListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_player_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_PURCHASE: {
          if ("layout/fragment_purchase_0".equals(tag)) {
            return new PurchaseBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchase is invalid. Received: " + tag);
        }
        // fragment_quiz_question is bound by QuizBindingImpl, not by QuizDialogBinding, which
        // belongs to dialog_quiz_layout above.
        case  LAYOUT_FRAGMENT_QUIZQUESTION: {
          if ("layout/fragment_quiz_question_0".equals(tag)) {
            return new QuizBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quiz_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_QUIZSPLASH: {
          if ("layout/fragment_quiz_splash_0".equals(tag)) {
            return new ButtonOnlyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quiz_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_QUIZWELCOME: {
          if ("layout/fragment_quiz_welcome_0".equals(tag)) {
            return new QuizWelcomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quiz_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_SIGNIN: {
          if ("layout/fragment_sign_in_0".equals(tag)) {
            return new SignInBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_SIGNINLOCK: {
          if ("layout/fragment_sign_in_lock_0".equals(tag)) {
            return new LockerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_in_lock is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_SIGNRESETPASSWORD: {
          if ("layout/fragment_sign_reset_password_0".equals(tag)) {
            return new ResetPasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_reset_password is invalid. Received: " + tag);
        }
        // fragment_sign_up is bound by SignUpSliderBinding, whereas SignUpBindingImpl belongs to
        // fragment_sign_up_social further down.
        case  LAYOUT_FRAGMENT_SIGNUP: {
          if ("layout/fragment_sign_up_0".equals(tag)) {
            return new SignUpSliderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_SIGNUPAPPLICATIONS: {
          if ("layout/fragment_sign_up_applications_0".equals(tag)) {
            return new SelectionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up_applications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_SIGNUPEMAIL: {
          if ("layout/fragment_sign_up_email_0".equals(tag)) {
            return new SignUpFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_SIGNUPSOCIAL: {
          if ("layout/fragment_sign_up_social_0".equals(tag)) {
            return new SignUpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up_social is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_SPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new SplashBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_TOPICS: {
          if ("layout/fragment_topics_0".equals(tag)) {
            return new InfoScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_topics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_UNLOCK: {
          if ("layout/fragment_unlock_0".equals(tag)) {
            return new UnlockBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unlock is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_WEBVIEW: {
          if ("layout/fragment_webview_0".equals(tag)) {
            return new WebViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_WELCOME: {
          if ("layout/fragment_welcome_0".equals(tag)) {
            return new WelcomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_TOOLTIP: {
          if ("layout/item_tooltip_0".equals(tag)) {
            return new TextOnlyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_tooltip is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUT_HEADER: {
          if ("layout/layout_header_0".equals(tag)) {
            return new HeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUT_ITEM_APP: {
          if ("layout/layout_item_app_0".equals(tag)) {
            return new AppItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_app is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUT_ITEM_AVATAR: {
          if ("layout/layout_item_avatar_0".equals(tag)) {
            return new AvatarItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUT_ITEM_MENU: {
          if ("layout/layout_item_menu_0".equals(tag)) {
            return new MenuItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUT_ITEM_PLAYER: {
          if ("layout/layout_item_player_0".equals(tag)) {
            return new PlayerItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_player is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUT_ITEM_PURCHASE: {
          if ("layout/layout_item_purchase_0".equals(tag)) {
            return new PurchaseItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUT_ITEM_QUESTION: {
          if ("layout/layout_item_question_0".equals(tag)) {
            return new QuestionItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_question is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUT_ITEM_THEME: {
          if ("layout/layout_item_theme_0".equals(tag)) {
            return new ThemeItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_theme is invalid. Received: " + tag);
        }
        // layout_item_topic and layout_item_topic_container have separate cases and separate
        // bindings. The longer tag cannot match the shorter case, because equals compares whole
        // strings rather than prefixes.
        case  LAYOUT_LAYOUT_ITEM_TOPIC: {
          if ("layout/layout_item_topic_0".equals(tag)) {
            return new TopicCardViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUT_ITEM_TOPICCONTAINER: {
          if ("layout/layout_item_topic_container_0".equals(tag)) {
            return new TopicContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_topic_container is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUT_NUM: {
          if ("layout/layout_num_0".equals(tag)) {
            return new NumPadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_num is invalid. Received: " + tag);
        }
        // Highest local number. A new layout would take 50 and needs a matching put in the lookup
        // table, a case here and a KEYS entry with the same tag string.
        case  LAYOUT_LAYOUT_QUIZWELCOMEEMOJIES: {
          if ("layout/layout_quiz_welcome_emojies_0".equals(tag)) {
            return new QuizWelcomeEmojiBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_quiz_welcome_emojies is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id without a positive local number, or for a positive number that
    // no case handles. Every case in the switch either returns a binding or throws, so a known,
    // handled layout never gets here.
    return null;
  }

  /**
   * Multi-root form, for layouts inflated into several root views. It returns null for a null or
   * empty array and for ids this mapper does not know. For a known id it still requires a tag on
   * views[0] and throws without one, but it has no cases, so even a tagged view ends in null
   * rather than a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checked first so that views[0] below cannot fail on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same membership test as the single-view form: a missing key reads as 0 and skips the tag
    // check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and its value is not compared with anything; only its
      // presence matters.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this method that does not throw returns null here.
    return null;
  }

  /**
   * Layout id for a root tag "layout/<name>_0"; 0 for a tag this mapper does not know.
   * DataBindingUtil.bind uses it to find the layout of an already inflated view.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map lookup so that a null tag gives 0, like any other unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer layoutId = InnerLayoutIdLookup.KEYS.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so a miss is turned into 0
    // first. Example: "layout/layout_num_0" gives R.layout.layout_num; passed to getDataBinder,
    // that id maps to 48 and builds a NumPadBindingImpl. A tag such as "layout/layout_num_1" is
    // absent from the map and gives 0.
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * Name of a variable id. The bindings use the ids 1 to 6 under several names each, so only the
   * runtime's id 0 ("_all") has one.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  /**
   * Keeps the tag map in its own nested class so the map is built when this class is first used,
   * which here is the first getLayoutId call, not when the mapper itself is loaded. The JVM runs
   * the static block below exactly once, and class initialization is thread-safe.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that the switch in getDataBinder compares against; values are
     * layout resource ids. If a tag differs between the two places, getLayoutId finds a layout
     * whose getDataBinder then throws on that very tag. The initial capacity of 49 equals the
     * number of puts.
     */
    static final HashMap<String, Integer> KEYS = new HashMap<String, Integer>(49);

    static {
      // One entry per layout, covering the same 49 layouts in the same order as the lookup table
      // above. Each key is unique, so no put replaces an earlier one.
      KEYS.put("layout/activity_forget_0", R.layout.activity_forget);
      KEYS.put("layout/activity_lock_0", R.layout.activity_lock);
      KEYS.put("layout/activity_main_0", R.layout.activity_main);
      KEYS.put("layout/activity_quiz_0", R.layout.activity_quiz);
      KEYS.put("layout/dialog_achieved_layout_0", R.layout.dialog_achieved_layout);
      KEYS.put("layout/dialog_layout_0", R.layout.dialog_layout);
      KEYS.put("layout/dialog_new_apps_layout_0", R.layout.dialog_new_apps_layout);
      KEYS.put("layout/dialog_quiz_layout_0", R.layout.dialog_quiz_layout);
      KEYS.put("layout/dialog_theme_layout_0", R.layout.dialog_theme_layout);
      KEYS.put("layout/dialog_tip_layout_0", R.layout.dialog_tip_layout);
      KEYS.put("layout/dialog_topic_layout_0", R.layout.dialog_topic_layout);
      KEYS.put("layout/fragment_achievements_0", R.layout.fragment_achievements);
      KEYS.put("layout/fragment_app_lock_0", R.layout.fragment_app_lock);
      KEYS.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      KEYS.put("layout/fragment_forget_0", R.layout.fragment_forget);
      KEYS.put("layout/fragment_link_account_0", R.layout.fragment_link_account);
      KEYS.put("layout/fragment_loading_0", R.layout.fragment_loading);
      KEYS.put("layout/fragment_lock_0", R.layout.fragment_lock);
      KEYS.put("layout/fragment_menu_0", R.layout.fragment_menu);
      KEYS.put("layout/fragment_player_list_0", R.layout.fragment_player_list);
      KEYS.put("layout/fragment_purchase_0", R.layout.fragment_purchase);
      KEYS.put("layout/fragment_quiz_question_0", R.layout.fragment_quiz_question);
      KEYS.put("layout/fragment_quiz_splash_0", R.layout.fragment_quiz_splash);
      KEYS.put("layout/fragment_quiz_welcome_0", R.layout.fragment_quiz_welcome);
      KEYS.put("layout/fragment_sign_in_0", R.layout.fragment_sign_in);
      KEYS.put("layout/fragment_sign_in_lock_0", R.layout.fragment_sign_in_lock);
      KEYS.put("layout/fragment_sign_reset_password_0", R.layout.fragment_sign_reset_password);
      KEYS.put("layout/fragment_sign_up_0", R.layout.fragment_sign_up);
      KEYS.put("layout/fragment_sign_up_applications_0", R.layout.fragment_sign_up_applications);
      KEYS.put("layout/fragment_sign_up_email_0", R.layout.fragment_sign_up_email);
      KEYS.put("layout/fragment_sign_up_social_0", R.layout.fragment_sign_up_social);
      KEYS.put("layout/fragment_splash_0", R.layout.fragment_splash);
      KEYS.put("layout/fragment_topics_0", R.layout.fragment_topics);
      KEYS.put("layout/fragment_unlock_0", R.layout.fragment_unlock);
      KEYS.put("layout/fragment_webview_0", R.layout.fragment_webview);
      KEYS.put("layout/fragment_welcome_0", R.layout.fragment_welcome);
      KEYS.put("layout/item_tooltip_0", R.layout.item_tooltip);
      KEYS.put("layout/layout_header_0", R.layout.layout_header);
      KEYS.put("layout/layout_item_app_0", R.layout.layout_item_app);
      KEYS.put("layout/layout_item_avatar_0", R.layout.layout_item_avatar);
      KEYS.put("layout/layout_item_menu_0", R.layout.layout_item_menu);
      KEYS.put("layout/layout_item_player_0", R.layout.layout_item_player);
      KEYS.put("layout/layout_item_purchase_0", R.layout.layout_item_purchase);
      KEYS.put("layout/layout_item_question_0", R.layout.layout_item_question);
      KEYS.put("layout/layout_item_theme_0", R.layout.layout_item_theme);
      KEYS.put("layout/layout_item_topic_0", R.layout.layout_item_topic);
      KEYS.put("layout/layout_item_topic_container_0", R.layout.layout_item_topic_container);
      KEYS.put("layout/layout_num_0", R.layout.layout_num);
      KEYS.put("layout/layout_quiz_welcome_emojies_0", R.layout.layout_quiz_welcome_emojies);
    }
  }

  /**
   * Returns a new one-element list on each call, holding a fresh mapper from the base-adapters
   * library so that its layouts and ids are handled alongside this mapper's.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new DataBinderMapperImpl());
    return result;
  }
}
