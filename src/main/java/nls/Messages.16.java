package nls;

/**
 * Every field is a public static final String set from a literal, so Java treats it as a
 * compile-time constant and copies the value into each class that reads it. After changing a value
 * here, recompile every class that uses it, or that class keeps showing the old text.
 */
public class Messages {
	/**
	 * Many fields in this class hold the same text under different names. Each is still a separate
	 * field, so changing one never changes its look-alikes, and each should be edited on its own.
	 */
	public static final String UITable_15 = "Xin vào bang";
	public static final String UITable_16 = "Xem Tuyên ngôn";
	public static final String UITable_17 = "Xem người chơi";
	public static final String UITable_18 = "Phiếu bầu";
	public static final String UITable_19 = "Xem người chơi";
	/**
	 * The number suffixes in this group are not continuous: 15 to 19, then 22, then 5 to 7. Add
	 * new entries under new names rather than reusing a gap.
	 */
	public static final String UITable_22 = "T.gian cập nhật:";
	public static final String UITable_5 = "Chưa tìm được";
	public static final String UITable_6 = "Đang tải...";
	public static final String UITable_7 = "Không";
	public static final String UITalk5800_0 = "Nơi trò chuyện của npc";
	public static final String UITalk5800_3 = "Về";
	public static final String UITalk5800_4 = "OK";
	public static final String UITalk5800_5 = "Về";
	public static final String UITalkE71_2 = "Về";
	public static final String UITalk_0 = "Nơi trò chuyện của npc";
	public static final String UITalk_3 = "Về";
	/**
	 * The Team entries come in three groups: names with 5800, names with E71 and names with no
	 * suffix. They repeat one set of labels under different numbers, so the same index does not
	 * mean the same label across groups. For example, UITeam5800_1 and UITeamE71_0 hold the same
	 * text.
	 */
	public static final String UITeam5800_0 = "Menu";
	public static final String UITeam5800_1 = "Cài lại P.Bản";
	public static final String UITeam5800_10 = "Rời Đ.Ngũ";
	public static final String UITeam5800_11 = "OK";
	public static final String UITeam5800_12 = "Q.Lý đội ngũ";
	public static final String UITeam5800_2 = "Cài đặt là đội trưởng";
	public static final String UITeam5800_3 = "Bỏ thành viên";
	public static final String UITeam5800_4 = "Giải tán";
	public static final String UITeam5800_5 = "Rời Đ.Ngũ";
	public static final String UITeam5800_6 = "Cài lại P.Bản";
	public static final String UITeam5800_7 = "Cài đặt là đội trưởng";
	public static final String UITeam5800_8 = "Bỏ thành viên";
	public static final String UITeam5800_9 = "Giải tán";
	public static final String UITeamE71_0 = "Cài lại P.Bản";
	public static final String UITeamE71_1 = "Cài đặt là đội trưởng";
	public static final String UITeamE71_10 = "Q.Lý đội ngũ";
	public static final String UITeamE71_2 = "Bỏ thành viên";
	public static final String UITeamE71_3 = "Giải tán";
	public static final String UITeamE71_4 = "Rời Đ.Ngũ";
	public static final String UITeamE71_5 = "Cài lại P.Bản";
	public static final String UITeamE71_6 = "Cài đặt là đội trưởng";
	public static final String UITeamE71_7 = "Bỏ thành viên";
	public static final String UITeamE71_8 = "Giải tán";
	public static final String UITeamE71_9 = "Rời Đ.Ngũ";
	public static final String UITeam_0 = "Cài lại P.Bản";
	public static final String UITeam_1 = "Cài đặt là đội trưởng";
	public static final String UITeam_10 = "Q.Lý đội ngũ";
	public static final String UITeam_2 = "Bỏ thành viên";
	public static final String UITeam_3 = "Giải tán";
	public static final String UITeam_4 = "Rời Đ.Ngũ";
	public static final String UITeam_5 = "Cài lại P.Bản";
	public static final String UITeam_6 = "Cài đặt là đội trưởng";
	public static final String UITeam_7 = "Bỏ thành viên";
	public static final String UITeam_8 = "Giải tán";
	public static final String UITeam_9 = "Rời Đ.Ngũ";
	
	public static final String UIQuavinex_1 = "Vào Giao diện";
	public static final String UIQuavinex_10 = "Trạm dịch";
	public static final String UIQuavinex_11 = "Trạm dịch";
	public static final String UIQuavinex_13 = "Tiền không đủ, không thể qua~";
	public static final String UIQuavinex_14 = "Tu hành chưa đủ~";
	public static final String UIQuavinex_2 = "Cần";
	public static final String UIQuavinex_3 = "Lv yêu cầu";
	/**
	 * The runs of spaces around each dash are part of the header. Changing their count shifts
	 * where the three column titles fall.
	 */
	public static final String UIQuavinex_4 = "Giao diện   -  Tiền cần  -  Lv cần";
	public static final String UIQuavinex_5 = "Vào Giao diện";
	public static final String UIQuavinex_6 = "Cần";
	public static final String UIQuavinex_7 = "Lv yêu cầu";
	public static final String UIQuavinex_8 = "Trạm dịch";
	public static final String UIQuavinex_9 = "OK";
	
	public static final String UITitle5800_0 = "Quản lý";
	public static final String UITitle5800_1 = "Dùng";
	public static final String UITitle5800_2 = "Tìm\u3000\u3000kiếm";
	public static final String UITitle5800_3 = "Mất";
	public static final String UITitle5800_4 = "Tháo\u3000\u3000xuống";
	public static final String UITitle5800_5 = "Chưa có danh hiệu";
	public static final String UITitleE71_0 = "Quản lý";
	public static final String UITitleE71_1 = "Dùng";
	public static final String UITitleE71_2 = "Tìm\u3000\u3000kiếm";
	public static final String UITitleE71_3 = "Mất";
	public static final String UITitleE71_4 = "Tháo\u3000\u3000xuống";
	public static final String UITitleE71_5 = "Chưa có danh hiệu";
	public static final String UITitle_0 = "Quản lý";
	public static final String UITitle_1 = "Dùng";
	public static final String UITitle_2 = "Tìm\u3000\u3000kiếm";
	public static final String UITitle_3 = "Mất";
	public static final String UITitle_4 = "Tháo\u3000\u3000xuống";
	public static final String UITitle_5 = "Chưa có danh hiệu";
	
	public static final String UIViewPlayer5800_0 = "Xem người chơi";
	public static final String UIViewPlayer5800_1 = "Vai";
	public static final String UIViewPlayer5800_10 = "Pháp Bảo";
	public static final String UIViewPlayer5800_11 = "P.Phong";
	public static final String UIViewPlayer5800_12 = "Giày";
	public static final String UIViewPlayer5800_13 = "Xem T.Bị";
	public static final String UIViewPlayer5800_14 = "Thêm bạn";
	public static final String UIViewPlayer5800_15 = "Ẩn người chơi";
	public static final String UIViewPlayer5800_16 = "Mời tổ đội";
	public static final String UIViewPlayer5800_17 = "Mật";
	public static final String UIViewPlayer5800_18 = "Người chơi offline";
	public static final String UIViewPlayer5800_2 = "Tay";
	public static final String UIViewPlayer5800_20 = "Người chơi offline";
	/**
	 * The trailing space is part of the value, so any text placed straight after this label starts
	 * one space later. Trimming it would join the label to that text. The same applies to the
	 * other entries here that end in a space.
	 */
	public static final String UIViewPlayer5800_21 = "Tên: ";
	public static final String UIViewPlayer5800_23 = "Lv: ";
	public static final String UIViewPlayer5800_25 = "Chức nghiệp:";
	public static final String UIViewPlayer5800_27 = "Bang:";
	public static final String UIViewPlayer5800_3 = "G.Chỉ";
	public static final String UIViewPlayer5800_4 = "Nón";
	public static final String UIViewPlayer5800_5 = "Giáp";
	public static final String UIViewPlayer5800_6 = "V.Khí";
	public static final String UIViewPlayer5800_7 = "Hạng Liên";
	public static final String UIViewPlayer5800_8 = "Quần";
	public static final String UIViewPlayer5800_9 = "Thuẫn";
	public static final String UIViewPlayer_0 = "Xem người chơi";
	public static final String UIViewPlayer_1 = "Xem người chơi";
	public static final String UIViewPlayer_10 = "Thuẫn";
	public static final String UIViewPlayer_11 = "Pháp Bảo";
	public static final String UIViewPlayer_12 = "P.Phong";
	public static final String UIViewPlayer_13 = "Giày";
	public static final String UIViewPlayer_14 = "Xem T.Bị";
	public static final String UIViewPlayer_15 = "Thêm bạn";
	public static final String UIViewPlayer_16 = "Ẩn người chơi";
	public static final String UIViewPlayer_17 = "Mời tổ đội";
	public static final String UIViewPlayer_18 = "Mật";
	public static final String UIViewPlayer_19 = "Người chơi offline";
	public static final String UIViewPlayer_2 = "Vai";
	public static final String UIViewPlayer_21 = "Người chơi offline";
	public static final String UIViewPlayer_22 = "Tên: ";
	public static final String UIViewPlayer_24 = "Lv: ";
	public static final String UIViewPlayer_26 = "Chức nghiệp:";
	public static final String UIViewPlayer_28 = "Bang:";
	public static final String UIViewPlayer_3 = "Tay";
	public static final String UIViewPlayer_4 = "G.Chỉ";
	public static final String UIViewPlayer_5 = "Nón";
	public static final String UIViewPlayer_6 = "Giáp";
	public static final String UIViewPlayer_7 = "V.Khí";
	public static final String UIViewPlayer_8 = "Hạng Liên";
	public static final String UIViewPlayer_9 = "Quần";
	
	public static final String UIVipServe_1 = "Lv:";
	public static final String UIVipServe_10 = "T.Độ trưởng thành:";
	public static final String UIVipServe_11 = "Điểm/ngày";
	public static final String UIVipServe_12 = "Server VIP";
	public static final String UIVipServe_13 = "Giải thích đặc quyền cho người chơi ngoài vip. ";
	public static final String UIVipServe_14 = "Server VIP";
	public static final String UIVipServe_15 = "Giải thích đặc quyền cho người chơi ngoài vip. ";
	public static final String UIVipServe_16 = "Server VIP";
	public static final String UIVipServe_17 = "Giải thích đặc quyền cho người chơi ngoài vip. ";
	/**
	 * This entry and _19 hold the same fixed text, including the space before the colon and the
	 * trailing space.
	 */
	public static final String UIVipServe_18 = "Lv :VIP6 ";
	public static final String UIVipServe_19 = "Lv :VIP6 ";
	public static final String UIVipServe_2 = "T.Độ trưởng thành:";
	public static final String UIVipServe_24 = "Lv";
	public static final String UIVipServe_25 = "Mở VIP";
	public static final String UIVipServe_26 = "Gia hạn ngay";
	public static final String UIVipServe_27 = "Nạp KNB";
	public static final String UIVipServe_28 = "Kho";
	public static final String UIVipServe_29 = "Nhận thưởng";
	public static final String UIVipServe_3 = "Điểm/ngày";
	public static final String UIVipServe_30 = "Quyền lợi";
	public static final String UIVipServe_31 = "Danh mục lợi ích";
	public static final String UIVipServe_32 = "Giải thích";
	public static final String UIVipServe_4 = "Lv:";
	public static final String UIVipServe_5 = "Lv:";
	public static final String UIVipServe_6 = "T.Độ trưởng thành:";
	public static final String UIVipServe_7 = "Điểm/ngày";
	public static final String UIVipServe_8 = "Lv:";
	public static final String UIVipServe_9 = "Lv:";
	
	/**
	 * The level in this message is written into the text itself, so nothing here keeps it in step
	 * with any level value stored elsewhere.
	 */
	public static final String UIWaterHope_10 = "Tu Đạo chưa đủ lv30, không thể tưới Cây Ước! ";
	public static final String UIWaterHope_11 = "Hôm nay đã tưới Tiên Lộ cho Cây Ước! ";
	public static final String UIWaterHope_12 = "Tiền không đủ, không thể tưới cho Cây Ước. ";
	public static final String UIWaterHope_13 = "KNB không đủ, không thể tưới cho Cây Ước. ";
	public static final String UIWaterHope_14 = "Cây Ước:";
	public static final String UIWaterHope_15 = "lv";
	public static final String UIWaterHope_16 = "Tưới chúc phúc:";
	public static final String UIWaterHope_17 = "Linh Khí:";
	public static final String UIWaterHope_19 = "Cây Ước:";
	public static final String UIWaterHope_2 = "Tưới Tâm Linh";
	public static final String UIWaterHope_20 = "lv";
	public static final String UIWaterHope_21 = "Tưới chúc phúc:";
	public static final String UIWaterHope_22 = "Linh Khí:";
	public static final String UIWaterHope_24 = "Cây Ước:";
	public static final String UIWaterHope_25 = "lv";
	public static final String UIWaterHope_26 = "Tưới chúc phúc:";
	public static final String UIWaterHope_27 = "Linh Khí:";
	public static final String UIWaterHope_29 = "Tưới";
	public static final String UIWaterHope_3 = "Giải thích Tưới";
	public static final String UIWaterHope_4 = "Tưới Tâm Linh";
	public static final String UIWaterHope_5 = "Giải thích Tưới";
	public static final String UIWaterHope_6 = "Giải thích Tưới";
	public static final String UIWaterHope_7 = "Tưới Tâm Linh";
	public static final String UIWaterHope_8 = "Tưới Tâm Linh";
	public static final String UIWaterHope_9 = "Tưới Tâm Linh";
	
	public static final String UIWelcome5800_10 = "Vào nhanh";
	public static final String UIWelcome5800_11 = "Đăng nhập";
	public static final String UIWelcome5800_12 = "Đăng ký";
	public static final String UIWelcome5800_13 = "Game";
	public static final String UIWelcome5800_14 = "Hồi phục Game";
	public static final String UIWelcome5800_15 = "Thoát";
	public static final String UIWelcome5800_16 = "Đăng ký nhanh";
	public static final String UIWelcome5800_17 = "Vào nhanh";
	public static final String UIWelcome5800_2 = "Vào trang chủ Sướng Du Kỳ Tiên không?";
	public static final String UIWelcome5800_3 = "Đã sửa xong. Mời Login. ";
	/**
	 * The brace spans are stored inside the text exactly as written, and the E71 and unsuffixed _4
	 * entries hold the identical string. Edit all three together, and keep the braces paired and
	 * each span's opening token unchanged.
	 */
	public static final String UIWelcome5800_4 = "Đấu tự do với người chơi khác trong Sướng Du, nếu từ chối, thì không thể {Y0xff0000 đăng ký}hoặc{Y0xff0000Login} Game.  ";
	public static final String UIWelcome5800_7 = "Chỉ hỗ trợ Game trên màn hình ngang";
	public static final String UIWelcome5800_9 = "Có đồng ý đấu tự do với người chơi khác trong Sướng Du. (Click vào đây bỏ chọn, sẽ không thể đăng ký hoặc login Game) ";
	public static final String UIWelcomeE71_10 = "Đăng nhập";
	public static final String UIWelcomeE71_11 = "Đăng ký";
	public static final String UIWelcomeE71_12 = "Game";
	public static final String UIWelcomeE71_13 = "Hồi phục Game";
	public static final String UIWelcomeE71_14 = "Thoát";
	public static final String UIWelcomeE71_15 = "Đăng ký nhanh";
	public static final String UIWelcomeE71_16 = "Vào nhanh";
	public static final String UIWelcomeE71_2 = "Vào trang chủ Sướng Du Kỳ Tiên không?";
	public static final String UIWelcomeE71_3 = "Đã sửa xong. Mời Login. ";
	public static final String UIWelcomeE71_4 = "Đấu tự do với người chơi khác trong Sướng Du, nếu từ chối, thì không thể {Y0xff0000 đăng ký}hoặc{Y0xff0000Login} Game.  ";
	/**
	 * This differs from UIWelcome5800_9 only in how the box is unticked: this one says to press
	 * key 7, while the 5800 text says to click. When rewording, keep that instruction matched to
	 * its own group.
	 */
	public static final String UIWelcomeE71_8 = "Có đồng ý đấu tự do với người chơi khác trong Sướng Du. (Ấn phím 7 để bỏ chọn, sẽ không thể đăng ký hoặc Login Game này) ";
	public static final String UIWelcomeE71_9 = "Vào nhanh";
	public static final String UIWelcome_10 = "Đăng nhập";
	public static final String UIWelcome_11 = "Đăng ký";
	public static final String UIWelcome_12 = "Game";
	public static final String UIWelcome_13 = "Hồi phục Game";
	public static final String UIWelcome_14 = "Thoát";
	public static final String UIWelcome_15 = "Đăng ký nhanh";
	public static final String UIWelcome_16 = "Vào nhanh";
	public static final String UIWelcome_2 = "Vào trang chủ Sướng Du Kỳ Tiên không?";
	public static final String UIWelcome_3 = "Đã sửa xong. Mời Login. ";
	public static final String UIWelcome_4 = "Đấu tự do với người chơi khác trong Sướng Du, nếu từ chối, thì không thể {Y0xff0000 đăng ký}hoặc{Y0xff0000Login} Game.  ";
}
