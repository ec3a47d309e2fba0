package com.valriren.smarttravel.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Description： 身份证号校验 (GB 11643): length, digits, birth date, province code and, for 18
 * digits, the check digit. Returns "该身份证有效" or the reason it is not.
 */
public class IDCardUtil {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";
    private static final List<String> PROVINCES = Arrays.asList("11", "12", "13", "14", "15", "21",
            "22", "23", "31", "32", "33", "34", "35", "36", "37", "41", "42", "43", "44", "45", "46",
            "50", "51", "52", "53", "54", "61", "62", "63", "64", "65", "71", "81", "82", "91");

    /**
     * @throws ParseException when the birth date digits are not a calendar date
     */
    public static String iDCardValidate(String IDStr) throws ParseException {
        if (IDStr == null || (IDStr.length() != 15 && IDStr.length() != 18)) {
            return "身份证号码长度应该为15位或18位";
        }
        // a 15-digit number has a two-digit year of the 1900s and no check digit
        String ai = IDStr.length() == 18 ? IDStr.substring(0, 17) : IDStr.substring(0, 6) + "19" + IDStr.substring(6);
        if (!ai.matches("\\d{17}")) {
            return "身份证15位号码都应为数字；18位号码除最后一位外，都应为数字";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        format.setLenient(false);
        Date birth = format.parse(ai.substring(6, 14));
        Calendar earliest = Calendar.getInstance();
        earliest.set(1900, Calendar.JANUARY, 1);
        if (birth.after(new Date()) || birth.before(earliest.getTime())) {
            return "身份证生日不在有效范围";
        }
        if (!PROVINCES.contains(ai.substring(0, 2))) {
            return "身份证地区编码错误";
        }
        if (IDStr.length() == 18) {
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (ai.charAt(i) - '0') * WEIGHTS[i];
            }
            if (Character.toUpperCase(IDStr.charAt(17)) != CHECK_CODES.charAt(sum % 11)) {
                return "身份证无效，不是合法的身份证号码";
            }
        }
        return "该身份证有效";
    }
}
