package nls;

/**
 * Every field is a compile-time String constant, so a class that uses one takes the text in when
 * that class is compiled. An edit here only shows up once the using classes are rebuilt too. The
 * suffix numbers have gaps and act as keys, not positions. Nothing in this class lets them be
 * iterated or indexed.
 */
public class Messages {
	public static final String UIKnapsack_69 = "Thiếu VP";
	public static final String UIKnapsack_7 = "Sắp mở rồi!";
	
	public static final String UIKnapsack_70= "Ô trong túi đạt max";
	public static final String UIKnapsack_71= "Không cưỡi thú, không thể trang bị";
	public static final String UIKnapsack_72= "Không cưỡi thú, không thể tăng KN T.Cưỡi";
	public static final String UIKnapsack_73= "Không cưỡi thú, không thể cho ăn";
	
	public static final String UIKnapsack_74= "Vp không thể dùng";
	public static final String UIKnapsack_75= "Nghề của bạn không thể dùng VP này.";
	public static final String UIKnapsack_76= "Lv của bạn không thể dùng VP này.";
	public static final String UIKnapsack_77= "Đã dùng loại VP này, hãy đợi.";
	public static final String UIKnapsack_78= "T.Bị tốt, không cần sửa!";
	
	public static final String UILookItem_1 = "Man Vu";
	public static final String UILookItem_101 = "Chưa giám định tư chất";
	public static final String UILookItem_104 = "Nghề:";
	public static final String UILookItem_106 = "Nghề: tất cả";
	public static final String UILookItem_107 = "Nghề: lỗi sắp xếp";
	public static final String UILookItem_11 = "Bộ: ";
	public static final String UILookItem_121 = "Không thể giám định";
	/**
	 * This differs from UILookItem_121 only by its leading space, so merging the two would change
	 * the text. UILookItem_130 and UILookItem_101 differ in the same way.
	 */
	public static final String UILookItem_125 = " Không thể giám định";
	public static final String UILookItem_129 = "Chưa giám định cấp sao";
	public static final String UILookItem_130 = " Chưa giám định tư chất";
	public static final String UILookItem_132 = "Chưa khảm B.Thạch";
	public static final String UILookItem_136 = "Đã giám định cấp sao";
	public static final String UILookItem_138 = "Chưa giám định cấp sao";
	public static final String UILookItem_139 = " Đã giám định tư chất";
	public static final String UILookItem_140 = " Chưa giám định tư chất";
	public static final String UILookItem_144 = "Lỗ B.Thạch:";
	public static final String UILookItem_154 = "B.Thạch chưa khảm";
	public static final String UILookItem_175 = "T.gian p.hồi: ";
	public static final String UILookItem_177 = "Lv";
	/**
	 * The trailing newline is part of the value, so whatever follows this label starts on the next
	 * line.
	 */
	public static final String UILookItem_19 = "Hiệu quả:\n";
	public static final String UILookItem_2 = "Vu Pháp";
	/**
	 * The braces and the 0x-prefixed token are kept exactly as written. Only the words after the
	 * token are display wording. The same form appears in UILookItem_49, UILookItem_50,
	 * UILookItem_51 and UILookItem_62.
	 */
	public static final String UILookItem_21 = "{Y0xff0000 VP cố định}\n";
	public static final String UILookItem_27 = "VP NVụ";
	public static final String UILookItem_3 = "Linh Vu";
	public static final String UILookItem_32 = "Không thể bán";
	public static final String UILookItem_34 = "KN P.Bảo: ";
	public static final String UILookItem_36 = "Cần tăng lv: ";
	public static final String UILookItem_38 = "Giai đoạn P.Bảo: ";
	public static final String UILookItem_4 = "Vu Y";
	public static final String UILookItem_43 = "Độ bền:";
	/**
	 * The trailing spaces belong to the value. Trimming them changes the string's length and
	 * whatever spacing follows it.
	 */
	public static final String UILookItem_44 = "Không    ";
	public static final String UILookItem_49 = "{Y0xff0000 Cố định}";
	public static final String UILookItem_5 = "Yêu Sát";
	public static final String UILookItem_50 = "{Y0xff0000 T.Bị khóa}";
	public static final String UILookItem_51 = "{Y0xff0000 Nhặt khóa}";
	/**
	 * The two leading spaces are part of the value, unlike UILookItem_177, which is the bare
	 * label.
	 */
	public static final String UILookItem_54 = "  Lv:";
	public static final String UILookItem_56 = "ST VK: ";
	public static final String UILookItem_59 = "Nội thương: ";
	public static final String UILookItem_6 = "Yêu Pháp";
	/**
	 * The value opens with a newline and then the brace markup. Both must stay in that order for
	 * the marked text to begin on its own line.
	 */
	public static final String UILookItem_62 = "\n{Y0x00ff30 T.Tính ngẫu nhiên}";
	public static final String UILookItem_68 = "\nHộ Giáp:";
	public static final String UILookItem_69 = "Thông tin Bộ: Đang tải...\n";
	public static final String UILookItem_7 = "Yêu Phệ";
	public static final String UILookItem_70 = "Cấp sao: ";
	public static final String UILookItem_72 = "Tư chất: ";
	public static final String UILookItem_74 = "B.Thạch: ";
	public static final String UILookItem_79 = "VP không bán";
	public static final String UILookItem_8 = "Yêu Chú";
	public static final String UILookItem_83 = "Không thể giám định";
	public static final String UILookItem_85 = "giám định cấp sao:";
	/**
	 * UILookItem_129 and UILookItem_138 hold the same text. Updating the wording means changing
	 * all three.
	 */
	public static final String UILookItem_91 = "Chưa giám định cấp sao";
	public static final String UILookItem_95 = "Không thể giám định tư chất";
	public static final String UIMail5800_0 = "D.sách Thư";
	public static final String UIMail5800_10 = "Thêm VP";
	public static final String UIMail5800_100 = "Nội dung: ";
	public static final String UIMail5800_101 = "Không thể tự gửi thư";
	public static final String UIMail5800_102 = "Viết thư";
	public static final String UIMail5800_103 = "Trả lời thư";
	/**
	 * UIMail5800_111 holds the same text. Each is a separate constant, so changing one leaves the
	 * other as it is.
	 */
	public static final String UIMail5800_105 = "Nhập số nguyên >0";
	public static final String UIMail5800_106 = "Thiếu Vàng!";
	public static final String UIMail5800_107 = "Số vàng không thể lớn hơn";
	public static final String UIMail5800_108 = "Số lượng nhập >0!";
	public static final String UIMail5800_11 = "Thêm vàng";
	public static final String UIMail5800_110 = "Lỗi nhập!";
	public static final String UIMail5800_111 = "Nhập số nguyên >0";
	public static final String UIMail5800_113 = "Không đủ VP";
	public static final String UIMail5800_12 = "Xóa hộp thư không thể khôi phục, xác nhận?";
	public static final String UIMail5800_13 = "Thư sưu tầm, xóa không?";
	public static final String UIMail5800_14 = "Thư chứa phụ kiện, xóa không?";
	public static final String UIMail5800_15 = "Đọc thư";
	public static final String UIMail5800_16 = "Không thể trả lời thư này!";
	public static final String UIMail5800_20 = "Nhập tiêu đề";
	public static final String UIMail5800_22 = "Nhập tên người nhận";
	public static final String UIMail5800_23 = "Thông tin thư";
	public static final String UIMail5800_24 = "Người nhận";
	public static final String UIMail5800_25 = "Tiêu đề";
	public static final String UIMail5800_27 = "Nội dung";
	public static final String UIMail5800_3 = "Không thể thêm phụ kiện VP cố định";
	public static final String UIMail5800_32 = "Viết thư mới";
	public static final String UIMail5800_33 = "Đọc thư";
	public static final String UIMail5800_34 = "Trả lời thư";
	public static final String UIMail5800_35 = "Viết thư mới";
	public static final String UIMail5800_36 = "Xem người chơi";
	public static final String UIMail5800_37 = "Xóa thư";
	public static final String UIMail5800_38 = "Thêm bạn";
	public static final String UIMail5800_39 = "Ẩn người chơi";
	/**
	 * This holds only the opening bracket and tilde of a range. The upper bound and the closing
	 * bracket are not in this constant. UIMail5800_7 has the same shape, but its range starts at 0
	 * rather than 1.
	 */
	public static final String UIMail5800_4 = "Nhập số lượng [1~";
	public static final String UIMail5800_40 = "Làm trống hộp thư";
	public static final String UIMail5800_41 = "Đọc thư";
	public static final String UIMail5800_42 = "Viết thư mới";
	public static final String UIMail5800_43 = "Xóa thư";
	public static final String UIMail5800_44 = "Gửi Thư";
	public static final String UIMail5800_45 = "Sửa thư";
	public static final String UIMail5800_46 = "Thêm phụ kiện";
	public static final String UIMail5800_47 = "Xóa phụ kiện";
	public static final String UIMail5800_48 = "Lấy phụ kiện";
	public static final String UIMail5800_49 = "Trả lời thư";
	public static final String UIMail5800_50 = "Viết thư mới";
	public static final String UIMail5800_51 = "Sưu tầm thư";
	public static final String UIMail5800_52 = "Xem người chơi";
	public static final String UIMail5800_53 = "Xóa thư";
	public static final String UIMail5800_54 = "Thêm bạn";
	public static final String UIMail5800_55 = "Ẩn người chơi";
	public static final String UIMail5800_56 = "Lấy phụ kiện";
	public static final String UIMail5800_57 = "Trả lời thư";
	public static final String UIMail5800_58 = "Viết thư mới";
	public static final String UIMail5800_59 = "Xem người chơi";
	public static final String UIMail5800_60 = "Xóa thư";
	public static final String UIMail5800_61 = "Thêm bạn";
	public static final String UIMail5800_62 = "Ẩn người chơi";
	public static final String UIMail5800_63 = "Trả lời thư";
	public static final String UIMail5800_64 = "Viết thư mới";
	public static final String UIMail5800_65 = "Sưu tầm thư";
	public static final String UIMail5800_66 = "Xem người chơi";
	public static final String UIMail5800_67 = "Xóa thư";
	public static final String UIMail5800_68 = "Thêm bạn";
	public static final String UIMail5800_69 = "Ẩn người chơi";
	public static final String UIMail5800_7 = "Nhập lượng vàng [0~";
	public static final String UIMail5800_70 = "Trả lời thư";
	public static final String UIMail5800_71 = "Viết thư mới";
	public static final String UIMail5800_72 = "Xem người chơi";
	public static final String UIMail5800_73 = "Xóa thư";
	public static final String UIMail5800_74 = "Thêm bạn";
	public static final String UIMail5800_75 = "Ẩn người chơi";
	public static final String UIMail5800_76 = "Lấy phụ kiện";
	public static final String UIMail5800_77 = "Viết thư mới";
	public static final String UIMail5800_78 = "Sưu tầm thư";
	public static final String UIMail5800_79 = "Xóa thư";
	public static final String UIMail5800_80 = "Lấy phụ kiện";
	public static final String UIMail5800_81 = "Viết thư mới";
	public static final String UIMail5800_82 = "Xóa thư";
	public static final String UIMail5800_83 = "Viết thư mới";
	public static final String UIMail5800_84 = "Sưu tầm thư";
	public static final String UIMail5800_85 = "Xóa thư";
	public static final String UIMail5800_86 = "Viết thư mới";
	public static final String UIMail5800_87 = "Xóa thư";
	public static final String UIMail5800_88 = "Người nhận";
	public static final String UIMail5800_89 = "Người gửi: ";
	public static final String UIMail5800_90 = "Tiêu đề: ";
	public static final String UIMail5800_91 = "Phụ kiện: ";
	public static final String UIMail5800_93 = "Nội dung: ";
	public static final String UIMail5800_94 = "T.gian gửi: ";
	public static final String UIMail5800_95 = "T.gian đến hạn: ";
	public static final String UIMail5800_96 = "Người nhận: ";
	public static final String UIMail5800_97 = "Tiêu đề: ";
	public static final String UIMail5800_98 = "Phụ kiện: ";
	/**
	 * The UIMailE71 set repeats most UIMail5800 texts, but the suffixes only match below 100. From
	 * there they drift apart. UIMailE71_103 holds the text of UIMail5800_101, and UIMailE71_100
	 * has no UIMail5800 counterpart. When editing both sets, pair constants by text, not by
	 * suffix.
	 */
	public static final String UIMailE71_0 = "D.sách Thư";
	public static final String UIMailE71_10 = "Thêm VP";
	public static final String UIMailE71_100 = "Phím trái mở Menu";
	/**
	 * The leading newline is part of the value. The matching UIMail5800_94 has none, so the two
	 * labels are not interchangeable. The same goes for UIMailE71_102 and UIMail5800_95.
	 */
	public static final String UIMailE71_101 = "\nT.gian gửi: ";
	public static final String UIMailE71_102 = "\nT.gian đến hạn: ";
	public static final String UIMailE71_103 = "Không thể tự gửi thư";
	public static final String UIMailE71_104 = "Viết thư";
	public static final String UIMailE71_105 = "Trả lời thư";
	public static final String UIMailE71_106 = "Người nhận";
	public static final String UIMailE71_109 = "Nhập số nguyên >0";
	public static final String UIMailE71_11 = "Thêm vàng";
	public static final String UIMailE71_110 = "Thiếu Vàng!";
	public static final String UIMailE71_111 = "Số vàng không thể lớn hơn";
	public static final String UIMailE71_112 = "Số lượng nhập >0!";
	public static final String UIMailE71_114 = "Lỗi nhập!";
	public static final String UIMailE71_115 = "Nhập số nguyên >0";
	public static final String UIMailE71_117 = "Không đủ VP";
	public static final String UIMailE71_12 = "Xóa hộp thư không thể khôi phục, xác nhận?";
	public static final String UIMailE71_13 = "Thư sưu tầm, xóa không?";
	public static final String UIMailE71_14 = "Thư chứa phụ kiện, xóa không?";
	public static final String UIMailE71_15 = "Đọc thư";
	public static final String UIMailE71_16 = "Không thể trả lời thư này!";
	public static final String UIMailE71_20 = "Nhập tiêu đề";
	public static final String UIMailE71_22 = "Nhập tên người nhận";
	public static final String UIMailE71_23 = "Thông tin thư";
	public static final String UIMailE71_24 = "Người nhận";
	public static final String UIMailE71_25 = "Tiêu đề";
	public static final String UIMailE71_27 = "Nội dung";
	public static final String UIMailE71_3 = "Không thể thêm phụ kiện VP cố định";
	public static final String UIMailE71_32 = "Viết thư mới";
	public static final String UIMailE71_33 = "Đọc thư";
	public static final String UIMailE71_34 = "Trả lời thư";
	public static final String UIMailE71_35 = "Viết thư mới";
	public static final String UIMailE71_36 = "Xem người chơi";
	public static final String UIMailE71_37 = "Xóa thư";
	public static final String UIMailE71_38 = "Thêm bạn";
	public static final String UIMailE71_39 = "Ẩn người chơi";
	public static final String UIMailE71_4 = "Nhập số lượng [1~";
	public static final String UIMailE71_40 = "Làm trống hộp thư";
	public static final String UIMailE71_41 = "Đọc thư";
	public static final String UIMailE71_42 = "Viết thư mới";
	public static final String UIMailE71_43 = "Xóa thư";
	public static final String UIMailE71_44 = "Gửi Thư";
	public static final String UIMailE71_45 = "Sửa thư";
	public static final String UIMailE71_46 = "Thêm phụ kiện";
	public static final String UIMailE71_47 = "Xóa phụ kiện";
	public static final String UIMailE71_48 = "Lấy phụ kiện";
	public static final String UIMailE71_49 = "Trả lời thư";
	public static final String UIMailE71_50 = "Viết thư mới";
	public static final String UIMailE71_51 = "Sưu tầm thư";
	public static final String UIMailE71_52 = "Xem người chơi";
	public static final String UIMailE71_53 = "Xóa thư";
	public static final String UIMailE71_54 = "Thêm bạn";
	public static final String UIMailE71_55 = "Ẩn người chơi";
	public static final String UIMailE71_56 = "Lấy phụ kiện";
	public static final String UIMailE71_57 = "Trả lời thư";
	public static final String UIMailE71_58 = "Viết thư mới";
	public static final String UIMailE71_59 = "Xem người chơi";
	public static final String UIMailE71_60 = "Xóa thư";
	public static final String UIMailE71_61 = "Thêm bạn";
	public static final String UIMailE71_62 = "Ẩn người chơi";
}
