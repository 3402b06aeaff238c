package com.elbevio.quadelix.viewtools;

/**
 * Holds resource ids as static final int fields. That makes each one a compile-time constant,
 * usable as an annotation argument or a switch label. javac copies such constants into every class
 * that reads them, so a changed value only reaches a caller once that caller is recompiled.
 */
public final class R2 {

    /**
     * Dimension ids, one field per name, with names in plain character order. Each value is
     * exactly one more than the one before it. From 0x01123 at the top to 0x012e3 at the bottom
     * the difference is 0x1C0 = 448, so the 449 fields here fill that range with no gaps and no
     * repeats.
     */
    public static final class dimen {
        /**
         * First and lowest value in this class. Every later entry counts up by one from here, for
         * example pad994dp is 0x01124 and pad995dp is 0x01125.
         */
        public static final int pad993dp=0x01123;

        public static final int pad994dp=0x01124;

        public static final int pad995dp=0x01125;

        public static final int pad996dp=0x01126;

        public static final int pad997dp=0x01127;

        public static final int pad998dp=0x01128;

        public static final int pad999dp=0x01129;

        /**
         * Names are ordered character by character, not by the number inside them. "pad99dp"
         * follows "pad999dp" because at the fifth character 'd' (100) sorts after '9' (57). So 99
         * lands after 993 to 999 and still takes the next value, 0x0112a.
         */
        public static final int pad99dp=0x0112a;

        /**
         * For the same reason "pad9dp" comes after every pad9xx name, here at 0x0112b.
         */
        public static final int pad9dp=0x0112b;

        /**
         * The underscore is code 95, above every digit (48 to 57). So "pad_6dp" sorts after all
         * the pad-plus-digit names and just before "pickerview".
         */
        public static final int pad_6dp=0x0112c;

        public static final int pickerview_textsize=0x0112d;

        public static final int round_radius=0x0112e;

        public static final int sp_12=0x0112f;

        public static final int sp_14=0x01130;

        public static final int sp_16=0x01131;

        public static final int subtitle_corner_radius=0x01132;

        public static final int subtitle_outline_width=0x01133;

        public static final int subtitle_shadow_offset=0x01134;

        public static final int subtitle_shadow_radius=0x01135;

        /**
         * The test_ names are ordinary entries in the same sequence. They take their values from
         * where "test_" falls in character order, between "subtitle_" and "textandiconmargin".
         */
        public static final int test_mtrl_calendar_day_cornerSize=0x01136;

        public static final int test_navigation_bar_active_item_max_width=0x01137;

        public static final int test_navigation_bar_active_item_min_width=0x01138;

        public static final int test_navigation_bar_active_text_size=0x01139;

        public static final int test_navigation_bar_elevation=0x0113a;

        public static final int test_navigation_bar_height=0x0113b;

        public static final int test_navigation_bar_icon_size=0x0113c;

        public static final int test_navigation_bar_item_max_width=0x0113d;

        public static final int test_navigation_bar_item_min_width=0x0113e;

        public static final int test_navigation_bar_label_padding=0x0113f;

        public static final int test_navigation_bar_shadow_height=0x01140;

        public static final int test_navigation_bar_text_size=0x01141;

        public static final int textandiconmargin=0x01142;

        public static final int tooltip_corner_radius=0x01143;

        public static final int tooltip_horizontal_padding=0x01144;

        public static final int tooltip_margin=0x01145;

        public static final int tooltip_precise_anchor_extra_offset=0x01146;

        public static final int tooltip_precise_anchor_threshold=0x01147;

        public static final int tooltip_vertical_padding=0x01148;

        public static final int tooltip_y_offset_non_touch=0x01149;

        public static final int tooltip_y_offset_touch=0x0114a;

        public static final int topbar_height=0x0114b;

        public static final int toyger_circle_surfaceview_height=0x0114c;

        public static final int toyger_circle_surfaceview_width=0x0114d;

        public static final int toyger_circle_tips_margin_top=0x0114e;

        /**
         * The view_space names follow the same character-order rule as the rest. "view_space_10"
         * to "view_space_19" come first, and single digits such as 4, 5, 6, 8 and 9 are spread
         * between the two-digit names that share their first digit.
         */
        public static final int view_space_10=0x0114f;

        public static final int view_space_11=0x01150;

        public static final int view_space_12=0x01151;

        public static final int view_space_13=0x01152;

        public static final int view_space_14=0x01153;

        public static final int view_space_15=0x01154;

        public static final int view_space_16=0x01155;

        public static final int view_space_17=0x01156;

        public static final int view_space_18=0x01157;

        public static final int view_space_19=0x01158;

        public static final int view_space_20=0x01159;

        public static final int view_space_21=0x0115a;

        public static final int view_space_22=0x0115b;

        public static final int view_space_23=0x0115c;

        public static final int view_space_25=0x0115d;

        public static final int view_space_26=0x0115e;

        public static final int view_space_28=0x0115f;

        public static final int view_space_29=0x01160;

        public static final int view_space_30=0x01161;

        public static final int view_space_32=0x01162;

        public static final int view_space_35=0x01163;

        public static final int view_space_37=0x01164;

        /**
         * "view_space_4" follows "view_space_37" rather than "view_space_37" following it. Under
         * character order '3' sorts before '4', whatever the numbers mean. This single-digit name
         * therefore gets a higher value than the two-digit names starting with 1, 2 or 3.
         */
        public static final int view_space_4=0x01165;

        /**
         * A shorter name that is a prefix sorts first only when the next character is larger. Here
         * "view_space_4" is followed by "view_space_40", and 'd' never appears at that position,
         * so the pair stays adjacent at 0x01165 and 0x01166.
         */
        public static final int view_space_40=0x01166;

        /**
         * "view_space_5" comes after "view_space_40" and before "view_space_50", again because
         * only the leading characters are compared.
         */
        public static final int view_space_5=0x01167;

        public static final int view_space_50=0x01168;

        public static final int view_space_6=0x01169;

        public static final int view_space_60=0x0116a;

        public static final int view_space_8=0x0116b;

        public static final int view_space_9=0x0116c;

        /**
         * "xesplayer_0_5dp" sorts before "xesplayer_0dp" because at the first difference '_' (95)
         * is less than 'd' (100). The half-step name therefore takes the lower value, 0x0116d
         * against 0x0116e.
         */
        public static final int xesplayer_0_5dp=0x0116d;

        public static final int xesplayer_0dp=0x0116e;

        /**
         * "xesplayer_1000dp" comes before "xesplayer_100dp". At the position after "100", '0' (48)
         * is less than 'd' (100), so 1000 takes 0x0116f and 100 takes 0x01170.
         */
        public static final int xesplayer_1000dp=0x0116f;

        public static final int xesplayer_100dp=0x01170;

        public static final int xesplayer_101dp=0x01171;

        public static final int xesplayer_102dp=0x01172;

        public static final int xesplayer_103dp=0x01173;

        public static final int xesplayer_104dp=0x01174;

        public static final int xesplayer_105dp=0x01175;

        public static final int xesplayer_106dp=0x01176;

        public static final int xesplayer_107dp=0x01177;

        public static final int xesplayer_108dp=0x01178;

        public static final int xesplayer_109dp=0x01179;

        /**
         * "xesplayer_10dp" lands only after 100 through 109. The value order here is not the
         * numeric order of the sizes in the names.
         */
        public static final int xesplayer_10dp=0x0117a;

        public static final int xesplayer_110dp=0x0117b;

        public static final int xesplayer_111dp=0x0117c;

        public static final int xesplayer_112dp=0x0117d;

        public static final int xesplayer_113dp=0x0117e;

        public static final int xesplayer_114dp=0x0117f;

        public static final int xesplayer_115dp=0x01180;

        public static final int xesplayer_116dp=0x01181;

        public static final int xesplayer_117dp=0x01182;

        public static final int xesplayer_118dp=0x01183;

        public static final int xesplayer_119dp=0x01184;

        /**
         * Each two-digit name "xesplayer_1Ndp" sits after the three-digit block "xesplayer_1N0dp"
         * to "xesplayer_1N9dp". For example 11dp is 0x01185, right after 119dp at 0x01184.
         */
        public static final int xesplayer_11dp=0x01185;

        public static final int xesplayer_120dp=0x01186;

        public static final int xesplayer_121dp=0x01187;

        public static final int xesplayer_122dp=0x01188;

        public static final int xesplayer_123dp=0x01189;

        public static final int xesplayer_124dp=0x0118a;

        public static final int xesplayer_125dp=0x0118b;

        public static final int xesplayer_126dp=0x0118c;

        public static final int xesplayer_127dp=0x0118d;

        public static final int xesplayer_128dp=0x0118e;

        public static final int xesplayer_129dp=0x0118f;

        public static final int xesplayer_12dp=0x01190;

        public static final int xesplayer_130dp=0x01191;

        public static final int xesplayer_131dp=0x01192;

        public static final int xesplayer_132dp=0x01193;

        public static final int xesplayer_133dp=0x01194;

        public static final int xesplayer_134dp=0x01195;

        public static final int xesplayer_135dp=0x01196;

        public static final int xesplayer_136dp=0x01197;

        public static final int xesplayer_137dp=0x01198;

        public static final int xesplayer_138dp=0x01199;

        public static final int xesplayer_139dp=0x0119a;

        public static final int xesplayer_13dp=0x0119b;

        public static final int xesplayer_140dp=0x0119c;

        public static final int xesplayer_141dp=0x0119d;

        public static final int xesplayer_142dp=0x0119e;

        public static final int xesplayer_143dp=0x0119f;

        public static final int xesplayer_144dp=0x011a0;

        public static final int xesplayer_145dp=0x011a1;

        public static final int xesplayer_146dp=0x011a2;

        public static final int xesplayer_147dp=0x011a3;

        public static final int xesplayer_148dp=0x011a4;

        public static final int xesplayer_149dp=0x011a5;

        public static final int xesplayer_14dp=0x011a6;

        public static final int xesplayer_150dp=0x011a7;

        public static final int xesplayer_151dp=0x011a8;

        public static final int xesplayer_152dp=0x011a9;

        public static final int xesplayer_153dp=0x011aa;

        public static final int xesplayer_154dp=0x011ab;

        public static final int xesplayer_155dp=0x011ac;

        public static final int xesplayer_156dp=0x011ad;

        public static final int xesplayer_157dp=0x011ae;

        public static final int xesplayer_158dp=0x011af;

        public static final int xesplayer_159dp=0x011b0;

        public static final int xesplayer_15dp=0x011b1;

        public static final int xesplayer_160dp=0x011b2;

        public static final int xesplayer_161dp=0x011b3;

        public static final int xesplayer_162dp=0x011b4;

        public static final int xesplayer_163dp=0x011b5;

        public static final int xesplayer_164dp=0x011b6;

        public static final int xesplayer_165dp=0x011b7;

        public static final int xesplayer_166dp=0x011b8;

        public static final int xesplayer_167dp=0x011b9;

        public static final int xesplayer_168dp=0x011ba;

        public static final int xesplayer_169dp=0x011bb;

        public static final int xesplayer_16dp=0x011bc;

        public static final int xesplayer_170dp=0x011bd;

        public static final int xesplayer_171dp=0x011be;

        public static final int xesplayer_172dp=0x011bf;

        public static final int xesplayer_173dp=0x011c0;

        public static final int xesplayer_174dp=0x011c1;

        public static final int xesplayer_175dp=0x011c2;

        public static final int xesplayer_176dp=0x011c3;

        public static final int xesplayer_177dp=0x011c4;

        public static final int xesplayer_178dp=0x011c5;

        public static final int xesplayer_179dp=0x011c6;

        public static final int xesplayer_17dp=0x011c7;

        public static final int xesplayer_180dp=0x011c8;

        public static final int xesplayer_181dp=0x011c9;

        public static final int xesplayer_182dp=0x011ca;

        public static final int xesplayer_183dp=0x011cb;

        public static final int xesplayer_184dp=0x011cc;

        public static final int xesplayer_185dp=0x011cd;

        public static final int xesplayer_186dp=0x011ce;

        public static final int xesplayer_187dp=0x011cf;

        public static final int xesplayer_188dp=0x011d0;

        public static final int xesplayer_189dp=0x011d1;

        public static final int xesplayer_18dp=0x011d2;

        public static final int xesplayer_190dp=0x011d3;

        public static final int xesplayer_191dp=0x011d4;

        public static final int xesplayer_192dp=0x011d5;

        public static final int xesplayer_193dp=0x011d6;

        public static final int xesplayer_194dp=0x011d7;

        public static final int xesplayer_195dp=0x011d8;

        public static final int xesplayer_196dp=0x011d9;

        public static final int xesplayer_197dp=0x011da;

        public static final int xesplayer_198dp=0x011db;

        public static final int xesplayer_199dp=0x011dc;

        public static final int xesplayer_19dp=0x011dd;

        /**
         * "xesplayer_1dp" comes after 19dp, so the smallest whole size among the 1-prefixed names
         * has the highest value of that group. It is at 0x011de, right before the 2-prefixed names
         * begin at 200dp.
         */
        public static final int xesplayer_1dp=0x011de;

        public static final int xesplayer_200dp=0x011df;

        public static final int xesplayer_201dp=0x011e0;

        public static final int xesplayer_202dp=0x011e1;

        public static final int xesplayer_203dp=0x011e2;

        public static final int xesplayer_204dp=0x011e3;

        public static final int xesplayer_205dp=0x011e4;

        public static final int xesplayer_206dp=0x011e5;

        public static final int xesplayer_207dp=0x011e6;

        public static final int xesplayer_208dp=0x011e7;

        public static final int xesplayer_209dp=0x011e8;

        public static final int xesplayer_20dp=0x011e9;

        public static final int xesplayer_210dp=0x011ea;

        public static final int xesplayer_211dp=0x011eb;

        public static final int xesplayer_212dp=0x011ec;

        public static final int xesplayer_213dp=0x011ed;

        public static final int xesplayer_214dp=0x011ee;

        public static final int xesplayer_215dp=0x011ef;

        public static final int xesplayer_216dp=0x011f0;

        public static final int xesplayer_217dp=0x011f1;

        public static final int xesplayer_218dp=0x011f2;

        public static final int xesplayer_219dp=0x011f3;

        public static final int xesplayer_21dp=0x011f4;

        public static final int xesplayer_220dp=0x011f5;

        public static final int xesplayer_221dp=0x011f6;

        public static final int xesplayer_222dp=0x011f7;

        public static final int xesplayer_223dp=0x011f8;

        public static final int xesplayer_224dp=0x011f9;

        public static final int xesplayer_225dp=0x011fa;

        public static final int xesplayer_226dp=0x011fb;

        public static final int xesplayer_227dp=0x011fc;

        public static final int xesplayer_228dp=0x011fd;

        public static final int xesplayer_229dp=0x011fe;

        public static final int xesplayer_22dp=0x011ff;

        public static final int xesplayer_230dp=0x01200;

        public static final int xesplayer_231dp=0x01201;

        public static final int xesplayer_232dp=0x01202;

        public static final int xesplayer_233dp=0x01203;

        public static final int xesplayer_234dp=0x01204;

        public static final int xesplayer_235dp=0x01205;

        public static final int xesplayer_236dp=0x01206;

        public static final int xesplayer_237dp=0x01207;

        public static final int xesplayer_238dp=0x01208;

        public static final int xesplayer_239dp=0x01209;

        public static final int xesplayer_23dp=0x0120a;

        public static final int xesplayer_240dp=0x0120b;

        public static final int xesplayer_241dp=0x0120c;

        public static final int xesplayer_242dp=0x0120d;

        public static final int xesplayer_243dp=0x0120e;

        public static final int xesplayer_244dp=0x0120f;

        public static final int xesplayer_245dp=0x01210;

        public static final int xesplayer_246dp=0x01211;

        public static final int xesplayer_247dp=0x01212;

        public static final int xesplayer_248dp=0x01213;

        public static final int xesplayer_249dp=0x01214;

        public static final int xesplayer_24dp=0x01215;

        public static final int xesplayer_250dp=0x01216;

        public static final int xesplayer_251dp=0x01217;

        public static final int xesplayer_252dp=0x01218;

        public static final int xesplayer_253dp=0x01219;

        public static final int xesplayer_254dp=0x0121a;

        public static final int xesplayer_255dp=0x0121b;

        public static final int xesplayer_256dp=0x0121c;

        public static final int xesplayer_257dp=0x0121d;

        public static final int xesplayer_258dp=0x0121e;

        public static final int xesplayer_259dp=0x0121f;

        public static final int xesplayer_25dp=0x01220;

        public static final int xesplayer_260dp=0x01221;

        public static final int xesplayer_261dp=0x01222;

        public static final int xesplayer_262dp=0x01223;

        public static final int xesplayer_263dp=0x01224;

        public static final int xesplayer_264dp=0x01225;

        public static final int xesplayer_265dp=0x01226;

        public static final int xesplayer_266dp=0x01227;

        public static final int xesplayer_267dp=0x01228;

        public static final int xesplayer_268dp=0x01229;

        public static final int xesplayer_269dp=0x0122a;

        public static final int xesplayer_26dp=0x0122b;

        public static final int xesplayer_270dp=0x0122c;

        public static final int xesplayer_271dp=0x0122d;

        public static final int xesplayer_272dp=0x0122e;

        public static final int xesplayer_273dp=0x0122f;

        public static final int xesplayer_274dp=0x01230;

        public static final int xesplayer_275dp=0x01231;

        public static final int xesplayer_276dp=0x01232;

        public static final int xesplayer_277dp=0x01233;

        public static final int xesplayer_278dp=0x01234;

        public static final int xesplayer_279dp=0x01235;

        public static final int xesplayer_27dp=0x01236;

        public static final int xesplayer_280dp=0x01237;

        public static final int xesplayer_281dp=0x01238;

        public static final int xesplayer_282dp=0x01239;

        public static final int xesplayer_283dp=0x0123a;

        public static final int xesplayer_284dp=0x0123b;

        public static final int xesplayer_285dp=0x0123c;

        public static final int xesplayer_286dp=0x0123d;

        public static final int xesplayer_287dp=0x0123e;

        public static final int xesplayer_288dp=0x0123f;

        public static final int xesplayer_289dp=0x01240;

        public static final int xesplayer_28dp=0x01241;

        public static final int xesplayer_290dp=0x01242;

        public static final int xesplayer_291dp=0x01243;

        public static final int xesplayer_292dp=0x01244;

        public static final int xesplayer_293dp=0x01245;

        public static final int xesplayer_294dp=0x01246;

        public static final int xesplayer_295dp=0x01247;

        public static final int xesplayer_296dp=0x01248;

        public static final int xesplayer_297dp=0x01249;

        public static final int xesplayer_298dp=0x0124a;

        public static final int xesplayer_299dp=0x0124b;

        public static final int xesplayer_29dp=0x0124c;

        /**
         * "xesplayer_2dp" closes the 2-prefixed group at 0x0124d, after 299dp and 29dp. Any new
         * name starting with "xesplayer_2" would sort before it, and that shifts this value and
         * every later one by one.
         */
        public static final int xesplayer_2dp=0x0124d;

        public static final int xesplayer_300dp=0x0124e;

        public static final int xesplayer_301dp=0x0124f;

        public static final int xesplayer_302dp=0x01250;

        public static final int xesplayer_303dp=0x01251;

        public static final int xesplayer_304dp=0x01252;

        public static final int xesplayer_305dp=0x01253;

        public static final int xesplayer_306dp=0x01254;

        public static final int xesplayer_307dp=0x01255;

        public static final int xesplayer_308dp=0x01256;

        public static final int xesplayer_309dp=0x01257;

        public static final int xesplayer_30dp=0x01258;

        public static final int xesplayer_310dp=0x01259;

        public static final int xesplayer_311dp=0x0125a;

        public static final int xesplayer_312dp=0x0125b;

        public static final int xesplayer_313dp=0x0125c;

        public static final int xesplayer_314dp=0x0125d;

        public static final int xesplayer_315dp=0x0125e;

        public static final int xesplayer_316dp=0x0125f;

        public static final int xesplayer_317dp=0x01260;

        public static final int xesplayer_318dp=0x01261;

        public static final int xesplayer_319dp=0x01262;

        public static final int xesplayer_31dp=0x01263;

        public static final int xesplayer_320dp=0x01264;

        public static final int xesplayer_321dp=0x01265;

        public static final int xesplayer_322dp=0x01266;

        public static final int xesplayer_323dp=0x01267;

        public static final int xesplayer_324dp=0x01268;

        public static final int xesplayer_325dp=0x01269;

        public static final int xesplayer_326dp=0x0126a;

        public static final int xesplayer_327dp=0x0126b;

        public static final int xesplayer_328dp=0x0126c;

        public static final int xesplayer_329dp=0x0126d;

        public static final int xesplayer_32dp=0x0126e;

        public static final int xesplayer_330dp=0x0126f;

        public static final int xesplayer_331dp=0x01270;

        public static final int xesplayer_332dp=0x01271;

        public static final int xesplayer_333dp=0x01272;

        public static final int xesplayer_334dp=0x01273;

        public static final int xesplayer_335dp=0x01274;

        public static final int xesplayer_336dp=0x01275;

        public static final int xesplayer_337dp=0x01276;

        public static final int xesplayer_338dp=0x01277;

        public static final int xesplayer_339dp=0x01278;

        public static final int xesplayer_33dp=0x01279;

        public static final int xesplayer_340dp=0x0127a;

        public static final int xesplayer_341dp=0x0127b;

        public static final int xesplayer_342dp=0x0127c;

        public static final int xesplayer_343dp=0x0127d;

        public static final int xesplayer_344dp=0x0127e;

        public static final int xesplayer_345dp=0x0127f;

        public static final int xesplayer_346dp=0x01280;

        public static final int xesplayer_347dp=0x01281;

        public static final int xesplayer_348dp=0x01282;

        public static final int xesplayer_349dp=0x01283;

        public static final int xesplayer_34dp=0x01284;

        public static final int xesplayer_350dp=0x01285;

        public static final int xesplayer_351dp=0x01286;

        public static final int xesplayer_352dp=0x01287;

        public static final int xesplayer_353dp=0x01288;

        public static final int xesplayer_354dp=0x01289;

        public static final int xesplayer_355dp=0x0128a;

        public static final int xesplayer_356dp=0x0128b;

        public static final int xesplayer_357dp=0x0128c;

        public static final int xesplayer_358dp=0x0128d;

        public static final int xesplayer_359dp=0x0128e;

        public static final int xesplayer_35dp=0x0128f;

        public static final int xesplayer_360dp=0x01290;

        public static final int xesplayer_361dp=0x01291;

        public static final int xesplayer_362dp=0x01292;

        public static final int xesplayer_363dp=0x01293;

        public static final int xesplayer_364dp=0x01294;

        public static final int xesplayer_365dp=0x01295;

        public static final int xesplayer_366dp=0x01296;

        public static final int xesplayer_367dp=0x01297;

        public static final int xesplayer_368dp=0x01298;

        public static final int xesplayer_369dp=0x01299;

        public static final int xesplayer_36dp=0x0129a;

        public static final int xesplayer_370dp=0x0129b;

        public static final int xesplayer_371dp=0x0129c;

        public static final int xesplayer_372dp=0x0129d;

        public static final int xesplayer_373dp=0x0129e;

        public static final int xesplayer_374dp=0x0129f;

        public static final int xesplayer_375dp=0x012a0;

        public static final int xesplayer_376dp=0x012a1;

        public static final int xesplayer_377dp=0x012a2;

        public static final int xesplayer_378dp=0x012a3;

        public static final int xesplayer_379dp=0x012a4;

        public static final int xesplayer_37dp=0x012a5;

        public static final int xesplayer_380dp=0x012a6;

        public static final int xesplayer_381dp=0x012a7;

        public static final int xesplayer_382dp=0x012a8;

        public static final int xesplayer_383dp=0x012a9;

        public static final int xesplayer_384dp=0x012aa;

        public static final int xesplayer_385dp=0x012ab;

        public static final int xesplayer_386dp=0x012ac;

        public static final int xesplayer_387dp=0x012ad;

        public static final int xesplayer_388dp=0x012ae;

        public static final int xesplayer_389dp=0x012af;

        public static final int xesplayer_38dp=0x012b0;

        public static final int xesplayer_390dp=0x012b1;

        public static final int xesplayer_391dp=0x012b2;

        public static final int xesplayer_392dp=0x012b3;

        public static final int xesplayer_393dp=0x012b4;

        public static final int xesplayer_394dp=0x012b5;

        public static final int xesplayer_395dp=0x012b6;

        public static final int xesplayer_396dp=0x012b7;

        public static final int xesplayer_397dp=0x012b8;

        public static final int xesplayer_398dp=0x012b9;

        public static final int xesplayer_399dp=0x012ba;

        public static final int xesplayer_39dp=0x012bb;

        /**
         * "xesplayer_3dp" likewise ends the 3-prefixed group at 0x012bc, after 399dp and 39dp,
         * before 400dp at 0x012bd.
         */
        public static final int xesplayer_3dp=0x012bc;

        public static final int xesplayer_400dp=0x012bd;

        public static final int xesplayer_401dp=0x012be;

        public static final int xesplayer_402dp=0x012bf;

        public static final int xesplayer_403dp=0x012c0;

        public static final int xesplayer_404dp=0x012c1;

        public static final int xesplayer_405dp=0x012c2;

        public static final int xesplayer_406dp=0x012c3;

        public static final int xesplayer_407dp=0x012c4;

        public static final int xesplayer_408dp=0x012c5;

        public static final int xesplayer_409dp=0x012c6;

        public static final int xesplayer_40dp=0x012c7;

        public static final int xesplayer_410dp=0x012c8;

        public static final int xesplayer_411dp=0x012c9;

        public static final int xesplayer_412dp=0x012ca;

        public static final int xesplayer_413dp=0x012cb;

        public static final int xesplayer_414dp=0x012cc;

        public static final int xesplayer_415dp=0x012cd;

        public static final int xesplayer_416dp=0x012ce;

        public static final int xesplayer_417dp=0x012cf;

        public static final int xesplayer_418dp=0x012d0;

        public static final int xesplayer_419dp=0x012d1;

        public static final int xesplayer_41dp=0x012d2;

        public static final int xesplayer_420dp=0x012d3;

        public static final int xesplayer_421dp=0x012d4;

        public static final int xesplayer_422dp=0x012d5;

        public static final int xesplayer_423dp=0x012d6;

        public static final int xesplayer_424dp=0x012d7;

        public static final int xesplayer_425dp=0x012d8;

        public static final int xesplayer_426dp=0x012d9;

        public static final int xesplayer_427dp=0x012da;

        public static final int xesplayer_428dp=0x012db;

        public static final int xesplayer_429dp=0x012dc;

        public static final int xesplayer_42dp=0x012dd;

        public static final int xesplayer_430dp=0x012de;

        public static final int xesplayer_431dp=0x012df;

        public static final int xesplayer_432dp=0x012e0;

        public static final int xesplayer_433dp=0x012e1;

        public static final int xesplayer_434dp=0x012e2;

        public static final int xesplayer_435dp=0x012e3;
    }
}
