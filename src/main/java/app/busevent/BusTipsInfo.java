/*
 * Serializable record with the same fields and defaults as BusTipsDetail, including tipsNum
 * starting at 1.
 */
package app.busevent;

import java.io.Serializable;

public class BusTipsInfo implements Serializable {
    public String tipsId = "";
    public int tipsNum = 1;
    public String busName = "";
    public String cityId = "";
    public String busStation = "";
    public boolean isDao;
    public int isUp = 0;
}
