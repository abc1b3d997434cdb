package calnoRo;

import org.eclipse.osgi.util.NLS;

/**
 * Holds the UI text as compile-time constants rather than through an NLS bundle. The class calls
 * no NLS loading method, so these literals are the only source of the text. Because each field is
 * a static final String set from a literal, the compiler copies its value into every class that
 * reads it. After changing a value, recompile the callers, or they keep showing the old text.
 */
public class Messages extends NLS {
	public static final String UICreateChatWvga_0 = "Nh\u1eadp th\u00f4ng tin Chat";
	/**
	 * This and the previous constant hold identical text but are separate names. Callers bind to
	 * the name, so merging or renumbering them breaks every reference to the removed name.
	 */
	public static final String UICreateChatWvga_1 = "Nh\u1eadp th\u00f4ng tin Chat";
	public static final String UICreateChatWvga_2 = "Nh\u1eadp";
	public static final String UICreateChatWvga_3 = "L\u1eddi mu\u1ed1n n\u00f3i";
	public static final String UICreateChatWvga_4 = "Ch\u00e8n v\u1eadt ph\u1ea9m v\u00e0o:";
	public static final String UICreateChatWvga_5 = "Ch\u1ec9 \u0111\u01b0\u1ee3c ch\u00e8n 1 v\u1eadt ph\u1ea9m, th\u00e0nh t\u1ef1u,nhi\u1ec7m v\u1ee5 ho\u1eb7c th\u1ebb";
	public static final String UICreateChatWvga_6 = "Ch\u00e8n nhi\u1ec7m v\u1ee5:";
	public static final String UICreateChatWvga_7 = "Ch\u1ec9 \u0111\u01b0\u1ee3c ch\u00e8n 1 v\u1eadt ph\u1ea9m, th\u00e0nh t\u1ef1u,nhi\u1ec7m v\u1ee5 ho\u1eb7c th\u1ebb";
	public static final String UICreateChatWvga_9 = "Nh\u1eadp n\u1ed9i dung";
	/**
	 * Numeric suffixes have gaps and do not follow declaration order. Only the full name matters,
	 * so leave gaps as they are and do not renumber to fill them.
	 */
	public static final String UICreateChatWvga_10 = "Ch\u01b0a nh\u1eadp bang n\u00e0o";
	/**
	 * The digits inside this text are part of the literal. They are not linked to any constant or
	 * check in this class, so they must be edited by hand if the value they mention changes.
	 */
	public static final String UICreateChatWvga_11 = "Lv10 m\u1edbi \u0111\u01b0\u1ee3c d\u00f9ng k\u00eanh Tr\u1eadn Doanh~";
	public static final String UICreateChatWvga_12 = "Ch\u01b0a nh\u1eadp \u0111\u1ed9i ng\u0169 n\u00e0o";

	public static final String UICreateMailWvga_0 = "C\u00e1c";
	public static final String UICreateMailWvga_1 = "C\u00e1c";

	public static final String UICreateAuctionWvga_0 = "\u0110\u1ea5u gi\u00e1 v\u1eadt ph\u1ea9m";
	public static final String UICreateAuctionWvga_1 = "V\u1eadt ph\u1ea9m \u0111\u1ea5u gi\u00e1";
	public static final String UICreateAuctionWvga_2 = "l\u01b0\u1ee3ng";
	public static final String UICreateAuctionWvga_4 = "Gi\u00e1 kh\u1edfi \u0111i\u1ec3m";
	public static final String UICreateAuctionWvga_6 = "Gi\u00e1 \u0111\u1ea5u";
	public static final String UICreateAuctionWvga_8 = "L\u01b0\u1ee3ng 1~";
	public static final String UICreateAuctionWvga_9 = "Gi\u00e1 kh\u1edfi \u0111i\u1ec3m(kh\u00f4ng nh\u1ecf h\u01a1n 0)";
	public static final String UICreateAuctionWvga_10 = "Gi\u00e1 \u0111\u1ea5u(l\u1edbn h\u01a1n gi\u00e1 kh\u1edfi \u0111i\u1ec3m, l\u1edbn h\u01a1n 0)";
	public static final String UICreateAuctionWvga_11 = "Kh\u00f4ng c\u00f3 v\u1eadt ph\u1ea9m \u0111\u1ea5u gi\u00e1";
	public static final String UICreateAuctionWvga_12 = "Ban b\u1ed1 \u0111\u1ea5u gi\u00e1";
	public static final String UICreateAuctionWvga_13 = "Ch\u1ecdn v\u1eadt ph\u1ea9m \u0111\u1ea5u gi\u00e1";
	public static final String UICreateAuctionWvga_15 = "L\u01b0\u1ee3ng v\u1eadt ph\u1ea9m \u0111\u1ea5u gi\u00e1 ph\u1ea3i l\u1edbn h\u01a1n 0.";
	public static final String UICreateAuctionWvga_16 = "Kh\u00f4ng th\u1ec3 \u0111\u1ea5u gi\u00e1 v\u1eadt ph\u1ea9m c\u1ed1 \u0111\u1ecbnh.";
	public static final String UICreateAuctionWvga_17 = "Kh\u00f4ng \u0111\u1ee7 l\u01b0\u1ee3ng \u0111\u1ea5u gi\u00e1.";
	public static final String UICreateAuctionWvga_18 = "V\u1eadt ph\u1ea9m \u0111\u1ea5u gi\u00e1 kh\u00f4ng t\u1ed3n t\u1ea1i";
	public static final String UICreateAuctionWvga_19 = "Kh\u00f4ng th\u1ec3 \u0111\u1ea5u gi\u00e1 v\u1eadt ph\u1ea9m nhi\u1ec7m v\u1ee5.";
	public static final String UICreateAuctionWvga_20 = "H\u00f2m th\u01b0 \u0111\u1ea7y kh\u00f4ng th\u1ec3 \u0111\u1ea5u gi\u00e1, h\u00e3y x\u00f3a b\u1edbt.";
	public static final String UICreateAuctionWvga_21 = "Ti\u1ec1n kh\u00f4ng \u0111\u1ee7 tr\u1ea3 ph\u00ed qu\u1ea3n l\u00fd \u0111\u1ea5u gi\u00e1.";
	public static final String UICreateAuctionWvga_22 = "Kh\u00f4ng th\u1ec3 \u0111\u1ea5u gi\u00e1 v\u1eadt ph\u1ea9m c\u1ee7a m\u00ecnh.";
	public static final String UICreateAuctionWvga_23 = "Gi\u00e1 \u0111\u1ea5u th\u1ea5p h\u01a1n gi\u00e1 kh\u1edfi \u0111i\u1ec3m.";
	public static final String UICreateAuctionWvga_24 = "Ra gi\u00e1 th\u1ea5p h\u01a1n gi\u00e1 hi\u1ec7n th\u1eddi.";
	public static final String UICreateAuctionWvga_25 = "Gi\u00e1 kh\u1edfi \u0111i\u1ec3m kh\u00f4ng nh\u1ecf h\u01a1n 0!";
	public static final String UICreateAuctionWvga_26 = "Ra gi\u00e1 ph\u1ea3i cao h\u01a1n gi\u00e1 kh\u1edfi \u0111i\u1ec3m!";
	public static final String UICreateAuctionWvga_27 = "L\u01b0\u1ee3ng \u0111\u1ea5u gi\u1ea3i l\u1edbn h\u01a1n 0!";
	public static final String UICreateAuctionWvga_28 = "\u0110\u1ea5u gi\u00e1 v\u1eadt ph\u1ea9m n\u00e0y c\u1ea7n ph\u00ed qu\u1ea3n l\u00fd";
	/**
	 * This text is repeated under _29, _31 and _30. Because they are equal literals, the JVM
	 * interns them as one String instance, and comparing them by reference or by equals gives the
	 * same result.
	 */
	public static final String UICreateAuctionWvga_29 = "Ch\u01b0a ch\u1ecdn v\u1eadt ph\u1ea9m \u0111\u1ea5u gi\u00e1!";
	/**
	 * This is declared before _30. Constant initializers do not depend on each other, so the order
	 * of declaration has no effect.
	 */
	public static final String UICreateAuctionWvga_31 = "Ch\u01b0a ch\u1ecdn v\u1eadt ph\u1ea9m \u0111\u1ea5u gi\u00e1!";
	public static final String UICreateAuctionWvga_30 = "Ch\u01b0a ch\u1ecdn v\u1eadt ph\u1ea9m \u0111\u1ea5u gi\u00e1!";

	/**
	 * Ends with a space that is part of the value. Trimming it changes what is shown wherever this
	 * text is joined with other text.
	 */
	public static final String UIBankWvga_15 = "D\u1ef1 tr\u1eef ";
	/**
	 * Ends with a space that is part of the value, the same as UIBankWvga_15.
	 */
	public static final String UIBankWvga_21 = "R\u00fat ";
	public static final String UIBankWvga_11 = "B\u00ean tr\u00e1i giao di\u1ec7n kho";
	public static final String UIBankWvga_12 = "B\u00ean ph\u1ea3i giao di\u1ec7n kho";
	public static final String UIBankWvga_13 = "S\u1eafp x\u1ebfp";
	public static final String UIBankWvga_5 = "L\u1ed7i h\u1ec7 th\u1ed1ng, h\u00e3y m\u1edf l\u1ea1i giao di\u1ec7n.";
	public static final String UIBankWvga_6 = "\u0110ang t\u1ea3i...";
	public static final String UIBankWvga_20 = "H\u1ee7y";
	public static final String UIBankWvga_24 = "H\u1ee7y";
	public static final String UIBankWvga_14 = "H\u1ee7y";
	public static final String UIBankWvga_7 = "M\u1edf r\u1ed9ng kho";
	public static final String UIBankWvga_8 = "M\u1edf r\u1ed9ng kho";
	public static final String UIBankWvga_2 = "\u0110\u00e3 m\u1edf h\u1ebft m\u1ee9c kho.";
	/**
	 * Starts with a comma and ends with a space, so this text is meant to be joined after other
	 * text rather than shown alone. Keep both edges when editing.
	 */
	public static final String UIBankWvga_1 = ", m\u1edf r\u1ed9ng kh\u00f4ng? ";
	public static final String UIBankWvga_0 = "M\u1edf r\u1ed9ng kho c\u1ea7n KNB";
	public static final String UIBankWvga_22 = "Xem v\u1eadt ph\u1ea9m";
	public static final String UIBankWvga_23 = "S\u1eeda v\u1eadt ph\u1ea9m";
	/**
	 * Ends with a space that is part of the value. Keep it when editing.
	 */
	public static final String UIBankWvga_3 = "C\u00f2n B\u1ea3o Th\u1ea1ch qu\u00fd ph\u00eda tr\u00ean, v\u1eabn b\u1ecf \u00e0? ";
	/**
	 * Ends with a space and starts in lower case, so this text follows other text. Keep the
	 * leading case and the trailing space.
	 */
	public static final String UIBankWvga_4 = "l\u00e0 v\u1eadt ph\u1ea9m qu\u00fd, v\u1eabn mu\u1ed1n b\u1ecf? ";
	public static final String UIBankWvga_19 = "S\u1eafp x\u1ebfp";
	public static final String UIBankWvga_10 = "\u0110\u00e3 m\u1edf h\u1ebft m\u1ee9c kho.";
	public static final String UIBankWvga_16 = "Xem v\u1eadt ph\u1ea9m";
	public static final String UIBankWvga_17 = "B\u1ecf v\u1eadt ph\u1ea9m";
	public static final String UIBankWvga_18 = "S\u1eafp x\u1ebfp t\u00fai";

	public static final String UIConfigInfoWvga_0 = "B\u00ean ph\u1ea3i th\u00f4ng tin c\u00e1 nh\u00e2n";
	public static final String UIConfigInfoWvga_6 = "Ngo\u1ea1i c\u00f4ng";
	public static final String UIConfigInfoWvga_11 = "Ngo\u1ea1i th\u1ee7";
	public static final String UIConfigInfoWvga_13 = "V\u1eadt ph\u00f2ng";
	public static final String UIConfigInfoWvga_15 = "Ph\u00e1p c\u00f4ng";
	public static final String UIConfigInfoWvga_17 = "H\u1ed9 gi\u00e1p";
	public static final String UIConfigInfoWvga_19 = "Ph\u00e1 gi\u00e1p";
	public static final String UIConfigInfoWvga_21 = "Mi\u1ec5n ngo\u1ea1i";
	public static final String UIConfigInfoWvga_23 = "Ch\u00ed m\u1ea1ng";
	public static final String UIConfigInfoWvga_25 = "Ch\u00ednh x\u00e1c";
	public static final String UIConfigInfoWvga_27 = "N\u00e9";
	public static final String UIConfigInfoWvga_29 = "B\u1ea1o k\u00edch";
	public static final String UIConfigInfoWvga_31 = "Mi\u1ec5n b\u1ea1o";
	public static final String UIConfigInfoWvga_33 = "Gi\u1ea3m t\u1ed1c";
	public static final String UIConfigInfoWvga_35 = "\u0110\u1ecbnh th\u00e2n";
	public static final String UIConfigInfoWvga_37 = "Cho\u00e1ng";
	public static final String UIConfigInfoWvga_39 = "Lo\u1ea1n";
	public static final String UIConfigInfoWvga_41 = "Phong ch\u00fa";
	/**
	 * The level number in this and the next constant is literal text and is repeated in both.
	 * Change both together if it ever changes.
	 */
	public static final String UIConfigInfoWvga_46 = "Lv45 m\u1edbi \u0111\u01b0\u1ee3c Tu Ti\u00ean Ph\u00e1p B\u1ea3o.";
	public static final String UIConfigInfoWvga_47 = "Lv45 m\u1edbi \u0111\u01b0\u1ee3c Tu Ti\u00ean Ph\u00e1p B\u1ea3o.";
	public static final String UIConfigInfoWvga_48 = "Xem";
	public static final String UIConfigInfoWvga_49 = "Xem";
	public static final String UIConfigInfoWvga_50 = "Th\u00e1o";

	public static final String UIConfChatWvga_0 = "Chat t\u1ed5 \u0111\u1ed9i";
	public static final String UIConfChatWvga_1 = "Chat khu v\u1ef1c";
	public static final String UIConfChatWvga_2 = "Chat Bang";
	public static final String UIConfChatWvga_3 = "Chat Tr\u1eadn Doanh";
	public static final String UIConfChatWvga_4 = "Chat Th\u1ebf gi\u1edbi";
	public static final String UIConfChatWvga_5 = "Chat ri\u00eang";
	public static final String UIConfChatWvga_7 = "M\u1edf k\u00eanh";
	public static final String UIConfChatWvga_8 = "\u0110\u00f3ng k\u00eanh";
	public static final String UIConfChatWvga_9 = "Ch\u1edbp nh\u1eafc nh\u1edf";
	public static final String UIConfChatWvga_10 = "T\u1eaft l\u00f3e s\u00e1ng";
	public static final String UIConfChatWvga_11 = "C\u00e0i chat";
	public static final String UIConfChatWvga_12 = "X\u00e1c \u0111\u1ecbnh";
	public static final String UIConfChatWvga_14 = "M\u1edf k\u00eanh";
	public static final String UIConfChatWvga_15 = "Nh\u1eafc nh\u1edf";
	public static final String UIConfChatWvga_21 = "M\u1edf";
	public static final String UIConfChatWvga_22 = "\u0110\u00f3ng";
	public static final String UIConfChatWvga_24 = "\u0110\u00f3ng";
	public static final String UIConfChatWvga_25 = "M\u1edf";

	public static final String UIChatWvga_0 = "T\u1ed5ng h\u1ee3p";
	public static final String UIChatWvga_1 = "Th\u1ebf gi\u1edbi";
	public static final String UIChatWvga_2 = "Tr\u1eadn Doanh";
	public static final String UIChatWvga_3 = "Bang";
	public static final String UIChatWvga_4 = "Khu v\u1ef1c";
	public static final String UIChatWvga_5 = "T\u1ed5 \u0111\u1ed9i";
	public static final String UIChatWvga_6 = "Chat ri\u00eang";
	public static final String UIChatWvga_7 = "H\u1ec7 th\u1ed1ng";
	public static final String UIChatWvga_15 = "Ph\u00e1t ng\u00f4n k\u00eanh";
	public static final String UIChatWvga_16 = "N\u00f3i kh\u1ebd";
	public static final String UIChatWvga_17 = "Xem v\u1eadt ph\u1ea9m";
	public static final String UIChatWvga_18 = "Quan sat ng\u01b0\u1eddi n\u00e0y";
	public static final String UIChatWvga_19 = "M\u1eddi t\u1ed5 \u0111\u1ed9i";
	public static final String UIChatWvga_20 = "Th\u00eam l\u00e0m h\u1ea3o h\u1eefu";
	public static final String UIChatWvga_21 = "G\u1eedi th\u01b0";
	public static final String UIChatWvga_22 = "Gi\u1ea5u ng\u01b0\u1eddi n\u00e0y";
	public static final String UIChatWvga_23 = "N\u00f3i kh\u1ebd";
	public static final String UIChatWvga_24 = "Xem nhi\u1ec7m v\u1ee5";
	public static final String UIChatWvga_25 = "Quan sat ng\u01b0\u1eddi n\u00e0y";
	public static final String UIChatWvga_26 = "M\u1eddi t\u1ed5 \u0111\u1ed9i";
	public static final String UIChatWvga_27 = "Th\u00eam l\u00e0m h\u1ea3o h\u1eefu";
	public static final String UIChatWvga_28 = "G\u1eedi th\u01b0";
	public static final String UIChatWvga_29 = "Gi\u1ea5u ng\u01b0\u1eddi n\u00e0y";
	public static final String UIChatWvga_30 = "N\u00f3i kh\u1ebd";
	public static final String UIChatWvga_31 = "Quan sat ng\u01b0\u1eddi n\u00e0y";
	public static final String UIChatWvga_32 = "M\u1eddi t\u1ed5 \u0111\u1ed9i";
	public static final String UIChatWvga_33 = "Th\u00eam l\u00e0m h\u1ea3o h\u1eefu";
	public static final String UIChatWvga_34 = "G\u1eedi th\u01b0";
	public static final String UIChatWvga_35 = "Gi\u1ea5u ng\u01b0\u1eddi n\u00e0y";
	public static final String UIChatWvga_36 = "Ng\u01b0\u1eddi ch\u01a1i n\u00e0y \u0111\u00e3 Log out";
	public static final String UIChatWvga_37 = "Ch\u01b0a nh\u1eadp bang n\u00e0o";
	public static final String UIChatWvga_38 = "\u0110\u00e3 b\u1ecb c\u1ea5m ph\u00e1t ng\u00f4n";
	public static final String UIChatWvga_8 = "Ph\u00e1t ng\u00f4n Chat";

	public static final String UIBuffWvga_0 = "Danh s\u00e1ch tr\u1ea1ng th\u00e1i";
	public static final String UIBuffWvga_1 = "Kh\u00f4ng k\u00e8m tr\u1ea1ng th\u00e1i";
	public static final String UIBuffWvga_2 = "Kh\u00f4ng t\u00ecm th\u1ea5y buff mu\u1ed1n xem";
	public static final String UIBuffWvga_4 = "\u0110ang nh\u1eadn, h\u00e3y \u0111\u1ee3i";

	public static final String UIBangWvga_15 = "T\u0103ng c\u1ea5p";
	public static final String UIBangWvga_16 = "Gi\u1ea3m c\u1ea5p";
	public static final String UIBangWvga_17 = "\u0110\u1ed5i bang ch\u1ee7";
	public static final String UIBangWvga_18 = "R\u1eddi bang";
	public static final String UIBangWvga_19 = "Quay l\u1ea1i";
	public static final String UIBangWvga_20 = "Xem ng\u01b0\u1eddi ch\u01a1i";
	public static final String UIBangWvga_21 = "Chat m\u1eadt ng\u1eef";
	public static final String UIBangWvga_22 = "G\u1eedi th\u01b0";
	public static final String UIBangWvga_23 = "M\u1eddi t\u1ed5 \u0111\u1ed9i";
	public static final String UIBangWvga_24 = "Th\u00eam l\u00e0m h\u1ea3o h\u1eefu";
	public static final String UIBangWvga_25 = "Gi\u1ea5u ng\u01b0\u1eddi ch\u01a1i";
	public static final String UIBangWvga_26 = "L\u1ec7nh Bang";
	public static final String UIBangWvga_27 = "G\u1eedi th\u01b0";
	public static final String UIBangWvga_28 = "Th\u00eam l\u00e0m h\u1ea3o h\u1eefu";
	public static final String UIBangWvga_29 = "Gi\u1ea5u ng\u01b0\u1eddi ch\u01a1i";
	public static final String UIBangWvga_30 = "L\u1ec7nh Bang";
	public static final String UIBangWvga_31 = "L\u1ec7nh Bang";
	public static final String UIBangWvga_32 = "\u0110\u00e3 l\u1eadp bang!";
	public static final String UIBangWvga_35 = "Kh\u00f4ng \u0111\u1ebf tr\u1ed1ng t\u00ean ng\u01b0\u1eddi ch\u01a1i";
	public static final String UIBangWvga_38 = "Kh\u00f4ng \u0111\u1ebf tr\u1ed1ng t\u00ean Bang";
	public static final String UIBangWvga_41 = "Nh\u1eadp t\u00ean ng\u01b0\u1eddi ch\u01a1i";
	public static final String UIBangWvga_42 = "L\u1eadp bang";
	public static final String UIBangWvga_43 = "T\u00ean bang kh\u00f4ng ch\u1ee9a k\u00fd t\u1ef1 phi ph\u00e1p";
	public static final String UIBangWvga_44 = "T\u00ean bang kh\u00f4ng ch\u1ee9a t\u1eeb nh\u1ea1y c\u1ea3m";
	public static final String UIBangWvga_45 = "Kh\u00f4ng \u0111\u1ec3 tr\u1ed1ng t\u00ean bang";
	/**
	 * The 16 here, and the 2 in the next constant, are plain text. They are not tied to any check
	 * in this class, so a changed limit elsewhere needs these literals updated by hand.
	 */
	public static final String UIBangWvga_46 = "T\u00ean bang qu\u00e1 d\u00e0i, kh\u00f4ng qu\u00e1 16 t\u1eeb";
	public static final String UIBangWvga_47 = "T\u00ean bang qu\u00e1 ng\u1eafn, kh\u00f4ng \u00edt h\u01a1n 2 t\u1eeb";
	public static final String UIBangWvga_48 = "Bang ch\u1ee7 kh\u00f4ng th\u1ec3 r\u1eddi bang";
	public static final String UIBangWvga_40 = "Nh\u1eadp s\u1ed1 t\u1eeb l\u1edbn h\u01a1n 0";
	public static final String UIBangWvga_49 = "Online";
	public static final String UIBangWvga_6 = "Bang n\u00e0y kh\u00f4ng c\u00e0i tuy\u00ean ng\u00f4n";
	/**
	 * The 7 in this text is literal and is repeated in the next constant. Keep both in step with
	 * each other and with whatever limit is enforced elsewhere.
	 */
	public static final String UIBangWvga_7 = "Nh\u1eadp t\u00ean Bang mu\u1ed1n l\u1eadp (Kh\u00f4ng d\u00f9ng t\u1eeb c\u1ea5m v\u00e0 k\u00fd t\u1ef1 \u0111\u1eb7c bi\u1ec7t, t\u1ed1i \u0111a 7 k\u00fd t\u1ef1)";
	public static final String UIBangWvga_8 = "Nh\u1eadp t\u00ean Bang mu\u1ed1n l\u1eadp (Kh\u00f4ng d\u00f9ng t\u1eeb c\u1ea5m v\u00e0 k\u00fd t\u1ef1 \u0111\u1eb7c bi\u1ec7t, t\u1ed1i \u0111a 7 k\u00fd t\u1ef1)";
	public static final String UIBangWvga_9 = "Th\u00f4ng tin Bang";
}
