package com.valriren.common;

public final class R {
    private R() {}

    public static final class attr {
        public static final int close_drawable = 2130968840;
        public static final int close_drawable_height = 2130968841;
        public static final int close_drawable_width = 2130968842;
        public static final int currentItemPosition = 2130968950;
        public static final int endYear = 2130969041;
        public static final int halfVisibleItemCount = 2130969166;
        public static final int hint_text = 2130969186;
        public static final int indicatorText = 2130969219;
        public static final int indicatorTextColor = 2130969220;
        public static final int indicatorTextSize = 2130969221;
        public static final int itemHeightSpace = 2130969237;
        public static final int itemMaximumWidthText = 2130969244;
        public static final int itemTextColor = 2130969263;
        public static final int itemTextSize = 2130969264;
        public static final int itemWidthSpace = 2130969266;
        public static final int left_icon = 2130969381;
        public static final int left_title = 2130969382;
        public static final int max_select = 2130969493;
        public static final int right_text = 2130969907;
        public static final int right_text_color = 2130969908;
        public static final int selectedTextColor = 2130969940;
        public static final int selectedTextSize = 2130969941;
        public static final int shape = 2130969946;
        public static final int shape_checked_color = 2130969958;
        public static final int shape_checked_line_color = 2130969959;
        public static final int shape_checked_text_color = 2130969960;
        public static final int shape_end_color = 2130969961;
        public static final int shape_left_bottom_radius = 2130969962;
        public static final int shape_left_top_radius = 2130969963;
        public static final int shape_line_width = 2130969964;
        public static final int shape_normal_color = 2130969965;
        public static final int shape_normal_line_color = 2130969966;
        public static final int shape_normal_text_color = 2130969967;
        public static final int shape_pressed_color = 2130969968;
        public static final int shape_pressed_line_color = 2130969969;
        public static final int shape_pressed_text_color = 2130969970;
        public static final int shape_radius = 2130969971;
        public static final int shape_right_bottom_radius = 2130969972;
        public static final int shape_right_top_radius = 2130969973;
        public static final int shape_show_border = 2130969974;
        public static final int shape_start_color = 2130969975;
        public static final int shape_unable_color = 2130969976;
        public static final int shape_unable_line_color = 2130969977;
        public static final int shape_unable_text_color = 2130969978;
        public static final int show_bottom_line = 2130969994;
        public static final int show_right_arrow = 2130970001;
        public static final int show_right_text = 2130970002;
        public static final int show_star = 2130970004;
        public static final int startYear = 2130970108;
        public static final int tag_gravity = 2130970175;
        public static final int textGradual = 2130970230;
        public static final int txt_len = 2130970328;
        public static final int wheelCurtain = 2130970371;
        public static final int wheelCurtainBorder = 2130970372;
        public static final int wheelCurtainBorderColor = 2130970373;
        public static final int wheelCurtainColor = 2130970374;
        public static final int wheelCyclic = 2130970375;
        public static final int zoomInSelectedItem = 2130970394;

        private attr() {}
    }

    public static final class color {
        public static final int black = 2131099689;
        public static final int black_10 = 2131099690;
        public static final int black_20 = 2131099691;
        public static final int black_60 = 2131099692;
        public static final int black_80 = 2131099693;
        public static final int color_1A1A1A = 2131099789;
        public static final int color_1E93D6 = 2131099790;
        public static final int color_333333 = 2131099791;
        public static final int color_666666 = 2131099793;
        public static final int color_7E5515 = 2131099794;
        public static final int color_808080 = 2131099795;
        public static final int color_999999 = 2131099796;
        public static final int color_A9A9A9 = 2131099797;
        public static final int color_BA9255 = 2131099798;
        public static final int color_CC2BA5E0 = 2131099799;
        public static final int color_CCFF7E06 = 2131099800;
        public static final int color_D9D9D9 = 2131099801;
        public static final int color_EEEEEE = 2131099802;
        public static final int color_F0F0F0 = 2131099803;
        public static final int color_F5F5F5 = 2131099804;
        public static final int color_F8F8F8 = 2131099805;
        public static final int color_FAFAFA = 2131099806;
        public static final int color_c2c2c2 = 2131099808;
        public static final int mainGray = 2131100216;
        public static final int purple_200 = 2131100911;
        public static final int purple_500 = 2131100912;
        public static final int purple_700 = 2131100913;
        public static final int teal_200 = 2131100937;
        public static final int teal_700 = 2131100938;
        public static final int transparent = 2131100942;
        public static final int white = 2131100981;

        private color() {}
    }

    public static final class dimen {
        public static final int dp_100 = 2131165339;
        public static final int dp_144 = 2131165342;
        public static final int dp_15 = 2131165343;
        public static final int dp_16 = 2131165344;
        public static final int dp_160 = 2131165345;
        public static final int dp_20 = 2131165346;
        public static final int dp_200 = 2131165347;
        public static final int dp_30 = 2131165348;
        public static final int dp_32 = 2131165349;
        public static final int dp_33 = 2131165350;
        public static final int dp_34 = 2131165351;
        public static final int dp_40 = 2131165352;
        public static final int dp_55 = 2131165355;
        public static final int dp_6 = 2131165356;
        public static final int dp_8 = 2131165359;
        public static final int dp_85 = 2131165361;
        public static final int pickerview_textsize = 2131167402;
        public static final int pickerview_topbar_btn_textsize = 2131167403;
        public static final int pickerview_topbar_height = 2131167404;
        public static final int pickerview_topbar_paddingleft = 2131167405;
        public static final int pickerview_topbar_paddingright = 2131167406;
        public static final int pickerview_topbar_title_textsize = 2131167407;
        public static final int px_1 = 2131167408;
        public static final int px_10 = 2131167409;
        public static final int px_100 = 2131167410;
        public static final int px_101 = 2131167411;
        public static final int px_102 = 2131167412;
        public static final int px_103 = 2131167413;
        public static final int px_104 = 2131167414;
        public static final int px_105 = 2131167415;
        public static final int px_106 = 2131167416;
        public static final int px_107 = 2131167417;
        public static final int px_108 = 2131167418;
        public static final int px_109 = 2131167419;
        public static final int px_11 = 2131167420;
        public static final int px_110 = 2131167421;
        public static final int px_111 = 2131167422;
        public static final int px_112 = 2131167423;
        public static final int px_113 = 2131167424;
        public static final int px_114 = 2131167425;
        public static final int px_115 = 2131167426;
        public static final int px_12 = 2131167427;
        public static final int px_13 = 2131167428;
        public static final int px_14 = 2131167429;
        public static final int px_15 = 2131167430;
        public static final int px_16 = 2131167431;
        public static final int px_17 = 2131167432;
        public static final int px_18 = 2131167433;
        public static final int px_19 = 2131167434;
        public static final int px_2 = 2131167435;
        public static final int px_20 = 2131167436;
        public static final int px_21 = 2131167437;
        public static final int px_22 = 2131167438;
        public static final int px_23 = 2131167439;
        public static final int px_24 = 2131167440;
        public static final int px_25 = 2131167441;
        public static final int px_26 = 2131167442;
        public static final int px_27 = 2131167443;
        public static final int px_28 = 2131167444;
        public static final int px_29 = 2131167445;
        public static final int px_3 = 2131167446;
        public static final int px_30 = 2131167447;
        public static final int px_31 = 2131167448;
        public static final int px_32 = 2131167449;
        public static final int px_33 = 2131167450;
        public static final int px_34 = 2131167451;
        public static final int px_35 = 2131167452;
        public static final int px_36 = 2131167453;
        public static final int px_37 = 2131167454;
        public static final int px_38 = 2131167455;
        public static final int px_39 = 2131167456;
        public static final int px_4 = 2131167457;
        public static final int px_40 = 2131167458;
        public static final int px_41 = 2131167459;
        public static final int px_42 = 2131167460;
        public static final int px_43 = 2131167461;
        public static final int px_44 = 2131167462;
        public static final int px_45 = 2131167463;
        public static final int px_46 = 2131167464;
        public static final int px_47 = 2131167465;
        public static final int px_48 = 2131167466;
        public static final int px_49 = 2131167467;
        public static final int px_5 = 2131167468;
        public static final int px_50 = 2131167469;
        public static final int px_51 = 2131167470;
        public static final int px_52 = 2131167471;
        public static final int px_53 = 2131167472;
        public static final int px_54 = 2131167473;
        public static final int px_55 = 2131167474;
        public static final int px_56 = 2131167475;
        public static final int px_57 = 2131167476;
        public static final int px_58 = 2131167477;
        public static final int px_59 = 2131167478;
        public static final int px_6 = 2131167479;
        public static final int px_60 = 2131167480;
        public static final int px_61 = 2131167481;
        public static final int px_62 = 2131167482;
        public static final int px_63 = 2131167483;
        public static final int px_64 = 2131167484;
        public static final int px_65 = 2131167485;
        public static final int px_66 = 2131167486;
        public static final int px_67 = 2131167487;
        public static final int px_68 = 2131167488;
        public static final int px_69 = 2131167489;
        public static final int px_7 = 2131167490;
        public static final int px_70 = 2131167491;
        public static final int px_71 = 2131167492;
        public static final int px_72 = 2131167493;
        public static final int px_73 = 2131167494;
        public static final int px_74 = 2131167495;
        public static final int px_75 = 2131167496;
        public static final int px_76 = 2131167497;
        public static final int px_77 = 2131167498;
        public static final int px_78 = 2131167499;
        public static final int px_79 = 2131167500;
        public static final int px_8 = 2131167501;
        public static final int px_80 = 2131167502;
        public static final int px_81 = 2131167503;
        public static final int px_82 = 2131167504;
        public static final int px_83 = 2131167505;
        public static final int px_84 = 2131167506;
        public static final int px_85 = 2131167507;
        public static final int px_86 = 2131167508;
        public static final int px_87 = 2131167509;
        public static final int px_88 = 2131167510;
        public static final int px_89 = 2131167511;
        public static final int px_9 = 2131167512;
        public static final int px_90 = 2131167513;
        public static final int px_91 = 2131167514;
        public static final int px_92 = 2131167515;
        public static final int px_93 = 2131167516;
        public static final int px_94 = 2131167517;
        public static final int px_95 = 2131167518;
        public static final int px_96 = 2131167519;
        public static final int px_97 = 2131167520;
        public static final int px_98 = 2131167521;
        public static final int px_99 = 2131167522;
        public static final int radio_button_conner_radius = 2131167523;
        public static final int radio_button_stroke_border = 2131167524;
        public static final int sp_13 = 2131167525;
        public static final int sp_16 = 2131167526;
        public static final int sp_18 = 2131167527;
        public static final int sp_txt_size_content = 2131167528;

        private dimen() {}
    }

    public static final class drawable {
        public static final int bg_black_10dp_shape = 2131230844;
        public static final int bg_bottom_white_16dp_shape = 2131230845;
        public static final int bg_bottom_white_4dp_shape = 2131230846;
        public static final int bg_loading_10dp_shape = 2131230871;
        public static final int bg_main_blue_20dp_shape = 2131230872;
        public static final int bg_search_traffic_shape = 2131230877;
        public static final int bg_top_white_10dp_shape = 2131230890;
        public static final int bg_top_white_16dp_shape = 2131230891;
        public static final int bg_white_10dp_shape = 2131230894;
        public static final int bg_white_12dp_shape = 2131230895;
        public static final int bg_white_16dp_shape = 2131230896;
        public static final int bg_white_20dp_shape = 2131230897;
        public static final int bg_white_4dp_shape = 2131230898;
        public static final int button_bg_white_radius = 2131231368;
        public static final int clear = 2131231373;
        public static final int dialog_loading = 2131231379;
        public static final int dialog_loading_img = 2131231381;
        public static final int ic_arrow_right = 2131231496;
        public static final int ic_launcher_background = 2131231621;
        public static final int ic_launcher_foreground = 2131231622;
        public static final int shape_bg = 2131233862;

        private drawable() {}
    }

    public static final class id {
        public static final int btn_cancel = 2131363080;
        public static final int btn_confirm = 2131363083;
        public static final int btn_dialog_date_cancel = 2131363085;
        public static final int btn_dialog_date_decide = 2131363086;
        public static final int center = 2131363169;
        public static final int dayPicker_dialog = 2131363418;
        public static final int dayPicker_layout_date = 2131363419;
        public static final int dialogMessage = 2131363472;
        public static final int dialog_loading_view = 2131363477;
        public static final int dpv_day = 2131363505;
        public static final int dpv_hour = 2131363506;
        public static final int dpv_minute = 2131363507;
        public static final int dpv_month = 2131363508;
        public static final int dpv_year = 2131363509;
        public static final int errorTips = 2131363557;
        public static final int hourPicker_layout_time = 2131363803;
        public static final int item_arrow = 2131363976;
        public static final int item_icon = 2131363979;
        public static final int item_line = 2131363990;
        public static final int item_title = 2131363993;
        public static final int left = 2131364191;
        public static final int line = 2131364217;
        public static final int ll_date = 2131364257;
        public static final int ll_time = 2131364304;
        public static final int minutePicker_layout_time = 2131364420;
        public static final int monthPicker_layout_date = 2131364431;
        public static final int oval = 2131364948;
        public static final int pbLoad = 2131365009;
        public static final int rectangle = 2131365110;
        public static final int right = 2131365136;
        public static final int right_edit = 2131365147;
        public static final int right_name = 2131365150;
        public static final int ring = 2131365154;
        public static final int rv_common = 2131365267;
        public static final int tv_Title = 2131365801;
        public static final int tv_cancel = 2131365826;
        public static final int tv_confirm = 2131365848;
        public static final int tv_content = 2131365849;
        public static final int tv_content_tips = 2131365865;
        public static final int tv_hour_unit = 2131365910;
        public static final int tv_minute_unit = 2131365926;
        public static final int tv_name = 2131365929;
        public static final int tv_selected_date = 2131365998;
        public static final int tv_selected_time = 2131365999;
        public static final int tv_star = 2131366008;
        public static final int tv_title = 2131366036;
        public static final int tvCancel = 2131365789;
        public static final int tvOk = 2131365792;
        public static final int text_right = 2131365564;
        public static final int tipTextView = 2131365593;
        public static final int viewline = 2131366298;
        public static final int yearPicker_layout_date = 2131366342;

        private id() {}
    }

    public static final class layout {
        public static final int activity_date_picker = 2131558444;
        public static final int dialog_common = 2131558636;
        public static final int dialog_common_list = 2131558637;
        public static final int dialog_date = 2131558639;
        public static final int dialog_date_picker = 2131558640;
        public static final int dialog_double_tips = 2131558641;
        public static final int dialog_loading = 2131558643;
        public static final int dialog_progress = 2131558654;
        public static final int dialog_single_btn = 2131558661;
        public static final int dialog_single_tips = 2131558662;
        public static final int item_common_list = 2131558716;
        public static final int item_view_edit = 2131558772;
        public static final int item_view_txt = 2131558774;
        public static final int layout_date = 2131558786;
        public static final int layout_picker_time = 2131558798;
        public static final int layout_toast_view = 2131558811;

        private layout() {}
    }

    public static final class string {
        public static final int app_name = 2132017230;
        public static final int cancel = 2132017409;
        public static final int confirm = 2132017420;
        public static final int current_date = 2132017424;
        public static final int current_time = 2132017425;
        public static final int day = 2132017426;
        public static final int hour = 2132017539;
        public static final int minute = 2132017595;
        public static final int month = 2132017596;
        public static final int select_date = 2132018987;
        public static final int select_time = 2132018988;
        public static final int title = 2132019049;
        public static final int year = 2132019122;

        private string() {}
    }

    public static final class style {
        public static final int Button = 2132083000;
        public static final int DatePickerBottomDialog = 2132083012;
        public static final int MyDialogStyle = 2132083089;
        public static final int common_dialog_style = 2132083949;
        public static final int custom_dialog = 2132083950;
        public static final int date_picker_dialog = 2132083951;
        public static final int dialog_loading = 2132083952;

        private style() {}
    }

    public static final class styleable {
        public static final int[] DatePicker = new int[] { 2130969166, 2130969237, 2130969263, 2130969264, 2130969266, 2130969940, 2130969941, 2130970230, 2130970371, 2130970372, 2130970373, 2130970374, 2130970375, 2130970394 };
        public static final int DatePicker_halfVisibleItemCount = 0;
        public static final int DatePicker_itemHeightSpace = 1;
        public static final int DatePicker_itemTextColor = 2;
        public static final int DatePicker_itemTextSize = 3;
        public static final int DatePicker_itemWidthSpace = 4;
        public static final int DatePicker_selectedTextColor = 5;
        public static final int DatePicker_selectedTextSize = 6;
        public static final int DatePicker_textGradual = 7;
        public static final int DatePicker_wheelCurtain = 8;
        public static final int DatePicker_wheelCurtainBorder = 9;
        public static final int DatePicker_wheelCurtainBorderColor = 10;
        public static final int DatePicker_wheelCurtainColor = 11;
        public static final int DatePicker_wheelCyclic = 12;
        public static final int DatePicker_zoomInSelectedItem = 13;

        public static final int[] HourAndMinutePicker = new int[] { 2130969166, 2130969237, 2130969263, 2130969264, 2130969266, 2130969940, 2130969941, 2130970230, 2130970371, 2130970372, 2130970373, 2130970374, 2130970375, 2130970394 };
        public static final int HourAndMinutePicker_halfVisibleItemCount = 0;
        public static final int HourAndMinutePicker_itemHeightSpace = 1;
        public static final int HourAndMinutePicker_itemTextColor = 2;
        public static final int HourAndMinutePicker_itemTextSize = 3;
        public static final int HourAndMinutePicker_itemWidthSpace = 4;
        public static final int HourAndMinutePicker_selectedTextColor = 5;
        public static final int HourAndMinutePicker_selectedTextSize = 6;
        public static final int HourAndMinutePicker_textGradual = 7;
        public static final int HourAndMinutePicker_wheelCurtain = 8;
        public static final int HourAndMinutePicker_wheelCurtainBorder = 9;
        public static final int HourAndMinutePicker_wheelCurtainBorderColor = 10;
        public static final int HourAndMinutePicker_wheelCurtainColor = 11;
        public static final int HourAndMinutePicker_wheelCyclic = 12;
        public static final int HourAndMinutePicker_zoomInSelectedItem = 13;

        public static final int[] ItemView = new int[] { 2130969186, 2130969381, 2130969382, 2130969907, 2130969908, 2130969994, 2130970001, 2130970002, 2130970004, 2130970328 };
        public static final int ItemView_hint_text = 0;
        public static final int ItemView_left_icon = 1;
        public static final int ItemView_left_title = 2;
        public static final int ItemView_right_text = 3;
        public static final int ItemView_right_text_color = 4;
        public static final int ItemView_show_bottom_line = 5;
        public static final int ItemView_show_right_arrow = 6;
        public static final int ItemView_show_right_text = 7;
        public static final int ItemView_show_star = 8;
        public static final int ItemView_txt_len = 9;

        public static final int[] MonthPicker = new int[] {  };

        public static final int[] MultiEditTextView = new int[] { 2130968840, 2130968841, 2130968842 };
        public static final int MultiEditTextView_close_drawable = 0;
        public static final int MultiEditTextView_close_drawable_height = 1;
        public static final int MultiEditTextView_close_drawable_width = 2;

        public static final int[] ShapeViewStyle = new int[] { 2130969946, 2130969958, 2130969959, 2130969960, 2130969961, 2130969962, 2130969963, 2130969964, 2130969965, 2130969966, 2130969967, 2130969968, 2130969969, 2130969970, 2130969971, 2130969972, 2130969973, 2130969974, 2130969975, 2130969976, 2130969977, 2130969978 };
        public static final int ShapeViewStyle_shape = 0;
        public static final int ShapeViewStyle_shape_checked_color = 1;
        public static final int ShapeViewStyle_shape_checked_line_color = 2;
        public static final int ShapeViewStyle_shape_checked_text_color = 3;
        public static final int ShapeViewStyle_shape_end_color = 4;
        public static final int ShapeViewStyle_shape_left_bottom_radius = 5;
        public static final int ShapeViewStyle_shape_left_top_radius = 6;
        public static final int ShapeViewStyle_shape_line_width = 7;
        public static final int ShapeViewStyle_shape_normal_color = 8;
        public static final int ShapeViewStyle_shape_normal_line_color = 9;
        public static final int ShapeViewStyle_shape_normal_text_color = 10;
        public static final int ShapeViewStyle_shape_pressed_color = 11;
        public static final int ShapeViewStyle_shape_pressed_line_color = 12;
        public static final int ShapeViewStyle_shape_pressed_text_color = 13;
        public static final int ShapeViewStyle_shape_radius = 14;
        public static final int ShapeViewStyle_shape_right_bottom_radius = 15;
        public static final int ShapeViewStyle_shape_right_top_radius = 16;
        public static final int ShapeViewStyle_shape_show_border = 17;
        public static final int ShapeViewStyle_shape_start_color = 18;
        public static final int ShapeViewStyle_shape_unable_color = 19;
        public static final int ShapeViewStyle_shape_unable_line_color = 20;
        public static final int ShapeViewStyle_shape_unable_text_color = 21;

        public static final int[] TagFlowLayout = new int[] { 2130969493, 2130970175 };
        public static final int TagFlowLayout_max_select = 0;
        public static final int TagFlowLayout_tag_gravity = 1;

        public static final int[] WheelPicker2 = new int[] { 2130968950, 2130969166, 2130969219, 2130969220, 2130969221, 2130969237, 2130969244, 2130969263, 2130969264, 2130969266, 2130969940, 2130969941, 2130970230, 2130970371, 2130970372, 2130970373, 2130970374, 2130970375, 2130970394 };
        public static final int WheelPicker2_currentItemPosition = 0;
        public static final int WheelPicker2_halfVisibleItemCount = 1;
        public static final int WheelPicker2_indicatorText = 2;
        public static final int WheelPicker2_indicatorTextColor = 3;
        public static final int WheelPicker2_indicatorTextSize = 4;
        public static final int WheelPicker2_itemHeightSpace = 5;
        public static final int WheelPicker2_itemMaximumWidthText = 6;
        public static final int WheelPicker2_itemTextColor = 7;
        public static final int WheelPicker2_itemTextSize = 8;
        public static final int WheelPicker2_itemWidthSpace = 9;
        public static final int WheelPicker2_selectedTextColor = 10;
        public static final int WheelPicker2_selectedTextSize = 11;
        public static final int WheelPicker2_textGradual = 12;
        public static final int WheelPicker2_wheelCurtain = 13;
        public static final int WheelPicker2_wheelCurtainBorder = 14;
        public static final int WheelPicker2_wheelCurtainBorderColor = 15;
        public static final int WheelPicker2_wheelCurtainColor = 16;
        public static final int WheelPicker2_wheelCyclic = 17;
        public static final int WheelPicker2_zoomInSelectedItem = 18;

        public static final int[] YearPicker = new int[] { 2130969041, 2130970108 };
        public static final int YearPicker_endYear = 0;
        public static final int YearPicker_startYear = 1;

        private styleable() {}
    }
}
