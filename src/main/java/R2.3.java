// Nested style resource identifiers, as constant values.
public final class R2 {
  /**
   * Every field here is a static final int set from a literal, so each one is a compile-time
   * constant. The compiler copies the number into any class that reads it. Switch case labels and
   * annotation arguments that use these names keep the old number until they are recompiled, so
   * changing a value means rebuilding every reader, not just this file.
   */
  public static final class style {
    /**
     * The values run from 8264 to 8654 with no repeats. That is 303 constants over a span of 391
     * numbers, and the difference is exactly the two skipped blocks (2 + 86 = 88). Keep every
     * value distinct: two equal constants used in one switch would be duplicate case labels and
     * fail to compile.
     */
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 8264;
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 8265;
    public static final int Base_Widget_AppCompat_Button_Colored = 8266;
    public static final int Base_Widget_AppCompat_Button_Small = 8267;
    /**
     * The numbers 8268 and 8269 are skipped, so this entry is not the previous value plus one.
     */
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
    public static final int Base_v21_Theme_SplashScreen = 8320;
    public static final int Base_v21_Theme_SplashScreen_Light = 8321;
    public static final int Base_v27_Theme_SplashScreen = 8322;
    public static final int Base_v27_Theme_SplashScreen_Light = 8323;
    public static final int BlackRoundedButtonSmall = 8324;
    public static final int BrowserActivityTheme = 8325;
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
    /**
     * From here the numbers do not follow declaration order. MessengerButtonText takes 8377, while
     * the MessengerButton_* entries declared below it take 8371 to 8376. Look up a value by its
     * name, not by counting down from a neighbour.
     */
    public static final int MessengerButtonText = 8377;
    public static final int MessengerButtonText_Blue = 8378;
    public static final int MessengerButtonText_Blue_Large = 8379;
    public static final int MessengerButtonText_Blue_Small = 8380;
    public static final int MessengerButtonText_White = 8381;
    public static final int MessengerButtonText_White_Large = 8382;
    public static final int MessengerButtonText_White_Small = 8383;
    /**
     * These six entries, 8371 to 8376, fill the numbers between MessengerButton (8370) and
     * MessengerButtonText (8377) declared above. Together the fourteen Messenger entries cover
     * 8370 to 8383 with no gap.
     */
    public static final int MessengerButton_Blue = 8371;
    public static final int MessengerButton_Blue_Large = 8372;
    public static final int MessengerButton_Blue_Small = 8373;
    public static final int MessengerButton_White = 8374;
    public static final int MessengerButton_White_Large = 8375;
    public static final int MessengerButton_White_Small = 8376;
    public static final int NewFilterButton = 8384;
    public static final int OddDialogFAQTheme = 8385;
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
    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 8400;
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 8401;
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 8402;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 8403;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 8404;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 8405;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 8406;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 8407;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 8408;
    /**
     * This entry is declared before the Search_DropDown group but holds 8414, one past that
     * group's 8409 to 8413. A lookup that assumes ascending order would skip it.
     */
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 8414;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 8409;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 8410;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 8411;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 8412;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 8413;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 8415;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 8416;
    public static final int ShapeAppearance_MaterialComponents = 8417;
    public static final int ShapeAppearance_MaterialComponents_LargeComponent = 8418;
    public static final int ShapeAppearance_MaterialComponents_MediumComponent = 8419;
    public static final int ShapeAppearance_MaterialComponents_SmallComponent = 8420;
    public static final int ShapeAppearance_MaterialComponents_Test = 8421;
    /**
     * The overlay entries carry straight on from 8421 to 8422, after the
     * ShapeAppearance_MaterialComponents entries. The two groups form one unbroken run from 8417
     * to 8436.
     */
    public static final int ShapeAppearanceOverlay = 8422;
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
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 8510;
    public static final int TextAppearance_Design_Counter = 8511;
    public static final int TextAppearance_Design_Counter_Overflow = 8512;
    public static final int TextAppearance_Design_Error = 8513;
    public static final int TextAppearance_Design_HelperText = 8514;
    public static final int TextAppearance_Design_Hint = 8515;
    public static final int TextAppearance_Design_Snackbar_Message = 8516;
    public static final int TextAppearance_Design_Tab = 8517;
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
     * The numbers 8536 to 8621 (86 values) are not used. The ThemeOverlay group starts at 8622,
     * not right after TextAppearance_Widget_AppCompat_Toolbar_Title (8535).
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
     * This is the highest value in the set, and nothing above 8654 is taken. Below it, the only
     * unused numbers are 8268, 8269 and 8536 to 8621.
     */
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 8654;
  }
}
