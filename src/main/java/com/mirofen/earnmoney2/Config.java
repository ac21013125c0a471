/*
 * Process-wide mutable settings kept in static fields; the ints start at 0 and the strings at null
 * until assigned, while offers_url and ip_url are preset.
 */
package com.mirofen.earnmoney2;

public class Config {
    public static int mypoints;
    public static String payment_method;
    public static String refcode;
    public static String pay_method_id;
    public static int exchange_rate;
    public static int refer_points;
    public static boolean app_working = true;
    public static String offers_url = "https://api.seldara.com/v1/wall/json";
    public static String ip_url = "https://api.myip.com/";

}
