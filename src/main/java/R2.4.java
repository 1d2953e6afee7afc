/**
 * Holds only int constants grouped into nested classes. Every field is static final with a
 * constant initializer, so each is a compile-time constant. The compiler copies its value into any
 * class that reads it, and it can serve as a case label in a switch. If a value here changes,
 * every class that uses it must be recompiled, or that class keeps the old number.
 */
public final class R2 {

    /**
     * Values run without gaps from 3003 to 3485, one per field, 483 in all. No two fields in this
     * class share a value. A new field needs a number not already in use here or in integer, or
     * lookups by number become ambiguous.
     */
    public static final class id {
        /**
         * Fields are listed in plain character-code order of their names. Upper-case letters sort
         * before the underscore, and the underscore before lower-case letters. So ALT through
         * TOP_START come first, then _byte, then the lower-case names. The numbers rise in that
         * same order, 3003 for ALT up to 3022 for _double. A name inserted out of this order would
         * break the pairing between list position and value.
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
         * byte, double, float, long and short are reserved words in Java and cannot be used as
         * field names as they are. The leading underscore is what makes these identifiers legal,
         * so it cannot be dropped.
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
         * Suffixes sort as text, not as numbers, so the values do not follow the number in the
         * name. _0 is 3029, _1 is 3030, then _10 through _19 take 3031 to 3040, and _2 is 3041.
         * Code must not compute a custom action id as 3029 plus n. Each one has to be named.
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
         * _2 comes after _19 because '2' is compared only after '1'. Its value, 3041, is eleven
         * more than _1 rather than one more.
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
        /**
         * _30 and _31 fall between _3 and _4. _3 is 3052, _30 is 3053, _31 is 3054 and _4 is 3055.
         */
        public static final int accessibility_custom_action_30 = 3053;
        public static final int accessibility_custom_action_31 = 3054;
        public static final int accessibility_custom_action_4 = 3055;
        public static final int accessibility_custom_action_5 = 3056;
        public static final int accessibility_custom_action_6 = 3057;
        public static final int accessibility_custom_action_7 = 3058;
        public static final int accessibility_custom_action_8 = 3059;
        public static final int accessibility_custom_action_9 = 3060;
        public static final int action0 = 3061;
        public static final int actionDown = 3062;
        public static final int actionDownUp = 3063;
        public static final int actionUp = 3064;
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
         * These eight have single-digit suffixes and nothing sorts between them, so they are
         * consecutive. Bar n is 3134 + n, for example 3135 for bar 1 and 3142 for bar 8. That
         * arithmetic holds only while no new name sorts between two of them.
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
        public static final int brarevan_recycler_view = 3166;
        public static final int bets_recycler_view = 3167;
        public static final int bevel = 3168;
        public static final int birthDatedWrapper = 3169;
        public static final int blocking = 3170;
        public static final int body_scroll = 3171;
        public static final int bottom = 3172;
        /**
         * The unsuffixed name sorts first, then 2, 3 and 4, giving 3173 to 3176 in suffix order. A
         * tenth line named bottom_line10 would sort between bottom_line and bottom_line2 and shift
         * the others.
         */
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
         * Same text ordering as above. button_1 is 3212, but button_12 (3213), button_1HT and
         * button_1X come before button_2 (3218). Digits sort before upper-case letters, and
         * upper-case letters before the underscore and lower-case ones. This is why button_CO105
         * through button_XHT sit between button_3 and button_accept.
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
         * Within each prefix, _100 sorts right after _10 because the first two characters match
         * and the shorter name wins. The plain, v, h1 and v1 forms of one number are not always
         * next to each other. For example, button_f1_10 is 3260 but button_f1_10v is 3263, with
         * _100 and _100v in between.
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
        public static final int button_f2_10 = 3280;
        public static final int button_f2_100 = 3281;
        public static final int button_f2_100h1 = 3282;
        public static final int button_f2_100v = 3283;
        public static final int button_f2_100v1 = 3284;
        /**
         * button_f2_10h1 (3285) comes after button_f2_100v1 (3284), not next to button_f2_10
         * (3280). 'h' sorts after '0', so every _100 form comes first.
         */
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
         * Only five f5 entries exist. _100 again sorts before _20, so the values are 3320 for 100,
         * then 3321 to 3324 for 20, 40, 60 and 80.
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
        /**
         * The graph pair and the seek bar pair are each consecutive: 3454 and 3455, then 3456 and
         * 3457. Index 1 or 2 maps to base + index - 1 within each pair.
         */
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
         * Columns and their bars alternate by sort order. column_1 is 3468, column_1_bar is 3469,
         * column_2 is 3470, and so on. column_4 has no bar entry, so the sequence ends at 3474.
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
    }

    /**
     * A separate group numbered from 5523 to 5545 without gaps, 23 fields. The range does not
     * overlap id, so a value alone tells which group it belongs to. The same ordering and
     * compile-time copying rules apply as in id. The names are sorted by character code, and each
     * field gets the next number.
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
        /**
         * mtrl_badge_max_character_count sorts before the mtrl_btn entries because 'a' comes
         * before 't' in the second word. This keeps its value, 5534, below 5535 and 5536.
         */
        public static final int mtrl_badge_max_character_count = 5534;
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
}
