package nls;

/**
 * Vietnamese UI strings.
 */
public class Messages {

	/**
	 * Each constant is a compile-time constant, so Java copies its value into every class that
	 * reads it. After editing a string, recompile those classes too or they keep showing the old
	 * text.
	 */
	public static final String UIHorseList_4 = "Chưa tìm được T.Cưỡi";
	public static final String UIHorseList_5 = "Không thể nuôi T.Cưỡi đang cưỡi, hãy gỡ";
	public static final String UIHorseList_6 = "T.Tính T.Cưỡi";
	/**
	 * Starts with a closing brace, so it renders correctly only after a fragment that leaves a "{"
	 * markup open, as _14 does for _15.
	 */
	public static final String UIHorseList_8 = "}tái lập tất cả skill chưa cố định, tiếp tục không?";
	public static final String UIHorseList_9 = "Không mô tả ";
	/**
	 * Ends with an open "{Y..." markup that _15 closes with "}". Text placed between the two falls
	 * inside that markup, so edit both strings together.
	 */
	public static final String UIHorseList_10 = "T.Tính T.Cưỡi";
	public static final String UIHorseList_11 = "Mặc đồ cho ngựa";
	/**
	 * Ends right after "1~" with the parenthesis still open. The rest of the range and the closing
	 * ")" have to come from text appended after it.
	 */
	public static final String UIHorseList_13 = "}chưa hết t/g nuôi, nếu nhận, không đủ KN nuôi, tiếp tục không? ";
	public static final String UIHorseList_14 = "Muốn đem {Y0x00ff00";
	public static final String UIHorseList_15 = "}phóng sinh không? Xác nhận?";
	public static final String UIHorseList_16 = "Nhập t/g nuôi (giờ, 1~";
	public static final String UIHorseList_19 = "Chọn T.Cưỡi";
	/**
	 * Same text as _19 and kept as a separate constant, so either use can be reworded without
	 * changing the other.
	 */
	public static final String UIHorseList_20 = "Chọn T.Cưỡi";
	public static final String UIHorseList_21 = "Trạng thái: ";
	public static final String UIHorseList_24 = "Skill nuôi";
	public static final String UIHorseList_25 = "Skill bẩm sinh";
	/**
	 * The trailing spaces on these labels separate them from the value concatenated after them.
	 * Trimming them runs label and value together.
	 */
	public static final String UIHorseList_27 = "Tên ";
	public static final String UIHorseList_29 = "Loại ";
	public static final String UIHorseList_30 = "Lv ";
	public static final String UIHorseList_32 = "TL ";
	public static final String UIHorseList_34 = "KN ";
	public static final String UIHorseList_40 = "Q.lý ô thú";
	public static final String UIHorseList_41 = "T.Tính T.Cưỡi";
	public static final String UIHorseList_42 = "Q.lý ô thú";
	public static final String UIHorseList_43 = "T.Bị";
	public static final String UIHorseList_44 = "Xem";
	public static final String UIHorseList_45 = "Gỡ";
	public static final String UIHorseList_46 = "Xem";
	public static final String UIHorseList_47 = "Cố định";
	public static final String UIHorseList_48 = "Thiết lập lại";
	public static final String UIHorseList_49 = "Xem";
	public static final String UIHorseList_50 = "Mở khóa";
	public static final String UIHorseList_51 = "Thiết lập lại";
	public static final String UIHorseList_52 = "Xem";
	public static final String UIHorseList_53 = "Cưỡi T.Cưỡi";
	public static final String UIHorseList_54 = "Cho ăn";
	public static final String UIHorseList_55 = "Xem T.Cưỡi";
	public static final String UIHorseList_56 = "Phím tắt";
	public static final String UIHorseList_57 = "Gửi nuôi";
	public static final String UIHorseList_58 = "Phóng sinh";
	public static final String UIHorseList_59 = "Kích hoạt";
	public static final String UIHorseList_60 = "Xuống ngựa";
	public static final String UIHorseList_61 = "Ngừng gửi nuôi";
	public static final String UIHorseList_62 = "Lv T.Cưỡi không đủ";
	public static final String UIHorseList_63 = "Phóng sinh xong";
	public static final String UIHorseList_64 = "Gửi nuôi xong";
	public static final String UIHorseList_65 = "Gửi nuôi thất bại";
	public static final String UIHorseList_66 = "T.Cưỡi đã rất no";
	public static final String UIHorseList_67 = "Số ngài nhập không đủ phạm vi";
	public static final String UIHorseList_68 = "Nhập số nguyên >0";
	public static final String UIHorseList_69 = "Quá hạn";
	public static final String UIHorseList_70 = "Lv";
	public static final String UIHorseList_72 = "Độ no";
	public static final String UIHorseList_75 = "Không được";
	public static final String UIHorseList_77 = "Kích hoạt";
	
	public static final String UIInput_0 = "Đã gửi.";
	public static final String UIInput_1 = "Gửi";
	public static final String UIInput_2 = "Về";
	public static final String UIInput_5 = "Gửi tin thất bại, thử lại.";

	public static final String UIJewelMgr5800_0 = "Cường hóa";
	public static final String UIJewelMgr5800_1 = "Có thể tự giám định tới ";
	public static final String UIJewelMgr5800_2 = "Hoàn hảo";
	public static final String UIJewelMgr5800_3 = "Đỉnh";
	public static final String UIJewelMgr5800_4 = "Lv, tốn Phù giám định Tư Chất và Vàng, giảm số lần thao tác.";
	public static final String UIJewelMgr5800_5 = "Bảng C.Hóa đạo cụ";
	public static final String UIJewelMgr5800_6 = "Phù Tạo Lỗ X";
	/**
	 * _7 to _10 start with "\n" and _6 does not, so joined in order after _6 they give one item
	 * per line. Dropping a leading newline merges two items onto one line.
	 */
	public static final String UIJewelMgr5800_7 = "\nPhù Khảm B.Thạch X";
	public static final String UIJewelMgr5800_8 = "\nPhù Tách B.Thạch X";
	public static final String UIJewelMgr5800_9 = "\nPhù giám định cấp sao X";
	public static final String UIJewelMgr5800_10 = "\nP.giám định Tư Chất X";
	public static final String UIJewelMgr5800_12 = "Giám định thủ công";
	public static final String UIJewelMgr5800_13 = "Giám định xuất sắc";
	public static final String UIJewelMgr5800_14 = "Giám định hoàn hảo";
	public static final String UIJewelMgr5800_15 = "Không có B.Thạch.";
	public static final String UIJewelMgr5800_16 = "T.Bị không có B.Thạch.";
	public static final String UIJewelMgr5800_17 = "Không có B.Thạch.";
	public static final String UIJewelMgr5800_18 = "Không có B.Thạch";
	public static final String UIJewelMgr5800_19 = "Giám định thường";
	public static final String UIJewelMgr5800_20 = "Giám định trung cấp";
	public static final String UIJewelMgr5800_21 = "Giám định cao cấp";
	public static final String UIJewelMgr5800_25 = "Chưa khảm B.Thạch";
	public static final String UIJewelMgr5800_26 = "Chưa khảm B.Thạch";
	public static final String UIJewelMgr5800_27 = "Giám định cấp sao";
	public static final String UIJewelMgr5800_28 = "Không cho phép";
	public static final String UIJewelMgr5800_29 = "Chưa giám định";
	public static final String UIJewelMgr5800_30 = "Giám định tư chất";
	public static final String UIJewelMgr5800_31 = "Không cho phép";
	public static final String UIJewelMgr5800_32 = "Chưa giám định";
	public static final String UIJewelMgr5800_33 = "Đang khảm...";
	public static final String UIJewelMgr5800_34 = "Đang tạo lỗ...";
	public static final String UIJewelMgr5800_35 = "Đang tách...";
	public static final String UIJewelMgr5800_36 = "Chưa có T.bị";
	public static final String UIJewelMgr5800_37 = "Chọn T.Bị";
	public static final String UIJewelMgr5800_38 = "Xem T.Bị";
	public static final String UIJewelMgr5800_39 = "Tạo lỗ T.Bị";
	public static final String UIJewelMgr5800_40 = "Khảm B.Thạch";
	public static final String UIJewelMgr5800_41 = "Tách B.Thạch";
	public static final String UIJewelMgr5800_42 = "Giám định cấp sao";
	public static final String UIJewelMgr5800_43 = "Giám định tư chất";
	public static final String UIJewelMgr5800_44 = "Đổi T.Bị";
	public static final String UIJewelMgr5800_45 = "Xem V.Liệu";
	public static final String UIJewelMgr5800_46 = "Tìm P.Bảo";
	public static final String UIJewelMgr5800_48 = "Số lỗ B.Thạch đạt giới hạn, không thể tạo tiếp.";
	public static final String UIJewelMgr5800_50 = "Số lỗ B.Thạch đạt giới hạn, không thể tạo tiếp.";
	public static final String UIJewelMgr5800_53 = "Giám định thường";
	public static final String UIJewelMgr5800_54 = "Giám định trung cấp";
	public static final String UIJewelMgr5800_55 = "Giám định cao cấp";
	public static final String UIJewelMgr5800_57 = "Đã giám định cấp sao T.Bị này";
	/**
	 * Opens a "{Y..." markup that this string does not close, so the closing "}" has to come from
	 * whatever is appended after it.
	 */
	public static final String UIJewelMgr5800_58 = "lần, tốn {Y0x00ff00P. giám định Lần 2 X ";
	public static final String UIJewelMgr5800_61 = "Tốn {Y0x00ff00P. giám định cấp sao X ";
	public static final String UIJewelMgr5800_64 =",Vàng";
	public static final String UIJewelMgr5800_66 =". giám định ra ";
	public static final String UIJewelMgr5800_69 ="sao đến ";
	public static final String UIJewelMgr5800_72 = "T.Bị sao";
	/**
	 * Unlike _58 and _61, this string opens and closes its markup itself, so it can be shown on
	 * its own.
	 */
	public static final String UIJewelMgr5800_73 = "{Y0xff0000(giám định xong T.Bị sẽ cố định)}";

	/**
	 * _74, _75 and _76 are pieces of one confirmation sentence, with values inserted after "X" and
	 * after "vàng". Reordering them breaks the sentence.
	 */
	public static final String UIJewelMgr5800_74 = "Tốn Phù giám định Tư Chất X";
	public static final String UIJewelMgr5800_75 = ", vàng ";
	public static final String UIJewelMgr5800_76 = ", giám định không?";
	
	public static final String UIJewelMgr5800_77 = "(Chú ý, giám định xong T.Bị sẽ cố định)";
	public static final String UIJewelMgr5800_78 = "Phù Tạo Lỗ không đủ";
	public static final String UIJewelMgr5800_79 = "Phù Khảm B.Thạch không đủ ";
	public static final String UIJewelMgr5800_80 = "Phù Tách B.Thạch không đủ";
	public static final String UIJewelMgr5800_81 = "Không đủ vàng.";
	public static final String UIJewelMgr5800_82 = "Không đủ vàng.";
	public static final String UIJewelMgr5800_83 = "Đã khảm B.Thạch loại này, hãy chọn loại khác.";
	public static final String UIJewelMgr5800_84 = "Không đủ vàng.";
	public static final String UIJewelMgr5800_85 = "Túi hết chỗ trống, tách thất bại";
	public static final String UIJewelMgr5800_86 = "Không thể giám định T.Bị này.";
	public static final String UIJewelMgr5800_87 = "Đã giám định, không thể làm lại.";
	public static final String UIJewelMgr5800_88 = "Phù giám định sao không đủ";
	public static final String UIJewelMgr5800_89 = "Không đủ vàng để giám định.";
	public static final String UIJewelMgr5800_90 = "Tạo lỗ thất bại! Cố lên!";
	/**
	 * Ends inside an open "{Z" markup, and _94 starts with "]". The two are joined around inserted
	 * text, so keep the pair matched. _103 with _105 and _108 with _110 follow the same pattern.
	 */
	public static final String UIJewelMgr5800_91 = "Khảm {Z";

	public static final String UIJewelMgr5800_94 = "], tốn Phù Khảm B.Thạch X";
	public static final String UIJewelMgr5800_95 = ", vàng";
	public static final String UIJewelMgr5800_96 = ". Khảm không?";

	/**
	 * Used as _100, then a number, then _101, so the percent sign at the start of _101 follows the
	 * inserted value.
	 */
	public static final String UIJewelMgr5800_100 = ". Tỷ lệ tạo lỗ thành công";
	public static final String UIJewelMgr5800_101 = "%, tạo không?";
	public static final String UIJewelMgr5800_102 = "(Chú ý, tạo lỗ xong T.Bị sẽ cố định)";
	
	public static final String UIJewelMgr5800_103 = "Tách {Z";
	public static final String UIJewelMgr5800_105 = "], tốn Phù Tách B.Thạch X";
	public static final String UIJewelMgr5800_106 = ", vàng";
	public static final String UIJewelMgr5800_107 = ". Tách không?";
	
	public static final String UIJewelMgr5800_108 = "Chúc mừng! Tách B.Thạch {Z";
	public static final String UIJewelMgr5800_110 = "]thành công.";

	public static final String UIJewelMgr5800_111 = "Giám định thành công là";
	public static final String UIJewelMgr5800_112 = "sao";
	
	public static final String UIJewelMgr5800_113 = "Kết quả giám định là \n";
	public static final String UIJewelMgr5800_114 = "Tự động giám định thành công, kết quả là \n";
	public static final String UIJewelMgr5800_115 = "Tốn Phù giám định Tư Chất X";
	public static final String UIJewelMgr5800_116 = " Vàng ";
	public static final String UIJewelMgr5800_117 = "Ngừng tự động giám định, ";
	public static final String UIJewelMgr5800_118 = "Không đủ vàng,";
	public static final String UIJewelMgr5800_119 = "Phù giám định Tư Chất không đủ,";
	public static final String UIJewelMgr5800_120 = "Kết quả giám định là\n";
	
	public static final String UIJewelMgr5800_121 = "Tốn Phù giám định Tư Chất X";
	public static final String UIJewelMgr5800_122 = " Vàng ";
	public static final String UIJewelMgr5800_123 = "Không thể giám định T.Bị này.";

	public static final String UIJewelMgr5800_124 = "Giám định cấp sao trước, tư chất sau.";
	public static final String UIJewelMgr5800_125 = "Phù giám định Tư Chất không đủ";
	public static final String UIJewelMgr5800_126 = "Không đủ vàng.";
	
	public static final String UIJewelMgr5800_127 = "Tạo lỗ thành công, số lỗ B.Thạch +1.";
	public static final String UIJewelMgr5800_128 = "Khảm thành công {Z";

	public static final String UIJewelCmpMgr_1 = "Tên B.Thạch";
	public static final String UIJewelCmpMgr_2 = "Giữ";
	public static final String UIJewelCmpMgr_4 = "Hợp thành";
	public static final String UIJewelCmpMgr_5 = "Hợp thành";
	public static final String UIJewelCmpMgr_6 = "Hợp thành";
	public static final String UIJewelCmpMgr_7 = "Xem B.Thạch";
	public static final String UIJewelCmpMgr_8 = "Hợp thành";
	public static final String UIJewelCmpMgr_9 = "Xem B.Thạch";
	public static final String UIJewelCmpMgr_10 = "Hợp thành 5 viên";
	public static final String UIJewelCmpMgr_11 = "Hợp thành 4 viên";
	public static final String UIJewelCmpMgr_12 = "Hợp thành 3 viên";
	public static final String UIJewelCmpMgr_13 = "Hợp thành 2 viên";
	public static final String UIJewelCmpMgr_14 = "Lỗi h.thống hãy mở lại";
	public static final String UIJewelCmpMgr_0 = "Chưa mở";
	public static final String UIJewelCmpMgr_35 = "Lv1";
	public static final String UIJewelCmpMgr_36 = "Lv2";
	public static final String UIJewelCmpMgr_37 = "Lv3";
	public static final String UIJewelCmpMgr_38 = "Lv4";
	public static final String UIJewelCmpMgr_39 = "Lv5";
	public static final String UIJewelCmpMgr_40 = "Lv6";
	public static final String UIJewelCmpMgr_41 = "Lv7";
}
