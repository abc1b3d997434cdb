package calnoRo;

import org.eclipse.osgi.util.NLS;

/**
 * Each field is a static final String set to a constant, so its value is exactly the literal
 * written here. javac also copies that literal into every class that reads the field. After
 * editing a value, recompile the callers too, or they keep showing the old text.
 */
public class Messages extends NLS {
	
	// All associated keys with the data
	public static final String StyleBox_3 = "4 Nhi\u1ec7m v\u1ee5";
	/**
	 * This and the neighbouring StyleBox entries start with a marker one above the key's own
	 * number. StyleBox_4 shows 5, StyleBox_8 shows 9, and StyleBox_9 uses * where 10 would come.
	 */
	public static final String StyleBox_4 = "5 H\u01b0\u1edbng d\u1eabn";
	public static final String StyleBox_5 = "6 Ti\u1ec3u \u0111\u1ed9i";
	public static final String StyleBox_6 = "7 T\u00fai";
	public static final String StyleBox_7 = "8 Th\u01b0";
	public static final String StyleBox_8 = "9 Y\u00eau c\u1ea7u";
	public static final String StyleBox_9 = "* Ho\u1ea1t \u0111\u1ed9ng";
	public static final String Tip_0 = "Kh\u00f4ng c\u00f3 m\u00f4 t\u1ea3";
	public static final String Tip_3 = "X\u00e1c \u0111\u1ecbnh";
	public static final String Tip_4 = "H\u1ee7y";
	public static final String Tip_5 = "\u0110\u1ed3ng \u00fd";
	public static final String Tip_6 = "T\u1eeb ch\u1ed1i";
	public static final String TurnPage_0 = "\u1ea4n chuy\u1ec3n trang";
	/**
	 * A trailing colon and space marks a label that has a value appended directly after it.
	 * Dropping the space runs the label into the value.
	 */
	public static final String UIAQ_1 = "\u0110\u1ebfm ng\u01b0\u1ee3c: ";
	public static final String UIAroundPlayerWvga_0 = "Ng\u01b0\u1eddi ch\u01a1i xung quanh";
	public static final String UIAroundPlayerWvga_10 = "Gi\u1edbi t\u00ednh";
	/**
	 * "Lv" is kept as is, and UIAroundPlayerWvga_6 holds the same value.
	 */
	public static final String UIAroundPlayerWvga_11 = "Lv";
	public static final String UIAroundPlayerWvga_12 = "Ngh\u1ec1";
	/**
	 * Several keys hold the same word, such as Xem here and in UIAttributesAndInfoWvga_43. Each
	 * use has its own key, so one screen can be reworded without touching the others.
	 */
	public static final String UIAroundPlayerWvga_13 = "Xem";
	public static final String UIAroundPlayerWvga_14 = "Xem";
	public static final String UIAroundPlayerWvga_15 = "Xem";
	public static final String UIAroundPlayerWvga_3 = "Kh\u00f4ng c\u00f3 ng\u01b0\u1eddi n\u00e0o xung quanh.";
	/**
	 * Keys are ordered by string comparison of their names, so _3 and _6 come after _15, and
	 * numbers with no key are simply skipped. Callers refer to fields by name, so renumbering or
	 * filling gaps means updating every reference.
	 */
	public static final String UIAroundPlayerWvga_6 = "Lv";
	public static final String UIAroundPlayerWvga_9 = "T\u00ean ng\u01b0\u1eddi ch\u01a1i";
	public static final String UIAttributesAndInfoWvga_0 = "B\u00ean ph\u1ea3i th\u00f4ng tin c\u00e1 nh\u00e2n";
	public static final String UIAttributesAndInfoWvga_1 = "T\u1ea1m th\u1eddi kh\u00f4ng";
	public static final String UIAttributesAndInfoWvga_10 = "Nam";
	public static final String UIAttributesAndInfoWvga_11 = "N\u1eef";
	/**
	 * These labels follow the same rule as UIAQ_1. Each ends with a colon and a space because a
	 * value is placed straight after it.
	 */
	public static final String UIAttributesAndInfoWvga_12 = "Ngh\u1ec1: ";
	public static final String UIAttributesAndInfoWvga_13 = "Lv: ";
	public static final String UIAttributesAndInfoWvga_14 = "T\u00ean bang: ";
	public static final String UIAttributesAndInfoWvga_15 = "Kh\u00f4ng";
	public static final String UIAttributesAndInfoWvga_16 = "T\u00ean nh\u00e2n v\u1eadt: ";
	public static final String UIAttributesAndInfoWvga_17 = "T\u00ean \u0111\u1ed1i t\u01b0\u1ee3ng: ";
	public static final String UIAttributesAndInfoWvga_18 = "Lv r\u00e8n: ";
	public static final String UIAttributesAndInfoWvga_20 = "Danh v\u1ecdng Tr\u1eadn Doanh: ";
	public static final String UIAttributesAndInfoWvga_21 = "Ch\u01b0a m\u1edf";
	public static final String UIAttributesAndInfoWvga_22 = "Nh\u1eadn hoa t\u01b0\u01a1i: ";
	public static final String UIAttributesAndInfoWvga_24 = "T\u1ed5ng \u0111i\u1ec3m Danh D\u1ef1: ";
	public static final String UIAttributesAndInfoWvga_26 = "M\u1ee9c Danh D\u1ef1 m\u1ed7i ng\u00e0y: ";
	public static final String UIAttributesAndInfoWvga_28 = "Ti\u00ean Duy\u00ean: ";
	public static final String UIAttributesAndInfoWvga_3 = "Kh\u00f4ng";
	public static final String UIAttributesAndInfoWvga_30 = "\u0110i\u1ec3m sao ph\u00f2ng c\u1ee5: ";
	public static final String UIAttributesAndInfoWvga_32 = "\u0110i\u1ec3m t\u01b0 ch\u1ea5t ph\u00f2ng c\u1ee5: ";
	public static final String UIAttributesAndInfoWvga_34 = "\u0110i\u1ec3m B\u1ea3o Th\u1ea1ch ph\u00f2ng c\u1ee5: ";
	/**
	 * The level 45 is fixed in the wording of both this key and UIAttributesAndInfoWvga_42. The
	 * two strings are identical and must be changed together if the level changes.
	 */
	public static final String UIAttributesAndInfoWvga_41 = "Lv45 m\u1edbi \u0111\u01b0\u1ee3c Tu Ti\u00ean Ph\u00e1p B\u1ea3o.";
	public static final String UIAttributesAndInfoWvga_42 = "Lv45 m\u1edbi \u0111\u01b0\u1ee3c Tu Ti\u00ean Ph\u00e1p B\u1ea3o.";
	public static final String UIAttributesAndInfoWvga_43 = "Xem";
	public static final String UIAttributesAndInfoWvga_44 = "Xem";
	public static final String UIAttributesAndInfoWvga_45 = "Th\u00e1o";
	public static final String UIAttributesAndInfoWvga_5 = "T\u00ean: ";
	public static final String UIAttributesAndInfoWvga_6 = "T\u1ed9c: ";
	public static final String UIAttributesAndInfoWvga_7 = "Vu T\u1ed9c";
	public static final String UIAttributesAndInfoWvga_8 = "Y\u00eau T\u1ed9c";
	public static final String UIAttributesAndInfoWvga_9 = "Gi\u1edbi t\u00ednh: ";
	public static final String UIAuctionWvga_10 = "V\u0169 Kh\u00ed";
	public static final String UIAuctionWvga_11 = "Ph\u00f2ng c\u1ee5";
	public static final String UIAuctionWvga_12 = "T\u00ean";
	public static final String UIAuctionWvga_13 = "Gi\u00e1";
	public static final String UIAuctionWvga_14 = "Th\u1eddi gian";
	public static final String UIAuctionWvga_19 = "Kh\u00f4ng";
	public static final String UIAuctionWvga_2 = "B\u00e1n \u0111\u1ea5u gi\u00e1";
	public static final String UIAuctionWvga_22 = "Xem v\u1eadt ph\u1ea9m";
	public static final String UIAuctionWvga_23 = "Ban b\u1ed1 \u0111\u1ea5u gi\u00e1";
	public static final String UIAuctionWvga_24 = "\u0110\u1ea5u gi\u00e1 c\u1ee7a ta";
	public static final String UIAuctionWvga_25 = "C\u1ea1nh tranh c\u1ee7a ta";
	public static final String UIAuctionWvga_26 = "Xem chi ti\u1ebft";
	public static final String UIAuctionWvga_27 = "Xem v\u1eadt ph\u1ea9m";
	public static final String UIAuctionWvga_28 = "Ra gi\u00e1 \u0111\u1ea5u";
	public static final String UIAuctionWvga_29 = "Mua v\u00e0o";
	public static final String UIAuctionWvga_3 = "To\u00e0n b\u1ed9";
	public static final String UIAuctionWvga_30 = "X\u1ebfp t\u00ean";
	public static final String UIAuctionWvga_31 = "X\u1ebfp gi\u00e1";
	public static final String UIAuctionWvga_32 = "X\u1ebfp th\u1eddi gian";
	public static final String UIAuctionWvga_33 = "V\u01b0\u1ee3t Lv";
	public static final String UIAuctionWvga_34 = "C\u1eadp nh\u1eadt danh s\u00e1ch";
	public static final String UIAuctionWvga_35 = "Xem chi ti\u1ebft";
	public static final String UIAuctionWvga_36 = "Xem v\u1eadt ph\u1ea9m";
	public static final String UIAuctionWvga_37 = "Xem chi ti\u1ebft";
	public static final String UIAuctionWvga_38 = "Xem v\u1eadt ph\u1ea9m";
	public static final String UIAuctionWvga_39 = "S\u1ed1 trang";
	public static final String UIAuctionWvga_4 = "Tr\u1eafng";
	public static final String UIAuctionWvga_41 = "Kh\u00f4ng c\u00f3 v\u1eadt ph\u1ea9m \u0111\u1ea5u gi\u00e1";
	/**
	 * This text ends in an open parenthesis followed by a colon and a space, so whatever is
	 * appended after it completes the sentence. Changing that tail changes the joined message.
	 */
	public static final String UIAuctionWvga_42 = "H\u00e3y ra gi\u00e1(Gi\u00e1 c\u1ea1nh tranh th\u1ea5p nh\u1ea5t: ";
	public static final String UIAuctionWvga_44 = "V\u1eadt ph\u1ea9m \u0111\u1ea5u gi\u00e1 kh\u00f4ng t\u1ed3n t\u1ea1i, h\u00e3y xem l\u1ea1i.";
	public static final String UIAuctionWvga_45 = "V\u1eadt ph\u1ea9m ch\u01b0a \u0111\u01b0\u1ee3c c\u00e0i gi\u00e1";
	public static final String UIAuctionWvga_46 = "Mua 1 lo\u1ea1t c\u1ea7n";
	public static final String UIAuctionWvga_47 = "Ti\u1ec1n";
	public static final String UIAuctionWvga_48 = "L\u01b0\u1ee3ng v\u1eadt ph\u1ea9m \u0111\u1ea5u gi\u00e1 ph\u1ea3i l\u1edbn h\u01a1n 0.";
	public static final String UIAuctionWvga_49 = "Kh\u00f4ng th\u1ec3 \u0111\u1ea5u gi\u00e1 v\u1eadt ph\u1ea9m c\u1ed1 \u0111\u1ecbnh.";
	public static final String UIAuctionWvga_5 = "L\u1ee5c";
	public static final String UIAuctionWvga_50 = "Kh\u00f4ng \u0111\u1ee7 l\u01b0\u1ee3ng \u0111\u1ea5u gi\u00e1.";
	public static final String UIAuctionWvga_51 = "V\u1eadt ph\u1ea9m \u0111\u1ea5u gi\u00e1 kh\u00f4ng t\u1ed3n t\u1ea1i";
	public static final String UIAuctionWvga_52 = "Kh\u00f4ng th\u1ec3 \u0111\u1ea5u gi\u00e1 v\u1eadt ph\u1ea9m nhi\u1ec7m v\u1ee5.";
	public static final String UIAuctionWvga_53 = "H\u00f2m th\u01b0 \u0111\u1ea7y kh\u00f4ng th\u1ec3 \u0111\u1ea5u gi\u00e1, h\u00e3y x\u00f3a b\u1edbt.";
	public static final String UIAuctionWvga_54 = "Ti\u1ec1n kh\u00f4ng \u0111\u1ee7 tr\u1ea3 ph\u00ed qu\u1ea3n l\u00fd \u0111\u1ea5u gi\u00e1.";
	public static final String UIAuctionWvga_55 = "Kh\u00f4ng th\u1ec3 \u0111\u1ea5u gi\u00e1 v\u1eadt ph\u1ea9m c\u1ee7a m\u00ecnh.";
	public static final String UIAuctionWvga_56 = "Gi\u00e1 \u0111\u1ea5u th\u1ea5p h\u01a1n gi\u00e1 kh\u1edfi \u0111i\u1ec3m.";
	public static final String UIAuctionWvga_57 = "Ra gi\u00e1 th\u1ea5p h\u01a1n gi\u00e1 hi\u1ec7n th\u1eddi.";
	public static final String UIAuctionWvga_58 = "C\u1ea1nh tranh th\u00e0nh c\u00f4ng";
	public static final String UIAuctionWvga_59 = "K\u1ebft qu\u1ea3 ki\u1ec3m tra kh\u00f4ng th\u1ecfa \u0111i\u1ec1u ki\u1ec7n";
	public static final String UIAuctionWvga_6 = "Lam";
	public static final String UIAuctionWvga_63 = "Nh\u1eadp b\u1ecb l\u1ed7i!";
	public static final String UIAuctionWvga_64 = "Nh\u1eadp s\u1ed1 nguy\u00ean l\u1edbn h\u01a1n 0";
	/**
	 * The limit 99 is written into the text itself and is not taken from any numeric check. If the
	 * accepted range changes, this text and UIAuctionWvga_71 must be edited by hand.
	 */
	public static final String UIAuctionWvga_65 = "Nh\u1eadp s\u1ed1 nguy\u00ean nh\u1ecf h\u01a1n 99";
	public static final String UIAuctionWvga_66 = "Lv n\u1eb1m trong kho\u1ea3ng \u0111\u00f3";
	public static final String UIAuctionWvga_69 = "Nh\u1eadp b\u1ecb l\u1ed7i!";
	public static final String UIAuctionWvga_7 = "T\u00edm";
	public static final String UIAuctionWvga_70 = "Nh\u1eadp s\u1ed1 nguy\u00ean l\u1edbn h\u01a1n 0";
	public static final String UIAuctionWvga_71 = "Nh\u1eadp s\u1ed1 nguy\u00ean nh\u1ecf h\u01a1n 99";
	public static final String UIAuctionWvga_72 = "Lv kh\u00f4ng th\u1ec3 l\u1edbn h\u01a1n m\u1ee9c tr\u00ean";
	public static final String UIAuctionWvga_74 = "Nh\u1eadp s\u1ed1 nguy\u00ean l\u1edbn h\u01a1n 0";
	public static final String UIAuctionWvga_75 = "Th\u00f4ng tin \u0111\u1ea5u gi\u00e1 kh\u00f4ng t\u1ed3n t\u1ea1i";
	public static final String UIAuctionWvga_77 = "Gi\u00e1 kh\u1edfi \u0111i\u1ec3m kh\u00f4ng nh\u1ecf h\u01a1n 0!";
	public static final String UIAuctionWvga_78 = "Ra gi\u00e1 ph\u1ea3i cao h\u01a1n gi\u00e1 kh\u1edfi \u0111i\u1ec3m!";
	public static final String UIAuctionWvga_79 = "L\u01b0\u1ee3ng \u0111\u1ea5u gi\u1ea3i l\u1edbn h\u01a1n 0!";
	public static final String UIAuctionWvga_8 = "To\u00e0n b\u1ed9";
	public static final String UIAuctionWvga_80 = "\u0110\u1ea5u gi\u00e1 v\u1eadt ph\u1ea9m n\u00e0y c\u1ea7n ph\u00ed qu\u1ea3n l\u00fd";
	public static final String UIAuctionWvga_81 = "Ch\u01b0a ch\u1ecdn v\u1eadt ph\u1ea9m \u0111\u1ea5u gi\u00e1!";
	public static final String UIAuctionWvga_82 = "Ch\u01b0a ch\u1ecdn v\u1eadt ph\u1ea9m \u0111\u1ea5u gi\u00e1!";
	public static final String UIAuctionWvga_83 = "Ch\u01b0a ch\u1ecdn v\u1eadt ph\u1ea9m \u0111\u1ea5u gi\u00e1!";
	public static final String UIAuctionWvga_84 = "Mua v\u00e0o";
	public static final String UIAuctionWvga_85 = "Ra gi\u00e1 \u0111\u1ea5u";
	public static final String UIAuctionWvga_86 = "T\u00ecnh h\u00ecnh c\u1ea1nh tranh";
	public static final String UIAuctionWvga_87 = "S\u1eafp x\u1ebfp";
	public static final String UIAuctionWvga_88 = "C\u1eadp nh\u1eadt";
	public static final String UIAuctionWvga_89 = "\u0110\u00e3 l\u00e0 trang 1";
	public static final String UIAuctionWvga_9 = "V\u1eadt ph\u1ea9m";
	public static final String UIAuctionWvga_90 = "\u0110\u00e3 l\u00e0 trang cu\u1ed1i";
	public static final String UIAuctionWvga_91 = "Nh\u1eadp t\u1eeb kh\u00f3a c\u1ea7n tra";
	public static final String UIAuctionWvga_92 = "Nh\u1eadp m\u1ee9c Lv tr\u00ean c\u1ee7a v\u1eadt ph\u1ea9m tra";
	public static final String UIAuctionWvga_93 = "Nh\u1eadp m\u1ee9c Lv tr\u00ean c\u1ee7a v\u1eadt ph\u1ea9m tra";
	public static final String UIAuctionWvga_95 = "Nh\u1eadp t\u1eeb kh\u00f3a";
	public static final String UIBackWvga_0 = "Quay l\u1ea1i";
	public static final String UIBackWvga_1 = "Menu";
	public static final String UIBackWvga_2 = "Menu";
	public static final String UIBackWvga_3 = "X\u00e1c \u0111\u1ecbnh";
	public static final String UIBangInfoWvga_12 = "X\u1ebfp h\u1ea1ng Bang tu\u1ea7n tr\u01b0\u1edbc: ";
	public static final String UIBangInfoWvga_13 = "\u0110i\u1ec3m Bang tu\u1ea7n tr\u01b0\u1edbc: ";
	public static final String UIBangInfoWvga_14 = "\u0110i\u1ec3m Bang tu\u1ea7n n\u00e0y: ";
	public static final String UIBangInfoWvga_15 = "T\u00ean bang ch\u1ee7: ";
	public static final String UIBangInfoWvga_16 = "S\u1ed1 ng\u01b0\u1eddi c\u1ee7a Bang: ";
	public static final String UIBangInfoWvga_18 = "Qu\u1ea3n l\u00fd nh\u1eadp bang";
	public static final String UIBangInfoWvga_19 = "Qu\u1ea3n l\u00fd nh\u1eadp bang";
	public static final String UIBangInfoWvga_20 = "L\u01b0\u1ee3ng ng\u01b0\u1eddi xin nh\u1eadp bang: ";
	public static final String UIBangInfoWvga_21 = "Ng\u01b0\u1eddi";
	public static final String UIBangInfoWvga_22 = "Tuy\u00ean ng\u00f4n Bang: ";
	public static final String UIBangInfoWvga_23 = "C\u00e0i tuy\u00ean ng\u00f4n";
	public static final String UIBangInfoWvga_24 = "C\u00e0i tuy\u00ean ng\u00f4n";
	public static final String UIBangInfoWvga_25 = "Th\u0103ng c\u1ea5p c\u1ea7n: ";
	public static final String UIBangInfoWvga_26 = "Tinh T\u00fay Ch\u00e2u";
	public static final String UIBangInfoWvga_27 = "Xem";
	public static final String UIBangInfoWvga_30 = "C\u1ed1ng hi\u1ebfn";
	public static final String UIBangInfoWvga_31 = "\u0110\u1ed9 ho\u1ea1t \u0111\u1ed9ng: ";
	public static final String UIBangInfoWvga_33 = "\u0110\u1ed9 ho\u1ea1t \u0111\u1ed9ng: ";
	public static final String UIBangInfoWvga_34 = "Th\u00f4ng tin Bang";
	public static final String UIBangInfoWvga_35 = "Ph\u00ea chu\u1ea9n nh\u1eadp bang";
	public static final String UIBangInfoWvga_36 = "T\u1eeb ch\u1ed1i nh\u1eadp bang";
	public static final String UIBangInfoWvga_37 = "V\u1eadt ph\u1ea9m n\u1ed9p";
	public static final String UIBangInfoWvga_38 = "Xem v\u1eadt ph\u1ea9m";
	public static final String UIBangInfoWvga_39 = "Th\u0103ng c\u1ea5p bang";
	public static final String UIBangInfoWvga_4 = "Ph\u00ea chu\u1ea9n nh\u1eadp bang";
	public static final String UIBangInfoWvga_41 = "L\u1ed7i nh\u1eadp, h\u00e3y nh\u1eadp l\u1ea1i";
	public static final String UIBangInfoWvga_45 = "Nh\u1eadp s\u1ed1 t\u1eeb l\u1edbn h\u01a1n 0";
	public static final String UIBangInfoWvga_46 = "L\u01b0\u1ee3ng c\u1ed1ng hi\u1ebfn 1~";
	public static final String UIBangInfoWvga_47 = "Kh\u00f4ng c\u00f3 v\u1eadt ph\u1ea9m n\u00e0y, kh\u00f4ng th\u1ec3 c\u1ed1ng hi\u1ebfn";
	/**
	 * The limit of 50 here is plain text, like the levels in other messages. Keep it in step with
	 * whatever length is enforced.
	 */
	public static final String UIBangInfoWvga_48 = "N\u1ed9i dung tuy\u00ean ng\u00f4n (\u00edt h\u01a1n 50 t\u1eeb)";
	/**
	 * Unlike the other entries, this one and UIBangInfoWvga_50 are wrapped in braces with a
	 * leading token before the words. Keep that form when rewording and change only the words.
	 */
	public static final String UIBangInfoWvga_49 = "{Y0xf5e2a8 Log off}";
	public static final String UIBangInfoWvga_5 = "Ph\u00ea chu\u1ea9n nh\u1eadp bang";
	public static final String UIBangInfoWvga_50 = "{Y0x78ff00 Online}";
	public static final String UIBangInfoWvga_53 = "Lv";
	public static final String UIBangInfoWvga_6 = "T\u1eeb ch\u1ed1i nh\u1eadp bang";
	public static final String UIBangInfoWvga_7 = "Th\u0103ng c\u1ea5p bang";
	public static final String UIBangInfoWvga_8 = "Th\u0103ng c\u1ea5p bang";
	public static final String UIBangInfoWvga_9 = "T\u00ean bang: ";
	/**
	 * The level 25 is part of the message text, not a parameter.
	 */
	public static final String UIBangWvga_10 = "Lv25 c\u00f3 th\u1ec3 l\u1eadp Bang ho\u1eb7c \u0111\u01b0\u1ee3c m\u1eddi nh\u1eadp Bang";
	public static final String UIBangWvga_11 = "Qu\u1ea3n l\u00fd bang";
	public static final String UIBangWvga_12 = "Quay l\u1ea1i";
	public static final String UIBangWvga_13 = "M\u1eddi nh\u1eadp bang";
	public static final String UIBangWvga_14 = "R\u1eddi bang";
	/**
	 * These three StyleBox keys sit after the Bang keys, out of the file's sorted order. Only the
	 * field name matters to callers, so their position has no effect.
	 */
	public static final String StyleBox_25 = "Ph\u1ee5 b\u1ea3n ng\u00e0y";
	public static final String StyleBox_26 = "Ho\u1ea1t \u0111\u1ed9ng ng\u00e0y";
	public static final String StyleBox_27 = "Tin T\u1ee9c Game";
}
