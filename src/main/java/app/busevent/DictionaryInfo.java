/*
 * Mutable bean for one dictionary entry: a character with its pinyin forms, wubi code, radical,
 * stroke count and lists of brief and detailed definitions. Every field starts null, since none
 * has an initializer. The getters and setters hand references through unchanged, and toString is
 * the only method that builds a value.
 */
package app.busevent;

import java.util.List;

public class DictionaryInfo {

    private String character;
    private String pyAbbr;
    private String wubiCode;
    private String pinyin;
    private String radical;
    /**
     * Stroke count is held as text, so a caller that needs a number must parse it.
     */
    private String strokeCount;
    private List<String> brief;
    private List<String> detail;

    public String getStrokeCount() {
        return strokeCount;
    }

    public String getRadical() {
        return radical;
    }

    public List<String> getBrief() {
        return brief;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getPyAbbr() {
        return pyAbbr;
    }

    public String getWubiCode() {
        return wubiCode;
    }

    public List<String> getDetail() {
        return detail;
    }

    public String getCharacter() {
        return character;
    }

    public void setStrokeCount(String strokeCount) {
        this.strokeCount = strokeCount;
    }

    public void setRadical(String radical) {
        this.radical = radical;
    }

    /**
     * The list is stored as given and not copied, so later changes the caller makes to it show
     * through here.
     */
    public void setBrief(List<String> brief) {
        this.brief = brief;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setPyAbbr(String pyAbbr) {
        this.pyAbbr = pyAbbr;
    }

    public void setWubiCode(String wubiCode) {
        this.wubiCode = wubiCode;
    }

    public void setDetail(List<String> detail) {
        this.detail = detail;
    }

    public void setCharacter(String character) {
        this.character = character;
    }

    @Override
    public String toString() {
        // Labels differ from the field names, null fields print as null, and each list prints
        // through its own toString.
        return "DictionaryInfo{" +
                "zi='" + character + '\'' +
                ", py='" + pyAbbr + '\'' +
                ", wubi='" + wubiCode + '\'' +
                ", pinyin='" + pinyin + '\'' +
                ", bushou='" + radical + '\'' +
                ", bihua='" + strokeCount + '\'' +
                ", jijie=" + brief +
                ", xiangjie=" + detail +
                '}';
    }
}
