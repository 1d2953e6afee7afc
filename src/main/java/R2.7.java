/**
 * Holder for resource identifiers, split into one nested class per kind of resource. Every field
 * is a static final int set from a literal, so the Java compiler treats it as a compile-time
 * constant. It copies the number into each class that reads it, which means changing a value here
 * has no effect on other classes until they are recompiled too. Because the fields are constants,
 * they can also be used where only constants are accepted, such as switch case labels and
 * annotation element values. The class is final and holds only static members, so it is never
 * subclassed and never needs an instance.
 */
public final class R2 {
  /**
   * The lowercase name is legal because only "boolean" is a Java keyword, not "bool". Callers read
   * these fields as R2.bool.name, so renaming the class breaks every such reference.
   */
  public static final class bool {
		/**
		 * Values in this class run from 1176 to 1183 without gaps, one per field. They rise by one
		 * in the alphabetical order of the field names, so a field's position and its value are
		 * tied together.
		 */
		public static final int abc_action_bar_embed_tabs = 1176;
		public static final int abc_config_actionMenuItemAllCaps = 1177;
		public static final int enable_system_alarm_service_default = 1178;
		public static final int enable_system_foreground_service_default = 1179;
		public static final int enable_system_job_service_default = 1180;
		public static final int is_tablet = 1181;
		public static final int mtrl_btn_textappearance_all_caps = 1182;
		/**
		 * The last value here is 1183 and the next class starts at 1451. The span between them is
		 * not used by any field in this file, so values from separate classes never collide.
		 */
		public static final int workmanager_test_configuration = 1183;
	}
  
  /**
   * Values in this class run from 1451 to 1698, one per field with no gaps or repeats. They rise
   * in the sort order of the field names, so keep that order when reading the list.
   */
  public static final class color {
		/**
		 * Only the name tells these constants apart by source. The number is just a position in
		 * the overall sequence and carries no colour value of its own.
		 */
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
		public static final int material_blue_grey_800 = 1530;
		public static final int material_blue_grey_900 = 1531;
		public static final int material_blue_grey_950 = 1532;
		public static final int material_deep_teal_200 = 1533;
		public static final int material_deep_teal_500 = 1534;
		public static final int material_grey_100 = 1535;
		public static final int material_grey_300 = 1536;
		/**
		 * Names are sorted as text, not as numbers. That is why the suffix 50 falls after 300 and
		 * before 600, and why its value 1537 sits between theirs.
		 */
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
		/**
		 * A hex-like suffix in a name is part of the identifier only. The int assigned here is a
		 * sequence position, not that colour.
		 */
		public static final int mbridge_color_999999 = 1556;
		public static final int mbridge_color_cc000000 = 1557;
		/**
		 * This name differs from the one above only by a trailing digit, yet it gets its own
		 * value. A lookup by the wrong one of the two still compiles and quietly refers to a
		 * different resource.
		 */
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
		/**
		 * Names ending in a digit sort right after the same name without it, so these three
		 * constants stay next to each other with consecutive values.
		 */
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
		/**
		 * In this sort, names with capitals in the middle are still ordered by their lowercase
		 * first letters. This group therefore lands between names starting with "ri" and "se".
		 */
		public static final int rsbColorSeekBarDefault = 1677;
		public static final int rsbColorThumbBorder = 1678;
		public static final int rsbColorThumbDefault = 1679;
		public static final int rsbColorThumbPressed = 1680;
		public static final int secondary_text_default_material_dark = 1681;
		public static final int secondary_text_default_material_light = 1682;
		public static final int secondary_text_disabled_material_dark = 1683;
		public static final int secondary_text_disabled_material_light = 1684;
		public static final int switch_thumb_disabled_material_dark = 1685;
		public static final int switch_thumb_disabled_material_light = 1686;
		public static final int switch_thumb_material_dark = 1687;
		public static final int switch_thumb_material_light = 1688;
		public static final int switch_thumb_normal_material_dark = 1689;
		public static final int switch_thumb_normal_material_light = 1690;
		/**
		 * These entries take up values in the same sequence as the others. Removing them would
		 * change nothing else here, but any class compiled against them keeps the old numbers
		 * until it is rebuilt.
		 */
		public static final int test_mtrl_calendar_day = 1691;
		public static final int test_mtrl_calendar_day_selected = 1692;
		public static final int tooltip_background_dark = 1693;
		public static final int tooltip_background_light = 1694;
		public static final int ui_ctrl_almost_white = 1695;
		public static final int ui_ctrl_black = 1696;
		public static final int ui_ctrl_grey = 1697;
		/**
		 * 1698 is the highest value in this file. Every constant lies in one of three ranges that
		 * do not overlap: 50 to 227, 1176 to 1183, and 1451 to 1698.
		 */
		public static final int ui_semitransparent = 1698;
	}

/**
 * Values in this class start at 50 and end at 227, below the other two classes. A value alone is
 * therefore enough to tell an attribute constant from a bool or color constant in this file.
 */
public static final class attr {
		/**
		 * These names start with an uppercase letter and come before every lowercase name. That
		 * matches plain character-code order, where uppercase letters sort before lowercase ones.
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
		/**
		 * A field named alpha is just an int identifier here. It does not hold an opacity level,
		 * and its value 101 is only its place in the sequence.
		 */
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
		/**
		 * This name and the one below share a prefix. The shorter name sorts first, so it takes
		 * the lower value, 121.
		 */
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
		public static final int barLength = 135;
		/**
		 * Underscored names sort by character code, and '_' comes after the uppercase letters but
		 * before the lowercase ones. That places these two after barLength and before
		 * barrierAllowsGoneWidgets.
		 */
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
		/**
		 * The underscore after "touchUp" sorts after the "M" in touchUpMode, so this entry follows
		 * it. Both keep consecutive values.
		 */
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
		 * 227 is the last value in this class. The next used value, 1176, belongs to the bool
		 * class, so adding a field here without renumbering would not collide with another class.
		 */
		public static final int chipSpacingHorizontal = 227;
	}

}
