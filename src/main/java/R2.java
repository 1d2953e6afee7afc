/**
 * Every field here is a static final int set from a literal, so it is a compile-time constant.
 * Java copies such values into each class that reads them. Changing a number has no effect on code
 * compiled earlier until that code is compiled again. The same property lets these fields serve as
 * annotation values and as switch case labels.
 */
public final class R2 {
  /**
   * Each field name is a group name, an underscore, then an entry name. The groups are declared in
   * case-sensitive character order, where uppercase sorts before lowercase, and each group takes
   * one contiguous run of numbers. ActionBar, for example, covers 8897 through 8925 in 29 fields.
   * Every value in this class is distinct. That matters for callers that switch on them, because
   * two equal case labels do not compile.
   */
  public static final class styleable {
    /**
     * This group holds the lowest numbers in the class, 8888 through 8896. It sorts before
     * ActionBar because 'H' comes before 'c'.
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
     * A group with a single entry still takes its own number, here 8926, between ActionBar (which
     * ends at 8925) and ActionMode (which starts at 8928).
     */
    public static final int ActionBarLayout_android_layout_gravity = 8926;
    public static final int ActionMenuItemView_android_minWidth = 8927;
    public static final int ActionMode_background = 8928;
    public static final int ActionMode_backgroundSplit = 8929;
    public static final int ActionMode_closeItemLayout = 8930;
    public static final int ActionMode_height = 8931;
    public static final int ActionMode_subtitleTextStyle = 8932;
    public static final int ActionMode_titleTextStyle = 8933;
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 8934;
    public static final int ActivityChooserView_initialActivityCount = 8935;
    public static final int AdsAttrs_adSize = 8936;
    public static final int AdsAttrs_adSizes = 8937;
    public static final int AdsAttrs_adUnitId = 8938;
    public static final int AlertDialog_android_layout = 8939;
    public static final int AlertDialog_buttonIconDimen = 8940;
    public static final int AlertDialog_buttonPanelSideLayout = 8941;
    public static final int AlertDialog_listItemLayout = 8942;
    public static final int AlertDialog_listLayout = 8943;
    public static final int AlertDialog_multiChoiceItemLayout = 8944;
    public static final int AlertDialog_showTitle = 8945;
    public static final int AlertDialog_singleChoiceItemLayout = 8946;
    public static final int AnimateHorizontalProgressBar_ahp_backgroundColor = 8947;
    public static final int AnimateHorizontalProgressBar_ahp_cornerRadius = 8948;
    public static final int AnimateHorizontalProgressBar_ahp_progressColor = 8949;
    /**
     * Within a group, entries whose names start with android_ take the lowest numbers, and their
     * order among themselves does not follow their names. In this group dither is 8950, visible
     * 8951, variablePadding 8952, constantSize 8953, enterFadeDuration 8954 and exitFadeDuration
     * 8955. The lines are sorted by name, so the values here are not ascending. Moving a line
     * changes nothing, but renumbering a field changes every use compiled against it.
     */
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 8953;
    public static final int AnimatedStateListDrawableCompat_android_dither = 8950;
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 8954;
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 8955;
    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 8952;
    public static final int AnimatedStateListDrawableCompat_android_visible = 8951;
    /**
     * id is declared second but holds the lower number, 8956, and drawable holds 8957.
     */
    public static final int AnimatedStateListDrawableItem_android_drawable = 8957;
    public static final int AnimatedStateListDrawableItem_android_id = 8956;
    /**
     * The order by value is drawable 8958, toId 8959, fromId 8960, then reversible 8961, which
     * differs from the order by name.
     */
    public static final int AnimatedStateListDrawableTransition_android_drawable = 8958;
    public static final int AnimatedStateListDrawableTransition_android_fromId = 8960;
    public static final int AnimatedStateListDrawableTransition_android_reversible = 8961;
    public static final int AnimatedStateListDrawableTransition_android_toId = 8959;
    /**
     * The three android_ entries take 8962 through 8964, with touchscreenBlocksFocus (8963)
     * numbered before keyboardNavigationCluster (8964). The other entries continue from 8965.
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
     * AppBarLayoutStates (8970–8973) and AppBarLayout_Layout (8974–8975) are groups of their own,
     * each with its own range, even though both names begin with AppBarLayout. AppBarLayoutStates
     * comes first because 'S' sorts before '_'.
     */
    public static final int AppBarLayoutStates_state_collapsed = 8970;
    public static final int AppBarLayoutStates_state_collapsible = 8971;
    public static final int AppBarLayoutStates_state_liftable = 8972;
    public static final int AppBarLayoutStates_state_lifted = 8973;
    /**
     * The group name here is AppBarLayout_Layout, so the part after the first underscore is not
     * always the entry name.
     */
    public static final int AppBarLayout_Layout_layout_scrollFlags = 8974;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 8975;
    public static final int AppCompatImageView_android_src = 8976;
    public static final int AppCompatImageView_srcCompat = 8977;
    public static final int AppCompatImageView_tint = 8978;
    public static final int AppCompatImageView_tintMode = 8979;
    public static final int AppCompatSeekBar_android_thumb = 8980;
    public static final int AppCompatSeekBar_tickMark = 8981;
    public static final int AppCompatSeekBar_tickMarkTint = 8982;
    public static final int AppCompatSeekBar_tickMarkTintMode = 8983;
    /**
     * Every entry in this group starts with android_, and none of them is in name order by value.
     * textAppearance is 8984, then drawableTop 8985, drawableBottom 8986, drawableLeft 8987,
     * drawableRight 8988, drawableStart 8989 and drawableEnd 8990.
     */
    public static final int AppCompatTextHelper_android_drawableBottom = 8986;
    public static final int AppCompatTextHelper_android_drawableEnd = 8990;
    public static final int AppCompatTextHelper_android_drawableLeft = 8987;
    public static final int AppCompatTextHelper_android_drawableRight = 8988;
    public static final int AppCompatTextHelper_android_drawableStart = 8989;
    public static final int AppCompatTextHelper_android_drawableTop = 8985;
    public static final int AppCompatTextHelper_android_textAppearance = 8984;
    /**
     * AppCompatTextView begins directly after AppCompatTextHelper's last value, 8990, and runs
     * through 9012 with no gaps and in name order.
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
     * The first declared AppCompatTheme field holds 9015, not the group's lowest number. The
     * values 9013 and 9014 belong to the two android_ fields declared further down, so the group
     * spans 9013 through 9139.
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
     * These two android_ entries sit between alertDialogTheme and autoCompleteTextViewStyle by
     * name, yet they hold the group's two lowest values. windowIsFloating is 9013 and
     * windowAnimationStyle is 9014.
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
     * BMViewPager sorts before Badge because 'M' comes before 'a'. It holds the single value 9140,
     * right after AppCompatTheme ends at 9139.
     */
    public static final int BMViewPager_swipeable = 9140;
    public static final int Badge_backgroundColor = 9141;
    public static final int Badge_badgeGravity = 9142;
    public static final int Badge_badgeTextColor = 9143;
    public static final int Badge_maxCharacterCount = 9144;
    public static final int Badge_number = 9145;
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
     * The single android_ entry, elevation, takes the group's first number, 9166, and the
     * remaining entries follow in name order up to 9176.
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
    public static final int ButtonBarLayout_allowStacking = 9177;
    public static final int Capability_queryPatterns = 9178;
    public static final int Capability_shortcutMatchRequired = 9179;
    /**
     * minHeight is declared first but minWidth holds the lower number: 9180 for minWidth and 9181
     * for minHeight. Non-android entries follow from 9182.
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
     * Some entry names contain underscores of their own, such as touchUp_dampeningFactor. The
     * group name is still Carousel, so splitting a name at the last underscore gives the wrong
     * group.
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
    public static final int CheckedTextView_android_checkMark = 9203;
    public static final int CheckedTextView_checkMarkCompat = 9204;
    public static final int CheckedTextView_checkMarkTint = 9205;
    public static final int CheckedTextView_checkMarkTintMode = 9206;
    /**
     * The six android_ entries fill 9207 through 9212, in an order that does not match their
     * names. textAppearance is 9207, textColor 9208, ellipsize 9209, maxWidth 9210, text 9211 and
     * checkable 9212. The named Chip entries then continue from checkedIcon at 9213 to chipIcon at
     * 9219.
     */
    public static final int Chip_android_checkable = 9212;
    public static final int Chip_android_ellipsize = 9209;
    public static final int Chip_android_maxWidth = 9210;
    public static final int Chip_android_text = 9211;
    public static final int Chip_android_textAppearance = 9207;
    public static final int Chip_android_textColor = 9208;
    public static final int Chip_checkedIcon = 9213;
    public static final int Chip_checkedIconEnabled = 9214;
    public static final int Chip_checkedIconVisible = 9215;
    public static final int Chip_chipBackgroundColor = 9216;
    public static final int Chip_chipCornerRadius = 9217;
    public static final int Chip_chipEndPadding = 9218;
    public static final int Chip_chipIcon = 9219;
    /**
     * The numbering jumps here from 9219 to 9247. No field in this class uses 9220 through 9246.
     * ChipGroup runs 9247 through 9252, and 9252 is the highest value in the class.
     */
    public static final int ChipGroup_checkedChip = 9247;
    public static final int ChipGroup_chipSpacing = 9248;
    public static final int ChipGroup_chipSpacingHorizontal = 9249;
    public static final int ChipGroup_chipSpacingVertical = 9250;
    public static final int ChipGroup_singleLine = 9251;
    public static final int ChipGroup_singleSelection = 9252;
  }
}
