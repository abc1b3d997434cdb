package nls;

/**
 * User-facing message text, held as public string constants.
 */
public class Messages {
	/**
	 * Texts for changing a password and confirming identity: a title, prompts for a mobile number
	 * and an ID number, and notices. Fields are ordered by the text of their names, so _10, _11
	 * and _12 come before _4, and the numbers skip 2, 3, 6 and 7. Many groups in this class follow
	 * the same name-text order rather than numeric order.
	 */
	public static final String AccountSafe_0 = "Thay đổi mật mã";
	public static final String AccountSafe_1 = "Nhập số ĐTDĐ(bắt buộc)";
	public static final String AccountSafe_10 = "Số ĐTDĐ sai, nhập lại.";
	/**
	 * Same wording as AccountSafe_9 below. The two fields are independent, so a caller that reads
	 * one never sees an edit made to the other.
	 */
	public static final String AccountSafe_11 = "Đừng gửi thông tin nhiều lần.";
	public static final String AccountSafe_12 = "Lỗi thông tin, nhập lại.";
	public static final String AccountSafe_4 = "Nhận mật mã mới qua di động, hãy cập nhật kịp thời.";
	public static final String AccountSafe_5 = "Nhập số CMND";
	/**
	 * The count 5 is plain text inside the message. Nothing in this class reads or checks it, so
	 * editing the digit changes only what is displayed.
	 */
	public static final String AccountSafe_8 = "5 thông tin nhập gần đây nhất sẽ dùng để bảo vệ mật mã.";
	public static final String AccountSafe_9 = "Đừng gửi thông tin nhiều lần.";
	/**
	 * Attribute labels. Several are shortened with a period (T.Tính, S.Mạnh, Lv C.Xác), and the
	 * shorthand is part of the value, so expanding it lengthens the label wherever it is shown.
	 */
	public static final String AnimalConstants_0 = "T.Tính";
	public static final String AnimalConstants_1 = "S.Mạnh";
	public static final String AnimalConstants_10 = "Nội thủ";
	public static final String AnimalConstants_11 = "Phá Giáp";
	public static final String AnimalConstants_12 = "Hộ Giáp";
	public static final String AnimalConstants_13 = "Chống vật lý";
	/**
	 * From here the labels come in level/value pairs: _14 and _15, _16 and _17, _18 and _19, and
	 * _20 and _21 each hold a "Lv" form followed by the bare stat name. Renaming a stat therefore
	 * means editing both fields of its pair if the two are to keep matching.
	 */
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
	/**
	 * HP and MP each appear twice in this group, as _29/_30 and again as _5/_6. The fields are
	 * separate, so which one is shown depends only on the name a reader uses.
	 */
	public static final String AnimalConstants_29 = "HP";
	public static final String AnimalConstants_3 = "ThểLực";
	public static final String AnimalConstants_30 = "MP";
	/**
	 * A multiplier label. Its first word is abbreviated with a period like the other combat labels
	 * here.
	 */
	public static final String AnimalConstants_31 = "Bội số B.Kích";
	public static final String AnimalConstants_4 = "Linh Khí";
	public static final String AnimalConstants_5 = "HP";
	public static final String AnimalConstants_6 = "MP";
	public static final String AnimalConstants_7 = "Ngoại công";
	public static final String AnimalConstants_8 = "Ngoại thủ";
	public static final String AnimalConstants_9 = "Nội công";
	/**
	 * Character labels: _1 and _2 are the two sexes, _4 and _5 the two camps, and _6 to _13 eight
	 * class names, whose text contains Vu for _6 to _9 and starts with Yêu for _10 to _13. There
	 * is no _3, so the suffix does not map to a zero-based list position.
	 */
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
	/**
	 * Attach_0 and _6 are short labels. Attach_3 ends in "-->" with no space after it, so a value
	 * appended directly reads "Tiền-->100".
	 */
	public static final String Attach_0 = "VP";
	public static final String Attach_3 = "Tiền-->";
	public static final String Attach_6 = "Tiền";
	/**
	 * Auction messages: a fee shortfall at _0 and bid-validation errors at _2 to _10, each a
	 * complete sentence with no place for a value.
	 */
	public static final String AuctionManager_0 = "Không đủ tiền trả phí q.lý đấu giá!";
	public static final String AuctionManager_10 = "Nhập sai";
	/**
	 * _12 to _19 are labels for a multi-line summary. _12 has no newline, while _13 and _16 to _19
	 * each begin with \n. So "Giá hiện tại:" + "100" + "\nBán ngay:" + "200" gives the two lines
	 * "Giá hiện tại:100" and "Bán ngay:200". None ends with a space, so each value touches its
	 * label.
	 */
	public static final String AuctionManager_12 = "Giá hiện tại:";
	public static final String AuctionManager_13 = "\nBán ngay:";
	public static final String AuctionManager_14 = "Không";
	/**
	 * _16 and _17 both start with a newline and differ by one word. They are separate fields, and
	 * a screen shows whichever one it names.
	 */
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
	/**
	 * Guild texts. _0 to _3 are item names. The rest are notices, errors and prompts, several
	 * split into fragments that sit on either side of a member name.
	 */
	public static final String BangManager_0 = "Tinh Túy Châu";
	public static final String BangManager_1 = "Lưu Niên Ngọc";
	/**
	 * _10 ends with an open square bracket and _11 starts with the closing one, so _10 + "X" + _11
	 * yields "Thành viên[X]vừa offline". _8 and _9 below form the same frame and differ only in
	 * the word before "offline".
	 */
	public static final String BangManager_10 = "Thành viên[";
	public static final String BangManager_11 = "]vừa offline";
	/**
	 * _12 to _16 are complete notices about becoming leader or leaving. _15 and _16 both cover
	 * leaving, and _18 and _19 cover being expelled.
	 */
	public static final String BangManager_12 = "Trở thành bang chủ";
	public static final String BangManager_13 = "Đã là bang chủ";
	public static final String BangManager_15 = "Thoát bang thành công";
	public static final String BangManager_16 = "Đã rời bang";
	public static final String BangManager_18 = "Bị đuổi khỏi bang";
	public static final String BangManager_19 = "Đã bị đuổi";
	public static final String BangManager_2 = "Dũng giả chương";
	/**
	 * _20 to _23 end right after the verb phrase with no trailing space, so a rank word appended
	 * directly touches them. For example, _22 + "Phó" gives "Thăng chức thànhPhó".
	 */
	public static final String BangManager_20 = "Thăng chức trong bang thành";
	public static final String BangManager_21 = "Giáng chức trong bang còn";
	public static final String BangManager_22 = "Thăng chức thành";
	public static final String BangManager_23 = "Giáng chức thành";
	public static final String BangManager_24 = "Vào bang!";
	/**
	 * _25 ends with a brace token followed by "[", and _26 begins with "]}" to close both in
	 * reverse order. So _25 + "X" + _26 gives "Mời vào bang{Y0x00ff00[X]}, đồng ý không?".
	 * Whatever is placed between them keeps the brace balanced only if it adds no unmatched brace
	 * of its own.
	 */
	public static final String BangManager_25 = "Mời vào bang{Y0x00ff00[";
	public static final String BangManager_26 = "]}, đồng ý không?";
	/**
	 * _28 opens a parenthesis that _29 closes, with a level placed between them. Neither side has
	 * a space, so _28 + "30" + _29 gives "Chưa vào bang.(Lv đạt30mới tự lập bang được)". _50
	 * writes its level inside its own text instead.
	 */
	public static final String BangManager_28 = "Chưa vào bang.(Lv đạt";
	public static final String BangManager_29 = "mới tự lập bang được)";
	public static final String BangManager_3 = "Vương Giả-Nón";
	/**
	 * The braced phrase inside _30 opens and closes within the same string, so the message can be
	 * shown alone. _51 and _53 carry the identical braced phrase in their own literals.
	 */
	public static final String BangManager_30 = "Chưa vào bang, lập bang cần VP {Y0x00ff00 Phù lập bang}";
	public static final String BangManager_31 = "Nhập tên bang";
	/**
	 * _32 and _33 state name-length bounds of 2 and 7 as text, and _46/_47 say the same thing
	 * without numbers. The numbers are only words and are not limits applied by this class.
	 */
	public static final String BangManager_32 = "Tên không ngắn hơn 2 từ";
	public static final String BangManager_33 = "Tên không dài hơn 7 từ";
	public static final String BangManager_35 = "Tạm không có";
	/**
	 * _37 and _64 each start with a closing brace and have no opening one. They read as balanced
	 * only after a string that leaves a brace open, such as a name preceded by an opening token.
	 */
	public static final String BangManager_37 = "}đã vào bang, không cần mời";
	/**
	 * Guild rules given as messages: the leader cannot leave and must pass leadership first. Item,
	 * level and activity shortfalls follow at _41 to _44.
	 */
	public static final String BangManager_39 = "Bang chủ không được rời bang, chọn bang chủ mới";
	public static final String BangManager_41 = "Chưa đủ VP";
	public static final String BangManager_42 = "Lv bang max, không cần tăng nữa";
	public static final String BangManager_43 = "VP không đủ không thể tăng cấp.";
	public static final String BangManager_44 = "Độ h.động bang không đủ";
	/**
	 * _45 to _49 are name-check results for an empty, short, long, duplicate or illegal guild
	 * name, in that order, each a full message.
	 */
	public static final String BangManager_45 = "Tên bang trống";
	public static final String BangManager_46 = "Tên quá ngắn";
	public static final String BangManager_47 = "Tên quá dài";
	public static final String BangManager_48 = "Trùng tên, lập bang thất bại";
	public static final String BangManager_49 = "Tên chứa ký tự phi pháp";
	public static final String BangManager_5 = "Bang chưa có tuyên ngôn";
	/**
	 * _50 to _60 are refusal reasons for creating, inviting and promoting. _57 and _58 cover level
	 * too low and already lowest, and _59 and _60 report full elder and deputy slots.
	 */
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
	/**
	 * _61 and _7 are the failure and success results of a contribution, and _6 is the guild
	 * level-up success.
	 */
	public static final String BangManager_61 = "Cống hiến thất bại";
	public static final String BangManager_62 = "Lv bang đã max";
	public static final String BangManager_64 = "}từ chối lời mời";
	public static final String BangManager_65 = "Mục tiêu che lấp bạn";
	public static final String BangManager_66 = "Hãy đợi đối phương trả lời";
	public static final String BangManager_7 = "Cống hiến thành công!";
	public static final String BangManager_8 = "Thành viên[";
	public static final String BangManager_9 = "]đã offline";
	/**
	 * Member-list tokens. _1 and _2 each hold a complete brace token with a space before the word,
	 * so they can be appended after a name without further markup. _4 to _7 are rank names, and _3
	 * and _8 share the text "Bang".
	 */
	public static final String BangMem_1 = "{Y0xdddddd offline}";
	public static final String BangMem_2 = "{Y0x00ff00 online}";
	public static final String BangMem_3 = "Bang";
	public static final String BangMem_4 = "Bang chủ";
	public static final String BangMem_5 = "Phó";
	public static final String BangMem_6 = "Trưởng lão";
	public static final String BangMem_7 = "Tinh Anh";
	public static final String BangMem_8 = "Bang";
	/**
	 * Generic confirm and back captions. The same two words recur under many other prefixes, each
	 * as its own field.
	 */
	public static final String BaseForm_0 = "OK";
	public static final String BaseForm_1 = "Về";
	/**
	 * Camp names repeated from Animal_4 and Animal_5. Editing these does not change those.
	 */
	public static final String BattlefieldMgr_1 = "Vu tộc";
	public static final String BattlefieldMgr_2 = "Yêu Tộc";
	/**
	 * _0 and _5 share text ending in \n, so a reason appended after either starts on its own line.
	 * _6 and _8 are identical progress words, and _1 and _4 are one-word status values.
	 */
	public static final String Cache_0 = "Tải thất bại\n";
	public static final String Cache_1 = "Lạ";
	public static final String Cache_4 = "Lỗi";
	public static final String Cache_5 = "Tải thất bại\n";
	public static final String Cache_6 = "Đang tải";
	public static final String Cache_8 = "Đang tải";
	/**
	 * Chat form captions. _9 and _19 hold the same opening "(ít hơn", and _10 and _20 close it
	 * with "từ)", with a limit number between them. There are no spaces at the joins, so _9 + "50"
	 * + _10 reads "Đối thoại: (ít hơn50từ)".
	 */
	public static final String ChatForm_0 = "Gửi";
	public static final String ChatForm_1 = "OK";
	public static final String ChatForm_10 = "từ)";
	/**
	 * _11 to _15 and _21 are channel tags in square brackets with no trailing space, so a message
	 * appended directly follows the "]".
	 */
	public static final String ChatForm_11 = "[Đ.Ngũ]";
	public static final String ChatForm_12 = "[Vùng]";
	public static final String ChatForm_13 = "[Bang]";
	public static final String ChatForm_14 = "[Trận]";
	public static final String ChatForm_15 = "[Thế giới]";
	/**
	 * _16 ends with a colon and no space, so appended text touches it.
	 */
	public static final String ChatForm_16 = "Kêu gọi trận doanh:";
	public static final String ChatForm_18 = "Kênh chat";
	public static final String ChatForm_19 = "Đối thoại: (ít hơn";
	/**
	 * _2 to _7 are captions for inserting an item, a task or an emote, the sticky message, quick
	 * talk and back. _0 and _1 are the send and confirm buttons.
	 */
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
	/**
	 * Chat system fragments. _1 opens a brace token and a parenthesis and closes neither, while
	 * _27 ends with a closing brace, so a line built from these needs a later piece to close what
	 * _1 opened. _3, _5, _11, _12, _18, _32 and _39 are single words with no spaces around them,
	 * so whatever joins them supplies any spacing.
	 */
	public static final String ChatManager_0 = "[Mục tiêu]offline";
	public static final String ChatManager_1 = "{Y0x00FF00(Trận doanh còn";
	public static final String ChatManager_11 = "Vu";
	public static final String ChatManager_12 = "Yêu";
	public static final String ChatManager_18 = "Trận";
	/**
	 * _25, _26 and _27 are three words with no spaces. Joined directly they read "Tađốinói}", so
	 * any gaps between them come from the joining code.
	 */
	public static final String ChatManager_25 = "Ta";
	public static final String ChatManager_26 = "đối";
	public static final String ChatManager_27 = "nói}";
	public static final String ChatManager_3 = "hệ";
	public static final String ChatManager_32 = "đất";
	/**
	 * _38 holds a hex-like prefix, a bracketed word and a closing brace but no opening brace, so
	 * it balances only after text that leaves a brace open.
	 */
	public static final String ChatManager_38 = "0xff0000[hệ]:}";
	public static final String ChatManager_39 = "Đội";
	public static final String ChatManager_5 = "bang";
	/**
	 * _60 to _62 are complete refusals: talking to oneself, lacking a world horn item, and being
	 * blocked by the target.
	 */
	public static final String ChatManager_60 = "Không tự đối thoại";
	public static final String ChatManager_61 = "Không có loa thế giới";
	public static final String ChatManager_62 = "Bị mục tiêu che lấp";
	/**
	 * Quest panel labels. _1 to _4 end with a colon and no space, so an appended value follows
	 * directly: "Thưởng:" + "100" gives "Thưởng:100". _5 to _10 are button captions.
	 */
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
	/**
	 * A single title string. The same words appear inside longer questions such as TeamManager_1
	 * and the UIWelcome *_2 fields, which hold their own copies and are not built from this one.
	 */
	public static final String CoreThread_12 = "Sướng Du Kỳ Tiên";
	/**
	 * _17 and _18 are a level-up greeting and a unit word. _18 has no spaces, so a number placed
	 * before it reads like "5lv".
	 */
	public static final String DataSyncManager_17 = "Chúc mừng tăng lv";
	public static final String DataSyncManager_18 = "lv";
	/**
	 * _3, _4 and _5 frame a mount level-up line. _3 opens a brace token, _4 closes it and ends
	 * with a space, and _5 has no leading space. So _3 + "X" + _4 + "5" + _5 gives "Chúc mừng,
	 * T.Cưỡi {Y0x00ff00X} tăng lv 5lv.".
	 */
	public static final String DataSyncManager_3 = "Chúc mừng, T.Cưỡi {Y0x00ff00";
	public static final String DataSyncManager_4 = "} tăng lv ";
	public static final String DataSyncManager_5 = "lv.";
	/**
	 * _8 opens a brace token that this string does not close, so the closing brace has to come
	 * from what is appended.
	 */
	public static final String DataSyncManager_8 = "Tăng độ no {Y0x00ff00";
	/**
	 * Equipment enhancement labels. _3 starts with a newline and a space, _4 has newlines inside
	 * and at the end, and _5 ends with one. These split the display into lines wherever they
	 * appear, and removing a \n merges two lines.
	 */
	public static final String EquipEnhance_0 = "Chưa giám định";
	public static final String EquipEnhance_1 = "Lỗ:";
	/**
	 * _9 to _13 are five grade words, stored out of numeric order because of name sorting: _9
	 * appears below _8, after _10 to _14.
	 */
	public static final String EquipEnhance_10 = "Ưu";
	public static final String EquipEnhance_11 = "Tốt";
	public static final String EquipEnhance_12 = "Đỉnh";
	public static final String EquipEnhance_13 = "Hoàn hảo";
	/**
	 * _14 "Vu" repeats ChatManager_11 as a separate field.
	 */
	public static final String EquipEnhance_14 = "Vu";
	public static final String EquipEnhance_3 = "\n lv sao:";
	public static final String EquipEnhance_4 = "Sao \ngiám định\n";
	public static final String EquipEnhance_5 = "B.Thạch:\n";
	/**
	 * _8 ends with a space, so a number appended reads "Lv 5". _1 ends with a colon and no space.
	 */
	public static final String EquipEnhance_8 = "Lv ";
	public static final String EquipEnhance_9 = "Thường";
	/**
	 * _17 reports a dropped connection, and _2 is a bare word for none.
	 */
	public static final String EventManager_17 = "Kết nối gián đoạn";
	public static final String EventManager_2 = "Không";
	/**
	 * Texts for a blocked exit: _4/_5 surround a place name, _6/_7 a required level, and _8/_9 an
	 * exceeded level. _8 ends with a space but _9 starts without one, so _8 + "40" + _9 gives
	 * "Vượt 40lv rồi, không thích hợp ở đây~". _4 + "X" + _5 gives "Đây làXcấm địa, đừng vào~",
	 * since neither has a space at the join.
	 */
	public static final String ExitElement_2 = "Vu tộc";
	public static final String ExitElement_3 = "Yêu Tộc";
	public static final String ExitElement_4 = "Đây là";
	public static final String ExitElement_5 = "cấm địa, đừng vào~";
	public static final String ExitElement_6 = "đợi ngươi tăng lên";
	public static final String ExitElement_7 = "lv rồi vào~";
	public static final String ExitElement_8 = "Vượt ";
	public static final String ExitElement_9 = "lv rồi, không thích hợp ở đây~";
	/**
	 * Friend list messages. _0 and _1 are online/offline words ending with a period. _2 opens a
	 * brace token that _10 closes, and _16/_17 and _18/_19 are the same kind of pair: _16 + "X" +
	 * _17 gives "Thêm thành công.{Y0x00ff00X}trở thành bạn bè.".
	 */
	public static final String FriendManager_0 = "Online.";
	public static final String FriendManager_1 = "Offline.";
	public static final String FriendManager_10 = "}thất bại";
	/**
	 * _11 to _15 are complete refusals: acting on oneself, a duplicate entry, a name not found, a
	 * target that cannot be acted on, and a full list.
	 */
	public static final String FriendManager_11 = "Không thể tự làm.";
	public static final String FriendManager_12 = "Đã thêm người này.";
	public static final String FriendManager_13 = "Chưa tìm thấy.";
	public static final String FriendManager_14 = "Không thể thao tác với đối phương.";
	public static final String FriendManager_15 = "Danh sách đầy, hãy sắp xếp.";
	public static final String FriendManager_16 = "Thêm thành công.{Y0x00ff00";
	public static final String FriendManager_17 = "}trở thành bạn bè.";
	public static final String FriendManager_18 = "Giấu thành công.{Y0x00ff00";
	public static final String FriendManager_19 = "}đã bị giấu.";
	public static final String FriendManager_2 = "Hảo hữu{Y0x00ff00";
	public static final String FriendManager_20 = "chưa có";
	/**
	 * _24, _29 and _31 share one offline token, _25, _30 and _32 one online token, and _3 and _28
	 * one level token. Each braced token is complete, so it can follow a name as is. Editing the
	 * token in one field leaves the others unchanged.
	 */
	public static final String FriendManager_24 = "{Y0xf5e2a8 offline}";
	public static final String FriendManager_25 = "{Y0x78ff00 online}";
	public static final String FriendManager_28 = "{Y0xfc9b02 lv}";
	public static final String FriendManager_29 = "{Y0xf5e2a8 offline}";
	public static final String FriendManager_3 = "{Y0xfc9b02 lv}";
	public static final String FriendManager_30 = "{Y0x78ff00 online}";
	public static final String FriendManager_31 = "{Y0xf5e2a8 offline}";
	public static final String FriendManager_32 = "{Y0x78ff00 online}";
    /**
     * Indentation switches from tabs to spaces here and back again later, which Java ignores. The
     * two quest-detail fields hold the same text.
     */
    public static final String PageQuestDetail_6 = "Quà cố định";
    public static final String PageQuestDetail_7 = "Quà cố định";
    /**
     * Payment-method captions at _13 to _16, then _23, _24 and _7. _24 and _7 are the same
     * currency word, and _5 is the notice shown after information is sent.
     */
    public static final String PayAutoMgr_13 = "Nạp thẻ di động";
    public static final String PayAutoMgr_14 = "Nạp thẻ liên thông";
    public static final String PayAutoMgr_15 = "Nạp thẻ điện tín";
    public static final String PayAutoMgr_16 = "Trả bảo";
    public static final String PayAutoMgr_23 = "Nạp";
    public static final String PayAutoMgr_24 = "Đồng";
    public static final String PayAutoMgr_5 = "Gửi thông tin thành công, hãy chờ kết quả.";
    public static final String PayAutoMgr_7 = "Đồng";
    /**
     * _11 to _13 and _16 to _18 repeat the same three card-type captions. _19 to _21 each end with
     * \n, so explanatory text appended after them starts on a new line.
     */
    public static final String PayMgr_11 = "Nạp thẻ di động";
    public static final String PayMgr_12 = "Nạp thẻ liên thông";
    public static final String PayMgr_13 = "Nạp thẻ điện tín";
    public static final String PayMgr_14 = "Cách khác";
    public static final String PayMgr_15 = "Chi tiết";
    public static final String PayMgr_16 = "Nạp thẻ di động";
    public static final String PayMgr_17 = "Nạp thẻ liên thông";
    public static final String PayMgr_18 = "Nạp thẻ điện tín";
    public static final String PayMgr_19 = "Giải thích\n";
    public static final String PayMgr_20 = "Giải thích\n";
    public static final String PayMgr_21 = "Giải thích\n";
    public static final String PayMgr_23 = "Yêu cầu nạp tiền thành công xong sẽ nhận kết quả.";
    /**
     * _28 is the currency word followed by a closing brace and \n. It balances only after text
     * that opened a brace, and anything after it starts on a new line.
     */
    public static final String PayMgr_28 = "Đồng}\n";
    public static final String PayMgr_29 = "Chưa có ghi chép nạp.";
    /**
     * _5 and _7 are input prompts for a card number and its code, and _29 is the empty-history
     * message.
     */
    public static final String PayMgr_5 = "Nhập số thẻ";
    public static final String PayMgr_7 = "Nhập mật mã";
    /**
     * Player labels repeat the Animal ones under other numbers. Player_0 and _4 are the two sexes
     * and _6 and _7 the camps. From _8 to _15, each Player_n holds the text of Animal_(n-2):
     * Player_9 "Vu Pháp" equals Animal_7. No field here is derived from Animal, so the two copies
     * can differ after an edit.
     */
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
    /**
     * Confirm and cancel captions for a pop-up text box.
     */
    public static final String PopUpTextBox_0 = "OK";
    public static final String PopUpTextBox_1 = "Hủy";
    /**
     * Quest notices built from fragments. _0 opens a brace token and _12 closes it, so _0 + "X" +
     * _12 gives "NV{Y0x00ff00X}xong!". _14 and _15 frame a name in square brackets instead, giving
     * "NV[X]thất bại!". _1, _2 and _3 end with a colon.
     */
    public static final String QuestManager_0 = "NV{Y0x00ff00";
    public static final String QuestManager_1 = "giao:";
    public static final String QuestManager_12 = "}xong!";
    public static final String QuestManager_14 = "NV[";
    public static final String QuestManager_15 = "]thất bại!";
    public static final String QuestManager_2 = "Nhận:";
    /**
     * _26 to _28 are complete braced status tags for done, failed and not yet done, each usable on
     * its own after a quest name. _29 reports that no path was found.
     */
    public static final String QuestManager_26 = "{Y0x00ff00(Xong)}";
    public static final String QuestManager_27 = "{Y0xff0000(Thất bại)}";
    public static final String QuestManager_28 = "{Y0xffff00(Chưa)}";
    public static final String QuestManager_29 = "Không thấy đường";
    public static final String QuestManager_3 = "M.Tiêu:";
    /**
     * A one-word reward caption.
     */
    public static final String QuestReward_0 = "Quà";
    /**
     * Server status tokens. _0 and _1 are identical, and so are _2 and _5. In _0, _1, _2 and _5
     * the word follows the hex digits with no space, while _4 and _6 put a space there, and that
     * space is part of the value. _3 is plain text without braces.
     */
    public static final String Server_0 = "{Y0x7F7F7Fbảo trì}";
    public static final String Server_1 = "{Y0x7F7F7Fbảo trì}";
    public static final String Server_2 = "{Y0xB5E61Dtốt}";
    public static final String Server_3 = "Test";
    public static final String Server_4 = "{Y0xED1C24 đông}";
    public static final String Server_5 = "{Y0xB5E61Dtốt}";
    public static final String Server_6 = "{Y0x22B14C đề nghị}";
    /**
     * Skill info text. _11 and _14 are complete braced sentences. _21 starts with \n, closes one
     * braced label and opens a second token that it leaves open. _22 begins by closing that token,
     * adds a newline and another label, then again ends with an open token. So _21 + "3" + _22 +
     * "20" still ends inside one open brace, which later text must close.
     */
    public static final String SkillInfo_11 = "{Y0xff0000 không đủ điều kiện học.}";
    public static final String SkillInfo_14 = "{Y0xff0000 được học.}";
    /**
     * _18 is a complete braced label with no trailing newline.
     */
    public static final String SkillInfo_18 = "{Y0xfc9b02 Lv sau:}";
    public static final String SkillInfo_21 = "\n{Y0xfc9b02 Điểm yêu cầu:}{Y0xffff00";
    public static final String SkillInfo_22 = "}\n{Y0xfc9b02 Lv yêu cầu:}{Y0xffff00";
    /**
     * _24 to _30 and _32 to _38 are two parallel runs of skill-timing fragments. _27/_35 start and
     * end with a space, and _28/_36 start with one, so " tốn TK " + "10" + " điểm" reads " tốn TK
     * 10 điểm". The runs differ only in that _38 ends with a period and _30 does not.
     */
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
    /**
     * _4 is the no-skill message. _5 opens both a brace token and a square bracket for a skill
     * name, which appended text must close. _7 is a complete braced line ending in \n.
     */
    public static final String SkillInfo_4 = "Không skill.";
    public static final String SkillInfo_5 = "{Y0xfc9b02 Tên skill:[";
    public static final String SkillInfo_7 = "{Y0xfc9b02 đạt lv cao nhất.}\n";
    /**
     * Skill-use refusals. _11 and _31 differ only by the final period, and _12 and _13 are
     * identical. Callers pick by name, so both spellings of the MP message can reach the screen.
     */
    public static final String SkillManager_10 = "Chưa C.Xác";
    public static final String SkillManager_11 = "Thiếu MP.";
    public static final String SkillManager_12 = "Chưa chuẩn bị xong";
    public static final String SkillManager_13 = "Chưa chuẩn bị xong";
    /**
     * _14 to _16 are single combat words, some also held by SpriteManager_37 and _38 as separate
     * copies.
     */
    public static final String SkillManager_14 = "Miễn";
    public static final String SkillManager_15 = "Né";
    public static final String SkillManager_16 = "Chống";
    /**
     * _25, _27 and _29 are the silenced, stunned and confused refusals, each complete.
     */
    public static final String SkillManager_25 = "Im lặng, không thể đánh skill";
    public static final String SkillManager_27 = "Choáng, không thể đánh skill";
    public static final String SkillManager_29 = "Loạn, không thể đánh skill";
    public static final String SkillManager_3 = "Quái bị diệt.";
    public static final String SkillManager_31 = "Thiếu MP";
    /**
     * _38 to _42 cover an unset item, a generic failure, two target-side errors and range.
     */
    public static final String SkillManager_38 = "VP chưa sắp xếp";
    public static final String SkillManager_39 = "Skill thất bại";
    public static final String SkillManager_40 = "M.Tiêu không phải bạn";
    public static final String SkillManager_41 = "M.Tiêu không thể là bạn";
    public static final String SkillManager_42 = "Quá xa";
    /**
     * _6 and _8 are animation captions ending with a colon and no space.
     */
    public static final String SkillManager_6 = "Animation công:";
    public static final String SkillManager_8 = "Animation nhân vật:";
    /**
     * Sprite notices. _27 and _28 are status words. _4/_5, _6/_7 and _8/_9 are open/close pairs
     * around a value. _6 and _8 share the same opening text, so which message results depends only
     * on the closing fragment chosen.
     */
    public static final String SpriteManager_27 = "Choáng";
    public static final String SpriteManager_28 = "Định Thân";
    public static final String SpriteManager_37 = "Né";
    public static final String SpriteManager_38 = "Chống";
    public static final String SpriteManager_4 = "Chúc mừng lên {Y0x00ff00";
    public static final String SpriteManager_5 = "}lv";
    public static final String SpriteManager_6 = "Chúc mừng nhận {Y0x00ff00";
    public static final String SpriteManager_7 = "} điểm T.Tính";
    /**
     * _73 to _75 report gathering results, and _74 and _75 are identical.
     */
    public static final String SpriteManager_73 = "M.Tiêu đã bị thu";
    public static final String SpriteManager_74 = "Thu thất bại";
    public static final String SpriteManager_75 = "Thu thất bại";
    public static final String SpriteManager_8 = "Chúc mừng nhận {Y0x00ff00";
    public static final String SpriteManager_9 = "} điểm skill";
    /**
     * Store price lines. Each begins with \n and ends with a colon, so appending "\nVàng:" + "100"
     * after an item name puts "Vàng:100" on its own line. The other currency labels below behave
     * the same way.
     */
    public static final String StoreItem_1 = "\nVàng:";
    public static final String StoreItem_2 = "\nKNB:";
    public static final String StoreItem_3 = "\nD.Vọng:";
    public static final String StoreItem_4 = "\nD.Dự:";
    public static final String StoreItem_5 = "\nVP:";
    /**
     * Purchase and payment results. _2 and _7 share text, and _9 to _12 name the currency that ran
     * short.
     */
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
    /**
     * A set-name label ending with a colon. UILookItem_11 holds the same word with a trailing
     * space added.
     */
    public static final String SuiteInfo_5 = "Bộ:";
    /**
     * _4 and _6 share one word, and each is its own field.
     */
    public static final String TalkManager_4 = "Trị thương";
    public static final String TalkManager_6 = "Trị thương";
    /**
     * Team and dungeon messages. _9 to _14 are complete notices about dungeon reset and
     * invitations.
     */
    public static final String TeamManager_1 = "Vào trang chủ Sướng Du Kỳ Tiên không?";
    public static final String TeamManager_10 = "Cần tất cả thành viên rời P.Bản";
    public static final String TeamManager_11 = "Đội trưởng mới lập lại P.Bản được";
    public static final String TeamManager_12 = "Hãy rời P.Bản";
    public static final String TeamManager_13 = "M.Tiêu offline";
    public static final String TeamManager_14 = "Không thể mời người chơi khác trận doanh.";
    /**
     * Many TeamManager fields start with "}" (_16, _18, _20, _22, _25, _27, _32, _34, _44, _46,
     * _48, _50, _52, _58) and close a brace opened before them. _21 holds only the opening token,
     * so _21 + "X" + _22 gives "{Y0x00ff00X}chưa trả lời".
     */
    public static final String TeamManager_16 = "}đã ẩn bạn.";
    public static final String TeamManager_18 = "}thuộc đội bạn";
    public static final String TeamManager_20 = "}thuộc đội khác";
    public static final String TeamManager_21 = "{Y0x00ff00";
    public static final String TeamManager_22 = "}chưa trả lời";
    /**
     * _24 and _25 frame a name: "Bạn được{Y0x00ff00" + "X" + "} đưa lên chức đội trưởng!". _28
     * opens the same token for the new leader's name and does not close it.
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
    /**
     * Repair texts. _6 ends with a space and _5 starts without one, so _6 + "100" + _5 gives "Sửa
     * chữa có phí 100Vàng.". _4 is the repair-done greeting and _7 the shortfall notice.
     */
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
     * _59 to _71 are lines of an auto-battle explanation. _59, _61, _63 and _65 embed complete
     * braced tokens mid-sentence, and _63 and _65 begin with "(1)" and "(2)" as numbering. _71
     * starts with a comma, so it reads as the tail of a sentence built before it.
     */
    public static final String TeamManager_59 = "Hãy bảo đảm{Y0xff00ff phạm vi công} của bạn có{Y0xff00ff quái} thì auto!";
    public static final String TeamManager_6 = "Sửa chữa có phí ";
    public static final String TeamManager_61 = "Hệ thống auto tự điều chỉnh{Y0xff00ff phím tắt} theo ý bạn, trước khi auto hãy chú ý:";
    public static final String TeamManager_63 = "(1)Trang{Y0xff00ff1} thiết lập phím tắt{Y0xff00ff skill}";
    public static final String TeamManager_65 = "(2)Trang{Y0xff00ff2}thiết lập phím tắt{Y0xff00ff2,3} là{Y0xff00ff thuốc}";
    public static final String TeamManager_66 = "Sau khi auto tự động dùng phím tắt skill diệt quái,";
    public static final String TeamManager_67 = "Khi thiếu HP và MP sẽ sử dụng phím tắt thuốc";
    public static final String TeamManager_69 = "(Bên trái lần lượt là bình HP và MP)";
    public static final String TeamManager_7 = "Vàng không đủ trả phí sửa chữa.";
    public static final String TeamManager_71 = ", mở auto không?";
    public static final String TeamManager_81 = "lv";
    public static final String TeamManager_9 = "P.Bản đã load lại";
    public static final String TeamManager_91 = "Không thể lập đội trưởng nữa";
    /**
     * _92 opens a brace token around a quest name and _93 closes it: _92 + "X" + _93 gives "Thân,
     * NV{Y0x00ff00X}đã xong, tìm đường đi trả NV không?".
     */
    public static final String TeamManager_92 = "Thân, NV{Y0x00ff00";
    public static final String TeamManager_93 = "}đã xong, tìm đường đi trả NV không?";
    /**
     * _94 ends with a run of spaces that are part of the value, so trimming it narrows the text
     * wherever it is drawn. _95 starts with a comma and ends with a space, continuing a sentence
     * built before it.
     */
    public static final String TeamManager_94 = "T.Bị đều tốt, không cần sửa!          ";
    public static final String TeamManager_95 = ", vào tiệm mua không? ";
    /**
     * TestList, TestWeapon and Title hold short captions. TestWeapon_1 is a lone comma that acts
     * as a separator wherever it is joined.
     */
    public static final String TestList_0 = "Thứ";
    public static final String TestList_1 = "Hàng";
    public static final String TestWeapon_1 = ",";
    public static final String Title_1 = "H.tại";
    /**
     * _0 and _8 share one input prompt, and _4 asks for an answer choice.
     */
    public static final String UIAQ_0 = "Nhập nội dung";
    public static final String UIAQ_4 = "Chọn đáp án";
    public static final String UIAQ_8 = "Nhập nội dung";
    /**
     * About-screen lines. In this group only _2, _3 and _4 end with \n, whereas in UIAbout below
     * _2 to _6 all do, so the same lines stack differently depending on which group a screen
     * reads. _6 has a run of spaces between its two words that is part of the value.
     */
    public static final String UIAbout5800_0 = "Hotline: ";
    public static final String UIAbout5800_1 = "Hộp thư: support@game.example";
    public static final String UIAbout5800_2 = "web: www.game.example\n";
    public static final String UIAbout5800_3 = "wap: www.game.example\n";
    public static final String UIAbout5800_4 = "Sample Studio\n";
    public static final String UIAbout5800_5 = "11-11-2010";
    public static final String UIAbout5800_6 = "Đối       với";
    public static final String UIAbout5800_7 = "OK";
    /**
     * UIAbout repeats the about lines under different numbers. _0 and _1 duplicate the spaced
     * heading of UIAbout5800_6.
     */
    public static final String UIAbout_0 = "Đối       với";
    public static final String UIAbout_1 = "Đối       với";
    public static final String UIAbout_2 = "Hotline: \n";
    public static final String UIAbout_3 = "Hộp thư: support@game.example\n";
    public static final String UIAbout_4 = "web: www.game.example\n";
    public static final String UIAbout_5 = "wap: www.game.example\n";
    public static final String UIAbout_6 = "Sample Studio\n";
    public static final String UIAbout_8 = "11-11-2010";
    /**
     * Nearby-player captions: a title, search, add friend, hide, invite and whisper, with _8 shown
     * when the list is empty. _11 is a bare unit word, and UIAroundPlayer_0 repeats the title.
     */
    public static final String UIAroundPlayer5800_0 = "Gamer xung quanh";
    public static final String UIAroundPlayer5800_11 = "lv";
    public static final String UIAroundPlayer5800_3 = "Tìm nhân vật";
    public static final String UIAroundPlayer5800_4 = "Thêm bạn";
    public static final String UIAroundPlayer5800_5 = "Ẩn người chơi";
    public static final String UIAroundPlayer5800_6 = "Mời tổ đội";
    public static final String UIAroundPlayer5800_7 = "Mật";
    public static final String UIAroundPlayer5800_8 = "Không có ai.";
    public static final String UIAroundPlayer_0 = "Gamer xung quanh";
	/**
	 * Bag texts. _14 and _16 start with "}" and ask whether to skip an item, so they follow an
	 * item name that an earlier string opened a brace for. _17 is a bind-on-equip confirmation,
	 * and _18/_19 are selection prompts.
	 */
	public static final String UIBag5800_14 = "} bên trên có thể có B.Thạch, bỏ qua không?";
	public static final String UIBag5800_16 = "}VP hiếm đó, bỏ qua không?";
	public static final String UIBag5800_17 = "T.Bị lên sẽ bị khóa, đồng ý không?";
	public static final String UIBag5800_18 = "Chưa chọn!";
	public static final String UIBag5800_19 = "Hãy chọn VP!";
	public static final String UIBag5800_2 = "T.Bị";
	/**
	 * _24 to _35 are twelve equipment-slot names. The same names recur in the UIEquip, UIKnapsack
	 * and UIViewPlayer groups under other numbers and orders: "G.Chỉ" is UIBag5800_33 but
	 * UIEquip_15. A slot therefore cannot be matched across groups by its suffix.
	 */
	public static final String UIBag5800_24 = "Vai";
	public static final String UIBag5800_25 = "Tay";
	public static final String UIBag5800_26 = "Pháp Bảo";
	public static final String UIBag5800_27 = "Nón";
	public static final String UIBag5800_28 = "Giáp";
	public static final String UIBag5800_29 = "V.Khí";
	public static final String UIBag5800_3 = "Skill";
	public static final String UIBag5800_30 = "Hạng Liên";
	public static final String UIBag5800_31 = "Quần";
	public static final String UIBag5800_32 = "Thuẫn";
	public static final String UIBag5800_33 = "G.Chỉ";
	public static final String UIBag5800_34 = "P.Phong";
	public static final String UIBag5800_35 = "Giày";
	/**
	 * _38 is a usage hint. _39 and _40 share one level-45 notice, where 45 is only text.
	 */
	public static final String UIBag5800_38 = "Nhấp chọn VP, nhấp tiếp để mở menu liên quan.";
	public static final String UIBag5800_39 = "Lv45 mới tiến hành P.Bảo tu tiên.";
	public static final String UIBag5800_40 = "Lv45 mới tiến hành P.Bảo tu tiên.";
	public static final String UIBag5800_41 = "Tu đạo";
	public static final String UIBag5800_42 = "Tìm P.Bảo";
	public static final String UIBag5800_43 = "KN P.Bảo";
	public static final String UIBag5800_44 = "Cường P.Bảo";
	public static final String UIBag5800_45 = "Biểu tượng";
	public static final String UIBag5800_46 = "Q.Lý";
	public static final String UIBag5800_47 = "Tìm\u3000\u3000kiếm";
	public static final String UIBag5800_48 = "Tháo\u3000\u3000xuống";
	/**
	 * _49 to _63 are context-menu captions. "Sắp xếp túi" appears as _54, _61 and _63, "Di chuyển
	 * VP" as _52 and _58, and "Phím tắt" as _53 and _60, each a separate field.
	 */
	public static final String UIBag5800_49 = "Xem VP";
	public static final String UIBag5800_50 = "Dùng VP";
	public static final String UIBag5800_51 = "Hủy VP";
	public static final String UIBag5800_52 = "Di chuyển VP";
	public static final String UIBag5800_53 = "Phím tắt";
	public static final String UIBag5800_54 = "Sắp xếp túi";
	public static final String UIBag5800_55 = "Xem T.Bị";
	public static final String UIBag5800_56 = "Mặc T.Bị";
	public static final String UIBag5800_57 = "Huỷ T.Bị";
	public static final String UIBag5800_58 = "Di chuyển VP";
	public static final String UIBag5800_59 = "Cường hóa";
	public static final String UIBag5800_60 = "Phím tắt";
	public static final String UIBag5800_61 = "Sắp xếp túi";
	public static final String UIBag5800_62 = "T.Bị khắc chữ";
	public static final String UIBag5800_63 = "Sắp xếp túi";
	/**
	 * _64 to _78 are refusal messages for equipping or using an item. UIKnapsack_70 to _78 below
	 * hold the same texts under the same numbers, but each group owns its copies.
	 */
	public static final String UIBag5800_64 = "Lv không đủ.";
	public static final String UIBag5800_65 = "T.Cưỡi tu hành không đủ.";
	public static final String UIBag5800_66 = "Không thuộc nghề của bạn, không thể trang bị";
	public static final String UIBag5800_67 = "T.Bị quá hạn.";
	public static final String UIBag5800_68 = "T.Bị bị hư, mau sửa đi";
	public static final String UIBag5800_69 = "Thiếu VP";
	public static final String UIBag5800_7 = "Chỉ tạo cho T.Bị";
	public static final String UIBag5800_70 = "Ô trong túi đạt max";
	public static final String UIBag5800_71 = "Không cưỡi thú, không thể trang bị";
	public static final String UIBag5800_72 = "Không cưỡi thú, không thể tăng KN T.Cưỡi";
	public static final String UIBag5800_73 = "Không cưỡi thú, không thể cho ăn";
	public static final String UIBag5800_74 = "Vp không thể dùng";
	public static final String UIBag5800_75 = "Nghề của bạn không thể dùng VP này.";
	public static final String UIBag5800_76 = "Lv của bạn không thể dùng VP này.";
	public static final String UIBag5800_77 = "Đã dùng loại VP này, hãy đợi.";
	public static final String UIBag5800_78 = "T.Bị tốt, không cần sửa!";
	public static final String UIBag5800_8 = "Không tạo cho VP";
	/**
	 * Guild panel text. _10 to _12 are the braced level, offline and online tokens also held by
	 * FriendManager. _15 to _26 are labels ending in ": " with a trailing space, so "Số người: " +
	 * "12" gives "Số người: 12".
	 */
	public static final String UIBang5800_10 = "{Y0xfc9b02 lv}";
	public static final String UIBang5800_11 = "{Y0xf5e2a8 offline}";
	public static final String UIBang5800_12 = "{Y0x78ff00 online}";
	public static final String UIBang5800_13 = "Không ai muốn vào bang";
	public static final String UIBang5800_14 = "Đang nhận yêu cầu vào bang";
	public static final String UIBang5800_15 = "Tên Bang: ";
	public static final String UIBang5800_17 = "XH Bang tuần trước: ";
	public static final String UIBang5800_18 = "Điểm Bang tuần trước: ";
	public static final String UIBang5800_19 = "Điểm Bang tuần này: ";
	public static final String UIBang5800_2 = "Bang chưa có tuyên ngôn";
	public static final String UIBang5800_20 = "Bang Chủ: ";
	public static final String UIBang5800_21 = "Số người: ";
	public static final String UIBang5800_23 = "Cần tăng lv";
	public static final String UIBang5800_26 = "Độ HĐ: ";
	public static final String UIBang5800_28 = "Tạo Bang";
	/**
	 * _29 repeats the 7-character name limit of BangManager_33 as prompt text. The two numbers are
	 * separate literals, so changing one does not change the other.
	 */
	public static final String UIBang5800_29 = "Tên Bang (Tránh từ cấm, ký tự đặc biệt, dài nhất 7 ký tự)";
	public static final String UIBang5800_3 = "Tuyên ngôn Bang";
	public static final String UIBang5800_31 = "Q.lý bang";
	/**
	 * _32 to _57 are menu captions. "Về" appears as _46 and _55, and "Chỉ lệnh Bang" and "Xem
	 * Tuyên ngôn" each appear twice.
	 */
	public static final String UIBang5800_32 = "Cho vào";
	public static final String UIBang5800_33 = "Từ chối";
	public static final String UIBang5800_34 = "Nộp VP";
	public static final String UIBang5800_35 = "Xem VP";
	public static final String UIBang5800_36 = "Tăng lv Bang";
	public static final String UIBang5800_37 = "Mời vào Bang";
	public static final String UIBang5800_38 = "Rời Bang";
	public static final String UIBang5800_39 = "Tăng lv";
	public static final String UIBang5800_4 = "Nội dung (<50 từ)";
	public static final String UIBang5800_40 = "Giảm lv";
	public static final String UIBang5800_41 = "Đổi Bang Chủ";
	public static final String UIBang5800_42 = "Tăng lv Bang";
	public static final String UIBang5800_43 = "Rời Bang";
	public static final String UIBang5800_44 = "Tuyên ngôn Bang";
	public static final String UIBang5800_45 = "Q.Lý vào Bang";
	public static final String UIBang5800_46 = "Về";
	public static final String UIBang5800_47 = "Xem người chơi";
	public static final String UIBang5800_48 = "Mật";
	public static final String UIBang5800_49 = "Gửi Thư";
	public static final String UIBang5800_50 = "Mời tổ đội";
	public static final String UIBang5800_51 = "Thêm bạn";
	public static final String UIBang5800_52 = "Ẩn người chơi";
	public static final String UIBang5800_53 = "Chỉ lệnh Bang";
	public static final String UIBang5800_54 = "Xem Tuyên ngôn";
	public static final String UIBang5800_55 = "Về";
	public static final String UIBang5800_56 = "Chỉ lệnh Bang";
	public static final String UIBang5800_57 = "Xem Tuyên ngôn";
	public static final String UIBang5800_58 = "Tạo Bang thành công!";
	/**
	 * Input-check messages. _63 ends with "1~", so an appended upper bound reads "1~99". _71 and
	 * _72 state bounds of 16 and 2 characters that exist only in the text.
	 */
	public static final String UIBang5800_59 = "Lỗi nhập, hãy nhập chữ số";
	public static final String UIBang5800_6 = "Gửi truyên truyền và sự kiện Bang";
	public static final String UIBang5800_61 = "Không để trống";
	public static final String UIBang5800_62 = "Nhập chữ số >0";
	public static final String UIBang5800_63 = "Lượng cống hiến 1~";
	public static final String UIBang5800_65 = "Không có VP, không thể hiến";
	/**
	 * _66 to _70 prompt for and check a player name. _70 repeats _61 as a separate copy.
	 */
	public static final String UIBang5800_66 = "Nhập tên người chơi";
	public static final String UIBang5800_68 = "Tên không chứa ký tự cấm";
	public static final String UIBang5800_69 = "Tên không chứa từ nhạy cảm";
	public static final String UIBang5800_70 = "Không để trống";
	public static final String UIBang5800_71 = "Tên quá dài, <16 ký tự";
	public static final String UIBang5800_72 = "Tên quá ngắn, >2 ký tự";
	public static final String UIBang5800_73 = "Bang chủ không thể rời bang";
	/**
	 * UIBangE71 repeats the guild panel under other numbers. _0, _1 and _13 are the level, offline
	 * and online tokens, and _16 to _27 are labels with a trailing space. _27 "Cần tăng lv: " has
	 * a colon that UIBang5800_23 "Cần tăng lv" lacks, so appending "5" gives "Cần tăng lv: 5" here
	 * and "Cần tăng lv5" there.
	 */
	public static final String UIBangE71_0 = "{Y0xfc9b02 lv}";
	public static final String UIBangE71_1 = "{Y0xf5e2a8 offline}";
	public static final String UIBangE71_13 = "{Y0x78ff00 online}";
	public static final String UIBangE71_14 = "Không ai muốn vào bang";
	public static final String UIBangE71_15 = "Đang nhận yêu cầu vào bang";
	public static final String UIBangE71_16 = "Tên Bang: ";
	public static final String UIBangE71_17 = "Lv Bang: ";
	public static final String UIBangE71_18 = "lv";
	public static final String UIBangE71_19 = "Bang Chủ: ";
	public static final String UIBangE71_2 = "Bang chưa có tuyên ngôn";
	public static final String UIBangE71_20 = "Số người: ";
	public static final String UIBangE71_22 = "XH tuần trước: ";
	public static final String UIBangE71_23 = "Điểm tuần trước: ";
	public static final String UIBangE71_24 = "Điểm tuần này: ";
	public static final String UIBangE71_25 = "Độ HĐ : ";
	public static final String UIBangE71_27 = "Cần tăng lv: ";
	public static final String UIBangE71_3 = "Chi tiết";
	public static final String UIBangE71_30 = "Tạo Bang";
	public static final String UIBangE71_31 = "Tên Bang (Tránh từ cấm, ký tự đặc biệt, dài nhất 7 ký tự)";
	public static final String UIBangE71_33 = "Q.lý bang";
	public static final String UIBangE71_34 = "Online";
	public static final String UIBangE71_35 = "Cho vào";
	public static final String UIBangE71_36 = "Từ chối";
	public static final String UIBangE71_37 = "Q.lý bang";
	public static final String UIBangE71_38 = "Nộp VP";
	public static final String UIBangE71_39 = "Xem VP";
	public static final String UIBangE71_4 = "Tuyên ngôn Bang";
	public static final String UIBangE71_40 = "Tăng lv Bang";
	public static final String UIBangE71_41 = "Mời vào Bang";
	public static final String UIBangE71_42 = "Rời Bang";
	public static final String UIBangE71_43 = "Tăng lv";
	public static final String UIBangE71_44 = "Giảm lv";
	public static final String UIBangE71_45 = "Đổi Bang Chủ";
	public static final String UIBangE71_46 = "Tăng lv Bang";
	public static final String UIBangE71_47 = "Rời Bang";
	public static final String UIBangE71_48 = "Tuyên ngôn Bang";
	public static final String UIBangE71_49 = "Q.Lý vào Bang";
	public static final String UIBangE71_5 = "Nội dung (<50 từ)";
	public static final String UIBangE71_50 = "Về";
	public static final String UIBangE71_51 = "Xem người chơi";
	public static final String UIBangE71_52 = "Mật";
	public static final String UIBangE71_53 = "Gửi Thư";
	public static final String UIBangE71_54 = "Mời tổ đội";
	public static final String UIBangE71_55 = "Thêm bạn";
	public static final String UIBangE71_56 = "Ẩn người chơi";
	public static final String UIBangE71_57 = "Chỉ lệnh Bang";
	public static final String UIBangE71_58 = "Thông tin Bang";
	public static final String UIBangE71_59 = "Xem Tuyên ngôn";
	public static final String UIBangE71_60 = "Về";
	public static final String UIBangE71_61 = "Chỉ lệnh Bang";
	public static final String UIBangE71_62 = "Thông tin Bang";
	public static final String UIBangE71_63 = "Xem Tuyên ngôn";
	public static final String UIBangE71_64 = "Tạo Bang thành công!";
	public static final String UIBangE71_65 = "Lỗi nhập, hãy nhập chữ số";
	public static final String UIBangE71_67 = "Không để trống";
	public static final String UIBangE71_68 = "Nhập chữ số >0";
	/**
	 * _69 ends with "1~" like UIBang5800_63, ready for an upper bound. _77 and _78 carry the 16-
	 * and 2-character bounds as text.
	 */
	public static final String UIBangE71_69 = "Lượng cống hiến 1~";
	public static final String UIBangE71_7 = "Gửi truyên truyền và sự kiện Bang";
	public static final String UIBangE71_71 = "Không có VP, không thể hiến";
	public static final String UIBangE71_72 = "Nhập tên người chơi";
	public static final String UIBangE71_74 = "Tên không chứa ký tự cấm";
	public static final String UIBangE71_75 = "Tên không chứa từ nhạy cảm";
	public static final String UIBangE71_76 = "Không để trống";
	public static final String UIBangE71_77 = "Tên quá dài, <16 ký tự";
	public static final String UIBangE71_78 = "Tên quá ngắn, >2 ký tự";
	public static final String UIBangE71_79 = "Bang chủ không thể rời bang";
	/**
	 * UIBang is a third copy of the guild panel texts with its own numbering. _15 "Tên: " and _16
	 * "Lv: " are shorter than their UIBangE71 counterparts.
	 */
	public static final String UIBang_10 = "{Y0xfc9b02 lv}";
	public static final String UIBang_11 = "{Y0xf5e2a8 offline}";
	public static final String UIBang_12 = "{Y0x78ff00 online}";
	public static final String UIBang_13 = "Không ai muốn vào bang";
	public static final String UIBang_14 = "Đang nhận yêu cầu vào bang";
	public static final String UIBang_15 = "Tên: ";
	public static final String UIBang_16 = "Lv: ";
	public static final String UIBang_17 = "lv";
	public static final String UIBang_18 = "Bang chủ: ";
	public static final String UIBang_19 = "Số người: ";
	public static final String UIBang_2 = "Bang chưa có tuyên ngôn";
	public static final String UIBang_21 = "XH tuần trước: ";
	public static final String UIBang_22 = "Điểm tuần trước: ";
	public static final String UIBang_23 = "Điểm tuần này: ";
	public static final String UIBang_26 = "Độ HĐ: ";
	public static final String UIBang_28 = "Tạo Bang";
	public static final String UIBang_29 = "Tên Bang (Tránh từ cấm, ký tự đặc biệt, dài nhất 7 ký tự)";
	public static final String UIBang_3 = "Tuyên ngôn Bang";
	public static final String UIBang_31 = "Q.lý bang";
	public static final String UIBang_32 = "Online";
	public static final String UIBang_33 = "Cho vào";
	public static final String UIBang_34 = "Từ chối";
	public static final String UIBang_35 = "Chi tiết";
	public static final String UIBang_36 = "Nộp VP";
	public static final String UIBang_37 = "Xem VP";
	public static final String UIBang_38 = "Tăng lv Bang";
	public static final String UIBang_39 = "Mời vào Bang";
	public static final String UIBang_4 = "Nội dung (<50 từ)";
	public static final String UIBang_40 = "Rời Bang";
	public static final String UIBang_41 = "Tăng lv";
	public static final String UIBang_42 = "Giảm lv";
	public static final String UIBang_43 = "Đổi Bang Chủ";
	public static final String UIBang_44 = "Tăng lv Bang";
	public static final String UIBang_45 = "Rời Bang";
	public static final String UIBang_46 = "Tuyên ngôn Bang";
	public static final String UIBang_47 = "Q.Lý vào Bang";
	public static final String UIBang_48 = "Về";
	public static final String UIBang_49 = "Xem người chơi";
	public static final String UIBang_50 = "Mật";
	public static final String UIBang_51 = "Gửi Thư";
	public static final String UIBang_52 = "Mời tổ đội";
	public static final String UIBang_53 = "Thêm bạn";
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
     * _67 ends with "1~" for an upper bound, as in the other two guild groups.
     */
    public static final String UIBang_67 = "Lượng cống hiến 1~";
    public static final String UIBang_69 = "Không có VP, không thể hiến";
    public static final String UIBang_70 = "Nhập tên người chơi";
    public static final String UIBang_72 = "Tên không chứa ký tự cấm";
    public static final String UIBang_73 = "Tên không chứa từ nhạy cảm";
    public static final String UIBang_74 = "Không để trống";
    public static final String UIBang_75 = "Tên quá dài, <16 ký tự";
    public static final String UIBang_76 = "Tên quá ngắn, >2 ký tự";
    public static final String UIBang_77 = "Bang chủ không thể rời bang";
    /**
     * Storage texts. _0 and _1 surround a cost: _0 + "10" + _1 gives "KNB mở rộng kho10, mở rộng
     * không?", since neither side has a space at the join. _2 and _10 share the limit-reached
     * notice.
     */
    public static final String UIBank_0 = "KNB mở rộng kho";
    public static final String UIBank_1 = ", mở rộng không?";
    public static final String UIBank_10 = "Đạt giới hạn mở rộng.";
    public static final String UIBank_11 = "Q.Lý kho";
    /**
     * _12 and _14 are the same key hint naming the # key, and _11, _13 and _15 are the same title.
     */
    public static final String UIBank_12 = "Ấn # để thiếp lập kho và túi.";
    public static final String UIBank_13 = "Q.Lý kho";
    public static final String UIBank_14 = "Ấn # để thiếp lập kho và túi.";
    public static final String UIBank_15 = "Q.Lý kho";
    public static final String UIBank_16 = "Sắp xếp túi";
    public static final String UIBank_17 = "Mở rộng";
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
     * _4 and _6 start with "]", closing a bracket opened before an item name, then ask whether to
     * skip. _7 and _8 are error and loading texts, and _9 ends with ": " for a count.
     */
    public static final String UIBank_4 = "]phía trên có thể còn B.Thạch quý, bỏ qua?";
    public static final String UIBank_6 = "]là VP quý, bỏ qua?";
    public static final String UIBank_7 = "Lỗi h.thống, mở lại giao diện.";
    public static final String UIBank_8 = "Đang tải...";
    public static final String UIBank_9 = "Mở rộng kho: ";
    /**
     * Battle report texts. _12 to _24 are totals labels ending with ": ", so a number appended
     * follows after the space. _8, _9 and _10 are identical missing-character notices.
     */
    public static final String UIBattlefieldWvga_0 = "C.Báo";
    public static final String UIBattlefieldWvga_1 = "Thoát chiến đấu";
    public static final String UIBattlefieldWvga_10 = "Nhân vật không tồn tại";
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
    /**
     * UIBattlefield holds the same totals labels on odd numbers _11 to _23 and adds button
     * captions at _25 to _28. _0, _1 and _2 are identical.
     */
    public static final String UIBattlefield_0 = "C.Báo";
    public static final String UIBattlefield_1 = "C.Báo";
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
    /**
     * Sworn-sibling texts. _4 starts with a semicolon and is word for word the same as
     * UIFriend5800_8, UIFriendE71_4 and UIFriend_4. _18 and _19 are complete offline and online
     * tokens.
     */
    public static final String UIBrother_0 = "Đang tải T.Tin Sư Đồ";
    public static final String UIBrother_1 = "{Y0xfc9b02 lv}";
    public static final String UIBrother_10 = "Xem người chơi";
    public static final String UIBrother_11 = "Mời tổ đội";
    public static final String UIBrother_12 = "Lời Mời";
    public static final String UIBrother_13 = "Tặng hoa";
    public static final String UIBrother_14 = "Ngài chưa kết nghĩa.";
    public static final String UIBrother_18 = "{Y0xf5e2a8 offline}";
    public static final String UIBrother_19 = "{Y0x78ff00 online}";
    public static final String UIBrother_4 = ";Hắn offline! Khi hắn online thì bày tỏ tình cảm của ngài!";
    public static final String UIBrother_5 = "Q.lý kết nghĩa";
    public static final String UIBrother_6 = "Q.lý kết nghĩa";
    public static final String UIBrother_7 = "Q.lý kết nghĩa";
    public static final String UIBrother_8 = "Mật";
    public static final String UIBrother_9 = "Gửi Thư";
    /**
     * Buff list texts. _5, _6 and _7 hold one title three times.
     */
    public static final String UIBuff_0 = "Không trạng thái phụ";
    public static final String UIBuff_10 = "Không tìm thấy buff này";
    public static final String UIBuff_12 = "Đang nhận";
    public static final String UIBuff_5 = "DS trạng thái";
    public static final String UIBuff_6 = "DS trạng thái";
    public static final String UIBuff_7 = "DS trạng thái";
    public static final String UIBuff_8 = "OK";
    public static final String UIBuff_9 = "Về";
    /**
     * Map-change texts. _3 to _8 are progress stages, and _8 ends with a colon for a state value.
     * _41 contains \" escapes, so the quotation marks around "sửa chữa" are part of the value;
     * without the backslashes the literal would end early and fail to compile.
     */
    public static final String UIChangeMap_3 = "Đang chuyển";
    public static final String UIChangeMap_31 = "Đường bị ma tộc hủy, báo GM biết để được sửa~";
    public static final String UIChangeMap_36 = "Xin lỗi";
    public static final String UIChangeMap_37 = "Không đủ bộ nhớ.";
    public static final String UIChangeMap_4 = "Đang kiểm tra bản đồ";
    public static final String UIChangeMap_40 = "Xin lỗi";
    public static final String UIChangeMap_41 = "Lỗi bản đồ, vào \"sửa chữa\" đăng nhập rồi thử lại.";
    public static final String UIChangeMap_42 = "Lỗi bản đồ.";
    public static final String UIChangeMap_44 = "Tặng thất bại, ấn phím bất kỳ để về";
    public static final String UIChangeMap_5 = "Đang tải bản đồ";
    public static final String UIChangeMap_6 = "Đang xây dựng bản đồ";
    public static final String UIChangeMap_7 = "Đang vào giao diện";
    public static final String UIChangeMap_8 = "Trạng thái giao diện:";
    /**
     * Chat tabs _0 to _7. _9 and _10 end with a colon for an inserted item or quest name. _32 and
     * _33 share one limit notice, and _38 and _41 one not-in-guild notice.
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
     * UIChatE71 holds the same chat captions under other numbers, plus _18 for copying a message.
     * _30 and _33 share the not-in-guild text.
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
    /**
     * Both sticky-message captions hold the same words as ChatForm_5.
     */
    public static final String UIChatStickE71_0 = "Keo phát ngôn";
    public static final String UIChatStick_0 = "Keo phát ngôn";
    /**
     * UIChat mirrors UIChatE71 for each suffix both define: UIChat_18 and UIChatE71_18 are both
     * the copy caption. The fields are still separate.
     */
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
    /**
     * Check-in captions. _0 and _1, and _2 to _4, repeat the same words.
     */
    public static final String UICheckin_0 = "Báo Danh";
    public static final String UICheckin_1 = "Báo Danh";
    public static final String UICheckin_2 = "Báo Danh mỗi ngày";
    public static final String UICheckin_3 = "Báo Danh mỗi ngày";
    public static final String UICheckin_4 = "Báo Danh mỗi ngày";
    public static final String UICheckin_5 = "OK";
    /**
     * Chat-setting channel names in square brackets. The spaces inside the brackets are part of
     * each value and differ between entries. _7 to _9 are the open, close and reminder options.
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
    /**
     * UIConfChatE71 pairs open and close captions (_13/_14, _15/_16) and adds open-all and
     * close-all at _20 and _21.
     */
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
	/**
	 * Equipment panel texts, back to tab indentation and mostly numeric order. _8 and _10 start
	 * with "}" and follow an item name opened by an earlier brace. _13 to _24 are the slot names
	 * in an order that differs from UIBag5800.
	 */
	public static final String UIEquip_3 = "Chỉ tạo cho T.Bị";
	public static final String UIEquip_4 = "Không tạo cho VP";
	public static final String UIEquip_8 = "} bên trên có thể có B.Thạch, bỏ qua không?";
	public static final String UIEquip_10 = "}VP hiếm đó, bỏ qua không?";
	public static final String UIEquip_11 = "T.Bị lên sẽ bị khóa, đồng ý không?";
	public static final String UIEquip_12 = "Túi không có T.Bị";
	public static final String UIEquip_13 = "Vai";
	public static final String UIEquip_14 = "Tay";
	public static final String UIEquip_15 = "G.Chỉ";
	public static final String UIEquip_16 = "Nón";
	public static final String UIEquip_17 = "Giáp";
	public static final String UIEquip_18 = "V.Khí";
	public static final String UIEquip_19 = "Hạng Liên";
	public static final String UIEquip_20 = "Quần";
	public static final String UIEquip_21 = "Thuẫn";
	public static final String UIEquip_22 = "Pháp Bảo";
	public static final String UIEquip_23 = "P.Phong";
	public static final String UIEquip_24 = "Giày";
	public static final String UIEquip_25 = "T.Bị";
	/**
	 * _26 to _28 are key hints naming the * key and the 1, 3, 7, 9 keys. _26 and _28 differ only
	 * in the case of "Ok".
	 */
	public static final String UIEquip_26 = "Ấn * đến T.Bị, 1, 3, 7, 9 đổi trang, Ok để xem VP.";
	public static final String UIEquip_27 = "Ấn * đến Túi, 1, 3, 7, 9 đổi trang, OK để xem VP";
	public static final String UIEquip_28 = "Ấn * đến T.Bị, 1, 3, 7, 9 đổi trang, OK để xem VP";
	public static final String UIEquip_29 = "Xem";
	public static final String UIEquip_30 = "Gỡ";
	public static final String UIEquip_31 = "Xem ";
	public static final String UIEquip_32 = "Xem T.Bị";
	public static final String UIEquip_33 = "Mặc T.Bị";
	public static final String UIEquip_34 = "Huỷ T.Bị";
	public static final String UIEquip_35 = "Cường hóa";
	public static final String UIEquip_36 = "T.Bị khắc chữ";
	public static final String UIEquip_37 = "Lv không đủ.";
	public static final String UIEquip_38 = "Không thuộc nghề của bạn, không thể trang bị";
	public static final String UIEquip_39 = "T.Bị quá hạn.";
	public static final String UIEquip_40 = "T.Bị bị hư, mau sửa đi";
	public static final String UIEquip_41 = "T.Cưới tu hành không đủ.";
	/**
	 * UIEquipE71 keeps only four fields, each of whose texts UIEquip also holds under other
	 * numbers.
	 */
	public static final String UIEquipE71_7 = "} bên trên có thể có B.Thạch, bỏ qua không?";
	public static final String UIEquipE71_9 = "}VP hiếm đó, bỏ qua không?";
	public static final String UIEquipE71_40 = "T.Bị bị hư, mau sửa đi";
	public static final String UIEquipE71_41 = "T.Cưới tu hành không đủ.";
	/**
	 * Equipment forging texts. _2, _4, _9, _10 and _11 are labels ending with ": ", and _5 and _7
	 * end with a space before a value. _15 has two wide space characters typed directly between
	 * its words.
	 */
	public static final String UIEquipForging5800_0 = "Chế tạo T.Bị";
	public static final String UIEquipForging5800_1 = "Đang nhận DS CT";
	public static final String UIEquipForging5800_2 = "Lv Rèn: ";
	public static final String UIEquipForging5800_3 = "Đang tải";
	public static final String UIEquipForging5800_4 = "V.Liệu: ";
	public static final String UIEquipForging5800_5 = "Có thể rèn ";
	public static final String UIEquipForging5800_7 = "Vàng ";
	public static final String UIEquipForging5800_9 = "Tạo: ";
	public static final String UIEquipForging5800_10 = "Lv Rèn: ";
	public static final String UIEquipForging5800_11 = "Tỷ lệ tăng lv: ";
	public static final String UIEquipForging5800_13 = "Không thể tăng lv";
	public static final String UIEquipForging5800_14 = "Rèn";
	public static final String UIEquipForging5800_15 = "Tìm　　kiếm";
	public static final String UIEquipForging5800_16 = "Vào chợ";
	public static final String UIEquipForging5800_17 = "Chi tiết";
	public static final String UIEquipForging5800_18 = "Quên";
	/**
	 * _19 to _37 are failure and result messages. _25 and _28 end with an open square bracket for
	 * a recipe or item name that this string does not close. _24, _34, _35 and _37 share one
	 * material-shortage text.
	 */
	public static final String UIEquipForging5800_19 = "Không có CT";
	public static final String UIEquipForging5800_20 = "CT là null";
	public static final String UIEquipForging5800_21 = "Không có CT chỉ định";
	public static final String UIEquipForging5800_22 = "Không đủ vàng";
	public static final String UIEquipForging5800_23 = "Không đủ điểm HL";
	public static final String UIEquipForging5800_24 = "Không đủ V.Liệu";
	public static final String UIEquipForging5800_25 = "Quên CT thành công:[";
	public static final String UIEquipForging5800_27 = "CT trống";
	public static final String UIEquipForging5800_28 = "Luyện được [";
	public static final String UIEquipForging5800_30 = "Không đủ P.Chế Tạo";
	public static final String UIEquipForging5800_31 = "Hợp thành thất bại!";
	public static final String UIEquipForging5800_34 = "Không đủ V.Liệu";
	public static final String UIEquipForging5800_35 = "Không đủ V.Liệu";
	public static final String UIEquipForging5800_36 = "Hợp thành";
	public static final String UIEquipForging5800_37 = "Không đủ V.Liệu";
	/**
	 * _38 and _44 end with \n, so text appended after them starts on the next line.
	 */
	public static final String UIEquipForging5800_38 = "V.Liệu\n";
	public static final String UIEquipForging5800_44 = "Tạo\n";
	/**
	 * UIEquipForgingE71 carries the forging texts in a different numbering: "Lv Rèn: " is at _2
	 * and _4, and "V.Liệu: " at _8.
	 */
	public static final String UIEquipForgingE71_0 = "Chế tạo T.Bị";
	public static final String UIEquipForgingE71_1 = "Đang nhận DS CT";
	public static final String UIEquipForgingE71_2 = "Lv Rèn: ";
	public static final String UIEquipForgingE71_3 = "Đang tải";
	public static final String UIEquipForgingE71_4 = "Lv Rèn: ";
	public static final String UIEquipForgingE71_5 = "Tỷ lệ tăng lv: ";
	public static final String UIEquipForgingE71_7 = "Không thể tăng lv";
	public static final String UIEquipForgingE71_8 = "V.Liệu: ";
	public static final String UIEquipForgingE71_9 = "Có thể rèn ";
	public static final String UIEquipForgingE71_11 = "Vàng ";
	public static final String UIEquipForgingE71_13 = "Tạo: ";
	public static final String UIEquipForgingE71_14 = "Chi tiết";
	public static final String UIEquipForgingE71_15 = "Quên";
	public static final String UIEquipForgingE71_16 = "Rèn";
	public static final String UIEquipForgingE71_17 = "Tìm　　kiếm";
	public static final String UIEquipForgingE71_18 = "Vào chợ";
	public static final String UIEquipForgingE71_19 = "Không có CT";
	public static final String UIEquipForgingE71_20 = "CT là null";
	public static final String UIEquipForgingE71_21 = "Không có CT chỉ định";
	public static final String UIEquipForgingE71_22 = "Không đủ vàng";
	public static final String UIEquipForgingE71_23 = "Không đủ điểm HL";
	public static final String UIEquipForgingE71_24 = "Không đủ V.Liệu";
	public static final String UIEquipForgingE71_25 = "Quên CT thành công:[";
	public static final String UIEquipForgingE71_27 = "CT trống";
	public static final String UIEquipForgingE71_28 = "Luyện được [";
	public static final String UIEquipForgingE71_30 = "Không đủ P.Chế Tạo";
	public static final String UIEquipForgingE71_31 = "Hợp thành thất bại!";
	/**
	 * UIEquipForging matches UIEquipForgingE71 suffix for suffix (both _28 read "Luyện được ["),
	 * so a change in one group is not seen by the other.
	 */
	public static final String UIEquipForging_0 = "Chế tạo T.Bị";
	public static final String UIEquipForging_1 = "Đang nhận DS CT";
	public static final String UIEquipForging_2 = "Lv Rèn: ";
	public static final String UIEquipForging_3 = "Đang tải";
	public static final String UIEquipForging_4 = "Lv Rèn: ";
	public static final String UIEquipForging_5 = "Tỷ lệ tăng lv: ";
	public static final String UIEquipForging_7 = "Không thể tăng lv";
	public static final String UIEquipForging_8 = "V.Liệu: ";
	public static final String UIEquipForging_9 = "Có thể rèn ";
	public static final String UIEquipForging_11 = "Vàng ";
	public static final String UIEquipForging_13 = "Tạo: ";
	public static final String UIEquipForging_14 = "Chi tiết";
	public static final String UIEquipForging_15 = "Quên";
	public static final String UIEquipForging_16 = "Rèn";
	public static final String UIEquipForging_17 = "Tìm　　kiếm";
	public static final String UIEquipForging_18 = "Vào chợ";
	public static final String UIEquipForging_19 = "Không có CT";
	public static final String UIEquipForging_20 = "CT là null";
	public static final String UIEquipForging_21 = "Không có CT chỉ định";
	public static final String UIEquipForging_22 = "Không đủ vàng";
	public static final String UIEquipForging_23 = "Không đủ điểm HL";
	public static final String UIEquipForging_24 = "Không đủ V.Liệu";
	public static final String UIEquipForging_25 = "Quên CT thành công:[";
	public static final String UIEquipForging_27 = "CT trống";
	public static final String UIEquipForging_28 = "Luyện được [";
	public static final String UIEquipForging_30 = "Không đủ P.Chế Tạo";
	public static final String UIEquipForging_31 = "Hợp thành thất bại!";
	/**
	 * Friend panel texts. _0 to _3 are tab names. _8 begins with a semicolon like the sibling
	 * panel's offline note. _44 and _45 point to a place, with coordinates in parentheses that are
	 * only text.
	 */
	public static final String UIFriend5800_0 = "Hảo hữu";
	public static final String UIFriend5800_1 = "Phu Thê";
	public static final String UIFriend5800_2 = "Ẩn";
	public static final String UIFriend5800_3 = "Tạm thời";
	public static final String UIFriend5800_4 = "Đang tải t.tin";
	public static final String UIFriend5800_5 = "Nhập tên người chơi";
	public static final String UIFriend5800_7 = "Nhập tên người chơi";
	public static final String UIFriend5800_8 = ";Hắn offline! Khi hắn online thì bày tỏ tình cảm của ngài!";
	public static final String UIFriend5800_9 = "Đối tượng offline";
	public static final String UIFriend5800_10 = "Đang xóa";
	/**
	 * _12 to _39 are context-menu captions for the friend, spouse, blocked and temporary tabs.
	 * Many captions repeat across tabs, such as "Mật" at _13, _22 and _33.
	 */
	public static final String UIFriend5800_12 = "Thêm hảo hữu";
	public static final String UIFriend5800_13 = "Mật";
	public static final String UIFriend5800_14 = "Gửi Thư";
	public static final String UIFriend5800_15 = "Xem người chơi";
	public static final String UIFriend5800_16 = "Mời tổ đội";
	public static final String UIFriend5800_17 = "Lời Mời";
	public static final String UIFriend5800_18 = "Thêm hảo hữu";
	public static final String UIFriend5800_19 = "Xóa hảo hữu";
	public static final String UIFriend5800_20 = "Ẩn người chơi";
	public static final String UIFriend5800_21 = "Tặng hoa";
	public static final String UIFriend5800_22 = "Mật";
	public static final String UIFriend5800_23 = "Gửi Thư";
	public static final String UIFriend5800_24 = "Xem người chơi";
	public static final String UIFriend5800_25 = "Mời tổ đội";
	public static final String UIFriend5800_26 = "Lời Mời";
	public static final String UIFriend5800_27 = "Tặng hoa";
	public static final String UIFriend5800_28 = "Chuyển";
	public static final String UIFriend5800_29 = "Ẩn người chơi";
	public static final String UIFriend5800_30 = "Ẩn người chơi";
	public static final String UIFriend5800_31 = "Hủy chặn";
	public static final String UIFriend5800_32 = "Thêm bạn";
	public static final String UIFriend5800_33 = "Mật";
	public static final String UIFriend5800_34 = "Gửi Thư";
	public static final String UIFriend5800_35 = "Xem người chơi";
	public static final String UIFriend5800_36 = "Mời tổ đội";
	public static final String UIFriend5800_37 = "Lời Mời";
	public static final String UIFriend5800_38 = "Thêm hảo hữu";
	public static final String UIFriend5800_39 = "Ẩn người chơi";
	/**
	 * _42 to _46 are the empty-tab texts, and _42 and _43 end with a space that is part of the
	 * value.
	 */
	public static final String UIFriend5800_42 = "Chưa có hảo hữu, làm quen nhiều có lợi ít khi tu đạo. ";
	public static final String UIFriend5800_43 = "Chưa chặn người chơi nào, có thể chặn người chơi hay quấy nhiễu ngài. ";
	public static final String UIFriend5800_44 = "Chưa có bạn đời, hãy đến bà mai Hoa ở Đông Hoàng Thành (70, 57)";
	public static final String UIFriend5800_45 = "Chưa có bạn đời, hãy đến bà mai Lưu ở Hạo Thiên Thành (59, 57)";
	public static final String UIFriend5800_46 = "Tạm thời chỉ thêm đến đây, có thể tương tác nhiều hơn.";
	/**
	 * UIFriendE71 repeats the friend texts under its own numbering, with _10 to _36 the per-tab
	 * menus and _37 to _41 the empty-tab texts.
	 */
	public static final String UIFriendE71_0 = "Đang tải t.tin";
	public static final String UIFriendE71_1 = "Nhập tên người chơi";
	public static final String UIFriendE71_2 = "UIViewPlayer";
	public static final String UIFriendE71_3 = "Nhập tên người chơi";
	public static final String UIFriendE71_4 = ";Hắn offline! Khi hắn online thì bày tỏ tình cảm của ngài!";
	public static final String UIFriendE71_10 = "Mật";
	public static final String UIFriendE71_11 = "Gửi Thư";
	public static final String UIFriendE71_12 = "Xem người chơi";
	public static final String UIFriendE71_13 = "Mời tổ đội";
	public static final String UIFriendE71_14 = "Lời Mời";
	public static final String UIFriendE71_15 = "Thêm hảo hữu";
	public static final String UIFriendE71_16 = "Xóa hảo hữu";
	public static final String UIFriendE71_17 = "Ẩn người chơi";
	public static final String UIFriendE71_18 = "Tặng hoa";
	public static final String UIFriendE71_19 = "Mật";
	public static final String UIFriendE71_20 = "Gửi Thư";
	public static final String UIFriendE71_21 = "Xem người chơi";
	public static final String UIFriendE71_22 = "Mời tổ đội";
	public static final String UIFriendE71_23 = "Lời Mời";
	public static final String UIFriendE71_24 = "Tặng hoa";
	public static final String UIFriendE71_25 = "Chuyển";
	public static final String UIFriendE71_26 = "Ẩn người chơi";
	public static final String UIFriendE71_27 = "Ẩn người chơi";
	public static final String UIFriendE71_28 = "Hủy chặn";
	public static final String UIFriendE71_29 = "Thêm bạn";
	public static final String UIFriendE71_30 = "Mật";
	public static final String UIFriendE71_31 = "Gửi Thư";
	public static final String UIFriendE71_32 = "Xem người chơi";
	public static final String UIFriendE71_33 = "Mời tổ đội";
	public static final String UIFriendE71_34 = "Lời Mời";
	public static final String UIFriendE71_35 = "Thêm hảo hữu";
	public static final String UIFriendE71_36 = "Ẩn người chơi";
	public static final String UIFriendE71_37 = "Chưa có hảo hữu, làm quen nhiều có lợi ít khi tu đạo. ";
	public static final String UIFriendE71_38 = "Chưa chặn người chơi nào, có thể chặn người chơi hay quấy nhiễu ngài. ";
	public static final String UIFriendE71_39 = "Chưa có bạn đời, hãy đến bà mai Hoa ở Đông Hoàng Thành (70, 57)";
	public static final String UIFriendE71_40 = "Chưa có bạn đời, hãy đến bà mai Lưu ở Hạo Thiên Thành (59, 57)";
    public static final String UIFriendE71_41 = "Tạm thời chỉ thêm đến đây, có thể tương tác nhiều hơn.";
    public static final String UIFriendE71_5 = "Đối tượng offline";
    public static final String UIFriendE71_7 = "Đang xóa";
    public static final String UIFriendE71_8 = "Q.lý hảo hữu";
    public static final String UIFriendE71_9 = "Thêm hảo hữu";
    /**
     * UIFriend mirrors UIFriendE71 for each suffix both define: both _37 hold the same empty-list
     * text.
     */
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
    public static final String UIFriend_4 = ";Hắn offline! Khi hắn online thì bày tỏ tình cảm của ngài!";
    public static final String UIFriend_40 = "Chưa có bạn đời, hãy đến bà mai Lưu ở Hạo Thiên Thành (59, 57)";
    public static final String UIFriend_41 = "Tạm thời chỉ thêm đến đây, có thể tương tác nhiều hơn.";
    public static final String UIFriend_5 = "Đối tượng offline";
    public static final String UIFriend_7 = "Đang xóa";
    public static final String UIFriend_8 = "Q.lý hảo hữu";
    public static final String UIFriend_9 = "Thêm hảo hữu";
    /**
     * Guide toggles: _1 and _2 are off and on, and _3 and _4 are section titles.
     */
    public static final String UIGameGuide_1 = "Tắt";
    public static final String UIGameGuide_2 = "Mở";
    public static final String UIGameGuide_3 = "Thông báo mới";
    public static final String UIGameGuide_4 = "KN trưởng thành";
    /**
     * Help texts. _2 to _5, _6 to _9 and _10 to _13 are three copies of the same four numbered
     * steps. In each copy the first three end with \n and the fourth does not, so joining one copy
     * in order gives four lines with no trailing newline.
     */
    public static final String UIHelp_0 = "Giúp đỡ";
    public static final String UIHelp_1 = "OK";
    public static final String UIHelp_10 = "1.Chọn mục trong menu, để vào giao diện tương ứng.\n";
    public static final String UIHelp_11 = "2.Nhấp vào bản đồ, nhân vật sẽ tự di chuyển.\n";
    public static final String UIHelp_12 = "3.Nhấp vào mục tiêu, nhân vật sẽ tự tấn công.\n";
    public static final String UIHelp_13 = "4.Nhấp đúp vào NPC, để đối thoại.";
    /**
     * _14 to _23 are key-guide lines, each ending with \n except _23, so joined in order they form
     * one block whose last line has no break.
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
    /**
     * Mount panel texts. _15 opens a brace token that _16 closes: _15 + "X" + _16 gives "Muốn đem
     * {Y0x00ff00X}phóng sinh không? Xác nhận?". _8 and _14 also start with "}" after a name.
     */
    public static final String UIHorseList5800_0 = "T.Tính T.Cưỡi";
    public static final String UIHorseList5800_10 = "Chưa có T.Bị.";
    public static final String UIHorseList5800_11 = "T.Tính T.Cưỡi";
    public static final String UIHorseList5800_12 = "Mặc đồ cho ngựa";
    public static final String UIHorseList5800_14 = "}chưa hết t/g nuôi, nếu nhận, không đủ KN nuôi, tiếp tục không? ";
    public static final String UIHorseList5800_15 = "Muốn đem {Y0x00ff00";
    public static final String UIHorseList5800_16 = "}phóng sinh không? Xác nhận?";
    public static final String UIHorseList5800_17 = "Lv T.Cưỡi không đủ";
    /**
     * _18 ends with "1~" inside an open parenthesis, so the upper bound and the closing ")" come
     * from what follows: _18 + "24)" gives "Nhập t/g nuôi (giờ, 1~24)".
     */
    public static final String UIHorseList5800_18 = "Nhập t/g nuôi (giờ, 1~";
    public static final String UIHorseList5800_21 = "Chọn T.Cưỡi";
    public static final String UIHorseList5800_22 = "Chọn T.Cưỡi";
    public static final String UIHorseList5800_23 = "Trạng thái: ";
    public static final String UIHorseList5800_26 = "Skill nuôi";
    public static final String UIHorseList5800_27 = "Skill bẩm sinh";
    /**
     * _29, _31, _32, _34 and _36 are labels with one trailing space, so "Lv " + "5" gives "Lv 5".
     * _74 and _76 below have the same form.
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
    /**
     * _5 refuses to board out the mount currently ridden. _17 and _4 cover too low a level and no
     * mount found.
     */
    public static final String UIHorseList5800_5 = "Không thể nuôi T.Cưỡi đang cưỡi, hãy gỡ";
    public static final String UIHorseList5800_50 = "Cố định";
    public static final String UIHorseList5800_51 = "Thiết lập lại";
    public static final String UIHorseList5800_52 = "Tìm\u3000\u3000kiếm";
    public static final String UIHorseList5800_53 = "Mở khóa";
    public static final String UIHorseList5800_54 = "Thiết lập lại";
    public static final String UIHorseList5800_55 = "Tìm\u3000\u3000kiếm";
    /**
     * _56 to _64 are action captions, and _65 to _73 are results and input errors. _62 and _81 are
     * both "Kích hoạt".
     */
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
    public static final String UIHorseList5800_8 = "}tái lập tất cả skill chưa cố định, tiếp tục không?";
    public static final String UIHorseList5800_81 = "Kích hoạt";
    public static final String UIHorseList5800_9 = "Không mô tả ";
    /**
     * UIHorseListE71 carries the mount texts under its own numbers. Here _66 "Lv" and _68 "Độ no"
     * have no trailing space, unlike UIHorseList5800_74 and _76, so appending "5" gives "Lv5" here
     * and "Lv 5" there.
     */
    public static final String UIHorseListE71_0 = "T.Tính T.Cưỡi";
    public static final String UIHorseListE71_10 = "T.Tính T.Cưỡi";
    public static final String UIHorseListE71_11 = "Mặc đồ cho ngựa";
    public static final String UIHorseListE71_13 = "}chưa hết t/g nuôi, nếu nhận, không đủ KN nuôi, tiếp tục không? ";
    public static final String UIHorseListE71_14 = "Muốn đem {Y0x00ff00";
    public static final String UIHorseListE71_15 = "}phóng sinh không? Xác nhận?";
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
    /**
     * _34 to _55 are menu captions. "Xem" recurs at _38, _40, _43 and _46, and "Thiết lập lại" at
     * _42 and _45.
     */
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
    public static final String UIHorseListE71_66 = "Lv";
    public static final String UIHorseListE71_68 = "Độ no";
    public static final String UIHorseListE71_71 = "Không được";
    public static final String UIHorseListE71_73 = "Kích hoạt";
    public static final String UIHorseListE71_8 = "}tái lập tất cả skill chưa cố định, tiếp tục không?";
    public static final String UIHorseListE71_9 = "Không mô tả ";
    /**
     * UIHorseList_0 starts the third copy of the mount texts, and the rest of the group follows
     * after a blank line.
     */
    public static final String UIHorseList_0 = "T.Tính T.Cưỡi";

	/**
	 * UIHorseList numbering tracks UIHorseListE71 up to _27: both _13 begin with "}chưa hết t/g
	 * nuôi". After that it shifts, so "Loại " is _29 here and _28 there.
	 */
	public static final String UIHorseList_4 = "Chưa tìm được T.Cưỡi";
	public static final String UIHorseList_5 = "Không thể nuôi T.Cưỡi đang cưỡi, hãy gỡ";
	public static final String UIHorseList_6 = "T.Tính T.Cưỡi";
	public static final String UIHorseList_8 = "}tái lập tất cả skill chưa cố định, tiếp tục không?";
	public static final String UIHorseList_9 = "Không mô tả ";
	public static final String UIHorseList_10 = "T.Tính T.Cưỡi";
	public static final String UIHorseList_11 = "Mặc đồ cho ngựa";
	public static final String UIHorseList_13 = "}chưa hết t/g nuôi, nếu nhận, không đủ KN nuôi, tiếp tục không? ";
	public static final String UIHorseList_14 = "Muốn đem {Y0x00ff00";
	public static final String UIHorseList_15 = "}phóng sinh không? Xác nhận?";
	/**
	 * _16 ends with "1~" inside an open parenthesis, like UIHorseListE71_16, leaving the bound and
	 * ")" to appended text.
	 */
	public static final String UIHorseList_16 = "Nhập t/g nuôi (giờ, 1~";
	public static final String UIHorseList_19 = "Chọn T.Cưỡi";
	public static final String UIHorseList_20 = "Chọn T.Cưỡi";
	public static final String UIHorseList_21 = "Trạng thái: ";
	public static final String UIHorseList_24 = "Skill nuôi";
	public static final String UIHorseList_25 = "Skill bẩm sinh";
	public static final String UIHorseList_27 = "Tên ";
	public static final String UIHorseList_29 = "Loại ";
	public static final String UIHorseList_30 = "Lv ";
	public static final String UIHorseList_32 = "TL ";
	public static final String UIHorseList_34 = "KN ";
	public static final String UIHorseList_40 = "Q.lý ô thú";
	public static final String UIHorseList_41 = "T.Tính T.Cưỡi";
	public static final String UIHorseList_42 = "Q.lý ô thú";
	public static final String UIHorseList_43 = "T.Bị";
	public static final String UIHorseList_44 = "Xem";
	public static final String UIHorseList_45 = "Gỡ";
	public static final String UIHorseList_46 = "Xem";
	public static final String UIHorseList_47 = "Cố định";
	public static final String UIHorseList_48 = "Thiết lập lại";
	public static final String UIHorseList_49 = "Xem";
	public static final String UIHorseList_50 = "Mở khóa";
	public static final String UIHorseList_51 = "Thiết lập lại";
	public static final String UIHorseList_52 = "Xem";
	public static final String UIHorseList_53 = "Cưỡi T.Cưỡi";
	public static final String UIHorseList_54 = "Cho ăn";
	public static final String UIHorseList_55 = "Xem T.Cưỡi";
	public static final String UIHorseList_56 = "Phím tắt";
	public static final String UIHorseList_57 = "Gửi nuôi";
	public static final String UIHorseList_58 = "Phóng sinh";
	public static final String UIHorseList_59 = "Kích hoạt";
	public static final String UIHorseList_60 = "Xuống ngựa";
	public static final String UIHorseList_61 = "Ngừng gửi nuôi";
	public static final String UIHorseList_62 = "Lv T.Cưỡi không đủ";
	public static final String UIHorseList_63 = "Phóng sinh xong";
	public static final String UIHorseList_64 = "Gửi nuôi xong";
	public static final String UIHorseList_65 = "Gửi nuôi thất bại";
	public static final String UIHorseList_66 = "T.Cưỡi đã rất no";
	public static final String UIHorseList_67 = "Số ngài nhập không đủ phạm vi";
	public static final String UIHorseList_68 = "Nhập số nguyên >0";
	public static final String UIHorseList_69 = "Quá hạn";
	/**
	 * _70 "Lv" and _72 "Độ no" have no trailing space, as in UIHorseListE71.
	 */
	public static final String UIHorseList_70 = "Lv";
	public static final String UIHorseList_72 = "Độ no";
	public static final String UIHorseList_75 = "Không được";
	public static final String UIHorseList_77 = "Kích hoạt";
	
	/**
	 * Input box texts: _0 sent, _1 send, _2 back and _5 send failure.
	 */
	public static final String UIInput_0 = "Đã gửi.";
	public static final String UIInput_1 = "Gửi";
	public static final String UIInput_2 = "Về";
	public static final String UIInput_5 = "Gửi tin thất bại, thử lại.";

	/**
	 * Jewel and appraisal texts. _1 ends with a space and _4 starts with "Lv," with no space
	 * before it, so a grade word such as _2 or _3 placed between them gets a space only on its
	 * left.
	 */
	public static final String UIJewelMgr5800_0 = "Cường hóa";
	public static final String UIJewelMgr5800_1 = "Có thể tự giám định tới ";
	public static final String UIJewelMgr5800_2 = "Hoàn hảo";
	public static final String UIJewelMgr5800_3 = "Đỉnh";
	public static final String UIJewelMgr5800_4 = "Lv, tốn Phù giám định Tư Chất và Vàng, giảm số lần thao tác.";
	public static final String UIJewelMgr5800_5 = "Bảng C.Hóa đạo cụ";
	/**
	 * _6 to _10 each end with "X", and _7 to _10 each start with \n. So "Phù Tạo Lỗ X" + "3" +
	 * "\nPhù Khảm B.Thạch X" + "2" gives the lines "Phù Tạo Lỗ X3" and "Phù Khảm B.Thạch X2".
	 */
	public static final String UIJewelMgr5800_6 = "Phù Tạo Lỗ X";
	public static final String UIJewelMgr5800_7 = "\nPhù Khảm B.Thạch X";
	public static final String UIJewelMgr5800_8 = "\nPhù Tách B.Thạch X";
	public static final String UIJewelMgr5800_9 = "\nPhù giám định cấp sao X";
	public static final String UIJewelMgr5800_10 = "\nP.giám định Tư Chất X";
	/**
	 * _12 to _21 name appraisal modes and empty-gem cases. _15 and _17 share text, and _18 differs
	 * from them only by the missing period.
	 */
	public static final String UIJewelMgr5800_12 = "Giám định thủ công";
	public static final String UIJewelMgr5800_13 = "Giám định xuất sắc";
	public static final String UIJewelMgr5800_14 = "Giám định hoàn hảo";
	public static final String UIJewelMgr5800_15 = "Không có B.Thạch.";
	public static final String UIJewelMgr5800_16 = "T.Bị không có B.Thạch.";
	public static final String UIJewelMgr5800_17 = "Không có B.Thạch.";
	public static final String UIJewelMgr5800_18 = "Không có B.Thạch";
	public static final String UIJewelMgr5800_19 = "Giám định thường";
	public static final String UIJewelMgr5800_20 = "Giám định trung cấp";
	public static final String UIJewelMgr5800_21 = "Giám định cao cấp";
	/**
	 * _25 to _32 are status captions, with _25/_26, _28/_31 and _29/_32 as identical pairs.
	 */
	public static final String UIJewelMgr5800_25 = "Chưa khảm B.Thạch";
	public static final String UIJewelMgr5800_26 = "Chưa khảm B.Thạch";
	public static final String UIJewelMgr5800_27 = "Giám định cấp sao";
	public static final String UIJewelMgr5800_28 = "Không cho phép";
	public static final String UIJewelMgr5800_29 = "Chưa giám định";
	public static final String UIJewelMgr5800_30 = "Giám định tư chất";
	public static final String UIJewelMgr5800_31 = "Không cho phép";
	public static final String UIJewelMgr5800_32 = "Chưa giám định";
	/**
	 * _33 to _35 are progress texts for socketing, drilling and removing, and _36 to _46 are menu
	 * captions.
	 */
	public static final String UIJewelMgr5800_33 = "Đang khảm...";
	public static final String UIJewelMgr5800_34 = "Đang tạo lỗ...";
	public static final String UIJewelMgr5800_35 = "Đang tách...";
	public static final String UIJewelMgr5800_36 = "Chưa có T.bị";
	public static final String UIJewelMgr5800_37 = "Chọn T.Bị";
	public static final String UIJewelMgr5800_38 = "Xem T.Bị";
	public static final String UIJewelMgr5800_39 = "Tạo lỗ T.Bị";
	public static final String UIJewelMgr5800_40 = "Khảm B.Thạch";
	public static final String UIJewelMgr5800_41 = "Tách B.Thạch";
	public static final String UIJewelMgr5800_42 = "Giám định cấp sao";
	public static final String UIJewelMgr5800_43 = "Giám định tư chất";
	public static final String UIJewelMgr5800_44 = "Đổi T.Bị";
	public static final String UIJewelMgr5800_45 = "Xem V.Liệu";
	public static final String UIJewelMgr5800_46 = "Tìm P.Bảo";
	/**
	 * _48 and _50 share the hole-limit notice.
	 */
	public static final String UIJewelMgr5800_48 = "Số lỗ B.Thạch đạt giới hạn, không thể tạo tiếp.";
	public static final String UIJewelMgr5800_50 = "Số lỗ B.Thạch đạt giới hạn, không thể tạo tiếp.";
	/**
	 * _53 to _55 repeat the three appraisal levels of _19 to _21.
	 */
	public static final String UIJewelMgr5800_53 = "Giám định thường";
	public static final String UIJewelMgr5800_54 = "Giám định trung cấp";
	public static final String UIJewelMgr5800_55 = "Giám định cao cấp";
	public static final String UIJewelMgr5800_57 = "Đã giám định cấp sao T.Bị này";
	/**
	 * _58 and _61 open a brace token and leave it open after "X ", so a count appended lands
	 * inside the braced text. _64 starts with a comma, and _66 and _69 continue the same sentence.
	 */
	public static final String UIJewelMgr5800_58 = "lần, tốn {Y0x00ff00P. giám định Lần 2 X ";
	public static final String UIJewelMgr5800_61 = "Tốn {Y0x00ff00P. giám định cấp sao X ";
	public static final String UIJewelMgr5800_64 =",Vàng";
	public static final String UIJewelMgr5800_66 =". giám định ra ";
	public static final String UIJewelMgr5800_69 ="sao đến ";
	/**
	 * _72 is a short caption, and _73 is a complete braced warning that can stand alone.
	 */
	public static final String UIJewelMgr5800_72 = "T.Bị sao";
	public static final String UIJewelMgr5800_73 = "{Y0xff0000(giám định xong T.Bị sẽ cố định)}";

	/**
	 * _74, _75 and _76 form one question around two amounts: "Tốn Phù giám định Tư Chất X" + "2" +
	 * ", vàng " + "500" + ", giám định không?". _75 ends with a space, so the gold amount is
	 * separated, while the count after "X" is not.
	 */
	public static final String UIJewelMgr5800_74 = "Tốn Phù giám định Tư Chất X";
	public static final String UIJewelMgr5800_75 = ", vàng ";
	public static final String UIJewelMgr5800_76 = ", giám định không?";
	
	/**
	 * _77 is the plain warning, without braces, that appraisal binds the item.
	 */
	public static final String UIJewelMgr5800_77 = "(Chú ý, giám định xong T.Bị sẽ cố định)";
	/**
	 * _78 to _90 are shortfall and refusal messages. _81, _82 and _84 share one gold text, and _79
	 * ends with a space that is part of the value.
	 */
	public static final String UIJewelMgr5800_78 = "Phù Tạo Lỗ không đủ";
	public static final String UIJewelMgr5800_79 = "Phù Khảm B.Thạch không đủ ";
	public static final String UIJewelMgr5800_80 = "Phù Tách B.Thạch không đủ";
	public static final String UIJewelMgr5800_81 = "Không đủ vàng.";
	public static final String UIJewelMgr5800_82 = "Không đủ vàng.";
	public static final String UIJewelMgr5800_83 = "Đã khảm B.Thạch loại này, hãy chọn loại khác.";
	public static final String UIJewelMgr5800_84 = "Không đủ vàng.";
	public static final String UIJewelMgr5800_85 = "Túi hết chỗ trống, tách thất bại";
	public static final String UIJewelMgr5800_86 = "Không thể giám định T.Bị này.";
	public static final String UIJewelMgr5800_87 = "Đã giám định, không thể làm lại.";
	public static final String UIJewelMgr5800_88 = "Phù giám định sao không đủ";
	public static final String UIJewelMgr5800_89 = "Không đủ vàng để giám định.";
	public static final String UIJewelMgr5800_90 = "Tạo lỗ thất bại! Cố lên!";
	/**
	 * _91 ends with an open brace followed by Z, and _94, _95 and _96 continue the socketing
	 * question. _94 opens with "]" and ends with "X" for a count, _95 precedes a gold amount, and
	 * _96 ends the question.
	 */
	public static final String UIJewelMgr5800_91 = "Khảm {Z";

	public static final String UIJewelMgr5800_94 = "], tốn Phù Khảm B.Thạch X";
	public static final String UIJewelMgr5800_95 = ", vàng";
	public static final String UIJewelMgr5800_96 = ". Khảm không?";

	/**
	 * _98, _99, _100 and _101 form the drilling question: "Lần này tốn Phù Tạo Lỗ X" + "1" + ",
	 * vàng" + "200" + ". Tỷ lệ tạo lỗ thành công" + "30" + "%, tạo không?". None has a space at
	 * the joins, so the amounts touch the words around them.
	 */
	public static final String UIJewelMgr5800_100 = ". Tỷ lệ tạo lỗ thành công";
	public static final String UIJewelMgr5800_101 = "%, tạo không?";
	/**
	 * _102, like _97 and _77, is the bind warning for its own action.
	 */
	public static final String UIJewelMgr5800_102 = "(Chú ý, tạo lỗ xong T.Bị sẽ cố định)";
	
	/**
	 * _103 to _107 frame the removal question the same way as socketing: an opening with "{Z", "]"
	 * before a count, ", vàng" before gold, and a closing question.
	 */
	public static final String UIJewelMgr5800_103 = "Tách {Z";
	public static final String UIJewelMgr5800_105 = "], tốn Phù Tách B.Thạch X";
	public static final String UIJewelMgr5800_106 = ", vàng";
	public static final String UIJewelMgr5800_107 = ". Tách không?";
	
	/**
	 * _108 and _110 frame a removed gem name: _108 ends with "{Z" and _110 starts with "]".
	 */
	public static final String UIJewelMgr5800_108 = "Chúc mừng! Tách B.Thạch {Z";
	public static final String UIJewelMgr5800_110 = "]thành công.";

	/**
	 * _111 and _112 surround a star count with no spaces, so _111 + "5" + _112 gives "Giám định
	 * thành công là5sao".
	 */
	public static final String UIJewelMgr5800_111 = "Giám định thành công là";
	public static final String UIJewelMgr5800_112 = "sao";
	
	/**
	 * _113, _114 and _120 end with \n, so a result appended after them starts on a new line. _117
	 * to _119 end with a comma or a space to join a reason for stopping auto appraisal.
	 */
	public static final String UIJewelMgr5800_113 = "Kết quả giám định là \n";
	public static final String UIJewelMgr5800_114 = "Tự động giám định thành công, kết quả là \n";
	public static final String UIJewelMgr5800_115 = "Tốn Phù giám định Tư Chất X";
	public static final String UIJewelMgr5800_116 = " Vàng ";
	public static final String UIJewelMgr5800_117 = "Ngừng tự động giám định, ";
	public static final String UIJewelMgr5800_118 = "Không đủ vàng,";
	public static final String UIJewelMgr5800_119 = "Phù giám định Tư Chất không đủ,";
	public static final String UIJewelMgr5800_120 = "Kết quả giám định là\n";
	
	public static final String UIJewelMgr5800_121 = "Tốn Phù giám định Tư Chất X";
	public static final String UIJewelMgr5800_122 = " Vàng ";
	public static final String UIJewelMgr5800_123 = "Không thể giám định T.Bị này.";

	/**
	 * _124 states an order rule: star level is appraised before aptitude.
	 */
	public static final String UIJewelMgr5800_124 = "Giám định cấp sao trước, tư chất sau.";
	public static final String UIJewelMgr5800_125 = "Phù giám định Tư Chất không đủ";
	public static final String UIJewelMgr5800_126 = "Không đủ vàng.";
	
	/**
	 * _127 is the drilling success text, and _128 opens "{Z" for the socketed gem's name.
	 */
	public static final String UIJewelMgr5800_127 = "Tạo lỗ thành công, số lỗ B.Thạch +1.";
	public static final String UIJewelMgr5800_128 = "Khảm thành công {Z";

	/**
	 * Gem combining texts. _10 to _13 name combines of 5, 4, 3 and 2 gems. In _35 to _41 the
	 * suffix minus 34 is the level shown, so _38 holds "Lv4".
	 */
	public static final String UIJewelCmpMgr_1 = "Tên B.Thạch";
	public static final String UIJewelCmpMgr_2 = "Giữ";
	public static final String UIJewelCmpMgr_4 = "Hợp thành";
	public static final String UIJewelCmpMgr_5 = "Hợp thành";
	public static final String UIJewelCmpMgr_6 = "Hợp thành";
	public static final String UIJewelCmpMgr_7 = "Xem B.Thạch";
	public static final String UIJewelCmpMgr_8 = "Hợp thành";
	public static final String UIJewelCmpMgr_9 = "Xem B.Thạch";
	public static final String UIJewelCmpMgr_10 = "Hợp thành 5 viên";
	public static final String UIJewelCmpMgr_11 = "Hợp thành 4 viên";
	public static final String UIJewelCmpMgr_12 = "Hợp thành 3 viên";
	public static final String UIJewelCmpMgr_13 = "Hợp thành 2 viên";
	public static final String UIJewelCmpMgr_14 = "Lỗi h.thống hãy mở lại";
	public static final String UIJewelCmpMgr_0 = "Chưa mở";
	public static final String UIJewelCmpMgr_35 = "Lv1";
	public static final String UIJewelCmpMgr_36 = "Lv2";
	public static final String UIJewelCmpMgr_37 = "Lv3";
	public static final String UIJewelCmpMgr_38 = "Lv4";
	public static final String UIJewelCmpMgr_39 = "Lv5";
	public static final String UIJewelCmpMgr_40 = "Lv6";
	public static final String UIJewelCmpMgr_41 = "Lv7";

	/**
	 * _97 to _99 sit after the combine group rather than with the rest of UIJewelMgr5800. A
	 * field's position in the file has no effect on its value.
	 */
	public static final String UIJewelMgr5800_97 = "(Chú ý, khảm xong T.Bị sẽ cố định)";
	public static final String UIJewelMgr5800_98 = "Lần này tốn Phù Tạo Lỗ X";
	public static final String UIJewelMgr5800_99 = ", vàng";
	/**
	 * UIJewelMgrE71 repeats the jewel texts. From _44 upward a field usually holds the same text
	 * as the UIJewelMgr5800 field eight lower: E71_99 and 5800_91 both read "Khảm {Z", and E71_135
	 * and 5800_127 share the drilling success text.
	 */
	public static final String UIJewelMgrE71_0 = "Cường hóa";
	public static final String UIJewelMgrE71_1 = "Có thể tự giám định tới ";
	public static final String UIJewelMgrE71_10 = "\nP.giám định Tư Chất X";
	public static final String UIJewelMgrE71_102 = "], tốn Phù Khảm B.Thạch X";
	public static final String UIJewelMgrE71_103 = ", vàng";
	public static final String UIJewelMgrE71_104 = ". Khảm không?";
	public static final String UIJewelMgrE71_105 = "(Chú ý, khảm xong T.Bị sẽ cố định)";
	public static final String UIJewelMgrE71_106 = "Lần này tốn Phù Tạo Lỗ X";
	public static final String UIJewelMgrE71_107 = ", vàng";
	public static final String UIJewelMgrE71_108 = ". Tỷ lệ tạo lỗ thành công";
	public static final String UIJewelMgrE71_109 = "%, tạo không?";
	public static final String UIJewelMgrE71_110 = "(Chú ý, tạo lỗ xong T.Bị sẽ cố định)";
	public static final String UIJewelMgrE71_111 = "Tách {Z";
	public static final String UIJewelMgrE71_113 = "], tốn Phù Tách B.Thạch X";
	public static final String UIJewelMgrE71_114 = ", vàng";
	public static final String UIJewelMgrE71_115 = ". Tách không?";
	public static final String UIJewelMgrE71_116 = "Chúc mừng! Tách B.Thạch {Z";
	public static final String UIJewelMgrE71_118 = "]thành công.";
	public static final String UIJewelMgrE71_119 = "Giám định thành công là";
	public static final String UIJewelMgrE71_12 = "Giám định thủ công";
	public static final String UIJewelMgrE71_120 = "sao";
	public static final String UIJewelMgrE71_121 = "Kết quả giám định là \n";
	public static final String UIJewelMgrE71_122 = "Tự động giám định thành công, kết quả là \n";
	public static final String UIJewelMgrE71_123 = "Tốn Phù giám định Tư Chất X";
	public static final String UIJewelMgrE71_124 = " Vàng ";
	public static final String UIJewelMgrE71_125 = "Ngừng tự động giám định, ";
	public static final String UIJewelMgrE71_126 = "Không đủ vàng,";
	public static final String UIJewelMgrE71_127 = "Phù giám định Tư Chất không đủ,";
	public static final String UIJewelMgrE71_128 = "Kết quả giám định là\n";
	public static final String UIJewelMgrE71_129 = "Tốn Phù giám định Tư Chất X";
	public static final String UIJewelMgrE71_13 = "Giám định xuất sắc";
	public static final String UIJewelMgrE71_130 = " Vàng ";
	public static final String UIJewelMgrE71_131 = "Không thể giám định T.Bị này.";
	public static final String UIJewelMgrE71_132 = "Giám định cấp sao trước, tư chất sau.";
	public static final String UIJewelMgrE71_133 = "Phù giám định Tư Chất không đủ";
	public static final String UIJewelMgrE71_134 = "Không đủ vàng.";
	public static final String UIJewelMgrE71_135 = "Tạo lỗ thành công, số lỗ B.Thạch +1.";
	public static final String UIJewelMgrE71_136 = "Khảm thành công {Z";
	public static final String UIJewelMgrE71_14 = "Giám định hoàn hảo";
	public static final String UIJewelMgrE71_15 = "Không có B.Thạch.";
	public static final String UIJewelMgrE71_16 = "T.Bị không có B.Thạch.";
	public static final String UIJewelMgrE71_17 = "Không có B.Thạch.";
	public static final String UIJewelMgrE71_18 = "Không có B.Thạch";
	public static final String UIJewelMgrE71_19 = "Giám định thường";
	public static final String UIJewelMgrE71_2 = "Hoàn hảo";
	public static final String UIJewelMgrE71_20 = "Giám định trung cấp";
	public static final String UIJewelMgrE71_21 = "Giám định cao cấp";
	public static final String UIJewelMgrE71_3 = "Đỉnh";
	public static final String UIJewelMgrE71_30 = "Chưa khảm B.Thạch";
	public static final String UIJewelMgrE71_32 = "Giám định cấp sao";
	public static final String UIJewelMgrE71_33 = "Giám định cấp sao";
	public static final String UIJewelMgrE71_34 = "Không cho phép";
	public static final String UIJewelMgrE71_35 = "Chưa giám định";
	public static final String UIJewelMgrE71_36 = "Giám định tư chất";
	public static final String UIJewelMgrE71_37 = "Giám định tư chất";
	public static final String UIJewelMgrE71_38 = "Không cho phép";
	public static final String UIJewelMgrE71_39 = "Chưa giám định";
	public static final String UIJewelMgrE71_4 = "Lv, tốn Phù giám định Tư Chất và Vàng, giảm số lần thao tác.";
	public static final String UIJewelMgrE71_40 = "Đang khảm...";
	public static final String UIJewelMgrE71_41 = "Đang tạo lỗ...";
	public static final String UIJewelMgrE71_42 = "Đang tách...";
	/**
	 * _43 is a key hint with no counterpart in UIJewelMgr5800, and it shares its text with
	 * UIMailE71_100.
	 */
	public static final String UIJewelMgrE71_43 = "Phím trái mở Menu";
	public static final String UIJewelMgrE71_44 = "Chưa có T.bị";
	public static final String UIJewelMgrE71_45 = "Chọn T.Bị";
	public static final String UIJewelMgrE71_46 = "Xem T.Bị";
	public static final String UIJewelMgrE71_47 = "Tạo lỗ T.Bị";
	public static final String UIJewelMgrE71_48 = "Khảm B.Thạch";
	public static final String UIJewelMgrE71_49 = "Tách B.Thạch";
	public static final String UIJewelMgrE71_5 = "B\u1ea3ng C.H\u00f3a \u0111\u1ea1o c\u1ee5";
	public static final String UIJewelMgrE71_50 = "Giám định cấp sao";
	public static final String UIJewelMgrE71_51 = "Giám định tư chất";
	public static final String UIJewelMgrE71_52 = "Đổi T.Bị";
	public static final String UIJewelMgrE71_53 = "Xem V.Liệu";
	public static final String UIJewelMgrE71_54 = "Tìm P.Bảo";
	public static final String UIJewelMgrE71_56 = "Số lỗ B.Thạch đạt giới hạn, không thể tạo tiếp.";
	public static final String UIJewelMgrE71_58 = "Số lỗ B.Thạch đạt giới hạn, không thể tạo tiếp.";
	public static final String UIJewelMgrE71_6 = "Phù Tạo Lỗ X";
	public static final String UIJewelMgrE71_61 = "Giám định thường";
	public static final String UIJewelMgrE71_62 = "Giám định trung cấp";
	public static final String UIJewelMgrE71_63 = "Giám định cao cấp";
	public static final String UIJewelMgrE71_65 = "Đã giám định cấp sao T.Bị này";
	public static final String UIJewelMgrE71_66 = "lần, tốn {Y0x00ff00P. giám định Lần 2 X ";
	public static final String UIJewelMgrE71_69 = "Tốn {Y0x00ff00P. giám định cấp sao X ";
	public static final String UIJewelMgrE71_7 = "\nPhù Khảm B.Thạch X";
	public static final String UIJewelMgrE71_72 = ",Vàng";
	public static final String UIJewelMgrE71_74 = ". giám định ra ";
	public static final String UIJewelMgrE71_77 = "sao đến ";
	public static final String UIJewelMgrE71_8 = "\nPhù Tách B.Thạch X";
	public static final String UIJewelMgrE71_80 = "T.Bị sao";
	public static final String UIJewelMgrE71_81 = "{Y0xff0000(giám định xong T.Bị sẽ cố định)}";
	public static final String UIJewelMgrE71_82 = "Tốn Phù giám định Tư Chất X";
	public static final String UIJewelMgrE71_83 = ", vàng ";
	public static final String UIJewelMgrE71_84 = ", giám định không?";
	public static final String UIJewelMgrE71_85 = "(Chú ý, giám định xong T.Bị sẽ cố định)";
	public static final String UIJewelMgrE71_86 = "Phù Tạo Lỗ không đủ";
	public static final String UIJewelMgrE71_87 = "Phù Khảm B.Thạch không đủ ";
	public static final String UIJewelMgrE71_88 = "Phù Tách B.Thạch không đủ";
	public static final String UIJewelMgrE71_89 = "Không đủ vàng.";
	public static final String UIJewelMgrE71_9 = "\nPhù giám định cấp sao X";
	public static final String UIJewelMgrE71_90 = "Không đủ vàng.";
	public static final String UIJewelMgrE71_91 = "Đã khảm B.Thạch loại này, hãy chọn loại khác.";
	public static final String UIJewelMgrE71_92 = "Không đủ vàng.";
	public static final String UIJewelMgrE71_93 = "Túi hết chỗ trống, tách thất bại";
	public static final String UIJewelMgrE71_94 = "Không thể giám định T.Bị này.";
	public static final String UIJewelMgrE71_95 = "Đã giám định, không thể làm lại.";
	public static final String UIJewelMgrE71_96 = "Phù giám định sao không đủ";
	public static final String UIJewelMgrE71_97 = "Không đủ vàng để giám định.";
	public static final String UIJewelMgrE71_98 = "Tạo lỗ thất bại! Cố lên!";
	public static final String UIJewelMgrE71_99 = "Khảm {Z";
	/**
	 * UIJewelMgr is a third copy with yet another numbering. _22, the removal-cost fragment, sits
	 * among the low numbers, and _106 "Tách {Z" opens the removal question.
	 */
	public static final String UIJewelMgr_0 = "Cường hóa";
	public static final String UIJewelMgr_1 = "Có thể tự giám định tới ";
	public static final String UIJewelMgr_10 = "\nP.giám định Tư Chất X";
	public static final String UIJewelMgr_100 = "(Chú ý, khảm xong T.Bị sẽ cố định)";
	public static final String UIJewelMgr_101 = "Lần này tốn Phù Tạo Lỗ X";
	public static final String UIJewelMgr_102 = ", vàng";
	public static final String UIJewelMgr_103 = ". Tỷ lệ tạo lỗ thành công";
	public static final String UIJewelMgr_104 = "%, tạo không?";
	public static final String UIJewelMgr_105 = "(Chú ý, tạo lỗ xong T.Bị sẽ cố định)";
	public static final String UIJewelMgr_106 = "Tách {Z";
	public static final String UIJewelMgr_109 = ", vàng";
	public static final String UIJewelMgr_11 = "Số lỗ B.Thạch đạt giới hạn, không thể tạo tiếp.";
	public static final String UIJewelMgr_110 = ". Tách không?";
	public static final String UIJewelMgr_111 = "Chúc mừng! Tách B.Thạch {Z";
	public static final String UIJewelMgr_113 = "]thành công.";
	public static final String UIJewelMgr_114 = "Giám định thành công là";
	public static final String UIJewelMgr_115 = "sao";
	public static final String UIJewelMgr_116 = "Tự động giám định thành công, kết quả là \n";
	public static final String UIJewelMgr_117 = "Kết quả giám định là \n";
	public static final String UIJewelMgr_118 = "Tốn Phù giám định Tư Chất X";
	public static final String UIJewelMgr_119 = " Vàng ";
	public static final String UIJewelMgr_12 = "Giám định thủ công";
	public static final String UIJewelMgr_120 = "Ngừng tự động giám định, ";
	public static final String UIJewelMgr_121 = "Không đủ vàng,";
	public static final String UIJewelMgr_122 = "Phù giám định Tư Chất không đủ,";
	public static final String UIJewelMgr_123 = "Kết quả giám định là\n";
	public static final String UIJewelMgr_124 = "Tốn Phù giám định Tư Chất X";
	public static final String UIJewelMgr_125 = " Vàng ";
	public static final String UIJewelMgr_126 = "Không thể giám định T.Bị này.";
	public static final String UIJewelMgr_127 = "Giám định cấp sao trước, tư chất sau.";
	public static final String UIJewelMgr_128 = "Phù giám định Tư Chất không đủ";
	public static final String UIJewelMgr_129 = "Không đủ vàng.";
	public static final String UIJewelMgr_13 = "Giám định xuất sắc";
	public static final String UIJewelMgr_130 = "Tạo lỗ thành công, số lỗ B.Thạch +1.";
	public static final String UIJewelMgr_131 = "Khảm thành công {Z";
	public static final String UIJewelMgr_14 = "Giám định hoàn hảo";
	public static final String UIJewelMgr_15 = "Không có B.Thạch.";
	public static final String UIJewelMgr_16 = "T.Bị không có B.Thạch.";
	public static final String UIJewelMgr_17 = "Không có B.Thạch.";
	public static final String UIJewelMgr_18 = "Không có B.Thạch";
	public static final String UIJewelMgr_19 = "Giám định thường";
	public static final String UIJewelMgr_2 = "Hoàn hảo";
	public static final String UIJewelMgr_20 = "Giám định trung cấp";
	public static final String UIJewelMgr_21 = "Giám định cao cấp";
	public static final String UIJewelMgr_22 = "], tốn Phù Tách B.Thạch X";
	public static final String UIJewelMgr_25 = "Chưa khảm B.Thạch";
	public static final String UIJewelMgr_26 = "Chưa khảm B.Thạch";
	public static final String UIJewelMgr_27 = "Gi\u00e1m \u0111\u1ecbnh c\u1ea5p sao";
	public static final String UIJewelMgr_28 = "Gi\u00e1m \u0111\u1ecbnh c\u1ea5p sao";
	public static final String UIJewelMgr_29 = "Kh\u00f4ng cho ph\u00e9p";
	public static final String UIJewelMgr_3 = "\u0110\u1ec9nh";
	public static final String UIJewelMgr_30 = "Ch\u01b0a gi\u00e1m \u0111\u1ecbnh";
	public static final String UIJewelMgr_31 = "Gi\u00e1m \u0111\u1ecbnh t\u01b0 ch\u1ea5t";
	public static final String UIJewelMgr_32 = "Gi\u00e1m \u0111\u1ecbnh t\u01b0 ch\u1ea5t";
	public static final String UIJewelMgr_33 = "Kh\u00f4ng cho ph\u00e9p";
	public static final String UIJewelMgr_34 = "Ch\u01b0a gi\u00e1m \u0111\u1ecbnh";
	public static final String UIJewelMgr_35 = "\u0110ang kh\u1ea3m...";
	public static final String UIJewelMgr_36 = "\u0110ang t\u1ea1o l\u1ed7...";
	public static final String UIJewelMgr_37 = "\u0110ang t\u00e1ch...";
	public static final String UIJewelMgr_38 = "Ph\u00edm tr\u00e1i m\u1edf Menu";
	public static final String UIJewelMgr_39 = "Ch\u01b0a c\u00f3 T.b\u1ecb";
	public static final String UIJewelMgr_4 = "Lv, t\u1ed1n Ph\u00f9 gi\u00e1m \u0111\u1ecbnh T\u01b0 Ch\u1ea5t v\u00e0 V\u00e0ng, gi\u1ea3m s\u1ed1 l\u1ea7n thao t\u00e1c.";
	public static final String UIJewelMgr_40 = "Ch\u1ecdn T.B\u1ecb";
	public static final String UIJewelMgr_41 = "Xem T.B\u1ecb";
	public static final String UIJewelMgr_42 = "T\u1ea1o l\u1ed7 T.B\u1ecb";
	public static final String UIJewelMgr_43 = "Kh\u1ea3m B.Th\u1ea1ch";
	public static final String UIJewelMgr_44 = "T\u00e1ch B.Th\u1ea1ch";
	public static final String UIJewelMgr_45 = "Gi\u00e1m \u0111\u1ecbnh c\u1ea5p sao";
	public static final String UIJewelMgr_46 = "Gi\u00e1m \u0111\u1ecbnh t\u01b0 ch\u1ea5t";
	public static final String UIJewelMgr_47 = "\u0110\u1ed5i T.B\u1ecb";
	public static final String UIJewelMgr_48 = "Xem V.Li\u1ec7u";
	public static final String UIJewelMgr_49 = "T\u00ecm P.B\u1ea3o";
	public static final String UIJewelMgr_5 = "B\u1ea3ng C.H\u00f3a \u0111\u1ea1o c\u1ee5";
	public static final String UIJewelMgr_51 = "S\u1ed1 l\u1ed7 B.Th\u1ea1ch \u0111\u1ea1t gi\u1edbi h\u1ea1n, kh\u00f4ng th\u1ec3 t\u1ea1o l\u1ed7 ti\u1ebfp.";

	public static final String UIJewelMgr_56 = "Gi\u00e1m \u0111\u1ecbnh th\u01b0\u1eddng";
	public static final String UIJewelMgr_57 = "Gi\u00e1m \u0111\u1ecbnh trung c\u1ea5p";
	public static final String UIJewelMgr_58 = "Gi\u00e1m \u0111\u1ecbnh cao c\u1ea5p";
	/**
	 * _6 to _9 hold the tool-count lines, with _7 to _9 starting with \n, and they sit out of
	 * numeric order here.
	 */
	public static final String UIJewelMgr_6 = "Ph\u00f9 T\u1ea1o L\u1ed7 X";
	public static final String UIJewelMgr_60 = "\u0110\u00e3 gi\u00e1m \u0111\u1ecbnh c\u1ea5p sao T.B\u1ecb n\u00e0y";
	public static final String UIJewelMgr_61 = "l\u1ea7n, t\u1ed1n {Y0x00ff00P. gi\u00e1m \u0111\u1ecbnh L\u1ea7n 2 X ";
	public static final String UIJewelMgr_7 = "\nPh\u00f9 Kh\u1ea3m B.Th\u1ea1ch X";
	public static final String UIJewelMgr_64 = "T\u1ed1n {Y0x00ff00P. gi\u00e1m \u0111\u1ecbnh c\u1ea5p sao X ";

	public static final String UIJewelMgr_67 = ",V\u00e0ng";
	public static final String UIJewelMgr_69 = ". gi\u00e1m \u0111\u1ecbnh ra ";
	public static final String UIJewelMgr_72 = "sao \u0111\u1ebfn ";
	public static final String UIJewelMgr_75 = "T.B\u1ecb sao";
	public static final String UIJewelMgr_76 = "{Y0xff0000(gi\u00e1m \u0111\u1ecbnh xong T.B\u1ecb s\u1ebd c\u1ed1 \u0111\u1ecbnh)}";
	public static final String UIJewelMgr_77 = "T\u1ed1n Ph\u00f9 gi\u00e1m \u0111\u1ecbnh T\u01b0 Ch\u1ea5t X";
	public static final String UIJewelMgr_78 = ", v\u00e0ng ";
	public static final String UIJewelMgr_79 = ", gi\u00e1m \u0111\u1ecbnh kh\u00f4ng?";
	public static final String UIJewelMgr_8 = "\nPh\u00f9 T\u00e1ch B.Th\u1ea1ch X";
	public static final String UIJewelMgr_80 = "(Ch\u00fa \u00fd, gi\u00e1m \u0111\u1ecbnh xong T.B\u1ecb s\u1ebd c\u1ed1 \u0111\u1ecbnh)";
	public static final String UIJewelMgr_81 = "Ph\u00f9 T\u1ea1o L\u1ed7 kh\u00f4ng \u0111\u1ee7";
	public static final String UIJewelMgr_82 = "Ph\u00f9 Kh\u1ea3m B.Th\u1ea1ch kh\u00f4ng \u0111\u1ee7 ";
	public static final String UIJewelMgr_83 = "Ph\u00f9 T\u00e1ch B.Th\u1ea1ch kh\u00f4ng \u0111\u1ee7";
	public static final String UIJewelMgr_84 = "Kh\u00f4ng \u0111\u1ee7 v\u00e0ng.";
	public static final String UIJewelMgr_85 = "Kh\u00f4ng \u0111\u1ee7 v\u00e0ng.";
	public static final String UIJewelMgr_86 = "\u0110\u00e3 kh\u1ea3m B.Th\u1ea1ch lo\u1ea1i n\u00e0y, h\u00e3y ch\u1ecdn lo\u1ea1i kh\u00e1c.";
	public static final String UIJewelMgr_87 = "Kh\u00f4ng \u0111\u1ee7 v\u00e0ng.";
	public static final String UIJewelMgr_88 = "T\u00fai h\u1ebft ch\u1ed7 tr\u1ed1ng, t\u00e1ch th\u1ea5t b\u1ea1i";
	public static final String UIJewelMgr_89 = "Kh\u00f4ng th\u1ec3 gi\u00e1m \u0111\u1ecbnh T.B\u1ecb n\u00e0y.";
	public static final String UIJewelMgr_9 = "\nPh\u00f9 gi\u00e1m \u0111\u1ecbnh c\u1ea5p sao X";
	public static final String UIJewelMgr_90 = "\u0110\u00e3 gi\u00e1m \u0111\u1ecbnh, kh\u00f4ng th\u1ec3 l\u00e0m l\u1ea1i.";
	public static final String UIJewelMgr_91 = "Ph\u00f9 gi\u00e1m \u0111\u1ecbnh sao kh\u00f4ng \u0111\u1ee7";
	public static final String UIJewelMgr_92 = "Kh\u00f4ng \u0111\u1ee7 v\u00e0ng \u0111\u1ec3 gi\u00e1m \u0111\u1ecbnh.";
	public static final String UIJewelMgr_93 = "T\u1ea1o l\u1ed7 th\u1ea5t b\u1ea1i! C\u1ed1 l\u00ean!";
	public static final String UIJewelMgr_94 = "Kh\u1ea3m {Z";
	public static final String UIJewelMgr_97 = "], t\u1ed1n Ph\u00f9 Kh\u1ea3m B.Th\u1ea1ch X";
	public static final String UIJewelMgr_98 = ", v\u00e0ng";
	public static final String UIJewelMgr_99 = ". Kh\u1ea3m kh\u00f4ng?";
	/**
	 * Stat labels for the bag view. UIKnapsackAtt_12, _16, _20 and _24 end with a space, so an
	 * appended value is separated from the label.
	 */
	public static final String UIKnapsackAttE71_0 = "S.M\u1ea1nh";
	public static final String UIKnapsackAttE71_3 = "T.ph\u00e1p";
	public static final String UIKnapsackAttE71_6 = "Th\u1ec3L\u1ef1c";
	public static final String UIKnapsackAttE71_9 = "N\u1ed9iL\u1ef1c";
	public static final String UIKnapsackAtt_0 = "S.M\u1ea1nh";
	public static final String UIKnapsackAtt_12 = "S.M\u1ea1nh ";
	public static final String UIKnapsackAtt_16 = "Th\u00e2nPh\u00e1p ";
	public static final String UIKnapsackAtt_20 = "SinhKh\u00ed ";
	public static final String UIKnapsackAtt_24 = "N\u1ed9iL\u1ef1c ";
	public static final String UIKnapsackAtt_3 = "T.ph\u00e1p";
	public static final String UIKnapsackAtt_6 = "Th\u1ec3L\u1ef1c";
	public static final String UIKnapsackAtt_9 = "N\u1ed9iL\u1ef1c";
	public static final String UIKnapsackE71_10 = "} b\u00ean tr\u00ean c\u00f3 th\u1ec3 c\u00f3 B.Th\u1ea1ch, b\u1ecf qua kh\u00f4ng?";

	public static final String UIKnapsackE71_12 = "}VP hi\u1ebfm \u0111\u00f3, b\u1ecf qua kh\u00f4ng?";
	public static final String UIKnapsackE71_13 = "T.B\u1ecb l\u00ean s\u1ebd b\u1ecb kh\u00f3a, \u0111\u1ed3ng \u00fd kh\u00f4ng?";
	public static final String UIKnapsackE71_14 = "Ch\u01b0a ch\u1ecdn!";
	public static final String UIKnapsackE71_15 = "H\u00e3y ch\u1ecdn VP!";
	public static final String UIKnapsackE71_22 = "Vai";
	public static final String UIKnapsackE71_23 = "N\u00f3n";
	public static final String UIKnapsackE71_24 = "Ph\u00e1p B\u1ea3o";
	public static final String UIKnapsackE71_25 = "Gi\u00e1p";
	public static final String UIKnapsackE71_26 = "H\u1ea1ng Li\u00ean";
	public static final String UIKnapsackE71_27 = "Tay";
	public static final String UIKnapsackE71_28 = "P.Phong";
	public static final String UIKnapsackE71_29 = "V.Kh\u00ed";
	public static final String UIKnapsackE71_3 = "Ch\u1ec9 t\u1ea1o cho T.B\u1ecb";
	public static final String UIKnapsackE71_30 = "Thu\u1eabn";
	public static final String UIKnapsackE71_31 = "Qu\u1ea7n";
	public static final String UIKnapsackE71_32 = "Gi\u00e0y";
	public static final String UIKnapsackE71_33 = "G.Ch\u1ec9";
	/**
	 * _35 to _38 are the bag title and key hints, and _36 to _38 name the * key and the 1, 3, 7, 9
	 * keys.
	 */
	public static final String UIKnapsackE71_35 = "T\u00fai VP";
	public static final String UIKnapsackE71_36 = "\u1ea4n * \u0111\u1ebfn T.B\u1ecb. \u1ea4n 1, 3, 7, 9 \u0111\u1ed5i trang, Ok \u0111\u1ec3 xem v\u1eadt ph\u1ea9m.";
	public static final String UIKnapsackE71_37 = "\u1ea4n * \u0111\u1ebfn T\u00fai, 1, 3, 7, 9  \u0111\u1ed5i trang";
	public static final String UIKnapsackE71_38 = "\u1ea4n * \u0111\u1ebfn T.B\u1ecb, 1, 3, 7, 9  \u0111\u1ed5i trang";
	public static final String UIKnapsackE71_39 = "Lv45 m\u1edbi ti\u1ebfn h\u00e0nh P.B\u1ea3o tu ti\u00ean.";
	public static final String UIKnapsackE71_4 = "Kh\u00f4ng t\u1ea1o cho VP";
	public static final String UIKnapsackE71_40 = "Lv45 m\u1edbi ti\u1ebfn h\u00e0nh P.B\u1ea3o tu ti\u00ean.";
	public static final String UIKnapsackE71_41 = "Tu \u0111\u1ea1o";
	public static final String UIKnapsackE71_42 = "T\u00ecm P.B\u1ea3o";
	public static final String UIKnapsackE71_43 = "KN P.B\u1ea3o";
	public static final String UIKnapsackE71_44 = "C\u01b0\u1eddng P.B\u1ea3o";
	public static final String UIKnapsackE71_45 = "Bi\u1ec3u t\u01b0\u1ee3ng";
	public static final String UIKnapsackE71_46 = "Q.L\u00fd";
	public static final String UIKnapsackE71_47 = "Xem";
	public static final String UIKnapsackE71_48 = "G\u1ee1";
	public static final String UIKnapsackE71_49 = "Xem VP";
	public static final String UIKnapsackE71_50 = "D\u00f9ng VP";
	public static final String UIKnapsackE71_51 = "H\u1ee7y VP";
	public static final String UIKnapsackE71_52 = "Di chuy\u1ec3n VP";
	public static final String UIKnapsackE71_53 = "Ph\u00edm t\u1eaft";
	public static final String UIKnapsackE71_54 = "S\u1eafp x\u1ebfp t\u00fai";
	public static final String UIKnapsackE71_55 = "Xem T.B\u1ecb";
	public static final String UIKnapsackE71_56 = "M\u1eb7c T.B\u1ecb";
	public static final String UIKnapsackE71_57 = "Hu\u1ef7 T.B\u1ecb";
	public static final String UIKnapsackE71_58 = "Di chuy\u1ec3n VP";
	public static final String UIKnapsackE71_59 = "C\u01b0\u1eddng h\u00f3a";
	/**
	 * _6 and _7 share the same escaped source text.
	 */
	public static final String UIKnapsackE71_6 = "S\u1eafp m\u1edf r\u1ed3i!";
	public static final String UIKnapsackE71_60 = "Ph\u00edm t\u1eaft";
	public static final String UIKnapsackE71_61 = "S\u1eafp x\u1ebfp t\u00fai";
	public static final String UIKnapsackE71_62 = "T.B\u1ecb kh\u1eafc ch\u1eef";
	public static final String UIKnapsackE71_63 = "S\u1eafp x\u1ebfp t\u00fai";
	public static final String UIKnapsackE71_64 = "Lv kh\u00f4ng \u0111\u1ee7.";
	public static final String UIKnapsackE71_65 = "T.C\u01b0\u1ee1i tu h\u00e0nh kh\u00f4ng \u0111\u1ee7.";
	public static final String UIKnapsackE71_66 = "Kh\u00f4ng thu\u1ed9c ngh\u1ec1 c\u1ee7a b\u1ea1n, kh\u00f4ng th\u1ec3 trang b\u1ecb";
	public static final String UIKnapsackE71_67 = "T.B\u1ecb qu\u00e1 h\u1ea1n.";
	public static final String UIKnapsackE71_68 = "T.B\u1ecb b\u1ecb h\u01b0, mau s\u1eeda \u0111i";
	public static final String UIKnapsackE71_69 = "Thi\u1ebfu VP";
	public static final String UIKnapsackE71_7 = "S\u1eafp m\u1edf r\u1ed3i!";
	public static final String UIKnapsackE71_70 = "\u00d4 trong t\u00fai \u0111\u1ea1t max";
	public static final String UIKnapsackE71_71 = "Kh\u00f4ng c\u01b0\u1ee1i th\u00fa, kh\u00f4ng th\u1ec3 trang b\u1ecb";
	public static final String UIKnapsackE71_72 = "Kh\u00f4ng c\u01b0\u1ee1i th\u00fa, kh\u00f4ng th\u1ec3 t\u0103ng KN T.C\u01b0\u1ee1i";
	public static final String UIKnapsackE71_73 = "Kh\u00f4ng c\u01b0\u1ee1i th\u00fa, kh\u00f4ng th\u1ec3 cho \u0103n";
	public static final String UIKnapsackE71_74 = "Vp kh\u00f4ng th\u1ec3 d\u00f9ng";
	public static final String UIKnapsackE71_75 = "Ngh\u1ec1 c\u1ee7a b\u1ea1n kh\u00f4ng th\u1ec3 d\u00f9ng VP n\u00e0y.";
	public static final String UIKnapsackE71_76 = "Lv c\u1ee7a b\u1ea1n kh\u00f4ng th\u1ec3 d\u00f9ng VP n\u00e0y.";
	public static final String UIKnapsackE71_77 = "\u0110\u00e3 d\u00f9ng lo\u1ea1i VP n\u00e0y, h\u00e3y \u0111\u1ee3i.";
	public static final String UIKnapsackE71_78 = "T.B\u1ecb t\u1ed1t, kh\u00f4ng c\u1ea7n s\u1eeda!";

	/**
	 * UIKnapsack repeats UIKnapsackE71 suffix for suffix, with identical escaped source up to _68.
	 * Each group still keeps its own fields.
	 */
	public static final String UIKnapsack_10 = "} b\u00ean tr\u00ean c\u00f3 th\u1ec3 c\u00f3 B.Th\u1ea1ch, b\u1ecf qua kh\u00f4ng?";
	public static final String UIKnapsack_12 = "}VP hi\u1ebfm \u0111\u00f3, b\u1ecf qua kh\u00f4ng?";
	public static final String UIKnapsack_13 = "T.B\u1ecb l\u00ean s\u1ebd b\u1ecb kh\u00f3a, \u0111\u1ed3ng \u00fd kh\u00f4ng?";
	public static final String UIKnapsack_14 = "Ch\u01b0a ch\u1ecdn!";
	public static final String UIKnapsack_15 = "H\u00e3y ch\u1ecdn VP!";
	public static final String UIKnapsack_22 = "Vai";
	public static final String UIKnapsack_23 = "N\u00f3n";
	public static final String UIKnapsack_24 = "Ph\u00e1p B\u1ea3o";
	public static final String UIKnapsack_25 = "Gi\u00e1p";
	public static final String UIKnapsack_26 = "H\u1ea1ng Li\u00ean";
	public static final String UIKnapsack_27 = "Tay";
	public static final String UIKnapsack_28 = "P.Phong";
	public static final String UIKnapsack_29 = "V.Kh\u00ed";
	public static final String UIKnapsack_3 = "Ch\u1ec9 t\u1ea1o cho T.B\u1ecb";
	public static final String UIKnapsack_30 = "Thu\u1eabn";
	public static final String UIKnapsack_31 = "Qu\u1ea7n";
	public static final String UIKnapsack_32 = "Gi\u00e0y";
	public static final String UIKnapsack_33 = "G.Ch\u1ec9";
	public static final String UIKnapsack_35 = "T\u00fai VP";
	public static final String UIKnapsack_36 = "\u1ea4n * \u0111\u1ebfn T.B\u1ecb. \u1ea4n 1, 3, 7, 9 \u0111\u1ed5i trang, Ok \u0111\u1ec3 xem v\u1eadt ph\u1ea9m.";
	public static final String UIKnapsack_37 = "\u1ea4n * \u0111\u1ebfn T\u00fai, 1, 3, 7, 9  \u0111\u1ed5i trang";
	public static final String UIKnapsack_38 = "\u1ea4n * \u0111\u1ebfn T.B\u1ecb, 1, 3, 7, 9  \u0111\u1ed5i trang";
	public static final String UIKnapsack_39 = "Lv45 m\u1edbi ti\u1ebfn h\u00e0nh P.B\u1ea3o tu ti\u00ean.";
	public static final String UIKnapsack_4 = "Kh\u00f4ng t\u1ea1o cho VP";
	public static final String UIKnapsack_40 = "Lv45 m\u1edbi ti\u1ebfn h\u00e0nh P.B\u1ea3o tu ti\u00ean.";
	public static final String UIKnapsack_41 = "Tu \u0111\u1ea1o";
	public static final String UIKnapsack_42 = "T\u00ecm P.B\u1ea3o";
	public static final String UIKnapsack_43 = "KN P.B\u1ea3o";
	public static final String UIKnapsack_44 = "C\u01b0\u1eddng P.B\u1ea3o";
	public static final String UIKnapsack_45 = "Bi\u1ec3u t\u01b0\u1ee3ng";
	public static final String UIKnapsack_46 = "Q.L\u00fd";
	public static final String UIKnapsack_47 = "Xem";
	public static final String UIKnapsack_48 = "G\u1ee1";
	public static final String UIKnapsack_49 = "Xem VP";
	public static final String UIKnapsack_5 = "UIXiuxian";
	public static final String UIKnapsack_50 = "D\u00f9ng VP";
	public static final String UIKnapsack_51 = "H\u1ee7y VP";
	public static final String UIKnapsack_52 = "Di chuy\u1ec3n VP";
	public static final String UIKnapsack_53 = "Ph\u00edm t\u1eaft";
	public static final String UIKnapsack_54 = "S\u1eafp x\u1ebfp t\u00fai";
	public static final String UIKnapsack_55 = "Xem T.B\u1ecb";
	public static final String UIKnapsack_56 = "M\u1eb7c T.B\u1ecb";
	public static final String UIKnapsack_57 = "Hu\u1ef7 T.B\u1ecb";
	public static final String UIKnapsack_58 = "Di chuy\u1ec3n VP";
	public static final String UIKnapsack_59 = "C\u01b0\u1eddng h\u00f3a";
	public static final String UIKnapsack_6 = "S\u1eafp m\u1edf r\u1ed3i!";
	public static final String UIKnapsack_60 = "Ph\u00edm t\u1eaft";
	public static final String UIKnapsack_61 = "S\u1eafp x\u1ebfp t\u00fai";
	public static final String UIKnapsack_62 = "T.B\u1ecb kh\u1eafc ch\u1eef";
	public static final String UIKnapsack_63 = "S\u1eafp x\u1ebfp t\u00fai";
	public static final String UIKnapsack_64 = "Lv kh\u00f4ng \u0111\u1ee7.";
	public static final String UIKnapsack_65 = "T.C\u01b0\u1ee1i tu h\u00e0nh kh\u00f4ng \u0111\u1ee7.";
	public static final String UIKnapsack_66 = "Kh\u00f4ng thu\u1ed9c ngh\u1ec1 c\u1ee7a b\u1ea1n, kh\u00f4ng th\u1ec3 trang b\u1ecb";
	public static final String UIKnapsack_67 = "T.B\u1ecb qu\u00e1 h\u1ea1n.";
	public static final String UIKnapsack_68 = "T.B\u1ecb b\u1ecb h\u01b0, mau s\u1eeda \u0111i";
	/**
	 * From _69 the UIKnapsack literals switch to typed characters while UIKnapsackE71 stays
	 * escaped, so the two groups' source text differs from here on.
	 */
	public static final String UIKnapsack_69 = "Thiếu VP";
	public static final String UIKnapsack_7 = "Sắp mở rồi!";
	
	/**
	 * _70 to _78 hold the same texts as UIBag5800_70 to _78 under the same numbers. The missing
	 * space before "=" has no effect.
	 */
	public static final String UIKnapsack_70= "Ô trong túi đạt max";
	public static final String UIKnapsack_71= "Không cưỡi thú, không thể trang bị";
	public static final String UIKnapsack_72= "Không cưỡi thú, không thể tăng KN T.Cưỡi";
	public static final String UIKnapsack_73= "Không cưỡi thú, không thể cho ăn";
	
	public static final String UIKnapsack_74= "Vp không thể dùng";
	public static final String UIKnapsack_75= "Nghề của bạn không thể dùng VP này.";
	public static final String UIKnapsack_76= "Lv của bạn không thể dùng VP này.";
	public static final String UIKnapsack_77= "Đã dùng loại VP này, hãy đợi.";
	public static final String UIKnapsack_78= "T.Bị tốt, không cần sửa!";
	
	/**
	 * Item view texts. _1 to _8 are class names. _104 ends with a colon for a class name, and
	 * _106/_107 are complete class lines.
	 */
	public static final String UILookItem_1 = "Man Vu";
	public static final String UILookItem_101 = "Chưa giám định tư chất";
	public static final String UILookItem_104 = "Nghề:";
	public static final String UILookItem_106 = "Nghề: tất cả";
	public static final String UILookItem_107 = "Nghề: lỗi sắp xếp";
	public static final String UILookItem_11 = "Bộ: ";
	public static final String UILookItem_121 = "Không thể giám định";
	/**
	 * _125, _130, _139 and _140 start with a space, so they can follow another status on the same
	 * line, while _121 and _83 carry the same words without it.
	 */
	public static final String UILookItem_125 = " Không thể giám định";
	public static final String UILookItem_129 = "Chưa giám định cấp sao";
	public static final String UILookItem_130 = " Chưa giám định tư chất";
	public static final String UILookItem_132 = "Chưa khảm B.Thạch";
	public static final String UILookItem_136 = "Đã giám định cấp sao";
	public static final String UILookItem_138 = "Chưa giám định cấp sao";
	public static final String UILookItem_139 = " Đã giám định tư chất";
	public static final String UILookItem_140 = " Chưa giám định tư chất";
	public static final String UILookItem_144 = "Lỗ B.Thạch:";
	public static final String UILookItem_154 = "B.Thạch chưa khảm";
	/**
	 * _175 ends with ": " and _43 with a colon for a value. _19 ends with \n so the effect text
	 * starts on a new line, and _21 is a braced line ending with \n.
	 */
	public static final String UILookItem_175 = "T.gian p.hồi: ";
	public static final String UILookItem_177 = "Lv";
	public static final String UILookItem_19 = "Hiệu quả:\n";
	public static final String UILookItem_2 = "Vu Pháp";
	public static final String UILookItem_21 = "{Y0xff0000 VP cố định}\n";
	public static final String UILookItem_27 = "VP NVụ";
	public static final String UILookItem_3 = "Linh Vu";
	public static final String UILookItem_32 = "Không thể bán";
	public static final String UILookItem_34 = "KN P.Bảo: ";
	public static final String UILookItem_36 = "Cần tăng lv: ";
	public static final String UILookItem_38 = "Giai đoạn P.Bảo: ";
	public static final String UILookItem_4 = "Vu Y";
	public static final String UILookItem_43 = "Độ bền:";
	/**
	 * _44 ends with four spaces that are part of the value.
	 */
	public static final String UILookItem_44 = "Không    ";
	public static final String UILookItem_49 = "{Y0xff0000 Cố định}";
	public static final String UILookItem_5 = "Yêu Sát";
	public static final String UILookItem_50 = "{Y0xff0000 T.Bị khóa}";
	public static final String UILookItem_51 = "{Y0xff0000 Nhặt khóa}";
	public static final String UILookItem_54 = "  Lv:";
	public static final String UILookItem_56 = "ST VK: ";
	public static final String UILookItem_59 = "Nội thương: ";
	public static final String UILookItem_6 = "Yêu Pháp";
	/**
	 * _62 and _68 start with \n, and _69 ends with one, so the loading note is a line of its own.
	 */
	public static final String UILookItem_62 = "\n{Y0x00ff30 T.Tính ngẫu nhiên}";
	public static final String UILookItem_68 = "\nHộ Giáp:";
	public static final String UILookItem_69 = "Thông tin Bộ: Đang tải...\n";
	public static final String UILookItem_7 = "Yêu Phệ";
	public static final String UILookItem_70 = "Cấp sao: ";
	public static final String UILookItem_72 = "Tư chất: ";
	public static final String UILookItem_74 = "B.Thạch: ";
	public static final String UILookItem_79 = "VP không bán";
	public static final String UILookItem_8 = "Yêu Chú";
	public static final String UILookItem_83 = "Không thể giám định";
	public static final String UILookItem_85 = "giám định cấp sao:";
	public static final String UILookItem_91 = "Chưa giám định cấp sao";
	public static final String UILookItem_95 = "Không thể giám định tư chất";
	/**
	 * Mail texts. _4 and _7 end with "[1~" and "[0~", a lower bound after an open bracket, so the
	 * upper bound and "]" come from appended text: _4 + "20]" gives "Nhập số lượng [1~20]".
	 */
	public static final String UIMail5800_0 = "D.sách Thư";
	public static final String UIMail5800_10 = "Thêm VP";
	public static final String UIMail5800_100 = "Nội dung: ";
	/**
	 * _101 to _113 are send-time errors and refusals, and _105 and _111 share the positive-integer
	 * prompt.
	 */
	public static final String UIMail5800_101 = "Không thể tự gửi thư";
	public static final String UIMail5800_102 = "Viết thư";
	public static final String UIMail5800_103 = "Trả lời thư";
	public static final String UIMail5800_105 = "Nhập số nguyên >0";
	public static final String UIMail5800_106 = "Thiếu Vàng!";
	public static final String UIMail5800_107 = "Số vàng không thể lớn hơn";
	public static final String UIMail5800_108 = "Số lượng nhập >0!";
	public static final String UIMail5800_11 = "Thêm vàng";
	public static final String UIMail5800_110 = "Lỗi nhập!";
	public static final String UIMail5800_111 = "Nhập số nguyên >0";
	public static final String UIMail5800_113 = "Không đủ VP";
	/**
	 * _12 to _14 are delete confirmations for the whole box, a collected mail and a mail with
	 * attachments.
	 */
	public static final String UIMail5800_12 = "Xóa hộp thư không thể khôi phục, xác nhận?";
	public static final String UIMail5800_13 = "Thư sưu tầm, xóa không?";
	public static final String UIMail5800_14 = "Thư chứa phụ kiện, xóa không?";
	public static final String UIMail5800_15 = "Đọc thư";
	public static final String UIMail5800_16 = "Không thể trả lời thư này!";
	public static final String UIMail5800_20 = "Nhập tiêu đề";
	public static final String UIMail5800_22 = "Nhập tên người nhận";
	public static final String UIMail5800_23 = "Thông tin thư";
	public static final String UIMail5800_24 = "Người nhận";
	public static final String UIMail5800_25 = "Tiêu đề";
	public static final String UIMail5800_27 = "Nội dung";
	public static final String UIMail5800_3 = "Không thể thêm phụ kiện VP cố định";
	/**
	 * _32 to _87 are menu captions for the several mail states. "Viết thư mới" alone appears many
	 * times, each as a separate field.
	 */
	public static final String UIMail5800_32 = "Viết thư mới";
	public static final String UIMail5800_33 = "Đọc thư";
	public static final String UIMail5800_34 = "Trả lời thư";
	public static final String UIMail5800_35 = "Viết thư mới";
	public static final String UIMail5800_36 = "Xem người chơi";
	public static final String UIMail5800_37 = "Xóa thư";
	public static final String UIMail5800_38 = "Thêm bạn";
	public static final String UIMail5800_39 = "Ẩn người chơi";
	public static final String UIMail5800_4 = "Nhập số lượng [1~";
	public static final String UIMail5800_40 = "Làm trống hộp thư";
	public static final String UIMail5800_41 = "Đọc thư";
	public static final String UIMail5800_42 = "Viết thư mới";
	public static final String UIMail5800_43 = "Xóa thư";
	public static final String UIMail5800_44 = "Gửi Thư";
	public static final String UIMail5800_45 = "Sửa thư";
	public static final String UIMail5800_46 = "Thêm phụ kiện";
	public static final String UIMail5800_47 = "Xóa phụ kiện";
	public static final String UIMail5800_48 = "Lấy phụ kiện";
	public static final String UIMail5800_49 = "Trả lời thư";
	public static final String UIMail5800_50 = "Viết thư mới";
	public static final String UIMail5800_51 = "Sưu tầm thư";
	public static final String UIMail5800_52 = "Xem người chơi";
	public static final String UIMail5800_53 = "Xóa thư";
	public static final String UIMail5800_54 = "Thêm bạn";
	public static final String UIMail5800_55 = "Ẩn người chơi";
	public static final String UIMail5800_56 = "Lấy phụ kiện";
	public static final String UIMail5800_57 = "Trả lời thư";
	public static final String UIMail5800_58 = "Viết thư mới";
	public static final String UIMail5800_59 = "Xem người chơi";
	public static final String UIMail5800_60 = "Xóa thư";
	public static final String UIMail5800_61 = "Thêm bạn";
	public static final String UIMail5800_62 = "Ẩn người chơi";
	public static final String UIMail5800_63 = "Trả lời thư";
	public static final String UIMail5800_64 = "Viết thư mới";
	public static final String UIMail5800_65 = "Sưu tầm thư";
	public static final String UIMail5800_66 = "Xem người chơi";
	public static final String UIMail5800_67 = "Xóa thư";
	public static final String UIMail5800_68 = "Thêm bạn";
	public static final String UIMail5800_69 = "Ẩn người chơi";
	public static final String UIMail5800_7 = "Nhập lượng vàng [0~";
	public static final String UIMail5800_70 = "Trả lời thư";
	public static final String UIMail5800_71 = "Viết thư mới";
	public static final String UIMail5800_72 = "Xem người chơi";
	public static final String UIMail5800_73 = "Xóa thư";
	public static final String UIMail5800_74 = "Thêm bạn";
	public static final String UIMail5800_75 = "Ẩn người chơi";
	public static final String UIMail5800_76 = "Lấy phụ kiện";
	public static final String UIMail5800_77 = "Viết thư mới";
	public static final String UIMail5800_78 = "Sưu tầm thư";
	public static final String UIMail5800_79 = "Xóa thư";
	public static final String UIMail5800_80 = "Lấy phụ kiện";
	public static final String UIMail5800_81 = "Viết thư mới";
	public static final String UIMail5800_82 = "Xóa thư";
	public static final String UIMail5800_83 = "Viết thư mới";
	public static final String UIMail5800_84 = "Sưu tầm thư";
	public static final String UIMail5800_85 = "Xóa thư";
	public static final String UIMail5800_86 = "Viết thư mới";
	public static final String UIMail5800_87 = "Xóa thư";
	/**
	 * _88 to _98 are field labels. _89 to _98 end with ": ", but _88 has neither colon nor space.
	 */
	public static final String UIMail5800_88 = "Người nhận";
	public static final String UIMail5800_89 = "Người gửi: ";
	public static final String UIMail5800_90 = "Tiêu đề: ";
	public static final String UIMail5800_91 = "Phụ kiện: ";
	public static final String UIMail5800_93 = "Nội dung: ";
	public static final String UIMail5800_94 = "T.gian gửi: ";
	public static final String UIMail5800_95 = "T.gian đến hạn: ";
	public static final String UIMail5800_96 = "Người nhận: ";
	public static final String UIMail5800_97 = "Tiêu đề: ";
	public static final String UIMail5800_98 = "Phụ kiện: ";
	/**
	 * UIMailE71 repeats the mail texts under other numbers. Its send and expiry labels _101 and
	 * _102 start with \n, while UIMail5800_94 and _95 do not, so the same appended value starts a
	 * new line only here.
	 */
	public static final String UIMailE71_0 = "D.sách Thư";
	public static final String UIMailE71_10 = "Thêm VP";
	public static final String UIMailE71_100 = "Phím trái mở Menu";
	public static final String UIMailE71_101 = "\nT.gian gửi: ";
	public static final String UIMailE71_102 = "\nT.gian đến hạn: ";
	public static final String UIMailE71_103 = "Không thể tự gửi thư";
	public static final String UIMailE71_104 = "Viết thư";
	public static final String UIMailE71_105 = "Trả lời thư";
	public static final String UIMailE71_106 = "Người nhận";
	public static final String UIMailE71_109 = "Nhập số nguyên >0";
	public static final String UIMailE71_11 = "Thêm vàng";
	public static final String UIMailE71_110 = "Thiếu Vàng!";
	public static final String UIMailE71_111 = "Số vàng không thể lớn hơn";
	public static final String UIMailE71_112 = "Số lượng nhập >0!";
	public static final String UIMailE71_114 = "Lỗi nhập!";
	public static final String UIMailE71_115 = "Nhập số nguyên >0";
	public static final String UIMailE71_117 = "Không đủ VP";
	public static final String UIMailE71_12 = "Xóa hộp thư không thể khôi phục, xác nhận?";
	public static final String UIMailE71_13 = "Thư sưu tầm, xóa không?";
	public static final String UIMailE71_14 = "Thư chứa phụ kiện, xóa không?";
	public static final String UIMailE71_15 = "Đọc thư";
	public static final String UIMailE71_16 = "Không thể trả lời thư này!";
	public static final String UIMailE71_20 = "Nhập tiêu đề";
	public static final String UIMailE71_22 = "Nhập tên người nhận";
	public static final String UIMailE71_23 = "Thông tin thư";
	public static final String UIMailE71_24 = "Người nhận";
	public static final String UIMailE71_25 = "Tiêu đề";
	public static final String UIMailE71_27 = "Nội dung";
	public static final String UIMailE71_3 = "Không thể thêm phụ kiện VP cố định";
	public static final String UIMailE71_32 = "Viết thư mới";
	public static final String UIMailE71_33 = "Đọc thư";
	public static final String UIMailE71_34 = "Trả lời thư";
	public static final String UIMailE71_35 = "Viết thư mới";
	public static final String UIMailE71_36 = "Xem người chơi";
	public static final String UIMailE71_37 = "Xóa thư";
	public static final String UIMailE71_38 = "Thêm bạn";
	public static final String UIMailE71_39 = "Ẩn người chơi";
	public static final String UIMailE71_4 = "Nhập số lượng [1~";
	public static final String UIMailE71_40 = "Làm trống hộp thư";
	public static final String UIMailE71_41 = "Đọc thư";
	public static final String UIMailE71_42 = "Viết thư mới";
	public static final String UIMailE71_43 = "Xóa thư";
	public static final String UIMailE71_44 = "Gửi Thư";
	public static final String UIMailE71_45 = "Sửa thư";
	public static final String UIMailE71_46 = "Thêm phụ kiện";
	public static final String UIMailE71_47 = "Xóa phụ kiện";
	public static final String UIMailE71_48 = "Lấy phụ kiện";
	public static final String UIMailE71_49 = "Trả lời thư";
	public static final String UIMailE71_50 = "Viết thư mới";
	public static final String UIMailE71_51 = "Sưu tầm thư";
	public static final String UIMailE71_52 = "Xem người chơi";
	public static final String UIMailE71_53 = "Xóa thư";
	public static final String UIMailE71_54 = "Thêm bạn";
	public static final String UIMailE71_55 = "Ẩn người chơi";
	public static final String UIMailE71_56 = "Lấy phụ kiện";
	public static final String UIMailE71_57 = "Trả lời thư";
	public static final String UIMailE71_58 = "Viết thư mới";
	public static final String UIMailE71_59 = "Xem người chơi";
	public static final String UIMailE71_60 = "Xóa thư";
	public static final String UIMailE71_61 = "Thêm bạn";
	public static final String UIMailE71_62 = "Ẩn người chơi";
    public static final String UIMailE71_63 = "Trả lời thư";
    public static final String UIMailE71_64 = "Viết thư mới";
    public static final String UIMailE71_65 = "Sưu tầm thư";
    public static final String UIMailE71_66 = "Xem người chơi";
    public static final String UIMailE71_67 = "Xóa thư";
    public static final String UIMailE71_68 = "Thêm bạn";
    public static final String UIMailE71_69 = "Ẩn người chơi";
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
    /**
     * _88 is the empty-inbox text.
     */
    public static final String UIMailE71_88 = "Chưa nhận thư nào.";
    public static final String UIMailE71_89 = "Người nhận";
    public static final String UIMailE71_90 = "Người gửi: ";
    public static final String UIMailE71_91 = "Tiêu đề: ";
    public static final String UIMailE71_92 = "Phụ kiện: ";
    public static final String UIMailE71_94 = "Nội dung: ";
    public static final String UIMailE71_95 = "Người nhận: ";
    public static final String UIMailE71_96 = "Tiêu đề: ";
    public static final String UIMailE71_97 = "Phụ kiện: ";
    public static final String UIMailE71_99 = "Nội dung: ";
    /**
     * UIMail carries the mail texts again, one number lower than UIMailE71 for most captions: "Làm
     * trống hộp thư" is UIMail_39 and UIMailE71_40, and "\nT.gian gửi: " is UIMail_100 and
     * UIMailE71_101.
     */
    public static final String UIMail_0 = "D.sách Thư";
    public static final String UIMail_10 = "Thêm VP";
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
     * _4 and _7 end with an open bracket and a lower bound, as in the other mail groups.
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
    /**
     * Mall texts. _0 ends with a space for a count. _25 and _26 surround a total with no spaces,
     * so "Tổng tiêu phí" + "30" + "KNB." gives "Tổng tiêu phí30KNB.". _27 embeds a complete braced
     * phrase mid-sentence.
     */
    public static final String UIMall5800_0 = "Nhập số lượng ";
    public static final String UIMall5800_19 = "Tìm　　kiếm";
    public static final String UIMall5800_2 = "Đang tải...";
    public static final String UIMall5800_20 = "Mua";
    /**
     * _19, _21 and _22 use typed wide spaces between their words, where the E71 and plain groups
     * hold "Xem" and "Xem trước".
     */
    public static final String UIMall5800_21 = "Dự　　lãm";
    public static final String UIMall5800_22 = "Dự　　lãm";
    public static final String UIMall5800_23 = "Mua vào";
    public static final String UIMall5800_25 = "Tổng tiêu phí";
    public static final String UIMall5800_26 = "KNB.";
    public static final String UIMall5800_27 = "T.Cưỡi {Y0xFF0000 không hợp với nghề}, mua hay không?";
    public static final String UIMall5800_28 = "Mua thất bại";
    public static final String UIMall5800_3 = "Túi";
    /**
     * UIMallE71 and UIMall hold the same texts suffix for suffix, including _7 for the shop title.
     */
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
    /**
     * A generic caption and the no-description fallback text.
     */
    public static final String UIManager_230 = "Thông tin";
    public static final String UIManager_231 = "Chưa có mô tả";
    /**
     * Traffic-saving settings. _1 opens a parenthesis and a brace token, and _2 closes them in
     * reverse order with "} người)", leaving a count between. _3 opens a parenthesis that _4 or _5
     * closes after a braced word, so _3 + _4 reads "Thiết lập ưu hóa nguồn({Y0x00ff00 mở})biểu
     * tượng phổ biến, không tải".
     */
    public static final String UINetraffic5800_0 = "Lượng huyền hóa";
    public static final String UINetraffic5800_1 = "Lượng nhân vật({Y0x00ff00";
    public static final String UINetraffic5800_10 = "Tiết kiệm:15 người";
    public static final String UINetraffic5800_11 = "Ưu hóa: 10 người";
    public static final String UINetraffic5800_12 = "Giản lược: 5 người";
    public static final String UINetraffic5800_13 = "Siêu tiết kiệm: 0 người";
    public static final String UINetraffic5800_2 = "} người), chọn lượng người để ưu hóa.";
    public static final String UINetraffic5800_3 = "Thiết lập ưu hóa nguồn(";
    public static final String UINetraffic5800_4 = "{Y0x00ff00 mở})biểu tượng phổ biến, không tải";
    public static final String UINetraffic5800_5 = "{Y0xff0000 tắt})không dùng biểu tượng phổ biến, tải mới";
    public static final String UINetraffic5800_6 = "Đã lưu cài đặt.";
    /**
     * _7 and _8 surround a count with no spaces: _7 + "10" + _8 gives "Sửa thành công, xung quanh
     * hiển thị10người, quay về tiếp tục game.".
     */
    public static final String UINetraffic5800_7 = "Sửa thành công, xung quanh hiển thị";
    public static final String UINetraffic5800_8 = "người, quay về tiếp tục game.";
    /**
     * _9 to _13 are five preset captions with their counts (20, 15, 10, 5 and 0) written in the
     * text. _9 and _10 have no space after the colon, unlike the same captions in UINetrafficE71.
     */
    public static final String UINetraffic5800_9 = "Thường:20 người";
    /**
     * UINetrafficE71 matches UINetraffic suffix for suffix, including the space after each colon.
     */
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

	/**
	 * Blank lines between fields begin here, with no effect on any value.
	 */
	public static final String UINetraffic_6 = "Đã lưu cài đặt.";

	public static final String UINetraffic_7 = "Sửa thành công, xung quanh hiển thị";

	public static final String UINetraffic_8 = "người, quay về tiếp tục game.";

	public static final String UINetraffic_9 = "Thường: 20 người";

	/**
	 * NPC quest dialog captions. _1 to _3 name services, and "Về" recurs at _14, _16, _18, _20 and
	 * _28.
	 */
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

	/**
	 * _25 and _26 are accept and turn-in failures, and _34 to _36 prompt for a reward choice and
	 * show progress.
	 */
	public static final String UINpcQuest5800_25 = "Nhận NV thất bại";

	public static final String UINpcQuest5800_26 = "Trả NV thất bại";

	public static final String UINpcQuest5800_27 = "Menu";

	public static final String UINpcQuest5800_28 = "Về";

	public static final String UINpcQuest5800_3 = "Đấu giá";

	public static final String UINpcQuest5800_34 = "Hãy chọn phần thưởng đi";

	public static final String UINpcQuest5800_35 = "Đang xử lý...";

	public static final String UINpcQuest5800_36 = "Đang nhận...";

	/**
	 * _4 to _8 are waiting, loading and reward labels, and _6 ends with a colon for the reward
	 * list.
	 */
	public static final String UINpcQuest5800_4 = "Hãy đợi...";

	public static final String UINpcQuest5800_5 = "Đang tải thông tin";

	public static final String UINpcQuest5800_6 = "Nhận thưởng:";

	public static final String UINpcQuest5800_7 = "Chọn";

	public static final String UINpcQuest5800_8 = "Quà cố định";

	/**
	 * UINpcQuestE71 and UINpcQuest share their texts suffix for suffix. The 5800 group uses other
	 * numbers: the reward-choice prompt is _34 there and _15 here.
	 */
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

	/**
	 * Mount preview loading text.
	 */
	public static final String UIPreviewHorse_2 = "Đang tải...";

	/**
	 * Quest list texts. _10 and _11 frame a quest name in square brackets: _10 + "X" + _11 gives
	 * "Bỏ NV[X] không?", because _11 starts with "]" and a space.
	 */
	public static final String UIQuest5800_0 = "chèn NV";

	public static final String UIQuest5800_1 = "OK";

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

	/**
	 * Quest detail labels. UIQuestDetailE71_2 and _3 end with a colon, while UIQuestDetail_2/_3
	 * and _5/_6 do not, so a list appended after them joins the word directly.
	 */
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

	/**
	 * UIQuestE71 and UIQuest use a brace token instead of brackets: _8 + "X" + _9 gives "Đồng ý bỏ
	 * NV {Y0x00ff00X} không?".
	 */
	public static final String UIQuestE71_0 = "chèn NV";

	public static final String UIQuestE71_1 = "Q.lý NV";

	public static final String UIQuestE71_2 = "Tìm NV";

	public static final String UIQuestE71_3 = "Bỏ NV";

	public static final String UIQuestE71_4 = "Nhận NV";

	public static final String UIQuestE71_5 = "Nhận NV";

	public static final String UIQuestE71_6 = "Không có NV";

	public static final String UIQuestE71_7 = "Tìm NV theo menu";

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

	public static final String UIQuest_8 = "Đồng ý bỏ NV {Y0x00ff00";

	public static final String UIQuest_9 = "} không?";

	/**
	 * Ranking list texts. _24 and _26 share a caption, as do _27 and _29, and _32 ends with a
	 * colon for an update time.
	 */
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

	/**
	 * Revive texts. _3 and _4 frame the name of whoever defeated the player: _3 + "X" + _4 gives
	 * "Bạn bị {Y0xFF0000X} hạ.". _5 ends with "nơi" and _6 starts with "muốn" with no space on
	 * either side, so a place name between them touches both words.
	 */
	public static final String UIRelive_0 = "Không đủ KNB trả phí.";

	public static final String UIRelive_2 = "Bạn đã hy sinh";

	public static final String UIRelive_3 = "Bạn bị {Y0xFF0000";

	public static final String UIRelive_4 = "} hạ.";

	public static final String UIRelive_5 = "Tốn 3KNB hồi sinh tại chỗ? Nhấp[Hủy]ở nơi";

	public static final String UIRelive_6 = "muốn hồi sinh, đồng ý không?";

	public static final String UIRelive_7 = "UIRelive.closeTip() đồng ý";

	/**
	 * _8 starts lowercase and ends with "~", reading as the tail of a longer line.
	 */
	public static final String UIRelive_8 = "đang yêu cầu hồi sinh~";

	/**
	 * Achievement texts. _11 ends with "}" and has wide spaces typed between its words, so it
	 * closes a brace opened by earlier text. _20 is a complete braced phrase.
	 */
	public static final String UIRenownMgr_11 = "Tổng　tiến　độ}";

	public static final String UIRenownMgr_20 = "{Y0xfff000 tổng thành tựu}";

	/**
	 * _3 ends with a colon for a point count, and _4, _6 and _8 share one title.
	 */
	public static final String UIRenownMgr_3 = "Điểm thành tựu:";

	public static final String UIRenownMgr_32 = "Chi tiết";

	public static final String UIRenownMgr_33 = "Trở　　về";

	public static final String UIRenownMgr_34 = "Nhận thưởng";

	public static final String UIRenownMgr_35 = "Tìm quà";

	public static final String UIRenownMgr_4 = "Tu Tiên lục";

	public static final String UIRenownMgr_6 = "Tu Tiên lục";

	public static final String UIRenownMgr_8 = "Tu Tiên lục";

	/**
	 * Repair texts. _0 to _2 choose a scope, _3 to _5 repair it, and _6 to _8 report nothing to
	 * repair, for the same three scopes in the same order.
	 */
	public static final String UIRepair_0 = "T.Bị trên người";

	public static final String UIRepair_1 = "T.Bị túi";

	public static final String UIRepair_2 = "Toàn T.Bị";

	public static final String UIRepair_3 = "Sửa T.Bị trên người";

	public static final String UIRepair_4 = "Sửa T.Bị túi";

	public static final String UIRepair_5 = "Sửa toàn bộ";

	public static final String UIRepair_6 = "Trên người không có T.Bị, không thể sửa!";

	public static final String UIRepair_7 = "Túi không có T.Bị, không thể sửa!";

	public static final String UIRepair_8 = "Không có T.Bị, không thể sửa.";

	/**
	 * Role attribute texts. _12 to _15 are the four base stats, and _4 to _7 are four help lines,
	 * each ending with a space.
	 */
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

	/**
	 * _26 and _27 use typed wide spaces between words. _28 and _29 confirm and refuse a point
	 * reset, and _29 embeds a complete braced item name.
	 */
	public static final String UIRoleAttributes5800_26 = "Bảo　　tồn";

	public static final String UIRoleAttributes5800_27 = "Tẩy　　điểm";

	public static final String UIRoleAttributes5800_28 = "Cần[Càn Khôn Tán] X 1, đồng ý tẩy điểm?";

	public static final String UIRoleAttributes5800_29 = "Bạn hết {Y0x00ff00 Càn Khôn Tán}, không thể tái lập điểm T.Tính";

	public static final String UIRoleAttributes5800_3 = "Skill";

	public static final String UIRoleAttributes5800_30 = "Đã tái lập điểm T.Tính!";

	public static final String UIRoleAttributes5800_31 = "Chưa phân bố điểm T.Tính.";

	/**
	 * Derived-stat labels run from _32 to _67, most on odd numbers. _69 "lv" and _76 "KN: " are a
	 * unit word and a label with a trailing space.
	 */
	public static final String UIRoleAttributes5800_32 = "Ngoại công";

	public static final String UIRoleAttributes5800_37 = "Nội công";

	public static final String UIRoleAttributes5800_39 = "Ngoại thủ";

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
	 * UIRoleAttributesE71 help lines _0 to _3 name keys 1, 3, 7 and 9 for switching tabs. _16
	 * "Điểm T.Tính còn" has no colon or space, so a number appended touches the last word.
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

	/**
	 * _24 embeds a braced item name with two spaces before "X 1", and those spaces are part of the
	 * value.
	 */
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
    /**
     * Scene menu captions. _2 to _5 are ways to stop auto mode. _23, _26, _28 and _30 are the
     * flower-gift prompts, with the count 99 only in the text of _26, which ends with a space.
     */
    public static final String UIScene_17 = "Thêm bạn";
    public static final String UIScene_18 = "Ẩn người chơi";
    public static final String UIScene_19 = "Tặng hoa";
    public static final String UIScene_2 = "Click tiếp vào nút auto để thoát";
    public static final String UIScene_22 = "Chọn mục tiêu";
    public static final String UIScene_23 = "Nhập lượng Hoa Tình Ý";
    public static final String UIScene_26 = "Khi tặng 99 đóa,hệ thống sẽ báo! ";
    public static final String UIScene_28 = "Sai mục tiêu";
    public static final String UIScene_3 = "Vào Menu Chọn bỏ Auto";
    public static final String UIScene_30 = "Nhập số lượng ";
    public static final String UIScene_31 = "UIScene.force2map() chuyển cùng giao diện";
    /**
     * _33 ends with a space, _6 and _7 are identical, and _8 ends with a space after the key
     * names.
     */
    public static final String UIScene_33 = "Chưa đến lúc lãnh thưởng. ";
    public static final String UIScene_4 = "Click Menu bỏ";
    public static final String UIScene_5 = "Click Menu hủy";
    public static final String UIScene_6 = "Nhận";
    public static final String UIScene_7 = "Nhận";
    public static final String UIScene_8 = "Nhấn #0 ";
    /**
     * Customer-service texts. _3 states a 100-character limit in text only, and _5 ends with a
     * space.
     */
    public static final String UISendGMCall_0 = "DV khách hàng";
    public static final String UISendGMCall_1 = "Gửi";
    public static final String UISendGMCall_2 = "Về";
    public static final String UISendGMCall_3 = "Nhập câu hỏi( giới hạn 100 chữ:)";
    public static final String UISendGMCall_5 = "Đã gửi. ";
    /**
     * Login and registration texts. _15 closes a braced label and opens another token left open
     * for the account name, so _15 + "X" still needs a closing brace from the following text.
     */
    public static final String UIServers5800_0 = "Đăng nhập";
    public static final String UIServers5800_1 = "OK";
    public static final String UIServers5800_10 = "Đang kết nối...";
    public static final String UIServers5800_11 = "Đang tải danh sách máy chủ";
    public static final String UIServers5800_12 = "Đang kết nối";
    public static final String UIServers5800_13 = "Đang Đăng nhập";
    public static final String UIServers5800_14 = "Đang đăng ký";
    public static final String UIServers5800_15 = "{Y0xff0000 tên tài khoản:}{Y0x00ff00";
    public static final String UIServers5800_17 = "Login lần trước:";
    public static final String UIServers5800_18 = "Tải thất bại, nhấp phím trái để thử lại. ";
    public static final String UIServers5800_19 = "Không thể kết nối, hãy thử lại";
    /**
     * _20 and _3 have two spaces between their words, and those spaces are part of the captions.
     */
    public static final String UIServers5800_20 = "Đăng  Ký";
    /**
     * _21 to _33 are form captions. The length rules they describe, such as 6~16 in _23 and 2~16
     * in _29 and _31, are only text; nothing in this class checks input against them.
     */
    public static final String UIServers5800_21 = "Nickname:(có thể bỏ trống)";
    public static final String UIServers5800_23 = "Mật mã(6~16 từ, cho phép tiếng Anh, số và“_”, có phân lớn nhỏ)";
    public static final String UIServers5800_25 = "Xác định mật mã";
    public static final String UIServers5800_27 = "Hiện";
    /**
     * _28 mentions a number issued on registration and ends with a space.
     */
    public static final String UIServers5800_28 = "Đăng ký thành công bạn sẽ có 1 số UC, dùng để Login. ";
    public static final String UIServers5800_29 = "Tài khoản(2~16 từ, cho phép tiếng Anh, số và“_”, không phân lớn nhỏ)";
    public static final String UIServers5800_3 = "Đăng  Nhập";
    public static final String UIServers5800_31 = "Mật mã(2~16 từ, cho phép tiếng Anh, số và“_”, phân lớn nhỏ)";
    public static final String UIServers5800_33 = "Xác định mật mã";
    /**
     * _36 and _37 end with a space, and _44 to _46 form the update prompt.
     */
    public static final String UIServers5800_36 = "Chọn server. ";
    public static final String UIServers5800_37 = "Đang bảo trì. ";
    public static final String UIServers5800_4 = "Tài khoản";
    public static final String UIServers5800_44 = "Cập nhật phiên bản";
    public static final String UIServers5800_45 = "Client hiện tại của bạn";
    public static final String UIServers5800_46 = "Cần phải cập nhật. Đồng ý không";
    public static final String UIServers5800_5 = "Mật mã";
    /**
     * _53 to _82 are validation and failure messages. Several repeat in slightly different forms:
     * the empty-field text is _55, _63 and _76, and the mismatch text is _58, _71 and _78.
     */
    public static final String UIServers5800_53 = "Login thất bại,chưa lưu thông tin, mời Login lại! ";
    public static final String UIServers5800_54 = "Không bỏ trống tài khoản hoặc mật mã! ";
    public static final String UIServers5800_55 = "Không bỏ trống! ";
    public static final String UIServers5800_56 = "Mật mã nhiều hơn 6 ký tự! ";
    public static final String UIServers5800_57 = "Không bỏ trống tài khoản hoặc mật mã! ";
    public static final String UIServers5800_58 = "Mật mã không khớp";
    public static final String UIServers5800_61 = "Tên TK hoặc mật mã không chứa ký tự cấm";
    public static final String UIServers5800_62 = "Tên TK hoặc mật mã không chứa ký tự nhạy cảm";
    public static final String UIServers5800_63 = "Không bỏ trống";
    public static final String UIServers5800_64 = "Tên không vượt quá 16 ký tự";
    public static final String UIServers5800_65 = "Tên không ít hơn 2 ký tự";
    public static final String UIServers5800_66 = "Mật mã trống";
    public static final String UIServers5800_67 = "Mật mã không dài quá 16 ký tự";
    public static final String UIServers5800_68 = "Mật mã không ngắn hơn 2 ký tự";
    public static final String UIServers5800_69 = "Không dùng tiếng hoa";
    public static final String UIServers5800_7 = "Nếu quên mật mã, có thể nhập mật mã vào Ô Mật Mã,sau đó sửa mật mã. ";
    public static final String UIServers5800_70 = "Không dùng tiếng hoa";
    public static final String UIServers5800_71 = "Mật mã không khớp";
    public static final String UIServers5800_72 = "Kết nối thất bại, kiểm tra cài đặt mạng và thử lại. ";
    public static final String UIServers5800_75 = "Trùng tên T.Khoản";
    public static final String UIServers5800_76 = "Không bỏ trống";
    public static final String UIServers5800_77 = "Mật mã trống";
    public static final String UIServers5800_78 = "Mật mã không khớp";
    public static final String UIServers5800_79 = "Tên tài khoản chứa ký tự cấm";
    public static final String UIServers5800_80 = "Tên tài khoản chứa ký tự nhạy cảm";
    public static final String UIServers5800_81 = "Đăng ký thất bại! ";
    public static final String UIServers5800_82 = "Đăng ký chưa mở. ";
    public static final String UIServers5800_9 = "Đang kết nối";
    /**
     * UIServersE71 repeats the login texts under its own numbering. _14 adds a disconnected
     * caption, and _15 opens only one token, without the leading braced label of UIServers5800_15.
     */
    public static final String UIServersE71_0 = "Đăng nhập";
    public static final String UIServersE71_10 = "Đang tải danh sách máy chủ";
    public static final String UIServersE71_11 = "Đang kết nối";
    public static final String UIServersE71_12 = "Đang Đăng nhập";
    public static final String UIServersE71_13 = "Đang đăng ký";
    public static final String UIServersE71_14 = "Ngắt kết nối";
    public static final String UIServersE71_15 = "Tên tài khoản:{Y0x00ff00";
    public static final String UIServersE71_17 = "Login lần trước:";
    public static final String UIServersE71_18 = "Tải thất bại, nhấp phím trái để thử lại. ";
    public static final String UIServersE71_19 = "Không thể kết nối, hãy thử lại";
    public static final String UIServersE71_2 = "Đăng  Nhập";
    public static final String UIServersE71_20 = "Đăng  Ký";
    public static final String UIServersE71_21 = "Nickname:(có thể bỏ trống)";
    public static final String UIServersE71_23 = "Mật mã(6~16 từ, cho phép tiếng Anh, số và“_”, có phân lớn nhỏ)";
    public static final String UIServersE71_25 = "Xác định mật mã";
    public static final String UIServersE71_27 = "Hiện";
    public static final String UIServersE71_28 = "Đăng ký thành công bạn sẽ có 1 số UC, dùng để Login. ";
    public static final String UIServersE71_29 = "Tài khoản(2~16 từ, cho phép tiếng Anh, số và“_”, không phân lớn nhỏ)";
    public static final String UIServersE71_3 = "Tài khoản";
    public static final String UIServersE71_31 = "Mật mã(2~16 từ, cho phép tiếng Anh, số và“_”, phân lớn nhỏ)";
    public static final String UIServersE71_33 = "Xác định mật mã";
    public static final String UIServersE71_36 = "Chọn server. ";
    public static final String UIServersE71_37 = "Đang bảo trì. ";
    public static final String UIServersE71_4 = "Mật mã";
    public static final String UIServersE71_44 = "Cập nhật phiên bản";
    public static final String UIServersE71_45 = "Client hiện tại của bạn";
    public static final String UIServersE71_46 = "Cần phải cập nhật. Đồng ý không";
    public static final String UIServersE71_53 = "Login thất bại,chưa lưu thông tin, mời Login lại! ";
    public static final String UIServersE71_54 = "Không bỏ trống tài khoản hoặc mật mã! ";
    public static final String UIServersE71_55 = "Không bỏ trống! ";
    public static final String UIServersE71_56 = "Mật mã nhiều hơn 6 ký tự! ";
    public static final String UIServersE71_57 = "Không bỏ trống tài khoản hoặc mật mã! ";
    public static final String UIServersE71_58 = "Mật mã không khớp";
    public static final String UIServersE71_6 = "Nếu quên mật mã, có thể nhập mật mã vào Ô Mật Mã,sau đó sửa mật mã. ";
    public static final String UIServersE71_62 = "Tên TK hoặc mật mã không chứa ký tự cấm";
    public static final String UIServersE71_63 = "Tên TK hoặc mật mã không chứa ký tự nhạy cảm";
    public static final String UIServersE71_64 = "Không bỏ trống";
    public static final String UIServersE71_65 = "Tên không vượt quá 16 ký tự";
    public static final String UIServersE71_66 = "Tên không ít hơn 2 ký tự";
    public static final String UIServersE71_67 = "Mật mã trống";
    public static final String UIServersE71_68 = "Mật mã không dài quá 16 ký tự";
    public static final String UIServersE71_69 = "Mật mã không ngắn hơn 2 ký tự";
    public static final String UIServersE71_70 = "Không dùng tiếng hoa";
    public static final String UIServersE71_71 = "Không dùng tiếng hoa";
    public static final String UIServersE71_72 = "Mật mã không khớp";
    public static final String UIServersE71_73 = "Kết nối thất bại, kiểm tra cài đặt mạng và thử lại. ";
    public static final String UIServersE71_76 = "Trùng tên T.Khoản";
    public static final String UIServersE71_77 = "Không bỏ trống";
    public static final String UIServersE71_78 = "Mật mã trống";
    public static final String UIServersE71_79 = "Mật mã không khớp";
    public static final String UIServersE71_8 = "Đang kết nối";
    public static final String UIServersE71_80 = "Tên tài khoản chứa ký tự cấm";
    public static final String UIServersE71_81 = "Tên tài khoản chứa ký tự nhạy cảm";
    public static final String UIServersE71_82 = "Đăng ký thất bại! ";
    public static final String UIServersE71_83 = "Đăng ký chưa mở. ";
    public static final String UIServersE71_9 = "Đang kết nối...";
    /**
     * UIServers is the third copy, one number lower than UIServersE71 for many fields: "Đăng  Ký"
     * is UIServers_19 and UIServersE71_20, and "Trùng tên T.Khoản" is _75 and _76.
     */
    public static final String UIServers_0 = "Đăng nhập";
    public static final String UIServers_10 = "Đang tải danh sách máy chủ";
    public static final String UIServers_11 = "Đang kết nối";
    public static final String UIServers_12 = "Đang Đăng nhập";
    public static final String UIServers_13 = "Đang đăng ký";
    public static final String UIServers_14 = "Tên tài khoản:{Y0x00ff00";
    public static final String UIServers_16 = "Login lần trước:";
    public static final String UIServers_17 = "Tải thất bại, nhấp phím trái để thử lại. ";
    public static final String UIServers_18 = "Không thể kết nối, hãy thử lại";
    public static final String UIServers_19 = "Đăng  Ký";
    public static final String UIServers_2 = "Đăng  Nhập";
    public static final String UIServers_20 = "Nickname:(có thể bỏ trống)";
    public static final String UIServers_22 = "Mật mã(6~16 từ, cho phép tiếng Anh, số và“_”, có phân lớn nhỏ)";
    public static final String UIServers_24 = "Xác định mật mã";
    public static final String UIServers_26 = "Hiện";
    public static final String UIServers_27 = "Đăng ký thành công bạn sẽ có 1 số UC, dùng để Login. ";
    public static final String UIServers_28 = "Tài khoản(2~16 từ, cho phép tiếng Anh, số và“_”, không phân lớn nhỏ)";
    public static final String UIServers_3 = "Tài khoản";
    public static final String UIServers_30 = "Mật mã(2~16 từ, cho phép tiếng Anh, số và“_”, phân lớn nhỏ)";
    public static final String UIServers_32 = "Xác định mật mã";
    public static final String UIServers_35 = "Chọn server. ";
    public static final String UIServers_36 = "Đang bảo trì. ";
    public static final String UIServers_4 = "Mật mã";
    public static final String UIServers_43 = "Cập nhật phiên bản";
    public static final String UIServers_44 = "Client hiện tại của bạn";
    public static final String UIServers_45 = "Cần phải cập nhật. Đồng ý không";
    public static final String UIServers_52 = "Login thất bại,chưa lưu thông tin, mời Login lại! ";
	public static final String UIServers_53 = "Không bỏ trống tài khoản hoặc mật mã! ";
	public static final String UIServers_54 = "Không bỏ trống! ";
	public static final String UIServers_55 = "Mật mã nhiều hơn 6 ký tự! ";
	public static final String UIServers_56 = "Không bỏ trống tài khoản hoặc mật mã! ";
	public static final String UIServers_57 = "Mật mã không khớp";
	public static final String UIServers_6 = "Nếu quên mật mã, có thể nhập mật mã vào Ô Mật Mã,sau đó sửa mật mã. ";
	public static final String UIServers_61 = "Tên TK hoặc mật mã không chứa ký tự cấm";
	public static final String UIServers_62 = "Tên TK hoặc mật mã không chứa ký tự nhạy cảm";
	public static final String UIServers_63 = "Không bỏ trống";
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
	/**
	 * Shortcut setup captions. _14 to _16 are the bracketed key labels [1] to [3], and the three
	 * groups number the same captions differently.
	 */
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
	/**
	 * Mentor event captions, with typed wide spaces between the words of _7.
	 */
	public static final String UIShituEvent_10 = "TeamManager.achRewardTook() ok";
	public static final String UIShituEvent_3 = "H.Động Sư Đồ";
	public static final String UIShituEvent_7 = "Trở　　về";
	public static final String UIShituEvent_8 = "Nhận thưởng";
	public static final String UIShituEvent_9 = "Tìm quà";
	/**
	 * Mentor panel texts. _5 to _7 share one title, and _20 to _22 are the level, offline and
	 * online tokens also held by FriendManager. _16 and _17 end with a space.
	 */
	public static final String UIShitu_0 = "Đang tải T.Tin Sư Đồ";
	public static final String UIShitu_10 = "Xem người chơi";
	public static final String UIShitu_11 = "Mời tổ đội";
	public static final String UIShitu_12 = "Lời Mời";
	public static final String UIShitu_13 = "H.Động Sư Đồ";
	public static final String UIShitu_14 = "Phản Sư Môn";
	public static final String UIShitu_15 = "Đuổi Đệ Tử";
	public static final String UIShitu_16 = "Bái sư sẽ trợ giúp đắc lực cho con đường Tu Đạo. ";
	public static final String UIShitu_17 = "Chưa nhận đồ đệ, hướng dẫn đồ đệ để nổi danh và nhận nhiều kinh nghiệm hơn. ";
	public static final String UIShitu_20 = "{Y0xfc9b02 lv}";
	public static final String UIShitu_21 = "{Y0xf5e2a8 offline}";
	public static final String UIShitu_22 = "{Y0x78ff00 online}";
	public static final String UIShitu_5 = "Q.lý sư đồ";
	public static final String UIShitu_6 = "Q.lý sư đồ";
	public static final String UIShitu_7 = "Q.lý sư đồ";
	public static final String UIShitu_8 = "Mật";
	public static final String UIShitu_9 = "Gửi Thư";
	/**
	 * Main menu captions and notices. _4 and _5 share one out-of-items text. _51 contains angle
	 * brackets and a braced item name in one sentence and ends with a space.
	 */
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
	 * _52 to _55 repeat the four numbered help steps with the same \n endings as UIHelp_2 to _5.
	 */
	public static final String UIShortCutAuto_52 = "1.Chọn mục trong menu, để vào giao diện tương ứng.\n";
	public static final String UIShortCutAuto_53 = "2.Nhấp vào bản đồ, nhân vật sẽ tự di chuyển.\n";
	public static final String UIShortCutAuto_54 = "3.Nhấp vào mục tiêu, nhân vật sẽ tự tấn công.\n";
	public static final String UIShortCutAuto_55 = "4.Nhấp đúp vào NPC, để đối thoại.";
	/**
	 * _56 to _59 are direction hints. UIShortCutWvga_46 to _49 hold the same four texts, ten
	 * numbers lower each.
	 */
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
	 * _73 ends with a typed wide space after its words, so it is wider than its visible text.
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
	/**
	 * Wvga menu captions and notices. _70, _73, _75 and _77 repeat UIScene_23, _26, _28 and _30,
	 * each Wvga number being the scene number plus 47: _73 and UIScene_26 share the 99-flower
	 * notice.
	 */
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
	/**
	 * _33 is the exit confirmation and ends with a space, as do _63 and several notices below.
	 */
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
	/**
	 * _58 to _60 repeat UIShortCutAuto_84 to _86 (daily dungeon, daily events and notices), each
	 * 26 lower in number.
	 */
	public static final String UIShortCutWvga_58 = "P.Bản ngày";
	public static final String UIShortCutWvga_59 = "H.Động ngày";
	public static final String UIShortCutWvga_6 = "Dịch vụ";
	public static final String UIShortCutWvga_60 = "Thông báo";
	/**
	 * _67 and _68 share the out-of-items text that UIShortCutAuto_4 and _5 also hold.
	 */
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
	/**
	 * UIShortCut_4 to _6 hold the same three notices as UIShortCutAuto_4 to _6 under the same
	 * numbers.
	 */
	public static final String UIShortCut_4 = "Hết VP";
	public static final String UIShortCut_5 = "Hết VP";
	public static final String UIShortCut_6 = "Đã thả T.Cưỡi";
	/**
	 * Skill panel texts. _13 to _15 are tab words without a colon, while UISkillE71_9 to _11 write
	 * "Chủ:", "Bị động:" and "Sách:", so an appended count reads differently between the groups.
	 */
	public static final String UISkill5800_0 = "N.Vật";
	public static final String UISkill5800_1 = "Túi";
	public static final String UISkill5800_10 = "Skill trống! ";
	public static final String UISkill5800_11 = "Tổng điểm:";
	public static final String UISkill5800_13 = "Chủ";
	public static final String UISkill5800_14 = "Bị";
	public static final String UISkill5800_15 = "Sách";
	/**
	 * _17 ends with a space, and _18 to _26 are button captions with typed wide spaces between
	 * their words.
	 */
	public static final String UISkill5800_17 = "Chọn Skill cần thiết. Click lại mở Menu liên quan. ";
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
	/**
	 * _27 to _29 are learning refusals. _8 and _9 cover the reset item, and _9 uses the "×" sign
	 * before the count as written in the text.
	 */
	public static final String UISkill5800_27 = "Lv Skill max";
	public static final String UISkill5800_28 = "Lv không đủ, không thể học tập";
	public static final String UISkill5800_29 = "Chưa đủ điểm Skill";
	public static final String UISkill5800_3 = "Skill";
    public static final String UISkill5800_8 = "{Y0x00ff00 Tẩy Tủy Tán} không đủ, không thể cài lại Skill nhân vật";
    public static final String UISkill5800_9 = "Cài lại Skill nhân vật cần Tẩy Tủy Tán×1,  tiếp tục không? ";
    /**
     * UISkillE71 and UISkill share their texts suffix for suffix: both _13 hold the 1, 3, 7, 9 key
     * hint ending with a space.
     */
    public static final String UISkillE71_10 = "Bị động:";
    public static final String UISkillE71_11 = "Sách:";
    public static final String UISkillE71_12 = "DS Skill";
    public static final String UISkillE71_13 = "1, 3, 7, 9 để chuyển Thẻ, ấn phím xác định để tăng Lv Skill. ";
    public static final String UISkillE71_15 = "Tăng　　Lv";
    public static final String UISkillE71_16 = "Phím tắt";
    public static final String UISkillE71_17 = "Tẩy　　điểm";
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
    /**
     * Quick-phrase texts. _2 and _4 are the same apology, and _11/_12 and _18/_19 repeat the
     * insert and edit captions.
     */
    public static final String UISpeedInput5800_0 = "Chào";
    public static final String UISpeedInput5800_1 = "Cảm ơn";
    public static final String UISpeedInput5800_10 = "Soạn ngôn ngữ";
    public static final String UISpeedInput5800_11 = "Chèn";
    public static final String UISpeedInput5800_12 = "Soạn";
    public static final String UISpeedInput5800_18 = "Chèn";
    public static final String UISpeedInput5800_19 = "Soạn";
    public static final String UISpeedInput5800_2 = "Xin lỗi";
    public static final String UISpeedInput5800_3 = "Tạm biệt";
    public static final String UISpeedInput5800_4 = "Xin lỗi";
    public static final String UISpeedInput5800_5 = "Đến đây";
    public static final String UISpeedInput5800_8 = "Tùy chỉnh";
    public static final String UISpeedInput5800_9 = "Nói nhanh";
    /**
     * UISpeedInputE71 and UISpeedInput hold the same phrases suffix for suffix and add _13 for
     * back.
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
    /**
     * Stall texts. _10 states a value rule in parentheses, and _13 to _15 are complete notes each
     * ending with a space. _16 to _18 share one caption, and "Sửa quảng cáo" and "Bắt đầu bày bán"
     * each appear several times.
     */
    public static final String UIStall_0 = "Lỗi h.thống, mở lại giao diện.";
    public static final String UIStall_1 = "Đang tải...";
    public static final String UIStall_10 = "Đơn giá(phải >0)";
    public static final String UIStall_13 = "Cài đơn giá xong, giá VP được tính tự động. ";
    public static final String UIStall_14 = "Không bỏ trống thông tin về VP bày bán,mời nhập vào lượng bán và giá bán! ";
    public static final String UIStall_15 = "Lỗi thông tin VP, mời nhập lại. ";
    public static final String UIStall_16 = "Bày bán";
    public static final String UIStall_17 = "Bày bán";
    public static final String UIStall_18 = "Bày bán";
    public static final String UIStall_19 = "Sửa quảng cáo";
    /**
     * _2 and _5 end with a colon for a value, _6 and _7 are the two currency names, and _8 is a
     * count caption.
     */
    public static final String UIStall_2 = "Kệ hàng:";
    public static final String UIStall_20 = "Bắt đầu bày bán";
    public static final String UIStall_21 = "Xem VP";
    /**
     * _22 has typed wide spaces between its words.
     */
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
    /**
     * Shop texts. _4, _6 and _8 start with "]", closing a bracket opened before an item name, and
     * end with "? ". _23 writes the 99 limit in text only.
     */
    public static final String UIStore5800_0 = "Danh sách tiệm";
    public static final String UIStore5800_1 = "Không tìm thấy VP muốn bán";
    public static final String UIStore5800_10 = "Đang tải thông tin VP";
    public static final String UIStore5800_11 = "Không có VP để bán";
    public static final String UIStore5800_12 = "Mục này không có hàng";
    public static final String UIStore5800_13 = "Mua";
    /**
     * _14, _15, _18 and _19 use typed wide spaces, and _20 and _21 share the positive-integer
     * prompt.
     */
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
    public static final String UIStore5800_4 = "]Trên đây vẫn còn B.Thạch quý giá, muốn bán T.Bị này? ";
    public static final String UIStore5800_6 = "]là VP hiếm có, muốn bán VP này? ";
    public static final String UIStore5800_8 = "]là VP rất hiếm có, muốn bán VP này? ";
    public static final String UIStore5800_9 = "Đang lấy danh sách tiệm";
    /**
     * UIStoreE71 adds key hints _14 to _17 with arrow characters typed in the text, and _14 and
     * _15 are identical.
     */
    public static final String UIStoreE71_0 = "Danh sách tiệm";
    public static final String UIStoreE71_1 = "Không tìm thấy VP muốn bán";
    public static final String UIStoreE71_10 = "Đang tải thông tin VP";
    public static final String UIStoreE71_11 = "Mục này không có hàng";
    public static final String UIStoreE71_12 = "Bán:";
    public static final String UIStoreE71_13 = "Không có VP để bán";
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
    /**
     * UIStore repeats the shop texts under its own numbers: its _14 is the # key hint that
     * UIStoreE71 keeps at _17.
     */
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
    /**
     * UITable repeats the ranking texts. For _13 to _22 each UITable number is ten lower than in
     * UIRankingList (UITable_13 and UIRankingList_23 are both the path-finding caption), while _5
     * to _7 keep the same numbers in both.
     */
    public static final String UITable_13 = "Tìm đường";
    public static final String UITable_14 = "Xem Tuyên ngôn";
	public static final String UITable_15 = "Xin vào bang";
	public static final String UITable_16 = "Xem Tuyên ngôn";
	public static final String UITable_17 = "Xem người chơi";
	public static final String UITable_18 = "Phiếu bầu";
	public static final String UITable_19 = "Xem người chơi";
	public static final String UITable_22 = "T.gian cập nhật:";
	public static final String UITable_5 = "Chưa tìm được";
	public static final String UITable_6 = "Đang tải...";
	public static final String UITable_7 = "Không";
	/**
	 * NPC talk captions. "Về" appears as _3 and _5 here and once each in UITalkE71 and UITalk.
	 */
	public static final String UITalk5800_0 = "Nơi trò chuyện của npc";
	public static final String UITalk5800_3 = "Về";
	public static final String UITalk5800_4 = "OK";
	public static final String UITalk5800_5 = "Về";
	public static final String UITalkE71_2 = "Về";
	public static final String UITalk_0 = "Nơi trò chuyện của npc";
	public static final String UITalk_3 = "Về";
	/**
	 * Team panel captions. Each of the three groups holds two copies of the same actions:
	 * UITeam5800_1 and _6 are both the dungeon reset caption.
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
	/**
	 * UITeamE71 and UITeam match suffix for suffix, with _10 as the title.
	 */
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
	
	/**
	 * Travel-point texts. _4 is a header whose runs of spaces around the dashes are part of the
	 * value. _2/_6 and _3/_7 are caption pairs, and _13 and _14 end with "~".
	 */
	public static final String UIQuavinex_1 = "Vào Giao diện";
	public static final String UIQuavinex_10 = "Trạm dịch";
	public static final String UIQuavinex_11 = "Trạm dịch";
	public static final String UIQuavinex_13 = "Tiền không đủ, không thể qua~";
	public static final String UIQuavinex_14 = "Tu hành chưa đủ~";
	public static final String UIQuavinex_2 = "Cần";
	public static final String UIQuavinex_3 = "Lv yêu cầu";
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
	
	/**
	 * View-player texts. UIViewPlayer holds the same captions one number higher than
	 * UIViewPlayer5800: "Vai" is 5800_1 and UIViewPlayer_2, and "Bang:" is 5800_27 and
	 * UIViewPlayer_28. UIViewPlayer_0 and _1 share the title.
	 */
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
	 * _21 and _23 end with ": ", while _25 and _27 end with a colon and no space, so an appended
	 * value is spaced only after the first two.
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
	
	/**
	 * VIP service texts. "Lv:", "T.Độ trưởng thành:" and "Điểm/ngày" each recur across _1 to _11,
	 * and _13, _15 and _17 share one note ending with a space.
	 */
	public static final String UIVipServe_1 = "Lv:";
	public static final String UIVipServe_10 = "T.Độ trưởng thành:";
	public static final String UIVipServe_11 = "Điểm/ngày";
	public static final String UIVipServe_12 = "Server VIP";
	public static final String UIVipServe_13 = "Giải thích đặc quyền cho người chơi ngoài vip. ";
	public static final String UIVipServe_14 = "Server VIP";
	public static final String UIVipServe_15 = "Giải thích đặc quyền cho người chơi ngoài vip. ";
	public static final String UIVipServe_16 = "Server VIP";
	public static final String UIVipServe_17 = "Giải thích đặc quyền cho người chơi ngoài vip. ";
	public static final String UIVipServe_18 = "Lv :VIP6 ";
	public static final String UIVipServe_19 = "Lv :VIP6 ";
	public static final String UIVipServe_2 = "T.Độ trưởng thành:";
	/**
	 * _24 to _32 are button and section captions.
	 */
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
	 * Wish-tree texts. _10 states a level of 30 in text only, and _11 to _13 are refusals ending
	 * with a space. _14 to _17, _19 to _22 and _24 to _27 are three identical label sets, each
	 * with "lv" between the tree caption and the blessing label.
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
	/**
	 * _2, _4, _7, _8 and _9 share one caption, and _3, _5 and _6 share another.
	 */
	public static final String UIWaterHope_29 = "Tưới";
	public static final String UIWaterHope_3 = "Giải thích Tưới";
	public static final String UIWaterHope_4 = "Tưới Tâm Linh";
	public static final String UIWaterHope_5 = "Giải thích Tưới";
	public static final String UIWaterHope_6 = "Giải thích Tưới";
	public static final String UIWaterHope_7 = "Tưới Tâm Linh";
	public static final String UIWaterHope_8 = "Tưới Tâm Linh";
	public static final String UIWaterHope_9 = "Tưới Tâm Linh";
	
	/**
	 * Welcome screen texts. _4 and _9 are consent texts containing complete braced words; _4 ends
	 * with two spaces and _9 with one. _10 and _17 share the quick-entry caption.
	 */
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
	public static final String UIWelcome5800_4 = "Đấu tự do với người chơi khác trong Sướng Du, nếu từ chối, thì không thể {Y0xff0000 đăng ký}hoặc{Y0xff0000Login} Game.  ";
	public static final String UIWelcome5800_7 = "Chỉ hỗ trợ Game trên màn hình ngang";
	public static final String UIWelcome5800_9 = "Có đồng ý đấu tự do với người chơi khác trong Sướng Du. (Click vào đây bỏ chọn, sẽ không thể đăng ký hoặc login Game) ";
	/**
	 * UIWelcomeE71 and UIWelcome match suffix for suffix. Their consent text _8 names key 7, where
	 * UIWelcome5800_9 describes a click.
	 */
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
    public static final String UIWelcome_8 = "C\u00f3 \u0111\u1ed3ng \u00fd \u0111\u1ea5u t\u1ef1 do v\u1edbi ng\u01b0\u1eddi ch\u01a1i kh\u00e1c trong S\u01b0\u1edbng Du. (\u1ea4n ph\u00edm 7 \u0111\u1ec3 b\u1ecf ch\u1ecdn, s\u1ebd kh\u00f4ng th\u1ec3 \u0111\u0103ng k\u00fd ho\u1eb7c Login Game n\u00e0y) ";
    public static final String UIWelcome_9 = "V\u00e0o nhanh";
    public static final String UIWorldMap_10 = "N\u01a1i \u0111\u00f3 ch\u00ednh l\u00e0";
    public static final String UIWorldMap_11 = "\u0111\u1ecba b\u00e0n, v\u00ec s\u1ef1 an to\u00e0n,\u0111\u1eebng n\u00ean \u0111i! ";
    public static final String UIWorldMap_12 = "Truy\u1ec1n";
    public static final String UIWorldMap_18 = "Y\u00eau T\u1ed9c";
    public static final String UIWorldMap_19 = "Vu t\u1ed9c";
    public static final String UIWorldMap_20 = "H\u1ecd";
    public static final String UIWorldMap_21 = "N\u01a1i \u0111\u00f3 ch\u00ednh l\u00e0";
    public static final String UIWorldMap_22 = "\u0111\u1ecba b\u00e0n, v\u00ec s\u1ef1 an to\u00e0n,\u0111\u1eebng n\u00ean \u0111i! ";
    public static final String UIWorldMap_23 = "V\u1ec1";
    public static final String UIWorldMap_28 = "Menu";
    public static final String UIWorldMap_29 = "V\u1ec1";
    public static final String UIWorldMap_31 = "Ph\u00f9 Huy\u1ec1n H\u00e0nh kh\u00f4ng \u0111\u1ee7";
    public static final String UIWorldMap_7 = "Y\u00eau T\u1ed9c";
    public static final String UIWorldMap_8 = "Vu t\u1ed9c";
    public static final String UIWorldMap_9 = "H\u1ecd";
    /**
     * Cultivation statuses, three per row. The rows are _2 to _4, _5 to _7 and _8 to _10, then
     * rows stepping by three: _23, _26, _29; _35, _38, _41; and _47, _50, _53. In each row the
     * first is typed "Xong", and the next two repeat the escaped source of _3 and _4.
     */
    public static final String UIXiuXian_0 = "T\u00ecm \u0111\u01b0\u1eddng";
    public static final String UIXiuXian_10 = "Ch\u01b0a m\u1edf";
    public static final String UIXiuXian_11 = "\u0110ang t\u1ea3i";
    public static final String UIXiuXian_12 = "Tu \u0111\u1ea1o";
    public static final String UIXiuXian_13 = "Tu \u0111\u1ea1o";
    public static final String UIXiuXian_14 = "Tu \u0111\u1ea1o";
    public static final String UIXiuXian_15 = "OK";
    public static final String UIXiuXian_2 = "Xong";
    public static final String UIXiuXian_23 = "Xong";
    public static final String UIXiuXian_26 = "Ch\u01b0a xong";
    public static final String UIXiuXian_29 = "Ch\u01b0a m\u1edf";
    public static final String UIXiuXian_3 = "Ch\u01b0a xong";
    public static final String UIXiuXian_35 = "Xong";
    public static final String UIXiuXian_38 = "Ch\u01b0a xong";
    public static final String UIXiuXian_4 = "Ch\u01b0a m\u1edf";
    public static final String UIXiuXian_41 = "Ch\u01b0a m\u1edf";
    public static final String UIXiuXian_47 = "Xong";
    public static final String UIXiuXian_5 = "Xong";
    public static final String UIXiuXian_50 = "Ch\u01b0a xong";
    public static final String UIXiuXian_53 = "Ch\u01b0a m\u1edf";
    public static final String UIXiuXian_6 = "Ch\u01b0a xong";
    public static final String UIXiuXian_7 = "Ch\u01b0a m\u1edf";
    public static final String UIXiuXian_8 = "Xong";
    public static final String UIXiuXian_9 = "Ch\u01b0a xong";
    /**
     * UIXiuXianWvga uses rows of three consecutive numbers (_12 to _14, _17 to _19 and _22 to _24)
     * with the same status sources, and _2 and _3 share one caption.
     */
    public static final String UIXiuXianWvga_0 = "Tu \u0110\u1ea1o";
    public static final String UIXiuXianWvga_1 = "T\u00ecm \u0111\u01b0\u1eddng";
    public static final String UIXiuXianWvga_12 = "Xong";
    public static final String UIXiuXianWvga_13 = "Ch\u01b0a xong";
    public static final String UIXiuXianWvga_14 = "Ch\u01b0a m\u1edf";
    public static final String UIXiuXianWvga_17 = "Xong";
    public static final String UIXiuXianWvga_18 = "Ch\u01b0a xong";
    public static final String UIXiuXianWvga_19 = "Ch\u01b0a m\u1edf";
    public static final String UIXiuXianWvga_2 = "V\u1ec1 D.s\u00e1ch";
    public static final String UIXiuXianWvga_22 = "Xong";
    public static final String UIXiuXianWvga_23 = "Ch\u01b0a xong";
    public static final String UIXiuXianWvga_24 = "Ch\u01b0a m\u1edf";
    public static final String UIXiuXianWvga_3 = "V\u1ec1 D.s\u00e1ch";
    public static final String UIXiuXianWvga_4 = "\u0110ang t\u1ea3i";
    public static final String UIXiuXianWvga_5 = "Tu \u0111\u1ea1o";
    public static final String UIYeePay5800_0 = "\u0110ang t\u1ea3i...";
    public static final String UIYeePay5800_1 = "N\u1ea1p KNB";
    public static final String UIYeePay5800_10 = "S\u1ed1 th\u1ee9 t\u1ef1:";
    public static final String UIYeePay5800_12 = "M\u1eadt m\u00e3:";
    public static final String UIYeePay5800_15 = "\u0110\u1ec3 tr\u00e1nh l\u1ed7i kh\u00f3a th\u1ebb, c\u00f9ng 1 m\u00e3 th\u1ebb kh\u00f4ng nh\u1eadp qu\u00e1 3 l\u1ea7n/gi\u1edd, trong 5 l\u1ea7n/24 gi\u1edd";
    public static final String UIYeePay5800_16 = "L\u1ed7i h\u1ec7 th\u1ed1ng, h\u00e3y nh\u1eadp l\u1ea1i. ";
    public static final String UIYeePay5800_17 = "X\u00e1c nh\u1eadn \u0111\u00e3 ch\u1ecdn:\n";
    public static final String UIYeePay5800_19 = "Mobile Card ";
    public static final String UIYeePay5800_2 = "X\u00e1c \u0111\u1ecbnh";
    public static final String UIYeePay5800_21 = "Unicom Card";
    public static final String UIYeePay5800_23 = "Telecom Card";
    /**
     * _25, _27 and _29 are labels ending with a colon, and _7 ends with \n so the next label
     * begins a new line.
     */
    public static final String UIYeePay5800_25 = "M\u1ec7nh gi\u00e1:";
    public static final String UIYeePay5800_27 = "S\u1ed1 th\u1ee9 t\u1ef1:";
    public static final String UIYeePay5800_29 = "M\u1eadt m\u00e3:";
    public static final String UIYeePay5800_3 = "Nh\u1eadp l\u1ea1i";
    public static final String UIYeePay5800_32 = "1, [Lo\u1ea1i Th\u1ebb D\u00f9ng] t\u1ea5t c\u1ea3: Th\u1ebb 17 m\u00e3, m\u1eadt m\u00e3 18 t\u1eeb. Th\u1ebb ri\u00eang: Tri\u1ebft Giang: Th\u1ebb 10 m\u00e3, m\u1eadt m\u00e3 8 t\u1eeb; Ph\u00fac Ki\u1ebfn: Th\u1ebb 16 m\u00e3, m\u1eadt m\u00e3 17 t\u1eeb; Qu\u1ea3ng \u0110\u00f4ng: Th\u1ebb 17 m\u00e3, m\u1eadt m\u00e3 18 t\u1eeb; Li\u00eau Ninh: Th\u1ebb 16 m\u00e3, m\u1eadt m\u00e3 21 t\u1eeb. \n";
    public static final String UIYeePay5800_33 = "2, [M\u1ec7nh gi\u00e1 cho ph\u00e9p] t\u1ea5t c\u1ea3: 10,20, 30, 50, 100, 300, 500 \u0111\u1ed3ng . Th\u1ebb ri\u00eang: th\u1ebb Tri\u1ebft Giang: 10, 20, 30, 50, 100, 200, 300, 500 \u0111\u1ed3ng \uff1bTh\u1ebb Ph\u00fac Ki\u1ebfn: 50, 100mVND \uff1b Th\u1ebb Qu\u1ea3ng \u0110\u00f4ng: 10, 30,50, 100, 300, 500VND \uff1bTh\u1ebb Li\u00eau Ninh: 50, 100 \u0111\u1ed3ng. \n";
    public static final String UIYeePay5800_34 = "3, Ti\u1ec1n trong th\u1ebb n\u1ea1p ch\u1ec9 khuy\u1ebfn m\u00e3i 1 l\u1ea7n, \u0111\u1ec3 ch\u1eafc ch\u1eafn h\u00e3y ch\u1ecdn m\u1ec7nh gi\u00e1 th\u1ebb n\u1ea1p t\u01b0\u01a1ng \u0111\u01b0\u01a1ng s\u1ed1 ti\u1ec1n c\u1ea7n d\u00f9ng. N\u1ebfu ch\u1ecdn ti\u1ec1n d\u00f9ng nh\u1ecf h\u01a1n m\u1ec7nh gi\u00e1 th\u1ebb, ch\u00fang t\u00f4i s\u1ebd kh\u00f4ng th\u1ec3 tr\u1ea3 l\u1ea1i ti\u1ec1n cho b\u1ea1n. \n";
    public static final String UIYeePay5800_35 = "4, Nh\u1eadp c\u1ea9n th\u1eadn m\u1eadt m\u00e3 v\u00e0 s\u1ed1 th\u1ee9 t\u1ef1 th\u1ebb, n\u1ebfu nh\u1eadp sai v\u00e0 m\u1ea5t th\u1ebb, ch\u00fang t\u00f4i kh\u00f4ng ch\u1ecbu tr\u00e1ch nhi\u1ec7m. \n";
    public static final String UIYeePay5800_36 = "5, Kh\u00f4ng \u0111\u01b0\u1ee3c n\u1ea1p th\u1ebb t\u1eeb nh\u1ea1c ch\u1edd ho\u1eb7c tin nh\u1eafn, ch\u1ecdn b\u1ea5t c\u1ee9 th\u1ebb nh\u1ea1c ch\u1edd m\u1ec7nh gi\u00e1 n\u00e0o, c\u0169ng kh\u00f4ng \u0111\u01b0\u1ee3c tr\u1ea3 l\u1ea1i ti\u1ec1n. \n";
    public static final String UIYeePay5800_37 = "6, N\u1ea1p ti\u1ec1n t\u00f9y v\u00e0o \u0111i\u1ec1u ki\u1ec7n m\u1ea1ng, s\u1ebd n\u1ea1p xong trong 1-30 ph\u00fat, n\u1ebfu qu\u00e1 30 ph\u00fat m\u00e0 v\u1eabn ch\u01b0a xong, h\u00e3y g\u1ecdi hotline. (xx)xxxx";
    public static final String UIYeePay5800_39 = "1, [Lo\u1ea1i Th\u1ebb D\u00f9ng] Unicom card: Th\u1ebb 15 m\u00e3, m\u1eadt m\u00e3 19 t\u1eeb. \n";
    public static final String UIYeePay5800_4 = "Tr\u1edf\u3000\u3000v\u1ec1";
    public static final String UIYeePay5800_40 = "2, [M\u1ec7nh gi\u00e1 cho ph\u00e9p] Unicom card: 20 \u0111\u1ed3ng, 30 \u0111\u1ed3ng, 50 \u0111\u1ed3ng, 100 \u0111\u1ed3ng, 300 \u0111\u1ed3ng, 500 \u0111\u1ed3ng. \n";
    public static final String UIYeePay5800_41 = "3, Ti\u1ec1n trong th\u1ebb n\u1ea1p ch\u1ec9 khuy\u1ebfn m\u00e3i 1 l\u1ea7n, \u0111\u1ec3 ch\u1eafc ch\u1eafn h\u00e3y ch\u1ecdn m\u1ec7nh gi\u00e1 th\u1ebb n\u1ea1p t\u01b0\u01a1ng \u0111\u01b0\u01a1ng s\u1ed1 ti\u1ec1n c\u1ea7n d\u00f9ng. N\u1ebfu ch\u1ecdn ti\u1ec1n d\u00f9ng nh\u1ecf h\u01a1n m\u1ec7nh gi\u00e1 th\u1ebb, ch\u00fang t\u00f4i s\u1ebd kh\u00f4ng th\u1ec3 tr\u1ea3 l\u1ea1i ti\u1ec1n cho b\u1ea1n. \n";
    public static final String UIYeePay5800_42 = "4, Nh\u1eadp c\u1ea9n th\u1eadn m\u1eadt m\u00e3 v\u00e0 s\u1ed1 th\u1ee9 t\u1ef1 th\u1ebb, n\u1ebfu nh\u1eadp sai v\u00e0 m\u1ea5t th\u1ebb, ch\u00fang t\u00f4i kh\u00f4ng ch\u1ecbu tr\u00e1ch nhi\u1ec7m. \n";
    public static final String UIYeePay5800_43 = "5, Kh\u00f4ng \u0111\u01b0\u1ee3c n\u1ea1p th\u1ebb t\u1eeb nh\u1ea1c ch\u1edd ho\u1eb7c tin nh\u1eafn, ch\u1ecdn b\u1ea5t c\u1ee9 th\u1ebb nh\u1ea1c ch\u1edd m\u1ec7nh gi\u00e1 n\u00e0o, c\u0169ng kh\u00f4ng \u0111\u01b0\u1ee3c tr\u1ea3 l\u1ea1i ti\u1ec1n. \n";
    public static final String UIYeePay5800_44 = "6, N\u1ea1p ti\u1ec1n t\u00f9y v\u00e0o \u0111i\u1ec1u ki\u1ec7n m\u1ea1ng, s\u1ebd n\u1ea1p xong trong 1-30 ph\u00fat, n\u1ebfu qu\u00e1 30 ph\u00fat m\u00e0 v\u1eabn ch\u01b0a xong, h\u00e3y g\u1ecdi hotline. (xx)xxxx";
    public static final String UIYeePay5800_46 = "1, [Lo\u1ea1i Th\u1ebb D\u00f9ng] Telecom card:Th\u1ebb 19 m\u00e3, m\u1eadt m\u00e3 18 t\u1eeb(l\u00e0 lo\u1ea1i th\u1ebb c\u00f3 th\u1ec3 g\u1ecdi 11888 \u0111\u1ec3 n\u1ea1p). Hi\u1ec7n t\u1ea1i ch\u1ec9 cho ph\u00e9p Th\u1ebb Qu\u1ea3ng \u0110\u00f4ng v\u00e0 Telecom, th\u1ebb n\u1ea1p \u00f4 th\u1ee9 4 l\u00e0 \u201c1\u201d l\u00e0 th\u1ebb to\u00e0n qu\u1ed1c, \u201c2\u201d l\u00e0 th\u1ebb Qu\u1ea3ng \u0110\u00f4ng. \n";
    public static final String UIYeePay5800_47 = "2, [M\u1ec7nh gi\u00e1 cho ph\u00e9p] Telecom card:50 \u0111\u1ed3ng, 100 \u0111\u1ed3ng. \n";
    public static final String UIYeePay5800_48 = "3, Ti\u1ec1n trong th\u1ebb n\u1ea1p ch\u1ec9 khuy\u1ebfn m\u00e3i 1 l\u1ea7n, \u0111\u1ec3 ch\u1eafc ch\u1eafn h\u00e3y ch\u1ecdn m\u1ec7nh gi\u00e1 th\u1ebb n\u1ea1p t\u01b0\u01a1ng \u0111\u01b0\u01a1ng s\u1ed1 ti\u1ec1n c\u1ea7n d\u00f9ng. N\u1ebfu ch\u1ecdn ti\u1ec1n d\u00f9ng nh\u1ecf h\u01a1n m\u1ec7nh gi\u00e1 th\u1ebb, ch\u00fang t\u00f4i s\u1ebd kh\u00f4ng th\u1ec3 tr\u1ea3 l\u1ea1i ti\u1ec1n cho b\u1ea1n. \n";
    public static final String UIYeePay5800_49 = "4, Nh\u1eadp c\u1ea9n th\u1eadn m\u1eadt m\u00e3 v\u00e0 s\u1ed1 th\u1ee9 t\u1ef1 th\u1ebb, n\u1ebfu nh\u1eadp sai v\u00e0 m\u1ea5t th\u1ebb, ch\u00fang t\u00f4i kh\u00f4ng ch\u1ecbu tr\u00e1ch nhi\u1ec7m. \n";
    /**
     * _5, _6 and _16 share the same escaped source, and _8 is a separate message.
     */
    public static final String UIYeePay5800_5 = "L\u1ed7i h\u1ec7 th\u1ed1ng, h\u00e3y nh\u1eadp l\u1ea1i. ";
    public static final String UIYeePay5800_50 = "5, Kh\u00f4ng \u0111\u01b0\u1ee3c n\u1ea1p th\u1ebb t\u1eeb nh\u1ea1c ch\u1edd ho\u1eb7c tin nh\u1eafn, ch\u1ecdn b\u1ea5t c\u1ee9 th\u1ebb nh\u1ea1c ch\u1edd m\u1ec7nh gi\u00e1 n\u00e0o, c\u0169ng kh\u00f4ng \u0111\u01b0\u1ee3c tr\u1ea3 l\u1ea1i ti\u1ec1n. \n";
    public static final String UIYeePay5800_51 = "6, N\u1ea1p ti\u1ec1n t\u00f9y v\u00e0o \u0111i\u1ec1u ki\u1ec7n m\u1ea1ng, s\u1ebd n\u1ea1p xong trong 1-30 ph\u00fat, n\u1ebfu qu\u00e1 30 ph\u00fat m\u00e0 v\u1eabn ch\u01b0a xong, h\u00e3y g\u1ecdi hotline. (xx)xxxx";
    public static final String UIYeePay5800_6 = "L\u1ed7i h\u1ec7 th\u1ed1ng, h\u00e3y nh\u1eadp l\u1ea1i. ";
    public static final String UIYeePay5800_7 = "\u0111\u1ed3ng\n";
    public static final String UIYeePay5800_8 = "L\u1ed7i h\u1ec7 th\u1ed1ng, h\u00e3y m\u1edf l\u1ea1i";
    /**
     * UIYeePayE71 holds the same card texts. _24 is a bare \n, a line break kept as its own
     * constant, and _26 ends with one.
     */
    public static final String UIYeePayE71_0 = "\u0110ang t\u1ea3i...";
    public static final String UIYeePayE71_1 = "N\u1ea1p KNB";
    public static final String UIYeePayE71_10 = "S\u1ed1 th\u1ee9 t\u1ef1:";
    public static final String UIYeePayE71_12 = "M\u1eadt m\u00e3:";
    public static final String UIYeePayE71_15 = "\u0110\u1ec3 tr\u00e1nh l\u1ed7i kh\u00f3a th\u1ebb, c\u00f9ng 1 m\u00e3 th\u1ebb kh\u00f4ng nh\u1eadp qu\u00e1 3 l\u1ea7n/gi\u1edd, trong 5 l\u1ea7n/24 gi\u1edd";
    public static final String UIYeePayE71_16 = "L\u1ed7i h\u1ec7 th\u1ed1ng, h\u00e3y nh\u1eadp l\u1ea1i. ";
    public static final String UIYeePayE71_17 = "X\u00e1c nh\u1eadn \u0111\u00e3 ch\u1ecdn:\n";
    public static final String UIYeePayE71_19 = "Mobile Card ";
    public static final String UIYeePayE71_2 = "X\u00e1c \u0111\u1ecbnh";
    public static final String UIYeePayE71_21 = "Unicom Card";
    public static final String UIYeePayE71_23 = "Telecom Card";
    public static final String UIYeePayE71_24 = "\n";
    public static final String UIYeePayE71_25 = "M\u1ec7nh gi\u00e1:";
    public static final String UIYeePayE71_26 = "\u0111\u1ed3ng\n";
    public static final String UIYeePayE71_27 = "S\u1ed1 th\u1ee9 t\u1ef1:";
    public static final String UIYeePayE71_29 = "M\u1eadt m\u00e3:";
    public static final String UIYeePayE71_3 = "Nh\u1eadp l\u1ea1i";
    public static final String UIYeePayE71_32 = "1, [Lo\u1ea1i Th\u1ebb D\u00f9ng] t\u1ea5t c\u1ea3: Th\u1ebb 17 m\u00e3, m\u1eadt m\u00e3 18 t\u1eeb. Th\u1ebb ri\u00eang: Tri\u1ebft Giang: Th\u1ebb 10 m\u00e3, m\u1eadt m\u00e3 8 t\u1eeb; Ph\u00fac Ki\u1ebfn: Th\u1ebb 16 m\u00e3, m\u1eadt m\u00e3 17 t\u1eeb; Qu\u1ea3ng \u0110\u00f4ng: Th\u1ebb 17 m\u00e3, m\u1eadt m\u00e3 18 t\u1eeb; Li\u00eau Ninh: Th\u1ebb 16 m\u00e3, m\u1eadt m\u00e3 21 t\u1eeb. \n";
    public static final String UIYeePayE71_33 = "2, [M\u1ec7nh gi\u00e1 cho ph\u00e9p] t\u1ea5t c\u1ea3: 10,20, 30, 50, 100, 300, 500 \u0111\u1ed3ng . Th\u1ebb ri\u00eang: th\u1ebb Tri\u1ebft Giang: 10, 20, 30, 50, 100, 200, 300, 500 \u0111\u1ed3ng \uff1bTh\u1ebb Ph\u00fac Ki\u1ebfn: 50, 100mVND \uff1b Th\u1ebb Qu\u1ea3ng \u0110\u00f4ng: 10, 30,50, 100, 300, 500VND \uff1bTh\u1ebb Li\u00eau Ninh: 50, 100 \u0111\u1ed3ng. \n";
    public static final String UIYeePayE71_34 = "3, Ti\u1ec1n trong th\u1ebb n\u1ea1p ch\u1ec9 khuy\u1ebfn m\u00e3i 1 l\u1ea7n, \u0111\u1ec3 ch\u1eafc ch\u1eafn h\u00e3y ch\u1ecdn m\u1ec7nh gi\u00e1 th\u1ebb n\u1ea1p t\u01b0\u01a1ng \u0111\u01b0\u01a1ng s\u1ed1 ti\u1ec1n c\u1ea7n d\u00f9ng. N\u1ebfu ch\u1ecdn ti\u1ec1n d\u00f9ng nh\u1ecf h\u01a1n m\u1ec7nh gi\u00e1 th\u1ebb, ch\u00fang t\u00f4i s\u1ebd kh\u00f4ng th\u1ec3 tr\u1ea3 l\u1ea1i ti\u1ec1n cho b\u1ea1n. \n";
    /**
     * WayPoint_1 sits between the two top-up groups. File position does not affect any field.
     */
    public static final String WayPoint_1 = "Mục tiêu ngoài tầm ngắm";
    /**
     * UIYeePay holds the top-up texts in typed characters. _5 to _7 and _16 are error texts, and
     * _8 ends with \n.
     */
    public static final String UIYeePay_0 = "Đang tải...";
    public static final String UIYeePay_1 = "Nạp KNB";
    public static final String UIYeePay_5 = "Lỗi hệ thống, hãy mở lại";
    public static final String UIYeePay_6 = "Lỗi hệ thống, hãy nhập lại. ";
    public static final String UIYeePay_7 = "Lỗi hệ thống, hãy nhập lại. ";
    public static final String UIYeePay_8 = "đồng\n";
    public static final String UIYeePay_10 = "Số thứ tự:";
    public static final String UIYeePay_12 = "Mật mã:";
    public static final String UIYeePay_15 = "Để tránh lỗi khóa thẻ, cùng 1 mã thẻ không nhập quá 3 lần/giờ, trong 5 lần/24 giờ";
    public static final String UIYeePay_16 = "Lỗi hệ thống, hãy nhập lại. ";
    public static final String UIYeePay_17 = "Xác nhận đã chọn:\n";
    public static final String UIYeePay_19 = "Mobile Card ";
    public static final String UIYeePay_21 = "Unicom Card";
    public static final String UIYeePay_23 = "Telecom Card";
    public static final String UIYeePay_25 = "Mệnh giá:";
    public static final String UIYeePay_27 = "Số thứ tự:";
    public static final String UIYeePay_29 = "Mật mã:";
    public static final String UIYeePay_2 = "Xác định";
    public static final String UIYeePay_3 = "Nhập lại";
    public static final String UIYeePay_4 = "Trở　　về";
    /**
     * _32 to _37, _39 to _44 and _46 to _51 are three sets of six notes, with the first five of
     * each ending in \n. _34, _41 and _48 are identical typed texts.
     */
    public static final String UIYeePay_32 = "1, [Loại Thẻ Dùng] tất cả: Thẻ 17 mã, mật mã 18 từ. Thẻ riêng: Triết Giang: Thẻ 10 mã, mật mã 8 từ; Phúc Kiến: Thẻ 16 mã, mật mã 17 từ; Quảng Đông: Thẻ 17 mã, mật mã 18 từ; Liêu Ninh: Thẻ 16 mã, mật mã 21 từ. \n";
    public static final String UIYeePay_33 = "2, [Mệnh giá cho phép] tất cả: 10,20, 30, 50, 100, 300, 500 đồng . Thẻ riêng: thẻ Triết Giang: 10, 20, 30, 50, 100, 200, 300, 500 đồng ；Thẻ Phúc Kiến: 50, 100mVND ； Thẻ Quảng Đông: 10, 30,50, 100, 300, 500VND ；Thẻ Liêu Ninh: 50, 100 đồng. \n";
    public static final String UIYeePay_34 = "3, Tiền trong thẻ nạp chỉ khuyến mãi 1 lần, để chắc chắn hãy chọn mệnh giá thẻ nạp tương đương số tiền cần dùng. Nếu chọn tiền dùng nhỏ hơn mệnh giá thẻ, chúng tôi sẽ không thể trả lại tiền cho bạn. \n";
    public static final String UIYeePay_35 = "4, Nhập cẩn thận mật mã và số thứ tự thẻ, nếu nhập sai và mất thẻ, chúng tôi không chịu trách nhiệm. \n";
    public static final String UIYeePay_36 = "5, Không được nạp thẻ từ nhạc chờ hoặc tin nhắn, chọn bất cứ thẻ nhạc chờ mệnh giá nào, cũng không được trả lại tiền. \n";
    public static final String UIYeePay_37 = "6, Nạp tiền tùy vào điều kiện mạng, sẽ nạp xong trong 1-30 phút, nếu quá 30 phút mà vẫn chưa xong, hãy gọi hotline. (xx)xxxx";
    public static final String UIYeePay_39 = "1, [Loại Thẻ Dùng] Unicom card: Thẻ 15 mã, mật mã 19 từ. \n";
    public static final String UIYeePay_40 = "2, [Mệnh giá cho phép] Unicom card: 20 đồng, 30 đồng, 50 đồng, 100 đồng, 300 đồng, 500 đồng. \n";
    public static final String UIYeePay_41 = "3, Tiền trong thẻ nạp chỉ khuyến mãi 1 lần, để chắc chắn hãy chọn mệnh giá thẻ nạp tương đương số tiền cần dùng. Nếu chọn tiền dùng nhỏ hơn mệnh giá thẻ, chúng tôi sẽ không thể trả lại tiền cho bạn. \n";
    public static final String UIYeePay_42 = "4, Nhập cẩn thận mật mã và số thứ tự thẻ, nếu nhập sai và mất thẻ, chúng tôi không chịu trách nhiệm. \n";
    public static final String UIYeePay_43 = "5, Không được nạp thẻ từ nhạc chờ hoặc tin nhắn, chọn bất cứ thẻ nhạc chờ mệnh giá nào, cũng không được trả lại tiền. \n";
    public static final String UIYeePay_44 = "6, Nạp tiền tùy vào điều kiện mạng, sẽ nạp xong trong 1-30 phút, nếu quá 30 phút mà vẫn chưa xong, hãy gọi hotline. (xx)xxxx";
    public static final String UIYeePay_46 = "1, [Loại Thẻ Dùng] Telecom card:Thẻ 19 mã, mật mã 18 từ(là loại thẻ có thể gọi 11888 để nạp). Hiện tại chỉ cho phép Thẻ Quảng Đông và Telecom, thẻ nạp ô thứ 4 là “1” là thẻ toàn quốc, “2” là thẻ Quảng Đông. \n";
    public static final String UIYeePay_47 = "2, [Mệnh giá cho phép] Telecom card:50 đồng, 100 đồng. \n";
    public static final String UIYeePay_48 = "3, Tiền trong thẻ nạp chỉ khuyến mãi 1 lần, để chắc chắn hãy chọn mệnh giá thẻ nạp tương đương số tiền cần dùng. Nếu chọn tiền dùng nhỏ hơn mệnh giá thẻ, chúng tôi sẽ không thể trả lại tiền cho bạn. \n";
    public static final String UIYeePay_49 = "4, Nhập cẩn thận mật mã và số thứ tự thẻ, nếu nhập sai và mất thẻ, chúng tôi không chịu trách nhiệm. \n";
    public static final String UIYeePay_50 = "5, Không được nạp thẻ từ nhạc chờ hoặc tin nhắn, chọn bất cứ thẻ nhạc chờ mệnh giá nào, cũng không được trả lại tiền. \n";
    public static final String UIYeePay_51 = "6, Nạp tiền tùy vào điều kiện mạng, sẽ nạp xong trong 1-30 phút, nếu quá 30 phút mà vẫn chưa xong, hãy gọi hotline. (xx)xxxx";
    /**
     * The rest of UIYeePayE71 continues here in typed characters. _4 to _7 and _35 to _51 match
     * UIYeePay suffix for suffix, each still a separate field.
     */
    public static final String UIYeePayE71_4 = "Trở　　về";
    public static final String UIYeePayE71_5 = "Lỗi hệ thống, hãy mở lại";
    public static final String UIYeePayE71_6 = "Lỗi hệ thống, hãy nhập lại. ";
    public static final String UIYeePayE71_7 = "Lỗi hệ thống, hãy nhập lại. ";
    public static final String UIYeePayE71_35 = "4, Nhập cẩn thận mật mã và số thứ tự thẻ, nếu nhập sai và mất thẻ, chúng tôi không chịu trách nhiệm. \n";
    public static final String UIYeePayE71_36 = "5, Không được nạp thẻ từ nhạc chờ hoặc tin nhắn, chọn bất cứ thẻ nhạc chờ mệnh giá nào, cũng không được trả lại tiền. \n";
    public static final String UIYeePayE71_37 = "6, Nạp tiền tùy vào điều kiện mạng, sẽ nạp xong trong 1-30 phút, nếu quá 30 phút mà vẫn chưa xong, hãy gọi hotline. (xx)xxxx";
    public static final String UIYeePayE71_39 = "1, [Loại Thẻ Dùng] Unicom card: Thẻ 15 mã, mật mã 19 từ. \n";
    public static final String UIYeePayE71_40 = "2, [Mệnh giá cho phép] Unicom card: 20 đồng, 30 đồng, 50 đồng, 100 đồng, 300 đồng, 500 đồng. \n";
    public static final String UIYeePayE71_41 = "3, Tiền trong thẻ nạp chỉ khuyến mãi 1 lần, để chắc chắn hãy chọn mệnh giá thẻ nạp tương đương số tiền cần dùng. Nếu chọn tiền dùng nhỏ hơn mệnh giá thẻ, chúng tôi sẽ không thể trả lại tiền cho bạn. \n";
    public static final String UIYeePayE71_42 = "4, Nhập cẩn thận mật mã và số thứ tự thẻ, nếu nhập sai và mất thẻ, chúng tôi không chịu trách nhiệm. \n";
    public static final String UIYeePayE71_43 = "5, Không được nạp thẻ từ nhạc chờ hoặc tin nhắn, chọn bất cứ thẻ nhạc chờ mệnh giá nào, cũng không được trả lại tiền. \n";
    public static final String UIYeePayE71_44 = "6, Nạp tiền tùy vào điều kiện mạng, sẽ nạp xong trong 1-30 phút, nếu quá 30 phút mà vẫn chưa xong, hãy gọi hotline. (xx)xxxx";
    public static final String UIYeePayE71_46 = "1, [Loại Thẻ Dùng] Telecom card:Thẻ 19 mã, mật mã 18 từ(là loại thẻ có thể gọi 11888 để nạp). Hiện tại chỉ cho phép Thẻ Quảng Đông và Telecom, thẻ nạp ô thứ 4 là “1” là thẻ toàn quốc, “2” là thẻ Quảng Đông. \n";
    public static final String UIYeePayE71_47 = "2, [Mệnh giá cho phép] Telecom card:50 đồng, 100 đồng. \n";
    public static final String UIYeePayE71_48 = "3, Tiền trong thẻ nạp chỉ khuyến mãi 1 lần, để chắc chắn hãy chọn mệnh giá thẻ nạp tương đương số tiền cần dùng. Nếu chọn tiền dùng nhỏ hơn mệnh giá thẻ, chúng tôi sẽ không thể trả lại tiền cho bạn. \n";
    public static final String UIYeePayE71_49 = "4, Nhập cẩn thận mật mã và số thứ tự thẻ, nếu nhập sai và mất thẻ, chúng tôi không chịu trách nhiệm. \n";
    public static final String UIYeePayE71_50 = "5, Không được nạp thẻ từ nhạc chờ hoặc tin nhắn, chọn bất cứ thẻ nhạc chờ mệnh giá nào, cũng không được trả lại tiền. \n";
    public static final String UIYeePayE71_51 = "6, Nạp tiền tùy vào điều kiện mạng, sẽ nạp xong trong 1-30 phút, nếu quá 30 phút mà vẫn chưa xong, hãy gọi hotline. (xx)xxxx";
}
