package nox.ui.inter;

/**
 * Tips giao diện trung gian
 */
public abstract interface TipUIListener
{
	/**
	 * Tài sản ngân hàng thêm hàng phục vụ
	 */
	public static final short TIP_BANK_ADD_SPACE = 33;
	/**
	 * Ngân hàng hủy diệt vật phẩm
	 */
	public static final short TIP_BANK_DROP_ITEM = 31;
	/**
	 * Tự động tìm đường trở lại thấm vào Minh
	 */
	public static final short TIP_QD_AUTO_BACK = 3;
	/**
	 * Cường đấu, xin kết bạn
	 */
	public static final short TIP_TEAM_INVITE = 1;

	/**
	 * Mail xóa
	 */
	public static final short TIP_MAIL_CLEAR = 6;
	/**
	 * Gửi cho mình
	 */
	public static final short TIP_MAIL_SEND2SELF = 7;

	/**
	 * Trang bị khảm vào bảo thạch
	 */
	public static final short TIP_EQUIP_INLAY = 11;
	/**
	 * Trang bị cho vay
	 */
	public static final short TIP_EQUIP_SLOT = 9;

	/**
	 * Trang bị gỡ bỏ bảo thạch
	 */
	public static final short TIP_EQUIP_REMOVE_JEWEL = 13;

	/**
	 * Vào cửa hàng, bán hoặc mua
	 */
	public static final short TIP_ENTER_STORE = 15;

	/**
	 * Trang bị rèn luyện, vật phẩm giám định, chấp nhận hay không
	 */
	public static final short TIP_EQUIP_ENHANCE_APT_IDENTIFY = 17;

	/**
	 * Trang bị cường hoá, vật phẩm giám định, chấp nhận hay không
	 */
	public static final short TIP_EQUIP_ENHANCE_STAR_IDENTIFY = 19;

	/**
	 * Ngựa thả đi, yếu muốn vật phẩm nâng lên
	 */
	public static final short TIP_HORSE_FREE = 21;

	/**
	 * Ngựa dừng lại xem quản lý
	 */
	public static final short TIP_HORSE_STOP_CARE = 23;

	/**
	 * Ngựa kỹ năng gột rửa
	 */
	public static final short TIP_HORSE_SKILL_RESET = 25;

	/**
	 * Thiết lập lại điểm lớn
	 */
	public static final short TIP_ATT_RESET_FREEPOINT = 29;

	/**
	 * Tip ids come back through closeTip as tipId, so every value here must stay distinct.
	 */
	public static final short TIP_FORGET_BOOK_SKILL = 28;

	public static final short TIP_REFRESH_SKILL = 27;

	/**
	 * 8 sits between the mail ids 7 and 9 and must not clash with them.
	 */
	public static final short TIP_MAIL_REMOVE = 8;

	/**
	 * Tự động đi bộ
	 */
	public static final short TIP_AUTO_PLAY = 80;

	/**
	 * Đồng ý yêu cầu hỗ trợ hay không
	 */
	public static final short TIP_ANSWER_ASK = 40;

	/**
	 * Thông báo đấu giá
	 */
	public static final short TIP_AUCTION_PAY = 35;

	/**Đấu giá mua vào*/
	public static final short TIP_AUCTION_BUY = 37;

	/**
	 * Tiến vào web nhất định phải mở lạnh khởi hay không
	 */
	public static final short TIP_VISIT_WEB = 50;

	/**
	 * Nhấc xuống  赠装 vật phẩm
	 */
	public static final short TIP_RM_ITEM = 60;

	/**
	 * Dưới rồi 赠装  dừng lại trang bị
	 */
	public static final short TIP_WEAR_EQUIP = 70;

	/**
	 * Một phím túi sạch sẽ
	 */
	public static final short TIP_CLEAN_BAG = 90;

	/**
	 * Xử lý Tips xong thành
	 * @param okOrNO
	 *  true OK false NO
	 * @param tipId
	 *  Xuất hiện ra Tips id
	 * @param obj
	 *  Lâm thời lưu lại <<Lvl, [func, fix]>>
	 */
	public abstract void closeTip(boolean okOrNO, int tipId, Object obj);
}
