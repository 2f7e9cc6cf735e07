package vn.briveren.ONEHome;

public final class R {
    public static final class color {
        private color() {
        }

        public static int thing_theme_color_m4_alpha_80 = 2131101730;

        public static int thing_theme_color_m4_alpha_85 = 2131101731;

        public static int thing_theme_color_m4_alpha_90 = 2131101732;

        public static int thing_theme_color_m4_alpha_95 = 2131101733;

        public static int thing_theme_color_m4_n1 = 2131101734;

        public static int thing_theme_color_m4_n2 = 2131101735;

        public static int thing_theme_color_m4_n3 = 2131101736;

        public static int thing_theme_color_m4_n4 = 2131101737;

        public static int thing_theme_color_m4_n5 = 2131101738;

        public static int thing_theme_color_m4_n6 = 2131101739;

        public static int thing_theme_color_m4_n7 = 2131101740;

        public static int thing_theme_color_m4_n8 = 2131101741;

        public static int thing_theme_color_m4_n9 = 2131101742;

        public static int thing_theme_color_m5 = 2131101743;

        public static int thing_theme_color_m5_1 = 2131101744;

        public static int thing_theme_color_m5_1_n1 = 2131101745;

        public static int thing_theme_color_m5_1_n2 = 2131101746;

        public static int thing_theme_color_m5_1_n3 = 2131101747;

        public static int thing_theme_color_m5_1_n4 = 2131101748;

        public static int thing_theme_color_m5_1_n5 = 2131101749;

        public static int thing_theme_color_m5_1_n6 = 2131101750;

        public static int thing_theme_color_m5_1_n7 = 2131101751;

        public static int thing_theme_color_m5_1_n8 = 2131101752;

        public static int thing_theme_color_m5_1_n9 = 2131101753;

        public static int thing_theme_color_m5_2 = 2131101754;

        public static int thing_theme_color_m5_2_n1 = 2131101755;

        public static int thing_theme_color_m5_2_n2 = 2131101756;

        public static int thing_theme_color_m5_2_n3 = 2131101757;

        public static int thing_theme_color_m5_2_n4 = 2131101758;

        public static int thing_theme_color_m5_2_n5 = 2131101759;

        public static int thing_theme_color_m5_2_n6 = 2131101760;

        public static int thing_theme_color_m5_2_n7 = 2131101761;

        public static int thing_theme_color_m5_2_n8 = 2131101762;

        public static int thing_theme_color_m5_2_n9 = 2131101763;

        public static int thing_theme_color_m5_alpha_10 = 2131101764;

        public static int thing_theme_color_m5_alpha_15 = 2131101765;

        public static int thing_theme_color_m5_alpha_20 = 2131101766;

        public static int thing_theme_color_m5_alpha_25 = 2131101767;

        public static int thing_theme_color_m5_alpha_30 = 2131101768;

        public static int thing_theme_color_m5_alpha_35 = 2131101769;

        public static int thing_theme_color_m5_alpha_40 = 2131101770;

        public static int thing_theme_color_m5_alpha_45 = 2131101771;

        public static int thing_theme_color_m5_alpha_5 = 2131101772;

        public static int thing_theme_color_m5_alpha_50 = 2131101773;

        public static int thing_theme_color_m5_alpha_55 = 2131101774;

        public static int thing_theme_color_m5_alpha_60 = 2131101775;

        public static int thing_theme_color_m5_alpha_65 = 2131101776;

        public static int thing_theme_color_m5_alpha_70 = 2131101777;

        public static int thing_theme_color_m5_alpha_75 = 2131101778;

        public static int thing_theme_color_m5_alpha_80 = 2131101779;

        public static int thing_theme_color_m5_alpha_85 = 2131101780;

        public static int thing_theme_color_m5_alpha_90 = 2131101781;

        public static int thing_theme_color_m5_alpha_95 = 2131101782;

        public static int thing_theme_color_m5_n1 = 2131101783;

        public static int thing_theme_color_m5_n2 = 2131101784;

        public static int thing_theme_color_m5_n3 = 2131101785;

        public static int thing_theme_color_m5_n4 = 2131101786;

        public static int thing_theme_color_m5_n5 = 2131101787;

        public static int thing_theme_color_m5_n6 = 2131101788;

        public static int thing_theme_color_m5_n7 = 2131101789;

        public static int thing_theme_color_m5_n8 = 2131101790;

        public static int thing_theme_color_m5_n9 = 2131101791;

        public static int time_bar_gradient_color_end = 2131101794;

        public static int time_bar_gradient_color_start = 2131101795;

        public static int translucent_white = 2131101802;

        public static int transparent = 2131101803;

        public static int white = 2131101876;

        public static int white_0 = 2131101880;

        public static int white_50 = 2131101883;

        public static int white_alpha_30 = 2131101888;

        public static int white_gray = 2131101889;

        public static int white_light = 2131101890;

        public static int yellow = 2131101920;

        public static int yellow_100 = 2131101921;

        public static int yellow_60 = 2131101922;

        public static int yellow_warning = 2131101924;
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131165272;

        public static int activity_vertical_margin = 2131165273;

        public static int app_bar_height = 2131165274;

        public static int content_padding = 2131165362;

        public static int double_large = 2131165427;

        public static int double_normal = 2131165428;

        public static int double_small = 2131165430;

        public static int large = 2131165547;

        public static int mini_padding = 2131165986;

        public static int normal = 2131166208;

        public static int size_0 = 2131166342;

        public static int size_1 = 2131166343;

        public static int size_10 = 2131166344;

        public static int size_10_8 = 2131166345;

        public static int size_100 = 2131166346;

        public static int size_101 = 2131166347;

        public static int size_102 = 2131166348;

        public static int size_103 = 2131166349;

        public static int size_104 = 2131166350;

        public static int size_105 = 2131166351;

        public static int size_106 = 2131166352;

        public static int size_107 = 2131166353;

        public static int size_108 = 2131166354;

        public static int size_109 = 2131166355;

        public static int size_11 = 2131166356;

        public static int size_110 = 2131166357;

        public static int size_111 = 2131166358;

        public static int size_112 = 2131166359;

        public static int size_113 = 2131166360;

        public static int size_114 = 2131166361;

        public static int size_115 = 2131166362;

        public static int size_116 = 2131166363;

        public static int size_117 = 2131166364;

        public static int size_118 = 2131166365;

        public static int size_119 = 2131166366;

        public static int size_12 = 2131166367;

        public static int size_120 = 2131166368;

        public static int size_121 = 2131166369;

        public static int size_122 = 2131166370;

        public static int size_123 = 2131166371;

        public static int size_124 = 2131166372;

        public static int size_125 = 2131166373;

        public static int size_126 = 2131166374;

        public static int size_127 = 2131166375;

        public static int size_128 = 2131166376;

        public static int size_129 = 2131166377;

        public static int size_13 = 2131166378;

        public static int size_130 = 2131166379;

        public static int size_131 = 2131166380;

        public static int size_132 = 2131166381;

        public static int size_133 = 2131166382;

        public static int size_134 = 2131166383;

        public static int size_135 = 2131166384;

        public static int size_136 = 2131166385;

        public static int size_137 = 2131166386;

        public static int size_138 = 2131166387;

        public static int size_139 = 2131166388;

        public static int size_14 = 2131166389;

        public static int size_140 = 2131166390;

        public static int size_141 = 2131166391;

        public static int size_142 = 2131166392;

        public static int size_143 = 2131166393;

        public static int size_144 = 2131166394;

        public static int size_145 = 2131166395;

        public static int size_146 = 2131166396;

        public static int size_147 = 2131166397;

        public static int size_148 = 2131166398;

        public static int size_149 = 2131166399;

        public static int size_15 = 2131166400;

        public static int size_150 = 2131166401;

        public static int size_151 = 2131166402;

        public static int size_152 = 2131166403;

        public static int size_153 = 2131166404;

        public static int size_154 = 2131166405;

        public static int size_155 = 2131166406;

        public static int size_156 = 2131166407;

        public static int size_157 = 2131166408;

        public static int size_158 = 2131166409;

        public static int size_159 = 2131166410;

        public static int size_16 = 2131166411;

        public static int size_160 = 2131166412;

        public static int size_161 = 2131166413;

        public static int size_162 = 2131166414;

        public static int size_163 = 2131166415;

        public static int size_164 = 2131166416;

        public static int size_165 = 2131166417;

        public static int size_166 = 2131166418;

        public static int size_167 = 2131166419;

        public static int size_168 = 2131166420;

        public static int size_169 = 2131166421;

        public static int size_17 = 2131166422;

        public static int size_170 = 2131166423;

        public static int size_171 = 2131166424;

        public static int size_172 = 2131166425;

        public static int size_173 = 2131166426;

        public static int size_174 = 2131166427;

        public static int size_175 = 2131166428;

        public static int size_176 = 2131166429;

        public static int size_177 = 2131166430;

        public static int size_178 = 2131166431;

        public static int size_179 = 2131166432;

        public static int size_18 = 2131166433;

        public static int size_180 = 2131166434;

        public static int size_181 = 2131166435;

        public static int size_182 = 2131166436;

        public static int size_183 = 2131166437;

        public static int size_184 = 2131166438;

        public static int size_185 = 2131166439;

        public static int size_186 = 2131166440;

        public static int size_187 = 2131166441;

        public static int size_188 = 2131166442;

        public static int size_189 = 2131166443;

        public static int size_19 = 2131166444;

        public static int size_190 = 2131166445;

        public static int size_191 = 2131166446;

        public static int size_192 = 2131166447;

        public static int size_193 = 2131166448;

        public static int size_194 = 2131166449;

        public static int size_195 = 2131166450;

        public static int size_196 = 2131166451;

        public static int size_197 = 2131166452;

        public static int size_198 = 2131166453;

        public static int size_199 = 2131166454;

        public static int size_2 = 2131166455;

        public static int size_20 = 2131166456;

        public static int size_200 = 2131166457;

        public static int size_201 = 2131166458;

        public static int size_202 = 2131166459;

        public static int size_203 = 2131166460;

        public static int size_204 = 2131166461;

        public static int size_205 = 2131166462;

        public static int size_206 = 2131166463;

        public static int size_207 = 2131166464;

        public static int size_208 = 2131166465;

        public static int size_209 = 2131166466;

        public static int size_21 = 2131166467;

        public static int size_210 = 2131166468;

        public static int size_211 = 2131166469;

        public static int size_212 = 2131166470;

        public static int size_213 = 2131166471;

        public static int size_214 = 2131166472;

        public static int size_215 = 2131166473;

        public static int size_216 = 2131166474;

        public static int size_217 = 2131166475;

        public static int size_218 = 2131166476;

        public static int size_219 = 2131166477;

        public static int size_22 = 2131166478;

        public static int size_220 = 2131166479;

        public static int size_221 = 2131166480;

        public static int size_222 = 2131166481;

        public static int size_223 = 2131166482;

        public static int size_224 = 2131166483;

        public static int size_225 = 2131166484;

        public static int size_226 = 2131166485;

        public static int size_227 = 2131166486;

        public static int size_228 = 2131166487;

        public static int size_229 = 2131166488;

        public static int size_23 = 2131166489;

        public static int size_230 = 2131166490;

        public static int size_231 = 2131166491;

        public static int size_232 = 2131166492;

        public static int size_233 = 2131166493;

        public static int size_234 = 2131166494;

        public static int size_235 = 2131166495;

        public static int size_236 = 2131166496;

        public static int size_237 = 2131166497;

        public static int size_238 = 2131166498;

        public static int size_239 = 2131166499;

        public static int size_24 = 2131166500;

        public static int size_240 = 2131166501;

        public static int size_241 = 2131166502;

        public static int size_242 = 2131166503;

        public static int size_243 = 2131166504;

        public static int size_244 = 2131166505;

        public static int size_245 = 2131166506;

        public static int size_246 = 2131166507;

        public static int size_247 = 2131166508;

        public static int size_248 = 2131166509;

        public static int size_249 = 2131166510;

        public static int size_25 = 2131166511;

        public static int size_250 = 2131166512;

        public static int size_251 = 2131166513;

        public static int size_252 = 2131166514;

        public static int size_253 = 2131166515;

        public static int size_254 = 2131166516;

        public static int size_255 = 2131166517;

        public static int size_256 = 2131166518;

        public static int size_257 = 2131166519;

        public static int size_258 = 2131166520;

        public static int size_259 = 2131166521;

        public static int size_26 = 2131166522;

        public static int size_260 = 2131166523;

        public static int size_261 = 2131166524;

        public static int size_262 = 2131166525;

        public static int size_263 = 2131166526;

        public static int size_264 = 2131166527;

        public static int size_265 = 2131166528;

        public static int size_266 = 2131166529;

        public static int size_267 = 2131166530;

        public static int size_268 = 2131166531;

        public static int size_269 = 2131166532;

        public static int size_27 = 2131166533;

        public static int size_270 = 2131166534;

        public static int size_271 = 2131166535;

        public static int size_272 = 2131166536;

        public static int size_273 = 2131166537;

        public static int size_274 = 2131166538;

        public static int size_275 = 2131166539;

        public static int size_276 = 2131166540;

        public static int size_277 = 2131166541;

        public static int size_278 = 2131166542;

        public static int size_279 = 2131166543;

        public static int size_28 = 2131166544;

        public static int size_280 = 2131166545;

        public static int size_281 = 2131166546;

        public static int size_282 = 2131166547;

        public static int size_283 = 2131166548;

        public static int size_284 = 2131166549;

        public static int size_285 = 2131166550;

        public static int size_286 = 2131166551;

        public static int size_287 = 2131166552;

        public static int size_288 = 2131166553;

        public static int size_289 = 2131166554;

        public static int size_29 = 2131166555;

        public static int size_290 = 2131166556;

        public static int size_291 = 2131166557;

        public static int size_292 = 2131166558;

        public static int size_293 = 2131166559;

        public static int size_294 = 2131166560;

        public static int size_295 = 2131166561;

        public static int size_296 = 2131166562;

        public static int size_297 = 2131166563;

        public static int size_298 = 2131166564;

        public static int size_299 = 2131166565;

        public static int size_3 = 2131166566;

        public static int size_30 = 2131166568;

        public static int size_300 = 2131166569;

        public static int size_31 = 2131166570;

        public static int size_32 = 2131166571;

        public static int size_33 = 2131166572;

        public static int size_34 = 2131166573;

        public static int size_35 = 2131166574;

        public static int size_36 = 2131166575;

        public static int size_37 = 2131166576;

        public static int size_38 = 2131166577;

        public static int size_385 = 2131166578;

        public static int size_39 = 2131166579;

        public static int size_3_5 = 2131166567;

        public static int size_4 = 2131166580;

        public static int size_40 = 2131166581;

        public static int size_41 = 2131166582;

        public static int size_42 = 2131166583;

        public static int size_43 = 2131166584;

        public static int size_44 = 2131166585;

        public static int size_45 = 2131166586;

        public static int size_46 = 2131166587;

        public static int size_47 = 2131166588;

        public static int size_48 = 2131166589;

        public static int size_49 = 2131166590;

        public static int size_5 = 2131166591;

        public static int size_50 = 2131166592;

        public static int size_51 = 2131166593;

        public static int size_52 = 2131166594;

        public static int size_53 = 2131166595;

        public static int size_54 = 2131166596;

        public static int size_55 = 2131166597;

        public static int size_56 = 2131166598;

        public static int size_57 = 2131166599;

        public static int size_58 = 2131166600;

        public static int size_59 = 2131166601;

        public static int size_6 = 2131166602;

        public static int size_60 = 2131166603;

        public static int size_61 = 2131166604;

        public static int size_62 = 2131166605;

        public static int size_63 = 2131166606;

        public static int size_64 = 2131166607;

        public static int size_65 = 2131166608;

        public static int size_66 = 2131166609;

        public static int size_67 = 2131166610;

        public static int size_68 = 2131166611;

        public static int size_69 = 2131166612;

        public static int size_7 = 2131166613;

        public static int size_70 = 2131166614;

        public static int size_71 = 2131166615;

        public static int size_72 = 2131166616;

        public static int size_73 = 2131166617;

        public static int size_74 = 2131166618;

        public static int size_75 = 2131166619;

        public static int size_76 = 2131166620;

        public static int size_77 = 2131166621;

        public static int size_78 = 2131166622;

        public static int size_79 = 2131166623;

        public static int size_8 = 2131166624;

        public static int size_80 = 2131166625;

        public static int size_81 = 2131166626;

        public static int size_82 = 2131166627;

        public static int size_83 = 2131166628;

        public static int size_84 = 2131166629;

        public static int size_85 = 2131166630;

        public static int size_86 = 2131166631;

        public static int size_87 = 2131166632;

        public static int size_88 = 2131166633;

        public static int size_89 = 2131166634;

        public static int size_9 = 2131166635;

        public static int size_90 = 2131166636;

        public static int size_91 = 2131166637;

        public static int size_92 = 2131166638;

        public static int size_93 = 2131166639;

        public static int size_94 = 2131166640;

        public static int size_95 = 2131166641;

        public static int size_96 = 2131166642;

        public static int size_97 = 2131166643;

        public static int size_98 = 2131166644;

        public static int size_99 = 2131166645;

        public static int size_minus_4 = 2131166646;

        public static int small = 2131166650;

        public static int tablet_max_width = 2131166669;

        public static int text_size_0 = 2131166670;

        public static int text_size_1 = 2131166671;

        public static int text_size_10 = 2131166672;

        public static int text_size_100 = 2131166673;

        public static int text_size_101 = 2131166674;

        public static int text_size_102 = 2131166675;

        public static int text_size_103 = 2131166676;

        public static int text_size_104 = 2131166677;

        public static int text_size_105 = 2131166678;

        public static int text_size_106 = 2131166679;

        public static int text_size_107 = 2131166680;

        public static int text_size_108 = 2131166681;

        public static int text_size_109 = 2131166682;

        public static int text_size_11 = 2131166683;

        public static int text_size_110 = 2131166684;

        public static int text_size_111 = 2131166685;

        public static int text_size_112 = 2131166686;

        public static int text_size_113 = 2131166687;

        public static int text_size_114 = 2131166688;

        public static int text_size_115 = 2131166689;

        public static int text_size_116 = 2131166690;

        public static int text_size_117 = 2131166691;

        public static int text_size_118 = 2131166692;

        public static int text_size_119 = 2131166693;

        public static int text_size_12 = 2131166694;

        public static int text_size_120 = 2131166695;

        public static int text_size_121 = 2131166696;

        public static int text_size_122 = 2131166697;

        public static int text_size_123 = 2131166698;

        public static int text_size_124 = 2131166699;

        public static int text_size_125 = 2131166700;

        public static int text_size_126 = 2131166701;

        public static int text_size_127 = 2131166702;

        public static int text_size_128 = 2131166703;

        public static int text_size_129 = 2131166704;

        public static int text_size_13 = 2131166705;

        public static int text_size_130 = 2131166706;

        public static int text_size_131 = 2131166707;

        public static int text_size_132 = 2131166708;

        public static int text_size_133 = 2131166709;

        public static int text_size_134 = 2131166710;

        public static int text_size_135 = 2131166711;

        public static int text_size_136 = 2131166712;

        public static int text_size_137 = 2131166713;

        public static int text_size_138 = 2131166714;

        public static int text_size_139 = 2131166715;

        public static int text_size_14 = 2131166716;

        public static int text_size_140 = 2131166717;

        public static int text_size_141 = 2131166718;

        public static int text_size_142 = 2131166719;

        public static int text_size_143 = 2131166720;

        public static int text_size_144 = 2131166721;

        public static int text_size_145 = 2131166722;

        public static int text_size_146 = 2131166723;

        public static int text_size_147 = 2131166724;

        public static int text_size_148 = 2131166725;

        public static int text_size_149 = 2131166726;

        public static int text_size_15 = 2131166727;

        public static int text_size_150 = 2131166728;

        public static int text_size_151 = 2131166729;

        public static int text_size_152 = 2131166730;

        public static int text_size_153 = 2131166731;

        public static int text_size_154 = 2131166732;

        public static int text_size_155 = 2131166733;

        public static int text_size_156 = 2131166734;

        public static int text_size_157 = 2131166735;

        public static int text_size_158 = 2131166736;

        public static int text_size_159 = 2131166737;

        public static int text_size_16 = 2131166738;

        public static int text_size_160 = 2131166739;

        public static int text_size_161 = 2131166740;

        public static int text_size_162 = 2131166741;

        public static int text_size_163 = 2131166742;

        public static int text_size_164 = 2131166743;

        public static int text_size_165 = 2131166744;

        public static int text_size_166 = 2131166745;

        public static int text_size_167 = 2131166746;

        public static int text_size_168 = 2131166747;

        public static int text_size_169 = 2131166748;

        public static int text_size_17 = 2131166749;

        public static int text_size_170 = 2131166750;

        public static int text_size_171 = 2131166751;

        public static int text_size_172 = 2131166752;

        public static int text_size_173 = 2131166753;

        public static int text_size_174 = 2131166754;

        public static int text_size_175 = 2131166755;

        public static int text_size_176 = 2131166756;

        public static int text_size_177 = 2131166757;

        public static int text_size_178 = 2131166758;

        public static int text_size_179 = 2131166759;

        public static int text_size_18 = 2131166760;

        public static int text_size_180 = 2131166761;

        public static int text_size_181 = 2131166762;

        public static int text_size_182 = 2131166763;

        public static int text_size_183 = 2131166764;

        public static int text_size_184 = 2131166765;

        public static int text_size_185 = 2131166766;

        public static int text_size_186 = 2131166767;

        public static int text_size_187 = 2131166768;

        public static int text_size_188 = 2131166769;

        public static int text_size_189 = 2131166770;

        public static int text_size_19 = 2131166771;

        public static int text_size_190 = 2131166772;

        public static int text_size_191 = 2131166773;

        public static int text_size_192 = 2131166774;

        public static int text_size_193 = 2131166775;

        public static int text_size_194 = 2131166776;

        public static int text_size_195 = 2131166777;

        public static int text_size_196 = 2131166778;

        public static int text_size_197 = 2131166779;

        public static int text_size_198 = 2131166780;

        public static int text_size_199 = 2131166781;

        public static int text_size_2 = 2131166782;

        public static int text_size_20 = 2131166783;

        public static int text_size_200 = 2131166784;

        public static int text_size_21 = 2131166785;

        public static int text_size_22 = 2131166786;

        public static int text_size_23 = 2131166787;

        public static int text_size_24 = 2131166788;

        public static int text_size_25 = 2131166789;

        public static int text_size_26 = 2131166790;

        public static int text_size_27 = 2131166791;

        public static int text_size_28 = 2131166792;

        public static int text_size_29 = 2131166793;

        public static int text_size_3 = 2131166794;

        public static int text_size_30 = 2131166795;

        public static int text_size_31 = 2131166796;

        public static int text_size_32 = 2131166797;
    }
}
