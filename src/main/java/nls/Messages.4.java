package nls;

/**
 * Every value here is a compile-time constant String. Java copies such constants into each class
 * that reads them when that class is compiled, so editing a value here reaches a caller only once
 * that caller is recompiled as well. Many names share the same text, as UIBang_55 and UIBang_59
 * do, but each name holds its own value: changing one leaves the others untouched. The numbers in
 * the names skip values, so they give no order or count to rely on.
 */
public class Messages  {
    public static final String UIBang_54 = "Ẩn người chơi";
    public static final String UIBang_55 = "Chỉ lệnh Bang";
    public static final String UIBang_56 = "Thông tin Bang";
    public static final String UIBang_57 = "Xem Tuyên ngôn";
    public static final String UIBang_58 = "Về";
    public static final String UIBang_59 = "Chỉ lệnh Bang";
    public static final String UIBang_6 = "Gửi tuyên truyền và sự kiện Bang";
    public static final String UIBang_60 = "Thông tin Bang";
    public static final String UIBang_61 = "Xem Tuyên ngôn";
    public static final String UIBang_62 = "Tạo Bang thành công!";
    public static final String UIBang_63 = "Lỗi nhập, hãy nhập chữ số";
    public static final String UIBang_64 = "";
    public static final String UIBang_65 = "Không để trống";
    public static final String UIBang_66 = "Nhập chữ số >0";
    /**
     * The text stops at '~' with no upper bound after it. The upper end of the range is not part
     * of this string.
     */
    public static final String UIBang_67 = "Lượng cống hiến 1~";
    public static final String UIBang_69 = "Không có VP, không thể hiến";
    public static final String UIBang_70 = "Nhập tên người chơi";
    public static final String UIBang_72 = "Tên không chứa ký tự cấm";
    public static final String UIBang_73 = "Tên không chứa từ nhạy cảm";
    public static final String UIBang_74 = "Không để trống";
    /**
     * The limit written in this text is only words, and nothing here checks a name's length
     * against it. If the real limit changes, this text has to be changed separately.
     */
    public static final String UIBang_75 = "Tên quá dài, <16 ký tự";
    /**
     * The lower limit here is also only text, just as in UIBang_75.
     */
    public static final String UIBang_76 = "Tên quá ngắn, >2 ký tự";
    public static final String UIBang_77 = "Bang chủ không thể rời bang";
    public static final String UIBank_0 = "KNB mở rộng kho";
    /**
     * This opens with a comma and ends in a question, so it is the tail of a sentence rather than
     * a full message. The leading comma and space are part of the value.
     */
    public static final String UIBank_1 = ", mở rộng không?";
    public static final String UIBank_10 = "Đạt giới hạn mở rộng.";
    public static final String UIBank_11 = "Q.Lý kho";
    /**
     * The '#' is a literal character in the text and is kept as written. UIBank_14 has the same
     * text.
     */
    public static final String UIBank_12 = "Ấn # để thiếp lập kho và túi.";
    public static final String UIBank_13 = "Q.Lý kho";
    public static final String UIBank_14 = "Ấn # để thiếp lập kho và túi.";
    public static final String UIBank_15 = "Q.Lý kho";
    public static final String UIBank_16 = "Sắp xếp túi";
    public static final String UIBank_17 = "Mở rộng";
    /**
     * The trailing space is part of the value. UIBank_26 ends the same way.
     */
    public static final String UIBank_18 = "Gửi VP ";
    public static final String UIBank_19 = "Xem VP";
    public static final String UIBank_2 = "Đạt giới hạn mở rộng.";
    public static final String UIBank_20 = "Di chuyển VP";
    public static final String UIBank_21 = "Hủy VP";
    public static final String UIBank_22 = "Sắp xếp túi";
    public static final String UIBank_23 = "Mở rộng";
    public static final String UIBank_24 = "Sắp xếp";
    public static final String UIBank_25 = "Mở rộng";
    public static final String UIBank_26 = "Lấy VP ";
    public static final String UIBank_27 = "Xem VP";
    public static final String UIBank_28 = "Di chuyển VP";
    public static final String UIBank_29 = "Sắp xếp";
    public static final String UIBank_30 = "Mở rộng";
    /**
     * This text opens with a closing bracket and no matching opening one, so it reads as the tail
     * of a longer message. The leading ']' belongs to the value.
     */
    public static final String UIBank_4 = "]phía trên có thể còn B.Thạch quý, bỏ qua?";
    /**
     * This also starts with ']' and is a tail fragment, like UIBank_4.
     */
    public static final String UIBank_6 = "]là VP quý, bỏ qua?";
    public static final String UIBank_7 = "Lỗi h.thống, mở lại giao diện.";
    public static final String UIBank_8 = "Đang tải...";
    public static final String UIBank_9 = "Mở rộng kho: ";
    public static final String UIBattlefieldWvga_0 = "C.Báo";
    public static final String UIBattlefieldWvga_1 = "Thoát chiến đấu";
    public static final String UIBattlefieldWvga_10 = "Nhân vật không tồn tại";
    /**
     * The trailing colon and space belong to the value, and so does the spacing before whatever
     * text follows. Trimming them would run the next text straight into the label.
     */
    public static final String UIBattlefieldWvga_12 = "Diệt: ";
    public static final String UIBattlefieldWvga_14 = "Hỗ Trợ: ";
    public static final String UIBattlefieldWvga_16 = "Tử: ";
    public static final String UIBattlefieldWvga_18 = "Tập Kích: ";
    public static final String UIBattlefieldWvga_2 = "Về D.sách";
    public static final String UIBattlefieldWvga_20 = "Tổng ST: ";
    public static final String UIBattlefieldWvga_22 = "Tổng T.Liệu: ";
    public static final String UIBattlefieldWvga_24 = "Tổng D.Dự: ";
    public static final String UIBattlefieldWvga_3 = "C.Báo";
    public static final String UIBattlefieldWvga_8 = "Nhân vật không tồn tại";
    public static final String UIBattlefieldWvga_9 = "Nhân vật không tồn tại";
    public static final String UIBattlefield_0 = "C.Báo";
    public static final String UIBattlefield_1 = "C.Báo";
    /**
     * These labels end in ": " on purpose, just as the UIBattlefieldWvga labels do.
     */
    public static final String UIBattlefield_11 = "Diệt: ";
    public static final String UIBattlefield_13 = "Hỗ Trợ: ";
    public static final String UIBattlefield_15 = "Tử: ";
    public static final String UIBattlefield_17 = "Tập Kích: ";
    public static final String UIBattlefield_19 = "Tổng ST: ";
    public static final String UIBattlefield_2 = "C.Báo";
    public static final String UIBattlefield_21 = "Tổng T.Liệu: ";
    public static final String UIBattlefield_23 = "Tổng D.Dự: ";
    public static final String UIBattlefield_25 = "OK";
    public static final String UIBattlefield_26 = "Về";
    public static final String UIBattlefield_27 = "Xem";
    public static final String UIBattlefield_28 = "Thoát";
    public static final String UIBattlefield_3 = "Xem";
    public static final String UIBattlefield_4 = "Thoát";
    public static final String UIBattlefield_7 = "Nhân vật không tồn tại";
    public static final String UIBattlefield_8 = "Nhân vật không tồn tại";
    public static final String UIBattlefield_9 = "Nhân vật không tồn tại";
    public static final String UIBrother_0 = "Đang tải T.Tin Sư Đồ";
    /**
     * The braced form must stay as written. The braces, the Y0x token and the word inside form one
     * unit, and editing any part of it changes what the whole string is.
     */
    public static final String UIBrother_1 = "{Y0xfc9b02 lv}";
    public static final String UIBrother_10 = "Xem người chơi";
    public static final String UIBrother_11 = "Mời tổ đội";
    public static final String UIBrother_12 = "Lời Mời";
    public static final String UIBrother_13 = "Tặng hoa";
    public static final String UIBrother_14 = "Ngài chưa kết nghĩa.";
    /**
     * The same braced form as UIBrother_1. Only the word after the token is plain text.
     */
    public static final String UIBrother_18 = "{Y0xf5e2a8 offline}";
    public static final String UIBrother_19 = "{Y0x78ff00 online}";
    /**
     * The leading semicolon is part of the value and is kept as written.
     */
    public static final String UIBrother_4 = ";Hắn offline! Khi hắn online thì bày tỏ tình cảm của ngài!";
    public static final String UIBrother_5 = "Q.lý kết nghĩa";
    public static final String UIBrother_6 = "Q.lý kết nghĩa";
    public static final String UIBrother_7 = "Q.lý kết nghĩa";
    public static final String UIBrother_8 = "Mật";
    public static final String UIBrother_9 = "Gửi Thư";
    public static final String UIBuff_0 = "Không trạng thái phụ";
    public static final String UIBuff_10 = "Không tìm thấy buff này";
    public static final String UIBuff_12 = "Đang nhận";
    public static final String UIBuff_5 = "DS trạng thái";
    public static final String UIBuff_6 = "DS trạng thái";
    public static final String UIBuff_7 = "DS trạng thái";
    public static final String UIBuff_8 = "OK";
    public static final String UIBuff_9 = "Về";
    public static final String UIChangeMap_3 = "Đang chuyển";
    public static final String UIChangeMap_31 = "Đường bị ma tộc hủy, báo GM biết để được sửa~";
    public static final String UIChangeMap_36 = "Xin lỗi";
    public static final String UIChangeMap_37 = "Không đủ bộ nhớ.";
    public static final String UIChangeMap_4 = "Đang kiểm tra bản đồ";
    public static final String UIChangeMap_40 = "Xin lỗi";
    /**
     * The \" escapes put literal double quotes into the text. Removing them ends the literal
     * early.
     */
    public static final String UIChangeMap_41 = "Lỗi bản đồ, vào \"sửa chữa\" đăng nhập rồi thử lại.";
    public static final String UIChangeMap_42 = "Lỗi bản đồ.";
    public static final String UIChangeMap_44 = "Tặng thất bại, ấn phím bất kỳ để về";
    public static final String UIChangeMap_5 = "Đang tải bản đồ";
    public static final String UIChangeMap_6 = "Đang xây dựng bản đồ";
    public static final String UIChangeMap_7 = "Đang vào giao diện";
    public static final String UIChangeMap_8 = "Trạng thái giao diện:";
    /**
     * The UIChat5800 group repeats much of the text found in the UIChatE71 and UIChat groups, but
     * under different numbers. Each group is a separate set of constants, so an edit to one is not
     * carried to the others.
     */
    public static final String UIChat5800_0 = "Chung";
    public static final String UIChat5800_1 = "Thế Giới";
    public static final String UIChat5800_10 = "Chèn NV:";
    public static final String UIChat5800_16 = "Chưa chọn thông tin";
    public static final String UIChat5800_17 = "Nhập trò chuyện";
    public static final String UIChat5800_19 = "Nhập trò chuyện";
    public static final String UIChat5800_2 = "Trận";
    public static final String UIChat5800_22 = "Nói khẽ";
    public static final String UIChat5800_23 = "Kênh trò chuyện";
    public static final String UIChat5800_24 = "Xem VP";
    public static final String UIChat5800_25 = "Theo dõi";
    public static final String UIChat5800_26 = "Mời tổ đội";
    public static final String UIChat5800_27 = "Thêm bạn";
    public static final String UIChat5800_28 = "Gửi Thư";
    public static final String UIChat5800_29 = "Chặn";
    public static final String UIChat5800_3 = "Bang";
    public static final String UIChat5800_30 = "Thiết lập trò chuyện";
    public static final String UIChat5800_31 = "Xem NV";
    public static final String UIChat5800_32 = "Chỉ chèn 1 VP, thành tích, NV hoặc thẻ";
    public static final String UIChat5800_33 = "Chỉ chèn 1 VP, thành tích, NV hoặc thẻ";
    public static final String UIChat5800_34 = "Không có NV";
    public static final String UIChat5800_37 = "Nhập nội dung";
    public static final String UIChat5800_38 = "Chưa vào Bang nào";
    public static final String UIChat5800_39 = "Chưa vào Đ.Ngũ nào";
    public static final String UIChat5800_4 = "Vùng";
    public static final String UIChat5800_40 = "Người chơi đã offline";
    public static final String UIChat5800_41 = "Chưa vào Bang nào";
    public static final String UIChat5800_42 = "Bị cấm trò chuyện";
    public static final String UIChat5800_5 = "Đ.Ngũ";
    public static final String UIChat5800_6 = "Riêng";
    public static final String UIChat5800_7 = "H.Thống";
    public static final String UIChat5800_9 = "Chèn VP:";
    /**
     * The UIChatE71 and UIChat groups hold the same text under matching numbers. Keep them in step
     * by hand when one changes.
     */
    public static final String UIChatE71_0 = "Kênh chat";
    public static final String UIChatE71_1 = "Chèn VP:";
    public static final String UIChatE71_10 = "Nhập trò chuyện";
    public static final String UIChatE71_12 = "Nhập trò chuyện";
    public static final String UIChatE71_16 = "Nói khẽ";
    public static final String UIChatE71_17 = "Kênh trò chuyện";
    public static final String UIChatE71_18 = "Copy trò chuyện";
    public static final String UIChatE71_19 = "Xem VP";
    public static final String UIChatE71_2 = "Chèn NV:";
    public static final String UIChatE71_20 = "Theo dõi";
    public static final String UIChatE71_21 = "Mời tổ đội";
    public static final String UIChatE71_22 = "Thêm bạn";
    public static final String UIChatE71_23 = "Gửi Thư";
    public static final String UIChatE71_24 = "Chặn";
    public static final String UIChatE71_25 = "Thiết lập trò chuyện";
    public static final String UIChatE71_26 = "Xem NV";
    public static final String UIChatE71_29 = "Nhập nội dung";
    public static final String UIChatE71_30 = "Chưa vào Bang nào";
    public static final String UIChatE71_31 = "Chưa vào Đ.Ngũ nào";
    public static final String UIChatE71_32 = "Người chơi đã offline";
    public static final String UIChatE71_33 = "Chưa vào Bang nào";
    public static final String UIChatE71_34 = "Bị cấm trò chuyện";
    public static final String UIChatE71_36 = "Chỉ chèn 1 VP, thành tích, NV hoặc thẻ";
    public static final String UIChatE71_9 = "Chưa chọn thông tin";
    public static final String UIChatStickE71_0 = "Keo phát ngôn";
    public static final String UIChatStick_0 = "Keo phát ngôn";
    public static final String UIChat_0 = "Kênh chat";
    public static final String UIChat_1 = "Chèn VP:";
    public static final String UIChat_10 = "Nhập trò chuyện";
    public static final String UIChat_12 = "Nhập trò chuyện";
    public static final String UIChat_16 = "Nói khẽ";
    public static final String UIChat_17 = "Kênh trò chuyện";
    public static final String UIChat_18 = "Copy trò chuyện";
    public static final String UIChat_19 = "Xem VP";
    public static final String UIChat_2 = "Chèn NV:";
    public static final String UIChat_20 = "Theo dõi";
    public static final String UIChat_21 = "Mời tổ đội";
    public static final String UIChat_22 = "Thêm bạn";
    public static final String UIChat_23 = "Gửi Thư";
    public static final String UIChat_24 = "Chặn";
    public static final String UIChat_25 = "Thiết lập trò chuyện";
    public static final String UIChat_26 = "Xem NV";
    public static final String UIChat_29 = "Nhập nội dung";
    public static final String UIChat_30 = "Chưa vào Bang nào";
    public static final String UIChat_31 = "Chưa vào Đ.Ngũ nào";
    public static final String UIChat_32 = "Người chơi đã offline";
    public static final String UIChat_33 = "Chưa vào Bang nào";
    public static final String UIChat_34 = "Bị cấm trò chuyện";
    public static final String UIChat_36 = "Chỉ chèn 1 VP, thành tích, NV hoặc thẻ";
    public static final String UIChat_9 = "Chưa chọn thông tin";
    public static final String UICheckin_0 = "Báo Danh";
    public static final String UICheckin_1 = "Báo Danh";
    public static final String UICheckin_2 = "Báo Danh mỗi ngày";
    public static final String UICheckin_3 = "Báo Danh mỗi ngày";
    public static final String UICheckin_4 = "Báo Danh mỗi ngày";
    public static final String UICheckin_5 = "OK";
    /**
     * The brackets and inner spaces are part of each channel label. Dropping them changes the
     * label's width and look.
     */
    public static final String UIConfChat5800_0 = "[ Đ.Ngũ]";
    public static final String UIConfChat5800_1 = "[ Vùng ]";
    public static final String UIConfChat5800_10 = "Tắn";
    public static final String UIConfChat5800_11 = "Thiết lập trò chuyện";
    public static final String UIConfChat5800_12 = "OK";
    public static final String UIConfChat5800_2 = "[ Bang ]";
    public static final String UIConfChat5800_3 = "[ Trận ]";
    public static final String UIConfChat5800_4 = "[ Thế Giới ]";
    public static final String UIConfChat5800_5 = "[ Riêng ]";
    public static final String UIConfChat5800_7 = "Mở kênh";
    public static final String UIConfChat5800_8 = "Tắt kênh";
    public static final String UIConfChat5800_9 = "Nhắc nhở";
    public static final String UIConfChatE71_0 = "[ Đ.Ngũ]";
    public static final String UIConfChatE71_1 = "[ Vùng ]";
    public static final String UIConfChatE71_10 = "Mở";
    public static final String UIConfChatE71_11 = "Hiện";
    public static final String UIConfChatE71_13 = "Mở";
    public static final String UIConfChatE71_14 = "Tắt";
    public static final String UIConfChatE71_15 = "Mở";
    public static final String UIConfChatE71_16 = "Tắt";
    public static final String UIConfChatE71_17 = "Thiết lập trò chuyện";
    public static final String UIConfChatE71_19 = "Thiết lập chi tiết";
    public static final String UIConfChatE71_2 = "[ Bang ]";
    public static final String UIConfChatE71_20 = "Mở hết";
    public static final String UIConfChatE71_21 = "Tắt hết";
    public static final String UIConfChatE71_22 = "Mở kênh";
}
