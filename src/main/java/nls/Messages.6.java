package nls;

/**
 * Each constant is a separate key, even where several hold the same text, so editing one value
 * leaves its duplicates unchanged. The fields are compile-time String constants, which Java
 * inlines into the classes that read them, so every class that uses a changed value must be
 * recompiled to pick up the new text.
 */
public class Messages {
    public static final String UIFriendE71_41 = "Tạm thời chỉ thêm đến đây, có thể tương tác nhiều hơn.";
    public static final String UIFriendE71_5 = "Đối tượng offline";
    public static final String UIFriendE71_7 = "Đang xóa";
    public static final String UIFriendE71_8 = "Q.lý hảo hữu";
    public static final String UIFriendE71_9 = "Thêm hảo hữu";
    public static final String UIFriend_0 = "Đang tải t.tin";
    public static final String UIFriend_1 = "Nhập tên người chơi";
    public static final String UIFriend_10 = "Mật";
    public static final String UIFriend_11 = "Gửi Thư";
    public static final String UIFriend_12 = "Xem người chơi";
    public static final String UIFriend_13 = "Mời tổ đội";
    public static final String UIFriend_14 = "Lời Mời";
    public static final String UIFriend_15 = "Thêm hảo hữu";
    public static final String UIFriend_16 = "Xóa hảo hữu";
    public static final String UIFriend_17 = "Ẩn người chơi";
    public static final String UIFriend_18 = "Tặng hoa";
    public static final String UIFriend_19 = "Mật";
    public static final String UIFriend_20 = "Gửi Thư";
    public static final String UIFriend_21 = "Xem người chơi";
    public static final String UIFriend_22 = "Mời tổ đội";
    public static final String UIFriend_23 = "Lời Mời";
    public static final String UIFriend_24 = "Tặng hoa";
    public static final String UIFriend_25 = "Chuyển";
    public static final String UIFriend_26 = "Ẩn người chơi";
    public static final String UIFriend_27 = "Ẩn người chơi";
    public static final String UIFriend_28 = "Hủy chặn";
    public static final String UIFriend_29 = "Thêm bạn";
    public static final String UIFriend_3 = "Nhập tên người chơi";
    public static final String UIFriend_30 = "Mật";
    public static final String UIFriend_31 = "Gửi Thư";
    public static final String UIFriend_32 = "Xem người chơi";
    public static final String UIFriend_33 = "Mời tổ đội";
    public static final String UIFriend_34 = "Lời Mời";
    public static final String UIFriend_35 = "Thêm hảo hữu";
    public static final String UIFriend_36 = "Ẩn người chơi";
    public static final String UIFriend_37 = "Chưa có hảo hữu, làm quen nhiều có lợi ít khi tu đạo. ";
    public static final String UIFriend_38 = "Chưa chặn người chơi nào, có thể chặn người chơi hay quấy nhiễu ngài. ";
    public static final String UIFriend_39 = "Chưa có bạn đời, hãy đến bà mai Hoa ở Đông Hoàng Thành (70, 57)";
    /**
     * The leading semicolon is part of the stored text and is shown exactly as written.
     */
    public static final String UIFriend_4 = ";Hắn offline! Khi hắn online thì bày tỏ tình cảm của ngài!";
    public static final String UIFriend_40 = "Chưa có bạn đời, hãy đến bà mai Lưu ở Hạo Thiên Thành (59, 57)";
    public static final String UIFriend_41 = "Tạm thời chỉ thêm đến đây, có thể tương tác nhiều hơn.";
    public static final String UIFriend_5 = "Đối tượng offline";
    public static final String UIFriend_7 = "Đang xóa";
    public static final String UIFriend_8 = "Q.lý hảo hữu";
    public static final String UIFriend_9 = "Thêm hảo hữu";
    public static final String UIGameGuide_1 = "Tắt";
    public static final String UIGameGuide_2 = "Mở";
    public static final String UIGameGuide_3 = "Thông báo mới";
    public static final String UIGameGuide_4 = "KN trưởng thành";
    public static final String UIHelp_0 = "Giúp đỡ";
    public static final String UIHelp_1 = "OK";
    /**
     * UIHelp_10 to UIHelp_13 each end in a newline except the last, so joined in order they form a
     * four-line block with no trailing blank line. UIHelp_2 to _5 and UIHelp_6 to _9 follow the
     * same pattern.
     */
    public static final String UIHelp_10 = "1.Chọn mục trong menu, để vào giao diện tương ứng.\n";
    public static final String UIHelp_11 = "2.Nhấp vào bản đồ, nhân vật sẽ tự di chuyển.\n";
    public static final String UIHelp_12 = "3.Nhấp vào mục tiêu, nhân vật sẽ tự tấn công.\n";
    public static final String UIHelp_13 = "4.Nhấp đúp vào NPC, để đối thoại.";
    /**
     * UIHelp_14 to UIHelp_22 each end in a newline and UIHelp_23 does not, so joined in order they
     * give one key per line with no trailing blank line.
     */
    public static final String UIHelp_14 = "[Trái] Xác nhận chọn\n";
    public static final String UIHelp_15 = "[Phải] Hủy chọn\n";
    public static final String UIHelp_16 = "[Nút giữa hoặc nút hướng dẫn] Tấn công, thu thập VP, cố định người chơi\n";
    public static final String UIHelp_17 = "[Phím phương hướng] Điều khiển hướng\n";
    public static final String UIHelp_18 = "[ * ] chọn mục tiêu nhanh\n";
    public static final String UIHelp_19 = "[ # ] Mở menu\n";
    public static final String UIHelp_2 = "1.Chọn mục trong menu, để vào giao diện tương ứng.\n";
    public static final String UIHelp_20 = "[ 0 ] Mở cửa sổ trò chuyện \n";
    public static final String UIHelp_21 = "[ 1 ] Mở menu game\n";
    public static final String UIHelp_22 = "[ 2 ~ 8 ] Phím tắt VP skill tự định nghĩa\n";
    public static final String UIHelp_23 = "[ 9 ] ô skill";
    public static final String UIHelp_3 = "2.Nhấp vào bản đồ, nhân vật sẽ tự di chuyển.\n";
    public static final String UIHelp_4 = "3.Nhấp vào mục tiêu, nhân vật sẽ tự tấn công.\n";
    public static final String UIHelp_5 = "4.Nhấp đúp vào NPC, để đối thoại.";
    public static final String UIHelp_6 = "1.Chọn mục trong menu, để vào giao diện tương ứng.\n";
    public static final String UIHelp_7 = "2.Nhấp vào bản đồ, nhân vật sẽ tự di chuyển.\n";
    public static final String UIHelp_8 = "3.Nhấp vào mục tiêu, nhân vật sẽ tự tấn công.\n";
    public static final String UIHelp_9 = "4.Nhấp đúp vào NPC, để đối thoại.";
    public static final String UIHorseList5800_0 = "T.Tính T.Cưỡi";
    public static final String UIHorseList5800_10 = "Chưa có T.Bị.";
    public static final String UIHorseList5800_11 = "T.Tính T.Cưỡi";
    public static final String UIHorseList5800_12 = "Mặc đồ cho ngựa";
    /**
     * Starts with a closing brace, so it only balances when joined after text that opens one, such
     * as UIHorseList5800_15. Removing the brace leaves that opening brace unclosed.
     */
    public static final String UIHorseList5800_14 = "}chưa hết t/g nuôi, nếu nhận, không đủ KN nuôi, tiếp tục không? ";
    /**
     * Ends with an opening brace that UIHorseList5800_16 closes. These two are used as a pair with
     * text placed between them, so keep their braces matched when editing either one.
     */
    public static final String UIHorseList5800_15 = "Muốn đem {Y0x00ff00";
    public static final String UIHorseList5800_16 = "}phóng sinh không? Xác nhận?";
    public static final String UIHorseList5800_17 = "Lv T.Cưỡi không đủ";
    /**
     * The text stops at "1~" with an open parenthesis, so it holds no upper bound and no closing
     * parenthesis. It only reads as complete with more text appended after it.
     */
    public static final String UIHorseList5800_18 = "Nhập t/g nuôi (giờ, 1~";
    public static final String UIHorseList5800_21 = "Chọn T.Cưỡi";
    public static final String UIHorseList5800_22 = "Chọn T.Cưỡi";
    public static final String UIHorseList5800_23 = "Trạng thái: ";
    public static final String UIHorseList5800_26 = "Skill nuôi";
    public static final String UIHorseList5800_27 = "Skill bẩm sinh";
    /**
     * UIHorseList5800_29 to _36 end in a space, so a value appended directly after one of them is
     * already separated from the label.
     */
    public static final String UIHorseList5800_29 = "Tên ";
    public static final String UIHorseList5800_31 = "Loại ";
    public static final String UIHorseList5800_32 = "Lv ";
    public static final String UIHorseList5800_34 = "TL ";
    public static final String UIHorseList5800_36 = "KN ";
    public static final String UIHorseList5800_4 = "Chưa tìm được T.Cưỡi";
    public static final String UIHorseList5800_42 = "Q.lý ô thú";
    public static final String UIHorseList5800_43 = "Menu";
    public static final String UIHorseList5800_44 = "T.Tính T.Cưỡi";
    public static final String UIHorseList5800_45 = "Q.lý ô thú";
    public static final String UIHorseList5800_46 = "T.Bị";
    public static final String UIHorseList5800_47 = "Xem";
    public static final String UIHorseList5800_48 = "Gỡ";
    public static final String UIHorseList5800_49 = "Tìm\u3000\u3000kiếm";
    public static final String UIHorseList5800_5 = "Không thể nuôi T.Cưỡi đang cưỡi, hãy gỡ";
    public static final String UIHorseList5800_50 = "Cố định";
    public static final String UIHorseList5800_51 = "Thiết lập lại";
    public static final String UIHorseList5800_52 = "Tìm\u3000\u3000kiếm";
    public static final String UIHorseList5800_53 = "Mở khóa";
    public static final String UIHorseList5800_54 = "Thiết lập lại";
    public static final String UIHorseList5800_55 = "Tìm\u3000\u3000kiếm";
    public static final String UIHorseList5800_56 = "Cưỡi T.Cưỡi";
    public static final String UIHorseList5800_57 = "Cho ăn";
    public static final String UIHorseList5800_58 = "Xem T.Cưỡi";
    public static final String UIHorseList5800_59 = "Phím tắt";
    public static final String UIHorseList5800_6 = "T.Tính T.Cưỡi";
    public static final String UIHorseList5800_60 = "Gửi nuôi";
    public static final String UIHorseList5800_61 = "Phóng sinh";
    public static final String UIHorseList5800_62 = "Kích hoạt";
    public static final String UIHorseList5800_63 = "Xuống ngựa";
    public static final String UIHorseList5800_64 = "Ngừng gửi nuôi";
    public static final String UIHorseList5800_65 = "Phóng sinh xong";
    public static final String UIHorseList5800_66 = "Gửi nuôi xong";
    public static final String UIHorseList5800_67 = "Gửi nuôi thất bại";
    public static final String UIHorseList5800_69 = "Không tìm được ngựa tương ứng";
    public static final String UIHorseList5800_70 = "T.Cưỡi đã rất no";
    public static final String UIHorseList5800_71 = "Số ngài nhập không đủ phạm vi";
    public static final String UIHorseList5800_72 = "Nhập số nguyên >0";
    public static final String UIHorseList5800_73 = "Quá hạn";
    public static final String UIHorseList5800_74 = "Lv ";
    public static final String UIHorseList5800_76 = "Độ no ";
    public static final String UIHorseList5800_79 = "Không được";
    /**
     * Starts with a closing brace, so it must follow text that opened one. The same holds for
     * UIHorseListE71_8.
     */
    public static final String UIHorseList5800_8 = "}tái lập tất cả skill chưa cố định, tiếp tục không?";
    public static final String UIHorseList5800_81 = "Kích hoạt";
    public static final String UIHorseList5800_9 = "Không mô tả ";
    public static final String UIHorseListE71_0 = "T.Tính T.Cưỡi";
    public static final String UIHorseListE71_10 = "T.Tính T.Cưỡi";
    public static final String UIHorseListE71_11 = "Mặc đồ cho ngựa";
    /**
     * Starts with a closing brace, so it only balances when joined after UIHorseListE71_14 or
     * similar text that opens one.
     */
    public static final String UIHorseListE71_13 = "}chưa hết t/g nuôi, nếu nhận, không đủ KN nuôi, tiếp tục không? ";
    /**
     * Opens a brace that UIHorseListE71_15 closes. Keep the two balanced together.
     */
    public static final String UIHorseListE71_14 = "Muốn đem {Y0x00ff00";
    public static final String UIHorseListE71_15 = "}phóng sinh không? Xác nhận?";
    /**
     * Like UIHorseList5800_18, this is a prefix with no upper bound or closing parenthesis.
     */
    public static final String UIHorseListE71_16 = "Nhập t/g nuôi (giờ, 1~";
    public static final String UIHorseListE71_19 = "Chọn T.Cưỡi";
    public static final String UIHorseListE71_20 = "Chọn T.Cưỡi";
    public static final String UIHorseListE71_21 = "Trạng thái: ";
    public static final String UIHorseListE71_24 = "Skill nuôi";
    public static final String UIHorseListE71_25 = "Skill bẩm sinh";
    public static final String UIHorseListE71_27 = "Tên ";
    public static final String UIHorseListE71_28 = "Loại ";
    public static final String UIHorseListE71_29 = "Lv ";
    public static final String UIHorseListE71_30 = "TL ";
    public static final String UIHorseListE71_31 = "KN ";
    public static final String UIHorseListE71_34 = "Q.lý ô thú";
    public static final String UIHorseListE71_35 = "T.Tính T.Cưỡi";
    public static final String UIHorseListE71_36 = "Q.lý ô thú";
    public static final String UIHorseListE71_37 = "T.Bị";
    public static final String UIHorseListE71_38 = "Xem";
    public static final String UIHorseListE71_39 = "Gỡ";
    public static final String UIHorseListE71_4 = "Chưa tìm được T.Cưỡi";
    public static final String UIHorseListE71_40 = "Xem";
    public static final String UIHorseListE71_41 = "Cố định";
    public static final String UIHorseListE71_42 = "Thiết lập lại";
    public static final String UIHorseListE71_43 = "Xem";
    public static final String UIHorseListE71_44 = "Mở khóa";
    public static final String UIHorseListE71_45 = "Thiết lập lại";
    public static final String UIHorseListE71_46 = "Xem";
    public static final String UIHorseListE71_47 = "Cưỡi T.Cưỡi";
    public static final String UIHorseListE71_48 = "Cho ăn";
    public static final String UIHorseListE71_49 = "Xem T.Cưỡi";
    public static final String UIHorseListE71_5 = "Không thể nuôi T.Cưỡi đang cưỡi, hãy gỡ";
    public static final String UIHorseListE71_50 = "Phím tắt";
    public static final String UIHorseListE71_51 = "Gửi nuôi";
    public static final String UIHorseListE71_52 = "Phóng sinh";
    public static final String UIHorseListE71_53 = "Kích hoạt";
    public static final String UIHorseListE71_54 = "Xuống ngựa";
    public static final String UIHorseListE71_55 = "Ngừng gửi nuôi";
    public static final String UIHorseListE71_56 = "Lv T.Cưỡi không đủ";
    public static final String UIHorseListE71_57 = "Phóng sinh xong";
    public static final String UIHorseListE71_58 = "Gửi nuôi xong";
    public static final String UIHorseListE71_59 = "Gửi nuôi thất bại";
    public static final String UIHorseListE71_6 = "T.Tính T.Cưỡi";
    public static final String UIHorseListE71_61 = "Không tìm được ngựa tương ứng";
    public static final String UIHorseListE71_62 = "T.Cưỡi đã rất no";
    public static final String UIHorseListE71_63 = "Số ngài nhập không đủ phạm vi";
    public static final String UIHorseListE71_64 = "Nhập số nguyên >0";
    public static final String UIHorseListE71_65 = "Quá hạn";
    /**
     * Unlike UIHorseList5800_74, this has no trailing space, so a value appended here directly
     * follows the label. UIHorseListE71_68 differs from UIHorseList5800_76 in the same way.
     */
    public static final String UIHorseListE71_66 = "Lv";
    public static final String UIHorseListE71_68 = "Độ no";
    public static final String UIHorseListE71_71 = "Không được";
    public static final String UIHorseListE71_73 = "Kích hoạt";
    public static final String UIHorseListE71_8 = "}tái lập tất cả skill chưa cố định, tiếp tục không?";
    public static final String UIHorseListE71_9 = "Không mô tả ";
    public static final String UIHorseList_0 = "T.Tính T.Cưỡi";
}
