package calnoRo;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

	/**
	 * Each field is static final with a literal initializer, which makes it a compile-time
	 * constant. The compiler copies the literal into every class that reads it, so changing a text
	 * here only takes effect in callers after they are recompiled too. Leading and trailing
	 * spaces, commas and colons are part of the value and are kept exactly as written.
	 */
	public static final String UIViewPlayerWvga_3 = "T\u1eb7ng hoa";
	public static final String UIViewPlayerWvga_4 = "Xem ng\u01b0\u1eddi ch\u01a1i b\u00ean tr\u00e1i";
	public static final String UIViewPlayerWvga_5 = "Xem ng\u01b0\u1eddi ch\u01a1i b\u00ean ph\u1ea3i";
	public static final String UIViewPlayerWvga_6 = "Vai";
	public static final String UIViewPlayerWvga_7 = "Tay";
	public static final String UIViewPlayerWvga_8 = "Nh\u1eabn";
	public static final String UIViewPlayerWvga_9 = "N\u00f3n";
	public static final String UIViewPlayerWvga_28 = "Ngh\u1ec1: ";
	public static final String UIViewPlayerWvga_30 = "Bang ph\u00e1i:";
	public static final String UIViewPlayerWvga_33 = "Nh\u1eadp l\u01b0\u1ee3ng T\u00ecnh \u00dd Hoa";
	/**
	 * The 99 here is only text in the message. Nothing in this class ties it to any count.
	 */
	public static final String UIViewPlayerWvga_36 = "Khi t\u1eb7ng \u0111\u1ebfn 99 \u0111\u00f3a T\u00ecnh \u00dd Hoa s\u1ebd xu\u1ea5t hi\u1ec7n th\u00eam l\u1eddi g\u1ecdi h\u00e0ng c\u1ee7a h\u1ec7 th\u1ed1ng!";
	public static final String UIViewPlayerWvga_38 = "M\u1ee5c ti\u00eau kh\u00f4ng \u0111\u00fang";
	public static final String UIViewPlayerWvga_40 = "Nh\u1eadp s\u1ed1 l\u01b0\u1ee3ng";
	/**
	 * This value and UIVipWvga_18 and UIVipWvga_27 hold the same text, but they are separate
	 * constants. Editing one does not change the others. The same holds for the other repeated
	 * texts, such as UIVipWvga_64/_66, UIVipWvga_65/_67, and UIWelcomeWvga_14/_18/_22.
	 */
	public static final String UIVipWvga_9 = "\u0110\u1eb7c quy\u1ec1n VIP";
	public static final String UIVipWvga_1 = "Hoan ngh\u00eanh:";
	public static final String UIVipWvga_3 = "B\u1ea1n ch\u01b0a tr\u1edf th\u00e0nh";
	public static final String UIVipWvga_7 = ",T\u1ea1m th\u1eddi kh\u00f4ng th\u1ec3 h\u01b0\u1edfng";
	public static final String UIVipWvga_11 = "~~";
	public static final String UIVipWvga_12 = "C\u1ee7a b\u1ea1n";
	public static final String UIVipWvga_16 = "\u0111\u00e3 h\u1ebft h\u1ea1n";
	public static final String UIVipWvga_18 = "\u0110\u1eb7c quy\u1ec1n VIP";
	public static final String UIVipWvga_20 = ", sau khi \u0111\u00f3ng ph\u00ed duy tr\u00ec c\u00f3 th\u1ec3 nh\u1eadn ti\u1ebfp \u0111\u1eb7c quy\u1ec1n.";
	public static final String UIVipWvga_21 = "B\u1ea1n tr\u1edf th\u00e0nh t\u00f4n qu\u00fd";
	public static final String UIVipWvga_25 = "User, c\u00f3 th\u1ec3 nh\u1eadn nhi\u1ec1u";
	public static final String UIVipWvga_27 = "\u0110\u1eb7c quy\u1ec1n VIP";
	public static final String UIVipWvga_31 = "K\u00edch ho\u1ea1t";
	public static final String UIVipWvga_35 = " l\u1eadp t\u1ee9c nh\u1eefng \u0111\u1eb7c quy\u1ec1n sau:";
	public static final String UIVipWvga_36 = " l\u00e0 c\u1ee7a b\u1ea1n";
	public static final String UIVipWvga_40 = "Sau khi \u0111\u00f3ng ph\u00ed duy tr\u00ec, l\u1eadp t\u1ee9c c\u00f3 nh\u1eefng \u0111\u1eb7c quy\u1ec1n sau:";
	public static final String UIVipWvga_41 = "T\u00f4n qu\u00fd ";
	public static final String UIVipWvga_45 = " User, nh\u1eefng \u0111\u1eb7c quy\u1ec1n sau:";
	/**
	 * Only this first item of the numbered list ends with a line break. Items 2 to 17 carry none.
	 */
	public static final String UIVipWvga_46 = "1.Danh hi\u1ec7u n\u1ea1m v\u00e0ng l\u1ea5p l\u00e1nh s\u1ebd t\u1ecfa s\u00e1ng, t\u00f4n vinh th\u00e2n ph\u1eadn cao qu\u00fd c\u1ee7a b\u1ea1n\n";
	public static final String UIVipWvga_47 = "2.H\u1ea1 qu\u00e1i nh\u1eadn x2 EXP";
	public static final String UIVipWvga_48 = "3.H\u1ea1 qu\u00e1i +50% ti\u1ec1n";
	public static final String UIVipWvga_49 = "4.Ho\u00e0n th\u00e0nh nhi\u1ec7m v\u1ee5 +50% EXP";
	public static final String UIVipWvga_50 = "5.Ho\u00e0n th\u00e0nh nhi\u1ec7m v\u1ee5 +50% ti\u1ec1n";
	public static final String UIVipWvga_51 = "6.T\u0103ng 50% Offline EXP";
	public static final String UIVipWvga_52 = "7.T\u0103ng 20% EXP v\u1ea5n \u0111\u00e1p";
	public static final String UIVipWvga_53 = "8.T\u0103ng 10% ti\u1ec1n v\u1ea5n \u0111\u00e1p";
	public static final String UIVipWvga_54 = "9.\u0110\u00e1p th\u00e0nh c\u00f4ng +1 \u0111i\u1ec3m Ti\u00ean Duy\u00ean";
	public static final String UIVipWvga_55 = "10.T\u0103ng 20% ph\u1ea7n th\u01b0\u1edfng Danh D\u1ef1 Chi\u1ebfn Tr\u01b0\u1eddng";
	public static final String UIVipWvga_56 = "11.D\u00f9ng ti\u1ec1n t\u1ea1o l\u1ed7 100% th\u00e0nh c\u00f4ng";
	public static final String UIVipWvga_57 = "12.T\u0103ng 15% r\u1edbt trang b\u1ecb";
	public static final String UIVipWvga_58 = "13.Mua v\u1eadt ph\u1ea9m shop khuy\u1ebfn m\u00e3i 10%";
	public static final String UIVipWvga_59 = "14.Mi\u1ec5n ph\u00ed m\u1edf kho t\u00f9y th\u00e2n";
	public static final String UIVipWvga_60 = "15.M\u1ed7i ng\u00e0y nh\u1eadn 1 L\u1ec5 bao VIP Ho\u00e0ng Kim";
	public static final String UIVipWvga_61 = "16.M\u1ed7i ng\u00e0y mi\u1ec5n ph\u00ed auto 2 gi\u1edd";
	public static final String UIVipWvga_62 = "17.Gi\u1ea3m 50% CD Tu Ti\u00ean";
	public static final String UIVipWvga_63 = "K\u00edch ho\u1ea1t VIP";
	public static final String UIVipWvga_64 = "Duy tr\u00ec VIP";
	public static final String UIVipWvga_65 = "Nh\u1eadn th\u01b0\u1edfng";
	public static final String UIVipWvga_66 = "Duy tr\u00ec VIP";
	public static final String UIVipWvga_67 = "Nh\u1eadn th\u01b0\u1edfng";
	public static final String UIVipWvga_68 = "Kho t\u00f9y th\u00e2n";
	public static final String UIWalkChatWvga_0 = "Ch\u00e8n v\u1eadt ph\u1ea9m v\u00e0o:";
	public static final String UIWalkChatWvga_1 = "Ch\u1ec9 \u0111\u01b0\u1ee3c ch\u00e8n 1 v\u1eadt ph\u1ea9m, th\u00e0nh t\u1ef1u,nhi\u1ec7m v\u1ee5 ho\u1eb7c th\u1ebb";
	public static final String UIWalkChatWvga_2 = "Ch\u00e8n nhi\u1ec7m v\u1ee5:";
	public static final String UIWalkChatWvga_3 = "Ch\u1ec9 \u0111\u01b0\u1ee3c ch\u00e8n 1 v\u1eadt ph\u1ea9m, th\u00e0nh t\u1ef1u,nhi\u1ec7m v\u1ee5 ho\u1eb7c th\u1ebb";
	public static final String UIWalkChatWvga_7 = "Nh\u1eadp n\u1ed9i dung";
	public static final String UIWalkChatWvga_8 = "Ch\u01b0a nh\u1eadp bang n\u00e0o";
	public static final String UIWalkChatWvga_9 = "Lv10 m\u1edbi \u0111\u01b0\u1ee3c d\u00f9ng k\u00eanh Tr\u1eadn Doanh~";
	public static final String UIWalkChatWvga_10 = "Ch\u01b0a nh\u1eadp \u0111\u1ed9i ng\u0169 n\u00e0o";
	public static final String UIWalkChatWvga_11 = "Ng\u01b0\u1eddi ch\u01a1i n\u00e0y \u0111\u00e3 Log out";
	public static final String UIWalkChatWvga_12 = "Ch\u01b0a nh\u1eadp bang n\u00e0o";
	public static final String UIWalkChatWvga_13 = "\u0110\u00e3 b\u1ecb c\u1ea5m ph\u00e1t ng\u00f4n";
	public static final String UIWelcomeWvga_5 = "C\u00f3 \u0111\u1ed3ng \u00fd c\u00f9ng ng\u01b0\u1eddi ch\u01a1i Thi\u00ean Ng\u00e2n b\u1ea5t k\u1ef3 \u0111\u1ed1i chi\u1ebfn t\u1ef1 do, ";
	/**
	 * The brace groups are part of the string value. An edit must keep each opening brace with its
	 * closing one and leave the text right after the opening brace as written. This applies to
	 * UIWelcomeWvga_29/_30, where the group opens in one constant and closes in the next. It also
	 * applies to UIWorldMapWvga_15.
	 */
	public static final String UIWelcomeWvga_6 = "N\u1ebfu t\u1eeb ch\u1ed1i th\u00ec kh\u00f4ng th\u1ec3{Y0xff0000 \u0111\u0103ng k\u00fd} ho\u1eb7c{Y0xff0000 \u0111\u0103ng nh\u1eadp} tr\u00f2 ch\u01a1i.";
	public static final String UIWelcomeWvga_9 = "Nhi\u1ec1u h\u01a1n";
	public static final String UIWelcomeWvga_10 = "\u0110\u0103ng k\u00fd";
	public static final String UIWelcomeWvga_11 = "X\u00e1c \u0111\u1ecbnh";
	public static final String UIWelcomeWvga_12 = "Quay l\u1ea1i";
	public static final String UIWelcomeWvga_14 = "Nh\u1ea5p \u0111\u1ec3 nh\u1eadp TK";
	public static final String UIWelcomeWvga_16 = "Nh\u1ea5p \u0111\u1ec3 nh\u1eadp m\u1eadt m\u00e3";
	public static final String UIWelcomeWvga_18 = "Nh\u1ea5p \u0111\u1ec3 nh\u1eadp TK";
	public static final String UIWelcomeWvga_20 = "Nh\u1ea5p \u0111\u1ec3 nh\u1eadp m\u1eadt m\u00e3";
	public static final String UIWelcomeWvga_22 = "Nh\u1ea5p \u0111\u1ec3 nh\u1eadp TK";
	public static final String UIWelcomeWvga_24 = "Nh\u1ea5p \u0111\u1ec3 nh\u1eadp m\u1eadt m\u00e3";
	public static final String UIWelcomeWvga_25 = "Nh\u1ea5p x\u00e1c nh\u1eadn m\u1eadt m\u00e3";
	public static final String UIWelcomeWvga_26 = "T\u00ean";
	public static final String UIWelcomeWvga_27 = "Tr\u1ea1ng th\u00e1i";
	public static final String UIWelcomeWvga_29 = "{Y0xffffff \u0111\u1ed3ng \u00fd c\u00f9ng ng\u01b0\u1eddi ch\u01a1i b\u1ea5t k\u1ef3 ti\u1ebfn h\u00e0nh";
	public static final String UIWelcomeWvga_30 = "\u0111\u1ed1i chi\u1ebfn t\u1ef1 do. (Nh\u1ea5p v\u00e0o \u0111\u1ec3 h\u1ee7y \u0111\u00e1nh d\u1ea5u, n\u1ebfu kh\u00f4ng coi nh\u01b0 kh\u00f4ng \u0111\u1ed3ng \u00fd, b\u1ea1n s\u1ebd kh\u00f4ng th\u1ec3 \u0111\u0103ng k\u00fd ho\u1eb7c \u0111\u0103ng nh\u1eadp tr\u00f2 ch\u01a1i)} ";
	public static final String UIWelcomeWvga_32 = "Ch\u1ecdn server \u0111\u0103ng nh\u1eadp.";
	public static final String UIWelcomeWvga_33 = "Ch\u00fac m\u1eebng b\u1ea1n, \u0111\u0103ng k\u00fd TK th\u00e0nh c\u00f4ng!";
	public static final String UIWelcomeWvga_36 = "TK:";
	public static final String UIWelcomeWvga_40 = "M\u1eadt m\u00e3:";
	public static final String UIWelcomeWvga_43 = "V\u00e0o trang ch\u1ee7 portal.example \u0111\u1ec3 thi\u1ebft l\u1eadp b\u1ea3o h\u1ed9 TK. V\u00e0o game \u0111\u1ec3 \u0111\u1ed5i m\u1eadt m\u00e3";
	public static final String UIWelcomeWvga_45 = "C\u1eadp nh\u1eadt phi\u00ean b\u1ea3n \u0111\u1ebfn";
	public static final String UIWelcomeWvga_48 = "Kh\u00f4ng th\u1ec3 li\u00ean k\u1ebft \u0111\u1ebfn server n\u00e0y, th\u1eed l\u1ea1i \u0111i";
	public static final String UIWelcomeWvga_49 = "TK ho\u1eb7c m\u1eadt m\u00e3 kh\u00f4ng \u0111\u1ec3 tr\u1ed1ng!";
	public static final String UIWelcomeWvga_50 = "M\u1eadt m\u00e3 kh\u00f4ng kh\u1edbp";
	public static final String UIWelcomeWvga_51 = "TK ho\u1eb7c m\u1eadt m\u00e3 kh\u00f4ng \u0111\u1ec3 tr\u1ed1ng!";
	public static final String UIWelcomeWvga_52 = "S\u1ed1 qu\u1ef9 \u0111\u1ea1o:";
	public static final String UIWelcomeWvga_54 = "\u0110\u1ecba ch\u1ec9 c\u1eadp nh\u1eadt:";
	/**
	 * The length limits stated in these messages must agree with one another. UIWelcomeWvga_63
	 * gives a 16-character maximum and UIWelcomeWvga_67/_69 give a 2-character minimum.
	 * UIWelcomeWvga_96 and UIWelcomeWvga_99 state the same 2 to 16 range.
	 */
	public static final String UIWelcomeWvga_63 = "T\u00ean TK qu\u00e1 d\u00e0i, kh\u00f4ng th\u1ec3 qu\u00e1 16 k\u00fd t\u1ef1";
	public static final String UIWelcomeWvga_64 = "T\u00ean TK ho\u1eb7c m\u1eadt m\u00e3 kh\u00f4ng \u0111\u01b0\u1ee3c ch\u1ee9a k\u00fd t\u1ef1 phi ph\u00e1p";
	public static final String UIWelcomeWvga_65 = "T\u00ean TK ho\u1eb7c m\u1eadt m\u00e3 kh\u00f4ng \u0111\u01b0\u1ee3c ch\u1ee9a t\u1eeb nh\u1ea1y c\u1ea3m";
	public static final String UIWelcomeWvga_66 = "T\u00ean TK kh\u00f4n th\u1ec3 \u0111\u1ec3 tr\u1ed1ng";
	public static final String UIWelcomeWvga_67 = "T\u00ean TK qu\u00e1 ng\u1eafn, kh\u00f4ng d\u01b0\u1edbi 2 k\u00fd t\u1ef1";
	public static final String UIWelcomeWvga_68 = "M\u1eadt m\u00e3 b\u1ecf tr\u1ed1ng";
	public static final String UIWelcomeWvga_69 = "M\u1eadt m\u00e3 qu\u00e1 ng\u1eafn, kh\u00f4ng d\u01b0\u1edbi 2 k\u00fd t\u1ef1";
	public static final String UIWelcomeWvga_70 = "T\u00ean TK kh\u00f4ng d\u00f9ng Ti\u1ebfng Hoa";
	public static final String UIWelcomeWvga_71 = "M\u1eadt m\u00e3 TK kh\u00f4ng d\u00f9ng ti\u1ebfng Hoa";
	public static final String UIWelcomeWvga_72 = "M\u1eadt m\u00e3 kh\u00f4ng kh\u1edbp";
	public static final String UIWelcomeWvga_73 = "Li\u00ean k\u1ebft server th\u1ea5t b\u1ea1i, h\u00e3y ki\u1ec3m tra k\u1ebft n\u1ed1i m\u1ea1ng v\u00e0 th\u1eed l\u1ea1i.";
	public static final String UIWelcomeWvga_74 = "Ch\u1ec9nh s\u1eeda xong. H\u00e3y \u0111\u0103ng nh\u1eadp l\u1ea1i.";
	public static final String UIWelcomeWvga_77 = "T\u00ean TK \u0111\u00e3 b\u1ecb d\u00f9ng";
	public static final String UIWelcomeWvga_78 = "T\u00ean TK kh\u00f4n th\u1ec3 \u0111\u1ec3 tr\u1ed1ng";
	public static final String UIWelcomeWvga_79 = "M\u1eadt m\u00e3 b\u1ecf tr\u1ed1ng";
	public static final String UIWelcomeWvga_80 = "M\u1eadt m\u00e3 kh\u00f4ng kh\u1edbp";
	public static final String UIWelcomeWvga_81 = "T\u00ean TK kh\u00f4ng th\u1ec3 ch\u1ee9a k\u00fd t\u1ef1 phi ph\u00e1p";
	public static final String UIWelcomeWvga_82 = "T\u00ean TK kh\u00f4ng th\u1ec3 ch\u1ee9a k\u00fd t\u1ef1 nh\u1ea1y c\u1ea3m";
	public static final String UIWelcomeWvga_83 = "\u0110\u0103ng k\u00fd th\u1ea5t b\u1ea1i!";
	public static final String UIWelcomeWvga_84 = "Ch\u01b0a m\u1edf \u0111\u0103ng k\u00fd.";
	public static final String UIWelcomeWvga_85 = "\u0110\u0103ng k\u00fd th\u1ea5t b\u1ea1i!";
	public static final String UIWelcomeWvga_88 = "\u0110\u0103ng  nh\u1eadp";
	public static final String UIWelcomeWvga_89 = "TK";
	public static final String UIWelcomeWvga_90 = "H\u00e3y nh\u1eadp TK";
	public static final String UIWelcomeWvga_91 = "M\u1eadt m\u00e3";
	public static final String UIWelcomeWvga_92 = "Nh\u1eadp m\u1eadt m\u00e3";
	public static final String UIWelcomeWvga_94 = "V\u00e0o trang ch\u1ee7 \u0111\u1ec3 \u0111\u0103ng k\u00fd b\u1ea3o h\u1ed9 t\u00e0i kho\u1ea3n. V\u00e0o game \u0111\u1ec3 \u0111\u1ed5i m\u1eadt m\u00e3.";
	public static final String UIWelcomeWvga_95 = "\u0110\u0103ng  k\u00fd";
	public static final String UIWelcomeWvga_96 = "TK (2~16 k\u00fd t\u1ef1, cho ph\u00e9p d\u00f9ng ti\u1ebfng anh, s\u1ed1 v\u00e0 d\u1ea5u \u201c_\u201d, kh\u00f4ng ph\u00e2n bi\u1ec7t ch\u1eef hoa th\u01b0\u1eddng)";
	public static final String UIWelcomeWvga_98 = "H\u00e3y nh\u1eadp TK";
	public static final String UIWelcomeWvga_99 = "M\u1eadt m\u00e3 (2~16 k\u00fd t\u1ef1, cho ph\u00e9p d\u00f9ng ti\u1ebfng anh, s\u1ed1, v\u00e0 d\u1ea5u \u201c_\u201d, kh\u00f4ng ph\u00e2n bi\u1ec7t ch\u1eef hoa th\u01b0\u1eddng)";
	public static final String UIWelcomeWvga_101 = "Nh\u1eadp m\u1eadt m\u00e3";
	public static final String UIWelcomeWvga_102 = "X\u00e1ch nh\u1eadn m\u1eadt m\u00e3";
	public static final String UIWelcomeWvga_104 = "H\u00e3y x\u00e1c nh\u1eadn m\u1eadt m\u00e3";
	public static final String UIWelcomeWvga_107 = "TK ho\u1eb7c m\u1eadt m\u00e3 kh\u00f4ng \u0111\u1ec3 tr\u1ed1ng!";
	public static final String UIWelcomeWvga_109 = "Nh\u1eadn danh s\u00e1ch server th\u1ea5t b\u1ea1i, ";
	/**
	 * The embedded \n splits this message over two lines. UIWelcomeWvga_109 holds only the first
	 * sentence and ends in a comma and a space.
	 */
	public static final String UIWelcomeWvga_110 = "nh\u1eadn danh s\u00e1ch server th\u1ea5t b\u1ea1i, \nNh\u1ea5p quay v\u1ec1 \u0111\u1ec3 th\u1eed l\u1ea1i.";
	public static final String UIWorldMapWvga_0 = "Y\u00eau T\u1ed9c";
	public static final String UIWorldMapWvga_1 = "Vu T\u1ed9c";
	public static final String UIWorldMapWvga_2 = "Ng\u01b0\u1eddi kh\u00e1c";
	public static final String UIWorldMapWvga_3 = "th\u00e2n, n\u01a1i \u0111\u00f3 c\u00f3 th\u1ec3 l\u00e0";
	public static final String UIWorldMapWvga_4 = " \u0111\u1ecba b\u00e0n, v\u00ec an to\u00e0n c\u1ee7a b\u1ea1n, h\u00e3y quay l\u1ea1i!";
	public static final String UIWorldMapWvga_5 = "Mu\u1ed1n truy\u1ec1n t\u1ed1ng \u0111\u1ebfn";
	public static final String UIWorldMapWvga_6 = " kh\u00f4ng?";
	public static final String UIWorldMapWvga_15 = "{Y0x00ff00 Ph\u00f9 Huy\u1ec1n H\u00e0nh} kh\u00f4ng \u0111\u1ee7";
	static {
		// This runs once, when the class is first initialized, after all the field initializers
		// above. It passes the base name calnoRo.messages and this class to NLS. NLS resolves that
		// name as a properties bundle through the class loader and matches bundle keys to the
		// static field names of this class. Renaming a field therefore also breaks its pairing
		// with the bundle key of the same name.
		NLS.initializeMessages("calnoRo.messages", Messages.class);
	}

	/**
	 * Private so the class cannot be instantiated. It is only used through its static fields.
	 */
	private Messages() {
	}
}
