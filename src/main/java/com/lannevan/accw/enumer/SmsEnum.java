package com.lannevan.accw.enumer;

/**
 * Kinds of SMS verification code; value() is the number sent as "smstype". The numbers are the
 * ones the screens send as the code type (RegiestUI 0, LoginUI 1, UpdatePhoneUI 2,
 * BindingPhoneUI/UpdateLoginPawUI/ThirdBindingPhone 3, VerityPawUI 4 and 7, BindingBankUI 6).
 */
public enum SmsEnum {
    REGISTER(0),
    LOGIN(1),
    CHANGE_PHONE(2),
    BIND_PHONE(3),
    VERIFY_PHONE(4),
    BIND_BANK(6),
    PAY_PASSWORD(7);

    private final int value;

    SmsEnum(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
