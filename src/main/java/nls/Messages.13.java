package nls;

/**
 * Holds the user-facing texts as public static final String literals. These are compile-time
 * constants, so javac copies each value into every class that reads it. After changing a value
 * here, recompile those classes as well, or they keep showing the old text. Keys sort as text, not
 * by number, so UIScene_17 comes before UIScene_2.
 */
public class Messages {
    /**
     * Key numbers skip values, as with 17, 18, 19 and then 22. A gap is not a free slot that
     * nothing uses, so check usages before giving a new field a skipped number.
     */
    public static final String UIScene_17 = "Thêm bạn";
    public static final String UIScene_18 = "Ẩn người chơi";
    public static final String UIScene_19 = "Tặng hoa";
    public static final String UIScene_2 = "Click tiếp vào nút auto để thoát";
    public static final String UIScene_22 = "Chọn mục tiêu";
    public static final String UIScene_23 = "Nhập lượng Hoa Tình Ý";
    /**
     * Several values end with a space, as this one does. The space is part of the constant, and
     * trimming it changes any string that is built by appending to it.
     */
    public static final String UIScene_26 = "Khi tặng 99 đóa,hệ thống sẽ báo! ";
    public static final String UIScene_28 = "Sai mục tiêu";
    public static final String UIScene_3 = "Vào Menu Chọn bỏ Auto";
    public static final String UIScene_30 = "Nhập số lượng ";
    public static final String UIScene_31 = "UIScene.force2map() chuyển cùng giao diện";
    public static final String UIScene_33 = "Chưa đến lúc lãnh thưởng. ";
    public static final String UIScene_4 = "Click Menu bỏ";
    public static final String UIScene_5 = "Click Menu hủy";
    /**
     * UIScene_6 and UIScene_7 hold the same text but are separate fields. Editing one leaves the
     * other as it is, and so does every other pair of identical values in this class.
     */
    public static final String UIScene_6 = "Nhận";
    public static final String UIScene_7 = "Nhận";
    /**
     * Keep the "#0 " token and its trailing space exactly as written when rewording this text.
     */
    public static final String UIScene_8 = "Nhấn #0 ";
    public static final String UISendGMCall_0 = "DV khách hàng";
    public static final String UISendGMCall_1 = "Gửi";
    public static final String UISendGMCall_2 = "Về";
    public static final String UISendGMCall_3 = "Nhập câu hỏi( giới hạn 100 chữ:)";
    public static final String UISendGMCall_5 = "Đã gửi. ";
    /**
     * The UIServers5800_, UIServersE71_ and UIServers_ groups hold mostly the same texts, but
     * their numbers do not line up. For example, "Tài khoản" is UIServers5800_4, UIServersE71_3
     * and UIServers_3. A wording change has to be made in each group separately, by matching the
     * text and not the number.
     */
    public static final String UIServers5800_0 = "Đăng nhập";
    public static final String UIServers5800_1 = "OK";
    public static final String UIServers5800_10 = "Đang kết nối...";
    public static final String UIServers5800_11 = "Đang tải danh sách máy chủ";
    public static final String UIServers5800_12 = "Đang kết nối";
    public static final String UIServers5800_13 = "Đang Đăng nhập";
    public static final String UIServers5800_14 = "Đang đăng ký";
    /**
     * This value opens two "{Y" groups, closes only the first and stops inside the second. It is
     * only complete once more text and a closing brace are appended. UIServersE71_15 and
     * UIServers_14 end the same way.
     */
    public static final String UIServers5800_15 = "{Y0xff0000 tên tài khoản:}{Y0x00ff00";
    public static final String UIServers5800_17 = "Login lần trước:";
    public static final String UIServers5800_18 = "Tải thất bại, nhấp phím trái để thử lại. ";
    public static final String UIServers5800_19 = "Không thể kết nối, hãy thử lại";
    public static final String UIServers5800_20 = "Đăng  Ký";
    public static final String UIServers5800_21 = "Nickname:(có thể bỏ trống)";
    /**
     * The 6~16 and 2~16 lengths written in these prompts are plain text. Nothing in this class
     * checks input against them, so changing a number here changes only what the user reads.
     */
    public static final String UIServers5800_23 = "Mật mã(6~16 từ, cho phép tiếng Anh, số và“_”, có phân lớn nhỏ)";
    public static final String UIServers5800_25 = "Xác định mật mã";
    public static final String UIServers5800_27 = "Hiện";
    public static final String UIServers5800_28 = "Đăng ký thành công bạn sẽ có 1 số UC, dùng để Login. ";
    public static final String UIServers5800_29 = "Tài khoản(2~16 từ, cho phép tiếng Anh, số và“_”, không phân lớn nhỏ)";
    public static final String UIServers5800_3 = "Đăng  Nhập";
    public static final String UIServers5800_31 = "Mật mã(2~16 từ, cho phép tiếng Anh, số và“_”, phân lớn nhỏ)";
    public static final String UIServers5800_33 = "Xác định mật mã";
    public static final String UIServers5800_36 = "Chọn server. ";
    public static final String UIServers5800_37 = "Đang bảo trì. ";
    public static final String UIServers5800_4 = "Tài khoản";
    public static final String UIServers5800_44 = "Cập nhật phiên bản";
    public static final String UIServers5800_45 = "Client hiện tại của bạn";
    public static final String UIServers5800_46 = "Cần phải cập nhật. Đồng ý không";
    public static final String UIServers5800_5 = "Mật mã";
    public static final String UIServers5800_53 = "Login thất bại,chưa lưu thông tin, mời Login lại! ";
    public static final String UIServers5800_54 = "Không bỏ trống tài khoản hoặc mật mã! ";
    public static final String UIServers5800_55 = "Không bỏ trống! ";
    /**
     * The three "Mật mã không khớp" keys in this group, 58, 71 and 78, are distinct fields with
     * equal values. Each one can be worded on its own.
     */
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
     * This group repeats the UIServers5800_ texts, but most keys are shifted by one. For example,
     * "Kết nối thất bại..." is UIServers5800_72 but UIServersE71_73.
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
     * This group covers only part of the login texts found in the other two groups. Its numbering
     * is lower again, so "Login lần trước:" is UIServers_16 here.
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
}
