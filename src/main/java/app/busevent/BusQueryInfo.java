/*
 * Serializable record with the same fields and defaults as BusDownTipsDetail; its strings start
 * empty rather than null.
 */
package app.busevent;

import java.io.Serializable;

public class BusQueryInfo implements Serializable {
    public String tipsId = "";
    public String busName = "";
    public String cityId = "";
    public String busStation = "";
    public boolean isDao;
    public int isUp = 0;
}
