/*
 * Holds integer identifiers for dimension values, one public constant per name, grouped by prefix
 * and listed in name order with values that rise down the list. Each field is a compile-time
 * constant, so Java copies its number into every class that reads it, and an edited value reaches
 * those classes only when they are recompiled. The class is final and its constructor private, so
 * it serves only as a holder for static fields. The numbering has gaps, so one identifier cannot
 * be worked out from another by counting positions.
 */
package com.brasanix.resources;

public final class R$dimen {
    /**
     * This field and the next hold consecutive values, 2131165259 and 2131165260; after them the
     * numbering jumps by 76 to fab_margin.
     */
    public static final int activity_horizontal_margin = 2131165259;
    public static final int activity_vertical_margin = 2131165260;
    /**
     * 2131165336 sits 4 below fs_10's 2131165340, another gap in the sequence.
     */
    public static final int fab_margin = 2131165336;
    /**
     * The fs_ group is one unbroken run of forty values, 2131165340 through 2131165379, ordered by
     * name rather than by the number in the name.
     */
    public static final int fs_10 = 2131165340;
    public static final int fs_11 = 2131165341;
    /**
     * Names compare character by character, so fs_117 lands between fs_11 and fs_12: fs_11 is a
     * prefix of it and sorts first, and at the fifth character '1' sorts before '2'.
     */
    public static final int fs_117 = 2131165342;
    public static final int fs_12 = 2131165343;
    public static final int fs_13 = 2131165344;
    public static final int fs_14 = 2131165345;
    public static final int fs_15 = 2131165346;
    public static final int fs_16 = 2131165347;
    public static final int fs_17 = 2131165348;
    public static final int fs_18 = 2131165349;
    public static final int fs_20 = 2131165350;
    public static final int fs_203 = 2131165351;
    public static final int fs_22 = 2131165352;
    public static final int fs_24 = 2131165353;
    public static final int fs_25 = 2131165354;
    public static final int fs_28 = 2131165355;
    public static final int fs_29 = 2131165356;
    public static final int fs_30 = 2131165357;
    public static final int fs_31 = 2131165358;
    public static final int fs_316 = 2131165359;
    public static final int fs_323 = 2131165360;
    public static final int fs_34 = 2131165361;
    public static final int fs_35 = 2131165362;
    public static final int fs_36 = 2131165363;
    public static final int fs_37 = 2131165364;
    public static final int fs_38 = 2131165365;
    public static final int fs_39 = 2131165366;
    /**
     * fs_4 follows fs_39 because '4' sorts after '3', so a field's place in the list says nothing
     * about the size of its suffix.
     */
    public static final int fs_4 = 2131165367;
    public static final int fs_40 = 2131165368;
    public static final int fs_46 = 2131165369;
    public static final int fs_49 = 2131165370;
    public static final int fs_50 = 2131165371;
    public static final int fs_526 = 2131165372;
    public static final int fs_54 = 2131165373;
    public static final int fs_59 = 2131165374;
    public static final int fs_6 = 2131165375;
    public static final int fs_85 = 2131165376;
    public static final int fs_88 = 2131165377;
    public static final int fs_9 = 2131165378;
    public static final int fs_96 = 2131165379;
    /**
     * The numbering skips six places after fs_96 (2131165379 to 2131165385); from here the
     * heart_anim_ and height_ fields form one unbroken run up to 2131165396.
     */
    public static final int heart_anim_bezier_x_rand = 2131165385;
    public static final int heart_anim_length = 2131165386;
    public static final int heart_anim_length_rand = 2131165387;
    /**
     * height_10 continues straight on from heart_anim_length_rand: 2131165387 plus one.
     */
    public static final int height_10 = 2131165388;
    public static final int height_100 = 2131165389;
    public static final int height_20 = 2131165390;
    public static final int height_30 = 2131165391;
    public static final int height_35 = 2131165392;
    public static final int height_50 = 2131165393;
    public static final int height_70 = 2131165394;
    public static final int height_80 = 2131165395;
    public static final int height_83 = 2131165396;
    /**
     * 2131165411 is 15 above height_83's 2131165396.
     */
    public static final int live_btn_size = 2131165411;
    /**
     * The px is only part of the name: the field holds 2131165438, a number in the same rising
     * sequence, not a size in pixels.
     */
    public static final int shape_radius_shadow_px = 2131165438;
    /**
     * The spacing_ group starts here at 2131165442 and runs, in name order, to spacing_98 at
     * 2131165631.
     */
    public static final int spacing_1 = 2131165442;
    public static final int spacing_10 = 2131165443;
    /**
     * spacing_100 comes right after spacing_10 because the shorter name is a prefix of it, and
     * prefixes sort first.
     */
    public static final int spacing_100 = 2131165444;
    public static final int spacing_102 = 2131165445;
    public static final int spacing_103 = 2131165446;
    public static final int spacing_104 = 2131165447;
    public static final int spacing_105 = 2131165448;
    public static final int spacing_107 = 2131165449;
    public static final int spacing_108 = 2131165450;
    public static final int spacing_11 = 2131165451;
    public static final int spacing_110 = 2131165452;
    public static final int spacing_112 = 2131165453;
    public static final int spacing_113 = 2131165454;
    public static final int spacing_114 = 2131165455;
    public static final int spacing_115 = 2131165456;
    public static final int spacing_116 = 2131165457;
    public static final int spacing_118 = 2131165458;
    public static final int spacing_12 = 2131165459;
    public static final int spacing_120 = 2131165460;
    public static final int spacing_125 = 2131165461;
    public static final int spacing_126 = 2131165462;
    public static final int spacing_127 = 2131165463;
    public static final int spacing_13 = 2131165464;
    public static final int spacing_130 = 2131165465;
    public static final int spacing_133 = 2131165466;
    public static final int spacing_135 = 2131165467;
    public static final int spacing_136 = 2131165468;
    public static final int spacing_139 = 2131165469;
    public static final int spacing_14 = 2131165470;
    public static final int spacing_140 = 2131165471;
    public static final int spacing_147 = 2131165472;
    public static final int spacing_15 = 2131165473;
    public static final int spacing_150 = 2131165474;
    public static final int spacing_154 = 2131165475;
    /**
     * The run breaks here: spacing_154 holds 2131165475 and this field 2131165477. Counting from
     * spacing_1, this field is 34 places down, so 2131165442 plus 34 gives 2131165476, one short
     * of the real value; the fields on each side of the break are consecutive.
     */
    public static final int spacing_16 = 2131165477;
    public static final int spacing_160 = 2131165478;
    public static final int spacing_165 = 2131165479;
    public static final int spacing_167 = 2131165480;
    public static final int spacing_169 = 2131165481;
    public static final int spacing_17 = 2131165482;
    public static final int spacing_170 = 2131165483;
    public static final int spacing_172 = 2131165484;
    public static final int spacing_175 = 2131165485;
    public static final int spacing_176 = 2131165486;
    public static final int spacing_177 = 2131165487;
    public static final int spacing_178 = 2131165488;
    public static final int spacing_18 = 2131165489;
    public static final int spacing_180 = 2131165490;
    public static final int spacing_182 = 2131165491;
    public static final int spacing_185 = 2131165492;
    public static final int spacing_188 = 2131165493;
    public static final int spacing_19 = 2131165494;
    public static final int spacing_190 = 2131165495;
    public static final int spacing_192 = 2131165496;
    public static final int spacing_197 = 2131165497;
    public static final int spacing_198 = 2131165498;
    /**
     * spacing_2 follows spacing_198 and precedes spacing_20 under the same character-by-character
     * order.
     */
    public static final int spacing_2 = 2131165499;
    public static final int spacing_20 = 2131165500;
    public static final int spacing_200 = 2131165501;
    public static final int spacing_202 = 2131165502;
    public static final int spacing_21 = 2131165503;
    public static final int spacing_210 = 2131165504;
    public static final int spacing_211 = 2131165505;
    public static final int spacing_216 = 2131165506;
    public static final int spacing_22 = 2131165507;
    public static final int spacing_220 = 2131165508;
    public static final int spacing_225 = 2131165509;
    public static final int spacing_23 = 2131165510;
    public static final int spacing_230 = 2131165511;
    public static final int spacing_235 = 2131165512;
    public static final int spacing_238 = 2131165513;
    public static final int spacing_24 = 2131165514;
    public static final int spacing_240 = 2131165515;
    public static final int spacing_245 = 2131165516;
    public static final int spacing_247 = 2131165517;
    public static final int spacing_249 = 2131165518;
    public static final int spacing_25 = 2131165519;
    public static final int spacing_250 = 2131165520;
    public static final int spacing_255 = 2131165521;
    public static final int spacing_256 = 2131165522;
    public static final int spacing_257 = 2131165523;
    public static final int spacing_26 = 2131165524;
    public static final int spacing_260 = 2131165525;
    public static final int spacing_27 = 2131165526;
    public static final int spacing_270 = 2131165527;
    public static final int spacing_273 = 2131165528;
    public static final int spacing_274 = 2131165529;
    public static final int spacing_28 = 2131165530;
    public static final int spacing_280 = 2131165531;
    public static final int spacing_282 = 2131165532;
    public static final int spacing_285 = 2131165533;
    public static final int spacing_288 = 2131165534;
    public static final int spacing_29 = 2131165535;
    public static final int spacing_294 = 2131165536;
    public static final int spacing_297 = 2131165537;
    /**
     * spacing_3 follows spacing_297 because every spacing_2 name sorts ahead of any name whose
     * first suffix digit is 3.
     */
    public static final int spacing_3 = 2131165538;
    public static final int spacing_30 = 2131165539;
    public static final int spacing_300 = 2131165540;
    public static final int spacing_305 = 2131165541;
    public static final int spacing_31 = 2131165542;
    public static final int spacing_310 = 2131165543;
    public static final int spacing_312 = 2131165544;
    public static final int spacing_315 = 2131165545;
    public static final int spacing_32 = 2131165546;
    public static final int spacing_320 = 2131165547;
    public static final int spacing_323 = 2131165548;
    public static final int spacing_325 = 2131165549;
    public static final int spacing_33 = 2131165550;
    public static final int spacing_330 = 2131165551;
    public static final int spacing_332 = 2131165552;
    public static final int spacing_337 = 2131165553;
    public static final int spacing_338 = 2131165554;
    public static final int spacing_34 = 2131165555;
    public static final int spacing_349 = 2131165556;
    public static final int spacing_35 = 2131165557;
    public static final int spacing_350 = 2131165558;
    public static final int spacing_353 = 2131165559;
    public static final int spacing_36 = 2131165560;
    public static final int spacing_364 = 2131165561;
    public static final int spacing_365 = 2131165562;
    public static final int spacing_37 = 2131165563;
    public static final int spacing_372 = 2131165564;
    public static final int spacing_373 = 2131165565;
    public static final int spacing_375 = 2131165566;
    public static final int spacing_38 = 2131165567;
    public static final int spacing_384 = 2131165568;
    public static final int spacing_39 = 2131165569;
    public static final int spacing_390 = 2131165570;
    public static final int spacing_392 = 2131165571;
    public static final int spacing_398 = 2131165572;
    /**
     * spacing_4 holds 2131165573, which is 131 above spacing_1: 130 places down the list plus the
     * one value skipped at spacing_16. Position in this list, not the 4 in the name, decides the
     * value.
     */
    public static final int spacing_4 = 2131165573;
    public static final int spacing_40 = 2131165574;
    public static final int spacing_400 = 2131165575;
    public static final int spacing_41 = 2131165576;
    public static final int spacing_42 = 2131165577;
    public static final int spacing_428 = 2131165578;
    public static final int spacing_43 = 2131165579;
    public static final int spacing_44 = 2131165580;
    public static final int spacing_45 = 2131165581;
    public static final int spacing_46 = 2131165582;
    public static final int spacing_47 = 2131165583;
    public static final int spacing_48 = 2131165584;
    public static final int spacing_49 = 2131165585;
    public static final int spacing_5 = 2131165586;
    public static final int spacing_50 = 2131165587;
    public static final int spacing_51 = 2131165588;
    public static final int spacing_52 = 2131165589;
    public static final int spacing_520 = 2131165590;
    public static final int spacing_53 = 2131165591;
    public static final int spacing_54 = 2131165592;
    public static final int spacing_55 = 2131165593;
    public static final int spacing_56 = 2131165594;
    public static final int spacing_57 = 2131165595;
    public static final int spacing_58 = 2131165596;
    public static final int spacing_59 = 2131165597;
    public static final int spacing_6 = 2131165598;
    public static final int spacing_60 = 2131165599;
    public static final int spacing_61 = 2131165600;
    public static final int spacing_62 = 2131165601;
    public static final int spacing_63 = 2131165602;
    public static final int spacing_64 = 2131165603;
    public static final int spacing_65 = 2131165604;
    public static final int spacing_67 = 2131165605;
    public static final int spacing_68 = 2131165606;
    public static final int spacing_7 = 2131165607;
    public static final int spacing_70 = 2131165608;
    public static final int spacing_71 = 2131165609;
    public static final int spacing_72 = 2131165610;
    public static final int spacing_73 = 2131165611;
    public static final int spacing_74 = 2131165612;
    public static final int spacing_75 = 2131165613;
    public static final int spacing_76 = 2131165614;
    public static final int spacing_77 = 2131165615;
    public static final int spacing_78 = 2131165616;
    public static final int spacing_8 = 2131165617;
    public static final int spacing_80 = 2131165618;
    public static final int spacing_83 = 2131165619;
    public static final int spacing_84 = 2131165620;
    public static final int spacing_85 = 2131165621;
    public static final int spacing_87 = 2131165622;
    public static final int spacing_88 = 2131165623;
    public static final int spacing_89 = 2131165624;
    public static final int spacing_9 = 2131165625;
    public static final int spacing_90 = 2131165626;
    public static final int spacing_92 = 2131165627;
    public static final int spacing_94 = 2131165628;
    public static final int spacing_95 = 2131165629;
    public static final int spacing_96 = 2131165630;
    /**
     * spacing_98 closes the group at 2131165631; the next value, txt_10's 2131165646, is 15
     * higher.
     */
    public static final int spacing_98 = 2131165631;
    /**
     * The txt_ group is an unbroken run of 25 values, 2131165646 through 2131165670.
     */
    public static final int txt_10 = 2131165646;
    public static final int txt_11 = 2131165647;
    public static final int txt_12 = 2131165648;
    public static final int txt_13 = 2131165649;
    public static final int txt_14 = 2131165650;
    public static final int txt_15 = 2131165651;
    public static final int txt_16 = 2131165652;
    public static final int txt_17 = 2131165653;
    public static final int txt_18 = 2131165654;
    public static final int txt_19 = 2131165655;
    public static final int txt_20 = 2131165656;
    public static final int txt_21 = 2131165657;
    public static final int txt_22 = 2131165658;
    public static final int txt_23 = 2131165659;
    public static final int txt_24 = 2131165660;
    public static final int txt_25 = 2131165661;
    public static final int txt_26 = 2131165662;
    public static final int txt_28 = 2131165663;
    public static final int txt_30 = 2131165664;
    public static final int txt_32 = 2131165665;
    public static final int txt_35 = 2131165666;
    public static final int txt_40 = 2131165667;
    /**
     * txt_7 sits after txt_40 and before txt_8, again by character order.
     */
    public static final int txt_7 = 2131165668;
    public static final int txt_8 = 2131165669;
    public static final int txt_9 = 2131165670;
    /**
     * This last field directly follows txt_9 at 2131165671, the largest value in the class.
     */
    public static final int yms_dimens_50_0_px = 2131165671;

    /**
     * The constructor is private and never called here, so no instance is made; callers read the
     * fields through the class, as in R$dimen.fab_margin.
     */
    private R$dimen() {
    }
}
