package calnoRo;

import org.eclipse.osgi.util.NLS;

// Localized UI text constants for the chat, GPS, chat settings, task, store,
// team, skill, title, transfer station and player view screens.
public class Messages extends NLS {
	/**
	 * Every field is a static final String with a literal value, so it is a compile-time constant
	 * and javac copies the text into each class that reads it. After editing a value, recompile
	 * every class that uses it, or that class keeps showing the old text. The text comes only from
	 * these literals; this class loads nothing at runtime.
	 */
	public static final String UISceneChat_1 = "Th\u1ebf gi\u1edbi";
	/**
	 * Many keys share identical text, for example UISceneChat_13, _20, _27 and _6. Each key is its
	 * own constant, so retranslating one leaves the others unchanged. Search by key, not by value.
	 */
	public static final String UISceneChat_10 = "Thi\u1ebft l\u1eadp";
	public static final String UISceneChat_13 = "Chat ri\u00eang";
	public static final String UISceneChat_14 = "V\u1eadt ph\u1ea9m";
	public static final String UISceneChat_15 = "Xem";
	public static final String UISceneChat_16 = "T\u1ed5 \u0111\u1ed9i";
	public static final String UISceneChat_17 = "H\u1ea3o h\u1eefu";
	public static final String UISceneChat_18 = "Th\u01b0";
	public static final String UISceneChat_19 = "Ch\u1eb7n";
	public static final String UISceneChat_2 = "Tr\u1eadn Doanh";
	public static final String UISceneChat_20 = "Chat ri\u00eang";
	public static final String UISceneChat_21 = "Nhi\u1ec7m v\u1ee5";
	public static final String UISceneChat_22 = "Xem";
	public static final String UISceneChat_23 = "T\u1ed5 \u0111\u1ed9i";
	public static final String UISceneChat_24 = "H\u1ea3o h\u1eefu";
	public static final String UISceneChat_25 = "Th\u01b0";
	public static final String UISceneChat_26 = "Ch\u1eb7n";
	public static final String UISceneChat_27 = "Chat ri\u00eang";
	public static final String UISceneChat_28 = "Xem";
	public static final String UISceneChat_29 = "T\u1ed5 \u0111\u1ed9i";
	public static final String UISceneChat_3 = "Bang";
	public static final String UISceneChat_30 = "H\u1ea3o h\u1eefu";
	public static final String UISceneChat_31 = "Th\u01b0";
	public static final String UISceneChat_32 = "Ch\u1eb7n";
	public static final String UISceneChat_4 = "Khu v\u1ef1c";
	public static final String UISceneChat_5 = "T\u1ed5 \u0111\u1ed9i";
	public static final String UISceneChat_6 = "Chat ri\u00eang";
	public static final String UISceneChat_7 = "H\u1ec7 th\u1ed1ng";
	public static final String UISceneChat_8 = "T\u1ed5 \u0111\u1ed9i";
	public static final String UISceneChat_9 = "Ph\u00e1t ng\u00f4n";
	public static final String UISceneGpsWvga_0 = "T\u1ea5t c\u1ea3 NPC";
	public static final String UISceneGpsWvga_1 = "Qu\u00e1i v\u1eadt b\u1ea3n \u0111\u1ed3 n\u00e0y";
	public static final String UISceneGpsWvga_2 = "C\u1eeda ra b\u1ea3n \u0111\u1ed3";
	public static final String UISceneGpsWvga_3 = "Ch\u01b0a t\u00ecm \u0111\u01b0\u1ee3c th\u00f4ng tin t\u00ecm \u0111\u01b0\u1eddng";
	public static final String UISceneGpsWvga_4 = "Giao di\u1ec7n kh\u00f4ng c\u00f3 NPC, h\u00e3y \u0111\u1ebfn giao di\u1ec7n kh\u00e1c t\u00ecm NPC b\u1ea1n c\u1ea7n";
	public static final String UISceneGpsWvga_5 = "Giao di\u1ec7n kh\u00f4ng c\u00f3 qu\u00e1i, h\u00e3y \u0111\u1ebfn giao di\u1ec7n kh\u00e1c t\u00ecm.";
	public static final String UISceneGpsWvga_6 = "Giao di\u1ec7n kh\u00f4ng c\u00f3 c\u1eeda ra, l\u00e0m theo quy t\u1eaft c\u1ee7a tr\u00f2 ch\u01a1i \u0111\u1ed1i v\u1edbi giao di\u1ec7n n\u00e0y \u0111\u1ec3 tho\u00e1t.";
	public static final String UISceneGpsWvga_7 = "Giao di\u1ec7n h\u01b0\u1edbng d\u1eabn";
	/**
	 * Each UISceneSetChat_0 to _5 label pairs "Chat" with one channel name. The same names also
	 * appear on their own in the UISceneChat_ keys, so rename a channel in both groups.
	 */
	public static final String UISceneSetChat_0 = "Chat t\u1ed5 \u0111\u1ed9i";
	public static final String UISceneSetChat_1 = "Chat khu v\u1ef1c";
	public static final String UISceneSetChat_10 = "Nh\u1eafc m\u1edf";
	/**
	 * UISceneSetChat_11 and _13 hold the same "on" text, and _12 and _14 hold the same "off" text.
	 * Keep each pair in step.
	 */
	public static final String UISceneSetChat_11 = "M\u1edf";
	public static final String UISceneSetChat_12 = "\u0110\u00f3ng";
	public static final String UISceneSetChat_13 = "M\u1edf";
	public static final String UISceneSetChat_14 = "\u0110\u00f3ng";
	public static final String UISceneSetChat_15 = "Danh s\u00e1ch m\u00e0u (ch\u1ecdn t\u00ean k\u00eanh tr\u01b0\u1edbc r\u1ed3i \u0111\u1ed5i m\u00e0u)";
	public static final String UISceneSetChat_16 = "Tr\u1eafng";
	public static final String UISceneSetChat_2 = "Chat Bang";
	public static final String UISceneSetChat_3 = "Chat Tr\u1eadn Doanh";
	public static final String UISceneSetChat_4 = "Chat Th\u1ebf gi\u1edbi";
	public static final String UISceneSetChat_5 = "Chat ri\u00eang";
	public static final String UISceneSetChat_6 = "C\u00e0i chat";
	public static final String UISceneSetChat_7 = "Thi\u1ebft l\u1eadp b\u1ea3o v\u1ec7";
	public static final String UISceneSetChat_8 = "V\u1ec1 tr\u00f2 chuy\u1ec7n";
	public static final String UISceneSetChat_9 = "M\u1edf k\u00eanh";
	public static final String UISceneTask_0 = "Nh\u1ea5p t\u00ecm \u0111\u01b0\u1eddng";
	public static final String UISceneTask_1 = "Nh\u1ea5p t\u00ecm \u0111\u01b0\u1eddng";
	public static final String UISceneTask_14 = "Xong";
	public static final String UISceneTask_28 = "C\u00f9ng";
	public static final String UISceneTask_31 = "\u0110\u1ed1i tho\u1ea1i";
	public static final String UISceneTask_33 = "H\u1ea1";
	public static final String UISceneTask_34 = "Thu th\u1eadp";
	public static final String UISceneTask_35 = "T\u00ecm";
	public static final String UISceneTask_4 = "\u0110\u01b0\u1ee3c nh\u1eadn";
	public static final String UISceneTask_9 = "\u0110\u00e3 nh\u1eadn";
	public static final String UISetShortCutWvga_0 = "Ch\u1ecdn v\u1ecb tr\u00ed ph\u00edm t\u1eaft mu\u1ed1n thi\u1ebft l\u1eadp, nh\u1ea5p v\u00e0o \u0111\u1ec3 thi\u1ebft l\u1eadp ph\u00edm t\u1eaft cho k\u1ef9 n\u0103ng ho\u1eb7c v\u1eadt ph\u1ea9m. (Nh\u1ea5p\u201cPh\u00edm t\u1eaft x\u00f3a\u201d \u0111\u1ebfn giao di\u1ec7n x\u00f3a nhanh)";
	public static final String UISetShortCutWvga_1 = "Nh\u1ea5p n\u00fat tr\u00f2n b\u00ean ph\u1ea3i ph\u00eda tr\u00ean k\u1ef9 n\u0103ng ho\u1eb7c v\u1eadt ph\u1ea9m trong c\u1ed9t ph\u00edm t\u1eaft, \u0111\u1ec3 x\u00f3a n\u1ed9i dung ph\u00edm t\u1eaft \u1edf v\u1ecb tr\u00ed n\u00e0y. \u0110\u00f3ng giao di\u1ec7n v\u00e0 tr\u1edf v\u1ec1 giao di\u1ec7n thi\u1ebft l\u1eadp.";
	public static final String UIShortCutWvga_0 = "Nh\u1eadp th\u00f4ng tin Chat";
	public static final String UISignInWvga_2 = "Di\u1ec3m danh m\u1ed7i ng\u00e0y";
	public static final String UISignInWvga_3 = "\u0110ang t\u1ea3i...";
	/**
	 * The leading, trailing and doubled spaces are part of the label's padding. Keep them if the
	 * label should keep its width.
	 */
	public static final String UISignInWvga_4 = " \u0110i\u1ec3m  danh ";
	/**
	 * The gap between the two words is two U+3000 ideographic spaces, which are wider than ASCII
	 * spaces. UISkillWvga_6, 8, 11 and 12 use the same padding. Swapping them for ordinary spaces
	 * changes the label's width.
	 */
	public static final String UISkillWvga_10 = "H\u1ecdc\u3000\u3000t\u1eadp";
	public static final String UISkillWvga_11 = "H\u1ecdc\u3000\u3000t\u1eadp";
	public static final String UISkillWvga_12 = "T\u0103ng\u3000\u3000lv";
	public static final String UISkillWvga_13 = "K\u1ef9 n\u0103ng \u0111\u00e3 \u0111\u1ec9nh c\u1ea5p";
	public static final String UISkillWvga_14 = "Lv nh\u00e2n v\u1eadt kh\u00f4ng \u0111\u1ee7";
	public static final String UISkillWvga_15 = "Kh\u00f4ng \u0111\u1ee7 \u0111i\u1ec3m k\u1ef9 n\u0103ng";
	/**
	 * The braced segment and the prefix before its first space are part of the literal. When
	 * retranslating, keep the braces, prefix and closing brace exactly as they are and change only
	 * the words inside and after them.
	 */
	public static final String UISkillWvga_2 = "{Y0x00ff00 Thanh L\u1ed9 T\u1ea9y T\u1ee7y T\u00e1n} tr\u00ean ng\u01b0\u1eddi b\u1ea1n kh\u00f4ng \u0111\u1ee7, kh\u00f4ng th\u1ec3 t\u00e1i l\u1eadp k\u1ef9 n\u0103ng nh\u00e2n v\u1eadt";
	public static final String UISkillWvga_3 = "T\u00e1i l\u1eadp k\u1ef9 n\u0103ng nh\u00e2n v\u1eadt t\u1ed1n Thanh L\u1ed9 T\u1ea9y T\u1ee7y T\u00e1n\ufffd, ti\u1ebfp t\u1ee5c kh\u00f4ng?";
	public static final String UISkillWvga_4 = "K\u1ef9 n\u0103ng tr\u1ed1ng!";
	public static final String UISkillWvga_5 = "K\u1ef9 n\u0103ng nh\u00e2n v\u1eadt";
	public static final String UISkillWvga_6 = "T\u0103ng\u3000\u3000lv";
	public static final String UISkillWvga_7 = "Thi\u1ebft l\u1eadp ph\u00edm t\u1eaft";
	public static final String UISkillWvga_8 = "T\u0103ng\u3000\u3000lv";
	public static final String UISkillWvga_9 = "Thi\u1ebft l\u1eadp ph\u00edm t\u1eaft";
	public static final String UISpeedInputWvga_0 = "Xin ch\u00e0o";
	public static final String UISpeedInputWvga_1 = "C\u1ea3m \u01a1n";
	public static final String UISpeedInputWvga_10 = "Ch\u00e8n";
	public static final String UISpeedInputWvga_11 = "S\u1eeda";
	public static final String UISpeedInputWvga_17 = "Ch\u00e8n";
	public static final String UISpeedInputWvga_18 = "S\u1eeda";
	public static final String UISpeedInputWvga_2 = "Xin l\u1ed7i";
	public static final String UISpeedInputWvga_3 = "T\u1ea1m bi\u1ec7t";
	public static final String UISpeedInputWvga_4 = "Xin l\u1ed7i";
	public static final String UISpeedInputWvga_5 = "\u0110\u1ebfn \u0111\u00e2y";
	public static final String UISpeedInputWvga_8 = "T\u1ef1 \u0111\u1ecbnh ngh\u0129a";
	public static final String UISpeedInputWvga_9 = "Ph\u00e1t ng\u00f4n nhanh";
	public static final String UIStoreWvga_0 = "B\u00ean tr\u00e1i ti\u1ec7m";
	public static final String UIStoreWvga_1 = "B\u00ean ph\u1ea3i ti\u1ec7m";
	/**
	 * UIStoreWvga_10, 11, 34 and 35 all hold the same prompt asking for an integer greater than 0.
	 * Keep them in step when the wording changes.
	 */
	public static final String UIStoreWvga_10 = "Nh\u1eadp s\u1ed1 nguy\u00ean l\u1edbn h\u01a1n 0";
	public static final String UIStoreWvga_11 = "Nh\u1eadp s\u1ed1 nguy\u00ean l\u1edbn h\u01a1n 0";
	public static final String UIStoreWvga_12 = "Ch\u1ecdn v\u1eadt ph\u1ea9m mu\u1ed1n b\u00e1n";
	public static final String UIStoreWvga_13 = "L\u01b0\u1ee3ng v\u1eadt ph\u1ea9m b\u00e1n kh\u00f4ng qu\u00e1 99";
	public static final String UIStoreWvga_14 = "B\u00e1n";
	public static final String UIStoreWvga_15 = "H\u1ee7y";
	public static final String UIStoreWvga_16 = "Xem";
	public static final String UIStoreWvga_17 = "B\u00e1n h\u1ebft";
	public static final String UIStoreWvga_18 = "Mua";
	public static final String UIStoreWvga_19 = "H\u1ee7y";
	public static final String UIStoreWvga_2 = "Kh\u00f4ng t\u00ecm \u0111\u01b0\u1ee3c v\u1eadt ph\u1ea9m mu\u1ed1n b\u00e1n";
	public static final String UIStoreWvga_20 = "Xem";
	public static final String UIStoreWvga_21 = "\u0110ang nh\u1eadn danh s\u00e1ch ti\u1ec7m";
	public static final String UIStoreWvga_22 = "\u0110ang xin th\u00f4ng tin v\u1eadt ph\u1ea9m";
	public static final String UIStoreWvga_23 = "Kh\u00f4ng c\u00f3 v\u1eadt ph\u1ea9m c\u00f3 th\u1ec3 b\u00e1n";
	public static final String UIStoreWvga_24 = "\u00d4 n\u00e0y kh\u00f4ng c\u00f3 h\u00e0ng";
	public static final String UIStoreWvga_28 = "Mua";
	public static final String UIStoreWvga_29 = "Xem";
	public static final String UIStoreWvga_3 = "Kh\u00f4ng t\u00ecm \u0111\u01b0\u1ee3c v\u1eadt ph\u1ea9m mu\u1ed1n b\u00e1n";
	public static final String UIStoreWvga_30 = "Quay l\u1ea1i";
	public static final String UIStoreWvga_31 = "B\u00e1n";
	public static final String UIStoreWvga_32 = "Xem";
	public static final String UIStoreWvga_33 = "Quay l\u1ea1i";
	public static final String UIStoreWvga_34 = "Nh\u1eadp s\u1ed1 nguy\u00ean l\u1edbn h\u01a1n 0";
	public static final String UIStoreWvga_35 = "Nh\u1eadp s\u1ed1 nguy\u00ean l\u1edbn h\u01a1n 0";
	public static final String UIStoreWvga_36 = "Ch\u1ecdn v\u1eadt ph\u1ea9m mu\u1ed1n b\u00e1n";
	/**
	 * The range 1 ~ 99 is written into the text itself. UIStoreWvga_13 also states the 99 limit.
	 * If the quantity limit changes, edit both strings, because nothing derives them from a shared
	 * value.
	 */
	public static final String UIStoreWvga_37 = "Nh\u1eadp l\u01b0\u1ee3ng mua (1 ~ 99)";
	public static final String UIStoreWvga_38 = "Nh\u1eadp l\u01b0\u1ee3ng b\u00e1n";
	public static final String UIStoreWvga_39 = "B\u00e1n v\u1eadt ph\u1ea9m th\u00e0nh c\u00f4ng!";
	public static final String UIStoreWvga_40 = "M\u1ed7i l\u1ea7n ch\u1ec9 mua 1 trang b\u1ecb";
	public static final String UIStoreWvga_41 = "V\u1eadt ph\u1ea9m kh\u00f4ng th\u1ec3 b\u00e1n";
	public static final String UIStoreWvga_42 = "Kh\u00f4ng \u0111\u1ee7 v\u1eadt ph\u1ea9m";
	/**
	 * The value starts with a closing bracket and has no opening one, so it only reads correctly
	 * after text that opens the bracket. UIStoreWvga_7 and UIStoreWvga_9 are built the same way,
	 * and all three must keep the leading ']'.
	 */
	public static final String UIStoreWvga_5 = "] c\u00f3 ch\u1ee9a b\u1ea3o th\u1ea1ch qu\u00fd, b\u00e1n kh\u00f4ng?";
	public static final String UIStoreWvga_7 = "] c\u00f3 b\u1ea3o th\u1ea1ch hi\u1ebfm, b\u00e1n kh\u00f4ng?";
	public static final String UIStoreWvga_9 = "] c\u00f3 v\u1eadt ph\u1ea9m r\u1ea5t hi\u1ebfm, b\u00e1n kh\u00f4ng?";
	public static final String UITalkWvga_0 = "Tr\u00f2 chuy\u1ec7n v\u1edbi NPC";
	public static final String UITalkWvga_1 = "Quay l\u1ea1i";
	public static final String UITeamSkillWvga_0 = "Tr\u1ecb li\u1ec7u \u0111\u1ed9i ng\u0169";
	/**
	 * UITeamSkillWvga_3, 4 and 5 share one placeholder value. Give each its own text if the slots
	 * should differ.
	 */
	public static final String UITeamSkillWvga_3 = "Tr\u1eafng";
	public static final String UITeamSkillWvga_4 = "Tr\u1eafng";
	public static final String UITeamSkillWvga_5 = "Tr\u1eafng";
	public static final String UITeamWvga_10 = "Gi\u1ea3i t\u00e1n";
	public static final String UITeamWvga_11 = "R\u1eddi \u0111\u1ed9i";
	public static final String UITeamWvga_12 = "Gi\u1ea3i t\u00e1n";
	public static final String UITeamWvga_13 = "R\u1eddi \u0111\u1ed9i";
	public static final String UITeamWvga_14 = "R\u1eddi \u0111\u1ed9i";
	public static final String UITeamWvga_15 = "Qu\u1ea3n l\u00fd \u0111\u1ed9i";
	public static final String UITeamWvga_22 = "Lv";
	public static final String UITeamWvga_23 = "T\u00ean";
	public static final String UITeamWvga_24 = "Gi\u1edbi t\u00ednh";
	public static final String UITeamWvga_25 = "Ngh\u1ec1";
	public static final String UITeamWvga_26 = "Lv";
	public static final String UITeamWvga_3 = "Kh\u00f4ng ph\u1ea3i \u0111\u1ed9i tr\u01b0\u1edfng, kh\u00f4ng th\u1ec3 t\u00e1i l\u1eadp.";
	public static final String UITeamWvga_4 = "Menu";
	public static final String UITeamWvga_5 = "L\u1eadp l\u00e0m \u0111\u1ed9i tr\u01b0\u1edfng";
	public static final String UITeamWvga_6 = "Lo\u1ea1i \u0111\u1ed9i vi\u00ean";
	public static final String UITeamWvga_7 = "Gi\u1ea3i t\u00e1n";
	public static final String UITeamWvga_8 = "R\u1eddi \u0111\u1ed9i";
	public static final String UITeamWvga_9 = "L\u1eadp l\u00e0m \u0111\u1ed9i tr\u01b0\u1edfng";
	public static final String UITitleWvga_0 = "Qu\u1ea3n l\u00fd danh hi\u1ec7u";
	public static final String UITitleWvga_1 = "D\u00f9ng";
	public static final String UITitleWvga_10 = "V\u1ee9t b\u1ecf";
	public static final String UITitleWvga_11 = "Qu\u1ea3n l\u00fd danh hi\u1ec7u";
	public static final String UITitleWvga_12 = "T\u1ea1m kh\u00f4ng c\u00f3 danh hi\u1ec7u";
	public static final String UITitleWvga_2 = "Xem";
	public static final String UITitleWvga_3 = "V\u1ee9t b\u1ecf";
	public static final String UITitleWvga_4 = "Th\u00e1o";
	public static final String UITitleWvga_5 = "Xem";
	public static final String UITitleWvga_6 = "V\u1ee9t b\u1ecf";
	public static final String UITitleWvga_7 = "Th\u00e1o";
	public static final String UITitleWvga_8 = "D\u00f9ng";
	public static final String UITitleWvga_9 = "Xem";
	public static final String UITransferStationWvga_1 = "Tr\u1ea1m d\u1ecbch";
	public static final String UITransferStationWvga_10 = "Truy\u1ec1n t\u1ed1ng";
	public static final String UITransferStationWvga_2 = "X\u00e1c \u0111\u1ecbnh";
	/**
	 * The trailing '~' is part of the message in UITransferStationWvga_6 and _7.
	 */
	public static final String UITransferStationWvga_6 = "Kh\u00f4ng \u0111\u1ee7 ti\u1ec1n~";
	public static final String UITransferStationWvga_7 = "Kh\u00f4ng \u0111\u1ee7 tu h\u00e0nh~";
	public static final String UITransferStationWvga_8 = "Truy\u1ec1n t\u1ed1ng";
	public static final String UITransferStationWvga_9 = "Truy\u1ec1n t\u1ed1ng";
	public static final String UIViewPlayerWvga_0 = "Th\u00eam l\u00e0m h\u1ea3o h\u1eefu";
	public static final String UIViewPlayerWvga_1 = "M\u1eddi t\u1ed5 \u0111\u1ed9i";
	/**
	 * UIViewPlayerWvga_10 to _17 are short equipment slot names. Keep them brief, since each is a
	 * separate label.
	 */
	public static final String UIViewPlayerWvga_10 = "Gi\u00e1p";
	public static final String UIViewPlayerWvga_11 = "V\u0169 Kh\u00ed";
	public static final String UIViewPlayerWvga_12 = "H\u1ea1ng Li\u00ean";
	public static final String UIViewPlayerWvga_13 = "Qu\u1ea7n";
	public static final String UIViewPlayerWvga_14 = "Thu\u1eabn";
	public static final String UIViewPlayerWvga_15 = "Ph\u00e1p B\u1ea3o";
	public static final String UIViewPlayerWvga_16 = "Phi Phong";
	public static final String UIViewPlayerWvga_17 = "Gi\u00e0y";
	/**
	 * UIViewPlayerWvga_18 and _23 hold the same text. Change both to keep the screens consistent.
	 */
	public static final String UIViewPlayerWvga_18 = "Kh\u00f4ng online";
	public static final String UIViewPlayerWvga_2 = "Chat m\u1eadt ng\u1eef";
	public static final String UIViewPlayerWvga_21 = "Kh\u00f4ng th\u1ec3 t\u1ef1 t\u1eb7ng hoa cho m\u00ecnh!";
	public static final String UIViewPlayerWvga_22 = "H\u00e3y ch\u1ecdn m\u1ee5c ti\u00eau";
	public static final String UIViewPlayerWvga_23 = "Kh\u00f4ng online";
	public static final String UIViewPlayerWvga_24 = "T\u00ean nh\u00e2n v\u1eadt:";
	/**
	 * The trailing space separates the label from the value that follows. UIViewPlayerWvga_24 ends
	 * at its colon with no space, so the two are not interchangeable.
	 */
	public static final String UIViewPlayerWvga_26 = "Lv: ";
	public static final String UIScene_4 = "C\u00f3 trang b\u1ecb b\u1ecb h\u01b0, h\u00e3y s\u1eeda.";
	/**
	 * The leading space separates this text from whatever is placed in front of it, such as a
	 * count. Trimming it joins the two.
	 */
	public static final String UIScene_5 = " gi\u00e2y sau c\u00f3 th\u1ec3 nh\u1eadn ph\u1ea7n th\u01b0\u1edfng online.";
}
