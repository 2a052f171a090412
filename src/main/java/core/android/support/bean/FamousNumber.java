/*
 * Plain holder of four public strings: name, desc, image, date.
 */
package core.android.support.bean;

public class FamousNumber {
    public String name;
    public String desc;
    public String image;
    public String date;
}
