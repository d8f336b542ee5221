package com.meldelia.wuhujiang;

public final class R {

    public static final class drawable {
        public static final int icon = 2130837951;
        public static final int img_tiaoguo_word = 2130837955;
    }

    public static final class id {
        public static final int account_back = 2131493599;
        public static final int account_ensure = 2131493600;
        public static final int ed_id = 2131493597;
        public static final int ed_key = 2131493598;
        public static final int enter_role_listview = 2131493607;
        public static final int progressBar = 2131493601;
        public static final int result_bt = 2131493604;
        public static final int result_title = 2131493603;
        public static final int role_item = 2131493602;
        public static final int textView_bi = 2131493594;
        public static final int textView_bm = 2131493596;
        public static final int textView_bt = 2131493592;
        public static final int textView_bz = 2131493595;
        public static final int textView_si = 2131493606;
        public static final int textView_st = 2131493605;
        public static final int view1 = 2131493593;
        public static final int progress_horizontal = 2131493610;
        public static final int text = 2131493609;
        public static final int imageView = 2131493608;
    }

    public static final class layout {
        public static final int fanyou_bind = 2130903232;
        public static final int fanyou_item_role = 2130903233;
        public static final int fanyou_result = 2130903234;
        public static final int fanyou_select_roles = 2130903235;
        public static final int notification = 2130903236;
    }

    public static final class string {
        public static final int Cancle = 2131166256;
        public static final int GOTOSDKExitMsg = 2131166254;
        public static final int GoToSDKExitTitle = 2131166253;
        public static final int NO = 2131166258;
        public static final int NoSdCard = 2131166251;
        public static final int PleaseWait = 2131166246;
        public static final int Sure = 2131166255;
        public static final int SureToExitMsg = 2131166252;
        public static final int SureToExitTitle = 2131166250;
        public static final int Tishi = 2131166275;
        public static final int UpdateText = 2131166248;
        public static final int UpdateTextEnd = 2131166249;
        public static final int UpdateTitle = 2131166247;
        public static final int YES = 2131166257;
        public static final int alypay_result_4000 = 2131166264;
        public static final int alypay_result_4001 = 2131166265;
        public static final int alypay_result_4003 = 2131166266;
        public static final int alypay_result_4004 = 2131166267;
        public static final int alypay_result_4005 = 2131166268;
        public static final int alypay_result_4006 = 2131166269;
        public static final int alypay_result_4010 = 2131166270;
        public static final int alypay_result_6000 = 2131166271;
        public static final int alypay_result_6001 = 2131166272;
        public static final int alypay_result_6002 = 2131166273;
        public static final int alypay_result_9000 = 2131166263;
        public static final int confirm_install = 2131166262;
        public static final int confirm_install_hint = 2131166261;
        public static final int installAli = 2131166274;
        public static final int paying = 2131166276;
        public static final int rectoolong = 2131166284;
        public static final int tilineilifull = 2131166277;
        public static final int cangetfreecard = 2131166278;
        public static final int cangetmiji = 2131166279;
        public static final int twodaynologin = 2131166280;
        public static final int goodmorning = 2131166281;
        public static final int goodmorningtips = 2131166282;
        public static final int qyhjljs = 2131166285;
        public static final int gzzbxz = 2131166286;
        public static final int jtgczrc = 2131166287;
        public static final int gzbm = 2131166288;
        public static final int zbqhbfb = 2131166289;
        public static final int zfzgwj = 2131166290;
        public static final int app_name = 2131166245;
        public static final int PleaseCheckNet = 2131166260;
        public static final int imageisnotrightformedtips = 2131166283;
        public static final int DownLoadError = 2131166259;
    }

    public static final class style {
        public static final int fanyou_DialogParent = 2131427391;
        public static final int fanyou_txt_button = 2131427394;
        public static final int fanyou_txt_main = 2131427393;
        public static final int fanyou_txt_title = 2131427392;
        public static final int fanyou_view_divider = 2131427395;
    }
}
