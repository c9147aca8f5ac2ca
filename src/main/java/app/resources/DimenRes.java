package app.resources;

/**
 * The type Dimen res.
 */
public abstract class DimenRes {
    /**
     * The constant DP_0.
     */
    public  static int DP_0 = 2131165184;
    /**
     * The constant DP_03.
     */
    public static int DP_03 = 2131165185;
    /**
     * The constant DP_04.
     */
    public static int DP_04 = 2131165186;
    /**
     * The constant DP_08.
     */
    public static int DP_08 = 2131165187;
    /**
     * The constant DP_1.
     */
    public static int DP_1 = 2131165188;
    /**
     * The constant DP_10.
     */
    public static int DP_10 = 2131165189;
    /**
     * The constant DP_100.
     */
    public static int DP_100 = 2131165190;
    /**
     * The constant DP_104.
     */
    public static int DP_104 = 2131165191;
    /**
     * The constant DP_106.
     */
    public static int DP_106 = 2131165192;
    /**
     * The constant DP_107.
     */
    public static int DP_107 = 2131165193;
    /**
     * The constant DP_108.
     */
    public static int DP_108 = 2131165194;
    /**
     * The constant DP_11.
     */
    public static int DP_11 = 2131165195;
    /**
     * The constant DP_112.
     */
    public static int DP_112 = 2131165196;
    /**
     * The constant DP_113.
     */
    public static int DP_113 = 2131165197;
    /**
     * The constant DP_114.
     */
    public static int DP_114 = 2131165198;
    /**
     * The constant DP_118.
     */
    public static int DP_118 = 2131165199;
    /**
     * The constant DP_12.
     */
    public static int DP_12 = 2131165200;
    /**
     * The constant DP_120.
     */
    public static int DP_120 = 2131165201;
    /**
     * The constant DP_122.
     */
    public static int DP_122 = 2131165202;
    /**
     * The constant DP_126.
     */
    public static int DP_126 = 2131165203;
    /**
     * The constant DP_128.
     */
    public static int DP_128 = 2131165204;
    /**
     * The constant DP_12_D5.
     */
    public static int DP_12_D5 = 2131165205;
    /**
     * The constant DP_13.
     */
    public static int DP_13 = 2131165206;
    /**
     * The constant DP_130.
     */
    public static int DP_130 = 2131165207;
    /**
     * The constant DP_132.
     */
    public static int DP_132 = 2131165208;
    /**
     * The constant DP_133.
     */
    public static int DP_133 = 2131165209;
    /**
     * The constant DP_137.
     */
    public static int DP_137 = 2131165210;
    /**
     * The constant DP_13_D5.
     */
    public static int DP_13_D5 = 2131165211;
    /**
     * The constant DP_14.
     */
    public static int DP_14 = 2131165212;
    /**
     * The constant DP_140.
     */
    public static int DP_140 = 2131165213;
    /**
     * The constant DP_144.
     */
    public static int DP_144 = 2131165214;
    /**
     * The constant DP_146.
     */
    public static int DP_146 = 2131165215;
    /**
     * The constant DP_15.
     */
    public static int DP_15 = 2131165216;
    /**
     * The constant DP_150.
     */
    public static int DP_150 = 2131165217;
    /**
     * The constant DP_154.
     */
    public static int DP_154 = 2131165218;
    /**
     * The constant DP_16.
     */
    public static int DP_16 = 2131165219;
    /**
     * The constant DP_160.
     */
    public static int DP_160 = 2131165220;
    /**
     * The constant DP_161.
     */
    public static int DP_161 = 2131165221;
    /**
     * The constant DP_164.
     */
    public static int DP_164 = 2131165222;
    /**
     * The constant DP_168.
     */
    public static int DP_168 = 2131165223;
    /**
     * The constant DP_17.
     */
    public static int DP_17 = 2131165224;
    /**
     * The constant DP_170.
     */
    public static int DP_170 = 2131165225;
    /**
     * The constant DP_174.
     */
    public static int DP_174 = 2131165226;
    /**
     * The constant DP_176.
     */
    public static int DP_176 = 2131165227;
    /**
     * The constant DP_18.
     */
    public static int DP_18 = 2131165228;
    /**
     * The constant DP_180.
     */
    public static int DP_180 = 2131165229;
    /**
     * The constant DP_182.
     */
    public static int DP_182 = 2131165230;
    /**
     * The constant DP_19.
     */
    public static int DP_19 = 2131165231;
    /**
     * The constant DP_190.
     */
    public static int DP_190 = 2131165232;
    /**
     * The constant DP_191.
     */
    public static int DP_191 = 2131165233;
    /**
     * The constant DP_198.
     */
    public static int DP_198 = 2131165234;
    /**
     * The constant DP_2.
     */
    public static int DP_2 = 2131165235;
    /**
     * The constant DP_20.
     */
    public static int DP_20 = 2131165236;
    /**
     * The constant DP_201.
     */
    public static int DP_201 = 2131165237;
    /**
     * The constant DP_202.
     */
    public static int DP_202 = 2131165238;
    /**
     * The constant DP_21.
     */
    public static int DP_21 = 2131165239;
    /**
     * The constant DP_215.
     */
    public static int DP_215 = 2131165240;
    /**
     * The constant DP_22.
     */
    public static int DP_22 = 2131165241;
    /**
     * The constant DP_222.
     */
    public static int DP_222 = 2131165242;
    /**
     * The constant DP_224.
     */
    public static int DP_224 = 2131165243;
    /**
     * The constant DP_225.
     */
    public static int DP_225 = 2131165244;
    /**
     * The constant DP_226.
     */
    public static int DP_226 = 2131165245;
    /**
     * The constant DP_23.
     */
    public static int DP_23 = 2131165246;
    /**
     * The constant DP_231.
     */
    public static int DP_231 = 2131165247;
    /**
     * The constant DP_236.
     */
    public static int DP_236 = 2131165248;
    /**
     * The constant DP_238.
     */
    public static int DP_238 = 2131165249;
    /**
     * The constant DP_239.
     */
    public static int DP_239 = 2131165250;
    /**
     * The constant DP_24.
     */
    public static int DP_24 = 2131165251;
    /**
     * The constant DP_240.
     */
    public static int DP_240 = 2131165252;
    /**
     * The constant DP_244.
     */
    public static int DP_244 = 2131165253;
    /**
     * The constant DP_248.
     */
    public static int DP_248 = 2131165254;
    /**
     * The constant DP_25.
     */
    public static int DP_25 = 2131165255;
    /**
     * The constant DP_251.
     */
    public static int DP_251 = 2131165256;
    /**
     * The constant DP_258.
     */
    public static int DP_258 = 2131165257;
    /**
     * The constant DP_259.
     */
    public static int DP_259 = 2131165258;
    /**
     * The constant DP_26.
     */
    public static int DP_26 = 2131165259;
    /**
     * The constant DP_260.
     */
    public static int DP_260 = 2131165260;
    /**
     * The constant DP_263.
     */
    public static int DP_263 = 2131165261;
    /**
     * The constant DP_268.
     */
    public static int DP_268 = 2131165262;
    /**
     * The constant DP_27.
     */
    public static int DP_27 = 2131165263;
    /**
     * The constant DP_278.
     */
    public static int DP_278 = 2131165264;
    /**
     * The constant DP_28.
     */
    public static int DP_28 = 2131165265;
    /**
     * The constant DP_280.
     */
    public static int DP_280 = 2131165266;
    /**
     * The constant DP_282.
     */
    public static int DP_282 = 2131165267;
    /**
     * The constant DP_283.
     */
    public static int DP_283 = 2131165268;
    /**
     * The constant DP_284.
     */
    public static int DP_284 = 2131165269;
    /**
     * The constant DP_285.
     */
    public static int DP_285 = 2131165270;
    /**
     * The constant DP_286.
     */
    public static int DP_286 = 2131165271;
    /**
     * The constant DP_288.
     */
    public static int DP_288 = 2131165272;
    /**
     * The constant DP_290.
     */
    public static int DP_290 = 2131165273;
    /**
     * The constant DP_3.
     */
    public static int DP_3 = 2131165274;
    /**
     * The constant DP_30.
     */
    public static int DP_30 = 2131165275;
    /**
     * The constant DP_300.
     */
    public static int DP_300 = 2131165276;
    /**
     * The constant DP_304.
     */
    public static int DP_304 = 2131165277;
    /**
     * The constant DP_31.
     */
    public static int DP_31 = 2131165278;
    /**
     * The constant DP_318.
     */
    public static int DP_318 = 2131165279;
    /**
     * The constant DP_32.
     */
    public static int DP_32 = 2131165280;
    /**
     * The constant DP_320.
     */
    public static int DP_320 = 2131165281;
    /**
     * The constant DP_328.
     */
    public static int DP_328 = 2131165282;
    /**
     * The constant DP_33.
     */
    public static int DP_33 = 2131165283;
    /**
     * The constant DP_33_D9.
     */
    public static int DP_33_D9 = 2131165284;
    /**
     * The constant DP_34.
     */
    public static int DP_34 = 2131165285;
    /**
     * The constant DP_340.
     */
    public static int DP_340 = 2131165286;
    /**
     * The constant DP_342.
     */
    public static int DP_342 = 2131165287;
    /**
     * The constant DP_343.
     */
    public static int DP_343 = 2131165288;
    /**
     * The constant DP_346.
     */
    public static int DP_346 = 2131165289;
    /**
     * The constant DP_35.
     */
    public static int DP_35 = 2131165290;
    /**
     * The constant DP_36.
     */
    public static int DP_36 = 2131165291;
    /**
     * The constant DP_360.
     */
    public static int DP_360 = 2131165292;
    /**
     * The constant DP_37.
     */
    public static int DP_37 = 2131165293;
    /**
     * The constant DP_375.
     */
    public static int DP_375 = 2131165294;
    /**
     * The constant DP_377.
     */
    public static int DP_377 = 2131165295;
    /**
     * The constant DP_38.
     */
    public static int DP_38 = 2131165296;
    /**
     * The constant DP_38_D9.
     */
    public static int DP_38_D9 = 2131165297;
    /**
     * The constant DP_390.
     */
    public static int DP_390 = 2131165298;
    /**
     * The constant DP_4.
     */
    public static int DP_4 = 2131165299;
    /**
     * The constant DP_40.
     */
    public static int DP_40 = 2131165300;
    /**
     * The constant DP_44.
     */
    public static int DP_44 = 2131165301;
    /**
     * The constant DP_46.
     */
    public static int DP_46 = 2131165302;
    /**
     * The constant SP_10.
     */
    public static int SP_10 = 2131165303;
    /**
     * The constant SP_10_6.
     */
    public static int SP_10_6 = 2131165304;
    /**
     * The constant SP_11.
     */
    public static int SP_11 = 2131165305;
    /**
     * The constant SP_12.
     */
    public static int SP_12 = 2131165306;
    /**
     * The constant SP_14.
     */
    public static int SP_14 = 2131165307;
    /**
     * The constant SP_14_6.
     */
    public static int SP_14_6 = 2131165308;
    /**
     * The constant SP_16.
     */
    public static int SP_16 = 2131165309;
    /**
     * The constant SP_17.
     */
    public static int SP_17 = 2131165310;
    /**
     * The constant SP_18.
     */
    public static int SP_18 = 2131165311;
    /**
     * The constant SP_18_6.
     */
    public static int SP_18_6 = 2131165312;
    /**
     * The constant SP_20.
     */
    public static int SP_20 = 2131165313;
    /**
     * The constant SP_21_3.
     */
    public static int SP_21_3 = 2131165314;
    /**
     * The constant SP_21_6.
     */
    public static int SP_21_6 = 2131165315;
    /**
     * The constant SP_22.
     */
    public static int SP_22 = 2131165316;
    /**
     * The constant SP_24.
     */
    public static int SP_24 = 2131165317;
    /**
     * The constant SP_28.
     */
    public static int SP_28 = 2131165318;
    /**
     * The constant SP_32.
     */
    public static int SP_32 = 2131165319;
    /**
     * The constant SP_37_3.
     */
    public static int SP_37_3 = 2131165320;
    /**
     * The constant SP_40.
     */
    public static int SP_40 = 2131165321;
    /**
     * The constant SP_54.
     */
    public static int SP_54 = 2131165322;
    /**
     * The constant SP_58_6.
     */
    public static int SP_58_6 = 2131165323;
    /**
     * The constant SP_7_3.
     */
    public static int SP_7_3 = 2131165324;
    /**
     * The constant SP_9.
     */
    public static int SP_9 = 2131165325;
    /**
     * The Design tab text size 2 line.
     */
    public static int design_tab_text_size_2line = 2131166128;
    /**
     * The Dp 0.
     */
    public static int dp_0 = 2131166132;
    /**
     * The Dp 14.
     */
    public static int dp_14 = 2131166133;
    /**
     * The Dp 16.
     */
    public static int dp_16 = 2131166134;
    /**
     * The Dp 2.
     */
    public static int dp_2 = 2131166135;
    /**
     * The Dp 20.
     */
    public static int dp_20 = 2131166136;
    /**
     * The Dp 22.
     */
    public static int dp_22 = 2131166137;
    /**
     * The Dp 4.
     */
    public static int dp_4 = 2131166138;
    /**
     * The Dp 50.
     */
    public static int dp_50 = 2131166139;
    /**
     * The Dp 52.
     */
    public static int dp_52 = 2131166140;
    /**
     * The Dp 54.
     */
    public static int dp_54 = 2131166141;
    /**
     * The Dp 56.
     */
    public static int dp_56 = 2131166142;
    /**
     * The Dp 6.
     */
    public static int dp_6 = 2131166143;
    /**
     * The Dp 60.
     */
    public static int dp_60 = 2131166144;
    /**
     * The Dp 8.
     */
    public static int dp_8 = 2131166145;
    /**
     * The K btn.
     */
    public static int k_btn = 2131166159;
    /**
     * The Smaller textsize.
     */
    public static int smaller_textsize = 2131166861;
    /**
     * The Sp 16.
     */
    public static int sp_16 = 2131166862;
}
