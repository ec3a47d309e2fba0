package com.baidu.adu.dotf;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static final int black = 2131099689;
        public static final int colorPrimary = 2131099787;
        public static final int colorPrimaryDark = 2131099788;
        public static final int staticSplashScreenBackgroundColor = 2131100928;
        public static final int white = 2131100981;
    }

    public static final class id {
        private id() {}

        public static final int unitySurfaceView = 2131366236;
    }

    public static final class string {
        private string() {}

        public static final int FreeformWindowOrientation_landscape = 2132017152;
        public static final int FreeformWindowOrientation_portrait = 2132017153;
        public static final int FreeformWindowSize_maximize = 2132017154;
        public static final int FreeformWindowSize_phone = 2132017155;
        public static final int FreeformWindowSize_tablet = 2132017156;
        public static final int app_name = 2132017230;
        public static final int game_view_content_description = 2132017532;
    }

    public static final class style {
        private style() {}

        public static final int BaseUnityTheme = 2132082988;
        public static final int UnityThemeSelector = 2132083570;
        public static final int UnityThemeSelector_Translucent = 2132083571;
    }
}
