package com.ellerix.fixppo;

public class R {

    public static final class anim {
        public static final int dialog_center_in = 0x7f01001c;
        public static final int dialog_center_out = 0x7f01001d;
        public static final int dialog_in_bottom = 0x7f01001e;
        public static final int dialog_out_bottom = 0x7f01001f;

        public anim() {
        }
    }

    public static final class array {
        public static final int recommend_mail_box = 0x7f030000;

        public array() {
        }
    }

    public static final class attr {
        public static final int choiceMode = 0x7f0400c8;
        public static final int clickedBackground = 0x7f0400d9;
        public static final int countdownText = 0x7f040152;
        public static final int countdownTime = 0x7f040153;
        public static final int defaultChoicePosition = 0x7f040172;
        public static final int image = 0x7f040258;
        public static final int imageHeight = 0x7f04025c;
        public static final int imageWidth = 0x7f040260;
        public static final int maxHeight = 0x7f040345;
        public static final int myMaxHeight = 0x7f04038b;
        public static final int singleChoiceSupportCancel = 0x7f040419;
        public static final int text = 0x7f0404ba;
        public static final int textSize = 0x7f0404f7;
        public static final int text_margin_top = 0x7f0404f9;
        public static final int typeface = 0x7f04055b;

        public attr() {
        }
    }

    public static final class color {
        public static final int black = 0x7f060021;
        public static final int colorAccent2 = 0x7f060032;
        public static final int colorAccent2Variant = 0x7f060033;
        public static final int colorButtonPrimaryDisabled = 0x7f060034;
        public static final int colorButtonPrimaryDisabledVariant = 0x7f060035;
        public static final int colorButtonPrimaryPressed = 0x7f060036;
        public static final int colorButtonPrimaryPressedVariant = 0x7f060037;
        public static final int colorButtonSecondaryDisabled = 0x7f060038;
        public static final int colorButtonSecondaryNormal = 0x7f060039;
        public static final int colorButtonSecondaryPressed = 0x7f06003a;
        public static final int colorForLoginBtn = 0x7f06003b;
        public static final int colorForLoginBtnDisabled = 0x7f06003c;
        public static final int colorLinePrimary = 0x7f06003d;
        public static final int colorPrimary = 0x7f06003e;
        public static final int colorPrimaryVariant = 0x7f06003f;
        public static final int colorSuperLink = 0x7f060040;
        public static final int colorTextAccent = 0x7f060041;
        public static final int colorTextAccentVariant = 0x7f060042;
        public static final int colorTextPrimary = 0x7f060043;
        public static final int colorTextPrimaryVariant = 0x7f060044;
        public static final int colorViewBackground = 0x7f060045;
        public static final int color_002175 = 0x7f060046;
        public static final int color_007862 = 0x7f060047;
        public static final int color_00C9BE = 0x7f060048;
        public static final int color_01224f = 0x7f060049;
        public static final int color_0860ad = 0x7f06004a;
        public static final int color_0C1A36 = 0x7f06004b;
        public static final int color_0b82d9 = 0x7f06004c;
        public static final int color_10ba9b = 0x7f06004d;
        public static final int color_10ba9b66 = 0x7f06004e;
        public static final int color_1414e0bb = 0x7f06004f;
        public static final int color_14e0bb = 0x7f060050;
        public static final int color_155DF8 = 0x7f060051;
        public static final int color_1791fd = 0x7f060052;
        public static final int color_1AB823 = 0x7f060053;
        public static final int color_1E173D = 0x7f060054;
        public static final int color_1a888888 = 0x7f060055;
        public static final int color_1ce4ff = 0x7f060056;
        public static final int color_207dfb = 0x7f060057;
        public static final int color_22e5c2 = 0x7f060058;
        public static final int color_23efb2 = 0x7f060059;
        public static final int color_254EA4 = 0x7f06005a;
        public static final int color_262626 = 0x7f06005b;
        public static final int color_2BD46F = 0x7f06005c;
        public static final int color_2E2E2E = 0x7f06005d;
        public static final int color_2e2e2e = 0x7f06005e;
        public static final int color_2e54da = 0x7f06005f;
        public static final int color_315BB5 = 0x7f060060;
        public static final int color_333333 = 0x7f060061;
        public static final int color_44edce = 0x7f060062;
        public static final int color_46A8FE = 0x7f060063;
        public static final int color_479de7 = 0x7f060064;
        public static final int color_4B5259 = 0x7f060065;
        public static final int color_4D22E1D5 = 0x7f060066;
        public static final int color_4a78ed = 0x7f060067;
        public static final int color_4d10ba9b = 0x7f060068;
        public static final int color_4d599efc = 0x7f060069;
        public static final int color_4ebfff = 0x7f06006a;
        public static final int color_521649ca = 0x7f06006b;
        public static final int color_542800 = 0x7f06006c;
        public static final int color_595959 = 0x7f06006d;
        public static final int color_666666 = 0x7f06006e;
        public static final int color_68e2cc = 0x7f06006f;
        public static final int color_6c7b8a = 0x7f060070;
        public static final int color_75beff = 0x7f060071;
        public static final int color_77EEE5 = 0x7f060072;
        public static final int color_7D7E80 = 0x7f060073;
        public static final int color_7e7f80 = 0x7f060074;
        public static final int color_802e2e2e = 0x7f060075;
        public static final int color_804603 = 0x7f060076;
        public static final int color_808080 = 0x7f060077;
        public static final int color_80858E = 0x7f060078;
        public static final int color_84c5fe = 0x7f060079;
        public static final int color_888888 = 0x7f06007a;
        public static final int color_8d96a8 = 0x7f06007b;
        public static final int color_8f3706 = 0x7f06007c;
        public static final int color_979797 = 0x7f06007d;
        public static final int color_999999 = 0x7f06007e;
        public static final int color_9c04c6a2 = 0x7f06007f;
        public static final int color_B2FF7A00 = 0x7f060080;
        public static final int color_D1E5FF = 0x7f060081;
        public static final int color_D1EBFF = 0x7f060082;
        public static final int color_D73749 = 0x7f060083;
        public static final int color_D9011C = 0x7f060084;
        public static final int color_F2F3F7FF = 0x7f060085;
        public static final int color_F2F5FD = 0x7f060086;
        public static final int color_F3F6FA = 0x7f060087;
        public static final int color_F44548 = 0x7f060088;
        public static final int color_FF7E36 = 0x7f060089;
        public static final int color_FF9900 = 0x7f06008a;
        public static final int color_FFD0B6 = 0x7f06008b;
        public static final int color_FFD669 = 0x7f06008c;
        public static final int color_FFFFFF = 0x7f06008d;
        public static final int color_b3b3b3 = 0x7f06008e;
        public static final int color_bea393 = 0x7f06008f;
        public static final int color_bfbfbf = 0x7f060090;
        public static final int color_cae5fd = 0x7f060091;
        public static final int color_cee8ff = 0x7f060092;
        public static final int color_d4d4d4 = 0x7f060093;
        public static final int color_d6e6ff = 0x7f060094;
        public static final int color_dbfdff = 0x7f060095;
        public static final int color_dbfff6 = 0x7f060096;
        public static final int color_e0fff9 = 0x7f060097;
        public static final int color_e1e1e1 = 0x7f060098;
        public static final int color_e2e2e2 = 0x7f060099;
        public static final int color_e2eaff = 0x7f06009a;
        public static final int color_e3faff = 0x7f06009b;
        public static final int color_e4e3e5 = 0x7f06009c;
        public static final int color_e7f4ff = 0x7f06009d;
        public static final int color_ebf6ff = 0x7f06009e;
        public static final int color_ec9869 = 0x7f06009f;
        public static final int color_ececec = 0x7f0600a0;
        public static final int color_edfffc = 0x7f0600a1;
        public static final int color_f3f4f5 = 0x7f0600a2;
        public static final int color_f8902f = 0x7f0600a3;
        public static final int color_f8b42f = 0x7f0600a4;
        public static final int color_f8f8f8 = 0x7f0600a5;
        public static final int color_f8fcff = 0x7f0600a6;
        public static final int color_fafafa = 0x7f0600a7;
        public static final int color_fba329 = 0x7f0600a8;
        public static final int color_fce361 = 0x7f0600a9;
        public static final int color_fdad35 = 0x7f0600aa;
        public static final int color_feb195 = 0x7f0600ab;
        public static final int color_feb946 = 0x7f0600ac;
        public static final int color_ff7e36 = 0x7f0600ad;
        public static final int color_ffa713 = 0x7f0600ae;
        public static final int color_ffbd3c = 0x7f0600af;
        public static final int color_ffceaa = 0x7f0600b0;
        public static final int color_ffe6bf = 0x7f0600b1;
        public static final int color_fffbf5 = 0x7f0600b2;
        public static final int gray = 0x7f060100;
        public static final int press_bg = 0x7f06030e;
        public static final int purple_200 = 0x7f060317;
        public static final int purple_500 = 0x7f060318;
        public static final int purple_700 = 0x7f060319;
        public static final int selector_bottom_nav_text = 0x7f060320;
        public static final int selector_on_primary = 0x7f060321;
        public static final int teal_200 = 0x7f060328;
        public static final int teal_700 = 0x7f060329;
        public static final int text_on_press = 0x7f06032a;
        public static final int transparent = 0x7f06032d;
        public static final int vip_dialog_buy_text = 0x7f06032e;
        public static final int vip_dialog_text = 0x7f06032f;
        public static final int white = 0x7f060330;
        public static final int whiteVariant = 0x7f060331;

        public color() {
        }
    }

    public R() {
    }
}
