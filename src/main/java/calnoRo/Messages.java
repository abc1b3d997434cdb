/*
 * Holds the program's user-interface text as public static final String constants and registers
 * the class with the Eclipse NLS mechanism when the class is first initialized. Each field name is
 * a prefix, an underscore and a number. Callers read the fields directly; there is no instance,
 * because the only constructor is private. Each public field has a literal initializer, so under
 * the Java language rules it is a constant variable whose value is copied into every class that
 * references it at compile time, and changing a value means recompiling those classes. Many
 * strings are fragments made for concatenation: they start or end with a space, bracket, brace or
 * comma, and neighbouring constants supply the other half.
 */
package calnoRo;

import org.eclipse.osgi.util.NLS;

/**
 * Extends NLS so that the static initializer at the bottom can pass this class to
 * NLS.initializeMessages, which works on the static fields of the class it is given. The only
 * state is the fields themselves, and because every one of them is final, none of them changes
 * after class initialization finishes.
 */
public class Messages  extends NLS {
	/**
	 * Base name in NLS form: the dots map to package folders, so it resolves to
	 * messages*.properties in package calnoRo.
	 */
	private static final String BUNDLE_NAME = "calnoRo.messages";

	/**
	 * _0 ends without a space and _1 begins with one. Anything concatenated between them therefore
	 * touches the end of _0 directly and is followed by a space. _2 and _3 repeat the same pair
	 * character for character. They are separate fields, so an edit to one pair does not reach the
	 * other.
	 */
	public static final String AndroidUpdateManager_0 = "\u0110\u00e3 c\u00f3 phi\u00ean b\u1ea3n";
	public static final String AndroidUpdateManager_1 = " v\u1edbi nhi\u1ec1u th\u00fa v\u1ecb. Vui l\u00f2ng t\u1ea3i v\u1ec1";
	public static final String AndroidUpdateManager_2 = "\u0110\u00e3 c\u00f3 phi\u00ean b\u1ea3n";
	public static final String AndroidUpdateManager_3 = " v\u1edbi nhi\u1ec1u th\u00fa v\u1ecb. Vui l\u00f2ng t\u1ea3i v\u1ec1";
	/**
	 * _4 to _8 are standalone labels with no leading or trailing spaces, so nothing needs trimming
	 * before they are drawn. _8 holds the same text as Tip_4, but the two are separate fields and
	 * must be edited separately.
	 */
	public static final String AndroidUpdateManager_4 = "Nh\u1eafc c\u1eadp nh\u1eadt";
	public static final String AndroidUpdateManager_5 = "T\u1ea3i";
	public static final String AndroidUpdateManager_6 = "Kh\u00f4ng";
	public static final String AndroidUpdateManager_7 = "\u0110ang c\u1eadp nh\u1eadt, \u0111\u1ee3i ch\u00fat";
	public static final String AndroidUpdateManager_8 = "H\u1ee7y";
	
	/**
	 * HelperWvga strings embed inline segments. Each segment is an opening brace, the letter Y, a
	 * hexadecimal literal, one space and the segment text, then a closing brace. Here a single
	 * phrase sits in one such segment. There is no space between the preceding word and the brace,
	 * so spacing around a segment depends on how each string is written. When editing, keep each
	 * opening brace paired with its closing brace, except in the split constants noted further
	 * down.
	 */
	public static final String HelperWvga_0 = "\u0110\u00e2y l\u00e0{Y0xff00b4 C\u1ea7n \u0110i\u1ec1u Khi\u1ec3n}, k\u00e9o c\u1ea7n kh\u1ed1ng ch\u1ebf di chuy\u1ec3n c\u1ee7a nh\u00e2n v\u1eadt(\u1ea5n v\u00e0o m\u1eb7t \u0111\u01b0\u1eddng c\u0169ng di chuy\u1ec3n \u0111\u01b0\u1ee3c). M\u1eb9o nh\u1ecf: \u1ea5n m\u0169i t\u00ean g\u00f3c tr\u00e1i \u0111\u00f3ng C\u1ea7n \u0110i\u1ec1u Khi\u1ec3n.";
	/**
	 * Holds four segments separated by commas, each with its own hex literal. A single string can
	 * therefore carry several independent segments, and a change to one tag leaves the others
	 * unchanged.
	 */
	public static final String HelperWvga_1 = "\u0110\u00e2y l\u00e0 th\u00f4ng tin c\u1ee7a b\u1ea1n v\u1ec1 {Y0xff0000 HP},{Y0x00d2ff Tinh Kh\u00ed},{Y0x00ff18 Lv},{Y0xffea00 Ngh\u1ec1}, t\u00f9y \u00fd xem tr\u1ea1ng th\u00e1i hi\u1ec7n th\u1eddi.";
	/**
	 * The \n escape breaks the line after the first clause, and the text on the new line starts
	 * with a space, so that space shows at the start of the second line.
	 */
	public static final String HelperWvga_2 = "\u0110\u00e2y l\u00e0 {Y0x00ff18 B\u1ea3n \u0111\u1ed3 nh\u1ecf} c\u1ea3nh hi\u1ec7n t\u1ea1i, \n \u1ea4n v\u00e0o t\u00ean \u0111\u1ec3 \u1ea9n b\u1ea3n \u0111\u1ed3, \u1ea5n v\u00e0o b\u1ea3n \u0111\u1ed3 nh\u1ecf \u0111\u1ec3 m\u1edf{Y0x00ff18 H\u01b0\u1edbng d\u1eabn c\u1ea3nh}.";
	/**
	 * Ends with a comma and nothing after it, and its segments are written with no space between
	 * the preceding word and the brace.
	 */
	public static final String HelperWvga_3 = "\u0110\u00e2y l\u00e0 {Y0xff00b4 \u00d4 t\u1eaft}, gi\u00fap b\u1ea1n c\u00e0i ph\u00edm t\u1eaft cho{Y0x00ff18 Skill},{Y0x00ff18 V\u1eadt ph\u1ea9m},{Y0x00ff18 Thu\u1ed1c},";
	public static final String HelperWvga_4 = "D\u01b0\u1edbi cu\u1ed1i l\u00e0 {Y0x00ff18 D\u1ea3i Kinh Nghi\u1ec7m}, c\u00f3 th\u1ec3 t\u00f9y \u00fd xem tr\u1ea1ng th\u00e1i th\u0103ng c\u1ea5p hi\u1ec7n t\u1ea1i.";
	public static final String HelperWvga_5 = "{Y0xff00b4 menu}, \u1ea5n hi\u1ec7n Menu Game, g\u1ed3m c\u00e1c lo\u1ea1i ch\u1ee9c n\u0103ng th\u00fa v\u1ecb\uff1b\u1ea4n{Y0xff00b4 Chat} hi\u1ec7n Giao di\u1ec7n Chat, xem th\u00f4ng tin Chat c\u1ee7a ng\u01b0\u1eddi ch\u01a1i v\u00e0 giao l\u01b0u.";
	public static final String HelperWvga_6 = "\u1ea4n{Y0xff00b4 Auto} m\u1edf{Y0x00ff18 t\u1ef1 \u0111\u00e1nh qu\u00e1i}, thu\u1eadn ti\u1ec7n th\u0103ng c\u1ea5p; \u1ea4n{Y0xff00b4 Th\u01b0\u1edfng Online} \u0111\u1ec3 {Y0x00ff18 nh\u1eadn th\u01b0\u1edfng}.";
	public static final String HelperWvga_7 = "\u1ea4n{Y0xff00b4 Th\u00fa C\u01b0\u1ee1i} \u0111\u1ec3{Y0x00ff18 C\u01b0\u1ee1i} Th\u00fa C\u01b0\u1ee1i \u0111\u00e3 ch\u1ecdn.";
	/**
	 * _9 ends without punctuation or a trailing space, and _10 begins with a comma and ends with a
	 * space. Text placed between _9 and _10 therefore runs straight on from _9, and whatever
	 * follows _10 is kept one space apart.
	 */
	public static final String HelperWvga_9 = "Khi \u0111\u1ea7u npc hi\u1ec7n";
	public static final String HelperWvga_10 = ", cho th\u1ea5y h\u1eafn c\u00f3 vi\u1ec7c c\u1ea7n nh\u1edd, h\u00e3y g\u1eb7p h\u1eafn \u0111\u1ec3 nh\u1eadn nhi\u1ec7m v\u1ee5 Tu Ti\u00ean. N\u00e0y, ";
	/**
	 * _11 ends with a space and _12 begins with one, so a value concatenated between them gets one
	 * space on each side.
	 */
	public static final String HelperWvga_11 = "L\u00f3 \u0111\u1ea7u r\u1ed3i k\u00eca ";
	public static final String HelperWvga_12 = " ? Mau \u0111i g\u1eb7p c\u00f4 \u1ea5y!";
	/**
	 * _13, _17, _21, _28, _33, _36 and _40 hold identical text, and each is its own field, so a
	 * wording change has to be made seven times.
	 */
	public static final String HelperWvga_13 = "\u0110\u01b0\u1ee3c";
	/**
	 * _14 and _15 are identical, as are _22 and _23. Each pair is two separate constants, not one
	 * value referenced twice.
	 */
	public static final String HelperWvga_14 = "\u1ea4n v\u00e0 n\u00f3i chuy\u1ec7n v\u1edbi h\u1eafn";
	public static final String HelperWvga_15 = "\u1ea4n v\u00e0 n\u00f3i chuy\u1ec7n v\u1edbi h\u1eafn";
	/**
	 * Inside the second segment the hex literal is followed by one space and then a bracketed word
	 * with no space after the bracket. The string ends with a period and a trailing space, so text
	 * appended after it stays separated.
	 */
	public static final String HelperWvga_16 = "\u0110\u1ed1i tho\u1ea1i v\u1edbi npc ch\u1ecdn trong \u00f4 nhi\u1ec7m v\u1ee5 ph\u00eda d\u01b0\u1edbi{Y0xff00b4 T\u00ean nhi\u1ec7m v\u1ee5}(nh\u01b0{Y0x00ff18[Ch\u00ednh]Tu \u0110\u1ea1o}), xem chi ti\u1ebft nhi\u1ec7m v\u1ee5. ";
	public static final String HelperWvga_17 = "\u0110\u01b0\u1ee3c";
	/**
	 * Two segments sit directly next to each other with no text or space between the closing brace
	 * of the first and the opening brace of the second.
	 */
	public static final String HelperWvga_18 = "Khi{Y0x00ff18 h\u00f2an th\u00e0nh nhi\u1ec7m v\u1ee5}hi\u1ec7n nh\u1eafc nh\u1edf ho\u00e0n th\u00e0nh, \u1ea5n{Y0xff00b4 x\u00e1c nh\u1eadn}{Y0x00ff18 T\u1ef1 t\u00ecm \u0111\u01b0\u1eddng} quay v\u1ec1 n\u1ed9p nhi\u1ec7m v\u1ee5.";
	/**
	 * _19 ends without a trailing space and _20 begins with a word and no leading space. Joining
	 * them adds no separator, so anything placed between them has to bring its own spacing.
	 */
	public static final String HelperWvga_19 = "Nh\u1eafc nh\u1edf: Khi \u0111\u1ea7u npc xu\u1ea5t hi\u1ec7n";
	public static final String HelperWvga_20 = "gi\u1edd, bi\u1ec3u th\u1ecb nhi\u1ec7m v\u1ee5 \u0111\u00e3 ho\u00e0n th\u00e0nh, c\u00f3 th\u1ec3 n\u1ed9p \u0111\u1ec3 nh\u1eadn th\u01b0\u1edfng.";
	public static final String HelperWvga_21 = "\u0110\u01b0\u1ee3c";
	public static final String HelperWvga_22 = "\u1ea5n, n\u00f3i chuy\u1ec7n v\u1edbi h\u1eafn v\u00e0 n\u1ed9p nhi\u1ec7m v\u1ee5";
	public static final String HelperWvga_23 = "\u1ea5n, n\u00f3i chuy\u1ec7n v\u1edbi h\u1eafn v\u00e0 n\u1ed9p nhi\u1ec7m v\u1ee5";
	/**
	 * _24 and _25 each consist of exactly one segment and nothing else, so concatenating either
	 * one inserts a fully tagged name into the surrounding text.
	 */
	public static final String HelperWvga_24 = "{Y0x00ff18 Ph\u1ee5ng Kh\u00ea Th\u00f4n}";
	public static final String HelperWvga_25 = "{Y0x00ff18 L\u00e2m H\u1ea3i Nguy\u00ean}";
	/**
	 * Holds two segments in one sentence, each using the same hex literal.
	 */
	public static final String HelperWvga_26 = "{Y0x00ff18 C\u00e1 \u0110\u00e8n} s\u1ebd ch\u1ec9 h\u01b0\u1edbng cho b\u1ea1n, theo{Y0x00ff18 h\u01b0\u1edbng m\u0169i t\u00ean} r\u1eddi kh\u1ecfi \u0111\u00e2y";
	public static final String HelperWvga_28 = "\u0110\u01b0\u1ee3c";
	/**
	 * _29 stops right after the hex literal, leaving its brace open. _30 begins with the matching
	 * closing brace and ends with a space, and _31 begins with a comma. Joining them as _29, a
	 * value, _30, a second value, _31 puts the first value inside the segment and the second value
	 * just before the comma.
	 */
	public static final String HelperWvga_29 = "\u0110\u1ebfn{Y0x00ff18";
	public static final String HelperWvga_30 = "}, {Y0x00ff18 \u1ea5n} h\u1eafn ho\u1eb7c{Y0x00ff18 \u1ea5n} trong \u00d4 T\u1eaft ";
	public static final String HelperWvga_31 = ", \u0111\u1ec3 t\u1ea5n c\u00f4ng.";
	/**
	 * Begins with a \n escape followed by a space, so when appended to another string it starts a
	 * new line whose first character is a space.
	 */
	public static final String HelperWvga_32 = "\n M\u1eb9o nh\u1ecf: D\u00f9ng menu t\u00ecm \u0111\u01b0\u1eddng hi\u1ec7n ra t\u1eeb \u0111\u00e2y \u0111\u1ebf t\u1ef1 t\u1ea5n c\u00f4ng qu\u00e1i.";
	public static final String HelperWvga_33 = "\u0110\u01b0\u1ee3c";
	/**
	 * _34 and _35 are a pair of labels. _36 repeats the text of _33 above.
	 */
	public static final String HelperWvga_34 = "Trang tr\u01b0\u1edbc";
	public static final String HelperWvga_35 = "Trang sau";
	public static final String HelperWvga_36 = "\u0110\u01b0\u1ee3c";
	/**
	 * _38 ends with a segment followed by a period. _39 begins with a space, so _38 followed
	 * directly by _39 reads as two sentences separated by one space.
	 */
	public static final String HelperWvga_38 = "HI,Hoan ngh\u00eanh \u0111\u1ebfn th\u1ebf gi\u1edbi S\u01a1n H\u1ea3i,ta \u0111\u1ebfn h\u01b0\u1edbng d\u1eabn cho Tu L\u1eef c\u1ee7a ng\u01b0\u01a1i, g\u1ecdi ta l\u00e0{Y0x00ff18 \u00c2u D\u01b0\u01a1ng}.";
	public static final String HelperWvga_39 = " R\u1ea5t vui \u0111\u01b0\u1ee3c \u1edf l\u1ea1i c\u00f9ng ng\u01b0\u01a1i! Gi\u1edbi thi\u1ec7u tr\u01b0\u1edbc cho ng\u01b0\u01a1i c\u00e1c khu trong{Y0x00ff18 Giao di\u1ec7n di chuy\u1ec3n}!";
	public static final String HelperWvga_40 = "\u0110\u01b0\u1ee3c";
	public static final String HelperWvga_41 = "\u2014\u2014\u2014\u2014Ta t\u1ef1 l\u00e0m, \u0111a t\u1ea1!";
	/**
	 * _42 and _43 are identical, and so are _44 and _45, _47 and _48, and _49 and _50.
	 */
	public static final String HelperWvga_42 = "\u1ea4n m\u1edf";
	public static final String HelperWvga_43 = "\u1ea4n m\u1edf";
	public static final String HelperWvga_44 = "\u1ea4n nh\u1eadn th\u01b0\u1edfng ho\u00e0n th\u00e0nh nhi\u1ec7m v\u1ee5";
	public static final String HelperWvga_45 = "\u1ea4n nh\u1eadn th\u01b0\u1edfng ho\u00e0n th\u00e0nh nhi\u1ec7m v\u1ee5";
	public static final String HelperWvga_46 = "Nh\u1eadn";
	public static final String HelperWvga_47 = "\u1ea4n nhi\u1ec7m v\u1ee5 nh\u1eadn";
	public static final String HelperWvga_48 = "\u1ea4n nhi\u1ec7m v\u1ee5 nh\u1eadn";
	public static final String HelperWvga_49 = "\u1ea4n t\u1ef1 t\u00ecm m\u1ee5c ti\u00eau nhi\u1ec7m v\u1ee5";
	public static final String HelperWvga_50 = "\u1ea4n t\u1ef1 t\u00ecm m\u1ee5c ti\u00eau nhi\u1ec7m v\u1ee5";
	/**
	 * _51, _52, _55 and _56 hold the same text, and _54 repeats _47. Each is a separate constant
	 * that has to be edited on its own.
	 */
	public static final String HelperWvga_51 = "\u1ea4n v\u00e0 t\u1ea5n c\u00f4ng h\u1eafn";
	public static final String HelperWvga_52 = "\u1ea4n v\u00e0 t\u1ea5n c\u00f4ng h\u1eafn";
	/**
	 * _53 repeats the text of _46.
	 */
	public static final String HelperWvga_53 = "Nh\u1eadn";
	public static final String HelperWvga_54 = "\u1ea4n nhi\u1ec7m v\u1ee5 nh\u1eadn";
	public static final String HelperWvga_55 = "\u1ea4n v\u00e0 t\u1ea5n c\u00f4ng h\u1eafn";
	public static final String HelperWvga_56 = "\u1ea4n v\u00e0 t\u1ea5n c\u00f4ng h\u1eafn";
	/**
	 * _58 and _59 repeat the text of _22 and _23, giving four separate fields with one wording.
	 */
	public static final String HelperWvga_57 = "\u1ea4n t\u1ef1 quay v\u1ec1 n\u1ed9p nhi\u1ec7m v\u1ee5";
	public static final String HelperWvga_58 = "\u1ea5n, n\u00f3i chuy\u1ec7n v\u1edbi h\u1eafn v\u00e0 n\u1ed9p nhi\u1ec7m v\u1ee5";
	public static final String HelperWvga_59 = "\u1ea5n, n\u00f3i chuy\u1ec7n v\u1edbi h\u1eafn v\u00e0 n\u1ed9p nhi\u1ec7m v\u1ee5";
	/**
	 * _63 and _64 each consist of one segment, like _24 and _25. _65 and _66 carry no segment
	 * markup at all.
	 */
	public static final String HelperWvga_63 = "{Y0x00ff18 Li\u1ec5u Y\u00ean Nhi\u00ean}";
	public static final String HelperWvga_64 = "{Y0x00ff18 H\u00e0m Y\u00ean}";
	public static final String HelperWvga_65 = "R\u1ed1i Tr\u00fac";
	public static final String HelperWvga_66 = "Con R\u1ed1i";

	/**
	 * _0 to _3 share one sentence pattern and differ only in the word for the kind of item. _5 and
	 * _6 are identical, and _9 and _11 are identical.
	 */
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
	 * _0 and _1 hold the same version text as StaticCoverUtils_29, and StaticCoverUtils_28 holds a
	 * different one. No field derives the number from another, so each of these strings has to be
	 * edited separately when the version changes.
	 */
	public static final String JuiceMIDlet_0 = "Phi\u00ean b\u1ea3n:1.1.6";
	public static final String JuiceMIDlet_1 = "Phi\u00ean b\u1ea3n:1.1.6";
	
	/**
	 * _0 to _11 are twelve slot labels in the same order as UIViewPlayerWvga_6 to _17.
	 * PageRoleAttributesWvga_n equals UIViewPlayerWvga_(n+6): _5 matches _11, and _11 matches _17.
	 * Reordering one list without the other makes the two screens disagree.
	 */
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
	/**
	 * _13 is a title. _18 is the plain ASCII "Lv", the same as UIAroundPlayerWvga_6 and _11,
	 * UIBangInfoWvga_53, UIRenownMgrWvga_8 and UITeamWvga_22 and _26.
	 */
	public static final String PageRoleAttributesWvga_13 = "Thu\u1ed9c t\u00ednh nh\u00e2n v\u1eadt";
	public static final String PageRoleAttributesWvga_14 = "";
	public static final String PageRoleAttributesWvga_18 = "Lv";
	
	public static final String PopUpEditorWvga_1 = "Nh\u1eadp \u1edf \u0111\u00e2y";

	/**
	 * _5 and _10 both begin with the same opening clause and differ in what follows.
	 */
	public static final String PropertyConfigWvga_5 = "Ch\u01b0a c\u00f3 \u0111i\u1ec3m thu\u1ed9c t\u00ednh ph\u00e2n ph\u1ed1i.";
	/**
	 * Carries a bracketed item name, an "X 1" count and a trailing space after the question mark.
	 * _8 puts the same name inside a segment whose hex literal differs from the HelperWvga ones.
	 */
	public static final String PropertyConfigWvga_7 = "T\u1ea9y \u0111i\u1ec3m c\u1ea7n [V\u00f4 C\u1ef1c C\u00e0n Kh\u00f4n T\u00e1n] X 1,t\u1ea9y \u0111i\u1ec3m kh\u00f4ng? ";
	public static final String PropertyConfigWvga_8 = "Kh\u00f4ng c\u00f3 {Y0x00ff00 V\u00f4 C\u1ef1c C\u00e0n Kh\u00f4n T\u00e1n}, kh\u00f4ng th\u1ec3 c\u00e0i l\u1ea1i \u0111i\u1ec3m thu\u1ed9c t\u00ednh nh\u00e2n v\u1eadt";
	public static final String PropertyConfigWvga_9 = "\u0110\u00e3 c\u00e0i l\u1ea1i \u0111i\u1ec3m thu\u1ed9c t\u00ednh!";
	public static final String PropertyConfigWvga_10 = "Ch\u01b0a c\u00f3 \u0111i\u1ec3m thu\u1ed9c t\u00ednh, kh\u00f4ng c\u1ea7n c\u00e0i l\u1ea1i.";
	public static final String PropertyConfigWvga_11 = "\u0110\u00e3 l\u01b0u!";
	/**
	 * _12 and _13 hold the same text as UIAttributesAndInfoWvga_41 and _42 and UIConfigInfoWvga_46
	 * and _47, and it appears again as plain characters in UIRolePageAAndBWvga_54 and _55. The
	 * level 45 written in that text therefore appears in eight constants, and changing it in the
	 * text means editing all eight.
	 */
	public static final String PropertyConfigWvga_12 = "Lv45 m\u1edbi \u0111\u01b0\u1ee3c Tu Ti\u00ean Ph\u00e1p B\u1ea3o.";
	public static final String PropertyConfigWvga_13 = "Lv45 m\u1edbi \u0111\u01b0\u1ee3c Tu Ti\u00ean Ph\u00e1p B\u1ea3o.";
	/**
	 * The run of _14, _15 and _16 repeats as UIAttributesAndInfoWvga_43 to _45 and
	 * UIConfigInfoWvga_48 to _50: two identical labels followed by a third.
	 */
	public static final String PropertyConfigWvga_14 = "Xem";
	public static final String PropertyConfigWvga_15 = "Xem";
	public static final String PropertyConfigWvga_16 = "Th\u00e1o";

	public static final String ResourceManager_1 = "B\u1ed9 nh\u1edb kh\u00f4ng \u0111\u1ee7, h\u00e3y x\u00f3a b\u1edbt \u0111\u1ec3 ch\u01a1i ti\u1ebfp.";

	/**
	 * The four labels _19 to _22 are repeated in UIWelcomeWvga_9 to _12 in a shifted order: _19
	 * matches UIWelcomeWvga_10, _20 matches _9, _21 matches _11 and _22 matches _12.
	 */
	public static final String StaticCoverUtils_19 = "\u0110\u0103ng k\u00fd";
	public static final String StaticCoverUtils_20 = "Nhi\u1ec1u h\u01a1n";
	public static final String StaticCoverUtils_21 = "X\u00e1c \u0111\u1ecbnh";
	public static final String StaticCoverUtils_22 = "Quay l\u1ea1i";
	public static final String StaticCoverUtils_23 = "S\u1eeda Game";
	public static final String StaticCoverUtils_24 = "Li\u00ean h\u1ec7";
	public static final String StaticCoverUtils_25 = "Tho\u00e1t Game";
	/**
	 * _26 and _27 each put an ASCII label, a colon and the value in one string with no space after
	 * the colon, so they are shown whole and not assembled from fragments.
	 */
	public static final String StaticCoverUtils_26 = "Hotline:0000 0000";
	public static final String StaticCoverUtils_27 = "Email:support@mail.example";
	/**
	 * _28 and _29 both start with the same label text and differ only in the number after the
	 * colon.
	 */
	public static final String StaticCoverUtils_28 = "Phi\u00ean b\u1ea3n:0.0.0";
	public static final String StaticCoverUtils_29 = "Phi\u00ean b\u1ea3n:1.1.6";
	/**
	 * _30 and _31 hold dates as plain text in two different layouts, one separated by slashes and
	 * one by hyphens. Nothing in this class parses or compares them.
	 */
	public static final String StaticCoverUtils_30 = "11/11/2010";
	public static final String StaticCoverUtils_31 = "2012-11-06";
	public static final String StaticCoverUtils_32 = "\u0110\u0103ng k\u00fd t\u00e0i kho\u1ea3n";
	public static final String StaticCoverUtils_33 = "(2~16 t\u1eeb, cho ph\u00e9p ti\u1ebfng Anh,s\u1ed1 v\u00e0\u201c_\u201d, kh\u00f4ng ph\u00e2n bi\u1ec7t hoa th\u01b0\u1eddng)";
	
	/**
	 * _24 has no prefix. _0 to _11 each begin with one keypad character and a space, and that
	 * character is not the field's index: _0 to _8 begin with the digits 1 to 9 (StyleBox_n begins
	 * with n+1, so _3 begins with 4), _9 begins with *, _10 with 0 and _11 with #. Changing the
	 * key order means editing each leading character by hand.
	 */
	public static final String StyleBox_24 = "Kh\u00f4ng c\u00f3 th\u1ee9 c\u1ea7n";
	public static final String StyleBox_0 = "1 B\u1ea3n \u0111\u1ed3";
	public static final String StyleBox_1 = "2 Tr\u1ea1ng th\u00e1i";
	public static final String StyleBox_2 = "3 Auto";
	public static final String StyleBox_10 = "0 Nh\u1eadn th\u01b0\u1edfng";
	public static final String StyleBox_11 = "# Kh\u00f3a";
	
	// All associated keys with the data
	public static final String StyleBox_3 = "4 Nhi\u1ec7m v\u1ee5";
	public static final String StyleBox_4 = "5 H\u01b0\u1edbng d\u1eabn";
	public static final String StyleBox_5 = "6 Ti\u1ec3u \u0111\u1ed9i";
	public static final String StyleBox_6 = "7 T\u00fai";
	public static final String StyleBox_7 = "8 Th\u01b0";
	public static final String StyleBox_8 = "9 Y\u00eau c\u1ea7u";
	public static final String StyleBox_9 = "* Ho\u1ea1t \u0111\u1ed9ng";
	/**
	 * Tip_3 has the same text as StaticCoverUtils_21, UIBackWvga_3 and UIWelcomeWvga_11, and Tip_4
	 * has the same text as AndroidUpdateManager_8. Tip_5 and Tip_6 form a pair.
	 */
	public static final String Tip_0 = "Kh\u00f4ng c\u00f3 m\u00f4 t\u1ea3";
	public static final String Tip_3 = "X\u00e1c \u0111\u1ecbnh";
	public static final String Tip_4 = "H\u1ee7y";
	public static final String Tip_5 = "\u0110\u1ed3ng \u00fd";
	public static final String Tip_6 = "T\u1eeb ch\u1ed1i";
	public static final String TurnPage_0 = "\u1ea4n chuy\u1ec3n trang";
	/**
	 * Ends with a colon and a space, so a number appended to it is separated from the label.
	 */
	public static final String UIAQ_1 = "\u0110\u1ebfm ng\u01b0\u1ee3c: ";
	/**
	 * _13, _14 and _15 hold identical text. _6 and _11 are both the plain "Lv". _3 is a whole
	 * sentence, not a fragment.
	 */
	public static final String UIAroundPlayerWvga_0 = "Ng\u01b0\u1eddi ch\u01a1i xung quanh";
	public static final String UIAroundPlayerWvga_10 = "Gi\u1edbi t\u00ednh";
	public static final String UIAroundPlayerWvga_11 = "Lv";
	public static final String UIAroundPlayerWvga_12 = "Ngh\u1ec1";
	public static final String UIAroundPlayerWvga_13 = "Xem";
	public static final String UIAroundPlayerWvga_14 = "Xem";
	public static final String UIAroundPlayerWvga_15 = "Xem";
	public static final String UIAroundPlayerWvga_3 = "Kh\u00f4ng c\u00f3 ng\u01b0\u1eddi n\u00e0o xung quanh.";
	public static final String UIAroundPlayerWvga_6 = "Lv";
	public static final String UIAroundPlayerWvga_9 = "T\u00ean ng\u01b0\u1eddi ch\u01a1i";
	/**
	 * Most labels here end in a colon and a space, ready for a value to be appended: for example
	 * _5, _6, _9, _12 and _13. _7 and _8 form a pair, _10 and _11 form a pair, and _3 and _15 are
	 * identical. _0 has the same text as UIConfigInfoWvga_0.
	 */
	public static final String UIAttributesAndInfoWvga_0 = "B\u00ean ph\u1ea3i th\u00f4ng tin c\u00e1 nh\u00e2n";
	public static final String UIAttributesAndInfoWvga_1 = "T\u1ea1m th\u1eddi kh\u00f4ng";
	public static final String UIAttributesAndInfoWvga_10 = "Nam";
	public static final String UIAttributesAndInfoWvga_11 = "N\u1eef";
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
	/**
	 * Fields from here to UIAuctionWvga_95 are ordered by name as text, not by number, so _2 comes
	 * after _19 and _9 comes after _89. Look for a field by its full name, not by its position.
	 */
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
	/**
	 * _26 and _27 form a pair of labels that recurs as _35 and _36 and as _37 and _38, with _22
	 * repeating the second label of each pair.
	 */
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
	 * Opens a parenthesis and ends after a colon and a space, with no closing parenthesis in the
	 * constant, so the rest of that parenthetical has to be appended after it.
	 */
	public static final String UIAuctionWvga_42 = "H\u00e3y ra gi\u00e1(Gi\u00e1 c\u1ea1nh tranh th\u1ea5p nh\u1ea5t: ";
	public static final String UIAuctionWvga_44 = "V\u1eadt ph\u1ea9m \u0111\u1ea5u gi\u00e1 kh\u00f4ng t\u1ed3n t\u1ea1i, h\u00e3y xem l\u1ea1i.";
	public static final String UIAuctionWvga_45 = "V\u1eadt ph\u1ea9m ch\u01b0a \u0111\u01b0\u1ee3c c\u00e0i gi\u00e1";
	public static final String UIAuctionWvga_46 = "Mua 1 lo\u1ea1t c\u1ea7n";
	public static final String UIAuctionWvga_47 = "Ti\u1ec1n";
	/**
	 * _48 to _57 hold the same texts as UICreateAuctionWvga_15 to _24, in the same order:
	 * UIAuctionWvga_n equals UICreateAuctionWvga_(n-33), so _50 matches _17 and _57 matches _24.
	 * They are separate fields, and a wording change needs both copies edited.
	 */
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
	/**
	 * _63 and _69 are identical. _64, _70 and _74 are identical. _65 and _71 are identical. The
	 * texts _65 and _71 state 99 only as words; this class performs no range check.
	 */
	public static final String UIAuctionWvga_63 = "Nh\u1eadp b\u1ecb l\u1ed7i!";
	public static final String UIAuctionWvga_64 = "Nh\u1eadp s\u1ed1 nguy\u00ean l\u1edbn h\u01a1n 0";
	public static final String UIAuctionWvga_65 = "Nh\u1eadp s\u1ed1 nguy\u00ean nh\u1ecf h\u01a1n 99";
	public static final String UIAuctionWvga_66 = "Lv n\u1eb1m trong kho\u1ea3ng \u0111\u00f3";
	public static final String UIAuctionWvga_69 = "Nh\u1eadp b\u1ecb l\u1ed7i!";
	public static final String UIAuctionWvga_7 = "T\u00edm";
	public static final String UIAuctionWvga_70 = "Nh\u1eadp s\u1ed1 nguy\u00ean l\u1edbn h\u01a1n 0";
	public static final String UIAuctionWvga_71 = "Nh\u1eadp s\u1ed1 nguy\u00ean nh\u1ecf h\u01a1n 99";
	public static final String UIAuctionWvga_72 = "Lv kh\u00f4ng th\u1ec3 l\u1edbn h\u01a1n m\u1ee9c tr\u00ean";
	public static final String UIAuctionWvga_74 = "Nh\u1eadp s\u1ed1 nguy\u00ean l\u1edbn h\u01a1n 0";
	public static final String UIAuctionWvga_75 = "Th\u00f4ng tin \u0111\u1ea5u gi\u00e1 kh\u00f4ng t\u1ed3n t\u1ea1i";
	/**
	 * _77 to _80 match UICreateAuctionWvga_25 to _28 (UIAuctionWvga_n equals
	 * UICreateAuctionWvga_(n-52), so _79 matches _27). _81, _82 and _83 are identical and match
	 * UICreateAuctionWvga_29, _30 and _31.
	 */
	public static final String UIAuctionWvga_77 = "Gi\u00e1 kh\u1edfi \u0111i\u1ec3m kh\u00f4ng nh\u1ecf h\u01a1n 0!";
	public static final String UIAuctionWvga_78 = "Ra gi\u00e1 ph\u1ea3i cao h\u01a1n gi\u00e1 kh\u1edfi \u0111i\u1ec3m!";
	public static final String UIAuctionWvga_79 = "L\u01b0\u1ee3ng \u0111\u1ea5u gi\u1ea3i l\u1edbn h\u01a1n 0!";
	public static final String UIAuctionWvga_8 = "To\u00e0n b\u1ed9";
	public static final String UIAuctionWvga_80 = "\u0110\u1ea5u gi\u00e1 v\u1eadt ph\u1ea9m n\u00e0y c\u1ea7n ph\u00ed qu\u1ea3n l\u00fd";
	public static final String UIAuctionWvga_81 = "Ch\u01b0a ch\u1ecdn v\u1eadt ph\u1ea9m \u0111\u1ea5u gi\u00e1!";
	public static final String UIAuctionWvga_82 = "Ch\u01b0a ch\u1ecdn v\u1eadt ph\u1ea9m \u0111\u1ea5u gi\u00e1!";
	public static final String UIAuctionWvga_83 = "Ch\u01b0a ch\u1ecdn v\u1eadt ph\u1ea9m \u0111\u1ea5u gi\u00e1!";
	/**
	 * _84 repeats _29 and _85 repeats _28.
	 */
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
	/**
	 * _1 and _2 are both the plain ASCII "Menu", the same as UITeamWvga_4.
	 */
	public static final String UIBackWvga_1 = "Menu";
	public static final String UIBackWvga_2 = "Menu";
	public static final String UIBackWvga_3 = "X\u00e1c \u0111\u1ecbnh";
	/**
	 * The labels _9 and _12 to _16 end in a colon and a space for an appended value. _18 and _19
	 * are identical, as are _23 and _24 and _31 and _33.
	 */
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
	/**
	 * _4, _5 and _35 hold the same text, as do _6 and _36 and _7, _8 and _39. The duplicates are
	 * independent fields.
	 */
	public static final String UIBangInfoWvga_35 = "Ph\u00ea chu\u1ea9n nh\u1eadp bang";
	public static final String UIBangInfoWvga_36 = "T\u1eeb ch\u1ed1i nh\u1eadp bang";
	public static final String UIBangInfoWvga_37 = "V\u1eadt ph\u1ea9m n\u1ed9p";
	public static final String UIBangInfoWvga_38 = "Xem v\u1eadt ph\u1ea9m";
	public static final String UIBangInfoWvga_39 = "Th\u0103ng c\u1ea5p bang";
	public static final String UIBangInfoWvga_4 = "Ph\u00ea chu\u1ea9n nh\u1eadp bang";
	public static final String UIBangInfoWvga_41 = "L\u1ed7i nh\u1eadp, h\u00e3y nh\u1eadp l\u1ea1i";
	public static final String UIBangInfoWvga_45 = "Nh\u1eadp s\u1ed1 t\u1eeb l\u1edbn h\u01a1n 0";
	/**
	 * Ends at a tilde right after the digit 1, so the upper end of the range has to be appended
	 * for the text to read as a complete range.
	 */
	public static final String UIBangInfoWvga_46 = "L\u01b0\u1ee3ng c\u1ed1ng hi\u1ebfn 1~";
	public static final String UIBangInfoWvga_47 = "Kh\u00f4ng c\u00f3 v\u1eadt ph\u1ea9m n\u00e0y, kh\u00f4ng th\u1ec3 c\u1ed1ng hi\u1ebfn";
	public static final String UIBangInfoWvga_48 = "N\u1ed9i dung tuy\u00ean ng\u00f4n (\u00edt h\u01a1n 50 t\u1eeb)";
	/**
	 * _49 and _50 are single segments written in plain ASCII, each with its own hex literal.
	 * UIFriendWvga_58, _63 and _68 hold the same text as _49, and UIFriendWvga_59, _64 and _69
	 * hold the same text as _50.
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
	 * UIBangWvga fields are split between this block (_6 to _14) and a second block starting at
	 * UIBangWvga_15 further down.
	 */
	public static final String UIBangWvga_10 = "Lv25 c\u00f3 th\u1ec3 l\u1eadp Bang ho\u1eb7c \u0111\u01b0\u1ee3c m\u1eddi nh\u1eadp Bang";
	public static final String UIBangWvga_11 = "Qu\u1ea3n l\u00fd bang";
	public static final String UIBangWvga_12 = "Quay l\u1ea1i";
	public static final String UIBangWvga_13 = "M\u1eddi nh\u1eadp bang";
	public static final String UIBangWvga_14 = "R\u1eddi bang";
	/**
	 * StyleBox_25 to _27 sit apart from the other StyleBox fields and have no leading keypad
	 * character, unlike _0 to _11.
	 */
	public static final String StyleBox_25 = "Ph\u1ee5 b\u1ea3n ng\u00e0y";
	public static final String StyleBox_26 = "Ho\u1ea1t \u0111\u1ed9ng ng\u00e0y";
	public static final String StyleBox_27 = "Tin T\u1ee9c Game";
	/**
	 * _0 and _1 are identical, and _5 and _7 are identical. _4 to _7 match UIWalkChatWvga_0 to _3
	 * (n-4), and _9 to _12 match UIWalkChatWvga_7 to _10 (n-2): for example _11 matches _9, and
	 * both contain the level 10 in their text.
	 */
	public static final String UICreateChatWvga_0 = "Nh\u1eadp th\u00f4ng tin Chat";
	public static final String UICreateChatWvga_1 = "Nh\u1eadp th\u00f4ng tin Chat";
	public static final String UICreateChatWvga_2 = "Nh\u1eadp";
	public static final String UICreateChatWvga_3 = "L\u1eddi mu\u1ed1n n\u00f3i";
	public static final String UICreateChatWvga_4 = "Ch\u00e8n v\u1eadt ph\u1ea9m v\u00e0o:";
	public static final String UICreateChatWvga_5 = "Ch\u1ec9 \u0111\u01b0\u1ee3c ch\u00e8n 1 v\u1eadt ph\u1ea9m, th\u00e0nh t\u1ef1u,nhi\u1ec7m v\u1ee5 ho\u1eb7c th\u1ebb";
	public static final String UICreateChatWvga_6 = "Ch\u00e8n nhi\u1ec7m v\u1ee5:";
	public static final String UICreateChatWvga_7 = "Ch\u1ec9 \u0111\u01b0\u1ee3c ch\u00e8n 1 v\u1eadt ph\u1ea9m, th\u00e0nh t\u1ef1u,nhi\u1ec7m v\u1ee5 ho\u1eb7c th\u1ebb";
	public static final String UICreateChatWvga_9 = "Nh\u1eadp n\u1ed9i dung";
	public static final String UICreateChatWvga_10 = "Ch\u01b0a nh\u1eadp bang n\u00e0o";
	public static final String UICreateChatWvga_11 = "Lv10 m\u1edbi \u0111\u01b0\u1ee3c d\u00f9ng k\u00eanh Tr\u1eadn Doanh~";
	public static final String UICreateChatWvga_12 = "Ch\u01b0a nh\u1eadp \u0111\u1ed9i ng\u0169 n\u00e0o";

	/**
	 * _0 and _1 are identical one-word strings.
	 */
	public static final String UICreateMailWvga_0 = "C\u00e1c";
	public static final String UICreateMailWvga_1 = "C\u00e1c";

	/**
	 * _31 is declared before _30. _29, _30 and _31 hold identical text, so declaration order makes
	 * no difference to their values.
	 */
	public static final String UICreateAuctionWvga_0 = "\u0110\u1ea5u gi\u00e1 v\u1eadt ph\u1ea9m";
	public static final String UICreateAuctionWvga_1 = "V\u1eadt ph\u1ea9m \u0111\u1ea5u gi\u00e1";
	public static final String UICreateAuctionWvga_2 = "l\u01b0\u1ee3ng";
	public static final String UICreateAuctionWvga_4 = "Gi\u00e1 kh\u1edfi \u0111i\u1ec3m";
	public static final String UICreateAuctionWvga_6 = "Gi\u00e1 \u0111\u1ea5u";
	/**
	 * Ends at a tilde after the digit 1, like UIBangInfoWvga_46, so the upper bound has to be
	 * appended.
	 */
	public static final String UICreateAuctionWvga_8 = "L\u01b0\u1ee3ng 1~";
	/**
	 * _9 and _10 carry their rules in parentheses as text only. The bound 0 in them is not checked
	 * by anything in this class.
	 */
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
	public static final String UICreateAuctionWvga_29 = "Ch\u01b0a ch\u1ecdn v\u1eadt ph\u1ea9m \u0111\u1ea5u gi\u00e1!";
	public static final String UICreateAuctionWvga_31 = "Ch\u01b0a ch\u1ecdn v\u1eadt ph\u1ea9m \u0111\u1ea5u gi\u00e1!";
	public static final String UICreateAuctionWvga_30 = "Ch\u01b0a ch\u1ecdn v\u1eadt ph\u1ea9m \u0111\u1ea5u gi\u00e1!";

	/**
	 * Fields in this block are declared out of numeric order. _15 and _21 end with a trailing
	 * space so an appended value stays separate. _0 ends without a space, and _1 begins with a
	 * comma and ends with a question mark and a space, so a value placed between _0 and _1 runs
	 * straight on from _0.
	 */
	public static final String UIBankWvga_15 = "D\u1ef1 tr\u1eef ";
	public static final String UIBankWvga_21 = "R\u00fat ";
	public static final String UIBankWvga_11 = "B\u00ean tr\u00e1i giao di\u1ec7n kho";
	public static final String UIBankWvga_12 = "B\u00ean ph\u1ea3i giao di\u1ec7n kho";
	public static final String UIBankWvga_13 = "S\u1eafp x\u1ebfp";
	public static final String UIBankWvga_5 = "L\u1ed7i h\u1ec7 th\u1ed1ng, h\u00e3y m\u1edf l\u1ea1i giao di\u1ec7n.";
	public static final String UIBankWvga_6 = "\u0110ang t\u1ea3i...";
	/**
	 * _14, _20 and _24 are identical. _2 and _10 are identical, as are _7 and _8, _13 and _19, and
	 * _16 and _22.
	 */
	public static final String UIBankWvga_20 = "H\u1ee7y";
	public static final String UIBankWvga_24 = "H\u1ee7y";
	public static final String UIBankWvga_14 = "H\u1ee7y";
	public static final String UIBankWvga_7 = "M\u1edf r\u1ed9ng kho";
	public static final String UIBankWvga_8 = "M\u1edf r\u1ed9ng kho";
	public static final String UIBankWvga_2 = "\u0110\u00e3 m\u1edf h\u1ebft m\u1ee9c kho.";
	public static final String UIBankWvga_1 = ", m\u1edf r\u1ed9ng kh\u00f4ng? ";
	public static final String UIBankWvga_0 = "M\u1edf r\u1ed9ng kho c\u1ea7n KNB";
	public static final String UIBankWvga_22 = "Xem v\u1eadt ph\u1ea9m";
	public static final String UIBankWvga_23 = "S\u1eeda v\u1eadt ph\u1ea9m";
	/**
	 * _3 ends with a question mark and a space. _4 begins with a lowercase word, so it reads as
	 * the continuation of text placed before it.
	 */
	public static final String UIBankWvga_3 = "C\u00f2n B\u1ea3o Th\u1ea1ch qu\u00fd ph\u00eda tr\u00ean, v\u1eabn b\u1ecf \u00e0? ";
	public static final String UIBankWvga_4 = "l\u00e0 v\u1eadt ph\u1ea9m qu\u00fd, v\u1eabn mu\u1ed1n b\u1ecf? ";
	public static final String UIBankWvga_19 = "S\u1eafp x\u1ebfp";
	public static final String UIBankWvga_10 = "\u0110\u00e3 m\u1edf h\u1ebft m\u1ee9c kho.";
	public static final String UIBankWvga_16 = "Xem v\u1eadt ph\u1ea9m";
	public static final String UIBankWvga_17 = "B\u1ecf v\u1eadt ph\u1ea9m";
	public static final String UIBankWvga_18 = "S\u1eafp x\u1ebfp t\u00fai";

	/**
	 * _0 has the same text as UIAttributesAndInfoWvga_0. _6 to _41 are short stat labels. _48, _49
	 * and _50 repeat the two-identical-then-different pattern of PropertyConfigWvga_14 to _16.
	 */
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
	public static final String UIConfigInfoWvga_46 = "Lv45 m\u1edbi \u0111\u01b0\u1ee3c Tu Ti\u00ean Ph\u00e1p B\u1ea3o.";
	public static final String UIConfigInfoWvga_47 = "Lv45 m\u1edbi \u0111\u01b0\u1ee3c Tu Ti\u00ean Ph\u00e1p B\u1ea3o.";
	public static final String UIConfigInfoWvga_48 = "Xem";
	public static final String UIConfigInfoWvga_49 = "Xem";
	public static final String UIConfigInfoWvga_50 = "Th\u00e1o";

	/**
	 * _0 to _5 hold the same six channel labels as UISceneSetChat_0 to _5, index for index, so _3
	 * matches UISceneSetChat_3. _7 and _14 match UISceneSetChat_9, and _11 matches
	 * UISceneSetChat_6.
	 */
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
	/**
	 * _21 and _25 are identical, and _22 and _24 are identical.
	 */
	public static final String UIConfChatWvga_21 = "M\u1edf";
	public static final String UIConfChatWvga_22 = "\u0110\u00f3ng";
	public static final String UIConfChatWvga_24 = "\u0110\u00f3ng";
	public static final String UIConfChatWvga_25 = "M\u1edf";

	/**
	 * _1 to _7 match UISceneChat_1 to _7 index for index. UISceneChat_0 is written as plain
	 * characters, not escapes, so compare it with _0 by its characters.
	 */
	public static final String UIChatWvga_0 = "T\u1ed5ng h\u1ee3p";
	public static final String UIChatWvga_1 = "Th\u1ebf gi\u1edbi";
	public static final String UIChatWvga_2 = "Tr\u1eadn Doanh";
	public static final String UIChatWvga_3 = "Bang";
	public static final String UIChatWvga_4 = "Khu v\u1ef1c";
	public static final String UIChatWvga_5 = "T\u1ed5 \u0111\u1ed9i";
	public static final String UIChatWvga_6 = "Chat ri\u00eang";
	public static final String UIChatWvga_7 = "H\u1ec7 th\u1ed1ng";
	public static final String UIChatWvga_15 = "Ph\u00e1t ng\u00f4n k\u00eanh";
	/**
	 * Three action lists follow: _16 to _22 (seven entries), _23 to _29 (seven entries, with the
	 * second entry different) and _30 to _35 (six entries, without that second entry). The entries
	 * after the second one line up, so _20, _27 and _33 are identical. UISceneChat_13 to _32 has
	 * the same 7, 7, 6 shape.
	 */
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
	/**
	 * _36, _37 and _38 match UIWalkChatWvga_11, _12 and _13 in that order. _37 also matches
	 * UICreateChatWvga_10 and UIWalkChatWvga_8.
	 */
	public static final String UIChatWvga_36 = "Ng\u01b0\u1eddi ch\u01a1i n\u00e0y \u0111\u00e3 Log out";
	public static final String UIChatWvga_37 = "Ch\u01b0a nh\u1eadp bang n\u00e0o";
	public static final String UIChatWvga_38 = "\u0110\u00e3 b\u1ecb c\u1ea5m ph\u00e1t ng\u00f4n";
	public static final String UIChatWvga_8 = "Ph\u00e1t ng\u00f4n Chat";

	public static final String UIBuffWvga_0 = "Danh s\u00e1ch tr\u1ea1ng th\u00e1i";
	public static final String UIBuffWvga_1 = "Kh\u00f4ng k\u00e8m tr\u1ea1ng th\u00e1i";
	public static final String UIBuffWvga_2 = "Kh\u00f4ng t\u00ecm th\u1ea5y buff mu\u1ed1n xem";
	/**
	 * Holds a short status line that carries no value and needs no concatenation.
	 */
	public static final String UIBuffWvga_4 = "\u0110ang nh\u1eadn, h\u00e3y \u0111\u1ee3i";

	/**
	 * Second block of UIBangWvga fields, continuing from _14 above. _20 to _26 and _27 to _31 are
	 * action lists whose last entries, _26, _30 and _31, are identical. _22 and _27 are identical,
	 * as are _24 and _28 and _25 and _29.
	 */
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
	 * _46 and _47 write their length bounds, 16 and 2, as digits in the text. These numbers exist
	 * only in the strings, so changing a bound means editing the text.
	 */
	public static final String UIBangWvga_46 = "T\u00ean bang qu\u00e1 d\u00e0i, kh\u00f4ng qu\u00e1 16 t\u1eeb";
	public static final String UIBangWvga_47 = "T\u00ean bang qu\u00e1 ng\u1eafn, kh\u00f4ng \u00edt h\u01a1n 2 t\u1eeb";
	public static final String UIBangWvga_48 = "Bang ch\u1ee7 kh\u00f4ng th\u1ec3 r\u1eddi bang";
	public static final String UIBangWvga_40 = "Nh\u1eadp s\u1ed1 t\u1eeb l\u1edbn h\u01a1n 0";
	public static final String UIBangWvga_49 = "Online";
	public static final String UIBangWvga_6 = "Bang n\u00e0y kh\u00f4ng c\u00e0i tuy\u00ean ng\u00f4n";
	/**
	 * _7 and _8 are identical, and each states a character limit as a digit inside the
	 * parentheses.
	 */
	public static final String UIBangWvga_7 = "Nh\u1eadp t\u00ean Bang mu\u1ed1n l\u1eadp (Kh\u00f4ng d\u00f9ng t\u1eeb c\u1ea5m v\u00e0 k\u00fd t\u1ef1 \u0111\u1eb7c bi\u1ec7t, t\u1ed1i \u0111a 7 k\u00fd t\u1ef1)";
	public static final String UIBangWvga_8 = "Nh\u1eadp t\u00ean Bang mu\u1ed1n l\u1eadp (Kh\u00f4ng d\u00f9ng t\u1eeb c\u1ea5m v\u00e0 k\u00fd t\u1ef1 \u0111\u1eb7c bi\u1ec7t, t\u1ed1i \u0111a 7 k\u00fd t\u1ef1)";
	public static final String UIBangWvga_9 = "Th\u00f4ng tin Bang";
	public static final String UIEquipStrengthenWvga_12 = "Giám định đến hoàn mỹ";
	/**
	 * Strings ending in {Z are matched by strings that begin with ]: _31 pairs with _33, and _124
	 * pairs with _126. Text concatenated between such a pair sits after the {Z and before the ].
	 * _121 also begins with ].
	 */
	public static final String UIEquipStrengthenWvga_121 = "], sẽ dùng";
	/**
	 * _121, _122 and _123 spell a cost question in three pieces around an amount: the amount goes
	 * after _121 and before _122. _33, _34 and _35 follow the same shape, with _34 naming a
	 * different currency than _122.
	 */
	public static final String UIEquipStrengthenWvga_122 = "KNB";
	public static final String UIEquipStrengthenWvga_123 = ". Có tách không? ";
	public static final String UIEquipStrengthenWvga_124 = "Chúc mừng! Tách bảo thạch{Z";
	public static final String UIEquipStrengthenWvga_126 = "] thành công.";
	public static final String UIEquipStrengthenWvga_13 = "Chọn Lv muốn giám định đến";
	/**
	 * _14 and _15 are identical, and _16 and _65 are identical. _16 and _65 are plain-text
	 * duplicates of one message, kept as two fields.
	 */
	public static final String UIEquipStrengthenWvga_14 = "Chọn Giám định sao trước";
	public static final String UIEquipStrengthenWvga_15 = "Chọn Giám định sao trước";
	public static final String UIEquipStrengthenWvga_16 = "Lỗ Bảo Thạch trang bị đã mở hết, không thể mở tiếp.";
	public static final String UIEquipStrengthenWvga_17 = "Chọn trang bị cường hóa bên phải";
	public static final String UIEquipStrengthenWvga_18 = "Bên phải cường hóa trang bị";
	public static final String UIEquipStrengthenWvga_19 = "Bên trái cường hóa trang bị";
	/**
	 * _24 and _25 hold the same texts as UIRolePageAAndBWvga_29 and _30. _24 is also the text of
	 * UIRollWvga_1 and _3.
	 */
	public static final String UIEquipStrengthenWvga_24 = "Chưa chọn vật phẩm!";
	public static final String UIEquipStrengthenWvga_25 = "Chọn vật phẩm!";
	public static final String UIEquipStrengthenWvga_26 = "Xem";
	public static final String UIEquipStrengthenWvga_27 = "Khảm";
	public static final String UIEquipStrengthenWvga_28 = "Chúc mừng khảm thành công!{Z";
	public static final String UIEquipStrengthenWvga_31 = "Khảm{Z";
	public static final String UIEquipStrengthenWvga_33 = "], sẽ dùng";
	public static final String UIEquipStrengthenWvga_34 = "Tiền";
	public static final String UIEquipStrengthenWvga_35 = ". Có muốn khảm? ";
	public static final String UIEquipStrengthenWvga_36 = "Không đủ Phù tạo lỗ";
	public static final String UIEquipStrengthenWvga_37 = "Không đủ Phù Khảm ";
	public static final String UIEquipStrengthenWvga_38 = "Không đủ Phù Tách Bảo Thạch";
	/**
	 * _39 and _40 are identical. _42 and _45 follow the same pattern of a reason followed by the
	 * blocked action.
	 */
	public static final String UIEquipStrengthenWvga_39 = "Không đủ tiền.";
	public static final String UIEquipStrengthenWvga_40 = "Không đủ tiền.";
	public static final String UIEquipStrengthenWvga_41 = "Đã khảm Bảo Thạch loại này, hãy chọn loại khác.";
	public static final String UIEquipStrengthenWvga_42 = "Không đủ tiền, không thể Khảm-Tách.";
	public static final String UIEquipStrengthenWvga_43 = "Túi không đủ chỗ đặt Bảo Thạch, tách thất bại";
	public static final String UIEquipStrengthenWvga_44 = "Không đủ Phù giám định sao";
	public static final String UIEquipStrengthenWvga_45 = "Không đủ tiền, không thể giám định sao.";
	public static final String UIEquipStrengthenWvga_46 = "Rất tiếc, tạo lỗ thất bại, cố lên!";
	/**
	 * _50 and _54 are identical. _51, _53, _55 and _56 are identical, and _52 and _58 are
	 * identical. _57 is a shorter word shared at the start of _52.
	 */
	public static final String UIEquipStrengthenWvga_50 = "Không cho phép";
	public static final String UIEquipStrengthenWvga_51 = "Giám định";
	public static final String UIEquipStrengthenWvga_52 = "Chưa giám định";
	public static final String UIEquipStrengthenWvga_53 = "Giám định";
	public static final String UIEquipStrengthenWvga_54 = "Không cho phép";
	public static final String UIEquipStrengthenWvga_55 = "Giám định";
	public static final String UIEquipStrengthenWvga_56 = "Giám định";
	public static final String UIEquipStrengthenWvga_57 = "Chưa";
	public static final String UIEquipStrengthenWvga_58 = "Chưa giám định";
	/**
	 * The three appraisal levels appear twice: _6, _7 and _8 match _73, _74 and _75 in that order.
	 */
	public static final String UIEquipStrengthenWvga_6 = "Giám định thường";
	public static final String UIEquipStrengthenWvga_60 = "Hãy chọn Bảo Thạch cần khảm";
	public static final String UIEquipStrengthenWvga_61 = "Hãy chọn Bảo Thạch cần khảm";
	public static final String UIEquipStrengthenWvga_62 = "Tạo lỗ bằng tiền";
	public static final String UIEquipStrengthenWvga_63 = "Tạo lỗ bằng KNB";
	public static final String UIEquipStrengthenWvga_65 = "Lỗ Bảo Thạch trang bị đã mở hết, không thể mở tiếp.";
	public static final String UIEquipStrengthenWvga_66 = "Đang khảm...";
	public static final String UIEquipStrengthenWvga_67 = "Đang tạo lỗ...";
	public static final String UIEquipStrengthenWvga_68 = "Đang tách...";
	public static final String UIEquipStrengthenWvga_7 = "Giám định trung cấp";
	public static final String UIEquipStrengthenWvga_70 = "Khảm thất bại!";
	public static final String UIEquipStrengthenWvga_71 = "Hãy xác nhận có đủ lỗ để khảm!";
	public static final String UIEquipStrengthenWvga_72 = "Không có bảo thạch, không thể tách.";
	public static final String UIEquipStrengthenWvga_73 = "Giám định thường";
	public static final String UIEquipStrengthenWvga_74 = "Giám định trung cấp";
	public static final String UIEquipStrengthenWvga_75 = "Giám định cao cấp";
	/**
	 * _77 ends without a trailing space, and _78 begins with a space, so a count placed between
	 * them reads as a separate word. _78 opens a segment with a different hex literal and never
	 * closes it, as does _81, so the closing brace has to come from text appended later.
	 */
	public static final String UIEquipStrengthenWvga_77 = "Trang bị từng được giám định sao";
	public static final String UIEquipStrengthenWvga_78 = " lần, tốn {Y0x00ff00 X Phù Giám Định lần 2";
	public static final String UIEquipStrengthenWvga_8 = "Giám định cao cấp";
	public static final String UIEquipStrengthenWvga_81 = "tốn{Y0x00ff00 X Phù Giám Định Sao";
	/**
	 * _84, _86, _89, _92, _95 and _97 are pieces of the appraisal sentences. _84 begins with a
	 * comma and _86 with a period, so each follows a value with no space. _94 and _96 are
	 * identical, as are _95 and _97.
	 */
	public static final String UIEquipStrengthenWvga_84 = ",Tiền";
	public static final String UIEquipStrengthenWvga_86 = ". Có thể giám định ra";
	public static final String UIEquipStrengthenWvga_89 = "sao đến";
	public static final String UIEquipStrengthenWvga_9 = "Hãy chọn lv giám định";
	public static final String UIEquipStrengthenWvga_92 = "cho trang bị.";
	public static final String UIEquipStrengthenWvga_94 = "Giám định thành công";
	public static final String UIEquipStrengthenWvga_95 = "sao.";
	public static final String UIEquipStrengthenWvga_96 = "Giám định thành công";
	public static final String UIEquipStrengthenWvga_97 = "sao.";
	public static final String UIEquipStrengthenWvga_99 = "Tự động giám định có thể giám định đến";
	/**
	 * _0 to _4 are five list names. The action lists that follow reuse the same few labels, for
	 * example _17, _23, _31, _35 and _46 are identical, and _20, _29, _41, _42 and _51 are
	 * identical.
	 */
	public static final String UIFriendWvga_0 = "Hảo hữu";
	public static final String UIFriendWvga_1 = "Phu thê";
	public static final String UIFriendWvga_11 = "Nhập tên người chơi";
	/**
	 * _12 and _13 give two offline messages for different relationships. _14 and _15 are pieces:
	 * _14 has no trailing space and _15 begins with a lowercase word, so whatever is placed
	 * between them needs its own spacing.
	 */
	public static final String UIFriendWvga_12 = "Hắn Offline! Đợi hắn Online rồi biểu đạt sự hâm mộ nhé!";
	public static final String UIFriendWvga_13 = "Đối tượng của bạn không online, đợi người ấy online rồi gửi nhé.";
	public static final String UIFriendWvga_14 = "Đang xóa";
	public static final String UIFriendWvga_15 = "quan hệ";
	public static final String UIFriendWvga_16 = "Thêm hảo hữu";
	public static final String UIFriendWvga_17 = "Gửi thư";
	public static final String UIFriendWvga_18 = "Thêm hảo hữu";
	public static final String UIFriendWvga_19 = "Xóa hảo hữu";
	public static final String UIFriendWvga_2 = "Chặn";
	public static final String UIFriendWvga_20 = "Giấu người chơi";
	public static final String UIFriendWvga_21 = "Tặng hoa";
	public static final String UIFriendWvga_22 = "Chat mật ngữ";
	public static final String UIFriendWvga_23 = "Gửi thư";
	public static final String UIFriendWvga_24 = "Xem người chơi";
	public static final String UIFriendWvga_25 = "Mời tổ đội";
	public static final String UIFriendWvga_26 = "Bang phái mời";
	public static final String UIFriendWvga_27 = "Thêm hảo hữu";
	public static final String UIFriendWvga_28 = "Xóa hảo hữu";
	public static final String UIFriendWvga_29 = "Giấu người chơi";
	public static final String UIFriendWvga_3 = "Tạm thời";
	public static final String UIFriendWvga_30 = "Tặng hoa";
	public static final String UIFriendWvga_31 = "Gửi thư";
	public static final String UIFriendWvga_32 = "Tặng hoa";
	public static final String UIFriendWvga_33 = "Phu Thê Chuyển";
	public static final String UIFriendWvga_34 = "Chat mật ngữ";
	public static final String UIFriendWvga_35 = "Gửi thư";
	public static final String UIFriendWvga_36 = "Xem người chơi";
	public static final String UIFriendWvga_37 = "Mời tổ đội";
	public static final String UIFriendWvga_38 = "Bang phái mời";
	public static final String UIFriendWvga_39 = "Tặng hoa";
	public static final String UIFriendWvga_4 = "Kẻ địch";
	public static final String UIFriendWvga_40 = "Phu Thê Chuyển";
	public static final String UIFriendWvga_41 = "Giấu người chơi";
	public static final String UIFriendWvga_42 = "Giấu người chơi";
	public static final String UIFriendWvga_43 = "Hủy chặn";
	public static final String UIFriendWvga_44 = "Thêm làm hảo hữu";
	public static final String UIFriendWvga_45 = "Chat mật ngữ";
	public static final String UIFriendWvga_46 = "Gửi thư";
	public static final String UIFriendWvga_47 = "Xem người chơi";
	public static final String UIFriendWvga_48 = "Mời tổ đội";
	public static final String UIFriendWvga_49 = "Bang phái mời";
	public static final String UIFriendWvga_5 = "Đang tải thông tin hảo hữu";
	public static final String UIFriendWvga_50 = "Thêm hảo hữu";
	public static final String UIFriendWvga_51 = "Giấu người chơi";
	public static final String UIFriendWvga_54 = "Tạm thời không có hảo hữu, quen thêm bạn giúp con đường Tu Tiên thuận lợi nhanh chóng. ";
	public static final String UIFriendWvga_55 = "Hiện không chặn người chơi nào, có thể cho những kẻ phá rối vào danh sách này. ";
	/**
	 * _56 and _57 each hard-code a place name and a coordinate pair in parentheses, followed
	 * immediately by text with no space after the closing parenthesis.
	 */
	public static final String UIFriendWvga_56 = "Bạn chưa tìm thấy duyên phận của mình, hãy đến Đông Hoàng Thành (70, 57)thăm bà mối Hoa.";
	public static final String UIFriendWvga_57 = "Bạn chưa tìm thấy duyên phận của mình, hãy đến Hạo Thiên Thành (59, 57)thăm bà mối Lưu.";
	/**
	 * _58, _59 and _62 form a set of status and level segments written in plain ASCII. The set
	 * repeats as _63, _64 and _67, and _68 and _69 repeat the first two again.
	 */
	public static final String UIFriendWvga_58 = "{Y0xf5e2a8 Log off}";
	public static final String UIFriendWvga_59 = "{Y0x78ff00 Online}";
	public static final String UIFriendWvga_62 = "{Y0xfc9b02 lv}";
	public static final String UIFriendWvga_63 = "{Y0xf5e2a8 Log off}";
	public static final String UIFriendWvga_64 = "{Y0x78ff00 Online}";
	public static final String UIFriendWvga_67 = "{Y0xfc9b02 lv}";
	public static final String UIFriendWvga_68 = "{Y0xf5e2a8 Log off}";
	public static final String UIFriendWvga_69 = "{Y0x78ff00 Online}";
	/**
	 * Begins with a lowercase word, so the text that precedes it has to supply the subject of the
	 * sentence.
	 */
	public static final String UIFriendWvga_70 = "từng cùng bạn giao thiệp sẽ tạm thời thêm vào danh sách này để bạn có thể giao thiệp nhiều hơn.";
	public static final String UIFriendWvga_9 = "Nhập tên người chơi";
	/**
	 * Sixteen UIHeadWvga fields, from _3 to _41, all hold the same word (Vạn, the word for ten
	 * thousand). A change to that word has to be made in all sixteen fields.
	 */
	public static final String UIHeadWvga_14 = "Vạn";
	public static final String UIHeadWvga_15 = "Vạn";
	public static final String UIHeadWvga_18 = "Vạn";
	public static final String UIHeadWvga_19 = "Vạn";
	public static final String UIHeadWvga_25 = "Vạn";
	public static final String UIHeadWvga_26 = "Vạn";
	public static final String UIHeadWvga_29 = "Vạn";
	public static final String UIHeadWvga_3 = "Vạn";
	public static final String UIHeadWvga_30 = "Vạn";
	public static final String UIHeadWvga_36 = "Vạn";
	public static final String UIHeadWvga_37 = "Vạn";
	public static final String UIHeadWvga_4 = "Vạn";
	public static final String UIHeadWvga_40 = "Vạn";
	public static final String UIHeadWvga_41 = "Vạn";
	public static final String UIHeadWvga_7 = "Vạn";
	public static final String UIHeadWvga_8 = "Vạn";
	/**
	 * _0 and _1 are identical. _13, _14, _16 and _17 are identical. _15 is a different message
	 * placed between them.
	 */
	public static final String UIJewelCmpMgrWvga_0 = "Hãy chọn bảo thạch muốn hợp thành";
	public static final String UIJewelCmpMgrWvga_1 = "Hãy chọn bảo thạch muốn hợp thành";
	public static final String UIJewelCmpMgrWvga_10 = "Không có Bảo Thạch trong Túi";
	public static final String UIJewelCmpMgrWvga_11 = "Đi mua";
	public static final String UIJewelCmpMgrWvga_12 = "Bảo thạch hợp thành 1";
	public static final String UIJewelCmpMgrWvga_13 = "Lỗi hệ thống, hãy tạo lỗ lại";
	public static final String UIJewelCmpMgrWvga_14 = "Lỗi hệ thống, hãy tạo lỗ lại";
	public static final String UIJewelCmpMgrWvga_15 = "Không còn có thể hợp bảo thạch lv cao hơn nữa!";
	public static final String UIJewelCmpMgrWvga_16 = "Lỗi hệ thống, hãy tạo lỗ lại";
	public static final String UIJewelCmpMgrWvga_17 = "Lỗi hệ thống, hãy tạo lỗ lại";

	/**
	 * _42, _43 and _45 are identical, and _44 and _46 are identical. They alternate as close and
	 * list labels.
	 */
	public static final String UINpcQuestWvga_40 = "Nhận nhiệm vụ thất bại";
	public static final String UINpcQuestWvga_41 = "Trả nhiệm vụ thất bại";
	public static final String UINpcQuestWvga_42 = "Đóng tìm đường";
	public static final String UINpcQuestWvga_43 = "Đóng tìm đường";
	public static final String UINpcQuestWvga_44 = "Danh sách tìm đường";
	public static final String UINpcQuestWvga_45 = "Đóng tìm đường";
	public static final String UINpcQuestWvga_46 = "Danh sách tìm đường";
	public static final String UINpcQuestWvga_5 = "Đang tải tin";
	public static final String UINpcQuestWvga_53 = "Hãy chọn một phần thưởng";
	public static final String UINpcQuestWvga_54 = "Đang xử lý, hãy chờ...";
	public static final String UINpcQuestWvga_55 = "Đang nhận, hãy chờ...";
	public static final String UINpcQuestWvga_6 = "Nhận";
	public static final String UINpcQuestWvga_7 = "Ấn nhiệm vụ nhận";
	public static final String UINpcQuestWvga_8 = "Xong";
	public static final String UINpcQuestWvga_9 = "Nhấp hoàn thành nhiệm vụ";
	public static final String UIPreviewHorse_0 = "Dự lãm hình tượng";
	/**
	 * _1 and _2 are identical and end in a colon and a space for an appended list. _3 and _4 name
	 * the two reward kinds.
	 */
	public static final String UIQuestDetailWvga_0 = "Chi tiết nhiệm vụ";
	public static final String UIQuestDetailWvga_1 = "Phần thưởng nhiệm vụ: ";
	public static final String UIQuestDetailWvga_2 = "Phần thưởng nhiệm vụ: ";
	public static final String UIQuestDetailWvga_3 = "Thưởng cố định";
	public static final String UIQuestDetailWvga_4 = "Được chọn thưởng";
	/**
	 * _0 and _2 are identical. _6 ends with an opening bracket and _7 begins with the closing one,
	 * so a quest name placed between them is shown in brackets inside the question.
	 */
	public static final String UIQuestWvga_0 = "Danh sách nhiệm vụ trái";
	public static final String UIQuestWvga_1 = "Danh sách nhiệm vụ phải";
	public static final String UIQuestWvga_2 = "Danh sách nhiệm vụ trái";
	public static final String UIQuestWvga_5 = "Không có nhiệm vụ đã nhận";
	public static final String UIQuestWvga_6 = "Bỏ nhiệm vụ [";
	public static final String UIQuestWvga_7 = "] không?";
	public static final String UIQuestWvga_9 = "(Xong)";
	/**
	 * _9 and _10 are identical. _27 ends with a colon and no space, so an appended time runs
	 * straight on from it.
	 */
	public static final String UIRankingListWvga_10 = "Xin vào bang";
	public static final String UIRankingListWvga_11 = "Xem tuyên ngôn";
	public static final String UIRankingListWvga_12 = "Được nhận";
	public static final String UIRankingListWvga_2 = "Xem người chơi";
	public static final String UIRankingListWvga_27 = "Cập nhật thời gian:";
	public static final String UIRankingListWvga_3 = "Bỏ phiếu bầu cử";
	public static final String UIRankingListWvga_5 = "Chưa tìm được thông tin tìm đường";
	public static final String UIRankingListWvga_6 = "Nhấp đúp vào tên nhiệm vụ--Tự động tìm đường";
	public static final String UIRankingListWvga_7 = "Đang tải thông tin...";
	public static final String UIRankingListWvga_8 = "Không";
	public static final String UIRankingListWvga_9 = "Xin vào bang";
	public static final String UIReliveWvga_0 = "Không đủ KNB.";
	/**
	 * _2 stops right after a segment tag written with uppercase hex digits, unlike the lowercase
	 * tags elsewhere, and leaves its brace open. _3 begins with the closing brace. A name placed
	 * between them is therefore tagged, and the last word of _3 follows the brace with no space.
	 */
	public static final String UIReliveWvga_1 = "Bạn đã bị hạ.";
	public static final String UIReliveWvga_2 = "Bạn đã bị{Y0xFF0000";
	public static final String UIReliveWvga_3 = "}hạ";
	/**
	 * The cost of 3 is written into the text. This class holds nothing that ties that number to a
	 * real price.
	 */
	public static final String UIReliveWvga_4 = "Tốn 3 KNB để hồi sinh tại chỗ? Nhấn [Hủy] hồi sinh tại điểm hồi sinh.";
	public static final String UIReliveWvga_5 = "Muốn hồi sinh bạn. Đồng ý không?";
	public static final String UIReliveWvga_6 = "Đang chờ hồi sinh~";
	public static final String UIRenownMgrWvga_10 = "Nhận thưởng";
	public static final String UIRenownMgrWvga_11 = "Quay về danh sách";
	public static final String UIRenownMgrWvga_12 = "Điểm thành tựu:";
	public static final String UIRenownMgrWvga_13 = "Ghi chép tu tiên";
	public static final String UIRenownMgrWvga_15 = "Tổng\u3000tiến\u3000độ}";
	public static final String UIRenownMgrWvga_24 = "{Y0xfff000 điểm tổng thành tựu}";
	public static final String UIRenownMgrWvga_5 = "Ghi chép tu tiên";
	public static final String UIRenownMgrWvga_6 = "Loại";
	public static final String UIRenownMgrWvga_7 = "Tiến độ";
	public static final String UIRenownMgrWvga_8 = "Lv";
	public static final String UIRenownMgrWvga_9 = "Mức hoàn thành";
	/**
	 * _0 and _1 are the two race names. _6 to _9 and _27 to _30 hold the same labels and values in
	 * the same order, and _31 to _34 repeat _11, _13, _14 and _16.
	 */
	public static final String UIRoleListWvga_0 = "Vu Tộc";
	public static final String UIRoleListWvga_1 = "Yêu Tộc";
	public static final String UIRoleListWvga_11 = "Lv: ";
	public static final String UIRoleListWvga_13 = "Chức nghiệp: ";
	public static final String UIRoleListWvga_14 = "Chủng tộc: ";
	public static final String UIRoleListWvga_16 = "Giao diện: ";
	public static final String UIRoleListWvga_19 = "Nhân vật không tồn tại";
	public static final String UIRoleListWvga_2 = "Danh sách nhân vật";
	/**
	 * _20, _21 and _22 each end with a newline and _23 does not. Joining _20 through _23 in order
	 * yields four numbered lines, 1 to 4, with no trailing newline after the last one.
	 */
	public static final String UIRoleListWvga_20 = "1.Nhấp mục Menu tương ứng để vào giao diện tương ứng.\n";
	public static final String UIRoleListWvga_21 = "2.Nhấp vào vị trí bất kỳ trên bản đồ, nhân vật sẽ tự đến đó.\n";
	public static final String UIRoleListWvga_22 = "3.Nhấp mục tiêu có thể tấn công, nhân vật sẽ tự tấn công.\n";
	public static final String UIRoleListWvga_23 = "4.Nhấp vào NPC, để đối thoại.";
	/**
	 * Opens a segment and never closes it, so the rest of the segment has to be appended.
	 */
	public static final String UIRoleListWvga_24 = "Xóa {Y0x00ff00 không";
	/**
	 * States the character limit, four, as a digit in the text. That number exists only in this
	 * string.
	 */
	public static final String UIRoleListWvga_26 = "Bạn đã có 4 nhân vật, không thể tạo thêm!";
	public static final String UIRoleListWvga_27 = "Tên: ";
	public static final String UIRoleListWvga_28 = "Nam";
	public static final String UIRoleListWvga_29 = "Nữ";
	public static final String UIRoleListWvga_30 = "Giới tính: ";
	public static final String UIRoleListWvga_31 = "Lv: ";
	public static final String UIRoleListWvga_32 = "Chức nghiệp: ";
	public static final String UIRoleListWvga_33 = "Chủng tộc: ";
	public static final String UIRoleListWvga_34 = "Giao diện: ";
	public static final String UIRoleListWvga_4 = "Nhân vật đang login";
	public static final String UIRoleListWvga_6 = "Tên: ";
	public static final String UIRoleListWvga_7 = "Nam";
	public static final String UIRoleListWvga_8 = "Nữ";
	public static final String UIRoleListWvga_9 = "Giới tính: ";
	/**
	 * Labels ending in a colon and a space, for example _0 to _4, take an appended value. _8, _10
	 * and _14 are identical, _15 and _16 form a pair, and _17 and _18 form a pair.
	 */
	public static final String UIRoleNatureWvga_0 = "Tên: ";
	public static final String UIRoleNatureWvga_1 = "Tộc: ";
	public static final String UIRoleNatureWvga_10 = "Chưa mở";
	public static final String UIRoleNatureWvga_11 = "Lv rèn: ";
	public static final String UIRoleNatureWvga_13 = "Danh vọng Trận Doanh: ";
	public static final String UIRoleNatureWvga_14 = "Chưa mở";
	public static final String UIRoleNatureWvga_15 = "Vu Tộc";
	public static final String UIRoleNatureWvga_16 = "Yêu Tộc";
	public static final String UIRoleNatureWvga_17 = "Nam";
	public static final String UIRoleNatureWvga_18 = "Nữ";
	public static final String UIRoleNatureWvga_19 = "Mở rộng thông tin";
	public static final String UIRoleNatureWvga_2 = "Giới tính: ";
	public static final String UIRoleNatureWvga_20 = "Xác định";
	public static final String UIRoleNatureWvga_3 = "Nghề: ";
	public static final String UIRoleNatureWvga_4 = "Lv: ";
	public static final String UIRoleNatureWvga_5 = "Không";
	public static final String UIRoleNatureWvga_6 = "Tên bang: ";
	public static final String UIRoleNatureWvga_7 = "Tên nhân vật: ";
	public static final String UIRoleNatureWvga_8 = "Chưa mở";
	public static final String UIRoleNatureWvga_9 = "Tên đối tượng: ";
	/**
	 * _9 and _10 are identical.
	 */
	public static final String UIRolePageAAndBWvga_10 = "Sắp mở, hãy đợi!";
	public static final String UIRolePageAAndBWvga_11 = "Trang túi thuộc tính nhân vật";
	public static final String UIRolePageAAndBWvga_12 = "Lv không đủ, nâng cao rồi hãy trang bị.";
	public static final String UIRolePageAAndBWvga_13 = "Tu hành thú cưỡi không đủ, không thể đeo vật phẩm này.";
	public static final String UIRolePageAAndBWvga_14 = "Trang bị không thuộc nghề,không thể lắp ráp";
	public static final String UIRolePageAAndBWvga_15 = "Trang bị quá hạn không thể lắp ráp.";
	public static final String UIRolePageAAndBWvga_16 = "Trang bị đã hư, mau sửa";
	public static final String UIRolePageAAndBWvga_17 = "Không đủ vật phẩm";
	public static final String UIRolePageAAndBWvga_18 = "Lượng ô trong túi đạt giới hạn";
	public static final String UIRolePageAAndBWvga_19 = "Không cưỡi thú, không thể trang bị thú cưỡi";
	public static final String UIRolePageAAndBWvga_20 = "Không cưỡi thú, không thể tăng EXP thú cưỡi";
	public static final String UIRolePageAAndBWvga_21 = "Không cưỡi thú, không thể nuôi thú cưỡi";
	public static final String UIRolePageAAndBWvga_22 = "Vật phẩm không thể dùng";
	public static final String UIRolePageAAndBWvga_23 = "Chức nghiệp của bạn không dùng được vật phẩm này.";
	public static final String UIRolePageAAndBWvga_24 = "Lv của bạn không thể dùng vật phẩm này";
	public static final String UIRolePageAAndBWvga_25 = "Loại vật phẩm này vừa được dùng, hãy đợi lát nữa dùng tiếp.";
	public static final String UIRolePageAAndBWvga_26 = "Trang bị tốt, không cần sửa chữa!";
	/**
	 * _27 ends with a question mark and a space. _28 begins with a lowercase word, so it follows
	 * an item name placed in front of it.
	 */
	public static final String UIRolePageAAndBWvga_27 = "Còn Bảo Thạch quý phía trên, vẫn bỏ à? ";
	public static final String UIRolePageAAndBWvga_28 = "là vật phẩm quý, vẫn muốn bỏ? ";
	public static final String UIRolePageAAndBWvga_29 = "Chưa chọn vật phẩm!";
	public static final String UIRolePageAAndBWvga_30 = "Chọn vật phẩm!";
	/**
	 * _31 and _34 are identical, and _31 sits next to _32 and _33 in the same prompt.
	 */
	public static final String UIRolePageAAndBWvga_31 = "Sắp xếp";
	public static final String UIRolePageAAndBWvga_32 = "Hủy";
	public static final String UIRolePageAAndBWvga_33 = "Có sắp xếp túi không";
	/**
	 * Four action lists start here, at _34, _40, _45 and _50. Each begins with the same sort label
	 * followed by Xem (_35, _41, _46, _51). The lists differ in their later entries: _36 and _42
	 * are Trang bị while _47 and _52 are Dùng.
	 */
	public static final String UIRolePageAAndBWvga_34 = "Sắp xếp";
	public static final String UIRolePageAAndBWvga_35 = "Xem";
	public static final String UIRolePageAAndBWvga_36 = "Trang bị";
	public static final String UIRolePageAAndBWvga_37 = "Vứt bỏ";
	public static final String UIRolePageAAndBWvga_38 = "Cường hóa";
	public static final String UIRolePageAAndBWvga_39 = "Phím tắt";
	public static final String UIRolePageAAndBWvga_40 = "Sắp xếp";
	public static final String UIRolePageAAndBWvga_41 = "Xem";
	public static final String UIRolePageAAndBWvga_42 = "Trang bị";
	public static final String UIRolePageAAndBWvga_43 = "Vứt bỏ";
	public static final String UIRolePageAAndBWvga_44 = "Cường hóa";
	public static final String UIRolePageAAndBWvga_45 = "Sắp xếp";
	public static final String UIRolePageAAndBWvga_46 = "Xem";
	public static final String UIRolePageAAndBWvga_47 = "Dùng";
	public static final String UIRolePageAAndBWvga_48 = "Vứt bỏ";
	public static final String UIRolePageAAndBWvga_49 = "Phím tắt";
	public static final String UIRolePageAAndBWvga_50 = "Sắp xếp";
	public static final String UIRolePageAAndBWvga_51 = "Xem";
	public static final String UIRolePageAAndBWvga_52 = "Dùng";
	public static final String UIRolePageAAndBWvga_53 = "Vứt bỏ";
	public static final String UIRolePageAAndBWvga_54 = "Lv45 mới được Tu Tiên Pháp Bảo.";
	public static final String UIRolePageAAndBWvga_55 = "Lv45 mới được Tu Tiên Pháp Bảo.";
	/**
	 * _56, _61 and _62 follow the view-then-remove pattern seen in PropertyConfigWvga_14 to _16.
	 * _57 is the plain ASCII "EXP".
	 */
	public static final String UIRolePageAAndBWvga_56 = "Xem";
	public static final String UIRolePageAAndBWvga_57 = "EXP";
	public static final String UIRolePageAAndBWvga_58 = "Cường hóa";
	public static final String UIRolePageAAndBWvga_59 = "Hình tượng";
	public static final String UIRolePageAAndBWvga_60 = "Mở";
	public static final String UIRolePageAAndBWvga_61 = "Xem";
	public static final String UIRolePageAAndBWvga_62 = "Tháo";
	public static final String UIRolePageAAndBWvga_7 = "Chỉ có thể rèn trang bị";
	public static final String UIRolePageAAndBWvga_8 = "Không thể rèn vật phẩm";
	public static final String UIRolePageAAndBWvga_9 = "Sắp mở, hãy đợi!";
	/**
	 * _0 and _2 are identical, and _1 and _3 are identical. _4, _10 to _13 and _16 all hold Trắng,
	 * and _14 and _15 are identical, as are _17 and _18.
	 */
	public static final String UIRollWvga_0 = "Không có vật phẩm!";
	public static final String UIRollWvga_1 = "Chưa chọn vật phẩm!";
	public static final String UIRollWvga_10 = "Trắng";
	public static final String UIRollWvga_11 = "Trắng";
	public static final String UIRollWvga_12 = "Trắng";
	public static final String UIRollWvga_13 = "Trắng";
	public static final String UIRollWvga_14 = "Yêu cầu";
	public static final String UIRollWvga_15 = "Yêu cầu";
	public static final String UIRollWvga_16 = "Trắng";
	public static final String UIRollWvga_17 = "Bỏ";
	public static final String UIRollWvga_18 = "Bỏ";
	public static final String UIRollWvga_2 = "Không có vật phẩm!";
	public static final String UIRollWvga_3 = "Chưa chọn vật phẩm!";
	public static final String UIRollWvga_4 = "Trắng";
	public static final String UISceneChat_0 = "Tổng hợp";
	public static final String UISceneChat_1 = "Th\u1ebf gi\u1edbi";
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
	/**
	 * _0, _1 and _2 are three list labels. _4, _5 and _6 are the matching empty-list messages in
	 * the same order, and _4 names NPC like _0.
	 */
	public static final String UISceneGpsWvga_0 = "T\u1ea5t c\u1ea3 NPC";
	public static final String UISceneGpsWvga_1 = "Qu\u00e1i v\u1eadt b\u1ea3n \u0111\u1ed3 n\u00e0y";
	public static final String UISceneGpsWvga_2 = "C\u1eeda ra b\u1ea3n \u0111\u1ed3";
	public static final String UISceneGpsWvga_3 = "Ch\u01b0a t\u00ecm \u0111\u01b0\u1ee3c th\u00f4ng tin t\u00ecm \u0111\u01b0\u1eddng";
	public static final String UISceneGpsWvga_4 = "Giao di\u1ec7n kh\u00f4ng c\u00f3 NPC, h\u00e3y \u0111\u1ebfn giao di\u1ec7n kh\u00e1c t\u00ecm NPC b\u1ea1n c\u1ea7n";
	public static final String UISceneGpsWvga_5 = "Giao di\u1ec7n kh\u00f4ng c\u00f3 qu\u00e1i, h\u00e3y \u0111\u1ebfn giao di\u1ec7n kh\u00e1c t\u00ecm.";
	public static final String UISceneGpsWvga_6 = "Giao di\u1ec7n kh\u00f4ng c\u00f3 c\u1eeda ra, l\u00e0m theo quy t\u1eaft c\u1ee7a tr\u00f2 ch\u01a1i \u0111\u1ed1i v\u1edbi giao di\u1ec7n n\u00e0y \u0111\u1ec3 tho\u00e1t.";
	public static final String UISceneGpsWvga_7 = "Giao di\u1ec7n h\u01b0\u1edbng d\u1eabn";
	/**
	 * _0 to _5 match UIConfChatWvga_0 to _5. _11 and _13 are identical, _12 and _14 are identical,
	 * and _16 has the same text as the UIRollWvga Trắng fields.
	 */
	public static final String UISceneSetChat_0 = "Chat t\u1ed5 \u0111\u1ed9i";
	public static final String UISceneSetChat_1 = "Chat khu v\u1ef1c";
	public static final String UISceneSetChat_10 = "Nh\u1eafc m\u1edf";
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
	/**
	 * _0 and _1 are identical. _28 to _35 are short verbs, and _4 and _9 are two status words.
	 */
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
	/**
	 * Holds the same text as UICreateChatWvga_0 and _1, kept as a separate constant.
	 */
	public static final String UIShortCutWvga_0 = "Nh\u1eadp th\u00f4ng tin Chat";
	public static final String UISignInWvga_2 = "Di\u1ec3m danh m\u1ed7i ng\u00e0y";
	public static final String UISignInWvga_3 = "\u0110ang t\u1ea3i...";
	/**
	 * Begins and ends with a space and has two spaces in the middle. String.trim would remove only
	 * the two outer spaces.
	 */
	public static final String UISignInWvga_4 = " \u0110i\u1ec3m  danh ";
	public static final String UISkillWvga_10 = "H\u1ecdc\u3000\u3000t\u1eadp";
	public static final String UISkillWvga_11 = "H\u1ecdc\u3000\u3000t\u1eadp";
	public static final String UISkillWvga_12 = "T\u0103ng\u3000\u3000lv";
	public static final String UISkillWvga_13 = "K\u1ef9 n\u0103ng \u0111\u00e3 \u0111\u1ec9nh c\u1ea5p";
	public static final String UISkillWvga_14 = "Lv nh\u00e2n v\u1eadt kh\u00f4ng \u0111\u1ee7";
	public static final String UISkillWvga_15 = "Kh\u00f4ng \u0111\u1ee7 \u0111i\u1ec3m k\u1ef9 n\u0103ng";
	public static final String UISkillWvga_2 = "{Y0x00ff00 Thanh L\u1ed9 T\u1ea9y T\u1ee7y T\u00e1n} tr\u00ean ng\u01b0\u1eddi b\u1ea1n kh\u00f4ng \u0111\u1ee7, kh\u00f4ng th\u1ec3 t\u00e1i l\u1eadp k\u1ef9 n\u0103ng nh\u00e2n v\u1eadt";
	public static final String UISkillWvga_3 = "T\u00e1i l\u1eadp k\u1ef9 n\u0103ng nh\u00e2n v\u1eadt t\u1ed1n Thanh L\u1ed9 T\u1ea9y T\u1ee7y T\u00e1n\ufffd, ti\u1ebfp t\u1ee5c kh\u00f4ng?";
	public static final String UISkillWvga_4 = "K\u1ef9 n\u0103ng tr\u1ed1ng!";
	public static final String UISkillWvga_5 = "K\u1ef9 n\u0103ng nh\u00e2n v\u1eadt";
	public static final String UISkillWvga_6 = "T\u0103ng\u3000\u3000lv";
	public static final String UISkillWvga_7 = "Thi\u1ebft l\u1eadp ph\u00edm t\u1eaft";
	public static final String UISkillWvga_8 = "T\u0103ng\u3000\u3000lv";
	public static final String UISkillWvga_9 = "Thi\u1ebft l\u1eadp ph\u00edm t\u1eaft";
	/**
	 * _2 and _4 are identical. _10 and _17 are identical, as are _11 and _18.
	 */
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
	/**
	 * _10, _11, _34 and _35 are identical. _12 and _36 are identical, and _2 and _3 are identical.
	 * _13 and _37 write 99 as a bound in text only.
	 */
	public static final String UIStoreWvga_0 = "B\u00ean tr\u00e1i ti\u1ec7m";
	public static final String UIStoreWvga_1 = "B\u00ean ph\u1ea3i ti\u1ec7m";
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
	public static final String UIStoreWvga_37 = "Nh\u1eadp l\u01b0\u1ee3ng mua (1 ~ 99)";
	public static final String UIStoreWvga_38 = "Nh\u1eadp l\u01b0\u1ee3ng b\u00e1n";
	public static final String UIStoreWvga_39 = "B\u00e1n v\u1eadt ph\u1ea9m th\u00e0nh c\u00f4ng!";
	public static final String UIStoreWvga_40 = "M\u1ed7i l\u1ea7n ch\u1ec9 mua 1 trang b\u1ecb";
	public static final String UIStoreWvga_41 = "V\u1eadt ph\u1ea9m kh\u00f4ng th\u1ec3 b\u00e1n";
	public static final String UIStoreWvga_42 = "Kh\u00f4ng \u0111\u1ee7 v\u1eadt ph\u1ea9m";
	/**
	 * _5, _7 and _9 each begin with a closing bracket, so an item name in an opening bracket has
	 * to be placed before them.
	 */
	public static final String UIStoreWvga_5 = "] c\u00f3 ch\u1ee9a b\u1ea3o th\u1ea1ch qu\u00fd, b\u00e1n kh\u00f4ng?";
	public static final String UIStoreWvga_7 = "] c\u00f3 b\u1ea3o th\u1ea1ch hi\u1ebfm, b\u00e1n kh\u00f4ng?";
	public static final String UIStoreWvga_9 = "] c\u00f3 v\u1eadt ph\u1ea9m r\u1ea5t hi\u1ebfm, b\u00e1n kh\u00f4ng?";
	public static final String UITalkWvga_0 = "Tr\u00f2 chuy\u1ec7n v\u1edbi NPC";
	public static final String UITalkWvga_1 = "Quay l\u1ea1i";
	/**
	 * _3, _4 and _5 hold the same text as the Trắng fields in UIRollWvga.
	 */
	public static final String UITeamSkillWvga_0 = "Tr\u1ecb li\u1ec7u \u0111\u1ed9i ng\u0169";
	public static final String UITeamSkillWvga_3 = "Tr\u1eafng";
	public static final String UITeamSkillWvga_4 = "Tr\u1eafng";
	public static final String UITeamSkillWvga_5 = "Tr\u1eafng";
	/**
	 * _7, _10 and _12 are identical. _8, _11, _13 and _14 are identical. _5 and _9 are identical,
	 * and _22 and _26 are both the plain "Lv".
	 */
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
	/**
	 * _0 and _11 are identical. The action labels repeat in short runs: _2, _5 and _9 are
	 * identical, _3, _6 and _10 are identical, _4 and _7 are identical, and _1 and _8 are
	 * identical.
	 */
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
	/**
	 * _8, _9 and _10 are identical. _6 and _7 are two failure messages that share one ending.
	 */
	public static final String UITransferStationWvga_1 = "Tr\u1ea1m d\u1ecbch";
	public static final String UITransferStationWvga_10 = "Truy\u1ec1n t\u1ed1ng";
	public static final String UITransferStationWvga_2 = "X\u00e1c \u0111\u1ecbnh";
	public static final String UITransferStationWvga_6 = "Kh\u00f4ng \u0111\u1ee7 ti\u1ec1n~";
	public static final String UITransferStationWvga_7 = "Kh\u00f4ng \u0111\u1ee7 tu h\u00e0nh~";
	public static final String UITransferStationWvga_8 = "Truy\u1ec1n t\u1ed1ng";
	public static final String UITransferStationWvga_9 = "Truy\u1ec1n t\u1ed1ng";
	/**
	 * UIViewPlayerWvga fields are split between this block and a second block after UIScene_5. _6
	 * to _17 repeat PageRoleAttributesWvga_0 to _11, and _18 and _23 are identical.
	 */
	public static final String UIViewPlayerWvga_0 = "Th\u00eam l\u00e0m h\u1ea3o h\u1eefu";
	public static final String UIViewPlayerWvga_1 = "M\u1eddi t\u1ed5 \u0111\u1ed9i";
	public static final String UIViewPlayerWvga_10 = "Gi\u00e1p";
	public static final String UIViewPlayerWvga_11 = "V\u0169 Kh\u00ed";
	public static final String UIViewPlayerWvga_12 = "H\u1ea1ng Li\u00ean";
	public static final String UIViewPlayerWvga_13 = "Qu\u1ea7n";
	public static final String UIViewPlayerWvga_14 = "Thu\u1eabn";
	public static final String UIViewPlayerWvga_15 = "Ph\u00e1p B\u1ea3o";
	public static final String UIViewPlayerWvga_16 = "Phi Phong";
	public static final String UIViewPlayerWvga_17 = "Gi\u00e0y";
	public static final String UIViewPlayerWvga_18 = "Kh\u00f4ng online";
	public static final String UIViewPlayerWvga_2 = "Chat m\u1eadt ng\u1eef";
	public static final String UIViewPlayerWvga_21 = "Kh\u00f4ng th\u1ec3 t\u1ef1 t\u1eb7ng hoa cho m\u00ecnh!";
	public static final String UIViewPlayerWvga_22 = "H\u00e3y ch\u1ecdn m\u1ee5c ti\u00eau";
	public static final String UIViewPlayerWvga_23 = "Kh\u00f4ng online";
	/**
	 * _24 ends with a colon and no space, while _26 and _28 end with a colon and a space. Appended
	 * values therefore sit differently after each label.
	 */
	public static final String UIViewPlayerWvga_24 = "T\u00ean nh\u00e2n v\u1eadt:";
	public static final String UIViewPlayerWvga_26 = "Lv: ";
	public static final String UIScene_4 = "C\u00f3 trang b\u1ecb b\u1ecb h\u01b0, h\u00e3y s\u1eeda.";
	/**
	 * Begins with a space, so a number concatenated in front of it stays separated from the rest
	 * of the sentence.
	 */
	public static final String UIScene_5 = " gi\u00e2y sau c\u00f3 th\u1ec3 nh\u1eadn ph\u1ea7n th\u01b0\u1edfng online.";

	/**
	 * Continues UIViewPlayerWvga from the block above. _6 to _9 here are the first four slot
	 * labels of the list that continues at _10.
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
	/**
	 * _33 and _40 are two input prompts. _36 writes the number 99 into the text.
	 */
	public static final String UIViewPlayerWvga_33 = "Nh\u1eadp l\u01b0\u1ee3ng T\u00ecnh \u00dd Hoa";
	public static final String UIViewPlayerWvga_36 = "Khi t\u1eb7ng \u0111\u1ebfn 99 \u0111\u00f3a T\u00ecnh \u00dd Hoa s\u1ebd xu\u1ea5t hi\u1ec7n th\u00eam l\u1eddi g\u1ecdi h\u00e0ng c\u1ee7a h\u1ec7 th\u1ed1ng!";
	public static final String UIViewPlayerWvga_38 = "M\u1ee5c ti\u00eau kh\u00f4ng \u0111\u00fang";
	public static final String UIViewPlayerWvga_40 = "Nh\u1eadp s\u1ed1 l\u01b0\u1ee3ng";
	/**
	 * _9, _18 and _27 are identical. _3 and _7 are pieces, and _7 begins with a comma and no
	 * space.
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
	 * _46 to _62 are a numbered list whose leading number is the field index minus 45, so _46
	 * begins with 1 and _50 begins with 5. Only _46 ends with a newline. Joining _46 and _47 puts
	 * item 2 on a new line, but every later pair runs together unless a line break is added
	 * between them.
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
	/**
	 * _64 and _66 are identical, and _65 and _67 are identical.
	 */
	public static final String UIVipWvga_63 = "K\u00edch ho\u1ea1t VIP";
	public static final String UIVipWvga_64 = "Duy tr\u00ec VIP";
	public static final String UIVipWvga_65 = "Nh\u1eadn th\u01b0\u1edfng";
	public static final String UIVipWvga_66 = "Duy tr\u00ec VIP";
	public static final String UIVipWvga_67 = "Nh\u1eadn th\u01b0\u1edfng";
	public static final String UIVipWvga_68 = "Kho t\u00f9y th\u00e2n";
	/**
	 * The whole UIWalkChatWvga block mirrors UICreateChatWvga and UIChatWvga: _0 to _3 match
	 * UICreateChatWvga_4 to _7, and _11 to _13 match UIChatWvga_36 to _38.
	 */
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
	/**
	 * _5 ends with a comma and a space, so _6 or another string can follow it directly. _6 holds
	 * two separate segments with the same hex literal.
	 */
	public static final String UIWelcomeWvga_5 = "C\u00f3 \u0111\u1ed3ng \u00fd c\u00f9ng ng\u01b0\u1eddi ch\u01a1i Thi\u00ean Ng\u00e2n b\u1ea5t k\u1ef3 \u0111\u1ed1i chi\u1ebfn t\u1ef1 do, ";
	public static final String UIWelcomeWvga_6 = "N\u1ebfu t\u1eeb ch\u1ed1i th\u00ec kh\u00f4ng th\u1ec3{Y0xff0000 \u0111\u0103ng k\u00fd} ho\u1eb7c{Y0xff0000 \u0111\u0103ng nh\u1eadp} tr\u00f2 ch\u01a1i.";
	public static final String UIWelcomeWvga_9 = "Nhi\u1ec1u h\u01a1n";
	public static final String UIWelcomeWvga_10 = "\u0110\u0103ng k\u00fd";
	public static final String UIWelcomeWvga_11 = "X\u00e1c \u0111\u1ecbnh";
	public static final String UIWelcomeWvga_12 = "Quay l\u1ea1i";
	/**
	 * _14, _18 and _22 are identical, and _16, _20 and _24 are identical. They are three copies of
	 * one pair of input hints.
	 */
	public static final String UIWelcomeWvga_14 = "Nh\u1ea5p \u0111\u1ec3 nh\u1eadp TK";
	public static final String UIWelcomeWvga_16 = "Nh\u1ea5p \u0111\u1ec3 nh\u1eadp m\u1eadt m\u00e3";
	public static final String UIWelcomeWvga_18 = "Nh\u1ea5p \u0111\u1ec3 nh\u1eadp TK";
	public static final String UIWelcomeWvga_20 = "Nh\u1ea5p \u0111\u1ec3 nh\u1eadp m\u1eadt m\u00e3";
	public static final String UIWelcomeWvga_22 = "Nh\u1ea5p \u0111\u1ec3 nh\u1eadp TK";
	public static final String UIWelcomeWvga_24 = "Nh\u1ea5p \u0111\u1ec3 nh\u1eadp m\u1eadt m\u00e3";
	public static final String UIWelcomeWvga_25 = "Nh\u1ea5p x\u00e1c nh\u1eadn m\u1eadt m\u00e3";
	public static final String UIWelcomeWvga_26 = "T\u00ean";
	public static final String UIWelcomeWvga_27 = "Tr\u1ea1ng th\u00e1i";
	/**
	 * _29 opens a segment and does not close it. _30 carries the closing brace near its end,
	 * followed by a space. Joining _29 and _30 makes them one segment, with no space between the
	 * last word of _29 and the first word of _30.
	 */
	public static final String UIWelcomeWvga_29 = "{Y0xffffff \u0111\u1ed3ng \u00fd c\u00f9ng ng\u01b0\u1eddi ch\u01a1i b\u1ea5t k\u1ef3 ti\u1ebfn h\u00e0nh";
	public static final String UIWelcomeWvga_30 = "\u0111\u1ed1i chi\u1ebfn t\u1ef1 do. (Nh\u1ea5p v\u00e0o \u0111\u1ec3 h\u1ee7y \u0111\u00e1nh d\u1ea5u, n\u1ebfu kh\u00f4ng coi nh\u01b0 kh\u00f4ng \u0111\u1ed3ng \u00fd, b\u1ea1n s\u1ebd kh\u00f4ng th\u1ec3 \u0111\u0103ng k\u00fd ho\u1eb7c \u0111\u0103ng nh\u1eadp tr\u00f2 ch\u01a1i)} ";
	public static final String UIWelcomeWvga_32 = "Ch\u1ecdn server \u0111\u0103ng nh\u1eadp.";
	public static final String UIWelcomeWvga_33 = "Ch\u00fac m\u1eebng b\u1ea1n, \u0111\u0103ng k\u00fd TK th\u00e0nh c\u00f4ng!";
	public static final String UIWelcomeWvga_36 = "TK:";
	public static final String UIWelcomeWvga_40 = "M\u1eadt m\u00e3:";
	public static final String UIWelcomeWvga_43 = "V\u00e0o trang ch\u1ee7 portal.example \u0111\u1ec3 thi\u1ebft l\u1eadp b\u1ea3o h\u1ed9 TK. V\u00e0o game \u0111\u1ec3 \u0111\u1ed5i m\u1eadt m\u00e3";
	public static final String UIWelcomeWvga_45 = "C\u1eadp nh\u1eadt phi\u00ean b\u1ea3n \u0111\u1ebfn";
	public static final String UIWelcomeWvga_48 = "Kh\u00f4ng th\u1ec3 li\u00ean k\u1ebft \u0111\u1ebfn server n\u00e0y, th\u1eed l\u1ea1i \u0111i";
	/**
	 * _49, _51 and _107 are identical. _50, _72 and _80 are identical. _66 and _78 are identical,
	 * as are _68 and _79.
	 */
	public static final String UIWelcomeWvga_49 = "TK ho\u1eb7c m\u1eadt m\u00e3 kh\u00f4ng \u0111\u1ec3 tr\u1ed1ng!";
	public static final String UIWelcomeWvga_50 = "M\u1eadt m\u00e3 kh\u00f4ng kh\u1edbp";
	public static final String UIWelcomeWvga_51 = "TK ho\u1eb7c m\u1eadt m\u00e3 kh\u00f4ng \u0111\u1ec3 tr\u1ed1ng!";
	public static final String UIWelcomeWvga_52 = "S\u1ed1 qu\u1ef9 \u0111\u1ea1o:";
	public static final String UIWelcomeWvga_54 = "\u0110\u1ecba ch\u1ec9 c\u1eadp nh\u1eadt:";
	/**
	 * _63 and _67 write the bounds 16 and 2 as digits. _69 repeats the lower bound of 2 for the
	 * password.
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
	/**
	 * _83 and _85 are identical.
	 */
	public static final String UIWelcomeWvga_83 = "\u0110\u0103ng k\u00fd th\u1ea5t b\u1ea1i!";
	public static final String UIWelcomeWvga_84 = "Ch\u01b0a m\u1edf \u0111\u0103ng k\u00fd.";
	public static final String UIWelcomeWvga_85 = "\u0110\u0103ng k\u00fd th\u1ea5t b\u1ea1i!";
	/**
	 * _88 and _95 each contain two ASCII spaces between their two words.
	 */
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
	/**
	 * _109 ends with a comma and a space. _110 begins with a lowercase word and contains a \n
	 * escape, so its second sentence starts on a new line.
	 */
	public static final String UIWelcomeWvga_109 = "Nh\u1eadn danh s\u00e1ch server th\u1ea5t b\u1ea1i, ";
	public static final String UIWelcomeWvga_110 = "nh\u1eadn danh s\u00e1ch server th\u1ea5t b\u1ea1i, \nNh\u1ea5p quay v\u1ec1 \u0111\u1ec3 th\u1eed l\u1ea1i.";
	/**
	 * _0 and _1 hold the same two race names as UIAttributesAndInfoWvga_7 and _8, in reverse
	 * order: _0 matches _8 and _1 matches _7.
	 */
	public static final String UIWorldMapWvga_0 = "Y\u00eau T\u1ed9c";
	public static final String UIWorldMapWvga_1 = "Vu T\u1ed9c";
	public static final String UIWorldMapWvga_2 = "Ng\u01b0\u1eddi kh\u00e1c";
	/**
	 * _3 and _4 are pieces, and _4 begins with a space. _5 ends without a space and _6 begins with
	 * one, so a place name placed between _5 and _6 runs straight on from _5 and is followed by a
	 * space.
	 */
	public static final String UIWorldMapWvga_3 = "th\u00e2n, n\u01a1i \u0111\u00f3 c\u00f3 th\u1ec3 l\u00e0";
	public static final String UIWorldMapWvga_4 = " \u0111\u1ecba b\u00e0n, v\u00ec an to\u00e0n c\u1ee7a b\u1ea1n, h\u00e3y quay l\u1ea1i!";
	public static final String UIWorldMapWvga_5 = "Mu\u1ed1n truy\u1ec1n t\u1ed1ng \u0111\u1ebfn";
	public static final String UIWorldMapWvga_6 = " kh\u00f4ng?";
	/**
	 * Ends the constants with one segment followed by plain text, using the same hex literal as
	 * PropertyConfigWvga_8 and UISkillWvga_2.
	 */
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
	 * Private so that no instance can be created. All access goes through the static fields, and
	 * the static initializer above runs once, at class initialization.
	 */
	private Messages() {
	}
}
