/*
 * Serializable tip record with the same fields as BusDownTipsDetail, plus tipsNum, which starts at
 * 1.
 */
package app.busevent;

import java.io.Serializable;

public class BusTipsDetail implements Serializable {
    public String tipsId = "";
    public int tipsNum = 1;
    public String busName = "";
    public String cityId = "";
    public String busStation = "";
    public boolean isDao;
    public int isUp = 0;
}
