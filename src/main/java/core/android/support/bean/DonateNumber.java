/*
 * Plain holder of public strings: id, steps, image, name, money.
 */
package core.android.support.bean;

public class DonateNumber {
    public String id;
    public String steps;
    public String image;
    public String name;
    public String money;
}
