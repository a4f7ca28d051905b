/*
 * Defines a flat table of int constants and nothing else: no methods, no instance data, no mutable
 * state. Read in declaration order, each field's value is exactly one more than the field before
 * it, so the 732 fields fill the range 2131361792 through 2131362523 with no gaps and no repeats.
 * Most fields get their value inline and are compile-time constants. Four hint fields are blank
 * finals that the static block at the end fills in, and those values keep the run unbroken.
 */
package app.databinding;

/**
 * Marked final, so it cannot be subclassed, but it declares no constructor, so Java supplies a
 * public no-argument one. An instance would hold nothing, since every member is static. Every
 * field is public static final, so after class initialization no code can change any value in the
 * table.
 */
public final class ViewIds {
  /**
   * First and lowest value in the run. This field and every other inline-initialized field are
   * compile-time constants, so javac copies the literal into each class that reads them. Editing a
   * number here leaves already-compiled callers with the old value until they are rebuilt as well.
   */
  public static final int ALT = 2131361792;

  /**
   * The all-capitals names come first because the fields are ordered by case-sensitive string
   * comparison. In that order every uppercase letter sorts before every lowercase one, so
   * BOTTOM_END at 2131361793 precedes every lowercase name, including
   * accessibility_action_clickable_span.
   */
  public static final int BOTTOM_END = 2131361793;

  /**
   * Within the capital group, "BOTTOM_END" sorts before "BOTTOM_START" because the names first
   * differ at 'E' versus 'S'. That gives 2131361793 and then 2131361794.
   */
  public static final int BOTTOM_START = 2131361794;

  /**
   * Subtracting the first value, 2131361792, from any field gives that field's zero-based position
   * in declaration order. CTRL gives 2131361795 − 2131361792 = 3, and it is indeed the fourth
   * field declared.
   */
  public static final int CTRL = 2131361795;

  public static final int FUNCTION = 2131361796;

  public static final int META = 2131361797;

  public static final int SHIFT = 2131361798;

  public static final int SYM = 2131361799;

  public static final int TOP_END = 2131361800;

  /**
   * TOP_START, at 2131361801, closes the uppercase group. The next value, 2131361802, opens the
   * lowercase names.
   */
  public static final int TOP_START = 2131361801;

  public static final int accessibility_action_clickable_span = 2131361802;

  /**
   * The suffix numbers are ordered as text, not as numbers: _0, _1, then _10 to _19, then _2. The
   * value for suffix n is therefore not _0 + n. For example, _1 is 2131361804 and _10 is
   * 2131361805, while _2 is 2131361815, which is _0 plus 12.
   */
  public static final int accessibility_custom_action_0 = 2131361803;

  public static final int accessibility_custom_action_1 = 2131361804;

  /**
   * _10 is only one above _1 (2131361805 versus 2131361804), because the shorter name "…_1" sorts
   * before any longer name that starts with it.
   */
  public static final int accessibility_custom_action_10 = 2131361805;

  public static final int accessibility_custom_action_11 = 2131361806;

  public static final int accessibility_custom_action_12 = 2131361807;

  public static final int accessibility_custom_action_13 = 2131361808;

  public static final int accessibility_custom_action_14 = 2131361809;

  public static final int accessibility_custom_action_15 = 2131361810;

  public static final int accessibility_custom_action_16 = 2131361811;

  public static final int accessibility_custom_action_17 = 2131361812;

  public static final int accessibility_custom_action_18 = 2131361813;

  public static final int accessibility_custom_action_19 = 2131361814;

  /**
   * _2 lands at 2131361815, after all ten of _10 through _19. That is 11 values above _1, where
   * the suffixes alone would suggest 1.
   */
  public static final int accessibility_custom_action_2 = 2131361815;

  public static final int accessibility_custom_action_20 = 2131361816;

  public static final int accessibility_custom_action_21 = 2131361817;

  public static final int accessibility_custom_action_22 = 2131361818;

  public static final int accessibility_custom_action_23 = 2131361819;

  public static final int accessibility_custom_action_24 = 2131361820;

  public static final int accessibility_custom_action_25 = 2131361821;

  public static final int accessibility_custom_action_26 = 2131361822;

  public static final int accessibility_custom_action_27 = 2131361823;

  public static final int accessibility_custom_action_28 = 2131361824;

  public static final int accessibility_custom_action_29 = 2131361825;

  public static final int accessibility_custom_action_3 = 2131361826;

  /**
   * _30 (2131361827) and _31 (2131361828) follow _3 (2131361826) immediately. Only two names begin
   * with "_3" plus another digit, so _4 starts right after them.
   */
  public static final int accessibility_custom_action_30 = 2131361827;

  public static final int accessibility_custom_action_31 = 2131361828;

  public static final int accessibility_custom_action_4 = 2131361829;

  public static final int accessibility_custom_action_5 = 2131361830;

  public static final int accessibility_custom_action_6 = 2131361831;

  public static final int accessibility_custom_action_7 = 2131361832;

  public static final int accessibility_custom_action_8 = 2131361833;

  /**
   * _9 ends the group at 2131361834. The 32 suffixes 0 through 31 fill 2131361803 to 2131361834,
   * and to get the value for a given suffix you must name the field, not add to _0.
   */
  public static final int accessibility_custom_action_9 = 2131361834;

  /**
   * "acc" sorts before "ach" because 'c' precedes 'h'. That is why the whole accessibility block
   * comes first and achievementsFragment starts at 2131361835.
   */
  public static final int achievementsFragment = 2131361835;

  public static final int achievementsPlayerStatistics = 2131361836;

  /**
   * action0 (2131361837) comes before action_bar (2131361838) because the digit '0' has code 48
   * and '_' has code 95. The underscore sits between the capitals (65–90) and the lowercase
   * letters (97–122), and that placement decides many of the orders below.
   */
  public static final int action0 = 2131361837;

  /**
   * action_bar comes before action_bar_activity_content (2131361839) because a name that is a
   * prefix of another sorts first. The same rule keeps action_bar_container, action_bar_root and
   * the rest right behind it.
   */
  public static final int action_bar = 2131361838;

  public static final int action_bar_activity_content = 2131361839;

  public static final int action_bar_container = 2131361840;

  public static final int action_bar_root = 2131361841;

  public static final int action_bar_spinner = 2131361842;

  public static final int action_bar_subtitle = 2131361843;

  public static final int action_bar_title = 2131361844;

  public static final int action_changeTopicsFragment_to_purchaseFragment = 2131361845;

  public static final int action_container = 2131361846;

  public static final int action_context_bar = 2131361847;

  public static final int action_divider = 2131361848;

  /**
   * Capitals inside a name also count. "action_forgetFragment…" sorts before
   * "action_forgetQuizFragment…" because 'F' precedes 'Q', giving 2131361849 and then 2131361850.
   */
  public static final int action_forgetFragment_to_lockSignInFragment = 2131361849;

  public static final int action_forgetQuizFragment_to_lockQuizSignFragment = 2131361850;

  public static final int action_global_changeTopicsFragment = 2131361851;

  public static final int action_global_feedbackFragment = 2131361852;

  public static final int action_global_feedbackQuizFragment = 2131361853;

  public static final int action_global_loadingFragment = 2131361854;

  public static final int action_global_quizUnlockFragment = 2131361855;

  public static final int action_global_splashFragment = 2131361856;

  public static final int action_global_unlockFragment = 2131361857;

  public static final int action_global_webFragment = 2131361858;

  public static final int action_image = 2131361859;

  public static final int action_lockFragment_to_applicationsFragment = 2131361860;

  public static final int action_lockFragment_to_signUpSocial = 2131361861;

  public static final int action_lockSignInFragment_to_applicationsFragment = 2131361862;

  /**
   * This name extends the one before it with "_from_unlock", so it follows directly at 2131361863,
   * one above 2131361862.
   */
  public static final int action_lockSignInFragment_to_applicationsFragment_from_unlock = 2131361863;

  public static final int action_menu_achievementsFragment = 2131361864;

  public static final int action_menu_changeTopicsFragment = 2131361865;

  public static final int action_menu_divider = 2131361866;

  public static final int action_menu_feedbackFragment = 2131361867;

  public static final int action_menu_forgetFragment = 2131361868;

  public static final int action_menu_linkAccountFragment = 2131361869;

  public static final int action_menu_playerListFragment = 2131361870;

  public static final int action_menu_presenter = 2131361871;

  public static final int action_menu_webFragment = 2131361872;

  public static final int action_mode_bar = 2131361873;

  public static final int action_mode_bar_stub = 2131361874;

  public static final int action_mode_close_button = 2131361875;

  public static final int action_quizQuestionFragment_to_themeDialog = 2131361876;

  public static final int action_quizSplashFragment_to_quizWelcomeFragment = 2131361877;

  public static final int action_quizWelcomeFragment_to_quizQuestionFragment = 2131361878;

  public static final int action_quizWelcomeFragment_to_themeDialog = 2131361879;

  public static final int action_selectionFragment_to_lockFragment = 2131361880;

  public static final int action_signInFragment_to_lockSignInFragment = 2131361881;

  public static final int action_signInFragment_to_resetPasswordFragment = 2131361882;

  public static final int action_signInFragment_to_signUpFragment = 2131361883;

  public static final int action_signUpEmailFragment_to_applicationsFragment = 2131361884;

  public static final int action_signUpFragment_to_signUpTopicsFragment = 2131361885;

  public static final int action_signUpSocialFragment_to_signUpEmailFragment = 2131361886;

  public static final int action_signUpSocial_to_applicationsFragment = 2131361887;

  public static final int action_signUpTopicsFragment_to_purchaseFragment = 2131361888;

  public static final int action_signUpTopicsFragment_to_selectionFragment = 2131361889;

  public static final int action_splashFragment_to_applicationsFragment = 2131361890;

  public static final int action_splashFragment_to_lockSignInFragment = 2131361891;

  public static final int action_splashFragment_to_signUpFragment = 2131361892;

  public static final int action_splashFragment_to_welcomeFragment = 2131361893;

  public static final int action_text = 2131361894;

  public static final int action_unlockFragment_to_applicationsFragment = 2131361895;

  public static final int action_unlockFragment_to_forgetFragment = 2131361896;

  public static final int action_welcomeFragment_to_signInFragment = 2131361897;

  public static final int action_welcomeFragment_to_signUpFragment = 2131361898;

  /**
   * actions (2131361899) comes after every "action_" name, and
   * action_welcomeFragment_to_signUpFragment ends that run at 2131361898. The reason is that '_'
   * (95) sorts below 's' (115).
   */
  public static final int actions = 2131361899;

  public static final int activity_chooser_view_content = 2131361900;

  public static final int add = 2131361901;

  public static final int adjust_height = 2131361902;

  public static final int adjust_width = 2131361903;

  public static final int alertTitle = 2131361904;

  public static final int all = 2131361905;

  public static final int always = 2131361906;

  public static final int animConstraint = 2131361907;

  public static final int appFabTop = 2131361908;

  public static final int appInfo = 2131361909;

  public static final int appLayout = 2131361910;

  public static final int appLineBackground = 2131361911;

  public static final int appList = 2131361912;

  public static final int appSortByName = 2131361913;

  public static final int appSortByUsage = 2131361914;

  public static final int appSortToolbar = 2131361915;

  public static final int appTryButton = 2131361916;

  public static final int applicationImage = 2131361917;

  public static final int applicationLayout = 2131361918;

  public static final int applicationLockIcon = 2131361919;

  public static final int applicationName = 2131361920;

  public static final int applicationUsageTime = 2131361921;

  public static final int applicationsFragment = 2131361922;

  public static final int async = 2131361923;

  public static final int auto = 2131361924;

  public static final int automatic = 2131361925;

  public static final int avatarImage = 2131361926;

  public static final int avatarLayout = 2131361927;

  public static final int back = 2131361928;

  public static final int barrier = 2131361929;

  public static final int beginning = 2131361930;

  public static final int blocking = 2131361931;

  public static final int bottom = 2131361932;

  public static final int bottomLineMenu = 2131361933;

  public static final int box_count = 2131361934;

  public static final int browser_actions_header_text = 2131361935;

  public static final int browser_actions_menu_item_icon = 2131361936;

  public static final int browser_actions_menu_item_text = 2131361937;

  public static final int browser_actions_menu_items = 2131361938;

  public static final int browser_actions_menu_view = 2131361939;

  /**
   * button (2131361940) comes before buttonPanel (2131361941) by the prefix rule. The capital 'P'
   * in the second name does not change that, because the first name runs out of letters first.
   */
  public static final int button = 2131361940;

  public static final int buttonPanel = 2131361941;

  public static final int bypassIcon = 2131361942;

  public static final int bypassText = 2131361943;

  public static final int cancel_action = 2131361944;

  public static final int cancel_button = 2131361945;

  public static final int celebrationImage = 2131361946;

  public static final int center = 2131361947;

  public static final int center_horizontal = 2131361948;

  public static final int center_vertical = 2131361949;

  public static final int chains = 2131361950;

  public static final int changeTopicsFragment = 2131361951;

  public static final int checkbox = 2131361952;

  public static final int checked = 2131361953;

  public static final int chip = 2131361954;

  public static final int chip_group = 2131361955;

  public static final int chronometer = 2131361956;

  public static final int clear_text = 2131361957;

  public static final int clip_horizontal = 2131361958;

  public static final int clip_vertical = 2131361959;

  public static final int close = 2131361960;

  public static final int collapseActionView = 2131361961;

  public static final int color = 2131361962;

  /**
   * The ten com_-prefixed names fill 2131361963 to 2131361972 with no other field mixed in,
   * because no other name starts with "com_".
   */
  public static final int com_facebook_body_frame = 2131361963;

  public static final int com_facebook_button_xout = 2131361964;

  public static final int com_facebook_device_auth_instructions = 2131361965;

  public static final int com_facebook_fragment_container = 2131361966;

  public static final int com_facebook_login_fragment_progress_bar = 2131361967;

  public static final int com_facebook_smart_instructions_0 = 2131361968;

  public static final int com_facebook_smart_instructions_or = 2131361969;

  public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131361970;

  public static final int com_facebook_tooltip_bubble_view_text_body = 2131361971;

  public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131361972;

  public static final int confirm_button = 2131361973;

  public static final int confirmation_code = 2131361974;

  public static final int container = 2131361975;

  public static final int content = 2131361976;

  public static final int contentPanel = 2131361977;

  public static final int coordinator = 2131361978;

  public static final int currentProgressHint = 2131361979;

  public static final int currentTopicHint = 2131361980;

  public static final int currentTopicValue = 2131361981;

  public static final int custom = 2131361982;

  public static final int customPanel = 2131361983;

  public static final int customToolbarBack = 2131361984;

  public static final int customToolbarLayout = 2131361985;

  public static final int customToolbarTitle = 2131361986;

  public static final int cut = 2131361987;

  public static final int dark = 2131361988;

  public static final int dataBinding = 2131361989;

  public static final int date_picker_actions = 2131361990;

  public static final int decor_content_parent = 2131361991;

  public static final int default_activity_button = 2131361992;

  public static final int design_bottom_sheet = 2131361993;

  public static final int design_menu_item_action_area = 2131361994;

  public static final int design_menu_item_action_area_stub = 2131361995;

  public static final int design_menu_item_text = 2131361996;

  public static final int design_navigation_view = 2131361997;

  /**
   * dialogButton is 2131361998 and dialog_button is 2131362010, twelve apart. All eleven
   * camel-case dialog names in between start their next letter with a capital, and every capital
   * sorts before '_', so they all come first.
   */
  public static final int dialogButton = 2131361998;

  public static final int dialogButtonNeverAsk = 2131361999;

  public static final int dialogBuyCredits = 2131362000;

  public static final int dialogClose = 2131362001;

  public static final int dialogCredits = 2131362002;

  public static final int dialogCreditsLayout = 2131362003;

  public static final int dialogDescription = 2131362004;

  public static final int dialogIcon = 2131362005;

  public static final int dialogImage = 2131362006;

  public static final int dialogMenu = 2131362007;

  public static final int dialogSubtitle = 2131362008;

  public static final int dialogTitle = 2131362009;

  public static final int dialog_button = 2131362010;

  public static final int dimensions = 2131362011;

  public static final int direct = 2131362012;

  public static final int disableHome = 2131362013;

  public static final int display_always = 2131362014;

  public static final int drawer = 2131362015;

  public static final int drop = 2131362016;

  public static final int dropdown_menu = 2131362017;

  public static final int edit_query = 2131362018;

  public static final int end = 2131362019;

  public static final int end_padder = 2131362020;

  public static final int enterAlways = 2131362021;

  public static final int enterAlwaysCollapsed = 2131362022;

  public static final int exitUntilCollapsed = 2131362023;

  public static final int expand_activities_button = 2131362024;

  public static final int expanded_menu = 2131362025;

  public static final int fade = 2131362026;

  public static final int feedbackContainer = 2131362027;

  public static final int feedbackEditEmail = 2131362028;

  public static final int feedbackEditText = 2131362029;

  public static final int feedbackEmailHint = 2131362030;

  public static final int feedbackEmailLayout = 2131362031;

  public static final int feedbackFragment = 2131362032;

  /**
   * feedbackICon is used as spelled. Its capital 'I' places it at 2131362033, ahead of
   * feedbackLayout (2131362034), since 'I' precedes 'L'.
   */
  public static final int feedbackICon = 2131362033;

  public static final int feedbackLayout = 2131362034;

  public static final int feedbackQuizFragment = 2131362035;

  public static final int feedbackText = 2131362036;

  public static final int feedbackTextLayout = 2131362037;

  public static final int fill = 2131362038;

  public static final int fill_horizontal = 2131362039;

  public static final int fill_vertical = 2131362040;

  public static final int filled = 2131362041;

  public static final int filter_chip = 2131362042;

  public static final int fitToContents = 2131362043;

  public static final int fixed = 2131362044;

  public static final int forever = 2131362045;

  public static final int forgetCodeAuthLayout = 2131362046;

  public static final int forgetCodeInput = 2131362047;

  public static final int forgetCodeLayout = 2131362048;

  public static final int forgetCodeSend = 2131362049;

  public static final int forgetEmailAuthLayout = 2131362050;

  public static final int forgetEmailHint = 2131362051;

  public static final int forgetEmailInput = 2131362052;

  public static final int forgetEmailLayout = 2131362053;

  public static final int forgetEmailSend = 2131362054;

  public static final int forgetFragment = 2131362055;

  public static final int forgetHostNavFragment = 2131362056;

  public static final int forgetLayout = 2131362057;

  public static final int forgetQuizFragment = 2131362058;

  public static final int forgetRoot = 2131362059;

  public static final int ghost_view = 2131362060;

  public static final int gone = 2131362061;

  public static final int group_divider = 2131362062;

  public static final int groups = 2131362063;

  public static final int headerIcon = 2131362064;

  public static final int headerLogout = 2131362065;

  public static final int headerTitle = 2131362066;

  /**
   * hideable, at 2131362067, is the last inline-initialized field before the hint group. The next
   * value, 2131362068, is supplied to hintHand by the static block.
   */
  public static final int hideable = 2131362067;

  /**
   * A blank final, so it is not a compile-time constant. A switch cannot use it as a case label,
   * and each read fetches the field at run time, which also triggers initialization of ViewIds if
   * it has not happened yet. Its value, 2131362068, comes from the static block.
   */
  public static final int hintHand;

  /**
   * This is inline and a compile-time constant, at 2131362069. It sits between two blank finals,
   * hintHand at 2131362068 and hintIconName at 2131362070. A switch may use this field as a case
   * label but not its two neighbours.
   */
  public static final int hintIcon = 2131362069;

  /**
   * Filled with 2131362070 by the static block. "hintIcon" is a prefix of this name, so this field
   * follows hintIcon directly.
   */
  public static final int hintIconName;

  public static final int hintLayout = 2131362071;

  /**
   * Filled with 2131362072 by the static block, one above hintLayout (2131362071). Like the other
   * three blank finals, Java reports an error if code reads it by simple name before the block has
   * assigned it.
   */
  public static final int hintSwitcher;

  /**
   * Assigned 2131362073 in the static block, directly before lorreLia (2131362074).
   */
  public static final int hintThumb;

  /**
   * lorreLia is inline-initialized at 2131362074, one above hintThumb. The offset rule gives
   * 2131362074 − 2131361792 = 282, and 282 fields are declared before it, including the 281 above
   * hintThumb.
   */
  public static final int lorreLia = 2131362074;

  public static final int home = 2131362075;

  public static final int homeAsUp = 2131362076;

  public static final int horizontal = 2131362077;

  public static final int icon = 2131362078;

  public static final int icon_frame = 2131362079;

  public static final int icon_group = 2131362080;

  public static final int icon_only = 2131362081;

  public static final int ifRoom = 2131362082;

  public static final int image = 2131362083;

  public static final int info = 2131362084;

  public static final int infoBar = 2131362085;

  public static final int infoCredits = 2131362086;

  public static final int infoHelper = 2131362087;

  public static final int infoSubmit = 2131362088;

  public static final int infoText = 2131362089;

  public static final int inline = 2131362090;

  public static final int invisible = 2131362091;

  public static final int italic = 2131362092;

  public static final int itemMenuArrow = 2131362093;

  public static final int itemMenuIcon = 2131362094;

  public static final int itemMenuLayout = 2131362095;

  public static final int itemMenuTitle = 2131362096;

  public static final int item_touch_helper_previous_elevation = 2131362097;

  public static final int labeled = 2131362098;

  public static final int large = 2131362099;

  public static final int largeLabel = 2131362100;

  public static final int left = 2131362101;

  public static final int light = 2131362102;

  /**
   * line1 (2131362103) and line3 (2131362104) are adjacent values. No field named line2 lies
   * between them.
   */
  public static final int line1 = 2131362103;

  public static final int line3 = 2131362104;

  public static final int linkAccountAccept = 2131362105;

  public static final int linkAccountEmailConstraint = 2131362106;

  public static final int linkAccountEmailHint = 2131362107;

  public static final int linkAccountEmailInput = 2131362108;

  public static final int linkAccountEmailLayout = 2131362109;

  public static final int linkAccountFacebook = 2131362110;

  public static final int linkAccountFragment = 2131362111;

  public static final int linkAccountGoogle = 2131362112;

  public static final int linkAccountPasswordConstraint = 2131362113;

  public static final int linkAccountPasswordHint = 2131362114;

  public static final int linkAccountPasswordInput = 2131362115;

  public static final int linkAccountPasswordLayout = 2131362116;

  public static final int linkAccountSocialButton = 2131362117;

  public static final int linkAccountSocialTitle = 2131362118;

  public static final int linkAccountTitle = 2131362119;

  public static final int listMode = 2131362120;

  public static final int list_item = 2131362121;

  public static final int loadingFragment = 2131362122;

  public static final int lock = 2131362123;

  public static final int lockFragment = 2131362124;

  public static final int lockHeight = 2131362125;

  public static final int lockQuizSignFragment = 2131362126;

  public static final int lockSignInFragment = 2131362127;

  public static final int lockWidth = 2131362128;

  public static final int lockerDescription = 2131362129;

  public static final int lockerGesturePattern = 2131362130;

  public static final int lockerGesturePin = 2131362131;

  public static final int lockerInfo = 2131362132;

  public static final int lockerPattern = 2131362133;

  public static final int lockerPatternButton = 2131362134;

  public static final int lockerPinButton = 2131362135;

  public static final int lockerTitle = 2131362136;

  public static final int main = 2131362137;

  public static final int mainDrawer = 2131362138;

  public static final int mainHostNavFragment = 2131362139;

  public static final int mainNavContainer = 2131362140;

  public static final int mainUnlockFragment = 2131362141;

  public static final int masked = 2131362142;

  public static final int media_actions = 2131362143;

  public static final int menuBypass = 2131362144;

  public static final int menuFeedback = 2131362145;

  public static final int menuFragment = 2131362146;

  public static final int menuItems = 2131362147;

  public static final int menuLayoutHeader = 2131362148;

  public static final int menuQuit = 2131362149;

  public static final int menuSound = 2131362150;

  public static final int menuTheme = 2131362151;

  public static final int menuTopic = 2131362152;

  public static final int menuVersionNameInfo = 2131362153;

  public static final int message = 2131362154;

  public static final int middle = 2131362155;

  public static final int mini = 2131362156;

  public static final int month_grid = 2131362157;

  public static final int month_navigation_bar = 2131362158;

  public static final int month_navigation_fragment_toggle = 2131362159;

  public static final int month_navigation_next = 2131362160;

  public static final int month_navigation_previous = 2131362161;

  public static final int month_title = 2131362162;

  public static final int more = 2131362163;

  public static final int mtrl_calendar_day_selector_frame = 2131362164;

  public static final int mtrl_calendar_days_of_week = 2131362165;

  public static final int mtrl_calendar_frame = 2131362166;

  public static final int mtrl_calendar_main_pane = 2131362167;

  public static final int mtrl_calendar_months = 2131362168;

  public static final int mtrl_calendar_selection_frame = 2131362169;

  public static final int mtrl_calendar_text_input_frame = 2131362170;

  public static final int mtrl_calendar_year_selector_frame = 2131362171;

  public static final int mtrl_card_checked_layer_id = 2131362172;

  public static final int mtrl_child_content_container = 2131362173;

  public static final int mtrl_internal_children_alpha_tag = 2131362174;

  public static final int mtrl_picker_fullscreen = 2131362175;

  public static final int mtrl_picker_header = 2131362176;

  public static final int mtrl_picker_header_selection_text = 2131362177;

  public static final int mtrl_picker_header_title_and_selection = 2131362178;

  public static final int mtrl_picker_header_toggle = 2131362179;

  public static final int mtrl_picker_text_input_date = 2131362180;

  public static final int mtrl_picker_text_input_range_end = 2131362181;

  public static final int mtrl_picker_text_input_range_start = 2131362182;

  public static final int mtrl_picker_title_text = 2131362183;

  public static final int multiply = 2131362184;

  public static final int nav_controller_view_tag = 2131362185;

  public static final int navigation = 2131362186;

  public static final int navigation_header_container = 2131362187;

  public static final int nestedScroll = 2131362188;

  public static final int never = 2131362189;

  public static final int never_display = 2131362190;

  public static final int noScroll = 2131362191;

  public static final int none = 2131362192;

  public static final int normal = 2131362193;

  public static final int notification_background = 2131362194;

  public static final int notification_main_column = 2131362195;

  public static final int notification_main_column_container = 2131362196;

  public static final int numLayout = 2131362197;

  /**
   * These four suffixes are sorted by spelling, not by rank: First 2131362198, Fourth 2131362199,
   * Second 2131362200, Third 2131362201. Fourth is only one above First, so adding a rank to
   * numPointFirst gives the wrong field.
   */
  public static final int numPointFirst = 2131362198;

  public static final int numPointFourth = 2131362199;

  public static final int numPointSecond = 2131362200;

  public static final int numPointThird = 2131362201;

  /**
   * The ten single-digit suffixes sort in digit order, so number_n equals 2131362202 + n for n
   * from 0 through 9. For example, number_7 is 2131362202 + 7 = 2131362209.
   */
  public static final int number_0 = 2131362202;

  public static final int number_1 = 2131362203;

  public static final int number_2 = 2131362204;

  public static final int number_3 = 2131362205;

  public static final int number_4 = 2131362206;

  public static final int number_5 = 2131362207;

  public static final int number_6 = 2131362208;

  public static final int number_7 = 2131362209;

  public static final int number_8 = 2131362210;

  public static final int number_9 = 2131362211;

  /**
   * number_del follows number_9 at 2131362212, because 'd' (100) sorts above '9' (57).
   */
  public static final int number_del = 2131362212;

  public static final int off = 2131362213;

  public static final int on = 2131362214;

  public static final int onAttachStateChangeListener = 2131362215;

  public static final int onDateChanged = 2131362216;

  public static final int open_graph = 2131362217;

  public static final int outline = 2131362218;

  public static final int packed = 2131362219;

  public static final int page = 2131362220;

  public static final int parallax = 2131362221;

  public static final int parent = 2131362222;

  public static final int parentLayout = 2131362223;

  public static final int parentPanel = 2131362224;

  public static final int parent_matrix = 2131362225;

  public static final int password_toggle = 2131362226;

  public static final int peekHeight = 2131362227;

  public static final int percent = 2131362228;

  public static final int pin = 2131362229;

  public static final int playerCurrentSelectedIcon = 2131362230;

  public static final int playerImage = 2131362231;

  public static final int playerLayout = 2131362232;

  public static final int playerList = 2131362233;

  public static final int playerListFragment = 2131362234;

  public static final int playerName = 2131362235;

  public static final int plus = 2131362236;

  /**
   * progress (2131362237) heads its group. The camel-case names progressBar (2238) and
   * progressCrown (2239) come next, and only then progress_bar (2240), again because capitals sort
   * below '_'.
   */
  public static final int progress = 2131362237;

  public static final int progressBar = 2131362238;

  public static final int progressCrown = 2131362239;

  /**
   * progress_bar and progressBar differ only by an underscore and a capital, yet they are separate
   * fields two apart: 2131362240 here and 2131362238 above.
   */
  public static final int progress_bar = 2131362240;

  public static final int progress_circular = 2131362241;

  public static final int progress_horizontal = 2131362242;

  public static final int purchaseFragment = 2131362243;

  public static final int purchaseImageLogo = 2131362244;

  public static final int purchaseItemContainer = 2131362245;

  public static final int purchaseItemDescription = 2131362246;

  public static final int purchaseItemLayout = 2131362247;

  public static final int purchaseItemPrice = 2131362248;

  public static final int purchaseItemPriceDescription = 2131362249;

  public static final int purchaseItemTitle = 2131362250;

  public static final int purchaseRecyclerView = 2131362251;

  public static final int purchaseSubTitle = 2131362252;

  public static final int purchaseTitle = 2131362253;

  public static final int questionLayout = 2131362254;

  public static final int questionName = 2131362255;

  public static final int quitIcon = 2131362256;

  public static final int quitText = 2131362257;

  public static final int quiz = 2131362258;

  public static final int quizAnswers = 2131362259;

  public static final int quizAvatar = 2131362260;

  public static final int quizCardView = 2131362261;

  public static final int quizCorrectAnswered = 2131362262;

  public static final int quizCorrectAnsweredIcon = 2131362263;

  public static final int quizCrown = 2131362264;

  public static final int quizExperience = 2131362265;

  public static final int quizExperienceCount = 2131362266;

  public static final int quizExperienceIcon = 2131362267;

  public static final int quizHint = 2131362268;

  public static final int quizHintHelloIcon = 2131362269;

  public static final int quizHintIcon = 2131362270;

  public static final int quizHintText = 2131362271;

  public static final int quizHostNavFragment = 2131362272;

  public static final int quizImage = 2131362273;

  public static final int quizImageBackground = 2131362274;

  public static final int quizImageQuestion = 2131362275;

  public static final int quizLevelSkill = 2131362276;

  public static final int quizMasteredTopicCount = 2131362277;

  public static final int quizPreviouslyBackground = 2131362278;

  /**
   * Here the spelled ordinals happen to sort in rank order, First, Second, Third, at 2131362279 to
   * 2131362281. This is unlike the numPoint group, where Fourth falls between First and Second.
   */
  public static final int quizPreviouslyFirst = 2131362279;

  public static final int quizPreviouslySecond = 2131362280;

  public static final int quizPreviouslyThird = 2131362281;

  public static final int quizProgressBar = 2131362282;

  public static final int quizProgressCount = 2131362283;

  public static final int quizProgressLayout = 2131362284;

  public static final int quizQuestionFragment = 2131362285;

  public static final int quizResult = 2131362286;

  public static final int quizResultNew = 2131362287;

  public static final int quizRoot = 2131362288;

  public static final int quizSplashFragment = 2131362289;

  public static final int quizStatisticsPercent = 2131362290;

  public static final int quizStatisticsProgress = 2131362291;

  public static final int quizStatisticsProgressIcon = 2131362292;

  public static final int quizStreak = 2131362293;

  public static final int quizStreakValue = 2131362294;

  public static final int quizSubtitle = 2131362295;

  public static final int quizTablet = 2131362296;

  public static final int quizTextQuestion = 2131362297;

  public static final int quizTitle = 2131362298;

  public static final int quizUnlockFragment = 2131362299;

  public static final int quizWelcomeAccept = 2131362300;

  public static final int quizWelcomeAvatar = 2131362301;

  public static final int quizWelcomeFragment = 2131362302;

  public static final int quizWelcomeImageBackground = 2131362303;

  public static final int quizWelcomeIncluded = 2131362304;

  public static final int quizWelcomeSkip = 2131362305;

  public static final int quizWelcomeTitle = 2131362306;

  public static final int radio = 2131362307;

  /**
   * recyclerView (2131362308) and recycler_view (2131362309) are adjacent but distinct. Two fields
   * in this table never share a value, so you cannot use one in place of the other.
   */
  public static final int recyclerView = 2131362308;

  public static final int recycler_view = 2131362309;

  public static final int resetPasswordAccept = 2131362310;

  public static final int resetPasswordEmailConstraint = 2131362311;

  public static final int resetPasswordEmailHint = 2131362312;

  public static final int resetPasswordEmailInput = 2131362313;

  public static final int resetPasswordEmailLayout = 2131362314;

  public static final int resetPasswordFragment = 2131362315;

  public static final int resetPasswordPasswordDescription = 2131362316;

  public static final int resetPasswordSocialTitle = 2131362317;

  public static final int resetPasswordTitle = 2131362318;

  public static final int right = 2131362319;

  public static final int right_icon = 2131362320;

  public static final int right_side = 2131362321;

  public static final int rootConstraint = 2131362322;

  public static final int rootLayout = 2131362323;

  public static final int rounded = 2131362324;

  public static final int sales = 2131362325;

  public static final int save_image_matrix = 2131362326;

  public static final int save_non_transition_alpha = 2131362327;

  public static final int save_scale_type = 2131362328;

  public static final int scale = 2131362329;

  public static final int scale_down = 2131362330;

  public static final int screen = 2131362331;

  public static final int scroll = 2131362332;

  public static final int scrollContainer = 2131362333;

  public static final int scrollIndicatorDown = 2131362334;

  public static final int scrollIndicatorUp = 2131362335;

  public static final int scrollView = 2131362336;

  public static final int scrollable = 2131362337;

  public static final int search_badge = 2131362338;

  public static final int search_bar = 2131362339;

  public static final int search_button = 2131362340;

  public static final int search_close_btn = 2131362341;

  public static final int search_edit_frame = 2131362342;

  public static final int search_go_btn = 2131362343;

  public static final int search_mag_icon = 2131362344;

  public static final int search_plate = 2131362345;

  public static final int search_src_text = 2131362346;

  public static final int search_voice_btn = 2131362347;

  public static final int seekbar = 2131362348;

  public static final int seekbar_value = 2131362349;

  public static final int select_dialog_listview = 2131362350;

  public static final int selected = 2131362351;

  public static final int selectionAccept = 2131362352;

  public static final int selectionFragment = 2131362353;

  public static final int selectionInfo = 2131362354;

  public static final int selectionList = 2131362355;

  public static final int shortcut = 2131362356;

  public static final int showCustom = 2131362357;

  public static final int showHome = 2131362358;

  public static final int showTitle = 2131362359;

  public static final int signInAccept = 2131362360;

  public static final int signInEmailConstraint = 2131362361;

  public static final int signInEmailHint = 2131362362;

  public static final int signInEmailInput = 2131362363;

  public static final int signInEmailLayout = 2131362364;

  public static final int signInFacebook = 2131362365;

  public static final int signInForgotPassword = 2131362366;

  public static final int signInFragment = 2131362367;

  public static final int signInGoogle = 2131362368;

  public static final int signInPasswordConstraint = 2131362369;

  public static final int signInPasswordHint = 2131362370;

  public static final int signInPasswordInput = 2131362371;

  public static final int signInPasswordLayout = 2131362372;

  public static final int signInSocialButton = 2131362373;

  public static final int signInSocialTitle = 2131362374;

  public static final int signInTitle = 2131362375;

  public static final int signUpAccept = 2131362376;

  public static final int signUpEmail = 2131362377;

  public static final int signUpEmailFragment = 2131362378;

  public static final int signUpEmailHint = 2131362379;

  public static final int signUpEmailInput = 2131362380;

  public static final int signUpEmailLayout = 2131362381;

  public static final int signUpFacebook = 2131362382;

  public static final int signUpFragment = 2131362383;

  public static final int signUpGoogle = 2131362384;

  public static final int signUpNameHint = 2131362385;

  public static final int signUpNameInput = 2131362386;

  public static final int signUpNameLayout = 2131362387;

  public static final int signUpPasswordHint = 2131362388;

  public static final int signUpPasswordInput = 2131362389;

  public static final int signUpPasswordLayout = 2131362390;

  public static final int signUpSkip = 2131362391;

  public static final int signUpSlider = 2131362392;

  public static final int signUpSliderIndicator = 2131362393;

  public static final int signUpSocialFragment = 2131362394;

  public static final int signUpTerms = 2131362395;

  public static final int signUpTopicsFragment = 2131362396;

  public static final int skipButton = 2131362397;

  public static final int skipCollapsed = 2131362398;

  public static final int slide = 2131362399;

  public static final int small = 2131362400;

  public static final int smallLabel = 2131362401;

  public static final int snackbar_action = 2131362402;

  public static final int snackbar_text = 2131362403;

  public static final int snap = 2131362404;

  public static final int snapMargins = 2131362405;

  public static final int sortBackgroundLine = 2131362406;

  public static final int soundIcon = 2131362407;

  public static final int soundSwitch = 2131362408;

  public static final int soundText = 2131362409;

  public static final int spacer = 2131362410;

  public static final int spinner = 2131362411;

  public static final int splashFragment = 2131362412;

  public static final int splashLogo = 2131362413;

  public static final int split_action_bar = 2131362414;

  public static final int spread = 2131362415;

  public static final int spread_inside = 2131362416;

  public static final int square = 2131362417;

  public static final int src_atop = 2131362418;

  public static final int src_in = 2131362419;

  public static final int src_over = 2131362420;

  public static final int standard = 2131362421;

  public static final int start = 2131362422;

  public static final int statisticsContainer = 2131362423;

  public static final int status_bar_latest_event_content = 2131362424;

  public static final int stretch = 2131362425;

  public static final int submenuarrow = 2131362426;

  public static final int submit_area = 2131362427;

  public static final int swap = 2131362428;

  public static final int switchWidget = 2131362429;

  public static final int tabMode = 2131362430;

  /**
   * The eight names that start with "tag_" fill 2131362431 to 2131362438 without a break.
   */
  public static final int tag_accessibility_actions = 2131362431;

  public static final int tag_accessibility_clickable_spans = 2131362432;

  public static final int tag_accessibility_heading = 2131362433;

  public static final int tag_accessibility_pane_title = 2131362434;

  public static final int tag_screen_reader_focusable = 2131362435;

  public static final int tag_transition_group = 2131362436;

  public static final int tag_unhandled_key_event_manager = 2131362437;

  public static final int tag_unhandled_key_listeners = 2131362438;

  public static final int test_checkbox_android_button_tint = 2131362439;

  public static final int test_checkbox_app_button_tint = 2131362440;

  /**
   * text is at 2131362441 and text2 at 2131362442. text2 follows directly because the only other
   * names starting with "text" continue with a capital or an underscore, and '2' (50) sorts below
   * both.
   */
  public static final int text = 2131362441;

  public static final int text2 = 2131362442;

  public static final int textEnd = 2131362443;

  public static final int textSpacerNoButtons = 2131362444;

  public static final int textSpacerNoTitle = 2131362445;

  public static final int textStart = 2131362446;

  public static final int textWatcher = 2131362447;

  public static final int text_input_end_icon = 2131362448;

  public static final int text_input_start_icon = 2131362449;

  public static final int textinput_counter = 2131362450;

  public static final int textinput_error = 2131362451;

  public static final int textinput_helper_text = 2131362452;

  public static final int themeChecked = 2131362453;

  public static final int themeColors = 2131362454;

  public static final int themeDialog = 2131362455;

  public static final int themeImage = 2131362456;

  public static final int themeLayout = 2131362457;

  public static final int themeName = 2131362458;

  public static final int themeText = 2131362459;

  public static final int thinWorm = 2131362460;

  public static final int time = 2131362461;

  public static final int title = 2131362462;

  public static final int titleDividerNoCustom = 2131362463;

  public static final int title_template = 2131362464;

  public static final int toolbar = 2131362465;

  public static final int toolbarBack = 2131362466;

  public static final int toolbarCredits = 2131362467;

  public static final int toolbarHelper = 2131362468;

  public static final int toolbarInfo = 2131362469;

  public static final int toolbarInfoHint = 2131362470;

  public static final int toolbarLayout = 2131362471;

  public static final int toolbarLogo = 2131362472;

  public static final int toolbarTitle = 2131362473;

  public static final int tooltip = 2131362474;

  public static final int top = 2131362475;

  public static final int topLineAccept = 2131362476;

  public static final int topLineMenu = 2131362477;

  public static final int topPanel = 2131362478;

  public static final int topicImage = 2131362479;

  public static final int topicImageLayout = 2131362480;

  public static final int topicLayout = 2131362481;

  public static final int topicOverlay = 2131362482;

  public static final int topicProgressCrown = 2131362483;

  public static final int topicProgressPercent = 2131362484;

  public static final int topicText = 2131362485;

  public static final int topicTitle = 2131362486;

  public static final int touch_outside = 2131362487;

  public static final int transition_current_scene = 2131362488;

  public static final int transition_layout_save = 2131362489;

  public static final int transition_position = 2131362490;

  public static final int transition_scene_layoutid_cache = 2131362491;

  public static final int transition_transform = 2131362492;

  public static final int tvToolTipWindow = 2131362493;

  /**
   * Because the values are contiguous, the count of fields between two names is their difference
   * minus one. Between unchecked (2131362494) and unlockFragment (2131362498) there are three:
   * uniform, unknown and unlabeled.
   */
  public static final int unchecked = 2131362494;

  public static final int uniform = 2131362495;

  public static final int unknown = 2131362496;

  public static final int unlabeled = 2131362497;

  public static final int unlockFragment = 2131362498;

  public static final int unlockGesturePattern = 2131362499;

  public static final int unlockGesturePin = 2131362500;

  public static final int unlockInfo = 2131362501;

  public static final int unlockResetPatterns = 2131362502;

  public static final int unlockTitle = 2131362503;

  public static final int up = 2131362504;

  public static final int useLogo = 2131362505;

  public static final int vertical = 2131362506;

  public static final int viewBackground = 2131362507;

  public static final int view_offset_helper = 2131362508;

  public static final int visible = 2131362509;

  public static final int webFragment = 2131362510;

  public static final int webView = 2131362511;

  public static final int welcomeAccept = 2131362512;

  public static final int welcomeFragment = 2131362513;

  public static final int welcomeLogo = 2131362514;

  public static final int welcomeSignIn = 2131362515;

  public static final int welcomeSignInDescription = 2131362516;

  public static final int welcomeSubTitle = 2131362517;

  public static final int welcomeTitle = 2131362518;

  public static final int wide = 2131362519;

  public static final int withText = 2131362520;

  public static final int worm = 2131362521;

  /**
   * wrap comes before wrap_content by the prefix rule, at 2131362522.
   */
  public static final int wrap = 2131362522;

  /**
   * The highest value, 2131362523. It is still 16121124 below Integer.MAX_VALUE, so appending more
   * values at one step each leaves plenty of room before int overflow. No field is zero or
   * negative.
   */
  public static final int wrap_content = 2131362523;

  static {
    // Each of the four blank finals must be assigned exactly once while the class initializes.
    // Java rejects the class at compile time if an assignment here is removed or repeated. Each
    // right-hand side is a literal, so the order of the four statements does not change any value.
    hintSwitcher = 2131362072;
    // If this literal moved into hintThumb's declaration, the field would become a compile-time
    // constant. Callers compiled afterwards would then copy the number into their own code instead
    // of reading the field.
    hintThumb = 2131362073;
    // 2131362070 fills the single gap between hintIcon (2131362069) and hintLayout (2131362071).
    // Without this assignment the run would have a hole at that value.
    hintIconName = 2131362070;
    // 2131362068 is the smallest of the four hint values. It closes the gap directly above
    // hideable (2131362067).
    hintHand = 2131362068;
  }
}
