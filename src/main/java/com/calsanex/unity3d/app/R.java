package com.calsanex.unity3d.app;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int unitySurfaceView = 2131230905;

        private id() {
        }
    }

    public static final class string {
        public static final int FreeformWindowOrientation_landscape = 2131558400;
        public static final int FreeformWindowOrientation_portrait = 2131558401;
        public static final int FreeformWindowSize_maximize = 2131558402;
        public static final int FreeformWindowSize_phone = 2131558403;
        public static final int FreeformWindowSize_tablet = 2131558404;
        public static final int game_view_content_description = 2131558462;

        private string() {
        }
    }

    public static final class style {
        public static final int BaseUnityTheme = 2131624097;
        public static final int UnityThemeSelector = 2131624214;
        public static final int UnityThemeSelector_Translucent = 2131624215;

        private style() {
        }
    }
}
