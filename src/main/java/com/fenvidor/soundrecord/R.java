package com.fenvidor.soundrecord;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static final int bg_color = 0x7f050021;

    public static final int black = 0x7f050022;

    public static final int color_f5f6fa = 0x7f050030;

    public static final int gray = 0x7f05005f;

    public static final int gray_999 = 0x7f050060;

    public static final int green = 0x7f050061;

    public static final int green_08b681 = 0x7f050062;

    public static final int line_chat = 0x7f050065;

    public static final int orange = 0x7f0500bd;

    public static final int point_chat = 0x7f0500e4;

    public static final int purple_200 = 0x7f0500ed;

    public static final int purple_500 = 0x7f0500ee;

    public static final int purple_700 = 0x7f0500ef;

    public static final int small_green = 0x7f0500f7;

    public static final int teal_200 = 0x7f0500fe;

    public static final int teal_700 = 0x7f0500ff;

    public static final int text_black = 0x7f050102;

    public static final int white = 0x7f050120;

    public static final int yellow = 0x7f050121;
  }

  public static final class dimen {
    private dimen() {}

    public static final int base_dpi = 0x7f060053;

    public static final int sw_dp_0 = 0x7f060193;

    public static final int sw_dp_1 = 0x7f060194;

    public static final int sw_dp_10 = 0x7f060195;

    public static final int sw_dp_100 = 0x7f060196;

    public static final int sw_dp_101 = 0x7f060197;

    public static final int sw_dp_102 = 0x7f060198;

    public static final int sw_dp_103 = 0x7f060199;

    public static final int sw_dp_104 = 0x7f06019a;

    public static final int sw_dp_105 = 0x7f06019b;

    public static final int sw_dp_106 = 0x7f06019c;

    public static final int sw_dp_107 = 0x7f06019d;

    public static final int sw_dp_108 = 0x7f06019e;

    public static final int sw_dp_109 = 0x7f06019f;

    public static final int sw_dp_11 = 0x7f0601a0;

    public static final int sw_dp_110 = 0x7f0601a1;

    public static final int sw_dp_111 = 0x7f0601a2;

    public static final int sw_dp_112 = 0x7f0601a3;

    public static final int sw_dp_113 = 0x7f0601a4;

    public static final int sw_dp_114 = 0x7f0601a5;

    public static final int sw_dp_115 = 0x7f0601a6;

    public static final int sw_dp_116 = 0x7f0601a7;

    public static final int sw_dp_117 = 0x7f0601a8;

    public static final int sw_dp_118 = 0x7f0601a9;

    public static final int sw_dp_119 = 0x7f0601aa;

    public static final int sw_dp_12 = 0x7f0601ab;

    public static final int sw_dp_120 = 0x7f0601ac;

    public static final int sw_dp_121 = 0x7f0601ad;

    public static final int sw_dp_122 = 0x7f0601ae;

    public static final int sw_dp_123 = 0x7f0601af;

    public static final int sw_dp_124 = 0x7f0601b0;

    public static final int sw_dp_125 = 0x7f0601b1;

    public static final int sw_dp_126 = 0x7f0601b2;

    public static final int sw_dp_127 = 0x7f0601b3;

    public static final int sw_dp_128 = 0x7f0601b4;

    public static final int sw_dp_129 = 0x7f0601b5;

    public static final int sw_dp_13 = 0x7f0601b6;

    public static final int sw_dp_130 = 0x7f0601b7;

    public static final int sw_dp_131 = 0x7f0601b8;

    public static final int sw_dp_132 = 0x7f0601b9;

    public static final int sw_dp_133 = 0x7f0601ba;

    public static final int sw_dp_134 = 0x7f0601bb;

    public static final int sw_dp_135 = 0x7f0601bc;

    public static final int sw_dp_136 = 0x7f0601bd;

    public static final int sw_dp_137 = 0x7f0601be;

    public static final int sw_dp_138 = 0x7f0601bf;

    public static final int sw_dp_139 = 0x7f0601c0;

    public static final int sw_dp_14 = 0x7f0601c1;

    public static final int sw_dp_140 = 0x7f0601c2;

    public static final int sw_dp_141 = 0x7f0601c3;

    public static final int sw_dp_142 = 0x7f0601c4;

    public static final int sw_dp_143 = 0x7f0601c5;

    public static final int sw_dp_144 = 0x7f0601c6;

    public static final int sw_dp_145 = 0x7f0601c7;

    public static final int sw_dp_146 = 0x7f0601c8;

    public static final int sw_dp_147 = 0x7f0601c9;

    public static final int sw_dp_148 = 0x7f0601ca;

    public static final int sw_dp_149 = 0x7f0601cb;

    public static final int sw_dp_15 = 0x7f0601cc;

    public static final int sw_dp_150 = 0x7f0601cd;

    public static final int sw_dp_151 = 0x7f0601ce;

    public static final int sw_dp_152 = 0x7f0601cf;

    public static final int sw_dp_153 = 0x7f0601d0;

    public static final int sw_dp_154 = 0x7f0601d1;

    public static final int sw_dp_155 = 0x7f0601d2;

    public static final int sw_dp_156 = 0x7f0601d3;

    public static final int sw_dp_157 = 0x7f0601d4;

    public static final int sw_dp_158 = 0x7f0601d5;

    public static final int sw_dp_159 = 0x7f0601d6;

    public static final int sw_dp_16 = 0x7f0601d7;

    public static final int sw_dp_160 = 0x7f0601d8;

    public static final int sw_dp_161 = 0x7f0601d9;

    public static final int sw_dp_162 = 0x7f0601da;

    public static final int sw_dp_163 = 0x7f0601db;

    public static final int sw_dp_164 = 0x7f0601dc;

    public static final int sw_dp_165 = 0x7f0601dd;

    public static final int sw_dp_166 = 0x7f0601de;

    public static final int sw_dp_167 = 0x7f0601df;

    public static final int sw_dp_168 = 0x7f0601e0;

    public static final int sw_dp_169 = 0x7f0601e1;

    public static final int sw_dp_17 = 0x7f0601e2;

    public static final int sw_dp_170 = 0x7f0601e3;

    public static final int sw_dp_171 = 0x7f0601e4;

    public static final int sw_dp_172 = 0x7f0601e5;

    public static final int sw_dp_173 = 0x7f0601e6;

    public static final int sw_dp_174 = 0x7f0601e7;

    public static final int sw_dp_175 = 0x7f0601e8;

    public static final int sw_dp_176 = 0x7f0601e9;

    public static final int sw_dp_177 = 0x7f0601ea;

    public static final int sw_dp_178 = 0x7f0601eb;

    public static final int sw_dp_179 = 0x7f0601ec;

    public static final int sw_dp_18 = 0x7f0601ed;

    public static final int sw_dp_180 = 0x7f0601ee;

    public static final int sw_dp_181 = 0x7f0601ef;

    public static final int sw_dp_182 = 0x7f0601f0;

    public static final int sw_dp_183 = 0x7f0601f1;

    public static final int sw_dp_184 = 0x7f0601f2;

    public static final int sw_dp_185 = 0x7f0601f3;

    public static final int sw_dp_186 = 0x7f0601f4;

    public static final int sw_dp_187 = 0x7f0601f5;

    public static final int sw_dp_188 = 0x7f0601f6;

    public static final int sw_dp_189 = 0x7f0601f7;

    public static final int sw_dp_19 = 0x7f0601f8;

    public static final int sw_dp_190 = 0x7f0601f9;

    public static final int sw_dp_191 = 0x7f0601fa;

    public static final int sw_dp_192 = 0x7f0601fb;

    public static final int sw_dp_193 = 0x7f0601fc;

    public static final int sw_dp_194 = 0x7f0601fd;

    public static final int sw_dp_195 = 0x7f0601fe;

    public static final int sw_dp_196 = 0x7f0601ff;

    public static final int sw_dp_197 = 0x7f060200;

    public static final int sw_dp_198 = 0x7f060201;

    public static final int sw_dp_199 = 0x7f060202;

    public static final int sw_dp_2 = 0x7f060203;

    public static final int sw_dp_20 = 0x7f060204;

    public static final int sw_dp_200 = 0x7f060205;

    public static final int sw_dp_201 = 0x7f060206;

    public static final int sw_dp_202 = 0x7f060207;

    public static final int sw_dp_203 = 0x7f060208;

    public static final int sw_dp_204 = 0x7f060209;

    public static final int sw_dp_205 = 0x7f06020a;

    public static final int sw_dp_206 = 0x7f06020b;

    public static final int sw_dp_207 = 0x7f06020c;

    public static final int sw_dp_208 = 0x7f06020d;

    public static final int sw_dp_209 = 0x7f06020e;

    public static final int sw_dp_21 = 0x7f06020f;

    public static final int sw_dp_210 = 0x7f060210;

    public static final int sw_dp_211 = 0x7f060211;

    public static final int sw_dp_212 = 0x7f060212;

    public static final int sw_dp_213 = 0x7f060213;

    public static final int sw_dp_214 = 0x7f060214;

    public static final int sw_dp_215 = 0x7f060215;

    public static final int sw_dp_216 = 0x7f060216;

    public static final int sw_dp_217 = 0x7f060217;

    public static final int sw_dp_218 = 0x7f060218;

    public static final int sw_dp_219 = 0x7f060219;

    public static final int sw_dp_22 = 0x7f06021a;

    public static final int sw_dp_220 = 0x7f06021b;

    public static final int sw_dp_221 = 0x7f06021c;

    public static final int sw_dp_222 = 0x7f06021d;

    public static final int sw_dp_223 = 0x7f06021e;

    public static final int sw_dp_224 = 0x7f06021f;

    public static final int sw_dp_225 = 0x7f060220;

    public static final int sw_dp_226 = 0x7f060221;

    public static final int sw_dp_227 = 0x7f060222;

    public static final int sw_dp_228 = 0x7f060223;

    public static final int sw_dp_229 = 0x7f060224;

    public static final int sw_dp_23 = 0x7f060225;

    public static final int sw_dp_230 = 0x7f060226;

    public static final int sw_dp_231 = 0x7f060227;

    public static final int sw_dp_232 = 0x7f060228;

    public static final int sw_dp_233 = 0x7f060229;

    public static final int sw_dp_234 = 0x7f06022a;

    public static final int sw_dp_235 = 0x7f06022b;

    public static final int sw_dp_236 = 0x7f06022c;

    public static final int sw_dp_237 = 0x7f06022d;

    public static final int sw_dp_238 = 0x7f06022e;

    public static final int sw_dp_239 = 0x7f06022f;

    public static final int sw_dp_24 = 0x7f060230;

    public static final int sw_dp_240 = 0x7f060231;

    public static final int sw_dp_241 = 0x7f060232;

    public static final int sw_dp_242 = 0x7f060233;

    public static final int sw_dp_243 = 0x7f060234;

    public static final int sw_dp_244 = 0x7f060235;

    public static final int sw_dp_245 = 0x7f060236;

    public static final int sw_dp_246 = 0x7f060237;

    public static final int sw_dp_247 = 0x7f060238;

    public static final int sw_dp_248 = 0x7f060239;

    public static final int sw_dp_249 = 0x7f06023a;

    public static final int sw_dp_25 = 0x7f06023b;

    public static final int sw_dp_250 = 0x7f06023c;

    public static final int sw_dp_251 = 0x7f06023d;

    public static final int sw_dp_252 = 0x7f06023e;

    public static final int sw_dp_253 = 0x7f06023f;

    public static final int sw_dp_254 = 0x7f060240;

    public static final int sw_dp_255 = 0x7f060241;

    public static final int sw_dp_256 = 0x7f060242;

    public static final int sw_dp_257 = 0x7f060243;

    public static final int sw_dp_258 = 0x7f060244;

    public static final int sw_dp_259 = 0x7f060245;

    public static final int sw_dp_26 = 0x7f060246;

    public static final int sw_dp_260 = 0x7f060247;

    public static final int sw_dp_261 = 0x7f060248;

    public static final int sw_dp_262 = 0x7f060249;

    public static final int sw_dp_263 = 0x7f06024a;

    public static final int sw_dp_264 = 0x7f06024b;

    public static final int sw_dp_265 = 0x7f06024c;

    public static final int sw_dp_266 = 0x7f06024d;

    public static final int sw_dp_267 = 0x7f06024e;

    public static final int sw_dp_268 = 0x7f06024f;

    public static final int sw_dp_269 = 0x7f060250;

    public static final int sw_dp_27 = 0x7f060251;

    public static final int sw_dp_270 = 0x7f060252;

    public static final int sw_dp_271 = 0x7f060253;

    public static final int sw_dp_272 = 0x7f060254;

    public static final int sw_dp_273 = 0x7f060255;

    public static final int sw_dp_274 = 0x7f060256;

    public static final int sw_dp_275 = 0x7f060257;

    public static final int sw_dp_276 = 0x7f060258;

    public static final int sw_dp_277 = 0x7f060259;

    public static final int sw_dp_278 = 0x7f06025a;

    public static final int sw_dp_279 = 0x7f06025b;

    public static final int sw_dp_28 = 0x7f06025c;

    public static final int sw_dp_280 = 0x7f06025d;

    public static final int sw_dp_281 = 0x7f06025e;

    public static final int sw_dp_282 = 0x7f06025f;

    public static final int sw_dp_283 = 0x7f060260;

    public static final int sw_dp_284 = 0x7f060261;

    public static final int sw_dp_285 = 0x7f060262;

    public static final int sw_dp_286 = 0x7f060263;

    public static final int sw_dp_287 = 0x7f060264;

    public static final int sw_dp_288 = 0x7f060265;

    public static final int sw_dp_289 = 0x7f060266;

    public static final int sw_dp_29 = 0x7f060267;

    public static final int sw_dp_290 = 0x7f060268;

    public static final int sw_dp_291 = 0x7f060269;

    public static final int sw_dp_292 = 0x7f06026a;

    public static final int sw_dp_293 = 0x7f06026b;

    public static final int sw_dp_294 = 0x7f06026c;

    public static final int sw_dp_295 = 0x7f06026d;

    public static final int sw_dp_296 = 0x7f06026e;

    public static final int sw_dp_297 = 0x7f06026f;

    public static final int sw_dp_298 = 0x7f060270;

    public static final int sw_dp_299 = 0x7f060271;

    public static final int sw_dp_3 = 0x7f060272;

    public static final int sw_dp_30 = 0x7f060273;

    public static final int sw_dp_300 = 0x7f060274;

    public static final int sw_dp_301 = 0x7f060275;

    public static final int sw_dp_302 = 0x7f060276;

    public static final int sw_dp_303 = 0x7f060277;

    public static final int sw_dp_304 = 0x7f060278;

    public static final int sw_dp_305 = 0x7f060279;

    public static final int sw_dp_306 = 0x7f06027a;

    public static final int sw_dp_307 = 0x7f06027b;

    public static final int sw_dp_308 = 0x7f06027c;

    public static final int sw_dp_309 = 0x7f06027d;

    public static final int sw_dp_31 = 0x7f06027e;

    public static final int sw_dp_310 = 0x7f06027f;

    public static final int sw_dp_311 = 0x7f060280;

    public static final int sw_dp_312 = 0x7f060281;

    public static final int sw_dp_313 = 0x7f060282;

    public static final int sw_dp_314 = 0x7f060283;

    public static final int sw_dp_315 = 0x7f060284;

    public static final int sw_dp_316 = 0x7f060285;

    public static final int sw_dp_317 = 0x7f060286;

    public static final int sw_dp_318 = 0x7f060287;

    public static final int sw_dp_319 = 0x7f060288;

    public static final int sw_dp_32 = 0x7f060289;

    public static final int sw_dp_320 = 0x7f06028a;

    public static final int sw_dp_321 = 0x7f06028b;

    public static final int sw_dp_322 = 0x7f06028c;

    public static final int sw_dp_323 = 0x7f06028d;

    public static final int sw_dp_324 = 0x7f06028e;

    public static final int sw_dp_325 = 0x7f06028f;

    public static final int sw_dp_326 = 0x7f060290;

    public static final int sw_dp_327 = 0x7f060291;

    public static final int sw_dp_328 = 0x7f060292;

    public static final int sw_dp_329 = 0x7f060293;

    public static final int sw_dp_33 = 0x7f060294;

    public static final int sw_dp_330 = 0x7f060295;

    public static final int sw_dp_331 = 0x7f060296;

    public static final int sw_dp_332 = 0x7f060297;

    public static final int sw_dp_333 = 0x7f060298;

    public static final int sw_dp_334 = 0x7f060299;

    public static final int sw_dp_335 = 0x7f06029a;

    public static final int sw_dp_336 = 0x7f06029b;

    public static final int sw_dp_337 = 0x7f06029c;

    public static final int sw_dp_338 = 0x7f06029d;

    public static final int sw_dp_339 = 0x7f06029e;

    public static final int sw_dp_34 = 0x7f06029f;

    public static final int sw_dp_340 = 0x7f0602a0;

    public static final int sw_dp_341 = 0x7f0602a1;

    public static final int sw_dp_342 = 0x7f0602a2;

    public static final int sw_dp_343 = 0x7f0602a3;

    public static final int sw_dp_344 = 0x7f0602a4;

    public static final int sw_dp_345 = 0x7f0602a5;

    public static final int sw_dp_346 = 0x7f0602a6;

    public static final int sw_dp_347 = 0x7f0602a7;

    public static final int sw_dp_348 = 0x7f0602a8;

    public static final int sw_dp_349 = 0x7f0602a9;

    public static final int sw_dp_35 = 0x7f0602aa;

    public static final int sw_dp_350 = 0x7f0602ab;

    public static final int sw_dp_351 = 0x7f0602ac;

    public static final int sw_dp_352 = 0x7f0602ad;

    public static final int sw_dp_353 = 0x7f0602ae;

    public static final int sw_dp_354 = 0x7f0602af;

    public static final int sw_dp_355 = 0x7f0602b0;

    public static final int sw_dp_356 = 0x7f0602b1;

    public static final int sw_dp_357 = 0x7f0602b2;

    public static final int sw_dp_358 = 0x7f0602b3;

    public static final int sw_dp_359 = 0x7f0602b4;

    public static final int sw_dp_36 = 0x7f0602b5;

    public static final int sw_dp_360 = 0x7f0602b6;

    public static final int sw_dp_361 = 0x7f0602b7;

    public static final int sw_dp_362 = 0x7f0602b8;

    public static final int sw_dp_363 = 0x7f0602b9;

    public static final int sw_dp_364 = 0x7f0602ba;

    public static final int sw_dp_365 = 0x7f0602bb;

    public static final int sw_dp_366 = 0x7f0602bc;

    public static final int sw_dp_367 = 0x7f0602bd;

    public static final int sw_dp_368 = 0x7f0602be;

    public static final int sw_dp_369 = 0x7f0602bf;

    public static final int sw_dp_37 = 0x7f0602c0;

    public static final int sw_dp_370 = 0x7f0602c1;

    public static final int sw_dp_371 = 0x7f0602c2;

    public static final int sw_dp_372 = 0x7f0602c3;

    public static final int sw_dp_373 = 0x7f0602c4;

    public static final int sw_dp_374 = 0x7f0602c5;

    public static final int sw_dp_375 = 0x7f0602c6;

    public static final int sw_dp_376 = 0x7f0602c7;

    public static final int sw_dp_377 = 0x7f0602c8;

    public static final int sw_dp_378 = 0x7f0602c9;

    public static final int sw_dp_379 = 0x7f0602ca;

    public static final int sw_dp_38 = 0x7f0602cb;

    public static final int sw_dp_380 = 0x7f0602cc;

    public static final int sw_dp_381 = 0x7f0602cd;

    public static final int sw_dp_382 = 0x7f0602ce;

    public static final int sw_dp_383 = 0x7f0602cf;

    public static final int sw_dp_384 = 0x7f0602d0;

    public static final int sw_dp_385 = 0x7f0602d1;

    public static final int sw_dp_386 = 0x7f0602d2;

    public static final int sw_dp_387 = 0x7f0602d3;

    public static final int sw_dp_388 = 0x7f0602d4;

    public static final int sw_dp_389 = 0x7f0602d5;

    public static final int sw_dp_39 = 0x7f0602d6;

    public static final int sw_dp_390 = 0x7f0602d7;

    public static final int sw_dp_391 = 0x7f0602d8;

    public static final int sw_dp_392 = 0x7f0602d9;

    public static final int sw_dp_393 = 0x7f0602da;

    public static final int sw_dp_394 = 0x7f0602db;

    public static final int sw_dp_395 = 0x7f0602dc;

    public static final int sw_dp_396 = 0x7f0602dd;

    public static final int sw_dp_397 = 0x7f0602de;

    public static final int sw_dp_398 = 0x7f0602df;

    public static final int sw_dp_399 = 0x7f0602e0;

    public static final int sw_dp_4 = 0x7f0602e1;

    public static final int sw_dp_40 = 0x7f0602e2;

    public static final int sw_dp_400 = 0x7f0602e3;

    public static final int sw_dp_401 = 0x7f0602e4;

    public static final int sw_dp_402 = 0x7f0602e5;

    public static final int sw_dp_403 = 0x7f0602e6;

    public static final int sw_dp_404 = 0x7f0602e7;

    public static final int sw_dp_405 = 0x7f0602e8;

    public static final int sw_dp_406 = 0x7f0602e9;

    public static final int sw_dp_407 = 0x7f0602ea;

    public static final int sw_dp_408 = 0x7f0602eb;

    public static final int sw_dp_409 = 0x7f0602ec;

    public static final int sw_dp_41 = 0x7f0602ed;

    public static final int sw_dp_410 = 0x7f0602ee;

    public static final int sw_dp_411 = 0x7f0602ef;

    public static final int sw_dp_412 = 0x7f0602f0;

    public static final int sw_dp_413 = 0x7f0602f1;

    public static final int sw_dp_414 = 0x7f0602f2;

    public static final int sw_dp_415 = 0x7f0602f3;

    public static final int sw_dp_416 = 0x7f0602f4;

    public static final int sw_dp_417 = 0x7f0602f5;

    public static final int sw_dp_418 = 0x7f0602f6;

    public static final int sw_dp_419 = 0x7f0602f7;

    public static final int sw_dp_42 = 0x7f0602f8;

    public static final int sw_dp_420 = 0x7f0602f9;

    public static final int sw_dp_421 = 0x7f0602fa;

    public static final int sw_dp_422 = 0x7f0602fb;

    public static final int sw_dp_423 = 0x7f0602fc;

    public static final int sw_dp_424 = 0x7f0602fd;

    public static final int sw_dp_425 = 0x7f0602fe;

    public static final int sw_dp_426 = 0x7f0602ff;

    public static final int sw_dp_427 = 0x7f060300;

    public static final int sw_dp_428 = 0x7f060301;

    public static final int sw_dp_429 = 0x7f060302;

    public static final int sw_dp_43 = 0x7f060303;

    public static final int sw_dp_430 = 0x7f060304;

    public static final int sw_dp_431 = 0x7f060305;

    public static final int sw_dp_432 = 0x7f060306;

    public static final int sw_dp_433 = 0x7f060307;

    public static final int sw_dp_434 = 0x7f060308;

    public static final int sw_dp_435 = 0x7f060309;

    public static final int sw_dp_436 = 0x7f06030a;

    public static final int sw_dp_437 = 0x7f06030b;

    public static final int sw_dp_438 = 0x7f06030c;

    public static final int sw_dp_439 = 0x7f06030d;

    public static final int sw_dp_44 = 0x7f06030e;

    public static final int sw_dp_440 = 0x7f06030f;

    public static final int sw_dp_441 = 0x7f060310;

    public static final int sw_dp_442 = 0x7f060311;

    public static final int sw_dp_443 = 0x7f060312;

    public static final int sw_dp_444 = 0x7f060313;

    public static final int sw_dp_445 = 0x7f060314;

    public static final int sw_dp_446 = 0x7f060315;

    public static final int sw_dp_447 = 0x7f060316;

    public static final int sw_dp_448 = 0x7f060317;

    public static final int sw_dp_449 = 0x7f060318;

    public static final int sw_dp_45 = 0x7f060319;

    public static final int sw_dp_450 = 0x7f06031a;

    public static final int sw_dp_451 = 0x7f06031b;

    public static final int sw_dp_452 = 0x7f06031c;

    public static final int sw_dp_453 = 0x7f06031d;

    public static final int sw_dp_454 = 0x7f06031e;

    public static final int sw_dp_455 = 0x7f06031f;

    public static final int sw_dp_456 = 0x7f060320;

    public static final int sw_dp_457 = 0x7f060321;

    public static final int sw_dp_458 = 0x7f060322;

    public static final int sw_dp_459 = 0x7f060323;

    public static final int sw_dp_46 = 0x7f060324;

    public static final int sw_dp_460 = 0x7f060325;

    public static final int sw_dp_461 = 0x7f060326;

    public static final int sw_dp_462 = 0x7f060327;

    public static final int sw_dp_463 = 0x7f060328;

    public static final int sw_dp_464 = 0x7f060329;

    public static final int sw_dp_465 = 0x7f06032a;

    public static final int sw_dp_466 = 0x7f06032b;

    public static final int sw_dp_467 = 0x7f06032c;

    public static final int sw_dp_468 = 0x7f06032d;

    public static final int sw_dp_469 = 0x7f06032e;

    public static final int sw_dp_47 = 0x7f06032f;

    public static final int sw_dp_470 = 0x7f060330;

    public static final int sw_dp_471 = 0x7f060331;

    public static final int sw_dp_472 = 0x7f060332;

    public static final int sw_dp_473 = 0x7f060333;

    public static final int sw_dp_474 = 0x7f060334;

    public static final int sw_dp_475 = 0x7f060335;

    public static final int sw_dp_476 = 0x7f060336;

    public static final int sw_dp_477 = 0x7f060337;

    public static final int sw_dp_478 = 0x7f060338;

    public static final int sw_dp_479 = 0x7f060339;

    public static final int sw_dp_48 = 0x7f06033a;

    public static final int sw_dp_480 = 0x7f06033b;

    public static final int sw_dp_481 = 0x7f06033c;

    public static final int sw_dp_482 = 0x7f06033d;

    public static final int sw_dp_483 = 0x7f06033e;

    public static final int sw_dp_484 = 0x7f06033f;

    public static final int sw_dp_485 = 0x7f060340;

    public static final int sw_dp_486 = 0x7f060341;

    public static final int sw_dp_487 = 0x7f060342;

    public static final int sw_dp_488 = 0x7f060343;

    public static final int sw_dp_489 = 0x7f060344;

    public static final int sw_dp_49 = 0x7f060345;

    public static final int sw_dp_490 = 0x7f060346;

    public static final int sw_dp_491 = 0x7f060347;

    public static final int sw_dp_492 = 0x7f060348;

    public static final int sw_dp_493 = 0x7f060349;

    public static final int sw_dp_494 = 0x7f06034a;

    public static final int sw_dp_495 = 0x7f06034b;

    public static final int sw_dp_496 = 0x7f06034c;

    public static final int sw_dp_497 = 0x7f06034d;

    public static final int sw_dp_498 = 0x7f06034e;

    public static final int sw_dp_499 = 0x7f06034f;

    public static final int sw_dp_5 = 0x7f060350;

    public static final int sw_dp_50 = 0x7f060351;

    public static final int sw_dp_500 = 0x7f060352;

    public static final int sw_dp_501 = 0x7f060353;

    public static final int sw_dp_502 = 0x7f060354;

    public static final int sw_dp_503 = 0x7f060355;

    public static final int sw_dp_504 = 0x7f060356;

    public static final int sw_dp_505 = 0x7f060357;

    public static final int sw_dp_506 = 0x7f060358;

    public static final int sw_dp_507 = 0x7f060359;

    public static final int sw_dp_508 = 0x7f06035a;

    public static final int sw_dp_509 = 0x7f06035b;

    public static final int sw_dp_51 = 0x7f06035c;

    public static final int sw_dp_510 = 0x7f06035d;

    public static final int sw_dp_511 = 0x7f06035e;

    public static final int sw_dp_512 = 0x7f06035f;

    public static final int sw_dp_513 = 0x7f060360;

    public static final int sw_dp_514 = 0x7f060361;

    public static final int sw_dp_515 = 0x7f060362;

    public static final int sw_dp_516 = 0x7f060363;

    public static final int sw_dp_517 = 0x7f060364;

    public static final int sw_dp_518 = 0x7f060365;

    public static final int sw_dp_519 = 0x7f060366;

    public static final int sw_dp_52 = 0x7f060367;

    public static final int sw_dp_520 = 0x7f060368;

    public static final int sw_dp_521 = 0x7f060369;

    public static final int sw_dp_522 = 0x7f06036a;

    public static final int sw_dp_523 = 0x7f06036b;

    public static final int sw_dp_524 = 0x7f06036c;

    public static final int sw_dp_525 = 0x7f06036d;

    public static final int sw_dp_526 = 0x7f06036e;

    public static final int sw_dp_527 = 0x7f06036f;

    public static final int sw_dp_528 = 0x7f060370;

    public static final int sw_dp_529 = 0x7f060371;

    public static final int sw_dp_53 = 0x7f060372;

    public static final int sw_dp_530 = 0x7f060373;

    public static final int sw_dp_531 = 0x7f060374;

    public static final int sw_dp_532 = 0x7f060375;

    public static final int sw_dp_533 = 0x7f060376;

    public static final int sw_dp_534 = 0x7f060377;

    public static final int sw_dp_535 = 0x7f060378;

    public static final int sw_dp_536 = 0x7f060379;

    public static final int sw_dp_537 = 0x7f06037a;

    public static final int sw_dp_538 = 0x7f06037b;

    public static final int sw_dp_539 = 0x7f06037c;

    public static final int sw_dp_54 = 0x7f06037d;

    public static final int sw_dp_540 = 0x7f06037e;

    public static final int sw_dp_541 = 0x7f06037f;

    public static final int sw_dp_542 = 0x7f060380;

    public static final int sw_dp_543 = 0x7f060381;

    public static final int sw_dp_544 = 0x7f060382;

    public static final int sw_dp_545 = 0x7f060383;

    public static final int sw_dp_546 = 0x7f060384;

    public static final int sw_dp_547 = 0x7f060385;

    public static final int sw_dp_548 = 0x7f060386;

    public static final int sw_dp_549 = 0x7f060387;

    public static final int sw_dp_55 = 0x7f060388;

    public static final int sw_dp_550 = 0x7f060389;

    public static final int sw_dp_551 = 0x7f06038a;

    public static final int sw_dp_552 = 0x7f06038b;

    public static final int sw_dp_553 = 0x7f06038c;

    public static final int sw_dp_554 = 0x7f06038d;

    public static final int sw_dp_555 = 0x7f06038e;

    public static final int sw_dp_556 = 0x7f06038f;

    public static final int sw_dp_557 = 0x7f060390;

    public static final int sw_dp_558 = 0x7f060391;

    public static final int sw_dp_559 = 0x7f060392;

    public static final int sw_dp_56 = 0x7f060393;

    public static final int sw_dp_560 = 0x7f060394;

    public static final int sw_dp_561 = 0x7f060395;

    public static final int sw_dp_562 = 0x7f060396;

    public static final int sw_dp_563 = 0x7f060397;

    public static final int sw_dp_564 = 0x7f060398;

    public static final int sw_dp_565 = 0x7f060399;

    public static final int sw_dp_566 = 0x7f06039a;

    public static final int sw_dp_567 = 0x7f06039b;

    public static final int sw_dp_568 = 0x7f06039c;

    public static final int sw_dp_569 = 0x7f06039d;

    public static final int sw_dp_57 = 0x7f06039e;

    public static final int sw_dp_570 = 0x7f06039f;

    public static final int sw_dp_571 = 0x7f0603a0;

    public static final int sw_dp_572 = 0x7f0603a1;

    public static final int sw_dp_573 = 0x7f0603a2;

    public static final int sw_dp_574 = 0x7f0603a3;

    public static final int sw_dp_575 = 0x7f0603a4;

    public static final int sw_dp_576 = 0x7f0603a5;

    public static final int sw_dp_577 = 0x7f0603a6;

    public static final int sw_dp_578 = 0x7f0603a7;

    public static final int sw_dp_579 = 0x7f0603a8;

    public static final int sw_dp_58 = 0x7f0603a9;

    public static final int sw_dp_580 = 0x7f0603aa;

    public static final int sw_dp_581 = 0x7f0603ab;

    public static final int sw_dp_582 = 0x7f0603ac;

    public static final int sw_dp_583 = 0x7f0603ad;

    public static final int sw_dp_584 = 0x7f0603ae;

    public static final int sw_dp_585 = 0x7f0603af;

    public static final int sw_dp_586 = 0x7f0603b0;

    public static final int sw_dp_587 = 0x7f0603b1;

    public static final int sw_dp_588 = 0x7f0603b2;

    public static final int sw_dp_589 = 0x7f0603b3;

    public static final int sw_dp_59 = 0x7f0603b4;

    public static final int sw_dp_590 = 0x7f0603b5;

    public static final int sw_dp_591 = 0x7f0603b6;

    public static final int sw_dp_592 = 0x7f0603b7;

    public static final int sw_dp_593 = 0x7f0603b8;

    public static final int sw_dp_594 = 0x7f0603b9;

    public static final int sw_dp_595 = 0x7f0603ba;

    public static final int sw_dp_596 = 0x7f0603bb;

    public static final int sw_dp_597 = 0x7f0603bc;

    public static final int sw_dp_598 = 0x7f0603bd;

    public static final int sw_dp_599 = 0x7f0603be;

    public static final int sw_dp_6 = 0x7f0603bf;

    public static final int sw_dp_60 = 0x7f0603c0;

    public static final int sw_dp_600 = 0x7f0603c1;

    public static final int sw_dp_601 = 0x7f0603c2;

    public static final int sw_dp_602 = 0x7f0603c3;

    public static final int sw_dp_603 = 0x7f0603c4;

    public static final int sw_dp_604 = 0x7f0603c5;

    public static final int sw_dp_605 = 0x7f0603c6;

    public static final int sw_dp_606 = 0x7f0603c7;

    public static final int sw_dp_607 = 0x7f0603c8;

    public static final int sw_dp_608 = 0x7f0603c9;

    public static final int sw_dp_609 = 0x7f0603ca;

    public static final int sw_dp_61 = 0x7f0603cb;

    public static final int sw_dp_610 = 0x7f0603cc;

    public static final int sw_dp_611 = 0x7f0603cd;

    public static final int sw_dp_612 = 0x7f0603ce;

    public static final int sw_dp_613 = 0x7f0603cf;

    public static final int sw_dp_614 = 0x7f0603d0;

    public static final int sw_dp_615 = 0x7f0603d1;

    public static final int sw_dp_616 = 0x7f0603d2;

    public static final int sw_dp_617 = 0x7f0603d3;

    public static final int sw_dp_618 = 0x7f0603d4;

    public static final int sw_dp_619 = 0x7f0603d5;

    public static final int sw_dp_62 = 0x7f0603d6;

    public static final int sw_dp_620 = 0x7f0603d7;

    public static final int sw_dp_621 = 0x7f0603d8;

    public static final int sw_dp_622 = 0x7f0603d9;

    public static final int sw_dp_623 = 0x7f0603da;

    public static final int sw_dp_624 = 0x7f0603db;

    public static final int sw_dp_625 = 0x7f0603dc;

    public static final int sw_dp_626 = 0x7f0603dd;

    public static final int sw_dp_627 = 0x7f0603de;

    public static final int sw_dp_628 = 0x7f0603df;

    public static final int sw_dp_629 = 0x7f0603e0;

    public static final int sw_dp_63 = 0x7f0603e1;

    public static final int sw_dp_630 = 0x7f0603e2;

    public static final int sw_dp_631 = 0x7f0603e3;

    public static final int sw_dp_632 = 0x7f0603e4;

    public static final int sw_dp_633 = 0x7f0603e5;

    public static final int sw_dp_634 = 0x7f0603e6;

    public static final int sw_dp_635 = 0x7f0603e7;

    public static final int sw_dp_636 = 0x7f0603e8;

    public static final int sw_dp_637 = 0x7f0603e9;

    public static final int sw_dp_638 = 0x7f0603ea;

    public static final int sw_dp_639 = 0x7f0603eb;

    public static final int sw_dp_64 = 0x7f0603ec;

    public static final int sw_dp_640 = 0x7f0603ed;

    public static final int sw_dp_641 = 0x7f0603ee;

    public static final int sw_dp_642 = 0x7f0603ef;

    public static final int sw_dp_643 = 0x7f0603f0;

    public static final int sw_dp_644 = 0x7f0603f1;

    public static final int sw_dp_645 = 0x7f0603f2;

    public static final int sw_dp_646 = 0x7f0603f3;

    public static final int sw_dp_647 = 0x7f0603f4;

    public static final int sw_dp_648 = 0x7f0603f5;

    public static final int sw_dp_649 = 0x7f0603f6;

    public static final int sw_dp_65 = 0x7f0603f7;

    public static final int sw_dp_650 = 0x7f0603f8;

    public static final int sw_dp_651 = 0x7f0603f9;

    public static final int sw_dp_652 = 0x7f0603fa;

    public static final int sw_dp_653 = 0x7f0603fb;

    public static final int sw_dp_654 = 0x7f0603fc;

    public static final int sw_dp_655 = 0x7f0603fd;

    public static final int sw_dp_656 = 0x7f0603fe;

    public static final int sw_dp_657 = 0x7f0603ff;

    public static final int sw_dp_658 = 0x7f060400;

    public static final int sw_dp_659 = 0x7f060401;

    public static final int sw_dp_66 = 0x7f060402;

    public static final int sw_dp_660 = 0x7f060403;

    public static final int sw_dp_661 = 0x7f060404;

    public static final int sw_dp_662 = 0x7f060405;

    public static final int sw_dp_663 = 0x7f060406;

    public static final int sw_dp_664 = 0x7f060407;

    public static final int sw_dp_665 = 0x7f060408;

    public static final int sw_dp_666 = 0x7f060409;

    public static final int sw_dp_667 = 0x7f06040a;

    public static final int sw_dp_668 = 0x7f06040b;

    public static final int sw_dp_669 = 0x7f06040c;

    public static final int sw_dp_67 = 0x7f06040d;

    public static final int sw_dp_670 = 0x7f06040e;

    public static final int sw_dp_671 = 0x7f06040f;

    public static final int sw_dp_672 = 0x7f060410;

    public static final int sw_dp_673 = 0x7f060411;

    public static final int sw_dp_674 = 0x7f060412;

    public static final int sw_dp_675 = 0x7f060413;

    public static final int sw_dp_676 = 0x7f060414;

    public static final int sw_dp_677 = 0x7f060415;

    public static final int sw_dp_678 = 0x7f060416;

    public static final int sw_dp_679 = 0x7f060417;

    public static final int sw_dp_68 = 0x7f060418;

    public static final int sw_dp_680 = 0x7f060419;

    public static final int sw_dp_681 = 0x7f06041a;

    public static final int sw_dp_682 = 0x7f06041b;

    public static final int sw_dp_683 = 0x7f06041c;

    public static final int sw_dp_684 = 0x7f06041d;

    public static final int sw_dp_685 = 0x7f06041e;

    public static final int sw_dp_686 = 0x7f06041f;

    public static final int sw_dp_687 = 0x7f060420;

    public static final int sw_dp_688 = 0x7f060421;

    public static final int sw_dp_689 = 0x7f060422;

    public static final int sw_dp_69 = 0x7f060423;

    public static final int sw_dp_690 = 0x7f060424;

    public static final int sw_dp_691 = 0x7f060425;

    public static final int sw_dp_692 = 0x7f060426;

    public static final int sw_dp_693 = 0x7f060427;

    public static final int sw_dp_694 = 0x7f060428;

    public static final int sw_dp_695 = 0x7f060429;

    public static final int sw_dp_696 = 0x7f06042a;

    public static final int sw_dp_697 = 0x7f06042b;

    public static final int sw_dp_698 = 0x7f06042c;

    public static final int sw_dp_699 = 0x7f06042d;

    public static final int sw_dp_7 = 0x7f06042e;

    public static final int sw_dp_70 = 0x7f06042f;

    public static final int sw_dp_700 = 0x7f060430;

    public static final int sw_dp_701 = 0x7f060431;

    public static final int sw_dp_702 = 0x7f060432;

    public static final int sw_dp_703 = 0x7f060433;

    public static final int sw_dp_704 = 0x7f060434;

    public static final int sw_dp_705 = 0x7f060435;

    public static final int sw_dp_706 = 0x7f060436;

    public static final int sw_dp_707 = 0x7f060437;

    public static final int sw_dp_708 = 0x7f060438;

    public static final int sw_dp_709 = 0x7f060439;

    public static final int sw_dp_71 = 0x7f06043a;

    public static final int sw_dp_710 = 0x7f06043b;

    public static final int sw_dp_711 = 0x7f06043c;

    public static final int sw_dp_712 = 0x7f06043d;

    public static final int sw_dp_713 = 0x7f06043e;

    public static final int sw_dp_714 = 0x7f06043f;

    public static final int sw_dp_715 = 0x7f060440;

    public static final int sw_dp_716 = 0x7f060441;

    public static final int sw_dp_717 = 0x7f060442;

    public static final int sw_dp_718 = 0x7f060443;

    public static final int sw_dp_719 = 0x7f060444;

    public static final int sw_dp_72 = 0x7f060445;

    public static final int sw_dp_720 = 0x7f060446;

    public static final int sw_dp_73 = 0x7f060447;

    public static final int sw_dp_74 = 0x7f060448;

    public static final int sw_dp_75 = 0x7f060449;

    public static final int sw_dp_76 = 0x7f06044a;

    public static final int sw_dp_77 = 0x7f06044b;

    public static final int sw_dp_78 = 0x7f06044c;

    public static final int sw_dp_79 = 0x7f06044d;

    public static final int sw_dp_8 = 0x7f06044e;

    public static final int sw_dp_80 = 0x7f06044f;

    public static final int sw_dp_81 = 0x7f060450;

    public static final int sw_dp_82 = 0x7f060451;

    public static final int sw_dp_83 = 0x7f060452;

    public static final int sw_dp_84 = 0x7f060453;

    public static final int sw_dp_85 = 0x7f060454;

    public static final int sw_dp_86 = 0x7f060455;

    public static final int sw_dp_87 = 0x7f060456;

    public static final int sw_dp_88 = 0x7f060457;

    public static final int sw_dp_89 = 0x7f060458;

    public static final int sw_dp_9 = 0x7f060459;

    public static final int sw_dp_90 = 0x7f06045a;

    public static final int sw_dp_91 = 0x7f06045b;

    public static final int sw_dp_92 = 0x7f06045c;

    public static final int sw_dp_93 = 0x7f06045d;

    public static final int sw_dp_94 = 0x7f06045e;

    public static final int sw_dp_95 = 0x7f06045f;

    public static final int sw_dp_96 = 0x7f060460;

    public static final int sw_dp_97 = 0x7f060461;

    public static final int sw_dp_98 = 0x7f060462;

    public static final int sw_dp_99 = 0x7f060463;

    public static final int sw_sp_1 = 0x7f060464;

    public static final int sw_sp_10 = 0x7f060465;

    public static final int sw_sp_11 = 0x7f060466;

    public static final int sw_sp_12 = 0x7f060467;

    public static final int sw_sp_13 = 0x7f060468;

    public static final int sw_sp_14 = 0x7f060469;

    public static final int sw_sp_15 = 0x7f06046a;

    public static final int sw_sp_16 = 0x7f06046b;

    public static final int sw_sp_17 = 0x7f06046c;

    public static final int sw_sp_18 = 0x7f06046d;

    public static final int sw_sp_19 = 0x7f06046e;

    public static final int sw_sp_2 = 0x7f06046f;

    public static final int sw_sp_20 = 0x7f060470;

    public static final int sw_sp_21 = 0x7f060471;

    public static final int sw_sp_22 = 0x7f060472;

    public static final int sw_sp_23 = 0x7f060473;

    public static final int sw_sp_24 = 0x7f060474;

    public static final int sw_sp_25 = 0x7f060475;

    public static final int sw_sp_26 = 0x7f060476;

    public static final int sw_sp_27 = 0x7f060477;

    public static final int sw_sp_28 = 0x7f060478;

    public static final int sw_sp_29 = 0x7f060479;

    public static final int sw_sp_3 = 0x7f06047a;

    public static final int sw_sp_30 = 0x7f06047b;

    public static final int sw_sp_31 = 0x7f06047c;

    public static final int sw_sp_32 = 0x7f06047d;

    public static final int sw_sp_33 = 0x7f06047e;

    public static final int sw_sp_34 = 0x7f06047f;

    public static final int sw_sp_35 = 0x7f060480;

    public static final int sw_sp_36 = 0x7f060481;

    public static final int sw_sp_37 = 0x7f060482;

    public static final int sw_sp_38 = 0x7f060483;

    public static final int sw_sp_39 = 0x7f060484;

    public static final int sw_sp_4 = 0x7f060485;

    public static final int sw_sp_40 = 0x7f060486;

    public static final int sw_sp_41 = 0x7f060487;

    public static final int sw_sp_42 = 0x7f060488;

    public static final int sw_sp_43 = 0x7f060489;

    public static final int sw_sp_44 = 0x7f06048a;

    public static final int sw_sp_45 = 0x7f06048b;

    public static final int sw_sp_46 = 0x7f06048c;

    public static final int sw_sp_47 = 0x7f06048d;

    public static final int sw_sp_48 = 0x7f06048e;

    public static final int sw_sp_49 = 0x7f06048f;

    public static final int sw_sp_5 = 0x7f060490;

    public static final int sw_sp_50 = 0x7f060491;

    public static final int sw_sp_51 = 0x7f060492;

    public static final int sw_sp_52 = 0x7f060493;

    public static final int sw_sp_53 = 0x7f060494;

    public static final int sw_sp_54 = 0x7f060495;

    public static final int sw_sp_55 = 0x7f060496;

    public static final int sw_sp_56 = 0x7f060497;

    public static final int sw_sp_57 = 0x7f060498;

    public static final int sw_sp_58 = 0x7f060499;

    public static final int sw_sp_59 = 0x7f06049a;

    public static final int sw_sp_6 = 0x7f06049b;

    public static final int sw_sp_60 = 0x7f06049c;

    public static final int sw_sp_7 = 0x7f06049d;

    public static final int sw_sp_8 = 0x7f06049e;

    public static final int sw_sp_9 = 0x7f06049f;
  }

  public static final class drawable {
    private drawable() {}

    public static final int back = 0x7f070058;

    public static final int button_bg = 0x7f070061;

    public static final int button_circle_bg_08b681 = 0x7f070062;

    public static final int button_circle_bg_f5f6fa = 0x7f070063;

    public static final int circle_add = 0x7f070064;

    public static final int circle_bg = 0x7f070065;

    public static final int circle_img = 0x7f070066;

    public static final int delete_bg = 0x7f070067;

    public static final int dialog_cancel = 0x7f07006d;

    public static final int dialog_home_bg = 0x7f07006e;

    public static final int dialog_home_click = 0x7f07006f;

    public static final int dialog_home_icon = 0x7f070070;

    public static final int dialog_ok = 0x7f070071;

    public static final int dialog_trans = 0x7f070072;

    public static final int feekback_bg = 0x7f070073;

    public static final int female = 0x7f070074;

    public static final int gray_delete = 0x7f070075;

    public static final int home_no_data = 0x7f070076;

    public static final int home_record = 0x7f070077;

    public static final int ic_add_circle = 0x7f070078;

    public static final int ic_camera = 0x7f070079;

    public static final int ic_change_sound = 0x7f07007a;

    public static final int ic_comment = 0x7f07007c;

    public static final int ic_copy = 0x7f07007d;

    public static final int ic_delete = 0x7f07007e;

    public static final int ic_home_selected = 0x7f07007f;

    public static final int ic_launcher_background = 0x7f070081;

    public static final int ic_launcher_foreground = 0x7f070082;

    public static final int ic_mine_select = 0x7f070083;

    public static final int ic_more = 0x7f070084;

    public static final int ic_next = 0x7f070089;

    public static final int ic_next5 = 0x7f07008a;

    public static final int ic_pause = 0x7f07008b;

    public static final int ic_play = 0x7f07008c;

    public static final int ic_previous = 0x7f07008d;

    public static final int ic_previous5 = 0x7f07008e;

    public static final int ic_record_select = 0x7f07008f;

    public static final int ic_search = 0x7f070090;

    public static final int ic_share = 0x7f070091;

    public static final int ic_transfer = 0x7f070092;

    public static final int ic_zan = 0x7f070093;

    public static final int item_small_green_bg = 0x7f070094;

    public static final int item_sound_bg = 0x7f070095;

    public static final int item_tips = 0x7f070096;

    public static final int login_icon = 0x7f070097;

    public static final int main_bottom_bg = 0x7f070098;

    public static final int mine_head = 0x7f0700a3;

    public static final int mine_normal = 0x7f0700a4;

    public static final int mine_select = 0x7f0700a5;

    public static final int no_data = 0x7f0700b1;

    public static final int radius10_07b580 = 0x7f07010e;

    public static final int radius10_08b681 = 0x7f07010f;

    public static final int radius10_a9c6ff = 0x7f070110;

    public static final int radius10_afc1ff = 0x7f070111;

    public static final int radius10_d1f2e9 = 0x7f070112;

    public static final int radius10_e4f9f2 = 0x7f070113;

    public static final int radius10_e6e6e6 = 0x7f070114;

    public static final int radius10_f7f8fc = 0x7f070115;

    public static final int radius10_ffd7cf = 0x7f070116;

    public static final int radius10_fff = 0x7f070117;

    public static final int radius20_fff = 0x7f070118;

    public static final int radius_login = 0x7f070119;

    public static final int seekbar_bg = 0x7f07011a;

    public static final int select_mine = 0x7f07011b;

    public static final int select_mine_color = 0x7f07011c;

    public static final int sound_add = 0x7f07011d;

    public static final int sound_wave = 0x7f07011e;

    public static final int toast_frame = 0x7f070120;

    public static final int user_head = 0x7f070139;

    public static final int user_info_content = 0x7f07013a;

    public static final int zan_head1 = 0x7f07013b;

    public static final int zan_head2 = 0x7f07013c;
  }

  public static final class id {
    private id() {}

    public static final int chronometer = 0x7f080072;

    public static final int cl_change_sound = 0x7f080074;

    public static final int cl_share = 0x7f080075;

    public static final int cl_tranfer = 0x7f080076;

    public static final int comment_recycler = 0x7f08007c;

    public static final int constraintLayout = 0x7f08007f;

    public static final int et_contact = 0x7f0800af;

    public static final int et_search = 0x7f0800b0;

    public static final int et_title = 0x7f0800b1;

    public static final int flFragmentLayout = 0x7f0800c3;

    public static final int fl_head = 0x7f0800c4;

    public static final int imageView = 0x7f0800e2;

    public static final int include = 0x7f0800eb;

    public static final int ivHomePageIcon = 0x7f0800f2;

    public static final int ivMarPageIcon = 0x7f0800f4;

    public static final int ivSetPageIcon = 0x7f0800f7;

    public static final int iv_add = 0x7f0800f8;

    public static final int iv_back = 0x7f0800f9;

    public static final int iv_cancel = 0x7f0800fa;

    public static final int iv_click = 0x7f0800fb;

    public static final int iv_copy = 0x7f0800fc;

    public static final int iv_delete = 0x7f0800fd;

    public static final int iv_four = 0x7f0800ff;

    public static final int iv_head = 0x7f080100;

    public static final int iv_img = 0x7f080101;

    public static final int iv_more = 0x7f080102;

    public static final int iv_next = 0x7f080103;

    public static final int iv_next5 = 0x7f080104;

    public static final int iv_ok = 0x7f080105;

    public static final int iv_play_pause = 0x7f080108;

    public static final int iv_previous = 0x7f080109;

    public static final int iv_previous5 = 0x7f08010a;

    public static final int iv_sex = 0x7f08010b;

    public static final int iv_tips = 0x7f08010c;

    public static final int iv_trans = 0x7f08010d;

    public static final int llHomePageTab = 0x7f08011e;

    public static final int llMarPageTab = 0x7f08011f;

    public static final int llSetPageTab = 0x7f080120;

    public static final int ll_comment = 0x7f080121;

    public static final int ll_delete = 0x7f080122;

    public static final int ll_no_data = 0x7f080123;

    public static final int ll_pwd_again = 0x7f080124;

    public static final int ll_search = 0x7f080125;

    public static final int ll_top = 0x7f080126;

    public static final int ll_zan = 0x7f080127;

    public static final int ll_zan_comment = 0x7f080128;

    public static final int login_phone = 0x7f08012a;

    public static final int login_pwd = 0x7f08012b;

    public static final int login_tv = 0x7f08012c;

    public static final int main = 0x7f08012e;

    public static final int message = 0x7f080145;

    public static final int no = 0x7f08016f;

    public static final int privacy = 0x7f080194;

    public static final int recycler = 0x7f08019a;

    public static final int register_again = 0x7f08019b;

    public static final int seekbar = 0x7f0801be;

    public static final int title = 0x7f08020c;

    public static final int tv_about = 0x7f080225;

    public static final int tv_begin_time = 0x7f080226;

    public static final int tv_btn = 0x7f080227;

    public static final int tv_cancel = 0x7f080228;

    public static final int tv_clear = 0x7f080229;

    public static final int tv_comment_content = 0x7f08022a;

    public static final int tv_comment_size = 0x7f08022b;

    public static final int tv_commit = 0x7f08022c;

    public static final int tv_content = 0x7f08022e;

    public static final int tv_date = 0x7f08022f;

    public static final int tv_delete = 0x7f080230;

    public static final int tv_end_time = 0x7f080233;

    public static final int tv_feedback = 0x7f080234;

    public static final int tv_follow = 0x7f080236;

    public static final int tv_forget_pwd = 0x7f080237;

    public static final int tv_login_1 = 0x7f08023a;

    public static final int tv_login_2 = 0x7f08023b;

    public static final int tv_logout = 0x7f08023c;

    public static final int tv_maxlength = 0x7f08023e;

    public static final int tv_name = 0x7f080243;

    public static final int tv_nick = 0x7f080244;

    public static final int tv_pic = 0x7f080245;

    public static final int tv_privacy = 0x7f080246;

    public static final int tv_register_1 = 0x7f080247;

    public static final int tv_register_2 = 0x7f080248;

    public static final int tv_save = 0x7f080249;

    public static final int tv_share = 0x7f08024b;

    public static final int tv_sure = 0x7f08024d;

    public static final int tv_take_photo = 0x7f08024e;

    public static final int tv_time = 0x7f08024f;

    public static final int tv_top_title = 0x7f080250;

    public static final int tv_withdraw = 0x7f080251;

    public static final int tv_zan_size = 0x7f080252;

    public static final int view1 = 0x7f08025f;

    public static final int view2 = 0x7f080260;

    public static final int view3 = 0x7f080261;

    public static final int view_dialog = 0x7f080265;

    public static final int webview = 0x7f08026f;

    public static final int yes = 0x7f080278;

    public static final int zan_recycler = 0x7f080279;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_add_circle = 0x7f0b001c;

    public static final int activity_circle_detail = 0x7f0b001d;

    public static final int activity_feedback = 0x7f0b001e;

    public static final int activity_login = 0x7f0b001f;

    public static final int activity_main = 0x7f0b0020;

    public static final int activity_play = 0x7f0b0021;

    public static final int activity_search = 0x7f0b0022;

    public static final int activity_sleep_record = 0x7f0b0023;

    public static final int activity_splash = 0x7f0b0024;

    public static final int activity_user_detail = 0x7f0b0025;

    public static final int activity_user_info = 0x7f0b0026;

    public static final int activity_web = 0x7f0b0027;

    public static final int activity_webview = 0x7f0b0028;

    public static final int dialog_change_name = 0x7f0b0039;

    public static final int dialog_change_sound = 0x7f0b003a;

    public static final int dialog_delete = 0x7f0b003b;

    public static final int dialog_home = 0x7f0b003c;

    public static final int dialog_photo_select = 0x7f0b003d;

    public static final int dialog_share_delete = 0x7f0b003e;

    public static final int dialog_transfer = 0x7f0b003f;

    public static final int fragment_circle = 0x7f0b0040;

    public static final int fragment_home = 0x7f0b0041;

    public static final int fragment_mine = 0x7f0b0042;

    public static final int item_circle = 0x7f0b0043;

    public static final int item_comment = 0x7f0b0044;

    public static final int item_header = 0x7f0b0045;

    public static final int item_sound = 0x7f0b0046;

    public static final int mydialog = 0x7f0b0072;

    public static final int top = 0x7f0b00a4;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f0d0000;

    public static final int ic_launcher_round = 0x7f0d0001;

    public static final int icon = 0x7f0d0002;

    public static final int qd = 0x7f0d0003;
  }

  public static final class string {
    private string() {}

    public static final int app_name = 0x7f10001c;

    public static final int main_content = 0x7f10002c;

    public static final int time_format = 0x7f1000a8;
  }

  public static final class style {
    private style() {}

    public static final int ActivityTranslucent = 0x7f110000;

    public static final int AppTheme = 0x7f110009;

    public static final int BaseDialog = 0x7f1100e7;

    public static final int ThemeDialogOption = 0x7f1101de;

    public static final int Theme_GameManagement = 0x7f1101ac;

    public static final int line_content = 0x7f1102de;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 0x7f130000;

    public static final int data_extraction_rules = 0x7f130001;

    public static final int filepaths = 0x7f130003;
  }
}
