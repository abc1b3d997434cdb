package nls;

/**
 * Every field is a compile-time constant, so Java copies its value into each class that reads it;
 * after changing a text, recompile those classes too, or they keep showing the old one. The
 * literals hold Vietnamese letters, arrows and U+3000 spaces, so javac must read this file in the
 * same encoding it was saved in, or every such string is garbled.
 */
public class Messages {
    /**
     * The braces are part of the value, and the token right after "{" is not prose. When editing,
     * change only the words inside and keep the braces and that token exactly as written.
     */
    public static final String UISkill5800_8 = "{Y0x00ff00 Tẩy Tủy Tán} không đủ, không thể cài lại Skill nhân vật";
    /**
     * Unlike UISkillE71_5 and UISkill_5, this text has no brace span and has two spaces after the
     * comma, so the three reset prompts are not interchangeable.
     */
    public static final String UISkill5800_9 = "Cài lại Skill nhân vật cần Tẩy Tủy Tán×1,  tiếp tục không? ";
    public static final String UISkillE71_10 = "Bị động:";
    public static final String UISkillE71_11 = "Sách:";
    public static final String UISkillE71_12 = "DS Skill";
    /**
     * This is help text only; nothing in this class ties the keys 1, 3, 7 and 9 to any action.
     */
    public static final String UISkillE71_13 = "1, 3, 7, 9 để chuyển Thẻ, ấn phím xác định để tăng Lv Skill. ";
    public static final String UISkillE71_15 = "Tăng　　Lv";
    public static final String UISkillE71_16 = "Phím tắt";
    /**
     * The gap in this label is two U+3000 ideographic spaces, not ASCII spaces. Swapping them for
     * ordinary spaces makes the label narrower.
     */
    public static final String UISkillE71_17 = "Tẩy　　điểm";
    /**
     * Several keys in one group hold the same text, such as _16, _18 and _21. Each is a separate
     * constant that callers read by name, so merging or renumbering them breaks those references.
     */
    public static final String UISkillE71_18 = "Phím tắt";
    public static final String UISkillE71_19 = "Tẩy　　điểm";
    public static final String UISkillE71_20 = "Học　　tập";
    public static final String UISkillE71_21 = "Phím tắt";
    public static final String UISkillE71_22 = "Tẩy　　điểm";
    public static final String UISkillE71_23 = "Tăng　　Lv";
    public static final String UISkillE71_24 = "Lv Skill max";
    public static final String UISkillE71_25 = "Lv không đủ, không thể học tập";
    public static final String UISkillE71_26 = "Chưa đủ điểm Skill";
    public static final String UISkillE71_4 = "{Y0x00ff00 Tẩy Tủy Tán} không đủ, không thể cài lại Skill nhân vật";
    public static final String UISkillE71_5 = "Cài lại Skill nhân vật cần{Y0x00ff00 Tẩy Tủy Tán×1}, tiếp tục không? ";
    /**
     * The trailing space is part of the value. Trimming it shortens the string and changes
     * anything placed right after it.
     */
    public static final String UISkillE71_6 = "Skill trống! ";
    public static final String UISkillE71_7 = "Tổng điểm:";
    public static final String UISkillE71_9 = "Chủ:";
    public static final String UISkill_10 = "Bị động:";
    public static final String UISkill_11 = "Sách:";
    public static final String UISkill_12 = "DS Skill";
    public static final String UISkill_13 = "1, 3, 7, 9 để chuyển Thẻ, ấn phím xác định để tăng Lv Skill. ";
    public static final String UISkill_15 = "Tăng　　Lv";
    public static final String UISkill_16 = "Phím tắt";
    public static final String UISkill_17 = "Tẩy　　điểm";
    public static final String UISkill_18 = "Phím tắt";
    public static final String UISkill_19 = "Tẩy　　điểm";
    public static final String UISkill_20 = "Học　　tập";
    public static final String UISkill_21 = "Phím tắt";
    public static final String UISkill_22 = "Tẩy　　điểm";
    public static final String UISkill_23 = "Tăng　　Lv";
    public static final String UISkill_24 = "Lv Skill max";
    public static final String UISkill_25 = "Lv không đủ, không thể học tập";
    public static final String UISkill_26 = "Chưa đủ điểm Skill";
    public static final String UISkill_4 = "{Y0x00ff00 Tẩy Tủy Tán} không đủ, không thể cài lại Skill nhân vật";
    public static final String UISkill_5 = "Cài lại Skill nhân vật cần{Y0x00ff00 Tẩy Tủy Tán×1}, tiếp tục không? ";
    public static final String UISkill_6 = "Skill trống! ";
    public static final String UISkill_7 = "Tổng điểm:";
    public static final String UISkill_9 = "Chủ:";
    public static final String UISpeedInput5800_0 = "Chào";
    public static final String UISpeedInput5800_1 = "Cảm ơn";
    public static final String UISpeedInput5800_10 = "Soạn ngôn ngữ";
    public static final String UISpeedInput5800_11 = "Chèn";
    public static final String UISpeedInput5800_12 = "Soạn";
    /**
     * The 5800 group has _18 and _19 where the other two groups have _13. The three families share
     * most keys but not all, so check each family before adding or reusing a key.
     */
    public static final String UISpeedInput5800_18 = "Chèn";
    public static final String UISpeedInput5800_19 = "Soạn";
    public static final String UISpeedInput5800_2 = "Xin lỗi";
    public static final String UISpeedInput5800_3 = "Tạm biệt";
    public static final String UISpeedInput5800_4 = "Xin lỗi";
    public static final String UISpeedInput5800_5 = "Đến đây";
    public static final String UISpeedInput5800_8 = "Tùy chỉnh";
    public static final String UISpeedInput5800_9 = "Nói nhanh";
    /**
     * The groups ending in 5800, E71 and no suffix repeat largely the same texts. Nothing links
     * them, so a wording change made in one family must be repeated in the others by hand.
     */
    public static final String UISpeedInputE71_0 = "Chào";
    public static final String UISpeedInputE71_1 = "Cảm ơn";
    public static final String UISpeedInputE71_10 = "Soạn ngôn ngữ";
    public static final String UISpeedInputE71_11 = "Chèn";
    public static final String UISpeedInputE71_12 = "Soạn";
    public static final String UISpeedInputE71_13 = "Về";
    public static final String UISpeedInputE71_2 = "Xin lỗi";
    public static final String UISpeedInputE71_3 = "Tạm biệt";
    public static final String UISpeedInputE71_4 = "Xin lỗi";
    public static final String UISpeedInputE71_5 = "Đến đây";
    public static final String UISpeedInputE71_8 = "Tùy chỉnh";
    public static final String UISpeedInputE71_9 = "Nói nhanh";
    public static final String UISpeedInput_0 = "Chào";
    public static final String UISpeedInput_1 = "Cảm ơn";
    public static final String UISpeedInput_10 = "Soạn ngôn ngữ";
    public static final String UISpeedInput_11 = "Chèn";
    public static final String UISpeedInput_12 = "Soạn";
    public static final String UISpeedInput_13 = "Về";
    public static final String UISpeedInput_2 = "Xin lỗi";
    public static final String UISpeedInput_3 = "Tạm biệt";
    public static final String UISpeedInput_4 = "Xin lỗi";
    public static final String UISpeedInput_5 = "Đến đây";
    public static final String UISpeedInput_8 = "Tùy chỉnh";
    public static final String UISpeedInput_9 = "Nói nhanh";
    public static final String UIStall_0 = "Lỗi h.thống, mở lại giao diện.";
    public static final String UIStall_1 = "Đang tải...";
    /**
     * This class performs no check. Changing the limit stated in texts like this one, or in ">0"
     * and "<99" below, changes only what is shown.
     */
    public static final String UIStall_10 = "Đơn giá(phải >0)";
    public static final String UIStall_13 = "Cài đơn giá xong, giá VP được tính tự động. ";
    public static final String UIStall_14 = "Không bỏ trống thông tin về VP bày bán,mời nhập vào lượng bán và giá bán! ";
    public static final String UIStall_15 = "Lỗi thông tin VP, mời nhập lại. ";
    public static final String UIStall_16 = "Bày bán";
    public static final String UIStall_17 = "Bày bán";
    public static final String UIStall_18 = "Bày bán";
    public static final String UIStall_19 = "Sửa quảng cáo";
    public static final String UIStall_2 = "Kệ hàng:";
    public static final String UIStall_20 = "Bắt đầu bày bán";
    public static final String UIStall_21 = "Xem VP";
    public static final String UIStall_22 = "Bày　　hàng";
    public static final String UIStall_23 = "Sửa quảng cáo";
    public static final String UIStall_24 = "Bắt đầu bày bán";
    public static final String UIStall_25 = "Sửa quảng cáo";
    public static final String UIStall_26 = "Bắt đầu bày bán";
    public static final String UIStall_27 = "Xem VP";
    public static final String UIStall_28 = "Chi tiết";
    public static final String UIStall_29 = "Sửa đơn giá";
    public static final String UIStall_30 = "Dẹp hàng";
    public static final String UIStall_31 = "Sửa quảng cáo";
    public static final String UIStall_32 = "Bắt đầu bày bán";
    public static final String UIStall_4 = "VP bày bán";
    public static final String UIStall_5 = "Loại tiền:";
    public static final String UIStall_6 = "Vàng";
    public static final String UIStall_7 = "KNB";
    public static final String UIStall_8 = "Lượng";
    public static final String UIStore5800_0 = "Danh sách tiệm";
    public static final String UIStore5800_1 = "Không tìm thấy VP muốn bán";
    public static final String UIStore5800_10 = "Đang tải thông tin VP";
    public static final String UIStore5800_11 = "Không có VP để bán";
    public static final String UIStore5800_12 = "Mục này không có hàng";
    public static final String UIStore5800_13 = "Mua";
    public static final String UIStore5800_14 = "Tìm　　kiếm";
    public static final String UIStore5800_15 = "Trở　　về";
    public static final String UIStore5800_16 = "Bán";
    public static final String UIStore5800_17 = "Bán hết ô này";
    public static final String UIStore5800_18 = "Tìm　　kiếm";
    public static final String UIStore5800_19 = "Trở　　về";
    public static final String UIStore5800_2 = "Không tìm thấy VP muốn bán";
    public static final String UIStore5800_20 = "Nhập các số nguyên >0";
    public static final String UIStore5800_21 = "Nhập các số nguyên >0";
    public static final String UIStore5800_22 = "Chọn VP cần bán";
    public static final String UIStore5800_23 = "Lượng VP bán phải <99";
    public static final String UIStore5800_24 = "Nhập lượng mua";
    public static final String UIStore5800_26 = "Nhập lượng bán";
    public static final String UIStore5800_28 = "Bán VP thành công! ";
    public static final String UIStore5800_29 = "Mỗi lần chỉ được bán 1 T.Bị";
    public static final String UIStore5800_30 = "VP không thể bán";
    public static final String UIStore5800_31 = "Lượng VP không đủ";
    /**
     * This text starts with "]", so it is a tail meant to follow other text rather than a full
     * sentence. Keep the bracket as the first character when editing.
     */
    public static final String UIStore5800_4 = "]Trên đây vẫn còn B.Thạch quý giá, muốn bán T.Bị này? ";
    public static final String UIStore5800_6 = "]là VP hiếm có, muốn bán VP này? ";
    public static final String UIStore5800_8 = "]là VP rất hiếm có, muốn bán VP này? ";
    public static final String UIStore5800_9 = "Đang lấy danh sách tiệm";
    public static final String UIStoreE71_0 = "Danh sách tiệm";
    public static final String UIStoreE71_1 = "Không tìm thấy VP muốn bán";
    public static final String UIStoreE71_10 = "Đang tải thông tin VP";
    public static final String UIStoreE71_11 = "Mục này không có hàng";
    public static final String UIStoreE71_12 = "Bán:";
    public static final String UIStoreE71_13 = "Không có VP để bán";
    /**
     * _14 and _15 are identical in this group. _16 gives the opposite direction, so keep the arrow
     * characters matched to their key.
     */
    public static final String UIStoreE71_14 = "Ở chỗ thấp nhất trong tiệm, ấm phím ↓di chuyển đến túi. ";
    public static final String UIStoreE71_15 = "Ở chỗ thấp nhất trong tiệm, ấm phím ↓di chuyển đến túi. ";
    public static final String UIStoreE71_16 = "Ở hàng cao nhất trong túi,ấm phím↑ di chuyển đến tiệm. ";
    public static final String UIStoreE71_17 = "Ấn phím# để đổi thẻ";
    public static final String UIStoreE71_18 = "Mua";
    public static final String UIStoreE71_19 = "Xem";
    public static final String UIStoreE71_2 = "Không tìm thấy VP muốn bán";
    public static final String UIStoreE71_20 = "Bán";
    public static final String UIStoreE71_21 = "Bán hết ô này";
    public static final String UIStoreE71_22 = "Tìm　　kiếm";
    public static final String UIStoreE71_23 = "Nhập các số nguyên >0";
    public static final String UIStoreE71_24 = "Nhập các số nguyên >0";
    public static final String UIStoreE71_25 = "Chọn VP cần bán";
    public static final String UIStoreE71_26 = "Lượng VP bán phải <99";
    public static final String UIStoreE71_27 = "Nhập lượng mua";
    public static final String UIStoreE71_29 = "Nhập lượng bán";
    public static final String UIStoreE71_31 = "Bán VP thành công! ";
    public static final String UIStoreE71_32 = "Mỗi lần chỉ được bán 1 T.Bị";
    public static final String UIStoreE71_33 = "VP không thể bán";
    public static final String UIStoreE71_34 = "Lượng VP không đủ";
    public static final String UIStoreE71_4 = "]Trên đây vẫn còn B.Thạch quý giá, muốn bán T.Bị này? ";
    public static final String UIStoreE71_6 = "]là VP hiếm có, muốn bán VP này? ";
    public static final String UIStoreE71_8 = "]là VP rất hiếm có, muốn bán VP này? ";
    public static final String UIStoreE71_9 = "Đang lấy danh sách tiệm";
    public static final String UIStore_0 = "Danh sách tiệm";
    public static final String UIStore_1 = "Không tìm thấy VP muốn bán";
    public static final String UIStore_10 = "Đang tải thông tin VP";
    public static final String UIStore_11 = "Mục này không có hàng";
    public static final String UIStore_12 = "Bán:";
    public static final String UIStore_13 = "Không có VP để bán";
    public static final String UIStore_14 = "Ấn phím# để đổi thẻ";
    public static final String UIStore_15 = "Mua";
    public static final String UIStore_16 = "Xem";
    public static final String UIStore_17 = "Bán";
    public static final String UIStore_18 = "Bán hết ô này";
    public static final String UIStore_19 = "Tìm　　kiếm";
    public static final String UIStore_2 = "Không tìm thấy VP muốn bán";
    public static final String UIStore_20 = "Nhập các số nguyên >0";
    public static final String UIStore_21 = "Nhập các số nguyên >0";
    public static final String UIStore_22 = "Chọn VP cần bán";
    public static final String UIStore_23 = "Lượng VP bán phải <99";
    public static final String UIStore_24 = "Nhập lượng mua";
    public static final String UIStore_26 = "Nhập lượng bán";
    public static final String UIStore_28 = "Bán VP thành công! ";
    public static final String UIStore_29 = "Mỗi lần chỉ được bán 1 T.Bị";
    public static final String UIStore_30 = "VP không thể bán";
    public static final String UIStore_31 = "Lượng VP không đủ";
    public static final String UIStore_4 = "]Trên đây vẫn còn B.Thạch quý giá, muốn bán T.Bị này? ";
    public static final String UIStore_6 = "]là VP hiếm có, muốn bán VP này? ";
    public static final String UIStore_8 = "]là VP rất hiếm có, muốn bán VP này? ";
    public static final String UIStore_9 = "Đang lấy danh sách tiệm";
    public static final String UITable_13 = "Tìm đường";
    public static final String UITable_14 = "Xem Tuyên ngôn";
}
