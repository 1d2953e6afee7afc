/**
 * Every field here is a public static final int with a constant initializer, so Java inlines each
 * value into the classes that read it. Changing a number here does nothing for an already-built
 * caller until that caller is recompiled. Until then it keeps the old value, and nothing reports
 * the mismatch.
 */
public final class R2 {
    /**
     * Across every group in this class, each value appears exactly once, and each group's values
     * form one unbroken run. The runs rise group by group from 0x268f to 0x2807. Because no two
     * fields share a value, any mix of them can be used as case labels in one switch. A new or
     * edited value that repeats an existing one would make such a switch fail to compile.
     */
    public static final class styleable {
        /**
         * These names join a group prefix and an attribute name with an underscore. Callers pick a
         * constant by that full name, so renaming a field breaks every reader of it, whatever its
         * value.
         */
        public static final int FloatingActionButton_shapeAppearance = 0x0000268f;
        public static final int FloatingActionButton_shapeAppearanceOverlay = 0x00002690;
        public static final int FloatingActionButton_showMotionSpec = 0x00002691;
        public static final int FloatingActionButton_useCompatPadding = 0x00002692;

        public static final int FlowLayout_itemSpacing = 0x00002694;
        public static final int FlowLayout_lineSpacing = 0x00002695;

        /**
         * Value order here does not follow declaration order. android_font is 0x269e,
         * android_fontWeight is 0x269f, android_fontStyle is 0x26a0, android_ttcIndex is 0x26a1
         * and android_fontVariationSettings is 0x26a2. Code that walks these fields must look each
         * one up by name. It must not assume the next line holds the next value.
         */
        public static final int FontFamilyFont_android_font = 0x0000269e;
        public static final int FontFamilyFont_android_fontStyle = 0x000026a0;
        public static final int FontFamilyFont_android_fontVariationSettings = 0x000026a2;
        public static final int FontFamilyFont_android_fontWeight = 0x0000269f;
        public static final int FontFamilyFont_android_ttcIndex = 0x000026a1;
        public static final int FontFamilyFont_font = 0x000026a3;
        public static final int FontFamilyFont_fontStyle = 0x000026a4;
        public static final int FontFamilyFont_fontVariationSettings = 0x000026a5;
        public static final int FontFamilyFont_fontWeight = 0x000026a6;
        public static final int FontFamilyFont_ttcIndex = 0x000026a7;

        /**
         * FontFamily is declared after FontFamilyFont but holds the lower run, 0x2696 to 0x269d.
         * That run ends just below FontFamilyFont_android_font at 0x269e.
         */
        public static final int FontFamily_fontProviderAuthority = 0x00002696;
        public static final int FontFamily_fontProviderCerts = 0x00002697;
        public static final int FontFamily_fontProviderFallbackQuery = 0x00002698;
        public static final int FontFamily_fontProviderFetchStrategy = 0x00002699;
        public static final int FontFamily_fontProviderFetchTimeout = 0x0000269a;
        public static final int FontFamily_fontProviderPackage = 0x0000269b;
        public static final int FontFamily_fontProviderQuery = 0x0000269c;
        public static final int FontFamily_fontProviderSystemFontFamily = 0x0000269d;

        public static final int ForegroundLinearLayout_android_foreground = 0x000026a8;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 0x000026a9;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 0x000026aa;

        /**
         * android_name is the lowest Fragment value, 0x26ab, even though android_id is declared
         * first at 0x26ac. The FragmentContainerView fields continue the same run at 0x26ae and
         * 0x26af.
         */
        public static final int Fragment_android_id = 0x000026ac;
        public static final int Fragment_android_name = 0x000026ab;
        public static final int Fragment_android_tag = 0x000026ad;
        public static final int FragmentContainerView_android_name = 0x000026ae;
        public static final int FragmentContainerView_android_tag = 0x000026af;

        /**
         * All fourteen GradientColor values, 0x26b0 to 0x26bb, sit below the two GradientColorItem
         * values, 0x26bc and 0x26bd, even though GradientColorItem is declared first. Inside
         * GradientColor, startColor is the lowest value, 0x26b0, and endY is the highest, 0x26bb.
         */
        public static final int GradientColorItem_android_color = 0x000026bc;
        public static final int GradientColorItem_android_offset = 0x000026bd;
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
         * The android_ fields take 0x26cc to 0x26d7 and the rest take 0x26d8 to 0x26de. Within the
         * android_ fields the order differs from declaration: transformPivotX and transformPivotY,
         * declared late, are 0x26cd and 0x26ce. elevation, declared second, is the last android_
         * value, 0x26d7.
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
        public static final int KeyAttribute_curveFit = 0x000026d8;
        public static final int KeyAttribute_framePosition = 0x000026d9;
        public static final int KeyAttribute_motionProgress = 0x000026da;
        public static final int KeyAttribute_motionTarget = 0x000026db;
        public static final int KeyAttribute_transformPivotTarget = 0x000026dc;
        public static final int KeyAttribute_transitionEasing = 0x000026dd;
        public static final int KeyAttribute_transitionPathRotate = 0x000026de;

        /**
         * The run is 0x26df to 0x26f3, giving 0x14 + 1 = 21 fields. The ten android_ values come
         * first, with translationX and translationY at 0x26e0 and 0x26e1 ahead of scale and
         * rotation. The unprefixed fields follow in declaration order from curveFit at 0x26e9.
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
         * This group keeps the same android_ ordering as KeyCycle, shifted up by 0x21. For
         * example, KeyCycle_android_alpha is 0x26df and KeyTimeCycle_android_alpha is 0x2700. The
         * unprefixed tail differs, since it has waveDecay and no waveVariesBy, so the two groups'
         * constants cannot be swapped field for field.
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
        public static final int KeyTimeCycle_waveDecay = 0x00002710;
        public static final int KeyTimeCycle_waveOffset = 0x00002711;
        public static final int KeyTimeCycle_wavePeriod = 0x00002712;
        public static final int KeyTimeCycle_wavePhase = 0x00002713;
        public static final int KeyTimeCycle_waveShape = 0x00002714;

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
         * The Layout group runs from 0x2722 to 0x276d, which is 0x276d - 0x2722 + 1 = 76 values,
         * one for each field below. The android_ fields take the first nine, 0x2722 to 0x272a, in
         * an order unlike their declarations: android_orientation is lowest and
         * android_layout_marginEnd is highest. The unprefixed fields then follow in declaration
         * order from barrierAllowsGoneWidgets at 0x272b.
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
        public static final int Layout_barrierAllowsGoneWidgets = 0x0000272b;
        public static final int Layout_barrierDirection = 0x0000272c;
        public static final int Layout_barrierMargin = 0x0000272d;
        public static final int Layout_chainUseRtl = 0x0000272e;
        public static final int Layout_constraint_referenced_ids = 0x0000272f;
        public static final int Layout_constraint_referenced_tags = 0x00002730;
        public static final int Layout_guidelineUseRtl = 0x00002731;
        public static final int Layout_layout_constrainedHeight = 0x00002732;
        public static final int Layout_layout_constrainedWidth = 0x00002733;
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
        public static final int Layout_maxHeight = 0x0000276a;
        public static final int Layout_maxWidth = 0x0000276b;
        public static final int Layout_minHeight = 0x0000276c;
        public static final int Layout_minWidth = 0x0000276d;

        /**
         * The LinearLayoutCompat_Layout_ fields are a nested prefix inside the LinearLayoutCompat
         * run. They are declared first but hold its top four values, 0x2777 to 0x277a. They come
         * after LinearLayoutCompat_showDividers at 0x2776, so a prefix match on
         * LinearLayoutCompat_ picks up both sets.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 0x00002777;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 0x00002779;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 0x0000277a;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 0x00002778;
        public static final int LinearLayoutCompat_android_baselineAligned = 0x00002770;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 0x00002771;
        public static final int LinearLayoutCompat_android_gravity = 0x0000276e;
        public static final int LinearLayoutCompat_android_orientation = 0x0000276f;
        public static final int LinearLayoutCompat_android_weightSum = 0x00002772;
        public static final int LinearLayoutCompat_divider = 0x00002773;
        public static final int LinearLayoutCompat_dividerPadding = 0x00002774;
        public static final int LinearLayoutCompat_measureWithLargestChild = 0x00002775;
        public static final int LinearLayoutCompat_showDividers = 0x00002776;

        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 0x0000277b;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 0x0000277c;

        public static final int LoadingImageView_circleCrop = 0x0000277d;
        public static final int LoadingImageView_imageAspectRatio = 0x0000277e;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0x0000277f;

        public static final int MaterialAlertDialog_backgroundInsetBottom = 0x00002780;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 0x00002781;
        public static final int MaterialAlertDialog_backgroundInsetStart = 0x00002782;
        public static final int MaterialAlertDialog_backgroundInsetTop = 0x00002783;

        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 0x00002784;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 0x00002785;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 0x00002786;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 0x00002787;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 0x00002788;

        public static final int MaterialBadgeTextView_android_background = 0x00002789;
        public static final int MaterialBadgeTextView_mbtv_border_alpha = 0x0000278a;
        public static final int MaterialBadgeTextView_mbtv_border_color = 0x0000278b;
        public static final int MaterialBadgeTextView_mbtv_border_width = 0x0000278c;
        public static final int MaterialBadgeTextView_mbtv_type = 0x0000278d;

        public static final int MaterialButton_android_insetLeft = 0x0000278e;
        public static final int MaterialButton_android_insetRight = 0x0000278f;
        public static final int MaterialButton_android_insetTop = 0x00002790;
        public static final int MaterialButton_android_insetBottom = 0x00002791;
        public static final int MaterialButton_android_checkable = 0x00002792;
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
        /**
         * shapeAppearance and shapeAppearanceOverlay also appear under FloatingActionButton,
         * MaterialCardView and MaterialShape, each with a different value. For example,
         * MaterialButton_shapeAppearance is 0x279e and MaterialShape_shapeAppearance is 0x27c4.
         * The constant has to come from the same group as the one the surrounding code reads. A
         * same-named field from another group gives a different number.
         */
        public static final int MaterialButton_shapeAppearance = 0x0000279e;
        public static final int MaterialButton_shapeAppearanceOverlay = 0x0000279f;
        public static final int MaterialButton_strokeColor = 0x000027a0;
        public static final int MaterialButton_strokeWidth = 0x000027a1;

        public static final int MaterialButtonToggleGroup_checkedButton = 0x000027a2;
        public static final int MaterialButtonToggleGroup_singleSelection = 0x000027a3;

        public static final int MaterialCalendar_android_windowFullscreen = 0x000027a4;
        public static final int MaterialCalendar_dayInvalidStyle = 0x000027a5;
        public static final int MaterialCalendar_daySelectedStyle = 0x000027a6;
        public static final int MaterialCalendar_dayStyle = 0x000027a7;
        public static final int MaterialCalendar_dayTodayStyle = 0x000027a8;
        public static final int MaterialCalendar_rangeFillColor = 0x000027a9;
        public static final int MaterialCalendar_yearSelectedStyle = 0x000027aa;
        public static final int MaterialCalendar_yearStyle = 0x000027ab;
        public static final int MaterialCalendar_yearTodayStyle = 0x000027ac;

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

        public static final int MaterialCheckBox_buttonTint = 0x000027c1;
        public static final int MaterialCheckBox_useMaterialThemeColors = 0x000027c2;

        public static final int MaterialRadioButton_useMaterialThemeColors = 0x000027c3;

        public static final int MaterialShape_shapeAppearance = 0x000027c4;
        public static final int MaterialShape_shapeAppearanceOverlay = 0x000027c5;

        public static final int MaterialTextAppearance_android_lineHeight = 0x000027c6;
        public static final int MaterialTextAppearance_lineHeight = 0x000027c7;

        public static final int MaterialTextView_android_textAppearance = 0x000027c8;
        public static final int MaterialTextView_android_lineHeight = 0x000027c9;
        public static final int MaterialTextView_lineHeight = 0x000027ca;

        public static final int MenuGroup_android_enabled = 0x000027cb;
        public static final int MenuGroup_android_id = 0x000027cc;
        public static final int MenuGroup_android_visible = 0x000027cd;
        public static final int MenuGroup_android_menuCategory = 0x000027ce;
        public static final int MenuGroup_android_orderInCategory = 0x000027cf;
        public static final int MenuGroup_android_checkableBehavior = 0x000027d0;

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
         * This group is also out of order. mock_diagonalsColor, declared last, holds the lowest
         * value, 0x27f1. mock_label is 0x27f2 and mock_showLabel, declared second, is the highest
         * at 0x27f6. Sorting or regrouping these lines changes no value, but reading the group as
         * ascending would pair names with the wrong numbers.
         */
        public static final int MockView_mock_label = 0x000027f2;
        public static final int MockView_mock_showLabel = 0x000027f6;
        public static final int MockView_mock_labelBackgroundColor = 0x000027f3;
        public static final int MockView_mock_labelColor = 0x000027f4;
        public static final int MockView_mock_showDiagonals = 0x000027f5;
        public static final int MockView_mock_diagonalsColor = 0x000027f1;

        public static final int ModalLayout_maxHeightPct = 0x000027f7;
        public static final int ModalLayout_maxWidthPct = 0x000027f8;

        /**
         * The MotionEffect run, 0x2803 to 0x2807, is the highest in the class and follows the
         * declaration order of its five fields.
         */
        public static final int MotionEffect_motionEffect_alpha = 0x00002803;
        public static final int MotionEffect_motionEffect_end = 0x00002804;
        public static final int MotionEffect_motionEffect_move = 0x00002805;
        public static final int MotionEffect_motionEffect_start = 0x00002806;
        public static final int MotionEffect_motionEffect_strict = 0x00002807;
    }
}
