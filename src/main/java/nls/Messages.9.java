package nls;

/**
 * Holds the UI text as public static final String constants, so the compiler copies each value
 * into every class that reads it. After changing a value, recompile those classes too, or they
 * keep showing the old text.
 */
public class Messages {
	public static final String UIJewelMgr_27 = "Gi\u00e1m \u0111\u1ecbnh c\u1ea5p sao";
	public static final String UIJewelMgr_28 = "Gi\u00e1m \u0111\u1ecbnh c\u1ea5p sao";
	public static final String UIJewelMgr_29 = "Kh\u00f4ng cho ph\u00e9p";
	public static final String UIJewelMgr_3 = "\u0110\u1ec9nh";
	public static final String UIJewelMgr_30 = "Ch\u01b0a gi\u00e1m \u0111\u1ecbnh";
	public static final String UIJewelMgr_31 = "Gi\u00e1m \u0111\u1ecbnh t\u01b0 ch\u1ea5t";
	public static final String UIJewelMgr_32 = "Gi\u00e1m \u0111\u1ecbnh t\u01b0 ch\u1ea5t";
	public static final String UIJewelMgr_33 = "Kh\u00f4ng cho ph\u00e9p";
	public static final String UIJewelMgr_34 = "Ch\u01b0a gi\u00e1m \u0111\u1ecbnh";
	/**
	 * These three end in "..." and share one pattern; keep them consistent when editing.
	 */
	public static final String UIJewelMgr_35 = "\u0110ang kh\u1ea3m...";
	public static final String UIJewelMgr_36 = "\u0110ang t\u1ea1o l\u1ed7...";
	public static final String UIJewelMgr_37 = "\u0110ang t\u00e1ch...";
	public static final String UIJewelMgr_38 = "Ph\u00edm tr\u00e1i m\u1edf Menu";
	public static final String UIJewelMgr_39 = "Ch\u01b0a c\u00f3 T.b\u1ecb";
	/**
	 * This value starts mid-sentence at "Lv," so it is a fragment and needs its leading text from
	 * elsewhere.
	 */
	public static final String UIJewelMgr_4 = "Lv, t\u1ed1n Ph\u00f9 gi\u00e1m \u0111\u1ecbnh T\u01b0 Ch\u1ea5t v\u00e0 V\u00e0ng, gi\u1ea3m s\u1ed1 l\u1ea7n thao t\u00e1c.";
	public static final String UIJewelMgr_40 = "Ch\u1ecdn T.B\u1ecb";
	public static final String UIJewelMgr_41 = "Xem T.B\u1ecb";
	public static final String UIJewelMgr_42 = "T\u1ea1o l\u1ed7 T.B\u1ecb";
	public static final String UIJewelMgr_43 = "Kh\u1ea3m B.Th\u1ea1ch";
	public static final String UIJewelMgr_44 = "T\u00e1ch B.Th\u1ea1ch";
	public static final String UIJewelMgr_45 = "Gi\u00e1m \u0111\u1ecbnh c\u1ea5p sao";
	public static final String UIJewelMgr_46 = "Gi\u00e1m \u0111\u1ecbnh t\u01b0 ch\u1ea5t";
	public static final String UIJewelMgr_47 = "\u0110\u1ed5i T.B\u1ecb";
	public static final String UIJewelMgr_48 = "Xem V.Li\u1ec7u";
	public static final String UIJewelMgr_49 = "T\u00ecm P.B\u1ea3o";
	public static final String UIJewelMgr_5 = "B\u1ea3ng C.H\u00f3a \u0111\u1ea1o c\u1ee5";
	public static final String UIJewelMgr_51 = "S\u1ed1 l\u1ed7 B.Th\u1ea1ch \u0111\u1ea1t gi\u1edbi h\u1ea1n, kh\u00f4ng th\u1ec3 t\u1ea1o l\u1ed7 ti\u1ebfp.";

	public static final String UIJewelMgr_56 = "Gi\u00e1m \u0111\u1ecbnh th\u01b0\u1eddng";
	public static final String UIJewelMgr_57 = "Gi\u00e1m \u0111\u1ecbnh trung c\u1ea5p";
	public static final String UIJewelMgr_58 = "Gi\u00e1m \u0111\u1ecbnh cao c\u1ea5p";
	/**
	 * This ends in "X" with no count after it, so the caller is expected to append a number.
	 */
	public static final String UIJewelMgr_6 = "Ph\u00f9 T\u1ea1o L\u1ed7 X";
	public static final String UIJewelMgr_60 = "\u0110\u00e3 gi\u00e1m \u0111\u1ecbnh c\u1ea5p sao T.B\u1ecb n\u00e0y";
	/**
	 * This carries an inline token that starts with "{Y" plus a hex value, and no closing brace
	 * appears in the string. Keep the token byte-for-byte, and keep the trailing space that
	 * separates it from the next piece.
	 */
	public static final String UIJewelMgr_61 = "l\u1ea7n, t\u1ed1n {Y0x00ff00P. gi\u00e1m \u0111\u1ecbnh L\u1ea7n 2 X ";
	/**
	 * A leading "\n" puts this piece on a new line when it is appended to earlier text. The same
	 * holds for UIJewelMgr_8 and UIJewelMgr_9.
	 */
	public static final String UIJewelMgr_7 = "\nPh\u00f9 Kh\u1ea3m B.Th\u1ea1ch X";
	public static final String UIJewelMgr_64 = "T\u1ed1n {Y0x00ff00P. gi\u00e1m \u0111\u1ecbnh c\u1ea5p sao X ";

	/**
	 * These short values begin or end with a comma, period or space because they are joined with
	 * numbers and other strings. Dropping that punctuation or spacing runs the words together.
	 */
	public static final String UIJewelMgr_67 = ",V\u00e0ng";
	public static final String UIJewelMgr_69 = ". gi\u00e1m \u0111\u1ecbnh ra ";
	public static final String UIJewelMgr_72 = "sao \u0111\u1ebfn ";
	public static final String UIJewelMgr_75 = "T.B\u1ecb sao";
	/**
	 * Unlike UIJewelMgr_38, this token is opened and closed inside the one string.
	 */
	public static final String UIJewelMgr_76 = "{Y0xff0000(gi\u00e1m \u0111\u1ecbnh xong T.B\u1ecb s\u1ebd c\u1ed1 \u0111\u1ecbnh)}";
	public static final String UIJewelMgr_77 = "T\u1ed1n Ph\u00f9 gi\u00e1m \u0111\u1ecbnh T\u01b0 Ch\u1ea5t X";
	public static final String UIJewelMgr_78 = ", v\u00e0ng ";
	public static final String UIJewelMgr_79 = ", gi\u00e1m \u0111\u1ecbnh kh\u00f4ng?";
	public static final String UIJewelMgr_8 = "\nPh\u00f9 T\u00e1ch B.Th\u1ea1ch X";
	public static final String UIJewelMgr_80 = "(Ch\u00fa \u00fd, gi\u00e1m \u0111\u1ecbnh xong T.B\u1ecb s\u1ebd c\u1ed1 \u0111\u1ecbnh)";
	public static final String UIJewelMgr_81 = "Ph\u00f9 T\u1ea1o L\u1ed7 kh\u00f4ng \u0111\u1ee7";
	/**
	 * This value has a trailing space that its neighbours 52 and 54 do not. Changing it alters the
	 * displayed spacing.
	 */
	public static final String UIJewelMgr_82 = "Ph\u00f9 Kh\u1ea3m B.Th\u1ea1ch kh\u00f4ng \u0111\u1ee7 ";
	public static final String UIJewelMgr_83 = "Ph\u00f9 T\u00e1ch B.Th\u1ea1ch kh\u00f4ng \u0111\u1ee7";
	public static final String UIJewelMgr_84 = "Kh\u00f4ng \u0111\u1ee7 v\u00e0ng.";
	public static final String UIJewelMgr_85 = "Kh\u00f4ng \u0111\u1ee7 v\u00e0ng.";
	public static final String UIJewelMgr_86 = "\u0110\u00e3 kh\u1ea3m B.Th\u1ea1ch lo\u1ea1i n\u00e0y, h\u00e3y ch\u1ecdn lo\u1ea1i kh\u00e1c.";
	public static final String UIJewelMgr_87 = "Kh\u00f4ng \u0111\u1ee7 v\u00e0ng.";
	public static final String UIJewelMgr_88 = "T\u00fai h\u1ebft ch\u1ed7 tr\u1ed1ng, t\u00e1ch th\u1ea5t b\u1ea1i";
	public static final String UIJewelMgr_89 = "Kh\u00f4ng th\u1ec3 gi\u00e1m \u0111\u1ecbnh T.B\u1ecb n\u00e0y.";
	public static final String UIJewelMgr_9 = "\nPh\u00f9 gi\u00e1m \u0111\u1ecbnh c\u1ea5p sao X";
	public static final String UIJewelMgr_90 = "\u0110\u00e3 gi\u00e1m \u0111\u1ecbnh, kh\u00f4ng th\u1ec3 l\u00e0m l\u1ea1i.";
	public static final String UIJewelMgr_91 = "Ph\u00f9 gi\u00e1m \u0111\u1ecbnh sao kh\u00f4ng \u0111\u1ee7";
	public static final String UIJewelMgr_92 = "Kh\u00f4ng \u0111\u1ee7 v\u00e0ng \u0111\u1ec3 gi\u00e1m \u0111\u1ecbnh.";
	public static final String UIJewelMgr_93 = "T\u1ea1o l\u1ed7 th\u1ea5t b\u1ea1i! C\u1ed1 l\u00ean!";
	/**
	 * This opens a "{Z" token that this string does not close. UIJewelMgr_97 starts with "]" and
	 * continues the same message, so the two must be edited together.
	 */
	public static final String UIJewelMgr_94 = "Kh\u1ea3m {Z";
	public static final String UIJewelMgr_97 = "], t\u1ed1n Ph\u00f9 Kh\u1ea3m B.Th\u1ea1ch X";
	public static final String UIJewelMgr_98 = ", v\u00e0ng";
	public static final String UIJewelMgr_99 = ". Kh\u1ea3m kh\u00f4ng?";
	/**
	 * The UIKnapsackAttE71_ keys repeat the text of the UIKnapsackAtt_ keys with the same numbers.
	 * Update both sets together or the two screens will differ.
	 */
	public static final String UIKnapsackAttE71_0 = "S.M\u1ea1nh";
	public static final String UIKnapsackAttE71_3 = "T.ph\u00e1p";
	public static final String UIKnapsackAttE71_6 = "Th\u1ec3L\u1ef1c";
	public static final String UIKnapsackAttE71_9 = "N\u1ed9iL\u1ef1c";
	public static final String UIKnapsackAtt_0 = "S.M\u1ea1nh";
	/**
	 * Keys 12 to 24 end in a space, while 0 to 9 with the same words do not. A value is meant to
	 * follow directly after these.
	 */
	public static final String UIKnapsackAtt_12 = "S.M\u1ea1nh ";
	public static final String UIKnapsackAtt_16 = "Th\u00e2nPh\u00e1p ";
	public static final String UIKnapsackAtt_20 = "SinhKh\u00ed ";
	public static final String UIKnapsackAtt_24 = "N\u1ed9iL\u1ef1c ";
	public static final String UIKnapsackAtt_3 = "T.ph\u00e1p";
	public static final String UIKnapsackAtt_6 = "Th\u1ec3L\u1ef1c";
	public static final String UIKnapsackAtt_9 = "N\u1ed9iL\u1ef1c";
	/**
	 * This opens with "}" to close a brace begun in a preceding piece, so the message only makes
	 * sense in concatenation. The same applies to 84, 149 and 150.
	 */
	public static final String UIKnapsackE71_10 = "} b\u00ean tr\u00ean c\u00f3 th\u1ec3 c\u00f3 B.Th\u1ea1ch, b\u1ecf qua kh\u00f4ng?";

	/**
	 * From here on, the UIKnapsackE71_ keys mirror the UIKnapsack_ keys with the same number and
	 * text. UIKnapsackE71 has no key 5, and its set runs on to 78.
	 */
	public static final String UIKnapsackE71_12 = "}VP hi\u1ebfm \u0111\u00f3, b\u1ecf qua kh\u00f4ng?";
	public static final String UIKnapsackE71_13 = "T.B\u1ecb l\u00ean s\u1ebd b\u1ecb kh\u00f3a, \u0111\u1ed3ng \u00fd kh\u00f4ng?";
	public static final String UIKnapsackE71_14 = "Ch\u01b0a ch\u1ecdn!";
	public static final String UIKnapsackE71_15 = "H\u00e3y ch\u1ecdn VP!";
	public static final String UIKnapsackE71_22 = "Vai";
	public static final String UIKnapsackE71_23 = "N\u00f3n";
	public static final String UIKnapsackE71_24 = "Ph\u00e1p B\u1ea3o";
	public static final String UIKnapsackE71_25 = "Gi\u00e1p";
	public static final String UIKnapsackE71_26 = "H\u1ea1ng Li\u00ean";
	public static final String UIKnapsackE71_27 = "Tay";
	public static final String UIKnapsackE71_28 = "P.Phong";
	public static final String UIKnapsackE71_29 = "V.Kh\u00ed";
	public static final String UIKnapsackE71_3 = "Ch\u1ec9 t\u1ea1o cho T.B\u1ecb";
	public static final String UIKnapsackE71_30 = "Thu\u1eabn";
	public static final String UIKnapsackE71_31 = "Qu\u1ea7n";
	public static final String UIKnapsackE71_32 = "Gi\u00e0y";
	public static final String UIKnapsackE71_33 = "G.Ch\u1ec9";
	public static final String UIKnapsackE71_35 = "T\u00fai VP";
	/**
	 * The digits "1, 3, 7, 9" and "*" are literal key names shown to the user. The double spaces
	 * in 103 and 104 are part of the stored values.
	 */
	public static final String UIKnapsackE71_36 = "\u1ea4n * \u0111\u1ebfn T.B\u1ecb. \u1ea4n 1, 3, 7, 9 \u0111\u1ed5i trang, Ok \u0111\u1ec3 xem v\u1eadt ph\u1ea9m.";
	public static final String UIKnapsackE71_37 = "\u1ea4n * \u0111\u1ebfn T\u00fai, 1, 3, 7, 9  \u0111\u1ed5i trang";
	public static final String UIKnapsackE71_38 = "\u1ea4n * \u0111\u1ebfn T.B\u1ecb, 1, 3, 7, 9  \u0111\u1ed5i trang";
	public static final String UIKnapsackE71_39 = "Lv45 m\u1edbi ti\u1ebfn h\u00e0nh P.B\u1ea3o tu ti\u00ean.";
	public static final String UIKnapsackE71_4 = "Kh\u00f4ng t\u1ea1o cho VP";
	public static final String UIKnapsackE71_40 = "Lv45 m\u1edbi ti\u1ebfn h\u00e0nh P.B\u1ea3o tu ti\u00ean.";
	public static final String UIKnapsackE71_41 = "Tu \u0111\u1ea1o";
	public static final String UIKnapsackE71_42 = "T\u00ecm P.B\u1ea3o";
	public static final String UIKnapsackE71_43 = "KN P.B\u1ea3o";
	public static final String UIKnapsackE71_44 = "C\u01b0\u1eddng P.B\u1ea3o";
	public static final String UIKnapsackE71_45 = "Bi\u1ec3u t\u01b0\u1ee3ng";
	public static final String UIKnapsackE71_46 = "Q.L\u00fd";
	public static final String UIKnapsackE71_47 = "Xem";
	public static final String UIKnapsackE71_48 = "G\u1ee1";
	public static final String UIKnapsackE71_49 = "Xem VP";
	public static final String UIKnapsackE71_50 = "D\u00f9ng VP";
	public static final String UIKnapsackE71_51 = "H\u1ee7y VP";
	public static final String UIKnapsackE71_52 = "Di chuy\u1ec3n VP";
	public static final String UIKnapsackE71_53 = "Ph\u00edm t\u1eaft";
	public static final String UIKnapsackE71_54 = "S\u1eafp x\u1ebfp t\u00fai";
	public static final String UIKnapsackE71_55 = "Xem T.B\u1ecb";
	public static final String UIKnapsackE71_56 = "M\u1eb7c T.B\u1ecb";
	public static final String UIKnapsackE71_57 = "Hu\u1ef7 T.B\u1ecb";
	public static final String UIKnapsackE71_58 = "Di chuy\u1ec3n VP";
	public static final String UIKnapsackE71_59 = "C\u01b0\u1eddng h\u00f3a";
	public static final String UIKnapsackE71_6 = "S\u1eafp m\u1edf r\u1ed3i!";
	public static final String UIKnapsackE71_60 = "Ph\u00edm t\u1eaft";
	public static final String UIKnapsackE71_61 = "S\u1eafp x\u1ebfp t\u00fai";
	public static final String UIKnapsackE71_62 = "T.B\u1ecb kh\u1eafc ch\u1eef";
	public static final String UIKnapsackE71_63 = "S\u1eafp x\u1ebfp t\u00fai";
	public static final String UIKnapsackE71_64 = "Lv kh\u00f4ng \u0111\u1ee7.";
	public static final String UIKnapsackE71_65 = "T.C\u01b0\u1ee1i tu h\u00e0nh kh\u00f4ng \u0111\u1ee7.";
	public static final String UIKnapsackE71_66 = "Kh\u00f4ng thu\u1ed9c ngh\u1ec1 c\u1ee7a b\u1ea1n, kh\u00f4ng th\u1ec3 trang b\u1ecb";
	public static final String UIKnapsackE71_67 = "T.B\u1ecb qu\u00e1 h\u1ea1n.";
	public static final String UIKnapsackE71_68 = "T.B\u1ecb b\u1ecb h\u01b0, mau s\u1eeda \u0111i";
	public static final String UIKnapsackE71_69 = "Thi\u1ebfu VP";
	public static final String UIKnapsackE71_7 = "S\u1eafp m\u1edf r\u1ed3i!";
	public static final String UIKnapsackE71_70 = "\u00d4 trong t\u00fai \u0111\u1ea1t max";
	public static final String UIKnapsackE71_71 = "Kh\u00f4ng c\u01b0\u1ee1i th\u00fa, kh\u00f4ng th\u1ec3 trang b\u1ecb";
	public static final String UIKnapsackE71_72 = "Kh\u00f4ng c\u01b0\u1ee1i th\u00fa, kh\u00f4ng th\u1ec3 t\u0103ng KN T.C\u01b0\u1ee1i";
	public static final String UIKnapsackE71_73 = "Kh\u00f4ng c\u01b0\u1ee1i th\u00fa, kh\u00f4ng th\u1ec3 cho \u0103n";
	public static final String UIKnapsackE71_74 = "Vp kh\u00f4ng th\u1ec3 d\u00f9ng";
	public static final String UIKnapsackE71_75 = "Ngh\u1ec1 c\u1ee7a b\u1ea1n kh\u00f4ng th\u1ec3 d\u00f9ng VP n\u00e0y.";
	public static final String UIKnapsackE71_76 = "Lv c\u1ee7a b\u1ea1n kh\u00f4ng th\u1ec3 d\u00f9ng VP n\u00e0y.";
	public static final String UIKnapsackE71_77 = "\u0110\u00e3 d\u00f9ng lo\u1ea1i VP n\u00e0y, h\u00e3y \u0111\u1ee3i.";
	public static final String UIKnapsackE71_78 = "T.B\u1ecb t\u1ed1t, kh\u00f4ng c\u1ea7n s\u1eeda!";

	public static final String UIKnapsack_10 = "} b\u00ean tr\u00ean c\u00f3 th\u1ec3 c\u00f3 B.Th\u1ea1ch, b\u1ecf qua kh\u00f4ng?";
	public static final String UIKnapsack_12 = "}VP hi\u1ebfm \u0111\u00f3, b\u1ecf qua kh\u00f4ng?";
	public static final String UIKnapsack_13 = "T.B\u1ecb l\u00ean s\u1ebd b\u1ecb kh\u00f3a, \u0111\u1ed3ng \u00fd kh\u00f4ng?";
	public static final String UIKnapsack_14 = "Ch\u01b0a ch\u1ecdn!";
	public static final String UIKnapsack_15 = "H\u00e3y ch\u1ecdn VP!";
	public static final String UIKnapsack_22 = "Vai";
	public static final String UIKnapsack_23 = "N\u00f3n";
	public static final String UIKnapsack_24 = "Ph\u00e1p B\u1ea3o";
	public static final String UIKnapsack_25 = "Gi\u00e1p";
	public static final String UIKnapsack_26 = "H\u1ea1ng Li\u00ean";
	public static final String UIKnapsack_27 = "Tay";
	public static final String UIKnapsack_28 = "P.Phong";
	public static final String UIKnapsack_29 = "V.Kh\u00ed";
	public static final String UIKnapsack_3 = "Ch\u1ec9 t\u1ea1o cho T.B\u1ecb";
	public static final String UIKnapsack_30 = "Thu\u1eabn";
	public static final String UIKnapsack_31 = "Qu\u1ea7n";
	public static final String UIKnapsack_32 = "Gi\u00e0y";
	public static final String UIKnapsack_33 = "G.Ch\u1ec9";
	public static final String UIKnapsack_35 = "T\u00fai VP";
	public static final String UIKnapsack_36 = "\u1ea4n * \u0111\u1ebfn T.B\u1ecb. \u1ea4n 1, 3, 7, 9 \u0111\u1ed5i trang, Ok \u0111\u1ec3 xem v\u1eadt ph\u1ea9m.";
	public static final String UIKnapsack_37 = "\u1ea4n * \u0111\u1ebfn T\u00fai, 1, 3, 7, 9  \u0111\u1ed5i trang";
	public static final String UIKnapsack_38 = "\u1ea4n * \u0111\u1ebfn T.B\u1ecb, 1, 3, 7, 9  \u0111\u1ed5i trang";
	public static final String UIKnapsack_39 = "Lv45 m\u1edbi ti\u1ebfn h\u00e0nh P.B\u1ea3o tu ti\u00ean.";
	public static final String UIKnapsack_4 = "Kh\u00f4ng t\u1ea1o cho VP";
	public static final String UIKnapsack_40 = "Lv45 m\u1edbi ti\u1ebfn h\u00e0nh P.B\u1ea3o tu ti\u00ean.";
	public static final String UIKnapsack_41 = "Tu \u0111\u1ea1o";
	public static final String UIKnapsack_42 = "T\u00ecm P.B\u1ea3o";
	public static final String UIKnapsack_43 = "KN P.B\u1ea3o";
	public static final String UIKnapsack_44 = "C\u01b0\u1eddng P.B\u1ea3o";
	public static final String UIKnapsack_45 = "Bi\u1ec3u t\u01b0\u1ee3ng";
	public static final String UIKnapsack_46 = "Q.L\u00fd";
	public static final String UIKnapsack_47 = "Xem";
	public static final String UIKnapsack_48 = "G\u1ee1";
	public static final String UIKnapsack_49 = "Xem VP";
	/**
	 * This holds plain ASCII with no escapes, unlike every other value here, and it has no
	 * UIKnapsackE71_ twin.
	 */
	public static final String UIKnapsack_5 = "UIXiuxian";
	public static final String UIKnapsack_50 = "D\u00f9ng VP";
	public static final String UIKnapsack_51 = "H\u1ee7y VP";
	public static final String UIKnapsack_52 = "Di chuy\u1ec3n VP";
	public static final String UIKnapsack_53 = "Ph\u00edm t\u1eaft";
	public static final String UIKnapsack_54 = "S\u1eafp x\u1ebfp t\u00fai";
	public static final String UIKnapsack_55 = "Xem T.B\u1ecb";
	public static final String UIKnapsack_56 = "M\u1eb7c T.B\u1ecb";
	public static final String UIKnapsack_57 = "Hu\u1ef7 T.B\u1ecb";
	public static final String UIKnapsack_58 = "Di chuy\u1ec3n VP";
	public static final String UIKnapsack_59 = "C\u01b0\u1eddng h\u00f3a";
	public static final String UIKnapsack_6 = "S\u1eafp m\u1edf r\u1ed3i!";
	public static final String UIKnapsack_60 = "Ph\u00edm t\u1eaft";
	public static final String UIKnapsack_61 = "S\u1eafp x\u1ebfp t\u00fai";
	public static final String UIKnapsack_62 = "T.B\u1ecb kh\u1eafc ch\u1eef";
	public static final String UIKnapsack_63 = "S\u1eafp x\u1ebfp t\u00fai";
	public static final String UIKnapsack_64 = "Lv kh\u00f4ng \u0111\u1ee7.";
	public static final String UIKnapsack_65 = "T.C\u01b0\u1ee1i tu h\u00e0nh kh\u00f4ng \u0111\u1ee7.";
	public static final String UIKnapsack_66 = "Kh\u00f4ng thu\u1ed9c ngh\u1ec1 c\u1ee7a b\u1ea1n, kh\u00f4ng th\u1ec3 trang b\u1ecb";
	public static final String UIKnapsack_67 = "T.B\u1ecb qu\u00e1 h\u1ea1n.";
	public static final String UIKnapsack_68 = "T.B\u1ecb b\u1ecb h\u01b0, mau s\u1eeda \u0111i";
}
