package nls;

/**
 * Every field is a static final String set from a literal, so it is a compile-time constant and
 * Java copies its value into each class that reads it. After changing a text, recompile those
 * classes as well as this one, or they keep showing the old wording.
 */
public class Messages {
    /**
     * Many keys in this file hold the same text, such as "Viết thư mới" under dozens of names.
     * Each name is its own constant, so a change in wording has to be made under every key that
     * shows it. Merging or removing a key breaks the code that refers to it by name.
     */
    public static final String UIMailE71_63 = "Trả lời thư";
    public static final String UIMailE71_64 = "Viết thư mới";
    public static final String UIMailE71_65 = "Sưu tầm thư";
    public static final String UIMailE71_66 = "Xem người chơi";
    public static final String UIMailE71_67 = "Xóa thư";
    public static final String UIMailE71_68 = "Thêm bạn";
    public static final String UIMailE71_69 = "Ẩn người chơi";
    /**
     * This is a fragment. It opens "[0~" and does not close it, so the text is only complete once
     * a caller appends the upper bound and the closing bracket.
     */
    public static final String UIMailE71_7 = "Nhập lượng vàng [0~";
    public static final String UIMailE71_70 = "Trả lời thư";
    public static final String UIMailE71_71 = "Viết thư mới";
    public static final String UIMailE71_72 = "Xem người chơi";
    public static final String UIMailE71_73 = "Xóa thư";
    public static final String UIMailE71_74 = "Thêm bạn";
    public static final String UIMailE71_75 = "Ẩn người chơi";
    public static final String UIMailE71_76 = "Lấy phụ kiện";
    public static final String UIMailE71_77 = "Viết thư mới";
    public static final String UIMailE71_78 = "Sưu tầm thư";
    public static final String UIMailE71_79 = "Xóa thư";
    public static final String UIMailE71_80 = "Lấy phụ kiện";
    public static final String UIMailE71_81 = "Viết thư mới";
    public static final String UIMailE71_82 = "Xóa thư";
    public static final String UIMailE71_83 = "Viết thư mới";
    public static final String UIMailE71_84 = "Sưu tầm thư";
    public static final String UIMailE71_85 = "Xóa thư";
    public static final String UIMailE71_86 = "Viết thư mới";
    public static final String UIMailE71_87 = "Xóa thư";
    public static final String UIMailE71_88 = "Chưa nhận thư nào.";
    public static final String UIMailE71_89 = "Người nhận";
    /**
     * Labels ending in ": " keep their trailing space so that a value appended directly after them
     * does not run into the colon.
     */
    public static final String UIMailE71_90 = "Người gửi: ";
    public static final String UIMailE71_91 = "Tiêu đề: ";
    public static final String UIMailE71_92 = "Phụ kiện: ";
    public static final String UIMailE71_94 = "Nội dung: ";
    public static final String UIMailE71_95 = "Người nhận: ";
    public static final String UIMailE71_96 = "Tiêu đề: ";
    public static final String UIMailE71_97 = "Phụ kiện: ";
    public static final String UIMailE71_99 = "Nội dung: ";
    public static final String UIMail_0 = "D.sách Thư";
    public static final String UIMail_10 = "Thêm VP";
    /**
     * The leading newline starts this label on its own line when it is appended to the text before
     * it. Removing the newline joins the two lines.
     */
    public static final String UIMail_100 = "\nT.gian gửi: ";
    public static final String UIMail_101 = "\nT.gian đến hạn: ";
    public static final String UIMail_102 = "Không thể tự gửi thư";
    public static final String UIMail_103 = "Viết thư";
    public static final String UIMail_104 = "Trả lời thư";
    public static final String UIMail_105 = "Người nhận";
    public static final String UIMail_108 = "Nhập số nguyên >0";
    public static final String UIMail_109 = "Thiếu Vàng!";
    public static final String UIMail_11 = "Thêm vàng";
    public static final String UIMail_110 = "Số vàng không thể lớn hơn";
    public static final String UIMail_111 = "Số lượng nhập >0!";
    /**
     * The text is a method name written out as a string. Renaming that method does not change this
     * text.
     */
    public static final String UIMail_112 = "UIMail.closePopInput()";
    public static final String UIMail_113 = "Lỗi nhập!";
    public static final String UIMail_114 = "Nhập số nguyên >0";
    public static final String UIMail_115 = "UIMail.closePopInput() không tìm được phụ kiện";
    public static final String UIMail_116 = "Không đủ VP";
    public static final String UIMail_12 = "Xóa hộp thư không thể khôi phục, xác nhận?";
    public static final String UIMail_13 = "Thư sưu tầm, xóa không?";
    public static final String UIMail_14 = "Thư chứa phụ kiện, xóa không?";
    public static final String UIMail_15 = "Đọc thư";
    public static final String UIMail_16 = "Không thể trả lời thư này!";
    public static final String UIMail_19 = "Nhập tiêu đề";
    public static final String UIMail_21 = "Nhập tên người nhận";
    public static final String UIMail_22 = "Thông tin thư";
    public static final String UIMail_23 = "Người nhận";
    public static final String UIMail_24 = "Tiêu đề";
    public static final String UIMail_26 = "Nội dung";
    public static final String UIMail_3 = "Không thể thêm phụ kiện VP cố định";
    public static final String UIMail_31 = "Viết thư mới";
    public static final String UIMail_32 = "Đọc thư";
    public static final String UIMail_33 = "Trả lời thư";
    public static final String UIMail_34 = "Viết thư mới";
    public static final String UIMail_35 = "Xem người chơi";
    public static final String UIMail_36 = "Xóa thư";
    public static final String UIMail_37 = "Thêm bạn";
    public static final String UIMail_38 = "Ẩn người chơi";
    public static final String UIMail_39 = "Làm trống hộp thư";
    /**
     * This is a fragment like the gold prompt. It opens "[1~" and leaves the bound and closing
     * bracket to the caller.
     */
    public static final String UIMail_4 = "Nhập số lượng [1~";
    public static final String UIMail_40 = "Đọc thư";
    public static final String UIMail_41 = "Viết thư mới";
    public static final String UIMail_42 = "Xóa thư";
    public static final String UIMail_43 = "Gửi Thư";
    public static final String UIMail_44 = "Sửa thư";
    public static final String UIMail_45 = "Thêm phụ kiện";
    public static final String UIMail_46 = "Xóa phụ kiện";
    public static final String UIMail_47 = "Lấy phụ kiện";
    public static final String UIMail_48 = "Trả lời thư";
    public static final String UIMail_49 = "Viết thư mới";
    public static final String UIMail_50 = "Sưu tầm thư";
    public static final String UIMail_51 = "Xem người chơi";
    public static final String UIMail_52 = "Xóa thư";
    public static final String UIMail_53 = "Thêm bạn";
    public static final String UIMail_54 = "Ẩn người chơi";
    public static final String UIMail_55 = "Lấy phụ kiện";
    public static final String UIMail_56 = "Trả lời thư";
    public static final String UIMail_57 = "Viết thư mới";
    public static final String UIMail_58 = "Xem người chơi";
    public static final String UIMail_59 = "Xóa thư";
    public static final String UIMail_60 = "Thêm bạn";
    public static final String UIMail_61 = "Ẩn người chơi";
    public static final String UIMail_62 = "Trả lời thư";
    public static final String UIMail_63 = "Viết thư mới";
    public static final String UIMail_64 = "Sưu tầm thư";
    public static final String UIMail_65 = "Xem người chơi";
    public static final String UIMail_66 = "Xóa thư";
    public static final String UIMail_67 = "Thêm bạn";
    public static final String UIMail_68 = "Ẩn người chơi";
    public static final String UIMail_69 = "Trả lời thư";
    public static final String UIMail_7 = "Nhập lượng vàng [0~";
    public static final String UIMail_70 = "Viết thư mới";
    public static final String UIMail_71 = "Xem người chơi";
    public static final String UIMail_72 = "Xóa thư";
    public static final String UIMail_73 = "Thêm bạn";
    public static final String UIMail_74 = "Ẩn người chơi";
    public static final String UIMail_75 = "Lấy phụ kiện";
    public static final String UIMail_76 = "Viết thư mới";
    public static final String UIMail_77 = "Sưu tầm thư";
    public static final String UIMail_78 = "Xóa thư";
    public static final String UIMail_79 = "Lấy phụ kiện";
    public static final String UIMail_80 = "Viết thư mới";
    public static final String UIMail_81 = "Xóa thư";
    public static final String UIMail_82 = "Viết thư mới";
    public static final String UIMail_83 = "Sưu tầm thư";
    public static final String UIMail_84 = "Xóa thư";
    public static final String UIMail_85 = "Viết thư mới";
    public static final String UIMail_86 = "Xóa thư";
    public static final String UIMail_87 = "Chưa nhận thư nào.";
    public static final String UIMail_88 = "Người nhận";
    public static final String UIMail_89 = "Người gửi: ";
    public static final String UIMail_90 = "Tiêu đề: ";
    public static final String UIMail_91 = "Phụ kiện: ";
    public static final String UIMail_93 = "Nội dung: ";
    public static final String UIMail_94 = "Người nhận: ";
    public static final String UIMail_95 = "Tiêu đề: ";
    public static final String UIMail_96 = "Phụ kiện: ";
    public static final String UIMail_98 = "Nội dung: ";
    public static final String UIMail_99 = "Phím trái mở Menu";
    public static final String UIMall5800_0 = "Nhập số lượng ";
    /**
     * The gaps in this text are U+3000 ideographic spaces, not ASCII spaces. Swapping them for
     * ordinary spaces changes the width of the label. The same applies to UIMall5800_21 and
     * UIMall5800_22.
     */
    public static final String UIMall5800_19 = "Tìm　　kiếm";
    public static final String UIMall5800_2 = "Đang tải...";
    public static final String UIMall5800_20 = "Mua";
    public static final String UIMall5800_21 = "Dự　　lãm";
    public static final String UIMall5800_22 = "Dự　　lãm";
    public static final String UIMall5800_23 = "Mua vào";
    public static final String UIMall5800_25 = "Tổng tiêu phí";
    public static final String UIMall5800_26 = "KNB.";
    /**
     * The brace run "{Y0xFF0000 ...}" is inline markup inside the text. Both braces must stay
     * balanced, and the hex token must stay directly after "Y", or the markup no longer matches
     * its form here.
     */
    public static final String UIMall5800_27 = "T.Cưỡi {Y0xFF0000 không hợp với nghề}, mua hay không?";
    public static final String UIMall5800_28 = "Mua thất bại";
    public static final String UIMall5800_3 = "Túi";
    public static final String UIMallE71_0 = "Nhập số lượng ";
    public static final String UIMallE71_19 = "Xem";
    public static final String UIMallE71_2 = "Đang tải...";
    public static final String UIMallE71_20 = "Mua";
    public static final String UIMallE71_21 = "Xem trước";
    public static final String UIMallE71_22 = "Xem trước";
    public static final String UIMallE71_23 = "Mua vào";
    public static final String UIMallE71_25 = "Tổng tiêu phí";
    public static final String UIMallE71_26 = "KNB.";
    public static final String UIMallE71_27 = "T.Cưỡi {Y0xFF0000 không hợp với nghề}, mua hay không?";
    public static final String UIMallE71_28 = "Mua thất bại";
    public static final String UIMallE71_3 = "Túi";
    public static final String UIMallE71_7 = "KNB tiệm";
    public static final String UIMall_0 = "Nhập số lượng ";
    public static final String UIMall_19 = "Xem";
    public static final String UIMall_2 = "Đang tải...";
    public static final String UIMall_20 = "Mua";
    public static final String UIMall_21 = "Xem trước";
    public static final String UIMall_22 = "Xem trước";
    public static final String UIMall_23 = "Mua vào";
    public static final String UIMall_25 = "Tổng tiêu phí";
    public static final String UIMall_26 = "KNB.";
    public static final String UIMall_27 = "T.Cưỡi {Y0xFF0000 không hợp với nghề}, mua hay không?";
    public static final String UIMall_28 = "Mua thất bại";
    public static final String UIMall_3 = "Túi";
    public static final String UIMall_7 = "KNB tiệm";
    public static final String UIManager_230 = "Thông tin";
    public static final String UIManager_231 = "Chưa có mô tả";
    public static final String UINetraffic5800_0 = "Lượng huyền hóa";
    /**
     * This fragment opens a "{Y0x00ff00" markup run and the bracket "(". The matching "} người)"
     * is the start of UINetraffic5800_2, so the two must be edited together and used with a count
     * between them.
     */
    public static final String UINetraffic5800_1 = "Lượng nhân vật({Y0x00ff00";
    public static final String UINetraffic5800_10 = "Tiết kiệm:15 người";
    public static final String UINetraffic5800_11 = "Ưu hóa: 10 người";
    public static final String UINetraffic5800_12 = "Giản lược: 5 người";
    public static final String UINetraffic5800_13 = "Siêu tiết kiệm: 0 người";
    public static final String UINetraffic5800_2 = "} người), chọn lượng người để ưu hóa.";
    /**
     * This fragment opens "(". The closing ")" comes from the start of either UINetraffic5800_4 or
     * UINetraffic5800_5, and each of those also opens and closes its own brace run. A caller joins
     * this text with exactly one of the two.
     */
    public static final String UINetraffic5800_3 = "Thiết lập ưu hóa nguồn(";
    public static final String UINetraffic5800_4 = "{Y0x00ff00 mở})biểu tượng phổ biến, không tải";
    public static final String UINetraffic5800_5 = "{Y0xff0000 tắt})không dùng biểu tượng phổ biến, tải mới";
    public static final String UINetraffic5800_6 = "Đã lưu cài đặt.";
    /**
     * UINetraffic5800_7 and UINetraffic5800_8 wrap a number placed between them. Neither one
     * carries a space at the join, so any spacing comes from the caller.
     */
    public static final String UINetraffic5800_7 = "Sửa thành công, xung quanh hiển thị";
    public static final String UINetraffic5800_8 = "người, quay về tiếp tục game.";
    /**
     * The counts 20, 15, 10, 5 and 0 in these option labels exist only as literal text. Nothing in
     * this class links them to a numeric setting. Changing a count means editing every family's
     * copy, and the copies already differ in spacing: "Thường:20" here against "Thường: 20" under
     * E71.
     */
    public static final String UINetraffic5800_9 = "Thường:20 người";
    public static final String UINetrafficE71_0 = "Lượng huyền hóa";
    public static final String UINetrafficE71_1 = "Lượng nhân vật({Y0x00ff00";
    public static final String UINetrafficE71_10 = "Tiết kiệm: 15 người";
    public static final String UINetrafficE71_11 = "Ưu hóa: 10 người";
    public static final String UINetrafficE71_12 = "Giản lược: 5 người";
    public static final String UINetrafficE71_13 = "Siêu tiết kiệm: 0 người";
    public static final String UINetrafficE71_2 = "} người), chọn lượng người để ưu hóa.";
    public static final String UINetrafficE71_3 = "Thiết lập ưu hóa nguồn(";
    public static final String UINetrafficE71_4 = "{Y0x00ff00 mở})biểu tượng phổ biến, không tải";
    public static final String UINetrafficE71_5 = "{Y0xff0000 tắt})không dùng biểu tượng phổ biến, tải mới";
    public static final String UINetrafficE71_6 = "Đã lưu cài đặt.";
    public static final String UINetrafficE71_7 = "Sửa thành công, xung quanh hiển thị";
    public static final String UINetrafficE71_8 = "người, quay về tiếp tục game.";
    public static final String UINetrafficE71_9 = "Thường: 20 người";
    public static final String UINetraffic_0 = "Lượng huyền hóa";
    public static final String UINetraffic_1 = "Lượng nhân vật({Y0x00ff00";
    public static final String UINetraffic_10 = "Tiết kiệm: 15 người";
    public static final String UINetraffic_11 = "Ưu hóa: 10 người";
    public static final String UINetraffic_12 = "Giản lược: 5 người";
    public static final String UINetraffic_13 = "Siêu tiết kiệm: 0 người";
    public static final String UINetraffic_2 = "} người), chọn lượng người để ưu hóa.";
    public static final String UINetraffic_3 = "Thiết lập ưu hóa nguồn(";
    public static final String UINetraffic_4 = "{Y0x00ff00 mở})biểu tượng phổ biến, không tải";
    public static final String UINetraffic_5 = "{Y0xff0000 tắt})không dùng biểu tượng phổ biến, tải mới";
}
