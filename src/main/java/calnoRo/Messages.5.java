package calnoRo;

import org.eclipse.osgi.util.NLS;

/**
 * Every field is a static final String set from a literal, so the compiler inlines each value into
 * the classes that read it; changing a value only takes effect once those classes are rebuilt.
 * There is no static initializer here, so these literals are the only values the fields ever hold.
 * Many keys share the same text but are separate constants, so editing one never changes its
 * twins.
 */
public class Messages extends NLS {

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
	public static final String UIQuestDetailWvga_0 = "Chi tiết nhiệm vụ";
	public static final String UIQuestDetailWvga_1 = "Phần thưởng nhiệm vụ: ";
	public static final String UIQuestDetailWvga_2 = "Phần thưởng nhiệm vụ: ";
	public static final String UIQuestDetailWvga_3 = "Thưởng cố định";
	public static final String UIQuestDetailWvga_4 = "Được chọn thưởng";
	public static final String UIQuestWvga_0 = "Danh sách nhiệm vụ trái";
	public static final String UIQuestWvga_1 = "Danh sách nhiệm vụ phải";
	public static final String UIQuestWvga_2 = "Danh sách nhiệm vụ trái";
	public static final String UIQuestWvga_5 = "Không có nhiệm vụ đã nhận";
	/**
	 * The "[" opened here is closed by the "]" at the start of UIQuestWvga_7, so the two are meant
	 * to be joined with text placed between them. Keep both brackets when editing either one.
	 */
	public static final String UIQuestWvga_6 = "Bỏ nhiệm vụ [";
	public static final String UIQuestWvga_7 = "] không?";
	public static final String UIQuestWvga_9 = "(Xong)";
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
	public static final String UIReliveWvga_1 = "Bạn đã bị hạ.";
	/**
	 * The "{" opened here has no closing brace in this string. It is closed only by the "}" that
	 * begins UIReliveWvga_3, so the pair must stay matched when either one is changed.
	 */
	public static final String UIReliveWvga_2 = "Bạn đã bị{Y0xFF0000";
	public static final String UIReliveWvga_3 = "}hạ";
	/**
	 * The cost of 3 is part of the literal text. It does not follow any value computed in code, so
	 * a change to the cost needs this text edited by hand.
	 */
	public static final String UIReliveWvga_4 = "Tốn 3 KNB để hồi sinh tại chỗ? Nhấn [Hủy] hồi sinh tại điểm hồi sinh.";
	public static final String UIReliveWvga_5 = "Muốn hồi sinh bạn. Đồng ý không?";
	public static final String UIReliveWvga_6 = "Đang chờ hồi sinh~";
	public static final String UIRenownMgrWvga_10 = "Nhận thưởng";
	public static final String UIRenownMgrWvga_11 = "Quay về danh sách";
	public static final String UIRenownMgrWvga_12 = "Điểm thành tựu:";
	public static final String UIRenownMgrWvga_13 = "Ghi chép tu tiên";
	public static final String UIRenownMgrWvga_15 = "Tổng\u3000tiến\u3000độ}";
	/**
	 * This string is self-contained: its brace opens and closes within the literal, and the
	 * leading space after the hex value is part of the text.
	 */
	public static final String UIRenownMgrWvga_24 = "{Y0xfff000 điểm tổng thành tựu}";
	public static final String UIRenownMgrWvga_5 = "Ghi chép tu tiên";
	public static final String UIRenownMgrWvga_6 = "Loại";
	public static final String UIRenownMgrWvga_7 = "Tiến độ";
	public static final String UIRenownMgrWvga_8 = "Lv";
	public static final String UIRenownMgrWvga_9 = "Mức hoàn thành";
	public static final String UIRoleListWvga_0 = "Vu Tộc";
	public static final String UIRoleListWvga_1 = "Yêu Tộc";
	/**
	 * Labels like this end in ": " because a value is appended right after them. Dropping the
	 * trailing space runs the label into that value.
	 */
	public static final String UIRoleListWvga_11 = "Lv: ";
	public static final String UIRoleListWvga_13 = "Chức nghiệp: ";
	public static final String UIRoleListWvga_14 = "Chủng tộc: ";
	public static final String UIRoleListWvga_16 = "Giao diện: ";
	public static final String UIRoleListWvga_19 = "Nhân vật không tồn tại";
	public static final String UIRoleListWvga_2 = "Danh sách nhân vật";
	/**
	 * Lines 20 to 22 each end in "\n" and line 23 does not. This lets the four be joined into one
	 * block of text with no trailing newline, so keep that pattern when adding or reordering
	 * lines.
	 */
	public static final String UIRoleListWvga_20 = "1.Nhấp mục Menu tương ứng để vào giao diện tương ứng.\n";
	public static final String UIRoleListWvga_21 = "2.Nhấp vào vị trí bất kỳ trên bản đồ, nhân vật sẽ tự đến đó.\n";
	public static final String UIRoleListWvga_22 = "3.Nhấp mục tiêu có thể tấn công, nhân vật sẽ tự tấn công.\n";
	public static final String UIRoleListWvga_23 = "4.Nhấp vào NPC, để đối thoại.";
	/**
	 * The "{" opened here is not closed in this string. Whatever text is appended to it must
	 * supply the closing "}".
	 */
	public static final String UIRoleListWvga_24 = "Xóa {Y0x00ff00 không";
	/**
	 * The limit of 4 characters is literal text here, not a value read from code.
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
	 * The trailing space separates this prompt from whatever follows it.
	 */
	public static final String UIRolePageAAndBWvga_27 = "Còn Bảo Thạch quý phía trên, vẫn bỏ à? ";
	/**
	 * This string begins in lower case and has no subject, because an item name is placed before
	 * it. Keep the trailing space for any text that follows.
	 */
	public static final String UIRolePageAAndBWvga_28 = "là vật phẩm quý, vẫn muốn bỏ? ";
	public static final String UIRolePageAAndBWvga_29 = "Chưa chọn vật phẩm!";
	public static final String UIRolePageAAndBWvga_30 = "Chọn vật phẩm!";
	public static final String UIRolePageAAndBWvga_31 = "Sắp xếp";
	public static final String UIRolePageAAndBWvga_32 = "Hủy";
	public static final String UIRolePageAAndBWvga_33 = "Có sắp xếp túi không";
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
	/**
	 * The level of 45 is fixed in the text. This constant and UIRolePageAAndBWvga_55 hold the same
	 * text, and each must be edited on its own.
	 */
	public static final String UIRolePageAAndBWvga_54 = "Lv45 mới được Tu Tiên Pháp Bảo.";
	public static final String UIRolePageAAndBWvga_55 = "Lv45 mới được Tu Tiên Pháp Bảo.";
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
}
