import androidx.annotation.IdRes;

/**
 * Holds only int constants, each static final and set from a literal. Java therefore copies each
 * value into every class that reads it. A changed number reaches those classes only after they are
 * recompiled; until then they keep the old one.
 */
public final class R2 {
    /**
     * Values run consecutively from 3486 through 3999, one per field, with no gaps or repeats.
     * Fields are ordered by character code, so uppercase letters sort before underscores and
     * before lowercase letters. For example, layout_1X2 = 3927, layout_1X2HT = 3928, layout_1X2_HT
     * = 3929, layout_1X2_HTFT = 3930, and then layout_1x2 = 3931.
     */
    public static final class id {
        @IdRes
        public static final int com_facebook_sso_noapp_title = 3486;
        @IdRes
        public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 3487;
        @IdRes
        public static final int com_facebook_tooltip_bubble_view_text_body = 3488;
        @IdRes
        public static final int com_facebook_tooltip_bubble_view_top_pointer = 3489;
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
        @IdRes
        public static final int detail_text_away = 3556;
        @IdRes
        public static final int detail_text_home = 3557;
        @IdRes
        public static final int dialog_button = 3558;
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
        @IdRes
        public static final int layout_filter_probabilities = 3999;
    }
}
