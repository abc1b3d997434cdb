package nls;

// Localized UI text for the inventory and gang screens.
public class Messages {
	/**
	 * Every field here is a compile-time constant, so Java copies its text into each class that
	 * reads it. After changing a value, rebuild those classes too, or they keep showing the old
	 * text. This string also starts with a closing brace, so it only reads correctly after text
	 * that leaves a brace open; keep that brace when rewording.
	 */
	public static final String UIBag5800_14 = "} bên trên có thể có B.Thạch, bỏ qua không?";
	/**
	 * Starts with a closing brace like UIBag5800_14, and needs the same opening text placed before
	 * it.
	 */
	public static final String UIBag5800_16 = "}VP hiếm đó, bỏ qua không?";
	public static final String UIBag5800_17 = "T.Bị lên sẽ bị khóa, đồng ý không?";
	public static final String UIBag5800_18 = "Chưa chọn!";
	public static final String UIBag5800_19 = "Hãy chọn VP!";
	public static final String UIBag5800_2 = "T.Bị";
	public static final String UIBag5800_24 = "Vai";
	public static final String UIBag5800_25 = "Tay";
	public static final String UIBag5800_26 = "Pháp Bảo";
	public static final String UIBag5800_27 = "Nón";
	public static final String UIBag5800_28 = "Giáp";
	public static final String UIBag5800_29 = "V.Khí";
	public static final String UIBag5800_3 = "Skill";
	public static final String UIBag5800_30 = "Hạng Liên";
	public static final String UIBag5800_31 = "Quần";
	public static final String UIBag5800_32 = "Thuẫn";
	public static final String UIBag5800_33 = "G.Chỉ";
	public static final String UIBag5800_34 = "P.Phong";
	public static final String UIBag5800_35 = "Giày";
	public static final String UIBag5800_38 = "Nhấp chọn VP, nhấp tiếp để mở menu liên quan.";
	public static final String UIBag5800_39 = "Lv45 mới tiến hành P.Bảo tu tiên.";
	/**
	 * Same text as UIBag5800_39. The two keys are separate constants, so editing one does not
	 * change the other.
	 */
	public static final String UIBag5800_40 = "Lv45 mới tiến hành P.Bảo tu tiên.";
	public static final String UIBag5800_41 = "Tu đạo";
	public static final String UIBag5800_42 = "Tìm P.Bảo";
	public static final String UIBag5800_43 = "KN P.Bảo";
	public static final String UIBag5800_44 = "Cường P.Bảo";
	public static final String UIBag5800_45 = "Biểu tượng";
	public static final String UIBag5800_46 = "Q.Lý";
	/**
	 * Each gap is two U+3000 ideographic spaces, which are wider than ASCII spaces. Swapping them
	 * for plain spaces changes how wide the label is, and UIBag5800_48 uses the same padding.
	 */
	public static final String UIBag5800_47 = "Tìm\u3000\u3000kiếm";
	public static final String UIBag5800_48 = "Tháo\u3000\u3000xuống";
	public static final String UIBag5800_49 = "Xem VP";
	public static final String UIBag5800_50 = "Dùng VP";
	public static final String UIBag5800_51 = "Hủy VP";
	public static final String UIBag5800_52 = "Di chuyển VP";
	public static final String UIBag5800_53 = "Phím tắt";
	/**
	 * "Sắp xếp túi" also appears in UIBag5800_61 and UIBag5800_63, and "Di chuyển VP" in
	 * UIBag5800_52 and UIBag5800_58. Each key must be edited on its own to keep the menus
	 * consistent.
	 */
	public static final String UIBag5800_54 = "Sắp xếp túi";
	public static final String UIBag5800_55 = "Xem T.Bị";
	public static final String UIBag5800_56 = "Mặc T.Bị";
	public static final String UIBag5800_57 = "Huỷ T.Bị";
	public static final String UIBag5800_58 = "Di chuyển VP";
	public static final String UIBag5800_59 = "Cường hóa";
	public static final String UIBag5800_60 = "Phím tắt";
	public static final String UIBag5800_61 = "Sắp xếp túi";
	public static final String UIBag5800_62 = "T.Bị khắc chữ";
	public static final String UIBag5800_63 = "Sắp xếp túi";
	public static final String UIBag5800_64 = "Lv không đủ.";
	public static final String UIBag5800_65 = "T.Cưỡi tu hành không đủ.";
	public static final String UIBag5800_66 = "Không thuộc nghề của bạn, không thể trang bị";
	public static final String UIBag5800_67 = "T.Bị quá hạn.";
	public static final String UIBag5800_68 = "T.Bị bị hư, mau sửa đi";
	public static final String UIBag5800_69 = "Thiếu VP";
	public static final String UIBag5800_7 = "Chỉ tạo cho T.Bị";
	public static final String UIBag5800_70 = "Ô trong túi đạt max";
	public static final String UIBag5800_71 = "Không cưỡi thú, không thể trang bị";
	public static final String UIBag5800_72 = "Không cưỡi thú, không thể tăng KN T.Cưỡi";
	public static final String UIBag5800_73 = "Không cưỡi thú, không thể cho ăn";
	public static final String UIBag5800_74 = "Vp không thể dùng";
	public static final String UIBag5800_75 = "Nghề của bạn không thể dùng VP này.";
	public static final String UIBag5800_76 = "Lv của bạn không thể dùng VP này.";
	public static final String UIBag5800_77 = "Đã dùng loại VP này, hãy đợi.";
	public static final String UIBag5800_78 = "T.Bị tốt, không cần sửa!";
	public static final String UIBag5800_8 = "Không tạo cho VP";
	/**
	 * The braced token is formatting markup around the word, not display text on its own. Keep
	 * both braces and the token intact. UIBangE71_0 and UIBang_10 hold the same value, so change
	 * all three together.
	 */
	public static final String UIBang5800_10 = "{Y0xfc9b02 lv}";
	public static final String UIBang5800_11 = "{Y0xf5e2a8 offline}";
	public static final String UIBang5800_12 = "{Y0x78ff00 online}";
	public static final String UIBang5800_13 = "Không ai muốn vào bang";
	public static final String UIBang5800_14 = "Đang nhận yêu cầu vào bang";
	/**
	 * Labels ending in ": " are meant to be followed by a value. Keep the trailing space or the
	 * value runs into the colon.
	 */
	public static final String UIBang5800_15 = "Tên Bang: ";
	public static final String UIBang5800_17 = "XH Bang tuần trước: ";
	public static final String UIBang5800_18 = "Điểm Bang tuần trước: ";
	public static final String UIBang5800_19 = "Điểm Bang tuần này: ";
	public static final String UIBang5800_2 = "Bang chưa có tuyên ngôn";
	public static final String UIBang5800_20 = "Bang Chủ: ";
	public static final String UIBang5800_21 = "Số người: ";
	public static final String UIBang5800_23 = "Cần tăng lv";
	public static final String UIBang5800_26 = "Độ HĐ: ";
	public static final String UIBang5800_28 = "Tạo Bang";
	/**
	 * The 7-character limit here is only prompt text, like the 16 and 2 in UIBang5800_71 and
	 * UIBang5800_72. Nothing in this file checks a name, so changing a number here only changes
	 * what the player reads.
	 */
	public static final String UIBang5800_29 = "Tên Bang (Tránh từ cấm, ký tự đặc biệt, dài nhất 7 ký tự)";
	public static final String UIBang5800_3 = "Tuyên ngôn Bang";
	public static final String UIBang5800_31 = "Q.lý bang";
	public static final String UIBang5800_32 = "Cho vào";
	public static final String UIBang5800_33 = "Từ chối";
	public static final String UIBang5800_34 = "Nộp VP";
	public static final String UIBang5800_35 = "Xem VP";
	public static final String UIBang5800_36 = "Tăng lv Bang";
	public static final String UIBang5800_37 = "Mời vào Bang";
	public static final String UIBang5800_38 = "Rời Bang";
	public static final String UIBang5800_39 = "Tăng lv";
	/**
	 * The 50 limit is likewise only wording inside the prompt.
	 */
	public static final String UIBang5800_4 = "Nội dung (<50 từ)";
	public static final String UIBang5800_40 = "Giảm lv";
	public static final String UIBang5800_41 = "Đổi Bang Chủ";
	public static final String UIBang5800_42 = "Tăng lv Bang";
	public static final String UIBang5800_43 = "Rời Bang";
	public static final String UIBang5800_44 = "Tuyên ngôn Bang";
	public static final String UIBang5800_45 = "Q.Lý vào Bang";
	public static final String UIBang5800_46 = "Về";
	public static final String UIBang5800_47 = "Xem người chơi";
	public static final String UIBang5800_48 = "Mật";
	public static final String UIBang5800_49 = "Gửi Thư";
	public static final String UIBang5800_50 = "Mời tổ đội";
	public static final String UIBang5800_51 = "Thêm bạn";
	public static final String UIBang5800_52 = "Ẩn người chơi";
	public static final String UIBang5800_53 = "Chỉ lệnh Bang";
	public static final String UIBang5800_54 = "Xem Tuyên ngôn";
	public static final String UIBang5800_55 = "Về";
	public static final String UIBang5800_56 = "Chỉ lệnh Bang";
	public static final String UIBang5800_57 = "Xem Tuyên ngôn";
	public static final String UIBang5800_58 = "Tạo Bang thành công!";
	public static final String UIBang5800_59 = "Lỗi nhập, hãy nhập chữ số";
	public static final String UIBang5800_6 = "Gửi truyên truyền và sự kiện Bang";
	public static final String UIBang5800_61 = "Không để trống";
	public static final String UIBang5800_62 = "Nhập chữ số >0";
	/**
	 * Ends in an open range "1~" with no upper number, so it reads as complete only when a value
	 * is appended after it.
	 */
	public static final String UIBang5800_63 = "Lượng cống hiến 1~";
	public static final String UIBang5800_65 = "Không có VP, không thể hiến";
	public static final String UIBang5800_66 = "Nhập tên người chơi";
	public static final String UIBang5800_68 = "Tên không chứa ký tự cấm";
	public static final String UIBang5800_69 = "Tên không chứa từ nhạy cảm";
	public static final String UIBang5800_70 = "Không để trống";
	public static final String UIBang5800_71 = "Tên quá dài, <16 ký tự";
	public static final String UIBang5800_72 = "Tên quá ngắn, >2 ký tự";
	public static final String UIBang5800_73 = "Bang chủ không thể rời bang";
	/**
	 * This group repeats most UIBang5800 texts under different numbers; for example, UIBangE71_64
	 * matches UIBang5800_58. Each key is its own constant, so a wording change has to be made in
	 * every group or the screens drift apart.
	 */
	public static final String UIBangE71_0 = "{Y0xfc9b02 lv}";
	public static final String UIBangE71_1 = "{Y0xf5e2a8 offline}";
	public static final String UIBangE71_13 = "{Y0x78ff00 online}";
	public static final String UIBangE71_14 = "Không ai muốn vào bang";
	public static final String UIBangE71_15 = "Đang nhận yêu cầu vào bang";
	public static final String UIBangE71_16 = "Tên Bang: ";
	public static final String UIBangE71_17 = "Lv Bang: ";
	public static final String UIBangE71_18 = "lv";
	public static final String UIBangE71_19 = "Bang Chủ: ";
	public static final String UIBangE71_2 = "Bang chưa có tuyên ngôn";
	public static final String UIBangE71_20 = "Số người: ";
	public static final String UIBangE71_22 = "XH tuần trước: ";
	public static final String UIBangE71_23 = "Điểm tuần trước: ";
	public static final String UIBangE71_24 = "Điểm tuần này: ";
	public static final String UIBangE71_25 = "Độ HĐ : ";
	public static final String UIBangE71_27 = "Cần tăng lv: ";
	public static final String UIBangE71_3 = "Chi tiết";
	public static final String UIBangE71_30 = "Tạo Bang";
	public static final String UIBangE71_31 = "Tên Bang (Tránh từ cấm, ký tự đặc biệt, dài nhất 7 ký tự)";
	public static final String UIBangE71_33 = "Q.lý bang";
	public static final String UIBangE71_34 = "Online";
	public static final String UIBangE71_35 = "Cho vào";
	public static final String UIBangE71_36 = "Từ chối";
	public static final String UIBangE71_37 = "Q.lý bang";
	public static final String UIBangE71_38 = "Nộp VP";
	public static final String UIBangE71_39 = "Xem VP";
	public static final String UIBangE71_4 = "Tuyên ngôn Bang";
	public static final String UIBangE71_40 = "Tăng lv Bang";
	public static final String UIBangE71_41 = "Mời vào Bang";
	public static final String UIBangE71_42 = "Rời Bang";
	public static final String UIBangE71_43 = "Tăng lv";
	public static final String UIBangE71_44 = "Giảm lv";
	public static final String UIBangE71_45 = "Đổi Bang Chủ";
	public static final String UIBangE71_46 = "Tăng lv Bang";
	public static final String UIBangE71_47 = "Rời Bang";
	public static final String UIBangE71_48 = "Tuyên ngôn Bang";
	public static final String UIBangE71_49 = "Q.Lý vào Bang";
	public static final String UIBangE71_5 = "Nội dung (<50 từ)";
	public static final String UIBangE71_50 = "Về";
	public static final String UIBangE71_51 = "Xem người chơi";
	public static final String UIBangE71_52 = "Mật";
	public static final String UIBangE71_53 = "Gửi Thư";
	public static final String UIBangE71_54 = "Mời tổ đội";
	public static final String UIBangE71_55 = "Thêm bạn";
	public static final String UIBangE71_56 = "Ẩn người chơi";
	public static final String UIBangE71_57 = "Chỉ lệnh Bang";
	public static final String UIBangE71_58 = "Thông tin Bang";
	public static final String UIBangE71_59 = "Xem Tuyên ngôn";
	public static final String UIBangE71_60 = "Về";
	public static final String UIBangE71_61 = "Chỉ lệnh Bang";
	public static final String UIBangE71_62 = "Thông tin Bang";
	public static final String UIBangE71_63 = "Xem Tuyên ngôn";
	public static final String UIBangE71_64 = "Tạo Bang thành công!";
	public static final String UIBangE71_65 = "Lỗi nhập, hãy nhập chữ số";
	public static final String UIBangE71_67 = "Không để trống";
	public static final String UIBangE71_68 = "Nhập chữ số >0";
	public static final String UIBangE71_69 = "Lượng cống hiến 1~";
	public static final String UIBangE71_7 = "Gửi truyên truyền và sự kiện Bang";
	public static final String UIBangE71_71 = "Không có VP, không thể hiến";
	public static final String UIBangE71_72 = "Nhập tên người chơi";
	public static final String UIBangE71_74 = "Tên không chứa ký tự cấm";
	public static final String UIBangE71_75 = "Tên không chứa từ nhạy cảm";
	public static final String UIBangE71_76 = "Không để trống";
	public static final String UIBangE71_77 = "Tên quá dài, <16 ký tự";
	public static final String UIBangE71_78 = "Tên quá ngắn, >2 ký tự";
	public static final String UIBangE71_79 = "Bang chủ không thể rời bang";
	/**
	 * This is a third copy of the gang screen texts. Some labels are shorter than in the other two
	 * groups, such as "Tên: " where they use "Tên Bang: ".
	 */
	public static final String UIBang_10 = "{Y0xfc9b02 lv}";
	public static final String UIBang_11 = "{Y0xf5e2a8 offline}";
	public static final String UIBang_12 = "{Y0x78ff00 online}";
	public static final String UIBang_13 = "Không ai muốn vào bang";
	public static final String UIBang_14 = "Đang nhận yêu cầu vào bang";
	public static final String UIBang_15 = "Tên: ";
	public static final String UIBang_16 = "Lv: ";
	public static final String UIBang_17 = "lv";
	public static final String UIBang_18 = "Bang chủ: ";
	public static final String UIBang_19 = "Số người: ";
	public static final String UIBang_2 = "Bang chưa có tuyên ngôn";
	public static final String UIBang_21 = "XH tuần trước: ";
	public static final String UIBang_22 = "Điểm tuần trước: ";
	public static final String UIBang_23 = "Điểm tuần này: ";
	public static final String UIBang_26 = "Độ HĐ: ";
	public static final String UIBang_28 = "Tạo Bang";
	public static final String UIBang_29 = "Tên Bang (Tránh từ cấm, ký tự đặc biệt, dài nhất 7 ký tự)";
	public static final String UIBang_3 = "Tuyên ngôn Bang";
	public static final String UIBang_31 = "Q.lý bang";
	public static final String UIBang_32 = "Online";
	public static final String UIBang_33 = "Cho vào";
	public static final String UIBang_34 = "Từ chối";
	public static final String UIBang_35 = "Chi tiết";
	public static final String UIBang_36 = "Nộp VP";
	public static final String UIBang_37 = "Xem VP";
	public static final String UIBang_38 = "Tăng lv Bang";
	public static final String UIBang_39 = "Mời vào Bang";
	public static final String UIBang_4 = "Nội dung (<50 từ)";
	public static final String UIBang_40 = "Rời Bang";
	public static final String UIBang_41 = "Tăng lv";
	public static final String UIBang_42 = "Giảm lv";
	public static final String UIBang_43 = "Đổi Bang Chủ";
	public static final String UIBang_44 = "Tăng lv Bang";
	public static final String UIBang_45 = "Rời Bang";
	public static final String UIBang_46 = "Tuyên ngôn Bang";
	public static final String UIBang_47 = "Q.Lý vào Bang";
	public static final String UIBang_48 = "Về";
	public static final String UIBang_49 = "Xem người chơi";
	public static final String UIBang_50 = "Mật";
	public static final String UIBang_51 = "Gửi Thư";
	public static final String UIBang_52 = "Mời tổ đội";
	public static final String UIBang_53 = "Thêm bạn";
}
