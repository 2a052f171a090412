/*
 * Plain holder of four public strings: name, count, address, Title.
 */
package core.android.support.bean;

public class ChangeFamilyNumber {
    public String name;
    public String count;
    public String address;
    public String Title;
}
