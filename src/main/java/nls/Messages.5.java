package nls;

/**
 * Excerpt of the Messages class: a slice of its public static final String constants.
 */
public class Messages {
	/**
	 * Every member here is a public static final String set from a literal, so each is a
	 * compile-time constant that Java copies into every class reading it. After changing a value,
	 * recompile those classes as well, or they keep the old text. Many keys hold identical text,
	 * such as UIEquip_8 and UIEquipE71_7. Each is a separate constant, so editing one leaves its
	 * twins unchanged.
	 */
	public static final String UIEquip_3 = "Chỉ tạo cho T.Bị";
	public static final String UIEquip_4 = "Không tạo cho VP";
	/**
	 * The leading '}' belongs to the value and is joined or shown with the rest, so keep it when
	 * translating. UIEquip_10, UIEquipE71_7 and UIEquipE71_9 also start with '}'.
	 */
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
	 * This value differs from UIEquip_28 only in "Ok" versus "OK" and the final period. They are
	 * distinct constants, so changing one does not change the other.
	 */
	public static final String UIEquip_26 = "Ấn * đến T.Bị, 1, 3, 7, 9 đổi trang, Ok để xem VP.";
	public static final String UIEquip_27 = "Ấn * đến Túi, 1, 3, 7, 9 đổi trang, OK để xem VP";
	public static final String UIEquip_28 = "Ấn * đến T.Bị, 1, 3, 7, 9 đổi trang, OK để xem VP";
	public static final String UIEquip_29 = "Xem";
	public static final String UIEquip_30 = "Gỡ";
	/**
	 * This value differs from UIEquip_29 only by its trailing space, so the two give different
	 * results wherever text is appended to them.
	 */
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
	public static final String UIEquipE71_7 = "} bên trên có thể có B.Thạch, bỏ qua không?";
	public static final String UIEquipE71_9 = "}VP hiếm đó, bỏ qua không?";
	public static final String UIEquipE71_40 = "T.Bị bị hư, mau sửa đi";
	public static final String UIEquipE71_41 = "T.Cưới tu hành không đủ.";
	public static final String UIEquipForging5800_0 = "Chế tạo T.Bị";
	public static final String UIEquipForging5800_1 = "Đang nhận DS CT";
	/**
	 * The trailing space after the colon keeps an appended value from touching the label. For
	 * example, "Lv Rèn: " + 3 gives "Lv Rèn: 3", while without the space it would read "Lv Rèn:3".
	 * Other labels ending in a space, such as "Vàng " and "Có thể rèn ", rely on it the same way.
	 */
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
	/**
	 * The gap between the two words is two full-width ideographic spaces (U+3000), not ASCII
	 * spaces. Editors or tools that normalise whitespace would silently change this text and its
	 * displayed width. UIEquipForgingE71_17 and UIEquipForging_17 hold the same characters.
	 */
	public static final String UIEquipForging5800_15 = "Tìm　　kiếm";
	public static final String UIEquipForging5800_16 = "Vào chợ";
	public static final String UIEquipForging5800_17 = "Chi tiết";
	public static final String UIEquipForging5800_18 = "Quên";
	public static final String UIEquipForging5800_19 = "Không có CT";
	public static final String UIEquipForging5800_20 = "CT là null";
	public static final String UIEquipForging5800_21 = "Không có CT chỉ định";
	public static final String UIEquipForging5800_22 = "Không đủ vàng";
	public static final String UIEquipForging5800_23 = "Không đủ điểm HL";
	public static final String UIEquipForging5800_24 = "Không đủ V.Liệu";
	/**
	 * The value ends right after an opening '[' with no closing bracket. Any text that completes
	 * the message, including a ']', is not part of this constant. UIEquipForging5800_28 and the
	 * matching E71 and base keys end the same way.
	 */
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
	 * The value ends in a newline, so anything appended after it starts on a new line.
	 * UIEquipForging5800_44 ends the same way.
	 */
	public static final String UIEquipForging5800_38 = "V.Liệu\n";
	public static final String UIEquipForging5800_44 = "Tạo\n";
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
	public static final String UIFriend5800_0 = "Hảo hữu";
	public static final String UIFriend5800_1 = "Phu Thê";
	public static final String UIFriend5800_2 = "Ẩn";
	public static final String UIFriend5800_3 = "Tạm thời";
	public static final String UIFriend5800_4 = "Đang tải t.tin";
	public static final String UIFriend5800_5 = "Nhập tên người chơi";
	public static final String UIFriend5800_7 = "Nhập tên người chơi";
	/**
	 * The leading ';' belongs to the value, so keep it when editing. UIFriendE71_4 holds the same
	 * text and starts the same way.
	 */
	public static final String UIFriend5800_8 = ";Hắn offline! Khi hắn online thì bày tỏ tình cảm của ngài!";
	public static final String UIFriend5800_9 = "Đối tượng offline";
	public static final String UIFriend5800_10 = "Đang xóa";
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
	 * The trailing space after the sentence is part of the value, as in UIFriend5800_43 and the
	 * E71 copies.
	 */
	public static final String UIFriend5800_42 = "Chưa có hảo hữu, làm quen nhiều có lợi ít khi tu đạo. ";
	public static final String UIFriend5800_43 = "Chưa chặn người chơi nào, có thể chặn người chơi hay quấy nhiễu ngài. ";
	public static final String UIFriend5800_44 = "Chưa có bạn đời, hãy đến bà mai Hoa ở Đông Hoàng Thành (70, 57)";
	public static final String UIFriend5800_45 = "Chưa có bạn đời, hãy đến bà mai Lưu ở Hạo Thiên Thành (59, 57)";
	public static final String UIFriend5800_46 = "Tạm thời chỉ thêm đến đây, có thể tương tác nhiều hơn.";
	public static final String UIFriendE71_0 = "Đang tải t.tin";
	public static final String UIFriendE71_1 = "Nhập tên người chơi";
	/**
	 * Unlike the surrounding entries, this value is an ASCII, class-style name rather than
	 * Vietnamese text. Check every reader before translating or renaming it.
	 */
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
}
