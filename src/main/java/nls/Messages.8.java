package nls;

/**
 * Compile-time constants for the jewel screens. Each constant is a public static final String, so
 * its value is inlined into the classes that use it, and those classes must be recompiled after a
 * value changes. Several values are sentence fragments built to be concatenated with numbers or
 * names. Leading and trailing spaces, commas, periods and line breaks are part of the text.
 */
public class Messages {

	/**
	 * The UIJewelMgr5800_, UIJewelMgrE71_ and UIJewelMgr_ families repeat much of the same wording
	 * under separate names, for example this value, UIJewelMgrE71_105 and UIJewelMgr_100. Editing
	 * one leaves the others unchanged, so a wording change has to be made in every copy that
	 * should follow it.
	 */
	public static final String UIJewelMgr5800_97 = "(Chú ý, khảm xong T.Bị sẽ cố định)";
	public static final String UIJewelMgr5800_98 = "Lần này tốn Phù Tạo Lỗ X";
	public static final String UIJewelMgr5800_99 = ", vàng";
	public static final String UIJewelMgrE71_0 = "Cường hóa";
	public static final String UIJewelMgrE71_1 = "Có thể tự giám định tới ";
	public static final String UIJewelMgrE71_10 = "\nP.giám định Tư Chất X";
	/**
	 * This closing bracket completes a message opened by a fragment ending in "{Z", such as
	 * UIJewelMgrE71_99, once the name between them has been appended. Keep the pair matched when
	 * editing either one.
	 */
	public static final String UIJewelMgrE71_102 = "], tốn Phù Khảm B.Thạch X";
	public static final String UIJewelMgrE71_103 = ", vàng";
	public static final String UIJewelMgrE71_104 = ". Khảm không?";
	public static final String UIJewelMgrE71_105 = "(Chú ý, khảm xong T.Bị sẽ cố định)";
	public static final String UIJewelMgrE71_106 = "Lần này tốn Phù Tạo Lỗ X";
	public static final String UIJewelMgrE71_107 = ", vàng";
	/**
	 * This is joined with the success rate and UIJewelMgrE71_109. A rate of 40 gives ". Tỷ lệ tạo
	 * lỗ thành công" + "40" + "%, tạo không?". No space is added before the number here.
	 */
	public static final String UIJewelMgrE71_108 = ". Tỷ lệ tạo lỗ thành công";
	public static final String UIJewelMgrE71_109 = "%, tạo không?";
	public static final String UIJewelMgrE71_110 = "(Chú ý, tạo lỗ xong T.Bị sẽ cố định)";
	public static final String UIJewelMgrE71_111 = "Tách {Z";
	public static final String UIJewelMgrE71_113 = "], tốn Phù Tách B.Thạch X";
	public static final String UIJewelMgrE71_114 = ", vàng";
	public static final String UIJewelMgrE71_115 = ". Tách không?";
	public static final String UIJewelMgrE71_116 = "Chúc mừng! Tách B.Thạch {Z";
	public static final String UIJewelMgrE71_118 = "]thành công.";
	public static final String UIJewelMgrE71_119 = "Giám định thành công là";
	public static final String UIJewelMgrE71_12 = "Giám định thủ công";
	public static final String UIJewelMgrE71_120 = "sao";
	/**
	 * The trailing line break puts the appended result on its own line. UIJewelMgrE71_128 is the
	 * same text without the space before the break.
	 */
	public static final String UIJewelMgrE71_121 = "Kết quả giám định là \n";
	public static final String UIJewelMgrE71_122 = "Tự động giám định thành công, kết quả là \n";
	public static final String UIJewelMgrE71_123 = "Tốn Phù giám định Tư Chất X";
	public static final String UIJewelMgrE71_124 = " Vàng ";
	public static final String UIJewelMgrE71_125 = "Ngừng tự động giám định, ";
	public static final String UIJewelMgrE71_126 = "Không đủ vàng,";
	public static final String UIJewelMgrE71_127 = "Phù giám định Tư Chất không đủ,";
	public static final String UIJewelMgrE71_128 = "Kết quả giám định là\n";
	public static final String UIJewelMgrE71_129 = "Tốn Phù giám định Tư Chất X";
	public static final String UIJewelMgrE71_13 = "Giám định xuất sắc";
	public static final String UIJewelMgrE71_130 = " Vàng ";
	public static final String UIJewelMgrE71_131 = "Không thể giám định T.Bị này.";
	public static final String UIJewelMgrE71_132 = "Giám định cấp sao trước, tư chất sau.";
	public static final String UIJewelMgrE71_133 = "Phù giám định Tư Chất không đủ";
	public static final String UIJewelMgrE71_134 = "Không đủ vàng.";
	public static final String UIJewelMgrE71_135 = "Tạo lỗ thành công, số lỗ B.Thạch +1.";
	public static final String UIJewelMgrE71_136 = "Khảm thành công {Z";
	public static final String UIJewelMgrE71_14 = "Giám định hoàn hảo";
	public static final String UIJewelMgrE71_15 = "Không có B.Thạch.";
	public static final String UIJewelMgrE71_16 = "T.Bị không có B.Thạch.";
	public static final String UIJewelMgrE71_17 = "Không có B.Thạch.";
	public static final String UIJewelMgrE71_18 = "Không có B.Thạch";
	public static final String UIJewelMgrE71_19 = "Giám định thường";
	public static final String UIJewelMgrE71_2 = "Hoàn hảo";
	public static final String UIJewelMgrE71_20 = "Giám định trung cấp";
	public static final String UIJewelMgrE71_21 = "Giám định cao cấp";
	public static final String UIJewelMgrE71_3 = "Đỉnh";
	public static final String UIJewelMgrE71_30 = "Chưa khảm B.Thạch";
	public static final String UIJewelMgrE71_32 = "Giám định cấp sao";
	public static final String UIJewelMgrE71_33 = "Giám định cấp sao";
	public static final String UIJewelMgrE71_34 = "Không cho phép";
	public static final String UIJewelMgrE71_35 = "Chưa giám định";
	public static final String UIJewelMgrE71_36 = "Giám định tư chất";
	public static final String UIJewelMgrE71_37 = "Giám định tư chất";
	public static final String UIJewelMgrE71_38 = "Không cho phép";
	public static final String UIJewelMgrE71_39 = "Chưa giám định";
	/**
	 * This fragment is preceded by a level number, giving text such as "5Lv, ...". It has no
	 * leading space.
	 */
	public static final String UIJewelMgrE71_4 = "Lv, tốn Phù giám định Tư Chất và Vàng, giảm số lần thao tác.";
	public static final String UIJewelMgrE71_40 = "Đang khảm...";
	public static final String UIJewelMgrE71_41 = "Đang tạo lỗ...";
	public static final String UIJewelMgrE71_42 = "Đang tách...";
	public static final String UIJewelMgrE71_43 = "Phím trái mở Menu";
	public static final String UIJewelMgrE71_44 = "Chưa có T.bị";
	public static final String UIJewelMgrE71_45 = "Chọn T.Bị";
	public static final String UIJewelMgrE71_46 = "Xem T.Bị";
	public static final String UIJewelMgrE71_47 = "Tạo lỗ T.Bị";
	public static final String UIJewelMgrE71_48 = "Khảm B.Thạch";
	public static final String UIJewelMgrE71_49 = "Tách B.Thạch";
	/**
	 * The Unicode escapes are resolved before compilation, so this text does not depend on the
	 * source file's encoding. Every other literal here uses raw Vietnamese characters, which
	 * display correctly only if the file is compiled with the encoding it was saved in.
	 */
	public static final String UIJewelMgrE71_5 = "B\u1ea3ng C.H\u00f3a \u0111\u1ea1o c\u1ee5";
	public static final String UIJewelMgrE71_50 = "Giám định cấp sao";
	public static final String UIJewelMgrE71_51 = "Giám định tư chất";
	public static final String UIJewelMgrE71_52 = "Đổi T.Bị";
	public static final String UIJewelMgrE71_53 = "Xem V.Liệu";
	public static final String UIJewelMgrE71_54 = "Tìm P.Bảo";
	public static final String UIJewelMgrE71_56 = "Số lỗ B.Thạch đạt giới hạn, không thể tạo tiếp.";
	public static final String UIJewelMgrE71_58 = "Số lỗ B.Thạch đạt giới hạn, không thể tạo tiếp.";
	/**
	 * Fragments ending in "X" are followed directly by a quantity, for example "Phù Tạo Lỗ X" +
	 * "2". Fragments starting with a line break begin a new line in a multi-line cost listing.
	 */
	public static final String UIJewelMgrE71_6 = "Phù Tạo Lỗ X";
	public static final String UIJewelMgrE71_61 = "Giám định thường";
	public static final String UIJewelMgrE71_62 = "Giám định trung cấp";
	public static final String UIJewelMgrE71_63 = "Giám định cao cấp";
	public static final String UIJewelMgrE71_65 = "Đã giám định cấp sao T.Bị này";
	/**
	 * This begins with a number of times and ends with a space before the appended count. The "{Y"
	 * sequence is kept exactly as written.
	 */
	public static final String UIJewelMgrE71_66 = "lần, tốn {Y0x00ff00P. giám định Lần 2 X ";
	public static final String UIJewelMgrE71_69 = "Tốn {Y0x00ff00P. giám định cấp sao X ";
	public static final String UIJewelMgrE71_7 = "\nPhù Khảm B.Thạch X";
	public static final String UIJewelMgrE71_72 = ",Vàng";
	public static final String UIJewelMgrE71_74 = ". giám định ra ";
	public static final String UIJewelMgrE71_77 = "sao đến ";
	public static final String UIJewelMgrE71_8 = "\nPhù Tách B.Thạch X";
	public static final String UIJewelMgrE71_80 = "T.Bị sao";
	/**
	 * Unlike UIJewelMgrE71_85, which has the same notice in plain parentheses, this value is
	 * wrapped in a "{Y...}" sequence. Keep the braces balanced if the text inside is edited.
	 */
	public static final String UIJewelMgrE71_81 = "{Y0xff0000(giám định xong T.Bị sẽ cố định)}";
	public static final String UIJewelMgrE71_82 = "Tốn Phù giám định Tư Chất X";
	public static final String UIJewelMgrE71_83 = ", vàng ";
	public static final String UIJewelMgrE71_84 = ", giám định không?";
	public static final String UIJewelMgrE71_85 = "(Chú ý, giám định xong T.Bị sẽ cố định)";
	public static final String UIJewelMgrE71_86 = "Phù Tạo Lỗ không đủ";
	public static final String UIJewelMgrE71_87 = "Phù Khảm B.Thạch không đủ ";
	public static final String UIJewelMgrE71_88 = "Phù Tách B.Thạch không đủ";
	public static final String UIJewelMgrE71_89 = "Không đủ vàng.";
	public static final String UIJewelMgrE71_9 = "\nPhù giám định cấp sao X";
	public static final String UIJewelMgrE71_90 = "Không đủ vàng.";
	public static final String UIJewelMgrE71_91 = "Đã khảm B.Thạch loại này, hãy chọn loại khác.";
	public static final String UIJewelMgrE71_92 = "Không đủ vàng.";
	public static final String UIJewelMgrE71_93 = "Túi hết chỗ trống, tách thất bại";
	public static final String UIJewelMgrE71_94 = "Không thể giám định T.Bị này.";
	public static final String UIJewelMgrE71_95 = "Đã giám định, không thể làm lại.";
	public static final String UIJewelMgrE71_96 = "Phù giám định sao không đủ";
	public static final String UIJewelMgrE71_97 = "Không đủ vàng để giám định.";
	public static final String UIJewelMgrE71_98 = "Tạo lỗ thất bại! Cố lên!";
	public static final String UIJewelMgrE71_99 = "Khảm {Z";
	public static final String UIJewelMgr_0 = "Cường hóa";
	public static final String UIJewelMgr_1 = "Có thể tự giám định tới ";
	public static final String UIJewelMgr_10 = "\nP.giám định Tư Chất X";
	public static final String UIJewelMgr_100 = "(Chú ý, khảm xong T.Bị sẽ cố định)";
	public static final String UIJewelMgr_101 = "Lần này tốn Phù Tạo Lỗ X";
	public static final String UIJewelMgr_102 = ", vàng";
	public static final String UIJewelMgr_103 = ". Tỷ lệ tạo lỗ thành công";
	public static final String UIJewelMgr_104 = "%, tạo không?";
	public static final String UIJewelMgr_105 = "(Chú ý, tạo lỗ xong T.Bị sẽ cố định)";
	public static final String UIJewelMgr_106 = "Tách {Z";
	public static final String UIJewelMgr_109 = ", vàng";
	public static final String UIJewelMgr_11 = "Số lỗ B.Thạch đạt giới hạn, không thể tạo tiếp.";
	public static final String UIJewelMgr_110 = ". Tách không?";
	public static final String UIJewelMgr_111 = "Chúc mừng! Tách B.Thạch {Z";
	public static final String UIJewelMgr_113 = "]thành công.";
	public static final String UIJewelMgr_114 = "Giám định thành công là";
	public static final String UIJewelMgr_115 = "sao";
	public static final String UIJewelMgr_116 = "Tự động giám định thành công, kết quả là \n";
	public static final String UIJewelMgr_117 = "Kết quả giám định là \n";
	public static final String UIJewelMgr_118 = "Tốn Phù giám định Tư Chất X";
	public static final String UIJewelMgr_119 = " Vàng ";
	public static final String UIJewelMgr_12 = "Giám định thủ công";
	public static final String UIJewelMgr_120 = "Ngừng tự động giám định, ";
	public static final String UIJewelMgr_121 = "Không đủ vàng,";
	public static final String UIJewelMgr_122 = "Phù giám định Tư Chất không đủ,";
	public static final String UIJewelMgr_123 = "Kết quả giám định là\n";
	public static final String UIJewelMgr_124 = "Tốn Phù giám định Tư Chất X";
	public static final String UIJewelMgr_125 = " Vàng ";
	public static final String UIJewelMgr_126 = "Không thể giám định T.Bị này.";
	public static final String UIJewelMgr_127 = "Giám định cấp sao trước, tư chất sau.";
	public static final String UIJewelMgr_128 = "Phù giám định Tư Chất không đủ";
	public static final String UIJewelMgr_129 = "Không đủ vàng.";
	public static final String UIJewelMgr_13 = "Giám định xuất sắc";
	public static final String UIJewelMgr_130 = "Tạo lỗ thành công, số lỗ B.Thạch +1.";
	public static final String UIJewelMgr_131 = "Khảm thành công {Z";
	public static final String UIJewelMgr_14 = "Giám định hoàn hảo";
	public static final String UIJewelMgr_15 = "Không có B.Thạch.";
	public static final String UIJewelMgr_16 = "T.Bị không có B.Thạch.";
	public static final String UIJewelMgr_17 = "Không có B.Thạch.";
	public static final String UIJewelMgr_18 = "Không có B.Thạch";
	public static final String UIJewelMgr_19 = "Giám định thường";
	public static final String UIJewelMgr_2 = "Hoàn hảo";
	public static final String UIJewelMgr_20 = "Giám định trung cấp";
	public static final String UIJewelMgr_21 = "Giám định cao cấp";
	public static final String UIJewelMgr_22 = "], tốn Phù Tách B.Thạch X";
	public static final String UIJewelMgr_25 = "Chưa khảm B.Thạch";
	public static final String UIJewelMgr_26 = "Chưa khảm B.Thạch";
}
