package nls;

/**
 * Each field is a compile-time constant, so Java copies its value into every class that reads it.
 * After editing a string here, recompile those classes as well, or they keep showing the old text.
 * Equal values under different names, such as UIWorldMap_7 and UIWorldMap_18, are separate fields,
 * so changing one never updates the other.
 */
public class Messages {
    /**
     * The trailing space is part of the value and keeps the next appended text from touching it.
     * Several other messages here end the same way, so trim none of them. The key number in the
     * text is only wording and binds no key.
     */
    public static final String UIWelcome_8 = "C\u00f3 \u0111\u1ed3ng \u00fd \u0111\u1ea5u t\u1ef1 do v\u1edbi ng\u01b0\u1eddi ch\u01a1i kh\u00e1c trong S\u01b0\u1edbng Du. (\u1ea4n ph\u00edm 7 \u0111\u1ec3 b\u1ecf ch\u1ecdn, s\u1ebd kh\u00f4ng th\u1ec3 \u0111\u0103ng k\u00fd ho\u1eb7c Login Game n\u00e0y) ";
    public static final String UIWelcome_9 = "V\u00e0o nhanh";
    /**
     * This ends without a space and UIWorldMap_11 starts with a lowercase word, so whatever is
     * placed between them must bring its own spacing. UIWorldMap_21 and UIWorldMap_22 repeat the
     * same pair.
     */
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
    /**
     * The attempt limits in this notice are plain text. Nothing in this class counts or enforces
     * attempts, so changing the numbers changes only what the user reads.
     */
    public static final String UIYeePay5800_15 = "\u0110\u1ec3 tr\u00e1nh l\u1ed7i kh\u00f3a th\u1ebb, c\u00f9ng 1 m\u00e3 th\u1ebb kh\u00f4ng nh\u1eadp qu\u00e1 3 l\u1ea7n/gi\u1edd, trong 5 l\u1ea7n/24 gi\u1edd";
    public static final String UIYeePay5800_16 = "L\u1ed7i h\u1ec7 th\u1ed1ng, h\u00e3y nh\u1eadp l\u1ea1i. ";
    /**
     * Ends with a newline so each following selection detail starts on its own line.
     * UIYeePay5800_7 likewise closes the amount line with one.
     */
    public static final String UIYeePay5800_17 = "X\u00e1c nh\u1eadn \u0111\u00e3 ch\u1ecdn:\n";
    public static final String UIYeePay5800_19 = "Mobile Card ";
    public static final String UIYeePay5800_2 = "X\u00e1c \u0111\u1ecbnh";
    public static final String UIYeePay5800_21 = "Unicom Card";
    public static final String UIYeePay5800_23 = "Telecom Card";
    public static final String UIYeePay5800_25 = "M\u1ec7nh gi\u00e1:";
    public static final String UIYeePay5800_27 = "S\u1ed1 th\u1ee9 t\u1ef1:";
    public static final String UIYeePay5800_29 = "M\u1eadt m\u00e3:";
    public static final String UIYeePay5800_3 = "Nh\u1eadp l\u1ea1i";
    /**
     * Items 1 to 6 of each notice are numbered in the text and each ends with a newline, so they
     * are meant to be joined in order. Reordering them or dropping a newline runs the items
     * together. The digit counts here are wording only and match no check in this class.
     */
    public static final String UIYeePay5800_32 = "1, [Lo\u1ea1i Th\u1ebb D\u00f9ng] t\u1ea5t c\u1ea3: Th\u1ebb 17 m\u00e3, m\u1eadt m\u00e3 18 t\u1eeb. Th\u1ebb ri\u00eang: Tri\u1ebft Giang: Th\u1ebb 10 m\u00e3, m\u1eadt m\u00e3 8 t\u1eeb; Ph\u00fac Ki\u1ebfn: Th\u1ebb 16 m\u00e3, m\u1eadt m\u00e3 17 t\u1eeb; Qu\u1ea3ng \u0110\u00f4ng: Th\u1ebb 17 m\u00e3, m\u1eadt m\u00e3 18 t\u1eeb; Li\u00eau Ninh: Th\u1ebb 16 m\u00e3, m\u1eadt m\u00e3 21 t\u1eeb. \n";
    /**
     * The separators between card types are full-width semicolons (U+FF1B), not ASCII ones, and
     * swapping them changes width and spacing on screen. UIYeePayE71_33 carries the same
     * characters.
     */
    public static final String UIYeePay5800_33 = "2, [M\u1ec7nh gi\u00e1 cho ph\u00e9p] t\u1ea5t c\u1ea3: 10,20, 30, 50, 100, 300, 500 \u0111\u1ed3ng . Th\u1ebb ri\u00eang: th\u1ebb Tri\u1ebft Giang: 10, 20, 30, 50, 100, 200, 300, 500 \u0111\u1ed3ng \uff1bTh\u1ebb Ph\u00fac Ki\u1ebfn: 50, 100mVND \uff1b Th\u1ebb Qu\u1ea3ng \u0110\u00f4ng: 10, 30,50, 100, 300, 500VND \uff1bTh\u1ebb Li\u00eau Ninh: 50, 100 \u0111\u1ed3ng. \n";
    public static final String UIYeePay5800_34 = "3, Ti\u1ec1n trong th\u1ebb n\u1ea1p ch\u1ec9 khuy\u1ebfn m\u00e3i 1 l\u1ea7n, \u0111\u1ec3 ch\u1eafc ch\u1eafn h\u00e3y ch\u1ecdn m\u1ec7nh gi\u00e1 th\u1ebb n\u1ea1p t\u01b0\u01a1ng \u0111\u01b0\u01a1ng s\u1ed1 ti\u1ec1n c\u1ea7n d\u00f9ng. N\u1ebfu ch\u1ecdn ti\u1ec1n d\u00f9ng nh\u1ecf h\u01a1n m\u1ec7nh gi\u00e1 th\u1ebb, ch\u00fang t\u00f4i s\u1ebd kh\u00f4ng th\u1ec3 tr\u1ea3 l\u1ea1i ti\u1ec1n cho b\u1ea1n. \n";
    public static final String UIYeePay5800_35 = "4, Nh\u1eadp c\u1ea9n th\u1eadn m\u1eadt m\u00e3 v\u00e0 s\u1ed1 th\u1ee9 t\u1ef1 th\u1ebb, n\u1ebfu nh\u1eadp sai v\u00e0 m\u1ea5t th\u1ebb, ch\u00fang t\u00f4i kh\u00f4ng ch\u1ecbu tr\u00e1ch nhi\u1ec7m. \n";
    public static final String UIYeePay5800_36 = "5, Kh\u00f4ng \u0111\u01b0\u1ee3c n\u1ea1p th\u1ebb t\u1eeb nh\u1ea1c ch\u1edd ho\u1eb7c tin nh\u1eafn, ch\u1ecdn b\u1ea5t c\u1ee9 th\u1ebb nh\u1ea1c ch\u1edd m\u1ec7nh gi\u00e1 n\u00e0o, c\u0169ng kh\u00f4ng \u0111\u01b0\u1ee3c tr\u1ea3 l\u1ea1i ti\u1ec1n. \n";
    public static final String UIYeePay5800_37 = "6, N\u1ea1p ti\u1ec1n t\u00f9y v\u00e0o \u0111i\u1ec1u ki\u1ec7n m\u1ea1ng, s\u1ebd n\u1ea1p xong trong 1-30 ph\u00fat, n\u1ebfu qu\u00e1 30 ph\u00fat m\u00e0 v\u1eabn ch\u01b0a xong, h\u00e3y g\u1ecdi hotline. (xx)xxxx";
    /**
     * The Unicom notice (UIYeePay5800_39 to _44) and the Telecom notice (UIYeePay5800_46 to _51)
     * repeat items 3 to 6 of the general notice word for word as separate fields. An edit to one
     * item has to be copied to each of its twins.
     */
    public static final String UIYeePay5800_39 = "1, [Lo\u1ea1i Th\u1ebb D\u00f9ng] Unicom card: Th\u1ebb 15 m\u00e3, m\u1eadt m\u00e3 19 t\u1eeb. \n";
    /**
     * The gap is two ideographic spaces (U+3000), which pad the label wider than ASCII spaces
     * would.
     */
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
    public static final String UIYeePay5800_5 = "L\u1ed7i h\u1ec7 th\u1ed1ng, h\u00e3y nh\u1eadp l\u1ea1i. ";
    public static final String UIYeePay5800_50 = "5, Kh\u00f4ng \u0111\u01b0\u1ee3c n\u1ea1p th\u1ebb t\u1eeb nh\u1ea1c ch\u1edd ho\u1eb7c tin nh\u1eafn, ch\u1ecdn b\u1ea5t c\u1ee9 th\u1ebb nh\u1ea1c ch\u1edd m\u1ec7nh gi\u00e1 n\u00e0o, c\u0169ng kh\u00f4ng \u0111\u01b0\u1ee3c tr\u1ea3 l\u1ea1i ti\u1ec1n. \n";
    public static final String UIYeePay5800_51 = "6, N\u1ea1p ti\u1ec1n t\u00f9y v\u00e0o \u0111i\u1ec1u ki\u1ec7n m\u1ea1ng, s\u1ebd n\u1ea1p xong trong 1-30 ph\u00fat, n\u1ebfu qu\u00e1 30 ph\u00fat m\u00e0 v\u1eabn ch\u01b0a xong, h\u00e3y g\u1ecdi hotline. (xx)xxxx";
    public static final String UIYeePay5800_6 = "L\u1ed7i h\u1ec7 th\u1ed1ng, h\u00e3y nh\u1eadp l\u1ea1i. ";
    public static final String UIYeePay5800_7 = "\u0111\u1ed3ng\n";
    public static final String UIYeePay5800_8 = "L\u1ed7i h\u1ec7 th\u1ed1ng, h\u00e3y m\u1edf l\u1ea1i";
    /**
     * The E71 messages repeat the matching 5800 values under their own names, so editing one set
     * leaves the other unchanged.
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
    /**
     * A lone newline kept as its own field so a line break can be appended between pieces.
     * Removing its use would join the surrounding lines, since UIYeePayE71_25 carries no break of
     * its own.
     */
    public static final String UIYeePayE71_24 = "\n";
    public static final String UIYeePayE71_25 = "M\u1ec7nh gi\u00e1:";
    public static final String UIYeePayE71_26 = "\u0111\u1ed3ng\n";
    public static final String UIYeePayE71_27 = "S\u1ed1 th\u1ee9 t\u1ef1:";
    public static final String UIYeePayE71_29 = "M\u1eadt m\u00e3:";
    public static final String UIYeePayE71_3 = "Nh\u1eadp l\u1ea1i";
    public static final String UIYeePayE71_32 = "1, [Lo\u1ea1i Th\u1ebb D\u00f9ng] t\u1ea5t c\u1ea3: Th\u1ebb 17 m\u00e3, m\u1eadt m\u00e3 18 t\u1eeb. Th\u1ebb ri\u00eang: Tri\u1ebft Giang: Th\u1ebb 10 m\u00e3, m\u1eadt m\u00e3 8 t\u1eeb; Ph\u00fac Ki\u1ebfn: Th\u1ebb 16 m\u00e3, m\u1eadt m\u00e3 17 t\u1eeb; Qu\u1ea3ng \u0110\u00f4ng: Th\u1ebb 17 m\u00e3, m\u1eadt m\u00e3 18 t\u1eeb; Li\u00eau Ninh: Th\u1ebb 16 m\u00e3, m\u1eadt m\u00e3 21 t\u1eeb. \n";
    public static final String UIYeePayE71_33 = "2, [M\u1ec7nh gi\u00e1 cho ph\u00e9p] t\u1ea5t c\u1ea3: 10,20, 30, 50, 100, 300, 500 \u0111\u1ed3ng . Th\u1ebb ri\u00eang: th\u1ebb Tri\u1ebft Giang: 10, 20, 30, 50, 100, 200, 300, 500 \u0111\u1ed3ng \uff1bTh\u1ebb Ph\u00fac Ki\u1ebfn: 50, 100mVND \uff1b Th\u1ebb Qu\u1ea3ng \u0110\u00f4ng: 10, 30,50, 100, 300, 500VND \uff1bTh\u1ebb Li\u00eau Ninh: 50, 100 \u0111\u1ed3ng. \n";
    public static final String UIYeePayE71_34 = "3, Ti\u1ec1n trong th\u1ebb n\u1ea1p ch\u1ec9 khuy\u1ebfn m\u00e3i 1 l\u1ea7n, \u0111\u1ec3 ch\u1eafc ch\u1eafn h\u00e3y ch\u1ecdn m\u1ec7nh gi\u00e1 th\u1ebb n\u1ea1p t\u01b0\u01a1ng \u0111\u01b0\u01a1ng s\u1ed1 ti\u1ec1n c\u1ea7n d\u00f9ng. N\u1ebfu ch\u1ecdn ti\u1ec1n d\u00f9ng nh\u1ecf h\u01a1n m\u1ec7nh gi\u00e1 th\u1ebb, ch\u00fang t\u00f4i s\u1ebd kh\u00f4ng th\u1ec3 tr\u1ea3 l\u1ea1i ti\u1ec1n cho b\u1ea1n. \n";
}
