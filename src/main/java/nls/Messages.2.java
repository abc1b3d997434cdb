package nls;

/**
 * Holds the Vietnamese display text as public static final String fields set from literals. These
 * are compile-time constants, so javac copies each value into every class that reads it. A changed
 * value only reaches a caller once that caller is recompiled. Many strings are fragments joined
 * with other text, so spaces, newlines and braces at either end are part of the value.
 */
public class Messages {
    /**
     * The two constants hold the same text, and so do several later groups, such as PayMgr_11 and
     * PayMgr_16. Each constant is separate, so editing one leaves the others unchanged.
     */
    public static final String PageQuestDetail_6 = "Quà cố định";
    public static final String PageQuestDetail_7 = "Quà cố định";
    public static final String PayAutoMgr_13 = "Nạp thẻ di động";
    public static final String PayAutoMgr_14 = "Nạp thẻ liên thông";
    public static final String PayAutoMgr_15 = "Nạp thẻ điện tín";
    public static final String PayAutoMgr_16 = "Trả bảo";
    public static final String PayAutoMgr_23 = "Nạp";
    public static final String PayAutoMgr_24 = "Đồng";
    public static final String PayAutoMgr_5 = "Gửi thông tin thành công, hãy chờ kết quả.";
    public static final String PayAutoMgr_7 = "Đồng";
    public static final String PayMgr_11 = "Nạp thẻ di động";
    public static final String PayMgr_12 = "Nạp thẻ liên thông";
    public static final String PayMgr_13 = "Nạp thẻ điện tín";
    public static final String PayMgr_14 = "Cách khác";
    public static final String PayMgr_15 = "Chi tiết";
    public static final String PayMgr_16 = "Nạp thẻ di động";
    public static final String PayMgr_17 = "Nạp thẻ liên thông";
    public static final String PayMgr_18 = "Nạp thẻ điện tín";
    /**
     * All three end with "\n", so whatever is appended after them starts on a new line.
     */
    public static final String PayMgr_19 = "Giải thích\n";
    public static final String PayMgr_20 = "Giải thích\n";
    public static final String PayMgr_21 = "Giải thích\n";
    public static final String PayMgr_23 = "Yêu cầu nạp tiền thành công xong sẽ nhận kết quả.";
    /**
     * The leading "}" closes a brace group opened by a fragment placed before this one. The
     * trailing "\n" ends the line.
     */
    public static final String PayMgr_28 = "Đồng}\n";
    public static final String PayMgr_29 = "Chưa có ghi chép nạp.";
    public static final String PayMgr_5 = "Nhập số thẻ";
    public static final String PayMgr_7 = "Nhập mật mã";
    public static final String Player_0 = "Nam";
    public static final String Player_10 = "Linh Vu";
    public static final String Player_11 = "Vu Y";
    public static final String Player_12 = "Yêu Sát";
    public static final String Player_13 = "Yêu Pháp";
    public static final String Player_14 = "Yêu Phệ";
    public static final String Player_15 = "Yêu Chúc";
    public static final String Player_4 = "Nữ";
    public static final String Player_6 = "Vu tộc";
    public static final String Player_7 = "Yêu Tộc";
    public static final String Player_8 = "Man Vu";
    public static final String Player_9 = "Vu Pháp";
    public static final String PopUpTextBox_0 = "OK";
    public static final String PopUpTextBox_1 = "Hủy";
    /**
     * Opens a "{Y0x..." group and leaves it unclosed. QuestManager_12 begins with the "}" that
     * closes it, so the braces balance only when both fragments are used together.
     */
    public static final String QuestManager_0 = "NV{Y0x00ff00";
    public static final String QuestManager_1 = "giao:";
    public static final String QuestManager_12 = "}xong!";
    public static final String QuestManager_14 = "NV[";
    public static final String QuestManager_15 = "]thất bại!";
    public static final String QuestManager_2 = "Nhận:";
    /**
     * Each of these three is a complete brace group, opened and closed within the one string.
     */
    public static final String QuestManager_26 = "{Y0x00ff00(Xong)}";
    public static final String QuestManager_27 = "{Y0xff0000(Thất bại)}";
    public static final String QuestManager_28 = "{Y0xffff00(Chưa)}";
    public static final String QuestManager_29 = "Không thấy đường";
    public static final String QuestManager_3 = "M.Tiêu:";
    public static final String QuestReward_0 = "Quà";
    /**
     * Each server status string is a whole brace group, except Server_3, which is plain text.
     */
    public static final String Server_0 = "{Y0x7F7F7Fbảo trì}";
    public static final String Server_1 = "{Y0x7F7F7Fbảo trì}";
    public static final String Server_2 = "{Y0xB5E61Dtốt}";
    public static final String Server_3 = "Test";
    /**
     * The space after the hex digits is part of the text shown inside the group. Server_6 has the
     * same space.
     */
    public static final String Server_4 = "{Y0xED1C24 đông}";
    public static final String Server_5 = "{Y0xB5E61Dtốt}";
    public static final String Server_6 = "{Y0x22B14C đề nghị}";
    public static final String SkillInfo_11 = "{Y0xff0000 không đủ điều kiện học.}";
    public static final String SkillInfo_14 = "{Y0xff0000 được học.}";
    public static final String SkillInfo_18 = "{Y0xfc9b02 Lv sau:}";
    /**
     * Starts with "\n" and ends inside an open group. SkillInfo_22 then closes it with "}", moves
     * to a new line and opens another group that a later fragment must close.
     */
    public static final String SkillInfo_21 = "\n{Y0xfc9b02 Điểm yêu cầu:}{Y0xffff00";
    public static final String SkillInfo_22 = "}\n{Y0xfc9b02 Lv yêu cầu:}{Y0xffff00";
    public static final String SkillInfo_24 = "Mở";
    public static final String SkillInfo_25 = "giây";
    public static final String SkillInfo_26 = "Tức thời";
    public static final String SkillInfo_27 = " tốn TK ";
    public static final String SkillInfo_28 = " điểm";
    public static final String SkillInfo_29 = ", phục hồi skill";
    public static final String SkillInfo_30 = "giây";
    public static final String SkillInfo_32 = "Mở";
    public static final String SkillInfo_33 = "giây";
    public static final String SkillInfo_34 = "Tức thời";
    public static final String SkillInfo_35 = " tốn TK ";
    public static final String SkillInfo_36 = " điểm";
    public static final String SkillInfo_37 = ", phục hồi skill";
    public static final String SkillInfo_38 = "giây.";
    public static final String SkillInfo_4 = "Không skill.";
    /**
     * Leaves both "{" and "[" open for text that follows.
     */
    public static final String SkillInfo_5 = "{Y0xfc9b02 Tên skill:[";
    /**
     * A complete group followed by "\n", so later text starts on the next line.
     */
    public static final String SkillInfo_7 = "{Y0xfc9b02 đạt lv cao nhất.}\n";
    public static final String SkillManager_10 = "Chưa C.Xác";
    public static final String SkillManager_11 = "Thiếu MP.";
    public static final String SkillManager_12 = "Chưa chuẩn bị xong";
    public static final String SkillManager_13 = "Chưa chuẩn bị xong";
    public static final String SkillManager_14 = "Miễn";
    public static final String SkillManager_15 = "Né";
    public static final String SkillManager_16 = "Chống";
    public static final String SkillManager_25 = "Im lặng, không thể đánh skill";
    public static final String SkillManager_27 = "Choáng, không thể đánh skill";
    public static final String SkillManager_29 = "Loạn, không thể đánh skill";
    public static final String SkillManager_3 = "Quái bị diệt.";
    public static final String SkillManager_31 = "Thiếu MP";
    public static final String SkillManager_38 = "VP chưa sắp xếp";
    public static final String SkillManager_39 = "Skill thất bại";
    public static final String SkillManager_40 = "M.Tiêu không phải bạn";
    public static final String SkillManager_41 = "M.Tiêu không thể là bạn";
    public static final String SkillManager_42 = "Quá xa";
    public static final String SkillManager_6 = "Animation công:";
    public static final String SkillManager_8 = "Animation nhân vật:";
    public static final String SpriteManager_27 = "Choáng";
    public static final String SpriteManager_28 = "Định Thân";
    public static final String SpriteManager_37 = "Né";
    public static final String SpriteManager_38 = "Chống";
    /**
     * Opens a group that SpriteManager_5 closes with its leading "}". SpriteManager_6 and _8 are
     * closed the same way by _7 and _9.
     */
    public static final String SpriteManager_4 = "Chúc mừng lên {Y0x00ff00";
    public static final String SpriteManager_5 = "}lv";
    public static final String SpriteManager_6 = "Chúc mừng nhận {Y0x00ff00";
    public static final String SpriteManager_7 = "} điểm T.Tính";
    public static final String SpriteManager_73 = "M.Tiêu đã bị thu";
    public static final String SpriteManager_74 = "Thu thất bại";
    public static final String SpriteManager_75 = "Thu thất bại";
    public static final String SpriteManager_8 = "Chúc mừng nhận {Y0x00ff00";
    public static final String SpriteManager_9 = "} điểm skill";
    /**
     * Each label begins with "\n", so it starts a new line after the text before it and ends right
     * where its value is appended.
     */
    public static final String StoreItem_1 = "\nVàng:";
    public static final String StoreItem_2 = "\nKNB:";
    public static final String StoreItem_3 = "\nD.Vọng:";
    public static final String StoreItem_4 = "\nD.Dự:";
    public static final String StoreItem_5 = "\nVP:";
    public static final String StoreManager_0 = "Mua thất bại";
    public static final String StoreManager_1 = "Mua thành công";
    public static final String StoreManager_10 = "Thiếu KNB";
    public static final String StoreManager_11 = "Thiếu điểm D.Dự";
    public static final String StoreManager_12 = "Thiếu điểm D.Vọng";
    public static final String StoreManager_2 = "Trả phí thất bại";
    public static final String StoreManager_3 = "Trả điểm thất bại";
    public static final String StoreManager_4 = "Trả phí thành công";
    public static final String StoreManager_5 = "Không tìm thấy ID, thử online đi.";
    public static final String StoreManager_6 = "Không đủ điểm";
    public static final String StoreManager_7 = "Trả phí thất bại";
    public static final String StoreManager_9 = "Tiền không đủ";
    public static final String SuiteInfo_5 = "Bộ:";
    public static final String TalkManager_4 = "Trị thương";
    public static final String TalkManager_6 = "Trị thương";
    public static final String TeamManager_1 = "Vào trang chủ Sướng Du Kỳ Tiên không?";
    public static final String TeamManager_10 = "Cần tất cả thành viên rời P.Bản";
    public static final String TeamManager_11 = "Đội trưởng mới lập lại P.Bản được";
    public static final String TeamManager_12 = "Hãy rời P.Bản";
    public static final String TeamManager_13 = "M.Tiêu offline";
    public static final String TeamManager_14 = "Không thể mời người chơi khác trận doanh.";
    public static final String TeamManager_16 = "}đã ẩn bạn.";
    public static final String TeamManager_18 = "}thuộc đội bạn";
    public static final String TeamManager_20 = "}thuộc đội khác";
    /**
     * This is only an opening fragment. The strings that begin with "}", such as TeamManager_16,
     * _18, _20 and _22, supply the close.
     */
    public static final String TeamManager_21 = "{Y0x00ff00";
    public static final String TeamManager_22 = "}chưa trả lời";
    /**
     * Opens a group that TeamManager_25 closes. TeamManager_28, _92 and TeamManager_0's peers
     * follow the same pattern of ending inside an open group.
     */
    public static final String TeamManager_24 = "Bạn được{Y0x00ff00";
    public static final String TeamManager_25 = "} đưa lên chức đội trưởng!";
    public static final String TeamManager_27 = "}được lên chức đội trưởng";
    public static final String TeamManager_28 = "Đội trưởng của bạn trở thành{Y0x00ff00";
    public static final String TeamManager_30 = "Đội của bạn giải tán rồi";
    public static final String TeamManager_32 = "}rời đội!";
    public static final String TeamManager_34 = "}vào đội bạn";
    public static final String TeamManager_35 = "Chọn người muốn mời vào đội";
    public static final String TeamManager_36 = "M.Tiêu phải là người chơi";
    public static final String TeamManager_37 = "Offline không thể tổ đội";
    public static final String TeamManager_39 = "Không tự tổ đội";
    public static final String TeamManager_4 = "Chúc mừng sửa xong T.Bị";
    public static final String TeamManager_40 = "Đội trưởng mới được mời";
    public static final String TeamManager_41 = "Đủ người, không thể mời thêm";
    public static final String TeamManager_42 = "Tổ đội thất bại!";
    public static final String TeamManager_44 = "}offline, vào đội thất bại.";
    public static final String TeamManager_46 = "}đủ người, vào đội thất bại.";
    public static final String TeamManager_48 = "}đã vào đội khác.";
    public static final String TeamManager_5 = "Vàng.";
    public static final String TeamManager_50 = "}vào đội bạn";
    public static final String TeamManager_52 = "}từ chối lời mời";
    public static final String TeamManager_54 = "tổ đội thất bại!";
    public static final String TeamManager_56 = "Tổ đội xong! đến{Y0x00ff00Q.lý đội} tìm thông tin.";
    public static final String TeamManager_58 = "}Mời vào đội, đồng ý không?";
    /**
     * The brace groups sit mid-sentence, and each one closes before the plain text continues. The
     * spacing just outside each group is part of the shown text.
     */
    public static final String TeamManager_59 = "Hãy bảo đảm{Y0xff00ff phạm vi công} của bạn có{Y0xff00ff quái} thì auto!";
    public static final String TeamManager_6 = "Sửa chữa có phí ";
    public static final String TeamManager_61 = "Hệ thống auto tự điều chỉnh{Y0xff00ff phím tắt} theo ý bạn, trước khi auto hãy chú ý:";
    public static final String TeamManager_63 = "(1)Trang{Y0xff00ff1} thiết lập phím tắt{Y0xff00ff skill}";
    /**
     * The digits inside the groups are literal text to display. They are not parameters filled in
     * at run time.
     */
    public static final String TeamManager_65 = "(2)Trang{Y0xff00ff2}thiết lập phím tắt{Y0xff00ff2,3} là{Y0xff00ff thuốc}";
    public static final String TeamManager_66 = "Sau khi auto tự động dùng phím tắt skill diệt quái,";
    public static final String TeamManager_67 = "Khi thiếu HP và MP sẽ sử dụng phím tắt thuốc";
    public static final String TeamManager_69 = "(Bên trái lần lượt là bình HP và MP)";
    public static final String TeamManager_7 = "Vàng không đủ trả phí sửa chữa.";
    public static final String TeamManager_71 = ", mở auto không?";
    public static final String TeamManager_81 = "lv";
    public static final String TeamManager_9 = "P.Bản đã load lại";
    public static final String TeamManager_91 = "Không thể lập đội trưởng nữa";
    public static final String TeamManager_92 = "Thân, NV{Y0x00ff00";
    public static final String TeamManager_93 = "}đã xong, tìm đường đi trả NV không?";
    /**
     * The trailing spaces are kept as part of the value, so removing them changes the displayed
     * width.
     */
    public static final String TeamManager_94 = "T.Bị đều tốt, không cần sửa!          ";
    public static final String TeamManager_95 = ", vào tiệm mua không? ";
    public static final String TestList_0 = "Thứ";
    public static final String TestList_1 = "Hàng";
    public static final String TestWeapon_1 = ",";
    public static final String Title_1 = "H.tại";
    public static final String UIAQ_0 = "Nhập nội dung";
    public static final String UIAQ_4 = "Chọn đáp án";
    public static final String UIAQ_8 = "Nhập nội dung";
    /**
     * This contact line has no trailing "\n", while UIAbout_2 ends with one. The two sets are laid
     * out differently.
     */
    public static final String UIAbout5800_0 = "Hotline: ";
    public static final String UIAbout5800_1 = "Hộp thư: support@game.example";
    public static final String UIAbout5800_2 = "web: www.game.example\n";
    public static final String UIAbout5800_3 = "wap: www.game.example\n";
    public static final String UIAbout5800_4 = "Sample Studio\n";
    public static final String UIAbout5800_5 = "11-11-2010";
    /**
     * The run of spaces inside the string is part of the value. UIAbout_0 and UIAbout_1 repeat the
     * same spacing.
     */
    public static final String UIAbout5800_6 = "Đối       với";
    public static final String UIAbout5800_7 = "OK";
    public static final String UIAbout_0 = "Đối       với";
    public static final String UIAbout_1 = "Đối       với";
    public static final String UIAbout_2 = "Hotline: \n";
    public static final String UIAbout_3 = "Hộp thư: support@game.example\n";
    public static final String UIAbout_4 = "web: www.game.example\n";
    public static final String UIAbout_5 = "wap: www.game.example\n";
    public static final String UIAbout_6 = "Sample Studio\n";
    public static final String UIAbout_8 = "11-11-2010";
    public static final String UIAroundPlayer5800_0 = "Gamer xung quanh";
    public static final String UIAroundPlayer5800_11 = "lv";
    public static final String UIAroundPlayer5800_3 = "Tìm nhân vật";
    public static final String UIAroundPlayer5800_4 = "Thêm bạn";
    public static final String UIAroundPlayer5800_5 = "Ẩn người chơi";
    public static final String UIAroundPlayer5800_6 = "Mời tổ đội";
    public static final String UIAroundPlayer5800_7 = "Mật";
    public static final String UIAroundPlayer5800_8 = "Không có ai.";
    public static final String UIAroundPlayer_0 = "Gamer xung quanh";
}
