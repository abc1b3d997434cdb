package calnoRo;

import org.eclipse.osgi.util.NLS;

/**
 * Every value here is a plain String literal, so each field is a compile-time constant. The
 * compiler copies it into every class that reads it. Editing a value therefore changes what those
 * classes show only after they are recompiled as well.
 */
public class Messages extends NLS {
	public static final String UIEquipStrengthenWvga_12 = "Giám định đến hoàn mỹ";
	/**
	 * Entries 121, 122 and 123 are pieces of one confirmation sentence, joined in code around
	 * values supplied at run time. The leading "]" closes a bracket that an earlier piece opens.
	 * Keep the bracket and the leading and trailing spaces, or the joined sentence loses its
	 * punctuation or spacing.
	 */
	public static final String UIEquipStrengthenWvga_121 = "], sẽ dùng";
	public static final String UIEquipStrengthenWvga_122 = "KNB";
	public static final String UIEquipStrengthenWvga_123 = ". Có tách không? ";
	/**
	 * The trailing "{Z" is not text. It is a brace sequence that the display code consumes, so
	 * keep it unchanged when rewording the visible part. The same applies to entries 28 and 31.
	 */
	public static final String UIEquipStrengthenWvga_124 = "Chúc mừng! Tách bảo thạch{Z";
	public static final String UIEquipStrengthenWvga_126 = "] thành công.";
	public static final String UIEquipStrengthenWvga_13 = "Chọn Lv muốn giám định đến";
	public static final String UIEquipStrengthenWvga_14 = "Chọn Giám định sao trước";
	/**
	 * Several keys hold the same text as a neighbour, for example 14 and 15, 39 and 40, or 51 and
	 * 52. Each key is a separate constant, so changing one leaves its twin unchanged. Find the key
	 * a screen actually reads before editing.
	 */
	public static final String UIEquipStrengthenWvga_15 = "Chọn Giám định sao trước";
	public static final String UIEquipStrengthenWvga_16 = "Lỗ Bảo Thạch trang bị đã mở hết, không thể mở tiếp.";
	public static final String UIEquipStrengthenWvga_17 = "Chọn trang bị cường hóa bên phải";
	public static final String UIEquipStrengthenWvga_18 = "Bên phải cường hóa trang bị";
	public static final String UIEquipStrengthenWvga_19 = "Bên trái cường hóa trang bị";
	public static final String UIEquipStrengthenWvga_24 = "Chưa chọn vật phẩm!";
	public static final String UIEquipStrengthenWvga_25 = "Chọn vật phẩm!";
	public static final String UIEquipStrengthenWvga_26 = "Xem";
	public static final String UIEquipStrengthenWvga_27 = "Khảm";
	public static final String UIEquipStrengthenWvga_28 = "Chúc mừng khảm thành công!{Z";
	public static final String UIEquipStrengthenWvga_31 = "Khảm{Z";
	/**
	 * Entries 33, 34 and 35 follow the same pattern as 121 to 123, with a different currency word
	 * and question. Each piece must still read correctly when joined in that order.
	 */
	public static final String UIEquipStrengthenWvga_33 = "], sẽ dùng";
	public static final String UIEquipStrengthenWvga_34 = "Tiền";
	public static final String UIEquipStrengthenWvga_35 = ". Có muốn khảm? ";
	public static final String UIEquipStrengthenWvga_36 = "Không đủ Phù tạo lỗ";
	public static final String UIEquipStrengthenWvga_37 = "Không đủ Phù Khảm ";
	public static final String UIEquipStrengthenWvga_38 = "Không đủ Phù Tách Bảo Thạch";
	public static final String UIEquipStrengthenWvga_39 = "Không đủ tiền.";
	public static final String UIEquipStrengthenWvga_40 = "Không đủ tiền.";
	public static final String UIEquipStrengthenWvga_41 = "Đã khảm Bảo Thạch loại này, hãy chọn loại khác.";
	public static final String UIEquipStrengthenWvga_42 = "Không đủ tiền, không thể Khảm-Tách.";
	public static final String UIEquipStrengthenWvga_43 = "Túi không đủ chỗ đặt Bảo Thạch, tách thất bại";
	public static final String UIEquipStrengthenWvga_44 = "Không đủ Phù giám định sao";
	public static final String UIEquipStrengthenWvga_45 = "Không đủ tiền, không thể giám định sao.";
	public static final String UIEquipStrengthenWvga_46 = "Rất tiếc, tạo lỗ thất bại, cố lên!";
	public static final String UIEquipStrengthenWvga_50 = "Không cho phép";
	public static final String UIEquipStrengthenWvga_51 = "Giám định";
	public static final String UIEquipStrengthenWvga_52 = "Chưa giám định";
	public static final String UIEquipStrengthenWvga_53 = "Giám định";
	public static final String UIEquipStrengthenWvga_54 = "Không cho phép";
	public static final String UIEquipStrengthenWvga_55 = "Giám định";
	public static final String UIEquipStrengthenWvga_56 = "Giám định";
	public static final String UIEquipStrengthenWvga_57 = "Chưa";
	public static final String UIEquipStrengthenWvga_58 = "Chưa giám định";
	public static final String UIEquipStrengthenWvga_6 = "Giám định thường";
	public static final String UIEquipStrengthenWvga_60 = "Hãy chọn Bảo Thạch cần khảm";
	public static final String UIEquipStrengthenWvga_61 = "Hãy chọn Bảo Thạch cần khảm";
	public static final String UIEquipStrengthenWvga_62 = "Tạo lỗ bằng tiền";
	public static final String UIEquipStrengthenWvga_63 = "Tạo lỗ bằng KNB";
	public static final String UIEquipStrengthenWvga_65 = "Lỗ Bảo Thạch trang bị đã mở hết, không thể mở tiếp.";
	public static final String UIEquipStrengthenWvga_66 = "Đang khảm...";
	public static final String UIEquipStrengthenWvga_67 = "Đang tạo lỗ...";
	public static final String UIEquipStrengthenWvga_68 = "Đang tách...";
	public static final String UIEquipStrengthenWvga_7 = "Giám định trung cấp";
	public static final String UIEquipStrengthenWvga_70 = "Khảm thất bại!";
	public static final String UIEquipStrengthenWvga_71 = "Hãy xác nhận có đủ lỗ để khảm!";
	public static final String UIEquipStrengthenWvga_72 = "Không có bảo thạch, không thể tách.";
	public static final String UIEquipStrengthenWvga_73 = "Giám định thường";
	public static final String UIEquipStrengthenWvga_74 = "Giám định trung cấp";
	public static final String UIEquipStrengthenWvga_75 = "Giám định cao cấp";
	public static final String UIEquipStrengthenWvga_77 = "Trang bị từng được giám định sao";
	/**
	 * The "{Y0x..." prefix is a brace sequence followed by a hex value, and the rest of the string
	 * is its payload. Keep the prefix intact, including the case and digits of the hex value. Keep
	 * the leading space too, because this piece is appended directly after a count.
	 */
	public static final String UIEquipStrengthenWvga_78 = " lần, tốn {Y0x00ff00 X Phù Giám Định lần 2";
	public static final String UIEquipStrengthenWvga_8 = "Giám định cao cấp";
	public static final String UIEquipStrengthenWvga_81 = "tốn{Y0x00ff00 X Phù Giám Định Sao";
	/**
	 * The leading comma carries the separator for the text before it. Dropping it runs two cost
	 * items together.
	 */
	public static final String UIEquipStrengthenWvga_84 = ",Tiền";
	public static final String UIEquipStrengthenWvga_86 = ". Có thể giám định ra";
	public static final String UIEquipStrengthenWvga_89 = "sao đến";
	public static final String UIEquipStrengthenWvga_9 = "Hãy chọn lv giám định";
	public static final String UIEquipStrengthenWvga_92 = "cho trang bị.";
	public static final String UIEquipStrengthenWvga_94 = "Giám định thành công";
	public static final String UIEquipStrengthenWvga_95 = "sao.";
	public static final String UIEquipStrengthenWvga_96 = "Giám định thành công";
	public static final String UIEquipStrengthenWvga_97 = "sao.";
	public static final String UIEquipStrengthenWvga_99 = "Tự động giám định có thể giám định đến";
	public static final String UIFriendWvga_0 = "Hảo hữu";
	public static final String UIFriendWvga_1 = "Phu thê";
	public static final String UIFriendWvga_11 = "Nhập tên người chơi";
	public static final String UIFriendWvga_12 = "Hắn Offline! Đợi hắn Online rồi biểu đạt sự hâm mộ nhé!";
	public static final String UIFriendWvga_13 = "Đối tượng của bạn không online, đợi người ấy online rồi gửi nhé.";
	public static final String UIFriendWvga_14 = "Đang xóa";
	public static final String UIFriendWvga_15 = "quan hệ";
	public static final String UIFriendWvga_16 = "Thêm hảo hữu";
	public static final String UIFriendWvga_17 = "Gửi thư";
	public static final String UIFriendWvga_18 = "Thêm hảo hữu";
	public static final String UIFriendWvga_19 = "Xóa hảo hữu";
	public static final String UIFriendWvga_2 = "Chặn";
	public static final String UIFriendWvga_20 = "Giấu người chơi";
	public static final String UIFriendWvga_21 = "Tặng hoa";
	public static final String UIFriendWvga_22 = "Chat mật ngữ";
	public static final String UIFriendWvga_23 = "Gửi thư";
	public static final String UIFriendWvga_24 = "Xem người chơi";
	public static final String UIFriendWvga_25 = "Mời tổ đội";
	public static final String UIFriendWvga_26 = "Bang phái mời";
	public static final String UIFriendWvga_27 = "Thêm hảo hữu";
	public static final String UIFriendWvga_28 = "Xóa hảo hữu";
	public static final String UIFriendWvga_29 = "Giấu người chơi";
	public static final String UIFriendWvga_3 = "Tạm thời";
	public static final String UIFriendWvga_30 = "Tặng hoa";
	public static final String UIFriendWvga_31 = "Gửi thư";
	public static final String UIFriendWvga_32 = "Tặng hoa";
	public static final String UIFriendWvga_33 = "Phu Thê Chuyển";
	public static final String UIFriendWvga_34 = "Chat mật ngữ";
	public static final String UIFriendWvga_35 = "Gửi thư";
	public static final String UIFriendWvga_36 = "Xem người chơi";
	public static final String UIFriendWvga_37 = "Mời tổ đội";
	public static final String UIFriendWvga_38 = "Bang phái mời";
	public static final String UIFriendWvga_39 = "Tặng hoa";
	public static final String UIFriendWvga_4 = "Kẻ địch";
	public static final String UIFriendWvga_40 = "Phu Thê Chuyển";
	public static final String UIFriendWvga_41 = "Giấu người chơi";
	public static final String UIFriendWvga_42 = "Giấu người chơi";
	public static final String UIFriendWvga_43 = "Hủy chặn";
	public static final String UIFriendWvga_44 = "Thêm làm hảo hữu";
	public static final String UIFriendWvga_45 = "Chat mật ngữ";
	public static final String UIFriendWvga_46 = "Gửi thư";
	public static final String UIFriendWvga_47 = "Xem người chơi";
	public static final String UIFriendWvga_48 = "Mời tổ đội";
	public static final String UIFriendWvga_49 = "Bang phái mời";
	public static final String UIFriendWvga_5 = "Đang tải thông tin hảo hữu";
	public static final String UIFriendWvga_50 = "Thêm hảo hữu";
	public static final String UIFriendWvga_51 = "Giấu người chơi";
	public static final String UIFriendWvga_54 = "Tạm thời không có hảo hữu, quen thêm bạn giúp con đường Tu Tiên thuận lợi nhanh chóng. ";
	public static final String UIFriendWvga_55 = "Hiện không chặn người chơi nào, có thể cho những kẻ phá rối vào danh sách này. ";
	/**
	 * The bracketed pair is shown to players as written. It is part of the message, not a format
	 * placeholder, so it is never substituted.
	 */
	public static final String UIFriendWvga_56 = "Bạn chưa tìm thấy duyên phận của mình, hãy đến Đông Hoàng Thành (70, 57)thăm bà mối Hoa.";
	public static final String UIFriendWvga_57 = "Bạn chưa tìm thấy duyên phận của mình, hãy đến Hạo Thiên Thành (59, 57)thăm bà mối Lưu.";
	/**
	 * Each of these three groups of three (status, status, level) wraps its whole text in one
	 * "{Y0x... }" block. Keep the closing brace; it ends the block.
	 */
	public static final String UIFriendWvga_58 = "{Y0xf5e2a8 Log off}";
	public static final String UIFriendWvga_59 = "{Y0x78ff00 Online}";
	public static final String UIFriendWvga_62 = "{Y0xfc9b02 lv}";
	public static final String UIFriendWvga_63 = "{Y0xf5e2a8 Log off}";
	public static final String UIFriendWvga_64 = "{Y0x78ff00 Online}";
	public static final String UIFriendWvga_67 = "{Y0xfc9b02 lv}";
	public static final String UIFriendWvga_68 = "{Y0xf5e2a8 Log off}";
	public static final String UIFriendWvga_69 = "{Y0x78ff00 Online}";
	public static final String UIFriendWvga_70 = "từng cùng bạn giao thiệp sẽ tạm thời thêm vào danh sách này để bạn có thể giao thiệp nhiều hơn.";
	public static final String UIFriendWvga_9 = "Nhập tên người chơi";
	/**
	 * All of these keys hold the same single word and are used as a suffix after a number
	 * elsewhere. Changing the wording means editing every one of them, since none refers to
	 * another.
	 */
	public static final String UIHeadWvga_14 = "Vạn";
	public static final String UIHeadWvga_15 = "Vạn";
	public static final String UIHeadWvga_18 = "Vạn";
	public static final String UIHeadWvga_19 = "Vạn";
	public static final String UIHeadWvga_25 = "Vạn";
	public static final String UIHeadWvga_26 = "Vạn";
	public static final String UIHeadWvga_29 = "Vạn";
	public static final String UIHeadWvga_3 = "Vạn";
	public static final String UIHeadWvga_30 = "Vạn";
	public static final String UIHeadWvga_36 = "Vạn";
	public static final String UIHeadWvga_37 = "Vạn";
	public static final String UIHeadWvga_4 = "Vạn";
	public static final String UIHeadWvga_40 = "Vạn";
	public static final String UIHeadWvga_41 = "Vạn";
	public static final String UIHeadWvga_7 = "Vạn";
	public static final String UIHeadWvga_8 = "Vạn";
	public static final String UIJewelCmpMgrWvga_0 = "Hãy chọn bảo thạch muốn hợp thành";
	public static final String UIJewelCmpMgrWvga_1 = "Hãy chọn bảo thạch muốn hợp thành";
	public static final String UIJewelCmpMgrWvga_10 = "Không có Bảo Thạch trong Túi";
	public static final String UIJewelCmpMgrWvga_11 = "Đi mua";
	public static final String UIJewelCmpMgrWvga_12 = "Bảo thạch hợp thành 1";
	/**
	 * Entries 13, 14, 16 and 17 are identical. As with the other repeated values, each must be
	 * edited on its own.
	 */
	public static final String UIJewelCmpMgrWvga_13 = "Lỗi hệ thống, hãy tạo lỗ lại";
	public static final String UIJewelCmpMgrWvga_14 = "Lỗi hệ thống, hãy tạo lỗ lại";
	public static final String UIJewelCmpMgrWvga_15 = "Không còn có thể hợp bảo thạch lv cao hơn nữa!";
	public static final String UIJewelCmpMgrWvga_16 = "Lỗi hệ thống, hãy tạo lỗ lại";
	public static final String UIJewelCmpMgrWvga_17 = "Lỗi hệ thống, hãy tạo lỗ lại";
}
