package nls;

/**
 * Every field is a compile-time constant String, so javac copies its value into each class that
 * reads it. After changing a text, recompile those classes as well, or they keep showing the old
 * value. Keys are matched by their full name, suffix number included. The gaps in the numbering
 * carry no meaning and must not be closed up.
 */
public class Messages {
    public static final String WayPoint_1 = "Mục tiêu ngoài tầm ngắm";
    /**
     * UIYeePay_6, UIYeePay_7 and UIYeePay_16 hold the same text but are separate keys. Changing
     * one does not change the others.
     */
    public static final String UIYeePay_0 = "Đang tải...";
    public static final String UIYeePay_1 = "Nạp KNB";
    public static final String UIYeePay_5 = "Lỗi hệ thống, hãy mở lại";
    public static final String UIYeePay_6 = "Lỗi hệ thống, hãy nhập lại. ";
    public static final String UIYeePay_7 = "Lỗi hệ thống, hãy nhập lại. ";
    /**
     * Ends in "\n", so anything appended after this text starts on a new line.
     */
    public static final String UIYeePay_8 = "đồng\n";
    public static final String UIYeePay_10 = "Số thứ tự:";
    public static final String UIYeePay_12 = "Mật mã:";
    public static final String UIYeePay_15 = "Để tránh lỗi khóa thẻ, cùng 1 mã thẻ không nhập quá 3 lần/giờ, trong 5 lần/24 giờ";
    public static final String UIYeePay_16 = "Lỗi hệ thống, hãy nhập lại. ";
    /**
     * Ends in "\n", so the chosen details that follow start on the next line.
     */
    public static final String UIYeePay_17 = "Xác nhận đã chọn:\n";
    public static final String UIYeePay_19 = "Mobile Card ";
    public static final String UIYeePay_21 = "Unicom Card";
    public static final String UIYeePay_23 = "Telecom Card";
    /**
     * Ends in a colon with no trailing space.
     */
    public static final String UIYeePay_25 = "Mệnh giá:";
    public static final String UIYeePay_27 = "Số thứ tự:";
    public static final String UIYeePay_29 = "Mật mã:";
    public static final String UIYeePay_2 = "Xác định";
    public static final String UIYeePay_3 = "Nhập lại";
    /**
     * The gap between the two words is two full-width spaces (U+3000), not ASCII spaces. Swapping
     * them changes the width of the label.
     */
    public static final String UIYeePay_4 = "Trở　　về";
    /**
     * The six notes for one card kind are numbered "1," to "6,". Items 1 to 5 each end in "\n", so
     * joining them in order puts each on its own line. Item 6 ends without one, so the joined text
     * has no trailing line break.
     */
    public static final String UIYeePay_32 = "1, [Loại Thẻ Dùng] tất cả: Thẻ 17 mã, mật mã 18 từ. Thẻ riêng: Triết Giang: Thẻ 10 mã, mật mã 8 từ; Phúc Kiến: Thẻ 16 mã, mật mã 17 từ; Quảng Đông: Thẻ 17 mã, mật mã 18 từ; Liêu Ninh: Thẻ 16 mã, mật mã 21 từ. \n";
    public static final String UIYeePay_33 = "2, [Mệnh giá cho phép] tất cả: 10,20, 30, 50, 100, 300, 500 đồng . Thẻ riêng: thẻ Triết Giang: 10, 20, 30, 50, 100, 200, 300, 500 đồng ；Thẻ Phúc Kiến: 50, 100mVND ； Thẻ Quảng Đông: 10, 30,50, 100, 300, 500VND ；Thẻ Liêu Ninh: 50, 100 đồng. \n";
    public static final String UIYeePay_34 = "3, Tiền trong thẻ nạp chỉ khuyến mãi 1 lần, để chắc chắn hãy chọn mệnh giá thẻ nạp tương đương số tiền cần dùng. Nếu chọn tiền dùng nhỏ hơn mệnh giá thẻ, chúng tôi sẽ không thể trả lại tiền cho bạn. \n";
    public static final String UIYeePay_35 = "4, Nhập cẩn thận mật mã và số thứ tự thẻ, nếu nhập sai và mất thẻ, chúng tôi không chịu trách nhiệm. \n";
    public static final String UIYeePay_36 = "5, Không được nạp thẻ từ nhạc chờ hoặc tin nhắn, chọn bất cứ thẻ nhạc chờ mệnh giá nào, cũng không được trả lại tiền. \n";
    public static final String UIYeePay_37 = "6, Nạp tiền tùy vào điều kiện mạng, sẽ nạp xong trong 1-30 phút, nếu quá 30 phút mà vẫn chưa xong, hãy gọi hotline. (xx)xxxx";
    /**
     * Same six-part layout as the group above: items 1 to 5 end in "\n" and item 6 does not.
     */
    public static final String UIYeePay_39 = "1, [Loại Thẻ Dùng] Unicom card: Thẻ 15 mã, mật mã 19 từ. \n";
    public static final String UIYeePay_40 = "2, [Mệnh giá cho phép] Unicom card: 20 đồng, 30 đồng, 50 đồng, 100 đồng, 300 đồng, 500 đồng. \n";
    public static final String UIYeePay_41 = "3, Tiền trong thẻ nạp chỉ khuyến mãi 1 lần, để chắc chắn hãy chọn mệnh giá thẻ nạp tương đương số tiền cần dùng. Nếu chọn tiền dùng nhỏ hơn mệnh giá thẻ, chúng tôi sẽ không thể trả lại tiền cho bạn. \n";
    public static final String UIYeePay_42 = "4, Nhập cẩn thận mật mã và số thứ tự thẻ, nếu nhập sai và mất thẻ, chúng tôi không chịu trách nhiệm. \n";
    public static final String UIYeePay_43 = "5, Không được nạp thẻ từ nhạc chờ hoặc tin nhắn, chọn bất cứ thẻ nhạc chờ mệnh giá nào, cũng không được trả lại tiền. \n";
    public static final String UIYeePay_44 = "6, Nạp tiền tùy vào điều kiện mạng, sẽ nạp xong trong 1-30 phút, nếu quá 30 phút mà vẫn chưa xong, hãy gọi hotline. (xx)xxxx";
    /**
     * Same six-part layout again. Keep the "\n" on items 1 to 5 only.
     */
    public static final String UIYeePay_46 = "1, [Loại Thẻ Dùng] Telecom card:Thẻ 19 mã, mật mã 18 từ(là loại thẻ có thể gọi 11888 để nạp). Hiện tại chỉ cho phép Thẻ Quảng Đông và Telecom, thẻ nạp ô thứ 4 là “1” là thẻ toàn quốc, “2” là thẻ Quảng Đông. \n";
    public static final String UIYeePay_47 = "2, [Mệnh giá cho phép] Telecom card:50 đồng, 100 đồng. \n";
    public static final String UIYeePay_48 = "3, Tiền trong thẻ nạp chỉ khuyến mãi 1 lần, để chắc chắn hãy chọn mệnh giá thẻ nạp tương đương số tiền cần dùng. Nếu chọn tiền dùng nhỏ hơn mệnh giá thẻ, chúng tôi sẽ không thể trả lại tiền cho bạn. \n";
    public static final String UIYeePay_49 = "4, Nhập cẩn thận mật mã và số thứ tự thẻ, nếu nhập sai và mất thẻ, chúng tôi không chịu trách nhiệm. \n";
    public static final String UIYeePay_50 = "5, Không được nạp thẻ từ nhạc chờ hoặc tin nhắn, chọn bất cứ thẻ nhạc chờ mệnh giá nào, cũng không được trả lại tiền. \n";
    public static final String UIYeePay_51 = "6, Nạp tiền tùy vào điều kiện mạng, sẽ nạp xong trong 1-30 phút, nếu quá 30 phút mà vẫn chưa xong, hãy gọi hotline. (xx)xxxx";
    /**
     * The UIYeePayE71 keys repeat UIYeePay texts under the same suffix numbers. They are separate
     * constants, so editing one group leaves the other unchanged.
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
