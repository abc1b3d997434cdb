package nls;

/**
 * 类似常量类
 * 
 */
public class Messages {

	/**
	 * Every field is a static final String set from a literal, so each one is a compile-time
	 * constant that Java copies into the classes that read it. After changing a value, recompile
	 * those classes as well, or they keep showing the old text. Fields with the same text, such as
	 * those in the UINpcQuest, UINpcQuest5800 and UINpcQuestE71 groups, are separate constants, so
	 * editing one leaves the others unchanged.
	 */
	public static final String UINetraffic_6 = "Đã lưu cài đặt.";

	/**
	 * This constant and UINetraffic_8 are the two halves of one sentence. Whatever is joined
	 * between them comes directly before "người" at the start of _8.
	 */
	public static final String UINetraffic_7 = "Sửa thành công, xung quanh hiển thị";

	public static final String UINetraffic_8 = "người, quay về tiếp tục game.";

	public static final String UINetraffic_9 = "Thường: 20 người";

	public static final String UINpcQuest5800_1 = "Tiệm";

	public static final String UINpcQuest5800_13 = "Xong";

	public static final String UINpcQuest5800_14 = "Về";

	public static final String UINpcQuest5800_15 = "Nhận";

	public static final String UINpcQuest5800_16 = "Về";

	public static final String UINpcQuest5800_17 = "Menu";

	public static final String UINpcQuest5800_18 = "Về";

	public static final String UINpcQuest5800_19 = "Xong";

	public static final String UINpcQuest5800_2 = "Trạm dịch";

	public static final String UINpcQuest5800_20 = "Về";

	public static final String UINpcQuest5800_23 = "Tìm đường";

	public static final String UINpcQuest5800_24 = "Xem VP";

	public static final String UINpcQuest5800_25 = "Nhận NV thất bại";

	public static final String UINpcQuest5800_26 = "Trả NV thất bại";

	public static final String UINpcQuest5800_27 = "Menu";

	public static final String UINpcQuest5800_28 = "Về";

	public static final String UINpcQuest5800_3 = "Đấu giá";

	public static final String UINpcQuest5800_34 = "Hãy chọn phần thưởng đi";

	public static final String UINpcQuest5800_35 = "Đang xử lý...";

	public static final String UINpcQuest5800_36 = "Đang nhận...";

	public static final String UINpcQuest5800_4 = "Hãy đợi...";

	public static final String UINpcQuest5800_5 = "Đang tải thông tin";

	public static final String UINpcQuest5800_6 = "Nhận thưởng:";

	public static final String UINpcQuest5800_7 = "Chọn";

	public static final String UINpcQuest5800_8 = "Quà cố định";

	public static final String UINpcQuestE71_1 = "Tiệm";

	public static final String UINpcQuestE71_15 = "Hãy chọn phần thưởng đi";

	public static final String UINpcQuestE71_16 = "Đang xử lý...";

	public static final String UINpcQuestE71_17 = "Đang nhận...";

	public static final String UINpcQuestE71_18 = "Tìm đường";

	public static final String UINpcQuestE71_19 = "Xem VP";

	public static final String UINpcQuestE71_2 = "Trạm dịch";

	public static final String UINpcQuestE71_22 = "Nhận NV thất bại";

	public static final String UINpcQuestE71_23 = "Trả NV thất bại";

	public static final String UINpcQuestE71_3 = "Đấu giá";

	public static final String UINpcQuestE71_4 = "Hãy đợi...";

	public static final String UINpcQuestE71_5 = "Đang tải thông tin";

	public static final String UINpcQuestE71_6 = "Nhận thưởng:";

	public static final String UINpcQuestE71_7 = "Chọn";

	public static final String UINpcQuestE71_8 = "Quà cố định";

	public static final String UINpcQuest_1 = "Tiệm";

	public static final String UINpcQuest_15 = "Hãy chọn phần thưởng đi";

	public static final String UINpcQuest_16 = "Đang xử lý...";

	public static final String UINpcQuest_17 = "Đang nhận...";

	public static final String UINpcQuest_18 = "Tìm đường";

	public static final String UINpcQuest_19 = "Xem VP";

	public static final String UINpcQuest_2 = "Trạm dịch";

	public static final String UINpcQuest_22 = "Nhận NV thất bại";

	public static final String UINpcQuest_23 = "Trả NV thất bại";

	public static final String UINpcQuest_3 = "Đấu giá";

	public static final String UINpcQuest_4 = "Hãy đợi...";

	public static final String UINpcQuest_5 = "Đang tải thông tin";

	public static final String UINpcQuest_6 = "Nhận thưởng:";

	public static final String UINpcQuest_7 = "Chọn";

	public static final String UINpcQuest_8 = "Quà cố định";

	public static final String UIPreviewHorse_2 = "Đang tải...";

	public static final String UIQuest5800_0 = "chèn NV";

	public static final String UIQuest5800_1 = "OK";

	/**
	 * This opens a "[" that is closed by the "]" at the start of UIQuest5800_11. It is the
	 * bracketed form of the UIQuest_8 and _9 pair, without the brace markup.
	 */
	public static final String UIQuest5800_10 = "Bỏ NV[";

	public static final String UIQuest5800_11 = "] không?";

	public static final String UIQuest5800_2 = "Q.lý NV";

	public static final String UIQuest5800_3 = "Tìm đường";

	public static final String UIQuest5800_4 = "Tìm NV";

	public static final String UIQuest5800_5 = "Bỏ NV";

	public static final String UIQuest5800_6 = "Nhận NV";

	public static final String UIQuest5800_7 = "Nhận NV";

	public static final String UIQuest5800_8 = "Không có NV";

	public static final String UIQuest5800_9 = "Tìm NV theo menu";

	public static final String UIQuestDetailE71_0 = "Chi tiết";

	public static final String UIQuestDetailE71_1 = "Phần thưởng:";

	public static final String UIQuestDetailE71_2 = "Quà cố định:";

	public static final String UIQuestDetailE71_3 = "Chọn quà:";

	public static final String UIQuestDetail_0 = "Chi tiết";

	public static final String UIQuestDetail_1 = "Phần thưởng:";

	public static final String UIQuestDetail_10 = "Chi tiết";

	public static final String UIQuestDetail_2 = "Quà cố định";

	public static final String UIQuestDetail_3 = "Chọn";

	public static final String UIQuestDetail_4 = "Phần thưởng:";

	public static final String UIQuestDetail_5 = "Quà cố định";

	public static final String UIQuestDetail_6 = "Chọn";

	public static final String UIQuestE71_0 = "chèn NV";

	public static final String UIQuestE71_1 = "Q.lý NV";

	public static final String UIQuestE71_2 = "Tìm NV";

	public static final String UIQuestE71_3 = "Bỏ NV";

	public static final String UIQuestE71_4 = "Nhận NV";

	public static final String UIQuestE71_5 = "Nhận NV";

	public static final String UIQuestE71_6 = "Không có NV";

	public static final String UIQuestE71_7 = "Tìm NV theo menu";

	/**
	 * This is the same split as UIQuest_8 and _9. The "{" opened here is closed only by the "}" at
	 * the start of UIQuestE71_9.
	 */
	public static final String UIQuestE71_8 = "Đồng ý bỏ NV {Y0x00ff00";

	public static final String UIQuestE71_9 = "} không?";

	public static final String UIQuest_0 = "chèn NV";

	public static final String UIQuest_1 = "Q.lý NV";

	public static final String UIQuest_2 = "Tìm NV";

	public static final String UIQuest_3 = "Bỏ NV";

	public static final String UIQuest_4 = "Nhận NV";

	public static final String UIQuest_5 = "Nhận NV";

	public static final String UIQuest_6 = "Không có NV";

	public static final String UIQuest_7 = "Tìm NV theo menu";

	/**
	 * This text opens a "{" that it never closes. The closing "}" is the first character of
	 * UIQuest_9, so the braces only balance when the two are joined, with whatever sits between
	 * them falling inside the braces. Change both together.
	 */
	public static final String UIQuest_8 = "Đồng ý bỏ NV {Y0x00ff00";

	public static final String UIQuest_9 = "} không?";

	public static final String UIRankingList_23 = "Tìm đường";

	public static final String UIRankingList_24 = "Xem Tuyên ngôn";

	public static final String UIRankingList_25 = "Xin vào bang";

	public static final String UIRankingList_26 = "Xem Tuyên ngôn";

	public static final String UIRankingList_27 = "Xem người chơi";

	public static final String UIRankingList_28 = "Phiếu bầu";

	public static final String UIRankingList_29 = "Xem người chơi";

	public static final String UIRankingList_32 = "T.gian cập nhật:";

	public static final String UIRankingList_5 = "Chưa tìm được";

	public static final String UIRankingList_6 = "Đang tải...";

	public static final String UIRankingList_7 = "Không";

	public static final String UIRelive_0 = "Không đủ KNB trả phí.";

	public static final String UIRelive_2 = "Bạn đã hy sinh";

	/**
	 * The "{" opened here is closed by the "}" at the start of UIRelive_4. Anything placed between
	 * the two ends up inside the braces.
	 */
	public static final String UIRelive_3 = "Bạn bị {Y0xFF0000";

	public static final String UIRelive_4 = "} hạ.";

	/**
	 * One sentence is split across this constant and UIRelive_6. This half ends mid-phrase and the
	 * other continues it, so reword both at once. The cost of 3 is literal text here rather than a
	 * filled-in value, so it does not follow any other value.
	 */
	public static final String UIRelive_5 = "Tốn 3KNB hồi sinh tại chỗ? Nhấp[Hủy]ở nơi";

	public static final String UIRelive_6 = "muốn hồi sinh, đồng ý không?";

	public static final String UIRelive_7 = "UIRelive.closeTip() đồng ý";

	public static final String UIRelive_8 = "đang yêu cầu hồi sinh~";

	/**
	 * The gaps in this label are U+3000 full-width spaces, not ASCII spaces. The same holds for
	 * UIRenownMgr_33 and UIRoleAttributes5800_26 and _27. Replacing them with ASCII spaces makes
	 * the labels narrower.
	 */
	public static final String UIRenownMgr_11 = "Tổng　tiến　độ}";

	public static final String UIRenownMgr_20 = "{Y0xfff000 tổng thành tựu}";

	public static final String UIRenownMgr_3 = "Điểm thành tựu:";

	public static final String UIRenownMgr_32 = "Chi tiết";

	public static final String UIRenownMgr_33 = "Trở　　về";

	public static final String UIRenownMgr_34 = "Nhận thưởng";

	public static final String UIRenownMgr_35 = "Tìm quà";

	public static final String UIRenownMgr_4 = "Tu Tiên lục";

	public static final String UIRenownMgr_6 = "Tu Tiên lục";

	public static final String UIRenownMgr_8 = "Tu Tiên lục";

	public static final String UIRepair_0 = "T.Bị trên người";

	public static final String UIRepair_1 = "T.Bị túi";

	public static final String UIRepair_2 = "Toàn T.Bị";

	public static final String UIRepair_3 = "Sửa T.Bị trên người";

	public static final String UIRepair_4 = "Sửa T.Bị túi";

	public static final String UIRepair_5 = "Sửa toàn bộ";

	public static final String UIRepair_6 = "Trên người không có T.Bị, không thể sửa!";

	public static final String UIRepair_7 = "Túi không có T.Bị, không thể sửa!";

	public static final String UIRepair_8 = "Không có T.Bị, không thể sửa.";

	public static final String UIRoleAttributes5800_0 = "N.Vật";

	public static final String UIRoleAttributes5800_1 = "Túi";

	public static final String UIRoleAttributes5800_11 = "Đang tải...";

	public static final String UIRoleAttributes5800_12 = "S.Mạnh";

	public static final String UIRoleAttributes5800_13 = "T.pháp";

	public static final String UIRoleAttributes5800_14 = "ThểLực";

	public static final String UIRoleAttributes5800_15 = "NộiLực";

	public static final String UIRoleAttributes5800_16 = "Điểm phân phối";

	public static final String UIRoleAttributes5800_18 = "Không có T.Tính.";

	public static final String UIRoleAttributes5800_2 = "T.Bị";

	public static final String UIRoleAttributes5800_26 = "Bảo　　tồn";

	public static final String UIRoleAttributes5800_27 = "Tẩy　　điểm";

	public static final String UIRoleAttributes5800_28 = "Cần[Càn Khôn Tán] X 1, đồng ý tẩy điểm?";

	public static final String UIRoleAttributes5800_29 = "Bạn hết {Y0x00ff00 Càn Khôn Tán}, không thể tái lập điểm T.Tính";

	public static final String UIRoleAttributes5800_3 = "Skill";

	public static final String UIRoleAttributes5800_30 = "Đã tái lập điểm T.Tính!";

	public static final String UIRoleAttributes5800_31 = "Chưa phân bố điểm T.Tính.";

	public static final String UIRoleAttributes5800_32 = "Ngoại công";

	public static final String UIRoleAttributes5800_37 = "Nội công";

	public static final String UIRoleAttributes5800_39 = "Ngoại thủ";

	/**
	 * This text ends with a trailing space that is part of the value, and so do _5, _6 and _7.
	 * Trimming it changes what is joined after it.
	 */
	public static final String UIRoleAttributes5800_4 = "Ảnh hưởng Ngoại Công và TK. Click vào mũi tên thiết lập điểm T.Tính. ";

	public static final String UIRoleAttributes5800_41 = "Nội thủ";

	public static final String UIRoleAttributes5800_43 = "Hộ giáp";

	public static final String UIRoleAttributes5800_45 = "Phá giáp";

	public static final String UIRoleAttributes5800_47 = "Miễn";

	public static final String UIRoleAttributes5800_49 = "C.Mạng";

	public static final String UIRoleAttributes5800_5 = "Ảnh hưởng CXác, Né, Bạo Kích. Click vào mũi tên thiết lập điểm T.Tính. ";

	public static final String UIRoleAttributes5800_51 = "CXác";

	public static final String UIRoleAttributes5800_53 = "Né";

	public static final String UIRoleAttributes5800_55 = "Bạo Kích";

	public static final String UIRoleAttributes5800_57 = "Miễn Bạo kích";

	public static final String UIRoleAttributes5800_59 = "Giảm tốc";

	public static final String UIRoleAttributes5800_6 = "Ảnh hưởng HP, Chống Bạo, Ngoại Thủ. Click vào mũi tên thiết lập điểm T.Tính. ";

	public static final String UIRoleAttributes5800_61 = "Định Thân";

	public static final String UIRoleAttributes5800_63 = "Choáng";

	public static final String UIRoleAttributes5800_65 = "Loạn";

	public static final String UIRoleAttributes5800_67 = "Phòng Chú";

	public static final String UIRoleAttributes5800_69 = "lv";

	public static final String UIRoleAttributes5800_7 = "Ảnh hưởng MP, Nội Công, Nội Thủ. Click vào mũi tên thiết lập điểm T.Tính. ";

	public static final String UIRoleAttributes5800_76 = "KN: ";

	/**
	 * The key numbers 1, 3, 7 and 9 and the left and right keys are fixed text in this constant
	 * and in UIRoleAttributesE71_1 to _3. The text does not change on its own if the key handling
	 * changes.
	 */
	public static final String UIRoleAttributesE71_0 = "Ảnh hưởng ngoại công và MP nhân vật, nhấp 1,3,7,9 đổi thẻ, phím trái phải điểm T.Tính.";

	public static final String UIRoleAttributesE71_1 = "Ảnh hưởng CXác < né, BạoKích nhân vật, nhấp 1,3,7,9 đổi thẻ, phím trái phải điểm T.Tính.";

	public static final String UIRoleAttributesE71_12 = "S.Mạnh";

	public static final String UIRoleAttributesE71_13 = "T.pháp";

	public static final String UIRoleAttributesE71_14 = "ThểLực";

	public static final String UIRoleAttributesE71_15 = "NộiLực";

	public static final String UIRoleAttributesE71_16 = "Điểm T.Tính còn";

	public static final String UIRoleAttributesE71_19 = "Thuộc tính NV";

	public static final String UIRoleAttributesE71_2 = "Ảnh hưởng HP, M.Bạo, ngoại thủ nhân vật, nhấp 1,3,7,9 đổi thẻ, phím trái phải điểm T.Tính.";

	public static final String UIRoleAttributesE71_22 = "Lưu";

	public static final String UIRoleAttributesE71_23 = "Tẩy điểm";

	public static final String UIRoleAttributesE71_24 = "Tẩy điểm tốn{Y0x00ff00 Càn Khôn Tán  X 1}, đồng ý không?";

	public static final String UIRoleAttributesE71_25 = "Bạn hết {Y0x00ff00 Càn Khôn Tán}, không thể tái lập điểm T.Tính";

	public static final String UIRoleAttributesE71_26 = "Đã tái lập điểm T.Tính!";

	public static final String UIRoleAttributesE71_27 = "Chưa phân bố điểm T.Tính.";

	public static final String UIRoleAttributesE71_29 = "Ngoại công";

	public static final String UIRoleAttributesE71_3 = "Ảnh hưởng MP, nội công, nội thủ, nhấp 1,3,7,9 đổi thẻ, phím trái phải điểm T.Tính.";

	public static final String UIRoleAttributesE71_33 = "Nội công";

	public static final String UIRoleAttributesE71_37 = "Ngoại thủ";

	public static final String UIRoleAttributesE71_4 = "Nội thủ";

	public static final String UIRoleAttributesE71_41 = "Hộ giáp";

	public static final String UIRoleAttributesE71_43 = "Phá giáp";

	public static final String UIRoleAttributesE71_45 = "Miễn";

}
