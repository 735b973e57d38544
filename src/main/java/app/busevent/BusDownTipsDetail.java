/*
 * Serializable bus tip record; string fields start empty rather than null, and isUp starts at 0.
 */
package app.busevent;

import java.io.Serializable;

public class BusDownTipsDetail implements Serializable {
    public String tipsId = "";
    public String busName = "";
    public String cityId = "";
    public String busStation = "";
    public boolean isDao;
    public int isUp = 0;
}
