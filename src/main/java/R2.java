/*
 * Integer constants sit in nested classes named for kinds of Android resources, and a caller reads
 * one by its full path, such as R2.id.ALT or R2.styleable.Chip_chipIcon. The class holds no
 * methods, no mutable state and no logic, so no call order applies. The nested class keeps equal
 * field names apart: R2.id.ic_flip_24 is 3757 while R2.drawable.ic_flip_24 is 2581. In the values
 * shown, each nested class keeps to its own numeric range and no two ranges overlap. The IdRes
 * import marks part of the id group for Android lint.
 */
import androidx.annotation.IdRes;

/**
 * Every field here is a public static final int with a constant initializer, so Java inlines each
 * value into the classes that read it. Changing a number here does nothing for an already-built
 * caller until that caller is recompiled. Until then it keeps the old value, and nothing reports
 * the mismatch.
 */
// Nested style resource identifiers, as constant values.
public final class R2 {
  /**
   * Styleable constants run from 8888 up to 0x00002807, which is 10247 in decimal. The early
   * fields use decimal literals and the later ones use hexadecimal, but that is only notation:
   * 0x0000268f and 9871 are the same int. Each name joins a group prefix to an attribute suffix
   * with underscores. Because these are compile-time constants they can serve as case labels in a
   * switch over an int, and the compiler rejects a switch in which two labels hold the same value,
   * so values used together that way must stay distinct.
   */
  public static final class styleable {
    /**
     * This first group holds nine consecutive values, 8888 to 8896, and their order matches the
     * order of the names. A caller that works out a position by subtraction, such as 8893 minus
     * 8888 giving 5 for inactiveColor, relies on that spacing. If one of these numbers is changed
     * without also changing the fields after it, any such arithmetic gives the wrong answer, and
     * no check here would report it.
     */
    public static final int AHBottomNavigationBehavior_Params_accentColor = 8888;
    public static final int AHBottomNavigationBehavior_Params_colored = 8889;
    public static final int AHBottomNavigationBehavior_Params_coloredActive = 8890;
    public static final int AHBottomNavigationBehavior_Params_coloredInactive = 8891;
    public static final int AHBottomNavigationBehavior_Params_disableColor = 8892;
    public static final int AHBottomNavigationBehavior_Params_inactiveColor = 8893;
    public static final int AHBottomNavigationBehavior_Params_selectedBackgroundVisible = 8894;
    public static final int AHBottomNavigationBehavior_Params_tabLayoutId = 8895;
    public static final int AHBottomNavigationBehavior_Params_translucentNavigationEnabled = 8896;
    /**
     * ActionBar_background through ActionBar_titleTextStyle take the unbroken run 8897 to 8925,
     * and in this group the name order and the value order agree. Sorting these fields by name
     * therefore gives the same sequence as sorting them by value. That agreement holds only for
     * this group and does not apply to the whole class: several later groups list their fields in
     * one order and number them in another.
     */
    public static final int ActionBar_background = 8897;
    public static final int ActionBar_backgroundSplit = 8898;
    public static final int ActionBar_backgroundStacked = 8899;
    public static final int ActionBar_contentInsetEnd = 8900;
    public static final int ActionBar_contentInsetEndWithActions = 8901;
    public static final int ActionBar_contentInsetLeft = 8902;
    public static final int ActionBar_contentInsetRight = 8903;
    public static final int ActionBar_contentInsetStart = 8904;
    public static final int ActionBar_contentInsetStartWithNavigation = 8905;
    public static final int ActionBar_customNavigationLayout = 8906;
    public static final int ActionBar_displayOptions = 8907;
    public static final int ActionBar_divider = 8908;
    public static final int ActionBar_elevation = 8909;
    public static final int ActionBar_height = 8910;
    public static final int ActionBar_hideOnContentScroll = 8911;
    public static final int ActionBar_homeAsUpIndicator = 8912;
    public static final int ActionBar_homeLayout = 8913;
    public static final int ActionBar_icon = 8914;
    public static final int ActionBar_indeterminateProgressStyle = 8915;
    public static final int ActionBar_itemPadding = 8916;
    public static final int ActionBar_logo = 8917;
    public static final int ActionBar_navigationMode = 8918;
    public static final int ActionBar_popupTheme = 8919;
    public static final int ActionBar_progressBarPadding = 8920;
    public static final int ActionBar_progressBarStyle = 8921;
    public static final int ActionBar_subtitle = 8922;
    public static final int ActionBar_subtitleTextStyle = 8923;
    public static final int ActionBar_title = 8924;
    public static final int ActionBar_titleTextStyle = 8925;
    /**
     * A group may hold a single field. This one sits at 8926, one past ActionBar_titleTextStyle at
     * 8925. The android segment is part of the Java identifier, so code that refers to the field
     * must spell it in full. The same layout_gravity suffix appears again under
     * LinearLayoutCompat_Layout at 0x00002777, a different field with a different value.
     */
    public static final int ActionBarLayout_android_layout_gravity = 8926;
    /**
     * This single field holds 8927 and is followed by the six ActionMode fields at 8928 to 8933.
     * The minWidth suffix appears elsewhere too, as CardView_android_minWidth at 9180 and
     * attr.minWidth at 774. Identical suffixes in different groups are unrelated ints, so code
     * must name the exact group it means.
     */
    public static final int ActionMenuItemView_android_minWidth = 8927;
    /**
     * ActionMode_background through ActionMode_titleTextStyle take 8928 to 8933 in name order.
     * Several of these suffixes repeat ActionBar suffixes: background is 8897 under ActionBar but
     * 8928 here, and height is 8910 under ActionBar but 8931 here. A value read for one group
     * therefore cannot stand in for the matching attribute of the other.
     */
    public static final int ActionMode_background = 8928;
    public static final int ActionMode_backgroundSplit = 8929;
    public static final int ActionMode_closeItemLayout = 8930;
    public static final int ActionMode_height = 8931;
    public static final int ActionMode_subtitleTextStyle = 8932;
    public static final int ActionMode_titleTextStyle = 8933;
    /**
     * Two fields at 8934 and 8935 make up this group. The next three fields, 8936 to 8938, belong
     * to the AdsAttrs group, whose suffixes also appear as attr.adSize 90, attr.adSizes 91 and
     * attr.adUnitId 92. The styleable field and the attr field with the same suffix hold different
     * numbers and are not interchangeable.
     */
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 8934;
    public static final int ActivityChooserView_initialActivityCount = 8935;
    public static final int AdsAttrs_adSize = 8936;
    public static final int AdsAttrs_adSizes = 8937;
    public static final int AdsAttrs_adUnitId = 8938;
    /**
     * AlertDialog_android_layout takes 8939, the lowest value in the group, because android_layout
     * sorts ahead of buttonIconDimen. The group then runs in name order to singleChoiceItemLayout
     * at 8946. Here the platform-prefixed suffix happens to lead both by name and by value, but
     * that pairing is not a rule; the next groups show otherwise.
     */
    public static final int AlertDialog_android_layout = 8939;
    public static final int AlertDialog_buttonIconDimen = 8940;
    public static final int AlertDialog_buttonPanelSideLayout = 8941;
    public static final int AlertDialog_listItemLayout = 8942;
    public static final int AlertDialog_listLayout = 8943;
    public static final int AlertDialog_multiChoiceItemLayout = 8944;
    public static final int AlertDialog_showTitle = 8945;
    public static final int AlertDialog_singleChoiceItemLayout = 8946;
    /**
     * Three fields with the ahp segment hold 8947 to 8949. The same suffixes appear in attr as
     * ahp_backgroundColor 93, ahp_cornerRadius 94 and ahp_progressColor 95. Both sets follow the
     * same name order, but the numbers differ by 8854 in every case, so a value taken from one
     * class must never be used where the other is expected.
     */
    public static final int AnimateHorizontalProgressBar_ahp_backgroundColor = 8947;
    public static final int AnimateHorizontalProgressBar_ahp_cornerRadius = 8948;
    public static final int AnimateHorizontalProgressBar_ahp_progressColor = 8949;
    /**
     * In this group the names are listed alphabetically but the values are not. Sorted by value
     * the group reads dither 8950, visible 8951, variablePadding 8952, constantSize 8953,
     * enterFadeDuration 8954, exitFadeDuration 8955. Code that walks these fields in source order
     * and assumes rising values gets the sequence 8953, 8950, 8954, 8955, 8952, 8951 instead.
     */
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 8953;
    public static final int AnimatedStateListDrawableCompat_android_dither = 8950;
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 8954;
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 8955;
    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 8952;
    public static final int AnimatedStateListDrawableCompat_android_visible = 8951;
    /**
     * The Item group lists drawable before id, yet id holds 8956 and drawable holds 8957. The
     * Transition group that follows does the same: drawable 8958, toId 8959, fromId 8960,
     * reversible 8961, although fromId is listed second. For these two groups the reliable order
     * is the numeric one, not the one in which the lines appear.
     */
    public static final int AnimatedStateListDrawableItem_android_drawable = 8957;
    public static final int AnimatedStateListDrawableItem_android_id = 8956;
    public static final int AnimatedStateListDrawableTransition_android_drawable = 8958;
    public static final int AnimatedStateListDrawableTransition_android_fromId = 8960;
    public static final int AnimatedStateListDrawableTransition_android_reversible = 8961;
    public static final int AnimatedStateListDrawableTransition_android_toId = 8959;
    /**
     * By value this group begins background 8962, touchscreenBlocksFocus 8963,
     * keyboardNavigationCluster 8964, which differs from the listed order, and then continues in
     * name order from elevation 8965 to statusBarForeground 8969. The elevation suffix here is
     * unrelated to BottomAppBar_elevation 9147 or BottomNavigationView_elevation 9155.
     */
    public static final int AppBarLayout_android_background = 8962;
    public static final int AppBarLayout_android_keyboardNavigationCluster = 8964;
    public static final int AppBarLayout_android_touchscreenBlocksFocus = 8963;
    public static final int AppBarLayout_elevation = 8965;
    public static final int AppBarLayout_expanded = 8966;
    public static final int AppBarLayout_liftOnScroll = 8967;
    public static final int AppBarLayout_liftOnScrollTargetViewId = 8968;
    public static final int AppBarLayout_statusBarForeground = 8969;
    /**
     * The four state fields take 8970 to 8973. Their suffixes also exist in attr as
     * state_collapsed 998 through state_lifted 1002, where state_dragged 1000 sits in the middle
     * of the run. Because the styleable run does not include dragged, position k in one run does
     * not match position k in the other.
     */
    public static final int AppBarLayoutStates_state_collapsed = 8970;
    public static final int AppBarLayoutStates_state_collapsible = 8971;
    public static final int AppBarLayoutStates_state_liftable = 8972;
    public static final int AppBarLayoutStates_state_lifted = 8973;
    /**
     * The name alone does not show where the group prefix ends:
     * AppBarLayout_Layout_layout_scrollFlags could be split after AppBarLayout or after
     * AppBarLayout_Layout. The values 8974 and 8975 continue straight on from
     * AppBarLayoutStates_state_lifted at 8973. Code that derives a group name by splitting at the
     * first underscore would group these fields incorrectly.
     */
    public static final int AppBarLayout_Layout_layout_scrollFlags = 8974;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 8975;
    /**
     * AppCompatImageView holds 8976 to 8979 and AppCompatSeekBar then holds 8980 to 8983, each in
     * name order. Both groups contain tint-style suffixes, tint 8978 and tintMode 8979 here,
     * tickMarkTint 8982 and tickMarkTintMode 8983 there. These values are not paired by offset
     * with attr.tint 1107 or attr.tintMode 1108.
     */
    public static final int AppCompatImageView_android_src = 8976;
    public static final int AppCompatImageView_srcCompat = 8977;
    public static final int AppCompatImageView_tint = 8978;
    public static final int AppCompatImageView_tintMode = 8979;
    public static final int AppCompatSeekBar_android_thumb = 8980;
    public static final int AppCompatSeekBar_tickMark = 8981;
    public static final int AppCompatSeekBar_tickMarkTint = 8982;
    public static final int AppCompatSeekBar_tickMarkTintMode = 8983;
    /**
     * Alphabetical listing hides the numeric order again here. By value the group reads
     * textAppearance 8984, drawableTop 8985, drawableBottom 8986, drawableLeft 8987, drawableRight
     * 8988, drawableStart 8989, drawableEnd 8990. The first line shown, drawableBottom, is
     * therefore the third value, and the last line shown, textAppearance, is the first.
     */
    public static final int AppCompatTextHelper_android_drawableBottom = 8986;
    public static final int AppCompatTextHelper_android_drawableEnd = 8990;
    public static final int AppCompatTextHelper_android_drawableLeft = 8987;
    public static final int AppCompatTextHelper_android_drawableRight = 8988;
    public static final int AppCompatTextHelper_android_drawableStart = 8989;
    public static final int AppCompatTextHelper_android_drawableTop = 8985;
    public static final int AppCompatTextHelper_android_textAppearance = 8984;
    /**
     * AppCompatTextView begins with android_textAppearance at 8991, one past the end of
     * AppCompatTextHelper, and continues in name order to textLocale at 9012. Both groups contain
     * a textAppearance field, at 8984 and at 8991, which are distinct constants. A caller reading
     * one group's value cannot use it for the other.
     */
    public static final int AppCompatTextView_android_textAppearance = 8991;
    public static final int AppCompatTextView_autoSizeMaxTextSize = 8992;
    public static final int AppCompatTextView_autoSizeMinTextSize = 8993;
    public static final int AppCompatTextView_autoSizePresetSizes = 8994;
    public static final int AppCompatTextView_autoSizeStepGranularity = 8995;
    public static final int AppCompatTextView_autoSizeTextType = 8996;
    public static final int AppCompatTextView_drawableBottomCompat = 8997;
    public static final int AppCompatTextView_drawableEndCompat = 8998;
    public static final int AppCompatTextView_drawableLeftCompat = 8999;
    public static final int AppCompatTextView_drawableRightCompat = 9000;
    public static final int AppCompatTextView_drawableStartCompat = 9001;
    public static final int AppCompatTextView_drawableTint = 9002;
    public static final int AppCompatTextView_drawableTintMode = 9003;
    public static final int AppCompatTextView_drawableTopCompat = 9004;
    public static final int AppCompatTextView_emojiCompatEnabled = 9005;
    public static final int AppCompatTextView_firstBaselineToTopHeight = 9006;
    public static final int AppCompatTextView_fontFamily = 9007;
    public static final int AppCompatTextView_fontVariationSettings = 9008;
    public static final int AppCompatTextView_lastBaselineToBottomHeight = 9009;
    public static final int AppCompatTextView_lineHeight = 9010;
    public static final int AppCompatTextView_textAllCaps = 9011;
    public static final int AppCompatTextView_textLocale = 9012;
    /**
     * AppCompatTheme is the largest group shown. Its non-platform names start at 9015 with
     * actionBarDivider and rise in name order to windowNoTitle at 9139. The two android-prefixed
     * fields, listed further down, hold the lowest values in the group, so the group's true
     * numeric start, 9013, lies between lines that appear much later in the source.
     */
    public static final int AppCompatTheme_actionBarDivider = 9015;
    public static final int AppCompatTheme_actionBarItemBackground = 9016;
    public static final int AppCompatTheme_actionBarPopupTheme = 9017;
    public static final int AppCompatTheme_actionBarSize = 9018;
    public static final int AppCompatTheme_actionBarSplitStyle = 9019;
    public static final int AppCompatTheme_actionBarStyle = 9020;
    public static final int AppCompatTheme_actionBarTabBarStyle = 9021;
    public static final int AppCompatTheme_actionBarTabStyle = 9022;
    public static final int AppCompatTheme_actionBarTabTextStyle = 9023;
    public static final int AppCompatTheme_actionBarTheme = 9024;
    public static final int AppCompatTheme_actionBarWidgetTheme = 9025;
    public static final int AppCompatTheme_actionButtonStyle = 9026;
    public static final int AppCompatTheme_actionDropDownStyle = 9027;
    public static final int AppCompatTheme_actionMenuTextAppearance = 9028;
    public static final int AppCompatTheme_actionMenuTextColor = 9029;
    public static final int AppCompatTheme_actionModeBackground = 9030;
    public static final int AppCompatTheme_actionModeCloseButtonStyle = 9031;
    public static final int AppCompatTheme_actionModeCloseContentDescription = 9032;
    public static final int AppCompatTheme_actionModeCloseDrawable = 9033;
    public static final int AppCompatTheme_actionModeCopyDrawable = 9034;
    public static final int AppCompatTheme_actionModeCutDrawable = 9035;
    public static final int AppCompatTheme_actionModeFindDrawable = 9036;
    public static final int AppCompatTheme_actionModePasteDrawable = 9037;
    public static final int AppCompatTheme_actionModePopupWindowStyle = 9038;
    public static final int AppCompatTheme_actionModeSelectAllDrawable = 9039;
    public static final int AppCompatTheme_actionModeShareDrawable = 9040;
    public static final int AppCompatTheme_actionModeSplitBackground = 9041;
    public static final int AppCompatTheme_actionModeStyle = 9042;
    public static final int AppCompatTheme_actionModeTheme = 9043;
    public static final int AppCompatTheme_actionModeWebSearchDrawable = 9044;
    public static final int AppCompatTheme_actionOverflowButtonStyle = 9045;
    public static final int AppCompatTheme_actionOverflowMenuStyle = 9046;
    public static final int AppCompatTheme_activityChooserViewStyle = 9047;
    public static final int AppCompatTheme_alertDialogButtonGroupStyle = 9048;
    public static final int AppCompatTheme_alertDialogCenterButtons = 9049;
    public static final int AppCompatTheme_alertDialogStyle = 9050;
    public static final int AppCompatTheme_alertDialogTheme = 9051;
    /**
     * windowAnimationStyle holds 9014 and windowIsFloating holds 9013, so the group's smallest
     * value sits here, in the middle of the listing, rather than on its first line. Any count or
     * range for AppCompatTheme should use 9013 as the lower bound, not the 9015 of the first line
     * shown.
     */
    public static final int AppCompatTheme_android_windowAnimationStyle = 9014;
    public static final int AppCompatTheme_android_windowIsFloating = 9013;
    public static final int AppCompatTheme_autoCompleteTextViewStyle = 9052;
    public static final int AppCompatTheme_borderlessButtonStyle = 9053;
    public static final int AppCompatTheme_buttonBarButtonStyle = 9054;
    public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 9055;
    public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 9056;
    public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 9057;
    public static final int AppCompatTheme_buttonBarStyle = 9058;
    public static final int AppCompatTheme_buttonStyle = 9059;
    public static final int AppCompatTheme_buttonStyleSmall = 9060;
    public static final int AppCompatTheme_checkboxStyle = 9061;
    public static final int AppCompatTheme_checkedTextViewStyle = 9062;
    public static final int AppCompatTheme_colorAccent = 9063;
    public static final int AppCompatTheme_colorBackgroundFloating = 9064;
    public static final int AppCompatTheme_colorButtonNormal = 9065;
    public static final int AppCompatTheme_colorControlActivated = 9066;
    public static final int AppCompatTheme_colorControlHighlight = 9067;
    public static final int AppCompatTheme_colorControlNormal = 9068;
    public static final int AppCompatTheme_colorError = 9069;
    public static final int AppCompatTheme_colorPrimary = 9070;
    public static final int AppCompatTheme_colorPrimaryDark = 9071;
    public static final int AppCompatTheme_colorSwitchThumbNormal = 9072;
    public static final int AppCompatTheme_controlBackground = 9073;
    public static final int AppCompatTheme_dialogCornerRadius = 9074;
    public static final int AppCompatTheme_dialogPreferredPadding = 9075;
    public static final int AppCompatTheme_dialogTheme = 9076;
    public static final int AppCompatTheme_dividerHorizontal = 9077;
    public static final int AppCompatTheme_dividerVertical = 9078;
    public static final int AppCompatTheme_dropDownListViewStyle = 9079;
    public static final int AppCompatTheme_dropdownListPreferredItemHeight = 9080;
    public static final int AppCompatTheme_editTextBackground = 9081;
    public static final int AppCompatTheme_editTextColor = 9082;
    public static final int AppCompatTheme_editTextStyle = 9083;
    public static final int AppCompatTheme_homeAsUpIndicator = 9084;
    public static final int AppCompatTheme_imageButtonStyle = 9085;
    /**
     * Several suffixes in this stretch share a stem with a numbered or directional ending, for
     * example listPreferredItemPaddingEnd 9095, Left 9096, Right 9097 and Start 9098. The values
     * follow the alphabetical order of those endings, not a start, end, left, right pattern, so
     * Left plus one is Right only because of the spelling.
     */
    public static final int AppCompatTheme_listChoiceBackgroundIndicator = 9086;
    public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 9087;
    public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 9088;
    public static final int AppCompatTheme_listDividerAlertDialog = 9089;
    public static final int AppCompatTheme_listMenuViewStyle = 9090;
    public static final int AppCompatTheme_listPopupWindowStyle = 9091;
    public static final int AppCompatTheme_listPreferredItemHeight = 9092;
    public static final int AppCompatTheme_listPreferredItemHeightLarge = 9093;
    public static final int AppCompatTheme_listPreferredItemHeightSmall = 9094;
    public static final int AppCompatTheme_listPreferredItemPaddingEnd = 9095;
    public static final int AppCompatTheme_listPreferredItemPaddingLeft = 9096;
    public static final int AppCompatTheme_listPreferredItemPaddingRight = 9097;
    public static final int AppCompatTheme_listPreferredItemPaddingStart = 9098;
    public static final int AppCompatTheme_panelBackground = 9099;
    public static final int AppCompatTheme_panelMenuListTheme = 9100;
    public static final int AppCompatTheme_panelMenuListWidth = 9101;
    public static final int AppCompatTheme_popupMenuStyle = 9102;
    public static final int AppCompatTheme_popupWindowStyle = 9103;
    public static final int AppCompatTheme_radioButtonStyle = 9104;
    public static final int AppCompatTheme_ratingBarStyle = 9105;
    public static final int AppCompatTheme_ratingBarStyleIndicator = 9106;
    public static final int AppCompatTheme_ratingBarStyleSmall = 9107;
    public static final int AppCompatTheme_searchViewStyle = 9108;
    public static final int AppCompatTheme_seekBarStyle = 9109;
    public static final int AppCompatTheme_selectableItemBackground = 9110;
    public static final int AppCompatTheme_selectableItemBackgroundBorderless = 9111;
    public static final int AppCompatTheme_spinnerDropDownItemStyle = 9112;
    public static final int AppCompatTheme_spinnerStyle = 9113;
    public static final int AppCompatTheme_switchStyle = 9114;
    public static final int AppCompatTheme_textAppearanceLargePopupMenu = 9115;
    public static final int AppCompatTheme_textAppearanceListItem = 9116;
    public static final int AppCompatTheme_textAppearanceListItemSecondary = 9117;
    public static final int AppCompatTheme_textAppearanceListItemSmall = 9118;
    public static final int AppCompatTheme_textAppearancePopupMenuHeader = 9119;
    public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 9120;
    public static final int AppCompatTheme_textAppearanceSearchResultTitle = 9121;
    public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 9122;
    public static final int AppCompatTheme_textColorAlertDialogListItem = 9123;
    public static final int AppCompatTheme_textColorSearchUrl = 9124;
    public static final int AppCompatTheme_toolbarNavigationButtonStyle = 9125;
    public static final int AppCompatTheme_toolbarStyle = 9126;
    public static final int AppCompatTheme_tooltipForegroundColor = 9127;
    public static final int AppCompatTheme_tooltipFrameBackground = 9128;
    public static final int AppCompatTheme_viewInflaterClass = 9129;
    /**
     * windowActionBar through windowNoTitle take 9130 to 9139 and end the group. Their suffixes
     * match the attr fields windowActionBar 1159 through windowNoTitle 1168; across the ten
     * matching names the styleable value is always the attr value plus 7971, but that fixed gap is
     * only a property of the numbers shown and nothing here enforces it.
     */
    public static final int AppCompatTheme_windowActionBar = 9130;
    public static final int AppCompatTheme_windowActionBarOverlay = 9131;
    public static final int AppCompatTheme_windowActionModeOverlay = 9132;
    public static final int AppCompatTheme_windowFixedHeightMajor = 9133;
    public static final int AppCompatTheme_windowFixedHeightMinor = 9134;
    public static final int AppCompatTheme_windowFixedWidthMajor = 9135;
    public static final int AppCompatTheme_windowFixedWidthMinor = 9136;
    public static final int AppCompatTheme_windowMinWidthMajor = 9137;
    public static final int AppCompatTheme_windowMinWidthMinor = 9138;
    public static final int AppCompatTheme_windowNoTitle = 9139;
    /**
     * This single-field group holds 9140, one past AppCompatTheme_windowNoTitle at 9139. Its
     * suffix, swipeable, matches attr.swipeable at 1017. The two fields share a suffix but not a
     * value, and neither one can be derived from the other.
     */
    public static final int BMViewPager_swipeable = 9140;
    /**
     * Badge_backgroundColor through Badge_number take 9141 to 9145 in name order. The
     * maxCharacterCount suffix also appears as attr.maxCharacterCount at 747. The same word
     * appears in integer.mtrl_badge_max_character_count at 5534, which is a third unrelated
     * constant in a different class.
     */
    public static final int Badge_backgroundColor = 9141;
    public static final int Badge_badgeGravity = 9142;
    public static final int Badge_badgeTextColor = 9143;
    public static final int Badge_maxCharacterCount = 9144;
    public static final int Badge_number = 9145;
    /**
     * BottomAppBar runs 9146 to 9153 and BottomNavigationView runs 9154 to 9165. Both have
     * backgroundTint and elevation fields, at 9146 and 9147 in the first group and at 9154 and
     * 9155 in the second. Reading the BottomAppBar value for a BottomNavigationView lookup would
     * silently pick a different attribute.
     */
    public static final int BottomAppBar_backgroundTint = 9146;
    public static final int BottomAppBar_elevation = 9147;
    public static final int BottomAppBar_fabAlignmentMode = 9148;
    public static final int BottomAppBar_fabAnimationMode = 9149;
    public static final int BottomAppBar_fabCradleMargin = 9150;
    public static final int BottomAppBar_fabCradleRoundedCornerRadius = 9151;
    public static final int BottomAppBar_fabCradleVerticalOffset = 9152;
    public static final int BottomAppBar_hideOnScroll = 9153;
    public static final int BottomNavigationView_backgroundTint = 9154;
    public static final int BottomNavigationView_elevation = 9155;
    public static final int BottomNavigationView_itemBackground = 9156;
    public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 9157;
    public static final int BottomNavigationView_itemIconSize = 9158;
    public static final int BottomNavigationView_itemIconTint = 9159;
    public static final int BottomNavigationView_itemRippleColor = 9160;
    public static final int BottomNavigationView_itemTextAppearanceActive = 9161;
    public static final int BottomNavigationView_itemTextAppearanceInactive = 9162;
    public static final int BottomNavigationView_itemTextColor = 9163;
    public static final int BottomNavigationView_labelVisibilityMode = 9164;
    public static final int BottomNavigationView_menu = 9165;
    /**
     * Within this group the platform field android_elevation takes the lowest value, 9166, and the
     * rest follow in name order up to shapeAppearanceOverlay at 9176. Every suffix beginning with
     * behavior_ also exists in attr, for example behavior_peekHeight at 148 and behavior_hideable
     * at 146, again with values that differ from the styleable ones.
     */
    public static final int BottomSheetBehavior_Layout_android_elevation = 9166;
    public static final int BottomSheetBehavior_Layout_backgroundTint = 9167;
    public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 9168;
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 9169;
    public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 9170;
    public static final int BottomSheetBehavior_Layout_behavior_hideable = 9171;
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 9172;
    public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 9173;
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 9174;
    public static final int BottomSheetBehavior_Layout_shapeAppearance = 9175;
    public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 9176;
    /**
     * ButtonBarLayout holds 9177 and Capability holds 9178 and 9179. Single-field and two-field
     * groups like these are common. The allowStacking suffix also appears as attr.allowStacking at
     * 100, and the two Capability suffixes as attr.queryPatterns 858 and
     * attr.shortcutMatchRequired 951.
     */
    public static final int ButtonBarLayout_allowStacking = 9177;
    public static final int Capability_queryPatterns = 9178;
    public static final int Capability_shortcutMatchRequired = 9179;
    /**
     * minHeight is listed before minWidth but holds the higher value: android_minWidth is 9180 and
     * android_minHeight is 9181. The remaining CardView fields run in name order from
     * cardBackgroundColor at 9182 to contentPaddingTop at 9192. Four of them share the
     * contentPadding stem, with Bottom, Left, Right and Top at 9189 to 9192.
     */
    public static final int CardView_android_minHeight = 9181;
    public static final int CardView_android_minWidth = 9180;
    public static final int CardView_cardBackgroundColor = 9182;
    public static final int CardView_cardCornerRadius = 9183;
    public static final int CardView_cardElevation = 9184;
    public static final int CardView_cardMaxElevation = 9185;
    public static final int CardView_cardPreventCornerOverlap = 9186;
    public static final int CardView_cardUseCompatPadding = 9187;
    public static final int CardView_contentPadding = 9188;
    public static final int CardView_contentPaddingBottom = 9189;
    public static final int CardView_contentPaddingLeft = 9190;
    public static final int CardView_contentPaddingRight = 9191;
    public static final int CardView_contentPaddingTop = 9192;
    /**
     * Carousel runs 9193 to 9202. Some suffixes contain underscores of their own, as in
     * carousel_touchUp_dampeningFactor at 9201, so the number of underscores in a name does not
     * fix how it splits into group and attribute. The same suffixes appear in attr from
     * carousel_backwardTransition 193 to carousel_touchUp_velocityThreshold 202.
     */
    public static final int Carousel_carousel_backwardTransition = 9193;
    public static final int Carousel_carousel_emptyViewsBehavior = 9194;
    public static final int Carousel_carousel_firstView = 9195;
    public static final int Carousel_carousel_forwardTransition = 9196;
    public static final int Carousel_carousel_infinite = 9197;
    public static final int Carousel_carousel_nextState = 9198;
    public static final int Carousel_carousel_previousState = 9199;
    public static final int Carousel_carousel_touchUpMode = 9200;
    public static final int Carousel_carousel_touchUp_dampeningFactor = 9201;
    public static final int Carousel_carousel_touchUp_velocityThreshold = 9202;
    /**
     * CheckedTextView runs 9203 to 9206 and ends just before Chip begins at 9207. Its platform
     * field android_checkMark takes the lowest value and the three compat fields follow in name
     * order. The attr class holds checkMarkCompat 204, checkMarkTint 205 and checkMarkTintMode 206
     * as separate values.
     */
    public static final int CheckedTextView_android_checkMark = 9203;
    public static final int CheckedTextView_checkMarkCompat = 9204;
    public static final int CheckedTextView_checkMarkTint = 9205;
    public static final int CheckedTextView_checkMarkTintMode = 9206;
    /**
     * By value the platform fields of Chip read textAppearance 9207, textColor 9208, ellipsize
     * 9209, maxWidth 9210, text 9211, checkable 9212, which is not the order in which they are
     * listed. android_checkable is listed first but is the last of the six, so the first line of
     * the group is not its lowest value.
     */
    public static final int Chip_android_checkable = 9212;
    public static final int Chip_android_ellipsize = 9209;
    public static final int Chip_android_maxWidth = 9210;
    public static final int Chip_android_text = 9211;
    public static final int Chip_android_textAppearance = 9207;
    public static final int Chip_android_textColor = 9208;
    /**
     * After the platform fields, Chip continues in name order from checkedIcon at 9213 to chipIcon
     * at 9219. The next group shown, ChipGroup, starts at 9247, so values are not consecutive from
     * one group to the next here. A group's first value cannot be worked out from where the
     * previous group ended.
     */
    public static final int Chip_checkedIcon = 9213;
    public static final int Chip_checkedIconEnabled = 9214;
    public static final int Chip_checkedIconVisible = 9215;
    public static final int Chip_chipBackgroundColor = 9216;
    public static final int Chip_chipCornerRadius = 9217;
    public static final int Chip_chipEndPadding = 9218;
    public static final int Chip_chipIcon = 9219;
    /**
     * ChipGroup_checkedChip through ChipGroup_singleSelection take 9247 to 9252, the highest
     * decimal literals in this class. From the next line on, values are written in hexadecimal and
     * start above 9252. The suffixes singleLine and singleSelection also exist as attr.singleLine
     * 973 and attr.singleSelection 974.
     */
    public static final int ChipGroup_checkedChip = 9247;
    public static final int ChipGroup_chipSpacing = 9248;
    public static final int ChipGroup_chipSpacingHorizontal = 9249;
    public static final int ChipGroup_chipSpacingVertical = 9250;
    public static final int ChipGroup_singleLine = 9251;
    public static final int ChipGroup_singleSelection = 9252;
        /**
         * Hexadecimal literals begin here and are wider indented, but neither detail changes the
         * meaning. 0x0000268f is 9871, and this group runs to 0x00002692, which is 9874. The
         * shapeAppearance suffix recurs in MaterialButton at 0x0000279e and MaterialCardView at
         * 0x000027bc, and attr.shapeAppearance is 946, each a separate constant.
         */
        public static final int FloatingActionButton_shapeAppearance = 0x0000268f;
        public static final int FloatingActionButton_shapeAppearanceOverlay = 0x00002690;
        public static final int FloatingActionButton_showMotionSpec = 0x00002691;
        public static final int FloatingActionButton_useCompatPadding = 0x00002692;

        /**
         * FlowLayout holds 0x00002694 and 0x00002695, which are 9876 and 9877. The blank lines
         * between groups, like the indentation, only lay the text out; the compiler ignores them,
         * and they do not make the groups separate types.
         */
        public static final int FlowLayout_itemSpacing = 0x00002694;
        public static final int FlowLayout_lineSpacing = 0x00002695;

        /**
         * FontFamilyFont is listed before FontFamily but holds the higher values: 0x0000269e to
         * 0x000026a7, or 9886 to 9895, against 9878 to 9885 for FontFamily. Among the platform
         * fields, the listed order differs from the numeric order, which is font 9886, fontWeight
         * 9887, fontStyle 9888, ttcIndex 9889, fontVariationSettings 9890.
         */
        public static final int FontFamilyFont_android_font = 0x0000269e;
        public static final int FontFamilyFont_android_fontStyle = 0x000026a0;
        public static final int FontFamilyFont_android_fontVariationSettings = 0x000026a2;
        public static final int FontFamilyFont_android_fontWeight = 0x0000269f;
        public static final int FontFamilyFont_android_ttcIndex = 0x000026a1;
        /**
         * Five suffixes appear twice in this group, once with the android segment and once
         * without. fontStyle is 0x000026a4 while android_fontStyle is 0x000026a0, and ttcIndex is
         * 0x000026a7 while android_ttcIndex is 0x000026a1. The two members of each pair are
         * different constants, so dropping or adding the android segment changes which value a
         * caller gets.
         */
        public static final int FontFamilyFont_font = 0x000026a3;
        public static final int FontFamilyFont_fontStyle = 0x000026a4;
        public static final int FontFamilyFont_fontVariationSettings = 0x000026a5;
        public static final int FontFamilyFont_fontWeight = 0x000026a6;
        public static final int FontFamilyFont_ttcIndex = 0x000026a7;

        /**
         * FontFamily holds 0x00002696 to 0x0000269d, which is 9878 to 9885, and its names follow
         * that numeric order. It therefore sits just below FontFamilyFont numerically, even though
         * it is listed after it. The last of these fields, fontProviderSystemFontFamily at 9885,
         * is one below FontFamilyFont_android_font at 9886.
         */
        public static final int FontFamily_fontProviderAuthority = 0x00002696;
        public static final int FontFamily_fontProviderCerts = 0x00002697;
        public static final int FontFamily_fontProviderFallbackQuery = 0x00002698;
        public static final int FontFamily_fontProviderFetchStrategy = 0x00002699;
        public static final int FontFamily_fontProviderFetchTimeout = 0x0000269a;
        public static final int FontFamily_fontProviderPackage = 0x0000269b;
        public static final int FontFamily_fontProviderQuery = 0x0000269c;
        public static final int FontFamily_fontProviderSystemFontFamily = 0x0000269d;

        /**
         * ForegroundLinearLayout runs 0x000026a8 to 0x000026aa, which is 9896 to 9898, one past
         * FontFamilyFont_ttcIndex at 9895. The platform fields foreground and foregroundGravity
         * come first and foregroundInsidePadding follows, so name order and value order agree in
         * this group.
         */
        public static final int ForegroundLinearLayout_android_foreground = 0x000026a8;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 0x000026a9;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 0x000026aa;

        /**
         * By value Fragment reads name 0x000026ab, id 0x000026ac, tag 0x000026ad, while the
         * listing puts id first. FragmentContainerView follows with name 0x000026ae and tag
         * 0x000026af. Both groups contain name and tag fields with different values, so the group
         * must be picked before the suffix.
         */
        public static final int Fragment_android_id = 0x000026ac;
        public static final int Fragment_android_name = 0x000026ab;
        public static final int Fragment_android_tag = 0x000026ad;
        public static final int FragmentContainerView_android_name = 0x000026ae;
        public static final int FragmentContainerView_android_tag = 0x000026af;

        /**
         * GradientColorItem is listed before GradientColor but holds the larger values, 0x000026bc
         * and 0x000026bd, which are 9916 and 9917. GradientColor occupies 0x000026b0 to 0x000026bb
         * directly below it. For these two groups the listing order runs opposite to the numeric
         * order.
         */
        public static final int GradientColorItem_android_color = 0x000026bc;
        public static final int GradientColorItem_android_offset = 0x000026bd;
        /**
         * In this group the numeric order differs widely from the listed order. From 0x000026b0 up
         * it reads startColor, endColor, type, centerX, centerY, gradientRadius, tileMode,
         * centerColor, startX, startY, endX, endY. centerColor, listed first, is therefore
         * 0x000026b7, the eighth value, and never the group's lowest.
         */
        public static final int GradientColor_android_centerColor = 0x000026b7;
        public static final int GradientColor_android_centerX = 0x000026b3;
        public static final int GradientColor_android_centerY = 0x000026b4;
        public static final int GradientColor_android_endColor = 0x000026b1;
        public static final int GradientColor_android_endX = 0x000026ba;
        public static final int GradientColor_android_endY = 0x000026bb;
        public static final int GradientColor_android_gradientRadius = 0x000026b5;
        public static final int GradientColor_android_startColor = 0x000026b0;
        public static final int GradientColor_android_startX = 0x000026b8;
        public static final int GradientColor_android_startY = 0x000026b9;
        public static final int GradientColor_android_tileMode = 0x000026b6;
        public static final int GradientColor_android_type = 0x000026b2;

        /**
         * ImageFilterView runs 0x000026be to 0x000026cb, which is 9918 to 9931, in name order. Its
         * suffixes also exist in attr, for example altSrc 103, brightness 170, saturation 931 and
         * warmth 1152, spread through that class by spelling. The attr values for these names are
         * far from consecutive even though the styleable ones are.
         */
        public static final int ImageFilterView_altSrc = 0x000026be;
        public static final int ImageFilterView_blendSrc = 0x000026bf;
        public static final int ImageFilterView_brightness = 0x000026c0;
        public static final int ImageFilterView_contrast = 0x000026c1;
        public static final int ImageFilterView_crossfade = 0x000026c2;
        public static final int ImageFilterView_imagePanX = 0x000026c3;
        public static final int ImageFilterView_imagePanY = 0x000026c4;
        public static final int ImageFilterView_imageRotate = 0x000026c5;
        public static final int ImageFilterView_imageZoom = 0x000026c6;
        public static final int ImageFilterView_overlay = 0x000026c7;
        public static final int ImageFilterView_round = 0x000026c8;
        public static final int ImageFilterView_roundPercent = 0x000026c9;
        public static final int ImageFilterView_saturation = 0x000026ca;
        public static final int ImageFilterView_warmth = 0x000026cb;

        /**
         * KeyAttribute begins at 0x000026cc with android_alpha. The platform fields continue by
         * value as transformPivotX, transformPivotY, translationX, translationY, scaleX, scaleY,
         * rotation, rotationX, rotationY, translationZ and elevation, ending at 0x000026d7. The
         * listing is alphabetical, so android_elevation, listed second, is really the last
         * platform value.
         */
        public static final int KeyAttribute_android_alpha = 0x000026cc;
        public static final int KeyAttribute_android_elevation = 0x000026d7;
        public static final int KeyAttribute_android_rotation = 0x000026d3;
        public static final int KeyAttribute_android_rotationX = 0x000026d4;
        public static final int KeyAttribute_android_rotationY = 0x000026d5;
        public static final int KeyAttribute_android_scaleX = 0x000026d1;
        public static final int KeyAttribute_android_scaleY = 0x000026d2;
        public static final int KeyAttribute_android_transformPivotX = 0x000026cd;
        public static final int KeyAttribute_android_transformPivotY = 0x000026ce;
        public static final int KeyAttribute_android_translationX = 0x000026cf;
        public static final int KeyAttribute_android_translationY = 0x000026d0;
        public static final int KeyAttribute_android_translationZ = 0x000026d6;
        /**
         * The non-platform KeyAttribute fields run in name order from curveFit at 0x000026d8 to
         * transitionPathRotate at 0x000026de, which is 9944 to 9950. The suffixes curveFit,
         * framePosition, motionTarget and transitionEasing recur in KeyCycle, KeyPosition,
         * KeyTimeCycle and KeyTrigger, each with its own value.
         */
        public static final int KeyAttribute_curveFit = 0x000026d8;
        public static final int KeyAttribute_framePosition = 0x000026d9;
        public static final int KeyAttribute_motionProgress = 0x000026da;
        public static final int KeyAttribute_motionTarget = 0x000026db;
        public static final int KeyAttribute_transformPivotTarget = 0x000026dc;
        public static final int KeyAttribute_transitionEasing = 0x000026dd;
        public static final int KeyAttribute_transitionPathRotate = 0x000026de;

        /**
         * KeyCycle starts at 0x000026df, one past the end of KeyAttribute. Its platform fields
         * repeat the KeyAttribute pattern but without the two transformPivot entries, so
         * translationX here is 0x000026e0, the second value, rather than the fourth. The same
         * suffix therefore sits at a different position in each Key group.
         */
        public static final int KeyCycle_android_alpha = 0x000026df;
        public static final int KeyCycle_android_elevation = 0x000026e8;
        public static final int KeyCycle_android_rotation = 0x000026e4;
        public static final int KeyCycle_android_rotationX = 0x000026e5;
        public static final int KeyCycle_android_rotationY = 0x000026e6;
        public static final int KeyCycle_android_scaleX = 0x000026e2;
        public static final int KeyCycle_android_scaleY = 0x000026e3;
        public static final int KeyCycle_android_translationX = 0x000026e0;
        public static final int KeyCycle_android_translationY = 0x000026e1;
        public static final int KeyCycle_android_translationZ = 0x000026e7;
        /**
         * The non-platform KeyCycle fields run 0x000026e9 to 0x000026f3 in name order, from
         * curveFit to waveVariesBy. The five wave fields end the group at 0x000026ef to
         * 0x000026f3, which is 9967 to 9971. Each has an attr counterpart, from waveOffset 1154 to
         * waveVariesBy 1158.
         */
        public static final int KeyCycle_curveFit = 0x000026e9;
        public static final int KeyCycle_framePosition = 0x000026ea;
        public static final int KeyCycle_motionProgress = 0x000026eb;
        public static final int KeyCycle_motionTarget = 0x000026ec;
        public static final int KeyCycle_transitionEasing = 0x000026ed;
        public static final int KeyCycle_transitionPathRotate = 0x000026ee;
        public static final int KeyCycle_waveOffset = 0x000026ef;
        public static final int KeyCycle_wavePeriod = 0x000026f0;
        public static final int KeyCycle_wavePhase = 0x000026f1;
        public static final int KeyCycle_waveShape = 0x000026f2;
        public static final int KeyCycle_waveVariesBy = 0x000026f3;

        /**
         * KeyPosition runs 0x000026f4 to 0x000026ff, which is 9972 to 9983, with names in numeric
         * order. It has no platform fields, so it begins directly with curveFit. Its curveFit is
         * therefore the first value of the group, while in KeyAttribute and KeyCycle curveFit
         * comes only after all the platform fields.
         */
        public static final int KeyPosition_curveFit = 0x000026f4;
        public static final int KeyPosition_drawPath = 0x000026f5;
        public static final int KeyPosition_framePosition = 0x000026f6;
        public static final int KeyPosition_keyPositionType = 0x000026f7;
        public static final int KeyPosition_motionTarget = 0x000026f8;
        public static final int KeyPosition_pathMotionArc = 0x000026f9;
        public static final int KeyPosition_percentHeight = 0x000026fa;
        public static final int KeyPosition_percentWidth = 0x000026fb;
        public static final int KeyPosition_percentX = 0x000026fc;
        public static final int KeyPosition_percentY = 0x000026fd;
        public static final int KeyPosition_sizePercent = 0x000026fe;
        public static final int KeyPosition_transitionEasing = 0x000026ff;

        /**
         * KeyTimeCycle starts at 0x00002700, which is 9984. Its platform fields follow the
         * KeyCycle pattern, alpha, translationX, translationY, scaleX, scaleY, rotation,
         * rotationX, rotationY, translationZ, elevation, ending at 0x00002709, 9993. Each is 0x21,
         * or 33, above the KeyCycle field of the same name: translationZ is 0x000026e7 there and
         * 0x00002708 here.
         */
        public static final int KeyTimeCycle_android_alpha = 0x00002700;
        public static final int KeyTimeCycle_android_elevation = 0x00002709;
        public static final int KeyTimeCycle_android_rotation = 0x00002705;
        public static final int KeyTimeCycle_android_rotationX = 0x00002706;
        public static final int KeyTimeCycle_android_rotationY = 0x00002707;
        public static final int KeyTimeCycle_android_scaleX = 0x00002703;
        public static final int KeyTimeCycle_android_scaleY = 0x00002704;
        public static final int KeyTimeCycle_android_translationX = 0x00002701;
        public static final int KeyTimeCycle_android_translationY = 0x00002702;
        public static final int KeyTimeCycle_android_translationZ = 0x00002708;
        public static final int KeyTimeCycle_curveFit = 0x0000270a;
        public static final int KeyTimeCycle_framePosition = 0x0000270b;
        public static final int KeyTimeCycle_motionProgress = 0x0000270c;
        public static final int KeyTimeCycle_motionTarget = 0x0000270d;
        public static final int KeyTimeCycle_transitionEasing = 0x0000270e;
        public static final int KeyTimeCycle_transitionPathRotate = 0x0000270f;
        /**
         * KeyTimeCycle has waveDecay at 0x00002710, which is 10000, while KeyCycle has
         * waveVariesBy instead, so the two groups' wave suffix sets are not the same. waveOffset
         * is 0x00002711 here but 0x000026ef in KeyCycle. Code written for one group cannot reuse
         * the same suffix list for the other.
         */
        public static final int KeyTimeCycle_waveDecay = 0x00002710;
        public static final int KeyTimeCycle_waveOffset = 0x00002711;
        public static final int KeyTimeCycle_wavePeriod = 0x00002712;
        public static final int KeyTimeCycle_wavePhase = 0x00002713;
        public static final int KeyTimeCycle_waveShape = 0x00002714;

        /**
         * KeyTrigger runs 0x00002715 to 0x00002721, which is 10005 to 10017, in name order.
         * motion_postLayoutCollision and motion_triggerOnCollision sort after motionTarget
         * because, in the spelling, the character after motion is compared; the result is
         * 0x00002716 for motionTarget and 0x00002717 and 0x00002718 for the two underscored names.
         */
        public static final int KeyTrigger_framePosition = 0x00002715;
        public static final int KeyTrigger_motionTarget = 0x00002716;
        public static final int KeyTrigger_motion_postLayoutCollision = 0x00002717;
        public static final int KeyTrigger_motion_triggerOnCollision = 0x00002718;
        public static final int KeyTrigger_onCross = 0x00002719;
        public static final int KeyTrigger_onNegativeCross = 0x0000271a;
        public static final int KeyTrigger_onPositiveCross = 0x0000271b;
        public static final int KeyTrigger_triggerId = 0x0000271c;
        public static final int KeyTrigger_triggerReceiver = 0x0000271d;
        public static final int KeyTrigger_triggerSlack = 0x0000271e;
        public static final int KeyTrigger_viewTransitionOnCross = 0x0000271f;
        public static final int KeyTrigger_viewTransitionOnNegativeCross = 0x00002720;
        public static final int KeyTrigger_viewTransitionOnPositiveCross = 0x00002721;

        /**
         * Layout's platform fields, listed alphabetically, have a different numeric order:
         * orientation 0x00002722, layout_width 0x00002723, layout_height 0x00002724, then
         * marginLeft, marginTop, marginRight, marginBottom, marginStart and marginEnd from
         * 0x00002725 to 0x0000272a. marginBottom, listed second, is the seventh value, 10024.
         */
        public static final int Layout_android_layout_height = 0x00002724;
        public static final int Layout_android_layout_marginBottom = 0x00002728;
        public static final int Layout_android_layout_marginEnd = 0x0000272a;
        public static final int Layout_android_layout_marginLeft = 0x00002725;
        public static final int Layout_android_layout_marginRight = 0x00002727;
        public static final int Layout_android_layout_marginStart = 0x00002729;
        public static final int Layout_android_layout_marginTop = 0x00002726;
        public static final int Layout_android_layout_width = 0x00002723;
        public static final int Layout_android_orientation = 0x00002722;
        /**
         * From here Layout runs in name order, starting with barrierAllowsGoneWidgets at
         * 0x0000272b. The barrier, chain and guideline suffixes each match an attr field, for
         * example barrierDirection 139 and chainUseRtl 203. In styleable they are neighbours at
         * 0x0000272c and 0x0000272e, but in attr they are far apart.
         */
        public static final int Layout_barrierAllowsGoneWidgets = 0x0000272b;
        public static final int Layout_barrierDirection = 0x0000272c;
        public static final int Layout_barrierMargin = 0x0000272d;
        public static final int Layout_chainUseRtl = 0x0000272e;
        public static final int Layout_constraint_referenced_ids = 0x0000272f;
        public static final int Layout_constraint_referenced_tags = 0x00002730;
        public static final int Layout_guidelineUseRtl = 0x00002731;
        public static final int Layout_layout_constrainedHeight = 0x00002732;
        public static final int Layout_layout_constrainedWidth = 0x00002733;
        /**
         * Each constraint edge has a creator field followed by its target fields, for example
         * Baseline_creator 0x00002734, then toBaselineOf, toBottomOf and toTopOf at 0x00002735 to
         * 0x00002737. The spacing per edge is not fixed: Baseline has three targets, Bottom two,
         * and Circle has entries of its own, so a fixed stride per edge does not hold.
         */
        public static final int Layout_layout_constraintBaseline_creator = 0x00002734;
        public static final int Layout_layout_constraintBaseline_toBaselineOf = 0x00002735;
        public static final int Layout_layout_constraintBaseline_toBottomOf = 0x00002736;
        public static final int Layout_layout_constraintBaseline_toTopOf = 0x00002737;
        public static final int Layout_layout_constraintBottom_creator = 0x00002738;
        public static final int Layout_layout_constraintBottom_toBottomOf = 0x00002739;
        public static final int Layout_layout_constraintBottom_toTopOf = 0x0000273a;
        public static final int Layout_layout_constraintCircle = 0x0000273b;
        public static final int Layout_layout_constraintCircleAngle = 0x0000273c;
        public static final int Layout_layout_constraintCircleRadius = 0x0000273d;
        public static final int Layout_layout_constraintDimensionRatio = 0x0000273e;
        public static final int Layout_layout_constraintEnd_toEndOf = 0x0000273f;
        public static final int Layout_layout_constraintEnd_toStartOf = 0x00002740;
        public static final int Layout_layout_constraintGuide_begin = 0x00002741;
        public static final int Layout_layout_constraintGuide_end = 0x00002742;
        public static final int Layout_layout_constraintGuide_percent = 0x00002743;
        /**
         * The Height fields show a plain stem sorting before its underscored variants:
         * constraintHeight is 0x00002744 and then come _default, _max, _min and _percent up to
         * 0x00002748. The Width fields repeat the pattern from 0x0000275a to 0x0000275e. Width
         * fields are 0x16, or 22, above the matching Height fields.
         */
        public static final int Layout_layout_constraintHeight = 0x00002744;
        public static final int Layout_layout_constraintHeight_default = 0x00002745;
        public static final int Layout_layout_constraintHeight_max = 0x00002746;
        public static final int Layout_layout_constraintHeight_min = 0x00002747;
        public static final int Layout_layout_constraintHeight_percent = 0x00002748;
        public static final int Layout_layout_constraintHorizontal_bias = 0x00002749;
        public static final int Layout_layout_constraintHorizontal_chainStyle = 0x0000274a;
        public static final int Layout_layout_constraintHorizontal_weight = 0x0000274b;
        public static final int Layout_layout_constraintLeft_creator = 0x0000274c;
        public static final int Layout_layout_constraintLeft_toLeftOf = 0x0000274d;
        public static final int Layout_layout_constraintLeft_toRightOf = 0x0000274e;
        public static final int Layout_layout_constraintRight_creator = 0x0000274f;
        public static final int Layout_layout_constraintRight_toLeftOf = 0x00002750;
        public static final int Layout_layout_constraintRight_toRightOf = 0x00002751;
        public static final int Layout_layout_constraintStart_toEndOf = 0x00002752;
        public static final int Layout_layout_constraintStart_toStartOf = 0x00002753;
        public static final int Layout_layout_constraintTop_creator = 0x00002754;
        public static final int Layout_layout_constraintTop_toBottomOf = 0x00002755;
        public static final int Layout_layout_constraintTop_toTopOf = 0x00002756;
        public static final int Layout_layout_constraintVertical_bias = 0x00002757;
        public static final int Layout_layout_constraintVertical_chainStyle = 0x00002758;
        public static final int Layout_layout_constraintVertical_weight = 0x00002759;
        public static final int Layout_layout_constraintWidth = 0x0000275a;
        public static final int Layout_layout_constraintWidth_default = 0x0000275b;
        public static final int Layout_layout_constraintWidth_max = 0x0000275c;
        public static final int Layout_layout_constraintWidth_min = 0x0000275d;
        public static final int Layout_layout_constraintWidth_percent = 0x0000275e;
        /**
         * editor_absoluteX and editor_absoluteY hold 0x0000275f and 0x00002760, which is 10079 and
         * 10080. The goneMargin fields follow from Baseline at 0x00002761 to Top at 0x00002767,
         * sorted by the side name, so Bottom comes before End and Left before Right.
         */
        public static final int Layout_layout_editor_absoluteX = 0x0000275f;
        public static final int Layout_layout_editor_absoluteY = 0x00002760;
        public static final int Layout_layout_goneMarginBaseline = 0x00002761;
        public static final int Layout_layout_goneMarginBottom = 0x00002762;
        public static final int Layout_layout_goneMarginEnd = 0x00002763;
        public static final int Layout_layout_goneMarginLeft = 0x00002764;
        public static final int Layout_layout_goneMarginRight = 0x00002765;
        public static final int Layout_layout_goneMarginStart = 0x00002766;
        public static final int Layout_layout_goneMarginTop = 0x00002767;
        public static final int Layout_layout_marginBaseline = 0x00002768;
        public static final int Layout_layout_wrapBehaviorInParent = 0x00002769;
        /**
         * The four size fields end Layout at 0x0000276a to 0x0000276d, which is 10090 to 10093.
         * attr holds maxHeight 748, maxWidth 752, minHeight 772 and minWidth 774 for the same
         * suffixes. The attr values are spread apart by spelling while these four are neighbours.
         */
        public static final int Layout_maxHeight = 0x0000276a;
        public static final int Layout_maxWidth = 0x0000276b;
        public static final int Layout_minHeight = 0x0000276c;
        public static final int Layout_minWidth = 0x0000276d;

        /**
         * LinearLayoutCompat_Layout is listed before LinearLayoutCompat but holds higher values,
         * 0x00002777 to 0x0000277a. By value it reads gravity, width, height, weight: layout_width
         * at 0x00002778 comes before layout_height at 0x00002779, the reverse of the listing. The
         * whole group sits just above LinearLayoutCompat_showDividers at 0x00002776.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 0x00002777;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 0x00002779;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 0x0000277a;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 0x00002778;
        /**
         * LinearLayoutCompat's platform fields by value read gravity 0x0000276e, orientation
         * 0x0000276f, baselineAligned 0x00002770, baselineAlignedChildIndex 0x00002771, weightSum
         * 0x00002772. The non-platform fields divider, dividerPadding, measureWithLargestChild and
         * showDividers then follow in name order to 0x00002776.
         */
        public static final int LinearLayoutCompat_android_baselineAligned = 0x00002770;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 0x00002771;
        public static final int LinearLayoutCompat_android_gravity = 0x0000276e;
        public static final int LinearLayoutCompat_android_orientation = 0x0000276f;
        public static final int LinearLayoutCompat_android_weightSum = 0x00002772;
        public static final int LinearLayoutCompat_divider = 0x00002773;
        public static final int LinearLayoutCompat_dividerPadding = 0x00002774;
        public static final int LinearLayoutCompat_measureWithLargestChild = 0x00002775;
        public static final int LinearLayoutCompat_showDividers = 0x00002776;

        /**
         * ListPopupWindow holds 0x0000277b and 0x0000277c, and LoadingImageView follows with three
         * fields from 0x0000277d to 0x0000277f. These two-field and three-field groups follow each
         * other with no space between their values, so an extra field added to either would shift
         * every following value if the numbering stayed consecutive.
         */
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 0x0000277b;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 0x0000277c;

        public static final int LoadingImageView_circleCrop = 0x0000277d;
        public static final int LoadingImageView_imageAspectRatio = 0x0000277e;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0x0000277f;

        /**
         * MaterialAlertDialog runs 0x00002780 to 0x00002783 for the four backgroundInset sides in
         * name order: Bottom, End, Start, Top. attr holds backgroundInsetBottom 123 to
         * backgroundInsetTop 126 in the same order, so within each run the side names line up
         * one-to-one, but the runs are unrelated numbers.
         */
        public static final int MaterialAlertDialog_backgroundInsetBottom = 0x00002780;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 0x00002781;
        public static final int MaterialAlertDialog_backgroundInsetStart = 0x00002782;
        public static final int MaterialAlertDialog_backgroundInsetTop = 0x00002783;

        /**
         * MaterialAlertDialogTheme takes 0x00002784 to 0x00002788, which is 10116 to 10120. The
         * style class holds several MaterialAlertDialog_MaterialComponents fields from 8359 to
         * 8368. These names overlap only in part with the suffixes here, and their values belong
         * to the style range, not the styleable one.
         */
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 0x00002784;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 0x00002785;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 0x00002786;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 0x00002787;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 0x00002788;

        /**
         * MaterialBadgeTextView begins with android_background at 0x00002789, then four mbtv
         * fields up to 0x0000278d. The mbtv suffixes also exist in attr as mbtv_border_alpha 765
         * through mbtv_type 768. The styleable values run 10121 to 10125, a gap of 9356 from the
         * attr values for every name in the set.
         */
        public static final int MaterialBadgeTextView_android_background = 0x00002789;
        public static final int MaterialBadgeTextView_mbtv_border_alpha = 0x0000278a;
        public static final int MaterialBadgeTextView_mbtv_border_color = 0x0000278b;
        public static final int MaterialBadgeTextView_mbtv_border_width = 0x0000278c;
        public static final int MaterialBadgeTextView_mbtv_type = 0x0000278d;

        /**
         * The insets in this group are listed and numbered as Left 0x0000278e, Right 0x0000278f,
         * Top 0x00002790, Bottom 0x00002791, which is not alphabetical. Here, unlike many earlier
         * groups, the listing order and the numeric order agree even though the names are
         * unsorted, so position in the source gives the numeric order for these four.
         */
        public static final int MaterialButton_android_insetLeft = 0x0000278e;
        public static final int MaterialButton_android_insetRight = 0x0000278f;
        public static final int MaterialButton_android_insetTop = 0x00002790;
        public static final int MaterialButton_android_insetBottom = 0x00002791;
        public static final int MaterialButton_android_checkable = 0x00002792;
        /**
         * After android_checkable at 0x00002792 the rest of MaterialButton runs in name order from
         * backgroundTint at 0x00002793 to strokeWidth at 0x000027a1. The cornerRadius, elevation,
         * rippleColor and stroke fields share suffixes with other groups, such as
         * MaterialCardView_strokeColor at 0x000027bf, each with its own value.
         */
        public static final int MaterialButton_backgroundTint = 0x00002793;
        public static final int MaterialButton_backgroundTintMode = 0x00002794;
        public static final int MaterialButton_cornerRadius = 0x00002795;
        public static final int MaterialButton_elevation = 0x00002796;
        public static final int MaterialButton_icon = 0x00002797;
        public static final int MaterialButton_iconGravity = 0x00002798;
        public static final int MaterialButton_iconPadding = 0x00002799;
        public static final int MaterialButton_iconSize = 0x0000279a;
        public static final int MaterialButton_iconTint = 0x0000279b;
        public static final int MaterialButton_iconTintMode = 0x0000279c;
        public static final int MaterialButton_rippleColor = 0x0000279d;
        public static final int MaterialButton_shapeAppearance = 0x0000279e;
        public static final int MaterialButton_shapeAppearanceOverlay = 0x0000279f;
        public static final int MaterialButton_strokeColor = 0x000027a0;
        public static final int MaterialButton_strokeWidth = 0x000027a1;

        /**
         * MaterialButtonToggleGroup holds checkedButton at 0x000027a2 and singleSelection at
         * 0x000027a3. ChipGroup_singleSelection at 9252 shares the suffix. Two groups can
         * therefore read an attribute of the same name under different indices, and code handling
         * both must use each group's own field.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 0x000027a2;
        public static final int MaterialButtonToggleGroup_singleSelection = 0x000027a3;

        /**
         * MaterialCalendar runs 0x000027a4 to 0x000027ac, which is 10148 to 10156. The platform
         * field windowFullscreen leads, and the style fields follow in name order: day, range and
         * year. attr holds yearSelectedStyle 1173, yearStyle 1174 and yearTodayStyle 1175, the
         * highest attr values shown.
         */
        public static final int MaterialCalendar_android_windowFullscreen = 0x000027a4;
        public static final int MaterialCalendar_dayInvalidStyle = 0x000027a5;
        public static final int MaterialCalendar_daySelectedStyle = 0x000027a6;
        public static final int MaterialCalendar_dayStyle = 0x000027a7;
        public static final int MaterialCalendar_dayTodayStyle = 0x000027a8;
        public static final int MaterialCalendar_rangeFillColor = 0x000027a9;
        public static final int MaterialCalendar_yearSelectedStyle = 0x000027aa;
        public static final int MaterialCalendar_yearStyle = 0x000027ab;
        public static final int MaterialCalendar_yearTodayStyle = 0x000027ac;

        /**
         * MaterialCalendarItem lists its insets as Left, Right, Top, Bottom at 0x000027ad to
         * 0x000027b0, the same order and spacing as MaterialButton's insets at 0x0000278e to
         * 0x00002791. The difference is 0x1f, or 31, for each side, a fixed gap between the two
         * groups' platform fields that holds only for these four.
         */
        public static final int MaterialCalendarItem_android_insetLeft = 0x000027ad;
        public static final int MaterialCalendarItem_android_insetRight = 0x000027ae;
        public static final int MaterialCalendarItem_android_insetTop = 0x000027af;
        public static final int MaterialCalendarItem_android_insetBottom = 0x000027b0;
        public static final int MaterialCalendarItem_itemFillColor = 0x000027b1;
        public static final int MaterialCalendarItem_itemShapeAppearance = 0x000027b2;
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 0x000027b3;
        public static final int MaterialCalendarItem_itemStrokeColor = 0x000027b4;
        public static final int MaterialCalendarItem_itemStrokeWidth = 0x000027b5;
        public static final int MaterialCalendarItem_itemTextColor = 0x000027b6;

        /**
         * MaterialCardView runs 0x000027b7 to 0x000027c0. Its state_dragged field at 0x000027be
         * matches attr.state_dragged at 1000. The suffix reads as a state name yet is stored here
         * next to rippleColor, shapeAppearance and the stroke fields, since placement follows the
         * name, not the meaning.
         */
        public static final int MaterialCardView_android_checkable = 0x000027b7;
        public static final int MaterialCardView_cardForegroundColor = 0x000027b8;
        public static final int MaterialCardView_checkedIcon = 0x000027b9;
        public static final int MaterialCardView_checkedIconTint = 0x000027ba;
        public static final int MaterialCardView_rippleColor = 0x000027bb;
        public static final int MaterialCardView_shapeAppearance = 0x000027bc;
        public static final int MaterialCardView_shapeAppearanceOverlay = 0x000027bd;
        public static final int MaterialCardView_state_dragged = 0x000027be;
        public static final int MaterialCardView_strokeColor = 0x000027bf;
        public static final int MaterialCardView_strokeWidth = 0x000027c0;

        /**
         * MaterialCheckBox holds 0x000027c1 and 0x000027c2, and MaterialRadioButton holds only
         * 0x000027c3. Both groups have useMaterialThemeColors, at 0x000027c2 and 0x000027c3. These
         * neighbouring values name the same attribute in two groups, which is easy to confuse when
         * reading raw numbers.
         */
        public static final int MaterialCheckBox_buttonTint = 0x000027c1;
        public static final int MaterialCheckBox_useMaterialThemeColors = 0x000027c2;

        public static final int MaterialRadioButton_useMaterialThemeColors = 0x000027c3;

        /**
         * MaterialShape holds shapeAppearance 0x000027c4 and shapeAppearanceOverlay 0x000027c5,
         * which is 10180 and 10181. The same pair appears in FloatingActionButton, MaterialButton
         * and MaterialCardView, always with the overlay field one above the base field, because
         * Overlay sorts directly after the plain stem.
         */
        public static final int MaterialShape_shapeAppearance = 0x000027c4;
        public static final int MaterialShape_shapeAppearanceOverlay = 0x000027c5;

        /**
         * MaterialTextAppearance and MaterialTextView both have an android_lineHeight field and a
         * plain lineHeight field. The values are 0x000027c6 and 0x000027c7 in the first group and
         * 0x000027c9 and 0x000027ca in the second. A caller must choose both the right group and
         * the right prefix variant, or it reads a neighbouring index.
         */
        public static final int MaterialTextAppearance_android_lineHeight = 0x000027c6;
        public static final int MaterialTextAppearance_lineHeight = 0x000027c7;

        public static final int MaterialTextView_android_textAppearance = 0x000027c8;
        public static final int MaterialTextView_android_lineHeight = 0x000027c9;
        public static final int MaterialTextView_lineHeight = 0x000027ca;

        /**
         * MenuGroup lists its platform fields in numeric order, not alphabetically: enabled
         * 0x000027cb, id, visible, menuCategory, orderInCategory, checkableBehavior at 0x000027d0.
         * Here position in the source does give numeric order, the reverse of what held in Chip or
         * GradientColor.
         */
        public static final int MenuGroup_android_enabled = 0x000027cb;
        public static final int MenuGroup_android_id = 0x000027cc;
        public static final int MenuGroup_android_visible = 0x000027cd;
        public static final int MenuGroup_android_menuCategory = 0x000027ce;
        public static final int MenuGroup_android_orderInCategory = 0x000027cf;
        public static final int MenuGroup_android_checkableBehavior = 0x000027d0;

        /**
         * MenuItem's platform fields also run in listed order, from icon at 0x000027d1 to onClick
         * at 0x000027dd, which is 10193 to 10205. The id, enabled and visible suffixes recur from
         * MenuGroup, where they are 0x000027cc, 0x000027cb and 0x000027cd, different values for
         * the same words.
         */
        public static final int MenuItem_android_icon = 0x000027d1;
        public static final int MenuItem_android_enabled = 0x000027d2;
        public static final int MenuItem_android_id = 0x000027d3;
        public static final int MenuItem_android_checked = 0x000027d4;
        public static final int MenuItem_android_visible = 0x000027d5;
        public static final int MenuItem_android_menuCategory = 0x000027d6;
        public static final int MenuItem_android_orderInCategory = 0x000027d7;
        public static final int MenuItem_android_title = 0x000027d8;
        public static final int MenuItem_android_titleCondensed = 0x000027d9;
        public static final int MenuItem_android_alphabeticShortcut = 0x000027da;
        public static final int MenuItem_android_numericShortcut = 0x000027db;
        public static final int MenuItem_android_checkable = 0x000027dc;
        public static final int MenuItem_android_onClick = 0x000027dd;
        /**
         * The non-platform MenuItem fields run in name order from actionLayout at 0x000027de to
         * tooltipText at 0x000027e7. Each has an attr counterpart, for example actionLayout 66,
         * showAsAction 952 and tooltipText 1125, scattered across the attr range by spelling.
         */
        public static final int MenuItem_actionLayout = 0x000027de;
        public static final int MenuItem_actionProviderClass = 0x000027df;
        public static final int MenuItem_actionViewClass = 0x000027e0;
        public static final int MenuItem_alphabeticModifiers = 0x000027e1;
        public static final int MenuItem_contentDescription = 0x000027e2;
        public static final int MenuItem_iconTint = 0x000027e3;
        public static final int MenuItem_iconTintMode = 0x000027e4;
        public static final int MenuItem_numericModifiers = 0x000027e5;
        public static final int MenuItem_showAsAction = 0x000027e6;
        public static final int MenuItem_tooltipText = 0x000027e7;

        /**
         * MenuView's platform fields run in listed order from windowAnimationStyle at 0x000027e8
         * to itemIconDisabledAlpha at 0x000027ee. preserveIconSpacing and subMenuArrow follow at
         * 0x000027ef and 0x000027f0. The windowAnimationStyle suffix also appears in
         * AppCompatTheme at 9014.
         */
        public static final int MenuView_android_windowAnimationStyle = 0x000027e8;
        public static final int MenuView_android_itemTextAppearance = 0x000027e9;
        public static final int MenuView_android_horizontalDivider = 0x000027ea;
        public static final int MenuView_android_verticalDivider = 0x000027eb;
        public static final int MenuView_android_headerBackground = 0x000027ec;
        public static final int MenuView_android_itemBackground = 0x000027ed;
        public static final int MenuView_android_itemIconDisabledAlpha = 0x000027ee;
        public static final int MenuView_preserveIconSpacing = 0x000027ef;
        public static final int MenuView_subMenuArrow = 0x000027f0;

        /**
         * MockView is neither alphabetical nor in numeric order as listed. By value it reads
         * diagonalsColor 0x000027f1, label 0x000027f2, labelBackgroundColor 0x000027f3, labelColor
         * 0x000027f4, showDiagonals 0x000027f5, showLabel 0x000027f6. The listed last line,
         * diagonalsColor, holds the group's lowest value.
         */
        public static final int MockView_mock_label = 0x000027f2;
        public static final int MockView_mock_showLabel = 0x000027f6;
        public static final int MockView_mock_labelBackgroundColor = 0x000027f3;
        public static final int MockView_mock_labelColor = 0x000027f4;
        public static final int MockView_mock_showDiagonals = 0x000027f5;
        public static final int MockView_mock_diagonalsColor = 0x000027f1;

        /**
         * ModalLayout holds maxHeightPct at 0x000027f7 and maxWidthPct at 0x000027f8, which is
         * 10231 and 10232. attr holds maxHeightPct 749 and maxWidthPct 753, with maxImageSize and
         * maxVelocity between them in that class, so the attr pair is not adjacent while the
         * styleable pair is.
         */
        public static final int ModalLayout_maxHeightPct = 0x000027f7;
        public static final int ModalLayout_maxWidthPct = 0x000027f8;

        /**
         * MotionEffect runs 0x00002803 to 0x00002807, which is 10243 to 10247. The last of these
         * is the highest styleable value shown. attr holds motionEffect_alpha at 784 through
         * motionEffect_strict at 788, and also translationX, translationY and viewTransition at
         * 789 to 791, which have no styleable field here.
         */
        public static final int MotionEffect_motionEffect_alpha = 0x00002803;
        public static final int MotionEffect_motionEffect_end = 0x00002804;
        public static final int MotionEffect_motionEffect_move = 0x00002805;
        public static final int MotionEffect_motionEffect_start = 0x00002806;
        public static final int MotionEffect_motionEffect_strict = 0x00002807;
  }
  /**
   * Style constants run from 8264 to 8654 in the values shown, below the styleable range that
   * starts at 8888. The names use underscores where a style path is split, as in
   * Base_Widget_AppCompat_Button_Colored. Two style fields never share a name within this class,
   * but a name here may repeat a field in another nested class.
   */
  public static final class style {
    /**
     * The first style field holds 8264. Code should not treat the class's first value as its base
     * and add offsets, because the numbering skips around. For example,
     * Base_Widget_AppCompat_Button_Small is 8267 while the next field, CompoundButton_CheckBox, is
     * 8270.
     */
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 8264;
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 8265;
    public static final int Base_Widget_AppCompat_Button_Colored = 8266;
    public static final int Base_Widget_AppCompat_Button_Small = 8267;
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 8270;
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 8271;
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 8272;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 8273;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 8274;
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 8275;
    public static final int Base_Widget_AppCompat_EditText = 8276;
    public static final int Base_Widget_AppCompat_ImageButton = 8277;
    public static final int Base_Widget_AppCompat_Light_ActionBar = 8278;
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 8279;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 8280;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 8281;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 8282;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 8283;
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 8284;
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 8285;
    public static final int Base_Widget_AppCompat_ListMenuView = 8286;
    public static final int Base_Widget_AppCompat_ListPopupWindow = 8287;
    public static final int Base_Widget_AppCompat_ListView = 8288;
    public static final int Base_Widget_AppCompat_ListView_DropDown = 8289;
    public static final int Base_Widget_AppCompat_ListView_Menu = 8290;
    public static final int Base_Widget_AppCompat_PopupMenu = 8291;
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 8292;
    public static final int Base_Widget_AppCompat_PopupWindow = 8293;
    public static final int Base_Widget_AppCompat_ProgressBar = 8294;
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 8295;
    public static final int Base_Widget_AppCompat_RatingBar = 8296;
    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 8297;
    public static final int Base_Widget_AppCompat_RatingBar_Small = 8298;
    public static final int Base_Widget_AppCompat_SearchView = 8299;
    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 8300;
    public static final int Base_Widget_AppCompat_SeekBar = 8301;
    public static final int Base_Widget_AppCompat_SeekBar_Discrete = 8302;
    public static final int Base_Widget_AppCompat_Spinner = 8303;
    public static final int Base_Widget_AppCompat_Spinner_Underlined = 8304;
    public static final int Base_Widget_AppCompat_TextView = 8305;
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 8306;
    public static final int Base_Widget_AppCompat_Toolbar = 8307;
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 8308;
    /**
     * Base_Widget_Design_TabLayout at 8309 sits between the AppCompat widgets, which end at 8308,
     * and the MaterialComponents widgets, which run 8310 to 8319. These fields are ordered by
     * their full spelled names, so the segment after Base_Widget_ decides the block each field
     * belongs to.
     */
    public static final int Base_Widget_Design_TabLayout = 8309;
    public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 8310;
    public static final int Base_Widget_MaterialComponents_CheckedTextView = 8311;
    public static final int Base_Widget_MaterialComponents_Chip = 8312;
    public static final int Base_Widget_MaterialComponents_PopupMenu = 8313;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 8314;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 8315;
    public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 8316;
    public static final int Base_Widget_MaterialComponents_TextInputEditText = 8317;
    public static final int Base_Widget_MaterialComponents_TextInputLayout = 8318;
    public static final int Base_Widget_MaterialComponents_TextView = 8319;
    /**
     * Base_v21 and Base_v27 fields at 8320 to 8323 follow every Base_Widget field. By spelling,
     * lowercase v sorts after uppercase W. A name that looks like it belongs with the Base_Widget
     * fields by meaning can still land outside their numeric block.
     */
    public static final int Base_v21_Theme_SplashScreen = 8320;
    public static final int Base_v21_Theme_SplashScreen_Light = 8321;
    public static final int Base_v27_Theme_SplashScreen = 8322;
    public static final int Base_v27_Theme_SplashScreen_Light = 8323;
    public static final int BlackRoundedButtonSmall = 8324;
    public static final int BrowserActivityTheme = 8325;
    /**
     * The style field CardView holds 8326, with CardView_Dark at 8327 and CardView_Light at 8328.
     * The styleable class also has fields beginning CardView_, from 9180 to 9192. A name such as
     * CardView_Light must be read with its nested class, because the prefix alone does not tell a
     * style from a styleable entry.
     */
    public static final int CardView = 8326;
    public static final int CardView_Dark = 8327;
    public static final int CardView_Light = 8328;
    public static final int EasyPermissions = 8329;
    public static final int EasyPermissions_Transparent = 8330;
    public static final int EmptyTheme = 8331;
    public static final int ExpanderNewSelected = 8332;
    public static final int ExpanderNewUnselected = 8333;
    public static final int FiamUI = 8334;
    public static final int FiamUI_Banner = 8335;
    public static final int FiamUI_Card = 8336;
    public static final int FiamUI_Card_ActionBar = 8337;
    public static final int FiamUI_Card_ActionBar_Button = 8338;
    public static final int FiamUI_Card_ImageView = 8339;
    public static final int FiamUI_Card_Scroll = 8340;
    public static final int FiamUI_CollapseButton = 8341;
    public static final int FiamUI_CollapseButtonBase = 8342;
    public static final int FiamUI_Modal = 8343;
    public static final int FiamUI_ModalBody = 8344;
    public static final int FiamUI_ModalImageView = 8345;
    public static final int FiamUI_ResizableImageView = 8346;
    public static final int FiamUI_Text_BannerTitle = 8347;
    public static final int FiamUI_Text_Title = 8348;
    public static final int FilterButton = 8349;
    public static final int FilterFixture = 8350;
    public static final int FloatingLabels = 8351;
    public static final int FloatingLabelsLogin = 8352;
    public static final int GreenRoundedButton = 8353;
    public static final int GreenRoundedButtonNew = 8354;
    public static final int GreenRoundedButtonSmall = 8355;
    public static final int LargeIconView = 8356;
    public static final int LaunchTheme = 8357;
    public static final int MBridgeAppTheme = 8358;
    /**
     * The MaterialAlertDialog_MaterialComponents styles run 8359 to 8368 in name order. The
     * styleable class holds MaterialAlertDialog_backgroundInsetBottom at 0x00002780 under a
     * similar prefix. The style fields and the styleable fields are different kinds of constant
     * and must not be swapped.
     */
    public static final int MaterialAlertDialog_MaterialComponents = 8359;
    public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 8360;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 8361;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 8362;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 8363;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 8364;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 8365;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 8366;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 8367;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 8368;
    public static final int MenuButtonItem = 8369;
    public static final int MessengerButton = 8370;
    public static final int MessengerButtonText = 8377;
    public static final int MessengerButtonText_Blue = 8378;
    public static final int MessengerButtonText_Blue_Large = 8379;
    public static final int MessengerButtonText_Blue_Small = 8380;
    public static final int MessengerButtonText_White = 8381;
    public static final int MessengerButtonText_White_Large = 8382;
    public static final int MessengerButtonText_White_Small = 8383;
    public static final int MessengerButton_Blue = 8371;
    public static final int MessengerButton_Blue_Large = 8372;
    public static final int MessengerButton_Blue_Small = 8373;
    public static final int MessengerButton_White = 8374;
    public static final int MessengerButton_White_Large = 8375;
    public static final int MessengerButton_White_Small = 8376;
    public static final int NewFilterButton = 8384;
    public static final int OddDialogFAQTheme = 8385;
    /**
     * Platform_ styles run 8386 to 8399. Light variants sit directly after their base names, for
     * example Platform_AppCompat at 8386 and Platform_AppCompat_Light at 8387, because appending a
     * suffix sorts the longer name directly after the shorter one.
     */
    public static final int Platform_AppCompat = 8386;
    public static final int Platform_AppCompat_Light = 8387;
    public static final int Platform_MaterialComponents = 8388;
    public static final int Platform_MaterialComponents_Dialog = 8389;
    public static final int Platform_MaterialComponents_Light = 8390;
    public static final int Platform_MaterialComponents_Light_Dialog = 8391;
    public static final int Platform_ThemeOverlay_AppCompat = 8392;
    public static final int Platform_ThemeOverlay_AppCompat_Dark = 8393;
    public static final int Platform_ThemeOverlay_AppCompat_Light = 8394;
    public static final int Platform_V21_AppCompat = 8395;
    public static final int Platform_V21_AppCompat_Light = 8396;
    public static final int Platform_V25_AppCompat = 8397;
    public static final int Platform_V25_AppCompat_Light = 8398;
    public static final int Platform_Widget_AppCompat_Spinner = 8399;
    /**
     * The RtlOverlay block runs 8400 to 8414, but the listing puts SearchView_MagIcon at 8414
     * ahead of the Search_DropDown fields at 8409 to 8413. Sorted by value, Search_DropDown comes
     * first. Iterating these lines in source order to collect rising values would meet 8414 before
     * 8409.
     */
    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 8400;
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 8401;
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 8402;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 8403;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 8404;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 8405;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 8406;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 8407;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 8408;
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 8414;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 8409;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 8410;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 8411;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 8412;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 8413;
    /**
     * RtlUnderlay holds 8415 and 8416 and follows straight after RtlOverlay's highest value, 8414.
     * The ActionButton_Overflow variant comes right after ActionButton because the longer name
     * extends the shorter, the same pattern seen with the Light variants.
     */
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 8415;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 8416;
    /**
     * ShapeAppearance_MaterialComponents and its four variants take 8417 to 8421, and
     * ShapeAppearanceOverlay follows at 8422. In this class a name with an underscore right after
     * the shared stem sorts before a name that continues with a letter, so ShapeAppearance_ fields
     * come ahead of ShapeAppearanceOverlay.
     */
    public static final int ShapeAppearance_MaterialComponents = 8417;
    public static final int ShapeAppearance_MaterialComponents_LargeComponent = 8418;
    public static final int ShapeAppearance_MaterialComponents_MediumComponent = 8419;
    public static final int ShapeAppearance_MaterialComponents_SmallComponent = 8420;
    public static final int ShapeAppearance_MaterialComponents_Test = 8421;
    public static final int ShapeAppearanceOverlay = 8422;
    /**
     * The ShapeAppearanceOverlay variants run 8423 to 8436. The MaterialComponents_ variants, at
     * 8427 to 8434, sit between Cut at 8425 and TopLeftCut at 8435, because the ordering compares
     * the whole spelled suffix, so capital letters after the underscore decide where each variant
     * falls.
     */
    public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 8423;
    public static final int ShapeAppearanceOverlay_BottomRightCut = 8424;
    public static final int ShapeAppearanceOverlay_Cut = 8425;
    public static final int ShapeAppearanceOverlay_DifferentCornerSize = 8426;
    public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 8427;
    public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 8428;
    public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 8429;
    public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 8430;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 8431;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 8432;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 8433;
    public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 8434;
    public static final int ShapeAppearanceOverlay_TopLeftCut = 8435;
    public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 8436;
    public static final int SmallIconView = 8437;
    public static final int StandardButton = 8438;
    public static final int TabBar = 8439;
    public static final int TabLayoutStyle = 8440;
    /**
     * Test_ fields run 8441 to 8445 and come before TestStyleWithLineHeight at 8446. This is the
     * same pattern as with ShapeAppearance: the underscore variant leads. The four TestStyle
     * fields and two TestTheme fields then follow in name order up to 8451.
     */
    public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 8441;
    public static final int Test_Theme_MaterialComponents_MaterialCalendar = 8442;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar = 8443;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 8444;
    public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 8445;
    public static final int TestStyleWithLineHeight = 8446;
    public static final int TestStyleWithLineHeightAppearance = 8447;
    public static final int TestStyleWithThemeLineHeightAttribute = 8448;
    public static final int TestStyleWithoutLineHeight = 8449;
    public static final int TestThemeWithLineHeight = 8450;
    public static final int TestThemeWithLineHeightDisabled = 8451;
    /**
     * TextAppearance_AppCompat starts at 8452, and its variants run to Widget_TextView_SpinnerItem
     * at 8499. The base name and each variant are separate constants, so
     * TextAppearance_AppCompat_Body1 at 8453 is not derived from the base at 8452 plus an index
     * the caller could compute.
     */
    public static final int TextAppearance_AppCompat = 8452;
    public static final int TextAppearance_AppCompat_Body1 = 8453;
    public static final int TextAppearance_AppCompat_Body2 = 8454;
    public static final int TextAppearance_AppCompat_Button = 8455;
    public static final int TextAppearance_AppCompat_Caption = 8456;
    public static final int TextAppearance_AppCompat_Display1 = 8457;
    public static final int TextAppearance_AppCompat_Display2 = 8458;
    public static final int TextAppearance_AppCompat_Display3 = 8459;
    public static final int TextAppearance_AppCompat_Display4 = 8460;
    public static final int TextAppearance_AppCompat_Headline = 8461;
    public static final int TextAppearance_AppCompat_Inverse = 8462;
    public static final int TextAppearance_AppCompat_Large = 8463;
    public static final int TextAppearance_AppCompat_Large_Inverse = 8464;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 8465;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 8466;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 8467;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 8468;
    public static final int TextAppearance_AppCompat_Medium = 8469;
    public static final int TextAppearance_AppCompat_Medium_Inverse = 8470;
    public static final int TextAppearance_AppCompat_Menu = 8471;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 8472;
    public static final int TextAppearance_AppCompat_SearchResult_Title = 8473;
    public static final int TextAppearance_AppCompat_Small = 8474;
    public static final int TextAppearance_AppCompat_Small_Inverse = 8475;
    public static final int TextAppearance_AppCompat_Subhead = 8476;
    public static final int TextAppearance_AppCompat_Subhead_Inverse = 8477;
    public static final int TextAppearance_AppCompat_Title = 8478;
    public static final int TextAppearance_AppCompat_Title_Inverse = 8479;
    public static final int TextAppearance_AppCompat_Tooltip = 8480;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 8481;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 8482;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 8483;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 8484;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 8485;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 8486;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 8487;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 8488;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 8489;
    public static final int TextAppearance_AppCompat_Widget_Button = 8490;
    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 8491;
    public static final int TextAppearance_AppCompat_Widget_Button_Colored = 8492;
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 8493;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 8494;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 8495;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 8496;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 8497;
    public static final int TextAppearance_AppCompat_Widget_Switch = 8498;
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 8499;
    /**
     * TextAppearance_Compat_Notification fields run 8500 to 8509 and come after every
     * TextAppearance_AppCompat field. AppCompat sorts before Compat because A comes before C.
     * Media variants sit directly after their bases, for example Info at 8501 and Info_Media at
     * 8502.
     */
    public static final int TextAppearance_Compat_Notification = 8500;
    public static final int TextAppearance_Compat_Notification_Info = 8501;
    public static final int TextAppearance_Compat_Notification_Info_Media = 8502;
    public static final int TextAppearance_Compat_Notification_Line2 = 8503;
    public static final int TextAppearance_Compat_Notification_Line2_Media = 8504;
    public static final int TextAppearance_Compat_Notification_Media = 8505;
    public static final int TextAppearance_Compat_Notification_Time = 8506;
    public static final int TextAppearance_Compat_Notification_Time_Media = 8507;
    public static final int TextAppearance_Compat_Notification_Title = 8508;
    public static final int TextAppearance_Compat_Notification_Title_Media = 8509;
    /**
     * The Design text appearances run 8510 to 8517. Counter and Counter_Overflow at 8511 and 8512
     * follow the longer-name-after-shorter rule. The MaterialComponents appearances follow at 8518
     * to 8532, and the three Widget ones end this text appearance block at 8533 to 8535.
     */
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 8510;
    public static final int TextAppearance_Design_Counter = 8511;
    public static final int TextAppearance_Design_Counter_Overflow = 8512;
    public static final int TextAppearance_Design_Error = 8513;
    public static final int TextAppearance_Design_HelperText = 8514;
    public static final int TextAppearance_Design_Hint = 8515;
    public static final int TextAppearance_Design_Snackbar_Message = 8516;
    public static final int TextAppearance_Design_Tab = 8517;
    /**
     * TextAppearance_MaterialComponents_Badge at 8518 starts this block. The Headline1 to
     * Headline6 fields run 8524 to 8529 consecutively, so for these six, HeadlineN equals 8523
     * plus N, for example Headline4 at 8527. That relationship holds only because each suffix is a
     * single digit and they are listed together.
     */
    public static final int TextAppearance_MaterialComponents_Badge = 8518;
    public static final int TextAppearance_MaterialComponents_Body1 = 8519;
    public static final int TextAppearance_MaterialComponents_Body2 = 8520;
    public static final int TextAppearance_MaterialComponents_Button = 8521;
    public static final int TextAppearance_MaterialComponents_Caption = 8522;
    public static final int TextAppearance_MaterialComponents_Chip = 8523;
    public static final int TextAppearance_MaterialComponents_Headline1 = 8524;
    public static final int TextAppearance_MaterialComponents_Headline2 = 8525;
    public static final int TextAppearance_MaterialComponents_Headline3 = 8526;
    public static final int TextAppearance_MaterialComponents_Headline4 = 8527;
    public static final int TextAppearance_MaterialComponents_Headline5 = 8528;
    public static final int TextAppearance_MaterialComponents_Headline6 = 8529;
    public static final int TextAppearance_MaterialComponents_Overline = 8530;
    public static final int TextAppearance_MaterialComponents_Subtitle1 = 8531;
    public static final int TextAppearance_MaterialComponents_Subtitle2 = 8532;
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 8533;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 8534;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 8535;
    /**
     * ThemeOverlay_AppCompat starts at 8622, well above
     * TextAppearance_Widget_AppCompat_Toolbar_Title at 8535, so values are not consecutive across
     * this point. The AppCompat overlays run to 8630, then ThemeOverlay_Design_TextInputEditText
     * takes 8631 before the MaterialComponents overlays.
     */
    public static final int ThemeOverlay_AppCompat = 8622;
    public static final int ThemeOverlay_AppCompat_ActionBar = 8623;
    public static final int ThemeOverlay_AppCompat_Dark = 8624;
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 8625;
    public static final int ThemeOverlay_AppCompat_DayNight = 8626;
    public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 8627;
    public static final int ThemeOverlay_AppCompat_Dialog = 8628;
    public static final int ThemeOverlay_AppCompat_Dialog_Alert = 8629;
    public static final int ThemeOverlay_AppCompat_Light = 8630;
    public static final int ThemeOverlay_Design_TextInputEditText = 8631;
    /**
     * The ThemeOverlay_MaterialComponents fields run 8632 to 8654 in name order. The
     * AutoCompleteTextView variants at 8636 to 8640 list FilledBox and its Dense form before
     * OutlinedBox and its Dense form, again placing each longer name directly after the shorter
     * one.
     */
    public static final int ThemeOverlay_MaterialComponents = 8632;
    public static final int ThemeOverlay_MaterialComponents_ActionBar = 8633;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 8634;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 8635;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 8636;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 8637;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 8638;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 8639;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 8640;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 8641;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 8642;
    public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 8643;
    public static final int ThemeOverlay_MaterialComponents_Dark = 8644;
    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 8645;
    public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 8646;
    public static final int ThemeOverlay_MaterialComponents_Dialog = 8647;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 8648;
    public static final int ThemeOverlay_MaterialComponents_Light = 8649;
    public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog = 8650;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 8651;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 8652;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 8653;
    /**
     * This field, at 8654, holds the highest style value shown. Because it is a compile-time
     * constant, any code that compares a value against it as an upper bound bakes the number in at
     * compile time, so the comparison will not pick up a later change here until that code is
     * rebuilt.
     */
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 8654;
  }
    /**
     * Id constants run 3003 to 3999, between the drawable range that ends at 2983 and the integer
     * range that starts at 5523. The nested class is written with a different indentation and
     * brace layout from styleable and style, which has no effect on the compiled fields.
     */
    public static final class id {

        /**
         * Uppercase names come first and take 3003 to 3020, ALT through TOP_START. Underscore-led
         * names such as _byte follow at 3021, then lowercase names from accelerate at 3027. CTRL
         * at 3006 comes before CropOverlayView at 3007 because uppercase T is compared with
         * lowercase r, and uppercase sorts first.
         */
        public static final int ALT = 3003;
        public static final int BOTTOM_END = 3004;
        public static final int BOTTOM_START = 3005;
        public static final int CTRL = 3006;
        public static final int CropOverlayView = 3007;
        public static final int CropProgressBar = 3008;
        public static final int FUNCTION = 3009;
        public static final int ImageView_image = 3010;
        public static final int META = 3011;
        public static final int NO_DEBUG = 3012;
        public static final int SHIFT = 3013;
        public static final int SHOW_ALL = 3014;
        public static final int SHOW_PATH = 3015;
        public static final int SHOW_PROGRESS = 3016;
        public static final int SYM = 3017;
        public static final int ScrollView01 = 3018;
        public static final int TOP_END = 3019;
        public static final int TOP_START = 3020;
        /**
         * The underscore-led names _byte, _double, _float, _integer, _long and _short take 3021 to
         * 3026. A leading underscore makes these legal Java identifiers, since byte, double,
         * float, int, long and short are keywords. The underscore is part of each field's name and
         * must be kept by every caller.
         */
        public static final int _byte = 3021;
        public static final int _double = 3022;
        public static final int _float = 3023;
        public static final int _integer = 3024;
        public static final int _long = 3025;
        public static final int _short = 3026;
        public static final int accelerate = 3027;
        public static final int accessibility_action_clickable_span = 3028;
        /**
         * These fields are numbered by string order, not by their trailing numbers.
         * custom_action_0 is 3029, _1 is 3030, _10 is 3031, through _19 at 3040, then _2 at 3041.
         * A caller cannot get action k as 3029 plus k: for k equal to 2 that gives 3031, which is
         * the value of _10.
         */
        public static final int accessibility_custom_action_0 = 3029;
        public static final int accessibility_custom_action_1 = 3030;
        public static final int accessibility_custom_action_10 = 3031;
        public static final int accessibility_custom_action_11 = 3032;
        public static final int accessibility_custom_action_12 = 3033;
        public static final int accessibility_custom_action_13 = 3034;
        public static final int accessibility_custom_action_14 = 3035;
        public static final int accessibility_custom_action_15 = 3036;
        public static final int accessibility_custom_action_16 = 3037;
        public static final int accessibility_custom_action_17 = 3038;
        public static final int accessibility_custom_action_18 = 3039;
        public static final int accessibility_custom_action_19 = 3040;
        /**
         * Continuing the string order, _20 to _29 take 3042 to 3051, _3 is 3052, _30 and _31 are
         * 3053 and 3054, and _4 to _9 are 3055 to 3060. The only safe way to reach action k is to
         * name the field for k directly, or to build a table that maps each k to its field.
         */
        public static final int accessibility_custom_action_2 = 3041;
        public static final int accessibility_custom_action_20 = 3042;
        public static final int accessibility_custom_action_21 = 3043;
        public static final int accessibility_custom_action_22 = 3044;
        public static final int accessibility_custom_action_23 = 3045;
        public static final int accessibility_custom_action_24 = 3046;
        public static final int accessibility_custom_action_25 = 3047;
        public static final int accessibility_custom_action_26 = 3048;
        public static final int accessibility_custom_action_27 = 3049;
        public static final int accessibility_custom_action_28 = 3050;
        public static final int accessibility_custom_action_29 = 3051;
        public static final int accessibility_custom_action_3 = 3052;
        public static final int accessibility_custom_action_30 = 3053;
        public static final int accessibility_custom_action_31 = 3054;
        public static final int accessibility_custom_action_4 = 3055;
        public static final int accessibility_custom_action_5 = 3056;
        public static final int accessibility_custom_action_6 = 3057;
        public static final int accessibility_custom_action_7 = 3058;
        public static final int accessibility_custom_action_8 = 3059;
        public static final int accessibility_custom_action_9 = 3060;
        /**
         * action0 at 3061 comes before actionDown at 3062 because the digit 0 sorts before
         * uppercase D. actionDown, actionDownUp and actionUp run 3062 to 3064. Fields with an
         * action_ prefix then follow at 3065, since underscore sorts after the uppercase letters
         * used in this run.
         */
        public static final int action0 = 3061;
        public static final int actionDown = 3062;
        public static final int actionDownUp = 3063;
        public static final int actionUp = 3064;
        /**
         * The action_bar fields run 3065 to 3071 in name order, so the plain name action_bar
         * precedes action_bar_activity_content. The action_mode_bar and action_mode_bar_stub pair
         * at 3079 and 3080 follows the same rule, with the shorter name first and its extended
         * form directly after.
         */
        public static final int action_bar = 3065;
        public static final int action_bar_activity_content = 3066;
        public static final int action_bar_container = 3067;
        public static final int action_bar_root = 3068;
        public static final int action_bar_spinner = 3069;
        public static final int action_bar_subtitle = 3070;
        public static final int action_bar_title = 3071;
        public static final int action_clear = 3072;
        public static final int action_container = 3073;
        public static final int action_context_bar = 3074;
        public static final int action_divider = 3075;
        public static final int action_image = 3076;
        public static final int action_menu_divider = 3077;
        public static final int action_menu_presenter = 3078;
        public static final int action_mode_bar = 3079;
        public static final int action_mode_bar_stub = 3080;
        public static final int action_mode_close_button = 3081;
        public static final int action_share = 3082;
        public static final int action_text = 3083;
        public static final int actions = 3084;
        public static final int actions_spinner = 3085;
        public static final int activity_chooser_view_content = 3086;
        public static final int ad_control_button = 3087;
        public static final int ad_controls_view = 3088;
        public static final int ad_presenter_view = 3089;
        public static final int ad_view_container = 3090;
        public static final int add = 3091;
        public static final int adjust_height = 3092;
        public static final int adjust_width = 3093;
        public static final int alertTitle = 3094;
        public static final int aligned = 3095;
        public static final int all = 3096;
        public static final int allStates = 3097;
        public static final int all_bets = 3098;
        public static final int always = 3099;
        public static final int alwaysHide = 3100;
        public static final int alwaysShow = 3101;
        public static final int alwaysShowAfterTouch = 3102;
        public static final int androidx_credential_pendingCredentialRequest = 3103;
        public static final int animateToEnd = 3104;
        public static final int animateToStart = 3105;
        public static final int antiClockwise = 3106;
        public static final int anticipate = 3107;
        public static final int app_bar_layout = 3108;
        public static final int app_open_ad_control_button = 3109;
        public static final int app_open_ad_control_view = 3110;
        public static final int appbar = 3111;
        public static final int applovin_native_ad_content_linear_layout = 3112;
        public static final int applovin_native_ad_view_container = 3113;
        public static final int applovin_native_advertiser_text_view = 3114;
        public static final int applovin_native_badge_text_view = 3115;
        public static final int applovin_native_body_text_view = 3116;
        public static final int applovin_native_cta_button = 3117;
        public static final int applovin_native_icon_and_text_layout = 3118;
        public static final int applovin_native_icon_image_view = 3119;
        public static final int applovin_native_icon_view = 3120;
        public static final int applovin_native_inner_linear_layout = 3121;
        public static final int applovin_native_inner_parent_layout = 3122;
        public static final int applovin_native_leader_icon_and_text_layout = 3123;
        public static final int applovin_native_media_content_view = 3124;
        public static final int applovin_native_options_view = 3125;
        public static final int applovin_native_star_rating_view = 3126;
        public static final int applovin_native_title_text_view = 3127;
        public static final int asConfigured = 3128;
        public static final int async = 3129;
        public static final int auto = 3130;
        public static final int autoComplete = 3131;
        public static final int autoCompleteToEnd = 3132;
        public static final int autoCompleteToStart = 3133;
        public static final int automatic = 3134;
        /**
         * The eight seek bar fields numbered 1 to 8 take 3135 to 3142 consecutively. Because every
         * suffix is a single digit, string order equals numeric order here, so field k holds 3134
         * plus k. The relation stops at 9, and adding a tenth field would break it, as the custom
         * action fields show.
         */
        public static final int avg_all_matches_seek_bar_1 = 3135;
        public static final int avg_all_matches_seek_bar_2 = 3136;
        public static final int avg_all_matches_seek_bar_3 = 3137;
        public static final int avg_all_matches_seek_bar_4 = 3138;
        public static final int avg_all_matches_seek_bar_5 = 3139;
        public static final int avg_all_matches_seek_bar_6 = 3140;
        public static final int avg_all_matches_seek_bar_7 = 3141;
        public static final int avg_all_matches_seek_bar_8 = 3142;
        public static final int background_view = 3143;
        public static final int banner_ad_view_container = 3144;
        public static final int banner_body = 3145;
        public static final int banner_content_root = 3146;
        public static final int banner_control_button = 3147;
        public static final int banner_control_view = 3148;
        public static final int banner_image = 3149;
        public static final int banner_label = 3150;
        public static final int banner_placeholder = 3151;
        public static final int banner_root = 3152;
        public static final int banner_title = 3153;
        public static final int barrier = 3154;
        public static final int bars_container = 3155;
        public static final int base_content = 3156;
        public static final int base_root = 3157;
        public static final int baseline = 3158;
        public static final int beginOnFirstDraw = 3159;
        public static final int beginning = 3160;
        public static final int bestChoice = 3161;
        public static final int best_odd_layout = 3162;
        public static final int best_odd_probability = 3163;
        public static final int best_odd_value = 3164;
        public static final int bet_header = 3165;
        /**
         * Here brarevan_recycler_view holds 3166 and bets_recycler_view holds 3167, even though
         * b-e sorts before b-r. The same happens with layout_brarevan at 3944 coming before
         * layout_betting at 3946. Name order cannot be used to rebuild or check the numbering of
         * this class.
         */
        public static final int brarevan_recycler_view = 3166;
        public static final int bets_recycler_view = 3167;
        public static final int bevel = 3168;
        public static final int birthDatedWrapper = 3169;
        public static final int blocking = 3170;
        public static final int body_scroll = 3171;
        /**
         * bottom at 3172 precedes bottom_line at 3173, and bottom_line2 to bottom_line4 follow at
         * 3174 to 3176. The unnumbered bottom_line plays the part of a first item but is not named
         * bottom_line1, so an index loop over the numbered suffixes must treat the plain name
         * separately.
         */
        public static final int bottom = 3172;
        public static final int bottom_line = 3173;
        public static final int bottom_line2 = 3174;
        public static final int bottom_line3 = 3175;
        public static final int bottom_line4 = 3176;
        public static final int bottom_navigation_container = 3177;
        public static final int bottom_navigation_item_icon = 3178;
        public static final int bottom_navigation_item_title = 3179;
        public static final int bottom_navigation_notification = 3180;
        public static final int bottom_navigation_small_container = 3181;
        public static final int bottom_navigation_small_item_icon = 3182;
        public static final int bottom_navigation_small_item_title = 3183;
        public static final int bottom_view = 3184;
        public static final int bounce = 3185;
        public static final int bounceBoth = 3186;
        public static final int bounceEnd = 3187;
        public static final int bounceStart = 3188;
        public static final int box_count = 3189;
        public static final int browser_actions_header_text = 3190;
        public static final int browser_actions_menu_item_icon = 3191;
        public static final int browser_actions_menu_item_text = 3192;
        public static final int browser_actions_menu_items = 3193;
        public static final int browser_actions_menu_view = 3194;
        /**
         * btnBackward through btnRefresh take 3195 to 3200 and come before butt at 3201 and button
         * at 3202. In string order btn sorts before bu because n comes before u. The camel-case
         * btn names and the underscored button_ names are separate fields even where their meaning
         * seems alike.
         */
        public static final int btnBackward = 3195;
        public static final int btnClose = 3196;
        public static final int btnForward = 3197;
        public static final int btnLayoutBottom = 3198;
        public static final int btnLayoutTop = 3199;
        public static final int btnRefresh = 3200;
        public static final int butt = 3201;
        public static final int button = 3202;
        public static final int buttonFacebook = 3203;
        public static final int buttonGoogle = 3204;
        public static final int buttonLogin = 3205;
        public static final int buttonNotificationsSettings = 3206;
        public static final int buttonPanel = 3207;
        public static final int buttonRegister = 3208;
        public static final int buttonReset = 3209;
        public static final int buttonSetPassword = 3210;
        public static final int buttonUpdate = 3211;
        /**
         * The button_ fields with leading digits follow string order: button_1 3212, button_12
         * 3213, button_1HT 3214, button_1X 3215, button_1x2_GGNG 3216, button_1x2_uo25 3217,
         * button_2 3218. Uppercase X sorts before lowercase x, so button_1X and button_1x2 are
         * distinct fields with distinct values.
         */
        public static final int button_1 = 3212;
        public static final int button_12 = 3213;
        public static final int button_1HT = 3214;
        public static final int button_1X = 3215;
        public static final int button_1x2_GGNG = 3216;
        public static final int button_1x2_uo25 = 3217;
        public static final int button_2 = 3218;
        public static final int button_2HT = 3219;
        public static final int button_3 = 3220;
        /**
         * The CO and CU groups each sort their numeric parts as text: CO105 is 3221, CO75 3222,
         * CO85 3223, CO95 3224, and CU105 to CU95 repeat the pattern at 3225 to 3228. The largest
         * number is first in each run, so the value order does not follow the numbers in the
         * names.
         */
        public static final int button_CO105 = 3221;
        public static final int button_CO75 = 3222;
        public static final int button_CO85 = 3223;
        public static final int button_CO95 = 3224;
        public static final int button_CU105 = 3225;
        public static final int button_CU75 = 3226;
        public static final int button_CU85 = 3227;
        public static final int button_CU95 = 3228;
        public static final int button_X2 = 3229;
        public static final int button_XHT = 3230;
        public static final int button_accept = 3231;
        public static final int button_add_league = 3232;
        public static final int button_add_match = 3233;
        public static final int button_add_team = 3234;
        public static final int button_all_bets_faq = 3235;
        public static final int button_all_leagues = 3236;
        public static final int button_away_gpm = 3237;
        public static final int button_back = 3238;
        public static final int button_bet = 3239;
        public static final int button_bets_faq = 3240;
        public static final int button_buy = 3241;
        public static final int button_calendar = 3242;
        public static final int button_clear = 3243;
        public static final int button_close = 3244;
        public static final int button_corners = 3245;
        public static final int button_corners_over_105 = 3246;
        public static final int button_corners_over_95 = 3247;
        public static final int button_corners_under_105 = 3248;
        public static final int button_corners_under_95 = 3249;
        public static final int button_correct_scores = 3250;
        public static final int button_custom = 3251;
        public static final int button_date = 3252;
        public static final int button_date_2_days = 3253;
        public static final int button_date_3_days = 3254;
        public static final int button_date_today = 3255;
        public static final int button_date_tomorrow = 3256;
        public static final int button_delete = 3257;
        public static final int button_draw = 3258;
        public static final int button_edit = 3259;
        /**
         * The f1 fields follow text order: _10 at 3260, _100 at 3261, _100v at 3262, _10v at 3263,
         * _20 at 3264, _20v at 3265, and so on to _90v at 3279. For 20 to 90 the field _N sits at
         * 3264 plus 2 times (N/10 minus 2), and _Nv one above it; 10 and 100 break that pattern.
         */
        public static final int button_f1_10 = 3260;
        public static final int button_f1_100 = 3261;
        public static final int button_f1_100v = 3262;
        public static final int button_f1_10v = 3263;
        public static final int button_f1_20 = 3264;
        public static final int button_f1_20v = 3265;
        public static final int button_f1_30 = 3266;
        public static final int button_f1_30v = 3267;
        public static final int button_f1_40 = 3268;
        public static final int button_f1_40v = 3269;
        public static final int button_f1_50 = 3270;
        public static final int button_f1_50v = 3271;
        public static final int button_f1_60 = 3272;
        public static final int button_f1_60v = 3273;
        public static final int button_f1_70 = 3274;
        public static final int button_f1_70v = 3275;
        public static final int button_f1_80 = 3276;
        public static final int button_f1_80v = 3277;
        public static final int button_f1_90 = 3278;
        public static final int button_f1_90v = 3279;
        /**
         * The f2 fields repeat the text order with four variants per number: plain, h1, v, v1. _10
         * is 3280, but _100 at 3281 and its three variants at 3282 to 3284 come before _10h1 at
         * 3285. For N from 20 to 90 the plain field is 3288 plus 4 times (N/10 minus 2), for
         * example _50 at 3300.
         */
        public static final int button_f2_10 = 3280;
        public static final int button_f2_100 = 3281;
        public static final int button_f2_100h1 = 3282;
        public static final int button_f2_100v = 3283;
        public static final int button_f2_100v1 = 3284;
        public static final int button_f2_10h1 = 3285;
        public static final int button_f2_10v = 3286;
        public static final int button_f2_10v1 = 3287;
        public static final int button_f2_20 = 3288;
        public static final int button_f2_20h1 = 3289;
        public static final int button_f2_20v = 3290;
        public static final int button_f2_20v1 = 3291;
        public static final int button_f2_30 = 3292;
        public static final int button_f2_30h1 = 3293;
        public static final int button_f2_30v = 3294;
        public static final int button_f2_30v1 = 3295;
        public static final int button_f2_40 = 3296;
        public static final int button_f2_40h1 = 3297;
        public static final int button_f2_40v = 3298;
        public static final int button_f2_40v1 = 3299;
        public static final int button_f2_50 = 3300;
        public static final int button_f2_50h1 = 3301;
        public static final int button_f2_50v = 3302;
        public static final int button_f2_50v1 = 3303;
        public static final int button_f2_60 = 3304;
        public static final int button_f2_60h1 = 3305;
        public static final int button_f2_60v = 3306;
        public static final int button_f2_60v1 = 3307;
        public static final int button_f2_70 = 3308;
        public static final int button_f2_70h1 = 3309;
        public static final int button_f2_70v = 3310;
        public static final int button_f2_70v1 = 3311;
        public static final int button_f2_80 = 3312;
        public static final int button_f2_80h1 = 3313;
        public static final int button_f2_80v = 3314;
        public static final int button_f2_80v1 = 3315;
        public static final int button_f2_90 = 3316;
        public static final int button_f2_90h1 = 3317;
        public static final int button_f2_90v = 3318;
        public static final int button_f2_90v1 = 3319;
        /**
         * Only five f5 fields are shown, and _100 at 3320 leads _20 at 3321, _40 at 3322, _60 at
         * 3323 and _80 at 3324. The same text order places 100 first even though it is the largest
         * number. Computing a value from the number in the name would give the wrong field.
         */
        public static final int button_f5_100 = 3320;
        public static final int button_f5_20 = 3321;
        public static final int button_f5_40 = 3322;
        public static final int button_f5_60 = 3323;
        public static final int button_f5_80 = 3324;
        public static final int button_favorites = 3325;
        public static final int button_filter = 3326;
        public static final int button_filter_1x2 = 3327;
        public static final int button_filter_all = 3328;
        public static final int button_filter_best_users = 3329;
        public static final int button_filter_double = 3330;
        public static final int button_filter_favourites = 3331;
        public static final int button_filter_gg_ng = 3332;
        public static final int button_filter_leagues = 3333;
        public static final int button_filter_matches = 3334;
        public static final int button_filter_most_played = 3335;
        public static final int button_filter_teams = 3336;
        public static final int button_filter_under_over_2_5 = 3337;
        public static final int button_filter_winning = 3338;
        public static final int button_fullscreen_close = 3339;
        public static final int button_fullscreen_close_small = 3340;
        public static final int button_fullscreen_skip = 3341;
        public static final int button_fullscreen_skip_small = 3342;
        public static final int button_gf2h = 3343;
        public static final int button_gfh = 3344;
        public static final int button_gg = 3345;
        public static final int button_gpm = 3346;
        public static final int button_graph_momentum = 3347;
        public static final int button_graph_predictions = 3348;
        public static final int button_group_detail = 3349;
        public static final int button_hamburger = 3350;
        public static final int button_home_gpm = 3351;
        public static final int button_login = 3352;
        public static final int button_logout = 3353;
        /**
         * The button_menu_ fields run 3354 to 3372 in name order. The uo fields sort by their full
         * suffix, so uo_05_ht at 3362 comes before uo_15 at 3363, and uo_15_ht at 3364 before
         * uo_25 at 3365. The extra _ht makes a name longer, which places it right after the
         * matching shorter name.
         */
        public static final int button_menu_all_time = 3354;
        public static final int button_menu_combo = 3355;
        public static final int button_menu_daily_bets = 3356;
        public static final int button_menu_double_chance = 3357;
        public static final int button_menu_gg_ng = 3358;
        public static final int button_menu_last_day = 3359;
        public static final int button_menu_last_month = 3360;
        public static final int button_menu_last_week = 3361;
        public static final int button_menu_uo_05_ht = 3362;
        public static final int button_menu_uo_15 = 3363;
        public static final int button_menu_uo_15_ht = 3364;
        public static final int button_menu_uo_25 = 3365;
        public static final int button_menu_uo_35 = 3366;
        public static final int button_menu_video_tutorial_bm = 3367;
        public static final int button_menu_video_tutorial_filter = 3368;
        public static final int button_menu_video_tutorial_machine = 3369;
        public static final int button_menu_video_tutorial_other = 3370;
        public static final int button_menu_video_tutorial_virtual_bet = 3371;
        public static final int button_menu_win = 3372;
        public static final int button_ng = 3373;
        public static final int button_odd = 3374;
        /**
         * The over fields run 3375 to 3386 and the under fields 3418 to 3429 with the same suffix
         * list. Each under field is 43 above the over field of the same suffix, for example
         * over_25 at 3381 and under_25 at 3424. That fixed gap is only a property of the values
         * shown.
         */
        public static final int button_over_05 = 3375;
        public static final int button_over_05_ht = 3376;
        public static final int button_over_15 = 3377;
        public static final int button_over_15_ht = 3378;
        public static final int button_over_15_local_team = 3379;
        public static final int button_over_15_visitor_team = 3380;
        public static final int button_over_25 = 3381;
        public static final int button_over_25_local_team = 3382;
        public static final int button_over_25_visitor_team = 3383;
        public static final int button_over_35 = 3384;
        public static final int button_over_45 = 3385;
        public static final int button_over_55 = 3386;
        public static final int button_password_recovery = 3387;
        public static final int button_predictions_alive = 3388;
        public static final int button_predictions_lost = 3389;
        public static final int button_predictions_won = 3390;
        public static final int button_premium_bets = 3391;
        public static final int button_rc = 3392;
        public static final int button_remove_match = 3393;
        public static final int button_reset = 3394;
        public static final int button_risky_daily_bets = 3395;
        public static final int button_save = 3396;
        public static final int button_search = 3397;
        public static final int button_select_leagues = 3398;
        public static final int button_share = 3399;
        public static final int button_single_bets_faq = 3400;
        public static final int button_social_facebook = 3401;
        public static final int button_social_instagram = 3402;
        public static final int button_social_telegram = 3403;
        /**
         * The sort buttons take 3404 to 3416 in text order: _1, _12, _1x, _2, date, goal, leagues,
         * no_goal, over_2_5, probability, under_2_5, x, x2. Digits sort before letters, so the
         * numeric sort keys come first and the word keys follow.
         */
        public static final int button_sort_1 = 3404;
        public static final int button_sort_12 = 3405;
        public static final int button_sort_1x = 3406;
        public static final int button_sort_2 = 3407;
        public static final int button_sort_date = 3408;
        public static final int button_sort_goal = 3409;
        public static final int button_sort_leagues = 3410;
        public static final int button_sort_no_goal = 3411;
        public static final int button_sort_over_2_5 = 3412;
        public static final int button_sort_probability = 3413;
        public static final int button_sort_under_2_5 = 3414;
        public static final int button_sort_x = 3415;
        public static final int button_sort_x2 = 3416;
        public static final int button_star = 3417;
        public static final int button_under_05 = 3418;
        public static final int button_under_05_ht = 3419;
        public static final int button_under_15 = 3420;
        public static final int button_under_15_ht = 3421;
        public static final int button_under_15_local_team = 3422;
        public static final int button_under_15_visitor_team = 3423;
        public static final int button_under_25 = 3424;
        public static final int button_under_25_local_team = 3425;
        public static final int button_under_25_visitor_team = 3426;
        public static final int button_under_35 = 3427;
        public static final int button_under_45 = 3428;
        public static final int button_under_55 = 3429;
        public static final int button_validate = 3430;
        public static final int button_x = 3431;
        public static final int button_yc = 3432;
        /**
         * cache_measures at 3433 and callMeasure at 3434 sort by their third letter, c before l.
         * The underscored and camel-case styles mix freely in this class. Case and underscores
         * both change the order, so a name written in another style cannot be assumed to sit next
         * to a related field.
         */
        public static final int cache_measures = 3433;
        public static final int callMeasure = 3434;
        public static final int cancel_action = 3435;
        public static final int cancel_button = 3436;
        public static final int card_content_root = 3437;
        public static final int card_root = 3438;
        public static final int carryVelocity = 3439;
        public static final int center = 3440;
        public static final int centerCrop = 3441;
        public static final int centerInside = 3442;
        public static final int center_horizontal = 3443;
        public static final int center_vertical = 3444;
        public static final int chain = 3445;
        public static final int chain2 = 3446;
        public static final int chains = 3447;
        public static final int checkBoxTerms = 3448;
        public static final int checkbox = 3449;
        public static final int checked = 3450;
        public static final int chip = 3451;
        public static final int chip_group = 3452;
        public static final int chronometer = 3453;
        public static final int circle_graph_1 = 3454;
        public static final int circle_graph_2 = 3455;
        public static final int circle_seek_bar_1 = 3456;
        public static final int circle_seek_bar_2 = 3457;
        public static final int clear_text = 3458;
        public static final int clear_txt = 3459;
        public static final int clip_horizontal = 3460;
        public static final int clip_vertical = 3461;
        public static final int clockwise = 3462;
        public static final int close_view = 3463;
        public static final int closest = 3464;
        public static final int collapseActionView = 3465;
        public static final int collapse_button = 3466;
        public static final int collapsing_toolbar = 3467;
        /**
         * The column fields alternate between a plain and a _bar form: column_1 3468, column_1_bar
         * 3469, column_2 3470, column_2_bar 3471, column_3 3472, column_3_bar 3473, column_4 3474.
         * For k from 1 to 3 the plain field is 3466 plus 2k and the bar field one above; column_4
         * has no bar field shown.
         */
        public static final int column_1 = 3468;
        public static final int column_1_bar = 3469;
        public static final int column_2 = 3470;
        public static final int column_2_bar = 3471;
        public static final int column_3 = 3472;
        public static final int column_3_bar = 3473;
        public static final int column_4 = 3474;
        public static final int com_facebook_body_frame = 3475;
        public static final int com_facebook_button_xout = 3476;
        public static final int com_facebook_device_auth_instructions = 3477;
        public static final int com_facebook_fragment_container = 3478;
        public static final int com_facebook_login_fragment_progress_bar = 3479;
        public static final int com_facebook_smart_instructions_0 = 3480;
        public static final int com_facebook_smart_instructions_or = 3481;
        public static final int com_facebook_sso_noapp_body = 3482;
        public static final int com_facebook_sso_noapp_close = 3483;
        public static final int com_facebook_sso_noapp_continue = 3484;
        public static final int com_facebook_sso_noapp_not_now = 3485;
        @IdRes
        public static final int com_facebook_sso_noapp_title = 3486;
        @IdRes
        public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 3487;
        @IdRes
        public static final int com_facebook_tooltip_bubble_view_text_body = 3488;
        @IdRes
        public static final int com_facebook_tooltip_bubble_view_top_pointer = 3489;
        /**
         * competition_header and competition_name hold 3490 and 3491, and
         * competitions_recycler_view follows at 3492. The plural form sorts after the singular
         * form's underscored names because the s is compared with the underscore, and s sorts
         * after the underscore.
         */
        @IdRes
        public static final int competition_header = 3490;
        @IdRes
        public static final int competition_name = 3491;
        @IdRes
        public static final int competitions_recycler_view = 3492;
        @IdRes
        public static final int confirmPasswordWrapper = 3493;
        @IdRes
        public static final int confirmRegistrationPasswordWrapper = 3494;
        @IdRes
        public static final int confirm_button = 3495;
        @IdRes
        public static final int confirmation_code = 3496;
        @IdRes
        public static final int constraint = 3497;
        @IdRes
        public static final int container = 3498;
        @IdRes
        public static final int container_flag_away = 3499;
        @IdRes
        public static final int container_flag_home = 3500;
        @IdRes
        public static final int container_tab_leagues = 3501;
        @IdRes
        public static final int content = 3502;
        @IdRes
        public static final int contentPanel = 3503;
        @IdRes
        public static final int content_frame = 3504;
        @IdRes
        public static final int continuousVelocity = 3505;
        @IdRes
        public static final int coordinator = 3506;
        @IdRes
        public static final int cos = 3507;
        @IdRes
        public static final int countries_recycler_view = 3508;
        @IdRes
        public static final int creators_recycler_view = 3509;
        @IdRes
        public static final int cropImageView = 3510;
        @IdRes
        public static final int crop_image_menu_crop = 3511;
        @IdRes
        public static final int currentState = 3512;
        @IdRes
        public static final int custom = 3513;
        @IdRes
        public static final int customPanel = 3514;
        @IdRes
        public static final int cut = 3515;
        @IdRes
        public static final int dark = 3516;
        @IdRes
        public static final int date_picker_actions = 3517;
        @IdRes
        public static final int day_selector = 3518;
        @IdRes
        public static final int decelerate = 3519;
        @IdRes
        public static final int decelerateAndComplete = 3520;
        @IdRes
        public static final int decor_content_parent = 3521;
        @IdRes
        public static final int default_activity_button = 3522;
        @IdRes
        public static final int deltaRelative = 3523;
        @IdRes
        public static final int dependency_ordering = 3524;
        @IdRes
        public static final int description_title = 3525;
        @IdRes
        public static final int design_bottom_sheet = 3526;
        @IdRes
        public static final int design_menu_item_action_area = 3527;
        @IdRes
        public static final int design_menu_item_action_area_stub = 3528;
        @IdRes
        public static final int design_menu_item_text = 3529;
        @IdRes
        public static final int design_navigation_view = 3530;
        @IdRes
        public static final int detailImageView = 3531;
        /**
         * The detail column fields form three runs of eight: away at 3532 to 3539, plain at 3540
         * to 3547, home at 3548 to 3555. For k from 1 to 8, away k is 3531 plus k, plain k is 3539
         * plus k and home k is 3547 plus k, since the single-digit suffixes keep string order
         * equal to numeric order.
         */
        @IdRes
        public static final int detail_away_column_1 = 3532;
        @IdRes
        public static final int detail_away_column_2 = 3533;
        @IdRes
        public static final int detail_away_column_3 = 3534;
        @IdRes
        public static final int detail_away_column_4 = 3535;
        @IdRes
        public static final int detail_away_column_5 = 3536;
        @IdRes
        public static final int detail_away_column_6 = 3537;
        @IdRes
        public static final int detail_away_column_7 = 3538;
        @IdRes
        public static final int detail_away_column_8 = 3539;
        @IdRes
        public static final int detail_column_1 = 3540;
        @IdRes
        public static final int detail_column_2 = 3541;
        @IdRes
        public static final int detail_column_3 = 3542;
        @IdRes
        public static final int detail_column_4 = 3543;
        @IdRes
        public static final int detail_column_5 = 3544;
        @IdRes
        public static final int detail_column_6 = 3545;
        @IdRes
        public static final int detail_column_7 = 3546;
        @IdRes
        public static final int detail_column_8 = 3547;
        @IdRes
        public static final int detail_home_column_1 = 3548;
        @IdRes
        public static final int detail_home_column_2 = 3549;
        @IdRes
        public static final int detail_home_column_3 = 3550;
        @IdRes
        public static final int detail_home_column_4 = 3551;
        @IdRes
        public static final int detail_home_column_5 = 3552;
        @IdRes
        public static final int detail_home_column_6 = 3553;
        @IdRes
        public static final int detail_home_column_7 = 3554;
        @IdRes
        public static final int detail_home_column_8 = 3555;
        /**
         * detail_text_away at 3556 and detail_text_home at 3557 follow the three column runs. a
         * sorts before h, so away always precedes home in these pairs. The same ordering puts
         * every away field one below its home partner wherever the two differ only in that word.
         */
        @IdRes
        public static final int detail_text_away = 3556;
        @IdRes
        public static final int detail_text_home = 3557;
        @IdRes
        public static final int dialog_button = 3558;
        /**
         * diamond1 to diamond3 take 3559 to 3561, and diamondN is 3558 plus N. The suffix has no
         * underscore, unlike the column fields, and both forms coexist in this class, so a
         * maintainer must copy the exact spelling when adding a field that sits next to these.
         */
        @IdRes
        public static final int diamond1 = 3559;
        @IdRes
        public static final int diamond2 = 3560;
        @IdRes
        public static final int diamond3 = 3561;
        @IdRes
        public static final int dimensions = 3562;
        @IdRes
        public static final int direct = 3563;
        @IdRes
        public static final int disableHome = 3564;
        @IdRes
        public static final int disableIntraAutoTransition = 3565;
        @IdRes
        public static final int disablePostScroll = 3566;
        @IdRes
        public static final int disableScroll = 3567;
        @IdRes
        public static final int display_always = 3568;
        @IdRes
        public static final int divider = 3569;
        @IdRes
        public static final int dot = 3570;
        /**
         * The drag fields take 3571 to 3578: Anticlockwise, Clockwise, Down, End, Left, Right,
         * Start, Up. The order is by the first letter after drag, so opposites such as Left and
         * Right are adjacent here but Down and Up are not.
         */
        @IdRes
        public static final int dragAnticlockwise = 3571;
        @IdRes
        public static final int dragClockwise = 3572;
        @IdRes
        public static final int dragDown = 3573;
        @IdRes
        public static final int dragEnd = 3574;
        @IdRes
        public static final int dragLeft = 3575;
        @IdRes
        public static final int dragRight = 3576;
        @IdRes
        public static final int dragStart = 3577;
        @IdRes
        public static final int dragUp = 3578;
        @IdRes
        public static final int drawer_layout = 3579;
        @IdRes
        public static final int drop_down_image = 3580;
        @IdRes
        public static final int dropdown_menu = 3581;
        /**
         * easeIn at 3582, easeInOut at 3583 and easeOut at 3584 follow the rule that a name
         * extended by more text sorts directly after its shorter form. easeInOut therefore lies
         * between easeIn and easeOut, even though it combines both.
         */
        @IdRes
        public static final int easeIn = 3582;
        @IdRes
        public static final int easeInOut = 3583;
        @IdRes
        public static final int easeOut = 3584;
        @IdRes
        public static final int east = 3585;
        @IdRes
        public static final int edit1 = 3586;
        @IdRes
        public static final int edit_query = 3587;
        @IdRes
        public static final int edit_text_id = 3588;
        @IdRes
        public static final int emailWrapper = 3589;
        @IdRes
        public static final int email_report_tv = 3590;
        @IdRes
        public static final int end = 3591;
        @IdRes
        public static final int end_card_skip_view = 3592;
        @IdRes
        public static final int end_card_skip_view_small = 3593;
        @IdRes
        public static final int end_padder = 3594;
        @IdRes
        public static final int endcard_close_countdown_view = 3595;
        @IdRes
        public static final int enterAlways = 3596;
        @IdRes
        public static final int enterAlwaysCollapsed = 3597;
        @IdRes
        public static final int events_recycler_view = 3598;
        @IdRes
        public static final int exitUntilCollapsed = 3599;
        @IdRes
        public static final int expand_activities_button = 3600;
        @IdRes
        public static final int expanded_menu = 3601;
        /**
         * The expander_1X2 fields run 3602 to 3609: 1X2, 1X2HT, 1X2_1st_half, 1X2_HT, 1X2_HTFT,
         * 1X2_HTFT_total, 1X2_home_away, 1X2_total. 1X2HT comes before the underscore forms
         * because H sorts before the underscore, and the lowercase suffixes follow the uppercase
         * ones.
         */
        @IdRes
        public static final int expander_1X2 = 3602;
        @IdRes
        public static final int expander_1X2HT = 3603;
        @IdRes
        public static final int expander_1X2_1st_half = 3604;
        @IdRes
        public static final int expander_1X2_HT = 3605;
        @IdRes
        public static final int expander_1X2_HTFT = 3606;
        @IdRes
        public static final int expander_1X2_HTFT_total = 3607;
        @IdRes
        public static final int expander_1X2_home_away = 3608;
        @IdRes
        public static final int expander_1X2_total = 3609;
        @IdRes
        public static final int expander_avg_goals_all_matches = 3610;
        @IdRes
        public static final int expander_betting = 3611;
        @IdRes
        public static final int expander_cards_uo = 3612;
        @IdRes
        public static final int expander_clean_sheet_away = 3613;
        @IdRes
        public static final int expander_clean_sheet_home = 3614;
        @IdRes
        public static final int expander_clean_sheets_home_away = 3615;
        @IdRes
        public static final int expander_clean_sheets_total = 3616;
        @IdRes
        public static final int expander_combo = 3617;
        @IdRes
        public static final int expander_conceded_goals_avg = 3618;
        @IdRes
        public static final int expander_corners_avg = 3619;
        @IdRes
        public static final int expander_corners_home_away = 3620;
        @IdRes
        public static final int expander_corners_total = 3621;
        @IdRes
        public static final int expander_corners_uo = 3622;
        @IdRes
        public static final int expander_correct_score = 3623;
        @IdRes
        public static final int expander_date = 3624;
        @IdRes
        public static final int expander_dates = 3625;
        @IdRes
        public static final int expander_double_chance_total = 3626;
        @IdRes
        public static final int expander_double_result = 3627;
        @IdRes
        public static final int expander_events = 3628;
        @IdRes
        public static final int expander_exact_goals = 3629;
        /**
         * expander_frequency_1 to _3 take 3630 to 3632, and expander_frequency_all_matches follows
         * at 3633. Digits sort before letters, so numbered fields always lead their word-named
         * siblings in runs like this one and the stats run below.
         */
        @IdRes
        public static final int expander_frequency_1 = 3630;
        @IdRes
        public static final int expander_frequency_2 = 3631;
        @IdRes
        public static final int expander_frequency_3 = 3632;
        @IdRes
        public static final int expander_frequency_all_matches = 3633;
        @IdRes
        public static final int expander_gg_ng = 3634;
        @IdRes
        public static final int expander_gg_ng_1st_2nd_half = 3635;
        @IdRes
        public static final int expander_gg_ng_1st_half = 3636;
        @IdRes
        public static final int expander_gg_ng_2nd_half = 3637;
        @IdRes
        public static final int expander_gg_ng_first_half = 3638;
        @IdRes
        public static final int expander_gg_ng_home_away = 3639;
        @IdRes
        public static final int expander_gg_ng_ht = 3640;
        @IdRes
        public static final int expander_gg_ng_second_half = 3641;
        @IdRes
        public static final int expander_gg_ng_total = 3642;
        @IdRes
        public static final int expander_goals_total = 3643;
        @IdRes
        public static final int expander_groups = 3644;
        @IdRes
        public static final int expander_leagues = 3645;
        @IdRes
        public static final int expander_matches_head_2_head = 3646;
        @IdRes
        public static final int expander_matches_local = 3647;
        @IdRes
        public static final int expander_matches_local_home = 3648;
        @IdRes
        public static final int expander_matches_visitor = 3649;
        @IdRes
        public static final int expander_matches_visitor_away = 3650;
        @IdRes
        public static final int expander_mode = 3651;
        @IdRes
        public static final int expander_probabilities = 3652;
        @IdRes
        public static final int expander_range = 3653;
        @IdRes
        public static final int expander_scored_goals_avg = 3654;
        @IdRes
        public static final int expander_scoring_minutes = 3655;
        @IdRes
        public static final int expander_sort = 3656;
        /**
         * The stats fields mix numbers and words: _0 at 3657, _1 at 3658, then _1x2_ht at 3659 and
         * _1x2_ht_ft at 3660, then _2 at 3661 to _7 at 3666. For k of 0 or 1 the field is 3657
         * plus k, but for k from 2 to 7 it is 3659 plus k, so one formula does not fit every
         * number.
         */
        @IdRes
        public static final int expander_stats_0 = 3657;
        @IdRes
        public static final int expander_stats_1 = 3658;
        @IdRes
        public static final int expander_stats_1x2_ht = 3659;
        @IdRes
        public static final int expander_stats_1x2_ht_ft = 3660;
        @IdRes
        public static final int expander_stats_2 = 3661;
        @IdRes
        public static final int expander_stats_3 = 3662;
        @IdRes
        public static final int expander_stats_4 = 3663;
        @IdRes
        public static final int expander_stats_5 = 3664;
        @IdRes
        public static final int expander_stats_6 = 3665;
        @IdRes
        public static final int expander_stats_7 = 3666;
        /**
         * The word-named stats fields run from attacks at 3667 to uo_ht at 3676 in name order.
         * They follow the numbered fields because letters sort after digits. corners_under_over at
         * 3671 sits between clean_sheets and fouls, so related football terms are not grouped by
         * meaning.
         */
        @IdRes
        public static final int expander_stats_attacks = 3667;
        @IdRes
        public static final int expander_stats_ball_possession = 3668;
        @IdRes
        public static final int expander_stats_cards = 3669;
        @IdRes
        public static final int expander_stats_clean_sheets = 3670;
        @IdRes
        public static final int expander_stats_corners_under_over = 3671;
        @IdRes
        public static final int expander_stats_fouls = 3672;
        @IdRes
        public static final int expander_stats_per_match_total = 3673;
        @IdRes
        public static final int expander_stats_periods = 3674;
        @IdRes
        public static final int expander_stats_shots = 3675;
        @IdRes
        public static final int expander_stats_uo_ht = 3676;
        @IdRes
        public static final int expander_teams = 3677;
        @IdRes
        public static final int expander_total_corners = 3678;
        @IdRes
        public static final int expander_total_goals = 3679;
        @IdRes
        public static final int expander_total_goals_away = 3680;
        @IdRes
        public static final int expander_total_goals_first_half = 3681;
        @IdRes
        public static final int expander_total_goals_home = 3682;
        @IdRes
        public static final int expander_total_goals_second_half = 3683;
        @IdRes
        public static final int expander_under_over = 3684;
        @IdRes
        public static final int expander_under_over_1st_2nd_half = 3685;
        @IdRes
        public static final int expander_under_over_1st_half = 3686;
        @IdRes
        public static final int expander_under_over_2nd_half = 3687;
        @IdRes
        public static final int expander_under_over_home_way = 3688;
        @IdRes
        public static final int expander_under_over_ht = 3689;
        @IdRes
        public static final int expander_under_over_local_team = 3690;
        @IdRes
        public static final int expander_under_over_total = 3691;
        @IdRes
        public static final int expander_under_over_visitor_team = 3692;
        @IdRes
        public static final int fab = 3693;
        @IdRes
        public static final int fade = 3694;
        @IdRes
        public static final int faq_recycler_view = 3695;
        @IdRes
        public static final int faq_separator = 3696;
        @IdRes
        public static final int fill = 3697;
        @IdRes
        public static final int fill_horizontal = 3698;
        @IdRes
        public static final int fill_vertical = 3699;
        @IdRes
        public static final int filled = 3700;
        @IdRes
        public static final int filter_chip = 3701;
        @IdRes
        public static final int fingerprint_description = 3702;
        @IdRes
        public static final int fingerprint_error = 3703;
        @IdRes
        public static final int fingerprint_icon = 3704;
        @IdRes
        public static final int fingerprint_subtitle = 3705;
        @IdRes
        public static final int first_line = 3706;
        @IdRes
        public static final int fitCenter = 3707;
        @IdRes
        public static final int fitToContents = 3708;
        @IdRes
        public static final int fixed = 3709;
        @IdRes
        public static final int fixture_layout = 3710;
        @IdRes
        public static final int fixtures_header = 3711;
        @IdRes
        public static final int flip = 3712;
        @IdRes
        public static final int followed_recycler_view = 3713;
        @IdRes
        public static final int forever = 3714;
        @IdRes
        public static final int form_column = 3715;
        @IdRes
        public static final int form_container = 3716;
        @IdRes
        public static final int form_empty = 3717;
        /**
         * form_match_1 to form_match_5 take 3718 to 3722, so form_match_k is 3717 plus k.
         * form_column, form_container and form_empty, at 3715 to 3717, sort before them because c
         * and e come before m.
         */
        @IdRes
        public static final int form_match_1 = 3718;
        @IdRes
        public static final int form_match_2 = 3719;
        @IdRes
        public static final int form_match_3 = 3720;
        @IdRes
        public static final int form_match_4 = 3721;
        @IdRes
        public static final int form_match_5 = 3722;
        @IdRes
        public static final int fragment_container_view_tag = 3723;
        @IdRes
        public static final int fragment_matches = 3724;
        @IdRes
        public static final int frost = 3725;
        @IdRes
        public static final int ghost_view = 3726;
        @IdRes
        public static final int ghost_view_holder = 3727;
        @IdRes
        public static final int glide_custom_view_target_tag = 3728;
        @IdRes
        public static final int global_loading_spinner = 3729;
        @IdRes
        public static final int gone = 3730;
        @IdRes
        public static final int graph = 3731;
        @IdRes
        public static final int graph_ball_possession = 3732;
        /**
         * The six minute-range graph fields are numbered by spelling: fifteen_30 3733,
         * fortyfive_60 3734, seventhyfive_90 3735, sixty_75 3736, thirty_45 3737, zero_15 3738.
         * Their numbers therefore do not follow the minute ranges in the names, and a loop over
         * ascending ids visits the ranges out of time order.
         */
        @IdRes
        public static final int graph_minutes_fifteen_30 = 3733;
        @IdRes
        public static final int graph_minutes_fortyfive_60 = 3734;
        @IdRes
        public static final int graph_minutes_seventhyfive_90 = 3735;
        @IdRes
        public static final int graph_minutes_sixty_75 = 3736;
        @IdRes
        public static final int graph_minutes_thirty_45 = 3737;
        @IdRes
        public static final int graph_minutes_zero_15 = 3738;
        @IdRes
        public static final int graph_title = 3739;
        @IdRes
        public static final int graph_wrap = 3740;
        @IdRes
        public static final int group_divider = 3741;
        @IdRes
        public static final int grouping = 3742;
        @IdRes
        public static final int groups = 3743;
        @IdRes
        public static final int guideline_vertical_center = 3744;
        @IdRes
        public static final int header_container = 3745;
        @IdRes
        public static final int header_diamonds = 3746;
        @IdRes
        public static final int hide_ime_id = 3747;
        @IdRes
        public static final int hideable = 3748;
        @IdRes
        public static final int home = 3749;
        @IdRes
        public static final int homeAsUp = 3750;
        @IdRes
        public static final int honorRequest = 3751;
        @IdRes
        public static final int horizontal = 3752;
        @IdRes
        public static final int horizontal_only = 3753;
        @IdRes
        public static final int hsdp_service_prism_with_loading_indicator = 3754;
        @IdRes
        public static final int ic_context_icon = 3755;
        @IdRes
        public static final int ic_context_icon_custom = 3756;
        @IdRes
        public static final int ic_flip_24 = 3757;
        @IdRes
        public static final int ic_flip_24_horizontally = 3758;
        @IdRes
        public static final int ic_flip_24_vertically = 3759;
        @IdRes
        public static final int ic_rotate_left_24 = 3760;
        @IdRes
        public static final int ic_rotate_right_24 = 3761;
        /**
         * icon at 3762, icon_group at 3763 and icon_only at 3764 show the base name first, then
         * its underscored forms in name order. The same base, image, takes 3768, and imageView at
         * 3769 comes before image_action_follow at 3770 because uppercase V sorts before the
         * underscore.
         */
        @IdRes
        public static final int icon = 3762;
        @IdRes
        public static final int icon_group = 3763;
        @IdRes
        public static final int icon_only = 3764;
        @IdRes
        public static final int ifRoom = 3765;
        @IdRes
        public static final int ignore = 3766;
        @IdRes
        public static final int ignoreRequest = 3767;
        @IdRes
        public static final int image = 3768;
        @IdRes
        public static final int imageView = 3769;
        @IdRes
        public static final int image_action_follow = 3770;
        @IdRes
        public static final int image_arrow = 3771;
        @IdRes
        public static final int image_arrow_2 = 3772;
        @IdRes
        public static final int image_arrow_detail = 3773;
        @IdRes
        public static final int image_arrow_down = 3774;
        @IdRes
        public static final int image_arrow_leagues = 3775;
        @IdRes
        public static final int image_arrow_left = 3776;
        @IdRes
        public static final int image_arrow_order = 3777;
        @IdRes
        public static final int image_arrow_select = 3778;
        @IdRes
        public static final int image_arrow_type = 3779;
        @IdRes
        public static final int image_avatar = 3780;
        @IdRes
        public static final int image_avatar_1 = 3781;
        @IdRes
        public static final int image_avatar_2 = 3782;
        @IdRes
        public static final int image_avatar_3 = 3783;
        @IdRes
        public static final int image_background = 3784;
        @IdRes
        public static final int image_change_password = 3785;
        @IdRes
        public static final int image_change_theme = 3786;
        @IdRes
        public static final int image_check = 3787;
        @IdRes
        public static final int image_clear_cache = 3788;
        @IdRes
        public static final int image_content_root = 3789;
        @IdRes
        public static final int image_country = 3790;
        @IdRes
        public static final int image_delete = 3791;
        @IdRes
        public static final int image_diamond = 3792;
        @IdRes
        public static final int image_diamond_gain = 3793;
        @IdRes
        public static final int image_diamond_gift = 3794;
        @IdRes
        public static final int image_diamond_orange = 3795;
        @IdRes
        public static final int image_diamond_stake = 3796;
        @IdRes
        public static final int image_edit_avatar = 3797;
        @IdRes
        public static final int image_favourite_league = 3798;
        @IdRes
        public static final int image_favourite_match = 3799;
        @IdRes
        public static final int image_favourite_team_away = 3800;
        @IdRes
        public static final int image_favourite_team_home = 3801;
        @IdRes
        public static final int image_fees = 3802;
        @IdRes
        public static final int image_flag = 3803;
        @IdRes
        public static final int image_flag_conceded_team_a = 3804;
        @IdRes
        public static final int image_flag_conceded_team_b = 3805;
        /**
         * The flag fields for five matches alternate away and home: match_1_away 3806,
         * match_1_home 3807, through match_5_home 3815. For k from 1 to 5 the away field is 3804
         * plus 2k and the home field is one above; for example match 3 away is 3810.
         */
        @IdRes
        public static final int image_flag_match_1_away = 3806;
        @IdRes
        public static final int image_flag_match_1_home = 3807;
        @IdRes
        public static final int image_flag_match_2_away = 3808;
        @IdRes
        public static final int image_flag_match_2_home = 3809;
        @IdRes
        public static final int image_flag_match_3_away = 3810;
        @IdRes
        public static final int image_flag_match_3_home = 3811;
        @IdRes
        public static final int image_flag_match_4_away = 3812;
        @IdRes
        public static final int image_flag_match_4_home = 3813;
        @IdRes
        public static final int image_flag_match_5_away = 3814;
        @IdRes
        public static final int image_flag_match_5_home = 3815;
        @IdRes
        public static final int image_flag_scored_team_a = 3816;
        @IdRes
        public static final int image_flag_scored_team_b = 3817;
        @IdRes
        public static final int image_flag_team_away = 3818;
        @IdRes
        public static final int image_flag_team_away_bar = 3819;
        @IdRes
        public static final int image_flag_team_home = 3820;
        @IdRes
        public static final int image_flag_team_home_bar = 3821;
        @IdRes
        public static final int image_follower = 3822;
        @IdRes
        public static final int image_graph_title = 3823;
        @IdRes
        public static final int image_home = 3824;
        @IdRes
        public static final int image_league = 3825;
        @IdRes
        public static final int image_lock = 3826;
        @IdRes
        public static final int image_lock_confirm = 3827;
        @IdRes
        public static final int image_logo = 3828;
        /**
         * The image_match fields follow the same pattern: match_1_away 3829 to match_5_home 3838.
         * The away field for match k is 3827 plus 2k and home is one above, so match 4 home is
         * 3836. These formulas cover only 1 to 5.
         */
        @IdRes
        public static final int image_match_1_away = 3829;
        @IdRes
        public static final int image_match_1_home = 3830;
        @IdRes
        public static final int image_match_2_away = 3831;
        @IdRes
        public static final int image_match_2_home = 3832;
        @IdRes
        public static final int image_match_3_away = 3833;
        @IdRes
        public static final int image_match_3_home = 3834;
        @IdRes
        public static final int image_match_4_away = 3835;
        @IdRes
        public static final int image_match_4_home = 3836;
        @IdRes
        public static final int image_match_5_away = 3837;
        @IdRes
        public static final int image_match_5_home = 3838;
        @IdRes
        public static final int image_match_away = 3839;
        @IdRes
        public static final int image_match_home = 3840;
        @IdRes
        public static final int image_menu_icon = 3841;
        @IdRes
        public static final int image_message_profile = 3842;
        @IdRes
        public static final int image_notifications = 3843;
        @IdRes
        public static final int image_option_1_1X2 = 3844;
        @IdRes
        public static final int image_option_2_1X2 = 3845;
        @IdRes
        public static final int image_player = 3846;
        @IdRes
        public static final int image_position = 3847;
        @IdRes
        public static final int image_registration_confirm = 3848;
        @IdRes
        public static final int image_root = 3849;
        @IdRes
        public static final int image_search = 3850;
        /**
         * image_selected_item_1 to _6 take 3851 to 3856, so item k is 3850 plus k. The suffix
         * numbers in image_title_column_1 and image_title_column_3 are not offsets: those two
         * fields hold the consecutive values 3872 and 3873.
         */
        @IdRes
        public static final int image_selected_item_1 = 3851;
        @IdRes
        public static final int image_selected_item_2 = 3852;
        @IdRes
        public static final int image_selected_item_3 = 3853;
        @IdRes
        public static final int image_selected_item_4 = 3854;
        @IdRes
        public static final int image_selected_item_5 = 3855;
        @IdRes
        public static final int image_selected_item_6 = 3856;
        @IdRes
        public static final int image_sort = 3857;
        @IdRes
        public static final int image_state_close = 3858;
        @IdRes
        public static final int image_state_open = 3859;
        @IdRes
        public static final int image_stats = 3860;
        @IdRes
        public static final int image_stats_diamond = 3861;
        @IdRes
        public static final int image_status = 3862;
        @IdRes
        public static final int image_step = 3863;
        @IdRes
        public static final int image_subscription = 3864;
        @IdRes
        public static final int image_team = 3865;
        @IdRes
        public static final int image_team_1 = 3866;
        @IdRes
        public static final int image_team_2 = 3867;
        @IdRes
        public static final int image_team_a = 3868;
        @IdRes
        public static final int image_team_away = 3869;
        @IdRes
        public static final int image_team_b = 3870;
        @IdRes
        public static final int image_team_home = 3871;
        @IdRes
        public static final int image_title_column_1 = 3872;
        @IdRes
        public static final int image_title_column_3 = 3873;
        @IdRes
        public static final int image_user = 3874;
        @IdRes
        public static final int image_view = 3875;
        @IdRes
        public static final int img_event_away = 3876;
        @IdRes
        public static final int img_event_home = 3877;
        @IdRes
        public static final int img_search = 3878;
        @IdRes
        public static final int img_title = 3879;
        @IdRes
        public static final int immediateStop = 3880;
        @IdRes
        public static final int inLayoutProgressContainer = 3881;
        @IdRes
        public static final int inLayoutProgressMessage = 3882;
        @IdRes
        public static final int inLayoutSpinner = 3883;
        @IdRes
        public static final int included = 3884;
        @IdRes
        public static final int info = 3885;
        @IdRes
        public static final int inline = 3886;
        @IdRes
        public static final int inmobi_in_app_browser_back_slot = 3887;
        @IdRes
        public static final int inmobi_in_app_browser_bottom_bar = 3888;
        @IdRes
        public static final int inmobi_in_app_browser_close_slot = 3889;
        @IdRes
        public static final int inmobi_in_app_browser_forward_slot = 3890;
        @IdRes
        public static final int inmobi_in_app_browser_loader_overlay = 3891;
        @IdRes
        public static final int inmobi_in_app_browser_refresh_slot = 3892;
        @IdRes
        public static final int inmobi_in_app_browser_webview_container = 3893;
        @IdRes
        public static final int interstitial_control_button = 3894;
        @IdRes
        public static final int interstitial_control_view = 3895;
        @IdRes
        public static final int invisible = 3896;
        @IdRes
        public static final int italic = 3897;
        @IdRes
        public static final int item = 3898;
        @IdRes
        public static final int item_layout = 3899;
        @IdRes
        public static final int item_touch_helper_previous_elevation = 3900;
        @IdRes
        public static final int jumpToEnd = 3901;
        @IdRes
        public static final int jumpToStart = 3902;
        @IdRes
        public static final int labeled = 3903;
        @IdRes
        public static final int large = 3904;
        @IdRes
        public static final int largeLabel = 3905;
        @IdRes
        public static final int layout = 3906;
        @IdRes
        public static final int layoutAwayEvents = 3907;
        @IdRes
        public static final int layoutContainer = 3908;
        @IdRes
        public static final int layoutContent = 3909;
        @IdRes
        public static final int layoutDisabledNotifications = 3910;
        @IdRes
        public static final int layoutDraw = 3911;
        @IdRes
        public static final int layoutHomeEvents = 3912;
        /**
         * The home winning rows 1 to 6 take 3913 to 3918, but the visitor rows 1 to 6 take 3921 to
         * 3926 because layoutMain at 3919 and layoutTexts at 3920 sort between them. Visitor row k
         * is therefore home row k plus 8, not plus 6.
         */
        @IdRes
        public static final int layoutHomeWinningRow1 = 3913;
        @IdRes
        public static final int layoutHomeWinningRow2 = 3914;
        @IdRes
        public static final int layoutHomeWinningRow3 = 3915;
        @IdRes
        public static final int layoutHomeWinningRow4 = 3916;
        @IdRes
        public static final int layoutHomeWinningRow5 = 3917;
        @IdRes
        public static final int layoutHomeWinningRow6 = 3918;
        @IdRes
        public static final int layoutMain = 3919;
        @IdRes
        public static final int layoutTexts = 3920;
        @IdRes
        public static final int layoutVisitorWinningRow1 = 3921;
        @IdRes
        public static final int layoutVisitorWinningRow2 = 3922;
        @IdRes
        public static final int layoutVisitorWinningRow3 = 3923;
        @IdRes
        public static final int layoutVisitorWinningRow4 = 3924;
        @IdRes
        public static final int layoutVisitorWinningRow5 = 3925;
        @IdRes
        public static final int layoutVisitorWinningRow6 = 3926;
        /**
         * layout_1X2 at 3927 and layout_1x2 at 3931 differ only in the case of x. Java identifiers
         * are case-sensitive, so they are two fields with different values. The three fields
         * between them sort after the uppercase X and ahead of the lowercase x.
         */
        @IdRes
        public static final int layout_1X2 = 3927;
        @IdRes
        public static final int layout_1X2HT = 3928;
        @IdRes
        public static final int layout_1X2_HT = 3929;
        @IdRes
        public static final int layout_1X2_HTFT = 3930;
        @IdRes
        public static final int layout_1x2 = 3931;
        @IdRes
        public static final int layout_add_to_bet = 3932;
        @IdRes
        public static final int layout_arrow = 3933;
        @IdRes
        public static final int layout_away = 3934;
        @IdRes
        public static final int layout_background = 3935;
        @IdRes
        public static final int layout_bar = 3936;
        @IdRes
        public static final int layout_bar_result = 3937;
        @IdRes
        public static final int layout_best_odds = 3938;
        @IdRes
        public static final int layout_best_players = 3939;
        @IdRes
        public static final int layout_bet_gain = 3940;
        @IdRes
        public static final int layout_bet_reliability = 3941;
        @IdRes
        public static final int layout_bet_stake = 3942;
        @IdRes
        public static final int layout_bet_stake_gain = 3943;
        /**
         * layout_brarevan at 3944 and layout_brarevan_bets at 3945 come before layout_betting at
         * 3946, even though b-e sorts before b-r. As with the recycler view fields, this part of
         * the numbering does not follow name order, so spelling alone cannot predict a value here.
         */
        @IdRes
        public static final int layout_brarevan = 3944;
        @IdRes
        public static final int layout_brarevan_bets = 3945;
        @IdRes
        public static final int layout_betting = 3946;
        @IdRes
        public static final int layout_black = 3947;
        @IdRes
        public static final int layout_bottom = 3948;
        @IdRes
        public static final int layout_box = 3949;
        @IdRes
        public static final int layout_button = 3950;
        @IdRes
        public static final int layout_buttons = 3951;
        @IdRes
        public static final int layout_camera = 3952;
        @IdRes
        public static final int layout_cancel = 3953;
        @IdRes
        public static final int layout_cards_uo = 3954;
        @IdRes
        public static final int layout_cart = 3955;
        @IdRes
        public static final int layout_change_consent = 3956;
        @IdRes
        public static final int layout_change_password = 3957;
        @IdRes
        public static final int layout_change_theme = 3958;
        @IdRes
        public static final int layout_clean_sheet_away = 3959;
        @IdRes
        public static final int layout_clean_sheet_home = 3960;
        @IdRes
        public static final int layout_clear_cache = 3961;
        @IdRes
        public static final int layout_column_1 = 3962;
        @IdRes
        public static final int layout_column_3 = 3963;
        @IdRes
        public static final int layout_columns = 3964;
        @IdRes
        public static final int layout_combo = 3965;
        @IdRes
        public static final int layout_competitions_notifications = 3966;
        @IdRes
        public static final int layout_conceded_avg = 3967;
        @IdRes
        public static final int layout_conceded_teams_avg = 3968;
        @IdRes
        public static final int layout_container = 3969;
        @IdRes
        public static final int layout_corners_uo = 3970;
        @IdRes
        public static final int layout_correct_score = 3971;
        @IdRes
        public static final int layout_date_probability = 3972;
        @IdRes
        public static final int layout_dates = 3973;
        /**
         * layout_day_1 to layout_day_6 take 3974 to 3979, so day k is 3973 plus k. Single-digit
         * suffixes keep this sequence in order. A seventh day would still fit at 3980 only if
         * nothing else were renumbered, and layout_default_bet already holds 3980.
         */
        @IdRes
        public static final int layout_day_1 = 3974;
        @IdRes
        public static final int layout_day_2 = 3975;
        @IdRes
        public static final int layout_day_3 = 3976;
        @IdRes
        public static final int layout_day_4 = 3977;
        @IdRes
        public static final int layout_day_5 = 3978;
        @IdRes
        public static final int layout_day_6 = 3979;
        @IdRes
        public static final int layout_default_bet = 3980;
        @IdRes
        public static final int layout_description = 3981;
        @IdRes
        public static final int layout_diamonds = 3982;
        @IdRes
        public static final int layout_double = 3983;
        @IdRes
        public static final int layout_double_of_the_day = 3984;
        @IdRes
        public static final int layout_double_result = 3985;
        @IdRes
        public static final int layout_draw = 3986;
        @IdRes
        public static final int layout_draw_summary = 3987;
        @IdRes
        public static final int layout_events = 3988;
        @IdRes
        public static final int layout_events_container = 3989;
        @IdRes
        public static final int layout_exact_goals = 3990;
        @IdRes
        public static final int layout_expander_main = 3991;
        @IdRes
        public static final int layout_faq_content = 3992;
        @IdRes
        public static final int layout_faq_header = 3993;
        @IdRes
        public static final int layout_filter = 3994;
        @IdRes
        public static final int layout_filter_avg_goals_all_matches = 3995;
        @IdRes
        public static final int layout_filter_header = 3996;
        @IdRes
        public static final int layout_filter_matches = 3997;
        @IdRes
        public static final int layout_filter_matches_container = 3998;
        /**
         * This field, at 3999, holds the highest id value shown. The integer class starts at 5523,
         * so the id and integer ranges do not overlap in the values shown here. Because these are
         * constants, code that tests whether an int lies in the id range would inline 3003 and
         * 3999.
         */
        @IdRes
        public static final int layout_filter_probabilities = 3999;
    }
    /**
     * The integer constants run 5523 to 5545 in name order, with no holes. The abc_config and
     * durations come first, and the mtrl fields take 5534 to 5543. These are index values in this
     * class, not the numbers that the named settings stand for.
     */
    public static final class integer {

        public static final int abc_config_activityDefaultDur = 5523;
        public static final int abc_config_activityShortDur = 5524;
        public static final int app_bar_elevation_anim_duration = 5525;
        public static final int bottom_sheet_slide_duration = 5526;
        public static final int cancel_button_image_alpha = 5527;
        public static final int config_tooltipAnimTime = 5528;
        public static final int default_icon_animation_duration = 5529;
        public static final int design_snackbar_text_max_lines = 5530;
        public static final int design_tab_indicator_anim_duration_ms = 5531;
        public static final int google_play_services_version = 5532;
        public static final int hide_password_duration = 5533;
        public static final int mtrl_badge_max_character_count = 5534;
        /**
         * mtrl_btn_anim_delay_ms at 5535 and mtrl_btn_anim_duration_ms at 5536 sit next to each
         * other because delay sorts before duration. The card pair mtrl_card_anim_delay_ms and
         * mtrl_card_anim_duration_ms, at 5540 and 5541, shows the same pattern.
         */
        public static final int mtrl_btn_anim_delay_ms = 5535;
        public static final int mtrl_btn_anim_duration_ms = 5536;
        public static final int mtrl_calendar_header_orientation = 5537;
        public static final int mtrl_calendar_selection_text_lines = 5538;
        public static final int mtrl_calendar_year_selector_span = 5539;
        public static final int mtrl_card_anim_delay_ms = 5540;
        public static final int mtrl_card_anim_duration_ms = 5541;
        public static final int mtrl_chip_anim_duration = 5542;
        public static final int mtrl_tab_indicator_anim_duration_ms = 5543;
        public static final int show_password_duration = 5544;
        public static final int status_bar_notification_info_maxnum = 5545;
    }
    /**
     * Drawable constants run 2547 to 2983. The nested class is declared as public final static,
     * the same as static final, since Java modifier order has no effect. The fields use tab
     * indentation, which changes nothing at compile time.
     */
    public final static class drawable {
		public static final int ic_call_answer_low = 2547;
		public static final int ic_call_answer_video = 2548;
		public static final int ic_call_answer_video_low = 2549;
		public static final int ic_call_decline = 2550;
		public static final int ic_call_decline_low = 2551;
		public static final int ic_chat_green_30dp = 2552;
		public static final int ic_check_box = 2553;
		public static final int ic_check_box_outline = 2554;
		public static final int ic_clear_black_24dp = 2555;
		public static final int ic_clear_white_24dp = 2556;
		public static final int ic_close = 2557;
		public static final int ic_close_24dp = 2558;
		public static final int ic_close_white_50dp = 2559;
		public static final int ic_closed = 2560;
		public static final int ic_contact = 2561;
		public static final int ic_contact_color = 2562;
		public static final int ic_cup_2836176 = 2563;
		public static final int ic_date_range_100dp = 2564;
		public static final int ic_delete_black_56dp = 2565;
		public static final int ic_diamond_easy = 2566;
		public static final int ic_diamond_green = 2567;
		public static final int ic_diamond_orange = 2568;
		public static final int ic_diamond_profile_white = 2569;
		public static final int ic_diamond_red = 2570;
		public static final int ic_diamond_white = 2571;
		public static final int ic_diamond_white_32dp = 2572;
		public static final int ic_doublings = 2573;
		public static final int ic_doublings_color = 2574;
		public static final int ic_edit_black_24dp = 2575;
		public static final int ic_edit_white_100dp = 2576;
		public static final int ic_faq = 2577;
		public static final int ic_faq_color = 2578;
		public static final int ic_filter = 2579;
		public static final int ic_filter_on = 2580;
		/**
		 * This drawable field holds 2581, while R2.id.ic_flip_24 holds 3757. The two fields share
		 * a name but live in different nested classes and hold different values. Passing the
		 * drawable field where an id is expected compiles, because both are int, and would look up
		 * the wrong item.
		 */
		public static final int ic_flip_24 = 2581;
		public static final int ic_follow_add = 2582;
		public static final int ic_follow_blue = 2583;
		public static final int ic_follow_on = 2584;
		public static final int ic_format_list_bulleted_black_24dp = 2585;
		public static final int ic_goal = 2586;
		public static final int ic_goal_2_2836172 = 2587;
		public static final int ic_help_outline_white_24dp = 2588;
		public static final int ic_human = 2589;
		public static final int ic_icon_reinit_password = 2590;
		public static final int ic_icon_reinit_password_confirm = 2591;
		public static final int ic_info_black_24dp = 2592;
		public static final int ic_info_outline_white_24dp = 2593;
		public static final int ic_keyboard_arrow_left_black_24dp = 2594;
		public static final int ic_keyboard_arrow_right_black_24dp = 2595;
		/**
		 * The drawable ic_launcher_background holds 2596, while R2.color.ic_launcher_background
		 * holds 1525. As with ic_flip_24, only the nested class tells the two apart. Code that
		 * takes a bare name and guesses the class risks reading a value from the wrong range.
		 */
		public static final int ic_launcher_background = 2596;
		public static final int ic_launcher_foreground = 2597;
		public static final int ic_live_sport = 2598;
		public static final int ic_live_tv_black_24dp = 2599;
		public static final int ic_local_grocery_store_24dp = 2600;
		public static final int ic_local_grocery_store_green_24dp = 2601;
		public static final int ic_match_stats_header = 2602;
		public static final int ic_menu_arrow_down_black_24dp = 2603;
		public static final int ic_menu_arrow_up_black_24dp = 2604;
		public static final int ic_menu_camera = 2605;
		public static final int ic_menu_gallery = 2606;
		public static final int ic_menu_manage = 2607;
		public static final int ic_menu_send = 2608;
		public static final int ic_menu_share = 2609;
		public static final int ic_menu_slideshow = 2610;
		public static final int ic_menu_star = 2611;
		public static final int ic_menu_star_color = 2612;
		public static final int ic_mtrl_checked_circle = 2613;
		public static final int ic_mtrl_chip_checked_black = 2614;
		public static final int ic_mtrl_chip_checked_circle = 2615;
		public static final int ic_mtrl_chip_close_circle = 2616;
		public static final int ic_notifications_active_24dp = 2617;
		public static final int ic_notifications_none_24dp = 2618;
		public static final int ic_ondemand_video_red_24dp = 2619;
		public static final int ic_ondemand_video_white_24dp = 2620;
		public static final int ic_open = 2621;
		public static final int ic_os_notification_fallback_white_24dp = 2622;
		public static final int ic_other_sign_in = 2623;
		public static final int ic_own_goal = 2624;
		public static final int ic_passkey = 2625;
		public static final int ic_password = 2626;
		public static final int ic_penalty = 2627;
		public static final int ic_penalty_fail = 2628;
		public static final int ic_privacy = 2629;
		public static final int ic_privacy_color = 2630;
		public static final int ic_red_card = 2631;
		public static final int ic_remplacement = 2632;
		/**
		 * The drawable fields ic_rotate_left_24 and ic_rotate_right_24 hold 2633 and 2634. The id
		 * class has the same names at 3760 and 3761. In both classes left comes before right, so
		 * the id value is the drawable value plus 1127 for each of the pair, a coincidence of the
		 * numbering.
		 */
		public static final int ic_rotate_left_24 = 2633;
		public static final int ic_rotate_right_24 = 2634;
		public static final int ic_search = 2635;
		public static final int ic_search_color = 2636;
		public static final int ic_search_grey = 2637;
		public static final int ic_search_on = 2638;
		public static final int ic_send_24dp = 2639;
		public static final int ic_settings = 2640;
		public static final int ic_settings_color = 2641;
		public static final int ic_share_32dp = 2642;
		public static final int ic_soccer_calendar_2836201 = 2643;
		public static final int ic_soccer_ticket = 2644;
		public static final int ic_social = 2645;
		public static final int ic_social_color = 2646;
		public static final int ic_standings = 2647;
		public static final int ic_standings_color = 2648;
		/**
		 * The star drawables follow text order: ic_star 2649, ic_star_color 2650, ic_star_off
		 * 2651, ic_star_off_2 2652, ic_star_on 2653, ic_star_white 2654. The on and off states are
		 * not adjacent, since _off_2 falls between them, so code cannot flip state by adding or
		 * subtracting 1.
		 */
		public static final int ic_star = 2649;
		public static final int ic_star_color = 2650;
		public static final int ic_star_off = 2651;
		public static final int ic_star_off_2 = 2652;
		public static final int ic_star_on = 2653;
		public static final int ic_star_white = 2654;
		public static final int ic_stat_onesignal_default = 2655;
		/**
		 * ic_status_lose, ic_status_wait and ic_status_win take 2656 to 2658 by spelling. A
		 * mapping from an outcome to a drawable needs each field named directly, because the value
		 * order follows the letters l, wa and wi, not any order of outcomes.
		 */
		public static final int ic_status_lose = 2656;
		public static final int ic_status_wait = 2657;
		public static final int ic_status_win = 2658;
		public static final int ic_swap_vert_black_24dp = 2659;
		public static final int ic_terms_conditions = 2660;
		public static final int ic_terms_conditions_color = 2661;
		public static final int ic_torino_fc_logo = 2662;
		public static final int ic_trash = 2663;
		public static final int ic_trends = 2664;
		public static final int ic_trends_on = 2665;
		public static final int ic_user = 2666;
		public static final int ic_valid_signup = 2667;
		public static final int ic_vpn_lock_black_24dp = 2668;
		public static final int ic_yellow_card = 2669;
		public static final int ic_yellow_red_card = 2670;
		public static final int icon_background = 2671;
		public static final int im_back = 2672;
		public static final int im_close_button = 2673;
		public static final int im_close_icon = 2674;
		public static final int im_close_transparent = 2675;
		public static final int im_forward_active = 2676;
		public static final int im_forward_inactive = 2677;
		public static final int im_mute = 2678;
		public static final int im_refresh = 2679;
		public static final int im_unmute = 2680;
		public static final int image_placeholder = 2681;
		public static final int item_background = 2682;
		public static final int leagues_tab_button = 2683;
		public static final int learn_more_background = 2684;
		public static final int liftoff_icon_mute = 2685;
		public static final int liftoff_icon_unmute = 2686;
		public static final int light_gray_rounded_shape = 2687;
		public static final int light_gray_shape = 2688;
		public static final int light_green_primary_dark_background_rounded = 2689;
		public static final int light_green_rounded_shape = 2690;
		/**
		 * The list and live drawables come in off and on pairs: list_date_off 2691 and
		 * list_date_on 2692, list_league_off 2693 and list_league_on 2694, live_off 2695 and
		 * live_on 2696. Within each pair the on value is the off value plus 1, because off sorts
		 * before on.
		 */
		public static final int list_date_off = 2691;
		public static final int list_date_on = 2692;
		public static final int list_league_off = 2693;
		public static final int list_league_on = 2694;
		public static final int live_off = 2695;
		public static final int live_on = 2696;
		public static final int live_tab_button = 2697;
		public static final int login_logout_background_rounded = 2698;
		public static final int logo = 2699;
		public static final int logo_play_prism_24dp = 2700;
		public static final int match_detail_green_rounded_button = 2701;
		public static final int match_detail_green_rounded_shape = 2702;
		public static final int match_odd_button = 2703;
		public static final int match_odd_disabled_shape = 2704;
		public static final int match_odd_normal_shape = 2705;
		public static final int match_odd_selected_shape = 2706;
		public static final int match_stat_bottom_background = 2707;
		public static final int match_stat_top_background = 2708;
		public static final int match_stats = 2709;
		public static final int match_stats2 = 2710;
		public static final int match_stats3 = 2711;
		public static final int match_stats_info_icon_background = 2712;
		public static final int match_stats_tooltip_background = 2713;
		public static final int matches_all_background_rounded = 2714;
		public static final int matches_all_background_rounded_selected = 2715;
		public static final int matches_live_background_rounded = 2716;
		public static final int matches_live_background_rounded_selected = 2717;
		public static final int matches_tab_button = 2718;
		public static final int mbridge_arrow_down_white = 2719;
		public static final int mbridge_arrow_down_white_blackbg = 2720;
		public static final int mbridge_arrow_up_black = 2721;
		public static final int mbridge_arrow_up_white = 2722;
		public static final int mbridge_banner_close = 2723;
		public static final int mbridge_bottom_media_control = 2724;
		public static final int mbridge_cm_alertview_bg = 2725;
		public static final int mbridge_cm_alertview_cancel_bg = 2726;
		public static final int mbridge_cm_alertview_cancel_bg_nor = 2727;
		public static final int mbridge_cm_alertview_cancel_bg_pressed = 2728;
		public static final int mbridge_cm_alertview_confirm_bg = 2729;
		public static final int mbridge_cm_alertview_confirm_bg_nor = 2730;
		public static final int mbridge_cm_alertview_confirm_bg_pressed = 2731;
		public static final int mbridge_cm_backward = 2732;
		public static final int mbridge_cm_backward_disabled = 2733;
		public static final int mbridge_cm_backward_nor = 2734;
		public static final int mbridge_cm_backward_selected = 2735;
		public static final int mbridge_cm_browser = 2736;
		public static final int mbridge_cm_btn_shake = 2737;
		public static final int mbridge_cm_circle_50black = 2738;
		public static final int mbridge_cm_end_animation = 2739;
		public static final int mbridge_cm_exits = 2740;
		public static final int mbridge_cm_exits_nor = 2741;
		public static final int mbridge_cm_exits_selected = 2742;
		public static final int mbridge_cm_feedback_btn_bg = 2743;
		public static final int mbridge_cm_feedback_choice_btn_bg = 2744;
		public static final int mbridge_cm_feedback_choice_btn_bg_nor = 2745;
		public static final int mbridge_cm_feedback_choice_btn_bg_pressed = 2746;
		public static final int mbridge_cm_feedback_dialog_view_bg = 2747;
		public static final int mbridge_cm_feedback_dialog_view_btn_bg = 2748;
		public static final int mbridge_cm_forward = 2749;
		public static final int mbridge_cm_forward_disabled = 2750;
		public static final int mbridge_cm_forward_nor = 2751;
		public static final int mbridge_cm_forward_selected = 2752;
		public static final int mbridge_cm_head = 2753;
		public static final int mbridge_cm_highlight = 2754;
		public static final int mbridge_cm_progress = 2755;
		public static final int mbridge_cm_progress_drawable = 2756;
		public static final int mbridge_cm_progress_icon = 2757;
		public static final int mbridge_cm_refresh = 2758;
		public static final int mbridge_cm_refresh_nor = 2759;
		public static final int mbridge_cm_refresh_selected = 2760;
		public static final int mbridge_cm_tail = 2761;
		public static final int mbridge_cta_bg = 2762;
		public static final int mbridge_demo_star_nor = 2763;
		public static final int mbridge_demo_star_sel = 2764;
		public static final int mbridge_finger_media_control = 2765;
		public static final int mbridge_icon_click_circle = 2766;
		public static final int mbridge_icon_click_hand = 2767;
		public static final int mbridge_icon_play_bg = 2768;
		public static final int mbridge_interstitial_close = 2769;
		public static final int mbridge_interstitial_over = 2770;
		public static final int mbridge_native_advanced_close_icon = 2771;
		public static final int mbridge_native_bg_loading_camera = 2772;
		public static final int mbridge_nativex_close = 2773;
		public static final int mbridge_nativex_cta_land_nor = 2774;
		public static final int mbridge_nativex_cta_land_pre = 2775;
		public static final int mbridge_nativex_cta_por_nor = 2776;
		public static final int mbridge_nativex_cta_por_pre = 2777;
		public static final int mbridge_nativex_full_land_close = 2778;
		public static final int mbridge_nativex_full_protial_close = 2779;
		public static final int mbridge_nativex_fullview_background = 2780;
		public static final int mbridge_nativex_pause = 2781;
		public static final int mbridge_nativex_play = 2782;
		public static final int mbridge_nativex_play_bg = 2783;
		public static final int mbridge_nativex_play_progress = 2784;
		public static final int mbridge_nativex_sound1 = 2785;
		public static final int mbridge_nativex_sound2 = 2786;
		public static final int mbridge_nativex_sound3 = 2787;
		public static final int mbridge_nativex_sound4 = 2788;
		public static final int mbridge_nativex_sound5 = 2789;
		public static final int mbridge_nativex_sound6 = 2790;
		public static final int mbridge_nativex_sound7 = 2791;
		public static final int mbridge_nativex_sound8 = 2792;
		public static final int mbridge_nativex_sound_animation = 2793;
		public static final int mbridge_nativex_sound_bg = 2794;
		public static final int mbridge_nativex_sound_close = 2795;
		public static final int mbridge_nativex_sound_open = 2796;
		public static final int mbridge_order_layout_list_bg = 2797;
		public static final int mbridge_reward_activity_ad_end_land_des_rl_hot = 2798;
		public static final int mbridge_reward_close = 2799;
		public static final int mbridge_reward_close_ec = 2800;
		public static final int mbridge_reward_end_card_shape_bg = 2801;
		public static final int mbridge_reward_end_close_shape_oval = 2802;
		public static final int mbridge_reward_end_land_shape = 2803;
		public static final int mbridge_reward_end_pager_logo = 2804;
		public static final int mbridge_reward_end_shape_oval = 2805;
		public static final int mbridge_reward_flag_cn = 2806;
		public static final int mbridge_reward_flag_en = 2807;
		public static final int mbridge_reward_more_offer_default_bg = 2808;
		public static final int mbridge_reward_notice = 2809;
		public static final int mbridge_reward_popview_close = 2810;
		public static final int mbridge_reward_shape_choice = 2811;
		public static final int mbridge_reward_shape_choice_rl = 2812;
		public static final int mbridge_reward_shape_end_pager = 2813;
		public static final int mbridge_reward_shape_mf_selector = 2814;
		public static final int mbridge_reward_shape_mof_like_normal = 2815;
		public static final int mbridge_reward_shape_mof_like_pressed = 2816;
		public static final int mbridge_reward_shape_order = 2817;
		public static final int mbridge_reward_shape_order_history = 2818;
		public static final int mbridge_reward_shape_progress = 2819;
		public static final int mbridge_reward_shape_videoend_buttonbg = 2820;
		public static final int mbridge_reward_sound_close = 2821;
		public static final int mbridge_reward_sound_open = 2822;
		public static final int mbridge_reward_two_title_arabia_land = 2823;
		public static final int mbridge_reward_two_title_arabia_por = 2824;
		public static final int mbridge_reward_two_title_en_land = 2825;
		public static final int mbridge_reward_two_title_en_por = 2826;
		public static final int mbridge_reward_two_title_france_land = 2827;
		public static final int mbridge_reward_two_title_france_por = 2828;
		public static final int mbridge_reward_two_title_germany_land = 2829;
		public static final int mbridge_reward_two_title_germany_por = 2830;
		public static final int mbridge_reward_two_title_japan_land = 2831;
		public static final int mbridge_reward_two_title_japan_por = 2832;
		public static final int mbridge_reward_two_title_korea_land = 2833;
		public static final int mbridge_reward_two_title_korea_por = 2834;
		public static final int mbridge_reward_two_title_russian_land = 2835;
		public static final int mbridge_reward_two_title_russian_por = 2836;
		public static final int mbridge_reward_two_title_zh = 2837;
		public static final int mbridge_reward_two_title_zh_trad = 2838;
		public static final int mbridge_reward_user = 2839;
		public static final int mbridge_reward_vast_end_close = 2840;
		public static final int mbridge_reward_vast_end_ok = 2841;
		public static final int mbridge_reward_video_icon = 2842;
		public static final int mbridge_reward_video_progress_bg = 2843;
		public static final int mbridge_reward_video_progressbar_bg = 2844;
		public static final int mbridge_reward_video_time_count_num_bg = 2845;
		public static final int mbridge_shape_btn = 2846;
		public static final int mbridge_shape_corners_bg = 2847;
		public static final int mbridge_shape_line = 2848;
		public static final int mbridge_shape_splash_circle_14 = 2849;
		public static final int mbridge_shape_splash_corners_14 = 2850;
		public static final int mbridge_shape_splash_rightbottom_corners_10 = 2851;
		public static final int mbridge_slide_hand = 2852;
		public static final int mbridge_slide_rightarrow = 2853;
		public static final int mbridge_splash_ad_right_bottom_corner_en = 2854;
		public static final int mbridge_splash_ad_right_bottom_corner_zh = 2855;
		public static final int mbridge_splash_btn_arrow_right = 2856;
		public static final int mbridge_splash_btn_circle = 2857;
		public static final int mbridge_splash_btn_finger = 2858;
		public static final int mbridge_splash_btn_go = 2859;
		public static final int mbridge_splash_btn_light = 2860;
		public static final int mbridge_splash_button_bg_gray = 2861;
		public static final int mbridge_splash_button_bg_gray_55 = 2862;
		public static final int mbridge_splash_button_bg_green = 2863;
		public static final int mbridge_splash_close_bg = 2864;
		public static final int mbridge_splash_m_circle = 2865;
		public static final int mbridge_splash_notice = 2866;
		public static final int mbridge_splash_pop_ad = 2867;
		public static final int mbridge_splash_pop_ad_en = 2868;
		public static final int mbridge_splash_popview_close = 2869;
		public static final int mbridge_splash_popview_default = 2870;
		public static final int mbridge_video_common_full_star = 2871;
		public static final int mbridge_video_common_full_while_star = 2872;
		public static final int mbridge_video_common_half_star = 2873;
		public static final int menu_item_button = 2874;
		public static final int menu_item_button_color = 2875;
		public static final int messenger_bubble_large_blue = 2876;
		public static final int messenger_bubble_large_white = 2877;
		public static final int messenger_bubble_small_blue = 2878;
		public static final int messenger_bubble_small_white = 2879;
		public static final int messenger_button_blue_bg_round = 2880;
		public static final int messenger_button_blue_bg_selector = 2881;
		public static final int messenger_button_send_round_shadow = 2882;
		public static final int messenger_button_white_bg_round = 2883;
		public static final int messenger_button_white_bg_selector = 2884;
		public static final int momentum_card_background = 2885;
		public static final int mtrl_dialog_background = 2886;
		public static final int mtrl_dropdown_arrow = 2887;
		public static final int mtrl_ic_arrow_drop_down = 2888;
		public static final int mtrl_ic_arrow_drop_up = 2889;
		public static final int mtrl_ic_cancel = 2890;
		public static final int mtrl_ic_error = 2891;
		public static final int mtrl_popupmenu_background = 2892;
		public static final int mtrl_popupmenu_background_dark = 2893;
		public static final int mtrl_tabs_default_indicator = 2894;
		public static final int my_profile_bordered_background_rounded = 2895;
		public static final int nav_bar_gradient = 2896;
		public static final int nav_bar_horizontal_gradient = 2897;
		public static final int nav_search_top_rounded_shape = 2898;
		public static final int navigation_empty_icon = 2899;
		public static final int new_bg = 2900;
		public static final int new_filter_button_disabled_background_rounded = 2901;
		public static final int new_filter_button_normal_background_rounded = 2902;
		public static final int new_filter_button_selected_background_rounded = 2903;
		public static final int new_filter_choice_button = 2904;
		public static final int no_ads = 2905;
		public static final int noads_bw = 2906;
		public static final int noads_color = 2907;
		public static final int notification_action_background = 2908;
		public static final int notification_background = 2909;
		public static final int notification_bg = 2910;
		public static final int notification_bg_low = 2911;
		public static final int notification_bg_low_normal = 2912;
		public static final int notification_bg_low_pressed = 2913;
		public static final int notification_bg_normal = 2914;
		public static final int notification_bg_normal_pressed = 2915;
		public static final int notification_icon_background = 2916;
		public static final int notification_oversize_large_icon_bg = 2917;
		public static final int notification_template_icon_bg = 2918;
		public static final int notification_template_icon_low_bg = 2919;
		public static final int notification_tile_bg = 2920;
		public static final int notify_panel_notification_icon_bg = 2921;
		public static final int ob_arrow = 2922;
		/**
		 * ob_background_1 to ob_background_5 take 2923 to 2927, so background k is 2922 plus k.
		 * ob_arrow at 2922 sorts before them and ob_logo at 2928 after them. The formula only
		 * works with single-digit suffixes.
		 */
		public static final int ob_background_1 = 2923;
		public static final int ob_background_2 = 2924;
		public static final int ob_background_3 = 2925;
		public static final int ob_background_4 = 2926;
		public static final int ob_background_5 = 2927;
		public static final int ob_logo = 2928;
		public static final int odd_faq_table_border = 2929;
		public static final int offline_dialog_background = 2930;
		public static final int offline_dialog_default_icon_42dp = 2931;
		public static final int open_url_background = 2932;
		public static final int pager_circle = 2933;
		public static final int period_rounded = 2934;
		public static final int period_rounded_selected = 2935;
		public static final int pn_circular_progress = 2936;
		public static final int prediction_event_background = 2937;
		public static final int prediction_event_selected_background = 2938;
		public static final int predictions = 2939;
		public static final int predictions_off = 2940;
		public static final int predictions_on = 2941;
		public static final int predictions_tab_button = 2942;
		public static final int premium = 2943;
		public static final int premium_bw = 2944;
		public static final int primary_color_rounded_shape = 2945;
		public static final int profile_stats_background_rounded = 2946;
		public static final int range_thumb = 2947;
		public static final int red_circle = 2948;
		public static final int rounded_corner = 2949;
		public static final int rounded_layout = 2950;
		public static final int rounded_rectangle_chat_item = 2951;
		public static final int rsb_default_thumb = 2952;
		/**
		 * screen_01 to screen_05 take 2953 to 2957. The zero padding keeps text order equal to
		 * numeric order, so screen_0k is 2952 plus k. Padded suffixes avoid the problem that the
		 * accessibility fields show, where _10 sorts before _2.
		 */
		public static final int screen_01 = 2953;
		public static final int screen_02 = 2954;
		public static final int screen_03 = 2955;
		public static final int screen_04 = 2956;
		public static final int screen_05 = 2957;
		public static final int search_box_background_rounded = 2958;
		public static final int selected_odd_color_rounded_shape = 2959;
		public static final int side_nav_bar = 2960;
		public static final int smaato_sdk_native_ic_privacy = 2961;
		public static final int sort = 2962;
		public static final int splash_screen_background = 2963;
		public static final int spring_dot_background = 2964;
		public static final int spring_dot_stroke_background = 2965;
		public static final int stadio = 2966;
		public static final int stadio_new = 2967;
		public static final int standard_button = 2968;
		public static final int standard_gray_rounded_background = 2969;
		public static final int standard_green_rounded_background = 2970;
		public static final int standard_red_rounded_background = 2971;
		public static final int star_button = 2972;
		public static final int star_button_new = 2973;
		public static final int star_new_empty = 2974;
		public static final int star_new_filled = 2975;
		public static final int statisctics = 2976;
		public static final int store_button_rounded = 2977;
		public static final int tag_view_background = 2978;
		public static final int test_custom_background = 2979;
		public static final int test_level_drawable = 2980;
		public static final int textarea_gray_rounded_background = 2981;
		public static final int ticket = 2982;
		/**
		 * This field, at 2983, holds the highest drawable value shown. The id class starts at
		 * 3003, so the drawable and id ranges do not overlap. A value from this class compared
		 * against an id, or the reverse, never matches among the values shown.
		 */
		public static final int timer_count_down_background = 2983;
    }
  /**
   * The bool constants run 1176 to 1183 with no holes, one past attr's highest value, 1175, and
   * well below color's lowest, 1451. The nested class mixes two-space and tab indentation with the
   * rest of the file, which has no effect on the values.
   */
  public static final class bool {
		public static final int abc_action_bar_embed_tabs = 1176;
		public static final int abc_config_actionMenuItemAllCaps = 1177;
		public static final int enable_system_alarm_service_default = 1178;
		public static final int enable_system_foreground_service_default = 1179;
		public static final int enable_system_job_service_default = 1180;
		/**
		 * is_tablet holds 1181. Like the other fields in this class it is an index, not a true or
		 * false value, so code must resolve it through the platform's resource lookup before
		 * branching on it. Using the int directly in a boolean test does not compile in Java.
		 */
		public static final int is_tablet = 1181;
		public static final int mtrl_btn_textappearance_all_caps = 1182;
		public static final int workmanager_test_configuration = 1183;
  }
  /**
   * The color constants run 1451 to 1698. Fields here are indexes, not packed color values, so
   * passing one to an API that expects a color int would draw a nearly black or transparent color
   * instead of the named one. Resolution must go through the platform's resource lookup.
   */
  public static final class color {
  
		public static final int com_facebook_button_send_background_color_pressed = 1451;
		public static final int com_facebook_button_text_color = 1452;
		public static final int com_facebook_device_auth_text = 1453;
		public static final int com_facebook_likeboxcountview_border_color = 1454;
		public static final int com_facebook_likeboxcountview_text_color = 1455;
		public static final int com_facebook_likeview_text_color = 1456;
		public static final int com_facebook_messenger_blue = 1457;
		public static final int com_facebook_primary_button_disabled_text_color = 1458;
		public static final int com_facebook_primary_button_pressed_text_color = 1459;
		public static final int com_facebook_primary_button_text_color = 1460;
		public static final int com_facebook_send_button_text_color = 1461;
		public static final int com_smart_login_code = 1462;
		public static final int common_google_signin_btn_text_dark = 1463;
		public static final int common_google_signin_btn_text_dark_default = 1464;
		public static final int common_google_signin_btn_text_dark_disabled = 1465;
		public static final int common_google_signin_btn_text_dark_focused = 1466;
		public static final int common_google_signin_btn_text_dark_pressed = 1467;
		public static final int common_google_signin_btn_text_light = 1468;
		public static final int common_google_signin_btn_text_light_default = 1469;
		public static final int common_google_signin_btn_text_light_disabled = 1470;
		public static final int common_google_signin_btn_text_light_focused = 1471;
		public static final int common_google_signin_btn_text_light_pressed = 1472;
		public static final int common_google_signin_btn_tint = 1473;
		public static final int countdown_bg = 1474;
		public static final int design_bottom_navigation_shadow_color = 1475;
		public static final int design_box_stroke_color = 1476;
		/**
		 * The design_dark_default_color fields take 1477 to 1489 and the design_default_color
		 * fields take 1490 to 1502, with the same thirteen suffixes in the same order. For each
		 * suffix the plain value is the dark value plus 13, for example primary at 1484 and 1497.
		 */
		public static final int design_dark_default_color_background = 1477;
		public static final int design_dark_default_color_error = 1478;
		public static final int design_dark_default_color_on_background = 1479;
		public static final int design_dark_default_color_on_error = 1480;
		public static final int design_dark_default_color_on_primary = 1481;
		public static final int design_dark_default_color_on_secondary = 1482;
		public static final int design_dark_default_color_on_surface = 1483;
		public static final int design_dark_default_color_primary = 1484;
		public static final int design_dark_default_color_primary_dark = 1485;
		public static final int design_dark_default_color_primary_variant = 1486;
		public static final int design_dark_default_color_secondary = 1487;
		public static final int design_dark_default_color_secondary_variant = 1488;
		public static final int design_dark_default_color_surface = 1489;
		public static final int design_default_color_background = 1490;
		public static final int design_default_color_error = 1491;
		public static final int design_default_color_on_background = 1492;
		public static final int design_default_color_on_error = 1493;
		public static final int design_default_color_on_primary = 1494;
		public static final int design_default_color_on_secondary = 1495;
		public static final int design_default_color_on_surface = 1496;
		public static final int design_default_color_primary = 1497;
		public static final int design_default_color_primary_dark = 1498;
		public static final int design_default_color_primary_variant = 1499;
		public static final int design_default_color_secondary = 1500;
		public static final int design_default_color_secondary_variant = 1501;
		public static final int design_default_color_surface = 1502;
		public static final int design_error = 1503;
		public static final int design_fab_shadow_end_color = 1504;
		public static final int design_fab_shadow_mid_color = 1505;
		public static final int design_fab_shadow_start_color = 1506;
		public static final int design_fab_stroke_end_inner_color = 1507;
		public static final int design_fab_stroke_end_outer_color = 1508;
		public static final int design_fab_stroke_top_inner_color = 1509;
		public static final int design_fab_stroke_top_outer_color = 1510;
		public static final int design_icon_tint = 1511;
		public static final int design_snackbar_background_color = 1512;
		public static final int dim_foreground_disabled_material_dark = 1513;
		public static final int dim_foreground_disabled_material_light = 1514;
		public static final int dim_foreground_material_dark = 1515;
		public static final int dim_foreground_material_light = 1516;
		public static final int dismiss_icon_grey_500 = 1517;
		public static final int dismiss_icon_grey_700 = 1518;
		public static final int error_color_material_dark = 1519;
		public static final int error_color_material_light = 1520;
		public static final int foreground_material_dark = 1521;
		public static final int foreground_material_light = 1522;
		public static final int highlighted_text_material_dark = 1523;
		public static final int highlighted_text_material_light = 1524;
		public static final int ic_launcher_background = 1525;
		public static final int im_browser_bg = 1526;
		public static final int im_browser_loader_bg = 1527;
		public static final int learn_more_black = 1528;
		public static final int learn_more_white = 1529;
		/**
		 * The material_grey fields sort their numbers as text: 100 at 1535, 300 at 1536, 50 at
		 * 1537, 600 at 1538, 800 at 1539, 850 at 1540, 900 at 1541. Because 50 follows 300, the
		 * field values do not rise with the number in the name.
		 */
		public static final int material_blue_grey_800 = 1530;
		public static final int material_blue_grey_900 = 1531;
		public static final int material_blue_grey_950 = 1532;
		public static final int material_deep_teal_200 = 1533;
		public static final int material_deep_teal_500 = 1534;
		public static final int material_grey_100 = 1535;
		public static final int material_grey_300 = 1536;
		public static final int material_grey_50 = 1537;
		public static final int material_grey_600 = 1538;
		public static final int material_grey_800 = 1539;
		public static final int material_grey_850 = 1540;
		public static final int material_grey_900 = 1541;
		public static final int material_on_background_disabled = 1542;
		public static final int material_on_background_emphasis_high_type = 1543;
		public static final int material_on_background_emphasis_medium = 1544;
		public static final int material_on_primary_disabled = 1545;
		public static final int material_on_primary_emphasis_high_type = 1546;
		public static final int material_on_primary_emphasis_medium = 1547;
		public static final int material_on_surface_disabled = 1548;
		public static final int material_on_surface_emphasis_high_type = 1549;
		public static final int material_on_surface_emphasis_medium = 1550;
		public static final int mbridge_black = 1551;
		public static final int mbridge_black_66 = 1552;
		public static final int mbridge_black_alpha_50 = 1553;
		public static final int mbridge_cm_feedback_dialog_chice_bg_pressed = 1554;
		public static final int mbridge_cm_feedback_rb_text_color_color_list = 1555;
		public static final int mbridge_color_999999 = 1556;
		public static final int mbridge_color_cc000000 = 1557;
		public static final int mbridge_color_cc0000001 = 1558;
		public static final int mbridge_common_white = 1559;
		public static final int mbridge_cpb_blue = 1560;
		public static final int mbridge_cpb_blue_dark = 1561;
		public static final int mbridge_cpb_green = 1562;
		public static final int mbridge_cpb_green_dark = 1563;
		public static final int mbridge_cpb_grey = 1564;
		public static final int mbridge_cpb_red = 1565;
		public static final int mbridge_cpb_red_dark = 1566;
		public static final int mbridge_cpb_white = 1567;
		public static final int mbridge_dd_grey = 1568;
		public static final int mbridge_ee_grey = 1569;
		public static final int mbridge_interstitial_black = 1570;
		public static final int mbridge_interstitial_white = 1571;
		public static final int mbridge_more_offer_list_bg = 1572;
		public static final int mbridge_nativex_cta_txt_nor = 1573;
		public static final int mbridge_nativex_cta_txt_pre = 1574;
		public static final int mbridge_nativex_land_cta_bg_nor = 1575;
		public static final int mbridge_nativex_por_cta_bg_nor = 1576;
		public static final int mbridge_nativex_por_cta_bg_pre = 1577;
		public static final int mbridge_nativex_sound_bg = 1578;
		public static final int mbridge_purple_200 = 1579;
		public static final int mbridge_purple_500 = 1580;
		public static final int mbridge_purple_700 = 1581;
		public static final int mbridge_reward_black = 1582;
		public static final int mbridge_reward_cta_bg = 1583;
		public static final int mbridge_reward_desc_textcolor = 1584;
		public static final int mbridge_reward_endcard_hor_bg = 1585;
		public static final int mbridge_reward_endcard_land_bg = 1586;
		public static final int mbridge_reward_endcard_line_bg = 1587;
		public static final int mbridge_reward_endcard_vast_bg = 1588;
		public static final int mbridge_reward_kiloo_background = 1589;
		public static final int mbridge_reward_layer_text_bg = 1590;
		public static final int mbridge_reward_minicard_bg = 1591;
		public static final int mbridge_reward_six_black_transparent = 1592;
		public static final int mbridge_reward_six_black_transparent1 = 1593;
		public static final int mbridge_reward_six_black_transparent2 = 1594;
		public static final int mbridge_reward_title_textcolor = 1595;
		public static final int mbridge_reward_white = 1596;
		public static final int mbridge_splash_count_time_skip_text_color = 1597;
		public static final int mbridge_teal_200 = 1598;
		public static final int mbridge_teal_700 = 1599;
		public static final int mbridge_video_common_alertview_bg = 1600;
		public static final int mbridge_video_common_alertview_cancel_button_bg_default = 1601;
		public static final int mbridge_video_common_alertview_cancel_button_bg_pressed = 1602;
		public static final int mbridge_video_common_alertview_cancel_button_textcolor = 1603;
		public static final int mbridge_video_common_alertview_confirm_button_bg_default = 1604;
		public static final int mbridge_video_common_alertview_confirm_button_bg_pressed = 1605;
		public static final int mbridge_video_common_alertview_confirm_button_textcolor = 1606;
		public static final int mbridge_video_common_alertview_content_textcolor = 1607;
		public static final int mbridge_video_common_alertview_feedback_rb_bg = 1608;
		public static final int mbridge_video_common_alertview_title_textcolor = 1609;
		public static final int mbridge_white = 1610;
		public static final int mtrl_bottom_nav_colored_item_tint = 1611;
		public static final int mtrl_bottom_nav_colored_ripple_color = 1612;
		public static final int mtrl_bottom_nav_item_tint = 1613;
		public static final int mtrl_bottom_nav_ripple_color = 1614;
		public static final int mtrl_btn_bg_color_selector = 1615;
		public static final int mtrl_btn_ripple_color = 1616;
		public static final int mtrl_btn_stroke_color_selector = 1617;
		public static final int mtrl_btn_text_btn_bg_color_selector = 1618;
		public static final int mtrl_btn_text_btn_ripple_color = 1619;
		public static final int mtrl_btn_text_color_disabled = 1620;
		public static final int mtrl_btn_text_color_selector = 1621;
		public static final int mtrl_btn_transparent_bg_color = 1622;
		public static final int mtrl_calendar_item_stroke_color = 1623;
		public static final int mtrl_calendar_selected_range = 1624;
		public static final int mtrl_card_view_foreground = 1625;
		public static final int mtrl_card_view_ripple = 1626;
		public static final int mtrl_chip_background_color = 1627;
		public static final int mtrl_chip_close_icon_tint = 1628;
		public static final int mtrl_chip_ripple_color = 1629;
		public static final int mtrl_chip_surface_color = 1630;
		public static final int mtrl_chip_text_color = 1631;
		public static final int mtrl_choice_chip_background_color = 1632;
		public static final int mtrl_choice_chip_ripple_color = 1633;
		public static final int mtrl_choice_chip_text_color = 1634;
		public static final int mtrl_error = 1635;
		public static final int mtrl_extended_fab_bg_color_selector = 1636;
		public static final int mtrl_extended_fab_ripple_color = 1637;
		public static final int mtrl_extended_fab_text_color_selector = 1638;
		public static final int mtrl_fab_ripple_color = 1639;
		public static final int mtrl_filled_background_color = 1640;
		public static final int mtrl_filled_icon_tint = 1641;
		public static final int mtrl_filled_stroke_color = 1642;
		public static final int mtrl_indicator_text_color = 1643;
		public static final int mtrl_navigation_item_background_color = 1644;
		public static final int mtrl_navigation_item_icon_tint = 1645;
		public static final int mtrl_navigation_item_text_color = 1646;
		public static final int mtrl_on_primary_text_btn_text_color_selector = 1647;
		public static final int mtrl_outlined_icon_tint = 1648;
		public static final int mtrl_outlined_stroke_color = 1649;
		public static final int mtrl_popupmenu_overlay_color = 1650;
		public static final int mtrl_scrim_color = 1651;
		public static final int mtrl_tabs_colored_ripple_color = 1652;
		public static final int mtrl_tabs_icon_color_selector = 1653;
		public static final int mtrl_tabs_icon_color_selector_colored = 1654;
		public static final int mtrl_tabs_legacy_text_color_selector = 1655;
		public static final int mtrl_tabs_ripple_color = 1656;
		public static final int mtrl_text_btn_text_color_selector = 1657;
		public static final int mtrl_textinput_default_box_stroke_color = 1658;
		public static final int mtrl_textinput_disabled_color = 1659;
		public static final int mtrl_textinput_filled_box_default_background_color = 1660;
		public static final int mtrl_textinput_focused_box_stroke_color = 1661;
		public static final int mtrl_textinput_hovered_box_stroke_color = 1662;
		public static final int notification_action_color_filter = 1663;
		public static final int notification_icon_bg_color = 1664;
		public static final int notification_material_background_media_default_color = 1665;
		public static final int primary_dark_material_dark = 1666;
		public static final int primary_dark_material_light = 1667;
		public static final int primary_material_dark = 1668;
		public static final int primary_material_light = 1669;
		public static final int primary_text_default_material_dark = 1670;
		public static final int primary_text_default_material_light = 1671;
		public static final int primary_text_disabled_material_dark = 1672;
		public static final int primary_text_disabled_material_light = 1673;
		public static final int progressbar_bg = 1674;
		public static final int ripple_material_dark = 1675;
		public static final int ripple_material_light = 1676;
		public static final int rsbColorSeekBarDefault = 1677;
		public static final int rsbColorThumbBorder = 1678;
		public static final int rsbColorThumbDefault = 1679;
		public static final int rsbColorThumbPressed = 1680;
		public static final int secondary_text_default_material_dark = 1681;
		public static final int secondary_text_default_material_light = 1682;
		public static final int secondary_text_disabled_material_dark = 1683;
		public static final int secondary_text_disabled_material_light = 1684;
		/**
		 * The switch_thumb fields come in dark and light pairs from 1685 to 1690: disabled, plain
		 * and normal, with dark first in each pair because d sorts before l. For each pair the
		 * light value is the dark value plus 1, for example normal at 1689 and 1690.
		 */
		public static final int switch_thumb_disabled_material_dark = 1685;
		public static final int switch_thumb_disabled_material_light = 1686;
		public static final int switch_thumb_material_dark = 1687;
		public static final int switch_thumb_material_light = 1688;
		public static final int switch_thumb_normal_material_dark = 1689;
		public static final int switch_thumb_normal_material_light = 1690;
		public static final int test_mtrl_calendar_day = 1691;
		public static final int test_mtrl_calendar_day_selected = 1692;
		public static final int tooltip_background_dark = 1693;
		public static final int tooltip_background_light = 1694;
		public static final int ui_ctrl_almost_white = 1695;
		public static final int ui_ctrl_black = 1696;
		public static final int ui_ctrl_grey = 1697;
		/**
		 * This field, at 1698, holds the highest color value shown. The next range, drawable,
		 * starts at 2547, so these two classes are far apart. The color range lies entirely above
		 * bool, which ends at 1183.
		 */
		public static final int ui_semitransparent = 1698;
  }
/**
 * The attr constants hold 50 to 227 and 729 to 1175 in the values shown. The nested class is
 * indented less than the others, which is only layout. Together, anim at 1 to 44, array at 45 to
 * 49, attr starting at 50 and bool at 1176 to 1183 form one unbroken chain of numbers.
 */
public static final class attr {

		/**
		 * SharedValue at 50 and SharedValueId at 51 come before accentColor at 52. Uppercase
		 * letters sort before lowercase ones in this class. The chain anim, array, attr, bool
		 * shows each class starting one past the previous class's end in the values shown.
		 */
		public static final int SharedValue = 50;
		public static final int SharedValueId = 51;
		public static final int accentColor = 52;
		public static final int actionBarDivider = 53;
		public static final int actionBarItemBackground = 54;
		public static final int actionBarPopupTheme = 55;
		public static final int actionBarSize = 56;
		public static final int actionBarSplitStyle = 57;
		public static final int actionBarStyle = 58;
		public static final int actionBarTabBarStyle = 59;
		public static final int actionBarTabStyle = 60;
		public static final int actionBarTabTextStyle = 61;
		public static final int actionBarTheme = 62;
		public static final int actionBarWidgetTheme = 63;
		public static final int actionButtonStyle = 64;
		public static final int actionDropDownStyle = 65;
		public static final int actionLayout = 66;
		public static final int actionMenuTextAppearance = 67;
		public static final int actionMenuTextColor = 68;
		public static final int actionModeBackground = 69;
		public static final int actionModeCloseButtonStyle = 70;
		public static final int actionModeCloseContentDescription = 71;
		public static final int actionModeCloseDrawable = 72;
		public static final int actionModeCopyDrawable = 73;
		public static final int actionModeCutDrawable = 74;
		public static final int actionModeFindDrawable = 75;
		public static final int actionModePasteDrawable = 76;
		public static final int actionModePopupWindowStyle = 77;
		public static final int actionModeSelectAllDrawable = 78;
		public static final int actionModeShareDrawable = 79;
		public static final int actionModeSplitBackground = 80;
		public static final int actionModeStyle = 81;
		public static final int actionModeTheme = 82;
		public static final int actionModeWebSearchDrawable = 83;
		public static final int actionOverflowButtonStyle = 84;
		public static final int actionOverflowMenuStyle = 85;
		public static final int actionProviderClass = 86;
		public static final int actionTextColorAlpha = 87;
		public static final int actionViewClass = 88;
		public static final int activityChooserViewStyle = 89;
		/**
		 * adSize, adSizes and adUnitId take 90 to 92 in name order. The styleable group for the
		 * same suffixes takes 8936 to 8938. The two sets have the same spacing but a difference of
		 * 8846 for every name, a fact of the numbers that nothing in the class enforces.
		 */
		public static final int adSize = 90;
		public static final int adSizes = 91;
		public static final int adUnitId = 92;
		public static final int ahp_backgroundColor = 93;
		public static final int ahp_cornerRadius = 94;
		public static final int ahp_progressColor = 95;
		public static final int alertDialogButtonGroupStyle = 96;
		public static final int alertDialogCenterButtons = 97;
		public static final int alertDialogStyle = 98;
		public static final int alertDialogTheme = 99;
		public static final int allowStacking = 100;
		public static final int alpha = 101;
		public static final int alphabeticModifiers = 102;
		public static final int altSrc = 103;
		public static final int animateCircleAngleTo = 104;
		public static final int animateRelativeTo = 105;
		public static final int animationMode = 106;
		public static final int appBarLayoutStyle = 107;
		public static final int applyMotionScene = 108;
		public static final int arcMode = 109;
		public static final int arrowHeadLength = 110;
		public static final int arrowShaftLength = 111;
		public static final int attributeName = 112;
		public static final int autoCompleteMode = 113;
		public static final int autoCompleteTextViewStyle = 114;
		public static final int autoSizeMaxTextSize = 115;
		public static final int autoSizeMinTextSize = 116;
		public static final int autoSizePresetSizes = 117;
		public static final int autoSizeStepGranularity = 118;
		public static final int autoSizeTextType = 119;
		public static final int autoTransition = 120;
		public static final int background = 121;
		public static final int backgroundColor = 122;
		public static final int backgroundInsetBottom = 123;
		public static final int backgroundInsetEnd = 124;
		public static final int backgroundInsetStart = 125;
		public static final int backgroundInsetTop = 126;
		public static final int backgroundOverlayColorAlpha = 127;
		public static final int backgroundSplit = 128;
		public static final int backgroundStacked = 129;
		public static final int backgroundTint = 130;
		public static final int backgroundTintMode = 131;
		public static final int badgeGravity = 132;
		public static final int badgeStyle = 133;
		public static final int badgeTextColor = 134;
		/**
		 * barLength at 135 comes before bar_color at 136 and bar_highlight_color at 137. Here
		 * uppercase L sorts before the underscore, while in the style class an underscore sorted
		 * before a letter. The two classes therefore do not use the same order, and neither can be
		 * used to predict the other.
		 */
		public static final int barLength = 135;
		public static final int bar_color = 136;
		public static final int bar_highlight_color = 137;
		public static final int barrierAllowsGoneWidgets = 138;
		public static final int barrierDirection = 139;
		public static final int barrierMargin = 140;
		public static final int behavior_autoHide = 141;
		public static final int behavior_autoShrink = 142;
		public static final int behavior_expandedOffset = 143;
		public static final int behavior_fitToContents = 144;
		public static final int behavior_halfExpandedRatio = 145;
		public static final int behavior_hideable = 146;
		public static final int behavior_overlapTop = 147;
		public static final int behavior_peekHeight = 148;
		public static final int behavior_saveFlags = 149;
		public static final int behavior_skipCollapsed = 150;
		public static final int blendSrc = 151;
		public static final int borderRound = 152;
		public static final int borderRoundPercent = 153;
		public static final int borderWidth = 154;
		public static final int borderlessButtonStyle = 155;
		public static final int bottomAppBarStyle = 156;
		public static final int bottomNavigationStyle = 157;
		public static final int bottomSheetDialogTheme = 158;
		public static final int bottomSheetStyle = 159;
		public static final int boxBackgroundColor = 160;
		public static final int boxBackgroundMode = 161;
		public static final int boxCollapsedPaddingTop = 162;
		public static final int boxCornerRadiusBottomEnd = 163;
		public static final int boxCornerRadiusBottomStart = 164;
		public static final int boxCornerRadiusTopEnd = 165;
		public static final int boxCornerRadiusTopStart = 166;
		public static final int boxStrokeColor = 167;
		public static final int boxStrokeWidth = 168;
		public static final int boxStrokeWidthFocused = 169;
		public static final int brightness = 170;
		public static final int buttonBarButtonStyle = 171;
		public static final int buttonBarNegativeButtonStyle = 172;
		public static final int buttonBarNeutralButtonStyle = 173;
		public static final int buttonBarPositiveButtonStyle = 174;
		public static final int buttonBarStyle = 175;
		public static final int buttonCompat = 176;
		public static final int buttonGravity = 177;
		public static final int buttonIconDimen = 178;
		public static final int buttonPanelSideLayout = 179;
		public static final int buttonSize = 180;
		public static final int buttonStyle = 181;
		public static final int buttonStyleSmall = 182;
		public static final int buttonTint = 183;
		public static final int buttonTintMode = 184;
		public static final int cardBackgroundColor = 185;
		public static final int cardCornerRadius = 186;
		public static final int cardElevation = 187;
		public static final int cardForegroundColor = 188;
		public static final int cardMaxElevation = 189;
		public static final int cardPreventCornerOverlap = 190;
		public static final int cardUseCompatPadding = 191;
		public static final int cardViewStyle = 192;
		public static final int carousel_backwardTransition = 193;
		public static final int carousel_emptyViewsBehavior = 194;
		public static final int carousel_firstView = 195;
		public static final int carousel_forwardTransition = 196;
		public static final int carousel_infinite = 197;
		public static final int carousel_nextState = 198;
		public static final int carousel_previousState = 199;
		public static final int carousel_touchUpMode = 200;
		public static final int carousel_touchUp_dampeningFactor = 201;
		public static final int carousel_touchUp_velocityThreshold = 202;
		public static final int chainUseRtl = 203;
		public static final int checkMarkCompat = 204;
		public static final int checkMarkTint = 205;
		public static final int checkMarkTintMode = 206;
		public static final int checkboxStyle = 207;
		public static final int checkedButton = 208;
		public static final int checkedChip = 209;
		public static final int checkedIcon = 210;
		public static final int checkedIconEnabled = 211;
		public static final int checkedIconTint = 212;
		public static final int checkedIconVisible = 213;
		public static final int checkedTextViewStyle = 214;
		public static final int chipBackgroundColor = 215;
		public static final int chipCornerRadius = 216;
		public static final int chipEndPadding = 217;
		public static final int chipGroupStyle = 218;
		public static final int chipIcon = 219;
		public static final int chipIconEnabled = 220;
		public static final int chipIconSize = 221;
		public static final int chipIconTint = 222;
		public static final int chipIconVisible = 223;
		public static final int chipMinHeight = 224;
		public static final int chipMinTouchTargetSize = 225;
		public static final int chipSpacing = 226;
		/**
		 * chipSpacingHorizontal holds 227 and the next field holds 729, so the numbers are not
		 * consecutive between these two fields. The declaration style also changes on the next
		 * line, to final static with extra spaces before the value, which has no effect on the
		 * constant.
		 */
		public static final int chipSpacingHorizontal = 227;
    /**
     * The final static modifier order and the spaces before the value mean the same thing as
     * static final. The material attributes run 729 to 743 in name order. Rewriting these lines to
     * match the others does not change any value.
     */
    public final static int materialButtonOutlinedStyle=    729;
    public final static int materialButtonStyle=    730;
    public final static int materialButtonToggleGroupStyle=    731;
    public final static int materialCalendarDay=    732;
    public final static int materialCalendarFullscreenTheme=    733;
    public final static int materialCalendarHeaderConfirmButton=    734;
    public final static int materialCalendarHeaderDivider=    735;
    public final static int materialCalendarHeaderLayout=    736;
    public final static int materialCalendarHeaderSelection=    737;
    public final static int materialCalendarHeaderTitle=    738;
    public final static int materialCalendarHeaderToggleButton=    739;
    public final static int materialCalendarStyle=    740;
    public final static int materialCalendarTheme=    741;
    public final static int materialCardViewStyle=    742;
    public final static int materialThemeOverlay=    743;
    public final static int maxAcceleration=    744;
    public final static int maxActionInlineWidth=    745;
    public final static int maxButtonHeight=    746;
    public final static int maxCharacterCount=    747;
    /**
     * maxHeight at 748 and maxWidth at 752 are not adjacent here, because maxHeightPct,
     * maxImageSize and maxVelocity sort between them. In the styleable Layout group the same pair
     * sits at 0x0000276a and 0x0000276b, so neighbouring styleable fields can have attr
     * counterparts that lie far apart.
     */
    public final static int maxHeight=    748;
    public final static int maxHeightPct=    749;
    public final static int maxImageSize=    750;
    public final static int maxVelocity=    751;
    public final static int maxWidth=    752;
    public final static int maxWidthPct=    753;
    /**
     * max_start_value at 754 and max_value at 755 follow maxWidthPct at 753, since the underscore
     * sorts after uppercase letters. min_start_value at 775 and min_value at 776 follow minWidth
     * at 774 in the same way, so each underscored pair sits after the camel-case names that share
     * its first three letters.
     */
    public final static int max_start_value=    754;
    public final static int max_value=    755;
    public final static int mbridge_click=    756;
    public final static int mbridge_data=    757;
    public final static int mbridge_effect=    758;
    public final static int mbridge_effect_strategy=    759;
    public final static int mbridge_imageEffect=    760;
    public final static int mbridge_radius=    761;
    public final static int mbridge_report=    762;
    public final static int mbridge_strategy=    763;
    public final static int mbridge_visible=    764;
    public final static int mbtv_border_alpha=    765;
    public final static int mbtv_border_color=    766;
    public final static int mbtv_border_width=    767;
    public final static int mbtv_type=    768;
    public final static int measureWithLargestChild=    769;
    public final static int menu=    770;
    public final static int methodName=    771;
    public final static int minHeight=    772;
    public final static int minTouchTargetSize=    773;
    public final static int minWidth=    774;
    public final static int min_start_value=    775;
    public final static int min_value=    776;
    public final static int mock_diagonalsColor=    777;
    public final static int mock_label=    778;
    public final static int mock_labelBackgroundColor=    779;
    public final static int mock_labelColor=    780;
    public final static int mock_showDiagonals=    781;
    public final static int mock_showLabel=    782;
    public final static int motionDebug=    783;
    /**
     * The motionEffect fields run 784 to 791. The first five match the styleable MotionEffect
     * group at 0x00002803 to 0x00002807. The styleable value for each of those five is the attr
     * value plus 9459, for example alpha at 784 and 10243.
     */
    public final static int motionEffect_alpha=    784;
    public final static int motionEffect_end=    785;
    public final static int motionEffect_move=    786;
    public final static int motionEffect_start=    787;
    public final static int motionEffect_strict=    788;
    public final static int motionEffect_translationX=    789;
    public final static int motionEffect_translationY=    790;
    public final static int motionEffect_viewTransition=    791;
    public final static int motionInterpolator=    792;
    public final static int motionPathRotate=    793;
    public final static int motionProgress=    794;
    public final static int motionStagger=    795;
    public final static int motionTarget=    796;
    public final static int motion_postLayoutCollision=    797;
    public final static int motion_triggerOnCollision=    798;
    public final static int moveWhenScrollAtTop=    799;
    public final static int multiChoiceItemLayout=    800;
    public final static int navigationBarScrim=    801;
    public final static int navigationContentDescription=    802;
    public final static int navigationIcon=    803;
    public final static int navigationMode=    804;
    public final static int navigationViewStyle=    805;
    public final static int nestedScrollFlags=    806;
    public final static int nestedScrollViewStyle=    807;
    public final static int number=    808;
    public final static int numericModifiers=    809;
    public final static int on=    810;
    public final static int onCross=    811;
    public final static int onHide=    812;
    public final static int onNegativeCross=    813;
    public final static int onPositiveCross=    814;
    public final static int onShow=    815;
    public final static int onStateTransition=    816;
    public final static int onTouchUp=    817;
    public final static int overlapAnchor=    818;
    public final static int overlay=    819;
    public final static int paddingBottomNoButtons=    820;
    public final static int paddingEnd=    821;
    public final static int paddingStart=    822;
    public final static int paddingTopNoTitle=    823;
    public final static int panelBackground=    824;
    public final static int panelMenuListTheme=    825;
    public final static int panelMenuListWidth=    826;
    public final static int passwordToggleContentDescription=    827;
    public final static int passwordToggleDrawable=    828;
    public final static int passwordToggleEnabled=    829;
    public final static int passwordToggleTint=    830;
    public final static int passwordToggleTintMode=    831;
    public final static int pathMotionArc=    832;
    public final static int path_percent=    833;
    public final static int percentHeight=    834;
    public final static int percentWidth=    835;
    public final static int percentX=    836;
    public final static int percentY=    837;
    public final static int perpendicularPath_percent=    838;
    public final static int pivotAnchor=    839;
    public final static int placeholder_emptyVisibility=    840;
    public final static int polarRelativeTo=    841;
    public final static int popupMenuBackground=    842;
    public final static int popupMenuStyle=    843;
    public final static int popupTheme=    844;
    public final static int popupWindowStyle=    845;
    public final static int position=    846;
    public final static int postSplashScreenTheme=    847;
    public final static int preserveIconSpacing=    848;
    public final static int pressedTranslationZ=    849;
    public final static int progressBarPadding=    850;
    public final static int progressBarStyle=    851;
    public final static int progressMode=    852;
    public final static int quantizeMotionInterpolator=    853;
    public final static int quantizeMotionPhase=    854;
    public final static int quantizeMotionSteps=    855;
    public final static int queryBackground=    856;
    public final static int queryHint=    857;
    public final static int queryPatterns=    858;
    public final static int radioButtonStyle=    859;
    public final static int rangeFillColor=    860;
    public final static int ratingBarStyle=    861;
    public final static int ratingBarStyleIndicator=    862;
    public final static int ratingBarStyleSmall=    863;
    public final static int reactiveGuide_animateChange=    864;
    public final static int reactiveGuide_applyToAllConstraintSets=    865;
    public final static int reactiveGuide_applyToConstraintSet=    866;
    public final static int reactiveGuide_valueId=    867;
    public final static int recyclerViewStyle=    868;
    public final static int region_heightLessThan=    869;
    public final static int region_heightMoreThan=    870;
    public final static int region_widthLessThan=    871;
    public final static int region_widthMoreThan=    872;
    public final static int reverseLayout=    873;
    public final static int right_thumb_color=    874;
    public final static int right_thumb_color_pressed=    875;
    public final static int right_thumb_image=    876;
    public final static int right_thumb_image_pressed=    877;
    public final static int rippleColor=    878;
    public final static int rotationCenterId=    879;
    public final static int round=    880;
    public final static int roundPercent=    881;
    /**
     * The rsb fields run 882 to 930 in name order. Their suffixes group by word, so indicator,
     * progress, step, thumb and tick_mark fields each form a consecutive block. Within a block,
     * such as thumb at 916 to 920, the values are in spelling order.
     */
    public final static int rsb_gravity=    882;
    public final static int rsb_indicator_arrow_size=    883;
    public final static int rsb_indicator_background_color=    884;
    public final static int rsb_indicator_drawable=    885;
    public final static int rsb_indicator_height=    886;
    public final static int rsb_indicator_margin=    887;
    public final static int rsb_indicator_padding_bottom=    888;
    public final static int rsb_indicator_padding_left=    889;
    public final static int rsb_indicator_padding_right=    890;
    public final static int rsb_indicator_padding_top=    891;
    public final static int rsb_indicator_radius=    892;
    public final static int rsb_indicator_show_mode=    893;
    public final static int rsb_indicator_text_color=    894;
    public final static int rsb_indicator_text_orientation=    895;
    public final static int rsb_indicator_text_size=    896;
    public final static int rsb_indicator_width=    897;
    public final static int rsb_max=    898;
    public final static int rsb_min=    899;
    public final static int rsb_min_interval=    900;
    public final static int rsb_mode=    901;
    public final static int rsb_orientation=    902;
    public final static int rsb_progress_color=    903;
    public final static int rsb_progress_default_color=    904;
    public final static int rsb_progress_drawable=    905;
    public final static int rsb_progress_drawable_default=    906;
    public final static int rsb_progress_height=    907;
    public final static int rsb_progress_radius=    908;
    public final static int rsb_step_auto_bonding=    909;
    public final static int rsb_step_color=    910;
    public final static int rsb_step_drawable=    911;
    public final static int rsb_step_height=    912;
    public final static int rsb_step_radius=    913;
    public final static int rsb_step_width=    914;
    public final static int rsb_steps=    915;
    public final static int rsb_thumb_drawable=    916;
    public final static int rsb_thumb_height=    917;
    public final static int rsb_thumb_inactivated_drawable=    918;
    public final static int rsb_thumb_scale_ratio=    919;
    public final static int rsb_thumb_width=    920;
    public final static int rsb_tick_mark_gravity=    921;
    public final static int rsb_tick_mark_in_range_text_color=    922;
    public final static int rsb_tick_mark_layout_gravity=    923;
    public final static int rsb_tick_mark_mode=    924;
    public final static int rsb_tick_mark_number=    925;
    public final static int rsb_tick_mark_orientation=    926;
    public final static int rsb_tick_mark_text_array=    927;
    public final static int rsb_tick_mark_text_color=    928;
    public final static int rsb_tick_mark_text_margin=    929;
    public final static int rsb_tick_mark_text_size=    930;
    /**
     * saturation at 931 also appears in styleable as ImageFilterView_saturation at 0x000026ca,
     * which is 9930. Because both fields are plain int constants, the compiler accepts one where
     * the other belongs, so the nested class name is the only guard against mixing the two.
     */
    public final static int saturation=    931;
    public final static int scaleFromTextSize=    932;
    public final static int scopeUris=    933;
    public final static int scrimAnimationDuration=    934;
    public final static int scrimBackground=    935;
    public final static int scrimVisibleHeightTrigger=    936;
    public final static int searchHintIcon=    937;
    public final static int searchIcon=    938;
    public final static int searchViewStyle=    939;
    public final static int seekBarStyle=    940;
    public final static int selectableItemBackground=    941;
    public final static int selectableItemBackgroundBorderless=    942;
    public final static int selectedBackgroundVisible=    943;
    public final static int selectedDotColor=    944;
    public final static int setsTag=    945;
    public final static int shapeAppearance=    946;
    public final static int shapeAppearanceLargeComponent=    947;
    public final static int shapeAppearanceMediumComponent=    948;
    public final static int shapeAppearanceOverlay=    949;
    public final static int shapeAppearanceSmallComponent=    950;
    public final static int shortcutMatchRequired=    951;
    public final static int showAsAction=    952;
    public final static int showDividers=    953;
    public final static int showMotionSpec=    954;
    public final static int showPaths=    955;
    public final static int showText=    956;
    public final static int showTitle=    957;
    public final static int shrinkMotionSpec=    958;
    /**
     * The si fields run 959 to 971 in name order. Each si name is used as it stands; the letters
     * after si decide the order, so siStrokeCap, siStrokeJoin and siStrokeMiter sit together at
     * 968 to 970.
     */
    public final static int siArrowPosition=    959;
    public final static int siBorderAlpha=    960;
    public final static int siBorderColor=    961;
    public final static int siBorderType=    962;
    public final static int siBorderWidth=    963;
    public final static int siForeground=    964;
    public final static int siRadius=    965;
    public final static int siShape=    966;
    public final static int siSquare=    967;
    public final static int siStrokeCap=    968;
    public final static int siStrokeJoin=    969;
    public final static int siStrokeMiter=    970;
    public final static int siTriangleHeight=    971;
    public final static int singleChoiceItemLayout=    972;
    public final static int singleLine=    973;
    public final static int singleSelection=    974;
    public final static int sizePercent=    975;
    public final static int snackbarButtonStyle=    976;
    public final static int snackbarStyle=    977;
    public final static int spanCount=    978;
    public final static int spinBars=    979;
    public final static int spinnerDropDownItemStyle=    980;
    public final static int spinnerStyle=    981;
    public final static int splashScreenIconSize=    982;
    public final static int splitTrack=    983;
    public final static int springBoundary=    984;
    public final static int springDamping=    985;
    public final static int springMass=    986;
    public final static int springStiffness=    987;
    public final static int springStopThreshold=    988;
    public final static int srcCompat=    989;
    public final static int stackFromEnd=    990;
    public final static int staggered=    991;
    public final static int startIconCheckable=    992;
    public final static int startIconContentDescription=    993;
    public final static int startIconDrawable=    994;
    public final static int startIconTint=    995;
    public final static int startIconTintMode=    996;
    /**
     * The state fields take 997 to 1002 in name order: above_anchor, collapsed, collapsible,
     * dragged, liftable, lifted. The styleable AppBarLayoutStates group has collapsed,
     * collapsible, liftable and lifted only, so its four values at 8970 to 8973 do not map to
     * these by a fixed offset.
     */
    public final static int state_above_anchor=    997;
    public final static int state_collapsed=    998;
    public final static int state_collapsible=    999;
    public final static int state_dragged=    1000;
    public final static int state_liftable=    1001;
    public final static int state_lifted=    1002;
    public final static int statusBarBackground=    1003;
    public final static int statusBarForeground=    1004;
    public final static int statusBarScrim=    1005;
    public final static int steps=    1006;
    public final static int stiffness=    1007;
    public final static int strokeColor=    1008;
    public final static int strokeWidth=    1009;
    public final static int subMenuArrow=    1010;
    public final static int submitBackground=    1011;
    public final static int subtitle=    1012;
    public final static int subtitleTextAppearance=    1013;
    public final static int subtitleTextColor=    1014;
    public final static int subtitleTextStyle=    1015;
    public final static int suggestionRowLayout=    1016;
    public final static int swipeable=    1017;
    public final static int switchMinWidth=    1018;
    public final static int switchPadding=    1019;
    public final static int switchStyle=    1020;
    public final static int switchTextAppearance=    1021;
    public final static int tabBackground=    1022;
    public final static int tabContentStart=    1023;
    public final static int tabGravity=    1024;
    public final static int tabIconTint=    1025;
    public final static int tabIconTintMode=    1026;
    public final static int tabIndicator=    1027;
    public final static int tabIndicatorAnimationDuration=    1028;
    public final static int tabIndicatorColor=    1029;
    public final static int tabIndicatorFullWidth=    1030;
    public final static int tabIndicatorGravity=    1031;
    public final static int tabIndicatorHeight=    1032;
    public final static int tabInlineLabel=    1033;
    public final static int tabLayoutId=    1034;
    public final static int tabMaxWidth=    1035;
    public final static int tabMinWidth=    1036;
    public final static int tabMode=    1037;
    public final static int tabPadding=    1038;
    public final static int tabPaddingBottom=    1039;
    public final static int tabPaddingEnd=    1040;
    public final static int tabPaddingStart=    1041;
    public final static int tabPaddingTop=    1042;
    public final static int tabRippleColor=    1043;
    public final static int tabSelectedTextColor=    1044;
    public final static int tabStyle=    1045;
    public final static int tabTextAppearance=    1046;
    public final static int tabTextColor=    1047;
    public final static int tabUnboundedRipple=    1048;
    public final static int targetId=    1049;
    public final static int telltales_tailColor=    1050;
    public final static int telltales_tailScale=    1051;
    public final static int telltales_velocityMode=    1052;
    /**
     * textAllCaps at 1053 sorts before the textAppearance fields at 1054 to 1075 because l comes
     * before p. AppCompatTextView_textAllCaps in styleable holds 9011. Name-sorted lists in
     * different classes place the same suffix at very different positions.
     */
    public final static int textAllCaps=    1053;
    public final static int textAppearanceBody1=    1054;
    public final static int textAppearanceBody2=    1055;
    public final static int textAppearanceButton=    1056;
    public final static int textAppearanceCaption=    1057;
    public final static int textAppearanceHeadline1=    1058;
    public final static int textAppearanceHeadline2=    1059;
    public final static int textAppearanceHeadline3=    1060;
    public final static int textAppearanceHeadline4=    1061;
    public final static int textAppearanceHeadline5=    1062;
    public final static int textAppearanceHeadline6=    1063;
    public final static int textAppearanceLargePopupMenu=    1064;
    public final static int textAppearanceLineHeightEnabled=    1065;
    public final static int textAppearanceListItem=    1066;
    public final static int textAppearanceListItemSecondary=    1067;
    public final static int textAppearanceListItemSmall=    1068;
    public final static int textAppearanceOverline=    1069;
    public final static int textAppearancePopupMenuHeader=    1070;
    public final static int textAppearanceSearchResultSubtitle=    1071;
    public final static int textAppearanceSearchResultTitle=    1072;
    public final static int textAppearanceSmallPopupMenu=    1073;
    public final static int textAppearanceSubtitle1=    1074;
    public final static int textAppearanceSubtitle2=    1075;
    public final static int textBackground=    1076;
    public final static int textBackgroundPanX=    1077;
    public final static int textBackgroundPanY=    1078;
    public final static int textBackgroundRotate=    1079;
    public final static int textBackgroundZoom=    1080;
    public final static int textColorAlertDialogListItem=    1081;
    public final static int textColorSearchUrl=    1082;
    public final static int textEndPadding=    1083;
    public final static int textFillColor=    1084;
    public final static int textInputStyle=    1085;
    public final static int textLocale=    1086;
    public final static int textOff=    1087;
    public final static int textOn=    1088;
    public final static int textOutlineColor=    1089;
    public final static int textOutlineThickness=    1090;
    public final static int textPanX=    1091;
    public final static int textPanY=    1092;
    public final static int textStartPadding=    1093;
    public final static int textureBlurFactor=    1094;
    public final static int textureEffect=    1095;
    public final static int textureHeight=    1096;
    public final static int textureWidth=    1097;
    public final static int theme=    1098;
    public final static int themeLineHeight=    1099;
    public final static int thickness=    1100;
    public final static int thumbTextPadding=    1101;
    public final static int thumbTint=    1102;
    public final static int thumbTintMode=    1103;
    public final static int tickMark=    1104;
    public final static int tickMarkTint=    1105;
    public final static int tickMarkTintMode=    1106;
    /**
     * tint and tintMode use static final with single spaces, unlike the lines around them, and
     * their values 1107 and 1108 still continue the run from tickMarkTintMode at 1106. The change
     * in style has no effect on numbering or on how the constants are inlined.
     */
    public static final int tint = 1107;
    public static final int tintMode = 1108;
    public final static int title=    1109;
    public final static int titleEnabled=    1110;
    public final static int titleMargin=    1111;
    public final static int titleMarginBottom=    1112;
    public final static int titleMarginEnd=    1113;
    public final static int titleMarginStart=    1114;
    public final static int titleMarginTop=    1115;
    public final static int titleMargins=    1116;
    public final static int titleTextAppearance=    1117;
    public final static int titleTextColor=    1118;
    public final static int titleTextStyle=    1119;
    public final static int toolbarId=    1120;
    public final static int toolbarNavigationButtonStyle=    1121;
    public final static int toolbarStyle=    1122;
    public final static int tooltipForegroundColor=    1123;
    public final static int tooltipFrameBackground=    1124;
    public final static int tooltipText=    1125;
    public final static int touchAnchorId=    1126;
    public final static int touchAnchorSide=    1127;
    public final static int touchRegionId=    1128;
    public final static int track=    1129;
    public final static int trackTint=    1130;
    public final static int trackTintMode=    1131;
    public final static int transformPivotTarget=    1132;
    public final static int transitionDisable=    1133;
    public final static int transitionEasing=    1134;
    public final static int transitionFlags=    1135;
    public final static int transitionPathRotate=    1136;
    public final static int translucentNavigationEnabled=    1137;
    public final static int triggerId=    1138;
    public final static int triggerReceiver=    1139;
    public final static int triggerSlack=    1140;
    public final static int ttcIndex=    1141;
    public final static int upDuration=    1142;
    public final static int useCompatPadding=    1143;
    public final static int useMaterialThemeColors=    1144;
    public final static int viewInflaterClass=    1145;
    public final static int viewTransitionMode=    1146;
    public final static int viewTransitionOnCross=    1147;
    public final static int viewTransitionOnNegativeCross=    1148;
    public final static int viewTransitionOnPositiveCross=    1149;
    public final static int visibilityMode=    1150;
    public final static int voiceIcon=    1151;
    public final static int warmth=    1152;
    public final static int waveDecay=    1153;
    public final static int waveOffset=    1154;
    public final static int wavePeriod=    1155;
    public final static int wavePhase=    1156;
    public final static int waveShape=    1157;
    public final static int waveVariesBy=    1158;
    /**
     * The window fields run 1159 to 1172 in name order, starting with windowActionBar. The four
     * windowSplashScreen fields at 1169 to 1172 come after windowNoTitle at 1168, because S sorts
     * after N. Only the first ten have styleable counterparts in AppCompatTheme.
     */
    public static final int windowActionBar = 1159;
    public static final int windowActionBarOverlay = 1160;
    public final static int windowActionModeOverlay=    1161;
    public final static int windowFixedHeightMajor=    1162;
    public final static int windowFixedHeightMinor=    1163;
    public final static int windowFixedWidthMajor=    1164;
    public final static int windowFixedWidthMinor=    1165;
    public final static int windowMinWidthMajor=    1166;
    public final static int windowMinWidthMinor=    1167;
    public static final int windowNoTitle = 1168;
    public final static int windowSplashScreenAnimatedIcon=    1169;
    public final static int windowSplashScreenAnimationDuration=    1170;
    public final static int windowSplashScreenBackground=    1171;
    public final static int windowSplashScreenIconBackgroundColor=    1172;
    public final static int yearSelectedStyle=    1173;
    public final static int yearStyle=    1174;
    /**
     * This field holds 1175, the highest attr value shown, and bool starts at 1176. Because the
     * two ranges touch, a range check written for attr must use this exact upper bound; testing
     * below 1200, for example, would also accept the bool values 1176 to 1183.
     */
    public final static int yearTodayStyle=    1175;
}
  /**
   * The anim constants hold 1 to 44, the lowest values in the whole class, even though this nested
   * class is declared near the end. Declaration order in the file does not follow numeric order,
   * so code must not assume that later classes hold higher values.
   */
  public static final class anim {
    /**
     * The abc prefixed animations take 1 to 12 in name order, from abc_fade_in to
     * abc_tooltip_exit. The plain fade_in and fade_out at 31 and 32 are separate fields from
     * abc_fade_in and abc_fade_out at 1 and 2.
     */
    public final static int abc_fade_in=    1;
    public final static int abc_fade_out=    2;
    public final static int abc_grow_fade_in_from_bottom=    3;
    public final static int abc_popup_enter=    4;
    public final static int abc_popup_exit=    5;
    public final static int abc_shrink_fade_out_from_bottom=    6;
    public final static int abc_slide_in_bottom=    7;
    public final static int abc_slide_in_top=    8;
    public final static int abc_slide_out_bottom=    9;
    public final static int abc_slide_out_top=    10;
    public final static int abc_tooltip_enter=    11;
    public final static int abc_tooltip_exit=    12;
    public final static int applovin_slide_down_animation=    13;
    public final static int applovin_slide_up_animation=    14;
    /**
     * The btn_checkbox fields take 15 to 20 and the btn_radio fields take 21 to 26. Within each
     * run, checked sorts before unchecked and off before on, so the order comes from letters in
     * the names rather than from any sequence of states.
     */
    public final static int btn_checkbox_to_checked_box_inner_merged_animation=    15;
    public final static int btn_checkbox_to_checked_box_outer_merged_animation=    16;
    public final static int btn_checkbox_to_checked_icon_null_animation=    17;
    public final static int btn_checkbox_to_unchecked_box_inner_merged_animation=    18;
    public final static int btn_checkbox_to_unchecked_check_path_merged_animation=    19;
    public final static int btn_checkbox_to_unchecked_icon_null_animation=    20;
    public final static int btn_radio_to_off_mtrl_dot_group_animation=    21;
    public final static int btn_radio_to_off_mtrl_ring_outer_animation=    22;
    public final static int btn_radio_to_off_mtrl_ring_outer_path_animation=    23;
    public final static int btn_radio_to_on_mtrl_dot_group_animation=    24;
    public final static int btn_radio_to_on_mtrl_ring_outer_animation=    25;
    public final static int btn_radio_to_on_mtrl_ring_outer_path_animation=    26;
    public final static int design_bottom_sheet_slide_in=    27;
    public final static int design_bottom_sheet_slide_out=    28;
    public final static int design_snackbar_in=    29;
    public final static int design_snackbar_out=    30;
    public final static int fade_in=    31;
    public final static int fade_out=    32;
    public final static int fragment_fast_out_extra_slow_in=    33;
    public final static int mbridge_reward_activity_open=    34;
    public final static int mbridge_reward_activity_stay=    35;
    public final static int mtrl_bottom_sheet_slide_in=    36;
    public final static int mtrl_bottom_sheet_slide_out=    37;
    public final static int mtrl_card_lowers_interpolator=    38;
    public final static int onesignal_fade_in=    39;
    public final static int onesignal_fade_out=    40;
    /**
     * slide_in_left, slide_in_right, slide_out_left and slide_out_right take 41 to 44. Here in
     * sorts before out and left before right. The matching enter and exit animations are therefore
     * not adjacent: slide_in_left at 41 and slide_out_left at 43 differ by 2.
     */
    public final static int slide_in_left=    41;
    public final static int slide_in_right=    42;
    public final static int slide_out_left=    43;
    public final static int slide_out_right=    44;
  }
  /**
   * The array constants hold 45 to 49, one past the highest anim value, 44, and one below attr's
   * lowest, 50. Like the other classes, these are indexes to be resolved through the platform's
   * resource lookup, not the arrays themselves.
   */
  public static final class array {
    /**
     * The five array fields run in name order. The prefixes and suffixes do not group them by
     * meaning: the two crypto_fingerprint fields at 46 and 47 sit together only because they share
     * the same opening letters, and the fingerprint field at 49 sorts after
     * delay_showing_prompt_models at 48 because h comes after d.
     */
    public final static int assume_strong_biometrics_models=    45;
    public final static int crypto_fingerprint_fallback_prefixes=    46;
    public final static int crypto_fingerprint_fallback_vendors=    47;
    public final static int delay_showing_prompt_models=    48;
    public final static int hide_fingerprint_instantly_prefixes=    49;
  }
}
