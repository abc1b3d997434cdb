package calnoRo;

import org.eclipse.osgi.util.NLS;

public class Messages  extends NLS {
	/**
	 * Base name in NLS form: the dots map to package folders, so it resolves to
	 * messages*.properties in package calnoRo.
	 */
	private static final String BUNDLE_NAME = "calnoRo.messages";

	/**
	 * Each field is a compile-time constant, so javac copies its value into every class that reads
	 * it. After editing a value, recompile the callers too, or they keep the old text. _0 ends
	 * without a space and _1 starts with one, so text joined between them needs no padding of its
	 * own.
	 */
	public static final String AndroidUpdateManager_0 = "\u0110\u00e3 c\u00f3 phi\u00ean b\u1ea3n";
	public static final String AndroidUpdateManager_1 = " v\u1edbi nhi\u1ec1u th\u00fa v\u1ecb. Vui l\u00f2ng t\u1ea3i v\u1ec1";
	/**
	 * Same text as _0 and _1 but separate keys, so editing one pair leaves the other unchanged.
	 */
	public static final String AndroidUpdateManager_2 = "\u0110\u00e3 c\u00f3 phi\u00ean b\u1ea3n";
	public static final String AndroidUpdateManager_3 = " v\u1edbi nhi\u1ec1u th\u00fa v\u1ecb. Vui l\u00f2ng t\u1ea3i v\u1ec1";
	public static final String AndroidUpdateManager_4 = "Nh\u1eafc c\u1eadp nh\u1eadt";
	public static final String AndroidUpdateManager_5 = "T\u1ea3i";
	public static final String AndroidUpdateManager_6 = "Kh\u00f4ng";
	public static final String AndroidUpdateManager_7 = "\u0110ang c\u1eadp nh\u1eadt, \u0111\u1ee3i ch\u00fat";
	public static final String AndroidUpdateManager_8 = "H\u1ee7y";
	
	/**
	 * Text in braces that starts with Y0x and a six-digit hex value marks a styled span for the
	 * renderer. Keep each brace pair balanced and the prefix unbroken, or the span will not parse.
	 */
	public static final String HelperWvga_0 = "\u0110\u00e2y l\u00e0{Y0xff00b4 C\u1ea7n \u0110i\u1ec1u Khi\u1ec3n}, k\u00e9o c\u1ea7n kh\u1ed1ng ch\u1ebf di chuy\u1ec3n c\u1ee7a nh\u00e2n v\u1eadt(\u1ea5n v\u00e0o m\u1eb7t \u0111\u01b0\u1eddng c\u0169ng di chuy\u1ec3n \u0111\u01b0\u1ee3c). M\u1eb9o nh\u1ecf: \u1ea5n m\u0169i t\u00ean g\u00f3c tr\u00e1i \u0111\u00f3ng C\u1ea7n \u0110i\u1ec1u Khi\u1ec3n.";
	public static final String HelperWvga_1 = "\u0110\u00e2y l\u00e0 th\u00f4ng tin c\u1ee7a b\u1ea1n v\u1ec1 {Y0xff0000 HP},{Y0x00d2ff Tinh Kh\u00ed},{Y0x00ff18 Lv},{Y0xffea00 Ngh\u1ec1}, t\u00f9y \u00fd xem tr\u1ea1ng th\u00e1i hi\u1ec7n th\u1eddi.";
	/**
	 * The embedded \n is a real line break in the shown text.
	 */
	public static final String HelperWvga_2 = "\u0110\u00e2y l\u00e0 {Y0x00ff18 B\u1ea3n \u0111\u1ed3 nh\u1ecf} c\u1ea3nh hi\u1ec7n t\u1ea1i, \n \u1ea4n v\u00e0o t\u00ean \u0111\u1ec3 \u1ea9n b\u1ea3n \u0111\u1ed3, \u1ea5n v\u00e0o b\u1ea3n \u0111\u1ed3 nh\u1ecf \u0111\u1ec3 m\u1edf{Y0x00ff18 H\u01b0\u1edbng d\u1eabn c\u1ea3nh}.";
	public static final String HelperWvga_3 = "\u0110\u00e2y l\u00e0 {Y0xff00b4 \u00d4 t\u1eaft}, gi\u00fap b\u1ea1n c\u00e0i ph\u00edm t\u1eaft cho{Y0x00ff18 Skill},{Y0x00ff18 V\u1eadt ph\u1ea9m},{Y0x00ff18 Thu\u1ed1c},";
	public static final String HelperWvga_4 = "D\u01b0\u1edbi cu\u1ed1i l\u00e0 {Y0x00ff18 D\u1ea3i Kinh Nghi\u1ec7m}, c\u00f3 th\u1ec3 t\u00f9y \u00fd xem tr\u1ea1ng th\u00e1i th\u0103ng c\u1ea5p hi\u1ec7n t\u1ea1i.";
	public static final String HelperWvga_5 = "{Y0xff00b4 menu}, \u1ea5n hi\u1ec7n Menu Game, g\u1ed3m c\u00e1c lo\u1ea1i ch\u1ee9c n\u0103ng th\u00fa v\u1ecb\uff1b\u1ea4n{Y0xff00b4 Chat} hi\u1ec7n Giao di\u1ec7n Chat, xem th\u00f4ng tin Chat c\u1ee7a ng\u01b0\u1eddi ch\u01a1i v\u00e0 giao l\u01b0u.";
	public static final String HelperWvga_6 = "\u1ea4n{Y0xff00b4 Auto} m\u1edf{Y0x00ff18 t\u1ef1 \u0111\u00e1nh qu\u00e1i}, thu\u1eadn ti\u1ec7n th\u0103ng c\u1ea5p; \u1ea4n{Y0xff00b4 Th\u01b0\u1edfng Online} \u0111\u1ec3 {Y0x00ff18 nh\u1eadn th\u01b0\u1edfng}.";
	public static final String HelperWvga_7 = "\u1ea4n{Y0xff00b4 Th\u00fa C\u01b0\u1ee1i} \u0111\u1ec3{Y0x00ff18 C\u01b0\u1ee1i} Th\u00fa C\u01b0\u1ee1i \u0111\u00e3 ch\u1ecdn.";
	/**
	 * _9 and _10 are fragments joined around other content, so the leading comma and the trailing
	 * space in _10 are part of the layout.
	 */
	public static final String HelperWvga_9 = "Khi \u0111\u1ea7u npc hi\u1ec7n";
	public static final String HelperWvga_10 = ", cho th\u1ea5y h\u1eafn c\u00f3 vi\u1ec7c c\u1ea7n nh\u1edd, h\u00e3y g\u1eb7p h\u1eafn \u0111\u1ec3 nh\u1eadn nhi\u1ec7m v\u1ee5 Tu Ti\u00ean. N\u00e0y, ";
	/**
	 * _11 ends with a space and _12 starts with one, so whatever is placed between them is spaced
	 * on both sides.
	 */
	public static final String HelperWvga_11 = "L\u00f3 \u0111\u1ea7u r\u1ed3i k\u00eca ";
	public static final String HelperWvga_12 = " ? Mau \u0111i g\u1eb7p c\u00f4 \u1ea5y!";
	public static final String HelperWvga_13 = "\u0110\u01b0\u1ee3c";
	public static final String HelperWvga_14 = "\u1ea4n v\u00e0 n\u00f3i chuy\u1ec7n v\u1edbi h\u1eafn";
	public static final String HelperWvga_15 = "\u1ea4n v\u00e0 n\u00f3i chuy\u1ec7n v\u1edbi h\u1eafn";
	public static final String HelperWvga_16 = "\u0110\u1ed1i tho\u1ea1i v\u1edbi npc ch\u1ecdn trong \u00f4 nhi\u1ec7m v\u1ee5 ph\u00eda d\u01b0\u1edbi{Y0xff00b4 T\u00ean nhi\u1ec7m v\u1ee5}(nh\u01b0{Y0x00ff18[Ch\u00ednh]Tu \u0110\u1ea1o}), xem chi ti\u1ebft nhi\u1ec7m v\u1ee5. ";
	public static final String HelperWvga_17 = "\u0110\u01b0\u1ee3c";
	public static final String HelperWvga_18 = "Khi{Y0x00ff18 h\u00f2an th\u00e0nh nhi\u1ec7m v\u1ee5}hi\u1ec7n nh\u1eafc nh\u1edf ho\u00e0n th\u00e0nh, \u1ea5n{Y0xff00b4 x\u00e1c nh\u1eadn}{Y0x00ff18 T\u1ef1 t\u00ecm \u0111\u01b0\u1eddng} quay v\u1ec1 n\u1ed9p nhi\u1ec7m v\u1ee5.";
	/**
	 * Fragment joined to _20; _20 starts without a space.
	 */
	public static final String HelperWvga_19 = "Nh\u1eafc nh\u1edf: Khi \u0111\u1ea7u npc xu\u1ea5t hi\u1ec7n";
	public static final String HelperWvga_20 = "gi\u1edd, bi\u1ec3u th\u1ecb nhi\u1ec7m v\u1ee5 \u0111\u00e3 ho\u00e0n th\u00e0nh, c\u00f3 th\u1ec3 n\u1ed9p \u0111\u1ec3 nh\u1eadn th\u01b0\u1edfng.";
	public static final String HelperWvga_21 = "\u0110\u01b0\u1ee3c";
	public static final String HelperWvga_22 = "\u1ea5n, n\u00f3i chuy\u1ec7n v\u1edbi h\u1eafn v\u00e0 n\u1ed9p nhi\u1ec7m v\u1ee5";
	public static final String HelperWvga_23 = "\u1ea5n, n\u00f3i chuy\u1ec7n v\u1edbi h\u1eafn v\u00e0 n\u1ed9p nhi\u1ec7m v\u1ee5";
	public static final String HelperWvga_24 = "{Y0x00ff18 Ph\u1ee5ng Kh\u00ea Th\u00f4n}";
	public static final String HelperWvga_25 = "{Y0x00ff18 L\u00e2m H\u1ea3i Nguy\u00ean}";
	public static final String HelperWvga_26 = "{Y0x00ff18 C\u00e1 \u0110\u00e8n} s\u1ebd ch\u1ec9 h\u01b0\u1edbng cho b\u1ea1n, theo{Y0x00ff18 h\u01b0\u1edbng m\u0169i t\u00ean} r\u1eddi kh\u1ecfi \u0111\u00e2y";
	public static final String HelperWvga_28 = "\u0110\u01b0\u1ee3c";
	/**
	 * Opens a styled span without closing it. _30 starts with the matching "}", so text placed
	 * after _29 must be followed by _30, or the braces end up unbalanced.
	 */
	public static final String HelperWvga_29 = "\u0110\u1ebfn{Y0x00ff18";
	public static final String HelperWvga_30 = "}, {Y0x00ff18 \u1ea5n} h\u1eafn ho\u1eb7c{Y0x00ff18 \u1ea5n} trong \u00d4 T\u1eaft ";
	public static final String HelperWvga_31 = ", \u0111\u1ec3 t\u1ea5n c\u00f4ng.";
	/**
	 * Starts with \n, so it always begins on a new line when appended.
	 */
	public static final String HelperWvga_32 = "\n M\u1eb9o nh\u1ecf: D\u00f9ng menu t\u00ecm \u0111\u01b0\u1eddng hi\u1ec7n ra t\u1eeb \u0111\u00e2y \u0111\u1ebf t\u1ef1 t\u1ea5n c\u00f4ng qu\u00e1i.";
	public static final String HelperWvga_33 = "\u0110\u01b0\u1ee3c";
	public static final String HelperWvga_34 = "Trang tr\u01b0\u1edbc";
	public static final String HelperWvga_35 = "Trang sau";
	public static final String HelperWvga_36 = "\u0110\u01b0\u1ee3c";
	public static final String HelperWvga_38 = "HI,Hoan ngh\u00eanh \u0111\u1ebfn th\u1ebf gi\u1edbi S\u01a1n H\u1ea3i,ta \u0111\u1ebfn h\u01b0\u1edbng d\u1eabn cho Tu L\u1eef c\u1ee7a ng\u01b0\u01a1i, g\u1ecdi ta l\u00e0{Y0x00ff18 \u00c2u D\u01b0\u01a1ng}.";
	public static final String HelperWvga_39 = " R\u1ea5t vui \u0111\u01b0\u1ee3c \u1edf l\u1ea1i c\u00f9ng ng\u01b0\u01a1i! Gi\u1edbi thi\u1ec7u tr\u01b0\u1edbc cho ng\u01b0\u01a1i c\u00e1c khu trong{Y0x00ff18 Giao di\u1ec7n di chuy\u1ec3n}!";
	public static final String HelperWvga_40 = "\u0110\u01b0\u1ee3c";
	public static final String HelperWvga_41 = "\u2014\u2014\u2014\u2014Ta t\u1ef1 l\u00e0m, \u0111a t\u1ea1!";
	public static final String HelperWvga_42 = "\u1ea4n m\u1edf";
	public static final String HelperWvga_43 = "\u1ea4n m\u1edf";
	public static final String HelperWvga_44 = "\u1ea4n nh\u1eadn th\u01b0\u1edfng ho\u00e0n th\u00e0nh nhi\u1ec7m v\u1ee5";
	public static final String HelperWvga_45 = "\u1ea4n nh\u1eadn th\u01b0\u1edfng ho\u00e0n th\u00e0nh nhi\u1ec7m v\u1ee5";
	public static final String HelperWvga_46 = "Nh\u1eadn";
	public static final String HelperWvga_47 = "\u1ea4n nhi\u1ec7m v\u1ee5 nh\u1eadn";
	public static final String HelperWvga_48 = "\u1ea4n nhi\u1ec7m v\u1ee5 nh\u1eadn";
	public static final String HelperWvga_49 = "\u1ea4n t\u1ef1 t\u00ecm m\u1ee5c ti\u00eau nhi\u1ec7m v\u1ee5";
	public static final String HelperWvga_50 = "\u1ea4n t\u1ef1 t\u00ecm m\u1ee5c ti\u00eau nhi\u1ec7m v\u1ee5";
	public static final String HelperWvga_51 = "\u1ea4n v\u00e0 t\u1ea5n c\u00f4ng h\u1eafn";
	public static final String HelperWvga_52 = "\u1ea4n v\u00e0 t\u1ea5n c\u00f4ng h\u1eafn";
	public static final String HelperWvga_53 = "Nh\u1eadn";
	public static final String HelperWvga_54 = "\u1ea4n nhi\u1ec7m v\u1ee5 nh\u1eadn";
	public static final String HelperWvga_55 = "\u1ea4n v\u00e0 t\u1ea5n c\u00f4ng h\u1eafn";
	public static final String HelperWvga_56 = "\u1ea4n v\u00e0 t\u1ea5n c\u00f4ng h\u1eafn";
	public static final String HelperWvga_57 = "\u1ea4n t\u1ef1 quay v\u1ec1 n\u1ed9p nhi\u1ec7m v\u1ee5";
	public static final String HelperWvga_58 = "\u1ea5n, n\u00f3i chuy\u1ec7n v\u1edbi h\u1eafn v\u00e0 n\u1ed9p nhi\u1ec7m v\u1ee5";
	public static final String HelperWvga_59 = "\u1ea5n, n\u00f3i chuy\u1ec7n v\u1edbi h\u1eafn v\u00e0 n\u1ed9p nhi\u1ec7m v\u1ee5";
	public static final String HelperWvga_63 = "{Y0x00ff18 Li\u1ec5u Y\u00ean Nhi\u00ean}";
	public static final String HelperWvga_64 = "{Y0x00ff18 H\u00e0m Y\u00ean}";
	public static final String HelperWvga_65 = "R\u1ed1i Tr\u00fac";
	public static final String HelperWvga_66 = "Con R\u1ed1i";

	public static final String InsertItemWvga_0 = "Kh\u00f4ng c\u00f3 v\u1eadt ph\u1ea9m trong T\u00fai";
	public static final String InsertItemWvga_1 = "Kh\u00f4ng c\u00f3 Trang B\u1ecb trong T\u00fai";
	public static final String InsertItemWvga_2 = "Kh\u00f4ng c\u00f3 B\u1ea3o Th\u1ea1ch trong T\u00fai";
	public static final String InsertItemWvga_3 = "Kh\u00f4ng c\u00f3 Trang B\u1ecb Th\u00fa C\u01b0\u1ee1i trong T\u00fai";
	public static final String InsertItemWvga_4 = "Ch\u1ecdn Trang B\u1ecb";
	public static final String InsertItemWvga_5 = "Ch\u00e8n v\u1eadt ph\u1ea9m v\u00e0o";
	public static final String InsertItemWvga_6 = "Ch\u00e8n v\u1eadt ph\u1ea9m v\u00e0o";
	public static final String InsertItemWvga_7 = "Kh\u00f4ng c\u00f3 Trang b\u1ecb d\u00f9ng \u0111\u01b0\u1ee3c";
	public static final String InsertItemWvga_8 = "Kh\u00f4ng c\u00f3 v\u1eadt ph\u1ea9m d\u00f9ng \u0111\u01b0\u1ee3c";
	public static final String InsertItemWvga_9 = "Xem";
	public static final String InsertItemWvga_10 = "Trang b\u1ecb";
	public static final String InsertItemWvga_11 = "Xem";
	public static final String InsertItemWvga_12 = "D\u00f9ng";
	
	/**
	 * The same version text appears in JuiceMIDlet_0, JuiceMIDlet_1 and StaticCoverUtils_29. A
	 * version change must update all three to stay consistent.
	 */
	public static final String JuiceMIDlet_0 = "Phi\u00ean b\u1ea3n:1.1.6";
	public static final String JuiceMIDlet_1 = "Phi\u00ean b\u1ea3n:1.1.6";
	
	public static final String PageRoleAttributesWvga_0 = "Vai";
	public static final String PageRoleAttributesWvga_1 = "Tay";
	public static final String PageRoleAttributesWvga_2 = "Nh\u1eabn";
	public static final String PageRoleAttributesWvga_3 = "N\u00f3n";
	public static final String PageRoleAttributesWvga_4 = "Gi\u00e1p";
	public static final String PageRoleAttributesWvga_5 = "V\u0169 Kh\u00ed";
	public static final String PageRoleAttributesWvga_6 = "H\u1ea1ng Li\u00ean";
	public static final String PageRoleAttributesWvga_7 = "Qu\u1ea7n";
	public static final String PageRoleAttributesWvga_8 = "Thu\u1eabn";
	public static final String PageRoleAttributesWvga_9 = "Ph\u00e1p B\u1ea3o";
	public static final String PageRoleAttributesWvga_10 = "Phi Phong";
	public static final String PageRoleAttributesWvga_11 = "Gi\u00e0y";
	public static final String PageRoleAttributesWvga_13 = "Thu\u1ed9c t\u00ednh nh\u00e2n v\u1eadt";
	public static final String PageRoleAttributesWvga_14 = "";
	public static final String PageRoleAttributesWvga_18 = "Lv";
	
	public static final String PopUpEditorWvga_1 = "Nh\u1eadp \u1edf \u0111\u00e2y";

	public static final String PropertyConfigWvga_5 = "Ch\u01b0a c\u00f3 \u0111i\u1ec3m thu\u1ed9c t\u00ednh ph\u00e2n ph\u1ed1i.";
	/**
	 * Shown as a question, so its wording must still read as a yes/no choice.
	 */
	public static final String PropertyConfigWvga_7 = "T\u1ea9y \u0111i\u1ec3m c\u1ea7n [V\u00f4 C\u1ef1c C\u00e0n Kh\u00f4n T\u00e1n] X 1,t\u1ea9y \u0111i\u1ec3m kh\u00f4ng? ";
	public static final String PropertyConfigWvga_8 = "Kh\u00f4ng c\u00f3 {Y0x00ff00 V\u00f4 C\u1ef1c C\u00e0n Kh\u00f4n T\u00e1n}, kh\u00f4ng th\u1ec3 c\u00e0i l\u1ea1i \u0111i\u1ec3m thu\u1ed9c t\u00ednh nh\u00e2n v\u1eadt";
	public static final String PropertyConfigWvga_9 = "\u0110\u00e3 c\u00e0i l\u1ea1i \u0111i\u1ec3m thu\u1ed9c t\u00ednh!";
	public static final String PropertyConfigWvga_10 = "Ch\u01b0a c\u00f3 \u0111i\u1ec3m thu\u1ed9c t\u00ednh, kh\u00f4ng c\u1ea7n c\u00e0i l\u1ea1i.";
	public static final String PropertyConfigWvga_11 = "\u0110\u00e3 l\u01b0u!";
	/**
	 * The level 45 in this text is not checked here. If the required level changes, update both
	 * _12 and _13.
	 */
	public static final String PropertyConfigWvga_12 = "Lv45 m\u1edbi \u0111\u01b0\u1ee3c Tu Ti\u00ean Ph\u00e1p B\u1ea3o.";
	public static final String PropertyConfigWvga_13 = "Lv45 m\u1edbi \u0111\u01b0\u1ee3c Tu Ti\u00ean Ph\u00e1p B\u1ea3o.";
	public static final String PropertyConfigWvga_14 = "Xem";
	public static final String PropertyConfigWvga_15 = "Xem";
	public static final String PropertyConfigWvga_16 = "Th\u00e1o";

	public static final String ResourceManager_1 = "B\u1ed9 nh\u1edb kh\u00f4ng \u0111\u1ee7, h\u00e3y x\u00f3a b\u1edbt \u0111\u1ec3 ch\u01a1i ti\u1ebfp.";

	public static final String StaticCoverUtils_19 = "\u0110\u0103ng k\u00fd";
	public static final String StaticCoverUtils_20 = "Nhi\u1ec1u h\u01a1n";
	public static final String StaticCoverUtils_21 = "X\u00e1c \u0111\u1ecbnh";
	public static final String StaticCoverUtils_22 = "Quay l\u1ea1i";
	public static final String StaticCoverUtils_23 = "S\u1eeda Game";
	public static final String StaticCoverUtils_24 = "Li\u00ean h\u1ec7";
	public static final String StaticCoverUtils_25 = "Tho\u00e1t Game";
	public static final String StaticCoverUtils_26 = "Hotline:0000 0000";
	public static final String StaticCoverUtils_27 = "Email:support@mail.example";
	public static final String StaticCoverUtils_28 = "Phi\u00ean b\u1ea3n:0.0.0";
	public static final String StaticCoverUtils_29 = "Phi\u00ean b\u1ea3n:1.1.6";
	public static final String StaticCoverUtils_30 = "11/11/2010";
	public static final String StaticCoverUtils_31 = "2012-11-06";
	public static final String StaticCoverUtils_32 = "\u0110\u0103ng k\u00fd t\u00e0i kho\u1ea3n";
	/**
	 * The 2~16 length and the allowed characters are only described here, not enforced. If the
	 * accepted account name rules change, this text must change with them.
	 */
	public static final String StaticCoverUtils_33 = "(2~16 t\u1eeb, cho ph\u00e9p ti\u1ebfng Anh,s\u1ed1 v\u00e0\u201c_\u201d, kh\u00f4ng ph\u00e2n bi\u1ec7t hoa th\u01b0\u1eddng)";
	
	public static final String StyleBox_24 = "Kh\u00f4ng c\u00f3 th\u1ee9 c\u1ea7n";
	/**
	 * The leading character is part of the label text itself, so removing it changes what is
	 * shown.
	 */
	public static final String StyleBox_0 = "1 B\u1ea3n \u0111\u1ed3";
	public static final String StyleBox_1 = "2 Tr\u1ea1ng th\u00e1i";
	public static final String StyleBox_2 = "3 Auto";
	public static final String StyleBox_10 = "0 Nh\u1eadn th\u01b0\u1edfng";
	public static final String StyleBox_11 = "# Kh\u00f3a";
}
