package nls;

/**
 * User-facing message text, held as public string constants.
 */
public class Messages {
	/**
	 * Every field is a static final String set from a literal, so it is a compile-time constant.
	 * Java copies its value into each class that reads it, so those classes must be recompiled
	 * after any text here changes, or they keep the old text.
	 */
	public static final String AccountSafe_0 = "Thay đổi mật mã";
	public static final String AccountSafe_1 = "Nhập số ĐTDĐ(bắt buộc)";
	public static final String AccountSafe_10 = "Số ĐTDĐ sai, nhập lại.";
	/**
	 * Same text as AccountSafe_9. They are separate constants, so editing one leaves the other
	 * unchanged.
	 */
	public static final String AccountSafe_11 = "Đừng gửi thông tin nhiều lần.";
	public static final String AccountSafe_12 = "Lỗi thông tin, nhập lại.";
	/**
	 * The suffix numbers are not contiguous (there is no AccountSafe_2 or _3). Nothing in this
	 * class depends on their order or on the gaps.
	 */
	public static final String AccountSafe_4 = "Nhận mật mã mới qua di động, hãy cập nhật kịp thời.";
	public static final String AccountSafe_5 = "Nhập số CMND";
	public static final String AccountSafe_8 = "5 thông tin nhập gần đây nhất sẽ dùng để bảo vệ mật mã.";
	public static final String AccountSafe_9 = "Đừng gửi thông tin nhiều lần.";
	public static final String AnimalConstants_0 = "T.Tính";
	public static final String AnimalConstants_1 = "S.Mạnh";
	public static final String AnimalConstants_10 = "Nội thủ";
	public static final String AnimalConstants_11 = "Phá Giáp";
	public static final String AnimalConstants_12 = "Hộ Giáp";
	public static final String AnimalConstants_13 = "Chống vật lý";
	public static final String AnimalConstants_14 = "Lv C.Xác";
	public static final String AnimalConstants_15 = "Chính Xác";
	public static final String AnimalConstants_16 = "Lv Né";
	public static final String AnimalConstants_17 = "Né";
	public static final String AnimalConstants_18 = "Lv Bạo Kích";
	public static final String AnimalConstants_19 = "Bạo Kích";
	public static final String AnimalConstants_2 = "T.pháp";
	public static final String AnimalConstants_20 = "Lv Miễn Bạo";
	public static final String AnimalConstants_21 = "Miễn Bạo";
	public static final String AnimalConstants_22 = "Chống giảm tốc";
	public static final String AnimalConstants_23 = "Chống Đ.Thân";
	public static final String AnimalConstants_24 = "Chống choáng";
	public static final String AnimalConstants_25 = "Chống loạn";
	public static final String AnimalConstants_26 = "Chống Phong Chú";
	public static final String AnimalConstants_27 = "Hồi HP";
	public static final String AnimalConstants_28 = "Hồi MP";
	public static final String AnimalConstants_29 = "HP";
	public static final String AnimalConstants_3 = "ThểLực";
	public static final String AnimalConstants_30 = "MP";
	public static final String AnimalConstants_31 = "Bội số B.Kích";
	public static final String AnimalConstants_4 = "Linh Khí";
	public static final String AnimalConstants_5 = "HP";
	public static final String AnimalConstants_6 = "MP";
	public static final String AnimalConstants_7 = "Ngoại công";
	public static final String AnimalConstants_8 = "Ngoại thủ";
	public static final String AnimalConstants_9 = "Nội công";
	public static final String Animal_1 = "Nam";
	public static final String Animal_10 = "Yêu Sát";
	public static final String Animal_11 = "Yêu Pháp";
	public static final String Animal_12 = "Yêu Phệ";
	public static final String Animal_13 = "Yêu Chúc";
	public static final String Animal_2 = "Nữ";
	public static final String Animal_4 = "Vu tộc";
	public static final String Animal_5 = "Yêu Tộc";
	public static final String Animal_6 = "Man Vu";
	public static final String Animal_7 = "Vu Pháp";
	public static final String Animal_8 = "Linh Vu";
	public static final String Animal_9 = "Vu Y";
	public static final String Attach_0 = "VP";
	public static final String Attach_3 = "Tiền-->";
	public static final String Attach_6 = "Tiền";
	public static final String AuctionManager_0 = "Không đủ tiền trả phí q.lý đấu giá!";
	public static final String AuctionManager_10 = "Nhập sai";
	public static final String AuctionManager_12 = "Giá hiện tại:";
	/**
	 * Starts with a newline, like AuctionManager_16 to _19, so each label begins its own line when
	 * appended after earlier text. Keep the leading "\n" when editing.
	 */
	public static final String AuctionManager_13 = "\nBán ngay:";
	public static final String AuctionManager_14 = "Không";
	public static final String AuctionManager_16 = "\nngười đấu:";
	public static final String AuctionManager_17 = "\nngười đấu giá:";
	public static final String AuctionManager_18 = "\nLv VP:";
	public static final String AuctionManager_19 = "\nCòn:";
	public static final String AuctionManager_2 = "Giá không thể <0";
	public static final String AuctionManager_3 = "Không tự đấu giá VP của mình!";
	public static final String AuctionManager_4 = "Thấp hơn giá sàn";
	public static final String AuctionManager_5 = "Thấp hơn giá hiện tại";
	public static final String AuctionManager_6 = "Cao hơn giá bán ngay";
	public static final String AuctionManager_7 = "Không đủ tiền";
	public static final String AuctionManager_8 = "Chưa có giá bán ngay";
	public static final String BangManager_0 = "Tinh Túy Châu";
	public static final String BangManager_1 = "Lưu Niên Ngọc";
	/**
	 * Pairs with BangManager_11, with "[" here and "]" there and other text expected between them.
	 * BangManager_8 and _9 follow the same pattern.
	 */
	public static final String BangManager_10 = "Thành viên[";
	public static final String BangManager_11 = "]vừa offline";
	public static final String BangManager_12 = "Trở thành bang chủ";
	public static final String BangManager_13 = "Đã là bang chủ";
	public static final String BangManager_15 = "Thoát bang thành công";
	public static final String BangManager_16 = "Đã rời bang";
	public static final String BangManager_18 = "Bị đuổi khỏi bang";
	public static final String BangManager_19 = "Đã bị đuổi";
	public static final String BangManager_2 = "Dũng giả chương";
	public static final String BangManager_20 = "Thăng chức trong bang thành";
	public static final String BangManager_21 = "Giáng chức trong bang còn";
	public static final String BangManager_22 = "Thăng chức thành";
	public static final String BangManager_23 = "Giáng chức thành";
	public static final String BangManager_24 = "Vào bang!";
	/**
	 * Opens a "{Y0x00ff00" brace span and a "[" that only BangManager_26 closes with "]}". The two
	 * strings work as a pair, and edits must keep the brackets balanced across both.
	 */
	public static final String BangManager_25 = "Mời vào bang{Y0x00ff00[";
	public static final String BangManager_26 = "]}, đồng ý không?";
	public static final String BangManager_28 = "Chưa vào bang.(Lv đạt";
	public static final String BangManager_29 = "mới tự lập bang được)";
	public static final String BangManager_3 = "Vương Giả-Nón";
	/**
	 * The brace span around the item name opens and closes within this one string, unlike the
	 * fragments that split a span over two constants.
	 */
	public static final String BangManager_30 = "Chưa vào bang, lập bang cần VP {Y0x00ff00 Phù lập bang}";
	public static final String BangManager_31 = "Nhập tên bang";
	public static final String BangManager_32 = "Tên không ngắn hơn 2 từ";
	public static final String BangManager_33 = "Tên không dài hơn 7 từ";
	public static final String BangManager_35 = "Tạm không có";
	/**
	 * Starts with a lone "}", so it closes a brace span opened by text placed before it and cannot
	 * stand alone. BangManager_64, FriendManager_10, _17 and _19 start the same way.
	 */
	public static final String BangManager_37 = "}đã vào bang, không cần mời";
	public static final String BangManager_39 = "Bang chủ không được rời bang, chọn bang chủ mới";
	public static final String BangManager_41 = "Chưa đủ VP";
	public static final String BangManager_42 = "Lv bang max, không cần tăng nữa";
	public static final String BangManager_43 = "VP không đủ không thể tăng cấp.";
	public static final String BangManager_44 = "Độ h.động bang không đủ";
	public static final String BangManager_45 = "Tên bang trống";
	public static final String BangManager_46 = "Tên quá ngắn";
	public static final String BangManager_47 = "Tên quá dài";
	public static final String BangManager_48 = "Trùng tên, lập bang thất bại";
	public static final String BangManager_49 = "Tên chứa ký tự phi pháp";
	public static final String BangManager_5 = "Bang chưa có tuyên ngôn";
	public static final String BangManager_50 = "Cần đạt lv30 trở lên";
	public static final String BangManager_51 = "Cần {Y0x00ff00 Phù lập bang}";
	public static final String BangManager_52 = "Đã có bang";
	public static final String BangManager_53 = "Dùng {Y0x00ff00 Phù lập bang}thất bại!";
	public static final String BangManager_54 = "Khác trận doanh";
	public static final String BangManager_55 = "Không phải bang chủ";
	public static final String BangManager_56 = "Không có quyền";
	public static final String BangManager_57 = "Lv quá thấp";
	public static final String BangManager_58 = "Lv thấp nhất";
	public static final String BangManager_59 = "Đủ trưởng lão";
	public static final String BangManager_6 = "Tăng lv bang thành công";
	public static final String BangManager_60 = "Đủ Phó bang";
	public static final String BangManager_61 = "Cống hiến thất bại";
	public static final String BangManager_62 = "Lv bang đã max";
	public static final String BangManager_64 = "}từ chối lời mời";
	public static final String BangManager_65 = "Mục tiêu che lấp bạn";
	public static final String BangManager_66 = "Hãy đợi đối phương trả lời";
	public static final String BangManager_7 = "Cống hiến thành công!";
	public static final String BangManager_8 = "Thành viên[";
	public static final String BangManager_9 = "]đã offline";
	/**
	 * The markup and the word sit inside one string, so the value is a complete span. BangMem_2 is
	 * built the same way.
	 */
	public static final String BangMem_1 = "{Y0xdddddd offline}";
	public static final String BangMem_2 = "{Y0x00ff00 online}";
	public static final String BangMem_3 = "Bang";
	public static final String BangMem_4 = "Bang chủ";
	public static final String BangMem_5 = "Phó";
	public static final String BangMem_6 = "Trưởng lão";
	public static final String BangMem_7 = "Tinh Anh";
	public static final String BangMem_8 = "Bang";
	public static final String BaseForm_0 = "OK";
	public static final String BaseForm_1 = "Về";
	public static final String BattlefieldMgr_1 = "Vu tộc";
	public static final String BattlefieldMgr_2 = "Yêu Tộc";
	/**
	 * Same text as Cache_5, and Cache_6 matches Cache_8. The trailing newline puts whatever is
	 * appended on the next line.
	 */
	public static final String Cache_0 = "Tải thất bại\n";
	public static final String Cache_1 = "Lạ";
	public static final String Cache_4 = "Lỗi";
	public static final String Cache_5 = "Tải thất bại\n";
	public static final String Cache_6 = "Đang tải";
	public static final String Cache_8 = "Đang tải";
	public static final String ChatForm_0 = "Gửi";
	public static final String ChatForm_1 = "OK";
	/**
	 * Closes the parenthesis that ChatForm_9 opens, with other text expected between them.
	 * ChatForm_19 and _20 repeat the same pair.
	 */
	public static final String ChatForm_10 = "từ)";
	public static final String ChatForm_11 = "[Đ.Ngũ]";
	public static final String ChatForm_12 = "[Vùng]";
	public static final String ChatForm_13 = "[Bang]";
	public static final String ChatForm_14 = "[Trận]";
	public static final String ChatForm_15 = "[Thế giới]";
	public static final String ChatForm_16 = "Kêu gọi trận doanh:";
	public static final String ChatForm_18 = "Kênh chat";
	public static final String ChatForm_19 = "Đối thoại: (ít hơn";
	public static final String ChatForm_2 = "chèn VP";
	public static final String ChatForm_20 = "từ)";
	public static final String ChatForm_21 = "[Chat]";
	public static final String ChatForm_22 = "gửi";
	public static final String ChatForm_3 = "chèn NV";
	public static final String ChatForm_4 = "Chèn biểu cảm";
	public static final String ChatForm_5 = "Keo phát ngôn";
	public static final String ChatForm_6 = "Nói nhanh";
	public static final String ChatForm_7 = "Về";
	public static final String ChatForm_8 = "Kênh chat";
	public static final String ChatForm_9 = "Đối thoại: (ít hơn";
	public static final String ChatManager_0 = "[Mục tiêu]offline";
	/**
	 * Leaves a "{Y0x00FF00(" span open. ChatManager_27 and _38 each hold a "}" with no opening
	 * brace, so they only read correctly after an opening fragment.
	 */
	public static final String ChatManager_1 = "{Y0x00FF00(Trận doanh còn";
	public static final String ChatManager_11 = "Vu";
	public static final String ChatManager_12 = "Yêu";
	public static final String ChatManager_18 = "Trận";
	public static final String ChatManager_25 = "Ta";
	public static final String ChatManager_26 = "đối";
	public static final String ChatManager_27 = "nói}";
	public static final String ChatManager_3 = "hệ";
	public static final String ChatManager_32 = "đất";
	public static final String ChatManager_38 = "0xff0000[hệ]:}";
	public static final String ChatManager_39 = "Đội";
	public static final String ChatManager_5 = "bang";
	public static final String ChatManager_60 = "Không tự đối thoại";
	public static final String ChatManager_61 = "Không có loa thế giới";
	public static final String ChatManager_62 = "Bị mục tiêu che lấp";
	public static final String Constants_1 = "NV:";
	public static final String Constants_10 = "Xong";
	public static final String Constants_2 = "Tên NV:";
	public static final String Constants_3 = "Mục tiêu:";
	public static final String Constants_4 = "Thưởng:";
	public static final String Constants_5 = "Nhận";
	public static final String Constants_6 = "OK";
	public static final String Constants_7 = "Menu";
	public static final String Constants_8 = "Tắt";
	public static final String Constants_9 = "Thoát";
	public static final String CoreThread_12 = "Sướng Du Kỳ Tiên";
	public static final String DataSyncManager_17 = "Chúc mừng tăng lv";
	public static final String DataSyncManager_18 = "lv";
	/**
	 * Ends inside an open "{Y0x00ff00" span. DataSyncManager_4 starts with the closing "}", and
	 * its trailing space keeps a gap before whatever is appended next.
	 */
	public static final String DataSyncManager_3 = "Chúc mừng, T.Cưỡi {Y0x00ff00";
	public static final String DataSyncManager_4 = "} tăng lv ";
	public static final String DataSyncManager_5 = "lv.";
	/**
	 * Leaves its span open, so the closing "}" has to come from text appended after it.
	 */
	public static final String DataSyncManager_8 = "Tăng độ no {Y0x00ff00";
	public static final String EquipEnhance_0 = "Chưa giám định";
	public static final String EquipEnhance_1 = "Lỗ:";
	public static final String EquipEnhance_10 = "Ưu";
	public static final String EquipEnhance_11 = "Tốt";
	public static final String EquipEnhance_12 = "Đỉnh";
	public static final String EquipEnhance_13 = "Hoàn hảo";
	public static final String EquipEnhance_14 = "Vu";
	/**
	 * The leading newline here and the embedded newlines in EquipEnhance_4 and _5 set the line
	 * breaks in the shown text. Removing them merges lines.
	 */
	public static final String EquipEnhance_3 = "\n lv sao:";
	public static final String EquipEnhance_4 = "Sao \ngiám định\n";
	public static final String EquipEnhance_5 = "B.Thạch:\n";
	public static final String EquipEnhance_8 = "Lv ";
	public static final String EquipEnhance_9 = "Thường";
	public static final String EventManager_17 = "Kết nối gián đoạn";
	public static final String EventManager_2 = "Không";
	public static final String ExitElement_2 = "Vu tộc";
	public static final String ExitElement_3 = "Yêu Tộc";
	/**
	 * ExitElement_4 to _9 are sentence fragments with values placed between them. ExitElement_8
	 * keeps a trailing space for the value that follows.
	 */
	public static final String ExitElement_4 = "Đây là";
	public static final String ExitElement_5 = "cấm địa, đừng vào~";
	public static final String ExitElement_6 = "đợi ngươi tăng lên";
	public static final String ExitElement_7 = "lv rồi vào~";
	public static final String ExitElement_8 = "Vượt ";
	public static final String ExitElement_9 = "lv rồi, không thích hợp ở đây~";
	public static final String FriendManager_0 = "Online.";
	public static final String FriendManager_1 = "Offline.";
	public static final String FriendManager_10 = "}thất bại";
	public static final String FriendManager_11 = "Không thể tự làm.";
	public static final String FriendManager_12 = "Đã thêm người này.";
	public static final String FriendManager_13 = "Chưa tìm thấy.";
	public static final String FriendManager_14 = "Không thể thao tác với đối phương.";
	public static final String FriendManager_15 = "Danh sách đầy, hãy sắp xếp.";
	public static final String FriendManager_16 = "Thêm thành công.{Y0x00ff00";
	public static final String FriendManager_17 = "}trở thành bạn bè.";
	public static final String FriendManager_18 = "Giấu thành công.{Y0x00ff00";
	public static final String FriendManager_19 = "}đã bị giấu.";
	/**
	 * Opens a span, like FriendManager_16 and _18, that is closed by a leading "}" in another
	 * string.
	 */
	public static final String FriendManager_2 = "Hảo hữu{Y0x00ff00";
	public static final String FriendManager_20 = "chưa có";
	/**
	 * FriendManager_24, _29 and _31 hold identical text, as do _25, _30 and _32, and also _3 and
	 * _28. Each is its own constant, so matching text must be edited in every one.
	 */
	public static final String FriendManager_24 = "{Y0xf5e2a8 offline}";
	public static final String FriendManager_25 = "{Y0x78ff00 online}";
	public static final String FriendManager_28 = "{Y0xfc9b02 lv}";
	public static final String FriendManager_29 = "{Y0xf5e2a8 offline}";
	public static final String FriendManager_3 = "{Y0xfc9b02 lv}";
	public static final String FriendManager_30 = "{Y0x78ff00 online}";
	public static final String FriendManager_31 = "{Y0xf5e2a8 offline}";
	public static final String FriendManager_32 = "{Y0x78ff00 online}";
}
