/*
 * Turns numbers into display strings: fixed decimal rounding, and distances shown as "附近", metres
 * or kilometres.
 */
package com.valriren.smarttravel.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * Description： 保留某位小数
 */
public class FormatUtils {

    /**
     * 保留两位小数
     * @param d
     * @return
     */
    public static String format(Double d) {
        // Applies HALF_UP rounding to the decimal form of d and converts back to double, so
        // trailing zeros vanish: 2.345 gives "2.35", 2.10 gives "2.1" and 2 gives "2.0". A null d
        // throws.
        BigDecimal bg= BigDecimal.valueOf(d).setScale(2, BigDecimal.ROUND_HALF_UP);
        Double temp= bg.doubleValue();
        return String.valueOf(temp);
    }
    public static String format6(Double d) {
        BigDecimal bg= BigDecimal.valueOf(d).setScale(6, BigDecimal.ROUND_HALF_UP);
        Double temp= bg.doubleValue();
        return String.valueOf(temp);
    }
    /**
     * 保留一位小数
     * @param d
     * @return
     */
    public static String format7(Double d) {
        Double temp= BigDecimal.valueOf(d).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        return String.valueOf(temp);
    }
    public static String format2(Double kms) {
        String result=kms+"";
        // Values under 0.1 come back as plain double text, e.g. "0.05". Larger ones get one
        // decimal, and because "#.0" needs no integer digit, 0.5 comes out as ".5".
        if(kms <0.1){
            return result;
        }
        DecimalFormat decimalFormat=new DecimalFormat("#.0");
        return decimalFormat.format(kms);
    }
    public static String format5(Double kms) {
        String result=kms+"";
        if(kms <0.1){
            return result;
        }
        DecimalFormat decimalFormat=new DecimalFormat("#.0");
        return decimalFormat.format(kms);
    }
    /**
     * format3 and format4 print to standard output instead of returning a value, and both use the
     * default locale.
     */
    public void format3(Double d){
        String filesize = String.format("%.2f", d);
        System.out.println(filesize);

    }
    public void format4(Double d){
        NumberFormat formatter = NumberFormat.getNumberInstance();
        formatter.setMaximumFractionDigits(2);
        String string = formatter.format(d);
        System.out.println(string);
    }

    public static String formatDistance(Double distance) {
        double temp= new BigDecimal(distance).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        String s="";
        // Trace: 30 gives "附近"; 500.46 rounds to 500.5 and prints "500m"; 1234 becomes 1.234,
        // which format2 turns into "1.2km".
        if(distance<50){
            s="附近";
        }else if(distance<1000&&distance>=50){
            s=(int)temp+"m";
        }else {
            temp=0.001*temp;
            s=format2(temp)+"km";
        }
        return s;
    }
    /**
     * Same as formatDistance but without the nearby band, so 30 gives "30m".
     */
    public static String formatDistance2(Double distance) {
        double temp= new BigDecimal(distance).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        String s="";
        if(distance<1000){
            s=(int)temp+"m";
        }else {
            temp=0.001*temp;
            s=format2(temp)+"km";
        }
        return s;
    }
}
