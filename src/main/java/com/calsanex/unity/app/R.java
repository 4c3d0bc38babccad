package com.calsanex.unity.app;

public final class R {
    private R() {
    }

    public static final class bool {
        public static final int isPanel = 2130968581;

        private bool() {
        }
    }

    public static final class id {
        public static final int unitySurfaceView = 2131230905;

        private id() {
        }
    }

    public static final class string {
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
