package com.velvovio.alphabet;

/* AUTO-GENERATED FILE.  DO NOT MODIFY. */

public final class R {
    public static final class attr {
        public static final int testing=0x7f010000;
        public static final int backgroundColor=0x7f010001;
        public static final int textColor=0x7f010002;
        public static final int keywords=0x7f010003;
        public static final int refreshInterval=0x7f010004;
        public static final int isGoneWithoutAd=0x7f010005;
    }
    public static final class raw {
        public static final int letter_a=0x7f050000;
        public static final int letter_b=0x7f050001;
        public static final int letter_c=0x7f050002;
        public static final int letter_d=0x7f050003;
        public static final int letter_e=0x7f050004;
        public static final int letter_f=0x7f050005;
        public static final int letter_g=0x7f050006;
        public static final int letter_h=0x7f050007;
        public static final int letter_i=0x7f050008;
        public static final int letter_j=0x7f050009;
        public static final int letter_k=0x7f05000a;
        public static final int letter_l=0x7f05000b;
        public static final int letter_m=0x7f05000c;
        public static final int letter_n=0x7f05000d;
        public static final int letter_o=0x7f05000e;
        public static final int letter_p=0x7f05000f;
        public static final int letter_q=0x7f050010;
        public static final int letter_r=0x7f050011;
        public static final int letter_s=0x7f050012;
        public static final int letter_t=0x7f050013;
        public static final int letter_u=0x7f050014;
        public static final int letter_v=0x7f050015;
        public static final int letter_w=0x7f050016;
        public static final int letter_x=0x7f050017;
        public static final int letter_y=0x7f050018;
        public static final int letter_z=0x7f050019;
        public static final int phrase_a=0x7f05001a;
        public static final int phrase_b=0x7f05001b;
        public static final int phrase_c=0x7f05001c;
        public static final int phrase_d=0x7f05001d;
        public static final int phrase_e=0x7f05001e;
        public static final int phrase_f=0x7f05001f;
        public static final int phrase_g=0x7f050020;
        public static final int phrase_h=0x7f050021;
        public static final int phrase_i=0x7f050022;
        public static final int phrase_j=0x7f050023;
        public static final int phrase_k=0x7f050024;
        public static final int phrase_l=0x7f050025;
        public static final int phrase_m=0x7f050026;
        public static final int phrase_n=0x7f050027;
        public static final int phrase_o=0x7f050028;
        public static final int phrase_p=0x7f050029;
        public static final int phrase_q=0x7f05002a;
        public static final int phrase_r=0x7f05002b;
        public static final int phrase_s=0x7f05002c;
        public static final int phrase_t=0x7f05002d;
        public static final int phrase_title=0x7f05002e;
        public static final int phrase_u=0x7f05002f;
        public static final int phrase_v=0x7f050030;
        public static final int phrase_w=0x7f050031;
        public static final int phrase_x=0x7f050032;
        public static final int phrase_y=0x7f050033;
        public static final int phrase_z=0x7f050034;
    }
    public static final class id {
        public static final int RelativeLayout=0x7f070000;
        public static final int ad=0x7f070002;
        public static final int switcher=0x7f070001;
    }
    public static final class layout {
        public static final int pageflipper=0x7f030000;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
    }
    public static final class drawable {
        public static final int a=0x7f020000;
        public static final int b=0x7f020001;
        public static final int c=0x7f020002;
        public static final int cd=0x7f020003;
        public static final int d=0x7f020004;
        public static final int e=0x7f020005;
        public static final int f=0x7f020006;
        public static final int g=0x7f020007;
        public static final int gh=0x7f020008;
        public static final int h=0x7f020009;
        public static final int i=0x7f02000a;
        public static final int icon=0x7f02000b;
        public static final int j=0x7f02000c;
        public static final int k=0x7f02000d;
        public static final int kl=0x7f02000e;
        public static final int l=0x7f02000f;
        public static final int m=0x7f020010;
        public static final int n=0x7f020011;
        public static final int next=0x7f020012;
        public static final int o=0x7f020013;
        public static final int op=0x7f020014;
        public static final int p=0x7f020015;
        public static final int previous=0x7f020016;
        public static final int q=0x7f020017;
        public static final int r=0x7f020018;
        public static final int s=0x7f020019;
        public static final int st=0x7f02001a;
        public static final int t=0x7f02001b;
        public static final int title=0x7f02001c;
        public static final int u=0x7f02001d;
        public static final int v=0x7f02001e;
        public static final int w=0x7f02001f;
        public static final int x=0x7f020020;
        public static final int y=0x7f020021;
        public static final int z=0x7f020022;
    }
    public static final class styleable {
        /** Attributes that can be used with a com.admob.android.ads.AdView. */
        public static final int[] com_admob_android_ads_AdView = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004,
            0x7f010005
        };
        public static final int com_admob_android_ads_AdView_backgroundColor = 1;
        public static final int com_admob_android_ads_AdView_isGoneWithoutAd = 5;
        public static final int com_admob_android_ads_AdView_keywords = 3;
        public static final int com_admob_android_ads_AdView_refreshInterval = 4;
        public static final int com_admob_android_ads_AdView_testing = 0;
        public static final int com_admob_android_ads_AdView_textColor = 2;
    };
    public static final class anim {
        public static final int slide_in_left=0x7f040000;
        public static final int slide_in_right=0x7f040001;
        public static final int slide_out_left=0x7f040002;
        public static final int slide_out_right=0x7f040003;
    };
};
