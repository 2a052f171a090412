/*
 * Response envelope whose datas list holds User records, returned by login.
 */
package core.android.support.bean;

public class UserDao extends Base<User> {

    private static final long serialVersionUID = 6044184154814261008L;
}
