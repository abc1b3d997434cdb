package nls;

/**
 * Holds every user-visible string as a public static final String. Each one is a compile-time
 * constant, so javac copies the value into every class that reads it. Editing a value here takes
 * effect only after those classes are recompiled too. Constants are sorted by name as plain
 * strings, so _8 sits after _79 and before _80; new keys should keep that order.
 */
public class Messages {
	/**
	 * Several keys hold identical text, for example UIServers_53 and UIServers_56, or
	 * UIShortCutAuto_4 and UIShortCutAuto_5. They stay separate constants so one screen's wording
	 * can change without touching another's, and merging them would tie those screens together.
	 */
	public static final String UIServers_53 = "Không bỏ trống tài khoản hoặc mật mã! ";
	public static final String UIServers_54 = "Không bỏ trống! ";
	/**
	 * Many values end in a space after the punctuation. That space is part of the value, so
	 * trimming it changes any text built by appending something after it.
	 */
	public static final String UIServers_55 = "Mật mã nhiều hơn 6 ký tự! ";
	public static final String UIServers_56 = "Không bỏ trống tài khoản hoặc mật mã! ";
	public static final String UIServers_57 = "Mật mã không khớp";
	public static final String UIServers_6 = "Nếu quên mật mã, có thể nhập mật mã vào Ô Mật Mã,sau đó sửa mật mã. ";
	public static final String UIServers_61 = "Tên TK hoặc mật mã không chứa ký tự cấm";
	public static final String UIServers_62 = "Tên TK hoặc mật mã không chứa ký tự nhạy cảm";
	public static final String UIServers_63 = "Không bỏ trống";
	/**
	 * The lengths in these texts (16 and 2 characters here, 6 in UIServers_55) are only words.
	 * Nothing in this class checks them, so when a limit changes, the matching text has to be
	 * edited by hand.
	 */
	public static final String UIServers_64 = "Tên không vượt quá 16 ký tự";
	public static final String UIServers_65 = "Tên không ít hơn 2 ký tự";
	public static final String UIServers_66 = "Mật mã trống";
	public static final String UIServers_67 = "Mật mã không dài quá 16 ký tự";
	public static final String UIServers_68 = "Mật mã không ngắn hơn 2 ký tự";
	public static final String UIServers_69 = "Không dùng tiếng hoa";
	public static final String UIServers_70 = "Không dùng tiếng hoa";
	public static final String UIServers_71 = "Mật mã không khớp";
	public static final String UIServers_72 = "Kết nối thất bại, kiểm tra cài đặt mạng và thử lại. ";
	public static final String UIServers_75 = "Trùng tên T.Khoản";
	public static final String UIServers_76 = "Không bỏ trống";
	public static final String UIServers_77 = "Mật mã trống";
	public static final String UIServers_78 = "Mật mã không khớp";
	public static final String UIServers_79 = "Tên tài khoản chứa ký tự cấm";
	public static final String UIServers_8 = "Đang kết nối";
	public static final String UIServers_80 = "Tên tài khoản chứa ký tự nhạy cảm";
	public static final String UIServers_81 = "Đăng ký thất bại! ";
	public static final String UIServers_82 = "Đăng ký chưa mở. ";
	public static final String UIServers_9 = "Đang kết nối...";
	public static final String UISetShortCut5800_0 = "Phím tắt";
	public static final String UISetShortCut5800_13 = "Ô Skill";
	public static final String UISetShortCut5800_14 = "[1]";
	public static final String UISetShortCut5800_15 = "[2]";
	public static final String UISetShortCut5800_16 = "[3]";
	public static final String UISetShortCut5800_17 = "OK";
	public static final String UISetShortCut5800_19 = "Phím tắt";
	public static final String UISetShortCut5800_20 = "Chọn C.Năng";
	public static final String UISetShortCut5800_22 = "Phím tắt";
	public static final String UISetShortCutE71_0 = "Phím tắt";
	public static final String UISetShortCutE71_12 = "Ô Skill";
	public static final String UISetShortCutE71_13 = "[1]";
	public static final String UISetShortCutE71_14 = "[2]";
	public static final String UISetShortCutE71_15 = "[3]";
	public static final String UISetShortCutE71_16 = "Phím tắt";
	public static final String UISetShortCutE71_17 = "Chọn C.Năng";
	public static final String UISetShortCut_0 = "Phím tắt";
	public static final String UISetShortCut_1 = "[1]";
	public static final String UISetShortCut_12 = "Ô Skill";
	public static final String UISetShortCut_14 = "[2]";
	public static final String UISetShortCut_15 = "[3]";
	public static final String UISetShortCut_16 = "Phím tắt";
	public static final String UISetShortCut_17 = "Chọn C.Năng";
	public static final String UIShituEvent_10 = "TeamManager.achRewardTook() ok";
	public static final String UIShituEvent_3 = "H.Động Sư Đồ";
	/**
	 * The gap is two U+3000 ideographic spaces, not ASCII spaces. Each is as wide as a full-width
	 * character, so retyping them as ordinary spaces makes the label narrower.
	 */
	public static final String UIShituEvent_7 = "Trở　　về";
	public static final String UIShituEvent_8 = "Nhận thưởng";
	public static final String UIShituEvent_9 = "Tìm quà";
	public static final String UIShitu_0 = "Đang tải T.Tin Sư Đồ";
	public static final String UIShitu_10 = "Xem người chơi";
	public static final String UIShitu_11 = "Mời tổ đội";
	public static final String UIShitu_12 = "Lời Mời";
	public static final String UIShitu_13 = "H.Động Sư Đồ";
	public static final String UIShitu_14 = "Phản Sư Môn";
	public static final String UIShitu_15 = "Đuổi Đệ Tử";
	public static final String UIShitu_16 = "Bái sư sẽ trợ giúp đắc lực cho con đường Tu Đạo. ";
	public static final String UIShitu_17 = "Chưa nhận đồ đệ, hướng dẫn đồ đệ để nổi danh và nhận nhiều kinh nghiệm hơn. ";
	/**
	 * UIShitu_20 to UIShitu_22 share one shape: an opening brace, Y followed by a 0x number of six
	 * hex digits, a space, a word, and a closing brace. UIShortCutAuto_51 embeds the same shape
	 * mid-sentence. Keep that shape and change only the word when editing.
	 */
	public static final String UIShitu_20 = "{Y0xfc9b02 lv}";
	public static final String UIShitu_21 = "{Y0xf5e2a8 offline}";
	public static final String UIShitu_22 = "{Y0x78ff00 online}";
	public static final String UIShitu_5 = "Q.lý sư đồ";
	public static final String UIShitu_6 = "Q.lý sư đồ";
	public static final String UIShitu_7 = "Q.lý sư đồ";
	public static final String UIShitu_8 = "Mật";
	public static final String UIShitu_9 = "Gửi Thư";
	public static final String UIShortCutAuto_10 = "H.Động ngày";
	public static final String UIShortCutAuto_11 = "Cài phím tắt";
	public static final String UIShortCutAuto_12 = "Đổi KN";
	public static final String UIShortCutAuto_13 = "Q.Lý yêu cầu";
	public static final String UIShortCutAuto_15 = "Túi đầy";
	public static final String UIShortCutAuto_17 = "Có thư mới";
	public static final String UIShortCutAuto_19 = "T.Bị hư";
	public static final String UIShortCutAuto_21 = "Thuộc tính NV";
	public static final String UIShortCutAuto_22 = "T.Bị túi";
	public static final String UIShortCutAuto_23 = "Skill nhân vật";
	public static final String UIShortCutAuto_24 = "Q.lý T.Cưỡi";
	public static final String UIShortCutAuto_25 = "DS nhiệm vụ";
	public static final String UIShortCutAuto_26 = "Quan hệ XH";
	public static final String UIShortCutAuto_27 = "Tiên Lữ";
	public static final String UIShortCutAuto_28 = "Đường dẫn map";
	public static final String UIShortCutAuto_29 = "Dịch vụ";
	public static final String UIShortCutAuto_4 = "Hết VP";
	public static final String UIShortCutAuto_5 = "Hết VP";
	public static final String UIShortCutAuto_51 = "T.Bị của bạn đã bị hư, hãy tìm<Thợ Rèn> để sửa, hoặc mua{Y0x00ff00 Quyển Hồi Độ Bền}để sửa. ";
	/**
	 * UIShortCutAuto_52 to UIShortCutAuto_54 end in a newline and UIShortCutAuto_55 does not.
	 * Joined in order 52, 53, 54, 55, they give four numbered lines with no break after the last.
	 * The leading digits 1 to 4 must follow that order if entries are added or removed.
	 */
	public static final String UIShortCutAuto_52 = "1.Chọn mục trong menu, để vào giao diện tương ứng.\n";
	public static final String UIShortCutAuto_53 = "2.Nhấp vào bản đồ, nhân vật sẽ tự di chuyển.\n";
	public static final String UIShortCutAuto_54 = "3.Nhấp vào mục tiêu, nhân vật sẽ tự tấn công.\n";
	public static final String UIShortCutAuto_55 = "4.Nhấp đúp vào NPC, để đối thoại.";
	public static final String UIShortCutAuto_56 = "Có thể sang phải";
	public static final String UIShortCutAuto_57 = "Có thể sang trái";
	public static final String UIShortCutAuto_58 = "Có thể đi xuống";
	public static final String UIShortCutAuto_59 = "Có thể đi lên";
	public static final String UIShortCutAuto_6 = "Đã thả T.Cưỡi";
	public static final String UIShortCutAuto_60 = "Thông tin";
	public static final String UIShortCutAuto_61 = "Bảo mật";
	public static final String UIShortCutAuto_62 = "Sửa mật mã";
	public static final String UIShortCutAuto_63 = "Đổi nhân vật";
	public static final String UIShortCutAuto_64 = "Khống chế lượng";
	public static final String UIShortCutAuto_65 = "Thoát kẹt";
	public static final String UIShortCutAuto_66 = "online";
	public static final String UIShortCutAuto_67 = "Thay đổi mật mã";
	public static final String UIShortCutAuto_68 = "Hướng dẫn";
	public static final String UIShortCutAuto_69 = "Giúp đỡ";
	public static final String UIShortCutAuto_7 = "Nạp tiền";
	public static final String UIShortCutAuto_70 = "Thoát";
	public static final String UIShortCutAuto_71 = "Hợp thành";
	public static final String UIShortCutAuto_72 = "Rèn T.bị";
	/**
	 * The last character is a U+3000 ideographic space and belongs to the value. UIShortCutWvga_9
	 * carries the same words without it.
	 */
	public static final String UIShortCutAuto_73 = "Tu Tiên Lục　";
	public static final String UIShortCutAuto_74 = "Tu đạo";
	public static final String UIShortCutAuto_75 = "Quản lý";
	public static final String UIShortCutAuto_76 = "Đường dẫn";
	public static final String UIShortCutAuto_77 = "Map cảnh";
	public static final String UIShortCutAuto_78 = "Map thế giới";
	public static final String UIShortCutAuto_79 = "Chat";
	public static final String UIShortCutAuto_8 = "Bỏ Auto";
	public static final String UIShortCutAuto_80 = "Thư";
	public static final String UIShortCutAuto_81 = "Hảo hữu";
	public static final String UIShortCutAuto_82 = "Bang";
	public static final String UIShortCutAuto_83 = "Đ.Ngũ";
	public static final String UIShortCutAuto_84 = "P.Bản ngày";
	public static final String UIShortCutAuto_85 = "H.Động ngày";
	public static final String UIShortCutAuto_86 = "Thông báo";
	public static final String UIShortCutAuto_9 = "Auto";
	public static final String UIShortCutWvga_0 = "T.Cưỡi";
	public static final String UIShortCutWvga_1 = "DS nhiệm vụ";
	public static final String UIShortCutWvga_10 = "Quản lý";
	public static final String UIShortCutWvga_11 = "Tu Đạo";
	public static final String UIShortCutWvga_12 = "Đổi nhân vật";
	public static final String UIShortCutWvga_13 = "Thiết lập hệ thống";
	public static final String UIShortCutWvga_14 = "Thoát kẹt";
	public static final String UIShortCutWvga_15 = "DV khách hàng";
	public static final String UIShortCutWvga_16 = "Giúp đỡ";
	public static final String UIShortCutWvga_17 = "Thay đổi mật mã";
	public static final String UIShortCutWvga_18 = "Thoát";
	public static final String UIShortCutWvga_19 = "Thông tin";
	public static final String UIShortCutWvga_2 = "Trò chuyện";
	public static final String UIShortCutWvga_20 = "Thông tin";
	public static final String UIShortCutWvga_21 = "Sửa mật mã";
	public static final String UIShortCutWvga_3 = "KNB tiệm";
	public static final String UIShortCutWvga_33 = "Thoát Game không? ";
	public static final String UIShortCutWvga_38 = "Chọn mục tiêu";
	public static final String UIShortCutWvga_39 = "Đổi nhân vật";
	public static final String UIShortCutWvga_4 = "Đường dẫn map";
	public static final String UIShortCutWvga_40 = "Khống chế lượng";
	public static final String UIShortCutWvga_41 = "Thoát kẹt";
	public static final String UIShortCutWvga_42 = "DV khách hàng";
	public static final String UIShortCutWvga_43 = "Giúp đỡ";
	public static final String UIShortCutWvga_44 = "Thoát";
	public static final String UIShortCutWvga_45 = "Thay đổi mật mã";
	public static final String UIShortCutWvga_46 = "Có thể sang phải";
	public static final String UIShortCutWvga_47 = "Có thể sang trái";
	public static final String UIShortCutWvga_48 = "Có thể đi xuống";
	public static final String UIShortCutWvga_49 = "Có thể đi lên";
	public static final String UIShortCutWvga_5 = "Cầu Tiên Đạo";
	public static final String UIShortCutWvga_50 = "Tạm chưa mở";
	public static final String UIShortCutWvga_51 = "Mời tổ đội";
	public static final String UIShortCutWvga_52 = "Tìm nhân vật";
	public static final String UIShortCutWvga_53 = "Gửi tin";
	public static final String UIShortCutWvga_54 = "Mời vào Bang";
	public static final String UIShortCutWvga_55 = "Thêm bạn";
	public static final String UIShortCutWvga_56 = "Ẩn người chơi";
	public static final String UIShortCutWvga_57 = "Tặng hoa";
	public static final String UIShortCutWvga_58 = "P.Bản ngày";
	public static final String UIShortCutWvga_59 = "H.Động ngày";
	public static final String UIShortCutWvga_6 = "Dịch vụ";
	public static final String UIShortCutWvga_60 = "Thông báo";
	public static final String UIShortCutWvga_63 = "Chưa có T.Cưỡi. ";
	public static final String UIShortCutWvga_67 = "Hết VP";
	public static final String UIShortCutWvga_68 = "Hết VP";
	public static final String UIShortCutWvga_69 = "Đã thả T.Cưỡi";
	public static final String UIShortCutWvga_7 = "Hợp thành";
	public static final String UIShortCutWvga_70 = "Nhập lượng Hoa Tình Ý";
	public static final String UIShortCutWvga_73 = "Khi tặng 99 đóa,hệ thống sẽ báo! ";
	public static final String UIShortCutWvga_75 = "Sai mục tiêu";
	public static final String UIShortCutWvga_77 = "Nhập số lượng ";
	public static final String UIShortCutWvga_8 = "Rèn T.bị";
	public static final String UIShortCutWvga_9 = "Tu Tiên lục";
	public static final String UIShortCut_4 = "Hết VP";
	public static final String UIShortCut_5 = "Hết VP";
	public static final String UIShortCut_6 = "Đã thả T.Cưỡi";
	public static final String UISkill5800_0 = "N.Vật";
	public static final String UISkill5800_1 = "Túi";
	public static final String UISkill5800_10 = "Skill trống! ";
	public static final String UISkill5800_11 = "Tổng điểm:";
	public static final String UISkill5800_13 = "Chủ";
	public static final String UISkill5800_14 = "Bị";
	public static final String UISkill5800_15 = "Sách";
	public static final String UISkill5800_17 = "Chọn Skill cần thiết. Click lại mở Menu liên quan. ";
	/**
	 * Same two U+3000 spaces as UIShituEvent_7. The same spacing appears in the Tẩy, Học and Tăng
	 * labels below and should be kept when editing any of them.
	 */
	public static final String UISkill5800_18 = "Tăng　　Lv";
	public static final String UISkill5800_19 = "Phím tắt";
	public static final String UISkill5800_2 = "T.Bị";
	public static final String UISkill5800_20 = "Tẩy　　điểm";
	public static final String UISkill5800_21 = "Phím tắt";
	public static final String UISkill5800_22 = "Tẩy　　điểm";
	public static final String UISkill5800_23 = "Học　　tập";
	public static final String UISkill5800_24 = "Phím tắt";
	public static final String UISkill5800_25 = "Tẩy　　điểm";
	public static final String UISkill5800_26 = "Tăng　　Lv";
	public static final String UISkill5800_27 = "Lv Skill max";
	public static final String UISkill5800_28 = "Lv không đủ, không thể học tập";
	public static final String UISkill5800_29 = "Chưa đủ điểm Skill";
	public static final String UISkill5800_3 = "Skill";
}
