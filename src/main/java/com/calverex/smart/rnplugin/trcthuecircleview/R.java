package com.calverex.smart.rnplugin.trcthuecircleview;

public final class R {

  private R() {
  }

  public static final class dimen {

    private dimen() {
    }

    public static int thing_dp_0 = 0x7f0706bf;

    public static int thing_dp_0_5 = 0x7f0706c0;

    public static int thing_dp_1 = 0x7f0706c1;

    public static int thing_dp_1_minus = 0x7f07073b;

    public static int thing_dp_2 = 0x7f07073c;

    public static int thing_dp_2_minus = 0x7f0707b5;

    public static int thing_dp_3 = 0x7f0707b6;

    public static int thing_dp_3_minus = 0x7f07082f;

    public static int thing_dp_4 = 0x7f070830;

    public static int thing_dp_4_minus = 0x7f0708a9;

    public static int thing_dp_5 = 0x7f0708aa;

    public static int thing_dp_5_minus = 0x7f0708c0;

    public static int thing_dp_6 = 0x7f0708c1;

    public static int thing_dp_6_minus = 0x7f0708d6;

    public static int thing_dp_7 = 0x7f0708d7;

    public static int thing_dp_7_minus = 0x7f0708ec;

    public static int thing_dp_8 = 0x7f0708ed;

    public static int thing_dp_8_minus = 0x7f070902;

    public static int thing_dp_9 = 0x7f070903;

    public static int thing_dp_9_minus = 0x7f070918;

    public static int thing_dp_10 = 0x7f0706c2;

    public static int thing_dp_100 = 0x7f0706c3;

    public static int thing_dp_100_minus = 0x7f0706c4;

    public static int thing_dp_101 = 0x7f0706c5;

    public static int thing_dp_102 = 0x7f0706c6;

    public static int thing_dp_103 = 0x7f0706c7;

    public static int thing_dp_104 = 0x7f0706c8;

    public static int thing_dp_105 = 0x7f0706c9;

    public static int thing_dp_106 = 0x7f0706ca;

    public static int thing_dp_107 = 0x7f0706cb;

    public static int thing_dp_108 = 0x7f0706cc;

    public static int thing_dp_109 = 0x7f0706cd;

    public static int thing_dp_10_minus = 0x7f0706ce;

    public static int thing_dp_11 = 0x7f0706cf;

    public static int thing_dp_110 = 0x7f0706d0;

    public static int thing_dp_111 = 0x7f0706d1;

    public static int thing_dp_112 = 0x7f0706d2;

    public static int thing_dp_113 = 0x7f0706d3;

    public static int thing_dp_114 = 0x7f0706d4;

    public static int thing_dp_115 = 0x7f0706d5;

    public static int thing_dp_116 = 0x7f0706d6;

    public static int thing_dp_117 = 0x7f0706d7;

    public static int thing_dp_118 = 0x7f0706d8;

    public static int thing_dp_119 = 0x7f0706d9;

    public static int thing_dp_11_minus = 0x7f0706da;

    public static int thing_dp_12 = 0x7f0706db;

    public static int thing_dp_120 = 0x7f0706dc;

    public static int thing_dp_121 = 0x7f0706dd;

    public static int thing_dp_122 = 0x7f0706de;

    public static int thing_dp_123 = 0x7f0706df;

    public static int thing_dp_124 = 0x7f0706e0;

    public static int thing_dp_125 = 0x7f0706e1;

    public static int thing_dp_126 = 0x7f0706e2;

    public static int thing_dp_127 = 0x7f0706e3;

    public static int thing_dp_128 = 0x7f0706e4;

    public static int thing_dp_129 = 0x7f0706e5;

    public static int thing_dp_12_minus = 0x7f0706e6;

    public static int thing_dp_13 = 0x7f0706e7;

    public static int thing_dp_130 = 0x7f0706e8;

    public static int thing_dp_131 = 0x7f0706e9;

    public static int thing_dp_132 = 0x7f0706ea;

    public static int thing_dp_133 = 0x7f0706eb;

    public static int thing_dp_134 = 0x7f0706ec;

    public static int thing_dp_135 = 0x7f0706ed;

    public static int thing_dp_136 = 0x7f0706ee;

    public static int thing_dp_137 = 0x7f0706ef;

    public static int thing_dp_138 = 0x7f0706f0;

    public static int thing_dp_139 = 0x7f0706f1;

    public static int thing_dp_13_minus = 0x7f0706f2;

    public static int thing_dp_14 = 0x7f0706f3;

    public static int thing_dp_140 = 0x7f0706f4;

    public static int thing_dp_141 = 0x7f0706f5;

    public static int thing_dp_142 = 0x7f0706f6;

    public static int thing_dp_143 = 0x7f0706f7;

    public static int thing_dp_144 = 0x7f0706f8;

    public static int thing_dp_145 = 0x7f0706f9;

    public static int thing_dp_146 = 0x7f0706fa;

    public static int thing_dp_147 = 0x7f0706fb;

    public static int thing_dp_148 = 0x7f0706fc;

    public static int thing_dp_149 = 0x7f0706fd;

    public static int thing_dp_14_minus = 0x7f0706fe;

    public static int thing_dp_15 = 0x7f0706ff;

    public static int thing_dp_150 = 0x7f070700;

    public static int thing_dp_151 = 0x7f070701;

    public static int thing_dp_152 = 0x7f070702;

    public static int thing_dp_153 = 0x7f070703;

    public static int thing_dp_154 = 0x7f070704;

    public static int thing_dp_155 = 0x7f070705;

    public static int thing_dp_156 = 0x7f070706;

    public static int thing_dp_157 = 0x7f070707;

    public static int thing_dp_158 = 0x7f070708;

    public static int thing_dp_159 = 0x7f070709;

    public static int thing_dp_15_minus = 0x7f07070a;

    public static int thing_dp_16 = 0x7f07070b;

    public static int thing_dp_160 = 0x7f07070c;

    public static int thing_dp_161 = 0x7f07070d;

    public static int thing_dp_162 = 0x7f07070e;

    public static int thing_dp_163 = 0x7f07070f;

    public static int thing_dp_164 = 0x7f070710;

    public static int thing_dp_165 = 0x7f070711;

    public static int thing_dp_166 = 0x7f070712;

    public static int thing_dp_167 = 0x7f070713;

    public static int thing_dp_168 = 0x7f070714;

    public static int thing_dp_169 = 0x7f070715;

    public static int thing_dp_16_minus = 0x7f070716;

    public static int thing_dp_17 = 0x7f070717;

    public static int thing_dp_170 = 0x7f070718;

    public static int thing_dp_171 = 0x7f070719;

    public static int thing_dp_172 = 0x7f07071a;

    public static int thing_dp_173 = 0x7f07071b;

    public static int thing_dp_174 = 0x7f07071c;

    public static int thing_dp_175 = 0x7f07071d;

    public static int thing_dp_176 = 0x7f07071e;

    public static int thing_dp_177 = 0x7f07071f;

    public static int thing_dp_178 = 0x7f070720;

    public static int thing_dp_179 = 0x7f070721;

    public static int thing_dp_17_minus = 0x7f070722;

    public static int thing_dp_18 = 0x7f070723;

    public static int thing_dp_180 = 0x7f070724;

    public static int thing_dp_181 = 0x7f070725;

    public static int thing_dp_182 = 0x7f070726;

    public static int thing_dp_183 = 0x7f070727;

    public static int thing_dp_184 = 0x7f070728;

    public static int thing_dp_185 = 0x7f070729;

    public static int thing_dp_186 = 0x7f07072a;

    public static int thing_dp_187 = 0x7f07072b;

    public static int thing_dp_188 = 0x7f07072c;

    public static int thing_dp_189 = 0x7f07072d;

    public static int thing_dp_18_minus = 0x7f07072e;

    public static int thing_dp_19 = 0x7f07072f;

    public static int thing_dp_190 = 0x7f070730;

    public static int thing_dp_191 = 0x7f070731;

    public static int thing_dp_192 = 0x7f070732;

    public static int thing_dp_193 = 0x7f070733;

    public static int thing_dp_194 = 0x7f070734;

    public static int thing_dp_195 = 0x7f070735;

    public static int thing_dp_196 = 0x7f070736;

    public static int thing_dp_197 = 0x7f070737;

    public static int thing_dp_198 = 0x7f070738;

    public static int thing_dp_199 = 0x7f070739;

    public static int thing_dp_19_minus = 0x7f07073a;

    public static int thing_dp_20 = 0x7f07073d;

    public static int thing_dp_200 = 0x7f07073e;

    public static int thing_dp_201 = 0x7f07073f;

    public static int thing_dp_202 = 0x7f070740;

    public static int thing_dp_203 = 0x7f070741;

    public static int thing_dp_204 = 0x7f070742;

    public static int thing_dp_205 = 0x7f070743;

    public static int thing_dp_206 = 0x7f070744;

    public static int thing_dp_207 = 0x7f070745;

    public static int thing_dp_208 = 0x7f070746;

    public static int thing_dp_209 = 0x7f070747;

    public static int thing_dp_20_minus = 0x7f070748;

    public static int thing_dp_21 = 0x7f070749;

    public static int thing_dp_210 = 0x7f07074a;

    public static int thing_dp_211 = 0x7f07074b;

    public static int thing_dp_212 = 0x7f07074c;

    public static int thing_dp_213 = 0x7f07074d;

    public static int thing_dp_214 = 0x7f07074e;

    public static int thing_dp_215 = 0x7f07074f;

    public static int thing_dp_216 = 0x7f070750;

    public static int thing_dp_217 = 0x7f070751;

    public static int thing_dp_218 = 0x7f070752;

    public static int thing_dp_219 = 0x7f070753;

    public static int thing_dp_21_minus = 0x7f070754;

    public static int thing_dp_22 = 0x7f070755;

    public static int thing_dp_220 = 0x7f070756;

    public static int thing_dp_221 = 0x7f070757;

    public static int thing_dp_222 = 0x7f070758;

    public static int thing_dp_223 = 0x7f070759;

    public static int thing_dp_224 = 0x7f07075a;

    public static int thing_dp_225 = 0x7f07075b;

    public static int thing_dp_226 = 0x7f07075c;

    public static int thing_dp_227 = 0x7f07075d;

    public static int thing_dp_228 = 0x7f07075e;

    public static int thing_dp_229 = 0x7f07075f;

    public static int thing_dp_22_minus = 0x7f070760;

    public static int thing_dp_23 = 0x7f070761;

    public static int thing_dp_230 = 0x7f070762;

    public static int thing_dp_231 = 0x7f070763;

    public static int thing_dp_232 = 0x7f070764;

    public static int thing_dp_233 = 0x7f070765;

    public static int thing_dp_234 = 0x7f070766;

    public static int thing_dp_235 = 0x7f070767;

    public static int thing_dp_236 = 0x7f070768;

    public static int thing_dp_237 = 0x7f070769;

    public static int thing_dp_238 = 0x7f07076a;

    public static int thing_dp_239 = 0x7f07076b;

    public static int thing_dp_23_minus = 0x7f07076c;

    public static int thing_dp_24 = 0x7f07076d;

    public static int thing_dp_240 = 0x7f07076e;

    public static int thing_dp_241 = 0x7f07076f;

    public static int thing_dp_242 = 0x7f070770;

    public static int thing_dp_243 = 0x7f070771;

    public static int thing_dp_244 = 0x7f070772;

    public static int thing_dp_245 = 0x7f070773;

    public static int thing_dp_246 = 0x7f070774;

    public static int thing_dp_247 = 0x7f070775;

    public static int thing_dp_248 = 0x7f070776;

    public static int thing_dp_249 = 0x7f070777;

    public static int thing_dp_24_minus = 0x7f070778;

    public static int thing_dp_25 = 0x7f070779;

    public static int thing_dp_250 = 0x7f07077a;

    public static int thing_dp_251 = 0x7f07077b;

    public static int thing_dp_252 = 0x7f07077c;

    public static int thing_dp_253 = 0x7f07077d;

    public static int thing_dp_254 = 0x7f07077e;

    public static int thing_dp_255 = 0x7f07077f;

    public static int thing_dp_256 = 0x7f070780;

    public static int thing_dp_257 = 0x7f070781;

    public static int thing_dp_258 = 0x7f070782;

    public static int thing_dp_259 = 0x7f070783;

    public static int thing_dp_25_minus = 0x7f070784;

    public static int thing_dp_26 = 0x7f070785;

    public static int thing_dp_260 = 0x7f070786;

    public static int thing_dp_261 = 0x7f070787;

    public static int thing_dp_262 = 0x7f070788;

    public static int thing_dp_263 = 0x7f070789;

    public static int thing_dp_264 = 0x7f07078a;

    public static int thing_dp_265 = 0x7f07078b;

    public static int thing_dp_266 = 0x7f07078c;

    public static int thing_dp_267 = 0x7f07078d;

    public static int thing_dp_268 = 0x7f07078e;

    public static int thing_dp_269 = 0x7f07078f;

    public static int thing_dp_26_minus = 0x7f070790;

    public static int thing_dp_27 = 0x7f070791;

    public static int thing_dp_270 = 0x7f070792;

    public static int thing_dp_271 = 0x7f070793;

    public static int thing_dp_272 = 0x7f070794;

    public static int thing_dp_273 = 0x7f070795;

    public static int thing_dp_274 = 0x7f070796;

    public static int thing_dp_275 = 0x7f070797;

    public static int thing_dp_276 = 0x7f070798;

    public static int thing_dp_277 = 0x7f070799;

    public static int thing_dp_278 = 0x7f07079a;

    public static int thing_dp_279 = 0x7f07079b;

    public static int thing_dp_27_minus = 0x7f07079c;

    public static int thing_dp_28 = 0x7f07079d;

    public static int thing_dp_280 = 0x7f07079e;

    public static int thing_dp_281 = 0x7f07079f;

    public static int thing_dp_282 = 0x7f0707a0;

    public static int thing_dp_283 = 0x7f0707a1;

    public static int thing_dp_284 = 0x7f0707a2;

    public static int thing_dp_285 = 0x7f0707a3;

    public static int thing_dp_286 = 0x7f0707a4;

    public static int thing_dp_287 = 0x7f0707a5;

    public static int thing_dp_288 = 0x7f0707a6;

    public static int thing_dp_289 = 0x7f0707a7;

    public static int thing_dp_28_minus = 0x7f0707a8;

    public static int thing_dp_29 = 0x7f0707a9;

    public static int thing_dp_290 = 0x7f0707aa;

    public static int thing_dp_291 = 0x7f0707ab;

    public static int thing_dp_292 = 0x7f0707ac;

    public static int thing_dp_293 = 0x7f0707ad;

    public static int thing_dp_294 = 0x7f0707ae;

    public static int thing_dp_295 = 0x7f0707af;

    public static int thing_dp_296 = 0x7f0707b0;

    public static int thing_dp_297 = 0x7f0707b1;

    public static int thing_dp_298 = 0x7f0707b2;

    public static int thing_dp_299 = 0x7f0707b3;

    public static int thing_dp_29_minus = 0x7f0707b4;

    public static int thing_dp_30 = 0x7f0707b7;

    public static int thing_dp_300 = 0x7f0707b8;

    public static int thing_dp_301 = 0x7f0707b9;

    public static int thing_dp_302 = 0x7f0707ba;

    public static int thing_dp_303 = 0x7f0707bb;

    public static int thing_dp_304 = 0x7f0707bc;

    public static int thing_dp_305 = 0x7f0707bd;

    public static int thing_dp_306 = 0x7f0707be;

    public static int thing_dp_307 = 0x7f0707bf;

    public static int thing_dp_308 = 0x7f0707c0;

    public static int thing_dp_309 = 0x7f0707c1;

    public static int thing_dp_30_minus = 0x7f0707c2;

    public static int thing_dp_31 = 0x7f0707c3;

    public static int thing_dp_310 = 0x7f0707c4;

    public static int thing_dp_311 = 0x7f0707c5;

    public static int thing_dp_312 = 0x7f0707c6;

    public static int thing_dp_313 = 0x7f0707c7;

    public static int thing_dp_314 = 0x7f0707c8;

    public static int thing_dp_315 = 0x7f0707c9;

    public static int thing_dp_316 = 0x7f0707ca;

    public static int thing_dp_317 = 0x7f0707cb;

    public static int thing_dp_318 = 0x7f0707cc;

    public static int thing_dp_319 = 0x7f0707cd;

    public static int thing_dp_31_minus = 0x7f0707ce;

    public static int thing_dp_32 = 0x7f0707cf;

    public static int thing_dp_320 = 0x7f0707d0;

    public static int thing_dp_321 = 0x7f0707d1;

    public static int thing_dp_322 = 0x7f0707d2;

    public static int thing_dp_323 = 0x7f0707d3;

    public static int thing_dp_324 = 0x7f0707d4;

    public static int thing_dp_325 = 0x7f0707d5;

    public static int thing_dp_326 = 0x7f0707d6;

    public static int thing_dp_327 = 0x7f0707d7;

    public static int thing_dp_328 = 0x7f0707d8;

    public static int thing_dp_329 = 0x7f0707d9;

    public static int thing_dp_32_minus = 0x7f0707da;

    public static int thing_dp_33 = 0x7f0707db;

    public static int thing_dp_330 = 0x7f0707dc;

    public static int thing_dp_331 = 0x7f0707dd;

    public static int thing_dp_332 = 0x7f0707de;

    public static int thing_dp_333 = 0x7f0707df;

    public static int thing_dp_334 = 0x7f0707e0;

    public static int thing_dp_335 = 0x7f0707e1;

    public static int thing_dp_336 = 0x7f0707e2;

    public static int thing_dp_337 = 0x7f0707e3;

    public static int thing_dp_338 = 0x7f0707e4;

    public static int thing_dp_339 = 0x7f0707e5;

    public static int thing_dp_33_minus = 0x7f0707e6;

    public static int thing_dp_34 = 0x7f0707e7;

    public static int thing_dp_340 = 0x7f0707e8;

    public static int thing_dp_341 = 0x7f0707e9;

    public static int thing_dp_342 = 0x7f0707ea;

    public static int thing_dp_343 = 0x7f0707eb;

    public static int thing_dp_344 = 0x7f0707ec;

    public static int thing_dp_345 = 0x7f0707ed;

    public static int thing_dp_346 = 0x7f0707ee;

    public static int thing_dp_347 = 0x7f0707ef;

    public static int thing_dp_348 = 0x7f0707f0;

    public static int thing_dp_349 = 0x7f0707f1;

    public static int thing_dp_34_minus = 0x7f0707f2;

    public static int thing_dp_35 = 0x7f0707f3;

    public static int thing_dp_350 = 0x7f0707f4;

    public static int thing_dp_351 = 0x7f0707f5;

    public static int thing_dp_352 = 0x7f0707f6;

    public static int thing_dp_353 = 0x7f0707f7;

    public static int thing_dp_354 = 0x7f0707f8;

    public static int thing_dp_355 = 0x7f0707f9;

    public static int thing_dp_356 = 0x7f0707fa;

    public static int thing_dp_357 = 0x7f0707fb;

    public static int thing_dp_358 = 0x7f0707fc;

    public static int thing_dp_359 = 0x7f0707fd;

    public static int thing_dp_35_minus = 0x7f0707fe;

    public static int thing_dp_36 = 0x7f0707ff;

    public static int thing_dp_360 = 0x7f070800;

    public static int thing_dp_361 = 0x7f070801;

    public static int thing_dp_362 = 0x7f070802;

    public static int thing_dp_363 = 0x7f070803;

    public static int thing_dp_364 = 0x7f070804;

    public static int thing_dp_365 = 0x7f070805;

    public static int thing_dp_366 = 0x7f070806;

    public static int thing_dp_367 = 0x7f070807;

    public static int thing_dp_368 = 0x7f070808;

    public static int thing_dp_369 = 0x7f070809;

    public static int thing_dp_36_minus = 0x7f07080a;

    public static int thing_dp_37 = 0x7f07080b;

    public static int thing_dp_370 = 0x7f07080c;

    public static int thing_dp_371 = 0x7f07080d;

    public static int thing_dp_372 = 0x7f07080e;

    public static int thing_dp_373 = 0x7f07080f;

    public static int thing_dp_374 = 0x7f070810;

    public static int thing_dp_375 = 0x7f070811;

    public static int thing_dp_376 = 0x7f070812;

    public static int thing_dp_377 = 0x7f070813;

    public static int thing_dp_378 = 0x7f070814;

    public static int thing_dp_379 = 0x7f070815;

    public static int thing_dp_37_minus = 0x7f070816;

    public static int thing_dp_38 = 0x7f070817;

    public static int thing_dp_380 = 0x7f070818;

    public static int thing_dp_381 = 0x7f070819;

    public static int thing_dp_382 = 0x7f07081a;

    public static int thing_dp_383 = 0x7f07081b;

    public static int thing_dp_384 = 0x7f07081c;

    public static int thing_dp_385 = 0x7f07081d;

    public static int thing_dp_386 = 0x7f07081e;

    public static int thing_dp_387 = 0x7f07081f;

    public static int thing_dp_388 = 0x7f070820;

    public static int thing_dp_389 = 0x7f070821;

    public static int thing_dp_38_minus = 0x7f070822;

    public static int thing_dp_39 = 0x7f070823;

    public static int thing_dp_390 = 0x7f070824;

    public static int thing_dp_391 = 0x7f070825;

    public static int thing_dp_392 = 0x7f070826;

    public static int thing_dp_393 = 0x7f070827;

    public static int thing_dp_394 = 0x7f070828;

    public static int thing_dp_395 = 0x7f070829;

    public static int thing_dp_396 = 0x7f07082a;

    public static int thing_dp_397 = 0x7f07082b;

    public static int thing_dp_398 = 0x7f07082c;

    public static int thing_dp_399 = 0x7f07082d;

    public static int thing_dp_39_minus = 0x7f07082e;

    public static int thing_dp_40 = 0x7f070831;

    public static int thing_dp_400 = 0x7f070832;

    public static int thing_dp_401 = 0x7f070833;

    public static int thing_dp_402 = 0x7f070834;

    public static int thing_dp_403 = 0x7f070835;

    public static int thing_dp_404 = 0x7f070836;

    public static int thing_dp_405 = 0x7f070837;

    public static int thing_dp_406 = 0x7f070838;

    public static int thing_dp_407 = 0x7f070839;

    public static int thing_dp_408 = 0x7f07083a;

    public static int thing_dp_409 = 0x7f07083b;

    public static int thing_dp_40_minus = 0x7f07083c;

    public static int thing_dp_41 = 0x7f07083d;

    public static int thing_dp_410 = 0x7f07083e;

    public static int thing_dp_411 = 0x7f07083f;

    public static int thing_dp_412 = 0x7f070840;

    public static int thing_dp_413 = 0x7f070841;

    public static int thing_dp_414 = 0x7f070842;

    public static int thing_dp_415 = 0x7f070843;

    public static int thing_dp_416 = 0x7f070844;

    public static int thing_dp_417 = 0x7f070845;

    public static int thing_dp_418 = 0x7f070846;

    public static int thing_dp_419 = 0x7f070847;

    public static int thing_dp_41_minus = 0x7f070848;

    public static int thing_dp_42 = 0x7f070849;

    public static int thing_dp_420 = 0x7f07084a;

    public static int thing_dp_421 = 0x7f07084b;

    public static int thing_dp_422 = 0x7f07084c;

    public static int thing_dp_423 = 0x7f07084d;

    public static int thing_dp_424 = 0x7f07084e;

    public static int thing_dp_425 = 0x7f07084f;

    public static int thing_dp_426 = 0x7f070850;

    public static int thing_dp_427 = 0x7f070851;

    public static int thing_dp_428 = 0x7f070852;

    public static int thing_dp_429 = 0x7f070853;

    public static int thing_dp_42_minus = 0x7f070854;

    public static int thing_dp_43 = 0x7f070855;

    public static int thing_dp_430 = 0x7f070856;

    public static int thing_dp_431 = 0x7f070857;

    public static int thing_dp_432 = 0x7f070858;

    public static int thing_dp_433 = 0x7f070859;

    public static int thing_dp_434 = 0x7f07085a;

    public static int thing_dp_435 = 0x7f07085b;

    public static int thing_dp_436 = 0x7f07085c;

    public static int thing_dp_437 = 0x7f07085d;

    public static int thing_dp_438 = 0x7f07085e;

    public static int thing_dp_439 = 0x7f07085f;

    public static int thing_dp_43_minus = 0x7f070860;

    public static int thing_dp_44 = 0x7f070861;

    public static int thing_dp_440 = 0x7f070862;

    public static int thing_dp_441 = 0x7f070863;

    public static int thing_dp_442 = 0x7f070864;

    public static int thing_dp_443 = 0x7f070865;

    public static int thing_dp_444 = 0x7f070866;

    public static int thing_dp_445 = 0x7f070867;

    public static int thing_dp_446 = 0x7f070868;

    public static int thing_dp_447 = 0x7f070869;

    public static int thing_dp_448 = 0x7f07086a;

    public static int thing_dp_449 = 0x7f07086b;

    public static int thing_dp_44_minus = 0x7f07086c;

    public static int thing_dp_45 = 0x7f07086d;

    public static int thing_dp_450 = 0x7f07086e;

    public static int thing_dp_451 = 0x7f07086f;

    public static int thing_dp_452 = 0x7f070870;

    public static int thing_dp_453 = 0x7f070871;

    public static int thing_dp_454 = 0x7f070872;

    public static int thing_dp_455 = 0x7f070873;

    public static int thing_dp_456 = 0x7f070874;

    public static int thing_dp_457 = 0x7f070875;

    public static int thing_dp_458 = 0x7f070876;

    public static int thing_dp_459 = 0x7f070877;

    public static int thing_dp_45_minus = 0x7f070878;

    public static int thing_dp_46 = 0x7f070879;

    public static int thing_dp_460 = 0x7f07087a;

    public static int thing_dp_461 = 0x7f07087b;

    public static int thing_dp_462 = 0x7f07087c;

    public static int thing_dp_463 = 0x7f07087d;

    public static int thing_dp_464 = 0x7f07087e;

    public static int thing_dp_465 = 0x7f07087f;

    public static int thing_dp_466 = 0x7f070880;

    public static int thing_dp_467 = 0x7f070881;

    public static int thing_dp_468 = 0x7f070882;

    public static int thing_dp_469 = 0x7f070883;

    public static int thing_dp_46_minus = 0x7f070884;

    public static int thing_dp_47 = 0x7f070885;

    public static int thing_dp_470 = 0x7f070886;

    public static int thing_dp_471 = 0x7f070887;

    public static int thing_dp_472 = 0x7f070888;

    public static int thing_dp_473 = 0x7f070889;

    public static int thing_dp_474 = 0x7f07088a;

    public static int thing_dp_475 = 0x7f07088b;

    public static int thing_dp_476 = 0x7f07088c;

    public static int thing_dp_477 = 0x7f07088d;

    public static int thing_dp_478 = 0x7f07088e;

    public static int thing_dp_479 = 0x7f07088f;

    public static int thing_dp_47_minus = 0x7f070890;

    public static int thing_dp_48 = 0x7f070891;

    public static int thing_dp_480 = 0x7f070892;

    public static int thing_dp_481 = 0x7f070893;

    public static int thing_dp_482 = 0x7f070894;

    public static int thing_dp_483 = 0x7f070895;

    public static int thing_dp_484 = 0x7f070896;

    public static int thing_dp_485 = 0x7f070897;

    public static int thing_dp_486 = 0x7f070898;

    public static int thing_dp_487 = 0x7f070899;

    public static int thing_dp_488 = 0x7f07089a;

    public static int thing_dp_489 = 0x7f07089b;

    public static int thing_dp_48_minus = 0x7f07089c;

    public static int thing_dp_49 = 0x7f07089d;

    public static int thing_dp_490 = 0x7f07089e;

    public static int thing_dp_491 = 0x7f07089f;

    public static int thing_dp_492 = 0x7f0708a0;

    public static int thing_dp_493 = 0x7f0708a1;

    public static int thing_dp_494 = 0x7f0708a2;

    public static int thing_dp_495 = 0x7f0708a3;

    public static int thing_dp_496 = 0x7f0708a4;

    public static int thing_dp_497 = 0x7f0708a5;

    public static int thing_dp_498 = 0x7f0708a6;

    public static int thing_dp_499 = 0x7f0708a7;

    public static int thing_dp_49_minus = 0x7f0708a8;

    public static int thing_dp_50 = 0x7f0708ab;

    public static int thing_dp_500 = 0x7f0708ac;

    public static int thing_dp_50_minus = 0x7f0708ad;

    public static int thing_dp_51 = 0x7f0708ae;

    public static int thing_dp_51_minus = 0x7f0708af;

    public static int thing_dp_52 = 0x7f0708b0;

    public static int thing_dp_52_minus = 0x7f0708b1;

    public static int thing_dp_53 = 0x7f0708b2;

    public static int thing_dp_53_minus = 0x7f0708b3;

    public static int thing_dp_54 = 0x7f0708b4;

    public static int thing_dp_54_minus = 0x7f0708b5;

    public static int thing_dp_55 = 0x7f0708b6;

    public static int thing_dp_55_minus = 0x7f0708b7;

    public static int thing_dp_56 = 0x7f0708b8;

    public static int thing_dp_56_minus = 0x7f0708b9;

    public static int thing_dp_57 = 0x7f0708ba;

    public static int thing_dp_57_minus = 0x7f0708bb;

    public static int thing_dp_58 = 0x7f0708bc;

    public static int thing_dp_58_minus = 0x7f0708bd;

    public static int thing_dp_59 = 0x7f0708be;

    public static int thing_dp_59_minus = 0x7f0708bf;

    public static int thing_dp_60 = 0x7f0708c2;

    public static int thing_dp_60_minus = 0x7f0708c3;

    public static int thing_dp_61 = 0x7f0708c4;

    public static int thing_dp_61_minus = 0x7f0708c5;

    public static int thing_dp_62 = 0x7f0708c6;

    public static int thing_dp_62_minus = 0x7f0708c7;

    public static int thing_dp_63 = 0x7f0708c8;

    public static int thing_dp_63_minus = 0x7f0708c9;

    public static int thing_dp_64 = 0x7f0708ca;

    public static int thing_dp_64_minus = 0x7f0708cb;

    public static int thing_dp_65 = 0x7f0708cc;

    public static int thing_dp_65_minus = 0x7f0708cd;

    public static int thing_dp_66 = 0x7f0708ce;

    public static int thing_dp_66_minus = 0x7f0708cf;

    public static int thing_dp_67 = 0x7f0708d0;

    public static int thing_dp_67_minus = 0x7f0708d1;

    public static int thing_dp_68 = 0x7f0708d2;

    public static int thing_dp_68_minus = 0x7f0708d3;

    public static int thing_dp_69 = 0x7f0708d4;

    public static int thing_dp_69_minus = 0x7f0708d5;

    public static int thing_dp_70 = 0x7f0708d8;

    public static int thing_dp_70_minus = 0x7f0708d9;

    public static int thing_dp_71 = 0x7f0708da;

    public static int thing_dp_71_minus = 0x7f0708db;

    public static int thing_dp_72 = 0x7f0708dc;

    public static int thing_dp_72_minus = 0x7f0708dd;

    public static int thing_dp_73 = 0x7f0708de;

    public static int thing_dp_73_minus = 0x7f0708df;

    public static int thing_dp_74 = 0x7f0708e0;

    public static int thing_dp_74_minus = 0x7f0708e1;

    public static int thing_dp_75 = 0x7f0708e2;

    public static int thing_dp_75_minus = 0x7f0708e3;

    public static int thing_dp_76 = 0x7f0708e4;

    public static int thing_dp_76_minus = 0x7f0708e5;

    public static int thing_dp_77 = 0x7f0708e6;

    public static int thing_dp_77_minus = 0x7f0708e7;

    public static int thing_dp_78 = 0x7f0708e8;

    public static int thing_dp_78_minus = 0x7f0708e9;

    public static int thing_dp_79 = 0x7f0708ea;

    public static int thing_dp_79_minus = 0x7f0708eb;

    public static int thing_dp_80 = 0x7f0708ee;

    public static int thing_dp_80_minus = 0x7f0708ef;

    public static int thing_dp_81 = 0x7f0708f0;

    public static int thing_dp_81_minus = 0x7f0708f1;

    public static int thing_dp_82 = 0x7f0708f2;

    public static int thing_dp_82_minus = 0x7f0708f3;

    public static int thing_dp_83 = 0x7f0708f4;

    public static int thing_dp_83_minus = 0x7f0708f5;

    public static int thing_dp_84 = 0x7f0708f6;

    public static int thing_dp_84_minus = 0x7f0708f7;

    public static int thing_dp_85 = 0x7f0708f8;

    public static int thing_dp_85_minus = 0x7f0708f9;

    public static int thing_dp_86 = 0x7f0708fa;

    public static int thing_dp_86_minus = 0x7f0708fb;

    public static int thing_dp_87 = 0x7f0708fc;

    public static int thing_dp_87_minus = 0x7f0708fd;

    public static int thing_dp_88 = 0x7f0708fe;

    public static int thing_dp_88_minus = 0x7f0708ff;

    public static int thing_dp_89 = 0x7f070900;

    public static int thing_dp_89_minus = 0x7f070901;

    public static int thing_dp_90 = 0x7f070904;

    public static int thing_dp_90_minus = 0x7f070905;

    public static int thing_dp_91 = 0x7f070906;

    public static int thing_dp_91_minus = 0x7f070907;

    public static int thing_dp_92 = 0x7f070908;

    public static int thing_dp_92_minus = 0x7f070909;

    public static int thing_dp_93 = 0x7f07090a;

    public static int thing_dp_93_minus = 0x7f07090b;

    public static int thing_dp_94 = 0x7f07090c;

    public static int thing_dp_94_minus = 0x7f07090d;

    public static int thing_dp_95 = 0x7f07090e;

    public static int thing_dp_95_minus = 0x7f07090f;

    public static int thing_dp_96 = 0x7f070910;

    public static int thing_dp_96_minus = 0x7f070911;

    public static int thing_dp_97 = 0x7f070912;

    public static int thing_dp_97_minus = 0x7f070913;

    public static int thing_dp_98 = 0x7f070914;

    public static int thing_dp_98_minus = 0x7f070915;

    public static int thing_dp_99 = 0x7f070916;

    public static int thing_dp_99_minus = 0x7f070917;

    public static int thing_sp_10 = 0x7f070982;

    public static int thing_sp_11 = 0x7f070983;

    public static int thing_sp_12 = 0x7f070984;

    public static int thing_sp_13 = 0x7f070985;

    public static int thing_sp_14 = 0x7f070986;

    public static int thing_sp_15 = 0x7f070987;

    public static int thing_sp_16 = 0x7f070988;

    public static int thing_sp_17 = 0x7f070989;

    public static int thing_sp_18 = 0x7f07098a;

    public static int thing_sp_19 = 0x7f07098b;

    public static int thing_sp_20 = 0x7f07098c;

    public static int thing_sp_21 = 0x7f07098d;

    public static int thing_sp_22 = 0x7f07098e;

    public static int thing_sp_23 = 0x7f07098f;

    public static int thing_sp_24 = 0x7f070990;

    public static int thing_sp_25 = 0x7f070991;

    public static int thing_sp_26 = 0x7f070992;

    public static int thing_sp_27 = 0x7f070993;

    public static int thing_sp_28 = 0x7f070994;

    public static int thing_sp_29 = 0x7f070995;

    public static int thing_sp_30 = 0x7f070996;

    public static int thing_sp_31 = 0x7f070997;

    public static int thing_sp_32 = 0x7f070998;

    public static int thing_sp_33 = 0x7f070999;

    public static int thing_sp_34 = 0x7f07099a;

    public static int thing_sp_35 = 0x7f07099b;

    public static int thing_sp_36 = 0x7f07099c;

    public static int thing_sp_37 = 0x7f07099d;

    public static int thing_sp_38 = 0x7f07099e;

    public static int thing_sp_39 = 0x7f07099f;

    public static int thing_sp_40 = 0x7f0709a0;

    public static int thing_sp_41 = 0x7f0709a1;

    public static int thing_sp_42 = 0x7f0709a2;

    public static int thing_sp_43 = 0x7f0709a3;

    public static int thing_sp_44 = 0x7f0709a4;

    public static int thing_sp_45 = 0x7f0709a5;

    public static int thing_sp_46 = 0x7f0709a6;

    public static int thing_sp_47 = 0x7f0709a7;

    public static int thing_sp_48 = 0x7f0709a8;

    public static int thing_sp_49 = 0x7f0709a9;

    public static int thing_sp_50 = 0x7f0709aa;

    public static int thing_sp_51 = 0x7f0709ab;

    public static int thing_sp_52 = 0x7f0709ac;

    public static int thing_sp_53 = 0x7f0709ad;

    public static int thing_sp_54 = 0x7f0709ae;

    public static int thing_sp_55 = 0x7f0709af;

    public static int thing_sp_9 = 0x7f0709b0;
  }

  public static final class string {
    private string() {
    }

    public static int app_name = 0x7f140277;
  }
}
