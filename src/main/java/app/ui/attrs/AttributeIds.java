/*
 * Holds integer attribute id sets as constant arrays, and position constants that index into them.
 * Each set is a public int array named STYLEABLE_N, and each constant named STYLEABLE_N_INDEX_k
 * holds the value k, the position of one id inside set N. Callers read an id as
 * STYLEABLE_N[STYLEABLE_N_INDEX_k], so a position constant is only meaningful with the array of
 * the same N. Every array lists its ids in ascending order. Inserting or removing an id anywhere
 * but the end shifts all later positions, so every matching index constant after that point must
 * be renumbered too.
 */
package app.ui.attrs;

/**
 * Attribute id sets, and the position of each attribute within its set.
 */
public final class AttributeIds {
  /**
   * Positions 1 to 11 in STYLEABLE_4, a set of 13 ids; for example,
   * STYLEABLE_4[STYLEABLE_4_INDEX_1] reads 2130968644 and STYLEABLE_4[STYLEABLE_4_INDEX_11] reads
   * 2130969320.
   */
  public static final int STYLEABLE_4_INDEX_1 = 1;
  public static final int STYLEABLE_4_INDEX_2 = 2;
  public static final int STYLEABLE_4_INDEX_3 = 3;
  public static final int STYLEABLE_4_INDEX_4 = 4;
  public static final int STYLEABLE_4_INDEX_5 = 5;
  public static final int STYLEABLE_4_INDEX_6 = 6;
  public static final int STYLEABLE_4_INDEX_7 = 7;
  public static final int STYLEABLE_4_INDEX_8 = 8;
  public static final int STYLEABLE_4_INDEX_9 = 9;
  public static final int STYLEABLE_4_INDEX_10 = 10;
  public static final int STYLEABLE_4_INDEX_11 = 11;
  /**
   * Positions 0 to 13 in STYLEABLE_5, a set of 42 ids; the rest of its positions are declared
   * further down, interleaved with other sets.
   */
  public static final int STYLEABLE_5_INDEX_0 = 0;
  public static final int STYLEABLE_5_INDEX_1 = 1;
  public static final int STYLEABLE_5_INDEX_2 = 2;
  public static final int STYLEABLE_5_INDEX_3 = 3;
  public static final int STYLEABLE_5_INDEX_4 = 4;
  public static final int STYLEABLE_5_INDEX_5 = 5;
  public static final int STYLEABLE_5_INDEX_6 = 6;
  public static final int STYLEABLE_5_INDEX_7 = 7;
  public static final int STYLEABLE_5_INDEX_8 = 8;
  public static final int STYLEABLE_5_INDEX_9 = 9;
  public static final int STYLEABLE_5_INDEX_10 = 10;
  public static final int STYLEABLE_5_INDEX_11 = 11;
  public static final int STYLEABLE_5_INDEX_12 = 12;
  public static final int STYLEABLE_5_INDEX_13 = 13;
  /**
   * Positions 0 to 7 cover all eight ids of STYLEABLE_1, so index 7 reads its last entry,
   * 2130969376.
   */
  public static final int STYLEABLE_1_INDEX_0 = 0;
  public static final int STYLEABLE_1_INDEX_1 = 1;
  public static final int STYLEABLE_1_INDEX_2 = 2;
  public static final int STYLEABLE_1_INDEX_3 = 3;
  public static final int STYLEABLE_1_INDEX_4 = 4;
  public static final int STYLEABLE_1_INDEX_5 = 5;
  public static final int STYLEABLE_1_INDEX_6 = 6;
  public static final int STYLEABLE_1_INDEX_7 = 7;
  /**
   * Both positions of the two-id set STYLEABLE_2.
   */
  public static final int STYLEABLE_2_INDEX_0 = 0;
  public static final int STYLEABLE_2_INDEX_1 = 1;
  /**
   * Positions 0 to 10 cover all eleven ids of STYLEABLE_3; index 10 reads 2130969242.
   */
  public static final int STYLEABLE_3_INDEX_0 = 0;
  public static final int STYLEABLE_3_INDEX_1 = 1;
  public static final int STYLEABLE_3_INDEX_2 = 2;
  public static final int STYLEABLE_3_INDEX_3 = 3;
  public static final int STYLEABLE_3_INDEX_4 = 4;
  public static final int STYLEABLE_3_INDEX_5 = 5;
  public static final int STYLEABLE_3_INDEX_6 = 6;
  public static final int STYLEABLE_3_INDEX_7 = 7;
  public static final int STYLEABLE_3_INDEX_8 = 8;
  public static final int STYLEABLE_3_INDEX_9 = 9;
  public static final int STYLEABLE_3_INDEX_10 = 10;
  /**
   * Position 0 of STYLEABLE_4 (16843840); the order of declaration has no effect, because each
   * constant is a literal with no dependence on the others.
   */
  public static final int STYLEABLE_4_INDEX_0 = 0;
  /**
   * The last position of STYLEABLE_5's 42 ids, reading 2130969453; a larger value here would throw
   * ArrayIndexOutOfBoundsException on access.
   */
  public static final int STYLEABLE_5_INDEX_41 = 41;
  /**
   * From here on, constants for different sets are interleaved, so find a constant by its name and
   * not by where it sits; each one still indexes only the array whose number it carries.
   */
  public static final int STYLEABLE_16_INDEX_3 = 3;
  public static final int STYLEABLE_23_INDEX_2 = 2;
  public static final int STYLEABLE_32_INDEX_4 = 4;
  /**
   * Position 58 in STYLEABLE_32, a set of 63 ids whose highest valid position is 62.
   */
  public static final int STYLEABLE_32_INDEX_58 = 58;
  public static final int STYLEABLE_16_INDEX_4 = 4;
  public static final int STYLEABLE_32_INDEX_5 = 5;
  public static final int STYLEABLE_32_INDEX_59 = 59;
  /**
   * Positions 0 to 6, declared across the following lines, cover all seven ids of STYLEABLE_6.
   */
  public static final int STYLEABLE_6_INDEX_0 = 0;
  public static final int STYLEABLE_16_INDEX_5 = 5;
  /**
   * STYLEABLE_24 and STYLEABLE_23 each have three ids and share the last two, so index 1 reads
   * 16844159 and index 2 reads 2130969132 in either set, while index 0 reads a different id in
   * each.
   */
  public static final int STYLEABLE_24_INDEX_0 = 0;
  public static final int STYLEABLE_32_INDEX_6 = 6;
  public static final int STYLEABLE_32_INDEX_60 = 60;
  public static final int STYLEABLE_6_INDEX_1 = 1;
  public static final int STYLEABLE_16_INDEX_6 = 6;
  public static final int STYLEABLE_24_INDEX_1 = 1;
  public static final int STYLEABLE_32_INDEX_7 = 7;
  public static final int STYLEABLE_32_INDEX_61 = 61;
  public static final int STYLEABLE_6_INDEX_2 = 2;
  public static final int STYLEABLE_16_INDEX_7 = 7;
  public static final int STYLEABLE_24_INDEX_2 = 2;
  public static final int STYLEABLE_32_INDEX_8 = 8;
  public static final int STYLEABLE_32_INDEX_62 = 62;
  public static final int STYLEABLE_6_INDEX_3 = 3;
  public static final int STYLEABLE_16_INDEX_8 = 8;
  public static final int STYLEABLE_32_INDEX_9 = 9;
  public static final int STYLEABLE_6_INDEX_4 = 4;
  public static final int STYLEABLE_16_INDEX_9 = 9;
  public static final int STYLEABLE_25_INDEX_0 = 0;
  public static final int STYLEABLE_32_INDEX_10 = 10;
  /**
   * Positions 0 to 2 cover the three ids of STYLEABLE_33.
   */
  public static final int STYLEABLE_33_INDEX_0 = 0;
  public static final int STYLEABLE_6_INDEX_5 = 5;
  public static final int STYLEABLE_16_INDEX_10 = 10;
  public static final int STYLEABLE_32_INDEX_11 = 11;
  public static final int STYLEABLE_33_INDEX_1 = 1;
  public static final int STYLEABLE_6_INDEX_6 = 6;
  public static final int STYLEABLE_16_INDEX_11 = 11;
  public static final int STYLEABLE_26_INDEX_0 = 0;
  public static final int STYLEABLE_32_INDEX_12 = 12;
  public static final int STYLEABLE_33_INDEX_2 = 2;
  public static final int STYLEABLE_16_INDEX_12 = 12;
  public static final int STYLEABLE_32_INDEX_13 = 13;
  public static final int STYLEABLE_7_INDEX_0 = 0;
  public static final int STYLEABLE_16_INDEX_13 = 13;
  public static final int STYLEABLE_27_INDEX_0 = 0;
  public static final int STYLEABLE_32_INDEX_14 = 14;
  public static final int STYLEABLE_16_INDEX_14 = 14;
  public static final int STYLEABLE_32_INDEX_15 = 15;
  public static final int STYLEABLE_8_INDEX_0 = 0;
  public static final int STYLEABLE_16_INDEX_15 = 15;
  public static final int STYLEABLE_28_INDEX_0 = 0;
  public static final int STYLEABLE_32_INDEX_16 = 16;
  public static final int STYLEABLE_8_INDEX_1 = 1;
  public static final int STYLEABLE_16_INDEX_16 = 16;
  public static final int STYLEABLE_28_INDEX_1 = 1;
  public static final int STYLEABLE_32_INDEX_17 = 17;
  /**
   * Positions 19 and 20 are the last two of STYLEABLE_16's 21 ids, reading 2130969378 and
   * 2130969379.
   */
  public static final int STYLEABLE_16_INDEX_19 = 19;
  public static final int STYLEABLE_28_INDEX_2 = 2;
  public static final int STYLEABLE_32_INDEX_18 = 18;
  public static final int STYLEABLE_9_INDEX_0 = 0;
  public static final int STYLEABLE_16_INDEX_20 = 20;
  public static final int STYLEABLE_28_INDEX_3 = 3;
  public static final int STYLEABLE_32_INDEX_19 = 19;
  public static final int STYLEABLE_9_INDEX_1 = 1;
  public static final int STYLEABLE_28_INDEX_4 = 4;
  public static final int STYLEABLE_32_INDEX_20 = 20;
  public static final int STYLEABLE_17_INDEX_0 = 0;
  public static final int STYLEABLE_28_INDEX_5 = 5;
  public static final int STYLEABLE_32_INDEX_21 = 21;
  public static final int STYLEABLE_10_INDEX_0 = 0;
  public static final int STYLEABLE_17_INDEX_1 = 1;
  public static final int STYLEABLE_28_INDEX_6 = 6;
  public static final int STYLEABLE_32_INDEX_22 = 22;
  public static final int STYLEABLE_10_INDEX_1 = 1;
  public static final int STYLEABLE_17_INDEX_2 = 2;
  public static final int STYLEABLE_28_INDEX_7 = 7;
  public static final int STYLEABLE_32_INDEX_23 = 23;
  public static final int STYLEABLE_10_INDEX_2 = 2;
  public static final int STYLEABLE_28_INDEX_8 = 8;
  public static final int STYLEABLE_32_INDEX_24 = 24;
  public static final int STYLEABLE_10_INDEX_3 = 3;
  /**
   * Positions 1 to 8 in STYLEABLE_18, a nine-id set; position 1 reads 2130968869.
   */
  public static final int STYLEABLE_18_INDEX_1 = 1;
  public static final int STYLEABLE_28_INDEX_9 = 9;
  public static final int STYLEABLE_32_INDEX_25 = 25;
  public static final int STYLEABLE_10_INDEX_4 = 4;
  public static final int STYLEABLE_18_INDEX_2 = 2;
  public static final int STYLEABLE_32_INDEX_26 = 26;
  public static final int STYLEABLE_10_INDEX_5 = 5;
  public static final int STYLEABLE_18_INDEX_3 = 3;
  public static final int STYLEABLE_29_INDEX_0 = 0;
  public static final int STYLEABLE_32_INDEX_27 = 27;
  public static final int STYLEABLE_10_INDEX_6 = 6;
  public static final int STYLEABLE_18_INDEX_4 = 4;
  public static final int STYLEABLE_29_INDEX_1 = 1;
  public static final int STYLEABLE_32_INDEX_28 = 28;
  public static final int STYLEABLE_10_INDEX_7 = 7;
  public static final int STYLEABLE_18_INDEX_5 = 5;
  public static final int STYLEABLE_29_INDEX_2 = 2;
  public static final int STYLEABLE_32_INDEX_29 = 29;
  /**
   * Positions 14 to 37 of STYLEABLE_5 continue here, one per line group, interleaved with other
   * sets.
   */
  public static final int STYLEABLE_5_INDEX_14 = 14;
  public static final int STYLEABLE_10_INDEX_8 = 8;
  public static final int STYLEABLE_18_INDEX_6 = 6;
  public static final int STYLEABLE_29_INDEX_3 = 3;
  public static final int STYLEABLE_32_INDEX_30 = 30;
  public static final int STYLEABLE_5_INDEX_15 = 15;
  public static final int STYLEABLE_10_INDEX_9 = 9;
  public static final int STYLEABLE_18_INDEX_7 = 7;
  public static final int STYLEABLE_29_INDEX_4 = 4;
  public static final int STYLEABLE_32_INDEX_31 = 31;
  public static final int STYLEABLE_5_INDEX_16 = 16;
  public static final int STYLEABLE_10_INDEX_10 = 10;
  public static final int STYLEABLE_18_INDEX_8 = 8;
  public static final int STYLEABLE_29_INDEX_5 = 5;
  public static final int STYLEABLE_32_INDEX_32 = 32;
  public static final int STYLEABLE_5_INDEX_17 = 17;
  public static final int STYLEABLE_10_INDEX_11 = 11;
  public static final int STYLEABLE_29_INDEX_6 = 6;
  public static final int STYLEABLE_32_INDEX_33 = 33;
  public static final int STYLEABLE_5_INDEX_18 = 18;
  public static final int STYLEABLE_10_INDEX_12 = 12;
  public static final int STYLEABLE_19_INDEX_0 = 0;
  public static final int STYLEABLE_29_INDEX_7 = 7;
  public static final int STYLEABLE_32_INDEX_34 = 34;
  public static final int STYLEABLE_5_INDEX_19 = 19;
  /**
   * Positions 15 and 16 are the last two of STYLEABLE_10's 17 ids, reading 2130969328 and
   * 2130969519.
   */
  public static final int STYLEABLE_10_INDEX_15 = 15;
  public static final int STYLEABLE_19_INDEX_1 = 1;
  public static final int STYLEABLE_32_INDEX_35 = 35;
  public static final int STYLEABLE_5_INDEX_20 = 20;
  public static final int STYLEABLE_10_INDEX_16 = 16;
  public static final int STYLEABLE_19_INDEX_2 = 2;
  public static final int STYLEABLE_30_INDEX_0 = 0;
  public static final int STYLEABLE_32_INDEX_36 = 36;
  public static final int STYLEABLE_5_INDEX_21 = 21;
  public static final int STYLEABLE_19_INDEX_3 = 3;
  public static final int STYLEABLE_30_INDEX_1 = 1;
  public static final int STYLEABLE_32_INDEX_37 = 37;
  public static final int STYLEABLE_5_INDEX_22 = 22;
  public static final int STYLEABLE_11_INDEX_0 = 0;
  public static final int STYLEABLE_19_INDEX_4 = 4;
  public static final int STYLEABLE_30_INDEX_2 = 2;
  public static final int STYLEABLE_32_INDEX_38 = 38;
  public static final int STYLEABLE_5_INDEX_23 = 23;
  public static final int STYLEABLE_19_INDEX_5 = 5;
  public static final int STYLEABLE_30_INDEX_3 = 3;
  public static final int STYLEABLE_32_INDEX_39 = 39;
  public static final int STYLEABLE_5_INDEX_24 = 24;
  public static final int STYLEABLE_12_INDEX_0 = 0;
  public static final int STYLEABLE_19_INDEX_6 = 6;
  public static final int STYLEABLE_30_INDEX_4 = 4;
  public static final int STYLEABLE_32_INDEX_40 = 40;
  public static final int STYLEABLE_5_INDEX_25 = 25;
  public static final int STYLEABLE_12_INDEX_1 = 1;
  public static final int STYLEABLE_19_INDEX_7 = 7;
  public static final int STYLEABLE_30_INDEX_5 = 5;
  public static final int STYLEABLE_32_INDEX_41 = 41;
  public static final int STYLEABLE_5_INDEX_26 = 26;
  public static final int STYLEABLE_19_INDEX_8 = 8;
  public static final int STYLEABLE_30_INDEX_6 = 6;
  public static final int STYLEABLE_32_INDEX_42 = 42;
  public static final int STYLEABLE_5_INDEX_27 = 27;
  public static final int STYLEABLE_13_INDEX_0 = 0;
  public static final int STYLEABLE_19_INDEX_9 = 9;
  public static final int STYLEABLE_30_INDEX_7 = 7;
  public static final int STYLEABLE_32_INDEX_43 = 43;
  public static final int STYLEABLE_5_INDEX_28 = 28;
  public static final int STYLEABLE_13_INDEX_1 = 1;
  public static final int STYLEABLE_30_INDEX_8 = 8;
  public static final int STYLEABLE_32_INDEX_44 = 44;
  public static final int STYLEABLE_5_INDEX_29 = 29;
  public static final int STYLEABLE_13_INDEX_2 = 2;
  public static final int STYLEABLE_20_INDEX_0 = 0;
  public static final int STYLEABLE_30_INDEX_9 = 9;
  public static final int STYLEABLE_32_INDEX_45 = 45;
  public static final int STYLEABLE_5_INDEX_30 = 30;
  public static final int STYLEABLE_20_INDEX_1 = 1;
  public static final int STYLEABLE_30_INDEX_10 = 10;
  public static final int STYLEABLE_32_INDEX_46 = 46;
  public static final int STYLEABLE_5_INDEX_31 = 31;
  public static final int STYLEABLE_14_INDEX_0 = 0;
  /**
   * Position 12 in STYLEABLE_30 reads 2130968972, and position 14, declared below, reads
   * 2130969424.
   */
  public static final int STYLEABLE_30_INDEX_12 = 12;
  public static final int STYLEABLE_32_INDEX_47 = 47;
  public static final int STYLEABLE_5_INDEX_32 = 32;
  public static final int STYLEABLE_14_INDEX_1 = 1;
  public static final int STYLEABLE_21_INDEX_0 = 0;
  public static final int STYLEABLE_30_INDEX_14 = 14;
  public static final int STYLEABLE_32_INDEX_48 = 48;
  public static final int STYLEABLE_5_INDEX_33 = 33;
  public static final int STYLEABLE_14_INDEX_2 = 2;
  public static final int STYLEABLE_21_INDEX_1 = 1;
  public static final int STYLEABLE_32_INDEX_49 = 49;
  public static final int STYLEABLE_5_INDEX_34 = 34;
  public static final int STYLEABLE_31_INDEX_0 = 0;
  public static final int STYLEABLE_32_INDEX_50 = 50;
  public static final int STYLEABLE_5_INDEX_35 = 35;
  public static final int STYLEABLE_15_INDEX_0 = 0;
  public static final int STYLEABLE_22_INDEX_0 = 0;
  public static final int STYLEABLE_32_INDEX_51 = 51;
  public static final int STYLEABLE_5_INDEX_36 = 36;
  public static final int STYLEABLE_22_INDEX_1 = 1;
  /**
   * Position 0 of STYLEABLE_32 reads 16842766, the same id that sits at position 0 of
   * STYLEABLE_10.
   */
  public static final int STYLEABLE_32_INDEX_0 = 0;
  public static final int STYLEABLE_32_INDEX_52 = 52;
  public static final int STYLEABLE_5_INDEX_37 = 37;
  public static final int STYLEABLE_16_INDEX_0 = 0;
  public static final int STYLEABLE_32_INDEX_1 = 1;
  /**
   * Position 55 in STYLEABLE_32 reads 2130969364; positions 53 and 54 of that set hold 2130969320
   * and 2130969323.
   */
  public static final int STYLEABLE_32_INDEX_55 = 55;
  public static final int STYLEABLE_5_INDEX_39 = 39;
  public static final int STYLEABLE_16_INDEX_1 = 1;
  public static final int STYLEABLE_23_INDEX_0 = 0;
  public static final int STYLEABLE_32_INDEX_2 = 2;
  public static final int STYLEABLE_32_INDEX_56 = 56;
  public static final int STYLEABLE_5_INDEX_40 = 40;
  public static final int STYLEABLE_16_INDEX_2 = 2;
  public static final int STYLEABLE_23_INDEX_1 = 1;
  public static final int STYLEABLE_32_INDEX_3 = 3;
  public static final int STYLEABLE_32_INDEX_57 = 57;
  /**
   * Eight ids; 2130968907 here also appears in STYLEABLE_3, STYLEABLE_10, STYLEABLE_16 and
   * STYLEABLE_29, each time at a different position.
   */
  public static final int[] STYLEABLE_1 = new int[] {
      16842964, 16843919, 16844096, 2130968907, 2130968927, 2130969129, 2130969130, 2130969376
  };
  /**
   * Two ids, read through STYLEABLE_2_INDEX_0 and STYLEABLE_2_INDEX_1.
   */
  public static final int[] STYLEABLE_2 = new int[] {
      2130969127, 2130969128
  };
  /**
   * Eleven ids, the last three of which (2130969239, 2130969241, 2130969242) also form the whole
   * of STYLEABLE_14, where they sit at positions 0 to 2 rather than 8 to 10.
   */
  public static final int[] STYLEABLE_3 = new int[] {
      2130968644, 2130968907, 2130968938, 2130968939, 2130968940, 2130968941, 2130968942, 2130968998,
      2130969239, 2130969241, 2130969242
  };
  /**
   * Thirteen ids. 2130969320 and 2130969323 sit at positions 11 and 12 here but at 37 and 38 in
   * STYLEABLE_5 and 53 and 54 in STYLEABLE_32, so an index constant from one set cannot be reused
   * for another.
   */
  public static final int[] STYLEABLE_4 = new int[] {
      16843840, 2130968644, 2130968655, 2130968656, 2130968657, 2130968658, 2130968659, 2130968661,
      2130968662, 2130968663, 2130968985, 2130969320, 2130969323
  };
  /**
   * Forty-two ids, positions 0 to 41. Seven come before the 2130968715 block, so adding or
   * removing an id among those moves every later position and means renumbering every STYLEABLE_5
   * index constant above it.
   */
  public static final int[] STYLEABLE_5 = new int[] {
      16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968715,
      2130968716, 2130968719, 2130968720, 2130968722, 2130968723, 2130968724, 2130968726, 2130968727,
      2130968728, 2130968729, 2130968730, 2130968731, 2130968732, 2130968737, 2130968738, 2130968739,
      2130968741, 2130968747, 2130968748, 2130968749, 2130968750, 2130968751, 2130968752, 2130968753,
      2130968918, 2130968996, 2130969008, 2130969012, 2130969300, 2130969320, 2130969323, 2130969328,
      2130969449, 2130969453
  };
  /**
   * Seven ids, positions 0 to 6.
   */
  public static final int[] STYLEABLE_6 = new int[] {
      2130968714, 2130968733, 2130968734, 2130968735, 2130969318, 2130969334, 2130969335
  };
  public static final int[] STYLEABLE_7 = new int[] {
      2130969522
  };
  public static final int[] STYLEABLE_8 = new int[] {
      2130969177, 2130969319
  };
  public static final int[] STYLEABLE_9 = new int[] {
      2130968653, 2130968654
  };
  /**
   * Seventeen ids, positions 0 to 16; 2130968644 and 2130968645 sit at positions 1 and 2 here and
   * at 6 and 7 in STYLEABLE_16.
   */
  public static final int[] STYLEABLE_10 = new int[] {
      16842766, 2130968644, 2130968645, 2130968664, 2130968907, 2130968918, 2130968943, 2130968944,
      2130968996, 2130969006, 2130969185, 2130969273, 2130969300, 2130969320, 2130969323, 2130969328,
      2130969519
  };
  /**
   * One id, 2130968653, the same id found at position 0 of STYLEABLE_9.
   */
  public static final int[] STYLEABLE_11 = new int[] {
      2130968653
  };
  public static final int[] STYLEABLE_12 = new int[] {
      2130969047, 2130969133
  };
  /**
   * Three ids, read through STYLEABLE_13_INDEX_0 to STYLEABLE_13_INDEX_2.
   */
  public static final int[] STYLEABLE_13 = new int[] {
      16843017, 16843264, 2130968982
  };
  /**
   * Three ids, the same values as the last three of STYLEABLE_3 but at positions 0 to 2; this is a
   * separate array, so editing one set does not change the other.
   */
  public static final int[] STYLEABLE_14 = new int[] {
      2130969239, 2130969241, 2130969242
  };
  public static final int[] STYLEABLE_15 = new int[] {
      16843296
  };
  /**
   * Twenty-one ids, positions 0 to 20; positions 1 to 4 hold 16843191 to 16843194, which
   * STYLEABLE_19 also holds at positions 0 to 3.
   */
  public static final int[] STYLEABLE_16 = new int[] {
      16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968644, 2130968645,
      2130968813, 2130968907, 2130969007, 2130969009, 2130969010, 2130969011, 2130969013, 2130969014,
      2130969300, 2130969320, 2130969323, 2130969378, 2130969379
  };
  /**
   * Three ids; 2130969318 and 2130969335 here also occur in STYLEABLE_6, at positions 4 and 6.
   */
  public static final int[] STYLEABLE_17 = new int[] {
      2130968713, 2130969318, 2130969335
  };
  /**
   * Nine ids, positions 0 to 8.
   */
  public static final int[] STYLEABLE_18 = new int[] {
      16843277, 2130968869, 2130968870, 2130968871, 2130968872, 2130969280, 2130969554, 2130969555,
      2130969556
  };
  /**
   * Ten ids, positions 0 to 9; index 9 reads 2130969053.
   */
  public static final int[] STYLEABLE_19 = new int[] {
      16843191, 16843192, 16843193, 16843194, 2130969031, 2130969040, 2130969041, 2130969048,
      2130969049, 2130969053
  };
  /**
   * Two ids with the same contents as STYLEABLE_21, held as a distinct array with its own index
   * constants.
   */
  public static final int[] STYLEABLE_20 = new int[] {
      2130968694, 2130969520
  };
  /**
   * Same two ids as STYLEABLE_20; the two arrays are separate objects, so a change to one set's
   * contents has to be made in both if they are to stay equal.
   */
  public static final int[] STYLEABLE_21 = new int[] {
      2130968694, 2130969520
  };
  /**
   * Two ids, 2130969320 at position 0 and 2130969323 at position 1.
   */
  public static final int[] STYLEABLE_22 = new int[] {
      2130969320, 2130969323
  };
  /**
   * Three ids, positions 0 to 2.
   */
  public static final int[] STYLEABLE_23 = new int[] {
      16843958, 16844159, 2130969132
  };
  /**
   * Three ids that differ from STYLEABLE_23 only at position 0, where 16842804 stands instead of
   * 16843958.
   */
  public static final int[] STYLEABLE_24 = new int[] {
      16842804, 16844159, 2130969132
  };
  /**
   * One id, read through STYLEABLE_25_INDEX_0.
   */
  public static final int[] STYLEABLE_25 = new int[] {
      2130969224
  };
  /**
   * One id, 2130969177, which is also at position 0 of STYLEABLE_8.
   */
  public static final int[] STYLEABLE_26 = new int[] {
      2130969177
  };
  /**
   * One id, read through STYLEABLE_27_INDEX_0.
   */
  public static final int[] STYLEABLE_27 = new int[] {
      2130968660
  };
  /**
   * Ten ids, positions 0 to 9.
   */
  public static final int[] STYLEABLE_28 = new int[] {
      2130968808, 2130968809, 2130968810, 2130968811, 2130968812, 2130968814, 2130968815, 2130968816,
      2130968817, 2130968818
  };
  /**
   * Eight ids, positions 0 to 7; 2130968644 sits at position 4 here.
   */
  public static final int[] STYLEABLE_29 = new int[] {
      16843039, 2130968608, 2130968621, 2130968641, 2130968644, 2130968645, 2130968907, 2130969181
  };
  /**
   * Sixteen ids, positions 0 to 15; position 12 reads 2130968972 and position 14 reads 2130969424.
   */
  public static final int[] STYLEABLE_30 = new int[] {
      16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
      16843107, 16843108, 16843692, 16844165, 2130968972, 2130968980, 2130969424, 2130969452
  };
  /**
   * One id, read through STYLEABLE_31_INDEX_0.
   */
  public static final int[] STYLEABLE_31 = new int[] {
      2130969450
  };
  /**
   * Sixty-three ids, positions 0 to 62, the largest set; position 58 reads 2130969365 and position
   * 62, the last, reads 2130969388.
   */
  public static final int[] STYLEABLE_32 = new int[] {
      16842766, 16842906, 16843088, 2130968670, 2130968671, 2130968672, 2130968673, 2130968674,
      2130968675, 2130968676, 2130968677, 2130968678, 2130968679, 2130968680, 2130968819, 2130968820,
      2130968821, 2130968822, 2130968823, 2130968824, 2130968910, 2130968911, 2130968912, 2130968913,
      2130968914, 2130968915, 2130968919, 2130968920, 2130968921, 2130968922, 2130968923, 2130968924,
      2130968925, 2130968928, 2130968992, 2130968993, 2130968994, 2130968995, 2130968999, 2130969000,
      2130969001, 2130969002, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969261,
      2130969262, 2130969263, 2130969269, 2130969270, 2130969271, 2130969320, 2130969323, 2130969364,
      2130969365, 2130969366, 2130969367, 2130969368, 2130969386, 2130969387, 2130969388
  };
  /**
   * Three ids; 16842804 at position 0 is also the first id of STYLEABLE_5 and STYLEABLE_24.
   */
  public static final int[] STYLEABLE_33 = new int[] {
      16842804, 2130968916, 2130968917
  };
}
