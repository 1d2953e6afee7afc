/**
 * Holds only int constants grouped into nested classes by kind, and nothing here does any work at
 * run time. Every field is a static final int with a literal initializer, so it is a compile-time
 * constant. Java copies such values into each class that reads them. If a number here changes,
 * code compiled against the old value keeps the old number until it is recompiled too.
 */
public final class R2 {
  /**
   * Animation ids run from 1 to 44 with no gaps, one per entry, in the same order as the names.
   * Entries are listed in plain character order, so fade_in (31) follows design_snackbar_out (30)
   * and slide_in_left (41) follows onesignal_fade_out (40).
   */
  public static final class anim {
    /**
     * The lowest id in the whole file is 1, so no id here is 0 and none is negative. A caller can
     * treat 0 as "no id" without ever clashing with an entry.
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
    /**
     * Ids must stay unique across every nested class, not just within anim. The array block starts
     * at 45, one past this block's last value of 44. Renumbering an entry here without moving the
     * later blocks would make two names share one number.
     */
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
    public final static int slide_in_left=    41;
    public final static int slide_in_right=    42;
    public final static int slide_out_left=    43;
    public final static int slide_out_right=    44;
  }
  /**
   * Array ids continue straight on from anim: 45 through 49, which is five entries. The blocks do
   * not overlap, so an int taken from any nested class names exactly one entry in this file.
   */
  public static final class array {
    /**
     * Entries are sorted by name, and the values rise with that order. Putting a new name in the
     * middle means giving it the next free number or shifting every later value. Shifting changes
     * constants that other compiled classes may already hold.
     */
    public final static int assume_strong_biometrics_models=    45;
    public final static int crypto_fingerprint_fallback_prefixes=    46;
    public final static int crypto_fingerprint_fallback_vendors=    47;
    public final static int delay_showing_prompt_models=    48;
    public final static int hide_fingerprint_instantly_prefixes=    49;
  }
  /**
   * Attribute ids run from 729 to 1175 with no gaps, which is 447 entries (1175 - 729 + 1). No
   * field in this file uses the values 50 to 728. A new id placed there would still be unique
   * among the ids shown here.
   */
  public static final class attr {
    /**
     * Names are sorted by raw character code, not case-insensitively. Uppercase letters (65 to 90)
     * come before '_' (95), and '_' comes before lowercase letters (97 to 122). Keep to that rule
     * when adding an entry, or the names and values will fall out of step.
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
    public final static int maxHeight=    748;
    public final static int maxHeightPct=    749;
    public final static int maxImageSize=    750;
    public final static int maxVelocity=    751;
    public final static int maxWidth=    752;
    public final static int maxWidthPct=    753;
    /**
     * This follows maxWidthPct (753) because 'W' (87) sorts before '_' (95). The same rule puts
     * motionTarget (796) before motion_postLayoutCollision (797).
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
    /**
     * This follows mbtv_type (768) because, at the second character, 'b' sorts before 'e'. The
     * character after a shared prefix decides the order, not the length of the name.
     */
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
    /**
     * Very short names like on, menu and number are ordinary entries and take the next value in
     * sequence. Their brevity gives them no special range.
     */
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
     * Written with a different modifier order and spacing, but this is the same kind of
     * declaration. "static final" and "final static" mean the same thing, so tint is still a
     * compile-time constant, 1107, in sequence after tickMarkTintMode (1106).
     */
    public static final int tint = 1107;
    /**
     * Also 1108, one above tint. The spacing and modifier order do not affect the value or how it
     * is inlined.
     */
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
     * This is another declaration written in the alternate style. It still holds its place in the
     * sorted order, so windowActionBar (1159) directly follows waveVariesBy (1158).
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
    /**
     * windowNoTitle (1168) sits between windowMinWidthMinor (1167) and
     * windowSplashScreenAnimatedIcon (1169). Here 'N' (78) sorts before 'S' (83), as the ordering
     * rule requires.
     */
    public static final int windowNoTitle = 1168;
    public final static int windowSplashScreenAnimatedIcon=    1169;
    public final static int windowSplashScreenAnimationDuration=    1170;
    public final static int windowSplashScreenBackground=    1171;
    public final static int windowSplashScreenIconBackgroundColor=    1172;
    public final static int yearSelectedStyle=    1173;
    public final static int yearStyle=    1174;
    /**
     * This is the highest id in the file. The next unused value after this block is 1176, which no
     * field here uses yet.
     */
    public final static int yearTodayStyle=    1175;
  }
}
